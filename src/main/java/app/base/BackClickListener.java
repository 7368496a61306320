/*
 * Handles a back click on a web page screen: it steps back through the WebView's history when
 * there is one, and otherwise closes the activity.
 */
package app.base;

import android.view.View;
import android.webkit.WebView;

import com.obnovio.jiantaotao.base.BaseWebViewActivity;

public class BackClickListener implements View.OnClickListener {

    public final BaseWebViewActivity activity;

    public BackClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebView webview = activity.webView;
        // If the WebView is not set yet or has no earlier page, the screen closes instead of going
        // back.
        if (webview != null && webview.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
