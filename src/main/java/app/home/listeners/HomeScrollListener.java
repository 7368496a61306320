/*
 * Fades the home toolbar's orange background in as the page scrolls down, using maxScrollY as the
 * scroll distance for full opacity.
 */
package app.home.listeners;

import android.graphics.Color;

import androidx.core.widget.NestedScrollView;

import com.obnovio.jiantaotao.fragment.HomeFragment;

public class HomeScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final int maxScrollY;
    public final int defaultAlpha;
    public final HomeFragment fragment;

    public HomeScrollListener(HomeFragment fragment, int maxScrollY, int defaultAlpha) {
        this.fragment = fragment;
        this.maxScrollY = maxScrollY;
        this.defaultAlpha = defaultAlpha;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The rate is capped at 1. For example, with maxScrollY 400, scrollY 200 gives a rate of
        // 0.5 and an alpha of 127.
        float rate = (float) scrollY / maxScrollY;
        if (rate > 1) {
            rate = 1;
        }
        int alpha = (int) (rate * 255);
        // Toolbar background fades in with the scroll position
        if (rate > 0.2) {
            fragment.simpleToolbar.setBackgroundColor(Color.argb(alpha, 255, 82, 5));
        } else {
            fragment.simpleToolbar.setBackgroundColor(Color.argb(defaultAlpha, 255, 82, 5));
        }
    }
}
