/*
 * Builds an app row entirely in code: a left column holding an icon and a text block, and a
 * download image pinned to the right edge. The text block stacks a name line, with name and
 * version side by side, over a detail line of up to two lines. The text block is placed by a
 * RIGHT_OF rule that looks up the icon's id, so the icon must carry that id and share the same
 * RelativeLayout parent. All three constructors run the same init, and callers fill the views
 * through the getters.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

public class AppItemLayout extends RelativeLayout {
    /**
     * Fixed ids used as RelativeLayout anchors. They only need to differ within this row, because
     * the rules resolve against siblings in the same parent.
     */
    private static final int APP_ICON_ID = 16;
    private static final int CONTENT_ID = 17;
    private ImageView appIconIv;
    private TextView nameTv;
    private TextView versionTv;
    private ImageView downIv;
    private TextView detailTv;
    private RelativeLayout leftLayout;

    public AppItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public AppItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppItemLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        leftLayout = new RelativeLayout(context);
        LayoutParams leftLayoutParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The left column spans the full width, so this right margin keeps it from running under
        // the download image, which is 65dp wide with a 1dp right margin.
        leftLayoutParams.rightMargin = DensityUtil.dip2px(context,75);
        leftLayout.setLayoutParams(leftLayoutParams);
        
        
        appIconIv = new ImageView(context);
        // Every size and margin goes through DensityUtil.dip2px. The icon is a 56dp square,
        // centred vertically, with 10dp on either side.
        LayoutParams iconParams = new LayoutParams(DensityUtil.dip2px(context,56),
                DensityUtil.dip2px(context,56));
        iconParams.leftMargin = DensityUtil.dip2px(context,10);
        iconParams.rightMargin = DensityUtil.dip2px(context,10);
        iconParams.topMargin = DensityUtil.dip2px(context,8);;
        iconParams.bottomMargin = DensityUtil.dip2px(context,8);;
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
        appIconIv.setLayoutParams(iconParams);
        // A default image shows until the caller sets the real icon through getAppIconIv.
        appIconIv.setImageResource(ResourceIds.Drawable2.defaultApp);
        appIconIv.setId(APP_ICON_ID);
        leftLayout.addView(appIconIv);

        LinearLayout contentLayout = new LinearLayout(context);
        LayoutParams contentParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 居中显示
        contentParams.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
        // 声明一个组件，本组建将会放到当前组建的右边
        contentParams.addRule(RelativeLayout.RIGHT_OF, APP_ICON_ID);
        contentLayout.setLayoutParams(contentParams);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setId(CONTENT_ID);

        LinearLayout nameLayout = new LinearLayout(context);
        LinearLayout.LayoutParams nameLParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        nameLayout.setLayoutParams(nameLParams);
        nameLayout.setOrientation(LinearLayout.HORIZONTAL);
        nameTv = new TextView(context);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameTv.setLayoutParams(nameParams);
        // The name is capped at 250dp and kept to one line, so the version text placed after it
        // stays on the same line.
        nameTv.setMaxWidth(DensityUtil.dip2px(context,250));
        nameTv.setSingleLine(true);
        nameTv.setTextColor(0xff000000);
        nameTv.setTextSize(15);
        nameLayout.addView(nameTv);

        versionTv = new TextView(context);
        LinearLayout.LayoutParams versionParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        versionParams.leftMargin = DensityUtil.dip2px(context,10);
        versionTv.setLayoutParams(versionParams);
        versionTv.setSingleLine(true);
        versionTv.setTextColor(0xff676767);
        nameLayout.addView(versionTv);
        contentLayout.addView(nameLayout);

        detailTv = new TextView(context);
        LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        detailTv.setLayoutParams(detailParams);
        // Long details stop at two lines and end in an ellipsis instead of making the row taller.
        detailTv.setMaxLines(2);
        detailTv.setTextColor(0xff676767);
        detailTv.setEllipsize(TextUtils.TruncateAt.END);
        contentLayout.addView(detailTv);
        leftLayout.addView(contentLayout);
        // Only the left column is added at this point. The download image is added after it, so it
        // is drawn on top wherever the two overlap.
        addView(leftLayout);

        downIv = new ImageView(context);
        LayoutParams downParams = new LayoutParams(
                DensityUtil.dip2px(context,65),
                DensityUtil.dip2px(context,65)
        );

        // Aligned to the parent's right edge and centred vertically, independent of the left
        // column's height.
        downParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, TRUE);
        downParams.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
        downParams.rightMargin = DensityUtil.dip2px(context,1);;
        downParams.bottomMargin = DensityUtil.dip2px(context,10);
        downIv.setLayoutParams(downParams);
        downIv.setImageResource(ResourceIds.Drawable2.downBtn);
        addView(downIv);

    }


    /**
     * The getters return the live child views, so callers change text, images and click handling
     * on them directly.
     */
    public ImageView getAppIconIv() {
        return appIconIv;
    }

    public TextView getNameTv() {
        return nameTv;
    }

    public TextView getVersionTv() {
        return versionTv;
    }

    public ImageView getDownIv() {
        return downIv;
    }

    public TextView getDetailTv() {
        return detailTv;
    }

    public RelativeLayout getLeftLayout() {
        return leftLayout;
    }
}
