/*
 * Backs a list view of projects, one row per entry of the given list, showing the contract name
 * and a labelled project number. getView inflates item_sign_program only when no row is offered
 * for reuse, keeps the two text views in a ViewHolder on the row's tag, and refills both from the
 * entry at the position each time.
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
import com.norridex.yiqi.beanrs.SignMonthProgramDetailRsBean;

import java.util.List;

/**
 * Projects joined in the month: project name and number. A tap opens its people (in the host).
 */
public class SignProgramDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference; changes the caller makes show up after notifyDataSetChanged.
     */
    private List<SignMonthProgramDetailRsBean.ResultBean.DataBean> allData;

    public SignProgramDetailAdapter(Context context, List<SignMonthProgramDetailRsBean.ResultBean.DataBean> allData) {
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
        // The id is the position, not anything from the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows keep their holder as the tag, so inflating and binding happen once per row
        // view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_program, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are rewritten each call so no text from a row's earlier entry remains.
        SignMonthProgramDetailRsBean.ResultBean.DataBean bean = allData.get(position);
        holder.signProgramNameTv.setText(bean.getContractName());
        // The number gets a fixed label, so a number of 12 shows as 项目编号：12.
        holder.signProgramNumberTv.setText("项目编号：" + bean.getNumber());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.sign_program_name_tv)
        TextView signProgramNameTv;
        @BindView(R.id.sign_program_number_tv)
        TextView signProgramNumberTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
