/*
 * Container for a floating logo: it inflates one layout, centres it, and exposes the logo image,
 * hint image and layout, plus two flags that callers set and read.
 */
package com.rensavex.platform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import com.rensavex.platform.util.ResourceIds;

public class LogoView extends RelativeLayout {
	private ImageView logoIv;
	private ImageView logoHint;
	private View logoLayout;
	private boolean rightSide;
	private boolean entryShare;
	private ViewAnimator animator;
	
	private static final int logoId = 11;
	
	/**
	 * Only the Context-only constructor calls init; instances built through this or the
	 * two-argument constructor have null views and both flags false.
	 */
	public LogoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LogoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public LogoView(Context context) {
		super(context);
		
		init(context);
	}
	
	private void init(Context context) {
		rightSide = true;
		entryShare = false;
		this.setGravity(Gravity.CENTER);
		// Inflated with a null parent, so layout_ attributes on the layout's root are not applied;
		// addView then gives it default parameters.
		logoLayout = LayoutInflater.from(context).inflate(ResourceIds.Layout.floatview, null);
		
		logoIv = (ImageView) logoLayout.findViewById(ResourceIds.Id.ytLogoIv);
		logoHint = (ImageView) logoLayout.findViewById(ResourceIds.Id.ytLogoHint);
		
		this.addView(logoLayout);
	}
	
	public void setRightSide(boolean rightSide) {
		this.rightSide = rightSide;
	}
	
	public void setEntryShare(boolean entryShare) {
		this.entryShare = entryShare;
	}

	public View getLogoLayout() {
		return logoLayout;
	}
	
	public boolean isEntryShare() {
		return entryShare;
	}

	public ImageView getLogoIv() {
		return logoIv;
	}
	
	public ImageView getLogoHint() {
		return logoHint;
	}

	
}
