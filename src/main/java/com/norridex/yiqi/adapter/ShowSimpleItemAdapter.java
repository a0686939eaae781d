/*
 * Shows a list of string maps, one row each, with the map's "name" as text and a tick image shown
 * only when "isChoose" holds "true". The list is kept by reference and read on each call. A host
 * that changes a map's "isChoose" must call notifyDataSetChanged to redraw the ticks.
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

import java.util.List;
import java.util.Map;

/**
 * Pick list of a pop-up: each map's "name", with a tick where "isChoose" is "true" (multi-pick
 * lists). Other keys ("number" ...) are only read by the hosts.
 */
public class ShowSimpleItemAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> data;

    public ShowSimpleItemAdapter(Context context, List<Map<String, String>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's map itself, so a host can read or change its keys.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_show_simple, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.simpleNameTv.setText(data.get(position).get("name"));
        holder.simpleChooseIv.setImageResource(R.drawable.choosed);
        // Visibility is set on every call, not only when ticking, so a recycled row never keeps an
        // earlier row's tick. A missing or null "isChoose" compares as false and hides the tick.
        holder.simpleChooseIv.setVisibility("true".equals(data.get(position).get("isChoose")) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.simple_name_tv)
        TextView simpleNameTv;
        @BindView(R.id.simple_choose_iv)
        ImageView simpleChooseIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
