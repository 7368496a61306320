package com.obnovio.jiantaotao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.ShoppingCartActivity;
import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.model.PseudoProtocolEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.WebPageClient;
import app.util.PseudoProtocolParser;
import de.greenrobot.event.EventBus;

public class WebTest extends ShopTestBase {
    /**
     * Filled only while this test is registered on EventBus, and holds only UPDATE_CART events.
     */
    public final List<EventBusData> events = new ArrayList<>();

    /**
     * greenrobot EventBus 2 finds subscriber methods by the onEvent name prefix, so this method's
     * name is what subscribes it.
     */
    public void onEventMainThread(EventBusData data) {
        if (data.getAction() == EventBusData.EventAction.UPDATE_CART) {
            events.add(data);
        }
    }

    /**
     * setup() runs create, start and resume. The controller is returned so a test can later drive
     * pause, stop and destroy.
     */
    public static ActivityController<CommonWebViewActivity> page(Intent intent) {
        return Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup();
    }

    /**
     * A new WebPageClient is made on every call, so any state it acts on comes from the activity.
     * Idling runs the work the link posted.
     */
    public static void link(CommonWebViewActivity web, String url) {
        new WebPageClient(web).shouldOverrideUrlLoading(web.webView, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageLoadsWithTokenHeaderAndCookieAndShowsItsTitle() throws Exception {
        loggedIn("alice", "13800000001");
        String token = BaseApplication.getInstance().token;
        String url = "http://shop.example/user/setting.html";
        CommonWebViewActivity web = page(new Intent().putExtra("url", url).putExtra("isShowTitle", true)).get();
        ShadowWebView shadow = shadowOf(web.webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertEquals("Bearer " + token, shadow.getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(CookieManager.getInstance().getCookie(url).contains("auth_token=" + token));
        shadow.getWebChromeClient().onReceivedTitle(web.webView, "账户设置");
        assertEquals("账户设置", web.headText.getText().toString());
        shadow.getWebChromeClient().onProgressChanged(web.webView, 40);
        assertEquals(40, web.progressBar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.progressBar.getVisibility());
    }

    @Test
    public void htmlIsShownAsTheBodyAndNoNetworkShowsTheErrorPage() throws Exception {
        CommonWebViewActivity article = page(new Intent().putExtra("url", "<p>公告</p>").putExtra("title", "公告")
                .putExtra("loadBaseUrl", true).putExtra("isShowTitle", true)).get();
        assertEquals("<p>公告</p>", shadowOf(article.webView).getLastLoadDataWithBaseURL().data);
        assertEquals("公告", article.headText.getText().toString());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the page load the bundled error page instead of the url. A
        // title that arrives later does not load anything else.
        shadowOf(cm).setActiveNetworkInfo(null);
        CommonWebViewActivity offline = page(new Intent().putExtra("url", "http://shop.example/")).get();
        assertEquals("file:///android_asset/webpage/error.html", shadowOf(offline.webView).getLastLoadedUrl());
        shadowOf(offline.webView).getWebChromeClient().onReceivedTitle(offline.webView, "网络不可用");
        assertEquals("file:///android_asset/webpage/error.html", shadowOf(offline.webView).getLastLoadedUrl());
    }

    @Test
    public void pseudoProtocolFieldsAndAUrlThatKeepsItsAmpersands() {
        PseudoProtocolEntity entity = PseudoProtocolParser.parsePseudoProtocol(
                "jiantaowang://?type=1&mark=reload&title=t&toid=7&data=d&url=http://shop.example/a.html?x=1&title=y", "jiantaowang://");
        assertEquals("1", entity.getType());
        assertEquals("reload", entity.getMark());
        assertEquals("t", entity.getTitle());
        assertEquals("7", entity.getToid());
        assertEquals("d", entity.getData());
        assertEquals("http://shop.example/a.html?x=1&title=y", entity.getUrl());
    }

    @Test
    public void linksSwitchMainTabsReloadAndGoBack() throws Exception {
        MainActivity main = startMain();
        main.selectTab(2);
        CommonWebViewActivity web = page(new Intent().putExtra("url", "http://shop.example/a.html")).get();
        link(web, "jiantaowang://?mark=user_index");
        assertEquals(4, main.viewPager.getCurrentItem());
        assertTrue(web.isFinishing());
        CommonWebViewActivity home = page(new Intent().putExtra("url", "http://shop.example/a.html")).get();
        link(home, "jiantaowang://?mark=default_index");
        assertEquals(0, main.viewPager.getCurrentItem());

        CommonWebViewActivity reload = page(new Intent().putExtra("url", "http://shop.example/b.html")).get();
        shadowOf(reload.webView).pushEntryToHistory("http://shop.example/a.html");
        shadowOf(reload.webView).pushEntryToHistory("http://shop.example/b.html");
        link(reload, "jiantaowang://?mark=reload");
        assertTrue(reload.reloaded);
        assertTrue(reload.webView.canGoBack());
        new WebPageClient(reload).doUpdateVisitedHistory(reload.webView, "http://shop.example/b.html", true);
        assertFalse(reload.reloaded);
        assertFalse(reload.webView.canGoBack());
        link(reload, "jiantaowang://?mark=go_back");
        assertTrue(reload.isFinishing());
    }

    @Test
    public void loginLinksAndTheCartLinkNeedALogin() throws Exception {
        CommonWebViewActivity web = page(new Intent().putExtra("url", "http://shop.example/a.html")).get();
        link(web, "jiantaowang://?mark=cart_index");
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        link(web, "jiantaowang://?mark=login");
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        assertFalse(web.isFinishing());

        loggedIn("alice", "13800000001");
        link(web, "jiantaowang://?mark=cart_index");
        Intent cart = lastStarted();
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        ShoppingCartActivity cartScreen = Robolectric.buildActivity(ShoppingCartActivity.class, cart).setup().get();
        ShoppingCartFragment fragment = (ShoppingCartFragment) cartScreen.getSupportFragmentManager().findFragmentById(R.id.main);
        waitFor(() -> server.lastParams.containsKey("cart/apiindex.html"));
        assertEquals("购物车", ((TextView) fragment.simpleToolbar.findViewById(R.id.tv_main_title)).getText().toString());

        link(web, "jiantaowang://?mark=login_out");
        Intent login = lastStarted();
        assertTrue(login.getBooleanExtra("loginout", false));
        assertTrue(web.isFinishing());
    }

    @Test
    public void backGoesThroughHistoryAndLeavingTheSettlementPageUpdatesTheCart() throws Exception {
        // Registration has to come before the back presses so that the posted event is collected.
        EventBus.getDefault().register(this);
        CommonWebViewActivity web = page(new Intent().putExtra("url", "http://shop.example/order.html").putExtra("mark", "settlement")).get();
        shadowOf(web.webView).pushEntryToHistory("http://shop.example/cart.html");
        shadowOf(web.webView).pushEntryToHistory("http://shop.example/order.html");
        // With history, back is handled by going back in the page: it returns true, the page stays
        // open and no event is posted.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(web.isFinishing());
        assertTrue(events.isEmpty());
        web.webView.clearHistory();
        // With no history, back leaves the page. Because the page was opened with the settlement
        // mark, leaving it posts UPDATE_CART.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EventBusData.EventAction.UPDATE_CART, events.get(0).getAction());
    }

    @Test
    public void fileInputGetsTheAlbumPictureOrNothing() throws Exception {
        CommonWebViewActivity web = page(new Intent().putExtra("url", "http://shop.example/upload.html")).get();
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, answers::add, null);
        assertTrue(web.takePhotoDialog.isShowing());
        click(web.takePhotoDialog.getContentView().findViewById(R.id.btn_pick_photo));
        assertFalse(web.takePhotoDialog.isShowing());
        assertTrue(answers.isEmpty());
        answerPermissions(web, PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult album = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(web).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, answers.get(0)[0]);

        shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, answers::add, null);
        click(web.takePhotoDialog.getContentView().findViewById(R.id.btn_cancel));
        assertNull(answers.get(1));

        CommonWebViewActivity denied = page(new Intent().putExtra("url", "http://shop.example/upload.html")).get();
        shadowOf(denied.webView).getWebChromeClient().onShowFileChooser(denied.webView, answers::add, null);
        click(denied.takePhotoDialog.getContentView().findViewById(R.id.btn_take_photo));
        // a cancelled request: Android answers with no permissions and no results
        denied.onRequestPermissionsResult(shadowOf(denied).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The empty result counts as a denial and shows the expected toast text.
        assertEquals("读取文件权限被禁止了", toast());

        // granted now: the album opens at once, and the user backs out of it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, answers::add, null);
        click(web.takePhotoDialog.getContentView().findViewById(R.id.btn_pick_photo));
        // A cancelled album result answers the third chooser call with null.
        shadowOf(web).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        assertNull(answers.get(2));
    }

    @Test
    public void downloadGoesToTheDownloadManagerAfterThePermission() throws Exception {
        CommonWebViewActivity web = page(new Intent().putExtra("url", "http://shop.example/files.html")).get();
        shadowOf(web.webView).getDownloadListener().onDownloadStart(server.baseUrl() + "download/jiantaotao-1.1.0.apk",
                "agent", "attachment; filename=jiantaotao-1.1.0.apk", "application/vnd.android.package-archive", 4096);
        answerPermissions(web, PackageManager.PERMISSION_GRANTED);
        assertEquals("正在下载", toast());
        DownloadManager manager = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("已保存到手机相册", toast());
    }

    @Test
    public void leavingTheScreenClearsTheWebView() throws Exception {
        loggedIn("alice", "13800000001");
        ActivityController<CommonWebViewActivity> controller = page(new Intent().putExtra("url", "http://shop.example/a.html"));
        WebView webView = controller.get().webView;
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(controller.get().webView);
        assertNull(CookieManager.getInstance().getCookie("http://shop.example/a.html"));
    }
}
