/*
 * Shows department entries from the contacts data as a plain list of names, one row per entry. A
 * null list is treated as empty by both getCount and getItem, and rows are reused through a
 * ViewHolder stored as the view's tag.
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
import com.norridex.yiqi.beanrs.ContactsRsBean;

import java.util.List;

public class DepartmentListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ContactsRsBean.ResultBean.DataBean> mDepartmentList = null;

    public DepartmentListAdapter(Context mContext, List<ContactsRsBean.ResultBean.DataBean> mDepartmentList) {
        this.mContext = mContext;
        this.mDepartmentList = mDepartmentList;
    }

    @Override
    public int getCount() {
        // With a null list the count is zero, so the list never asks getView for a row, and
        // getView needs no null check of its own.
        return mDepartmentList != null ? mDepartmentList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDepartmentList != null ? mDepartmentList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A null parent means the item layout's root layout parameters are not applied from
            // the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_department, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_department_name.setText(mDepartmentList.get(position).getName());

        return convertView;
    }

    /**
     * Being a non-static inner class, each holder also keeps a reference to its adapter.
     */
    class ViewHolder {
        @BindView(R.id.tv_department_name)
        TextView tv_department_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
