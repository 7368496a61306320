/*
 * Feeds WebView page events back into the activity. Load progress drives its progress bar, the
 * page title fills an empty header, and file chooser requests are kept on the activity while the
 * take-photo dialog opens.
 */
package app.base;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obnovio.jiantaotao.base.BaseWebViewActivity;

import app.util.Logger;

public class WebChromeHandler extends WebChromeClient {

    public final BaseWebViewActivity activity;

    public WebChromeHandler(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // The bar is shown on every update and hidden at 100, so a load that starts after an
        // earlier one finished shows it again.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            Logger.log("BaseWebViewActivity", "加载完成");
            activity.progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onReceivedTitle(WebView webView, String temptitle) {
        Logger.log("BaseWebViewActivity", "temptitle=" + temptitle);
        // Only an empty title is replaced, so a title already set on the activity stays, and so
        // does the first one received.
        if (TextUtils.isEmpty(activity.title)) {
            activity.title = temptitle;
            activity.headText.setText(activity.title);
        }
        // A title that contains "error" in any case, such as "Page Error", is treated as a failed
        // load.
        if (!TextUtils.isEmpty(temptitle) && temptitle.toLowerCase().contains("error")) {
            activity.showLoadError();
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // An older pending request is ended with no file before the new callback replaces it.
        // Returning true tells the WebView that the app handles the chooser.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = filePathCallback;
        activity.showTakePhotoDialog();
        return true;
    }
}
