/*
 * Builds the header for a section of the download list: a status icon at the left, a title to its
 * right and an image at the right edge. All three are centred vertically over a drawable
 * background. The icon starts with one fixed image and the right image has none. Callers set the
 * title text and set or swap both images through the getters.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

/**
 * 下载分类标题
 *
 */

public class SectionHeaderView extends RelativeLayout{
	private TextView nameTv;
	private ImageView expendIv;
	private ImageView titleTipIv;
	/**
	 * Given to titleTipIv so that nameTv's RIGHT_OF rule can find it; it must stay unique among
	 * this view's children.
	 */
	private static final int titleTipIvId = 0x700;

	public SectionHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SectionHeaderView(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context){
		setBackgroundResource(ResourceIds.Drawable2.downItemBg);
		
		titleTipIv = new ImageView(context);
		RelativeLayout.LayoutParams titleTipIvParams 
			= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleTipIvParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		titleTipIvParams.leftMargin = DensityUtil.dipToPx(context, 10);
		titleTipIv.setLayoutParams(titleTipIvParams);
		titleTipIv.setId(titleTipIvId);
		titleTipIv.setImageResource(ResourceIds.Drawable2.downloadIng);
		addView(titleTipIv);
		
		nameTv = new TextView(context);
		RelativeLayout.LayoutParams nameParams 
			= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		nameParams.topMargin = DensityUtil.dipToPx(context, 10);
		nameParams.bottomMargin = DensityUtil.dipToPx(context, 10);
		nameParams.leftMargin = DensityUtil.dipToPx(context, 5);
		nameParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		nameParams.addRule(RelativeLayout.RIGHT_OF, titleTipIvId);
		nameTv.setLayoutParams(nameParams);
		nameTv.setTextColor(0xff676767);
		nameTv.setTextSize(16);
		addView(nameTv);
		
		
		expendIv = new ImageView(context);
		RelativeLayout.LayoutParams expendParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		expendParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		expendParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		expendParams.rightMargin = DensityUtil.dipToPx(context, 10);
		expendIv.setLayoutParams(expendParams);
		// No image is set on expendIv here, so at wrap-content size it takes no space until a
		// caller gives it a drawable.
		addView(expendIv);
	}

	public TextView getNameTv() {
		return nameTv;
	}

	public ImageView getExpendIv() {
		return expendIv;
	}

	public ImageView getTitleTipIv() {
		return titleTipIv;
	}
}
