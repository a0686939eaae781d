/*
 * Shows a list of strings, one per row, putting each string as-is into the row's only TextView.
 * The list is held by reference and getCount and getView read it on each call, so it must not be
 * null, and edits need notifyDataSetChanged before they appear.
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

import java.util.List;

/**
 * Search hits of ProjectQueryActivity, one ready-made line each ("( 人员 ) name" ...).
 */
public class PresonAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public PresonAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the String itself, so callers can cast the item back to String.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when none is recycled. Its holder is stored as the tag so the
            // else branch can fetch it later.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_preson, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.presonNameTv.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.preson_name_tv)
        TextView presonNameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
