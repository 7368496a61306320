/*
 * Passes debounced clicks on to FindPwdActivity.onViewClicked along with the clicked view.
 * DebouncingOnClickListener drops clicks that follow too soon after an accepted one, so doClick
 * runs only for accepted clicks.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.obnovio.jiantaotao.activity.FindPwdActivity_ViewBinding;

public class FindPwdAreaCodeClick extends DebouncingOnClickListener {
    public final FindPwdActivity_ViewBinding binding;
    public final FindPwdActivity activity;

    public FindPwdAreaCodeClick(FindPwdActivity_ViewBinding binding, FindPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
