/*
 * Runs a phone-number login screen where the user requests an SMS code and then signs in with it.
 * A code request sends the phone number to the server and starts a CountdownTimer thread. That
 * thread posts messages to the handler, which locks the code button until the count reaches zero.
 * A successful login stores the account, then either shows a real-name dialog or a notice page, or
 * directly reports the login to the platform listener. The timer and its thread are static, so a
 * recreated screen can attach its own handler to a countdown that is still running.
 */
package com.rensavex.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.rensavex.platform.activity2.ActivityStack;
import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.CountdownTimer;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.dialog.AccountStore2;
import com.rensavex.platform.dialog.RealNameDialog;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.ValidateCodeResult;
import com.rensavex.platform.open.MYouLogin;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.PhoneCodeLoginView;

/**
 * 手机号快速登录界面
 */
public class LoginSMSActivity extends BaseActivity2 implements View.OnClickListener {

	/**
	 * The handler switches on this value, and it is passed to CountdownTimer so the timer's
	 * messages match that case.
	 */
	private static final int MSG_COUNTDOWN = 0x90; // 倒数计时消息

	/** 验证码倒数 */
	private static CountdownTimer countdown;

	/** 验证码倒数线程 */
	private static Thread countdownThread;

	/** 倒数时间 */
	private int countdownSeconds = 0;
	
	/** 手机号 */
	private String phone;

	/** 验证码 */
	private String smsCode;

	/** 手机快速登录界面 */
	private PhoneCodeLoginView loginView;
	
	/**
	 * Kept so that the dialog callbacks and onActivityResult can report the login after the
	 * success callback has returned.
	 */
	private LoginSession loginResult;
	
	private String lastMessage = "";
	
	private String sessionToken;

	/**
	 * 消息回调处理
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_COUNTDOWN:
				// arg1 carries the seconds left. For example, arg1 = 42 locks the button, greys it
				// and shows leftTimeTip filled with "42". Zero or less restores the clickable "get
				// code" button.
				countdownSeconds = msg.arg1;
				if (countdownSeconds > 0){
					loginView.getCodeBtn().setClickable(false);
					loginView.getCodeBtn().setBackgroundResource(ResourceIds.Drawable2.greyBg);
					loginView.getCodeBtn().setText(getResources().getString(ResourceIds.StringRes.leftTimeTip, String.valueOf(countdownSeconds)));
				}else{
					loginView.getCodeBtn().setClickable(true);
					loginView.getCodeBtn().setBackgroundResource(ResourceIds.Drawable2.greenBtn);
					loginView.getCodeBtn().setText(getResources().getString(ResourceIds.StringRes.getCode));
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loginView = new PhoneCodeLoginView(this);
		setContentView(loginView);
		bindListeners();
		// The static thread outlives this activity instance. If it is still counting, the button
		// is locked at once and the timer is pointed at this instance's handler, so later ticks
		// update the new view.
		if (null != LoginSMSActivity.countdownThread
				&& LoginSMSActivity.countdownThread.isAlive()){
			// 当前处于倒数中，立即更新显示
			loginView.getCodeBtn().setClickable(false);
			loginView.getCodeBtn().setBackgroundResource(ResourceIds.Drawable2.blueBigBtn);
			countdown.setHandler(handler);
		}
	}

	@Override
	public void onBackPressed() {
		// Leaving this screen always returns to LoginActivity.
		super.onBackPressed();
		Intent intent2=new Intent();  
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent2.setClass(this, LoginActivity.class);
		startActivity(intent2);
	}

	private void bindListeners() {
		loginView.getLeftBtn().setOnClickListener(this);
		loginView.getCodeBtn().setOnClickListener(this);
		loginView.getLoginBtn().setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Taps that ClickThrottle judges too rapid are ignored, so a burst of clicks cannot send
		// duplicate code or login requests.
		if (!ClickThrottle.isRapidClick()) {
			hideKeyboard();
			if (v.equals(loginView.getLeftBtn())) {
				// 返回
				finish();
				Intent intent2=new Intent();  
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent2.setClass(this, LoginActivity.class);
				startActivity(intent2);
			} else if (v.equals(loginView.getCodeBtn())) {
				// 获取验证码
				requestSmsCode();
			} else if (v.equals(loginView.getLoginBtn())) {
				// 登录
				login();
			}
		}
	}

	/**
	 * 请求发送验证码短信
	 */
	private void requestSmsCode(){
		// The progress indicator is shown first and hidden again if the phone number fails
		// validation.
		showProgress(null);
		if (!validateInput(false)){
			hideProgress();
		}else{
			ProtocolApi.sendLoginSms(this, phone, 
					new ResultCallback(){

						@Override
						public void onSuccess(BaseResponse response) {
							hideProgress();
							// The countdown starts only for a ValidateCodeResult, so any other
							// response leaves the button usable.
							if (response instanceof ValidateCodeResult){
								showMessageDialog("验证码已发送.");
								// This sets a 60-second countdown and replaces the static timer
								// and thread references with the new ones.
								countdown = new CountdownTimer(handler, 60, MSG_COUNTDOWN);
								countdownThread = new Thread(countdown);
								countdownThread.start();
							}
						}

						@Override
						public void onError(int errorCode, String msg) {
							hideProgress();
							showMessageDialog(msg);
						}
					});
		}
	}

