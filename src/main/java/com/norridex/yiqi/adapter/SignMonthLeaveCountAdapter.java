/*
 * Backs a list view of leave entries, one row per entry of the given list, showing staff name,
 * leave type name, start time and end time. getView inflates item_sign_month_leave only when no
 * row is offered for reuse, keeps its four text views in a ViewHolder tagged on the row, and
 * refills all four from the entry at that position on each call.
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
import com.norridex.yiqi.beanrs.SignMonthLeaveCountRsBean;

import java.util.List;

/**
 * Leave of the month: name, leave type, start and end.
 */
public class SignMonthLeaveCountAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so count and rows follow the caller's list after notifyDataSetChanged.
     */
    private List<SignMonthLeaveCountRsBean.ResultBean.DataBean> allData;

    public SignMonthLeaveCountAdapter(Context context, List<SignMonthLeaveCountRsBean.ResultBean.DataBean> allData) {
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
        // Position serves as the id, so ids are not stable when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating and binding happen once per row view; recycled rows carry their holder as the
        // tag, so every row must come from this branch for the cast below to hold.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_month_leave, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SignMonthLeaveCountRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.leaveNameTv.setText(bean.getStaffName());
        holder.leaveTypeTv.setText(bean.getLeaveTypeName());
        // Start and end get a fixed label in front of the value: a start time of 08:30 shows as
        // 开始：08:30, and a null value shows the label followed by null.
        holder.leaveStartTv.setText("开始：" + bean.getStartTime());
        holder.leaveEndTv.setText("结束：" + bean.getEndTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.leave_name_tv)
        TextView leaveNameTv;
        @BindView(R.id.leave_type_tv)
        TextView leaveTypeTv;
        @BindView(R.id.leave_start_tv)
        TextView leaveStartTv;
        @BindView(R.id.leave_end_tv)
        TextView leaveEndTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
