/*
 * Robolectric tests for the "me" tab open tab 4 of the main screen. They check the header, the
 * counters and the badges for a buyer and for a store owner, and which entries need a login. They
 * also cover the share and service dialogs, the settings screen and the image preview screen. me
 * keeps the activity controller so a test can pause and resume the tab, and meLoggedIn returns
 * once user info has loaded. Started activities are read from the application's shadow, where each
 * read takes the next one.
 */
package com.obnovio.jiantaotao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.RegisterActivity;
import com.obnovio.jiantaotao.activity.SettingActivity;
import com.obnovio.jiantaotao.activity.SingleImagePreviewActivity;
import com.obnovio.jiantaotao.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import q.rorbin.badgeview.QBadgeView;
import stub.shop.ShopServer;

public class MyTest extends ShopTestBase {
    /**
     * The activity from the latest me call.
     */
    public MainActivity main;
    /**
     * Kept so tests can drive the lifecycle, such as pause and resume.
     */
    public ActivityController<MainActivity> controller;

    /**
     * Builds a fresh main screen on each call and selects tab 4 before the fragment is fetched.
     */
    public MyFragment me() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.selectTab(4);
        return (MyFragment) main.tabFragmentFactory.getFragment(4);
    }

    /**
     * Returns once the user info request has filled the fragment.
     */
    public MyFragment meLoggedIn() throws Exception {
        MyFragment me = me();
        waitFor(() -> me.userInfo != null);
        quiet();
        return me;
    }

    /**
     * Gives null when nothing more was started, which tests use to show that a click stayed in
     * place.
     */
    public Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loggedInBuyerSeesHeaderCountersAndOrderBadges() throws Exception {
        ShopServer.User alice = loggedIn("alice", "13800000001");
        // Seeds one order, one cart good, and counts for collected goods, followed stores and
        // footprints on the server user.
        order(alice, "1011");
        addToCart(alice, "1041", 1);
        alice.collectGoods = 3;
        alice.collectStores = 1;
        alice.footmarks = 8;
        MyFragment me = meLoggedIn();
        assertEquals("alice", me.tvHeadUsername.getText().toString());
        assertEquals("3", me.tvCollectAmount.getText().toString());
        assertEquals("1", me.tvAttentionAmount.getText().toString());
        assertEquals("8", me.tvFootprintAmount.getText().toString());
        assertEquals(View.GONE, me.tvLogin.getVisibility());
        assertEquals(View.VISIBLE, me.llBuyer.getVisibility());
        assertEquals("申请开店", me.tvApplyStore.getText().toString());
        // The one unpaid order gives a pending badge of 1, drawn in the item colour.
        assertEquals(1, me.pendingBadge.getBadgeNumber());
        assertEquals(ContextCompat.getColor(me.context, R.color.myFragmentItemColor), ((QBadgeView) me.pendingBadge).textColor);
        // Loading the tab also stores the user id in the application.
        assertEquals(alice.id, BaseApplication.userInfoBean.getUserid());
        // The notification badge shows 2, and the cart badge shows 1 for the single cart good.
        assertEquals(2, main.notifyBadge.getBadgeNumber());
        assertEquals(1, main.cartBadge.getBadgeNumber());
    }

    @Test
    public void storeOwnerGetsTheSellerPanelAndSwitchesPanelsInPlace() throws Exception {
        // Another buyer places an order, so the owner's seller panel has something pending.
        order(server.addUser("bob", "pw", "13800000009", 86), "1011");
        loggedIn("shopkeeper", server.userByName("shopkeeper").phone);
        MyFragment me = meLoggedIn();
        assertEquals(View.VISIBLE, me.llSeller.getVisibility());
        // The seller panel starts out shown and counts the other buyer's order.
        assertEquals(1, me.pendingBadge.getBadgeNumber());
        click(me.rootView.findViewById(R.id.tv_ending_payment));
        assertEquals("http://shop.example/seller_order/index.html?type=pending", nextUrl());
        // Switching to the buyer panel makes the badge count the owner's own pending orders, none
        // here, and the same entry opens the buyer order list.
        click(me.rootView.findViewById(R.id.tv_buyer_center));
        assertEquals(View.VISIBLE, me.llBuyer.getVisibility());
        assertEquals(0, me.pendingBadge.getBadgeNumber());
        click(me.rootView.findViewById(R.id.tv_ending_payment));
        assertEquals("http://shop.example/buyer_order/index.html?type=pending", nextUrl());
        // coming back to the tab keeps the chosen panel
        controller.pause().resume();
        quiet();
        assertEquals(View.VISIBLE, me.llBuyer.getVisibility());
        // While the buyer panel is shown, the apply-store label names the seller panel, and
        // clicking it switches back.
        assertEquals("卖家中心", me.tvApplyStore.getText().toString());
        click(me.tvApplyStore);
        assertEquals(View.VISIBLE, me.llSeller.getVisibility());
        // The switch happens in place, without starting any activity.
        assertTrue(started() == null);
        click(me.rootView.findViewById(R.id.tv_my_store));
        assertEquals("http://shop.example/store/index.html?id=" + server.userByName("shopkeeper").id, nextUrl());
    }

    @Test
    public void aTabMadeVisibleBeforeItsViewLoadsOnceTheViewIsMade() {
        main = startMain();
        MyFragment page = new MyFragment();
        // The visibility hint is set before the fragment has a view; once added, the view loads in
        // the logged-out state with the username hidden.
        page.setUserVisibleHint(true);
        main.getSupportFragmentManager().beginTransaction().add(page, "early").commitNow();
        assertEquals(View.GONE, page.tvHeadUsername.getVisibility());
    }

    @Test
    public void loggedOutShowsZerosAndOnlyLoginRegisterShareAndServicePassTheGate() throws Exception {
        MyFragment me = me();
        assertEquals(View.VISIBLE, me.tvLogin.getVisibility());
        assertEquals("0", me.tvCollectAmount.getText().toString());
        assertEquals(0, me.pendingBadge.getBadgeNumber());
        click(me.tvLogin);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        click(me.tvRegister);
        assertEquals(RegisterActivity.class.getName(), started().getComponent().getClassName());
        // Coupons need a session and lead to login.
        click(me.rootView.findViewById(R.id.tv_coupon));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        click(me.rootView.findViewById(R.id.tv_online_kefu));
        // The service dialog closes once an entry is chosen.
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service.isShowing());
        click(service.findViewById(R.id.tv_official_accounts));
        assertFalse(service.isShowing());
        assertEquals("http://mobile.shop.example/user/gzkefu.html", nextUrl());
        click(me.rootView.findViewById(R.id.tv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        // Without a store, the share dialog hides the store entry.
        assertEquals(View.GONE, share.findViewById(R.id.ll_share_store).getVisibility());
        click(share.findViewById(R.id.ll_share_app));
        assertFalse(share.isShowing());
        assertEquals("http://mobile.shop.example/user/downapp.html", nextUrl());
    }

    @Test
    public void entriesOpenTheirPagesAndShareStoreIsForOwners() throws Exception {
        loggedIn("shopkeeper", server.userByName("shopkeeper").phone);
        MyFragment me = meLoggedIn();
        click(me.rootView.findViewById(R.id.tv_goods_management));
        assertEquals("http://shop.example/my_goods/index.html", nextUrl());
        click(me.rootView.findViewById(R.id.ll_my_collect));
        assertEquals("http://shop.example/my_favorite/index.html", nextUrl());
        click(me.rootView.findViewById(R.id.tv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        // For a store owner the share-store entry is shown.
        assertEquals(View.VISIBLE, share.findViewById(R.id.ll_share_store).getVisibility());
        click(share.findViewById(R.id.ll_share_store));
        assertEquals("http://mobile.shop.example/user/mystoretemp.html", nextUrl());
    }

    @Test
    public void settingsScreenHasItsTitleAndBackCloses() {
        MainActivity main = startMain();
        SettingActivity.launch(main);
        SettingActivity settings = next(main, SettingActivity.class);
        assertEquals("设置", settings.tvHeadText.getText().toString());
        click(settings.findViewById(R.id.iv_head_back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void imagePreviewLoadsThroughGlideAndCloses() throws Exception {
        SingleImagePreviewActivity preview = Robolectric.buildActivity(SingleImagePreviewActivity.class,
                new Intent().putExtra("image_uri", server.baseUrl() + "img/goods/101.png")).setup().get();
        // Waits until loading ends, whether or not it succeeded, before checking the image.
        waitFor(() -> preview.mProgressBar.getVisibility() == View.GONE);
        assertTrue(preview.mImageView.hasImage());
        click(preview.mImageView);
        assertTrue(preview.isFinishing());

        SingleImagePreviewActivity missing = Robolectric.buildActivity(SingleImagePreviewActivity.class,
                new Intent().putExtra("image_uri", server.baseUrl() + "download/missing.png")).setup().get();
        waitFor(() -> missing.mProgressBar.getVisibility() == View.GONE);
        // A missing image also hides the progress bar but leaves the view without an image.
        assertFalse(missing.mImageView.hasImage());
    }
}
