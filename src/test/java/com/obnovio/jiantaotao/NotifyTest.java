/*
 * Robolectric tests of the notification tab, the buyer and seller trade-reminder screens, the
 * message tab and the in-page chat link, each run against the shop server that ShopTestBase starts
 * fresh for every test. Each test first sets up server state with order and loggedIn, then builds
 * an activity. It then polls with waitFor, because server answers come back on OkHttp threads and
 * only reach the UI once the main looper runs. The notifications helper is the shared way into tab
 * 1. Intent checks use lastStarted, which drains the application's queue of started activities, so
 * each check sees only what was started since the previous drain.
 */
package com.obnovio.jiantaotao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.obnovio.jiantaotao.activity.BuyerTradeReminderActivity;
import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.SellerTradeReminderActivity;
import com.obnovio.jiantaotao.fragment.MessageFragment;
import com.obnovio.jiantaotao.fragment.NotificationFragment;
import com.obnovio.jiantaotao.im.db.UserDatabase;
import com.obnovio.jiantaotao.im.db.model.UserInfo;
import com.obnovio.jiantaotao.im.ui.fragment.MainConversationListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import app.base.WebPageClient;
import app.ui.callback.BuyerTradeReminderRefreshListener;
import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import stub.shop.ShopServer;

public class NotifyTest extends ShopTestBase {

    /**
     * Waits on both the model list and the RecyclerView child count, because the list can hold the
     * expected rows before the adapter has laid them out. quiet() then waits until no server call
     * has been running for five polls in a row and idles the looper. This way the answers of calls
     * that are still pending are handled before the caller reads counts or badges.
     */
    public NotificationFragment notifications(MainActivity main, int rows) throws Exception {
        // The base setup clears userInfoBean, so this wait makes sure the app holds the logged-in
        // user before tab 1 is selected.
        waitFor(() -> BaseApplication.userInfoBean != null);
        main.selectTab(1);
        NotificationFragment fragment = (NotificationFragment) main.tabFragmentFactory.getFragment(1);
        waitFor(() -> fragment.notifications.size() == rows && fragment.recyclerView.getChildCount() == rows);
        quiet();
        return fragment;
    }

    @Test
    public void sellerSeesFourRowsWithUnreadAndTheTabBadge() throws Exception {
        ShopServer.User shopkeeper = server.userByName("shopkeeper");
        // The order comes from a second user, so the shopkeeper, as the store owner, gets an
        // unread reminder, as order's contract describes.
        order(server.addUser("bob", "pw", "13800000009", 86), "1011");
        loggedIn("shopkeeper", shopkeeper.phone);
        MainActivity main = startMain();
        // A seller sees four rows, while the buyer in the next test sees three. The extra row is
        // the seller trade reminder, which comes first.
        NotificationFragment fragment = notifications(main, 4);
        assertEquals("卖家交易提醒", fragment.notifications.get(0).getTitle());
        assertEquals(1, fragment.notifications.get(0).getUnread());
        // Checks the text bound into the row's tv_unread view as well as the model value, so a
        // binding mistake in the adapter also fails.
        assertEquals("1", ((TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.tv_unread)).getText().toString());
        // The buyer test below has no unread reminder and expects a badge of 1. Here the one
        // unread seller reminder takes the expected badge to 2.
        assertEquals(2, main.notifyBadge.getBadgeNumber());
    }

