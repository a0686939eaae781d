/*
 * Lays out a chain of chosen people for ChooseCopyActivity, with one cell per entry in names and
 * an arrow to the next cell. Four parallel lists are read by position: names gives the label, nums
 * decides whether texts are cleared, canChange decides whether a delete button appears, and
 * blueImg picks the icon for placeholders. Entries named "insertBefore" or "insertAfter" are
 * placeholders that show only an add icon. Taps call back into the context cast to
 * ChooseCopyActivity, so the adapter works only when it is created with that activity.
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
import com.norridex.yiqi.activity.ChooseCopyActivity;

import java.util.List;

public class ChoosePeoHlvAdapter extends BaseAdapter {

    private Context context;
    /**
     * names sets the count, so nums must be at least as long. canChange must be too when it is not
     * empty, and so must blueImg wherever a placeholder appears.
     */
    private List<String> names;
    private List<String> nums;
    private List<Boolean> canChange;//是否可改变
    private List<Boolean> blueImg;//是否显示蓝色图标

    public ChoosePeoHlvAdapter(Context context, List<String> names, List<String> nums, List<Boolean> canChange, List<Boolean> blueImg) {
        this.context = context;
        this.names = names;
        this.nums = nums;
        this.canChange = canChange;
        this.blueImg = blueImg;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_people_gv, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // substring(0, 1) needs a non-empty name, or it throws.
        if (EmptyUtils.isNotEmpty(nums.get(position))) {
            String s = names.get(position).substring(0, 1);
            holder.lastNameTv.setText(s);
            holder.nameTv.setText(names.get(position));
        } else {
            holder.lastNameTv.setText("");
            holder.nameTv.setText("");
        }
        // The last cell has no cell after it, so its arrow is hidden. INVISIBLE keeps the arrow's
        // space, where GONE would not.
        if (position==names.size()-1){
            holder.nextToIv.setVisibility(View.INVISIBLE);
        }else {
            holder.nextToIv.setVisibility(View.VISIBLE);
        }
        //可改变时显示删除按钮
        if (EmptyUtils.isNotEmpty(canChange)) {
            if (canChange.get(position)){
                holder.deleteItIv.setVisibility(View.VISIBLE);
            }else {
                holder.deleteItIv.setVisibility(View.GONE);
            }
        }else{
            holder.deleteItIv.setVisibility(View.VISIBLE);
        }
        // Placeholders hide both texts, and blueImg at this position picks the blue or the white
        // add icon.
        if (names.get(position).equals("insertBefore") || names.get(position).equals("insertAfter")) {
            holder.nameTv.setVisibility(View.GONE);
            holder.lastNameTv.setVisibility(View.GONE);
            if (blueImg.get(position)){
                holder.showLastNameIv.setImageResource(R.drawable.add_people_blue);
            }else {
                holder.showLastNameIv.setImageResource(R.drawable.add_people_white);
            }
        } else {
            // A recycled row may have been a placeholder, so normal entries restore the round
            // background and the visibility of both texts. The name and initial are set again
            // here, so a normal entry shows its name even when its num is empty.
            holder.showLastNameIv.setImageResource(R.drawable.round_bg);
            holder.nameTv.setVisibility(View.VISIBLE);
            holder.nameTv.setText(names.get(position));
            holder.lastNameTv.setVisibility(View.VISIBLE);
            String s = names.get(position).substring(0, 1);
            holder.lastNameTv.setText(s);
        }
        // The listener captures the final position. A tap on a normal entry's icon matches neither
        // name, so it does nothing.
        holder.showLastNameIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (names.get(position).equals("insertBefore")) {
                    ((ChooseCopyActivity) context).beforeInsert(position);
                }
                if (names.get(position).equals("insertAfter")) {
                    ((ChooseCopyActivity) context).afterInsert(position);
                }
            }
        });
        // The delete button hands the cell's position to hlvAdapterDelete on the activity. The
        // adapter itself changes no list.
        holder.deleteItIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ChooseCopyActivity) context).hlvAdapterDelete(position);
            }
        });
        return convertView;
    }

    public List<String> getNames() {
        return names;
    }

    /**
     * Only the reference is replaced. The cells change after notifyDataSetChanged, and nums and
     * the other lists must keep pace with the new length.
     */
    public void setNames(List<String> names) {
        this.names = names;
    }

    public List<String> getNums() {
        return nums;
    }

    public void setNums(List<String> nums) {
        this.nums = nums;
    }

    static class ViewHolder {
        @BindView(R.id.delete_it_iv)
        ImageView deleteItIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.last_name_tv)
        TextView lastNameTv;
        @BindView(R.id.next_to_iv)
        ImageView nextToIv;
        @BindView(R.id.show_last_name_iv)
        ImageView showLastNameIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
