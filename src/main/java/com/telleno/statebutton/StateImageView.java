/*
 * An image view whose background switches among drawables for pressed, normal and disabled states,
 * read from XML attributes. The constructor builds four state patterns and reuses the existing
 * background if it is a StateListDrawable, otherwise making a new one. It then passes the three
 * attribute drawables to applyBackgrounds and the fade time to setAnimationDuration. Both methods
 * work on the shared stateDrawable, so the patterns and that drawable must exist before either
 * runs.
 */
package com.telleno.statebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obnovio.jiantaotao.R;

public class StateImageView
        extends AppCompatImageView {

    /**
     * Four patterns: pressed and enabled, enabled and focused, enabled alone, and not enabled,
     * where a negative attribute means the state must be absent.
     */
    public int[][] stateColors = new int[4][];
    /**
     * 正常状态下的背景图片
     */
    public Drawable normalBackground;
    /**
     * 按下状态下的背景图片
     */
    public Drawable pressedBackground;
    /**
     * 不可用状态下的背景图片
     */
    public Drawable unableBackground;

    /**
     * 动画执行时间
     */
    public int animationDuration = 0;

    public StateListDrawable stateDrawable;

    public StateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int index = 0;
        stateColors[index++] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        stateColors[index++] =
                new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        stateColors[index++] = new int[]{android.R.attr.state_enabled};
        stateColors[index] = new int[]{-android.R.attr.state_enabled};

        // Reusing an existing StateListDrawable keeps its entries, and new entries are appended
        // after them, so the old ones match first.
        Drawable tempDrawable = getBackground();
        if (tempDrawable != null && (tempDrawable instanceof StateListDrawable)) {
            stateDrawable = (StateListDrawable) tempDrawable;
        } else {
            stateDrawable = new StateListDrawable();
        }

        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.StateImageView);

        normalBackground = arr.getDrawable(R.styleable.StateImageView_normalBackground);
        pressedBackground = arr.getDrawable(R.styleable.StateImageView_pressedBackground);
        unableBackground = arr.getDrawable(R.styleable.StateImageView_unableBackground);
        applyBackgrounds(normalBackground, pressedBackground, unableBackground);

        // Defaults to 0 when the attribute is absent, which means no fade.
        animationDuration = arr.getInteger(R.styleable.StateImageView_AnimationDuration, animationDuration);
        setAnimationDuration(animationDuration);
        arr.recycle();
    }

    /**
     * 应用背景图片
     *
     * @param normalBackground  正常状态（默认）背景
     * @param pressedBackground 按下状态背景
     * @param unableBackground  不可用状态背景
     */
    public void applyBackgrounds(Drawable normalBackground, Drawable pressedBackground, Drawable unableBackground) {
        this.normalBackground = normalBackground;
        this.pressedBackground = pressedBackground;
        this.unableBackground = unableBackground;

        // A null drawable skips its entries. Each call appends, so a second call leaves earlier
        // entries in front, and those still win.
        if (pressedBackground != null) {
            stateDrawable.addState(stateColors[0], pressedBackground);
            stateDrawable.addState(stateColors[1], pressedBackground);
        }

        if (unableBackground != null) {
            stateDrawable.addState(stateColors[3], unableBackground);
        }

        // Added last because the enabled-only pattern also matches a pressed or focused view;
        // StateListDrawable takes the first match. For example, a pressed enabled view meets entry
        // 0 before this one.
        if (normalBackground != null) {
            stateDrawable.addState(stateColors[2], normalBackground);
        }

        // Set even when all three drawables are null, which leaves an empty or unchanged state
        // list as the background.
        setBackgroundDrawable(stateDrawable);
    }

    /**
     * @param duration 执行动画的毫秒数
     */
    public void setAnimationDuration(int duration) {
        animationDuration = duration;
        // The same millisecond value is used for fading in and fading out on each state change.
        stateDrawable.setEnterFadeDuration(animationDuration);
        stateDrawable.setExitFadeDuration(animationDuration);
    }
}
