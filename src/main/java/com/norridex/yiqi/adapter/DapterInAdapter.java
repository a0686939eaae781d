/*
 * Feeds a ListView with the contacts of one group, picked by nowPosi from the shared list, giving
 * one row per entry of that group's getSdata list. getView reuses rows through a ViewHolder stored
 * as the row's tag. A row shows either a no-contacts text, for entries with id -1, or the photo,
 * name, job and work state of a real contact, and the follow icon is set from isFollow. A tap on
 * the follow icon reports the group index, row index, follow flag and account number through the
 * onNowPosi callback. The list reference is held as given, so changes to it appear after
 * notifyDataSetChanged.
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
import com.blankj.utilcode.util.LogUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DapterInAdapter extends BaseAdapter {
    private Context context;
    //⚠️⚠️ 记住当前点击的 公司下项目部 拿到上一级的 位置下标 也就是 展开项目部 获取 数量部数
    private int nowPosi;
    //用来更新数据
    private List<ContactsRsBean.ResultBean.DataBean> data;
    private onNowPosi onNowPosi;

    /**
     * nowPosi must be a valid index into data, and that entry's getSdata must be non-null;
     * otherwise getCount throws on first layout.
     */
    public DapterInAdapter(Context context, int nowPosi, List<ContactsRsBean.ResultBean.DataBean> data, onNowPosi onNowPosi) {
        this.context = context;
        this.nowPosi = nowPosi;
        this.data = data;
        this.onNowPosi = onNowPosi;
    }

    @Override
    public int getCount() {
        // Only the selected group is counted; the other entries of data are ignored.
        return data.get(nowPosi).getSdata().size();
    }


    @Override
    public Object getItem(int i) {
        return data.get(nowPosi).getSdata().get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so a row's id changes when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // With a null parent, the item layout's root layout parameters are not resolved
            // against the list.
            view = LayoutInflater.from(context).inflate(R.layout.lv_fg_contacts_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // An id of -1 marks a placeholder entry, so every contact view is hidden and only the
        // no-contacts text is shown. Rows are recycled, so both branches set the visibility of
        // every view explicitly.
        if (data.get(nowPosi).getSdata().get(position).getId() == -1) {
            holder.ivFgContactsItemImg.setVisibility(View.GONE);
            holder.tvFgContactsItemName.setVisibility(View.GONE);
            holder.tvFgContactsItemJob.setVisibility(View.GONE);
            holder.jobStateIv.setVisibility(View.GONE);
            holder.jobStateTv.setVisibility(View.GONE);
            holder.tvFgContactsItemNo.setVisibility(View.VISIBLE);
            holder.tvFgContactsItemNo.setText("(该部门下没有联系人哦 )");
            holder.followIv.setVisibility(View.GONE);

        } else {
            holder.tvFgContactsItemNo.setVisibility(View.GONE);
            holder.ivFgContactsItemImg.setVisibility(View.VISIBLE);
            holder.tvFgContactsItemName.setVisibility(View.VISIBLE);
            holder.tvFgContactsItemJob.setVisibility(View.VISIBLE);
            holder.followIv.setVisibility(View.VISIBLE);
            holder.jobStateIv.setVisibility(View.VISIBLE);
            holder.jobStateTv.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(data.get(nowPosi).getSdata().get(position).getHeadImage())){
                Picasso.with(context).load(data.get(nowPosi).getSdata().get(position).getHeadImage()).placeholder(R.drawable.emoji).error(R.drawable.emoji).transform(new CircleTransform()).into(holder.ivFgContactsItemImg);
            }else {
                // Cancelling the pending Picasso request keeps an earlier row's image from landing
                // in this recycled view after the emoji is set.
                Picasso.with(context).cancelRequest(holder.ivFgContactsItemImg);
                holder.ivFgContactsItemImg.setImageResource(R.drawable.emoji);
            }
            holder.tvFgContactsItemName.setText(data.get(nowPosi).getSdata().get(position).getName());
            holder.tvFgContactsItemJob.setText(data.get(nowPosi).getSdata().get(position).getJobName());
        }
        LogUtils.e("打印关注状态 ========="+data.get(nowPosi).getSdata().get(position).getIsFollow());
        //判断关注状态
        final int isFollow = data.get(nowPosi).getSdata().get(position).getIsFollow();
        // Any nonzero value counts as followed, so 1 and 2 both show the followed icon. This also
        // runs for placeholder rows, where followIv is hidden.
        if (isFollow!=0){
            holder.followIv.setImageResource(R.drawable.followed);
        }else {
            holder.followIv.setImageResource(R.drawable.follow);
        }
        // A new listener is set on every bind, so the captured position and isFollow match the row
        // now shown.
        holder.followIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String concatenation turns whatever getNumber returns into its text form, so
                // 1024 gives "1024".
                String acountId = data.get(nowPosi).getSdata().get(position).getNumber()+"";
                onNowPosi.onChooseNowPosi(nowPosi,position,isFollow,acountId);
            }
        });
        // The log reads the group's getGeneralRatio, while the check below reads the contact's own
        // value.
        LogUtils.e("打印在职状态 ========="+data.get(nowPosi).getGeneralRatio());
        // A null or empty value skips the switch and clears the job-state views.
        if (EmptyUtils.isNotEmpty(data.get(nowPosi).getSdata().get(position).getGeneralRatio())){
            switch (data.get(nowPosi).getSdata().get(position).getGeneralRatio()) {
                //工作状态,1在职，3其他
                case "1":
                    holder.jobStateTv.setText("在职");
                    holder.jobStateIv.setImageResource(R.drawable.in_work);
                    break;
                case "3":
                    holder.jobStateTv.setText("其他");
                    holder.jobStateIv.setImageResource(R.drawable.other_work);
                    break;
                // Any other non-empty value, such as "2", falls here and shows the same as "1".
                default:
                    holder.jobStateTv.setText("在职");
                    holder.jobStateIv.setImageResource(R.drawable.in_work);
                    break;
            }
        } else {
            holder.jobStateTv.setText("");
            holder.jobStateIv.setImageDrawable(null);
        }
        return view;
    }


    /**
     * Caches the seven row views after a single lookup per inflated row, so recycled rows skip
     * findViewById.
     */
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
        @BindView(R.id.job_state_tv)
        TextView jobStateTv;
        @BindView(R.id.job_state_iv)
        ImageView jobStateIv;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //自定义接口回调
    public interface onNowPosi {
        /**
         * nowPosi and position together locate the tapped contact in data, and followId carries
         * that contact's number as text.
         */
        void onChooseNowPosi(int nowPosi, int position, int isFollow,String followId);
    }
}
