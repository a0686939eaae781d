/*
 * Feeds a list view with one row per entry of the given list, each showing staff name and
 * department name. getView inflates item_sign_month_detail only when no row is offered for reuse,
 * stores the two text views in a ViewHolder on the row's tag, and writes both texts from the entry
 * at that position on every call.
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
import com.norridex.yiqi.bean.SignMonthDetalRsBean;

import java.util.List;

/**
 * People late, leaving early, missing a card or signing outside in the month: name and department.
 */
public class SignMonthStaticsDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list, not a copy; the caller's changes show after notifyDataSetChanged.
     */
    private List<SignMonthDetalRsBean.ResultBean.DataBean> allData;

    public SignMonthStaticsDetailAdapter(Context context, List<SignMonthDetalRsBean.ResultBean.DataBean> allData) {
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
        // Position is returned as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates and binds; a recycled row gives back the holder tagged on it
        // here, which the cast depends on.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_month_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Setting both texts each time keeps a reused row from showing the previous entry's
        // values.
        SignMonthDetalRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.signMonthNameTv.setText(bean.getStaffName());
        holder.signMonthDepartTv.setText(bean.getDepartName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.sign_month_name_tv)
        TextView signMonthNameTv;
        @BindView(R.id.sign_month_depart_tv)
        TextView signMonthDepartTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
