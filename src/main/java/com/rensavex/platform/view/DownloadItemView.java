/*
 * Builds one row of the download list entirely in code: an icon, a text-and-progress column, a
 * right-hand action image, a thin bottom view and a delete strip. Every widget is then handed out
 * through getters so the owner can fill and show them. All three constructors end in init, which
 * creates the whole tree once. Nothing here sets text, progress or listeners. The RelativeLayout
 * rules refer to the hard-coded ids, so those ids must stay unique among the views of this row.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

/**
 * 下载管理每一项
 *
 */
public class DownloadItemView extends RelativeLayout{
	
	/**
	 * Given to appIconIv so that contentLayout can be placed RIGHT_OF it inside leftLayout.
	 */
	private static final int appIconId = 0x300;
	private static final int contentLayoutId = 0x301;
	private ImageView appIconIv;
	private TextView nameTv;
	private TextView versionTv;
	private ProgressBar downloadBar;
	private FrameLayout downloadBarLayout;
	private TextView curDownTv;
	private TextView sizeTv;
	private TextView statusTv;
	private ImageView downTypeIv;
	private RelativeLayout downLoadDelLayout;
	private Button downloadDelBtn;
	private RelativeLayout leftLayout;
	
	public DownloadItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public DownloadItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 构造函数
	 * @param context
	 */
	public DownloadItemView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * Children are added in a fixed order, which also fixes drawing order: leftLayout, then the
	 * action image, the bottom view and the delete strip. Where they overlap, later children draw
	 * over earlier ones.
	 */
	private void init(Context context){
		setBackgroundColor(0xffdfdfdf);
		leftLayout = new RelativeLayout(context);
		// The left block is fixed at 76dp, so the 64dp icon centred in it leaves 6dp above and
		// below.
		LayoutParams leftLayoutParams 
				= new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(context, 76));
		leftLayout.setLayoutParams(leftLayoutParams);
		
		appIconIv = new ImageView(context);
		LayoutParams iconParams 
			= new LayoutParams(DensityUtil.dipToPx(context, 64), DensityUtil.dipToPx(context, 64));
		iconParams.leftMargin = DensityUtil.dipToPx(context, 10);
		iconParams.rightMargin = DensityUtil.dipToPx(context, 10);
		iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
		appIconIv.setLayoutParams(iconParams);
		appIconIv.setImageResource(ResourceIds.Drawable2.defaultApp);
		appIconIv.setId(appIconId);
		leftLayout.addView(appIconIv);
		
		LinearLayout contentLayout = new LinearLayout(context);
		LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The 65dp right margin keeps the text column clear of downTypeIv, which is 56dp wide and
		// pinned to the row's right edge.
		contentParams.rightMargin = DensityUtil.dipToPx(context, 65);;
		contentParams.topMargin = DensityUtil.dipToPx(context, 9);
		contentParams.bottomMargin = DensityUtil.dipToPx(context, 3);
		// RIGHT_OF is resolved by id among leftLayout's children, so it relies on appIconIv having
		// been added there with appIconId.
		contentParams.addRule(RelativeLayout.RIGHT_OF, appIconId);
		contentLayout .setLayoutParams(contentParams);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setId(contentLayoutId);
		contentLayout.setGravity(Gravity.CENTER_VERTICAL);
		
		LinearLayout nameLayout = new LinearLayout(context);
		LinearLayout.LayoutParams nameLParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		nameLParams.bottomMargin = DensityUtil.dipToPx(context, 3);
		nameLayout.setLayoutParams(nameLParams);
		nameLayout.setOrientation(LinearLayout.HORIZONTAL);
		nameTv = new TextView(context);
		LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		nameTv.setLayoutParams(nameParams);
		// Capping the name at 250dp on a single line keeps a long name from pushing versionTv,
		// which follows it in the same horizontal row, out of the row.
		nameTv.setMaxWidth(DensityUtil.dipToPx(context, 250));
		nameTv.setSingleLine(true);
		nameTv.setTextSize(14);
		nameTv.setTextColor(0xff000000);
		nameLayout.addView(nameTv);
		versionTv = new TextView(context);;
		LinearLayout.LayoutParams versionParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		versionParams.leftMargin = DensityUtil.dipToPx(context, 15);
		versionTv.setLayoutParams(versionParams);
		versionTv.setSingleLine(true);
		versionTv.setTextColor(0xff676767);
		nameLayout.addView(versionTv);
		contentLayout.addView(nameLayout);
		
		downloadBarLayout = new FrameLayout(context);
		LinearLayout.LayoutParams downloadFlParams 
				= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		downloadBarLayout.setLayoutParams(downloadFlParams);
		
		// The horizontal style passed to the constructor makes this a determinate bar. Because max
		// is 100, a progress value of 42 fills 42% of its width.
		downloadBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		FrameLayout.LayoutParams downloadParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		downloadBar.setProgressDrawable(context.getResources().getDrawable(ResourceIds.Drawable2.customPb));
		downloadBar.setMax(100);
		downloadBar.setIndeterminate(false);
		downloadBar.setLayoutParams(downloadParams);
		downloadBarLayout.addView(downloadBar);
		
