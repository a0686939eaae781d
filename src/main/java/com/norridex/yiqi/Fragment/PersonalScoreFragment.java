/*
 * Fragment that only supplies its layout: newP returns null, so it has no presenter, and initData
 * loads nothing.
 */
package com.norridex.yiqi.Fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.norridex.yiqi.R;

public class PersonalScoreFragment extends XFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personalscore;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


}
