/*
 * Builds the download manager screen as a vertical stack: a 45dp title bar with both side buttons
 * hidden, then an expandable list that fills the rest of the height. Only the list is exposed, so
 * the caller supplies its adapter and handles its events.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

/**
 * 下载管理的view
 *
 */
public class DownloadManagerView extends LinearLayout {
	private ExpandableListView downLoadElv;

	public DownloadManagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DownloadManagerView(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context){
		setBackgroundColor(0xffdfdfdf);
		setOrientation(LinearLayout.VERTICAL);
		
		LoginTitleBarView barView = new LoginTitleBarView(context);
		RelativeLayout.LayoutParams titleParams 
				= new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(context, 45));
		
		barView.setLayoutParams(titleParams);
		// INVISIBLE rather than GONE keeps both buttons' space in the bar, so the bar's layout
		// does not shift.
		barView.getLeftBtn().setVisibility(View.INVISIBLE);
		barView.getTitleTv().setText("\u4e0b\u8f7d\u7ba1\u7406");
		barView.getRightBtn().setVisibility(View.INVISIBLE);
		addView(barView);
		
		downLoadElv = new ExpandableListView(context);
		LinearLayout.LayoutParams lvParams 
			= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		downLoadElv.setLayoutParams(lvParams);
		
		downLoadElv.setBackgroundColor(0);
		// A transparent cache colour hint stops the list from painting a solid colour behind items
		// while scrolling, so the grey background shows through.
		downLoadElv.setCacheColorHint(0);
		downLoadElv.setDivider(context.getResources().getDrawable(ResourceIds.Drawable2.spliteline));
		downLoadElv.setDividerHeight(DensityUtil.dipToPx(context, 2));
		downLoadElv.setSelector(android.R.color.transparent);
		downLoadElv.setChildDivider(context.getResources().getDrawable(ResourceIds.Drawable2.spliteline));
		downLoadElv.setVerticalFadingEdgeEnabled(false);
		// Passing null removes the default expand/collapse arrow from group rows.
		downLoadElv.setGroupIndicator(null);
		downLoadElv.setFocusable(false);
		addView(downLoadElv);
	}

	public ExpandableListView getDownLoadElv() {
		return downLoadElv;
	}
}
