package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.open.SuperInitListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Init listener that is chained to an InitAuthCallback, so its outcome is routed back through that
 * callback's saved state.
 */
class InitResultListener implements SuperInitListener {
    final InitAuthCallback authCallback;
    InitResultListener(InitAuthCallback cb) {
        this.authCallback = cb;
    }
    @Override
    public void onFail(String result) {
        JniLib1516364746.cV(new Object[]{this, result, 209});
    }
    @Override
    public void onSuccess() {
        JniLib1516364746.cV(new Object[]{this, 210});
    }
}
