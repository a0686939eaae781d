/*
 * Shows two approval fragments in a ViewPager under a header whose right button opens
 * FilterActivity. initData builds or restores the fragments, wires the pager and highlights tab 0.
 * Page swipes, tab taps and filter results then go through switchApproval and the fragments'
 * refesh methods. The fragments array is shared by all of these. It must hold the very instances
 * the pager shows, because the callbacks cast and call into them directly. typeSearch persists
 * between filter openings, but project and staff filters last only for the one result that carries
 * them.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.Fragment.AlreadyApprovalFragment;
import com.norridex.yiqi.Fragment.WaitApprovalFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

/**
 * 待我审批: page 0 lists the requests waiting for my approval (WaitApprovalFragment), page 1 the
 * ones I have already handled (AlreadyApprovalFragment); the two tab rows above the pager switch
 * between them.
 */
public class WaitApprovalActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    /**
     * Each tab has a label and an indicator view. switchApproval colours the chosen label
     * heavyblue and shows only its indicator; the rl_ rows are the click targets.
     */
    @BindView(R.id.tv_waitapproval_wait)
    TextView tvWaitapprovalWait;
    @BindView(R.id.iv_waitapproval_wait)
    View ivWaitapprovalWait;
    @BindView(R.id.tv_waitapproval_already)
    TextView tvWaitapprovalAlready;
    @BindView(R.id.iv_waitapproval_already)
    View ivWaitapprovalAlready;
    @BindView(R.id.rl_waitapproval_wait)
    RelativeLayout rlWaitapprovalWait;
    @BindView(R.id.rl_waitapproval_already)
    RelativeLayout rlWaitapprovalAlready;
    @BindView(R.id.vp_waitapproval_content)
    ViewPager vpWaitapprovalContent;

    /**
     * Index 0 must stay WaitApprovalFragment and index 1 AlreadyApprovalFragment, because later
     * code casts by position.
     */
    private Fragment[] fragments = {new WaitApprovalFragment(), new AlreadyApprovalFragment()};
    /** The type filter last chosen; null when none. */
    private Integer typeSearch = null;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers this activity as the header's OnCommonBottomClick listener; its callbacks are
        // onBackClick and onRightClick below.
        new TopMenuHeader(context).init(true, "待我审批", "1").setListener(this);
        if (savedInstanceState != null) {
            // FragmentPagerAdapter re-attaches restored pages under the tag
            // android:switcher:<pager id>:<position> and then skips getItem for them. Without this
            // swap, refesh would go to fresh fragments that are not on screen.
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(
                        "android:switcher:" + R.id.vp_waitapproval_content + ":" + i);
                if (restored != null) {
                    fragments[i] = restored;
                }
            }
        }

        vpWaitapprovalContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        vpWaitapprovalContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both swiping and setCurrentItem end here. The reload of page 1 below passes
                // three nulls, so it ignores the typeSearch kept here.
                switchApproval(position);
                // AlreadyApprovalFragment loads only through refesh.
                if (position == 1) {
                    ((AlreadyApprovalFragment) fragments[1]).refesh(null, null, null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not fire for the first page shown, so tab 0 is highlighted by hand.
        switchApproval(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_approval;
    }

    /**
     * No presenter is used; every action here is navigation or a call into a fragment.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Opens the filter with its staff and project rows (isShow) instead of the state row; the
     * result goes to the shown page's refesh.
     */
    @Override
    public void onRightClick() {
        // typeSearch is an Integer, so Java picks putExtra(String, Serializable) rather than
        // unboxing it, and a null filter travels as null instead of throwing.
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("typeSearch", typeSearch);
        intent.putExtra("isShow", true);
        intent.putExtra("isWait", true);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result (the user backed out) leaves the filters unchanged.
        if (requestCode == 1 && data != null) {
            // -1 is returned when the extra is absent and means no type. For example, a result
            // without typeSearch gives -1, which then becomes null.
            typeSearch = data.getIntExtra("typeSearch", -1);
            if (typeSearch == -1) {
                typeSearch = null;
            }
            // hasExtra keeps an absent filter as null; getIntExtra alone would return 0 for both
            // an absent filter and a real 0.
            Integer programNumber = data.hasExtra("programNumber") ? data.getIntExtra("programNumber", 0) : null;
            Integer staffNumber = data.hasExtra("staffNumber") ? data.getIntExtra("staffNumber", 0) : null;
            // Only the page on screen gets the filters; the other page keeps what it last loaded.
            if (vpWaitapprovalContent.getCurrentItem() == 0) {
                ((WaitApprovalFragment) fragments[0]).refesh(typeSearch, programNumber, staffNumber);
            } else {
                ((AlreadyApprovalFragment) fragments[1]).refesh(typeSearch, programNumber, staffNumber);
            }
        }
    }

    /**
     * Highlights tab 0 (待审批) or tab 1 (已审批).
     */
    private void switchApproval(int index) {
        switch (index) {
            case 0:
                tvWaitapprovalWait.setTextColor(getResources().getColor(R.color.heavyblue));
                ivWaitapprovalWait.setVisibility(View.VISIBLE);
                tvWaitapprovalAlready.setTextColor(getResources().getColor(R.color.black));
                ivWaitapprovalAlready.setVisibility(View.GONE);
                break;
            case 1:
                tvWaitapprovalWait.setTextColor(getResources().getColor(R.color.black));
                ivWaitapprovalWait.setVisibility(View.GONE);
                tvWaitapprovalAlready.setTextColor(getResources().getColor(R.color.heavyblue));
                ivWaitapprovalAlready.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.rl_waitapproval_wait, R.id.rl_waitapproval_already})
    public void onViewClicked(View view) {
        // setCurrentItem fires onPageSelected only when the page changes. Tapping tab 1 from page
        // 0 also reloads page 1, but tapping it again while on page 1 reloads nothing.
        switch (view.getId()) {
            case R.id.rl_waitapproval_wait:
                vpWaitapprovalContent.setCurrentItem(0);
                switchApproval(0);
                break;
            case R.id.rl_waitapproval_already:
                vpWaitapprovalContent.setCurrentItem(1);
                switchApproval(1);
                break;
        }
    }
}
