package app.ui.callback;

import android.view.View;

import c.a.b_2;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.LoginActivity_ViewBinding;

public class LoginClickListener6 extends b_2 {
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;

    public LoginClickListener6(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
