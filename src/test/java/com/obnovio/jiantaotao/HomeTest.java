/*
 * Robolectric tests for the home tab wait until the main screen has loaded four goods, three
 * banner slides and two text banners from the stub server. They advance the main looper to check
 * auto-cycling, and they click slides, shortcut tiles and goods to check which tab or page each
 * one leads to. Paging is driven through HomeRefreshListener, including a request made while the
 * server is down. Further checks cover the grid divider's offsets in a single column and the
 * toolbar colour after scrolling.
 */
package com.obnovio.jiantaotao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.time.Duration;

import app.home.listeners.HomeRefreshListener;
import app.shop.cart.ui.GridDividerDecoration;
import stub.shop.ShopServer;

public class HomeTest extends ShopTestBase {

    /**
     * Waits until all three home lists are filled with the counts the stub server returns for a
     * first load.
     */
    public HomeFragment home(MainActivity main) throws Exception {
        HomeFragment home = (HomeFragment) main.tabFragmentFactory.getFragment(0);
        waitFor(() -> home.goodsList.size() == 4 && home.bannerList.size() == 3 && home.textBannerList.size() == 2);
        return home;
    }

    /**
     * Uses the view holder at an adapter position, which exists only while that item is laid out.
     */
    public void clickItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void bannerShowsTheSlidesCyclesAndOpensTheirLinks() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = home(main);
        assertEquals(server.baseUrl() + "img/banner/winter-sale.png", home.bannerUrls.get(0));
        assertEquals(3, home.imageBanner.viewPager.getAdapter().getCount());
        // 3000 ms of looper time moves the banner on by one slide, from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, home.imageBanner.viewPager.getCurrentItem());
        click(home.imageBanner.viewPager.getChildAt(0));
        assertEquals("http://mobile.shop.example/activity/winter-sale.html", nextUrl());
        // Slide 2 has no link, so no url is opened.
        home.imageBanner.listener.OnBannerClick(2);
        assertNull(nextUrl());
    }

    @Test
    public void bannerStopsCyclingWhileTheTabIsStopped() throws Exception {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = home(controller.get());
        // Once the activity is paused and stopped, cycling halts: after 6000 ms the banner is
        // still on slide 0.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(0, home.imageBanner.viewPager.getCurrentItem());
    }

    @Test
    public void textBannerShowsArticlesAndOpensTheDescription() throws Exception {
        HomeFragment home = home(startMain());
        TextView content = home.textBanner.itemView.findViewById(R.id.tv_content);
        assertEquals("冬季大促全场满199减30", content.getText().toString());
        // The text banner moves to the next article on the same 3000 ms step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("新品上架，首单包邮", content.getText().toString());
        click(home.textBanner.itemView);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The web page gets the article's HTML body as its url extra and the article's title as
        // its title, with loadBaseUrl set.
        assertEquals("<p>新品上架，首单包邮</p>", intent.getStringExtra("url"));
        assertEquals("新品", intent.getStringExtra("title"));
        assertTrue(intent.getBooleanExtra("loadBaseUrl", false));
    }

    @Test
    public void shortcutTilesSwitchTabsOpenPagesAndAskForLogin() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = home(main);
        // Ten tiles are shown. Tile 1 switches to tab 4 instead of opening a page.
        assertEquals(10, home.rvType.getAdapter().getItemCount());
        clickItem(home.rvType, 1);
        assertEquals(4, main.viewPager.getCurrentItem());
        main.selectTab(0);
        clickItem(home.rvType, 0);
        assertEquals("http://shop.example/category/index.html", nextUrl());
        // Tile 6 needs a session: while logged out it starts login and leaves the tab unchanged;
        // once logged in it switches to tab 3.
        clickItem(home.rvType, 6);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, main.viewPager.getCurrentItem());
        clickItem(home.rvType, 9);
        // While logged out, tile 9 starts an activity with no url extra; after login it opens its
        // page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));

        loggedIn("alice", "13800000001");
        clickItem(home.rvType, 9);
        assertEquals("http://shop.example/integral/index.html", nextUrl());
        clickItem(home.rvType, 6);
        assertEquals(3, main.viewPager.getCurrentItem());
    }

    @Test
    public void goodsGridPagesUntilTheLastAndReloadsFromTheFirst() throws Exception {
        HomeFragment home = home(startMain());
        // The first grid request carries page=1 as its only parameter.
        assertEquals("page=1", server.lastParams.get("default/infinite.html").entrySet().iterator().next().toString());
        HomeRefreshListener refresh = new HomeRefreshListener(home);
        // a next page that fails is asked for again
        int port = URI.create(server.baseUrl()).getPort();
        // The port is kept so that a server restarted on it answers at the base url the app
        // already uses; stopping the server makes the next page request fail.
        server.stop();
        refresh.onPullUpToRefresh(home.pullToRefreshView);
        // A failed request keeps page at 1, so the next pull-up asks for the same page again.
        waitFor(() -> home.page == 1);
        server = new ShopServer(port);
        server.start();
        refresh.onPullUpToRefresh(home.pullToRefreshView);
        // The second page appends four goods, for 8 in all.
        waitFor(() -> home.goodsList.size() == 8);
        assertEquals("羊毛围巾", home.goodsList.get(0).getGoods_name());
        assertEquals("电热毯", home.goodsList.get(7).getGoods_name());
        // After the last page, pulling up is turned off and only pull-from-start remains.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, home.pullToRefreshView.getMode());
        // Pulling down reloads page 1, drops back to four goods and turns pulling in both
        // directions on again.
        refresh.onPullDownToRefresh(home.pullToRefreshView);
        waitFor(() -> home.goodsList.size() == 4);
        assertEquals(1, home.page);
        assertEquals(PullToRefreshBase.Mode.BOTH, home.pullToRefreshView.getMode());
    }

    @Test
    public void goodsDividerAlsoLaysOutASingleColumn() throws Exception {
        HomeFragment home = home(startMain());
        View item = home.rvGoods.getChildAt(0);
        GridDividerDecoration divider = (GridDividerDecoration) home.rvGoods.getItemDecorationAt(0);
        // The layout manager is swapped for one column before the decoration is asked for offsets.
        home.rvGoods.setLayoutManager(new GridLayoutManager(home.context, 1));
        Rect offsets = new Rect();
        divider.getItemOffsets(offsets, item, home.rvGoods, new RecyclerView.State());
        // In a single column the item gets a full divider width on its left.
        assertEquals(divider.dividerWidth, offsets.left);
    }

    @Test
    public void goodsSearchAndToolbarColour() throws Exception {
        HomeFragment home = home(startMain());
        clickItem(home.rvGoods, 1);
        assertEquals("http://mobile.store.example/goods.html?id=102", nextUrl());
        click(home.rootView.findViewById(R.id.ll_search));
        assertEquals("http://mobile.shop.example/search/form.html", nextUrl());
        // The toolbar starts fully transparent; scrolled far down, it shows the solid colour
        // rgb(255, 82, 5).
        assertEquals(0, ((ColorDrawable) home.simpleToolbar.getBackground()).getAlpha());
        home.pullToRefreshView.getRefreshableView().scrollTo(0, 10000);
        assertEquals(Color.rgb(255, 82, 5), ((ColorDrawable) home.simpleToolbar.getBackground()).getColor());
    }
}
