/*
 * Classifies the device's active connection and performs one HTTP request whose parameters may be
 * encrypted and whose reply may be decrypted. request first calls getNetworkType to refuse work
 * with no network and to decide whether a plain-HTTP call goes through the system proxy. It then
 * merges common parameters, builds the query or form body with buildEncodedParams, writes the body
 * for non-GET methods, and hands the success or error stream to readResponse. For protocol values
 * 100012 and 100001, both encoding and decoding use a key derived from AppConfig.signKey instead
 * of the AppState key, so the two sides stay matched.
 */
package com.rensavex.platform.net;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.CryptoUtils;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.Md5Util;
import com.rensavex.platform.util.StringUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * 网络操作
 * 1、获取网络连接类型；
 * 2、添加“协议”相关的请求参数进行网络请求，获取返回数据；
 * 
 */
public class HttpUtil {
    private static final String TAG = "HttpRequest";
    public static final int NET_NONE = 0; //无网络
    public static final int TYPE_WIFI = 1; // wifi连接
    public static final int NET_OTHER = 6; // 其它网络类型
    public static final int NET_PROXY = 4; //需要代理的连接类型
    public static final int NET_CTWAP = 5;
    //中国联通手机上网接入点
    public static final String APN_UNIWAP = "uniwap";
    //移动梦网手机上网接入点
    public static final String APN_CMWAP   = "cmwap";
    //中国电信WAP手机上网接入点
    public static final String APN_CTWAP   = "ctwap";
    //3G手机上网接入点
    public static final String APN_3GWAP = "3gwap";
    
    /**
     * getNetworkType reads the preferred APN row from this URI, and its "user" column decides the
     * NET_CTWAP case.
     */
    public static Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
    
