/*
 * Backs a list view of overtime entries, one row per entry of the given list, showing staff name,
 * start time and end time. getView inflates item_sign_month_over_time only for a row not offered
 * for reuse, caches its three text views in a ViewHolder set as the row's tag, and refills them
 * from the entry at the position each time.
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
import com.norridex.yiqi.beanrs.SignMonthOverTimeRsBean;

import java.util.List;

/**
 * Overtime of the month: name, start and end.
 */
public class SignMonthOverTimeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference; the caller's edits appear after notifyDataSetChanged.
     */
    private List<SignMonthOverTimeRsBean.ResultBean.DataBean> allData;

    public SignMonthOverTimeAdapter(Context context, List<SignMonthOverTimeRsBean.ResultBean.DataBean> allData) {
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
        // The id is just the position, so it names a slot, not an entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as the tag, so only new rows inflate and bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_month_over_time, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three texts are written on every call, so a reused row keeps nothing of the entry it
        // showed before.
        SignMonthOverTimeRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.overTimeNameTv.setText(bean.getStaffName());
        // The values carry fixed labels: an end time of 18:00 shows as 结束：18:00, and a null value
        // shows the label followed by null.
        holder.overTimeStartTv.setText("开始：" + bean.getStartTime());
        holder.overTimeEndTv.setText("结束：" + bean.getEndTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.over_time_name_tv)
        TextView overTimeNameTv;
        @BindView(R.id.over_time_start_tv)
        TextView overTimeStartTv;
        @BindView(R.id.over_time_end_tv)
        TextView overTimeEndTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
