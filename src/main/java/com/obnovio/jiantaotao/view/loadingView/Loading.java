/*
 * Draws nothing of its own and only passes the context and attributes to View.
 */
package com.obnovio.jiantaotao.view.loadingView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的转圈
 */
public class Loading extends View {
    public Loading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
