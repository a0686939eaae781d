/*
 * Lists the staff entries of one day's project statistic, one row per item of the details list.
 * Each row shows the entry's name, address, check-in time and weather, and rows are reused through
 * a ViewHolder kept as the view's tag.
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
import com.norridex.yiqi.bean.ProgramStaffBean;
import com.norridex.yiqi.beanrs.ProjectDayStatisticRsBean;

import java.util.List;

public class DayStatisticProgramPeopleAdapter extends BaseAdapter {
    private Context context;
    //模型数据类
    private ProjectDayStatisticRsBean.ResultBean.DataBean data;

    private List<ProgramStaffBean> details;

    public DayStatisticProgramPeopleAdapter(Context context, ProjectDayStatisticRsBean.ResultBean.DataBean data) {
        this.context = context;
        this.data = data;
        // The details list is read once, here. If getDatails returns null, getCount throws; if it
        // later returns a different list, the adapter does not see it.
        details = data.getDatails();
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int i) {
        return details.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lv_sign_program_people_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_lv_program_add.setText(details.get(i).getAddress());
        holder.tv_lv_program_name.setText(details.get(i).getStaffName());
        String qdtime = details.get(i).getQdtime();
        // The text keeps everything from the first space, space included, so a value "X 08:30:00"
        // shows " 08:30:00". A value without a space gives indexOf -1, and substring then throws
        // StringIndexOutOfBoundsException.
        holder.tv_lv_program_time.setText(qdtime.substring(qdtime.indexOf(" ")));
        holder.tv_lv_program_weather.setText(details.get(i).getWeather());
        return view;
    }



    static class ViewHolder {
        @BindView(R.id.tv_lv_program_name)
        TextView tv_lv_program_name;
        @BindView(R.id.tv_lv_program_add)
        TextView tv_lv_program_add;
        @BindView(R.id.tv_lv_program_time)
        TextView tv_lv_program_time;
        @BindView(R.id.tv_lv_program_weather)
        TextView tv_lv_program_weather;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
