/*
 * Renders an approval chain as a vertical timeline, one row per step, with the approver's name,
 * its first character as avatar text, a time and a state label. getView turns the step's state
 * code into a label. It shows the reason icon only when the step has a reason, hides the connector
 * above the first row and below the last, and attaches click handlers. The edit button of a
 * pending row opens ChooseCopyActivity with the first step's approver and the remaining approvers'
 * names. The reason icon opens either a plain reason dialog or an ApproveDialog that leads to
 * LeaveApplyActivity. The fields result, aduitList, chooseName and audiPersonName are scratch
 * state that these click handlers share and rebuild on every click.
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
import com.norridex.yiqi.activity.LeaveApplyActivity;
import com.norridex.yiqi.beanrs.fourteenType.LeaveInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批列表
 */

public class LeaveListAdapter extends BaseAdapter {
    private Context context;
    private ApproveDialog approveDialog;
    /**
     * Sent as the int extra "id" to LeaveApplyActivity and as the string extra "aboutId" to
     * ChooseCopyActivity.
     */
    private int id;
    /**
     * The constructor replaces this empty list with the caller's list, held by reference;
     * getCount, getView and every handler read it.
     */
    private List<LeaveInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans= new ArrayList<>();
    /**
     * Scratch copy of the steps, rebuilt on each edit-button click.
     */
    private List<LeaveInfoRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    /**
     * Only its emptiness matters: when non-empty, refused steps of a refused application get the
     * edit dialog.
     */
    private String startbyme;
    /**
     * Compared with 2 to choose between the edit dialog and the plain reason dialog for refused
     * steps.
     */
    private int aduitResult;
    /**
     * Rebuilt from every state-2 step when 去修改 is tapped: one "name: reason\n" line each, so
     * refusals by A and B give "A: r1\nB: r2\n".
     */
    private String result = "";
    /**
     * Shown as the time of pending (state 4) rows in place of the step's own audit time.
     */
    private String waitTime;
    /**
     * Must be non-empty for the edit button to appear; it is also forwarded to ChooseCopyActivity.
     */
    private String waitAduit;
    private String chooseName ="";
    private String audiPersonName = "";
    /**
     * Forwarded to ChooseCopyActivity as the string extra "aboutType".
     */
    private int aboutType;

    public LeaveListAdapter(Context context,List<LeaveInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans,int id,String startbyme,int aduitResult,String waitTime,String waitAduit,int aboutType) {
        this.context = context;
        this.aduitListBeans = aduitListBeans;
        this.id = id;
        this.startbyme = startbyme;
        this.aduitResult = aduitResult;
        this.waitTime = waitTime;
        this.waitAduit = waitAduit;
        this.aboutType = aboutType;
    }

    @Override
    public int getCount() {
        return aduitListBeans.size();
    }

    @Override
    public LeaveInfoRsBean.ResultBean.DataBean.AduitListBean getItem(int i) {
        return aduitListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder =null;
        // A recycled view keeps its holder in the tag; otherwise the row is inflated and bound
        // once.
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_aduit,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
            holder.aduitNameTv.setText(aduitListBeans.get(i).getAduitName());
            holder.auditTimeTv.setText(aduitListBeans.get(i).getAuditTime());

        // Each approver name must be non-empty: substring(0, 1) takes its first character as
        // avatar text and throws on an empty string.
        String s = aduitListBeans.get(i).getAduitName().substring(0, 1);
            holder.useFirstNameTv.setText(s);

        int state = aduitListBeans.get(i).getState();
        // Hidden at every bind because views are recycled; only a pending row can show it again
        // below.
        holder.compileTv.setVisibility(View.GONE);
        // State codes: 1 passed, 2 refused, 3 application started, 4 still pending.
        switch (state){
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
                    // The edit button appears only on a pending step whose approver is
                    // Common.userName, and only when waitAduit is non-empty.
                    if(aduitListBeans.get(i).getAduitName().equals(Common.userName)){
                        if(EmptyUtils.isNotEmpty(waitAduit)){
                            holder.compileTv.setVisibility(View.VISIBLE);
                        }
                    }
                    holder.stateTv.setText("审核中");
                    holder.auditTimeTv.setText(waitTime);
                    break;
            }
        // This runs after the switch, so the reason icon shows exactly when the step has a
        // non-empty noReason, whatever its state.
        if(EmptyUtils.isEmpty(aduitListBeans.get(i).getNoReason())){
            holder.refuseReasonTv.setVisibility(View.GONE);
        }else {
            holder.refuseReasonTv.setVisibility(View.VISIBLE);
        }

        //在改签出点击事件
        holder.compileTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,ChooseCopyActivity.class);
                    // Rebuilt on each click: copy all steps, take the first approver, then drop
                    // that step and comma-join the rest. For steps A, B and C this sends
                    // audiPersonName "A" and chooseName "B,C".
                    aduitList.clear();
                    chooseName = "";
                    aduitList.addAll(aduitListBeans);
                    audiPersonName = aduitListBeans.get(0).getAduitName();
                    aduitList.remove(0);
                    for (int i =0;i<aduitList.size();i++) {
                        chooseName =chooseName+ aduitList.get(i).getAduitName() + ",";
                    }
                    // Strips the trailing comma; with a single step chooseName stays "" and is
                    // sent empty.
                    if(EmptyUtils.isNotEmpty(chooseName)){
                        chooseName = chooseName.substring(0,chooseName.length()-1);
                    }

