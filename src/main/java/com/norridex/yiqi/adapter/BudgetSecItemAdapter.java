/*
 * Lists second-level budget entries in a ListView. Each row shows a 1-based index, the first-level
 * name, the expense type name, the budget amount, the actual spending and the overspend. Amounts
 * arrive as strings and are compared with the text "0", and a backslash is shown in place of a
 * zero. Rows come from item_budget_sec_item and are reused through the ViewHolder stored in each
 * view tag.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.ProjectBudgetRsBean;

import java.util.List;

public class BudgetSecItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Caller's list, read directly for the count, the items and the row data.
     */
    private List<ProjectBudgetRsBean.ResultBean.DataBean.ProjectListBean1> projectListBean1s;

    public BudgetSecItemAdapter(Context context, List<ProjectBudgetRsBean.ResultBean.DataBean.ProjectListBean1> projectListBean1s){
        this.context = context;
        this.projectListBean1s = projectListBean1s;
    }

    @Override
    public int getCount() {
        return projectListBean1s.size();
    }

    @Override
    public Object getItem(int i) {
        return projectListBean1s.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_budget_sec_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The entry is fetched once and reused for every field of the row.
        ProjectBudgetRsBean.ResultBean.DataBean.ProjectListBean1 projectListBean1 = projectListBean1s.get(i);

        // The int addition happens before the string concatenation, so row 0 shows "1".
        holder.positionTv.setText(i + 1 +"");
        holder.fistSubjectTv.setText(projectListBean1.getZh_name());
        holder.secSubjectTv.setText(projectListBean1.getExpensetypeName());
        // Exact text match with "0": "0.00" or "0.0" is shown as is. getAmount must be non-null
        // because equals is called on it. A zero budget also hides the overspend behind a
        // backslash.
        if (projectListBean1.getAmount().equals("0")){
            holder.budgetAmountTv.setText("\\");
            holder.overSpendTv.setText("\\");
        }else {
            holder.budgetAmountTv.setText(projectListBean1.getAmount()+"");
            // The overspend column shows getMoney, and only when a budget exists.
            holder.overSpendTv.setText(projectListBean1.getMoney()+"");
        }
        // Same rule for the actual amount, checked on its own: "0" becomes a backslash and any
        // other text is shown unchanged.
        if (projectListBean1.getActual().equals("0")){
            holder.actualTv.setText("\\");
        }else {
            holder.actualTv.setText(projectListBean1.getActual()+"");
        }

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind from the annotated ids and reused through the row tag.
     */
    static class ViewHolder {
        @BindView(R.id.position_tv)
        TextView positionTv;
        @BindView(R.id.fist_subject_tv)
        TextView fistSubjectTv;
        @BindView(R.id.sec_subject_tv)
        TextView secSubjectTv;
        @BindView(R.id.budget_amount_tv)
        TextView budgetAmountTv;
        @BindView(R.id.actual_tv)
        TextView actualTv;
        @BindView(R.id.over_spend_tv)
        TextView overSpendTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
