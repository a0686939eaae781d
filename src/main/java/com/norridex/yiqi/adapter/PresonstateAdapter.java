/*
 * Fills each row of a list with one staff sign-in record: name, department, project, weather,
 * remark, a shortened address, and the sign time split into date and time. getView reuses a row's
 * ViewHolder through the view tag, colours every text view from the record's behindTime and type,
 * writes the text, and then installs two click handlers. Tapping the row opens PersonCheckActivity
 * with the staff number as the "search" extra. Tapping the address shows the full address in a
 * dialog, but only when the displayed text was ellipsized.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.PersonCheckActivity;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class PresonstateAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied. getCount and getView read it on every call, so it must be
     * non-null.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> data;

    public PresonstateAdapter(Context context,List<PresonstateRsBean.ResultBean.DataBean.SignListBean> data){
        this.context=context;
        this.data=data;
    }
    /**
     * Only swaps the reference. Nothing here notifies the attached list, so callers must call
     * notifyDataSetChanged afterwards to see the new rows.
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
        // The row position doubles as the id, so ids do not follow a record across a seData swap.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row: inflate it and stash its holder in the tag. A
        // recycled row returns that same holder from getTag, so view lookups happen once per row
        // object.
        if (convertView==null) {
            convertView=LayoutInflater.from(context).inflate(R.layout.lv_fg_presonstate_item,null);
            holder = new ViewHolder(convertView);
            //view与数据绑定
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Serialises the whole list, not just this row, on every bind.
        LogUtils.e("给过来的参数==========="+new Gson().toJson(data));
        String behindTime = data.get(position).getBehindTime();
        String type = data.get(position).getType();
        // Colours are set in every branch because recycled rows keep the previous record's
        // colours. behindTime "1" with type "1" gives black text and blue weather. behindTime "1"
        // with type "0" gives brown. Any other pair, including null values, gives cloud_red.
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
        // Every field is written on each bind so that text from a recycled row is always
        // overwritten.
        holder.tvLvFgPresonstateItemName.setText(data.get(position).getStaffName());
        holder.tvLvFgPresonstateItemProject.setText(data.get(position).getProgramName());
        holder.tvLvFgPresonstateItemBumen.setText(data.get(position).getDepartName());
        holder.tvLvFgPresonstateItemTianqi.setText(data.get(position).getWeather());
        holder.remarkTv.setText(data.get(position).getRemark());
        if(EmptyUtils.isNotEmpty(data.get(position).getAddress())){
            String address = data.get(position).getAddress();
            // Addresses of 15 or 16 characters lose everything up to the first 省, and those over
            // 17 lose everything up to the first 市. Lengths up to 14, or exactly 17, stay whole.
            // If the marker is absent, indexOf gives -1 and the substring starts at 0, keeping the
            // full text. For example, a 20-character address with 市 at index 5 becomes its last 14
            // characters.
            if (address.length()>14&&address.length()<17){
                address = address.substring(address.indexOf("省") + 1, address.length());
            }else if (address.length()>17){
                address = address.substring(address.indexOf("市") + 1, address.length());
            }
            holder.tvLvFgPresonstateItemAddress.setText(address);
        }else{
            holder.tvLvFgPresonstateItemAddress.setText("");
        }
        // signTime needs at least 10 characters. The first 10 go to the date view and the rest,
        // from index 10 on, go to the time view, so a 19-character value yields a 10-character
        // date and a 9-character time string. Without a sign time, the time view is blanked and
        // the date falls back to getFormat_qdtime.
        if(data.get(position).getSignTime()!=null&&!"".equals(data.get(position).getSignTime())){
            String signTime = data.get(position).getSignTime();
            holder.tvLvFgPresonstateItemTime.setText(signTime.substring(10, signTime.length()));
            holder.tvLvFgPresonstateItemDate.setText(signTime.substring(0, 10));
        }else{
            holder.tvLvFgPresonstateItemTime.setText("");
            holder.tvLvFgPresonstateItemDate.setText(data.get(position).getFormat_qdtime());
        }

        // Listeners are reattached on each bind so a recycled row acts on its current position.
        // Concatenating with "" turns the staff number into a string, and a null number becomes
        // "null".
        holder.itemLl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent =new Intent(context, PersonCheckActivity.class);
                intent.putExtra("search",data.get(position).getStaffNumber()+"");
                context.startActivity(intent);
            }
        });
        holder.tvLvFgPresonstateItemAddress.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The ellipsis count of the last line tells whether the layout cut off the trimmed
                // address; the dialog opens only in that case.
                int count = holder.tvLvFgPresonstateItemAddress.getLayout().getEllipsisCount(holder.tvLvFgPresonstateItemAddress.getLineCount() - 1);
                if (count > 0) {
                    // The dialog shows the record's original address, before the 省/市 trimming, and
                    // dismisses whatever the confirm flag is.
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
     * Caches the row's views so getView skips repeated lookups. The fields are package-visible
     * because the generated binding class writes them directly. PresonstateInfoAdapter also builds
     * rows with this holder.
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
            // Fills the fields through PresonstateAdapter$ViewHolder_ViewBinding. The returned
            // Unbinder is discarded, so the holder keeps its views for the row's lifetime.
            ButterKnife.bind(this, view);
        }
    }

}
