package com.obnovio.jiantaotao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obnovio.jiantaotao.model.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import app.util.LoginUtil;
import app.util.RetrofitClient;
import de.greenrobot.event.EventBus;
import stub.shop.ShopServer;

/** Each test gets a fresh stand-in shop server, and the app is pointed at it through shop.api. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    public ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = new ShopServer(0);
        server.start();
        System.setProperty("shop.api", server.baseUrl());
        RetrofitClient.instance = null;
        // a new process of the app starts without a user
        BaseApplication.userInfoBean = null;
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // a fresh bus for the next test: activities of this one stay registered otherwise
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // the app's clock moves with the waiting, for its postDelayed steps
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Waits until the app has had no call to the server running for a while (a call subscribed on
     * Schedulers.io() may not have started yet) and has handled the answers.
     */
    public static void quiet() throws InterruptedException {
        OkHttpClient client = (OkHttpClient) RetrofitClient.getInstance().getRetrofit().callFactory();
        int[] idle = {0};
        waitFor(() -> (idle[0] = client.dispatcher().runningCallsCount() == 0 ? idle[0] + 1 : 0) >= 5);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user answers the permissions the activity asked for, all with the same result. */
    public static void answerPermissions(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click as a user's tap: the click, then the main looper (ButterKnife's debounce). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the given one started, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The url of the next activity started from anywhere in the app, or null for none. */
    public static String nextUrl() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getStringExtra("url");
    }

    /** The last activity started from anywhere in the app, or null for none. */
    public static Intent lastStarted() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    /** Catalogue goods in a user's cart, as the web shop's goods page adds them. */
    public void addToCart(ShopServer.User user, String specId, int quantity) throws ShopServer.ApiError {
        Map<String, String> p = new HashMap<>();
        p.put("spec_id", specId);
        p.put("quantity", String.valueOf(quantity));
        server.addToCart(p, user);
    }

    /** An order of one goods: a reminder for the buyer, an unread one for the store's owner. */
    public void order(ShopServer.User buyer, String specId) throws ShopServer.ApiError {
        addToCart(buyer, specId, 1);
        Map<String, String> p = new HashMap<>();
        p.put("buy", buyer.cart.get(buyer.cart.size() - 1).productId + ",");
        server.settle(p, buyer);
    }

    /** A user of the server, logged in through the app's own LoginUtil. */
    public ShopServer.User loggedIn(String name, String phone) throws ShopServer.ApiError {
        ShopServer.User user = server.userByName(name);
        if (user == null) {
            user = server.addUser(name, "secret", phone, 86);
        }
        Map<String, String> p = new HashMap<>();
        p.put("username", name);
        p.put("password", "encrypted");
        Map<String, Object> r = server.login(p);
        LoginBean bean = new LoginBean();
        bean.username = (String) r.get("username");
        bean.userid = (String) r.get("userid");
        bean.usertoken = (String) r.get("usertoken");
        LoginUtil.saveLoginInfo(phone, "secret", bean);
        return user;
    }
}
