/*
 * Fills a list of copy recipients. Each row shows the staff name and its first character, a read
 * or unread label, the audit time, and an opinion icon whose meaning depends on the record and on
 * the constructor flags. A record that has an opinion gets an icon that opens it in a dialog. A
 * record with no opinion gets a write icon only when copyByMe is set, the row's staff name matches
 * the signed-in user name and isState is "0". Every other row hides the icon. Rows are recycled
 * through a ViewHolder kept in the view's tag.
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
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class CopyInfoListAdapter extends BaseAdapter {
    // 存储数据
    private Context context;
    private List<CcinfoListBean> dataBean;
    /**
     * Only tested for being set. When it is null or empty per EmptyUtils, rows without an opinion
     * never show the write icon.
     */
    private Integer copyByMe;
    //是否写抄送意见
    private String isState;
    /**
     * Read from Common.userName once when the adapter is built, so later changes to that value are
     * not seen. It must be non-null for the comparison in getView.
     */
    private String name = Common.userName;

    //实例化
    public CopyInfoListAdapter(Context context, Integer copyByMe, List<CcinfoListBean> dataBean, String isState) {
        this.context = context;
        this.copyByMe = copyByMe;
        this.dataBean = dataBean;
        this.isState = isState;
    }

    @Override
    public int getCount() {
        return dataBean.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    //item每一个条目填充的View
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates item_aduit with no parent on the first use and stores the holder in the tag. A
        // recycled view reuses its stored holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The connector views are hidden on every row.
        viewHolder.upView.setVisibility(View.INVISIBLE);
        viewHolder.downView.setVisibility(View.INVISIBLE);
        // The staff name must be non-null and non-empty for its first character to be taken.
        String nameA =dataBean.get(i).getStaffName().substring(0, 1);
        viewHolder.useFirstNameTv.setText(nameA);
        viewHolder.aduitNameTv.setText(dataBean.get(i).getStaffName());
        // Only 1 counts as read. Any other value shows the unread label.
        if (1 == dataBean.get(i).getIsRead()) {
            viewHolder.stateTv.setText("已读");
        } else {
            viewHolder.stateTv.setText("未读");
        }
        viewHolder.auditTimeTv.setText(dataBean.get(i).getAuditTime());
        // The opinion is copied into a final local so the click listener shows the text of this
        // row, not of whatever row the view later holds.
        if (EmptyUtils.isNotEmpty(dataBean.get(i).getOpinion())) {
            final String oponion = dataBean.get(i).getOpinion();
            viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
            viewHolder.refuseReasonTv.setImageResource(R.drawable.read_opirion);
            viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CommomDialog(context, R.style.dialog, oponion, new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("抄送意见").show();
                }
            });
        } else {
            // Each branch sets the icon's visibility, so a recycled row never keeps the previous
            // row's icon or state.
            if (EmptyUtils.isNotEmpty(copyByMe)) {
                //当前列表抄送给我的名字和登陆成功后的名字对应上了
                if (name.equals(dataBean.get(i).getStaffName())) {
                    //抄送意见信息为空的话显示抄送意见图标，并且可以编辑提交
                    //isState：0为显示状态，其他为隐藏状态
                    if ("0".equals(isState)) {
                        // The click handler casts context to ApprovalDetailActivity, so this path
                        // requires the adapter to be built with that activity.
                        viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                        viewHolder.refuseReasonTv.setImageResource(R.drawable.write_opirion);
                        viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ( (ApprovalDetailActivity) context).showAdviceWindow();
                            }
                        });
                    } else {
                        viewHolder.refuseReasonTv.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.refuseReasonTv.setVisibility(View.GONE);
                }
            } else {
                //没有抄送意见，抄送意见图标隐藏
                viewHolder.refuseReasonTv.setVisibility(View.GONE);
            }
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.up_view)
        View upView;
        @BindView(R.id.use_firstName_iv)
        ImageView useFirstNameIv;
        @BindView(R.id.use_firstName_tv)
        TextView useFirstNameTv;
        @BindView(R.id.down_view)
        View downView;
        @BindView(R.id.aduitName_tv)
        TextView aduitNameTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.refuse_reason_tv)
        ImageView refuseReasonTv;
        @BindView(R.id.compile_tv)
        TextView compileTv;
        @BindView(R.id.audit_time_tv)
        TextView auditTimeTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
