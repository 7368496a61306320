/*
 * Binds BaseWebViewFragment's views from a source view in ButterKnife's generated style: the
 * constructor looks up each required view by id, casts it, stores it in the fragment's fields and
 * attaches click listeners to the back and right header views. unbind clears those fields and
 * listeners and may be called only once per binding.
 */
package com.obnovio.jiantaotao.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.loadingView.Loading;

import app.base.WebFragmentBackClickListener;
import app.base.WebFragmentRightClickListener;

public class BaseWebViewFragment_ViewBinding implements Unbinder {
  public BaseWebViewFragment target;

  /**
   * Kept so unbind can detach the listeners after the fragment's own fields have been cleared.
   */
  public View headBackView;

  public View headRightView;

  @UiThread
  public BaseWebViewFragment_ViewBinding(final BaseWebViewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // missing, so a layout lacking any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onViewClicked'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageButton.class);
    headBackView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new WebFragmentBackClickListener(this,target));
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    headRightView = view;
    view.setOnClickListener(new WebFragmentRightClickListener(this,target));
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'webContainer'", FrameLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.ivHeadRight1 = Utils.findRequiredViewAsType(source, R.id.iv_head_right1, "field 'ivHeadRight1'", ImageView.class);
    target.ivHeadRight2 = Utils.findRequiredViewAsType(source, R.id.iv_head_right2, "field 'ivHeadRight2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebViewFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivHeadBack = null;
    target.tvHeadText = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.webContainer = null;
    target.loading = null;
    target.ivHeadRight1 = null;
    target.ivHeadRight2 = null;

    // Listeners are removed through the binding's own references, since the fragment's fields are
    // already null at this point.
    headBackView.setOnClickListener(null);
    headBackView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
  }
}
