/*
 * Sends each click that DebouncingOnClickListener accepts to FindPwdActivity.onViewClicked,
 * passing the view. Quick repeat taps right after an accepted one never reach doClick.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.obnovio.jiantaotao.activity.FindPwdActivity_ViewBinding;

public class FindPwdSubmitClick extends DebouncingOnClickListener {
    public final FindPwdActivity_ViewBinding binding;
    public final FindPwdActivity activity;

    public FindPwdSubmitClick(FindPwdActivity_ViewBinding binding, FindPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
