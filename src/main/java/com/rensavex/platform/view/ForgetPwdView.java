/*
 * Wraps the dialogSetPsw layout in a centred LinearLayout and hands out its user-name field,
 * new-password field, finish button and close text through getters. It sets no listeners, so
 * reading the input and handling the clicks is up to the caller.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavex.platform.util.ResourceIds;

/**
 * @ClassName: ForgetPwdView
 * @Description: 忘记密码以及重置密码
 * 
 */
public class ForgetPwdView extends LinearLayout {

    private View rootView;

    private TextView leftBtn;
    private Button finishBtn;
    private EditText userNameEt, renewPwdEt;

    public ForgetPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ForgetPwdView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflating with a null parent drops the layout params of the layout's root, so addView gives
     * it this LinearLayout's wrap-content defaults, and setGravity(CENTER) then centres the whole
     * form in the space this view gets.
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        rootView = LayoutInflater.from(context).inflate(ResourceIds.Layout.dialogSetPsw, null);
        // A lookup whose id is absent from dialogSetPsw leaves its field null, and its getter then
        // returns null.
        userNameEt = (EditText) rootView.findViewById(ResourceIds.Id.customDialog1Et);
        renewPwdEt = (EditText) rootView.findViewById(ResourceIds.Id.customDialog2Et);
        finishBtn = (Button) rootView.findViewById(ResourceIds.Id.customDialogOkBt);
        leftBtn = (TextView) rootView.findViewById(ResourceIds.Id.customDialogCloseTv);
        addView(rootView);
    }

    public TextView getLeftBtn() {
        return leftBtn;
    }

    public Button getFinishBtn() {
        return finishBtn;
    }

    public EditText getUserName() {
        return userNameEt;
    }

    public EditText getRenewPwdEt() {
        return renewPwdEt;
    }

}
