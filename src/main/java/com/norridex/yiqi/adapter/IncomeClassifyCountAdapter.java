/*
 * Lists one category total per row, reusing row views through a holder kept in each view's tag.
 * Apart from the data itself, only mtype changes the output: it chooses the label placed before
 * the amount.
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
import com.norridex.yiqi.beanrs.IncomeClassifyCountRsBean;

import java.util.List;

/**
 * Income or expense summed by category: category and amount. mtype 1 labels the amount as income,
 * 2 as expense.
 */
public class IncomeClassifyCountAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference and not copied; it must not be null, because getCount reads its size.
     */
    private List<IncomeClassifyCountRsBean.ResultBean.DataBean> allData;
    /**
     * Only 1 selects the income label; every other value, not just 2, gets the expense label.
     */
    private int mtype;

    public IncomeClassifyCountAdapter(Context context, List<IncomeClassifyCountRsBean.ResultBean.DataBean> allData, int mtype) {
        this.context = context;
        this.allData = allData;
        this.mtype = mtype;
    }

    @Override
    public int getCount() {
        return allData.size();
    }

    @Override
    public Object getItem(int position) {
        return allData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_income_classify_count, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.classifyNameTv.setText(allData.get(position).getTypeName());
        // For example, mtype 1 and an amount of 250 give 收入：250, while mtype 2 (or 0) gives
        // 支出：250. The amount is concatenated as returned, with no formatting.
        holder.classifyMoneyTv.setText((mtype == 1 ? "收入：" : "支出：") + allData.get(position).getAmount());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.classify_name_tv)
        TextView classifyNameTv;
        @BindView(R.id.classify_money_tv)
        TextView classifyMoneyTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
