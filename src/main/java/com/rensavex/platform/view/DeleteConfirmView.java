/*
 * Builds the body of a delete-confirmation prompt: a grey question line above a horizontal row
 * that pairs a checkbox with its label. The view keeps no decision of its own; the caller reads
 * the checkbox through getCheckBox to choose whether the local file is deleted as well as the
 * download record.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rensavex.platform.util.DensityUtil;

/**
 * 类描述：确认是否删除
 */
public class DeleteConfirmView extends LinearLayout {
    /**
     * Starts unchecked, the CheckBox default, so if the user changes nothing the local file option
     * stays off.
     */
    private CheckBox checkBox;

    public DeleteConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeleteConfirmView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Both constructors call this, so the two children exist however the view is created.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        //提示
        TextView contentTv = new TextView(context);
        LayoutParams contentTvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentTvParams.leftMargin = DensityUtil.dpToPx(context, 10);
        contentTv.setLayoutParams(contentTvParams);
        contentTv.setText("您确认要删除该条下载记录吗?");
        // 0xFFCECECE is an opaque ARGB light grey; the label in the checkbox row uses the same
        // colour.
        contentTv.setTextColor(0xFFCECECE);
        addView(contentTv);

        //选中视图
        LinearLayout checkLayout = new LinearLayout(context);
        LayoutParams checkLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Same 10 dp left indent as the question text, so the checkbox row lines up under it.
        checkLayoutParams.leftMargin = DensityUtil.dpToPx(context, 10);
        checkLayout.setLayoutParams(checkLayoutParams);
        // Horizontal so the box sits directly left of its label.
        checkLayout.setOrientation(HORIZONTAL);

        checkBox = new CheckBox(context);
        LayoutParams checkBoxParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        checkBox.setLayoutParams(checkBoxParams);
        checkLayout.addView(checkBox);

        TextView tipTv = new TextView(context);
        LayoutParams tipTvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipTv.setLayoutParams(tipTvParams);
        tipTv.setText("同时删除本地文件");
        tipTv.setTextColor(0xFFCECECE);
        checkLayout.addView(tipTv);
        addView(checkLayout);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }
}
