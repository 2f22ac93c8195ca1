/*
 * Makes one blocking HTTP request and reads the network type. openUrl first asks getNetworkType,
 * which for mobile networks reads the APN through getCurrentApn, and stops with
 * NetworkErrorException when there is no network. It then builds the parameter text with
 * encodeParams, puts it in the address for a GET or writes it as a form body for a POST, and goes
 * through the system proxy on a wap APN. The reply is read by readStream, which Base64-decodes it
 * when hasEncode is set. Only constants are shared; getContentLength is left to a native call.
 */
package cn.mibetia.supersdk.http;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.SdkConfig;

import com.bangcle.andJni.JniLib1516364746;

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
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers for HTTP requests: the network type, and one request with its parameters as a
 * form, its reply as text.
 */
public class HttpRequest {
    private static final String TAG = "HttpRequest";

    /**
     * APN names that mark a wap access point; they are compared with the lower-cased APN from
     * getCurrentApn.
     */
    public static final String CARRIER_CTWAP = "ctwap";

    public static final String CARRIER_CMWAP = "cmwap";

    public static final String CARRIER_3GWAP = "3gwap";

    public static final String CARRIER_UNIWAP = "uniwap";

    /**
     * The codes getNetworkType returns.
     */
    public static final int TYPE_WIFI = 1;

    /**
     * getNetworkType returns only NET_NONE, TYPE_WIFI, NET_MOBILE, NET_WAP or NET_OTHER; NET_NONE
     * makes openUrl throw before it connects.
     */
    public static final int NET_NONE = 0;

    public static final int NET_MOBILE = 4;

    public static final int NET_WAP = 5;

    public static final int NET_OTHER = 6;

