/*
 * Handles WebView navigation and page events for the activity. Links that contain the app's own
 * scheme prefix are parsed into a protocol entity and opened as app screens instead of loading.
 * Load errors show the activity's error view, and once the reload flag is set, the next history
 * update clears the back stack.
 */
package app.base;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.Logger;
import app.util.PseudoProtocolParser;
import com.obnovio.jiantaotao.base.BaseWebViewActivity;

public class WebPageClient extends WebViewClient {

    public final BaseWebViewActivity activity;

    public WebPageClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log("BaseWebViewActivity", "伪协议 " + url);
        String pre = "jiantaowang://";
        // URLs without the prefix anywhere in them load in the WebView as usual. The contains
        // check also matches the prefix in the middle of a URL, for example inside a query value.
        if (!url.contains(pre)) {
            return false;
        }
        // The parsed entity is stored on the activity before navigating, so gotoActivity and any
        // later code see the same value.
        activity.protocolEntity = PseudoProtocolParser.parsePseudoProtocol(url, pre);
        Logger.log("BaseWebViewActivity", "protocolEntity=" + activity.protocolEntity);
        activity.gotoActivity(activity.protocolEntity);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.log("BaseWebViewActivity", "onReceivedError 加载失败");
        activity.showLoadError();
    }


    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Logger.log("BaseWebViewActivity", "onPageFinished");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //证书错误时取消加载
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // reloaded is one-shot: it is reset, then history is cleared once after the next
        // history update.
        if (activity.reloaded) {
            activity.reloaded = false;
            //清除历史栈
            view.clearHistory();
        }
    }
}
