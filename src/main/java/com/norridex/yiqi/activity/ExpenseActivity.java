/*
 * Hosts two reimbursement forms in a pager: page 0 is the current-page form and page 1 is the
 * happy form, and the user switches between them by tapping the two tab rows. initData takes both
 * fragments from the adapter, then initView reads the launching Intent. When its "whitch" extra is
 * "nowTime" or "happy", the matching page is opened and that fragment is given record id. tag
 * tracks the visible page and decides which fragment receives onActivityResult.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.Fragment.HappyExpenseFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ExpenseAdapter;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.utils.NoScrollViewPager;

import org.loader.autohideime.HideIMEUtil;

import java.util.List;

/**
 * 费用报销页面
 */
public class ExpenseActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    /**
     * Record id from the Intent extra "id"; it is -1 when the extra is missing.
     */
    private Integer id = null;
    /**
     * Text shown in the rejection-reason dialog, from the Intent extra "result"; it is null if
     * that extra is absent.
     */
    private String result = "";
    private Intent intent;
    private String whitch = "";
    @BindView(R.id.tv_expense_happy)
    TextView tvExpenseHappy;
    @BindView(R.id.v_expense_happy)
    View vExpenseHappy;
    @BindView(R.id.rl_expense_happy)
    RelativeLayout rlExpenseHappy;
    @BindView(R.id.tv_expense_now)
    TextView tvExpenseNow;
    @BindView(R.id.v_expense_now)
    View vExpenseNow;
    @BindView(R.id.rl_expense_now)
    RelativeLayout rlExpenseNow;
    @BindView(R.id.vp_expense_content)
    NoScrollViewPager vpExpenseContent;
    private ExpenseAdapter expenseAdapter;
    /**
     * Kept so initView can pass it on to getOlderNowTime.
     */
    private Bundle savedInstanceState;
    private BaoZhangActivity fragment1; //报销
    private HappyExpenseFragment fragment2; //快乐报销
    private int tag = 0;  //0--当前页报销  1--快乐报销
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        expenseAdapter = new ExpenseAdapter(getSupportFragmentManager());
        vpExpenseContent.setAdapter(expenseAdapter);
        // The two pages are taken straight from adapter positions 0 and 1 and cast, so the adapter
        // must return these two types in this order or the cast fails. setArguments receives the
        // activity's saved state, which is null on a first launch.
        fragment1 = (BaoZhangActivity) expenseAdapter.getItem(0);
        fragment1.setArguments(savedInstanceState);
        fragment2 = (HappyExpenseFragment)expenseAdapter.getItem(1);
        fragment2.setArguments(savedInstanceState);
        initView();
    }


    private void initView() {
        HideIMEUtil.wrap(this);
        vpExpenseContent.setNoScroll(true);
        // The header is set up here on every launch; a second init below passes "3" as the third
        // argument only when whitch is present.
        new TopMenuHeader(this).init(true, "财务报销", null).setListener(this);
        intent = getIntent();
        whitch = intent.getStringExtra("whitch");

        id = intent.getIntExtra("id", -1);
        result = intent.getStringExtra("result");

        // Without whitch, the screen stays on page 0 with no record loaded; a whitch value other
        // than the two cases sets the header again but changes no page.
        if (EmptyUtils.isNotEmpty(whitch)) {
            new TopMenuHeader(this).init(true, "财务报销", "3").setListener(this);
            switch (whitch) {
                case "nowTime":
                   vpExpenseContent.setCurrentItem(0);
                    switchApproval(0);
                    tag = 0;
                   // The current-page form gets both the id and the saved state, while the happy
                   // branch below passes only the id.
                   fragment1.getOlderNowTime(id,savedInstanceState);
                    break;


                case "happy":
                    vpExpenseContent.setCurrentItem(1);
                    switchApproval(1);
                    tag = 1;
                    fragment2.getOlderHappy(id);
                    break;

            }
        }



    }

    /**
     * 切换类型
     *
     * @param tag 0-当前页报销1--快乐报销
     */
    private void switchApproval(int tag) {
        switch (tag) {
            case 0:
                tvExpenseNow.setTextColor(getResources().getColor(R.color.heavyblue));
                vExpenseNow.setVisibility(View.VISIBLE);
                tvExpenseHappy.setTextColor(getResources().getColor(R.color.black));
                vExpenseHappy.setVisibility(View.GONE);
                break;

            case 1:
                tvExpenseNow.setTextColor(getResources().getColor(R.color.black));
                vExpenseNow.setVisibility(View.GONE);
                tvExpenseHappy.setTextColor(getResources().getColor(R.color.heavyblue));
                vExpenseHappy.setVisibility(View.VISIBLE);
                break;

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_expense;
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.rl_expense_now, R.id.rl_expense_happy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_expense_now:   //当前页报销
                switchApproval(0);
                vpExpenseContent.setCurrentItem(0);
                tag = 0;
                break;
            case R.id.rl_expense_happy: //快乐报销
                switchApproval(1);
                vpExpenseContent.setCurrentItem(1);
                tag = 1;
                break;
        }
    }

    @Override
    public void onBackClick() {
        // Result code 0 is set before finishing, so a caller that started this screen for a result
        // receives it.
        setResult(0);
        finish();
    }

    @Override
    public void onRightClick() {
        // Shows result under the title 拒绝原因 (reason for rejection); the confirm flag is ignored,
        // so either button just closes the dialog.
        new CommomDialog(context, R.style.dialog, result, new CommomDialog
                .OnCloseListener() {

            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("拒绝原因").show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //通过fragmentManager获取fragment,调用onActivityResult方法
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Forwards the result to the fragment at index tag in the manager's list, which relies on
        // that list holding the two pages in page order.
        Fragment f = fragments.get(tag);
        f.onActivityResult(requestCode, resultCode, data);
    }
}
