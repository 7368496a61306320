/*
 * Sends a debounced click to MyFragment.onViewClicked along with the view, so one fragment method
 * serves many bound controls.
 */
package app.home.listeners;

import android.view.View;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MyFragmentClickListenerT extends DebouncingOnClickListener {
  public final MyFragment_ViewBinding binding;
  public final MyFragment fragment;

  public MyFragmentClickListenerT(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * This is called by the ButterKnife base class only once its debounce admits the click.
   */
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
