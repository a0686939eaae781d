/*
 * Feeds a list of checked-staff records into a ListView, one row per record. getView reuses a
 * recycled row when the list offers one and takes the holder stored in its tag. It then picks one
 * text colour for the whole row from the record's behindTime and type, and fills in the texts.
 * Long addresses are shortened, and the sign time is split into a date and a time. A tap on the
 * row opens PersonCheckActivity for that staff number. The list is kept by reference and read on
 * every call, so after changing it the caller must call notifyDataSetChanged.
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
import com.norridex.yiqi.beanrs.CheckedRsBean;

import java.util.List;

public class CheckedStaffAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list. getCount, getItem and getView read it directly, so it must not be null.
     */
    private List<CheckedRsBean.ResultBean.DataBean> dataBeans;

    public CheckedStaffAdapter(Context context, List<CheckedRsBean.ResultBean.DataBean> dataBeans) {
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
        // The id is just the position, so it does not stay with a record if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a row is inflated, a holder is
        // bound to it and stored in its tag. Otherwise the tag gives back the holder from that
        // earlier inflation, with no new view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_presonstate_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each branch below sets all colours and all texts, because a recycled row still shows the
        // previous record's values.
        final CheckedRsBean.ResultBean.DataBean data = dataBeans.get(position);
        String behindTime = data.getBehindTime();
        String type = data.getType();
        // Both codes are compared as strings, so a null code falls through to the last branch.
        // Example: behindTime "1" with type "1" gives black text, with the weather in heavyblue.
        // behindTime "1" with type "0" gives brown. behindTime "0" gives cloud_red whatever the
        // type is.
        if ("1".equals(behindTime) && "1".equals(type)) {//黑色
            holder.tvLvFgPresonstateItemName.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemDate.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemTianqi.setTextColor(context.getResources().getColor(R.color.heavyblue));
            holder.tvLvFgPresonstateItemBumen.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemTime.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemAddress.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemProject.setTextColor(context.getResources().getColor(R.color.black));
            holder.remarkTv.setTextColor(context.getResources().getColor(R.color.black));
        } else if ("1".equals(behindTime) && "0".equals(type)) {//棕色
            holder.tvLvFgPresonstateItemName.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemDate.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemTianqi.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemBumen.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemTime.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemAddress.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemProject.setTextColor(context.getResources().getColor(R.color.brown));
            holder.remarkTv.setTextColor(context.getResources().getColor(R.color.brown));
        } else {//红色
            holder.tvLvFgPresonstateItemName.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemDate.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemTianqi.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemBumen.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemTime.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemAddress.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemProject.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.remarkTv.setTextColor(context.getResources().getColor(R.color.cloud_red));
        }
        holder.tvLvFgPresonstateItemName.setText(data.getStaffName());
        holder.tvLvFgPresonstateItemProject.setText(data.getProgramName());
        holder.tvLvFgPresonstateItemBumen.setText(data.getDepartName());
        holder.tvLvFgPresonstateItemTianqi.setText(data.getWeather());
        holder.remarkTv.setText(data.getRemark());
        String address = data.getAddress();
        // A non-empty address is written to the address text. Otherwise the address text is cleared.
        if (EmptyUtils.isNotEmpty(address)) {
            // For a length of 15 or 16, everything up to and including the first occurrence of
            // this branch's marker character is dropped. Lengths of 18 or more use the next
            // branch's marker instead. Lengths up to 14, and exactly 17, stay whole. If the marker
            // is absent, indexOf returns -1, so the substring starts at 0 and the address is
            // unchanged.
            if (address.length()>14&&address.length()<17){
                address = address.substring(address.indexOf("省")+1, address.length());
            }else if (address.length()>17){
                address = address.substring(address.indexOf("市")+1, address.length());
            }
            holder.tvLvFgPresonstateItemAddress.setText(address);
        } else {
            holder.tvLvFgPresonstateItemAddress.setText("");
        }

        // A present sign time must have at least 10 characters, or the substring calls throw. The
        // first 10 characters go to the date view and the rest go to the time view. For example, a
        // 19-character value gives a 10-character date and a 9-character time part that starts at
        // index 10.
        if (data.getSignTime() != null && !"".equals(data.getSignTime())) {
            String signTime = data.getSignTime();
            holder.tvLvFgPresonstateItemTime.setText(signTime.substring(10, signTime.length()));
            holder.tvLvFgPresonstateItemDate.setText(signTime.substring(0, 10));
        } else {
            holder.tvLvFgPresonstateItemTime.setText("");
            // Without a sign time, the time view is blanked and the date view falls back to
            // getFormat_qdtime.
            holder.tvLvFgPresonstateItemDate.setText(data.getFormat_qdtime());
        }
        // A new listener is set on every bind, so a tap uses the record shown now, not the one the
        // recycled row showed before.
        holder.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonCheckActivity.class);
                // Concatenating with "" sends the staff number as a String extra under the key
                // "search", whatever its declared type.
                intent.putExtra("search", data.getStaffNumber() + "");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds a row's child views so getView avoids looking them up again. The binding class fills
     * these fields.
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

        /**
         * Binding runs once per inflated row. After that the holder travels with the row through
         * its tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
