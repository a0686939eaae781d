/*
 * Shows a screen titled 主企业 with a top header whose back action finishes the activity. Its
 * presenter is built from the context, and the header's right action does nothing.
 */
package com.norridex.yiqi.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PMainCompany;

public class MainCompanyActivity extends XActivity<PMainCompany> implements TopMenuHeader.OnCommonBottomClick{

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        new TopMenuHeader(this).init(true,"主企业",null).setListener(this);
    }

    @Override
    public PMainCompany newP() {
        return new PMainCompany(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_company;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Right-header clicks are ignored.
     */
    @Override
    public void onRightClick() {

    }
}
