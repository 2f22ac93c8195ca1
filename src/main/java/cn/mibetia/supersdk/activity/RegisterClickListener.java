package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.bridge.SuperService;

/**
 * Register button handler: checks the name and password typed and asks the server to convert the
 * account. RegisterCallback and its runnable reach the activity through this object.
 */
class RegisterClickListener implements View.OnClickListener {

    final RegisterBakActivity activity;

    RegisterClickListener(final RegisterBakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String account = activity.accountInput.getText().toString().trim();
        String password = activity.passwordInput.getText().toString().trim();
        String problem = RegisterBakActivity.accountProblem(account);
        if (problem == null && (password.length() < 6 || password.length() > 20)) {
            problem = "密码需为6-20位";
        } else if (problem == null && !activity.agreeCheckBox.isChecked()) {
            problem = "请先同意用户协议";
        }
        if (problem != null) {
            activity.tipText.setText(problem);
            return;
        }
        activity.showLoading();
        SuperService.bindWithParams(activity, activity.openId, account, password,
                new RegisterCallback(this, account, password));
    }
}
