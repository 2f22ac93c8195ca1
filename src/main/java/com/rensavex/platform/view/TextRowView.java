/*
 * Wraps a single padded grey TextView in a horizontal LinearLayout so a caller can show one line
 * of text per row, setting the content through getContentTv.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rensavex.platform.util.DensityUtil;

/**
 * 类描述：文本行视图
 */
public class TextRowView extends LinearLayout {
    private TextView contentTv;

    public TextRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextRowView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The TextView fills the row's width with 10 dp horizontal and 6 dp vertical padding;
     * setTextSize(14) is in sp, its default unit.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        contentTv = new TextView(context);
        LayoutParams contentTvLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentTv.setLayoutParams(contentTvLp);
        contentTv.setPadding(
                DensityUtil.dpToPx(context, 10),
                DensityUtil.dpToPx(context, 6),
                DensityUtil.dpToPx(context, 10),
                DensityUtil.dpToPx(context, 6)
        );
        contentTv.setTextSize(14);
        contentTv.setTextColor(0xFF676767);
        addView(contentTv);
    }

    public TextView getContentTv() {
        return contentTv;
    }

}
