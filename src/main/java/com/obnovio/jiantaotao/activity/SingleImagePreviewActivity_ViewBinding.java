/*
 * Binds the preview activity's image view, progress bar and progress text from source by id, and
 * each lookup throws if its view is missing or of another type; unbind nulls the three fields and
 * throws if called again.
 */
package com.obnovio.jiantaotao.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class SingleImagePreviewActivity_ViewBinding implements Unbinder {
  public SingleImagePreviewActivity target;

  public SingleImagePreviewActivity_ViewBinding(
      SingleImagePreviewActivity target, View source) {
    this.target = target;

    target.mImageView =
        Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", SubsamplingScaleImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressTextTv =
        Utils.findRequiredViewAsType(source, R.id.progress_text_tv, "field 'mProgressTextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleImagePreviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.mImageView = null;
    target.mProgressBar = null;
    target.mProgressTextTv = null;
  }
}
