/*
 * Debounced click listener that passes each accepted click's view to
 * ResetPwdActivity.onViewClicked. That method must tell this view from the other bound views by
 * the argument, and the binding is stored privately but never read.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.activity.ResetPwdActivity;
import com.obnovio.jiantaotao.activity.ResetPwdActivity_ViewBinding;

public class ResetPwdBackClickListener extends DebouncingOnClickListener {
    private final ResetPwdActivity_ViewBinding binding;
    private final ResetPwdActivity activity;

    public ResetPwdBackClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
