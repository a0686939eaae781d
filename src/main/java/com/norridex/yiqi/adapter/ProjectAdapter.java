/*
 * Feeds a grid or list with one tile per GrideViewBean. Each tile is inflated from
 * gv_fg_project_common and shows the bean's name, its image resource, and an extra icon whose
 * visibility follows the bean's state. Positions map straight onto the caller's list, which is
 * held by reference, so the caller's later edits appear once the view is refreshed.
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

import com.norridex.yiqi.R;
import com.norridex.yiqi.bean.GrideViewBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private String[] data;
    private int[] imgId;
    private List<GrideViewBean> grideViewBeans = new ArrayList<>();



    /**
     * Keeps the caller's list as given; the inflater is created once here and reused by every
     * getView call.
     */
    public ProjectAdapter(Context context, List<GrideViewBean> grideViewBeans) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.grideViewBeans = grideViewBeans;
    }

    @Override
    public int getCount() {
        return grideViewBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return grideViewBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means no recycled tile is available, so one is inflated and its child
        // views are looked up once and cached in a Holder tag; recycled tiles get the same Holder
        // back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gv_fg_project_common, null);
            holder = new Holder();
            holder.iv_gv_fg_project_common = (ImageView) convertView.findViewById(R.id.iv_gv_fg_project_common);
            holder.tv_gv_fg_project_common = (TextView) convertView.findViewById(R.id.tv_gv_fg_project_common);
            holder.is_authority_iv = (ImageView) convertView.findViewById(R.id.is_authority_iv);
            convertView.setTag(holder);
        }
        else {
            holder = (Holder) convertView.getTag();
        }
        holder.tv_gv_fg_project_common.setText(grideViewBeans.get(i).getName());
        holder.iv_gv_fg_project_common.setImageResource(grideViewBeans.get(i).getImageDr());
        // Both branches set visibility because a recycled tile keeps whatever the previous bean
        // left: state 0 hides the icon, any other value such as 1 shows it.
        if(grideViewBeans.get(i).getState() == 0){
            holder.is_authority_iv.setVisibility(View.GONE);
        }else{
            holder.is_authority_iv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class Holder {
        LinearLayout all_ll;
        ImageView iv_gv_fg_project_common;
        TextView tv_gv_fg_project_common;
        ImageView is_authority_iv;
    }
}
