/*
 * Builds the rows of an audit list from a list of AduitListBean entries. Inflated rows are reused
 * through a ViewHolder kept in each view's tag. getView sets each row's state text, time, name and
 * initial, and the connector lines above and below it, then attaches click handlers. The edit
 * button opens ChooseCopyActivity with the first entry's name and the other names as a comma list.
 * The reason icon either shows the reason through showReason or, for a rejected row when startbyme
 * is set, offers to reopen the request in ProjectCheckActivity. The constructor stores its
 * arguments once, and these handlers read them later.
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
import com.norridex.yiqi.activity.ProjectCheckActivity;
import com.norridex.yiqi.beanrs.fourteenType.WorkAssessInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per audit entry. The rows hold the click actions for editing approvers, viewing
 * reasons and, on a rejected request, editing it again.
 */
public class WorkAssessListAdapter extends BaseAdapter {


    private Context context;
    private List<WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    /**
     * Request id; it is sent as a string to ChooseCopyActivity and as an int to
     * ProjectCheckActivity.
     */
    private int id;
    private ApproveDialog approveDialog;
    /**
     * Only its emptiness is checked: a non-empty value allows the edit-again dialog on rejected
     * rows.
     */
    private String startbyme;
    /**
     * Only the value 2, together with a non-empty startbyme, makes a state-2 row open
     * ApproveDialog instead of the plain reason dialog.
     */
    private int aduitResult;
    /**
     * Scratch copy rebuilt on each edit click, so the first entry can be removed without touching
     * aduitListBeans.
     */
    private List<WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    /**
     * Shown as the time of state-4 rows in place of the entry's own audit time.
     */
    private String waitTime;
    /**
     * Must be non-empty for the edit button to appear; it is also forwarded to ChooseCopyActivity.
     */
    private String waitAduit;
    /**
     * Reset to empty and rebuilt on each confirm in ApproveDialog.
     */
    private String result = "";
    private int aboutType;

    /**
     * Both are reset or overwritten on each edit click, so nothing from an earlier click reaches
     * the next intent.
     */
    private String chooseName = "";
    private String audiPersonName = "";

    public WorkAssessListAdapter(Context context, List<WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id, String startbyme, int aduitResult, String waitTime, String waitAduit, int aboutType) {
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
        // The position doubles as the id, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A recycled row keeps its holder in the tag, so the views are looked up only once per
        // inflated row.
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        int state = aduitListBeans.get(position).getState();
        // Hidden first because a recycled row may still show the button from an earlier entry;
        // only state 4 can show it again.
        viewHolder.compileTv.setVisibility(View.GONE);
        // States other than 1 to 4 set no text here, so a recycled row keeps its previous state
        // text.
        switch (state) {
            case 1:
                viewHolder.stateTv.setText("审核通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.stateTv.setText("不通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder.stateTv.setText("发起申请");
                break;
            case 4:
                // Shown only when this row's auditor equals Common.userName and waitAduit is
                // non-empty.
                if (aduitListBeans.get(position).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)) {
                    viewHolder.compileTv.setVisibility(View.VISIBLE);
                }
                viewHolder.stateTv.setText("审核中");
                // The audit-time line further down is skipped for state 4, so this waitTime stays.
                viewHolder.auditTimeTv.setText(waitTime);
                break;
        }
        // This check decides the icon's final visibility: it shows only when the entry has a
        // reason, whatever the switch set above.
        if (EmptyUtils.isEmpty(aduitListBeans.get(position).getNoReason())) {
            viewHolder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
        }
        // The listener is set on every row, but the button is visible only on state-4 rows of the
        // current user.
        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                // Example: auditors A, B, C give audiPersonName "A" and chooseName "B,C". With one
                // entry, chooseName stays empty and the trim below is skipped.
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int i = 0; i < aduitList.size(); i++) {
                    chooseName = chooseName + aduitList.get(i).getAduitName() + ",";
                }
                // Drops the trailing comma left by the loop.
                if (EmptyUtils.isNotEmpty(chooseName)) {
                    chooseName = chooseName.substring(0, chooseName.length() - 1);
                }
                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // aboutType and id are sent as strings here.
                intent.putExtra("aboutType", aboutType + "");
                intent.putExtra("aboutId", id + "");
                context.startActivity(intent);
            }
        });
        // The connector above is hidden on the first row and the one below on the last, so a
        // single row shows neither. INVISIBLE keeps their space in the layout.
        if (position == 0) {
            viewHolder.upView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.upView.setVisibility(View.VISIBLE);
        }
        if (position == aduitListBeans.size() - 1) {
            viewHolder.downView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.downView.setVisibility(View.VISIBLE);
        }
        viewHolder.aduitNameTv.setText(aduitListBeans.get(position).getAduitName());
        if (state != 4) {
            viewHolder.auditTimeTv.setText(aduitListBeans.get(position).getAuditTime());
        }
        // The initial is the first character of the name, so an empty auditor name throws
        // StringIndexOutOfBoundsException.
        String firstName = aduitListBeans.get(position).getAduitName().substring(0, 1);
        viewHolder.useFirstNameTv.setText(firstName);
        // A new listener is set on every call, so a recycled row never keeps the position of the
        // entry it showed before. Only a non-empty startbyme with a state-2 row and aduitResult 2
        // gets the edit dialog; all other paths call showReason.
        if (EmptyUtils.isNotEmpty(startbyme)) {
            if (aduitListBeans.get(position).getState() == 2) {
                if (2 == aduitResult) {
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each tap replaces the field with a fresh dialog; its buttons dismiss
                            // whichever dialog the field holds when they run.
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(position).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    Intent intent = new Intent(context, ProjectCheckActivity.class);
                                    // Here id goes as an int extra, unlike the string form sent to
                                    // ChooseCopyActivity.
                                    intent.putExtra("id", id);
                                    // Each state-2 row of the whole list adds "name: reason" plus
                                    // a newline.
                                    result = "";
                                    for (WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                        if (bean.getState() == 2) {
                                            result += bean.getAduitName() + ": " + bean.getNoReason() + "\n";
                                        }
                                    }
                                    intent.putExtra("result", result);
                                    context.startActivity(intent);
                                    // Dismissed after startActivity, so the dialog closes once the
                                    // next screen has been requested.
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
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showReason(position);
                        }
                    });
                }
            } else {
                viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showReason(position);
                    }
                });
            }
        } else {
            viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showReason(position);
                }
            });
        }
        return view;
    }

    /**
     * Shows the entry's reason in a CommomDialog titled 审核原因; the close callback dismisses it
     * whether or not confirm is true.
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
     * Holds one row's views; ButterKnife.bind fills the annotated fields through the generated
     * WorkAssessListAdapter$ViewHolder_ViewBinding.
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
