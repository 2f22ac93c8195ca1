/*
 * Inflates the dialogResetPsw layout into a centred LinearLayout and exposes its new-password
 * field, repeat field, finish button and close text through getters. It sets no listeners, so
 * comparing the two entries and handling the clicks is up to the caller.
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

public class ModifyPwdView extends LinearLayout {

    private View rootView;

    private TextView leftBtn;
    private Button finishBtn;
    private EditText newPwdEt, renewPwdEt;

    public ModifyPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ModifyPwdView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The lookups use the same ids as the other dialog views, so each one depends on that id being
     * present in dialogResetPsw. An id that is absent leaves its field null.
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        rootView = LayoutInflater.from(context).inflate(ResourceIds.Layout.dialogResetPsw, null);
        newPwdEt = (EditText) rootView.findViewById(ResourceIds.Id.customDialog1Et);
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

    public EditText getNewPwdEt() {
        return newPwdEt;
    }

    public EditText getRenewPwdEt() {
        return renewPwdEt;
    }

}
