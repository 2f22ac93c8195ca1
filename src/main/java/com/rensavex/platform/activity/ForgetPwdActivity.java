/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code,
 * then submits the phone and code for server verification. A successful verification passes
 * username, phone and code to ResetPwdActivity and closes this screen. While a 60-second countdown
 * runs on a background thread, the code button stays disabled. The timer and its thread are held
 * in static fields, so a recreated instance can attach its own handler to a countdown that is
 * still running. checkInput fills the phone and validateCode fields that both requests then send.
 */
package com.rensavex.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.cache.CountdownTimer;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.ValidateCodeResult;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.PhoneBindView;

/**
 * 找回密码界面
 */
public class ForgetPwdActivity extends BaseActivity2 implements
		View.OnClickListener {

	private static final int WHAT_COUNTDOWN = 0x90;

	/**
	 * Static so the countdown outlives this activity instance; onCreate rebinds it to the current
	 * handler.
	 */
	private static CountdownTimer countdownTask;
	private static Thread countdownThread;

	private PhoneBindView forgetPwdView;

	/**
	 * Seconds left, as last reported by the timer in msg.arg1.
	 */
	private int countdownSeconds = 0;

	private String username;
	private String phone;
	private String validateCode;

	/**
	 * Receives countdown ticks. While arg1 > 0 the code button is grey, unclickable and shows the
	 * remaining seconds; for example, arg1 = 42 fills leftTimeTip with "42". At 0 the button
	 * becomes clickable and blue again.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case WHAT_COUNTDOWN:
				countdownSeconds = msg.arg1;
				if (countdownSeconds > 0) {
					forgetPwdView.getCodeBtn().setClickable(false);
					forgetPwdView.getCodeBtn().setBackgroundResource(
							ResourceIds.Drawable2.greyBg);
					forgetPwdView
							.getCodeBtn()
							.setText(
									getResources().getString(
											ResourceIds.StringRes.leftTimeTip,
											String.valueOf(countdownSeconds)));
				} else {
					forgetPwdView.getCodeBtn().setClickable(true);
					forgetPwdView.getCodeBtn().setBackgroundResource(
							ResourceIds.Drawable2.blueBigBtn);
					forgetPwdView.getCodeBtn().setText("获取验证码");
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化界面
		forgetPwdView = new PhoneBindView(this);
		setContentView(forgetPwdView);
		// 初始化界面内容
		initViews();
		// 倒计时
		if (countdownThread != null && countdownThread.isAlive()) {
			// A countdown started by an earlier instance is still alive, so the button starts
			// disabled and the running timer is redirected to this handler; the text updates on
			// its next tick.
			forgetPwdView.getCodeBtn().setClickable(false);
			forgetPwdView.getCodeBtn().setBackgroundResource(
					ResourceIds.Drawable2.greyBg);
			countdownTask.setHandler(handler);
		}
	}

	/**
	 * 初始化界面上相关布局内容
	 */
	private void initViews() {
		forgetPwdView.getDialogTitleTv().setText("找回密码");
		forgetPwdView.getSureBtn().setText("下一步");
		// 绑定事件
		forgetPwdView.getLeftBtn().setOnClickListener(this);
		forgetPwdView.getSureBtn().setOnClickListener(this);
		forgetPwdView.getCodeBtn().setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The keyboard is hidden before any of the three buttons acts.
		hideKeyboard();
		if (v.equals(forgetPwdView.getLeftBtn())) {
			finish();
		} else if (v.equals(forgetPwdView.getCodeBtn())) {
			requestSmsCode();
		} else if (v.equals(forgetPwdView.getSureBtn())) {
			verifyCodeAndNext();
		}
	}

	/**
	 * 获取短信验证码接口
	 */
	private void requestSmsCode() {
		showProgress(null);
		// Only the phone is checked here, since no code exists yet; the progress shown above is
		// dismissed on failure.
		if (!checkInput(false)) {
			hideProgress();
		} else {
			ProtocolApi.sendVerifyCode(this, 0L, "", username, phone,
					ValidateCodeResult.CodeType.forget, new ResultCallback() {
						@Override
						public void onSuccess(BaseResponse data) {
							hideProgress();
							// The countdown starts only for a ValidateCodeResult response; any
							// other response just dismisses the progress.
							if (data instanceof ValidateCodeResult) {
								showMessageDialog("验证码已发送.");
								// 开始倒计时计时任务
								countdownTask = new CountdownTimer(handler,
										60, WHAT_COUNTDOWN);
								// A new timer replaces the static references, so onCreate in a
								// later instance can find this thread.
								countdownThread = new Thread(countdownTask);
								countdownThread.start();
							}
						}

						@Override
						public void onError(int code, String error) {
							hideProgress();
							showMessageDialog(error);
						}
					});
		}
	}

	/**
	 * 执行找回密码第一步，校验用户帐号、手机号和验证码是否正确，正确则打开输入新密码界面
	 */
	private void verifyCodeAndNext() {
		// Both phone and code must pass before anything is sent.
		if (checkInput(true)) {
			ProtocolApi.verifyPhoneForReset(this, username, phone, validateCode,
					new ResultCallback() {
						@Override
						public void onSuccess(BaseResponse data) {
							// 参数传递到下一页
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The next screen receives the three values under these keys;
									// finishing afterwards removes this step from the back stack.
									Bundle args = new Bundle();
									args.putString(
											"intent_username",
											username);
									args.putString(
											"intent_phone",
											phone);
									args.putString(
											"intent_validatecode",
											validateCode);
									Intent intent = new Intent(
											ForgetPwdActivity.this,
											ResetPwdActivity.class);
									intent.putExtras(args);
									startActivity(intent);
									ForgetPwdActivity.this.finish();
								}
							});
						}

						@Override
						public void onError(int code, String error) {
							showMessageDialog(error);
						}
					});
		}
	}

	/**
	 * Always reads both EditTexts into phone and validateCode, even when validation fails, and
	 * shows a dialog only for the first failing rule. The phone must be exactly 11 digits, so a
	 * 10-character entry fails the length check. With allCheck false, an empty code still passes.
	 */
	private boolean checkInput(boolean allCheck) {
		boolean flag = false;
		phone = forgetPwdView.getPhoneEt().getText().toString();
		validateCode = forgetPwdView.getCodeEt().getText().toString();

		if (StringUtils.isEmpty(phone)) {
			showMessageDialog("请输入手机号码.");
		} else if (11 != phone.length() || !TextUtils.isDigitsOnly(phone)) {
			showMessageDialog("手机号码格式不正确.");
		} else {
			if (allCheck) {
				if (StringUtils.isEmpty(validateCode)) {
					showMessageDialog("请输入验证码.");
				} else {
					flag = true;
				}
			} else {
				flag = true;
			}
		}

		return flag;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		hideKeyboard();
		return super.onTouchEvent(event);
	}
}
