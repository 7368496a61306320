/*
 * Shows six seller trade reminders in a pull-to-refresh list. The list object is created in
 * loadData and handed to the adapter in initRecyclerView, so applyNotifyList only clears and
 * refills it before notifying the adapter. Every onResume reloads with a progress indicator, while
 * the pull listener and item listener are separate objects given this activity.
 * SellerNotifySubscriber receives the NotifyApi response on the main thread, and finishRefresh
 * ends the loading dialog along with any pull refresh in progress.
 */
package com.obnovio.jiantaotao.activity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.model.SellerNotifyBaseBean;
import com.obnovio.jiantaotao.model.SellerTradeReminderBean;
import com.obnovio.jiantaotao.view.commonview.PullToRefreshRecyclerView;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.net.api.NotifyApi;
import app.ui.callback.SellerNotifySubscriber;
import app.ui.callback.SellerReminderRefreshListener;
import app.ui.callback.SellerTradeReminderAdapter;
import app.ui.callback.SellerTradeReminderItemListener;
import app.util.RetrofitClient;
import app.util.StatusBarUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * 卖家交易提醒
 */
public class SellerTradeReminderActivity extends BaseActivity {

    public SimpleToolbar simpleToolbar;
    public PullToRefreshRecyclerView pullToRefreshView;

    public RecyclerView recyclerView;
    public CommonAdapter adapter;
    public List<SellerTradeReminderBean> reminders;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SellerTradeReminderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar is made transparent before the layout is set; fitTopView in initToolbar
        // then adjusts the toolbar's top view for it.
        StatusBarUtil.setTransparent(activity);
        setContentView(R.layout.activity_seller_trade_reminder);
    }

    @Override
    public void loadData() {
        // Must exist before initRecyclerView passes it to the adapter; afterwards this same list
        // is cleared and refilled, never replaced.
        reminders = new ArrayList<>();
    }

    @Override
    public void initView() {
        initToolbar();
        initRecyclerView();
        initRefreshListener();
    }

    @Override
    public void onResume() {
        // Runs on first display and on every return to the foreground, each time with the progress
        // indicator.
        super.onResume();
        // 加载通知数据
        loadNotifications(true);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void handleEventBusData(EventBusData eventBusData) {

    }

    public final void initToolbar() {
        simpleToolbar.setBackVisible(true);
        simpleToolbar.setMainTitle("卖家交易提醒");
        simpleToolbar.setBackgroundResource(R.drawable.shape_toolbar_gradient_color);
        StatusBarUtil.fitTopView(activity, simpleToolbar.getTopView());

        simpleToolbar.setBackClickListener(view -> finish());
    }

    // 初始化recyclerview
    public final void initRecyclerView() {
        // PULL_FROM_START allows refreshing only by pulling down from the top of the list.
        pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recyclerView = pullToRefreshView.getRefreshableView();
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 初始化适配器
        adapter = new SellerTradeReminderAdapter(this, context, R.layout.message_list_item_layout, reminders);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SellerTradeReminderItemListener(this));
    }

    public final void initRefreshListener() {
        pullToRefreshView.setOnRefreshListener(new SellerReminderRefreshListener(this));
    }

    // 结束刷新
    public final void finishRefresh() {
        dismissLoadingDialog();
        // onRefreshComplete is only called while a pull refresh is actually running.
        if (pullToRefreshView.isRefreshing()) {
            pullToRefreshView.onRefreshComplete();
        }
    }

    /**
     * 加载卖家交易提醒
     *
     * @param showProgress 是否显示加载动画
     */
    public final void loadNotifications(boolean showProgress) {
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        NotifyApi service = retrofit.create(NotifyApi.class);
        service.getSellerNotify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SellerNotifySubscriber(this, showProgress));
    }

    /**
     * 填充数据
     *
     * @param notifyList 通知列表
     */
    public final void applyNotifyList(SellerNotifyBaseBean.NotifyListBean notifyList) {
        // A null list leaves the rows already shown untouched.
        if (notifyList == null) {
            return;
        }
        // Clearing first keeps the list at exactly six rows after each load instead of growing by
        // six per refresh.
        reminders.clear();
        // 卖家提醒
        SellerTradeReminderBean seller = notifyList.getSeller_notify();
        // Each of the six getters must return an object, since setTypeEnum is called on it
        // directly; the enum tags every row with its reminder kind.
        seller.setTypeEnum(SellerTradeReminderBean.SellerReminderTypeEnum.MERCHANT_NOTIFICATION);
        // 未付款
        SellerTradeReminderBean pending = notifyList.getPending();
        pending.setTypeEnum(SellerTradeReminderBean.SellerReminderTypeEnum.UNPAID_REMINDER);
        // 未发货
        SellerTradeReminderBean accepted = notifyList.getAccepted();
        accepted.setTypeEnum(SellerTradeReminderBean.SellerReminderTypeEnum.NOT_SHIPPED_REMINDER);
        // 已收货
        SellerTradeReminderBean finished = notifyList.getFinished();
        finished.setTypeEnum(SellerTradeReminderBean.SellerReminderTypeEnum.RECEIVED_REMINDER);
        // 已评价
        SellerTradeReminderBean evaluate = notifyList.getEvaluate();
        evaluate.setTypeEnum(SellerTradeReminderBean.SellerReminderTypeEnum.REVIEWED_REMINDER);
        // 退款
        SellerTradeReminderBean refund = notifyList.getRefund();
        refund.setTypeEnum(SellerTradeReminderBean.SellerReminderTypeEnum.REFUND_REMINDER);
        // 填充数据
        reminders.add(seller);
        reminders.add(pending);
        reminders.add(accepted);
        reminders.add(finished);
        reminders.add(evaluate);
        reminders.add(refund);
        // 更新视图
        adapter.notifyDataSetChanged();
    }

}
