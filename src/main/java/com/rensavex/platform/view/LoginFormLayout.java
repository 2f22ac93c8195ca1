/*
 * Wraps an inflated form layout in a centred LinearLayout and hands its inputs and buttons to the
 * caller through getters. Init looks up the two text fields, the confirm button, the code button,
 * the back control, the register text and the agreement text, then attaches a filter to each
 * field. The phone field is cleaned by replacing its text. The code field is cleaned by sending
 * delete key presses to it. Click handling for the buttons is left to whoever holds this layout.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavex.platform.util.ResourceIds;

public class LoginFormLayout extends LinearLayout {
    private static final int TEXT_SIZE_SMALL = 14;
    private static final int GRAVITY_CENTER = Gravity.CENTER;
    private EditText phoneEt;
    private EditText accountEt;
    private EditText codeEt;
    private Button sureBtn;
    private TextView leftBtn;
    private TextView accountRegister;
    private View contentView;
    private TextView agreement;
    private TextView codeBtn;

    public LoginFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginFormLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.setGravity(GRAVITY_CENTER);
        // Inflated with no parent, so the root's own layout parameters are not applied. The view
        // is attached to this layout at the end of init.
        contentView = LayoutInflater.from(context).inflate(ResourceIds.Layout.dialogRegister, null);
        phoneEt = (EditText)contentView.findViewById(ResourceIds.Id.customDialog1Et);
        codeEt = (EditText)contentView.findViewById(ResourceIds.Id.customDialog2Et);
        sureBtn = (Button)contentView.findViewById(ResourceIds.Id.customDialogOkBt);
        codeBtn = (TextView)contentView.findViewById(ResourceIds.Id.customGetCodeTv);
        leftBtn = (TextView)contentView.findViewById(ResourceIds.Id.registerBackTv);

        accountRegister = (TextView) contentView.findViewById(ResourceIds.Id.registerAccountTv);
        agreement = (TextView)contentView.findViewById(ResourceIds.Id.ytUserAgreement);

        /***
         * 输入内容含字母、数字、下划线和加号以外的字符时，删除这些字符
         * **/
        TextWatcher watcherPhone = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count)
            {
                // Every character outside letters, digits, '_' and '+' is removed, and the cursor is
                // moved to the end. An empty field is left as it is.
                String filtered = s.toString().replaceAll("[^a-zA-Z0-9_+]", "");
                // Rewrites only when something was removed. setText fires this watcher again, and
                // on that pass the text already equals its filtered form, which ends the loop. For
                // example, "13a-5" becomes "13a5", and the second pass changes nothing.
                if(!filtered.equals(s.toString()))
                {
                    phoneEt.setText(filtered);
                    // setText puts the cursor at the start, so it is moved to the end and typing
                    // carries on where it was.
                    phoneEt.setSelection(phoneEt.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(
                    CharSequence s, int start, int count,
                    int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        };
        phoneEt.addTextChangedListener(watcherPhone);
        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count)
            {
                // One DEL per change until the text holds only letters, digits, underscore and
                // plus.
                if(!s.toString().matches("[a-zA-Z0-9_+]+"))
                {
                    // A delete key removes the character before the cursor. That is the unwanted
                    // one only when it was just typed at the end. Each removal changes the text
                    // and enters this watcher again. For example, "ab!" with the cursor at the end
                    // loses the "!" in one step and then matches.
                    KeyEvent keyEventDown = new KeyEvent(
                            KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL);
                    codeEt.onKeyDown(
                            KeyEvent.KEYCODE_DEL,
                            keyEventDown);
                }
            }

            @Override
            public void beforeTextChanged(
                    CharSequence s, int start, int count,
                    int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // Added after all lookups and watchers, so the form becomes this layout's only child.
        this.addView(contentView);
    }

    public EditText getAccountEt() {
        return accountEt;
    }

    /**
     * The getters return the views found in init for the caller to read and wire up.
     */
    public EditText getPhoneEt() {
        return phoneEt;
    }

    public TextView getAgreement(){
        return agreement;
    }

    public TextView getAccountRegister() {
        return accountRegister;
    }

    public TextView getCodeBtn() {
        return codeBtn;
    }

    public EditText getCodeEt() {
        return codeEt;
    }

    public Button getSureBtn() {
        return sureBtn;
    }

    public TextView getLeftBtn() {
        return leftBtn;
    }

}
