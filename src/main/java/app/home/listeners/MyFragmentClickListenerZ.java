/*
 * Relays a debounced tap to MyFragment.onViewClicked, passing the view so one fragment method can
 * serve this control too.
 */
package app.home.listeners;

import android.view.View;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MyFragmentClickListenerZ extends DebouncingOnClickListener {
  public final MyFragment_ViewBinding binding;
  public final MyFragment fragment;

  public MyFragmentClickListenerZ(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * This is reached only after the ButterKnife base class has accepted the click as non-repeated.
   */
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
