package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

/**
 * A second callback of the same shape: the answer to the phone convert.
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
        ConvertRegisterPhoneFragment.access$600(val$fragment, "转正失败", msg);
    }

    @Override
    public void onSuccess(Response res) {
        ConvertRegisterPhoneFragment.access$400(val$fragment, val$phoneNumber);
        ConvertRegisterPhoneFragment.access$800(val$fragment);
    }
}
