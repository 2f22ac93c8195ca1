/*
 * Builds a server-picker screen on a RelativeLayout: a title bar at the top, an area block (icon,
 * label, Spinner) below it, and a server block (icon, label, ListView) below that, filling down to
 * a bottom margin. Vertical order comes from RelativeLayout BELOW rules that point at view ids set
 * here. Margins come from a table keyed on screen height. The view sets no adapters and no
 * listeners; callers supply the spinner's and list's data and handle the back and done buttons
 * through the getters.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds.Drawable2;
import com.rensavex.platform.util.ScreenUtil;

/**
 * 类描述：选择服务器界面
 */
public class ServerSelectView extends RelativeLayout {
    /**
     * Ids given to the title bar and the area block so later children can be placed BELOW them;
     * the two values are 0x0900 and 0x0901.
     */
    private static final int TITLE_BAR_ID = 0x0900;
    private static final int LEFT_LAYOUT_ID = TITLE_BAR_ID + 1;

    private Button leftBtn;
    private Button okBtn;

    private Spinner areaSpinner;
    private ListView serverListView;

    public ServerSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ServerSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServerSelectView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Picks margins in dp from the screen height. 800 or 854 gives 30/50, 960 gives 35/58, 1280 or
     * more gives 45/65, 480 or less gives 25/40, and any other height, for example 720 or 1024,
     * falls back to 30/50.
     */
    private void init(Context context) {
        int height = ScreenUtil.getScreenHeight(context);
        int pmWidth;
        int pmBottom;

        if(height == 800 || height == 854) {
            pmWidth = 30;
            pmBottom = 50;
        } else if(height == 960) {
            pmWidth = 35;
            pmBottom = 58;
        } else if(height >= 1280) {
            pmWidth = 45;
            pmBottom = 65;
        } else if(height <= 480) {
            pmWidth = 25;
            pmBottom = 40;
        } else {
            pmWidth = 30;
            pmBottom = 50;
        }

        //设置属性
        setBackgroundColor(0xFFDFDFDF);

        //初始化标题
        TitleBarView titleBarView = new TitleBarView(context);
        LayoutParams titleBarLp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 45));
        // Pins the title bar to the top; every other block is chained below it by id.
        titleBarLp.addRule(ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        titleBarView.setLayoutParams(titleBarLp);
        leftBtn = titleBarView.getLeftBtn();
        // The title bar's right button is reused as the done button, so the caller reads it
        // through getOkBtn.
        okBtn = titleBarView.getRightBtn();
        okBtn.setText("完成");
        titleBarView.getTitleTv().setText("选择服务器");
        // The id must be set because the area block's BELOW rule resolves against it at layout
        // time; without it the block would be placed at the top, overlapping the title bar.
        titleBarView.setId(TITLE_BAR_ID);
        addView(titleBarView);

        //区域选择控制
        LinearLayout leftLayout = new LinearLayout(context);
        LayoutParams leftLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        leftLayoutParam.addRule(RelativeLayout.BELOW, TITLE_BAR_ID);
        leftLayoutParam.leftMargin = DensityUtil.dpToPx(context, pmWidth);
        leftLayoutParam.rightMargin = DensityUtil.dpToPx(context, pmWidth);
        // The top gap also uses pmWidth, so on a 960-high screen the area block sits 35 dp below
        // the title bar and 35 dp in from each side.
        leftLayoutParam.topMargin = DensityUtil.dpToPx(context, pmWidth);
        leftLayout.setLayoutParams(leftLayoutParam);
        leftLayout.setOrientation(LinearLayout.VERTICAL);
        leftLayout.setId(LEFT_LAYOUT_ID);
        addView(leftLayout);

        LinearLayout leftTopLayout = new LinearLayout(context);
        LinearLayout.LayoutParams leftTopLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        leftTopLayoutParams.bottomMargin = DensityUtil.dpToPx(context, 5);
        leftTopLayout.setLayoutParams(leftTopLayoutParams);
        leftTopLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Bottom gravity aligns the 40 dp icon and the label on their lower edges.
        leftTopLayout.setGravity(Gravity.BOTTOM);
        leftLayout.addView(leftTopLayout);

        ImageView leftIv = new ImageView(context);
        LinearLayout.LayoutParams leftIvParams = new LinearLayout.LayoutParams(
                DensityUtil.dpToPx(context, 40), DensityUtil.dpToPx(context, 40));
        leftIv.setLayoutParams(leftIvParams);
        leftIv.setImageResource(Drawable2.serviceChannel);
        leftTopLayout.addView(leftIv);

        TextView leftTv = new TextView(context);
        LinearLayout.LayoutParams leftTvParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(context, 40));
        leftTv.setLayoutParams(leftTvParams);
        leftTv.setText("区");
        leftTv.setGravity(Gravity.BOTTOM);
        leftTv.setTextColor(0xFF676767);
        leftTopLayout.addView(leftTv);

        // Created empty; the caller must set an adapter through getAreaSv before it shows any
        // areas.
        areaSpinner = new Spinner(context);
        LinearLayout.LayoutParams areaSvParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        areaSpinner.setLayoutParams(areaSvParams);
        leftLayout.addView(areaSpinner);

        //服务器显示区
        LinearLayout rightLayout = new LinearLayout(context);
        // MATCH_PARENT height together with BELOW stretches the server block from under the area
        // block to the parent bottom, less pmBottom, so the list gets all remaining space.
        LayoutParams rightLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rightLayoutParam.addRule(RelativeLayout.BELOW, LEFT_LAYOUT_ID);
        rightLayoutParam.leftMargin = DensityUtil.dpToPx(context, pmWidth);
        rightLayoutParam.rightMargin = DensityUtil.dpToPx(context, pmWidth);
        rightLayoutParam.topMargin = DensityUtil.dpToPx(context, 30);
        rightLayoutParam.bottomMargin = DensityUtil.dpToPx(context, pmBottom);
        rightLayout.setLayoutParams(rightLayoutParam);
        rightLayout.setOrientation(LinearLayout.VERTICAL);
        addView(rightLayout);

        LinearLayout rightTopLayout = new LinearLayout(context);
        LinearLayout.LayoutParams rightTopLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rightTopLayoutParams.bottomMargin = DensityUtil.dpToPx(context, 5);
        rightTopLayout.setLayoutParams(rightTopLayoutParams);
        rightTopLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.addView(rightTopLayout);

        ImageView rightIv = new ImageView(context);
        LinearLayout.LayoutParams rightIvParams = new LinearLayout.LayoutParams(
                DensityUtil.dpToPx(context , 40), DensityUtil.dpToPx(context, 40));
        rightIv.setLayoutParams(rightIvParams);
        rightIv.setImageResource(Drawable2.serviceTip);
        rightTopLayout.addView(rightIv);

        TextView rightTv = new TextView(context);
        LinearLayout.LayoutParams rightTvParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(context, 40));
        rightTv.setLayoutParams(rightTvParams);
        rightTv.setText("服务器");
        rightTv.setGravity(Gravity.BOTTOM);
        rightTv.setTextColor(0xFF676767);
        rightTopLayout.addView(rightTv);

        serverListView = new ListView(context);
        LinearLayout.LayoutParams serverLvParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        serverListView.setLayoutParams(serverLvParams);
        serverListView.setBackgroundResource(Drawable2.whiteBg);
        // A zero cache-colour hint keeps the white background visible while scrolling instead of a
        // solid fill; the null divider and transparent selector remove row lines and the press
        // highlight.
        serverListView.setCacheColorHint(0);
        serverListView.setDivider(null);
        serverListView.setSelector(android.R.color.transparent);
        serverListView.setScrollbarFadingEnabled(true);
        serverListView.setVerticalScrollBarEnabled(true);
        rightLayout.addView(serverListView);
    }

    public Button getLeftBtn() {
        return leftBtn;
    }

    public Button getOkBtn() {
        return okBtn;
    }

    public Spinner getAreaSv() {
        return areaSpinner;
    }

    public ListView getServerLv() {
        return serverListView;
    }
}
