/*
 * Collects a real name and an identity card number, checks them locally, then submits them through
 * ProtocolApi.verifyRealName with the stored login's user id and session id. Both buttons use this
 * dialog as their click listener. onClick sends the close button to dismiss and CloseListener, and
 * the commit button to commit. The submitting flag is the only state the click path shares with
 * the request callbacks: it is set before the request and cleared on the handler's thread in
 * either outcome.
 */
package com.rensavex.platform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.util.DensityUtil;

/**
 * 实名认证框: the user enters a real name and an identity card number, which are sent to the
 * server for the logged-in account. On success the login is marked as verified and the success
 * listener runs; the close button (hidden when verification is required) runs the close listener.
 * Results are handled on the thread that created the dialog, which must have a Looper.
 */
public class RealNameDialog extends Dialog implements View.OnClickListener {

	public interface CloseListener {
		void onClose();
	}

	public interface SuccessListener {
		void onSuccess();
	}

	private final Context context;
	/**
	 * Bound to the creating thread's Looper when that thread has one, otherwise to the main
	 * Looper; both callbacks post their UI work through it, so toasts, dismiss and the listeners
	 * run there.
	 */
	private final Handler handler;
	private final EditText nameEt;
	private final EditText idCardEt;
	private final Button commitBtn;
	private final TextView closeBtn;
	private CloseListener closeListener;
	private SuccessListener successListener;
	/**
	 * True from the moment a valid form is sent until either callback has run on the handler;
	 * while true, commit-button taps do nothing, so one form cannot be sent twice.
	 */
	private boolean submitting;

	public RealNameDialog(Context context) {
		super(context);
		this.context = context;
		this.handler = Looper.myLooper() != null ? new Handler() : new Handler(Looper.getMainLooper());
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Only the buttons close it, so the listeners always learn how it ended.
		setCancelable(false);

		int pad = DensityUtil.dip2px(context, 15);
		LinearLayout root = MessageDialog.panel(context, pad);

		LinearLayout titleRow = new LinearLayout(context);
		titleRow.setOrientation(LinearLayout.HORIZONTAL);
		TextView titleTv = new TextView(context);
		titleTv.setText("实名认证");
		titleTv.setTextSize(18);
		titleTv.setTextColor(0xFF333333);
		titleRow.addView(titleTv, new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		closeBtn = new TextView(context);
		closeBtn.setText("关闭");
		closeBtn.setTextSize(15);
		closeBtn.setTextColor(0xFF2364A5);
		closeBtn.setOnClickListener(this);
		titleRow.addView(closeBtn);
		root.addView(titleRow);

		TextView descTv = new TextView(context);
		descTv.setText("根据国家相关规定，游戏用户需进行实名认证，请填写您的真实姓名和身份证号码。");
		descTv.setTextColor(0xFF676767);
		descTv.setPadding(0, pad, 0, pad);
		root.addView(descTv);

		nameEt = new EditText(context);
		nameEt.setHint("真实姓名");
		nameEt.setSingleLine(true);
		root.addView(nameEt, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		idCardEt = new EditText(context);
		idCardEt.setHint("身份证号码");
		idCardEt.setSingleLine(true);
		idCardEt.setInputType(InputType.TYPE_CLASS_TEXT);
		root.addView(idCardEt, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		commitBtn = new Button(context);
		commitBtn.setText("提交认证");
		commitBtn.setGravity(Gravity.CENTER);
		commitBtn.setOnClickListener(this);
		root.addView(commitBtn, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		setContentView(root);
	}

	/**
	 * GONE rather than INVISIBLE, so the title takes the whole row; with the button hidden and the
	 * dialog not cancelable, only a successful commit dismisses it from within this class.
	 */
	public void setShowClose(boolean show) {
		closeBtn.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setCloseListener(CloseListener listener) {
		this.closeListener = listener;
	}

	public void setSuccessListener(SuccessListener listener) {
		this.successListener = listener;
	}

	@Override
	public void onClick(View v) {
		if (v == closeBtn) {
			dismiss();
			if (closeListener != null) {
				closeListener.onClose();
			}
		} else if (v == commitBtn && !submitting) {
			commit();
		}
	}

	private void commit() {
		final String name = nameEt.getText().toString().trim();
		// Upper-casing lets a trailing lower-case x pass the check below, and it is then sent and
		// saved as X.
		final String idCard = idCardEt.getText().toString().trim().toUpperCase();
		if (TextUtils.isEmpty(name)) {
			toast("请输入真实姓名.");
			return;
		}
		// Accepts 15 digits, or 17 digits followed by a digit or X. matches() needs the whole
		// string to fit, so 12345678901234567x passes after upper-casing, while 16 digits or a
		// letter elsewhere fail. Both checks return before submitting is set, so the user can
		// correct the form and retry.
		if (!idCard.matches("\\d{15}|\\d{17}[0-9X]")) {
			toast("请输入正确的身份证号码.");
			return;
		}
		submitting = true;
		final LoginSession login = AppState.getLogin(context);
		ProtocolApi.verifyRealName(context, String.valueOf(login.getUserId()),
				login.getSessionId(), name, idCard, new ResultCallback() {

					@Override
					public void onSuccess(BaseResponse response) {
						// The login is updated and saved in the callback itself, before the UI
						// work is posted, so the stored session is marked verified with exactly
						// the name and number that were sent.
						login.setIda(1);
						login.setIdName(name);
						login.setIdCard(idCard);
						AppState.saveLogin(context, login);
						handler.post(new Runnable() {
							@Override
							public void run() {
								submitting = false;
								toast("实名认证成功.");
								dismiss();
								if (successListener != null) {
									successListener.onSuccess();
								}
							}
						});
					}

					@Override
					public void onError(int errorCode, final String msg) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								// Clearing the flag lets the same form be sent again; an empty
								// server message falls back to a general failure text.
								submitting = false;
								toast(TextUtils.isEmpty(msg) ? "实名认证失败,请稍后重试." : msg);
							}
						});
					}
				});
	}

	private void toast(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
