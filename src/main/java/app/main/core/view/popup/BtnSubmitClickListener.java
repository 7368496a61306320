/*
 * Forwards each debounced click, with the tapped view, to GetCodePopWin.onViewClicked. The same
 * handler serves the popup's other listeners, and the binding field stays unread.
 */
package app.main.core.view.popup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.view.popupwindow.GetCodePopWin;
import com.obnovio.jiantaotao.view.popupwindow.GetCodePopWin_ViewBinding;

public class BtnSubmitClickListener extends DebouncingOnClickListener {
    public final GetCodePopWin_ViewBinding binding;
    public final GetCodePopWin target;

    public BtnSubmitClickListener(GetCodePopWin_ViewBinding binding, GetCodePopWin target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The action is chosen inside onViewClicked from this view, not here.
        target.onViewClicked(v);
    }
}
