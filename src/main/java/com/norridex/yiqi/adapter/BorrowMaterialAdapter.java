/*
 * Feeds a ListView with the audit trail of one borrow-material request, one row per approver,
 * showing the name, its first character, a state label, a time, connector lines and a reason icon.
 * getView inflates or reuses rows through ViewHolder, which is stored in each row's tag. It then
 * picks labels, visibility and click handlers from each item's state code and from the values
 * passed to the constructor. Clicks open either a reason dialog or ChooseCopyActivity. For the
 * activity, the whole list is read: the first entry becomes the audit person and the rest a
 * comma-joined name list. The caller's list is kept as given, so getCount and getView read it
 * directly.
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
import com.norridex.yiqi.beanrs.MaterialRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class BorrowMaterialAdapter extends BaseAdapter {

    private Context context;
    /**
     * Caller's list, used as is for the count, the items and every row's data.
     */
    private List<MaterialRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans ;
    private ApproveDialog approveDialog ;
    /**
     * Scratch copy used only to build the ChooseCopyActivity extras; it is cleared at the start of
     * each click.
     */
    private List<MaterialRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    /**
     * Text of rejected entries, built up as rows are drawn and reset whenever row 0 is drawn.
     */
    private String result = "";
    private String chooseName = "";
    private String audiPersonName = "";
    /**
     * Sent to ChooseCopyActivity as the string extra "aboutId".
     */
    private int id;
    /**
     * When non-empty, rejected rows may open ApproveDialog instead of the common reason dialog.
     */
    private String startbyme;
    /**
     * Value 2, together with a non-empty startbyme, makes rejected rows open ApproveDialog.
     */
    private int aduitResult;
    /**
     * Shown as the time on rows in state 4, replacing the item's own audit time.
     */
    private String waitTime;
    /**
     * Must be non-empty for the edit button to appear; it is also passed on as an extra.
     */
    private String waitAduit;
    private int aboutType;

    public BorrowMaterialAdapter(Context context, List<MaterialRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans,
                                 int id,String startbyme,int aduitResult,String waitTime,String waitAduit,int aboutType){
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
        // Row count is the list size; a null list throws here.
        return aduitListBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return aduitListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row id is just the position.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // New rows inflate item_aduit with no parent and keep their holder in the tag; recycled
        // rows fetch that holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            holder =new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.aduitNameTv.setText(aduitListBeans.get(position).getAduitName());
        holder.auditTimeTv.setText(aduitListBeans.get(position).getAuditTime());

        if (EmptyUtils.isNotEmpty(aduitListBeans.get(position).getAduitName())){
            // Guarded by isNotEmpty, so substring(0,1) always has a character to take; a name "Li
            // Wei" shows "L".
            String firstName = aduitListBeans.get(position).getAduitName().substring(0,1);
            holder.useFirstNameTv.setText(firstName);
        } else {
            holder.useFirstNameTv.setText("");
        }

        // Hidden on every bind, because a recycled row may still show the button from an earlier
        // state-4 row.
        holder.compileTv.setVisibility(View.GONE);
        // State codes 1 to 4 each set their own label; for any other code stateTv keeps the text
        // last set on the recycled row.
        switch (aduitListBeans.get(position).getState()) {
            case 1:
                holder.stateTv.setText("审核通过");
                // The icon visibility set in cases 1 and 2 is decided again after the switch from
                // getNoReason, and that later setting wins.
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
                // The edit button appears only on a pending row whose approver equals the
                // logged-in Common.userName while waitAduit is non-empty; the null check comes
                // first so equals is never called on null.
                if (aduitListBeans.get(position).getAduitName() != null
                        && aduitListBeans.get(position).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)) {
                    holder.compileTv.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("审核中");
                holder.auditTimeTv.setText(waitTime);
                break;
        }

        // Final icon visibility depends only on whether the item has reason text, whatever the
        // state.
        if (EmptyUtils.isEmpty(aduitListBeans.get(position).getNoReason())){
            holder.refuseReasonTv.setVisibility(View.GONE);
        }else {
            holder.refuseReasonTv.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, so a recycled row never keeps one from its previous
        // position.
        holder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                // Rebuild from scratch so repeated clicks don't accumulate names
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                // The first entry is taken as the audit person and removed from the copy, and the
                // rest are joined. For names A, B, C this gives audiPersonName "A" and chooseName
                // "B,C," trimmed to "B,C". With a single entry chooseName stays "" and the trim is
                // skipped.
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int j=0;j<aduitList.size();j++){
                    chooseName += aduitList.get(j).getAduitName() + ",";
                }
                if (EmptyUtils.isNotEmpty(chooseName)){
                    chooseName = chooseName.substring(0,chooseName.length()-1);
                }
                intent.putExtra("audiPersonName",audiPersonName);
                intent.putExtra("chooseName",chooseName);
                intent.putExtra("waitAduit",waitAduit);
                // aboutType and id are sent as strings, not ints.
                intent.putExtra("aboutType",""+aboutType);
                intent.putExtra("aboutId",id+"");
                context.startActivity(intent);
            }
        });

        // Both connector lines are reset to visible on each bind, then hidden at the ends. Row 0
        // hides the upper line and the last row hides the lower one, so a one-row list hides both.
        holder.upView.setVisibility(View.VISIBLE);
        holder.downView.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.upView.setVisibility(View.INVISIBLE);
            result = "";
        }
        if (position == aduitListBeans.size() - 1) {
            holder.downView.setVisibility(View.INVISIBLE);
        }

        // Rejected items add "name: reason" and a newline, for example "Li: no invoice" and a line
        // break.
        if (aduitListBeans.get(position).getState() == 2){
            result = result + aduitListBeans.get(position).getAduitName() + ": " +
                    aduitListBeans.get(position).getNoReason() +"\n";
        }
        // ApproveDialog is used only when startbyme is non-empty, the item is rejected and
        // aduitResult is 2. Every other combination opens showReason for the same position.
        if (EmptyUtils.isNotEmpty(startbyme)){
            if (aduitListBeans.get(position).getState() == 2){
                if (2 == aduitResult){
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new dialog is made on each click and kept in the field so the
                            // button listeners below can dismiss it.
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(position).getNoReason());
                            // The yes button gets an empty label; both buttons only dismiss the
                            // dialog.
                            approveDialog.setYesOnclickListener("", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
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
                }else {
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showReason(position);
                        }
                    });
                }
            }else {
                holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReason(position);
                    }
                });
            }

        }else {
            holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReason(position);
                }
            });
        }

        return convertView;
    }

    /**
     * Opens a CommomDialog with the reason text of the item at this position, using the dialog
     * style and a fixed title; closing by either button just dismisses it.
     */
    private void showReason(int position) {
        new CommomDialog(context, R.style.dialog, aduitListBeans.get(position).getNoReason(), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("审核原因").show();
    }

    /**
     * Fields are filled by ButterKnife.bind from the ids in the annotations; each instance lives
     * in its row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.up_view)
        View upView;
        @BindView(R.id.use_firstName_iv)
        ImageView useFirstNameIv;
        @BindView(R.id.use_firstName_tv)
        TextView useFirstNameTv;
        @BindView(R.id.aduitName_tv)
        TextView aduitNameTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.audit_time_tv)
        TextView auditTimeTv;
        @BindView(R.id.down_view)
        View downView;
        @BindView(R.id.refuse_reason_tv)
        ImageView refuseReasonTv;
        @BindView(R.id.compile_tv)
        TextView compileTv;
        ViewHolder(View view) {
         ButterKnife.bind(this, view);
        }
    }
}
