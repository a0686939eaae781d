/*
 * Feeds a list of image URLs to a list view, one row per URL, loading each image into its row with
 * Picasso and giving the row a numbered caption. The captions depend on the section sizes passed
 * in. When iSize is zero, every row is numbered as a plain picture. Otherwise the list is read as
 * consecutive runs of payment vouchers, reimbursement vouchers and payment lists, and each run is
 * numbered from 1.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norridex.yiqi.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 功能描述：点击图片查看的图片列表，按支付凭证、报销凭证、支付清单分段命名
 */

public class ShowRemindPicAdapter extends BaseAdapter {

    private Context context;
    private List<String> imaUrl;
    /**
     * Counts of the leading URLs in each section; iSize zero switches to plain numbering, and
     * rSize and pSize stay 0 under the three-argument constructor.
     */
    private int iSize;
    private int rSize;
    private int pSize;

    /**
     * With this constructor and a non-zero iSize, only the first iSize rows match a caption branch
     * in getView; later rows get no caption set.
     */
    public ShowRemindPicAdapter(Context context, List<String> imaUrl, int iSize) {
        this.context = context;
        this.imaUrl = imaUrl;
        this.iSize =iSize;
    }

    public ShowRemindPicAdapter(Context context, List<String> imaUrl, int iSize, int rSize, int pSize) {
        this.context = context;
        this.imaUrl = imaUrl;
        this.iSize =iSize;
        this.rSize = rSize;
        this.pSize = pSize;
    }

    @Override
    public int getCount() {
        return imaUrl.size();
    }

    @Override
    public Object getItem(int position) {
        return imaUrl.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null && convertView.getTag() == null){
            holder= (ViewHolder) convertView.getTag();
        }else{
            convertView = LayoutInflater.from(context).inflate(R.layout.item_show_remind_pic_info,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The same loading drawable shows while the image is loading and again if the load fails.
        Picasso.with(context)
                .load(imaUrl.get(position))
                .error(R.drawable.pic_loading)
                .placeholder(R.drawable.pic_loading)
                .into(holder.remindPicInfoIv);

        if (iSize == 0) {
            holder.remindPicNameTv.setText("图片" + (position + 1));

        } else {
            // With iSize 2, rSize 3 and pSize 1, positions 0 and 1 read 支付凭证1 and 2, positions 2
            // to 4 read 报销凭证1 to 3 (position minus iSize plus 1), and position 5 reads 支付清单1;
            // positions at or past the sum get no caption set.
            if (position < iSize) {
                holder.remindPicNameTv.setText("支付凭证" + (position + 1));

            } else if (position < iSize + rSize) {
                holder.remindPicNameTv.setText("报销凭证" + (position - iSize + 1));

            } else if (position < iSize + rSize + pSize) {
                holder.remindPicNameTv.setText("支付清单" + (position - (iSize + rSize) + 1));
            }

        }

        return convertView;
    }
    static class ViewHolder{
        @BindView(R.id.remind_pic_info_ll)
        LinearLayout remindPicInfoLl;
        @BindView(R.id.remind_pic_info_iv)
        ImageView remindPicInfoIv;
        @BindView(R.id.remind_pic_name_tv)
        TextView remindPicNameTv;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
