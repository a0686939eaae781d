package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.norridex.yiqi.Fragment.StatisticDayFragment;
import com.norridex.yiqi.Fragment.StatisticMonthFragment;
import com.norridex.yiqi.Fragment.StatisticMyFragment;

/**
 * Pages of FragmentStatistic: 0 day, 1 month, 2 my attendance. Restored pages replace the made ones,
 * so getItem returns the instance the pager shows and the host casts.
 */
public class StatisticPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new StatisticDayFragment(), new StatisticMonthFragment(), new StatisticMyFragment()};

    public StatisticPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentArray[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentArray[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return fragmentArray.length;
    }
}
