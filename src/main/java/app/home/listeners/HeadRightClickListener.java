/*
 * Debounced click handler that forwards the clicked view to HomeFragment.onViewClicked; the view
 * binding is kept but not read here.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.fragment.HomeFragment_ViewBinding;

public class HeadRightClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HeadRightClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // onViewClicked gets the view, so the fragment picks the action.
        fragment.onViewClicked(p0);
    }
}
