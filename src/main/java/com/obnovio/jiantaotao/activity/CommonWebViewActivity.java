/*
 * Opens a web page in the base web view screen and acts on pseudo-protocol entities handed to
 * handleProtocolEntity, choosing an action by the entity's mark: opening a main tab, the cart,
 * login or chat, or closing. The cart and chat marks first check login through ensureLoggedIn. For
 * chat, registerRongUser requests chat user data, which is delivered to ChatUserSubscriber.
 * syncRongUsers runs a UserInfoSyncTask for a from/to user pair on its own background thread.
 */
package com.obnovio.jiantaotao.activity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.MainActivity;
import com.obnovio.jiantaotao.base.BaseWebViewActivity;
import com.obnovio.jiantaotao.im.task.UserTask;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.model.PseudoProtocolEntity;
import com.obnovio.jiantaotao.model.RongChatUserBean;
import com.obnovio.jiantaotao.model.RongUserBean;

import app.net.api.UserApi;
import app.ui.callback.ChatUserSubscriber;
import app.ui.callback.UserInfoSyncTask;
import app.util.LoginUtil;
import app.util.RetrofitClient;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;

/**
 * 通用的WebView
 */

public class CommonWebViewActivity extends BaseWebViewActivity {

    /**
     * Holds the last entity passed to handleProtocolEntity, which may be null. It starts as an
     * empty entity.
     */
    public PseudoProtocolEntity handledEntity = new PseudoProtocolEntity();

    /**
     * Each overload sets FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is
     * called from a context that is not an Activity, such as the application context.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, String mark) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("mark", mark);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, String mark, String title, String plainDate) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("mark", mark);
        intent.putExtra("title", title);
        // The plainDate argument is stored under the key "data".
        intent.putExtra("data", plainDate);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, String mark, String title, boolean isShowTitle) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("mark", mark);
        intent.putExtra("title", title);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Unlike the overloads above, this one sends no "mark" extra and adds the boolean
     * "loadBaseUrl".
     */
    public static void launch(Context context, String url, String title, boolean loadBaseUrl, boolean isShowTitle) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("loadBaseUrl", loadBaseUrl);
        intent.putExtra("title", title);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void handleProtocolEntity(PseudoProtocolEntity protocolEntity) {
        handledEntity = protocolEntity;
        if (handledEntity != null) {
            // A mark not listed here is ignored, and the screen stays open.
            switch (handledEntity.getMark()) {
                case "default_index":
                    MainActivity.launch(activity);
                    // Tab 0 is requested after MainActivity is launched, and user_index below uses
                    // tab 4 the same way, both through the default EventBus.
                    EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.SWITCH_MAIN_TAB, 0));
                    finish();
                    break;
                case "cart_index":
                    // When the user is not logged in, the login screen has already been opened and
                    // this returns early, so this page is not finished.
                    if (ensureLoggedIn()) {
                        return;
                    }
                    ShoppingCartActivity.launch(activity);
                    break;
                case "user_index":
                    MainActivity.launch(activity);
                    EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.SWITCH_MAIN_TAB, 4));
                    finish();
                    break;
                case "webim_index":
                    if (ensureLoggedIn()) {
                        return;
                    }
                    registerRongUser(handledEntity.getToid());
                    break;
                case "login":
                // Both marks send the user to login through exitToLogin and close this page.
                case "logout":
                    LoginUtil.exitToLogin(activity);
                    finish();
                    break;
                case "go_back":
                    notifyCartUpdate();
                    finish();
                    break;
            }
        }
    }

    /**
     * Returns true after opening LoginActivity when the user is not logged in, and false when they
     * are. Callers stop on true.
     */
    public final boolean ensureLoggedIn() {
        if (!LoginUtil.isLoggedIn()) {
            LoginActivity.launch(activity, false);
            return true;
        }
        return false;
    }

    @Override
    public void initDefaultToolBar() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void handleEventBusData(EventBusData eventBusData) {

    }

    /**
     * 注册融云用户
     */
    public final void registerRongUser(String toId) {
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        UserApi userService = retrofit.create(UserApi.class);
        // Apart from toid, every value here is fixed, and the response is handled by
        // ChatUserSubscriber on the main thread.
        Map<String, String> params = new HashMap<>();
        params.put("type", "userRegister");
        params.put("rtype", "1");
        params.put("toid", toId);
        params.put("resetRY", "0");
        userService.getRongChatUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatUserSubscriber(this));
    }

    /**
     * The sync runs off the UI thread. Each call creates its own single-thread executor, so
     * separate calls do not share a queue; its thread ends once the task is done.
     */
    public final void syncRongUsers(RongChatUserBean rongChatUserBean) {
        UserTask userTask = new UserTask(BaseApplication.getInstance());
        RongUserBean mySelf = rongChatUserBean.getFrom();
        RongUserBean toUser = rongChatUserBean.getTo();
        ExecutorHolder executorHolder = new ExecutorHolder();
        executorHolder.getExecutor().execute(new UserInfoSyncTask(this, mySelf, userTask, toUser));
        // Shutting down right after execute still lets the submitted task run, but the executor
        // accepts no new tasks.
        executorHolder.getExecutor().shutdown();
    }

    // Wraps a single-thread executor for the user sync task
    public class ExecutorHolder {
        /**
         * Created when the holder is constructed, so each holder has its own executor.
         */
        public ExecutorService executor = Executors.newSingleThreadExecutor();

        public ExecutorService getExecutor() {
            return executor;
        }
    }

}
