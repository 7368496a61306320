/*
 * Debouncing wrapper around RegisterActivity.onViewClicked that passes the clicked view through
 * unchanged and adds no logic. The binding is stored privately and not used.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.activity.RegisterActivity;
import com.obnovio.jiantaotao.activity.RegisterActivity_ViewBinding;

public class RegisterButtonClickListener extends DebouncingOnClickListener {
    private final RegisterActivity_ViewBinding binding;
    private final RegisterActivity activity;

    public RegisterButtonClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
