/*
 * Shows registered workload entries, one row each, with project name, task name, staff name, the
 * success count with its unit, and the registration time. The entry list is kept by reference and
 * read on every getCount, getItem and getView. It must not be null, and the host must call
 * notifyDataSetChanged after editing it. A row is inflated from item_project_count_classify only
 * when the list view offers no recycled one. Its ViewHolder lives in the row's tag, so reused rows
 * skip the view lookups.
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
import com.norridex.yiqi.beanrs.ProjectCountClassifyRsBean;

import java.util.List;

/**
 * Registered workload: project, task, person, amount with its unit and time. A tap opens the
 * detail (in the host).
 */
public class ProjectCountClassifyAdapter extends BaseAdapter {

    private Context context;
    private List<ProjectCountClassifyRsBean.ResultBean.DataBean> allData;

    public ProjectCountClassifyAdapter(Context context, List<ProjectCountClassifyRsBean.ResultBean.DataBean> allData) {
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
        // The position is returned as the id, so ids do not follow an entry across reorders.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project_count_classify, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProjectCountClassifyRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.countClassifyProjectTv.setText(bean.getProjectName());
        holder.countClassifyTaskTv.setText(bean.getTaskName());
        holder.countClassifyStaffTv.setText(bean.getStaffName());
        // The count and unit run together with no space, so a success count of 8 with unit "m"
        // shows "8m".
        holder.countClassifyAmountTv.setText(bean.getSuccessCount() + bean.getUnit());
        holder.countClassifyTimeTv.setText(bean.getRegisterTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.count_classify_project_tv)
        TextView countClassifyProjectTv;
        @BindView(R.id.count_classify_task_tv)
        TextView countClassifyTaskTv;
        @BindView(R.id.count_classify_staff_tv)
        TextView countClassifyStaffTv;
        @BindView(R.id.count_classify_amount_tv)
        TextView countClassifyAmountTv;
        @BindView(R.id.count_classify_time_tv)
        TextView countClassifyTimeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
