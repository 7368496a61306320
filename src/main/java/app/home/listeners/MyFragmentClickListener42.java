/*
 * Debounced click handler that forwards the clicked view to MyFragment.onViewClicked; the stored
 * view binding is not read.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

public class MyFragmentClickListener42 extends DebouncingOnClickListener {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener42(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // MyFragment gets the view itself and decides what the click does.
        fragment.onViewClicked(p0);
    }
}
