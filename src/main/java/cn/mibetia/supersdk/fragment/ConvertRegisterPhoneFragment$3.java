package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Callback that captures the phone number at the time of the request, independent of later edits.
 */
class ConvertRegisterPhoneFragment$3 implements Callback {
    final ConvertRegisterPhoneFragment val$fragment;
    final String val$phoneNumber;

    ConvertRegisterPhoneFragment$3(ConvertRegisterPhoneFragment fragment, String phoneNumber) {
        val$fragment = fragment;
        val$phoneNumber = phoneNumber;
    }

    @Override
    public void onFail(int code, String msg) {
        JniLib1516364746.cV(new Object[]{this, code, msg, 945});
    }

    @Override
    public void onSuccess(Response res) {
        JniLib1516364746.cV(new Object[]{this, res, 946});
    }
}
