package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.BussinessTravelFragment;
import com.norridex.yiqi.Fragment.OverTimeFragment;

/**
 * Pages of OverTravelActivity: 0 overtime, 1 business trip. The pages are made once, so getItem
 * always returns the same instance the host casts.
 */
public class OverTravelAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new OverTimeFragment(), new BussinessTravelFragment()};

    public OverTravelAdapter(FragmentManager fm) {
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
