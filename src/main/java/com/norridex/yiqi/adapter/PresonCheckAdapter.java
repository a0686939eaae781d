/*
 * Lists sign-in records, one row per record, showing staff name, department, project, weather,
 * remark and the sign time split into date and time. getView reuses a row's holder through the
 * view tag and fills every field on each call. When a record has no sign time, a fixed label
 * replaces the time and a separately formatted date is shown.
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
import com.norridex.yiqi.beanrs.PersonCheckRsBean;

import java.util.ArrayList;
import java.util.List;

public class PresonCheckAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty list set here is replaced by the constructor, which stores the caller's list
     * itself. Later changes to that list therefore show up on the next redraw.
     */
    private List<PersonCheckRsBean.ResultBean.DataBean.SignListBean> data = new ArrayList<>();

    public PresonCheckAdapter(Context context, List<PersonCheckRsBean.ResultBean.DataBean.SignListBean> datas) {
        this.context = context;
        this.data = datas;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        // Inflating only when no recycled view is given keeps one holder per row view, found again
        // through getTag.
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.lv_fg_presonstate_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvLvFgPresonstateItemName.setText(data.get(i).getStaffName());
        holder.tvLvFgPresonstateItemProject.setText(data.get(i).getProgramName());
        holder.tvLvFgPresonstateItemBumen.setText(data.get(i).getDepartName());
        holder.tvLvFgPresonstateItemTianqi.setText(data.get(i).getWeather());
        holder.remarkTv.setText(data.get(i).getRemark());
        // Checks for both null and empty, so either case falls through to the no-record branch.
        if (data.get(i).getSignTime() != null && !"".equals(data.get(i).getSignTime())) {
            String s = data.get(i).getSignTime();
            // first 10 characters are the date, the rest is the time
            holder.tvLvFgPresonstateItemTime.setText(s.substring(10, s.length()));
            holder.tvLvFgPresonstateItemDate.setText(s.substring(0, 10));
        } else {
            // With no sign time, the time cell shows a fixed label and the date comes from
            // getFormat_qdtime.
            holder.tvLvFgPresonstateItemTime.setText("无考勤");
            holder.tvLvFgPresonstateItemDate.setText(data.get(i).getFormat_qdtime());
        }
        return view;
    }

    /**
     * Holds the seven text views of one row. The constructor fills them from the row view by their
     * ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_lv_fg_presonstate_item_name)
        TextView tvLvFgPresonstateItemName;
        @BindView(R.id.tv_lv_fg_presonstate_item_bumen)
        TextView tvLvFgPresonstateItemBumen;
        @BindView(R.id.tv_lv_fg_presonstate_item_project)
        TextView tvLvFgPresonstateItemProject;
        @BindView(R.id.tv_lv_fg_presonstate_item_tianqi)
        TextView tvLvFgPresonstateItemTianqi;
        @BindView(R.id.tv_lv_fg_presonstate_item_time)
        TextView tvLvFgPresonstateItemTime;
        @BindView(R.id.tv_lv_fg_presonstate_item_date)
        TextView tvLvFgPresonstateItemDate;
        @BindView(R.id.remark_tv)
        TextView remarkTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
