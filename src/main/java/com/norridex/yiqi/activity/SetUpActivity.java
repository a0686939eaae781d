/*
 * Settings screen that routes taps on six rows through one click handler. The about-us row opens
 * another activity and logout wipes locally stored preferences; the other four rows have empty
 * cases. The header's back button closes the screen.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

public class SetUpActivity extends XActivity  implements TopMenuHeader.OnCommonBottomClick{
  @BindView(R.id.ll_setup_tongyong)
  LinearLayout llSetupTongyong;
  @BindView(R.id.ll_setup_protectuser)
  LinearLayout llSetupProtectuser;
  @BindView(R.id.ll_setup_taost)
  LinearLayout llSetupTaost;
  @BindView(R.id.ll_setup_aboutus)
  LinearLayout llSetupAboutus;
  @BindView(R.id.ll_setup_secret)
  LinearLayout llSetupSecret;
  @BindView(R.id.tv_setup_tuichu)
  TextView tvSetupTuichu;

  @Override
  public int getLayoutId() {
    return R.layout.activity_setup;
  }

  @Override
  public Object newP() {
    return null;
  }

  @OnClick({R.id.ll_setup_tongyong,R.id.ll_setup_protectuser,R.id.ll_setup_taost,R.id.ll_setup_aboutus,R.id.ll_setup_secret,R.id.tv_setup_tuichu})
  public void onViewClicked(View view) {
    // The switch is keyed on the clicked view's ID, so only IDs listed in the OnClick annotation
    // can reach a case.
    switch (view.getId()) {

      case R.id.ll_setup_tongyong:
        break;
      case R.id.ll_setup_protectuser:
        break;
      case R.id.ll_setup_taost:
        break;
      case R.id.ll_setup_aboutus:
        Intent intent = new Intent(context, AboutUsActivity.class);
        startActivity(intent);
        break;
      case R.id.ll_setup_secret:
        break;
      case R.id.tv_setup_tuichu:
        //退出登录
        SharedPreferences sp = getSharedPreferences("common", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();

        ToastUtils.showShort("退出登录成功");
        break;
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    TopMenuHeader topheader = new TopMenuHeader(this);
    topheader.init(true,"设置",null)
            .setListener(this);
  }

  @Override
  public void onBackClick() {
    finish();
  }

  /**
   * The header's right action does nothing here.
   */
  @Override
  public void onRightClick() {

  }
}
