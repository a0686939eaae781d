/*
 * Feeds a ListView of leave records: each row shows the staff name, program name, the application
 * time split into date and time parts, and the leave type name. Tapping a row opens
 * PersonCheckActivity searched by the staff number. Rows are recycled through the holder stored as
 * the view tag, so getView rewrites every shown field and the click listener on each call.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.PersonCheckActivity;
import com.norridex.yiqi.beanrs.AllLeaveedRsBean;

import java.util.List;

public class AllLeaveAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so getCount and getView see the caller's current list
     * contents.
     */
    private List<AllLeaveedRsBean.ResultBean.DataBean> dataBeans;

    public AllLeaveAdapter(Context context, List<AllLeaveedRsBean.ResultBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedStaffAdapter.ViewHolder holder;
        // Only a new row is inflated and given a holder; a recycled convertView already carries
        // the holder set as its tag here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_presonstate_item, null);
            holder = new CheckedStaffAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CheckedStaffAdapter.ViewHolder) convertView.getTag();
        }
        final AllLeaveedRsBean.ResultBean.DataBean data = dataBeans.get(position);
        holder.tvLvFgPresonstateItemName.setText(data.getStaffName());
        holder.tvLvFgPresonstateItemProject.setText(data.getProgramName());
        // A null or empty time clears the time part and passes the same empty value to the date
        // part.
        if (EmptyUtils.isEmpty(data.getAppTime())) {
            holder.tvLvFgPresonstateItemTime.setText("");
            holder.tvLvFgPresonstateItemDate.setText(data.getAppTime());
        } else {
            // The first 10 characters go to the date view and the rest, from index 10 on, to the
            // time view, so a 19-character value splits 10 and 9; a non-empty value shorter than
            // 10 characters throws StringIndexOutOfBoundsException.
            String time = data.getAppTime();
            holder.tvLvFgPresonstateItemTime.setText(time.substring(10, time.length()));
            holder.tvLvFgPresonstateItemDate.setText(time.substring(0, 10));
        }
        holder.remarkTv.setText(data.getLeaveTypeName());
        // The listener is replaced on every call so a recycled row opens the record now at this
        // position, captured in the final data.
        holder.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonCheckActivity.class);
                // The staff number is concatenated onto an empty string so the extra is always
                // stored as a String.
                intent.putExtra("search", "" + data.getStaffNumber());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through AllLeaveAdapter$ViewHolder_ViewBinding, whose
     * unbind clears them.
     */
    static class ViewHolder {

        @BindView(R.id.tv_lv_fg_presonstate_item_name)
        TextView tvLvFgPresonstateItemName;
        @BindView(R.id.tv_lv_fg_presonstate_item_bumen)
        TextView tvLvFgPresonstateItemBumen;
        @BindView(R.id.tv_lv_fg_presonstate_item_project)
        TextView tvLvFgPresonstateItemProject;
        @BindView(R.id.tv_lv_fg_presonstate_item_address)
        TextView tvLvFgPresonstateItemAddress;
        @BindView(R.id.tv_lv_fg_presonstate_item_time)
        TextView tvLvFgPresonstateItemTime;
        @BindView(R.id.tv_lv_fg_presonstate_item_tianqi)
        TextView tvLvFgPresonstateItemTianqi;
        @BindView(R.id.tv_lv_fg_presonstate_item_date)
        TextView tvLvFgPresonstateItemDate;
        @BindView(R.id.center_ll)
        LinearLayout centerLl;
        @BindView(R.id.remark_tv)
        TextView remarkTv;
        @BindView(R.id.item_ll)
        RelativeLayout itemLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
