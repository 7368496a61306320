/*
 * Passes a debounced click on the close-notification control to
 * NotificationFragment.onViewClicked, where the fragment chooses the action from the view.
 */
package app.home.listeners;

import android.view.View;

import com.obnovio.jiantaotao.fragment.NotificationFragment;
import com.obnovio.jiantaotao.fragment.NotificationFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class NotificationFragmentCloseNotifyClickListener extends DebouncingOnClickListener {
  public final NotificationFragment_ViewBinding binding;
  public final NotificationFragment fragment;

  public NotificationFragmentCloseNotifyClickListener(NotificationFragment_ViewBinding binding,
      NotificationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * This is called only after the ButterKnife base class has let the click through its debounce,
   * so rapid repeat taps reach the fragment once.
   */
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