                    intent.putExtra("audiPersonName",audiPersonName);
                    intent.putExtra("chooseName", chooseName);
                    intent.putExtra("waitAduit", waitAduit);
                    intent.putExtra("aboutType", aboutType+"");
                    intent.putExtra("aboutId", id+"");
                    context.startActivity(intent);
                }
            });

            // Both connectors are reset before the checks because views are recycled; a list with
            // one row hides both.
            holder.upView.setVisibility(View.VISIBLE);
            holder.downView.setVisibility(View.VISIBLE);
            if(i==0){
                holder.upView.setVisibility(View.INVISIBLE);
            }
            if(i==aduitListBeans.size()-1){
                holder.downView.setVisibility(View.INVISIBLE);
            }

            // startbyme set, this step refused and aduitResult 2: the dialog offers to edit the
            // application, passing id and the reasons of every refused step. Other cases show the
            // reason only.
            if(EmptyUtils.isNotEmpty(startbyme)){
                // setOnClickListener replaces any listener left from the row's previous binding,
                // so every branch below sets one.
                if(aduitListBeans.get(i).getState()==2){
                    if(2==aduitResult) {
                        holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                approveDialog = new ApproveDialog(context);
                                approveDialog.setMessage(aduitListBeans.get(i).getNoReason());
                                approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        Intent intent = new Intent(context, LeaveApplyActivity.class);
                                        intent.putExtra("id", id);
                                        result = "";
                                        for (LeaveInfoRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                            if (bean.getState() == 2) {
                                                result = result + bean.getAduitName() + ": " + bean.getNoReason() + "\n";
                                            }
                                        }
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
                    }else{
                        holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The state is read again from the list at click time, not taken
                                // from the bind.
                                if (aduitListBeans.get(i).getState() == 2) {
                                    showRefuseReason(i);
                                }
                            }
                        });
                    }
                }else{
                    // The step is not refused, so the reason dialog opens directly and receives
                    // noReason unchanged.
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showRefuseReason(i);
                            }
                        });
                }

            }else {

                // When startbyme is empty, refused steps show their reason as is; other steps go
                // through showAggeraReason, which substitutes a placeholder for an empty reason.
                holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (aduitListBeans.get(i).getState() == 2) {
                            showRefuseReason(i);
                        }else{
                            showAggeraReason(i);
                        }
                    }
                });
            }
        return view;
    }

    /**
     * Shows step i's noReason, or 暂无审核意见 when it is empty, in a CommomDialog titled 审核意见 whose
     * close listener only dismisses it.
     */
    public void showAggeraReason(int i) {
        String s = "";
        if(EmptyUtils.isNotEmpty(aduitListBeans.get(i).getNoReason())){
            s = aduitListBeans.get(i).getNoReason();
        }else {
            s = "暂无审核意见";
        }
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, s,
        new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("审核意见");
        dialog.show();
    }

    /**
     * Same dialog as showAggeraReason, but it passes noReason unchanged, with no placeholder.
     */
    public void showRefuseReason(int i) {


        CommomDialog dialog = new CommomDialog(context, R.style.dialog, aduitListBeans.get(i).getNoReason(),
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("审核意见");
        dialog.show();
    }


    /**
     * Holds one row's views; ButterKnife fills every annotated field in the constructor through
     * the generated binding.
     */
    static
    class ViewHolder {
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
        @BindView(R.id.audit_time_tv)
        TextView auditTimeTv;
        @BindView(R.id.refuse_reason_tv)
        ImageView refuseReasonTv;
        @BindView(R.id.compile_tv)
        TextView compileTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
