package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.JiXiaoIndexFragment;
import com.norridex.yiqi.Fragment.PersonalScoreFragment;
import com.norridex.yiqi.Fragment.ProjectScoreFragment;

/**
 * Pages of CheckScoreActivity: 0 project score, 1 performance index, 2 personal score. The pages
 * are made once, so getItem always returns the same instance the host casts.
 */
public class CheckScorePagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new ProjectScoreFragment(), new JiXiaoIndexFragment(), new PersonalScoreFragment()};

    public CheckScorePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentArray[position];
    }

    @Override
    public int getCount() {
        return fragmentArray.length;
    }
}
