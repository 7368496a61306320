/*
 * Debounced click handler: its base class ignores clicks that come too soon after an earlier one,
 * and each accepted click goes to the settings activity's onViewClicked along with the clicked
 * view. The binding field is not read here.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.activity.SettingActivity;
import com.obnovio.jiantaotao.activity.SettingActivity_ViewBinding;

public class SettingActivityClickListener11 extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingActivityClickListener11(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
