package cn.mibetia.supersdk.http;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.Uri;

import com.bangcle.andJni.JniLib1516364746;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Map;

/**
 * Static helpers for HTTP requests. Each method passes its arguments, in declaration order, to a
 * native call and returns that call's result cast to the declared type.
 */
public class HttpRequest {
    private static final String TAG = "HttpRequest";

    /**
     * Carrier APN names. They are meant to be compared with the name getCurrentApn reports.
     */
    public static final String CARRIER_CTWAP = "ctwap";

    public static final String CARRIER_CMWAP = "cmwap";

    public static final String CARRIER_3GWAP = "3gwap";

    public static final String CARRIER_UNIWAP = "uniwap";

    /**
     * The return values of getNetworkType come from the native call, so these constants only name
     * the codes it may return.
     */
    public static final int TYPE_WIFI = 1;

    public static final int NET_NONE = 0;

    public static final int NET_MOBILE = 4;

    public static final int NET_WAP = 5;

    public static final int NET_OTHER = 6;

    /**
     * Content URI of the preferred APN row in the telephony provider.
     */
    public static Uri PREFER_APN_URI = Uri
            .parse("content://telephony/carriers/preferapn");

    /**
     * 返回请求URL对应的服务器资源的长度.
     *
     * @param url
     *            请求URL
     */
    public static long getContentLength(URL url) {
        // The result is a long, which is why cJ is used here.
        return JniLib1516364746.cJ(new Object[]{url, 394});
    }

    /**
     * 该方法返回字符串。
     *
     * @param context
     *            ： 上下文
     * @param stream
     *            返回的输入流
     * @return 返回字符串
     */
    private static String readStream(Context context,
                                     InputStream stream, boolean hasEncode, String encode, int paramLength)
            throws IOException {
        // The cast to String fails at runtime if the native call returns any other type.
        return (String) JniLib1516364746.cL(new Object[]{context, stream, hasEncode, encode, paramLength, 395});
    }

    /**
     * 该方法返回对应请求参数
     *
     * @param context
     *            ： 上下文
     * @param params
     *            请求参数
     * @return 返回请求参数的字符串
     * @throws java.io.UnsupportedEncodingException
     */
    private static String encodeParams(Context context,
                                       Map<String, String> params, String encode, boolean hasEncode,
                                       int paramLength) throws UnsupportedEncodingException {
        return (String) JniLib1516364746.cL(new Object[]{context, params, encode, hasEncode, paramLength, 396});
    }

    /**
     * 该方法主要用户检测当前的手机网络类型。
     *
     * @param context
     *            需要获取当前的网络。
     * @return 返回当前网络类型。
     */
    public static int getNetworkType(final Context context) {
        return JniLib1516364746.cI(new Object[]{context, 397});
    }

    /**
     * 该请求主要用户访问网络。
     * @param context
     * 		上下文。
     * @param url
     * 		请求路径。
     * @param method
     * 		请求方法。
     * @param params
     * 		请求参数。
     * @return 返回服务器回调结果。
     * @throws java.io.IOException
     * @throws android.accounts.NetworkErrorException
     */
    public static String openUrl(Context context, String url,
                                 String method, Map<String, String> params,
                                 String postFilePaths, byte[] bytes, String encodeType,
                                 boolean hasEncode) throws IOException, NetworkErrorException {
        // Callers must handle both IOException and NetworkErrorException, since the signature
        // declares both.
        return (String) JniLib1516364746.cL(new Object[]{context, url, method, params, postFilePaths, bytes,
                encodeType, hasEncode, 398});
    }

    /**
     * 获取当前使用的网络类型
     * @param context
     * 		上下文
     * @return 当前网络类型。wap类型或者net类型。
     */
    private static String getCurrentApn(Context context) {
        return (String) JniLib1516364746.cL(new Object[]{context, 399});
    }

}
