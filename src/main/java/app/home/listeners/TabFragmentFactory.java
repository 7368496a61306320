/*
 * Hands out one fragment per tab position, building it on the first request and caching it so
 * later calls return the same instance.
 */
package app.home.listeners;

import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.fragment.MessageFragment;
import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.fragment.NotificationFragment;
import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import app.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class TabFragmentFactory {
  /**
   * Cache keyed by tab position, filled lazily by getFragment; this class never removes entries.
   */
  public Map<Integer, BaseFragment> fragments = new HashMap<>();

  public BaseFragment getFragment(int position) {
    BaseFragment fragment = fragments.get(position);
    // A miss builds the fragment for positions 0 to 4, e.g. getFragment(3) twice returns one
    // ShoppingCartFragment; any other position leaves fragment null, which is stored and returned.
    if (fragment == null) {
      switch (position) {
        case 0://首页
          fragment = new HomeFragment();
          break;
        case 1:
          fragment = new NotificationFragment();
          break;
        case 2:
          fragment = new MessageFragment();
          break;
        case 3://购物车
          fragment = new ShoppingCartFragment();
          break;
        case 4://我的
          fragment = new MyFragment();
          break;
      }
      fragments.put(position, fragment);
    }
    return fragment;
  }
}
