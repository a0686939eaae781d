/*
 * Lists projects, one row each, with project number, project name and labelled income and expense
 * totals. The host's list is kept by reference in projDataBean and read on each getCount, getItem
 * and getView. It must be non-null, and any change to it needs notifyDataSetChanged. getView
 * inflates item_proj_in_and_exp only when the list view passes no recycled row, storing the
 * ViewHolder in the row's tag so later calls reuse its views.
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
import com.norridex.yiqi.beanrs.ProjInAndExpRsBean;

import java.util.List;

/**
 * Income and expense per project: number, name, income and expense.
 */
public class ProjInAndExpAdapter extends BaseAdapter {

    private Context context;
    private List<ProjInAndExpRsBean.ResultBean.DataBean> projDataBean;

    public ProjInAndExpAdapter(Context context, List<ProjInAndExpRsBean.ResultBean.DataBean> projDataBean) {
        this.context = context;
        this.projDataBean = projDataBean;
    }

    @Override
    public int getCount() {
        return projDataBean.size();
    }

    @Override
    public Object getItem(int position) {
        return projDataBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not stay with a project when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_proj_in_and_exp, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProjInAndExpRsBean.ResultBean.DataBean bean = projDataBean.get(position);
        holder.projNumberTv.setText(bean.getProgramNumber());
        holder.projNameTv.setText(bean.getProgramName());
        // Totals follow fixed labels, 收入 for income and 支出 for expense, so an income total of 300
        // shows "收入：300".
        holder.projIncomeTv.setText("收入：" + bean.getIncome_total_count());
        holder.projExpenseTv.setText("支出：" + bean.getExpense_total_count());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.proj_number_tv)
        TextView projNumberTv;
        @BindView(R.id.proj_name_tv)
        TextView projNameTv;
        @BindView(R.id.proj_income_tv)
        TextView projIncomeTv;
        @BindView(R.id.proj_expense_tv)
        TextView projExpenseTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
