package com.rensavex.platform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;

/**
 * 绑定手机提示框, shown after login to an account without a bound phone. The left button goes on
 * into the game, the right one opens the bind-phone screen. Both buttons carry this dialog as
 * their tag, so the listeners can dismiss it with ((MessageDialog) v.getTag()).dismiss().
 */
public class MessageDialog extends Dialog {

	/**
	 * Neither button closes the dialog by itself; each listener has to dismiss it through the tag.
	 */
	public MessageDialog(Context context, View.OnClickListener cancelListener,
			View.OnClickListener bindListener) {
		super(context);
		// requestWindowFeature has to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The 15dp value pads the panel and also sets the gap above and below the message.
		int pad = DensityUtil.dip2px(context, 15);
		LinearLayout root = panel(context, pad);

		TextView titleTv = new TextView(context);
		titleTv.setText("温馨提示");
		titleTv.setTextSize(18);
		titleTv.setTextColor(0xFF333333);
		titleTv.setGravity(Gravity.CENTER);
		root.addView(titleTv, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView msgTv = new TextView(context);
		msgTv.setText("您的账号还未绑定手机，绑定手机后可通过手机找回密码，保障账号安全。");
		msgTv.setTextSize(15);
		msgTv.setTextColor(0xFF676767);
		msgTv.setPadding(0, pad, 0, pad);
		root.addView(msgTv, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		Button cancelBtn = new Button(context);
		cancelBtn.setText("进入游戏");
		cancelBtn.setTag(this);
		cancelBtn.setOnClickListener(cancelListener);
		Button bindBtn = new Button(context);
		bindBtn.setText("绑定手机");
		bindBtn.setTag(this);
		bindBtn.setOnClickListener(bindListener);
		// Width 0 with weight 1 gives each button half the row, whatever the length of its text.
		buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(bindBtn, new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		setContentView(root);
	}

	/** The dialogs' white panel with rounded corners: a vertical layout padded by pad. */
	static LinearLayout panel(Context context, int pad) {
		// RealNameDialog and VoucherDialog build on this panel as well, so a change here changes
		// all three dialogs.
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.WHITE);
		// The corner radius is 8dp, converted to pixels for the current screen density.
		bg.setCornerRadius(DensityUtil.dip2px(context, 8));
		root.setBackgroundDrawable(bg);
		return root;
	}
}
