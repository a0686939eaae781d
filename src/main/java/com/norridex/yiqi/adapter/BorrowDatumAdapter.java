package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.FragmentBorrowFile;
import com.norridex.yiqi.Fragment.FragmentBorrowMaterial;

/**
 * Pages of BorrowDatumActivity: 0 printed items and seals (签章), 1 archives (记录). The pages are
 * made once, so getItem always returns the same instance the host casts.
 */
public class BorrowDatumAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new FragmentBorrowMaterial(), new FragmentBorrowFile()};

    public BorrowDatumAdapter(FragmentManager fm) {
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
