/*
 * Shows the companies in a user-info result as rows, each with a logo and a name. Every call reads
 * the company list through redataBean.getData, so the bean and its list must not be null. getView
 * reuses recycled rows through the holder kept in each row's tag and dims the row background. It
 * then loads the logo with Picasso, or shows the default company drawable when there is no URL.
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

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.NewUserInfoRsBean;
import com.squareup.picasso.Picasso;

public class ChooseCompanyAdapter extends BaseAdapter {

    private Context context;
    private NewUserInfoRsBean.ResultBean redataBean;

    public ChooseCompanyAdapter(Context context, NewUserInfoRsBean.ResultBean redataBean) {
        this.context = context;
        this.redataBean = redataBean;
    }

    @Override
    public int getCount() {
        // The count comes straight from the bean's list, so changes to that list show after
        // notifyDataSetChanged.
        return redataBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return redataBean.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_show_company, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Alpha runs from 0 to 255, so 100 leaves the background about 39% opaque. It is applied
        // on every bind, so all rows look the same.
        holder.itemLl.getBackground().setAlpha(100);
        // With a URL, Picasso shows the company drawable while the logo loads and keeps it if the
        // load fails.
        if (EmptyUtils.isNotEmpty(redataBean.getData().get(position).getLogoUrl())){
            Picasso.with(context).load(redataBean.getData().get(position).getLogoUrl())
                    .error(R.drawable.company)
                    .placeholder(R.drawable.company)
                    .into(holder.companyLogoIv);
        } else {
            // With no URL, cancelling first stops an earlier load for a recycled row from
            // replacing the default image later.
            Picasso.with(context).cancelRequest(holder.companyLogoIv);
            holder.companyLogoIv.setImageResource(R.drawable.company);
        }
        holder.companyNameTv.setText(redataBean.getData().get(position).getCompanyName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.company_logo_iv)
        ImageView companyLogoIv;
        @BindView(R.id.company_name_tv)
        TextView companyNameTv;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
