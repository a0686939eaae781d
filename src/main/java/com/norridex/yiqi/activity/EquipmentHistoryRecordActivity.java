/*
 * Shows a screen with only the shared header, whose back action closes the activity. There is no
 * presenter, and the right-hand header action does nothing.
 */
package com.norridex.yiqi.activity;

import android.content.Context;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

public class EquipmentHistoryRecordActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    /**
     * Set to the activity itself in initView; nothing else in this class reads it.
     */
    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipmenthistoryrecord;
    }

    @Override
    public Object newP() {
        return null;
    }

    private void initView() {
        context = this;
        new TopMenuHeader(EquipmentHistoryRecordActivity.this).init(true, "历史记录", null).setListener(EquipmentHistoryRecordActivity.this);
    }

    @Override
    public void initData(Bundle bundle) {
        // All setup goes through initView, which assigns context before building the header.
        initView();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
