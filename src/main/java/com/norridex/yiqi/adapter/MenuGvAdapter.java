/*
 * Fills a grid with the entries of one inner list of menuList, chosen by nowPosi, and skips that
 * list's first entry. Each shown entry is a code. getView finds that code in FragmentWork.AllNum
 * and takes the title and icon at the same index in AllName and AllPics. A code with no match
 * leaves the cell showing whatever a recycled view last held. Each getView call also derives a
 * meal label from the clock.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.fragmenttabhost.FragmentWork;

import java.util.Calendar;
import java.util.List;

/**
 * 描述：流程菜单适配器
 */
public class MenuGvAdapter extends BaseAdapter {


    private Context context;
    /**
     * Outer list indexed by nowPosi; entry 0 of each inner list is never shown, and the rest are
     * item codes.
     */
    private List<List<String>> menuList;
    /**
     * Null selects no list, so the grid is empty.
     */
    private Integer nowPosi;
    private String orderFood = "";
    private Boolean isMealsTime = false;


    public MenuGvAdapter(Context context, List<List<String>> menuList, Integer nowPosi) {
        this.context = context;
        this.menuList = menuList;
        this.nowPosi = nowPosi;

    }

    @Override
    public int getCount() {
        if (EmptyUtils.isNotEmpty(nowPosi)) {
            // The count is one less because the first entry is skipped: an inner list of 5 strings
            // yields 4 cells.
            return menuList.get(nowPosi).size() - 1;
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (EmptyUtils.isNotEmpty(nowPosi)) {
            // the first entry of each menu list is skipped, as in getView
            return menuList.get(nowPosi).get(position + 1);
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //第一步：创建视图
        ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only a fresh view is inflated and given a holder; a recycled one already carries its
        // holder as its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_work_fragment, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.itemPicsIv = (ImageView) convertView.findViewById(R.id.item_pics_iv);
            viewHolder.itemTitleTv = (TextView) convertView.findViewById(R.id.item_title_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //第二部：设置内容
        Calendar calendar = Calendar.getInstance();
        // Minutes since midnight. For example, 08:15 gives 8*60+15 = 495, which falls in the
        // second range, 450 to 629.
        int minOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        if (minOfDay >= 0 && minOfDay < (7 * 60 + 30)) {
            orderFood = "我的早餐";
            isMealsTime = true;
        } else if (minOfDay >= (7 * 60 + 30) && minOfDay < (10 * 60 + 30)) {
            orderFood = "我的午餐";
            isMealsTime = true;
        } else if (minOfDay >= (12 * 60) && minOfDay < (16 * 60)) {
            orderFood = "我的晚餐";
            isMealsTime = true;
        } else {
            orderFood = "我的用餐";
            isMealsTime = false;
        }
        // Cell p shows inner entry p+1. Its index i in AllNum picks the name and picture at index
        // i, so the three arrays must stay aligned.
        for (int i = 0; i < FragmentWork.AllNum.length; i++) {
            if (FragmentWork.AllNum[i].equals(menuList.get(nowPosi).get(position + 1))) {
                viewHolder.itemTitleTv.setText(FragmentWork.AllName[i]);
                viewHolder.itemPicsIv.setImageResource(FragmentWork.AllPics[i]);
                // This one code gets a fixed title in place of its AllName entry.
                if (FragmentWork.AllNum[i].equals("007004"))
                    viewHolder.itemTitleTv.setText("我点餐");
            }
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.item_pics_iv)
        ImageView itemPicsIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
