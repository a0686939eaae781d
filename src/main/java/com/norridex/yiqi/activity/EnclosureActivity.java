package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.utils.DownloadUtil;

import java.io.File;

/**
 * Attachment of a company notice (extras title, fileType, fileUrl from CompanyNoticeDetailActivity).
 * A PDF is downloaded with DownloadUtil and shown in the PDF view; any other file is opened in the
 * web view.
 */
public class EnclosureActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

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
    @BindView(R.id.mPdfView)
    PDFView mPdfView;
    @BindView(R.id.ops_rl)
    RelativeLayout opsRl;

    /**
     * fileType of a PDF attachment; every other value is shown in the web view.
     */
    public static final int FILE_TYPE_PDF = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        int fileType = intent.getIntExtra("fileType", 0);
        String fileUrl = intent.getStringExtra("fileUrl");

        new TopMenuHeader(context).init(true, title, null).setListener(this);

        if (fileType == FILE_TYPE_PDF) {
            mWebView.setVisibility(View.GONE);
            mPdfView.setVisibility(View.VISIBLE);
            DownloadUtil downloadUtil = new DownloadUtil(context, fileUrl, new DownloadUtil.DownListenter() {
                @Override
                public void downSucceed(String path) {
                    mPdfView.fromFile(new File(path)).load();
                }
            });
            downloadUtil.start();
        } else {
            mPdfView.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            // Links inside the attachment stay in this web view.
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.loadUrl(fileUrl);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enclosure;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }
}
