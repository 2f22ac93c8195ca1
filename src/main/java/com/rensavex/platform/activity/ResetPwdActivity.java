/*
 * Collects a new password twice in a full-screen form and sends it to the server's phone-based
 * reset call, together with the user name, phone and verification code taken from the launching
 * intent. onCreate builds the view and attaches the listeners, then loadIntentData fills the three
 * reset fields. submitNewPassword checks the two entries and only then shows progress and sends
 * the request. On success, the saved login preferences are rewritten and confirming the dialog
 * closes the screen. Both the back key and the left button go back to ForgetPwdActivity rather
 * than only closing.
 */
package com.rensavex.platform.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.ModifyPwdView;

public class ResetPwdActivity extends BaseActivity2 implements View.OnClickListener{
	
	/**
	 * Extra keys for the reset data; loadIntentData reads the first three, and the screen closes
	 * unless phone and validate code are non-empty.
	 */
	public static final String INTENT_USERNAME = "intent_username";
	public static final String INTENT_PHONE = "intent_phone";
	public static final String INTENT_VALIDATECODE = "intent_validatecode";
	public static final String INTENT_USERNAME_ID = "intent_usernameid";
	
	private ModifyPwdView resetView;
	private String username;
	private String phone;
	private String validateCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView below, because Android rejects window features requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//关闭标题栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//关闭状态栏
		
		resetView = new ModifyPwdView(this);
		setContentView(resetView);
		
		resetView.getLeftBtn().setOnClickListener(this);
		resetView.getFinishBtn().setOnClickListener(this);
		
		// Runs after the listeners are attached; until it returns, username, phone and
		// validateCode are null.
		loadIntentData();
	}
	
	private void loadIntentData()
	{
		Intent intent = getIntent();
		if( intent == null ) {
			finish();
		}
		
		username = intent.getStringExtra(INTENT_USERNAME);
		phone = intent.getStringExtra(INTENT_PHONE);
		validateCode = intent.getStringExtra(INTENT_VALIDATECODE);
		
		// Either a missing phone or a missing code ends the screen, since the reset call needs
		// both; an empty username is allowed through.
		if( StringUtils.isEmpty(phone) || StringUtils.isEmpty(validateCode) ) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	

	@Override
	public void onClick(View v) {
		// Drops a click that ClickThrottle reports as too close to the previous one, so a double
		// tap on Finish cannot send two reset requests.
		if( ClickThrottle.isRapidClick() ) {
			return;
		}
		hideKeyboard();
		if(v.equals(resetView.getLeftBtn())) {
			startActivity(new Intent(this, ForgetPwdActivity.class));
			finish();
		} else if( v.equals(resetView.getFinishBtn()) ) {
			submitNewPassword();
		} 
	}
	
	private void submitNewPassword()
	{
		String newpassword = resetView.getNewPwdEt().getText().toString();
		String renewpassword = resetView.getRenewPwdEt().getText().toString();
		// Checks run in order and only the first failure is shown: empty entry, fewer than 6
		// characters, empty confirmation, then mismatch and character range. For example, "12345"
		// fails the length check before the confirmation is looked at.
		if( StringUtils.isEmpty(newpassword) ) {
			showMessageDialog("新密码不能为空"); 
		}
		else if( newpassword.length()<6 ) {
			showMessageDialog("新密码不能小于6位.");
		} 
		else if( StringUtils.isEmpty(renewpassword) ) {
			showMessageDialog("请重新输入密码");
		}
		else  {
			if( newpassword.equals(renewpassword) ) {
				//如果是中文，提示输入错误
				char[] pwds = newpassword.toCharArray();
				for(char c : pwds){
				    // Any char above 255, such as a CJK character, rejects the whole password;
				    // "abc123é" passes because é is 233.
				    if(c > 255){
				    	showMessageDialog("密码格式错误.");
				    	return;
				    }
				}
				
				// Progress appears only once every local check has passed, and both callbacks hide
				// it.
				showProgress(null);
				ProtocolApi.resetPasswordByPhone(this, username, phone, validateCode, newpassword, new ResultCallback() {
					
					@Override
					public void onSuccess(BaseResponse response) {
						hideProgress();
						// The preference writes and the dialog are posted to the UI thread because
						// the dialog touches views.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// Clears the stored code and password and saves the phone as the
								// remembered user name, so a later login reads the phone with no
								// saved password.
								PrefsUtil.getInstance(ResetPwdActivity.this).putString("phone_pwd_code", "");
								PrefsUtil.getInstance(ResetPwdActivity.this).putString("username",phone);
								PrefsUtil.getInstance(ResetPwdActivity.this).putString("password", "");
								showAlertFull(false, 0, "提示", "重置密码成功.", "确定", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										finish();
									}
								},"",null);
							}
						});
						
					}
					
					@Override
					public void onError(int errorCode, String msg) {
						hideProgress();
						// Shows the server's message as is; the form keeps what was typed, so the
						// user can retry.
						showMessageDialog(msg);
					}
				});
			} else {
				showMessageDialog("输入密码不一致"); 
			}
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

		// A touch that reaches the activity, meaning no child view consumed it, hides the soft
		// keyboard before normal handling.
		hideKeyboard();
		return super.onTouchEvent(event);
	}
}
