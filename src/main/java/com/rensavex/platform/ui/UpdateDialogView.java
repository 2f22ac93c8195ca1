/*
 * Builds an update prompt entirely in code: a white, fixed-height panel centred in this view with
 * margins chosen from the screen width, holding a title bar, a scrolling message, a hidden
 * download section (tip text and a 0–100 progress bar) and a bottom strip of buttons. Nothing is
 * wired here; callers fetch widgets through the getters to set text and listeners and to show or
 * hide the progress section and the centre button. Only the Context-only constructor builds these
 * children.
 */
package com.rensavex.platform.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.ScreenUtil;
import com.rensavex.platform.view.TitleBarView;

public class UpdateDialogView extends RelativeLayout {

	private TextView updateContentTv;
	private ProgressBar downloadBar;
	private TextView tipTv;
	private Button leftBtn;
	private Button centerBtn;
	private Button rightBtn;
	private LinearLayout progressLayout;
	
	/**
	 * Fixed view ids set by hand; only titleBarId is referenced by a layout rule, placing the
	 * progress section under the title bar.
	 */
	private static final int titleBarId = 1536;
	private static final int tipId = 1537;
	private static final int rightBtnId = 1538;
	private static final int leftBtnId = 1539;
	private static final int centerBtnId = 1540;

	/**
	 * Neither this nor the two-argument constructor calls init, so every getter returns null for
	 * an instance made this way.
	 */
	public UpdateDialogView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UpdateDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UpdateDialogView(Context context) {
		super(context);

		init(context);
	}

	private void init(final Context context) {

		//为不同尺寸分配标题栏距离屏幕边框的大小
		int screenWidth = ScreenUtil.getScreenWidth(context);
		// Side (width) and top/bottom (height) margins of the panel, passed to DensityUtil.dip2px.
		// A 960-wide screen gets 20/20 when 640 high, otherwise 45/30; 1280 or wider gets 55/40;
		// exactly 480 gets 20/15; narrower gets 15/10. Any other width, such as 720 or 1080, keeps
		// the defaults 30/20, the same values the 800/854 branch sets.
		int width = 30;
		int height = 20;
		if(screenWidth == 800 || screenWidth == 854){
			width = 30;
			height = 20;
		}else if(screenWidth == 960){
			if(640 == ScreenUtil.getScreenHeight(context)){
				//分辨率为640*960
				width = 20;
				height = 20;
			}else{
				//分辨率为960*540
				width = 45;
				height = 30;
			}
		}else if(screenWidth >= 1280){
			width = 55;
			height = 40;
		}else if(screenWidth == 480){
			//分辨率为480*800
			width = 20;
			height = 15;
		}else if (screenWidth < 480){
			//分辨率为360*640
			width = 15;
			height = 10;
		}
		
		
		RelativeLayout innerLayout = new RelativeLayout(context);
		// Fixed 350-unit panel height regardless of screen size; only the margins vary.
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(
				context, 350));
		lp.leftMargin = DensityUtil.dip2px(context, width);
		lp.rightMargin = DensityUtil.dip2px(context, width);
		lp.topMargin = DensityUtil.dip2px(context, height);
		lp.bottomMargin = DensityUtil.dip2px(context, height);
		innerLayout.setLayoutParams(lp);
		// The rule is added after setLayoutParams, but to the same params object, so it still
		// applies when the panel is laid out.
		lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		innerLayout.setBackgroundColor(Color.WHITE);
		addView(innerLayout);

