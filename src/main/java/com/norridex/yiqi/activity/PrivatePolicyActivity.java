/*
 * Opens a screen with a back-button header and a WebView that loads a privacy policy HTML page
 * served from the app's API host.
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

public class PrivatePolicyActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    /**
     * Built when the object is constructed, from Api.HOST on port 8080 over plain http.
     */
    String fileUrl="http://" + Api.HOST + ":8080/upload/appFile/yinsizhengce.html";
    @BindView(R.id.private_policy_wv)
    WebView privatePolicyWv;
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        new TopMenuHeader(context)
                .init(true, "隐私政策", null)
                .setListener(this);
        // The page loads once, each time initData runs; the header's right button does nothing.
        privatePolicyWv.loadUrl(fileUrl);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_policy;
    }
}
