/*
 * Builds the phone-binding dialog by inflating the same layout resource PhoneCodeLoginView uses.
 * It picks out the phone and code inputs, the confirm and get-code buttons, the close text and the
 * title, and forces the tips block to be visible. A watcher keeps the phone field to letters,
 * digits, '_' and '+'. Click handling, titles and reading input are left to callers through the
 * getters.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavex.platform.util.ResourceIds;

/**
 * 手机绑定视图
 * 
 *
 */
public class PhoneBindView extends LinearLayout{
	
	/** 左上方的取消按钮所占View */
	private TextView leftBtn;
	private EditText accountEt;
	private EditText phoneEt;
	private TextView tickTv;
	private Button codeBtn;// 获取验证码View
	private EditText codeEt;
	private Button sureBtn;// 确定的
	/** 标题View*/
	private TextView dialogTitleTv;
	private View contentView;
	private static final int textSizeSp = 14;
	// 居中
	private static final int centerGravity = Gravity.CENTER;

	public PhoneBindView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PhoneBindView(Context context) {
		super(context);
		init(context);
	}
	
	
	private void init(Context context){
		setGravity(centerGravity);
		// The inflated root is attached by addView only after all lookups. Because the root passed
		// is null, its XML layout_ attributes are not applied.
		contentView = LayoutInflater.from(context).inflate(ResourceIds.Layout.dialogSmsLogin, null);
		// 对话框区域
		phoneEt = (EditText)contentView.findViewById(ResourceIds.Id.customDialog1Et);
		codeEt = (EditText)contentView.findViewById(ResourceIds.Id.customDialog2Et);
		sureBtn = (Button)contentView.findViewById(ResourceIds.Id.customDialogOkBt);
		codeBtn = (Button)contentView.findViewById(ResourceIds.Id.customGetCodeBt);
		leftBtn = (TextView)contentView.findViewById(ResourceIds.Id.customDialogCloseTv);
		dialogTitleTv = (TextView)contentView.findViewById(ResourceIds.Id.customDialogTitleTv);
		View tipsLayout = contentView.findViewById(ResourceIds.Id.tipsFindPswLayout);
		// Shown unconditionally, overriding whatever visibility the layout file gives this block.
		tipsLayout.setVisibility(View.VISIBLE);
		addView(contentView);
		
		phoneEt.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every character outside letters, digits, '_' and '+' is removed, and the cursor is
				// moved to the end. An empty field is left as it is.
				String filtered = s.toString().replaceAll("[^a-zA-Z0-9_+]", "");
				if(!filtered.equals(s.toString())){
					// setText fires this watcher again; on that pass nothing is left to strip, so
					// the equals check stops the recursion.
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
		});
		
	}

	public EditText getAccountEt() {
		return accountEt;
	}

	public EditText getPhoneEt() {
		return phoneEt;
	}

	public TextView getTickTv() {
		return tickTv;
	}

	/**
	 * The declared type is TextView, but the object returned is the Button looked up in init,
	 * which works because Button extends TextView.
	 */
	public TextView getCodeBtn() {
		return codeBtn;
	}

	public EditText getCodeEt() {
		return codeEt;
	}

	public Button getSureBtn() {
		return sureBtn;
	}

	public TextView getLeftBtn() {
		return leftBtn;
	}

	public TextView getDialogTitleTv() {
		return dialogTitleTv;
	}
	
}
