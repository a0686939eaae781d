/*
 * Feeds a list view of sign-in entries, one row per entry of the given list, showing staff name,
 * address, sign-in time and weather. getView inflates lv_sign_program_people_item only when no row
 * is offered for reuse, caches the four text views in a ViewHolder stored as the row's tag, and
 * fills all four from the entry at that position on every call.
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
import com.norridex.yiqi.beanrs.SignMonthProgramPeopleDetailRsBean;

import java.util.List;

/**
 * Sign-ins of the people of one project: name, place, time and weather, in the row of
 * DayStatisticProgramPeopleAdapter.
 */
public class SignProgramPeopleAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list itself, so count and rows follow its changes after notifyDataSetChanged.
     */
    private List<SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean> allData;

    public SignProgramPeopleAdapter(Context context, List<SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean> allData) {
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
        // Position stands in as the id, so an id is tied to a slot and changes when entries are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row inflates and binds; a recycled one returns the holder placed on its tag
        // here, which the cast below assumes.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_sign_program_people_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is written on each call so a reused row never mixes in values from the entry
        // it showed before.
        SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.tvLvProgramName.setText(bean.getStaffName());
        holder.tvLvProgramAdd.setText(bean.getAddress());
        // Unlike the leave and overtime rows, these values go in with no label, exactly as the
        // entry holds them.
        holder.tvLvProgramTime.setText(bean.getQdtime());
        holder.tvLvProgramWeather.setText(bean.getWeather());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_lv_program_name)
        TextView tvLvProgramName;
        @BindView(R.id.tv_lv_program_add)
        TextView tvLvProgramAdd;
        @BindView(R.id.tv_lv_program_time)
        TextView tvLvProgramTime;
        @BindView(R.id.tv_lv_program_weather)
        TextView tvLvProgramWeather;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
