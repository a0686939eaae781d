package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.StatisticDayFragment;
import com.norridex.yiqi.Fragment.StatisticMonthFragment;
import com.norridex.yiqi.Fragment.StatisticMyFragment;

/**
 * Pages of FragmentStatistic: 0 day, 1 month, 2 my attendance. The pages are made once, so getItem
 * always returns the same instance the host casts.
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
    public int getCount() {
        return fragmentArray.length;
    }
}