		// 标题栏布局
		TitleBarView barView = new TitleBarView(context);
		LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 45));
		lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		barView.setLayoutParams(lp1);
		// INVISIBLE keeps the side buttons' space in the bar's layout, unlike GONE.
		barView.getLeftBtn().setVisibility(View.INVISIBLE);
		barView.getRightBtn().setVisibility(View.INVISIBLE);
		barView.getTitleTv().setText("更新");
		// Needed so the progress section's BELOW rule can find the bar.
		barView.setId(titleBarId);
		innerLayout.addView(barView);

		ScrollView scrollView = new ScrollView(context);
		LayoutParams lp4 = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp4.addRule(RelativeLayout.CENTER_IN_PARENT);
		// Inset from the panel by the margins plus fixed extras; with the default 30/20 the sides
		// are 50, the top 50 and the bottom 70 before conversion.
		lp4.leftMargin = DensityUtil.dip2px(context, width + 20);
		lp4.rightMargin = DensityUtil.dip2px(context, width + 20);
		lp4.topMargin = DensityUtil.dip2px(context, height + 30);
		lp4.bottomMargin = DensityUtil.dip2px(context, height + 50);
		scrollView.setLayoutParams(lp4);
		innerLayout.addView(scrollView);
		
		updateContentTv = new TextView(context);
		FrameLayout.LayoutParams lp5 = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		updateContentTv.setLayoutParams(lp5);
		updateContentTv.setTextColor(0xff013c6b);
		updateContentTv.setTextSize(18);
		updateContentTv.setGravity(Gravity.CENTER);
		updateContentTv.setShadowLayer(1F, 0, 1, 0xff76e2f6);
		scrollView.addView(updateContentTv);	

		// 下载布局
		progressLayout = new LinearLayout(context);
		LayoutParams lp3 = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		lp3.leftMargin = DensityUtil.dip2px(context, 10);
		lp3.rightMargin = DensityUtil.dip2px(context, 10);
		lp3.topMargin = DensityUtil.dip2px(context, 30);
		lp3.addRule(RelativeLayout.BELOW, titleBarId);
		progressLayout.setLayoutParams(lp3);
		progressLayout.setOrientation(LinearLayout.VERTICAL);
		// Starts hidden; callers reveal it through getProgressLayout.
		progressLayout.setVisibility(View.GONE);
		innerLayout.addView(progressLayout);

		// 提示
		tipTv = new TextView(context);
		LinearLayout.LayoutParams lp234 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp234.bottomMargin = DensityUtil.dip2px(context, 10);
		tipTv.setGravity(Gravity.CENTER);
		tipTv.setLayoutParams(lp234);
		tipTv.setTextColor(0xff013c6b);
		tipTv.setText("下载中...");
		tipTv.setShadowLayer(1F, 0, 1, 0xff76e2f6);
		tipTv.setId(tipId);
		tipTv.setTextSize(18);
		progressLayout.addView(tipTv);

		FrameLayout downloadBarLayout = new FrameLayout(context);
		LinearLayout.LayoutParams lp33 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp33.leftMargin = DensityUtil.dip2px(context, 50);
		lp33.rightMargin = DensityUtil.dip2px(context, 50);
		downloadBarLayout.setLayoutParams(lp33);
		progressLayout.addView(downloadBarLayout);

		// 下载进度条
		downloadBar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);
		FrameLayout.LayoutParams lp6 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 30));
		downloadBar.setProgressDrawable(context.getResources().getDrawable(
				ResourceIds.Drawable2.customPb));
		// With a maximum of 100 the progress value reads as a percentage: setProgress(42) fills
		// 42% of the bar.
		downloadBar.setMax(100);
		downloadBar.setIndeterminate(false);
		downloadBar.setLayoutParams(lp6);
		downloadBarLayout.addView(downloadBar);

		// 底部布局
		RelativeLayout bottomLayout = new RelativeLayout(context);
		LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 85));
		lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		lp2.bottomMargin = DensityUtil.dip2px(context, 20);
		lp2.leftMargin = DensityUtil.dip2px(context, 25);
		lp2.rightMargin = DensityUtil.dip2px(context, 25);
		bottomLayout.setLayoutParams(lp2);
		innerLayout.addView(bottomLayout);

		// 第一个监听按钮
		leftBtn = new Button(context);
		leftBtn.setText("是");
		LayoutParams lp9 = new LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 40));
		lp9.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		lp9.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		leftBtn.setLayoutParams(lp9);
		leftBtn.setBackgroundResource(ResourceIds.Drawable2.yellowBtn);
		leftBtn.setTextColor(Color.WHITE);
		leftBtn.setId(leftBtnId);
		leftBtn.setTextSize(18);
		leftBtn.setShadowLayer(1f, 0, 1, 0xFFFF5963);
		bottomLayout.addView(leftBtn);

		// 第二个监听按钮
		centerBtn = new Button(context);
		centerBtn.setText("确定");
		LayoutParams lp7 = new LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 40));
		lp7.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		lp7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		centerBtn.setLayoutParams(lp7);
		// Occupies the same bottom slot as rightBtn and starts hidden, so by default the strip
		// shows leftBtn over rightBtn.
		centerBtn.setVisibility(View.GONE);

		centerBtn.setId(centerBtnId);
		centerBtn.setBackgroundResource(ResourceIds.Drawable2.greyBtnStatu);
		centerBtn.setTextColor(Color.WHITE);
		centerBtn.setShadowLayer(1f, 0, 1, 0xFFCECECE);
		centerBtn.setTextSize(18);
		bottomLayout.addView(centerBtn);

		// 第三个监听按钮
		rightBtn = new Button(context);
		rightBtn.setText("否");
		rightBtn.setId(rightBtnId);
		LayoutParams lp8 = new LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 40));
		lp8.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		lp8.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		rightBtn.setLayoutParams(lp8);
		rightBtn.setBackgroundResource(ResourceIds.Drawable2.blueBigBtn);
		rightBtn.setTextColor(Color.WHITE);
		rightBtn.setShadowLayer(1f, 0, 1, 0xFF959395);
		rightBtn.setTextSize(18);
		// Added after centerBtn, so it draws on top of it when both are visible in the shared
		// slot.
		bottomLayout.addView(rightBtn);
	}

	public TextView getUpdateContentTv() {
		return updateContentTv;
	}

	public ProgressBar getDownloadBar() {
		return downloadBar;
	}

	public TextView getTipTv() {
		return tipTv;
	}

	public Button getLeftBtn() {
		return leftBtn;
	}

	public Button getCenterBtn() {
		return centerBtn;
	}

	public Button getRightBtn() {
		return rightBtn;
	}
	
	public LinearLayout getProgressLayout(){
		return progressLayout;
	}
}
