/*
 * Lists meal records, one row per list entry, showing name, number, date, time and a meal-state
 * label. The date and time are cut from a single time string at a fixed index. The state code is
 * mapped to a label by three separate string checks. Rows are reused through a ViewHolder stored
 * as the view's tag.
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
import com.norridex.yiqi.bean.DinerCountBean;

import java.util.List;

public class DinerCountAdapter extends BaseAdapter {
    private Context context;
    private List<DinerCountBean> data;

    /**
     * The list is held as given, and getCount throws if it is null.
     */
    public DinerCountAdapter(Context context, List<DinerCountBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lv_dinercount_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // getTime must have at least ten characters, or substring throws. For a value shaped like
        // "yyyy-MM-dd HH:mm", the date gets the first ten characters and the time gets " HH:mm",
        // with its leading space.
        String time = data.get(i).getTime().substring(10);
        String date = data.get(i).getTime().substring(0, 10);


        holder.tvLvDinercountItemName.setText(data.get(i).getName());
        holder.tvLvDinercountItemNo.setText(data.get(i).getNo());
        holder.tvLvDinercountItemTime.setText(time);
        holder.tvLvDinercountItemDate.setText(date);
        //'是否用餐,0未用餐，1已用餐，2没有订单',
        if ("0".equals(data.get(i).getState())) {
            holder.tvLvDinercountItemState.setText("未用餐");
        }
        if ("1".equals(data.get(i).getState())) {
            holder.tvLvDinercountItemState.setText("已用餐");
        }
        if ("2".equals(data.get(i).getState())) {
            holder.tvLvDinercountItemState.setText("未定餐但用了餐");
        }

        return view;
    }


    /**
     * Caches the five row views after a single lookup per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_lv_dinercount_item_name)
        TextView tvLvDinercountItemName;
        @BindView(R.id.tv_lv_dinercount_item_no)
        TextView tvLvDinercountItemNo;
        @BindView(R.id.tv_lv_dinercount_item_state)
        TextView tvLvDinercountItemState;
        @BindView(R.id.tv_lv_dinercount_item_time)
        TextView tvLvDinercountItemTime;
        @BindView(R.id.tv_lv_dinercount_item_date)
        TextView tvLvDinercountItemDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
