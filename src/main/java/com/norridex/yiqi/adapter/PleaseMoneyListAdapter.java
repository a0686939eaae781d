/*
 * Shows the audit steps of one request as a vertical list of rows. Each row shows the auditor's
 * name and first letter, a state label, a time, an optional reason icon and an optional edit
 * button. getView reads each bean by position and picks visibility and click handlers from the
 * row's state and from the constructor flags startbyme, aduitResult and waitAduit. The click
 * handlers open ChooseCopyActivity or RequestMoneyApplyActivity, or show a dialog with the reason
 * text. Several fields (aduitList, chooseName, audiPersonName, result, approveDialog) are scratch
 * state shared by every row's listeners, and each handler resets them before use.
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
import com.norridex.yiqi.activity.RequestMoneyApplyActivity;
import com.norridex.yiqi.beanrs.fourteenType.PleaseMoneyRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class PleaseMoneyListAdapter extends BaseAdapter {
    /**
     * The rows in display order. Index 0 gives the name sent as audiPersonName, and the last index
     * hides the connector below it.
     */
    private List<PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    private Context context;
    private int id;
    private String startbyme;
    /**
     * Compared with 2 to decide whether a rejected row's reason offers the edit action.
     */
    private int aduitResult;
    private String waitTime;
    private String waitAduit;
    /**
     * Scratch copy of the rows, rebuilt on each edit click so index 0 can be dropped without
     * changing aduitListBeans.
     */
    private List<PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    private String result = "";
    private int aboutType;
    private ApproveDialog approveDialog;
    private String chooseName = "";
    private String audiPersonName = "";

    public PleaseMoneyListAdapter(Context context, List<PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id, String startbyme, int aduitResult, String waitTime, String waitAduit, int aboutType) {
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.aduitNameTv.setText(aduitListBeans.get(i).getAduitName());
        holder.auditTimeTv.setText(aduitListBeans.get(i).getAuditTime());
        // Takes the first character of the auditor's name for the avatar text, for example "Li"
        // gives "L".
        final String s = aduitListBeans.get(i).getAduitName().substring(0, 1);
        holder.useFirstNameTv.setText(s);
        // Hidden first so a recycled row never keeps a button from an earlier state-4 row. Case 4
        // may show it again.
        holder.compileTv.setVisibility(View.GONE);

        // States 1 to 4 each get a label. Any other state leaves stateTv showing whatever the
        // recycled view last held.
        switch (aduitListBeans.get(i).getState()) {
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
                // The edit button appears only on a pending row that belongs to the current user,
                // and only when waitAduit is non-empty.
                if (aduitListBeans.get(i).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)) {
                    holder.compileTv.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("审核中");
                // A pending row shows waitTime in place of the bean's audit time.
                holder.auditTimeTv.setText(waitTime);
                break;
        }
        // This overrides the visibility set in the switch: the reason icon shows only when the row
        // has a non-empty reason, whatever its state.
        if (EmptyUtils.isEmpty(aduitListBeans.get(i).getNoReason())) {
            holder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            holder.refuseReasonTv.setVisibility(View.VISIBLE);
        }
        holder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                // Builds the names to send. With rows named A, B, C, audiPersonName becomes "A"
                // and chooseName becomes "B,C" after the trailing comma is cut.
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int j = 0; j < aduitList.size(); j++) {
                    chooseName += aduitList.get(j).getAduitName() + ",";
                }
                if (EmptyUtils.isNotEmpty(chooseName)) {
                    // Cuts the final comma. An empty chooseName, when only one row exists, is left
                    // as is.
                    chooseName = chooseName.substring(0, chooseName.length() - 1);
                }
                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // Both numbers are sent as strings here, while the edit path below sends id as an
                // int extra.
                intent.putExtra("aboutType", aboutType + "");
                intent.putExtra("aboutId", id + "");
                context.startActivity(intent);
            }
        });
        // Hides the connector above the first row and the one below the last row, so the timeline
        // line starts and ends at its end rows.
        if (i == 0) {
            holder.upView.setVisibility(View.INVISIBLE);
        } else {
            holder.upView.setVisibility(View.VISIBLE);
        }
        if (i == aduitListBeans.size() - 1) {
            holder.downView.setVisibility(View.INVISIBLE);
        } else {
            holder.downView.setVisibility(View.VISIBLE);
        }
        // The edit-capable dialog is used only when startbyme is non-empty, this row is rejected
        // (state 2) and aduitResult is 2. Every other combination shows the reason read-only
        // through showReason.
        if (EmptyUtils.isNotEmpty(startbyme)) {
            if (aduitListBeans.get(i).getState() == 2) {
                if (2 == aduitResult) {
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new dialog is created on each click and stored in the shared
                            // field, so the yes and no handlers dismiss the one just shown.
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(i).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    // Opens the request form with the request id and a multi-line
                                    // summary of every rejection.
                                    Intent intent = new Intent(context, RequestMoneyApplyActivity.class);
                                    intent.putExtra("id", id);
                                    // Passes one "name: reason" line per rejected row of the whole
                                    // list, not just this row's reason.
                                    result = "";
                                    for (PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                        if (bean.getState() == 2) {
                                            result += bean.getAduitName() + ": " + bean.getNoReason() + "\n";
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
                } else {
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showReason(i);
                        }
                    });
                }
            } else {
                holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showReason(i);
                    }
                });
            }
        } else {
            holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showReason(i);
                }
            });
        }

        return view;
    }

    /**
     * Shows row i's reason in a dialog titled with a fixed label. Closing the dialog only
     * dismisses it, whether or not the user confirmed.
     */
    private void showReason(int i) {
        new CommomDialog(context, R.style.dialog, aduitListBeans.get(i).getNoReason(),
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("审核原因").show();
    }

    /**
     * Holds the nine views of one row. The constructor fills them from the row view by their ids,
     * and getView stores the holder in the row's tag for reuse.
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
