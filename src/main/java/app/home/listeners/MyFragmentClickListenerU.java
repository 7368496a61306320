/*
 * Hands a debounced click to MyFragment.onViewClicked, passing the view so the fragment can branch
 * on its identity.
 */
package app.home.listeners;

import android.view.View;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MyFragmentClickListenerU extends DebouncingOnClickListener {
  public final MyFragment_ViewBinding binding;
  public final MyFragment fragment;

  public MyFragmentClickListenerU(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * This is invoked only for clicks the ButterKnife base class does not suppress as repeats.
   */
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
