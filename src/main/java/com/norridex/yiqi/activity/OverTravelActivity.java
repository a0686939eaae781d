/*
 * Shows one screen with two pages in a ViewPager, overtime at position 0 and business travel at
 * position 1, under a header built by TopMenuHeader. initData wires the pager to its adapter and
 * reads the "whitch", "id" and "result" extras. When "whitch" is "over" or "travel", it opens that
 * page and asks the matching fragment to load the record with the given id. Tab taps and page
 * swipes both go through switchApproval, so the label colour and underline follow the visible
 * page.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.Fragment.BussinessTravelFragment;
import com.norridex.yiqi.Fragment.OverTimeFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.OverTravelAdapter;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.POverTravel;

/**
 * Implementing the header's click interface makes the back and right buttons of the TopMenuHeader
 * call onBackClick and onRightClick here.
 */
public class OverTravelActivity extends XActivity<POverTravel> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.tv_overtime)
    TextView tvOvertime;
    @BindView(R.id.v_overtime)
    View vOvertime;
    @BindView(R.id.rl_overtime)
    RelativeLayout rlOvertime;
    @BindView(R.id.tv_travel)
    TextView tvTravel;
    @BindView(R.id.v_travel)
    View vTravel;
    @BindView(R.id.rl_travel)
    RelativeLayout rlTravel;
    @BindView(R.id.vp_over_travel)
    ViewPager vpOverTravel;
    /**
     * Replaced in initData by the "id" extra, which becomes -1 when the extra is absent, so after
     * setup it is never null.
     */
    private Integer id=null;
    private String result = "";
    private Intent intent;
    /**
     * Selects the page to open and preload: "over" or "travel"; any other value, null or empty,
     * leaves the default page with nothing loaded.
     */
    private String whitch = "";

    /**
     * These eager instances are replaced in initData by the adapter's fragment for the chosen
     * page, but only for the page named by "whitch".
     */
    private OverTimeFragment overFragment = new OverTimeFragment();
    private BussinessTravelFragment travelFragment = new BussinessTravelFragment();
    private OverTravelAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Header set up with the title and a null third argument; it is set up again further down
        // when "whitch" is present.
        new TopMenuHeader(context).init(true,"加班出差",null).setListener(this);

        adapter = new OverTravelAdapter(getSupportFragmentManager());

        vpOverTravel.setAdapter(adapter);

        intent = getIntent();
        whitch = intent.getStringExtra("whitch");
        // getIntExtra returns -1 when the caller passed no "id", and that -1 is then handed to the
        // fragment loader unchanged.
        id = intent.getIntExtra("id",-1);
        result = intent.getStringExtra("result");



        // EmptyUtils.isNotEmpty is false for both null and "", so a plain launch skips the preload
        // and keeps the pager's default page 0.
        if (EmptyUtils.isNotEmpty(whitch)){
            // Re-initialises the header, this time passing "3" as the third argument.
            new TopMenuHeader(this).init(true,"加班出差","3").setListener(this);
            switch (whitch){
                case "over":
                    vpOverTravel.setCurrentItem(0);
                    switchApproval(0);
                    // Takes the adapter's position-0 fragment, so the cast depends on the adapter
                    // placing OverTimeFragment first; a different order throws ClassCastException.
                    overFragment =   (OverTimeFragment)adapter.getItem(0);
                    overFragment.getOlderOver(id);
                    break;
                case "travel":
                    vpOverTravel.setCurrentItem(1);
                    switchApproval(1);
                    // Same for position 1, which must be the BussinessTravelFragment.
                    travelFragment =   (BussinessTravelFragment)adapter.getItem(1);
                    travelFragment.getOlderTravel(id);
                    break;
            }
        }


        // Keeps the tab highlight in step with swipes; only positions 0 and 1 are handled, and any
        // other position leaves the colours unchanged.
        vpOverTravel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        switchApproval(0);
                        break;
                    case 1:
                        switchApproval(1);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_over_travel;
    }

    @Override
    public POverTravel newP() {
        return new POverTravel(context);
    }

    /**
     * 改变item的颜色
     */
    private void switchApproval(int index) {
        // Index 0 paints the overtime label heavyblue and shows its underline while greying
        // travel; index 1 does the reverse; any other index changes nothing.
        switch (index) {
            case 0:
                tvOvertime.setTextColor(getResources().getColor(R.color.heavyblue));
                vOvertime.setVisibility(View.VISIBLE);
                tvTravel.setTextColor(getResources().getColor(R.color.black));
                vTravel.setVisibility(View.GONE);
                break;
            case 1:
                tvOvertime.setTextColor(getResources().getColor(R.color.black));
                vOvertime.setVisibility(View.GONE);
                tvTravel.setTextColor(getResources().getColor(R.color.heavyblue));
                vTravel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * setCurrentItem also fires onPageSelected when the page actually changes, so switchApproval
     * may run twice for one tap; the second call sets the same state and is harmless.
     */
    @OnClick({R.id.rl_overtime, R.id.rl_travel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_overtime:
                vpOverTravel.setCurrentItem(0);
                switchApproval(0);
                break;
            case R.id.rl_travel:
                vpOverTravel.setCurrentItem(1);
                switchApproval(1);
                break;
        }
    }
}
