/*
 * Shopping-cart screen that only hosts ShoppingCartFragment: initData makes the status bar
 * transparent and inflates the layout, then initView puts a new fragment into the main container.
 */
package com.obnovio.jiantaotao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import com.obnovio.jiantaotao.model.EventBusData;

import app.util.StatusBarUtil;

/** 购物车 Activity. */
public class ShoppingCartActivity extends BaseActivity {
  public static void launch(Activity activity) {
    Intent intent = new Intent(activity, ShoppingCartActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    StatusBarUtil.setTransparent(this);
    setContentView(R.layout.activity_shopping_cart);
  }

  @Override
  public void loadData() {}

  @Override
  public void initView() {
    ShoppingCartFragment fragment = new ShoppingCartFragment();

    // 显示「购物车」的 Fragment.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    // replace removes any fragment already in R.id.main, so the container holds only this cart
    // fragment; commit schedules the change rather than running it at once.
    fragmentTransaction.replace(R.id.main, fragment);
    fragmentTransaction.commit();
  }

  @Override
  public void handleIntent(Intent intent) {}

  @Override
  public void handleEventBusData(EventBusData eventBusData) {}
}
