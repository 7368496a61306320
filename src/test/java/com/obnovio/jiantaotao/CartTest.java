/*
 * Robolectric tests for the shopping cart tab fill a user's cart on the stub server and open tab 3
 * of the main screen. They check grouping, check-box totals, quantity edits, deletion, checkout
 * and reloads against both the rendered rows and the server-side cart. The cart helper builds a
 * fixed cart of five goods, and the prices of those goods give the totals asserted below. row maps
 * a group and child index to the on-screen row through the list's packed and flat positions.
 * Confirmations go through the latest AlertDialog shown.
 */
package com.obnovio.jiantaotao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import com.obnovio.jiantaotao.model.EventBusData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.listeners.ShoppingCartRefreshListener;
import de.greenrobot.event.EventBus;
import stub.shop.ShopServer;

public class CartTest extends ShopTestBase {
    /**
     * Set by cart or by a test's own loggedIn call; its cart list is the server-side record the
     * tests wait on.
     */
    public ShopServer.User alice;
    /**
     * The activity built by openCart, kept so tests can reach its tabs, badges, view pager and
     * fragment manager.
     */
    public MainActivity main;

    /** alice's cart: two goods of store 11, one of store 12, one delisted and one out of stock */
    public ShoppingCartFragment cart() throws Exception {
        alice = loggedIn("alice", "13800000001");
        addToCart(alice, "1011", 1);
        addToCart(alice, "1031", 1);
        addToCart(alice, "1041", 1);
        addToCart(alice, "1051", 1);
        addToCart(alice, "1012", 1);
        // Three groups are expected: two stores, plus one group that gathers every invalid good.
        return openCart(3);
    }

    public ShoppingCartFragment openCart(int groups) throws Exception {
        main = startMain();
        main.selectTab(3);
        ShoppingCartFragment cart = (ShoppingCartFragment) main.tabFragmentFactory.getFragment(3);
        // Waits until the expected number of groups has loaded and at least one row is laid out,
        // so that row lookups find views.
        waitFor(() -> cart.storeList.size() == groups && cart.listView.getChildCount() > 0);
        quiet();
        return cart;
    }

