/*
 * Settings screen: inflates its layout, titles the header and, on a back-view click, finishes
 * itself; its public view fields are filled by SettingActivity_ViewBinding, which must run before
 * initView reads tvHeadText.
 */
package com.obnovio.jiantaotao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.EventBusData;
import com.telleno.statebutton.StateButton;

/** 设置页面 Activity. */
public class SettingActivity extends BaseActivity {
  public TextView tvHeadText;
  public ImageView ivHeadPortrait;
  public TextView tvUsername;
  public TextView tvTelephone;
  public TextView tvGender;
  public StateButton btnExit;

  /**
   * Starts the screen with a plain explicit intent that carries no extras.
   */
  public static void launch(Context context) {
    Intent intent = new Intent(context, SettingActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setContentView(R.layout.activity_setting);
  }

  @Override
  public void loadData() {}

  @Override
  public void initView() {
    tvHeadText.setText("设置");
  }

  @Override
  public void handleIntent(Intent intent) {}

  @Override
  public void handleEventBusData(EventBusData eventBusData) {}

  /**
   * Only the back view's id is acted on; a click from any other view, such as btnExit, falls to
   * default and does nothing.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_head_back:
        {
          finish();
          break;
        }
      default:
        break;
    }
  }
}
