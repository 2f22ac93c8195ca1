/*
 * Builds parameter maps and runs POST requests off the caller's thread through HttpUtil.request,
 * reporting each outcome to an HttpCallback. The executor has one thread, so queued posts run one
 * at a time in submission order. cancel shuts the executor down, after which further post calls on
 * this instance are rejected.
 */
package com.rensavex.platform.net;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.rensavex.platform.callback.HttpCallback;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.ScreenUtil;
import com.rensavex.platform.util.StringUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 发起网络请求（底层实现）。
 * 
 * 
 */
public class RequestExecutor {
    /**
     * One worker thread per instance, shared by all its posts.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    // 用户名登录参数
    public Map<String, String> buildLoginParams(Context context, String usrname, String pwd, String serverId) {
        // 记录登录类型
        PrefsUtil.getInstance(context).putString("login_type", LoginSession.LoginType.chuangwan.name());

        // Common fields go in first, then protocol 100003 and the credentials, so later puts would
        // replace any common key with the same name.
        Map<String, String> params = new HashMap<String, String>();

        // 添加公共参数
        params = addCommonParams(context, params);
        // 请求参数
        params.put("protocol", String.valueOf(100003));
        params.put("devicecode", ScreenUtil.getDeviceCode(context));
        params.put("username", usrname);
        params.put("password", pwd);
        params.put("appserverid", serverId);
        params.put("appid", AppConfig.appId);
        /** app应用程序id: 区分应用程序的标识 */
        params.put("userpoint", "1");
        // userpoint and iosflag are fixed values sent with every login.
        params.put("iosflag", "0");
       
        return params;
    }
    /**
     * Mutates and returns the same map, so the assignment at the call site keeps the same object.
     */
    private static Map<String, String> addCommonParams(Context context,Map<String,String> params){
        params.put("plat", ScreenUtil.getPlat());
        params.put("language", ScreenUtil.getLanguage());
        params.put("sdkversionid", String.valueOf(100));
        params.put("model", ScreenUtil.getModel());
        params.put("sysversion", ScreenUtil.getSysVersion());
        
        params.put("packetid",AppConfig.channelId);
        return params;
    }
    public void post( final Context context,final String url, final Map<String, String> params,final String parameters,final byte[] data, final HttpCallback listener, final Object state,final String enc,final boolean encryption) {
        // Listener methods run on the worker thread, not on the thread that called post.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The method is fixed to POST here regardless of the arguments.
                    String resp = HttpUtil.request(context, url, "POST", params, parameters, data,enc,encryption);

                    // An empty or null reply is reported as server busy instead of reaching
                    // onResponse.
                    if (StringUtils.isEmpty(resp)){
                        listener.onError(ErrorCodes.ERROR_SERVER_BUSY, new NullPointerException("服务器没有返回数据."));
                    } else {
                        listener.onResponse(resp, state);
                    }
                } catch (FileNotFoundException e) {
                    // 404错误
                    listener.onError(ErrorCodes.ERROR_SERVER, e);
                    
                } catch (IOException e) {
                    // Other I/O failures, including wrapped encryption failures from HttpUtil, map
                    // to ERROR_SERVER.
                    listener.onError(ErrorCodes.ERROR_SERVER, e);
                } catch (NetworkErrorException e) {
                    listener.onError(ErrorCodes.ERROR_NETWORK_UNAVAILABLE, e);
                }
            }
        });
    }

    public void cancel() {
        // Interrupts the running task and discards queued ones.
        executor.shutdownNow();
    }
}
