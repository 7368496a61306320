/*
 * Debounced click handler that passes the clicked view on to HomeFragment.onViewClicked; the view
 * binding is only stored.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.fragment.HomeFragment_ViewBinding;

public class HeadMenuClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HeadMenuClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The fragment gets the view itself, so it decides what this click does.
        fragment.onViewClicked(p0);
    }
}
