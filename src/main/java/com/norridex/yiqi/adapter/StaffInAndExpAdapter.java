/*
 * Shows one row per staff DataBean from the income-and-expense result, with department, user name,
 * position, three money totals and two counts. getView inflates item_staff_in_and_exp only when no
 * recycled row is given, and keeps the ButterKnife holder as the row's tag. On every call it
 * rewrites all eight texts, so a reused row never keeps values from its previous item.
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
import com.norridex.yiqi.beanrs.StaffInAndExpRsBean;

import java.util.List;

public class StaffInAndExpAdapter extends BaseAdapter {

    private Context context;
    private List<StaffInAndExpRsBean.ResultBean.DataBean> dataBeans;

    public StaffInAndExpAdapter(Context context, List<StaffInAndExpRsBean.ResultBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle; any other row comes from here and
        // already carries its holder as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_staff_in_and_exp, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StaffInAndExpRsBean.ResultBean.DataBean dataBean = dataBeans.get(position);
        holder.depNameTv.setText(dataBean.getDepName());
        holder.leaderTv.setText(dataBean.getUserName());
        holder.positionTv.setText(dataBean.getPosition());
        // The money fields map as follows: myOverPayTv shows the handler income total, myIncomeTv
        // the reimbursement total, and myPayTv the handler expense total.
        holder.myOverPayTv.setText(dataBean.getHandlerIncomeTotal());
        holder.myIncomeTv.setText(dataBean.getReimburMoneyTotal());
        holder.myPayTv.setText(dataBean.getHandlerExpenseTotal());
        holder.my_count1_tv.setText(dataBean.getCount1());
        holder.my_count2_tv.setText(dataBean.getCount2());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.leader_tv)
        TextView leaderTv;
        @BindView(R.id.dep_name_tv)
        TextView depNameTv;
        @BindView(R.id.position_tv)
        TextView positionTv;
        @BindView(R.id.my_over_pay_tv)
        TextView myOverPayTv;
        @BindView(R.id.my_income_tv)
        TextView myIncomeTv;
        @BindView(R.id.my_pay_tv)
        TextView myPayTv;
        @BindView(R.id.my_count1_tv)
        TextView my_count1_tv;
        @BindView(R.id.my_count2_tv)
        TextView my_count2_tv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
