/*
 * Builds the phone-and-code login dialog from the same layout as PhoneBindView. It keeps
 * references to the phone and code inputs, the login and get-code controls and the close text. Two
 * watchers restrict input to letters, digits, '_' and '+': the phone field rewrites its own text,
 * while the code field is sent a delete key. Callers attach click handling and read input through
 * the getters.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.util.ResourceIds;

/**
 * 手机号登陆框 视图
 * 
 */
public class PhoneCodeLoginView extends RelativeLayout{
	/** 切换到短信登录界面的View	 */
	private TextView smsLoginTv;
	/** 获取验证码按钮 */
	private TextView codeBtn;
	/** 取消按钮*/
	private TextView leftBtn;
	/** 手机输入框 */
	private EditText phoneEt;
	/** 验证码输入框 */
	private EditText codeEt;
	/** 登录Btn */
	private Button loginBtn;// 确定的
	private View contentView;

	public PhoneCodeLoginView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public PhoneCodeLoginView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PhoneCodeLoginView(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context){
		setGravity(Gravity.CENTER);
		contentView = LayoutInflater.from(context).inflate(ResourceIds.Layout.dialogSmsLogin, null);
		// 对话框内容区域
		phoneEt = (EditText)contentView.findViewById(ResourceIds.Id.customDialog1Et);
		codeEt = (EditText)contentView.findViewById(ResourceIds.Id.customDialog2Et);
		loginBtn = (Button)contentView.findViewById(ResourceIds.Id.customDialogOkBt);
		// Casting to TextView here works whether that id holds a Button or a plain TextView;
		// PhoneBindView casts the same id to Button.
		codeBtn = (TextView)contentView.findViewById(ResourceIds.Id.customGetCodeBt);
		leftBtn = (TextView)contentView.findViewById(ResourceIds.Id.customDialogCloseTv);
		
		TextWatcher watcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Both fields keep only letters, digits, '_' and '+'. The phone field drops every
				// other character, so a pasted number keeps its digits; the code field gets one
				// delete key press per bad change.
				String filtered = s.toString().replaceAll("[^a-zA-Z0-9_+]", "");
				if(!filtered.equals(s.toString())){
					// This writes phoneEt directly rather than the view that changed, so it fits
					// only the phone field it is attached to. setText re-enters it once, and that
					// pass finds nothing to strip.
					phoneEt.setText(filtered);
					phoneEt.setSelection(phoneEt.getText().length());
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		};
		phoneEt.addTextChangedListener(watcher);
		codeEt.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// matches tests the whole text, so one disallowed character anywhere fails the
				// check, not only the newest one.
				if(!s.toString().matches("[a-zA-Z0-9_+]+")){
					KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);          
					// The event goes straight to codeEt's onKeyDown, which removes the character
					// before the cursor, normally the one just typed.
					codeEt.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		addView(contentView);
	}

	public EditText getPhoneEt() {
		return phoneEt;
	}
	public TextView getLeftBtn() {
		return leftBtn;
	}
	public EditText getCodeEt() {
		return codeEt;
	}
	public Button getLoginBtn() {
		return loginBtn;
	}

	public TextView getCodeBtn() {
		return codeBtn;
	}

	public TextView getSmsLoginTv() {
		return smsLoginTv;
	}
	

	
}
