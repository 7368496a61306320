/*
 * Hosts five tab pages in a ViewPager with a row of tab TextViews. initView wires the tabs,
 * attaches badges to the notification and cart tabs, opens the first tab and starts an update
 * check. selectTab keeps the pager page and each tab view's selected state in step, and
 * handleEventBusData drives tab switches and badge counts from bus events. Page fragments come
 * from TabFragmentFactory by position.
 */
package com.obnovio.jiantaotao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.EventBusData;
import com.xuexiang.xupdate.XUpdate;

import app.home.listeners.TabFragmentFactory;
import app.update.UpdatePromptDialog;
import app.update.UpgradeParser;
import app.util.RetrofitClient;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 首页：首页、通知、消息、购物车、我的五个标签
 */
public class MainActivity extends BaseActivity {
    /**
     * Appended to the Retrofit base URL to form the address of the update check.
     */
    public static final String UPDATE_PATH = "default/upgrade.html";
    /**
     * This order fixes each tab's page index: 0 home, 1 notification, 2 message, 3 cart, 4 my. The
     * badges bind to indexes 1 and 3.
     */
    public static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_notification, R.id.tab_message, R.id.tab_cart, R.id.tab_my};

    public final TabFragmentFactory tabFragmentFactory = new TabFragmentFactory();
    public ViewPager viewPager;
    public TextView[] tabs = new TextView[TAB_IDS.length];
    public Badge notifyBadge;
    public Badge cartBadge;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.main_viewpager);
        // A limit of 4 with five pages keeps every page alive, so switching tabs does not rebuild
        // them.
        viewPager.setOffscreenPageLimit(TAB_IDS.length - 1);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Copied to a final local because the lambda cannot capture the changing loop
            // variable.
            final int index = i;
            tabs[i] = findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        notifyBadge = new QBadgeView(this).bindTarget(tabs[1]).setBadgeGravity(Gravity.TOP | Gravity.END);
        cartBadge = new QBadgeView(this).bindTarget(tabs[3]).setBadgeGravity(Gravity.TOP | Gravity.END);
        // Opens the home tab on start and marks it as selected.
        selectTab(0);
        XUpdate.newBuild(this)
                .updateUrl(RetrofitClient.getInstance().getRetrofit().baseUrl() + UPDATE_PATH)
                .updateParser(new UpgradeParser())
                .updatePrompter(new UpdatePromptDialog(this))
                .update();
    }

    public void selectTab(int index) {
        // Passing false turns off the page-change animation for tab jumps.
        viewPager.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab view ends up selected: the one whose index matches.
            tabs[i].setSelected(i == index);
        }
    }

    @Override
    public void handleEventBusData(EventBusData eventBusData) {
        switch (eventBusData.getAction()) {
            case SWITCH_MAIN_TAB:
                // The message must carry an Integer tab index in TAB_IDS order; any other type
                // makes the cast throw.
                selectTab((Integer) eventBusData.getMsg());
                break;
            case UPDATE_NOTIFY_UNREAD:
                // The first number goes to the notification badge and replaces its previous count.
                // The second number goes to the cart badge only when it differs from -100.
                notifyBadge.setBadgeNumber(eventBusData.getFirst());
                // -100: the cart count is not part of this update
                if (eventBusData.getSecond() != -100) {
                    cartBadge.setBadgeNumber(eventBusData.getSecond());
                }
                break;
            case UPDATE_CART_NUM:
                cartBadge.setBadgeNumber((Integer) eventBusData.getMsg());
                break;
            // Logging out sets both badge counts to 0.
            case LOGIN_OUT:
                notifyBadge.setBadgeNumber(0);
                cartBadge.setBadgeNumber(0);
                break;
            default:
                break;
        }
    }

    /**
     * Gives each page position from 0 to 4 one fragment. FragmentPagerAdapter calls getItem only
     * when no fragment exists yet for that position, and reuses it afterwards.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragmentFactory.getFragment(position);
        }

        @Override
        public int getCount() {
            return TAB_IDS.length;
        }
    }
}
