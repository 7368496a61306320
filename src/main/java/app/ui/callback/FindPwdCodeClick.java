/*
 * Wraps a view's clicks in DebouncingOnClickListener, so repeats that come right after an accepted
 * click are ignored. Each accepted click calls FindPwdActivity.onViewClicked with the clicked
 * view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.obnovio.jiantaotao.activity.FindPwdActivity_ViewBinding;

public class FindPwdCodeClick extends DebouncingOnClickListener {
    public final FindPwdActivity_ViewBinding binding;
    public final FindPwdActivity activity;

    public FindPwdCodeClick(FindPwdActivity_ViewBinding binding, FindPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
