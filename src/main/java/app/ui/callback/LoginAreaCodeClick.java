/*
 * Debounced click listener that hands each accepted click's view to LoginActivity.onViewClicked.
 * That method must tell this view apart from the other bound views by the argument, and the
 * private binding is never read.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.LoginActivity_ViewBinding;

public class LoginAreaCodeClick extends DebouncingOnClickListener {
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;

    public LoginAreaCodeClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
