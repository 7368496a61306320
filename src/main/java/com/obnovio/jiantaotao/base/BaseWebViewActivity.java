/*
 * Base screen for web pages: handleIntent reads the address, title and flags from the launch
 * intent, and initData inflates the shared web layout, wires the header and web view helpers, then
 * loads the page either as a network URL carrying the login token as header and cookie, or as
 * inline HTML. Photo picking for a page's file input goes through a permission request, the camera
 * or album, and onActivityResult, which hands the image to filePathCallback once. Special page
 * links are routed by gotoActivity; back presses walk the page history first; onDestroy tears down
 * the web view and wipes all cookies.
 */
package com.obnovio.jiantaotao.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebIconDatabase;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.model.PseudoProtocolEntity;
import com.obnovio.jiantaotao.view.commonview.HorizontalProgressBar;
import com.obnovio.jiantaotao.view.commonview.X5WebView;

import app.base.BackClickListener;
import app.base.CloseClickListener;
import app.base.FileChooserDismissListener;
import app.base.FilePermissionCallback;
import app.base.PhotoChoiceClickListener;
import app.base.SaveSuccessRunnable;
import app.base.WebChromeHandler;
import app.base.WebDownloadListener;
import app.base.WebPageClient;
import app.ui.photo.TakePhotoDialog;
import app.util.Logger;
import app.util.LoginUtil;
import app.util.NetworkUtil;
import app.util.ToastUtil;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseWebViewActivity extends BaseActivity {

    public X5WebView webView;
    /**
     * Holds either a page address or, when loadBaseUrl is true, the HTML text itself.
     */
    public String url = "";
    public boolean loadBaseUrl;
    /**
     * A mark of "settlement" makes leaving the screen post a cart update.
     */
    public String mark = "";
    /**
     * Set true after a "reload" link has reloaded url.
     */
    public boolean reloaded;
    public FrameLayout webContainer = null;
    public static final String MARK = "mark";
    public static final String DATA = "data";
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String LOAD_BASE_URL = "loadBaseUrl";
    public static final String SHOW_TITLE = "isShowTitle";

    public Context appContext;
    public View.OnClickListener photoDialogClickListener;
    public TakePhotoDialog takePhotoDialog;
    public String title = "";
    public String data;
    /**
     * Pending answer for a page's file input; onActivityResult delivers to it once and clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private static final int CHOOSE_PICTURE = 10;
    private static final int TAKE_PICTURE = 20;
    /**
     * Set by openCamera and handed to the page after a TAKE_PICTURE result.
     */
    public Uri cameraImageUri;
    public PseudoProtocolEntity protocolEntity;
    public boolean showTitle;

    public ViewGroup headLayout;
    public TextView headText;

    public TextView headRightView;

    public ImageButton headBackButton;

    public RelativeLayout headFinishLayout;

    public ImageButton headConfirmButton;

    public ImageButton headCollectButton;

    public ViewGroup contentWrapper;

    public HorizontalProgressBar progressBar;


    public String toolbarStyle = "1";

    /**
     * Created in the constructor, before onCreate, so it exists whenever showTakePhotoDialog
     * builds a dialog.
     */
    public BaseWebViewActivity() {

        photoDialogClickListener = new PhotoChoiceClickListener(this);
    }

    /**
     * Called at the end of initHeadView, after the header views are found and their default
     * visibilities set.
     */
    public abstract void initDefaultToolBar();

    /**
     * Receives every protocol entity whose mark gotoActivity does not handle itself.
     */
    public abstract void handleProtocolEntity(PseudoProtocolEntity protocolEntity);


    @SuppressLint("JavascriptInterface")
    @Override
    public void initData(Bundle saveInstanceState) {
        appContext = BaseApplication.getAppContext();
        // The layout is set here, so the view lookups below and the base class's later ButterKnife
        // bind find the web layout.
        setContentView(R.layout.activity_webview_layout);
        initView();
        // A null or empty url, as when the extra is absent, loads nothing.
        if (!TextUtils.isEmpty(url)) {
            // With loadBaseUrl the url text is shown as HTML with a null base URL and the largest
            // text size, without the network check or token that loadUrl adds.
            if (loadBaseUrl) {
                webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
            } else {
                loadUrl(url);
            }
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            // getStringExtra gives null for absent keys, so url, mark, title and data may be null
            // after this; the two booleans default to false.
            url = intent.getStringExtra(URL);
            mark = intent.getStringExtra(BaseWebViewActivity.MARK);
            title = intent.getStringExtra(TITLE);
            data = intent.getStringExtra(DATA);
            loadBaseUrl = intent.getBooleanExtra(LOAD_BASE_URL, false);
            showTitle = intent.getBooleanExtra(SHOW_TITLE, false);
        }
    }

    @Override
    public void initView() {
        initHeadView();
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.horizontalprogressbar);
        progressBar.setVisibility(View.VISIBLE);
        webContainer = findViewById(R.id.webContainer);
        initWebView();
        initHeadListener();
    }

    public final void initHeadView() {
        headBackButton = (ImageButton) findViewById(R.id.head_back_action);
        headFinishLayout = (RelativeLayout) findViewById(R.id.head_finish_action);
        headConfirmButton = (ImageButton) findViewById(R.id.head_confirm_action);
        headCollectButton = (ImageButton) findViewById(R.id.head_collect_action);
        headText = (TextView) findViewById(R.id.head_text);
        headLayout = (ViewGroup) findViewById(R.id.rl_head);
        contentWrapper = (ViewGroup) findViewById(R.id.content_wrapper);
        headRightView = (TextView) findViewById(R.id.head_right_view);
        // The right text view and the close layout start hidden; the header is made visible only
        // when showTitle is true and otherwise keeps the layout's own visibility.
        headRightView.setVisibility(View.INVISIBLE);
        headFinishLayout.setVisibility(View.GONE);
        if (showTitle) {
            headText.setText(title);
            headLayout.setVisibility(View.VISIBLE);
        }
        initDefaultToolBar();
    }

    public final void initWebView() {
        setWebViewListeners();
    }

    public final void setWebViewListeners() {
        // Page, chrome and download events each go to a helper that holds this activity.
        webView.setWebViewClient(new WebPageClient(this));
        webView.setWebChromeClient(new WebChromeHandler(this));
        webView.setDownloadListener(new WebDownloadListener(this));
    }

    public void showTakePhotoDialog() {
        // A new dialog is built on each call, shown centered over the web view, with a dismiss
        // listener that gets this activity.
        takePhotoDialog = new TakePhotoDialog(this, photoDialogClickListener);
        takePhotoDialog.init();
        takePhotoDialog.showAtLocation(webView, Gravity.CENTER, 0, 0);
        takePhotoDialog.setDismissCallback(new FileChooserDismissListener(this));
    }


    public final void requestPermission(int action) {
        // Storage and camera permissions are requested together, and FilePermissionCallback is
        // given this activity and the action.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                new FilePermissionCallback(this, action));
    }

    public final void openCamera() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Every capture targets the same file, image.jpg in the public DCIM folder, so a new photo
        // replaces the previous one; the URI is kept for onActivityResult.
        cameraImageUri = Uri.fromFile(
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/image.jpg"));
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    public final void openAlbum() {
        Intent openAlbumIntent = new Intent();
        openAlbumIntent.setType("image/*");
        openAlbumIntent.setAction(Intent.ACTION_PICK);
        // Picks from the external image store; the chosen item's URI comes back as the result
        // intent's data.
        openAlbumIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
    }

    public final void downloadFile(String url, String contentDisposition, String mimeType) {
        ToastUtil.showToast(appContext, "正在下载");
        //指定下载地址
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner();
        //设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //允许在计费流量下下载
        request.setAllowedOverMetered(true);
        //设置是否允许漫游
        request.setVisibleInDownloadsUi(false);
        request.setAllowedOverRoaming(true);
        //允许的网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        //设置下载之后文件的保存路径
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        Logger.log("fileName:{}", "fileName=" + fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        //获取DownloadManager
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        //加入下载队列，加入下载队列后会给该任务返回一个long型的id，通过该id可以取消任务，重启任务等等
        long downloadId = downloadManager.enqueue(request);
        // SaveSuccessRunnable runs 1.5 seconds after the request is queued, whether or not the
        // download has finished, since nothing here waits on downloadId.
        webView.postDelayed(new SaveSuccessRunnable(this), 1500);
        Logger.log("downloadId:{}", "downloadId=" + downloadId);
    }

    public final void initHeadListener() {
        headBackButton.setOnClickListener(new BackClickListener(this));

        headFinishLayout.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Cookies are synced first so the page sees auth_token on its first request, and the same
     * token also goes out as an Authorization Bearer header; with no network the bundled error
     * page is shown instead.
     */
    public void loadUrl(String tempUrl) {
        Logger.log("BaseWebViewActivity", "url=" + tempUrl);
        synCookies(tempUrl);
        if (NetworkUtil.isNetworkAvailable()) {
            Map<String, String> map = new HashMap();
            map.put("Authorization", "Bearer " + BaseApplication.getInstance().token);
            webView.loadUrl(tempUrl, map);
        } else {
            showLoadError();
        }
    }

    public final void showLoadError() {
        Logger.log("BaseWebViewActivity", "loadError");
        // onKeyDown checks for this same address so the back key leaves the error page instead of
        // navigating inside it.
        webView.loadUrl("file:///android_asset/webpage/error.html");
    }


    /**
     * 处理伪协议
     */

    public final void gotoActivity(PseudoProtocolEntity protocolEntity) {
        // login_out exits to login, reload reloads the screen's own url, login opens
        // LoginActivity, and any other mark goes to handleProtocolEntity; TextUtils.equals accepts
        // a null mark.
        Logger.log("BaseWebViewActivity", "gotoActivity  protocolEntity" + protocolEntity.toString());
        if (TextUtils.equals("login_out", protocolEntity.getMark())) {
            LoginUtil.exitToLogin(this);
        } else if (TextUtils.equals("reload", protocolEntity.getMark())) {
            loadUrl(url);
            reloaded = true;
        } else if (TextUtils.equals("login", protocolEntity.getMark())) {
            LoginActivity.launch(activity, false);
        } else {
            handleProtocolEntity(protocolEntity);
        }
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first, so EventBus unregistering and releaseResources happen before
        // the web view is torn down.
        super.onDestroy();
        if (webView != null) {
            clearWebView();
        }
    }

    @SuppressLint("NewApi")
    public final void clearWebView() {
        // Every cookie is removed, not only auth_token, and loading is stopped and the page
        // replaced by about:blank before caches, form data, find matches and history are cleared.
        clearCookies();
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearSslPreferences();

        webView.clearCache(true);
        webView.clearFormData();
        webView.clearMatches();
        webView.clearHistory();
        // Icon cleanup runs only below API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            WebIconDatabase.getInstance().removeAllIcons();
        }

        webView.clearView();
        webView.freeMemory();

        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(false);
        // The container's children are removed and the reference dropped before destroy; webView
        // is null at the end, so nothing may use it after this call.
        if (webContainer != null) {
            webContainer.removeAllViews();
            webContainer = null;
        }
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }

    /**
     * 同步cookie信息
     */
    public void synCookies(String url) {
        // With no token, cookies are left as they are.
        if (BaseApplication.getInstance().token == null) {
            return;
        }
        String token = BaseApplication.getInstance().token;
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // createInstance must come before the CookieSyncManager.getInstance call below.
        CookieSyncManager.createInstance(appContext);
        CookieManager cookiemanager = CookieManager.getInstance();
        cookiemanager.setAcceptCookie(true);//开启cookie
        // Session cookies are dropped before auth_token is set for the given URL, and sync writes
        // the change to storage.
        cookiemanager.removeSessionCookie();
        cookiemanager.setCookie(url, "auth_token=" + token);
        CookieSyncManager.getInstance().sync();
        Logger.log("BaseWebViewActivity", "------------------webView cookie synced");
    }

    public final void clearCookies() {
        // Same createInstance and sync pairing as synCookies, but every cookie is removed.
        CookieSyncManager.createInstance(appContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result with a request code other than these two leaves filePathCallback
        // pending.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    Logger.log("BaseWebViewActivity", "onActivityResult CHOOSE_PICTURE");
                    // For an album pick the URI comes from the result intent; for the camera the
                    // stored cameraImageUri is used and the intent is not read.
                    Uri originalUri = data.getData();
                    if (this.filePathCallback != null) {
                        this.filePathCallback.onReceiveValue(new Uri[]{originalUri});
                        // Clearing after one delivery keeps a later result from answering the same
                        // file input again.
                        this.filePathCallback = null;
                    }
                    break;
                case TAKE_PICTURE:
                    Logger.log("BaseWebViewActivity", "onActivityResult TAKE_PICTURE");
                    if (this.filePathCallback != null) {
                        this.filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
                        this.filePathCallback = null;
                    }
                    break;
            }
        } else if (this.filePathCallback != null) {
            // camera or album cancelled: the page's file input gets no file
            this.filePathCallback.onReceiveValue(null);
            this.filePathCallback = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order: on the bundled error page the default handling runs; otherwise a web view with
        // history goes back one page and consumes the key; only at the first page does the screen
        // post a cart update and fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.equals("file:///android_asset/webpage/error.html", webView.getUrl())) {
                return super.onKeyDown(keyCode, event);
            } else if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                notifyCartUpdate();
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void notifyCartUpdate() {
        // Posts UPDATE_CART with no payload only for screens opened with mark "settlement";
        // BaseActivity subscribers receive it through handleEventBusData.
        if (TextUtils.equals("settlement", mark)) {
            EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.UPDATE_CART, null));
        }
    }


}
