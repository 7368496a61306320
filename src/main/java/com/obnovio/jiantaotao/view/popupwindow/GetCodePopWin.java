/*
 * A PopupWindow whose input fields and code button are public so a separate binder can assign
 * them; they stay null until that binding has run.
 */
package com.obnovio.jiantaotao.view.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telleno.statebutton.StateButton;

public class GetCodePopWin extends PopupWindow{

    public EditText edtTelephone;
    public LinearLayout llTelephone;
    public EditText edtEmail;
    public LinearLayout llEmail;
    public EditText edtCode;
    public StateButton btnCode;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

}
