/*
 * Feeds a list view with one row per map in the given list, reading four fixed keys into four text
 * views. getView inflates item_stuff_info_time only when no row is offered for reuse, keeps the
 * views in a ViewHolder on the row's tag, and passes each key's value through show, which sets the
 * text and hides the view when the value is empty.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norridex.yiqi.R;

import java.util.List;
import java.util.Map;

/**
 * Items of a tapped map cluster: "typeName" and "typeTime", plus "typeProName" and "remark" where
 * the host puts them (empty ones are hidden).
 */
public class StuffInfoTimeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Each map is one item; keys other than the four read in getView are ignored. The list is held
     * by reference, so the caller's changes show after notifyDataSetChanged.
     */
    private List<Map<String, String>> data;

    public StuffInfoTimeAdapter(Context context, List<Map<String, String>> data) {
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
            // Only new rows inflate and bind; a recycled row gives back the holder tagged on it
            // here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_stuff_info_time, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A key absent from the map reads as null and so hides its view. For a map holding only
        // typeName and typeTime, the project and remark views are GONE and the row shows two
        // lines.
        Map<String, String> map = data.get(position);
        show(holder.stuffInfoProTv, map.get("typeProName"));
        show(holder.stuffInfoNameTv, map.get("typeName"));
        show(holder.stuffInfoTimeTv, map.get("typeTime"));
        show(holder.stuffInfoRemarkTv, map.get("remark"));
        return convertView;
    }

    /**
     * Visibility is set on every call, not only when hiding, so a reused row whose earlier item
     * hid a view shows it again when the new item has text.
     */
    private void show(TextView tv, String text) {
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder {
        @BindView(R.id.stuff_info_pro_tv)
        TextView stuffInfoProTv;
        @BindView(R.id.stuff_info_name_tv)
        TextView stuffInfoNameTv;
        @BindView(R.id.stuff_info_time_tv)
        TextView stuffInfoTimeTv;
        @BindView(R.id.stuff_info_remark_tv)
        TextView stuffInfoRemarkTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
