/*
 * Presenter for the FragmentStatistic view; it only keeps the Context passed in and makes no
 * requests.
 */
package com.norridex.yiqi.present.statistic;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.norridex.yiqi.fragmenttabhost.FragmentStatistic;

public class PFragmentStatistic extends XPresent<FragmentStatistic> {
    private Context mContext;

    public PFragmentStatistic(Context context) {
        mContext = context;
    }
}