    /**
     * 获取网络类型
     * @param context
     * @return
     */
    public static int getNetworkType(Context context) {
        // Stays NET_NONE only when there is no active network or it is unavailable; any exception
        // during the lookup yields NET_OTHER instead.
        int type = NET_NONE;
        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo active = conn.getActiveNetworkInfo();
            if (active != null && active.isAvailable()) {
                int currType = active.getType();
                if (currType == ConnectivityManager.TYPE_WIFI) {
                    type = TYPE_WIFI;
                } else {
                    if (currType == ConnectivityManager.TYPE_MOBILE) {
                        // The query may return null; that case skips the ctwap check and goes
                        // straight to the extra-info test.
                        Cursor c = context.getContentResolver().query(PREFERRED_APN_URI, null, null, null, null);
                        try {
                            boolean isCtwap;
                            if (null != c) {
                                // With an empty cursor the read below throws, the inner catch logs
                                // it, and the method ends at NET_OTHER without testing the extra
                                // info.
                                c.moveToFirst();
                                String user = c.getString(c.getColumnIndex("user"));
                                if (!TextUtils.isEmpty(user)) {
                                    isCtwap = user.startsWith("ctwap");
                                    if (isCtwap) {
                                        type = NET_CTWAP;
                                        return type;
                                    }
                                }
                            }

                            // The extra info is compared in lower case, so "CMWAP" and "cmwap"
                            // match alike.
                            String netMode = active.getExtraInfo();
                            boolean isCmwap, isUniwap;
                            if (netMode != null) {
                                netMode = netMode.toLowerCase();
                                isCmwap = netMode.equals(APN_CMWAP) || netMode.equals(APN_3GWAP);
                                
                                if (isCmwap) {
                                    // cmwap, 3gwap and uniwap all map to NET_PROXY, which request
                                    // treats the same as NET_CTWAP.
                                    type = NET_PROXY;
                                    return type;
                                }
                                isUniwap = netMode.equals(APN_UNIWAP);
                                if(isUniwap){
                                    type = NET_PROXY;
                                    return type;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (c != null) c.close();
                        }
                    }
                    // Reached for any mobile connection not matched above and for active types
                    // that are neither wifi nor mobile.
                    type = NET_OTHER;
                }
            }
        } catch (Exception e) {
            type = NET_OTHER;

        }
        return type;
    }
    
    /**
     * 网络请求
     * 
     * @param context
     * @param uri
     * @param method
     * @param params
     * @param parameter
     * @param data
     *            The request body data.
     * @param encryption 
     * @return
     * @throws IOException
     * @throws NetworkErrorException
     */
    public static String request(Context context, String uri, String method, Map<String, String> params, String parameter, byte[] data,String enc,boolean encryption) throws IOException, NetworkErrorException {
        // The network check runs before any parameter work; NET_NONE aborts with
        // NetworkErrorException, which RequestExecutor reports as ERROR_NETWORK_UNAVAILABLE.
        int type = getNetworkType(context); // 增加请求时的网络类型判断
        // 检测网络可用
        if (type == NET_NONE) {
            throw new NetworkErrorException("网络不可用");
        }        
        // 添加通用参数
        if (params!=null) {
            // The returned map replaces the caller's reference and is the one the protocol lookups
            // below read.
            params = ProtocolApi.buildCommonParams(context, params);
        }
        // The method is compared exactly, so "get" in lower case takes the POST path below.
        if (method.equals("GET")) {
            if (params != null) {
                // When params exist they take precedence over the raw parameter string, which is
                // only appended when params is null.
                uri += "?"+buildEncodedParams(context,params,enc,encryption);
            } else {
                if (!StringUtils.isEmpty(parameter)) {
                    uri += "?"+parameter;
                }
            }
        }
        HttpURLConnection http;
        if (uri.startsWith("https")) {
            // With both params and a body, the params travel in the query string and data becomes
            // the request body.
            if (params != null && data != null) {
                uri += "?"+buildEncodedParams(context, params,enc,encryption);
            }
            // HTTPS connections never go through the carrier proxy.
            http = (HttpsURLConnection) new URL(uri).openConnection();
        } else {
            // 上传图片会用到
            if (params != null && data != null) {
                String param = buildEncodedParams(context, params,enc,encryption);
                uri += "?"+param;
                DebugLog.info(TAG, "图片上传url=="+uri);
            }
            
            if (type == NET_PROXY || type == NET_CTWAP) {
                try {
                    // Host and port come from the system default proxy; if building the proxy or
                    // opening through it throws, a direct connection is opened instead.
                    Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(android.net.Proxy.getDefaultHost(), android.net.Proxy.getDefaultPort()));
                    http = (HttpURLConnection) new URL(uri).openConnection(proxy);
                } catch (Exception e) {
                    http = (HttpURLConnection) new URL(uri).openConnection();
                }
            }
            else{
                http = (HttpURLConnection) new URL(uri).openConnection();
            }
        }
        DebugLog.info(TAG, "请求地址："+uri);
        // Appends a fixed SDK marker to the platform's http.agent value.
        http.setRequestProperty("User-Agent", System.getProperties().getProperty("http.agent") + " " + "CWAndroidSDK");
        if (!"GET".equals(method)) {
            // Body precedence: a one-byte default, replaced by encoded params, then by the
            // parameter string, then by data, so the last present source wins. Example: params
            // plus data sends data as the body, with params already in the URL.
            byte[] postData = new byte[1];
            if (params!=null) {
                postData = buildEncodedParams(context, params,enc,encryption).getBytes();
            }   
            if (!StringUtils.isEmpty(parameter)) {
                postData = parameter.getBytes(enc);
            }
            if (data != null) {
                postData = data;
            }
            http.setDoInput(true);
            http.setDoOutput(true);
            http.setUseCaches(false);
            http.setConnectTimeout(10 * 1000);
            http.setReadTimeout(25 * 1000);
            // Any method other than "GET" is sent as POST, whatever the method string says.
            http.setRequestMethod("POST");
            http.setRequestProperty("Connection", "Keep-Alive");
            http.setRequestProperty("Charset", enc);
            // Content-Length is taken from the chosen body, so it always matches the bytes written
            // below.
            http.setRequestProperty("Content-Length", String.valueOf(postData.length));
            // normal string
            if ("GBK".equalsIgnoreCase(enc)) {
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=GBK");
            } else {
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            }
            // The body must be written before getInputStream below, which sends the request and
            // waits for the response status.
            OutputStream output = new BufferedOutputStream(http.getOutputStream());
            output.write(postData);
            output.flush();
        }
        String reslut;
        try {
            String protocol = params != null ? params.get("protocol") : null;
            String sigkey="";
            // This key choice mirrors buildEncodedParams so the reply is decrypted with the same
            // derived key the request used. The key is characters 8 to 23 of the MD5 string of
            // signKey, lowercased, which is 16 characters.
            if (String.valueOf(100012).equals(protocol)||String.valueOf(100001).equals(protocol)) {
                String signkey=AppConfig.signKey;
                sigkey=Md5Util.md5OfString(signkey).substring(8, 24).toLowerCase();
            }
             reslut = readResponse(context,http.getInputStream(), encryption,enc,sigkey);

        } catch (FileNotFoundException e) {
            // HttpURLConnection throws FileNotFoundException for statuses such as 404; the error
            // body is then returned as an ordinary result, decrypted with the AppState key because
            // sigkey is empty here.
            InputStream errorStream = http.getErrorStream();
            if (errorStream == null) {
                throw e;
            }
            reslut = readResponse(context,errorStream, encryption,enc,"");
        } 
        return reslut;
    }