		// Added to the same FrameLayout after the bar, so this text is drawn centred on top of the
		// progress line rather than beside it.
		curDownTv = new TextView(context);
		FrameLayout.LayoutParams curDownTvParams 
				= new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		curDownTv.setLayoutParams(curDownTvParams);
		curDownTv.setGravity(Gravity.CENTER);
		curDownTv.setTextColor(0xff000000);
		downloadBarLayout.addView(curDownTv);
		contentLayout.addView(downloadBarLayout);
		
		RelativeLayout statusLayout = new RelativeLayout(context);
		LinearLayout.LayoutParams statusRlParams 
				= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		statusLayout.setLayoutParams(statusRlParams);
		sizeTv = new TextView(context);
		LayoutParams sizeTvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		sizeTv.setLayoutParams(sizeTvParams);
		sizeTv.setSingleLine(true);
		sizeTv.setTextColor(0xff676767);
		statusLayout.addView(sizeTv);
		statusTv = new TextView(context);;
		LayoutParams statusTvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// ALIGN_PARENT_RIGHT pins statusTv to the right of the status row, while sizeTv, which has
		// no rules, stays at the left.
		statusTvParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE); 
		statusTvParams.rightMargin = DensityUtil.dipToPx(context, 5);
		statusTv.setLayoutParams(statusTvParams);
		statusTv.setSingleLine(true);
		statusTv.setTextColor(0xff676767);
		statusLayout.addView(statusTv);
		contentLayout.addView(statusLayout);
		leftLayout.addView(contentLayout);
		addView(leftLayout);
		
		downTypeIv = new ImageView(context);
		LayoutParams downTypeIvParams 
				= new LayoutParams(DensityUtil.dipToPx(context, 56), LayoutParams.MATCH_PARENT);
		// This image is a direct child of the row, not of leftLayout, and spans the row's height
		// at the right edge. Its 15dp side padding leaves 26dp of its 56dp width for the drawable.
		downTypeIvParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE); 
		downTypeIv.setLayoutParams(downTypeIvParams);
		downTypeIv.setImageResource(ResourceIds.Drawable2.downStopBtn);
		downTypeIv.setPadding(DensityUtil.dipToPx(context, 15), DensityUtil.dipToPx(context, 15), 
				DensityUtil.dipToPx(context, 15), DensityUtil.dipToPx(context, 10));
		addView(downTypeIv);
		
		View bottomView = new View(context);
		LayoutParams bottomParams 
			= new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(context, 1));
		bottomParams.addRule(RelativeLayout.BELOW, appIconId);
		bottomView.setLayoutParams(bottomParams);
		addView(bottomView);
		
		downLoadDelLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams downLoadingDelLayoutParams  
				= new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(context, 60));
		// The strip has no position rules, so this margin alone places it. It starts 72dp from the
		// top, 4dp above the bottom of the 76dp left block, and is 60dp tall.
		downLoadingDelLayoutParams.topMargin = DensityUtil.dipToPx(context, 72);
		downLoadDelLayout.setLayoutParams(downLoadingDelLayoutParams);
		downLoadDelLayout.setBackgroundResource(ResourceIds.Drawable2.downDelBg);
		
		downloadDelBtn = new Button(context);
		RelativeLayout.LayoutParams downLoadingDelBtnParams 
				= new RelativeLayout.LayoutParams(DensityUtil.dipToPx(context, 48), DensityUtil.dipToPx(context, 30));
		// The 48x30dp button sits at the strip's top right, 8dp down and 20dp in from the edge.
		downLoadingDelBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		downLoadingDelBtnParams.topMargin = DensityUtil.dipToPx(context, 8);
		downLoadingDelBtnParams.rightMargin = DensityUtil.dipToPx(context, 20);
		downloadDelBtn.setLayoutParams(downLoadingDelBtnParams);
		downloadDelBtn.setText("\u5220\u9664");
		downloadDelBtn.setBackgroundResource(ResourceIds.Drawable2.downDelBtn);
		downLoadDelLayout.addView(downloadDelBtn);
		addView(downLoadDelLayout);
	}
	
	/**
	 * The getters return the live child views, so any change a caller makes shows in this row at
	 * once.
	 */
	public ImageView getAppIconIv() {
		return appIconIv;
	}

	public TextView getNameTv() {
		return nameTv;
	}

	public TextView getVersionTv() {
		return versionTv;
	}

	public ProgressBar getDownloadBar() {
		return downloadBar;
	}

	public FrameLayout getDownloadBarLayout() {
		return downloadBarLayout;
	}

	public TextView getCurDownTv() {
		return curDownTv;
	}

	public TextView getSizeTv() {
		return sizeTv;
	}

	public TextView getStatusTv() {
		return statusTv;
	}

	public ImageView getDownTypeIv() {
		return downTypeIv;
	}

	public RelativeLayout getDownLoadDelLayout() {
		return downLoadDelLayout;
	}

	public Button getDownloadDelBtn() {
		return downloadDelBtn;
	}

	public RelativeLayout getLeftLayout() {
		return leftLayout;
	}
}
