/*
 * Request callback that holds only the SDK; each of its two results goes to JniLib1516364746.cV as
 * one Object array of this object, the result's arguments and a fixed int.
 */
package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

class DefaultCallback implements Callback {
    final SuperPfiSdk sdk;
    DefaultCallback(SuperPfiSdk s) {
        this.sdk = s;
    }
    @Override
    public void onFail(int arg0, String arg1) {
        JniLib1516364746.cV(new Object[]{this, arg0, arg1, 207});
    }
    @Override
    public void onSuccess(Response arg0) {
        JniLib1516364746.cV(new Object[]{this, arg0, 208});
    }
}
