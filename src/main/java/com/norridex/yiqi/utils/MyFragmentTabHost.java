package com.norridex.yiqi.utils;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * The tab host of the tab screens (android.R.id.tabhost in main_tab_layout). The pages live in a
 * ViewPager beside it, so it only draws the tab bar and reports tab changes.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
