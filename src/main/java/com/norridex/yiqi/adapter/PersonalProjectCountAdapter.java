/*
 * Lists workload entries, one row each, showing the staff name, the task name and the amount
 * followed by its unit. The entry list is held by reference and read on every getCount, getItem
 * and getView call. It must therefore be non-null, and the host must call notifyDataSetChanged
 * after changing it. Rows are inflated from item_personal_project_count only when the list view
 * offers no recycled row, and each row carries its ViewHolder in its tag.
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
import com.norridex.yiqi.beanrs.PersonalProjectCountRsBean;

import java.util.List;

/**
 * Workload per person and task: name, task and amount with its unit. A tap opens the summary (in
 * the host).
 */
public class PersonalProjectCountAdapter extends BaseAdapter {

    private Context context;
    private List<PersonalProjectCountRsBean.ResultBean.DataBean> allData;

    public PersonalProjectCountAdapter(Context context, List<PersonalProjectCountRsBean.ResultBean.DataBean> allData) {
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
        // The position doubles as the id, so ids do not stay with an entry when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_personal_project_count, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PersonalProjectCountRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.personalCountNameTv.setText(bean.getStaffName());
        holder.personalCountTaskTv.setText(bean.getTaskName());
        // Amount and unit are joined with no space, so an amount of 12 with unit "m" shows as
        // "12m".
        holder.personalCountAmountTv.setText(bean.getAmount() + bean.getUnit());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.personal_count_name_tv)
        TextView personalCountNameTv;
        @BindView(R.id.personal_count_task_tv)
        TextView personalCountTaskTv;
        @BindView(R.id.personal_count_amount_tv)
        TextView personalCountAmountTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
