/*
 * Shows a recommended-installation web page inside a WebView, under a shared header whose back
 * button closes the screen. onCreate binds the annotated views; the base class's initData then
 * calls initView, which builds the header, configures the WebView and loads the page from fileUrl.
 * The header reports back and right clicks to this activity through the OnCommonBottomClick
 * callbacks.
 */
package com.norridex.yiqi.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;

public class SuptInstallWayActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {



    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.mWebView)
    WebView mWebView;

    private int tag=0;

    /**
     * Built when the activity is constructed, so it uses the value of Api.HOST at that moment; the
     * page is fetched over plain http on the fixed port shown.
     */
    private String fileUrl="http://" + Api.HOST + ":22100/download.html";

    @Override

    public Object newP() {
        return null;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supt_install_way;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // All UI setup runs here rather than in onCreate, so it depends on the base class calling
        // initData after the layout is set and the views are bound.
        initView();

    }

    private void initView() {
        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        // Passing this as the listener is what routes the header's back tap to onBackClick and its
        // right tap to onRightClick.
        topMenuHeader.init(true,"推荐安装方式",null)
                .setListener(this);



        // Every setting is applied before loadUrl, so the first load already runs with them.
        WebSettings webSettings=mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(false);  //是否可访问Content Provider的资源
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);    //支持内容重新布局
        // Together with overview mode, a wide viewport makes pages with a viewport meta tag fit
        // the screen width.
        webSettings.setUseWideViewPort(true);   //支持viewport宽度
        webSettings.setLoadWithOverviewMode(true);  //自适应屏幕
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);//保存表单数据
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片



        mWebView.loadUrl(fileUrl);
        mWebView.setWebViewClient(new WebViewClient());

    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the annotated views up in the window's decor view, so it only
        // succeeds once the layout is in place; each binding is required, so a missing id throws.
        ButterKnife.bind(this);

    }


    @Override
    public void onBackClick() {
        // Ends this activity, returning to whatever screen started it.
        finish();
    }




}
