/*
 * Backs a two-page pager with a SignFragment and a FragmentStatistic, both created once with the
 * adapter. It also records whichever page the pager last made primary, so callers can reach the
 * page on screen.
 */
package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.norridex.yiqi.Fragment.SignFragment;
import com.norridex.yiqi.fragmenttabhost.FragmentStatistic;

public class SignInFragmentPagerAdapter extends FragmentPagerAdapter {

    private Fragment fragment;

    private Fragment[] fragmentArray = new Fragment[] {new SignFragment(), new FragmentStatistic()};

    public SignInFragmentPagerAdapter(FragmentManager fm) {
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

    /**
     * Skips the superclass body, so a page is not detached when the pager drops it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        fragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public Fragment getCurrentFragment() {
        return fragment;
    }


}
