/*
 * Shows a list of TaskInClouldBean label/value pairs, one item_task_in_cloud row each, in list
 * order. The two-argument constructor passes null for data, which turns the picture link off. The
 * three-argument one takes a MaterialRsBean entry whose getImgUrl list is what the link opens.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ShowYourPicActivity;
import com.norridex.yiqi.bean.TaskInClouldBean;
import com.norridex.yiqi.beanrs.MaterialRsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Label/value rows of a task book or borrowed printed item/archive in ApprovalDetailActivity. With
 * a borrow record that has pictures, the last row offers "查看图片", which opens them in
 * ShowYourPicActivity.
 */
public class TaskInCloudAdapter extends BaseAdapter {

    private Context context;
    private List<TaskInClouldBean> taskInClouldList;
    /**
     * Null when the adapter is built with the two-argument constructor; then no row shows the
     * picture link.
     */
    private MaterialRsBean.ResultBean.DataBean data;

    public TaskInCloudAdapter(Context context, List<TaskInClouldBean> taskInClouldList) {
        this(context, taskInClouldList, null);
    }

    public TaskInCloudAdapter(Context context, List<TaskInClouldBean> taskInClouldList, MaterialRsBean.ResultBean.DataBean data) {
        this.context = context;
        this.taskInClouldList = taskInClouldList;
        this.data = data;
    }

    @Override
    public int getCount() {
        return taskInClouldList.size();
    }

    @Override
    public Object getItem(int position) {
        return taskInClouldList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookup happen only for new rows; recycled rows reuse the ViewHolder
        // kept in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_in_cloud, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.taskInCloudNameTv.setText(taskInClouldList.get(position).getName());
        holder.taskInCloudValueTv.setText(taskInClouldList.get(position).getValue());
        // Only the last position can show the link, and only when data is set and its image list
        // is non-empty. With 5 rows, only position 4 qualifies.
        if (position == taskInClouldList.size() - 1 && data != null && EmptyUtils.isNotEmpty(data.getImgUrl())) {
            holder.lookPicTv.setText("查看图片");
            holder.lookPicTv.setVisibility(View.VISIBLE);
            holder.lookPicTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShowYourPicActivity.class);
                    // The image list is copied into a new ArrayList because
                    // putStringArrayListExtra accepts only an ArrayList of strings.
                    intent.putStringArrayListExtra("data", new ArrayList<>(data.getImgUrl()));
                    context.startActivity(intent);
                }
            });
        } else {
            // Hidden explicitly because a reused row may still show the link from the last
            // position.
            holder.lookPicTv.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The views of one row, filled by ButterKnife through
     * TaskInCloudAdapter$ViewHolder_ViewBinding, so getView only sets texts and visibility.
     */
    static class ViewHolder {
        @BindView(R.id.task_in_cloud_name_tv)
        TextView taskInCloudNameTv;
        @BindView(R.id.task_in_cloud_value_tv)
        TextView taskInCloudValueTv;
        @BindView(R.id.look_pic_tv)
        TextView lookPicTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
