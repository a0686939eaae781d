package com.norridex.yiqi.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

/**
 * 通用设置 (the My tab's general settings row): a header with back and title, nothing else yet.
 */
public class AutoPlayDetailActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @Override
    public void initData(Bundle savedInstanceState) {
        new TopMenuHeader(context).init(true, "通用设置", null).setListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_play_detail;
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
