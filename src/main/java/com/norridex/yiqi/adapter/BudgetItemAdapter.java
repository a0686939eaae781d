/*
 * Lists first-level budget entries in a ListView. Each row shows a 1-based index, the name, the
 * budget amount, the spending and the overspend, with a backslash in place of zero amounts. Rows
 * are inflated from item_budget_item_detail once and then reused through the ViewHolder kept in
 * the view tag. Tapping a name opens a dialog with the full text, but only when the name is cut
 * short by ellipsis.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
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
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class BudgetItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Caller's list, read directly by every adapter method.
     */
    private List<ProjectBudgetRsBean.ResultBean.DataBean.ProjectListBean> projectListBeans;

    public BudgetItemAdapter(Context context, List<ProjectBudgetRsBean.ResultBean.DataBean.ProjectListBean> projectListBeans){
        this.context = context;
        this.projectListBeans = projectListBeans;
    }

    @Override
    public int getCount() {
        return projectListBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return projectListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        final BudgetItemAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_budget_item_detail, null);
            holder = new BudgetItemAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BudgetItemAdapter.ViewHolder) convertView.getTag();
        }
        // Evaluated left to right, so the int addition comes first: row 0 shows "1" and row 9
        // shows "10".
        holder.positionTv.setText(i + 1 +"");
        holder.taskNameTv.setText(projectListBeans.get(i).getZh_name());
        // Exact comparison with zero. A zero budget replaces both the budget and the overspend
        // with one backslash character (written "\\" in source). An amount of 1200.5 shows in its
        // default string form.
        if (projectListBeans.get(i).getAmount() == 0.00){
            holder.budgetAmountTv.setText("\\");
            holder.overspendTv.setText("\\");
        }else {
            holder.budgetAmountTv.setText(projectListBeans.get(i).getAmount()+"");
            holder.overspendTv.setText(projectListBeans.get(i).getBeyond()+"");
        }
        // Spending is checked on its own, so a row can show a budget but a backslash for spending,
        // or the reverse.
        if (projectListBeans.get(i).getExpenseAccount() == 0.00){
            holder.spendingTv.setText("\\");
        }else {
            holder.spendingTv.setText(projectListBeans.get(i).getExpenseAccount()+"");
        }

        projectListBeans.get(i).getAmount();
        projectListBeans.get(i).getExpenseAccount();

        // The listener is set again on each bind and reads the holder's current text, so a
        // recycled row shows the name it now displays.
        holder.taskNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only show the full name when the text is ellipsized
                int d = holder.taskNameTv.getLayout().getEllipsisCount(holder.taskNameTv.getLineCount()-1);
                if (d>0) {
                    new CommomDialog(context, R.style.dialog, holder.taskNameTv.getText().toString()
                            , new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("一级科目").show();
                }
            }
        });

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind from the annotated ids; one instance is stored in each
     * row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.position_tv)
        TextView positionTv;
        @BindView(R.id.task_name_tv)
        TextView taskNameTv;
        @BindView(R.id.budget_amount_tv)
        TextView budgetAmountTv;
        @BindView(R.id.spending_tv)
        TextView spendingTv;
        @BindView(R.id.overspend_tv)
        TextView overspendTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
