/*
 * Builds a change-password screen entirely in code: a white vertical column with a 45 dp title bar
 * on top and, under it, a centred 260 dp content column holding three masked password fields
 * followed by a confirm button. Both constructors run init, so the tree is complete whether the
 * view is inflated or created directly. No input is read, compared or submitted here; a caller
 * wires up behaviour through the getters for the back button, the confirm button and the three
 * fields.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds.Drawable2;
import com.rensavex.platform.util.ResourceIds.StringRes;
import com.rensavex.platform.util.ScreenUtil;

/**
 * 类描述：修改密码界面
 */
public class ChangePwdView extends LinearLayout {
    /**
     * Back button taken from the title bar; no listener is set here, so the caller attaches the
     * back action through getLeftBtn.
     */
    private Button leftBtn;
    /**
     * Confirm button created in init with no click listener; the caller handles submission.
     */
    private Button finishBtn;
    /**
     * The three EditTexts are only built and styled here, never read, so checks such as new and
     * repeated password matching belong to the caller.
     */
    private EditText oldPwdEt;
    private EditText newPwdEt;
    private EditText renewPwdEt;

    /**
     * Used for XML inflation; runs the same init as the code-only constructor so both paths
     * produce identical children.
     */
    public ChangePwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChangePwdView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Adds children in display order, title bar first and content column second, because a
     * vertical LinearLayout stacks them in the order added.
     */
    private void init(Context context) {
        ScreenUtil.getScreenHeight(context);

        //设置自己属性
        setBackgroundColor(Color.WHITE);
        setOrientation(LinearLayout.VERTICAL);

        //初始化标题
        LoginTitleBarView titleBarView = new LoginTitleBarView(context);
        // Fixes the title bar height at 45 dp and lets it span the full width.
        RelativeLayout.LayoutParams titleBarLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 45));
        titleBarView.setLayoutParams(titleBarLp);
        leftBtn = titleBarView.getLeftBtn();
        titleBarView.getTitleTv().setText("修改密码");
        // INVISIBLE hides the unused right button but, unlike GONE, keeps its space in the title
        // bar's layout.
        titleBarView.getRightBtn().setVisibility(View.INVISIBLE);
        addView(titleBarView);

        // One fixed width shared by the column, so every field and the button line up at 260 dp
        // regardless of screen width.
        int contentWidth = DensityUtil.dpToPx(context, 260);

        //内容区域
        LinearLayout contentLayout = new LinearLayout(context);
        // Width is the fixed 260 dp, height fills what remains below the title bar, and the
        // CENTER_HORIZONTAL gravity centres the column inside this vertical parent.
        LayoutParams contentLp = new LayoutParams(contentWidth, LayoutParams.MATCH_PARENT);
        contentLp.leftMargin = DensityUtil.dpToPx(context, 0);
        contentLp.rightMargin = DensityUtil.dpToPx(context, 0);
        // The 20 dp top margin separates the first field from the title bar, which is why the
        // old-password row itself has no top margin.
        contentLp.topMargin = DensityUtil.dpToPx(context, 20);
        contentLp.gravity = Gravity.CENTER_HORIZONTAL;
        contentLayout.setLayoutParams(contentLp);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        //旧密码行
        LinearLayout oldPwdLayout = new LinearLayout(context);
        LayoutParams oldPwdLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        oldPwdLayout.setLayoutParams(oldPwdLp);
        oldPwdLayout.setOrientation(LinearLayout.HORIZONTAL);
        oldPwdLayout.setGravity(Gravity.CENTER_VERTICAL);

        oldPwdEt = new EditText(context);
        LayoutParams oldPwdEtLp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 40));
        oldPwdEt.setLayoutParams(oldPwdEtLp);
        oldPwdEt.setHint("请输入旧密码");
        oldPwdEt.setSingleLine(true);
        // The password variation masks typed characters; it is combined with TYPE_CLASS_TEXT
        // because a variation only applies within its input class.
        oldPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Replaces any existing filters with a single MaxLengthInputFilter built with 20; the same
        // filter setup is repeated on all three fields.
        oldPwdEt.setFilters(new InputFilter[] {
                new MaxLengthInputFilter(20)
        });
        oldPwdEt.setBackgroundResource(Drawable2.shapeInputBackground);
        oldPwdEt.setTextSize(14);
        oldPwdEt.setTextColor(Color.parseColor("#8598A8"));
        oldPwdEt.setHintTextColor(Color.parseColor("#8598A8"));
        oldPwdLayout.addView(oldPwdEt);
        contentLayout.addView(oldPwdLayout);

        //新密码行
        LinearLayout newPwdLayout = new LinearLayout(context);
        LayoutParams newPwdLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 10 dp spacing between consecutive field rows; the repeat row uses the same value.
        newPwdLp.topMargin = DensityUtil.dpToPx(context, 10);
        newPwdLayout.setLayoutParams(newPwdLp);
        newPwdLayout.setOrientation(LinearLayout.HORIZONTAL);
        newPwdLayout.setGravity(Gravity.CENTER_VERTICAL);

        newPwdEt = new EditText(context);
        LayoutParams newPwdEtLp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 40));
        newPwdEt.setLayoutParams(newPwdEtLp);
        newPwdEt.setHint("请输入新密码");
        newPwdEt.setBackgroundResource(Drawable2.shapeInputBackground);
        newPwdEt.setSingleLine(true);
        newPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPwdEt.setFilters(new InputFilter[] {
                new MaxLengthInputFilter(20)
        });
        newPwdEt.setTextSize(14);
        newPwdEt.setTextColor(Color.parseColor("#8598A8"));
        newPwdEt.setHintTextColor(Color.parseColor("#8598A8"));
        newPwdLayout.addView(newPwdEt);
        contentLayout.addView(newPwdLayout);

        //再次输入新密码行
        LinearLayout renewPwdLayout = new LinearLayout(context);
        LayoutParams renewPwdLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        renewPwdLp.topMargin = DensityUtil.dpToPx(context, 10);
        renewPwdLayout.setLayoutParams(renewPwdLp);
        renewPwdLayout.setOrientation(LinearLayout.HORIZONTAL);
        renewPwdLayout.setGravity(Gravity.CENTER_VERTICAL);

        // Second entry of the new password, styled identically to newPwdEt so the two fields look
        // the same.
        renewPwdEt = new EditText(context);
        LayoutParams renewPwdEtLp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 40));
        renewPwdEt.setLayoutParams(renewPwdEtLp);
        renewPwdEt.setHint("请重复输入新密码");
        renewPwdEt.setBackgroundResource(Drawable2.shapeInputBackground);
        renewPwdEt.setSingleLine(true);
        renewPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        renewPwdEt.setFilters(new InputFilter[] {
                new MaxLengthInputFilter(20)
        });
        renewPwdEt.setTextSize(14);
        renewPwdEt.setTextColor(Color.parseColor("#8598A8"));
        renewPwdEt.setHintTextColor(Color.parseColor("#8598A8"));
        renewPwdLayout.addView(renewPwdEt);
        contentLayout.addView(renewPwdLayout);

        //确定按钮行
        LinearLayout sureLayout = new LinearLayout(context);
        LayoutParams sureLayoutLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Larger 20 dp gap sets the confirm button apart from the last input row.
        sureLayoutLp.topMargin = DensityUtil.dpToPx(context, 20);
        sureLayout.setLayoutParams(sureLayoutLp);

        // Spans the full 260 dp column at 40 dp high, matching the height of the input fields.
        finishBtn = new Button(context);
        LayoutParams finishBtnLp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 40));
        finishBtn.setLayoutParams(finishBtnLp);
        finishBtn.setBackgroundResource(Drawable2.blueBigBtn);
        finishBtn.setTextColor(Color.WHITE);
        finishBtn.setTextSize(16);
        finishBtn.setText(StringRes.sure);
        sureLayout.addView(finishBtn);

        contentLayout.addView(sureLayout);

        addView(contentLayout);
    }

    /**
     * All getters return fields assigned in init, so they are non-null once either constructor has
     * finished.
     */
    public Button getLeftBtn() {
        return leftBtn;
    }

    public Button getFinishBtn() {
        return finishBtn;
    }

    public EditText getOldPwdEt() {
        return oldPwdEt;
    }

    public EditText getNewPwdEt() {
        return newPwdEt;
    }

    public EditText getRenewPwdEt() {
        return renewPwdEt;
    }
}
