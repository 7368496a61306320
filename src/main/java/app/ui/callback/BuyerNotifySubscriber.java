/*
 * Handles one page of buyer trade reminders fetched through RxJava. It merges that page into the
 * activity's reminders list and sets the pull-to-refresh directions. The activity's page field,
 * which the refresh listener sets before each request, decides whether the list is cleared first.
 * The response's totalPage decides whether pulling up for more stays enabled. Code 200 applies the
 * data, 2001 shows the message and opens the login screen, and any other code only shows the
 * message. Errors stop the refresh indicator and are logged; an ApiException is also shown as a
 * toast and gets the same 2001 login handling.
 */
package app.ui.callback;

import rx.Subscriber;
import android.view.View;

import com.obnovio.jiantaotao.activity.BuyerTradeReminderActivity;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.BuyerNotifyBaseBean;
import com.obnovio.jiantaotao.model.TradeReminderBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.net.exception.ApiException;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.List;

public class BuyerNotifySubscriber extends Subscriber<BaseBean<BuyerNotifyBaseBean>> {

    public final BuyerTradeReminderActivity activity;
    public final boolean showLoading;

    public BuyerNotifySubscriber(BuyerTradeReminderActivity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs when the subscription begins, before any result, so the dialog covers the
        // whole request; the refresh listener passes false to skip it.
        if (showLoading) {
            activity.showLoadingDialog();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The refresh indicator is stopped for every error type, before any logging or toast.
        activity.onRefreshComplete();
        Logger.logError(BuyerTradeReminderActivity.TAG, "----------doGetBuyerNotify onError=" + e.toString());
        if (e instanceof ApiException) {
            ToastUtil.showToast(activity.context, ((ApiException) e).getMsg());
            // Code 2001 matches the not-logged-in case in onNext, so a rejection delivered as an
            // exception leads to the same login screen.
            if (((ApiException) e).getCode() == 2001) {
                // 未登录，需重新登录
                LoginActivity.launch(activity.activity, false);
            }
        }
    }

    @Override
    public void onNext(BaseBean<BuyerNotifyBaseBean> baseBean) {
        activity.onRefreshComplete();
        if (baseBean != null) {
            Logger.log(BuyerTradeReminderActivity.TAG, "----------------doGetBuyerNotify=" + baseBean.toString());
            switch (baseBean.getCode()) {
                case 200:
                    BuyerNotifyBaseBean buyerNotifyBaseBean = baseBean.getRetval();
                    // A 200 with no payload shows the empty state and returns before the adapter
                    // is notified, so rows already in the list stay.
                    if (buyerNotifyBaseBean == null) {
                        activity.showNoData();
                        return;
                    }
                    // 处理翻页数据
                    if (activity.page == 1) {
                        // 首次加载，清空原来的消息集合
                        activity.reminders.clear();
                    }
                    // Example: on page 2 with totalPage 3 the mode stays BOTH, so a pull up can
                    // fetch page 3; on page 3, or when totalPage is 0, only pull-down refresh
                    // remains.
                    int totalPage = buyerNotifyBaseBean.getTotalPage();
                    if (activity.page < totalPage) {
                        activity.pullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        activity.pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    // 应用服务器回调数据
                    List<TradeReminderBean> list = buyerNotifyBaseBean.getPushlist();
                    // New rows go after those already held, which on page 1 is none because the
                    // list was just cleared.
                    if (list != null && list.size() > 0) {
                        activity.tvNoData.setVisibility(View.GONE);
                        activity.reminders.addAll(list);
                    } else {
                        activity.showNoData();
                    }
                    activity.adapter.notifyDataSetChanged();
                    break;
                case 2001:
                    // 未登录，需重新登录
                    ToastUtil.showToast(activity.context, baseBean.getMsg());
                    LoginActivity.launch(activity.activity, false);
                    break;
                default:
                    ToastUtil.showToast(activity.context, baseBean.getMsg());
                    break;
            }
        }
    }
}
