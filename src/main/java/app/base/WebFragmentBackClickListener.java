package app.base;

import android.view.View;

import com.obnovio.jiantaotao.base.BaseWebViewFragment;
import com.obnovio.jiantaotao.base.BaseWebViewFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Every view passed to doClick goes to the fragment's onViewClicked; the binding is only stored.
 */
public class WebFragmentBackClickListener extends DebouncingOnClickListener {

    public final BaseWebViewFragment_ViewBinding binding;
    public final BaseWebViewFragment fragment;

    public WebFragmentBackClickListener(BaseWebViewFragment_ViewBinding binding, BaseWebViewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
