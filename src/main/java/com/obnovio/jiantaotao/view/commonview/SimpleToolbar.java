/*
 * Inflates simple_toolbar into a vertical layout and keeps references to six children so screens
 * can show, hide or wire them. The back button and title are handled through setters here. The top
 * placeholder, menu button, right icon and search box are handed out through getters.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;

/**
 * 通用标题栏：状态栏占位、返回键、标题、首页的菜单/搜索框/右侧按钮
 */
public class SimpleToolbar extends LinearLayout {
    public View topView;
    public ImageButton ivHeadBack;
    public TextView tvMainTitle;
    public ImageButton ivHeadMenu;
    public ImageView ivHeadRight;
    public RelativeLayout rlHomeSearch;

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before inflation. With attachToRoot true, the inflated children are added to this
        // layout and stack from top to bottom.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.simple_toolbar, this, true);
        // findViewById returns null for any id the layout lacks, and the matching field then stays
        // null.
        topView = findViewById(R.id.top_view);
        ivHeadBack = findViewById(R.id.iv_head_back);
        tvMainTitle = findViewById(R.id.tv_main_title);
        ivHeadMenu = findViewById(R.id.iv_head_menu);
        ivHeadRight = findViewById(R.id.iv_head_right);
        rlHomeSearch = findViewById(R.id.rl_home_search);
    }

    public View getTopView() {
        return topView;
    }

    public ImageButton getIvHeadMenu() {
        return ivHeadMenu;
    }

    public ImageView getIvHeadRight() {
        return ivHeadRight;
    }

    public RelativeLayout getRlHomeSearch() {
        return rlHomeSearch;
    }

    public void setMainTitle(String title) {
        tvMainTitle.setText(title);
    }

    public void setBackVisible(boolean visible) {
        // GONE frees the button's space instead of only hiding it.
        ivHeadBack.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Replaces any earlier listener. The toolbar sets no back action of its own, so nothing
     * happens on a tap until a listener is given.
     */
    public void setBackClickListener(OnClickListener listener) {
        ivHeadBack.setOnClickListener(listener);
    }
}
