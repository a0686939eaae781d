/*
 * Shows two tabbed pages of ProjectCheckApplyFragment in a ViewPager and keeps the tab headers and
 * the visible page in step. A tap on a tab moves the pager, and a swipe recolours the tabs, both
 * through switchApproval. initView reads the id, result and whitch extras from the launching
 * intent. When result is present it builds a second header, and for whitch "end" it opens page 1
 * and has that page load record id. The right header button shows result in a dialog, and newP
 * returns null, so this screen has no presenter.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.Fragment.ProjectCheckApplyFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;

import org.loader.autohideime.HideIMEUtil;

public class ProjectApplyActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    /**
     * getItem hands out these instances. After a recreation the pager shows the fragments the
     * manager restored instead, so initView takes page 1 from the pager before loading into it.
     */
    ProjectCheckApplyFragment fragment1 = new ProjectCheckApplyFragment();
    ProjectCheckApplyFragment fragment2 = new ProjectCheckApplyFragment();
    @BindView(R.id.tv_projectapply_register)
    TextView tvProjectapplyRegister;
    @BindView(R.id.v_projectapply_register)
    View vProjectapplyRegister;
    @BindView(R.id.rl_projectapply_register)
    RelativeLayout rlProjectapplyRegister;
    @BindView(R.id.tv_projectapply_check)
    TextView tvProjectapplyCheck;
    @BindView(R.id.v_projectapply_check)
    View vProjectapplyCheck;
    @BindView(R.id.rl_projectapply_check)
    RelativeLayout rlProjectapplyCheck;
    @BindView(R.id.vp_projectapply)
    ViewPager vpProjectapply;
    private Intent intent;
    private int id;
    private String result;
    private String whitch;
    private Context context;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        HideIMEUtil.wrap(this);
        intent = getIntent();
        // If the caller sent no "id" extra, id is -1.
        id = intent.getIntExtra("id", -1);
        result = intent.getStringExtra("result");
        whitch = intent.getStringExtra("whitch");
        context = this;
        TopMenuHeader header = new TopMenuHeader(this);
        header.init(true, "项目结算", null).setListener(this);
        // A FragmentPagerAdapter calls getItem only when the fragment manager has no fragment
        // under the pager's tag for that position. Otherwise it reuses the stored fragment.
        vpProjectapply.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 or 1 would give null, and getCount keeps the pager
                // inside that range.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = fragment1;
                        break;
                    case 1:
                        fragment = fragment2;
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the cases handled in getItem.
                return 2;
            }
        });
        vpProjectapply.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recolours the tab headers after a swipe, so they agree with the page the user
                // moved to.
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

        // EmptyUtils treats both null and "" as empty, so a missing result extra skips this whole
        // block.
        if (EmptyUtils.isNotEmpty(result)) {
            TopMenuHeader header1 = new TopMenuHeader(this);
            // The same init call as above, but with a right-side argument in place of null.
            header1.init(true, "项目申请", "3").setListener(this);
            // Only "end" is handled. It highlights the second tab, moves to page 1 and asks the
            // pager's page 1, attached here rather than at the first layout, to load record id.
            switch (whitch) {
                case "end":
                    switchApproval(1);
                    vpProjectapply.setCurrentItem(1);
                    PagerAdapter pages = vpProjectapply.getAdapter();
                    // The startUpdate, instantiateItem, finishUpdate sequence is the one the pager
                    // itself uses. finishUpdate commits the transaction that instantiateItem may
                    // have opened, so the fragment is added before getOlderInfo is called.
                    pages.startUpdate(vpProjectapply);
                    fragment2 = (ProjectCheckApplyFragment) pages.instantiateItem(vpProjectapply, 1);
                    pages.finishUpdate(vpProjectapply);
                    fragment2.getOlderInfo(id);
                    break;
            }
        }
    }

    /**
     * Changes only the header: the chosen tab gets heavyblue text and a visible underline, and the
     * other tab goes black with its underline removed. It does not move the pager, and any page
     * other than 0 or 1 changes nothing.
     */
    private void switchApproval(int page) {
        switch (page) {
            case 0:
                tvProjectapplyRegister.setTextColor(getResources().getColor(R.color.heavyblue));
                vProjectapplyRegister.setVisibility(View.VISIBLE);
                tvProjectapplyCheck.setTextColor(getResources().getColor(R.color.black));
                vProjectapplyCheck.setVisibility(View.GONE);
                break;
            case 1:
                tvProjectapplyRegister.setTextColor(getResources().getColor(R.color.black));
                vProjectapplyRegister.setVisibility(View.GONE);
                tvProjectapplyCheck.setTextColor(getResources().getColor(R.color.heavyblue));
                vProjectapplyCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBackClick() {
        finish();
        setResult(0);
    }

    @Override
    public void onRightClick() {
        // Shows result under the title given to setTitle. Both confirm and cancel only dismiss the
        // dialog.
        new CommomDialog(context, R.style.dialog, result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("拒绝原因").show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the layout named by getLayoutId.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_projectapply;
    }

    /**
     * Both tab layouts route here. setCurrentItem then fires onPageSelected when the page actually
     * changes, and that repeats the same switchApproval call, so the second call has no extra
     * effect.
     */
    @OnClick({R.id.rl_projectapply_register, R.id.rl_projectapply_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_projectapply_register:
                switchApproval(0);
                vpProjectapply.setCurrentItem(0);
                break;
            case R.id.rl_projectapply_check:
                switchApproval(1);
                vpProjectapply.setCurrentItem(1);
                break;
        }
    }
}
