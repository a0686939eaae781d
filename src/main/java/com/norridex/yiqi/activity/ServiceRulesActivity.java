/*
 * Shows the service agreement by loading a server-hosted HTML file into a WebView under a titled
 * header, with back closing the screen; it has no presenter.
 */
package com.norridex.yiqi.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;

public class ServiceRulesActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick{
  @BindView(R.id.service_wv)
  WebView serviceWv;

  /**
   * Built once from Api.HOST when the activity is constructed, so a later HOST change does not
   * reach this screen.
   */
  String fileUrl  = "http://" + Api.HOST + ":8080/upload/appFile/fuwuxieyi.html";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_service_rules;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    TopMenuHeader topheader = new TopMenuHeader(context);
    topheader.init(true,"服务协议",null)
            .setListener(this);
    serviceWv.loadUrl(fileUrl);
  }

  @Override
  public Object newP() {
    return null;
  }

  @Override
  public void onBackClick() {
    finish();
  }

  /**
   * The header's right action does nothing on this screen.
   */
  @Override
  public void onRightClick() {

  }
}
