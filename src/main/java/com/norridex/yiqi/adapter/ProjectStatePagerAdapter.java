package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norridex.yiqi.Fragment.ProjectRegisterFragment;
import com.norridex.yiqi.Fragment.ProjectStateFragment;

/**
 * Pages of ProjectStateActivity: 0 registered projects, 1 project state. The pages are made once,
 * so getItem always returns the same instance; the host takes its pages from the pager, which
 * calls getItem only for a page the fragment manager has not restored.
 */
public class ProjectStatePagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragmentArray = {new ProjectRegisterFragment(), new ProjectStateFragment()};

    public ProjectStatePagerAdapter(FragmentManager fm) {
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
