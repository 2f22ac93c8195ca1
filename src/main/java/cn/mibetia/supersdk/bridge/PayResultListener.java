package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.open.SuperPayListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Pay listener that holds the PayHandler, so results can be routed through the handler's thread
 * and stored pay state.
 */
class PayResultListener implements SuperPayListener {
    final PayHandler payHandler;
    PayResultListener(PayHandler h) {
        this.payHandler = h;
    }
    @Override
    public void onCancel() {
        JniLib1516364746.cV(new Object[]{this, 231});
    }
    @Override
    public void onComplete() {
        JniLib1516364746.cV(new Object[]{this, 232});
    }
    @Override
    public void onFail(String i) {
        JniLib1516364746.cV(new Object[]{this, i, 233});
    }
}