    @Test
    public void buyerSeesThreeRowsAndAPushReloads() throws Exception {
        ShopServer.User alice = loggedIn("alice", "13800000001");
        MainActivity main = startMain();
        // Alice has not ordered yet, so row 0 has no unread reminder.
        NotificationFragment fragment = notifications(main, 3);
        assertEquals(0, fragment.notifications.get(0).getUnread());
        assertEquals(1, main.notifyBadge.getBadgeNumber());
        // The order is placed on the server before the push arrives, so the reload that the
        // broadcast triggers already sees the new reminder.
        order(alice, "1031");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "m"));
        // The reload runs through the server again, so the test waits until both the row's unread
        // count and the tab badge have moved from 0 and 1 to 1 and 2.
        waitFor(() -> fragment.notifications.get(0).getUnread() == 1 && main.notifyBadge.getBadgeNumber() == 2);
        assertTrue(fragment.notifications.get(0).getContent().contains("保温杯"));
    }

    @Test
    public void loggedOutTabAsksForLoginAndClearsTheList() throws Exception {
        // No one is logged in, so the tab starts LoginActivity and the fragment's list stays
        // empty.
        MainActivity main = startMain();
        main.selectTab(1);
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        assertEquals(0, ((NotificationFragment) main.tabFragmentFactory.getFragment(1)).notifications.size());
    }

    @Test
    public void permissionBarShowsWhenNotificationsAreOffAndOpensSettings() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's NotificationManager shadow now reports notifications as turned off. The
        // bar is checked on the fragment straight after startMain, without selecting tab 1.
        shadowOf(manager).setNotificationsEnabled(false);
        NotificationFragment fragment = (NotificationFragment) startMain().tabFragmentFactory.getFragment(1);
        assertEquals(View.VISIBLE, fragment.llNotify.getVisibility());
        click(fragment.rootView.findViewById(R.id.tv_open_notify));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, lastStarted().getAction());
        // The close icon hides the bar with GONE. Notifications are still off at this point.
        click(fragment.rootView.findViewById(R.id.iv_close_notify));
        assertEquals(View.GONE, fragment.llNotify.getVisibility());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        loggedIn("shopkeeper", server.userByName("shopkeeper").phone);
        // The four seller rows in order lead to the seller reminders, the buyer reminders, a toast
        // with the expected text, and a web page whose url ends with the given path.
        NotificationFragment fragment = notifications(startMain(), 4);
        click(fragment.recyclerView.getChildAt(0));
        assertEquals(SellerTradeReminderActivity.class.getName(), lastStarted().getComponent().getClassName());
        click(fragment.recyclerView.getChildAt(1));
        assertEquals(BuyerTradeReminderActivity.class.getName(), lastStarted().getComponent().getClassName());
        click(fragment.recyclerView.getChildAt(2));
        assertEquals("该功能即将上线", toast());
        click(fragment.recyclerView.getChildAt(3));
        assertTrue(lastStarted().getStringExtra("url").endsWith("/user/onlinekefu.html"));
    }

    @Test
    public void buyerRemindersPageUntilTheLastAndOpenTheirDetail() throws Exception {
        ShopServer.User alice = loggedIn("alice", "13800000001");
        // On the first start Alice has no orders, so the screen shows tvNoData. The second
        // activity, built after the twelve orders, is the one used for paging.
        BuyerTradeReminderActivity empty = Robolectric.buildActivity(BuyerTradeReminderActivity.class).setup().get();
        waitFor(() -> empty.tvNoData.getVisibility() == View.VISIBLE);
        for (int i = 0; i < 12; i++) {
            order(alice, "1081");
        }
        BuyerTradeReminderActivity activity = Robolectric.buildActivity(BuyerTradeReminderActivity.class).setup().get();
        // Twelve reminders with a first page of ten means one pull-up is needed to load the
        // remaining two.
        waitFor(() -> activity.reminders.size() == 10);
        // The listener is built directly and called the way a pull gesture would call it, so no
        // touch events are needed.
        BuyerTradeReminderRefreshListener refresh = new BuyerTradeReminderRefreshListener(activity);
        refresh.onPullUpToRefresh(activity.pullToRefreshView);
        waitFor(() -> activity.reminders.size() == 12);
        // After the last page has loaded, the view only allows pull-down (PULL_FROM_START).
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, activity.pullToRefreshView.getMode());
        refresh.onPullDownToRefresh(activity.pullToRefreshView);
        // Pull-down reloads from page 1, so the list shrinks back to the first ten.
        waitFor(() -> activity.reminders.size() == 10 && activity.page == 1);
        waitFor(() -> activity.recyclerView.getChildCount() > 0);
        click(activity.recyclerView.getChildAt(0).findViewById(R.id.btn_detail));
        // The detail button of row 0 opens the buyer order page for the order at index 11 of
        // server.orders.
        assertEquals("http://mobile.shop.example/buyer_order/view.html?id=" + server.orders.get(11).id, lastStarted().getStringExtra("url"));
    }

    @Test
    public void sellerRemindersShowSixRowsAndOpenTheirPages() throws Exception {
        // Bob's order makes one seller reminder unread, and this reminder is row 1, as the
        // tv_unread check shows.
        order(server.addUser("bob", "pw", "13800000009", 86), "1011");
        loggedIn("shopkeeper", server.userByName("shopkeeper").phone);
        SellerTradeReminderActivity activity = Robolectric.buildActivity(SellerTradeReminderActivity.class).setup().get();
        // Six seller reminder rows are expected, and the test waits for both the model and the
        // laid-out views.
        waitFor(() -> activity.reminders.size() == 6 && activity.recyclerView.getChildCount() == 6);
        assertEquals(View.VISIBLE, activity.recyclerView.getChildAt(1).findViewById(R.id.tv_unread).getVisibility());
        // The row's time text must equal the server's own formatting of the order's createTime.
        assertEquals(ShopServer.time(server.orders.get(0).createTime),
                ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());
        // Row 0 shows a toast with the expected text. Rows 1 and 5 open different seller web
        // pages.
        click(activity.recyclerView.getChildAt(0));
        assertEquals("该功能即将上线", toast());
        click(activity.recyclerView.getChildAt(1));
        assertEquals("http://mobile.shop.example/seller_order/index.html?type=pending", lastStarted().getStringExtra("url"));
        click(activity.recyclerView.getChildAt(5));
        assertEquals("http://mobile.shop.example/refund/receive.html", lastStarted().getStringExtra("url"));
    }

    @Test
    public void messageTabShowsTheConversationListOnlyLoggedIn() throws Exception {
        MainActivity main = startMain();
        // Even while logged out, the message tab starts LoginActivity and still builds its child
        // conversation list page.
        main.selectTab(2);
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        MessageFragment message = (MessageFragment) main.tabFragmentFactory.getFragment(2);
        assertTrue(message.fragments.get(0) instanceof MainConversationListFragment);
        assertTrue(message.fragments.get(0).isAdded());
        // the tab's view made anew shows the same list page again
        main.getSupportFragmentManager().beginTransaction().detach(message).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(message).commitNow();
        waitFor(() -> message.fragments.get(0).getView() != null && message.fragments.get(0).getView().getParent() == message.viewPager);
    }

    @Test
    public void chatLinkSavesBothUsersAndStartsThePrivateChat() throws Exception {
        ShopServer.User alice = loggedIn("alice", "13800000001");
        ShopServer.User shopkeeper = server.userByName("shopkeeper");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                new Intent().putExtra("url", "http://mobile.shop.example/store/index.html?id=11")).setup().get();
        // Following the webim_index link with toid set to the shopkeeper's id starts a private
        // chat to that id, titled with the shopkeeper's name. It also saves both users in
        // UserDatabase.
        new WebPageClient(web).shouldOverrideUrlLoading(web.webView, "jiantaowang://?mark=webim_index&toid=" + shopkeeper.id);
        waitFor(() -> shopkeeper.id.equals(RongIM.getInstance().lastChatTargetId));
        assertEquals("shopkeeper", RongIM.getInstance().lastChatTitle);
        UserInfo[] saved = new UserInfo[2];
        // The saves finish asynchronously, so the loop polls up to 50 times, 50 ms apart, until
        // both rows exist. Each lookup runs on a new single-thread executor and the loop waits for
        // it with get().
        for (int i = 0; i < 50 && (saved[0] == null || saved[1] == null); i++) {
            Thread.sleep(50);
            saved[0] = Executors.newSingleThreadExecutor().submit(() -> UserDatabase.getInstance(web).getUserDao().getUserByIdSync(alice.id)).get();
            saved[1] = Executors.newSingleThreadExecutor().submit(() -> UserDatabase.getInstance(web).getUserDao().getUserByIdSync(shopkeeper.id)).get();
        }
        assertEquals("alice", saved[0].getName());
        // The shopkeeper's portrait uri is built from the server's base url, so this checks the
        // avatar path the app took from the server.
        assertEquals(server.baseUrl() + "img/avatar/shopkeeper.png", saved[1].getPortraitUri());
    }
}
