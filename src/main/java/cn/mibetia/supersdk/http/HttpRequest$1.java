package cn.mibetia.supersdk.http;

import com.bangcle.andJni.JniLib1516364746;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * An X509TrustManager in which each of the three methods hands its arguments, with a fixed number,
 * to a native JniLib1516364746 call. Whether a client or server chain is accepted, and which
 * issuers are returned, are decided by cV and cL, not by Java code here.
 */
final class HttpRequest$1 implements X509TrustManager{
    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType)
                                                                       throws CertificateException{
        JniLib1516364746.cV(new Object[] { this, certificates, authType, 391});
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType)
                                                                       throws CertificateException{
        JniLib1516364746.cV(new Object[] { this, certificates, authType, 392});
    }

    @Override
    public X509Certificate[] getAcceptedIssuers(){
        return (X509Certificate[]) JniLib1516364746.cL(new Object[] { this, 393});
    }
}
