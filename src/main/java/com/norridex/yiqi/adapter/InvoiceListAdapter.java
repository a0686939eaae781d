/*
 * Shows an invoice application's approval chain as a timeline list, with one row per audit step:
 * approver name, the name's first character as an avatar, time and a state label. Connector lines
 * are hidden above the first row and below the last, so the chain reads as one line. When
 * waitAduit is set, the current user's own pending step shows an edit control. That control opens
 * ChooseCopyActivity with the first approver and the names of the rest. Tapping the reason icon
 * shows the rejection reason in a dialog. When the user started the application and aduitResult is
 * 2, tapping a rejected row's icon instead offers to reopen FaPiaoApply with a summary of every
 * rejection.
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
import com.norridex.yiqi.activity.FaPiaoApply;
import com.norridex.yiqi.beanrs.fourteenType.InvoiceApplyInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends BaseAdapter {

    private Context context;
    private List<InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    /**
     * Only the rejection-edit path sets this. It is kept as a field so that the dialog's own
     * button callbacks can dismiss it.
     */
    private ApproveDialog approveDialog;
    /**
     * Only tested for emptiness. A non-empty value lets rejected rows take the edit-offer path.
     */
    private String startbyme;
    private int aduitResult;
    private String waitAduit;
    private int id;
    private int aboutType;
    /**
     * aduitList, audiPersonName and chooseName are reused by every edit tap and reset at the start
     * of each one.
     */
    private List<InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    private String audiPersonName = "";
    private String chooseName = "";
    /**
     * Reset to empty on each confirm before the rejection summary is appended to it.
     */
    private String result="";
    private String waitTime;

    public InvoiceListAdapter(Context context, List<InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id, String startbyme,
                              int aduitResult,String waitTime, String waitAduit, int aboutType) {
        this.context = context;
        this.aduitListBeans = aduitListBeans;
        this.id = id;
        this.startbyme =  startbyme;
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
    public Object getItem(int position) {
        return aduitListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.aduitNameTv.setText(aduitListBeans.get(position).getAduitName());
        viewHolder.auditTimeTv.setText(aduitListBeans.get(position).getAuditTime());
        // The first character of the approver name becomes the avatar text, so "Abc" shows "A".
        String s = aduitListBeans.get(position).getAduitName().substring(0, 1);
        viewHolder.useFirstNameTv.setText(s);
        // Hidden on every bind so that a recycled row drops an edit control from an earlier
        // position; only case 4 can show it again.
        viewHolder.compileTv.setVisibility(View.GONE);
        // State codes: 1 is approved, 2 is rejected, 3 is application started and 4 is pending.
        // Pending rows show waitTime in place of the audit time.
        switch (aduitListBeans.get(position).getState()) {
            //已审核
            case 1:
                viewHolder.stateTv.setText("审核通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            //不同意
            case 2:
                viewHolder.stateTv.setText("不通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder.stateTv.setText("发起申请");
                break;
            case 4:
                // The edit control appears only on the step whose approver name equals
                // Common.userName, and only while waitAduit is non-empty.
                if (aduitListBeans.get(position).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)) {
                    viewHolder.compileTv.setVisibility(View.VISIBLE);
                }
                viewHolder.stateTv.setText("审核中");
                viewHolder.auditTimeTv.setText(waitTime);
                break;
        }

        //设置审核不通过
        if (EmptyUtils.isEmpty(aduitListBeans.get(position).getNoReason())) {
            viewHolder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
        }

        //处理抄送人
        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ChooseCopyActivity.class);
                // Rebuilds the hand-off data from the whole list, not the tapped row. Entry 0
                // becomes audiPersonName, and every later approver joins chooseName separated by
                // commas, with the trailing comma trimmed. For A, B, C this gives "A" and "B,C"; a
                // one-entry chain leaves chooseName empty.
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int i = 0; i < aduitList.size(); i++) {
                    chooseName += aduitList.get(i).getAduitName() + ",";
                }
                if (EmptyUtils.isNotEmpty(chooseName)) {
                    chooseName = chooseName.substring(0, chooseName.length() - 1);
                }
                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // aboutType and id are sent as strings, made by concatenating an empty string;
                // FaPiaoApply below gets id as an int.
                intent.putExtra("aboutType", aboutType + "");
                intent.putExtra("aboutId", id + "");
                context.startActivity(intent);
            }
        });

        // Uses INVISIBLE so each row keeps its spacing while the first row loses its upper
        // connector and the last its lower one. A single-row list hides both.
        if (position == 0){
            viewHolder.upView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.upView.setVisibility(View.VISIBLE);
        }
        if (position == aduitListBeans.size()-1) {
            viewHolder.downView.setVisibility(View.INVISIBLE);
         } else {
            viewHolder.downView.setVisibility(View.VISIBLE);
         }

        // Only a non-empty startbyme, a rejected row (state 2) and an aduitResult of 2 together
        // give the dialog that offers editing. Every other combination falls back to showReason.
        if (EmptyUtils.isNotEmpty(startbyme)) {
            if (aduitListBeans.get(position).getState() == 2) {
                if (2 == aduitResult) {
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new dialog is built per tap, with this step's noReason as its
                            // message.
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(position).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    Intent intent = new Intent(context, FaPiaoApply.class);
                                    intent.putExtra("id", id);
                                    // Passes a summary rebuilt from every rejected step, one
                                    // "name: reason\n" line each: "A: x\nC: y\n".
                                    result = "";
                                    for (InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                        if (bean.getState() == 2) {
                                            result += bean.getAduitName() + ": " + bean.getNoReason() + "\n";
                                        }
                                    }
                                    intent.putExtra("result", result);
                                    context.startActivity(intent);
                                    // Dismissed after the activity starts, so the dialog does not
                                    // stay over the returning screen.
                                    approveDialog.dismiss();
                                }
                            });
                            approveDialog.setNoOnclickListener("返回", new ApproveDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // The back button only closes the dialog; nothing is sent.
                                    approveDialog.dismiss();
                                }
                            });
                            approveDialog.show();
                        }
                    });
                } else {
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showReason(position);
                        }
                    });
                }
            } else {
                viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReason(position);
                    }
                });
            }

        } else {
            viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReason(position);
                }
            });
        }
        return convertView;
    }

    /**
     * Opens a CommomDialog titled with the audit-reason label and showing the step's noReason
     * text. The close listener ignores confirm and dismisses on either button.
     */
    private void showReason(int position) {
        new CommomDialog(context, R.style.dialog, aduitListBeans.get(position).getNoReason(),
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("审核原因").show();
    }

    /**
     * One field per child view of the item_aduit row, bound by ButterKnife in the constructor;
     * refuseReasonTv holds the tappable reason icon.
     */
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
