/*
 * Renders each registered project as a detailed list row and reports taps on the row's follow icon
 * through FollowListener. getView recycles row views with a ViewHolder and fills all sixteen text
 * views from the matching entry, showing the placeholder 暂无 when remark or decide is empty. It
 * attaches handlers that open a CommomDialog with the full project name or remark when that text
 * is cut off. The follow icon shows follow or followed depending on isFollow. A tap passes the
 * program number, position and current follow state to the listener.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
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
import com.norridex.yiqi.beanrs.ProjectRegisterFgRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class ProjectRegisterFgAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount and getItem call it directly and a null list throws when
     * the ListView first asks for its count.
     */
    private List<ProjectRegisterFgRsBean.ResultBean.DataBean> data;
    private Context context;

    /**
     * This form leaves followListener null, so taps on the follow icon do nothing.
     */
    public ProjectRegisterFgAdapter(Context context, List<ProjectRegisterFgRsBean.ResultBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids are not stable if the list is reordered.
        return i;
    }

    static class ViewHolder {
        @BindView(R.id.tv_lv_fg_projectregister_item_projectname)
        TextView tvLvFgProjectregisterItemProjectname;
        @BindView(R.id.tv_lv_fg_projectregister_item_projectno)
        TextView tvLvFgProjectregisterItemProjectno;
        @BindView(R.id.tv_lv_fg_projectregister_item_projecttype)
        TextView tvLvFgProjectregisterItemProjecttype;
        @BindView(R.id.tv_lv_fg_projectregister_item_chenglanbumen)
        TextView tvLvFgProjectregisterItemChenglanbumen;
        @BindView(R.id.tv_lv_fg_projectregister_item_zhixingbumen)
        TextView tvLvFgProjectregisterItemZhixingbumen;
        @BindView(R.id.tv_lv_fg_projectregister_item_projectleader)
        TextView tvLvFgProjectregisterItemProjectleader;
        @BindView(R.id.tv_lv_fg_projectregister_item_shangwufuze)
        TextView tvLvFgProjectregisterItemShangwufuze;
        @BindView(R.id.tv_lv_fg_projectregister_item_fabaokehu)
        TextView tvLvFgProjectregisterItemFabaokehu;
        @BindView(R.id.tv_lv_fg_projectregister_item_price)
        TextView tvLvFgProjectregisterItemPrice;
        @BindView(R.id.tv_lv_fg_projectregister_item_pricetype)
        TextView tvLvFgProjectregisterItemPricetype;
        @BindView(R.id.tv_lv_fg_projectregister_item_projectexp)
        TextView tvLvFgProjectregisterItemProjectexp;
        @BindView(R.id.tv_lv_fg_projectregister_item_remark)
        TextView tvLvFgProjectregisterItemRemark;
        @BindView(R.id.tv_lv_fg_projectregister_item_tongguoshenhebumen)
        TextView tvLvFgProjectregisterItemTongguoshenhebumen;

        @BindView(R.id.officeDecide_tv)
        TextView officeDecideTv;
        @BindView(R.id.follow_iv)
        ImageView followIv;
        @BindView(R.id.program_stage_tv)
        TextView programStageTv;
        @BindView(R.id.recever_node_tv)
        TextView receverNodeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Optional, and only checked for null at tap time.
     */
    private FollowListener followListener;

    public ProjectRegisterFgAdapter(Context context, List<ProjectRegisterFgRsBean.ResultBean.DataBean> data, FollowListener followListener) {
        this.context = context;
        this.data = data;
        this.followListener = followListener;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if(view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.lv_fg_projectregister_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvLvFgProjectregisterItemProjectname.setText(data.get(i).getProgramName());
        // The number is wrapped in parentheses, so a program number 123 shows as (123).
        holder.tvLvFgProjectregisterItemProjectno.setText("(" + data.get(i).getProgramNumber() + ")");
        holder.tvLvFgProjectregisterItemProjecttype.setText(data.get(i).getProgramtype());
        holder.tvLvFgProjectregisterItemChenglanbumen.setText(data.get(i).getUndertakeDepart());
        holder.tvLvFgProjectregisterItemProjectleader.setText(data.get(i).getLeader());
        holder.tvLvFgProjectregisterItemFabaokehu.setText(data.get(i).getCustomerName());
        holder.tvLvFgProjectregisterItemPrice.setText(data.get(i).getAmout());
        holder.tvLvFgProjectregisterItemProjectexp.setText(data.get(i).getWorkDesc());
        // The else branch matters for recycled rows: without it an empty remark would keep the
        // previous row's text.
        if(EmptyUtils.isNotEmpty(data.get(i).getRemark())) {
            holder.tvLvFgProjectregisterItemRemark.setText(data.get(i).getRemark());
        } else {
            holder.tvLvFgProjectregisterItemRemark.setText("暂无");
        }
        // Same placeholder rule as the remark, for the decide value.
        if(EmptyUtils.isNotEmpty(data.get(i).getDecide())) {
            holder.tvLvFgProjectregisterItemTongguoshenhebumen.setText(data.get(i).getDecide());
        }
        else {
            holder.tvLvFgProjectregisterItemTongguoshenhebumen.setText("暂无");
        }
        holder.tvLvFgProjectregisterItemZhixingbumen.setText(data.get(i).getExecuteDepart());
        holder.tvLvFgProjectregisterItemShangwufuze.setText(data.get(i).getBusinessMajor());
        holder.tvLvFgProjectregisterItemPricetype.setText(data.get(i).getAmoutType());

        holder.programStageTv.setText(data.get(i).getPhaseName());
        holder.receverNodeTv.setText(data.get(i).getLatelyNode());

        // Click listeners are set again on each bind, so a recycled row never keeps the previous
        // row's handler.
        // Show the full text in a dialog only when the last line is ellipsized
        holder.tvLvFgProjectregisterItemProjectname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getEllipsisCount on the last line index (lineCount - 1) is above zero only when
                // text was cut there. For example, a name cut to two lines with an ellipsis has a
                // positive count on line index 1, while a name that fits returns 0 and opens
                // nothing.
                if(holder.tvLvFgProjectregisterItemProjectname.getLayout().getEllipsisCount(holder.tvLvFgProjectregisterItemProjectname.getLineCount() - 1) > 0) {
                    // The dialog takes its text from the TextView, not from data, so it shows
                    // exactly what the row holds. The close callback dismisses the dialog whatever
                    // confirm is.
                    new CommomDialog(context, R.style.dialog, holder.tvLvFgProjectregisterItemProjectname.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目名称").show();
                }
            }
        });

        holder.tvLvFgProjectregisterItemRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same truncation test as the project name, applied to the remark's last line.
                if(holder.tvLvFgProjectregisterItemRemark.getLayout().getEllipsisCount(holder.tvLvFgProjectregisterItemRemark.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, holder.tvLvFgProjectregisterItemRemark.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });

        // Only 1 shows 是; any other value, including 0, shows 否.
        holder.officeDecideTv.setText(data.get(i).getOfficeDecide() == 1 ? "是" : "否");
        // Captured when the row is bound, so a tap reports the state the icon shows. After the
        // data changes, the list must be rebound for the icon and the reported state to follow.
        final int isFollow = data.get(i).getIsFollow();
        // Only 0 means not followed; any other value shows the followed icon.
        if(isFollow == 0) {
            holder.followIv.setImageResource(R.drawable.follow);
        } else {
            holder.followIv.setImageResource(R.drawable.followed);
        }
        holder.followIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(followListener != null) {
                    // data.get(i) is read when tapped, while isFollow was fixed when bound. String
                    // concatenation turns the program number into the String the listener takes.
                    followListener.onFollow(data.get(i).getProgramNumber() + "", i, isFollow);
                }
            }
        });

        return view;
    }

    /**
     * Receives follow icon taps. isFollow is the state before the tap, where 0 means not followed,
     * which lets the receiver tell a follow from an unfollow.
     */
    public interface FollowListener {
        void onFollow(String number, int position, int isFollow);
    }
}
