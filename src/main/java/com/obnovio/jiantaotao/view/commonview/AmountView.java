/*
 * Inflates view_amount into itself and wires its three children. The minus and plus buttons both
 * go through changeAmount. A tap on the number only notifies the update listener and leaves the
 * amount unchanged.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;

/**
 * 数量加减器：减号、数量、加号；数量至少为 1，点数量可直接输入
 */
public class AmountView extends LinearLayout {
    /**
     * Starts at 1, but the text view shows whatever the layout holds until setDefaultAmount or
     * changeAmount runs.
     */
    public int amount = 1;
    public final TextView tvAmount;
    public OnAmountChangeListener onAmountChangeListener;
    public OnAmountUpdateListener onAmountUpdateListener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this, true);
        tvAmount = findViewById(R.id.tv_amount);
        findViewById(R.id.btn_decrease).setOnClickListener(v -> changeAmount(amount - 1));
        findViewById(R.id.btn_increase).setOnClickListener(v -> changeAmount(amount + 1));
        tvAmount.setOnClickListener(v -> {
            if (onAmountUpdateListener != null) {
                onAmountUpdateListener.onAmountUpdate();
            }
        });
    }

    /**
     * Silently rejects any value below 1; for example, minus at 1 asks for 0 and nothing happens.
     * An accepted value updates the stored amount and the text first, then calls the change
     * listener with the new value.
     */
    public final void changeAmount(int newAmount) {
        if (newAmount < 1) {
            return;
        }
        setDefaultAmount(newAmount);
        if (onAmountChangeListener != null) {
            onAmountChangeListener.onAmountChanged(this, newAmount);
        }
    }

    /**
     * Sets the amount and text without calling the change listener, so a value loaded from data is
     * not echoed back. Unlike changeAmount, it has no lower-bound check.
     */
    public void setDefaultAmount(int amount) {
        this.amount = amount;
        tvAmount.setText(String.valueOf(amount));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        onAmountChangeListener = listener;
    }

    /**
     * Stores the listener fired by a tap on the number.
     */
    public void setOnInputListener(OnAmountUpdateListener listener) {
        onAmountUpdateListener = listener;
    }

    public interface OnAmountChangeListener {
        void onAmountChanged(View view, int amount);
    }

    public interface OnAmountUpdateListener {
        void onAmountUpdate();
    }
}
