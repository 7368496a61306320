/*
 * Hands a debounced click on one MyFragment view to that fragment's onViewClicked handler.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

public class MyFragmentClickListener1 extends DebouncingOnClickListener {
  public final MyFragment_ViewBinding binding;

  public final MyFragment fragment;

  public MyFragmentClickListener1(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The debouncing base class calls this only for a click it accepts; the view goes through
   * unchanged.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
