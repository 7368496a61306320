package app.base;

import android.view.View;

import com.obnovio.jiantaotao.base.BaseWebViewFragment;
import com.obnovio.jiantaotao.base.BaseWebViewFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Every view passed to doClick goes to the same onViewClicked as WebFragmentBackClickListener; the
 * binding is only stored.
 */
public class WebFragmentRightClickListener extends DebouncingOnClickListener {

    public final BaseWebViewFragment_ViewBinding binding;
    public final BaseWebViewFragment fragment;

    public WebFragmentRightClickListener(BaseWebViewFragment_ViewBinding binding, BaseWebViewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
