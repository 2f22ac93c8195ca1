/*
 * Wraps a NetView that fills a frame drawn with the notice background; getNetview gives access to
 * the title bar and web page inside it.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.FrameLayout;

import cn.mibetia.supersdk.util.ResourceUtils;

/**
 * 公告视图: the notice frame around a NetView
 */
public class NoticeView extends FrameLayout {
	private NetView netview;

	public NoticeView(Context context) {
		super(context);
		setBackgroundResource(ResourceUtils.DrawableIds.ewan_supersdk_notice_frame);
		netview = new NetView(context);
		netview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(netview);
	}

	public NetView getNetview() {
		return netview;
	}
}
