/*
 * Registers itself as its own TextWatcher, so every edit toggles the right compound drawable.
 * onTouchEvent treats a release inside the right padding as a clear action, but only while that
 * drawable is set.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.obnovio.jiantaotao.R;

/**
 * 带清除按钮的输入框：有内容时右侧显示清除图标，点击清空
 */
public class ClearableEditText extends AppCompatEditText implements TextWatcher {
    public final Drawable clearIcon;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bounds are set once because setCompoundDrawables draws with the drawable's own bounds,
        // and with empty bounds the icon would not appear.
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(this);
        showClearIcon(false);
    }

    public void showClearIcon(boolean show) {
        // Replaces all four compound drawables, so any left, top or bottom drawable set in XML is
        // cleared as well.
        setCompoundDrawables(null, null, show ? clearIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable. The hit area runs from the width minus the total right
        // padding to the right edge, which covers the icon and its padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // setText triggers onTextChanged, which hides the icon again, and returning true
            // consumes the release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for every edit, including setText called from code.
        showClearIcon(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
