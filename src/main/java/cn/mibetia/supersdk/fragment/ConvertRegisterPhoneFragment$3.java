package cn.mibetia.supersdk.fragment;

import android.widget.Button;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

/**
 * Callback that captures the phone number at the time of the request, independent of later edits:
 * the answer to the send-code request.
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
        // The code button is on again, which ends its countdown.
        final Button button = ConvertRegisterPhoneFragment.access$900(val$fragment);
        button.post(() -> {
            button.setEnabled(true);
            button.setText("获取验证码");
        });
        ConvertRegisterPhoneFragment.access$600(val$fragment, "获取验证码失败", msg);
    }

    @Override
    public void onSuccess(Response res) {
        ConvertRegisterPhoneFragment.access$400(val$fragment, val$phoneNumber);
        ConvertRegisterPhoneFragment.access$600(val$fragment, "提示", "验证码已发送");
    }
}
