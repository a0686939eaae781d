/*
 * Shows one stored message per row: a kind label chosen from the message's type string, its
 * content and its time as stored. Row views are recycled with a holder kept in the tag. Every
 * field is written again on each bind, so no text from a previous message is left behind.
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
import com.norridex.yiqi.bean.ReceverInfoBean;

import java.util.List;

/**
 * Stored push messages of the messages tab: kind, text and time. Kinds as MyJpushReceiver files
 * them: "1" wait approval, "2" copied to me, "4" started by me, "5" company notice.
 */
public class LocalReceverAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference; the order of the host's list is the display order.
     */
    private List<ReceverInfoBean> infoBeans;

    public LocalReceverAdapter(Context context, List<ReceverInfoBean> infoBeans) {
        this.context = context;
        this.infoBeans = infoBeans;
    }

    @Override
    public int getCount() {
        return infoBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_local_recever, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReceverInfoBean bean = infoBeans.get(position);
        // Starts empty, so any type other than 1, 2, 4 or 5, null included, shows a blank label
        // rather than the old label of a recycled row.
        String typeName = "";
        // Calling equals on the constant keeps a null type from throwing.
        if ("1".equals(bean.getType())) {
            typeName = "待我审批";
        } else if ("2".equals(bean.getType())) {
            typeName = "抄送我的";
        } else if ("4".equals(bean.getType())) {
            typeName = "我发起的";
        } else if ("5".equals(bean.getType())) {
            typeName = "公司公告";
        }
        holder.receverTypeTv.setText(typeName);
        holder.receverContentTv.setText(bean.getContent());
        // The time is shown as the bean returns it, with no formatting here.
        holder.receverTimeTv.setText(bean.getTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.recever_type_tv)
        TextView receverTypeTv;
        @BindView(R.id.recever_time_tv)
        TextView receverTimeTv;
        @BindView(R.id.recever_content_tv)
        TextView receverContentTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
