/*
 * Connects a GetCodePopWin to the views under a root view. The constructor looks up each required
 * view by resource id, stores it on the popup's public fields, and attaches click listeners to the
 * code button, close icon and submit button. Those three clicked views are also kept here so
 * unbind can detach their listeners. Construction comes first; unbind clears everything once, and
 * a second call throws because the target is already null.
 */
package com.obnovio.jiantaotao.view.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.telleno.statebutton.StateButton;

import app.main.core.view.popup.BtnCodeClickListener;
import app.main.core.view.popup.BtnSubmitClickListener;
import app.main.core.view.popup.IvCloseClickListener;

public class GetCodePopWin_ViewBinding implements Unbinder {
    public GetCodePopWin target;

    public View btnCodeView;
    public View ivCloseView;
    public View btnSubmitView;

    public GetCodePopWin_ViewBinding(final GetCodePopWin target, View source) {
        this.target = target;

        View view;
        // Each lookup searches under source and fails with the quoted description if the id is
        // missing or the view has the wrong type.
        target.edtTelephone = Utils.findRequiredViewAsType(source, R.id.edt_telephone, "field 'edtTelephone'", EditText.class);
        target.llTelephone = Utils.findRequiredViewAsType(source, R.id.ll_telephone, "field 'llTelephone'", LinearLayout.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
        target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        // Looked up once as a plain View so the same instance serves as the typed field and as the
        // listener host.
        view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
        target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", StateButton.class);
        btnCodeView = view;
        // The listener receives both this binding and the popup.
        view.setOnClickListener(new BtnCodeClickListener(this,target));
        // The close icon and submit button have no field on the popup, so only this binding holds
        // them.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new IvCloseClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new BtnSubmitClickListener(this,target));
    }

    @Override
    public void unbind() {
        GetCodePopWin target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind fails at the check above.
        this.target = null;

        target.edtTelephone = null;
        target.llTelephone = null;
        target.edtEmail = null;
        target.llEmail = null;
        target.edtCode = null;
        target.btnCode = null;

        // Detach the listeners set in the constructor before dropping the view references.
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
