/*
 * Reports a refused code, whether the local checks or the server rejected it; the true flag clears
 * and refocuses the code field.
 */
package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.openinternal.LogUtil;

class WrongCodeRunnable implements Runnable {

    final VerifyClickListener verifyListener;

    WrongCodeRunnable(final VerifyClickListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    @Override
    public void run() {
        LogUtil.e(CheckRoleBindActivity.TAG, "验证码错误...");
        this.verifyListener.activity.showMessage("验证码错误,请输入正确的验证码", true);
    }
}
