/*
 * Adds no code beyond the constructor, so it behaves exactly like AppCompatButton.
 */
package com.telleno.statebutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 按钮：按下、正常、不可用状态由背景的 selector 区分
 */
public class StateButton extends AppCompatButton {
    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
