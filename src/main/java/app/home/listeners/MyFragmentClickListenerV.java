/*
 * Routes a debounced click to MyFragment.onViewClicked with the clicked view, and the fragment
 * picks the action.
 */
package app.home.listeners;

import android.view.View;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MyFragmentClickListenerV extends DebouncingOnClickListener {
  public final MyFragment_ViewBinding binding;
  public final MyFragment fragment;

  public MyFragmentClickListenerV(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class calls this only after its debounce check accepts the click.
   */
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
