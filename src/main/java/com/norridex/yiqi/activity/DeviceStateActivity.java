/*
 * Shows a two-page ViewPager whose pages come from a DeviceStatePagerAdapter, under a header
 * titled for item status. initData sets up the header, attaches the adapter and keeps page 0 as a
 * DeviceStateFragment and page 1 as a DeviceMapFragment. No presenter is created, and the header's
 * right button does nothing.
 */
package com.norridex.yiqi.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.Fragment.DeviceMapFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.DeviceStatePagerAdapter;
import com.norridex.yiqi.common.TopMenuHeader;

public class DeviceStateActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.tv_device_state)
    TextView tvDeviceState;
    @BindView(R.id.v_device_state)
    View vDeviceState;
    @BindView(R.id.rl_device_state)
    RelativeLayout rlDeviceState;
    @BindView(R.id.tv_device_map)
    TextView tvDeviceMap;
    @BindView(R.id.v_device_map)
    View vDeviceMap;
    @BindView(R.id.rl_device_map)
    RelativeLayout rlDeviceMap;
    @BindView(R.id.vp_device_state)
    ViewPager vpDeviceState;

    private DeviceStatePagerAdapter adapter;
    private DeviceStateFragment stateFragment;
    private DeviceMapFragment mapFragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_state;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
        TopMenuHeader headerBar = new TopMenuHeader(this);
        headerBar.init(true, "物品动态", null).setListener(this);

        // The adapter is given the support fragment manager, which holds the page fragments for
        // this activity.
        adapter = new DeviceStatePagerAdapter(getSupportFragmentManager());
        vpDeviceState.setAdapter(adapter);
        // Both casts need the adapter's getItem(0) and getItem(1) to return these two fragment
        // types; any other type makes this line throw a ClassCastException.
        stateFragment = (DeviceStateFragment) adapter.getItem(0);
        mapFragment = (DeviceMapFragment) adapter.getItem(1);

        initView();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    private void initView() {
    }

}
