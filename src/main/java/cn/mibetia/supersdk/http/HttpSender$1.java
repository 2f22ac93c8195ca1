/*
 * Runs one HttpRequest.openUrl call off the caller's thread and turns the outcome into a listener
 * call. A reply that FileNameUtil.isEmpty does not reject goes to onComplete with extra. An empty
 * reply or an IOException becomes onException with ERROR_SERVER, and a missing network becomes
 * onException with ERROR_NETWORK_UNAVAILABLE.
 */
package cn.mibetia.supersdk.http;

import android.accounts.NetworkErrorException;
import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.util.ErrorCode;
import cn.mibetia.supersdk.util.FileNameUtil;

import java.io.IOException;
import java.util.Map;

/**
 * A thread that carries one request's arguments (in HttpRequest.openUrl's order). The constructor
 * only stores them; run() makes the request and hands the reply, with extra, to the listener.
 */
class HttpSender$1 extends Thread {
    final HttpSender outer;
    final Context context;
    final String url;
    final String method;
    final Map params;
    /**
     * Passed to openUrl as postFilePaths, the prepared parameter text used when params is null.
     */
    final String tag;
    final byte[] data;
    final String charset;
    /**
     * Passed to openUrl as hasEncode.
     */
    final boolean flag;
    final IHttpListener listener;
    final Object extra;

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
        try {
            // Blocks this thread, and the listener is called on this thread too, not on the UI
            // thread.
            String result = HttpRequest.openUrl(context, url, method, params, tag, data, charset, flag);
            if (FileNameUtil.isEmpty(result)) {
                // An empty reply counts as a server error, with a NullPointerException as its
                // cause.
                listener.onException(ErrorCode.ERROR_SERVER, new NullPointerException("服务器没有返回数据."));
            } else {
                listener.onComplete(result, extra);
            }
        } catch (NetworkErrorException e) {
            // NetworkErrorException is not an IOException, so it never reaches the catch below;
            // timeouts and other I/O failures become ERROR_SERVER.
            listener.onException(ErrorCode.ERROR_NETWORK_UNAVAILABLE, e);
        } catch (IOException e) {
            listener.onException(ErrorCode.ERROR_SERVER, e);
        }
    }
}
