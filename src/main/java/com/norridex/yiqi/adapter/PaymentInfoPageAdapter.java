package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.PayClassCountFragment;
import com.norridex.yiqi.Fragment.PayInfomationFragment;
import com.norridex.yiqi.Fragment.PaySubjectFragment;

/**
 * Pages of PayMnetInfoActivity: 0 by subject, 1 by category, 2 details. The pages are made once,
 * so getItem always returns the same instance the host casts.
 */
public class PaymentInfoPageAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new PaySubjectFragment(), new PayClassCountFragment(), new PayInfomationFragment()};

    public PaymentInfoPageAdapter(FragmentManager fm) {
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