    /**
     * Builds the parameters from the specified map object.
     */
    private static String buildEncodedParams(Context context,Map<String, String> paramap,String enc,boolean encryption) throws UnsupportedEncodingException{
        if (paramap!=null) {
            // 拼接
            StringBuilder sb = new StringBuilder();
            // Order follows the map's own iteration order; keys are appended as they are, values
            // are URL-encoded with enc, and a null or empty value yields "key=".
            for (Map.Entry<String, String> entry : paramap.entrySet()) {
                sb.append(entry.getKey()).append("=");
                String value=entry.getValue();
                if (StringUtils.isEmpty(value)) {
                    sb.append("");
                }else{
                    sb.append(URLEncoder.encode(entry.getValue(), enc));
                }
                sb.append("&");
            }
            // Drops the trailing "&"; for an empty map the builder stays empty and "" is what gets
            // encrypted.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() -1);            
            }
            // 加密
            String res=sb.toString();
            DebugLog.info(TAG,"未加密参数："+res);
            if (encryption) {
                // The whole joined string is encrypted as one value, not each field; "a=1&b=2"
                // becomes one ciphertext. A protocol entry is required here, since a missing one
                // makes protocol.equals throw NullPointerException.
                String key=AppState.getInitInfo(context).getEncryptionKey();
                String protocol=paramap.get("protocol");
                if (protocol.equals(String.valueOf(100012))||protocol.equals(String.valueOf(100001))) {
                    String signkey=AppConfig.signKey;
                    key=Md5Util.md5OfString(signkey).substring(8, 24).toLowerCase();
                }
                // With an empty key the plain joined string is returned without encryption.
                if (!StringUtils.isEmpty(key)) {
                    try {
                        sb=new StringBuilder(CryptoUtils.encrypt(sb.toString(), key));
                        DebugLog.info(TAG, "数据加密："+sb);
                    } catch (Exception e) {
                        Log.e(TAG,"数据加密失败:"+e.getMessage());
                        // Encryption failures surface as UnsupportedEncodingException, an
                        // IOException, so request callers see them as I/O errors; initCause keeps
                        // the original exception.
                        UnsupportedEncodingException failure = new UnsupportedEncodingException("数据加密失败:"+e.getMessage());
                        failure.initCause(e);
                        throw failure;
                    }                        
                }
            }
            return sb.toString();
        }
        return "";
    }
    
    // 读取输入流（包含成功和失败时的输入流相关数据）
    private static String readResponse(Context context,InputStream in,boolean encryption,String enc,String sigkey) throws IOException{
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        reader = new BufferedReader(new InputStreamReader(in,enc),1000);
        // For GBK, lines are rejoined with newlines; for other encodings line breaks are dropped,
        // so a multi-line reply becomes one string.
        if ("GBK".equals(enc)) {
            String line = reader.readLine();        
            while (line!= null) {
                sb.append(line).append("\n");
                line = reader.readLine(); 
            }
        }else{
            String line = reader.readLine();        
            while (line!= null) {
                sb.append(line);
                line = reader.readLine(); 
            }
        }
        in.close();
        String res = null;
        if (encryption) {
            try {
                String key=AppState.getInitInfo(context).getEncryptionKey();
                // A non-empty sigkey from request overrides the AppState key.
                if (!StringUtils.isEmpty(sigkey)) {
                    key=sigkey;
                }
                res=CryptoUtils.decrypt(sb.toString(), key);
            } catch (Exception e) {
                res=sb.toString();
                e.printStackTrace();
            }
        }else{
            res=sb.toString();
        }
        DebugLog.info(TAG, "网络返回数据："+res);
        return res;
    }

    /**
     * 获取网络资源大小
     * 
     * @param url
     * @return
     */
    public static long getContentLength(URL url) {
    	// Stays -1 when the server reports no length or opening the connection fails.
    	int filesize = -1;
    	try {
    		HttpURLConnection http = (HttpURLConnection)url.openConnection();
    		filesize = http.getContentLength();
    		http.disconnect();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}

        return filesize;
    }
}
