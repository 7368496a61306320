/*
 * Inflates view_password_edit_text. Each tap on the eye flips the visible flag, which starts
 * false, and switches the inner field between hidden and visible password input.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obnovio.jiantaotao.R;

/**
 * 密码输入框：眼睛图标切换显示/隐藏密码
 */
public class PasswordEditText extends LinearLayout {
    public final EditText editText;
    public final ImageView ivEye;
    public boolean visible;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_password_edit_text, this, true);
        editText = findViewById(R.id.edt_password_input);
        ivEye = findViewById(R.id.iv_password_eye);
        ivEye.setOnClickListener(v -> {
            visible = !visible;
            // Sets the whole input type, keeping TYPE_CLASS_TEXT combined with one variation,
            // because a variation without its class bit does not describe a text field.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | (visible
                    ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            // Puts the cursor after the last character once the input type has changed.
            editText.setSelection(editText.length());
        });
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Builds a new String from the field's current text on each call.
     */
    public String getPassword() {
        return editText.getText().toString();
    }
}
