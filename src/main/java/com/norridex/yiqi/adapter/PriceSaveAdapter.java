/*
 * Shows one row per fund account, with its bank name and three labelled amounts: total income,
 * total expense and balance. The entry list is held by reference and read on each getCount,
 * getItem and getView, so it must be non-null and changes need notifyDataSetChanged. Rows are
 * inflated from item_price_save only when no recycled row is given, and each one carries its
 * ViewHolder in its tag.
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
import com.norridex.yiqi.beanrs.PriceSaveRsBean;

import java.util.List;

/**
 * Fund inventory per account: account, income, expense and balance.
 */
public class PriceSaveAdapter extends BaseAdapter {

    private Context context;
    private List<PriceSaveRsBean.ResultBean.DataBean> allData;

    public PriceSaveAdapter(Context context, List<PriceSaveRsBean.ResultBean.DataBean> allData) {
        this.context = context;
        this.allData = allData;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_price_save, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PriceSaveRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.priceSaveAccountTv.setText(bean.getBankName());
        // Each amount is appended to a fixed Chinese label with a full-width colon (收入 income, 支出
        // expense, 结余 balance). A total_income of 500 shows as "收入：500", and a null value from the
        // getter would show as "收入：null".
        holder.priceSaveIncomeTv.setText("收入：" + bean.getTotal_income());
        holder.priceSaveExpenseTv.setText("支出：" + bean.getTotal_expense());
        holder.priceSaveSurplusTv.setText("结余：" + bean.getSurplus());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.price_save_account_tv)
        TextView priceSaveAccountTv;
        @BindView(R.id.price_save_income_tv)
        TextView priceSaveIncomeTv;
        @BindView(R.id.price_save_expense_tv)
        TextView priceSaveExpenseTv;
        @BindView(R.id.price_save_surplus_tv)
        TextView priceSaveSurplusTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
