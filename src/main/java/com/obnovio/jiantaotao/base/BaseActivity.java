/*
 * Base screen that fixes the order of setup steps for every subclass: onCreate registers with
 * EventBus, reads the launch intent, lets the subclass build its data, binds ButterKnife views,
 * creates the loading dialog, then loads data and builds the view. EventBus messages arrive on the
 * main thread and either finish the screen or go to the subclass hook. Touch dispatch hides the
 * soft keyboard when a press lands outside the focused EditText. onDestroy ends the EventBus
 * registration and then calls releaseResources.
 */
package com.obnovio.jiantaotao.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.obnovio.jiantaotao.model.EventBusData;

import app.ui.dialog.LoadingDialog;
import app.util.Logger;

import de.greenrobot.event.EventBus;

/**
 * 作用：
 * (1)设置公共属性与功能
 * (2)使用模板方法实现方法调用顺序结构以及代码复用
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Both point at this instance once onCreate has run and are null before then.
     */
    public Context context;
    public Activity activity;
    public static String TAG = "BaseActivity";

    public LoadingDialog loadingDialog;

    public abstract void handleIntent(Intent intent);

    public abstract void initData(Bundle savedInstanceState);


    public abstract void handleEventBusData(EventBusData eventBusData);

    public abstract void loadData();

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        Logger.log(TAG, "BaseActivity.onCreate()");
        // Paired with the unregister in onDestroy, so the screen receives events only between
        // these two calls.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
        initData(savedInstanceState);
        // Binding comes after initData because a subclass may call setContentView there, and the
        // views must exist before they can be found.
        ButterKnife.bind(this);
        // From here on loadingDialog exists; showLoadingDialog and dismissLoadingDialog do nothing
        // before this point because of their null checks.
        initLoadingDialog();
        loadData();
        initView();
    }


    /**
     * 接收订阅号数据
     */
    public void onEventMainThread(EventBusData data) {
        // EventBus 2 delivers to methods named onEventMainThread on the main thread;
        // FINISHACTIVITY is handled here for every subclass, and every other action reaches
        // handleEventBusData.
        if (data.getAction() == EventBusData.EventAction.FINISHACTIVITY) {
            Logger.log(TAG, "EventBusData FINISHACTIVITY~" + this.getClass().getSimpleName());
            this.finish();
        } else {
            handleEventBusData(data);
        }
    }

    /**
     * 释放Bitmap等资源
     *
     * 注意: 在onDestroy()中调
     */
    public void releaseResources() {

    }

    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("请求中，请稍后...");
        loadingDialog.setCancelable(true);

    }

    /**
     * A null or empty tip keeps the current message.
     */
    public void setLoadingDialogTip(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            loadingDialog.setMessage(tip);
        }
    }

    public void showLoadingDialog() {
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // 点击键盘外部区域，关闭键盘
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            // isTouchOutsideEditText returns false for a null view, so v.getWindowToken is only
            // reached when an EditText has focus.
            if (isTouchOutsideEditText(v, me)) {
                //让软键盘消失
                hideSoftKeyboard(v.getWindowToken());
            }
        }
        // The event always continues to super, so the pressed view still receives it.
        return super.dispatchTouchEvent(me);
    }

    /**
     * 是否是点击了edittext之外的区域
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            // Example: an EditText at window position (100, 200) sized 300×50 gives left 100,
            // right 400, top 200, bottom 250; a press at (150, 220) returns false, one at (50,
            // 220) returns true. The comparisons are strict, so a press exactly on an edge counts
            // as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 点击的是输入框区域，保留点击EditText的事件
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 让软键盘消失
     */
    public final void hideSoftKeyboard(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with a forced request.
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseResources runs last, after the screen has stopped receiving events.
        EventBus.getDefault().unregister(this);
        releaseResources();
    }
}
