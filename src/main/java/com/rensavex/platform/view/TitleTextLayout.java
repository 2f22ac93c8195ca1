/*
 * A horizontal row holding one text label, sized and styled in code, which callers fill through
 * getContentTv.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;

public class TitleTextLayout extends LinearLayout {
    private TextView contentTv;
    private TextView extraTv;

    public TitleTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleTextLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.setOrientation(LinearLayout.HORIZONTAL);
        contentTv = new TextView(context);
        // The label spans the row's width at a fixed 40dp height, set through DensityUtil.dip2px.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.FILL_PARENT,
                DensityUtil.dip2px(context,40));
        int pix5dp = DensityUtil.dip2px(context,10);
        // Only the left margin is set, from pix5dp, so the text starts inset from the left edge
        // while the label's gravity centres it vertically.
        layoutParams.setMargins(pix5dp, 0, 0, 0);
        contentTv.setLayoutParams(layoutParams);
        contentTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        contentTv.setTextSize(16);
        contentTv.setTextColor(0xff525252);
        this.addView(contentTv);
    }

    public TextView getContentTv() {
        return contentTv;
    }
}
