/*
 * Binds each audit step of one request to an item_aduit row and sends clicks on the row to other
 * screens. getView fills the row from the step bean and from request-level values given once to
 * the constructor, which have no setters and stay fixed. The edit button opens ChooseCopyActivity
 * with the current approvers. The reason icon opens showEdit or showReason, depending on
 * startbyme, the step state and aduitResult. Rows are reused through ViewHolder, so getView sets
 * all four changing visibilities on every bind.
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
import com.norridex.yiqi.activity.TaskBookActivity;
import com.norridex.yiqi.beanrs.TaskBookApprovalRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

/**
 * Audit steps of a task book request, in the row (item_aduit) and with the actions of the other
 * audit lists: a pending step of the current user can change the approvers, a rejected step shows
 * its reason, and on a request of mine a rejection offers "去修改" (TaskBookActivity in edit mode).
 */
public class TaskBookApprovalAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and to start every activity and dialog opened from this list.
     */
    private Context context;
    private List<TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    /**
     * Id of the request: sent to ChooseCopyActivity as the string extra aboutId and to
     * TaskBookActivity as the int extra id.
     */
    private int id;
    /**
     * Only tested for being non-empty; a non-empty value is one of the three conditions for
     * offering the edit dialog.
     */
    private String startbyme;
    /**
     * Overall result of the request; only the value 2, together with a rejected step, leads to
     * showEdit.
     */
    private int aduitResult;
    /**
     * Shown as the time of a step in state 4, in place of that step's own auditTime.
     */
    private String waitTime;
    /**
     * Must be non-empty for the change-approvers button to appear; it is also forwarded to
     * ChooseCopyActivity.
     */
    private String waitAduit;
    private int aboutType;
    /**
     * Kept in a field, not a local, so the button listeners built in showEdit can dismiss it; each
     * showEdit call replaces it.
     */
    private ApproveDialog approveDialog;

    public TaskBookApprovalAdapter(Context context, List<TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id,
                                   String startbyme, int aduitResult, String waitTime, String waitAduit, int aboutType) {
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
        // A recycled row already carries its ViewHolder as its tag, so inflation and view lookup
        // happen only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean bean = aduitListBeans.get(position);
        holder.aduitNameTv.setText(bean.getAduitName());
        holder.auditTimeTv.setText(bean.getAuditTime());
        // The first character of the approver name is the avatar letter, e.g. "AB" gives "A". The
        // emptiness check keeps substring(0, 1) from throwing on a null or empty name.
        holder.useFirstNameTv.setText(EmptyUtils.isNotEmpty(bean.getAduitName()) ? bean.getAduitName().substring(0, 1) : "");
        // Hidden on every bind because rows are reused; only the state-4 branch below can show it
        // again.
        holder.compileTv.setVisibility(View.GONE);
        // States: 1 passed, 2 rejected, 3 request submitted, 4 under review.
        switch (bean.getState()) {
            case 1:
                holder.stateTv.setText("审核通过");
                break;
            case 2:
                holder.stateTv.setText("不通过");
                break;
            case 3:
                holder.stateTv.setText("发起申请");
                break;
            case 4:
                // Shown only when Common.userName equals this step's approver and waitAduit is
                // non-empty. The null check comes first so equals is never called on null.
                if (Common.userName != null && Common.userName.equals(bean.getAduitName()) && EmptyUtils.isNotEmpty(waitAduit)) {
                    holder.compileTv.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("审核中");
                // Replaces the auditTime set above for this pending step.
                holder.auditTimeTv.setText(waitTime);
                break;
        }
        // Set on every bind so a recycled row does not keep the icon visible when this step has no
        // reason.
        holder.refuseReasonTv.setVisibility(EmptyUtils.isEmpty(bean.getNoReason()) ? View.GONE : View.VISIBLE);
        // The timeline line is hidden above the first step and below the last.
        holder.upView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // With a single step both lines are hidden, since position 0 is also the last.
        holder.downView.setVisibility(position == aduitListBeans.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        // A new listener is set on each bind, so a reused view never keeps the listener of an
        // earlier position.
        holder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first step is the applicant; the others are sent as the approvers to change.
                String chooseName = "";
                // Steps A, B, C give "B,C"; a single step gives an empty string.
                for (int i = 1; i < aduitListBeans.size(); i++) {
                    chooseName += (i > 1 ? "," : "") + aduitListBeans.get(i).getAduitName();
                }
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                intent.putExtra("audiPersonName", aduitListBeans.get(0).getAduitName());
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // aboutType and id are sent as strings, built by concatenating with an empty
                // string.
                intent.putExtra("aboutType", aboutType + "");
                intent.putExtra("aboutId", id + "");
                context.startActivity(intent);
            }
        });
        holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a rejected step (state 2) with aduitResult 2 and a non-empty
                // startbyme opens the edit dialog. The same step with an empty startbyme only
                // shows the reason.
                if (EmptyUtils.isNotEmpty(startbyme) && bean.getState() == 2 && aduitResult == 2) {
                    showEdit(bean.getNoReason());
                } else {
                    showReason(bean.getNoReason());
                }
            }
        });
        return convertView;
    }

    /**
     * Rejection of my own request: "去修改" reopens it in TaskBookActivity with all rejection reasons.
     */
    private void showEdit(String noReason) {
        approveDialog = new ApproveDialog(context);
        approveDialog.setMessage(noReason);
        approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                String result = "";
                // Collects every rejected step, not just the clicked one, as "name: reason" lines
                // that each end in a newline. Steps B and C rejected with reasons x and y give "B:
                // x\nC: y\n".
                for (TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean b : aduitListBeans) {
                    if (b.getState() == 2) {
                        result += b.getAduitName() + ": " + b.getNoReason() + "\n";
                    }
                }
                Intent intent = new Intent(context, TaskBookActivity.class);
                // Sent as an int extra here, unlike the string aboutId sent to ChooseCopyActivity.
                intent.putExtra("id", id);
                intent.putExtra("result", result);
                context.startActivity(intent);
                // Dismissed after the activity is started, so the dialog is closed when the user
                // comes back.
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

    /**
     * Read-only display of one reason under the title "审核原因"; the close listener dismisses the
     * dialog whichever button was pressed.
     */
    private void showReason(String noReason) {
        new CommomDialog(context, R.style.dialog, noReason, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("审核原因").show();
    }

    /**
     * Holds the row's views, bound by ButterKnife from the item_aduit ids, so getView only sets
     * values. refuseReasonTv is an ImageView used as the clickable reason icon.
     */
    static class ViewHolder {
        @BindView(R.id.up_view)
        View upView;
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
}
