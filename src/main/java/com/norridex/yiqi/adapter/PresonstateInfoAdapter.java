/*
 * Renders the same sign-in records as PresonstateAdapter, with the same row layout and colour
 * rules, as a list with no row click-through. A missing sign time is shown as the literal text
 * "无考勤". getView builds rows with PresonstateAdapter.ViewHolder, so view binding goes through that
 * class's generated binder. The only interaction is an address tap, which opens a dialog with the
 * full address when the shown text is ellipsized. The record list is held by reference and
 * replaced through seData.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class PresonstateInfoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the caller by reference and read on every getCount and getView, so it must be
     * non-null.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> data;

    public PresonstateInfoAdapter(Context context,List<PresonstateRsBean.ResultBean.DataBean.SignListBean> data){
        this.context=context;
        this.data=data;
    }
    /**
     * Replaces the list without notifying the attached view, so callers must call
     * notifyDataSetChanged afterwards.
     */
    public void seData(List<PresonstateRsBean.ResultBean.DataBean.SignListBean> _data){
        this.data = _data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PresonstateRsBean.ResultBean.DataBean.SignListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are tied to index, not to record.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder type is PresonstateAdapter's. The cast after getTag must match the type
        // stored with setTag, so both sides must change together.
        PresonstateAdapter.ViewHolder holder;
        if (convertView==null) {
            convertView=LayoutInflater.from(context).inflate(R.layout.lv_fg_presonstate_item,null);
            holder = new PresonstateAdapter.ViewHolder(convertView);
            //view与数据绑定
            convertView.setTag(holder);
        }else{
            holder = (PresonstateAdapter.ViewHolder) convertView.getTag();
        }

        String behindTime = data.get(position).getBehindTime();
        String type = data.get(position).getType();
        // Every branch sets all eight colours so a recycled row never keeps old ones. "1"/"1"
        // gives black with blue weather, "1"/"0" gives brown, and anything else, including nulls,
        // gives cloud_red.
        if ("1".equals(behindTime)&&"1".equals(type)) {
            holder.tvLvFgPresonstateItemName.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemDate.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemTianqi.setTextColor(context.getResources().getColor(R.color.heavyblue));
            holder.tvLvFgPresonstateItemBumen.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemTime.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemAddress.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLvFgPresonstateItemProject.setTextColor(context.getResources().getColor(R.color.black));
            holder.remarkTv.setTextColor(context.getResources().getColor(R.color.black));
        }else if("1".equals(behindTime)&&"0".equals(type)){
            holder.tvLvFgPresonstateItemName.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemDate.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemTianqi.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemBumen.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemTime.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemAddress.setTextColor(context.getResources().getColor(R.color.brown));
            holder.tvLvFgPresonstateItemProject.setTextColor(context.getResources().getColor(R.color.brown));
            holder.remarkTv.setTextColor(context.getResources().getColor(R.color.brown));
        }else{
            holder.tvLvFgPresonstateItemName.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemDate.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemTianqi.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemBumen.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemTime.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemAddress.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.tvLvFgPresonstateItemProject.setTextColor(context.getResources().getColor(R.color.cloud_red));
            holder.remarkTv.setTextColor(context.getResources().getColor(R.color.cloud_red));
        }
        holder.tvLvFgPresonstateItemName.setText(data.get(position).getStaffName());
        holder.tvLvFgPresonstateItemProject.setText(data.get(position).getProgramName());
        holder.tvLvFgPresonstateItemBumen.setText(data.get(position).getDepartName());
        holder.tvLvFgPresonstateItemTianqi.setText(data.get(position).getWeather());
        holder.remarkTv.setText(data.get(position).getRemark());
        // Unlike PresonstateAdapter, setText runs outside the emptiness check, so a null or empty
        // address reaches the view unchanged and shows as blank.
        String address=data.get(position).getAddress();
        if(EmptyUtils.isNotEmpty(address)){
            // Lengths 15 to 16 drop text up to the first 省, lengths over 17 drop text up to the
            // first 市, and others stay whole. A missing marker keeps everything, since indexOf
            // gives -1. For example, 16 characters with 省 at index 2 leaves the last 13.
            if (address.length()>14&&address.length()<17){
                address = address.substring(address.indexOf("省") + 1, address.length());
            }else if (address.length()>17){
                address = address.substring(address.indexOf("市") + 1, address.length());
            }
        }
        holder.tvLvFgPresonstateItemAddress.setText(address);
        // A non-empty signTime needs at least 10 characters. Characters 0 to 9 become the date and
        // the remainder becomes the time, so a 19-character value splits 10 and 9. Otherwise the
        // time view shows "无考勤" and the date comes from getFormat_qdtime.
        if(data.get(position).getSignTime()!=null&&!"".equals(data.get(position).getSignTime())) {
            String signTime = data.get(position).getSignTime();
            holder.tvLvFgPresonstateItemTime.setText(signTime.substring(10, signTime.length()));
            holder.tvLvFgPresonstateItemDate.setText(signTime.substring(0, 10));
        }else{
            holder.tvLvFgPresonstateItemTime.setText("无考勤");
            holder.tvLvFgPresonstateItemDate.setText(data.get(position).getFormat_qdtime());
        }

        // Reattached on each bind so a recycled row opens the dialog for its current position.
        holder.tvLvFgPresonstateItemAddress.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Checks the last line's ellipsis count. A positive count means the layout
                // truncated the trimmed address, and only then does the dialog open.
                int count = holder.tvLvFgPresonstateItemAddress.getLayout().getEllipsisCount(holder.tvLvFgPresonstateItemAddress.getLineCount() - 1);
                if (count > 0) {
                    // Shows the record's untrimmed address and dismisses on close regardless of
                    // the confirm flag.
                    new CommomDialog(context, R.style.dialog, data.get(position).getAddress(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        return convertView;
    }

    /**
     * Declares the same nine bound views as PresonstateAdapter.ViewHolder. Its generated binder is
     * PresonstateInfoAdapter$ViewHolder_ViewBinding.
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
        @BindView(R.id.tv_lv_fg_presonstate_item_tianqi)
        TextView tvLvFgPresonstateItemTianqi;
        @BindView(R.id.tv_lv_fg_presonstate_item_time)
        TextView tvLvFgPresonstateItemTime;
        @BindView(R.id.tv_lv_fg_presonstate_item_date)
        TextView tvLvFgPresonstateItemDate;
        @BindView(R.id.remark_tv)
        TextView remarkTv;
        @BindView(R.id.item_ll)
        RelativeLayout itemLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
