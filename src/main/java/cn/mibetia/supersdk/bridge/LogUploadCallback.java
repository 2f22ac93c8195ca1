package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;

import java.io.File;

/**
 * Answer to one network log upload (NetworkLogsManager): the file goes once the server has it, and
 * stays for the next upload otherwise.
 */
class LogUploadCallback implements Callback {
    private final File file;

    LogUploadCallback(File file) {
        this.file = file;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        LogUtil.e("NetworkLogsManager", "log not uploaded: " + file.getName() + " " + errorMsg);
    }

    @Override
    public void onSuccess(Response response) {
        file.delete();
    }
}