    public static View row(ShoppingCartFragment cart, int group, int child) {
        // A negative child index selects the group header itself.
        long packed = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        // The flat position counts headers and children in display order; subtracting the first
        // visible position turns it into a child index of the list view, and a row that is off
        // screen gives null.
        return cart.listView.getChildAt(cart.listView.getFlatListPosition(packed) - cart.listView.getFirstVisiblePosition());
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static void confirmDialog() {
        // Presses the positive button of the most recently shown dialog, so it must run right
        // after the click that asked for confirmation.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void cartShowsStoresAndOneGroupOfInvalidGoods() throws Exception {
        ShoppingCartFragment cart = cart();
        assertEquals("简淘优选", cart.storeList.get(0).getName());
        assertEquals(2, cart.goodsMap.get("11").size());
        assertEquals("冬日家居", cart.storeList.get(1).getName());
        // The invalid group's header counts the delisted good and the out-of-stock good together.
        assertEquals("失效宝贝2件", text(row(cart, 2, -1), R.id.tv_invalid_goods));
        assertEquals(View.GONE, row(cart, 0, 0).findViewById(R.id.goods_size).getVisibility());
        assertEquals("已失效，宝贝已下架。", text(row(cart, 2, 0), R.id.tv_invalid_reason));
        assertEquals("已失效，商品库存不足。", text(row(cart, 2, 1), R.id.tv_invalid_reason));
        assertEquals(View.VISIBLE, row(cart, 2, -1).findViewById(R.id.tv_clear_all).getVisibility());
        // The badge shows 3 of the 5 goods added, each at quantity one, leaving out the two
        // invalid ones.
        assertEquals(3, main.cartBadge.getBadgeNumber());
    }

    @Test
    public void emptyCartOffersShoppingAndLoggedOutTabAsksForLogin() throws Exception {
        main = startMain();
        main.selectTab(3);
        // With no session, choosing the cart tab starts the login screen.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        alice = loggedIn("alice", "13800000001");
        ShoppingCartFragment cart = (ShoppingCartFragment) main.tabFragmentFactory.getFragment(3);
        // Logging in afterwards does not reload the tab by itself; a pull-down refresh fetches the
        // now empty cart.
        new ShoppingCartRefreshListener(cart).onPullDownToRefresh(cart.pullToRefreshView);
        waitFor(() -> server.lastParams.containsKey("cart/apiindex.html"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, cart.layoutEmpty.getVisibility());
        click(cart.rootView.findViewById(R.id.tv_go_shopping));
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void checksFollowEachOtherAndTotalsCountValidChosenGoods() throws Exception {
        ShoppingCartFragment cart = cart();
        // Checking both store boxes checks the all box. Store 11 holds goods at $59.00 and $88.50
        // and store 12 one at $129.00, so 59.00 + 88.50 + 129.00 = $276.50 over 3 goods.
        click(row(cart, 0, -1).findViewById(R.id.store_checkBox));
        click(row(cart, 1, -1).findViewById(R.id.store_checkBox));
        assertTrue(cart.allCheckBox.isChecked());
        assertEquals("$276.50", cart.totalPrice.getText().toString());
        assertEquals("结算(3)", cart.goPay.getText().toString());
        // Unchecking store 12 takes off $129.00, leaving $147.50, and clears the all box.
        click(row(cart, 1, -1).findViewById(R.id.store_checkBox));
        assertEquals("$147.50", cart.totalPrice.getText().toString());
        assertFalse(cart.allCheckBox.isChecked());
        // Unchecking the second good of store 11 leaves $59.00 and unchecks the store. Checking it
        // again checks the store again. Checking store 12's only good then makes every store
        // chosen, which checks the all box.
        click(row(cart, 0, 1).findViewById(R.id.single_checkBox));
        assertEquals("$59.00", cart.totalPrice.getText().toString());
        assertFalse(cart.storeList.get(0).isChoosed());
        click(row(cart, 0, 1).findViewById(R.id.single_checkBox));
        assertTrue(cart.storeList.get(0).isChoosed());
        click(row(cart, 1, 0).findViewById(R.id.single_checkBox));
        assertTrue(cart.storeList.get(1).isChoosed());
        assertTrue(cart.allCheckBox.isChecked());
    }

    @Test
    public void quantityStepperAndTypedAmountUpdateTheServer() throws Exception {
        ShoppingCartFragment cart = cart();
        click(cart.allCheckBox);
        // The stepper updates the total at once, adding one more unit at $59.00 for $335.50; the
        // server's quantity follows later.
        click(row(cart, 0, 0).findViewById(R.id.btn_increase));
        assertEquals("$335.50", cart.totalPrice.getText().toString());
        waitFor(() -> alice.cart.get(0).quantity == 2);
        click(row(cart, 0, 0).findViewById(R.id.tv_amount));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_num)).setText("5");
        click(dialog.findViewById(R.id.tv_confirm));
        // The checkout count sums quantities: 5 + 1 + 1 = 7.
        assertEquals("结算(7)", cart.goPay.getText().toString());
        waitFor(() -> alice.cart.get(0).quantity == 5);
        click(row(cart, 0, 0).findViewById(R.id.tv_amount));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_num)).setText("");
        // Confirming an empty amount closes the dialog and leaves the quantity unchanged, so the
        // count stays 7.
        click(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        assertEquals("结算(7)", cart.goPay.getText().toString());
    }

