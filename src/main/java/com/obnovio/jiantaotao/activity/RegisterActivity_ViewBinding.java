/*
 * Connects the register layout to RegisterActivity with ButterKnife helpers. The constructor looks
 * up each widget in the source view, stores it on the activity's public fields and attaches one
 * click listener per clickable view, each built from this binding and the activity. Clickable
 * views are also kept in fields here, including the back arrow and agreement link that have no
 * field on the activity, so unbind can detach their listeners. unbind is the teardown and works
 * once only.
 */
package com.obnovio.jiantaotao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.ClearableEditText;
import com.obnovio.jiantaotao.view.commonview.PasswordEditText;

import app.ui.callback.RegisterHeadRightClickListener;
import app.ui.callback.RegisterButtonClickListener;
import app.ui.callback.RegisterAreaCodeClickListener;
import app.ui.callback.RegisterCodeClickListener;
import app.ui.callback.RegisterBackClickListener;
import app.ui.callback.RegisterAgreementClickListener;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null is what marks the bindings as cleared.
     */
    public RegisterActivity target;

    public View viewAreaCode;
    public View viewHeadBack;
    public View viewRegister;
    public View viewHeadRight;
    public View viewCode;
    public View viewUserAgreement;

    /**
     * The required-view helpers fail when an id is missing from the layout, and the quoted
     * description naming the field and method is used in that error; castView checks the found
     * view against the field's type.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        // One holder reused for each clickable view, so the same object is both cast into the
        // activity field and saved for unbind.
        View view;
        target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
        target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        viewHeadRight = view;
        view.setOnClickListener(new RegisterHeadRightClickListener(this, target));
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", PasswordEditText.class);
        target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", PasswordEditText.class);
        target.edtTelephone = Utils.findRequiredViewAsType(source, R.id.edt_telephone, "field 'edtTelephone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        viewRegister = view;
        view.setOnClickListener(new RegisterButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
        target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
        viewAreaCode = view;
        view.setOnClickListener(new RegisterAreaCodeClickListener(this, target));
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        viewCode = view;
        view.setOnClickListener(new RegisterCodeClickListener(this, target));
        target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", ClearableEditText.class);
        // iv_head_back has no field on the activity, so viewHeadBack is the only reference to it
        // and exists to detach its listener later.
        view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onViewClicked'");
        viewHeadBack = view;
        view.setOnClickListener(new RegisterBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
        viewUserAgreement = view;
        view.setOnClickListener(new RegisterAgreementClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copying to a local lets the method keep using the activity after this.target is nulled;
        // a second call finds null and throws.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every widget field on the activity so it keeps no view references after teardown;
        // tvHeadText has no listener and needs only this step.
        target.tvHeadText = null;
        target.tvHeadRight = null;
        target.edtPassword = null;
        target.edtConfirmPassword = null;
        target.edtTelephone = null;
        target.btnRegister = null;
        target.tvAreaCode = null;
        target.edtCode = null;
        target.tvCode = null;
        target.edtUsername = null;

        // Each listener was built with this binding and the activity, so detaching them drops
        // those references from the views.
        viewHeadRight.setOnClickListener(null);
        viewHeadRight = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewAreaCode.setOnClickListener(null);
        viewAreaCode = null;
        viewCode.setOnClickListener(null);
        viewCode = null;
        viewHeadBack.setOnClickListener(null);
        viewHeadBack = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
    }
}