	/**
	 * 用户点击登录
	 */
	private void login() {
		// Passing true also requires a non-empty code. The server is the only place the code's
		// correctness is checked.
		if (validateInput(true)){
			ProtocolApi.loginByPhoneCode(this, phone, smsCode, new ResultCallback() {

				@Override
				public void onSuccess(final BaseResponse response) {
					// The success result is handled on the UI thread because it shows dialogs and
					// starts activities.
					LoginSMSActivity.this.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							hideProgress();
							if (response instanceof LoginSession) {
								loginResult = (LoginSession) response;
								
								// The username and token come from the session that AppState
								// holds, not from the response. The response itself is kept in
								// loginResult for reporting.
								LoginSession cache = AppState.getLogin(LoginSMSActivity.this);
								PrefsUtil.getInstance(LoginSMSActivity.this).put("username", cache.getUsername());
								PrefsUtil.getInstance(LoginSMSActivity.this).put("username", cache.getUsername());
								PrefsUtil.getInstance(LoginSMSActivity.this).put("password", "");
								PrefsUtil.getInstance(LoginSMSActivity.this).put("login_token", cache.getAccessToken());
								
								// The account is stored with an empty password and the access
								// token.
								AccountStore2.save(LoginSMSActivity.this, cache.getUsername(), "", cache.getAccessToken());
								
								// 设置当前登录用户信息
								cache.setUsername(cache.getUsername());
								// Marks the session as phone-bound before writing it back through
								// AppState.
								cache.setBandPhoneFlag(true);
								AppState.saveLogin(LoginSMSActivity.this,cache);

								AccountStore2.save(LoginSMSActivity.this, cache.getUsername(), "", cache.getAccessToken());
								
								int ida = AppState.getLogin(LoginSMSActivity.this).getIda();
								int idaFlag = AppState.getLogin(LoginSMSActivity.this).getIdaFlag();
								// Real-name verification is demanded only when ida is 0 and
								// idaFlag is 1 or 2. With 1 the dialog can be closed and closing
								// still reports the login. With 2 only a successful verification
								// reports it.
								if ((2 == idaFlag || 1 == idaFlag) && 0 == ida) {
									// 弹出实名认证对话框
									RealNameDialog dialog = new RealNameDialog(LoginSMSActivity.this);
									if (idaFlag ==1){
										dialog.setShowClose(true);
										dialog.setCloseListener(new RealNameDialog.CloseListener() {
											
											@Override
											public void onClose() {
												notifyLoginListener(loginResult);
											}
										});
									}else{
										dialog.setShowClose(false);
									}
									
									dialog.setSuccessListener(new RealNameDialog.SuccessListener() {
										
										@Override
										public void onSuccess() {
											notifyLoginListener(loginResult);
										}
									});
									dialog.show();
								}else{
									// 发送登录成功消息
									if (AppState.getInitInfo(LoginSMSActivity.this).getHNotice() == 2 && NoticeWebviewActivity.isShowNotice(LoginSMSActivity.this)) {
										// The login is reported later, when onActivityResult
										// receives SHOW_NOTICE_REQ.
										NoticeWebviewActivity.showNotice(LoginSMSActivity.this, true);
									}else{
										LoginSMSActivity.this.notifyLoginListener(loginResult);
									}
								}
							}
						}
					});
				}

				@Override
				public void onError(int errorCode, String msg) {
					showMessageDialog(msg);
				}
			});
		}
	}
	
	/**
	 * The login is reported only for a LoginSession with a registered listener. It builds an
	 * MYouLogin from the openid, token and username, then finishes every activity in the stack.
	 * Without a listener nothing happens and the screen stays open.
	 */
	private void notifyLoginListener(BaseResponse response){
		if (response instanceof LoginSession) {
			LoginSession login = (LoginSession) response;
			// 回调登录成功消息
			if (MYouPlatform.getInstance().getLoginListener() != null){
				MYouLogin cwLogin = new MYouLogin();
				cwLogin.setOpenId(login.getOpenid());
				cwLogin.setToken(login.getToken());
				cwLogin.setUsername(login.getUsername());
				MYouPlatform.getInstance().getLoginListener().callback(cwLogin);
				// 登录界面处理完成所有相关处理，关闭界面
				ActivityStack.finishAll();
			}
		}
	}

	/**
	 * Copies the trimmed inputs into phone and smsCode, which the requests then send. Each failure
	 * shows its own dialog. For example, "1380013800" has only 10 characters, so it gets the
	 * format message and false.
	 */
	private boolean validateInput(boolean hasCode) {
		phone = loginView.getPhoneEt().getText().toString().trim();
		smsCode = loginView.getCodeEt().getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			// 手机号码为空.
			showMessageDialog("请输入手机号码.");
		} else if (11 != phone.length() || !TextUtils.isDigitsOnly(phone)) {
			// 手机号码格式不正确.
			showMessageDialog("手机号码格式不正确.");
		}else if(hasCode){
			if(StringUtils.isEmpty(smsCode)){
				//验证码为空
				showMessageDialog("请输入验证码.");
				return false;
			}
			// 验证码由服务器校验
			return true;
		}else{
			return true;
		}
		// Reached by the empty-phone and bad-format branches.
		return false;
	}

	/**
	 * 触摸事件处理
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch that no child view handles hides the keyboard.
		hideKeyboard();
		return super.onTouchEvent(event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result from the notice page, whatever its resultCode, completes the login report.
		if (requestCode == NoticeWebviewActivity.SHOW_NOTICE_REQ) {
			notifyLoginListener(this.loginResult);
		}
	}
	
}
