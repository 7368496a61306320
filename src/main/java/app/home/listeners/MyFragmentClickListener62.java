/*
 * Debounced click handler that passes the clicked view to MyFragment.onViewClicked and keeps the
 * view binding without reading it.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

public class MyFragmentClickListener62 extends DebouncingOnClickListener {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener62(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // onViewClicked receives the view and picks the action.
        fragment.onViewClicked(p0);
    }
}
