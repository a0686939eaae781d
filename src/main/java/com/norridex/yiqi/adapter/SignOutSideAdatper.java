/*
 * Lists outside sign-in records, one row per DataBean, showing staff name, address, sign time and
 * weather. A row is inflated from lv_sign_program_people_item only when no recycled view is given.
 * Its holder, a DayStatisticProgramPeopleAdapter.ViewHolder, is stored as the view's tag and cast
 * back on reuse. All four texts are rewritten on each call, so a reused row shows only the current
 * record.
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
import com.norridex.yiqi.beanrs.LeaveAndOutsideRsBean;

import java.util.List;

/**
 * 功能描述：外出签到
 */

public class SignOutSideAdatper extends BaseAdapter {

    private Context context;
    private List<LeaveAndOutsideRsBean.ResultBean.DataBean> details;//外出list

    public SignOutSideAdatper(Context context, List<LeaveAndOutsideRsBean.ResultBean.DataBean> details) {
        this.context = context;
        this.details = details;
    }


    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayStatisticProgramPeopleAdapter.ViewHolder holder = null;
        // A recycled row always carries the holder this branch stored as its tag when the row was
        // inflated.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.lv_sign_program_people_item,null);
             holder = new DayStatisticProgramPeopleAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
             holder= (DayStatisticProgramPeopleAdapter.ViewHolder) convertView.getTag();
        }
        holder.tv_lv_program_add.setText(details.get(position).getAddress());
        holder.tv_lv_program_name.setText(details.get(position).getStaffName());
        String qdtime = details.get(position).getQdtime();
        // Shows qdtime from its first space on, space included, so "A B" becomes " B". A qdtime
        // with no space makes indexOf return -1, and substring then throws; a null qdtime also
        // throws.
        holder.tv_lv_program_time.setText(qdtime.substring(qdtime.indexOf(" ")));
        holder.tv_lv_program_weather.setText(details.get(position).getWeather());
        return convertView;
    }
    /**
     * Declares the four tv_lv_program text views, which ButterKnife fills from the row view passed
     * to the constructor.
     */
    static class ViewHolder{
        @BindView(R.id.tv_lv_program_name)
        TextView tv_lv_program_name;
        @BindView(R.id.tv_lv_program_add)
        TextView tv_lv_program_add;
        @BindView(R.id.tv_lv_program_time)
        TextView tv_lv_program_time;
        @BindView(R.id.tv_lv_program_weather)
        TextView tv_lv_program_weather;

        ViewHolder(View v){
            ButterKnife.bind(this,v);
        }
    }
}
