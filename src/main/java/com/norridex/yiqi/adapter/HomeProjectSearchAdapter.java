/*
 * Shows project search results in a list view, one row per DataBean, and lets the user copy a
 * row's project number to the clipboard by tapping the row's image. getView fills the two text
 * views from the row at the given position and attaches a click listener that puts that number on
 * the primary clip and shows a short toast. setData swaps the backing list in place.
 */
package com.norridex.yiqi.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;

import java.util.List;

public class HomeProjectSearchAdapter extends BaseAdapter/* 搜索项目Adapter */ {
    private Context context;
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> data;
    /**
     * Both clipboard fields are reassigned on every copy click and shared by all rows, so they
     * hold only the last copy.
     */
    private ClipboardManager mClipboardManager; // 文本复制管理器

    private ClipData mClipData; // 文本复制数据源


    public HomeProjectSearchAdapter(Context context, List<HomeProjectSearchRsBean.ResultBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only replaces the list; the caller must call notifyDataSetChanged for the list view to
     * redraw with it.
     */
    public void setData(List<HomeProjectSearchRsBean.ResultBean.DataBean> data) {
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
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_home_projectsearch_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String name = data.get(position).getName();
        String leaderName = data.get(position).getLeaderName();
        // Appending "" turns the number into the string that is put on the clipboard.
        final String projectNumber = data.get(position).getNumber() + "";

        // The view named for the leader shows number and name, e.g. number 1024 and name Bridge
        // give "(1024)Bridge"; the project-name view shows the leader name in parentheses.
        holder.tvLvHomeProjectsearchLeader.setText("(" + data.get(position).getNumber() + ")" + name);
        holder.tvLvHomeProjectsearchProjectname.setText("(" + leaderName + ")");
        // Set again on each bind so a recycled row copies the number of the row it now shows.
        holder.ivLvHomeProjectsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*创建ClipboardManager文本复制管理器*/
                mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                /*获取需要复制到内存的文本*/
                mClipData = ClipData.newPlainText("text", projectNumber);
                /*将文本复制到内存*/
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showShort("已复制成功");

            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_lv_home_projectsearch_leader)
        TextView tvLvHomeProjectsearchLeader;
        @BindView(R.id.tv_lv_home_projectsearch_projectname)
        TextView tvLvHomeProjectsearchProjectname;
        @BindView(R.id.iv_lv_home_projectsearch)
        ImageView ivLvHomeProjectsearch;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
