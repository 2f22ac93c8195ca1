package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.listener.SimpleCallbackHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.SdkConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 *  上传网络日志类
 * <p>
 * Each file of SdkConfig.NETWORK_LOG_DIR goes to the Super SDK's server ("networklog": file name
 * and content); LogUploadCallback deletes the file once the server has it.
 * </p>
 */
public class NetworkLogsManager {
    private static final String TAG = LogUtil.makeLogTag("NetworkLogsManager");
    private static final String PROTOCOL_NETWORK_LOG = "networklog";

    /**
     * This is package-private and final, so only this package calls uploadLog directly. Its
     * parameters are final so they can be captured by inner classes.
     */
    final void uploadLog(final Context context,final File file) {
        byte[] data = new byte[(int) file.length()];
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            int read = 0;
            int n;
            while (read < data.length && (n = in.read(data, read, data.length - read)) > 0) {
                read += n;
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "log not read: " + file.getName());
            return;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                // closing a read stream loses nothing
            }
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put(SuperService.KEY_PROTOCOL, PROTOCOL_NETWORK_LOG);
        params.put("filename", file.getName());
        try {
            params.put("content", new String(data, SdkConfig.CHARSET_UTF8));
        } catch (IOException e) {
            return;
        }
        SuperService.postParams(context, params, new SimpleCallbackHttpListener(new LogUploadCallback(file)));
    }

    /**
     * This is the public entry point; it takes only a Context, with no File.
     */
    public void upload(final Context context) {
        File[] files = new File(SdkConfig.NETWORK_LOG_DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                uploadLog(context, file);
            }
        }
    }
}
