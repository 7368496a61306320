/*
 * Debounced click handler that passes the clicked view on to MyFragment.onViewClicked; the view
 * binding is only stored.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

public class MyFragmentClickListener102 extends DebouncingOnClickListener {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener102(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // MyFragment gets the view itself and decides what the click does.
        fragment.onViewClicked(p0);
    }
}
