/*
 * Lists contacts from a list of DataBean items. Each row has an avatar, name, job, job state views
 * and a follow icon. An item with id -1 becomes a single message row. Any other item shows its
 * head image, loaded by Picasso and cropped by CircleTransform, or else a default drawable. The
 * follow icon reflects isFollow. Taps pass the item's number as a string, its id and the follow
 * flag to the FollowListener, which handles the change.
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
import com.norridex.yiqi.beanrs.ContactsPersonalRsBean;
import com.norridex.yiqi.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ContactsAdapter extends BaseAdapter {

    private Context context;
    private List<ContactsPersonalRsBean.ResultBean.DataBean> data;
    private FollowListener followListener;
    private int nowPosi;

    public ContactsAdapter(Context context, List<ContactsPersonalRsBean.ResultBean.DataBean> data, FollowListener followListener, int nowPosi) {
        this.context = context;
        this.data = data;
        this.followListener = followListener;
        this.nowPosi = nowPosi;
    }

    /**
     * This only swaps the list reference. The rows change after the caller calls
     * notifyDataSetChanged.
     */
    public void setData(List<ContactsPersonalRsBean.ResultBean.DataBean> data) {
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
        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_contacts_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        //id为-1的是占位项，表示该部门下没有联系人
        if (data.get(position).getId()==-1){
            // Rows are recycled, so each branch sets the visibility of every view it uses.
            // Otherwise a reused placeholder row would keep the person views hidden.
            holder.ivFgContactsItemImg.setVisibility(View.GONE);
            holder.tvFgContactsItemName.setVisibility(View.GONE);
            holder.tvFgContactsItemJob.setVisibility(View.GONE);
            holder.jobStateIv.setVisibility(View.GONE);
            holder.jobStateTv.setVisibility(View.GONE);
            holder.tvFgContactsItemNo.setVisibility(View.VISIBLE);
            holder.tvFgContactsItemNo.setText("(该部门下没有联系人哦 )");
        }else{
            holder.tvFgContactsItemNo.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(data.get(position).getHeadImage())){
                Picasso.with(context)
                        .load(data.get(position).getHeadImage())
                        .placeholder(R.drawable.emoji)
                        .error(R.drawable.emoji)
                        .transform(new CircleTransform())
                        .into(holder.ivFgContactsItemImg);
            }else{
                // Cancelling stops an earlier load for this recycled image view from finishing
                // later and replacing the default image.
                Picasso.with(context).cancelRequest(holder.ivFgContactsItemImg);
                holder.ivFgContactsItemImg.setImageResource(R.drawable.emoji);
            }
            holder.ivFgContactsItemImg.setVisibility(View.VISIBLE);
            holder.tvFgContactsItemName.setVisibility(View.VISIBLE);
            holder.tvFgContactsItemJob.setVisibility(View.VISIBLE);
            holder.jobStateIv.setVisibility(View.VISIBLE);
            holder.jobStateTv.setVisibility(View.VISIBLE);
            holder.tvFgContactsItemName.setText(data.get(position).getName());
            holder.tvFgContactsItemJob.setText(data.get(position).getJobName());
        }

        // The follow icon sits outside the id check, so placeholder rows get it too. Any nonzero
        // value, such as 1 or 2, shows the followed image.
        int isFollow = data.get(position).getIsFollow();
        if (isFollow!=0){
            holder.followIv.setImageResource(R.drawable.followed);
        }else {
            holder.followIv.setImageResource(R.drawable.follow);
        }
        // The listener is replaced on every bind. It captures this bind's position and isFollow,
        // so a tap reports the value shown when the row was bound.
        holder.followIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with the empty string turns the number into a String before it is
                // passed on.
                followListener.onFollow(data.get(position).getNumber()+"",data.get(position).getId(),isFollow);
            }
        });


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_fg_contacts_item_img)
        ImageView ivFgContactsItemImg;
        @BindView(R.id.tv_fg_contacts_item_name)
        TextView tvFgContactsItemName;
        @BindView(R.id.tv_fg_contacts_item_no)
        TextView tvFgContactsItemNo;
        @BindView(R.id.tv_fg_contacts_item_job)
        TextView tvFgContactsItemJob;
        @BindView(R.id.follow_iv)
        ImageView followIv;
        @BindView(R.id.job_state_iv)
        ImageView jobStateIv;
        @BindView(R.id.job_state_tv)
        TextView jobStateTv;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Receives the follow taps from getView. The listener does the follow or unfollow work and any
     * refresh afterwards.
     */
    public interface FollowListener{
        void onFollow(String number,int followdId,int isFollow);
    }
}
