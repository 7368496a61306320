package app.home.listeners;

import android.view.View;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

import bind.click.ViewClickListener;

public class MyFragmentClickListenerZ extends ViewClickListener {
  public final MyFragment_ViewBinding binding;
  public final MyFragment fragment;

  public MyFragmentClickListenerZ(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Passes the clicked view straight on to MyFragment.onViewClicked. This class adds no handling.
   */
  @Override public void handleClick(View view) {
    fragment.onViewClicked(view);
  }
}
