/*
 * Debounced click handler: ButterKnife's base class ignores clicks that come too soon after an
 * earlier one, and each accepted click calls the area code activity's onViewClicked without
 * passing the view on.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.activity.AreaCodeActivity;
import com.obnovio.jiantaotao.activity.AreaCodeActivity_ViewBinding;

public class AreaCodeClickListener extends DebouncingOnClickListener {

    public final AreaCodeActivity_ViewBinding binding;
    public final AreaCodeActivity activity;

    public AreaCodeClickListener(AreaCodeActivity_ViewBinding binding, AreaCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }

}
