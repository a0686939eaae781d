package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.CarFragment;
import com.norridex.yiqi.Fragment.EquipmentFragment;

/**
 * Pages of the equipment state screen: 0 equipment, 1 cars. The pages are made once, so getItem
 * always returns the same instance the host casts.
 */
public class AllEquipmentPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new EquipmentFragment(), new CarFragment()};

    public AllEquipmentPagerAdapter(FragmentManager fm) {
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
