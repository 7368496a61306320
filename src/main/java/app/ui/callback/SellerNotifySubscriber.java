/*
 * Handles the seller notification response from RxJava. Code 200 passes the notify list to the
 * activity's applyNotifyList, 2001 shows the message and opens login, and other codes only show
 * the message. No paging state is kept here; the activity handles the list. Errors end the refresh
 * and are logged; an ApiException message is also shown as a toast and gets the same 2001 login
 * handling.
 */
package app.ui.callback;

import rx.Subscriber;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.SellerTradeReminderActivity;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.SellerNotifyBaseBean;

import app.net.exception.ApiException;
import app.util.Logger;
import app.util.ToastUtil;

public class SellerNotifySubscriber extends Subscriber<BaseBean<SellerNotifyBaseBean>> {

    public final SellerTradeReminderActivity activity;
    public final boolean showLoading;

    public SellerNotifySubscriber(SellerTradeReminderActivity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog appears when the subscription starts; the refresh listener passes false to
        // skip it.
        if (showLoading) {
            activity.showLoadingDialog();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // finishRefresh runs first on both the error and the result path, so the refresh indicator
        // stops either way.
        activity.finishRefresh();
        Logger.logError(SellerTradeReminderActivity.TAG, "----------doGetSellerNotify onError=" + e.toString());
        if (e instanceof ApiException) {
            ToastUtil.showToast(activity.context, ((ApiException) e).getMsg());
            if (((ApiException) e).getCode() == 2001) {
                // 未登录，需重新登录
                LoginActivity.launch(activity.activity, false);
            }
        }
    }

    @Override
    public void onNext(BaseBean<SellerNotifyBaseBean> baseBean) {
        activity.finishRefresh();
        if (baseBean != null) {
            Logger.log(SellerTradeReminderActivity.TAG, "----------------doGetSellerNotify=" + baseBean.toString());
            switch (baseBean.getCode()) {
                case 200:
                    SellerNotifyBaseBean sellerNotifyBaseBean = baseBean.getRetval();
                    // A 200 with no payload returns without calling applyNotifyList, so the
                    // current rows stay.
                    if (sellerNotifyBaseBean == null) {
                        return;
                    }
                    activity.applyNotifyList(sellerNotifyBaseBean.getNotifylist());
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
