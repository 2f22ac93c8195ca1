/*
 * Builds a login title bar in code: a left button at the left edge, a centred title preset to "登录"
 * and a right button at the right edge, all on the titleBg drawable. Every constructor runs the
 * same init, so the bar looks the same whether it is inflated from XML or created with new, as
 * RecommendView does. Callers reach the three children through the getters to set text, listeners
 * or visibility.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

/**
 * 标题栏
 * 
 * @ClassName: LoginTitleBarView
 * 
 */
public class LoginTitleBarView extends RelativeLayout {

    private TextView titleTv;// 标题栏文字，如果设置ICO，需要使用drawableLeft + padding
    private Button leftBtn;// 标题栏左按钮
    private Button rightBtn;// 标题栏又按钮

    public LoginTitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LoginTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginTitleBarView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(ResourceIds.Drawable2.titleBg);

        // 左侧按钮
        leftBtn = new Button(context);
        // The left button gets a fixed size that DensityUtil.dip2px gives for 20 by 23, is
        // anchored to the left edge with a margin from dip2px of 10, and is centred vertically.
        // Its look comes from the backBtn drawable, with a shadow of radius 1 shifted one pixel
        // down under any text.
        RelativeLayout.LayoutParams leftBtnParams = new RelativeLayout.LayoutParams(
                DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 23));
        leftBtnParams.addRule(ALIGN_PARENT_LEFT, TRUE);
        leftBtnParams.addRule(CENTER_VERTICAL, TRUE);
        leftBtnParams.leftMargin = DensityUtil.dip2px(context, 10);
        leftBtn.setLayoutParams(leftBtnParams);
        leftBtn.setBackgroundResource(ResourceIds.Drawable2.backBtn);
        leftBtn.setShadowLayer(1, 0, 1, 0xFF76E2F6);
        leftBtn.setTextColor(0xFF013C6B);
        addView(leftBtn);

        // 标题控件
        titleTv = new TextView(context);
        // Wrap-content with CENTER_IN_PARENT keeps the title centred on the bar whatever the
        // buttons' sizes, because RelativeLayout places it against the parent and not against its
        // siblings. The shadow uses the same colour as the text.
        RelativeLayout.LayoutParams titleTvParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleTvParams.addRule(CENTER_IN_PARENT, TRUE);
        titleTv.setLayoutParams(titleTvParams);
        titleTv.setTextColor(0xFFFFFFFF);
        titleTv.setShadowLayer(1, 0, 1, 0xFFFFFFFF);
        titleTv.setTextSize(18);
        titleTv.setText("登录");
        addView(titleTv);

        // 右侧按钮
        rightBtn = new Button(context);
        // The right button is added last, so where it overlaps the title it is drawn on top. It is
        // anchored to the right edge with a margin from dip2px of 10 and centred vertically.
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                DensityUtil.dip2px(context, 25), DensityUtil.dip2px(context, 23));
        rightParams.rightMargin = DensityUtil.dip2px(context, 10);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL, TRUE);
        rightBtn.setLayoutParams(rightParams);
        rightBtn.setMinWidth(DensityUtil.dip2px(context, 50));
        rightBtn.setBackgroundResource(ResourceIds.Drawable2.downBtn);
        rightBtn.setTextColor(0xFF013C6B);
        addView(rightBtn);

    }

    public Button getLeftBtn() {
        return leftBtn;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public Button getRightBtn() {
        return rightBtn;
    }

}
