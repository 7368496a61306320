/*
 * Debounced listener that forwards each accepted click, with its view, to
 * FindPwdActivity.onViewClicked. The binding is held privately and never read.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.obnovio.jiantaotao.activity.FindPwdActivity_ViewBinding;

public class FindPwdBackClick extends DebouncingOnClickListener {
    private final FindPwdActivity_ViewBinding binding;
    private final FindPwdActivity activity;

    public FindPwdBackClick(FindPwdActivity_ViewBinding binding, FindPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is onViewClicked's only clue to which control was pressed.
        activity.onViewClicked(v);
    }
}
