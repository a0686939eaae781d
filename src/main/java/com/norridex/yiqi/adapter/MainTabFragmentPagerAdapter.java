/*
 * Supplies the four main tabs to a ViewPager from a fixed array of fragments created with the
 * adapter. destroyItem does nothing, so pages that leave the kept range are not torn down.
 * setPrimaryItem records the page that becomes current, and getCurrentFragment reports it to
 * callers.
 */
package com.norridex.yiqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.norridex.yiqi.fragmenttabhost.FragmentContacts;
import com.norridex.yiqi.fragmenttabhost.FragmentMessages;
import com.norridex.yiqi.fragmenttabhost.FragmentMy;
import com.norridex.yiqi.fragmenttabhost.FragmentWork;

public class MainTabFragmentPagerAdapter extends FragmentPagerAdapter {

    private Fragment fragment;

    /**
     * The fragments are built once per adapter, and getItem returns the same instance each time;
     * valid positions are 0 to 3.
     */
    private Fragment[] fragmentArray = {new FragmentWork(),new FragmentMessages(),new FragmentContacts(),new FragmentMy()};




    public MainTabFragmentPagerAdapter(FragmentManager fm) {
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
     * super is not called, so FragmentPagerAdapter never detaches a page's fragment here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept alive instead of being destroyed.
    }



    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
         // Recorded before delegating to super; getCurrentFragment returns null until the pager
         // has called this method once.
         fragment = getItem(position);
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return fragment;
    }


}
