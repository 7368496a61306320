package app.ui.callback;

import android.view.View;

import c.a.b_2;

import com.obnovio.jiantaotao.activity.ResetPwdActivity;
import com.obnovio.jiantaotao.activity.ResetPwdActivity_ViewBinding;

public class ResetPwdClickListener2 extends b_2 {
    private final ResetPwdActivity_ViewBinding binding;
    private final ResetPwdActivity activity;

    public ResetPwdClickListener2(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
