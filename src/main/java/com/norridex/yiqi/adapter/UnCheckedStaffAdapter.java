/*
 * Lists staff entries from UnCheckedRsBean, one row per entry, using the lv_fg_presonstate_item
 * layout and CheckedStaffAdapter's ViewHolder. Each row is colored by the pair behindTime and
 * type: black with a heavy-blue Tianqi field for "1" and "1", brown for "1" and "0", and cloud_red
 * for every other combination, including null values. The row then shows name, department, project
 * and date, with a fixed remark string. Tapping it opens PersonCheckActivity with the staff number
 * as the "search" extra.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.PersonCheckActivity;
import com.norridex.yiqi.beanrs.UnCheckedRsBean;

import java.util.List;

public class UnCheckedStaffAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so the row count follows the caller's list; a null list makes getCount
     * throw.
     */
    private List<UnCheckedRsBean.ResultBean.DataBean>dataBeans;
    public UnCheckedStaffAdapter(Context context,List<UnCheckedRsBean.ResultBean.DataBean>dataBeans){
        this.context=context;
        this.dataBeans=dataBeans;
    }
    @Override
    public int getCount() {
        // An empty list yields no rows.
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not tied to a particular staff entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       // The holder type comes from CheckedStaffAdapter; the cast in the else branch holds because
       // this adapter only ever tags its views with that type.
       CheckedStaffAdapter.ViewHolder viewHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.lv_fg_presonstate_item,null);
            viewHolder=new CheckedStaffAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(CheckedStaffAdapter.ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener created below can capture this row's entry.
        final UnCheckedRsBean.ResultBean.DataBean data = dataBeans.get(position);
        String behindTime = data.getBehindTime();
        String type = data.getType();
        // Calling equals on the literal keeps a null behindTime or type from throwing; such values
        // fall through to the red branch. For example, behindTime "1" with type "0" gives brown,
        // while behindTime "0" gives red whatever the type.
        if ("1".equals(behindTime)&&"1".equals(type)){
            // Each branch recolors all eight views, so a recycled row never keeps the colors of
            // its previous entry.
            viewHolder.tvLvFgPresonstateItemName.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tvLvFgPresonstateItemDate.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tvLvFgPresonstateItemTianqi.setTextColor(context.getResources().getColor(R.color.heavyblue));
            viewHolder.tvLvFgPresonstateItemBumen.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tvLvFgPresonstateItemTime.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tvLvFgPresonstateItemAddress.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tvLvFgPresonstateItemProject.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.remarkTv.setTextColor(context.getResources().getColor(R.color.black));
        }else if ("1".equals(behindTime)&&"0".equals(type)){
            viewHolder.tvLvFgPresonstateItemName.setTextColor(context.getResources().getColor(R.color.brown));
            viewHolder.tvLvFgPresonstateItemDate.setTextColor(context.getResources().getColor(R.color.brown));
            viewHolder.tvLvFgPresonstateItemTianqi.setTextColor(context.getResources().getColor(R.color.brown));
            viewHolder.tvLvFgPresonstateItemBumen.setTextColor(context.getResources().getColor(R.color.brown));
            viewHolder.tvLvFgPresonstateItemTime.setTextColor(context.getResources().getColor(R.color.brown));
            viewHolder.tvLvFgPresonstateItemAddress.setTextColor(context.getResources().getColor(R.color.brown));
            viewHolder.tvLvFgPresonstateItemProject.setTextColor(context.getResources().getColor(R.color.brown));
            viewHolder.remarkTv.setTextColor(context.getResources().getColor(R.color.brown));

        }else {
            // The catch-all branch also covers unexpected values such as "2" or an empty string.
            viewHolder.tvLvFgPresonstateItemName.setTextColor(context.getResources().getColor(R.color.cloud_red));
            viewHolder.tvLvFgPresonstateItemDate.setTextColor(context.getResources().getColor(R.color.cloud_red));
            viewHolder.tvLvFgPresonstateItemTianqi.setTextColor(context.getResources().getColor(R.color.cloud_red));
            viewHolder.tvLvFgPresonstateItemBumen.setTextColor(context.getResources().getColor(R.color.cloud_red));
            viewHolder.tvLvFgPresonstateItemTime.setTextColor(context.getResources().getColor(R.color.cloud_red));
            viewHolder.tvLvFgPresonstateItemAddress.setTextColor(context.getResources().getColor(R.color.cloud_red));
            viewHolder.tvLvFgPresonstateItemProject.setTextColor(context.getResources().getColor(R.color.cloud_red));
            viewHolder.remarkTv.setTextColor(context.getResources().getColor(R.color.cloud_red));
        }
        viewHolder.tvLvFgPresonstateItemName.setText(data.getStaffName());
        viewHolder.tvLvFgPresonstateItemBumen.setText(data.getDepartName());
        viewHolder.tvLvFgPresonstateItemProject.setText(data.getProgramName());
        viewHolder.tvLvFgPresonstateItemDate.setText(data.getFormat_qdtime());
        // The remark is always this constant, whatever the entry's state.
        viewHolder.remarkTv.setText("未考勤");
        // Setting the listener again on every bind replaces the recycled one, so the tap always
        // refers to this position's entry.
        viewHolder.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonCheckActivity.class);
                // Concatenating with "" turns the staff number into a String whatever its type; a
                // null number becomes the text "null".
                intent.putExtra("search", "" + data.getStaffNumber());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        /**
         * Declares no bound fields, so ButterKnife.bind has nothing to assign here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
