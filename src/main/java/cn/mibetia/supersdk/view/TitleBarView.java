/*
 * Builds a title bar in code as a RelativeLayout: a 48 dp back area pinned left, a white 18 sp
 * title centered, and two 48 dp image buttons pinned right in the same spot. The back area and
 * both right buttons start GONE; through the getters the screen using the bar shows the ones it
 * needs, sets the title and attaches click handlers. Because both right buttons share one
 * position, showing both would draw one over the other.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.util.ResourceUtils;

/**
 * 标题栏: a back button on the left, the title in the middle and two right buttons, of which the
 * notice screen shows one
 */
public class TitleBarView extends RelativeLayout {
	private LinearLayout leftBtnLayout;
	private TextView titleTv;
	private ImageView rightBtn;
	private ImageView rightBackBtn;

	public TitleBarView(Context context) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		setBackgroundResource(ResourceUtils.DrawableIds.ewan_supersdk_title_bg);

		// getLeftBtnLayout returns this layout rather than the image, so a click handler set on it
		// covers the whole 48 dp strip.
		leftBtnLayout = new LinearLayout(context);
		leftBtnLayout.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
				(int) (48 * density), LayoutParams.MATCH_PARENT);
		leftParams.addRule(ALIGN_PARENT_LEFT);
		leftBtnLayout.setLayoutParams(leftParams);
		ImageView backIv = new ImageView(context);
		backIv.setImageResource(ResourceUtils.DrawableIds.ewan_supersdk_platform_title_back_btn);
		leftBtnLayout.addView(backIv);
		leftBtnLayout.setVisibility(GONE);
		addView(leftBtnLayout);

		// Centered in the whole bar rather than between the buttons, so a long title can run under
		// them.
		titleTv = new TextView(context);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleParams.addRule(CENTER_IN_PARENT);
		titleTv.setLayoutParams(titleParams);
		titleTv.setTextSize(18);
		titleTv.setTextColor(Color.WHITE);
		addView(titleTv);

		rightBtn = createRightButton(context, density, ResourceUtils.DrawableIds.ewan_supersdk_platform_close_btn);
		rightBackBtn = createRightButton(context, density, ResourceUtils.DrawableIds.ewan_supersdk_title_right_icon);
	}

	/**
	 * Creates one hidden right-aligned 48 dp button with the given drawable, adds it to this bar
	 * and returns it.
	 */
	private ImageView createRightButton(Context context, float density, int drawable) {
		ImageView button = new ImageView(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (48 * density), LayoutParams.MATCH_PARENT);
		params.addRule(ALIGN_PARENT_RIGHT);
		button.setLayoutParams(params);
		button.setScaleType(ImageView.ScaleType.CENTER);
		button.setImageResource(drawable);
		button.setVisibility(GONE);
		addView(button);
		return button;
	}

	public LinearLayout getLeftBtnLayout() {
		return leftBtnLayout;
	}

	public TextView getTitleTv() {
		return titleTv;
	}

	public ImageView getRightBtn() {
		return rightBtn;
	}

	public ImageView getRightBackBtn() {
		return rightBackBtn;
	}
}
