/*
 * Shows ChooseCopyRsBean staff as rows with a name and a choosed or inchoose icon. The icon is
 * read from each bean's isChecked on every getView call, so the tick always reflects the current
 * flag.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.ChooseCopyRsBean;

import java.util.List;

/**
 * Staff to pick as approvers or copy recipients: name and a tick for the checked ones. The host
 * toggles isChecked on a tap and notifies.
 */
public class ChooseCopyAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the host by reference, so flag changes made there reach the rows on the next
     * getView.
     */
    private List<ChooseCopyRsBean.ResultBean.DataBean> mdata;

    public ChooseCopyAdapter(Context context, List<ChooseCopyRsBean.ResultBean.DataBean> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating only when nothing is recycled keeps one ViewHolder per row view, stored in its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_copy, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.chooseCopyNameTv.setText(mdata.get(position).getName());
        // Both icons are set explicitly because a recycled view still shows the tick of its
        // previous row. For example, a checked row reused for an unchecked bean would otherwise
        // keep choosed.
        holder.chooseCopyCheckIv.setImageResource(mdata.get(position).isChecked() ? R.drawable.choosed : R.drawable.inchoose);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.choose_copy_check_iv)
        ImageView chooseCopyCheckIv;
        @BindView(R.id.choose_copy_name_tv)
        TextView chooseCopyNameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
