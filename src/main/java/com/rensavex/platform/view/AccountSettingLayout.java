/*
 * Builds the 个人中心 view tree in code with no layout file: a 45 dp title bar on top, then a
 * ScrollView filling the remaining height that holds the padded content column. The getters hand
 * the built views to the activity, which attaches the click listeners and sets the avatar, name,
 * login-type mark and bind state. addRow builds each labelled row the same way and returns it, so
 * callers can add more views to it.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

/**
 * 个人中心界面: title bar with a back button, the avatar row (avatar, change-avatar mark,
 * third-party login mark, name), the rows change password, bind phone (with its state), real-name
 * verification and vouchers, and the logout button. The activity fills in texts and images.
 */
public class AccountSettingLayout extends LinearLayout {

	private Button leftBt;
	private ImageView avatarIv;
	private ImageView upAvatarIv;
	private ImageView loginTypeIv;
	private TextView nameTv;
	private RelativeLayout changePwdLayout;
	private RelativeLayout bindPhoneLayout;
	private TextView bindStateTv;
	private RelativeLayout verifyLayout;
	private RelativeLayout voucherLayout;
	private Button exitBtn;

	public AccountSettingLayout(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		setBackgroundColor(Color.WHITE);

		TitleBarView titleBar = new TitleBarView(context);
		titleBar.getTitleTv().setText("个人中心");
		// INVISIBLE rather than GONE, so the hidden right button still takes its place in the
		// title bar's layout.
		titleBar.getRightBtn().setVisibility(View.INVISIBLE);
		leftBt = titleBar.getLeftBtn();
		addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 45)));

		ScrollView scrollView = new ScrollView(context);
		// The scroll view is added after the 45 dp title bar, so MATCH_PARENT leaves it only the
		// height that remains below the bar.
		addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(VERTICAL);
		// This 10 dp value is reused for the content padding, the gaps in the avatar row and the
		// top margin before each pair of rows.
		int pad = DensityUtil.dip2px(context, 10);
		content.setPadding(pad, pad, pad, pad);
		scrollView.addView(content);

		// 头像行
		LinearLayout avatarRow = new LinearLayout(context);
		avatarRow.setOrientation(HORIZONTAL);
		avatarRow.setGravity(Gravity.CENTER_VERTICAL);
		// The frame stacks the 20 dp change-avatar mark over the bottom-right corner of the 60 dp
		// avatar instead of placing it beside the avatar.
		FrameLayout avatarFrame = new FrameLayout(context);
		int avatarSize = DensityUtil.dip2px(context, 60);
		avatarIv = new ImageView(context);
		avatarIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		avatarFrame.addView(avatarIv, new FrameLayout.LayoutParams(avatarSize, avatarSize));
		upAvatarIv = new ImageView(context);
		upAvatarIv.setImageResource(ResourceIds.Drawable2.changeAvatar);
		int markSize = DensityUtil.dip2px(context, 20);
		avatarFrame.addView(upAvatarIv, new FrameLayout.LayoutParams(markSize, markSize,
				Gravity.RIGHT | Gravity.BOTTOM));
		avatarRow.addView(avatarFrame, new LayoutParams(avatarSize, avatarSize));
		loginTypeIv = new ImageView(context);
		// Hidden and taking no space until the activity gives it an image and shows it; the name
		// then moves next to the avatar.
		loginTypeIv.setVisibility(View.GONE);
		LayoutParams typeParams = new LayoutParams(markSize, markSize);
		typeParams.leftMargin = pad;
		avatarRow.addView(loginTypeIv, typeParams);
		nameTv = new TextView(context);
		nameTv.setTextSize(16);
		nameTv.setTextColor(0xFF333333);
		LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		nameParams.leftMargin = pad;
		avatarRow.addView(nameTv, nameParams);
		content.addView(avatarRow);

		// Rows come in pairs: the first uses the top background and a 10 dp gap above it, and the
		// second uses the down background with no gap, so each pair sits together as one block.
		changePwdLayout = addRow(context, content, "修改密码", ResourceIds.Drawable2.accountTopBtn, pad);
		bindPhoneLayout = addRow(context, content, "绑定手机", ResourceIds.Drawable2.accountDownBtn, 0);
		bindStateTv = new TextView(context);
		bindStateTv.setTextSize(14);
		// The state text sits at the right end of the bind-phone row and is centred vertically,
		// opposite the row's left label.
		RelativeLayout.LayoutParams stateParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		stateParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		stateParams.addRule(RelativeLayout.CENTER_VERTICAL);
		bindPhoneLayout.addView(bindStateTv, stateParams);
		verifyLayout = addRow(context, content, "实名认证", ResourceIds.Drawable2.accountTopBtn, pad);
		voucherLayout = addRow(context, content, "我的代金券", ResourceIds.Drawable2.accountDownBtn, 0);

		exitBtn = new Button(context);
		exitBtn.setText("退出登录");
		exitBtn.setTextColor(Color.WHITE);
		exitBtn.setBackgroundResource(ResourceIds.Drawable2.deepRedBtn);
		LayoutParams exitParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 45));
		// The 20 dp gap sets the logout button apart from the last pair of rows.
		exitParams.topMargin = DensityUtil.dip2px(context, 20);
		content.addView(exitBtn, exitParams);
	}

	/**
	 * Adds one clickable row with its label on the left.
	 */
	private static RelativeLayout addRow(Context context, LinearLayout parent, String label,
			int background, int topMargin) {
		// The row gets 12 dp padding on every side, and its label is centred vertically at the
		// left.
		RelativeLayout row = new RelativeLayout(context);
		row.setBackgroundResource(background);
		int pad = DensityUtil.dip2px(context, 12);
		row.setPadding(pad, pad, pad, pad);
		// Rows are clickable so that taps reach the listeners the activity sets on the returned
		// row.
		row.setClickable(true);
		TextView labelTv = new TextView(context);
		labelTv.setText(label);
		labelTv.setTextSize(15);
		labelTv.setTextColor(0xFF525252);
		RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		labelParams.addRule(RelativeLayout.CENTER_VERTICAL);
		row.addView(labelTv, labelParams);
		LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		rowParams.topMargin = topMargin;
		parent.addView(row, rowParams);
		return row;
	}

	/**
	 * Typed as View, so callers can only attach listeners and set visibility without treating it
	 * as a Button.
	 */
	public View getLeftBt() {
		return leftBt;
	}

	public ImageView getAvatarIv() {
		return avatarIv;
	}

	public ImageView getUpAvatarIv() {
		return upAvatarIv;
	}

	public ImageView getLoginTypeIv() {
		return loginTypeIv;
	}

	public TextView getNameTv() {
		return nameTv;
	}

	public RelativeLayout getChangePwdLayout() {
		return changePwdLayout;
	}

	public RelativeLayout getBindPhoneLayout() {
		return bindPhoneLayout;
	}

	public TextView getBindState() {
		return bindStateTv;
	}

	public RelativeLayout getVerifyLayout() {
		return verifyLayout;
	}

	public RelativeLayout getVoucherLayout() {
		return voucherLayout;
	}

	public Button getExitBtn() {
		return exitBtn;
	}
}
