/*
 * Supplies a list widget with one row per TaxCountRsBean.ResultBean.DataBean, each row showing 21
 * bean values in the TextViews of the item_ratepaying layout. The list given to the constructor is
 * kept by reference, so count and contents follow the caller's list. getView inflates a row only
 * when no recycled view is offered, and stores a ButterKnife-bound ViewHolder in the view's tag so
 * reused rows skip the view lookups. Every call rewrites all 21 fields, so nothing from a
 * previously shown position survives recycling.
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
import com.norridex.yiqi.beanrs.TaxCountRsBean;

import java.util.List;

public class TaxCountAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; a null list makes getCount throw NullPointerException, and an
     * empty one yields zero rows.
     */
    private List<TaxCountRsBean.ResultBean.DataBean> data;
    public TaxCountAdapter(Context context,List<TaxCountRsBean.ResultBean.DataBean> data){
        this.context=context;
        this.data=data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Relies on List.get, so a position outside 0..size-1 throws IndexOutOfBoundsException.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are inserted or removed ahead
        // of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh=null;
        // A null convertView means there is nothing to recycle. Inflating with a null parent means
        // the root layout parameters declared in the XML are not applied.
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_ratepaying,null);
            vh=new ViewHolder(convertView);
            // The tag must be set here so that the else branch can cast it back later; a view
            // carrying any other tag would fail that cast.
            convertView.setTag(vh);
        }else {
            vh=(ViewHolder) convertView.getTag();
        }

        // The bean is looked up again for each field, and all 21 are set on every call because a
        // recycled view still shows the last position it displayed.
        vh.dwmcTv.setText(data.get(position).getName());
        vh.ljkpTv.setText(data.get(position).getLjkp());
        vh.ljyjskTv.setText(data.get(position).getLjyjsk());
        vh.ljkpByTv.setText(data.get(position).getLjkpby());
        vh.yjsByTv.setText(data.get(position).getYjskby());
        vh.ljjsfpTv.setText(data.get(position).getLjjsfp());
        vh.ljjszpTv.setText(data.get(position).getLjjszp());
        vh.ljyyzpTv.setText(data.get(position).getLjyyzp());
        vh.ljyyzpdkeTv.setText(data.get(position).getLjyyzpdke());
        vh.yyzpzeByTv.setText(data.get(position).getYyzpzzby());
        vh.yyzpdkzeByTv.setText(data.get(position).getYyzpdkzeby());
        vh.dkqnwyzpzeTv.setText(data.get(position).getDkqnwyzpze());
        vh.dkqnwyzpdkeTv.setText(data.get(position).getDkqnwyzpdke());
        vh.syjnsfTv.setText(data.get(position).getSyjnsf());
        vh.bnjnsfTv.setText(data.get(position).getBnjnsf());
        vh.qxnyjnTv.setText(data.get(position).getQxnyjs());
        vh.yjhjsByTv.setText(data.get(position).getYjhjs());
        vh.ykpwskByTv.setText(data.get(position).getYkpwsk());
        vh.bnykpwskTv.setText(data.get(position).getBnykpwsk());
        vh.wnykpwskBhbnTv.setText(data.get(position).getWnykpwsk());
        vh.fslTv.setText(data.get(position).getFsl());

        return convertView;
    }

    /**
     * Fields are package-private so the generated binding class in the same package can assign
     * them directly.
     */
    static class ViewHolder {
        @BindView(R.id.dwmc_tv)
        TextView dwmcTv;
        @BindView(R.id.ljkp_tv)
        TextView ljkpTv;
        @BindView(R.id.ljyjsk_tv)
        TextView ljyjskTv;
        @BindView(R.id.ljkp_by_tv)
        TextView ljkpByTv;
        @BindView(R.id.yjs_by_tv)
        TextView yjsByTv;
        @BindView(R.id.ljjsfp_tv)
        TextView ljjsfpTv;
        @BindView(R.id.ljjszp_tv)
        TextView ljjszpTv;
        @BindView(R.id.ljyyzp_tv)
        TextView ljyyzpTv;
        @BindView(R.id.ljyyzpdke_tv)
        TextView ljyyzpdkeTv;
        @BindView(R.id.yyzpze_by_tv)
        TextView yyzpzeByTv;
        @BindView(R.id.yyzpdkze_by_tv)
        TextView yyzpdkzeByTv;
        @BindView(R.id.dkqnwyzpze_tv)
        TextView dkqnwyzpzeTv;
        @BindView(R.id.dkqnwyzpdke_tv)
        TextView dkqnwyzpdkeTv;
        @BindView(R.id.syjnsf_tv)
        TextView syjnsfTv;
        @BindView(R.id.bnjnsf_tv)
        TextView bnjnsfTv;
        @BindView(R.id.qxnyjn_tv)
        TextView qxnyjnTv;
        @BindView(R.id.yjhjs_by_tv)
        TextView yjhjsByTv;
        @BindView(R.id.ykpwsk_by_tv)
        TextView ykpwskByTv;
        @BindView(R.id.bnykpwsk_tv)
        TextView bnykpwskTv;
        @BindView(R.id.wnykpwsk_bhbn_tv)
        TextView wnykpwskBhbnTv;
        @BindView(R.id.fsl_tv)
        TextView fslTv;
        /**
         * ButterKnife.bind locates TaxCountAdapter$ViewHolder_ViewBinding for this class, and its
         * constructor fills every field; the Unbinder it returns is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
