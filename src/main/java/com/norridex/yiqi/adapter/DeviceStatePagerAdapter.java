package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.DeviceMapFragment;
import com.norridex.yiqi.activity.DeviceStateFragment;

/**
 * Pages of DeviceStateActivity: 0 state list, 1 map. The pages are made once, so getItem always
 * returns the same instance the host casts.
 */
public class DeviceStatePagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new DeviceStateFragment(), new DeviceMapFragment()};

    public DeviceStatePagerAdapter(FragmentManager fm) {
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
