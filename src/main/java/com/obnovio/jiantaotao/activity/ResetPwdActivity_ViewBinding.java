/*
 * Binds the reset-password layout to ResetPwdActivity: the constructor fills the header text, both
 * password fields and the submit button, and attaches click listeners to submit and the back
 * arrow. unbind clears those fields and detaches both listeners; it works once, and a second call
 * throws IllegalStateException.
 */
package com.obnovio.jiantaotao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.PasswordEditText;

import app.ui.callback.ResetPwdSubmitClickListener;
import app.ui.callback.ResetPwdBackClickListener;

public class ResetPwdActivity_ViewBinding implements Unbinder {
    public ResetPwdActivity target;

    public View viewSubmit;
    public View viewHeadBack;

    /**
     * The back arrow has no activity field, so viewHeadBack is the only reference that lets unbind
     * detach its listener.
     */
    public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", PasswordEditText.class);
        target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", PasswordEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new ResetPwdSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onViewClicked'");
        viewHeadBack = view;
        view.setOnClickListener(new ResetPwdBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        // this.target is nulled first so a repeated unbind fails at once instead of touching
        // cleared views.
        ResetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadText = null;
        target.edtPassword = null;
        target.edtConfirmPassword = null;
        target.btnSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewHeadBack.setOnClickListener(null);
        viewHeadBack = null;
    }
}
