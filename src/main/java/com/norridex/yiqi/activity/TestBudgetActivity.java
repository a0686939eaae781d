/*
 * Budget-monitoring test screen that sets a header and fills five rounded progress bars with fixed
 * values in one shared color. It loads no data, and the text views and list it binds keep whatever
 * the layout gives them. ButterKnife binding in onCreate supplies the fields that initView writes
 * to.
 */
package com.norridex.yiqi.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.utils.MyListView;

public class TestBudgetActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.program_name_tv)
    TextView programNameTv;
    @BindView(R.id.program_num_tv)
    TextView programNumTv;
    @BindView(R.id.unit_ll)
    LinearLayout unitLl;
    @BindView(R.id.spending_tv)
    TextView spendingTv;//专项经费
    @BindView(R.id.budget_amount_tv)
    TextView budgetAmountTv;//预算总额
    @BindView(R.id.overspend_tv)
    TextView overspendTv;//超支金额
    @BindView(R.id.output_cpb)
    RoundCornerProgressBar outputCpb;//产出目标
    @BindView(R.id.output_percent_tv)
    TextView outputPercentTv;
    @BindView(R.id.revever_cpb)
    RoundCornerProgressBar reveverCpb;//效果目标
    @BindView(R.id.revever_percent_tv)
    TextView reveverPercentTv;
    @BindView(R.id.budget_cpb)
    RoundCornerProgressBar budgetCpb;//执行目标
    @BindView(R.id.budget_percent_tv)
    TextView budgetPercentTv;
    @BindView(R.id.system_cpb)
    RoundCornerProgressBar systemCpb;//制度目标
    @BindView(R.id.system_percent_tv)
    TextView systemPercentTv;
    @BindView(R.id.assess_cpb)
    RoundCornerProgressBar assessCpb;//评价目标
    @BindView(R.id.assess_percent_tv)
    TextView assessPercentTv;
    @BindView(R.id.budget_item_mLv)
    MyListView budgetItemMLv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_budget;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        new TopMenuHeader(context)
                .init(true, "测试预算监控", null)
                .setListener(this);

        // The five bars get fixed values 20, 30, 40, 50 and 60. The percent text views beside them
        // are never updated, so their text can differ from the bars.
        outputCpb.setProgress(20);
        outputCpb.setProgressColor(Color.parseColor("#f0721b"));

        reveverCpb.setProgress(30);
        reveverCpb.setProgressColor(Color.parseColor("#f0721b"));

        budgetCpb.setProgress(40);
        budgetCpb.setProgressColor(Color.parseColor("#f0721b"));

        systemCpb.setProgress(50);
        systemCpb.setProgressColor(Color.parseColor("#f0721b"));

        assessCpb.setProgress(60);
        assessCpb.setProgressColor(Color.parseColor("#f0721b"));

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after super.onCreate; initView writes to these fields and
        // needs them set.
        ButterKnife.bind(this);
    }
}
