/*
 * Forwards a debounced click on the open-notification control to
 * NotificationFragment.onViewClicked, which handles it by inspecting the passed view.
 */
package app.home.listeners;

import android.view.View;

import com.obnovio.jiantaotao.fragment.NotificationFragment;
import com.obnovio.jiantaotao.fragment.NotificationFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class NotificationFragmentOpenNotifyClickListener extends DebouncingOnClickListener {
  public final NotificationFragment_ViewBinding binding;
  public final NotificationFragment fragment;

  public NotificationFragmentOpenNotifyClickListener(NotificationFragment_ViewBinding binding,
      NotificationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * This is invoked only for clicks that the ButterKnife base class accepts, which keeps a quick
   * double tap from reaching the fragment twice.
   */
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
