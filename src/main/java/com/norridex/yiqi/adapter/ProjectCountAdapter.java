/*
 * Lists task-count records, one row each from lv_fg_projectcount_item. Each row shows the record's
 * program, task and major-name text, the completed amount with its unit, the countdown, planned
 * time and total, plus a round progress bar driven by a percentage string. getView reuses a tagged
 * Butter Knife ViewHolder and reads every value from the record at the given position in the
 * caller's list, which is held by reference.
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
import com.norridex.yiqi.beanrs.ProjectCountRsBean;
import com.norridex.yiqi.utils.RoundProgressBar;

import java.util.List;

public class ProjectCountAdapter extends BaseAdapter {
    private Context context;
    private List<ProjectCountRsBean.ResultBean.DataBean> data;


    public ProjectCountAdapter(Context context, List<ProjectCountRsBean.ResultBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and bound once, and the holder is kept as its tag so that recycled
        // rows skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lv_fg_projectcount_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvLvFgProjectcountItemProjectname.setText(data.get(position).getProgramName());
        viewHolder.tvLvFgProjectcountItemRenwumingcheng.setText(data.get(position).getTaskName());
        viewHolder.tvLvFgProjectcountItemFuzeren.setText(data.get(position).getMajorName());
        // The completed amount and its unit are concatenated with no separator, so an amount of 12
        // and a unit of "m" give "12m".
        viewHolder.tvLvFgProjectcountItemWanchengshuliang.setText(data.get(position).getCountAmount()+data.get(position).getUnit());
        viewHolder.tvLvFgProjectcountItemDays.setText(data.get(position).getCountDown());
        viewHolder.tvLvFgProjectcountItemTime.setText(data.get(position).getPlanTime());
        viewHolder.tvLvFgProjectcountItemTime.setText(data.get(position).getPlanTime());
        viewHolder.tvLvFgProjectcountItemZongshu.setText(data.get(position).getAmount());

        // strip the trailing percent sign
        String pr = data.get(position).getPercentage().substring(0, data.get(position).getPercentage().length()-1);
        // The percentage is expected to end in exactly one percent sign: "75%" becomes "75" and
        // sets the bar to 75.
        try {
            // parseFloat accepts decimals, so "62.5%" yields a progress of 62.5.
            viewHolder.rpbLvFgProjectcountItem.setProgress(Float.parseFloat(pr));
        }catch (Exception e){
            // unparsable percentage leaves the progress unchanged
        }
        return view;
    }

    /**
     * Butter Knife fills these fields through ProjectCountAdapter$ViewHolder_ViewBinding, so their
     * ids must match that class and the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_lv_fg_projectcount_item_projectname)
        TextView tvLvFgProjectcountItemProjectname;
        @BindView(R.id.tv_lv_fg_projectcount_item_renwumingcheng)
        TextView tvLvFgProjectcountItemRenwumingcheng;
        @BindView(R.id.tv_lv_fg_projectcount_item_fuzeren)
        TextView tvLvFgProjectcountItemFuzeren;
        @BindView(R.id.tv_lv_fg_projectcount_item_wanchengshuliang)
        TextView tvLvFgProjectcountItemWanchengshuliang;
        @BindView(R.id.tv_lv_fg_projectcount_item_days)
        TextView tvLvFgProjectcountItemDays;
        @BindView(R.id.tv_lv_fg_projectcount_item_time)
        TextView tvLvFgProjectcountItemTime;
        @BindView(R.id.rpb_lv_fg_projectcount_item)
        RoundProgressBar rpbLvFgProjectcountItem;
        @BindView(R.id.tv_lv_fg_projectcount_item_zongshu)
        TextView tvLvFgProjectcountItemZongshu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
