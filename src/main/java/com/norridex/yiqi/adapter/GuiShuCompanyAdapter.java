/*
 * Feeds a list of DataBean rows to a list or grid view, showing each row's resiumNum as a tappable
 * cell. Each tap switches the cell between gray (chosen) and white, adds or removes that row's
 * number in programNum, and records the flag in selectedPositions by position. getView reads that
 * flag back each time a recycled cell is bound, so highlights survive scrolling, while callers
 * read the chosen numbers through getProgramNum.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.HappyExpenseNowNumRsBean;
import com.norridex.yiqi.common.Common;

import java.util.ArrayList;
import java.util.List;

public class GuiShuCompanyAdapter extends BaseAdapter {
    private Context context;
    private List<HappyExpenseNowNumRsBean.ResultBean.DataBean> listNowNumData;
    private Boolean isCheck = false;
    /**
     * Numbers chosen by taps, in tap order; rows with equal numbers add equal entries, and a
     * deselect removes just one of them.
     */
    private List<String> programNum = new ArrayList<>();
    /**
     * Selection flag per position; a position that was never tapped reads as false.
     */
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public GuiShuCompanyAdapter(Context context, List<HappyExpenseNowNumRsBean.ResultBean.DataBean> listNowNumData) {
        this.context = context;
        this.listNowNumData = listNowNumData;
    }

    @Override
    public int getCount() {
        return listNowNumData.size();
    }

    @Override
    public Object getItem(int position) {
        return listNowNumData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_compy_num, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (EmptyUtils.isNotEmpty(listNowNumData)) {
            holder.tvGvFilterItemType.setText(Common.setNoNullText(listNowNumData.get(position).getResiumNum()));
        }
        // The selected flag is restored from this row's stored state, and the colour follows it:
        // gray when selected, white otherwise.
        holder.tvGvFilterItemType.setSelected(selectedPositions.get(position));
        if (holder.tvGvFilterItemType.isSelected()) {
            holder.tvGvFilterItemType.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
        } else {
            holder.tvGvFilterItemType.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        // The listener is set again on each bind so it captures this call's position and holder,
        // not those of the row the recycled view last showed. E.g. a first tap on row 3 holding
        // "A7" turns the cell gray, adds "A7" to programNum and sets selectedPositions[3] to true;
        // a second tap undoes all three.
        holder.tvGvFilterItemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) {
                    holder.tvGvFilterItemType.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    programNum.remove(listNowNumData.get(position).getResiumNum());
                    v.setSelected(false);
                } else {
                    holder.tvGvFilterItemType.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
                    programNum.add(listNowNumData.get(position).getResiumNum());
                    v.setSelected(true);
                }
                selectedPositions.put(position, v.isSelected());
            }
        });
        return convertView;
    }

    public List<String> getProgramNum() {
        return programNum;
    }

    /**
     * Replaces the list that later taps add to and remove from; the per-position flags in
     * selectedPositions are left untouched.
     */
    public void setProgramNum(List<String> programNum) {
        this.programNum = programNum;
    }

    static class ViewHolder {
        @BindView(R.id.tv_gv_filter_item_type)
        TextView tvGvFilterItemType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
