/*
 * Debounced click handler that passes the clicked view on to HomeFragment.onViewClicked; the view
 * binding is only stored.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.fragment.HomeFragment_ViewBinding;

public class SearchClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public SearchClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The fragment picks the action from the view it receives.
        fragment.onViewClicked(p0);
    }
}
