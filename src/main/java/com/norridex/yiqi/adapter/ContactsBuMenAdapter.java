/*
 * Lists departments. Each row shows a name, a count in parentheses, an arrow and a nested ListView
 * of its staff, filled by DapterInAdapter. A row's isCheck flag decides whether it is expanded:
 * blue text, a down arrow and a visible inner list, or black text, a right arrow and a hidden
 * list. Tapping an inner item opens StaffDetailActivity with that staff id, except for placeholder
 * items with id -1.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.StaffDetailActivity;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.common.Common;

import java.util.List;

public class ContactsBuMenAdapter extends BaseAdapter {
    /**
     * Passed unchanged to every inner DapterInAdapter.
     */
    private DapterInAdapter.onNowPosi onNowPosi;
    private Context context;
    private List<ContactsRsBean.ResultBean.DataBean> data;

    public ContactsBuMenAdapter(Context context, List<ContactsRsBean.ResultBean.DataBean> data, DapterInAdapter.onNowPosi onNowPosi) {
        this.context = context;
        this.data = data;
        this.onNowPosi = onNowPosi;
    }

    /**
     * Only replaces the reference. The caller triggers the refresh.
     */
    public void setData(List<ContactsRsBean.ResultBean.DataBean> data) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_contacts_bumen_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvFgContactsBumenItem.setText(data.get(position).getName());
        // A count of 5 shows as "(5)".
        holder.staffAccountTv.setText("("+data.get(position).getCount()+")");
        if (data.get(position).getSdata()!=null&& data.get(position).getSdata().size()!=0){
           // The inner adapter receives the whole list and this row's position to find its
           // department. A null or empty staff list clears the inner list.
           holder.lvFgContactsBumenItem.setAdapter(new DapterInAdapter(context,
                    position,data,onNowPosi));
            Common.setListViewHeight(holder.lvFgContactsBumenItem);
        } else {
            holder.lvFgContactsBumenItem.setAdapter(null);
        }
        // The inner list is made non-focusable so it does not take focus from the outer row.
        holder.lvFgContactsBumenItem.setFocusable(false);
        // position is the outer department row and position1 is the tapped inner row. For example,
        // outer 2 and inner 0 read data.get(2).getSdata().get(0).
        holder.lvFgContactsBumenItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                if (data.get(position).getSdata().get(position1).getId() != -1){
                    Intent intent = new Intent(context, StaffDetailActivity.class);
                    intent.putExtra("staffId",data.get(position).getSdata().get(position1).getId());
                    context.startActivity(intent);
                }
            }
        });
        // The two checks below set the same four properties with opposite values, so a recycled
        // row never keeps the previous row's expanded state.
        if (data.get(position).isCheck()){
            holder.staffAccountTv.setTextColor(context.getResources().getColor(R.color.heavyblue));
            holder.tvFgContactsBumenItem.setTextColor(context.getResources().getColor(R.color.heavyblue));
            holder.ivFgContactsBumenItem.setImageResource(R.drawable.bluedown);
            holder.lvFgContactsBumenItem.setVisibility(View.VISIBLE);
        }
        if (!data.get(position).isCheck()){
            holder.staffAccountTv.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvFgContactsBumenItem.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivFgContactsBumenItem.setImageResource(R.drawable.right);
            holder.lvFgContactsBumenItem.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_fg_contacts_bumen_item)
        TextView tvFgContactsBumenItem;
        @BindView(R.id.iv_fg_contacts_bumen_item)
        ImageView ivFgContactsBumenItem;
        @BindView(R.id.lv_fg_contacts_bumen_item)
        ListView lvFgContactsBumenItem;
        @BindView(R.id.staff_account_tv)
        TextView staffAccountTv;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
