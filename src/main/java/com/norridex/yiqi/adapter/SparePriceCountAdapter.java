/*
 * Backs a list view of petty cash records, one row per entry of the given list, showing staff
 * name, amount drawn, amount not yet returned and record time. getView inflates
 * item_spare_price_count only when no row is offered for reuse, keeps its four text views in a
 * ViewHolder on the row's tag, and refills them from the entry at the position each time.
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
import com.norridex.yiqi.beanrs.SparePriceCountRsBean;

import java.util.List;

/**
 * Petty cash: person, amount drawn, amount not yet returned and time.
 */
public class SparePriceCountAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; the caller's later edits appear after notifyDataSetChanged.
     */
    private List<SparePriceCountRsBean.ResultBean.DataBean> allData;

    public SparePriceCountAdapter(Context context, List<SparePriceCountRsBean.ResultBean.DataBean> allData) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflate and bind only for a row not offered for reuse; recycled rows already carry
            // their holder as the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spare_price_count, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four texts are rewritten on each call, so a reused row shows only the current entry.
        SparePriceCountRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.spareNameTv.setText(bean.getStaffName());
        // The two amounts get fixed labels: a drawn amount of 500 shows as 借支：500, and a null
        // amount shows the label followed by null.
        holder.spareApplyTv.setText("借支：" + bean.getApplyAccount());
        holder.spareNoImprestTv.setText("未还：" + bean.getNoImprest());
        holder.spareTimeTv.setText(bean.getRecordTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.spare_name_tv)
        TextView spareNameTv;
        @BindView(R.id.spare_apply_tv)
        TextView spareApplyTv;
        @BindView(R.id.spare_no_imprest_tv)
        TextView spareNoImprestTv;
        @BindView(R.id.spare_time_tv)
        TextView spareTimeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
