/*
 * Receives the area code list from an RxJava request, appends it to the activity's shared
 * areaCodes list and tells the adapter to redraw. Errors are only logged, so the user sees no
 * message and the list stays as it was.
 */
package app.ui.callback;

import rx.Subscriber;
import com.obnovio.jiantaotao.activity.AreaCodeActivity;
import com.obnovio.jiantaotao.model.AreaCodeBean;
import com.obnovio.jiantaotao.model.BaseBean;

import java.util.List;

import app.util.Logger;

public class AreaCodeSubscriber extends Subscriber<BaseBean<List<AreaCodeBean>>> {

    public final AreaCodeActivity activity;

    public AreaCodeSubscriber(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.logError(AreaCodeActivity.TAG, "----------doGetGoods onError=" + e.toString());
    }

    @Override
    public void onNext(BaseBean<List<AreaCodeBean>> baseBean) {
        if (baseBean != null) {
            Logger.log(AreaCodeActivity.TAG, "----------------doGetGoods=" + baseBean.toString());
            List<AreaCodeBean> areaCodeBeans = baseBean.getRetval();
            if (areaCodeBeans != null && areaCodeBeans.size() > 0) {
                // Entries are appended, not replaced, so each delivery adds to what is already
                // listed; a null or empty result leaves the list untouched.
                activity.areaCodes.addAll(areaCodeBeans);
                activity.adapter.notifyDataSetChanged();
            }
        }

    }
}
