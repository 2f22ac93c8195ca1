/*
 * Inflates the dialogRegisterAcc layout into a centred LinearLayout and exposes, through getters,
 * its account, password and repeat-password fields, submit button, agreement and phone-register
 * texts, back view and two clear views. Two text watchers keep each clear view in step with its
 * field: the account field drives clearBtn and the password field drives clearPswBtn, while the
 * repeat field has no watcher. Clicks, clearing and validation are left to the caller.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;

public class LoginView2 extends LinearLayout {

    private View rootView;

    /**
     * These three are kept as plain View, so whatever widget type the layout uses for them works
     * without a cast.
     */
    private View backBtn;
    private EditText accountEt, pwdEt, repwdEt;
    private Button submitBtn;
    private TextView agreementTv, phoneRegisterTv;
    private View clearBtn;
    private View clearPswBtn;

    public LoginView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginView2(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        // With a null parent the root's layout params are dropped, so addView gives it
        // wrap-content defaults and setGravity(CENTER) centres it.
        rootView = LayoutInflater.from(context).inflate(ResourceIds.Layout.dialogRegisterAcc, null);
        accountEt = (EditText) rootView.findViewById(ResourceIds.Id.customDialog1Et);
        pwdEt = (EditText) rootView.findViewById(ResourceIds.Id.customDialog2Et);
        repwdEt = (EditText) rootView.findViewById(ResourceIds.Id.customDialog3Et);
        submitBtn = (Button) rootView.findViewById(ResourceIds.Id.customDialogOkBt);
        phoneRegisterTv = (TextView) rootView.findViewById(ResourceIds.Id.registerAccountTv);
        backBtn = rootView.findViewById(ResourceIds.Id.registerBackTv);
        agreementTv = (TextView) rootView.findViewById(ResourceIds.Id.ytUserAgreement);
        clearBtn = rootView.findViewById(ResourceIds.Id.customDialogClose);
        clearPswBtn = rootView.findViewById(ResourceIds.Id.pswDialogDel);
        addView(rootView);

        // Only afterTextChanged does any work. It runs after every edit, including text set from
        // code, and shows clearBtn once the account has text or hides it when StringUtils.isEmpty
        // reports it empty. INVISIBLE keeps the view's space, so nothing shifts when it toggles.
        // Before the first edit, clearBtn keeps the visibility the layout gives it.
        accountEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String accStr = s.toString();
                if (StringUtils.isEmpty(accStr)) {
                    clearBtn.setVisibility(View.INVISIBLE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                }

            }
        });
        // The password field follows the same rule with clearPswBtn: typing one character shows
        // it, and deleting that character hides it again.
        pwdEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String accStr = s.toString();
                if (StringUtils.isEmpty(accStr)) {
                    clearPswBtn.setVisibility(View.INVISIBLE);
                } else {
                    clearPswBtn.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    public View getBackBtn() {
        return backBtn;
    }

    public EditText getAccountEt() {
        return accountEt;
    }

    public EditText getPwdEt() {
        return pwdEt;
    }

    public EditText getRepwdEt() {
        return repwdEt;
    }

    public Button getSubmitBtn() {
        return submitBtn;
    }

    public TextView getAgreementTv() {
        return agreementTv;
    }

    public TextView getPhoneRegisterTv() {
        return phoneRegisterTv;
    }

    public View getClearBtn() {
        return clearBtn;
    }

    public View getClearPswBtn() {
        return clearPswBtn;
    }

}
