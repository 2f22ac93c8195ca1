/*
 * Builds a general title bar in code with two background layers. This view draws tabRepeatBg, and
 * an inner RelativeLayout that fills it draws titleBg and holds the left button, the centred title
 * and the right text button. The title starts empty and the right button has no background, so
 * callers set text, icons and listeners through the getters. Unlike LoginTitleBarView, the
 * children sit in the inner layout, so their layout rules refer to that layout.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

/**
 * 标题栏
 * 
 * @ClassName: TitleBarView
 * 
 */
public class TitleBarView extends RelativeLayout {

    private TextView titleTv;// 标题栏文字，如果设置ICO，需要使用drawableLeft + padding
    private Button leftBtn;// 标题栏左按钮
    private Button rightBtn;// 标题栏又按钮

    public TitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBarView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(ResourceIds.Drawable2.tabRepeatBg);

        // 标题栏背景相关
        RelativeLayout bgLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams bgLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bgLayout.setLayoutParams(bgLayoutParams);
        bgLayout.setBackgroundResource(ResourceIds.Drawable2.titleBg);

        // 左侧按钮
        leftBtn = new Button(context);
        // The left button has no horizontal rule, so RelativeLayout puts it at the left edge by
        // default and the margin sets it in. CENTER_VERTICAL alone then centres it top to bottom.
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context, 20),
                DensityUtil.dip2px(context, 23));
        leftParams.leftMargin = DensityUtil.dip2px(context, 10);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftBtn.setLayoutParams(leftParams);
        leftBtn.setBackgroundResource(ResourceIds.Drawable2.backBtn);
        leftBtn.setShadowLayer(1, 0, 1, 0xFF76E2F6);
        leftBtn.setTextColor(0xFF013C6B);
        bgLayout.addView(leftBtn);

        // 标题控件
        titleTv = new TextView(context);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        titleTv.setLayoutParams(titleParams);
        titleTv.setTextSize(18);
        titleTv.setTextColor(Color.WHITE);
        titleTv.setShadowLayer(1, 0, 1, 0xFFFFFFFF);
        bgLayout.addView(titleTv);

        // 右侧按钮
        rightBtn = new Button(context);
        // Wrap-content sizing lets the right button grow with its text, and setMinWidth keeps it
        // at least as wide as dip2px gives for 50, even when the text is short or empty. The
        // transparent background leaves only the white text visible.
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        rightParams.rightMargin = DensityUtil.dip2px(context, 10);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL, TRUE);
        rightBtn.setLayoutParams(rightParams);
        rightBtn.setMinWidth(DensityUtil.dip2px(context, 50));
        rightBtn.setBackgroundColor(Color.TRANSPARENT);
        rightBtn.setTextColor(0xFFFFFFFF);
        bgLayout.addView(rightBtn);

        // The inner layout is MATCH_PARENT, so it covers this view and titleBg is drawn over
        // tabRepeatBg.
        addView(bgLayout);

    }

    public Button getLeftBtn() {
        return leftBtn;
    }

    public Button getRightBtn() {
        return rightBtn;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

}
