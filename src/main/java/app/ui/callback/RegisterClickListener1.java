package app.ui.callback;

import android.view.View;

import c.a.b_2;

import com.obnovio.jiantaotao.activity.RegisterActivity;
import com.obnovio.jiantaotao.activity.RegisterActivity_ViewBinding;

public class RegisterClickListener1 extends b_2 {
    private final RegisterActivity_ViewBinding binding;
    private final RegisterActivity activity;

    public RegisterClickListener1(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
