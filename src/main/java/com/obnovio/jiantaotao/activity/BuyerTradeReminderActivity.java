/*
 * Lists the buyer's trade reminders, fetched page by page from the server, in a pull-to-refresh
 * RecyclerView. initView sets up the toolbar, the list and the refresh listener, then makes the
 * first request with isInit true. Responses go to BuyerNotifySubscriber, while onRefreshComplete
 * ends a refresh and showNoData shows the empty state. Views come from
 * BuyerTradeReminderActivity_ViewBinding, and the reminders list comes from loadData.
 */
package com.obnovio.jiantaotao.activity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.model.TradeReminderBean;
import com.obnovio.jiantaotao.view.commonview.PullToRefreshRecyclerView;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.net.api.NotifyApi;
import app.ui.callback.BuyerNotifySubscriber;
import app.ui.callback.BuyerTradeReminderAdapter;
import app.ui.callback.BuyerTradeReminderItemClickListener;
import app.ui.callback.BuyerTradeReminderRefreshListener;
import app.util.RetrofitClient;
import app.util.StatusBarUtil;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * <p>买家交易提醒界面</p>
 */
public class BuyerTradeReminderActivity extends BaseActivity {

  public SimpleToolbar simpleToolbar;
  public PullToRefreshRecyclerView pullToRefreshView;
  public TextView tvNoData;

  public List<TradeReminderBean> reminders;
  public CommonAdapter adapter;
  public RecyclerView recyclerView;

  /**
   * Page number sent with each request, starting at 1. requestReminders sends page as it stands
   * and does not change it itself.
   */
  public int page = 1;
  public int pageSize = 10;

  public static void launch(Context context) {
    Intent intent = new Intent(context, BuyerTradeReminderActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The status bar is made transparent before the layout is set, and initToolbar later fits the
    // toolbar's top view to it with fitTopView.
    StatusBarUtil.setTransparent(activity);
    setContentView(R.layout.activity_buyer_trade_reminder);
  }

  @Override
  public void loadData() {
    reminders = new ArrayList<>();
  }

  @Override
  public void initView() {
    initToolbar();
    initRecyclerView();
    initRefresh();
    requestReminders(true);
  }

  @Override
  public void handleIntent(Intent intent) {

  }

  @Override
  public void handleEventBusData(EventBusData eventBusData) {

  }

  public final void initToolbar() {
    simpleToolbar.setBackVisible(true);
    simpleToolbar.setMainTitle("买家交易提醒");
    simpleToolbar.setBackgroundResource(R.drawable.shape_toolbar_gradient_color);
    StatusBarUtil.fitTopView(activity, simpleToolbar.getTopView());
    simpleToolbar.setBackClickListener(view -> finish());
  }

  public final void initRecyclerView() {
    // BOTH enables pulling down at the top and pulling up at the bottom, and both are handled by
    // the listener set in initRefresh.
    pullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
    recyclerView = pullToRefreshView.getRefreshableView();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    adapter = new BuyerTradeReminderAdapter(this, context, R.layout.trade_reminder_list_item_layout, reminders);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new BuyerTradeReminderItemClickListener(this));
  }

  public final void initRefresh() {
    pullToRefreshView.setOnRefreshListener(new BuyerTradeReminderRefreshListener(this));
  }

  public final void onRefreshComplete() {
    dismissLoadingDialog();
    // The check lets this be called after any request, including ones not started by a pull,
    // without ending a refresh that is not in progress.
    if (pullToRefreshView.isRefreshing()) {
      pullToRefreshView.onRefreshComplete();
    }
  }

  public final void requestReminders(boolean isInit) {
    Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
    NotifyApi service = retrofit.create(NotifyApi.class);
    service.getBuyerNotify(page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BuyerNotifySubscriber(this, isInit));
  }

  public final void showNoData() {
    tvNoData.setVisibility(View.VISIBLE);
    // Clearing the list and notifying the adapter removes rows left from earlier loads, so only
    // the no-data text is shown.
    reminders.clear();
    adapter.notifyDataSetChanged();
  }
}
