/*
 * Handles the reply to the recovery form's submit. It shows the loading dialog on start and hides
 * it in onNext or onError. On code 200 it toasts the server message. If retval is non-null and the
 * telephone tab (tabPosition 0) is active, it sets an OK result carrying the typed telephone.
 * After 500 ms it opens ResetPwdActivity with the returned key and finishes this screen.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Intent;

import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.obnovio.jiantaotao.activity.ResetPwdActivity;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.FindPwdBean;

import app.net.exception.ApiException;

import app.util.Logger;
import app.util.ToastUtil;

import rx.Subscriber;

public class ResetSubmitSubscriber extends Subscriber<BaseBean<FindPwdBean>> {

    public final FindPwdActivity activity;

    public ResetSubmitSubscriber(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showLoadingDialog();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.activity.dismissLoadingDialog();
        Logger.error(FindPwdActivity.TAG, "----------doSubmit onError=" + e.toString());
        // Only an ApiException gives a toast; other failures are just logged.
        if (e instanceof ApiException) {
            ToastUtil.showToast(this.activity.context, ((ApiException) e).getMsg());
        }
    }

    @Override
    public void onNext(BaseBean<FindPwdBean> bean) {
        this.activity.dismissLoadingDialog();
        if (bean != null) {
            Logger.info(FindPwdActivity.TAG, "----------------doSubmit=" + bean.toString());

            if (bean.getCode() == 200) {
                ToastUtil.showToast(this.activity.context, bean.getMsg());
                FindPwdBean findPwdBean = bean.getRetval();
                // A success with a null retval shows the toast but sets no result and does not
                // navigate.
                if (findPwdBean != null) {
                    // the login screen waits for the recovered phone (request code 12)
                    if (this.activity.tabPosition == 0) {
                        // setResult is called before the later finish() so the caller receives it;
                        // on the email tab no result is set.
                        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("telephone", this.activity.edtTelephone.getText().toString()));
                    }
                    // The launch and finish run together 500 ms later on the button's message
                    // queue, so this screen stays visible with its toast until then.
                    this.activity.btnSubmit.postDelayed(() -> {
                        ResetPwdActivity.launch(this.activity.context, findPwdBean.getKey());
                        this.activity.finish();
                    }, 500);

                }
            } else {
                ToastUtil.showToast(this.activity.context, bean.getMsg());
            }
        }
    }
}
