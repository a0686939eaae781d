/*
 * Turns AlreadyBalanceRsBean data beans into ListView rows. Each row view is inflated once, and
 * getView refills its four text fields from the bean at the given position.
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
import com.norridex.yiqi.beanrs.AlreadyBalanceRsBean;

import java.util.List;

/**
 * Rows of settlements already made: project, settled amount, state and time. A tap opens the
 * detail (in the host).
 */
public class AlreadyBalanceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, not copied. Changes the host makes show up after notifyDataSetChanged,
     * and a null list makes getCount throw.
     */
    private List<AlreadyBalanceRsBean.ResultBean.DataBean> mdata;

    public AlreadyBalanceAdapter(Context context, List<AlreadyBalanceRsBean.ResultBean.DataBean> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder in its tag, so the lookup by id happens
        // once per inflated row.
        if (convertView == null) {
            // Because the parent is null, the layout_ attributes on the item layout's root are
            // ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_already_balance, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AlreadyBalanceRsBean.ResultBean.DataBean bean = mdata.get(position);
        holder.balanceProgramNameTv.setText(bean.getProgramName());
        // Only the amount gets a label; the other three values are shown as the bean returns them.
        holder.balanceMoneyTv.setText("结算金额：" + bean.getCalBalance());
        holder.balanceStateTv.setText(bean.getCalStatus());
        holder.balanceTimeTv.setText(bean.getInserttime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.balance_program_name_tv)
        TextView balanceProgramNameTv;
        @BindView(R.id.balance_money_tv)
        TextView balanceMoneyTv;
        @BindView(R.id.balance_state_tv)
        TextView balanceStateTv;
        @BindView(R.id.balance_time_tv)
        TextView balanceTimeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
