/*
 * Passes a debounced click on to MyFragment.onViewClicked, handing over the view so the fragment
 * knows the source.
 */
package app.home.listeners;

import android.view.View;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MyFragmentClickListenerY extends DebouncingOnClickListener {
  public final MyFragment_ViewBinding binding;
  public final MyFragment fragment;

  public MyFragmentClickListenerY(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * This is invoked by the ButterKnife base class only for clicks that survive its debounce.
   */
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
