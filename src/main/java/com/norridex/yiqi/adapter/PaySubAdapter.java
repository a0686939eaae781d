/*
 * Shows one list row per expense entry, with the finance subject name and the expense amount. The
 * adapter keeps the host's list by reference, and getCount, getItem and getView all read it, so
 * the list must not be null. After the host changes it, notifyDataSetChanged must be called for
 * the rows to show the change. getView inflates item_pay_sub only when no recycled row is passed
 * in, and keeps a ViewHolder in the row's tag for reuse.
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
import com.norridex.yiqi.beanrs.PaySubRsBean;

import java.util.List;

/**
 * Expenses summed by finance subject: subject and amount.
 */
public class PaySubAdapter extends BaseAdapter {

    private Context context;
    private List<PaySubRsBean.ResultBean.DataBean> allData;

    public PaySubAdapter(Context context, List<PaySubRsBean.ResultBean.DataBean> allData) {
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
        // The id is just the position, so it does not follow an entry when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_sub, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PaySubRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.paySubNameTv.setText(bean.getFinanceSubjectName());
        holder.paySubMoneyTv.setText(bean.getExpenseAccount());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.pay_sub_name_tv)
        TextView paySubNameTv;
        @BindView(R.id.pay_sub_money_tv)
        TextView paySubMoneyTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
