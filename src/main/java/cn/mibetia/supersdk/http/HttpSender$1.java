package cn.mibetia.supersdk.http;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1516364746;

import java.util.Map;

/**
 * A thread that carries one request's arguments. The constructor only stores them, and run() hands
 * the whole object to the native call.
 */
class HttpSender$1 extends Thread {
    final HttpSender outer;
    final Context context;
    final String url;
    final String method;
    final Map params;
    final String tag;
    final byte[] data;
    final String charset;
    final boolean flag;
    final IHttpListener listener;
    final Object extra;

    /**
     * All fields are final and set here before start(), so run() on the new thread sees them fully
     * set.
     */
    HttpSender$1(HttpSender outer, Context context, String url, String method, Map params, String
            tag, byte[] data, String charset, boolean flag, IHttpListener listener, Object extra) {
        super();
        this.outer = outer;
        this.context = context;
        this.url = url;
        this.method = method;
        this.params = params;
        this.tag = tag;
        this.data = data;
        this.charset = charset;
        this.flag = flag;
        this.listener = listener;
        this.extra = extra;
    }

    @Override
    public void run() {
        // The object itself is the only argument, so the request data travels through the fields
        // above.
        JniLib1516364746.cV(new Object[]{this, 388});
    }
}
