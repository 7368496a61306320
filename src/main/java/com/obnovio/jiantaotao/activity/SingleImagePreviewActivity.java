/*
 * Full-screen preview of one image: handleIntent takes the address from the "image_uri" extra, and
 * initView starts a Glide download of it into a file, handled by ImagePreviewLoadListener, then
 * attaches CloseClickListener to the image view. imageUri must be set before initView runs, or a
 * null address is loaded.
 */
package com.obnovio.jiantaotao.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.EventBusData;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.ui.callback.ImagePreviewLoadListener;
import app.ui.callback.CloseClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

/** 单张图片预览 Activity. */
public class SingleImagePreviewActivity extends BaseActivity {
  public SubsamplingScaleImageView mImageView;
  public ProgressBar mProgressBar;
  public TextView mProgressTextTv;

  public String imageUri;

  public static String TRANSIT_PIC = "sharedView";

  @Override
  public void initData(Bundle savedInstanceState) {
    setContentView(R.layout.activity_single_image_preview);
  }

  @Override
  public void loadData() {}

  @Override
  public void initView() {
    // 加载图片
    loadImage();
    bindClickListeners();
  }

  public final void loadImage() {
    // setTransitionName exists only from API 21, so older devices skip the shared-element name.
    if (Build.VERSION.SDK_INT >= 21) {
      mImageView.setTransitionName("sharedView");
    }

    boolean showProgress = true;
    // showProgress is fixed to true, so the progress bar is always shown and the download always
    // starts.
    if (showProgress) {
      mProgressBar.setVisibility(View.VISIBLE);
      RequestBuilder<File> requestBuilder = Glide.with(activity).downloadOnly();
      requestBuilder.load(imageUri);
      requestBuilder.listener(new ImagePreviewLoadListener(this));
      // preload starts the request without a target view, so the downloaded file reaches the
      // screen only through the listener.
      requestBuilder.preload();
    }
  }

  public final void bindClickListeners() {
    mImageView.setOnClickListener(
        new CloseClickListener(this));
  }

  @Override
  public void handleIntent(Intent intent) {
    // A null intent leaves imageUri unchanged.
    if (null != intent) {
      imageUri = intent.getStringExtra("image_uri");
    }
  }

  @Override
  public void handleEventBusData(EventBusData eventBusData) {}
}
