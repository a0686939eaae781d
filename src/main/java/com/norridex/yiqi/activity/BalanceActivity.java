/*
 * Shows a two-page screen whose tab headers stay in step with the visible page: tapping a header
 * moves the pager, and swiping the pager recolors the headers, both through switchApproval.
 * getLayoutId supplies the layout and initData runs initView, which builds the header bar, a pager
 * adapter that creates its two fragments lazily, and the page listener, then reads the "id" and
 * "result" intent extras. A non-empty result rebuilds the header with a right-hand action that
 * shows result in a dialog, and preselects the first page.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.Fragment.AlreadyBalanceFragment;
import com.norridex.yiqi.Fragment.BalanceByMeFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;

import org.loader.autohideime.HideIMEUtil;

public class BalanceActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.tv_balance_dobalance)
    TextView tvBalanceDobalance;
    @BindView(R.id.v_balance_dobalance)
    View vBalanceDobalance;
    @BindView(R.id.rl_balance_dobalance)
    RelativeLayout rlBalanceDobalance;
    @BindView(R.id.tv_balance_alreadybalance)
    TextView tvBalanceAlreadybalance;
    @BindView(R.id.v_balance_alreadybalance)
    View vBalanceAlreadybalance;
    @BindView(R.id.rl_balance_alreadybalance)
    RelativeLayout rlBalanceAlreadybalance;
    @BindView(R.id.vp_balance_content)
    ViewPager vpBalanceContent;
    /**
     * Cached by the adapter so each position hands back one instance; initView may assign a new
     * instance to the first field when a result is present.
     */
    BalanceByMeFragment balanceByMeFragment = null;
    AlreadyBalanceFragment alreadyBalanceFragment = null;
    /**
     * Set only in initView, so onRightClick depends on initView having run first.
     */
    private Context context;
    private Intent intent;
    private String result;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initView() {
        context = this;
        // The null third argument builds the header without a right-hand action; the block at the
        // end of this method builds it again with one when a result is present.
        new TopMenuHeader(this).init(true, "绩效结算", null).setListener(this);
        vpBalanceContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Must match the cases in getItem, which has a fragment only for positions 0 and 1
                // and returns null for anything else.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // The first request for a position creates the fragment and stores it in its
                // field; later requests for that position return the stored instance.
                switch (position) {
                    case 0:
                        if (balanceByMeFragment == null) {
                            balanceByMeFragment = new BalanceByMeFragment();
                            return balanceByMeFragment;
                        } else {
                            return balanceByMeFragment;
                        }
                    case 1:
                        if (alreadyBalanceFragment == null) {
                            alreadyBalanceFragment = new AlreadyBalanceFragment();
                            return alreadyBalanceFragment;
                        } else {
                            return alreadyBalanceFragment;
                        }
                }
                return null;
            }
        });
        vpBalanceContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header highlight matching the page after a swipe or a setCurrentItem
                // call.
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

        intent = getIntent();
        // Becomes -1 when the caller put no "id" extra.
        id = intent.getIntExtra("id",-1);
        result = intent.getStringExtra("result");
        // EmptyUtils.isNotEmpty is false for both null and "", so this block runs only when the
        // caller passed non-empty text.
        if (EmptyUtils.isNotEmpty(result)) {
            new TopMenuHeader(this).init(true, "绩效结算", "3").setListener(this);
            // setCurrentItem(0) fires no page-selected callback when page 0 is already showing, so
            // the first tab is highlighted explicitly first.
            switchApproval(0);
            vpBalanceContent.setCurrentItem(0);
            balanceByMeFragment = new BalanceByMeFragment();
            // The id passed here is the extra read above, or -1 when none was sent.
            balanceByMeFragment.getOlderBan(id);
        }
    }

    /**
     * 更换界面
     */
    private void switchApproval(int currentTab) {
        // Case 0 colors the first header heavyblue and shows its underline while the second turns
        // black with its underline gone; case 1 is the mirror image; any other value changes
        // nothing.
        switch (currentTab) {
            case 0:
                tvBalanceDobalance.setTextColor(getResources().getColor(R.color.heavyblue));
                vBalanceDobalance.setVisibility(View.VISIBLE);
                tvBalanceAlreadybalance.setTextColor(getResources().getColor(R.color.black));
                vBalanceAlreadybalance.setVisibility(View.GONE);
                break;
            case 1:
                tvBalanceDobalance.setTextColor(getResources().getColor(R.color.black));
                vBalanceDobalance.setVisibility(View.GONE);
                tvBalanceAlreadybalance.setTextColor(getResources().getColor(R.color.heavyblue));
                vBalanceAlreadybalance.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        HideIMEUtil.wrap(this);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }


    @Override
    public void onBackClick() {
        // 0 is Activity.RESULT_CANCELED, so the calling screen receives a cancelled result.
        setResult(0);
        finish();
    }

    @Override
    public void onRightClick() {
        // The dialog body is the result extra read in initView, and context is the field set
        // there.
        new CommomDialog(context,R.style.dialog,result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Both choices just dismiss; the confirm flag is ignored.
                dialog.dismiss();
            }
        }).setTitle("拒绝原因").show();
    }
    @OnClick({R.id.rl_balance_dobalance, R.id.rl_balance_alreadybalance})
    public void onViewClicked(View view) {
        // switchApproval is called directly because tapping the tab already showing makes
        // setCurrentItem fire no onPageSelected; on a real page change the listener repeats the
        // same recolor.
        switch (view.getId()) {
            case R.id.rl_balance_dobalance:
                switchApproval(0);
                vpBalanceContent.setCurrentItem(0);
                break;
            case R.id.rl_balance_alreadybalance:
                switchApproval(1);
                vpBalanceContent.setCurrentItem(1);
                break;
        }
    }
}
