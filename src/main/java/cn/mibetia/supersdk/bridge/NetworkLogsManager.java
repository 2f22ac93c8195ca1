/*
 * Log upload entry points: upload takes a Context and uploadLog takes a Context and a File, and
 * each passes them, with this object and a fixed number, to JniLib1516364746.
 */
package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1516364746;

import java.io.File;

/**
 *  上传网络日志类
 */
public class NetworkLogsManager {
    private static final String TAG = LogUtil.makeLogTag("NetworkLogsManager");
    final void uploadLog(final Context context,final File file) {
        JniLib1516364746.cV(new Object[]{this,context,file,174});}

    public void upload(final Context context) {
        JniLib1516364746.cV(new Object[]{this,context,173});}
}
