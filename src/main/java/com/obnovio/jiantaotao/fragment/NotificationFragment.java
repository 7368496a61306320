/*
 * Shows notification summaries in a pull-to-refresh list, with a banner asking the user to turn
 * notifications on when the system reports them off. initViews sets up the toolbar, the list, the
 * refresh listener and a local broadcast receiver. loadData, onResume and matching broadcasts all
 * call loadNotifications, which fetches from NotifyApi on a background thread and hands the
 * results to a subscriber on the main thread. bindNotifyList refills the shared notifications list
 * in place and notifies the adapter that wraps it.
 */
package com.obnovio.jiantaotao.fragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.model.NotificationBean;
import com.obnovio.jiantaotao.model.NotifyBaseBean;
import com.obnovio.jiantaotao.view.commonview.PullToRefreshRecyclerView;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.home.listeners.NotificationAdapter;
import app.home.listeners.NotificationItemListener;
import app.home.listeners.NotificationRefreshListener;
import app.home.listeners.NotificationNotifySubscriber;
import app.net.api.NotifyApi;
import app.util.LoginUtil;
import app.util.RetrofitClient;
import app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class NotificationFragment extends BaseFragment {

    public PullToRefreshRecyclerView pullToRefreshView;
    public LinearLayout llNotify;
    public SimpleToolbar simpleToolbar;

    /**
     * Kept in a field so onDestroyView unregisters the same instance that initViews registered.
     */
    public MessageReceiver messageReceiver;
    public RecyclerView recyclerView;
    public CommonAdapter adapter;
    /**
     * Backing list of the adapter. It is created once in initData, then cleared and refilled in
     * place by loadData and bindNotifyList, so the adapter always sees the current contents.
     */
    public List<NotificationBean> notifications;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public void initData() {
        // Must run before initViews, because initRecyclerView passes this list to the adapter.
        notifications = new ArrayList<>();
    }

    @Override
    public void initViews(View view) {
        initToolbar();
        initRecyclerView();
        initRefreshView();
        registerMessageReceiver();
        // The banner's visibility is decided once per view creation. Turning notifications on in
        // system settings does not hide it until the view is built again.
        if (!isNotificationEnabled(context)){
            llNotify.setVisibility(View.VISIBLE);
        }else {
            llNotify.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        // userVisible comes from the base fragment; while the fragment is hidden nothing is
        // fetched and the list stays as it is.
        if (!userVisible) {
            return;
        }

        if (LoginUtil.isLoggedIn()) {
            loadNotifications();
        } else {
            // A logged-out user is sent to login, and the list is emptied so earlier entries do
            // not stay on screen.
            LoginActivity.launch(activity, false);
            notifications.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume while logged in, regardless of userVisible, so the list also
        // refreshes after returning from login or settings.
        if (LoginUtil.isLoggedIn()) {
            loadNotifications();
        }
    }

    public final void initToolbar() {
        simpleToolbar.setMainTitle("通知");
        simpleToolbar.setBackgroundResource(R.drawable.shape_toolbar_gradient_color);
        StatusBarUtil.fitTopView(getActivity(), simpleToolbar.getTopView());
    }

    public final void initRecyclerView() {
        //设置模式
        pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //下拉刷新的View
        recyclerView = pullToRefreshView.getRefreshableView();
        //实现LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器
        adapter = new NotificationAdapter(this,context, R.layout.message_list_item_layout, notifications);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NotificationItemListener(this));
    }

    public final void initRefreshView() {
        pullToRefreshView.setOnRefreshListener(new NotificationRefreshListener(this));
    }

    /**
     * Guarded so that a call made while no pull gesture is running has no effect.
     */
    public final void finishRefresh() {
        if (pullToRefreshView.isRefreshing()) {
            pullToRefreshView.onRefreshComplete();
        }
    }

    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Registered only with the local broadcast manager, so only senders inside this process
        // reach it; a matching action triggers a reload.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        LocalBroadcastManager.getInstance(context).registerReceiver(messageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from the reload is printed and swallowed, so it does not escape
            // onReceive.
            try {
                if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    intent.getStringExtra("message");
                    intent.getStringExtra("extras");
                    loadNotifications();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断 用户是否打开了通知开关
     *
     * @return true 表示开启
     */
    public final boolean isNotificationEnabled(Context context) {
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);

            return manager.areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            // If the check itself fails, notifications are treated as enabled, which keeps the
            // banner hidden.
            return true;
        }
    }

    /**
     * 打开 App 的通知设置
     */
    public final void openNotificationSettings() {
        Intent intent = new Intent();
        String pkg = "com.obnovio.jiantaotao";
        int uid = context.getApplicationInfo().uid;

        // API 26 and later pass the package through Settings.EXTRA_APP_PACKAGE. API 21 to 25 open
        // the same screen with package and uid extras. Older versions fall back to the app details
        // page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", pkg);
            intent.putExtra("app_uid", uid);

        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", pkg, null));
        }
        // NEW_TASK lets the settings screen start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_notify:
                openNotificationSettings();
                break;
            case R.id.iv_close_notify:
                // Closing hides the banner only until initViews runs again.
                llNotify.setVisibility(View.GONE);
                break;
        }
    }

    public final void loadNotifications() {
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        NotifyApi notificationService = retrofit.create(NotifyApi.class);
        // The request runs on an IO thread, and the subscriber, created with this fragment,
        // receives the results on the main thread, where the adapter may be updated.
        notificationService.getWebimNotify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationNotifySubscriber(this));
    }

    public final void bindNotifyList(NotifyBaseBean.NotifyListBean notifyList) {
        // A null list returns before clearing, so the previous entries stay visible.
        if (notifyList == null) {
            return;
        }
        this.notifications.clear();
        // 用户登录
        if (BaseApplication.userInfoBean != null) {
            // A seller entry, typed 1, is added first, and only for a logged-in user with a
            // nonzero store id whose response includes a seller. Example: with store_id 0 the list
            // has three rows, buyer (2), notice (3) and kefu (4); with a nonzero store_id and a
            // seller present it has four, seller first.
            int storeId = BaseApplication.userInfoBean.getStore_id();
            // 商家状态
            if (storeId != 0) {
                NotificationBean seller = notifyList.getSeller();
                if (seller != null) {
                    seller.setType(1);
                    this.notifications.add(seller);
                }
            }
        }
        NotificationBean buyer = notifyList.getBuyer();
        buyer.setType(2);
        NotificationBean notice = notifyList.getNotice();
        notice.setType(3);
        NotificationBean kefu = notifyList.getKefu();
        kefu.setType(4);
        this.notifications.add(buyer);
        this.notifications.add(notice);
        this.notifications.add(kefu);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        // Pairs with registerMessageReceiver in initViews, so broadcasts sent after the view is
        // gone no longer trigger a reload.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(messageReceiver);
        super.onDestroyView();
    }

}
