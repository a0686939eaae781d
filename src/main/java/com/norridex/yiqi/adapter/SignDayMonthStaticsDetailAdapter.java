/*
 * Feeds a list view with one row per entry of the list it is given, each row showing the entry's
 * staff name and department name. getCount and getItem read that list directly. getView inflates
 * item_sign_staff only when no row is offered for reuse, keeps the row's two text views in a
 * ViewHolder stored as the row's tag, and fills both on every call.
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
import com.norridex.yiqi.beanrs.DayStatisticalNoAttendanceRsBean;

import java.util.List;

/**
 * People of a department without a sign-in that day: name and department.
 */
public class SignDayMonthStaticsDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list itself, not a copy, so rows follow the caller's later changes once
     * notifyDataSetChanged is called.
     */
    private List<DayStatisticalNoAttendanceRsBean.ResultBean.DataBean> allData;

    public SignDayMonthStaticsDetailAdapter(Context context, List<DayStatisticalNoAttendanceRsBean.ResultBean.DataBean> allData) {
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
        // The position doubles as the id, so an id names a row slot rather than an entry and
        // shifts when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row gets a new holder; a recycled row hands back the holder set
        // on it here, which the cast below relies on.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_staff, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call so a reused row never keeps the previous entry's name
        // or department.
        DayStatisticalNoAttendanceRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.signStaffNameTv.setText(bean.getStaffName());
        holder.signStaffDepartTv.setText(bean.getDepartName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.sign_staff_name_tv)
        TextView signStaffNameTv;
        @BindView(R.id.sign_staff_depart_tv)
        TextView signStaffDepartTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
