package cn.mibetia.supersdk.http;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.util.SdkConfig;

import com.bangcle.andJni.JniLib1516364746;

import java.util.Map;

/**
 * 该类是请求接口数据的入口;
 * 使用时需传递一个接口实现类作为回调;
 */
public class HttpSender {

    /**
     *
     * @param context
     *            上下文;
     * @param url
     *            请求接口地址;
     * @param method
     *            get/post;
     * @param params
     *            请求参数;
     * @param listener
     *            请求结束;
     */
    public void send(final Context context, final String url,
                     final Map<String, String> params, final String method,
                     final byte[] bytes, final IHttpListener listener, final String tag,
                     final boolean hasEncode) {
        // The request runs on its own thread; the listener hears the result there. tag goes to
        // HttpRequest.openUrl as the prepared parameter text.
        new HttpSender$1(this, context, url, method, params, tag, bytes, SdkConfig.CHARSET_UTF8, hasEncode,
                listener, null).start();
    }

    public void sendWithExtra(final Context context, final String url,
                              final Map<String, String> params, final String method,
                              final byte[] bytes, final String tag, final IHttpListener listener,
                              final Object extraInfo, final String referer,
                              final boolean permitCache) {
        // Note that tag and listener come in the opposite order to send(); the array follows this
        // method's own parameter order.
        JniLib1516364746.cV(new Object[]{this, context, url, params, method, bytes, tag, listener, extraInfo,
                referer, permitCache, 390});
    }
}
