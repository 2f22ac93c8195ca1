package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * A second callback of the same shape with its own indices, 947 and 948, so its results are
 * handled apart from the first.
 */
class ConvertRegisterPhoneFragment$4 implements Callback {
    final ConvertRegisterPhoneFragment val$fragment;
    final String val$phoneNumber;

    ConvertRegisterPhoneFragment$4(ConvertRegisterPhoneFragment fragment, String phoneNumber) {
        val$fragment = fragment;
        val$phoneNumber = phoneNumber;
    }

    @Override
    public void onFail(int code, String msg) {
        JniLib1516364746.cV(new Object[]{this, code, msg, 947});
    }

    @Override
    public void onSuccess(Response res) {
        JniLib1516364746.cV(new Object[]{this, res, 948});
    }
}