    @Test
    public void deletingGoodsAndClearingInvalidGoodsReachTheServer() throws Exception {
        alice = loggedIn("alice", "13800000001");
        addToCart(alice, "1031", 1);
        addToCart(alice, "1041", 1);
        addToCart(alice, "1051", 1);
        ShoppingCartFragment cart = openCart(3);
        // Edit mode applies per store: only that store's rows show delete, and its label changes
        // to the done text.
        click(row(cart, 1, -1).findViewById(R.id.store_edit));
        assertEquals("完成", text(row(cart, 1, -1), R.id.store_edit));
        assertEquals(View.VISIBLE, row(cart, 1, 0).findViewById(R.id.del_goods).getVisibility());
        assertEquals(View.GONE, row(cart, 0, 0).findViewById(R.id.del_goods).getVisibility());
        click(row(cart, 1, 0).findViewById(R.id.del_goods));
        confirmDialog();
        // The group leaves the list as soon as the deletion is confirmed, before the server reply
        // that the next wait checks for.
        assertEquals(2, cart.storeList.size());
        waitFor(() -> alice.cart.size() == 2 && "删除成功".equals(toast()));
        click(row(cart, 0, -1).findViewById(R.id.store_edit));
        click(row(cart, 0, 0).findViewById(R.id.del_goods));
        confirmDialog();
        waitFor(() -> alice.cart.size() == 1);
        // After the second deletion the invalid group is group 0, and clearing it empties the cart
        // both on screen and on the server.
        click(row(cart, 0, -1).findViewById(R.id.tv_clear_all));
        confirmDialog();
        assertEquals(View.VISIBLE, cart.layoutEmpty.getVisibility());
        waitFor(() -> alice.cart.isEmpty());
    }

    @Test
    public void checkoutNeedsAChoiceThenOpensTheSettlementPage() throws Exception {
        ShoppingCartFragment cart = cart();
        click(cart.goPay);
        // With nothing chosen, checkout stops at a toast.
        assertEquals("您还没有选择商品哦", toast());
        click(cart.allCheckBox);
        click(cart.goPay);
        // Checking out everything creates one order per store, two here.
        waitFor(() -> server.orders.size() == 2);
        Intent intent = null;
        // The settlement page is started only after a server reply, so the main looper is idled up
        // to 50 times until an intent appears.
        for (int i = 0; i < 50 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("settlement", intent.getStringExtra("mark"));
        // The settlement url joins the two order ids with a comma.
        assertEquals("http://mobile.shop.example/order/confirm.html?order_id=" + server.orders.get(0).id + "," + server.orders.get(1).id, intent.getStringExtra("url"));
        // The three valid goods that were checked out leave the cart, so the two invalid ones
        // remain.
        assertEquals(2, alice.cart.size());
    }

    @Test
    public void storeAndGoodsNamesOpenTheirPages() throws Exception {
        ShoppingCartFragment cart = cart();
        click(row(cart, 1, -1).findViewById(R.id.store_name));
        assertEquals("http://mobile.shop.example/store/index.html?id=12", nextUrl());
        click(row(cart, 1, 0).findViewById(R.id.goods_name));
        assertEquals("http://mobile.store.example/goods.html?id=104", nextUrl());
    }

    @Test
    public void reloadsOnUpdateCartAndAsksForLoginOnExpiredToken() throws Exception {
        ShoppingCartFragment cart = cart();
        click(cart.allCheckBox);
        // Three units of another store 12 good are added on the server, and the UPDATE_CART event
        // then triggers a reload.
        addToCart(alice, "1061", 3);
        EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.UPDATE_CART, null));
        waitFor(() -> cart.goodsMap.get("12") != null && cart.goodsMap.get("12").size() == 2);
        // The reload clears every check, including the all box.
        assertFalse(cart.allCheckBox.isChecked());
        assertFalse(cart.storeList.get(0).isChoosed());
        click(row(cart, 1, 1).findViewById(R.id.single_checkBox));
        // Only the new line is chosen: 3 units at $39.90 give $119.70.
        assertEquals("$119.70", cart.totalPrice.getText().toString());
        // the tab's view made anew, as on a return through the back stack
        main.getSupportFragmentManager().beginTransaction().detach(cart).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(cart).commitNow();
        // The reattached view loads the cart again.
        waitFor(() -> cart.storeList.size() == 3);
        // Dropping every server token makes the next refresh fail as an expired session, which
        // gives a login toast and starts the login screen.
        server.tokens.clear();
        new ShoppingCartRefreshListener(cart).onPullDownToRefresh(cart.pullToRefreshView);
        waitFor(() -> "请先登录".equals(toast()));
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
    }
}
