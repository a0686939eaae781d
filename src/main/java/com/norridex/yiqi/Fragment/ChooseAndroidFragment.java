/*
 * Shows the fragment_choose_android layout, with no presenter and nothing loaded in initData.
 */
package com.norridex.yiqi.Fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.norridex.yiqi.R;

public class ChooseAndroidFragment extends XFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_android;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
