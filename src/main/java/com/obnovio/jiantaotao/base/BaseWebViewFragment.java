/*
 * Abstract fragment base holding the header, web container and loading views shared by protocol
 * pages; the fields are filled by BaseWebViewFragment_ViewBinding and set back to null by its
 * unbind, and onViewClicked is left to subclasses.
 */
package com.obnovio.jiantaotao.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnovio.jiantaotao.view.loadingView.Loading;

import app.base.BaseFragment;

/**
 * 定义了伪协议页面所需的公共控件
 * 与{@link BaseWebViewActivity} 不同在于后者包含加载WebView的所有功能
 */
public abstract class BaseWebViewFragment extends BaseFragment {
    public ImageButton ivHeadBack;
    public TextView tvHeadText;
    public TextView tvHeadRight;
    public ImageView ivHeadRight1;
    public ImageView ivHeadRight2;
    public RelativeLayout rlHead;
    public FrameLayout webContainer;
    public Loading loading;

    public abstract void onViewClicked(View view);

}
