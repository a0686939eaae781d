/*
 * Draws each FilterBean as a name in a row view, recycled through a holder kept in the view's tag.
 * The only per-row state is the bean's checked flag, read again on every getView. A change the
 * host makes to that flag appears after the host notifies the adapter.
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
import com.norridex.yiqi.bean.FilterBean;

import java.util.List;

/**
 * Filter choices (states or request types) in a grid. The checked one is drawn in heavyblue; the
 * host sets checked on a tap and notifies.
 */
public class FilterAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, so the host flips isChecked on these same beans and the next bind sees
     * the change.
     */
    private List<FilterBean> data;

    public FilterAdapter(Context context, List<FilterBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated and bound only once; later binds reuse the holder stored in
            // its tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.filterNameTv.setText(data.get(position).getName());
        // Both colours are set on every bind, because a recycled view would otherwise keep the
        // heavyblue of an item that was checked before.
        holder.filterNameTv.setTextColor(context.getResources().getColor(
                data.get(position).isChecked() ? R.color.heavyblue : R.color.black));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.filter_name_tv)
        TextView filterNameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
