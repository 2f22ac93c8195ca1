/*
 * ValidateCallback that holds only the SDK; onResult hands this listener, the code, its message
 * and a fixed int to JniLib1516364746.cV as one array.
 */
package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.listener.ValidateCallback;

import com.bangcle.andJni.JniLib1516364746;

class InitErrorListener implements ValidateCallback {
    final SuperPfiSdk sdk;
    InitErrorListener(SuperPfiSdk s) {
        this.sdk = s;
    }
    @Override
    public void onResult(int errorCode, String errorMsg) {
        JniLib1516364746.cV(new Object[]{this, errorCode, errorMsg, 224});
    }
}
