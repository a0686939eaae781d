/*
 * Renders one budget row per project record: name and number, five amount fields, five percentage
 * bars with captions, and two nested lists fed by their own adapters. getView reuses a tagged
 * ViewHolder and reads the record at the given position. For each metric it turns the raw value
 * into a caption and a bar value by the same rule: zero shows a full bar in the neutral color with
 * "0%", and values at or above 100 keep their real caption but cap the bar at 100. The list passed
 * to the constructor is held by reference and is the only data source.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.ProjectBudgetRsBean;
import com.norridex.yiqi.utils.MyListView;

import java.text.DecimalFormat;
import java.util.List;

public class ProjectBudgetAdapter extends BaseAdapter {
    private Context context;

    private List<ProjectBudgetRsBean.ResultBean.DataBean> budgetRsBean;

    public ProjectBudgetAdapter(Context context, List<ProjectBudgetRsBean.ResultBean.DataBean> budgetRsBean) {
        this.context = context;
        this.budgetRsBean = budgetRsBean;

    }

    @Override
    public int getCount() {
        return budgetRsBean.size();
    }

    @Override
    public Object getItem(int position) {
        return budgetRsBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For a new row, the layout is inflated and bound once through ViewHolder, which is then
        // stored as the view's tag; a recycled row gets the same holder back from that tag.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project_budget, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ProjectBudgetRsBean.ResultBean.DataBean budgetData = budgetRsBean.get(position);
        // Every bound row is logged as JSON through Gson, so each bind while scrolling writes one
        // log entry.
        LogUtils.e("打印单行数据======" + new Gson().toJson(budgetData));

        // Focusable children inside a list row take focus away from the row, so both nested lists
        // are made unfocusable to keep the outer list's row clicks working.
        viewHolder.budgetItemMLv.setFocusable(false);
        viewHolder.secondMLv.setFocusable(false);

        // The pattern ##0.0 prints at least one integer digit and exactly one decimal, so 45.6
        // becomes "45.6" and 125 becomes "125.0".
        DecimalFormat df = new DecimalFormat("##0.0");

        // Values become strings by concatenation with an empty string. Each caption falls back to
        // "/" only when EmptyUtils reports the string empty or null, and the project number is
        // wrapped in parentheses.
        String programNum =  budgetData.getNumber() + "";
        String programName = budgetData.getProjectName();
        String spendingAmount = budgetData.getExpenseAccounts() + "";
        String outputAmount = budgetData.getAmouts() + "";
        String budgetAmount = budgetData.getContractAmunt() +  "";
        String receverAmount = budgetData.getAccount() + "";
        String overSpend = budgetData.getOverspend() + "";


        viewHolder.programNameTv.setText(EmptyUtils.isNotEmpty(programName) ? programName : "/");
        viewHolder.programNumTv.setText(EmptyUtils.isNotEmpty(programNum) ? "(" + programNum + ")" : "/");
        viewHolder.spendingTv.setText(EmptyUtils.isNotEmpty(spendingAmount) ? spendingAmount : "/");
        viewHolder.outputTv.setText(EmptyUtils.isNotEmpty(outputAmount) ? outputAmount : "/");
        viewHolder.budgetAmountTv.setText(EmptyUtils.isNotEmpty(budgetAmount) ? budgetAmount : "/");
        viewHolder.receverTv.setText(EmptyUtils.isNotEmpty(receverAmount) ? receverAmount : "/");
        viewHolder.overspendTv.setText(EmptyUtils.isNotEmpty(overSpend) ? overSpend : "/");


        //生产率
        double outputRate = EmptyUtils.isNotEmpty(budgetData.getA()) ? budgetData.getA() * 100 : 0;

        // getA is a fraction scaled to percent. For example, 0.456 gives 45.6, shown as "45.6%"
        // with bar progress 45.6; 1.25 gives 125, captioned "125.0%" while the bar is capped at
        // 100. Zero, including a value EmptyUtils treats as empty, draws the bar at 100 in the
        // neutral color, so an empty metric still shows a full-length track.
        if (0 == outputRate) {
            viewHolder.outputCpb.setProgress(Float.valueOf(100 + ""));
            viewHolder.outputCpb.setProgressColor(Color.parseColor("#dddddd"));
            viewHolder.outputPercentTv.setText("0%");
        } else {
            if (outputRate >= 100) {
                viewHolder.outputPercentTv.setText(df.format(outputRate) + "%");
                outputRate = 100;
            } else {
                viewHolder.outputPercentTv.setText(df.format(outputRate) + "%");
            }
            viewHolder.outputCpb.setProgress(Float.valueOf(outputRate + ""));
            viewHolder.outputCpb.setProgressColor(Color.parseColor("#f0721b"));
        }


        //回款
        double reever = EmptyUtils.isNotEmpty(budgetData.getB()) ? budgetData.getB() * 100 : 0;
        // The same zero, cap and caption rule as the output rate, applied to getB scaled by 100.
        if (0 == reever) {
            viewHolder.reveverCpb.setProgress(Float.valueOf(100 + ""));
            viewHolder.reveverCpb.setProgressColor(Color.parseColor("#dddddd"));
            viewHolder.reveverPercentTv.setText("0%");
        } else {
            if (reever >= 100) {
                viewHolder.reveverPercentTv.setText(df.format(reever) + "%");
                reever = 100;
            } else {
                viewHolder.reveverPercentTv.setText(df.format(reever) + "%");
            }
            viewHolder.reveverCpb.setProgress(Float.valueOf(reever + ""));
            viewHolder.reveverCpb.setProgressColor(Color.parseColor("#f0721b"));

        }

        //预算
        double budget = EmptyUtils.isNotEmpty(budgetData.getC()) ? budgetData.getC() * 100 : 0;
        // The same rule again, applied to getC scaled by 100.
        if (0 == budget) {
            viewHolder.budgetCpb.setProgress(Float.valueOf(100 + ""));
            viewHolder.budgetCpb.setProgressColor(Color.parseColor("#dddddd"));
            viewHolder.budgetPercentTv.setText("0%");
        } else {
            if (budget >= 100) {
                viewHolder.budgetPercentTv.setText(df.format(budget) + "%");
                budget = 100;
            } else {
                viewHolder.budgetPercentTv.setText(df.format(budget) + "%");
            }
            viewHolder.budgetCpb.setProgress(Float.valueOf(budget + ""));
            viewHolder.budgetCpb.setProgressColor(Color.parseColor("#f0721b"));
        }

        //系统里设置的完成进度
        LogUtils.e("进度这个值到底有没有===========" + budgetData.getJindu());
        // Unlike the three rates above, getJindu is not multiplied by 100, so it is taken as
        // already in percent: 80 shows "80.0%" with bar progress 80.
        double projectProgress = EmptyUtils.isNotEmpty(budgetData.getJindu()) ? budgetData.getJindu() : 0;
        if (0 == projectProgress) {
            LogUtils.e("进来了eeeeeeeeeeeeeeeeee");
            viewHolder.systemCpb.setProgress(Float.valueOf(100 + ""));
            viewHolder.systemCpb.setProgressColor(Color.parseColor("#dddddd"));
            viewHolder.systemPercentTv.setText("0%");
        } else {

            if (projectProgress >= 100) {
                viewHolder.systemPercentTv.setText(df.format(projectProgress) + "%");
                projectProgress = 100;
            } else {
                viewHolder.systemPercentTv.setText(df.format(projectProgress) + "%");
            }

            viewHolder.systemCpb.setProgress(Float.valueOf(projectProgress + ""));
            viewHolder.systemCpb.setProgressColor(Color.parseColor("#f0721b"));
        }

        //评估完成进度
        String assessSchedule = budgetData.getPrj_schedule();
        // The schedule arrives as a string. Null, empty or exactly "0" takes the neutral branch;
        // otherwise it must parse with Double.valueOf. For example, "150" gives the caption
        // "150.0%", and the string is then replaced by "100" so the bar caps.
        if (!EmptyUtils.isEmpty(assessSchedule) && !"0".equals(assessSchedule)) {
            if (Double.valueOf(assessSchedule) >= 100) {
                viewHolder.assessPercentTv.setText(df.format(Double.valueOf(assessSchedule)) + "%");
                assessSchedule = "100";

            } else {
                viewHolder.assessPercentTv.setText(df.format(Double.valueOf(assessSchedule)) + "%");
            }
            viewHolder.assessCpb.setProgress(Float.valueOf(assessSchedule + ""));
            viewHolder.assessCpb.setProgressColor(Color.parseColor("#f0721b"));
        } else {
            viewHolder.assessCpb.setProgress(Float.valueOf(100 + ""));
            viewHolder.assessCpb.setProgressColor(Color.parseColor("#dddddd"));
            viewHolder.assessPercentTv.setText("0%");
        }

        // A fresh adapter is built for each nested list on every bind, so each row shows the
        // current record's two project lists rather than those of the row it replaced.
        BudgetItemAdapter budgetItemAdapter = new BudgetItemAdapter(context, budgetData.getProjectList());
        viewHolder.budgetItemMLv.setAdapter(budgetItemAdapter);

        BudgetSecItemAdapter budgetSecItemAdapter = new BudgetSecItemAdapter(context, budgetData.getProjectList1());
        viewHolder.secondMLv.setAdapter(budgetSecItemAdapter);

        return convertView;
    }

    /**
     * Butter Knife fills these fields through ProjectBudgetAdapter$ViewHolder_ViewBinding, so
     * their names and ids must stay in step with that class and with the item_project_budget
     * layout.
     */
    static class ViewHolder {

        @BindView(R.id.program_name_tv)
        TextView programNameTv;
        @BindView(R.id.program_num_tv)
        TextView programNumTv;
        @BindView(R.id.unit_ll)
        LinearLayout unitLl;
        @BindView(R.id.spending_tv)
        TextView spendingTv;
        @BindView(R.id.output_tv)
        TextView outputTv;
        @BindView(R.id.budget_amount_tv)
        TextView budgetAmountTv;
        @BindView(R.id.recever_tv)
        TextView receverTv;
        @BindView(R.id.overspend_tv)
        TextView overspendTv;
        @BindView(R.id.output_cpb)
        RoundCornerProgressBar outputCpb;
        @BindView(R.id.output_percent_tv)
        TextView outputPercentTv;
        @BindView(R.id.revever_cpb)
        RoundCornerProgressBar reveverCpb;
        @BindView(R.id.revever_percent_tv)
        TextView reveverPercentTv;
        @BindView(R.id.budget_cpb)
        RoundCornerProgressBar budgetCpb;
        @BindView(R.id.budget_percent_tv)
        TextView budgetPercentTv;

        @BindView(R.id.system_cpb)
        RoundCornerProgressBar systemCpb;
        @BindView(R.id.system_percent_tv)
        TextView systemPercentTv;

        @BindView(R.id.assess_cpb)
        RoundCornerProgressBar assessCpb;
        @BindView(R.id.assess_percent_tv)
        TextView assessPercentTv;
        @BindView(R.id.budget_item_mLv)
        MyListView budgetItemMLv;
        @BindView(R.id.second_Mlv)
        MyListView secondMLv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