    /**
     * The preferred-APN row read by getCurrentApn; a failed query is caught there.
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
        // The length comes from the native call; no Java code here computes it.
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
        // paramLength is the reader's buffer size; an encoded reply is Base64 text.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, encode), Math.max(paramLength, 1));
        StringBuilder text = new StringBuilder();
        try {
            String line;
            // readLine drops line breaks and the lines are joined with nothing between them, so
            // "a\nb" becomes "ab".
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } finally {
            // Closing the reader also closes the stream, even when reading fails.
            reader.close();
        }
        if (hasEncode) {
            // The joined text is Base64-decoded and its bytes are read in the same encoding; bad
            // Base64 throws IllegalArgumentException, not IOException.
            return new String(Base64.decode(text.toString(), Base64.DEFAULT), encode);
        }
        return text.toString();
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
        // "name=value&name=value" with URL-encoded values; paramLength sizes the builder. With
        // hasEncode the whole text goes as Base64.
        StringBuilder text = new StringBuilder(Math.max(paramLength, 16));
        // Entries follow the map's iteration order. For example, {a="x y", b=null} gives
        // "a=x+y&b="; keys are not encoded.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=');
            if (entry.getValue() != null) {
                text.append(URLEncoder.encode(entry.getValue(), encode));
            }
        }
        if (hasEncode) {
            // NO_WRAP keeps line breaks out of the Base64 text, so it stays a single value.
            return Base64.encodeToString(text.toString().getBytes(encode), Base64.NO_WRAP);
        }
        return text.toString();
    }

    /**
     * 该方法主要用户检测当前的手机网络类型。
     *
     * @param context
     *            需要获取当前的网络。
     * @return 返回当前网络类型。
     */
    public static int getNetworkType(final Context context) {
        // Stays NET_NONE when there is no active network or it is not available.
        int type = NET_NONE;
        try {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo active = conn.getActiveNetworkInfo();
            if (active != null && active.isAvailable()) {
                if (active.getType() == ConnectivityManager.TYPE_WIFI) {
                    type = TYPE_WIFI;
                } else if (active.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Only mobile networks look at the APN.
                    String apn = getCurrentApn(context);
                    if (CARRIER_CTWAP.equals(apn) || CARRIER_CMWAP.equals(apn) || CARRIER_3GWAP.equals(apn)
                            || CARRIER_UNIWAP.equals(apn)) {
                        type = NET_WAP;
                    } else {
                        type = NET_MOBILE;
                    }
                } else {
                    type = NET_OTHER;
                }
            }
        } catch (Exception e) {
            // Any failure here gives NET_OTHER, not NET_NONE, so openUrl still tries the request.
            type = NET_OTHER;
        }
        return type;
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
        // declares both. postFilePaths is prepared parameter text, used when params is null;
        // bytes, when given, is the whole body.
        int type = getNetworkType(context);
        if (type == NET_NONE) {
            throw new NetworkErrorException("网络不可用");
        }
        // params wins over postFilePaths; when both are null no parameters are sent.
        String paramText = params != null ? encodeParams(context, params, encodeType, hasEncode, SdkConfig.BUFFER_SIZE)
                : postFilePaths;
        // Any method not equal to METHOD_GET (ignoring case) goes as a POST.
        boolean get = SdkConfig.METHOD_GET.equalsIgnoreCase(method);
        if (get && paramText != null && paramText.length() > 0) {
            url += (url.indexOf('?') < 0 ? "?" : "&") + paramText;
        }
        HttpURLConnection http;
        // The proxy is used only when a default host exists; otherwise even a wap network connects
        // directly.
        if (type == NET_WAP && android.net.Proxy.getDefaultHost() != null) {
            // wap access points reach the net only through the carrier's proxy
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(android.net.Proxy.getDefaultHost(),
                    android.net.Proxy.getDefaultPort()));
            http = (HttpURLConnection) new URL(url).openConnection(proxy);
        } else {
            http = (HttpURLConnection) new URL(url).openConnection();
        }
        try {
            http.setConnectTimeout(SdkConfig.CONNECT_TIMEOUT);
            http.setReadTimeout(SdkConfig.READ_TIMEOUT);
            http.setUseCaches(false);
            http.setRequestProperty("Charset", encodeType);
            if (!get) {
                // bytes overrides the parameter text; with neither, the body is empty and its
                // length is 0.
                byte[] body = bytes != null ? bytes : (paramText == null ? "" : paramText).getBytes(encodeType);
                http.setDoOutput(true);
                http.setRequestMethod("POST");
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + encodeType);
                // Fixed-length streaming needs the exact byte count, which body.length gives.
                http.setFixedLengthStreamingMode(body.length);
                OutputStream out = http.getOutputStream();
                try {
                    out.write(body);
                    out.flush();
                } finally {
                    out.close();
                }
            }
            LogUtil.d(TAG, "request: " + url);
            InputStream in;
            // HttpURLConnection throws FileNotFoundException for error statuses such as 404; the
            // error body is then read and returned as if it were the reply. Other IOExceptions
            // propagate.
            try {
                in = http.getInputStream();
            } catch (FileNotFoundException e) {
                in = http.getErrorStream();
            }
            if (in == null) {
                // With no error stream either, the caller gets null.
                return null;
            }
            String result = readStream(context, in, hasEncode, encodeType, SdkConfig.BUFFER_SIZE);
            LogUtil.d(TAG, "reply: " + result);
            return result;
        } finally {
            // Runs on every path, including the throws after the connection is opened.
            http.disconnect();
        }
    }

    /**
     * 获取当前使用的网络类型
     * @param context
     * 		上下文
     * @return 当前网络类型。wap类型或者net类型。
     */
    private static String getCurrentApn(Context context) {
        String apn = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(PREFER_APN_URI, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                apn = cursor.getString(cursor.getColumnIndex("apn"));
            }
        } catch (Exception e) {
            LogUtil.w(TAG, "no apn: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // When the APN query gives nothing, the active network's extra info is used instead.
        if (apn == null) {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo active = conn.getActiveNetworkInfo();
            apn = active == null ? null : active.getExtraInfo();
        }
        // Lower-cased with Locale.US so the comparison with the lower-case constants does not
        // depend on the device locale; null becomes "", which matches none of them.
        return apn == null ? "" : apn.toLowerCase(Locale.US);
    }

}
