/*
 * Wraps the login dialog layout in a centred RelativeLayout. init inflates the layout resource,
 * looks up the inputs, buttons, mask layer, account text and spinner by id, and keeps them in
 * fields. It then adds the inflated tree as the view's only child. No behaviour is attached here;
 * callers use the getters to read input and wire up listeners.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.util.ResourceIds;

/**
 * 登陆定义视图
 * 
 */
public class LoginView extends RelativeLayout{
	/** 帐号输入框*/
	private EditText accountEt;
	/** 密码输入框*/
	private EditText pwdEt;
	/** 忘记密码View*/
	private TextView forgetPwdTv;
	/** 登陆按钮View*/
	private Button loginBtn;
	/** 注册按钮View*/
	private TextView registerBtn;
	/** 短信登陆View*/
	private TextView smsLoginTv;
	/** 登陆遮罩层（显示旋转图和账号）*/
	private View loginMaskLayout;
	/** 登陆大布局（控制整个界面）*/
	private View loginLayout;
	/** 切换账号View*/
	private TextView switchAccountTv;
	/** 旋转遮罩层底下的帐号*/
	private TextView accountTv;
	/** 旋转遮罩层的旋转图*/
	private ImageView loginSpinner;
	private View contentView;
	
	public LoginView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public LoginView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LoginView(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context){
		setGravity(Gravity.CENTER);
		// With a null root, the inflated root's layout_ attributes from the XML are not applied;
		// addView later gives it default parameters instead.
		contentView = LayoutInflater.from(context).inflate(ResourceIds.Layout.dialogLogin, null);
		// 对话框区域
		accountEt = (EditText)contentView.findViewById(ResourceIds.Id.loginAccountEt);
		
		// Each cast assumes the view with that id has that type in the layout, so a mismatch
		// throws ClassCastException here. A missing id leaves the field null.
		pwdEt = (EditText)contentView.findViewById(ResourceIds.Id.loginAccountPsw);
		smsLoginTv = (TextView)contentView.findViewById(ResourceIds.Id.loginAccountSmsTv);
		loginBtn = (Button)contentView.findViewById(ResourceIds.Id.loginAccountBtn);
		registerBtn = (TextView)contentView.findViewById(ResourceIds.Id.loginAccountRegisterTv);
		forgetPwdTv = (TextView)contentView.findViewById(ResourceIds.Id.loginAccountForgetPswTv);
		// 遮罩层
		loginMaskLayout = contentView.findViewById(ResourceIds.Id.loginPbRl);
		// 登陆界面大布局
		loginLayout = contentView.findViewById(ResourceIds.Id.loginDialogLlayout);
		
		switchAccountTv = (TextView)contentView.findViewById(ResourceIds.Id.loginPbSwitchAcc);
		accountTv = (TextView)contentView.findViewById(ResourceIds.Id.loginAccountTv);
		loginSpinner = (ImageView)contentView.findViewById(ResourceIds.Id.loginSpinner);
		
		// Added last, after every lookup, as the only child. The gravity set at the top of init
		// centres it in this view.
		addView(contentView);
	}

	public EditText getAccountEt() {
		return accountEt;
	}
	public EditText getPwdEt() {
		return pwdEt;
	}
	public TextView getForgetPwdTv() {
		return forgetPwdTv;
	}
	public Button getLoginBtn() {
		return loginBtn;
	}
	
	public TextView getRegisterBtn() {
		return registerBtn;
	}

	public TextView getSmsLoginTv() {
		return smsLoginTv;
	}

	public View getLoginMaskLayout() {
		return loginMaskLayout;
	}

	public View getLoginLayout() {
		return loginLayout;
	}

	public TextView getSwitchAccountTv() {
		return switchAccountTv;
	}

	public TextView getAccountTv() {
		return accountTv;
	}

	public ImageView getLoginSpinner() {
		return loginSpinner;
	}
}
