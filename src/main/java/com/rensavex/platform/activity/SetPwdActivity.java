/*
 * Lets a user choose an account name and password after verification, sends them to the server's
 * code-based reset call with the user id and code from the launching intent, and then completes
 * the login. submitSetPassword runs validateInput first. On success it stores the credentials in
 * preferences and in both account stores, then shows a confirmation. Confirming, when the response
 * is a LoginSession, marks the cached login as phone-bound and continues through a real-name
 * dialog, a notice screen, or straight to notifyLoginSuccess. notifyLoginSuccess hands openid,
 * token and user name to the registered login listener and closes the screen.
 */
package com.rensavex.platform.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.dialog.AccountStore;
import com.rensavex.platform.dialog.AccountStore2;
import com.rensavex.platform.dialog.RealNameDialog;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.open.MYouLogin;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.ForgetPwdView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetPwdActivity extends BaseActivity2 implements View.OnClickListener{
	
	public static final String INTENT_PHONE = "intent_phone";
	public static final String INTENT_USERNAME = "intent_username";
	public static final String INTENT_VALIDATECODE = "intent_validatecode";
	
	private ForgetPwdView setPwdView;
	
	/**
	 * Hold the name and password last submitted; the success callback reads them after
	 * submitSetPassword has set them.
	 */
	private String username;
	private String password;
	private String validateCode;
	/**
	 * Passed to the reset call; it comes from the "intent_usernameid" extra, the same key as
	 * ResetPwdActivity.INTENT_USERNAME_ID.
	 */
	private String userId;
	private String displayName;
	
	/**
	 * Set only when the confirmation dialog is accepted; the real-name dialog listeners and
	 * onActivityResult later pass it to notifyLoginSuccess.
	 */
	private LoginSession loginResult;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setPwdView = new ForgetPwdView(this);
		setContentView(setPwdView);
		
		setPwdView.getFinishBtn().setOnClickListener(this);;
				
		loadIntentData();
	}
	
	private void loadIntentData()
	{
		Intent intent = getIntent();
		if( intent == null ) {
			finish();
		}
		
		username = intent.getStringExtra(INTENT_USERNAME);
		validateCode = intent.getStringExtra(INTENT_VALIDATECODE);
		userId = intent.getStringExtra("intent_usernameid");
		
		// Pre-fills the editable name field with the passed user name; submitSetPassword reads it
		// back from the field.
		displayName = username;
		setPwdView.getUserName().setText(displayName);
		
		password = intent.getStringExtra(INTENT_VALIDATECODE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	

	@Override
	public void onClick(View v) {
		// Ignores taps that come too quickly after the previous one, so a single submit sends one
		// request.
		if( ClickThrottle.isRapidClick() ) {
			return;
		}
		hideKeyboard();
		if(v.equals(setPwdView.getLeftBtn())) {
			finish();
		} else if( v.equals(setPwdView.getFinishBtn()) ) {
			submitSetPassword();
		} 
	}
	
	/*
	 * 设置密码
	 */
	private void submitSetPassword()
	{
		// The account name comes from the field, not the intent, so an edited name is what gets
		// sent and saved.
		String newUserName = setPwdView.getUserName().getText().toString();
		String renewpassword = setPwdView.getRenewPwdEt().getText().toString();
		
		if(validateInput(newUserName, renewpassword))    	
		{
				showProgress(null);
				// Kept in fields so the success callback saves exactly the values that were sent.
				this.username = newUserName;
				this.password = renewpassword;				
				ProtocolApi.resetPasswordByCode(this, userId, newUserName, validateCode, renewpassword, new ResultCallback() {
						
						@Override
						public void onSuccess(final BaseResponse response) {
							hideProgress();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// Credentials go to preferences and to both account stores,
									// with an empty third argument, before the dialog appears, so
									// they persist even if the dialog is never confirmed.
									PrefsUtil.getInstance(SetPwdActivity.this).putString("password",SetPwdActivity.this.password);
									PrefsUtil.getInstance(SetPwdActivity.this).putString("username",SetPwdActivity.this.username);
									AccountStore2.save(SetPwdActivity.this, username, password, "");
									AccountStore.saveAccount(SetPwdActivity.this, username, password, "");		
									showAlertFull(false, 0, "提示", "设置密码成功.", "确定", new DialogInterface.OnClickListener() {										
										@Override
										public void onClick(DialogInterface arg0, int arg1) {
											// Only a LoginSession response goes on to complete the
											// login; for any other type the dialog just closes and
											// the screen stays.
											if(response instanceof LoginSession) {
												loginResult = (LoginSession)response;
												// Updates the cached AppState session rather than
												// the response: its name is written to preferences,
												// the phone-bound flag is set and the session is
												// saved back.
												LoginSession wePlayLogin = AppState.getLogin(SetPwdActivity.this);
												// Replaces the user name saved just above with the
												// cached session's name.
												PrefsUtil.getInstance(SetPwdActivity.this).putString("username", wePlayLogin.getUsername());
												wePlayLogin.setUsername(wePlayLogin.getUsername());
												wePlayLogin.setBandPhoneFlag(true);//设置已经绑定手机
												AppState.saveLogin(SetPwdActivity.this, wePlayLogin);
												AccountStore2.save(SetPwdActivity.this, username, password, "");
												int ida=AppState.getLogin(SetPwdActivity.this).getIda();//是否已经实名认证   ida 是否实名认证
												int idaflag = AppState.getLogin(SetPwdActivity.this).getIdaFlag();//实名认证标识 0没有实名认证需要实名认证 1实名认证非必须填写 2.实名认证必须填写
			
												/*
												 * 检查实名认证
												 */
												if ((1 == idaflag || 2 == idaflag) && ida == 0) 
												{
													// With flag 1 or 2 and no verification yet, the
													// real-name dialog opens. Flag 1 adds a close button
													// whose close also completes the login; with flag 2,
													// success is the only way on. For example, idaflag 2
													// with ida 0 gives no close button.
													RealNameDialog mydel = new RealNameDialog(SetPwdActivity.this);
													if (idaflag == 1){
														mydel.setShowClose(true);
														mydel.setCloseListener(new RealNameDialog.CloseListener() {
																@Override
																public void onClose() {
																	notifyLoginSuccess(loginResult);
																}
														});
													} else {
														mydel.setShowClose(false);
													}
													mydel.setSuccessListener(new RealNameDialog.SuccessListener(){
														@Override
														public void onSuccess() {
															notifyLoginSuccess(loginResult);
														} 
													});
													mydel.show();
												}
												else
												{
													//检查公告
													if (AppState.getInitInfo(SetPwdActivity.this).getHNotice() == 2) {
														// A notice value of 2 opens the notice screen; the
														// login completes when it returns through
														// onActivityResult with SHOW_NOTICE_REQ.
														NoticeWebviewActivity.showNotice(SetPwdActivity.this, true);
													} else {
														notifyLoginSuccess(loginResult);
													}
												}
											}	
										}
									}
									,"",null);
								}
							});
						}
						
						@Override
						public void onError(int errorCode, String msg) {
							hideProgress();
							// The server's message is shown and the form stays filled for another
							// try.
							showMessageDialog(msg);
						}
				});
		}
	}
	

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result=false;
		//返回键
		if(keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount() ==0){
			startActivity(new Intent(this, ForgetPwdActivity.class));
			finish();
			result=true;
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		return	 result;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		hideKeyboard();
		return super.onTouchEvent(event);
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        // Returning from the notice screen with any result code completes the login with the
        // session stored when the dialog was confirmed.
        case NoticeWebviewActivity.SHOW_NOTICE_REQ:
        	notifyLoginSuccess(loginResult);
            break;
        default:
            break;
        }
    }
	/**
	 * Starts this screen with the extras loadIntentData reads; the user id goes under the literal
	 * "intent_usernameid" key and no phone extra is set.
	 */
	public static void intoSetPwdActivity(Context context,String username, String code,String userId) {
		Bundle b = new Bundle();
		b.putString(INTENT_USERNAME, username);
		b.putString("intent_usernameid", userId);
		b.putString(INTENT_VALIDATECODE,code);
		Intent it = new Intent(context, SetPwdActivity.class);
		it.putExtras(b);
		context.startActivity(it);
	}

	
	private void notifyLoginSuccess(BaseResponse result) {
        // Does nothing unless the result is a LoginSession and a login listener is registered;
        // only then does the screen finish, so without a listener it stays open.
        if (result instanceof LoginSession) {
            LoginSession login = (LoginSession) result;
            if (MYouPlatform.getInstance().getLoginListener() != null) {
                MYouLogin cwLogin = new MYouLogin();
                cwLogin.setOpenId(login.getOpenid());
                cwLogin.setToken(login.getToken());
                cwLogin.setUsername(login.getUsername());
                MYouPlatform.getInstance().getLoginListener().callback(cwLogin);
                finish();
            }
        }
    }
	
	/**
	 * Checks run in order and the first failure sets the message: account empty or outside 6–20
	 * characters, then the same for the password, then the password's character range, the
	 * account's allowed characters, and an all-digit account. For example, "12345678" passes
	 * length and character set but is rejected as all digits.
	 */
	private boolean validateInput( String account, String pwd ) {
		String tip = "";
		boolean flag = true;

		if( StringUtils.isEmpty(account) ) {
			tip = "账号不能为空.";
			flag = false;
		} else if( account.length()<6 ) {
			tip = "账号不能小于6位.";
			flag = false;
		} else if( account.length()>20 ) {
			tip = "账号不能大于20位.";
			flag = false;
		} else if( StringUtils.isEmpty(pwd) ) {
			tip = "密码不能为空.";
			flag = false;
		} else if( pwd.length()<6 ) {
			tip = "密码不能小于6位.";
			flag = false;
		} else if( pwd.length()>20 ) {
			tip = "密码不能大于20位.";
			flag = false;
		}
		
		if( flag ) {
	    	//如果是中文，提示输入错误
			char[] pwds = pwd.toCharArray();
			for(char c : pwds){
			    // Any char above 255, such as a CJK character, fails the password; stopping at the
			    // first one is enough.
			    if(c > 255){
			    	flag = false;
			    	tip = "密码格式错误.";
			    	break;
			    }
			}
		}
		
		if( flag ) {
			// The account may contain only ASCII letters, digits, dot, underscore and @.
			if( !account.matches("[a-zA-Z0-9._@]+") ) {
				flag = false;
				tip = "账号格式错误.";
			}
		}
		
		if(flag) {
			// With matches(), the whole account must be digits to fail: "abc123" passes and
			// "123456" is rejected.
			Pattern pattern= Pattern.compile("[0-9]{1,}");
			Matcher m=pattern.matcher(account);
			if(m.matches()) {
				flag = false;
				tip = "用户名不能为全数字";
			}
		}
		
		// Only one dialog is shown, carrying the message of the first failed check.
		if( !flag ) {
			showMessageDialog(tip);
		}
		return flag;
	}
}
