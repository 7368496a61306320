/*
 * Passes a debounced click on a shopping cart view to ShoppingCartFragment.onViewClicked.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import com.obnovio.jiantaotao.fragment.ShoppingCartFragment_ViewBinding;

public class GoPayClickListener extends DebouncingOnClickListener {
  public final ShoppingCartFragment_ViewBinding binding;

  public final ShoppingCartFragment fragment;

  public GoPayClickListener(ShoppingCartFragment_ViewBinding binding,
      ShoppingCartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Butter Knife's debouncing base class calls this, dropping taps that come before the main
   * thread's next pass.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
