/*
 * A platform WebView whose constructor sets four options once. Callers can later change these
 * through getSettings.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 网页控件：开启 JavaScript 与 DOM 存储
 */
public class X5WebView extends WebView {
    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode makes pages honor their viewport tag and open zoomed
        // out to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
