/*
 * Renders a subsidy's approval chain as a vertical timeline, with one row per approver showing the
 * approver's name, initial, time and state. Connector lines are hidden at the two ends of the
 * timeline. On the current user's pending row, an edit button opens ChooseCopyActivity with the
 * first approver and the remaining names. The reason icon either shows the reason, or, for the
 * applicant's own rejected request, offers to reopen SubsidyActivity with every rejection reason.
 * The click handlers share and reset fields such as aduitList, chooseName and result.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.norridex.yiqi.activity.SubsidyActivity;
import com.norridex.yiqi.beanrs.fourteenType.SubsidyRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class SubsidyAduitListAdapter extends BaseAdapter {

    private Context context;
    private List<SubsidyRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;

    /**
     * This is a scratch copy of the chain that is rebuilt each time the edit button is tapped. It
     * lets the first entry be removed without changing aduitListBeans.
     */
    private List<SubsidyRsBean.ResultBean.DataBean.AduitListBean> aduitList=new ArrayList<>();
    private int id;
    /**
     * "name: reason\n" lines for the rejected rows of the whole list, built when 去修改 is tapped.
     */
    private String result="";
    private int aboutType;
   //从我发起时需要判断的值
    private String startbyme;
    /**
     * Only the value 2 matters here: it enables the reopen-for-edit dialog on rejected rows.
     */
    private int aduitResult;
    private String waitTime;
    private String  chooseName="";
    private String  audiPersonName="";
    private String waitAduit;


    public SubsidyAduitListAdapter(Context context, List<SubsidyRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id, String startbyme, int aduitResult, String waitTime, String waitAduit, int aboutType) {
        this.context=context;
        this.aduitListBeans=aduitListBeans;
        this.id=id;
        this.startbyme=startbyme;
        this.aduitResult=aduitResult;
        this.waitTime=waitTime;
        this.waitAduit=waitAduit;
        this.aboutType=aboutType;

    }


    @Override
    public int getCount() {
        // The list is held by reference, so the caller must pass a non-null list.
        return aduitListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return aduitListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.aduitNameTv.setText(aduitListBeans.get(position).getAduitName());
        holder.auditTimeTv.setText(aduitListBeans.get(position).getAuditTime());
        // The first character of the approver's name becomes the avatar text.
        String trueName = (aduitListBeans.get(position).getAduitName()).substring(0, 1);

        holder.useFirstNameTv.setText(trueName);


        // The button is hidden first because rows are recycled. Only a state-4 row for the current
        // user shows it again.
        holder.compileTv.setVisibility(View.GONE);
        switch (aduitListBeans.get(position).getState()) {
            case 1:
                holder.stateTv.setText("审核通过");
                holder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.stateTv.setText("不通过");
                holder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.stateTv.setText("发起申请");
                break;
            case 4:
                // The button appears only on the logged-in user's own pending row, and only when
                // waitAduit is non-empty.
                if (aduitListBeans.get(position).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)){
                    holder.compileTv.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("审核中");
                // A pending row shows waitTime instead of its own audit time.
                holder.auditTimeTv.setText(waitTime);
                break;
        }


        // This sets the icon's final visibility and replaces what the switch set: the icon shows
        // only when the row has a noReason.
        if (EmptyUtils.isEmpty(aduitListBeans.get(position).getNoReason())) {
            holder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            holder.refuseReasonTv.setVisibility(View.VISIBLE);
        }

        holder.compileTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ChooseCopyActivity.class);
                        aduitList.clear();
                        chooseName="";
                        aduitList.addAll(aduitListBeans);

                        // The first entry is sent as the primary approver, and the rest are joined
                        // with commas. Example: names A, B and C give audiPersonName "A" and
                        // chooseName "B,C". A single-entry chain leaves chooseName as "".
                        audiPersonName=aduitListBeans.get(0).getAduitName();
                        aduitList.remove(0);

                        for (int i = 0; i < aduitList.size(); i++) {
                            chooseName+=aduitList.get(i).getAduitName()+",";
                        }
                        // This drops the trailing comma added by the loop.
                        if (EmptyUtils.isNotEmpty(chooseName)){
                            chooseName=chooseName.substring(0,chooseName.length()-1);
                        }

                        intent.putExtra("audiPersonName", audiPersonName);
                        intent.putExtra("chooseName", chooseName);
                        intent.putExtra("waitAduit", waitAduit);
                        // aboutType and id are sent as strings, not ints.
                        intent.putExtra("aboutType", aboutType+"");
                        intent.putExtra("aboutId", id+"");
                        context.startActivity(intent);
                    }
                }
        );


        // The top line is hidden on the first row and the bottom line on the last. Using INVISIBLE
        // instead of GONE keeps the row spacing.
        if (position == 0) {
            holder.upView.setVisibility(View.INVISIBLE);
        } else {
            holder.upView.setVisibility(View.VISIBLE);
        }
        if (position == aduitListBeans.size() - 1) {
            holder.downView.setVisibility(View.INVISIBLE);
        } else {
            holder.downView.setVisibility(View.VISIBLE);
        }

        // The edit-offer dialog is wired only when startbyme is non-empty, the row's state is 2
        // and aduitResult is 2. Every other case shows the plain reason dialog.
        if (EmptyUtils.isNotEmpty(startbyme)) {
            if (aduitListBeans.get(position).getState() == 2) {
                if (2 == aduitResult) {
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is stored in a field so that the yes and no callbacks can
                            // dismiss it. Each tap replaces it.
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(position).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    Intent intent = new Intent(context, SubsidyActivity.class);
                                    result = "";
                                    // Example: if rows A and B are both rejected with reasons "x"
                                    // and "y", result becomes "A: x\nB: y\n", no matter which
                                    // row's icon was tapped.
                                    for (SubsidyRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                        if (bean.getState() == 2) {
                                            result = result + bean.getAduitName() + ": " + bean.getNoReason() + "\n";
                                        }
                                    }
                                    // id goes out as an int extra here, while the edit button
                                    // sends it as a string.
                                    intent.putExtra("id", id);
                                    intent.putExtra("result", result);

                                    context.startActivity(intent);
                                    approveDialog.dismiss();
                                }
                            });
                            approveDialog.setNoOnclickListener("返回", new ApproveDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    approveDialog.dismiss();
                                }
                            });
                            approveDialog.show();
                        }
                    });
                } else {
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showReason(position);
                        }
                    });
                }
            } else {
                holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReason(position);
                    }
                });
            }
        } else {
            holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReason(position);
                }
            });
        }
        return convertView;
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
        @BindView(R.id.audit_time_tv)
        TextView auditTimeTv;
        @BindView(R.id.compile_tv)
        TextView compileTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens a CommomDialog titled with the row's noReason text. The close listener dismisses the
     * dialog whether or not it was confirmed.
     */
    private void showReason(int position) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, aduitListBeans.get(position).getNoReason(), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("审核原因");

        dialog.show();
    }


    /**
     * This is the last ApproveDialog opened from a reason icon. It is shared by all rows.
     */
    private  ApproveDialog approveDialog;
}
