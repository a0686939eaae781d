/*
 * Shows an approval chain in a ListView, one row per audit entry with the entry's initial, name,
 * time, state label and connector lines above and below. getView recycles rows through a tagged
 * ViewHolder, maps each entry's numeric state to a label and wires two taps. The edit text opens
 * ChooseCopyActivity with the first entry's name and the other names joined by commas. The reason
 * icon shows the rejection reason in a plain dialog, or, when startbyme is set and both the entry
 * state and aduitResult are 2, in an ApproveDialog whose 去修改 button opens BuyApplyActivity with
 * every rejection reason. aduitList, chooseName, audiPersonName, result and approveDialog are
 * scratch state shared by these click handlers.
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
import com.norridex.yiqi.activity.BuyApplyActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.beanrs.fourteenType.BuyApplyInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class BuyApplyListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list, stored as passed in; every count, label and click reads it by position.
     */
    private List<BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    /**
     * Sent as an int extra "id" to BuyApplyActivity and as the string extra "aboutId" to
     * ChooseCopyActivity.
     */
    private int id;
    /**
     * Shown as the time on state-4 (pending) rows instead of the entry's own audit time.
     */
    private String waitTime;
    /**
     * When non-empty, lets the current user's pending row show the edit text; it is also forwarded
     * to ChooseCopyActivity.
     */
    private String waitAduit;
    private int aboutType;
    /**
     * Scratch copy of the backing list, cleared and refilled on each edit tap so the first entry
     * can be removed without touching aduitListBeans.
     */
    private List<BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    /**
     * Rebuilt from every state-2 entry when 去修改 is tapped, as one "name: reason\n" line each,
     * and sent to BuyApplyActivity as "result".
     */
    private String result = "";
    private String chooseName = "";
    private String audiPersonName = "";
    /**
     * Only its emptiness is checked; non-empty is one of the conditions for the 去修改 dialog.
     */
    private String startbyme;
    /**
     * A value of 2, together with a state-2 row and a non-empty startbyme, enables the 去修改 dialog.
     */
    private int aduitResult;

    /**
     * Replaced on every reason tap; the button callbacks dismiss whichever dialog was created
     * last.
     */
    private ApproveDialog approveDialog;

    public BuyApplyListAdapter(Context context, List<BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id, String startbyme, int aduitResult,String waitTime,String waitAduit,int aboutType) {
        this.context = context;
        this.aduitListBeans = aduitListBeans;
        this.aduitResult = aduitResult;
        this.id = id;
        this.startbyme = startbyme;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            viewHolder = new ViewHolder(convertView);
            // The holder rides on the view's tag, so recycled rows reuse the looked-up views
            // instead of binding again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.aduitNameTv.setText(aduitListBeans.get(position).getAduitName());
        viewHolder.auditTimeTv.setText(aduitListBeans.get(position).getAuditTime());

        // Takes the first character of the auditor's name, for example "Wang" gives "W"; an empty
        // name makes substring throw StringIndexOutOfBoundsException.
        String fristName = aduitListBeans.get(position).getAduitName().substring(0, 1);
        viewHolder.useFirstNameTv.setText(fristName);

        // Hidden by default on every bind, because a recycled view may still show it from an
        // earlier pending row.
        viewHolder.compileTv.setVisibility(View.GONE);
        // State codes: 3 is the application start, 1 approved, 2 rejected, 4 still under review.
        switch (aduitListBeans.get(position).getState()) {
            case 3:
                viewHolder.stateTv.setText("发起申请");

                break;
            case 1:
                viewHolder.stateTv.setText("审核通过");
                // This visibility is not final; the noReason check below decides it for every
                // state.
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.stateTv.setText("不通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 4:
                // The edit text appears only on a pending row whose auditor name equals
                // Common.userName, and only when waitAduit is non-empty.
                if (aduitListBeans.get(position).getAduitName().equals(Common.userName)){
                    if (EmptyUtils.isNotEmpty(waitAduit)){
                        viewHolder.compileTv.setVisibility(View.VISIBLE);
                    }
                }
                viewHolder.stateTv.setText("审核中");
                // Overwrites the audit time set above with the shared waitTime.
                viewHolder.auditTimeTv.setText(waitTime);
                break;
        }
        // The reason icon is shown exactly when this entry has a non-empty reason, overriding
        // whatever the state switch set.
        if (EmptyUtils.isEmpty(aduitListBeans.get(position).getNoReason())) {
            viewHolder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
        }
        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ChooseCopyActivity.class);
                // Trace: entries named A, B, C give audiPersonName "A" and chooseName "B,"+"C,"
                // trimmed to "B,C"; a single entry leaves chooseName empty.
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int i = 0;i<aduitList.size();i++){
                    chooseName = chooseName +aduitList.get(i).getAduitName()+",";
                }
                // The trailing comma is only cut when at least one name was appended, so an empty
                // chooseName stays "".
                if (EmptyUtils.isNotEmpty(chooseName)){
                    chooseName = chooseName.substring(0,chooseName.length()-1);
                }
                intent.putExtra("audiPersonName",audiPersonName);
                intent.putExtra("chooseName",chooseName);
                intent.putExtra("waitAduit",waitAduit);
                // aboutType and id are sent as strings by concatenating them with "".
                intent.putExtra("aboutType",""+aboutType);
                intent.putExtra("aboutId",""+id);
                context.startActivity(intent);
            }
        });

        // The first row hides its top connector and the last row hides its bottom one, so a single
        // row hides both; INVISIBLE keeps the space so the layout does not shift.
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
        // The 去修改 dialog needs all three conditions: non-empty startbyme, a state-2 entry and
        // aduitResult equal to 2. Every other combination falls back to showReason.
        if (EmptyUtils.isNotEmpty(startbyme)) {
            if (aduitListBeans.get(position).getState() == 2) {
                if (2 == aduitResult) {
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(position).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    Intent intent = new Intent(context, BuyApplyActivity.class);
                                    intent.putExtra("id", id);
                                    // Rebuilds result from all entries when the button is tapped,
                                    // one "name: reason\n" line per rejected entry.
                                    result = "";
                                    for (BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                        if (bean.getState() == 2) {
                                            // Trace: entries (Li, state 2, reason "price") and
                                            // (Wang, state 1) give result "Li: price\n".
                                            result = result + bean.getAduitName() + ": " + bean.getNoReason() + "\n";
                                        }
                                    }
                                    intent.putExtra("result", result);
                                    context.startActivity(intent);
                                    // The dialog is dismissed only after the activity start has
                                    // been requested.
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
     * 显示原因
     */
    private void showReason(int position) {
        // Opens a CommomDialog titled 审核原因 with the entry's noReason; the callback dismisses it
        // whether or not confirm is true.
        new CommomDialog(context, R.style.dialog, aduitListBeans.get(position).getNoReason(), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("审核原因").show();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the inflated
     * item_aduit view, and refuseReasonTv is an ImageView.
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
