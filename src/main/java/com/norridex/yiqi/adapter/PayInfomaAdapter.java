/*
 * Shows one expense record per row by copying five fields of the bean into the row's text views.
 * Row views are reused through a holder kept in the view's tag. Every field is set on each bind,
 * so a recycled row never keeps old values.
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
import com.norridex.yiqi.beanrs.PayInfomaRsBean;

import java.util.List;

/**
 * Expense details: expense type, finance subject, amount, project and time.
 */
public class PayInfomaAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference and not copied, so changes the host makes appear after
     * notifyDataSetChanged; a null list fails in getCount.
     */
    private List<PayInfomaRsBean.ResultBean.DataBean> allData;

    public PayInfomaAdapter(Context context, List<PayInfomaRsBean.ResultBean.DataBean> allData) {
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
        // Only a row shown for the first time is inflated and bound; recycled rows carry their
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_infoma, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PayInfomaRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.payInfomaTypeTv.setText(bean.getExpensetypeName());
        holder.payInfomaSubjectTv.setText(bean.getFinanceSubjectName());
        // The amount goes to setText as returned, with no formatting here.
        holder.payInfomaMoneyTv.setText(bean.getExpenseAccount());
        holder.payInfomaProgramTv.setText(bean.getProgramName());
        holder.payInfomaTimeTv.setText(bean.getRecordTime());
        return convertView;
    }

    /**
     * Lets each row view do its id lookups once instead of on every bind.
     */
    static class ViewHolder {
        @BindView(R.id.pay_infoma_type_tv)
        TextView payInfomaTypeTv;
        @BindView(R.id.pay_infoma_subject_tv)
        TextView payInfomaSubjectTv;
        @BindView(R.id.pay_infoma_money_tv)
        TextView payInfomaMoneyTv;
        @BindView(R.id.pay_infoma_program_tv)
        TextView payInfomaProgramTv;
        @BindView(R.id.pay_infoma_time_tv)
        TextView payInfomaTimeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
