/*
 * Shows a statistics screen with three pages in a ViewPager, backed by StatisticPagerAdapter,
 * under a header of three tabs (day, month, my). Each tab has a label and an indicator view.
 * Swiping to a page and tapping a tab both go through switchApproval, so the header matches the
 * current page whichever way it changed. The views are bound in onCreateView. initData then builds
 * the adapter and the page listener, which needs vpStatistic to be bound already. The back header
 * calls finish() on the host context.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.StatisticPagerAdapter;
import com.norridex.yiqi.present.statistic.PFragmentStatistic;

public class FragmentStatistic extends XFragment<PFragmentStatistic> {
    @BindView(R.id.iv_header_back)
    LinearLayout iv_header_back;
    @BindView(R.id.tv_statistic_day)
    TextView tvStatisticDay;
    @BindView(R.id.v_statistic_day)
    View vStatisticDay;
    @BindView(R.id.tv_statistic_month)
    TextView tvStatisticMonth;
    @BindView(R.id.v_statistic_month)
    View vStatisticMonth;
    @BindView(R.id.tv_statistic_my)
    TextView tvStatisticMy;
    @BindView(R.id.v_statistic_my)
    View vStatisticMy;
    @BindView(R.id.vp_statistic)
    ViewPager vpStatistic;

    /**
     * Supplies the three pages. Pager positions 0, 1 and 2 match the day, month and my tabs used
     * by switchApproval.
     */
    private StatisticPagerAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistic;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only delegates to initView. savedInstanceState is not used, so the pager always starts on
     * its default page.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }


    private void initView() {
        // getChildFragmentManager() needs the fragment to be attached, so this should only run
        // while the fragment is attached.
        fragmentAdapter = new StatisticPagerAdapter(getChildFragmentManager());
        vpStatistic.setAdapter(fragmentAdapter);
        // Only onPageSelected does any work. The other two callbacks are empty because the header
        // changes only once a page has settled.
        vpStatistic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 match no case and leave the header as it was.
                switch (position) {
                    case 0:
                        switchApproval(0);
                        break;
                    case 1:
                        switchApproval(1);
                        break;
                    case 2:
                        switchApproval(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each case sets all three tabs, not just the new one. The chosen tab gets the heavyblue label
     * and a VISIBLE indicator, and the other two get black labels and GONE indicators. This leaves
     * exactly one tab marked. For example, position 1 colours "month" heavyblue, shows
     * vStatisticMonth, and turns day and my black with hidden indicators. Any other value changes
     * nothing.
     */
    private void switchApproval(int position) {
        switch (position) {
            case 0:
                tvStatisticDay.setTextColor(getResources().getColor(R.color.heavyblue));
                vStatisticDay.setVisibility(View.VISIBLE);

                tvStatisticMonth.setTextColor(getResources().getColor(R.color.black));
                vStatisticMonth.setVisibility(View.GONE);

                tvStatisticMy.setTextColor(getResources().getColor(R.color.black));
                vStatisticMy.setVisibility(View.GONE);
                break;
            case 1:
                tvStatisticDay.setTextColor(getResources().getColor(R.color.black));
                vStatisticDay.setVisibility(View.GONE);

                tvStatisticMonth.setTextColor(getResources().getColor(R.color.heavyblue));
                vStatisticMonth.setVisibility(View.VISIBLE);

                tvStatisticMy.setTextColor(getResources().getColor(R.color.black));
                vStatisticMy.setVisibility(View.GONE);
                break;

            case 2:
                tvStatisticDay.setTextColor(getResources().getColor(R.color.black));
                vStatisticDay.setVisibility(View.GONE);

                tvStatisticMonth.setTextColor(getResources().getColor(R.color.black));
                vStatisticMonth.setVisibility(View.GONE);

                tvStatisticMy.setTextColor(getResources().getColor(R.color.heavyblue));
                vStatisticMy.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Creates this fragment's presenter, passing the host context.
     */
    @Override
    public PFragmentStatistic newP() {
        return new PFragmentStatistic(context);
    }

    /**
     * A tap on a tab restyles the header at once and then moves the pager. When the page actually
     * changes, ViewPager also calls onPageSelected, which applies the same index a second time
     * with the same result.
     */
    @OnClick({R.id.iv_header_back, R.id.rl_statistic_day, R.id.rl_statistic_month, R.id.rl_statistic_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                context.finish();
                break;
            case R.id.rl_statistic_day:
                switchApproval(0);
                vpStatistic.setCurrentItem(0);
                break;
            case R.id.rl_statistic_month:
                switchApproval(1);
                vpStatistic.setCurrentItem(1);
                break;
            case R.id.rl_statistic_my:
                switchApproval(2);
                vpStatistic.setCurrentItem(2);
                break;
        }
    }


}
