/*
 * Adapts CompanyNoticeBean data beans to item_company_notice rows. It copies four bean values into
 * four TextViews held by a ViewHolder that lives in each row view's tag.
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
import com.norridex.yiqi.bean.CompanyNoticeBean;

import java.util.List;

/**
 * Rows of company notices: title, abstract, publisher and time. A tap opens the detail (in the
 * host).
 */
public class CompanyNoticeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference. The host must call notifyDataSetChanged after changing it, and a null
     * list makes getCount throw.
     */
    private List<CompanyNoticeBean.ResultBean.DataBean> allData;

    public CompanyNoticeAdapter(Context context, List<CompanyNoticeBean.ResultBean.DataBean> allData) {
        this.context = context;
        this.allData = allData;
    }

    @Override
    public int getCount() {
        return allData.size();
    }

    @Override
    public Object getItem(int position) {
        return allData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookup happen only for a new row; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_notice, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is rewritten for each position, so a recycled row keeps nothing from its
        // previous notice.
        CompanyNoticeBean.ResultBean.DataBean bean = allData.get(position);
        holder.noticeTitleTv.setText(bean.getTitle());
        holder.noticeAbstractsTv.setText(bean.getAbstracts());
        holder.noticeReleaseNameTv.setText(bean.getReleaseName());
        holder.noticeReleaseTimeTv.setText(bean.getReleaseTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.notice_title_tv)
        TextView noticeTitleTv;
        @BindView(R.id.notice_abstracts_tv)
        TextView noticeAbstractsTv;
        @BindView(R.id.notice_release_name_tv)
        TextView noticeReleaseNameTv;
        @BindView(R.id.notice_release_time_tv)
        TextView noticeReleaseTimeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
