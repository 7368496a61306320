/*
 * Closes the web page activity on click whatever the WebView's history, unlike BackClickListener,
 * which first steps back a page.
 */
package app.base;

import android.view.View;

import com.obnovio.jiantaotao.base.BaseWebViewActivity;

public class CloseClickListener implements View.OnClickListener {

    public final BaseWebViewActivity activity;

    public CloseClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
