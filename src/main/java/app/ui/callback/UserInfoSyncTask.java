/*
 * A Runnable that saves and syncs profile data for two chat users through
 * UserTask.saveAndSyncUserInfo, passing each user's id, username and avatar. bean is optional and
 * skipped when null.
 */
package app.ui.callback;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.im.task.UserTask;
import com.obnovio.jiantaotao.model.RongUserBean;

public class UserInfoSyncTask implements Runnable {

    public final CommonWebViewActivity activity;
    public final RongUserBean bean;
    public final UserTask task;
    public final RongUserBean otherBean;

    public UserInfoSyncTask(CommonWebViewActivity activity, RongUserBean bean, UserTask task, RongUserBean otherBean) {
        this.activity = activity;
        this.bean = bean;
        this.task = task;
        this.otherBean = otherBean;
    }

    @Override
    public void run() {
        if (this.bean != null) {
            this.task.saveAndSyncUserInfo(this.bean.getId(), this.bean.getUsername(), this.bean.getAvatar());
        }
        // otherBean has no null check, so it must be set or run throws a NullPointerException.
        this.task.saveAndSyncUserInfo(this.otherBean.getId(), this.otherBean.getUsername(), this.otherBean.getAvatar());
    }
}
