package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.FragmentEngineering;
import com.norridex.yiqi.Fragment.Fragment_Summary;

/**
 * Pages of SummaryEngineeringActivity: 0 workload summary, 1 ranking. A page the fragment manager
 * restored takes the place of the made one, so getItem returns the instance the pager shows and
 * the host casts.
 */
public class SummaryPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new Fragment_Summary(), new FragmentEngineering()};

    public SummaryPagerAdapter(FragmentManager fm) {
        super(fm);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof Fragment_Summary) {
                fragmentArray[0] = fragment;
            } else if (fragment instanceof FragmentEngineering) {
                fragmentArray[1] = fragment;
            }
        }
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
