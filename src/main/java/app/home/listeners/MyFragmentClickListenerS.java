package app.home.listeners;

import android.view.View;

import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.MyFragment_ViewBinding;

import bind.click.ViewClickListener;

public class MyFragmentClickListenerS extends ViewClickListener {
  public final MyFragment_ViewBinding binding;
  public final MyFragment fragment;

  public MyFragmentClickListenerS(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Forwards the click to MyFragment.onViewClicked with the clicked view, adding no logic here.
   */
  @Override public void handleClick(View view) {
    fragment.onViewClicked(view);
  }
}
