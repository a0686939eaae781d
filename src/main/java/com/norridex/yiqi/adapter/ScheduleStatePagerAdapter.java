package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.PersonalProjectCountFragment;
import com.norridex.yiqi.Fragment.ProjectCountFragment;

/**
 * Pages of ScheduleStateActivity: 0 project progress, 1 personal tasks. The pages are made once,
 * so getItem always returns the same instance the host casts.
 */
public class ScheduleStatePagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new ProjectCountFragment(), new PersonalProjectCountFragment()};

    public ScheduleStatePagerAdapter(FragmentManager fm) {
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
