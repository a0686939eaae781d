package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.FragmentEngineering;
import com.norridex.yiqi.Fragment.Fragment_Summary;

/**
 * Pages of SummaryEngineeringActivity: 0 workload summary, 1 ranking. The pages are made once, so
 * getItem always returns the same instance the host casts.
 */
public class SummaryPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new Fragment_Summary(), new FragmentEngineering()};

    public SummaryPagerAdapter(FragmentManager fm) {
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
