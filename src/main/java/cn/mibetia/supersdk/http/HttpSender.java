package cn.mibetia.supersdk.http;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;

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
        // Every argument, including hasEncode, is packed in call order into one Object array for
        // the native call, so any change to the parameter list must keep this array in the same
        // order.
        JniLib1516364746.cV(new Object[]{this, context, url, params, method, bytes, listener, tag, hasEncode, 389});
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
