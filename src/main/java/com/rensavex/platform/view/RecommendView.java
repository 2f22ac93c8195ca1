/*
 * Builds a vertical screen in code. At the top is a LoginTitleBarView, dip2px of 45 high, showing
 * "精品推荐" with both buttons hidden, and below it is a ListView that takes the remaining height. The
 * list gets no adapter or listeners here; the caller supplies them through getRecommendLv and can
 * change the bar through getBarView.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

/**
 * @ClassName: RecommendView
 * @Description: 推荐界面
 *
 */
public class RecommendView extends LinearLayout {

    private LoginTitleBarView barView;// 标题栏
    private ListView recommendLv;

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecommendView(Context context) {
        super(context);
        init(context);
    }
    
    private void init(Context context) {
        setBackgroundResource(ResourceIds.Color2.background);
        setOrientation(LinearLayout.VERTICAL);

        // 标题栏
        barView = new LoginTitleBarView(context);
        LinearLayout.LayoutParams barLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 45));
        barView.setLayoutParams(barLayoutParams);
        // INVISIBLE hides the buttons but keeps them laid out. The title stays centred either way,
        // because it is placed against the bar itself.
        barView.getLeftBtn().setVisibility(View.INVISIBLE);
        barView.getRightBtn().setVisibility(View.INVISIBLE);
        barView.getTitleTv().setText("精品推荐");
        addView(barView);

        recommendLv = new ListView(context);
        LinearLayout.LayoutParams recommend_params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        recommendLv.setLayoutParams(recommend_params);
        recommendLv.setBackgroundColor(Color.TRANSPARENT);
        // A transparent cache colour hint and a transparent selector let the background show
        // through while scrolling and on press, instead of a solid fill or a highlight.
        recommendLv.setCacheColorHint(Color.TRANSPARENT);
        recommendLv.setDivider(context.getResources().getDrawable(ResourceIds.Drawable2.spliteline));
        recommendLv.setDividerHeight(DensityUtil.dip2px(context, 2));
        recommendLv.setSelector(android.R.color.transparent);
        recommendLv.setScrollbarFadingEnabled(true);
        recommendLv.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
        // Blocking descendant focus keeps focusable widgets inside rows from taking focus, so taps
        // still reach the list's own item click handling.
        recommendLv.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        addView(recommendLv);
    }

    /**
     * 获取标题栏
     */
    public LoginTitleBarView getBarView() {
        return barView;
    }

    public ListView getRecommendLv() {
        return recommendLv;
    }

}
