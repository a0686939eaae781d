package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.HappyExpenseFragment;
import com.norridex.yiqi.activity.BaoZhangActivity;

/**
 * Pages of ExpenseActivity: 0 current-page claim (BaoZhangActivity is a fragment), 1 happy claim.
 * The pages are made once, so getItem always returns the same instance the host casts.
 */
public class ExpenseAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new BaoZhangActivity(), new HappyExpenseFragment()};

    public ExpenseAdapter(FragmentManager fm) {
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
