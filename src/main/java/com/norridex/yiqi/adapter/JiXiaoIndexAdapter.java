/*
 * Feeds a ListView with one row per enterprise record: a 1-based row number, type name, base wage,
 * registration time, remark and an exponent. getView inflates the row layout only when no recycled
 * view is given. It keeps a ViewHolder in the view's tag, and ButterKnife fills the holder's
 * fields through the generated binding. The record's type code picks the exponent's colour and the
 * label beside it.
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
import com.norridex.yiqi.beanrs.JiXiaoIndexRsBean;

import java.util.List;

public class JiXiaoIndexAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so getCount and getView always read the caller's current
     * list.
     */
    private List<JiXiaoIndexRsBean.ResultBean.DataBean.EnterprisesListBean> data;
    public JiXiaoIndexAdapter( Context context, List<JiXiaoIndexRsBean.ResultBean.DataBean.EnterprisesListBean> data) {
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
        // The position is used as the id, so ids follow row order rather than the records
        // themselves.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // A recycled view already carries its holder in the tag, which saves inflating and binding
        // again.
        if (view == null) {
            view= LayoutInflater.from(context).inflate(R.layout.lv_fg_jixiaoindex_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Shown 1-based: the first record (i = 0) displays "1".
        holder.tvLvFgJixiaoindexCixu.setText((i+1)+"");
        holder.tvLvFgJixiaoindexType.setText(data.get(i).getTypeName());
        holder.tvLvFgJixiaoindexJibengongzi.setText(data.get(i).getBaseWage());
        holder.tvLvFgJixiaoindexDate.setText(data.get(i).getRegistTime());
        holder.tvLvFgJixiaoindexRemark.setText(data.get(i).getRemark());
        holder.tvLvFgJixiaoindexAdd.setText(data.get(i).getExponent());
        // Type "1" colours the exponent heavyblue and labels it 增加; type "2" below uses deepgray
        // and 减少.
        if("1".equals(data.get(i).getType())) {
            holder.tvLvFgJixiaoindexAdd.setTextColor(context.getResources().getColor(R.color.heavyblue));
            holder.tvLvFgJixiaoindexAddType.setText("增加");

        }
        if("2".equals(data.get(i).getType())){
            holder.tvLvFgJixiaoindexAdd.setTextColor(context.getResources().getColor(R.color.deepgray));
            holder.tvLvFgJixiaoindexAddType.setText("减少");
        }
        return view;
    }

    /**
     * Holds one row's views; the constructor binds every annotated field against the row view by
     * its R.id value.
     */
    static class ViewHolder {
        @BindView(R.id.tv_lv_fg_jixiaoindex_cixu)
        TextView tvLvFgJixiaoindexCixu;
        @BindView(R.id.tv_lv_fg_jixiaoindex_type)
        TextView tvLvFgJixiaoindexType;
        @BindView(R.id.tv_lv_fg_jixiaoindex_jibengongzi)
        TextView tvLvFgJixiaoindexJibengongzi;
        @BindView(R.id.tv_lv_fg_jixiaoindex_date)
        TextView tvLvFgJixiaoindexDate;
        @BindView(R.id.tv_lv_fg_jixiaoindex_remark)
        TextView tvLvFgJixiaoindexRemark;
        @BindView(R.id.tv_lv_fg_jixiaoindex_add)
        TextView tvLvFgJixiaoindexAdd;
        @BindView(R.id.tv_lv_fg_jixiaoindex_addtype)
        TextView tvLvFgJixiaoindexAddType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
        }
}
