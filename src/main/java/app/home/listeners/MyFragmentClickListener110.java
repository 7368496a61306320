/*
 * Debounced click handler for a MyFragment view that forwards the clicked view to
 * MyFragment.onViewClicked; the binding is only kept.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

public class MyFragmentClickListener110 extends DebouncingOnClickListener {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener110(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The fragment tells views apart itself, so this class holds no logic.
        fragment.onViewClicked(p0);
    }
}
