/*
 * Feeds a ListView with one row per project day-statistic entry, and each row shows only the
 * program name. A row view is inflated only when the ListView offers no old view to reuse. Its
 * ViewHolder is stored on the view with setTag and read back with getTag, so view lookups happen
 * once per row view.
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
import com.norridex.yiqi.beanrs.ProjectDayStatisticRsBean;

import java.util.List;

public class ProjectListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProjectDayStatisticRsBean.ResultBean.DataBean> mProjectList =null;
    public ProjectListAdapter(Context mContext, List<ProjectDayStatisticRsBean.ResultBean.DataBean> mProjectList) {
        this.mContext = mContext;
        this.mProjectList = mProjectList;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for zero rows and getView is never
        // reached with it.
        return mProjectList!=null ? mProjectList.size():0;
    }
    @Override
    public Object getItem(int i) {
        return mProjectList !=null? mProjectList.get(i):null;
    }
    @Override
    public long getItemId(int i) {
        // The position is the id, so ids change meaning whenever the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder  ;
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_department,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            // Reuses the holder stored when this view was first inflated, so its TextView already
            // points into this view.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_department_name.setText(mProjectList.get(i).getProgramName());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_department_name)
        TextView tv_department_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
