package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.util.ErrorCode;

/**
 * Init listener given to the channel adapter's init, chained to an InitAuthCallback, so its
 * outcome is routed back through that callback's saved state.
 */
class InitResultListener implements SuperInitListener {
    final InitAuthCallback authCallback;
    InitResultListener(InitAuthCallback cb) {
        this.authCallback = cb;
    }
    @Override
    public void onFail(String result) {
        authCallback.onResult(ErrorCode.ERROR_AUTH_FAILED, result);
    }
    @Override
    public void onSuccess() {
        authCallback.onResult(ErrorCode.CODE_OK, "");
    }
}
