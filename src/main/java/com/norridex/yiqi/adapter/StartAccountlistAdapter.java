/*
 * Feeds a list with one row per approval entry, showing the approver's name, initial and time,
 * plus a status label chosen from an integer state. Rows are inflated once and their ViewHolder is
 * cached in the view tag, so every bind resets visibilities and reassigns click listeners. The
 * edit button opens ChooseCopyActivity with the first entry's name and the other entries' names.
 * The reason icon opens either a plain reason dialog or, when the applicant views a rejected entry
 * of a rejected request, a dialog leading to ApplyProgramActivity. Scratch fields used by the
 * click handlers are shared by all rows.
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
import com.norridex.yiqi.activity.ApplyProgramActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.beanrs.fourteenType.StartAccountInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class StartAccountlistAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, not copied, so getCount and every position lookup read the caller's
     * current list.
     */
    private List<StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    /**
     * Forwarded to both activities: as an int "id" extra to ApplyProgramActivity and as the string
     * "aboutId" to ChooseCopyActivity.
     */
    private int id;
    /**
     * Only tested for emptiness; a non-empty value enables the resubmit path for rejected rows.
     */
    private String startbyme;
    private int aduitResult;
    private ApproveDialog approveDialog;
    private List<StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    /**
     * Shown in place of the entry's own audit time on rows in state 4.
     */
    private String waitTime;
    /**
     * "name: reason\n" for each rejected row of the whole list, built when 去修改 is tapped.
     */
    private String result = "";
    private String chooseName = "";
    private String audiPersonName = "";
    /**
     * Must be non-empty for the edit button to appear; it is also forwarded to ChooseCopyActivity.
     */
    private String waitAduit;
    private int aboutType;

    public StartAccountlistAdapter(Context context, List<StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans,
                                   int id, String startByMe, int aduitResult, String waitTime, String waitAduit, int aboutType) {
        this.context = context;
        this.aduitListBeans = aduitListBeans;
        this.id = id;
        this.startbyme = startByMe;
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
    public Object getItem(int i) {
        return aduitListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row reuses the holder stored in its tag, so every field below must be set
            // again for the new position.
            holder = (ViewHolder) view.getTag();
        }
        holder.aduitNameTv.setText(aduitListBeans.get(position).getAduitName());
        holder.auditTimeTv.setText(aduitListBeans.get(position).getAuditTime());

        // Requires a non-empty name; an empty string makes substring throw. For example, the name
        // "Li" gives the initial "L".
        String firstName = aduitListBeans.get(position).getAduitName().substring(0, 1);
        holder.useFirstNameTv.setText(firstName);
        int state = aduitListBeans.get(position).getState();
        // This reset is needed because a recycled view may last have shown a state-4 row with the
        // button visible.
        holder.compileTv.setVisibility(View.GONE);

        switch (state) {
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

                // The edit button appears only on a pending row belonging to the logged-in user,
                // and only when waitAduit is non-empty.
                if (aduitListBeans.get(position).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)) {
                    holder.compileTv.setVisibility(View.VISIBLE);
                }

                holder.stateTv.setText("审核中");
                holder.auditTimeTv.setText(waitTime);

                break;
        }
        // Because this check runs after the switch, the reason icon's visibility depends only on
        // whether noReason is empty. The VISIBLE set in cases 1 and 2 is always overridden here.
        if (EmptyUtils.isEmpty(aduitListBeans.get(position).getNoReason())) {
            holder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            holder.refuseReasonTv.setVisibility(View.VISIBLE);
        }
        // The listener is set on every bind so that a recycled view never keeps a handler from an
        // earlier row.
        holder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);

                // Build the names from scratch on every click
                aduitList.clear();
                chooseName = "";

                aduitList.addAll(aduitListBeans);
                // The first entry is treated as the approver and the rest as the chosen names. For
                // entries A, B and C, audiPersonName is "A" and chooseName becomes "B,C".
                audiPersonName = aduitListBeans.get(0).getAduitName();

                aduitList.remove(0);

                for (int i = 0; i < aduitList.size(); i++) {
                    chooseName += aduitList.get(i).getAduitName() + ",";
                }

                // This drops the trailing comma. With a single entry, chooseName stays empty and
                // the trim is skipped.
                if (EmptyUtils.isNotEmpty(chooseName))
                    chooseName = chooseName.substring(0, chooseName.length() - 1);

                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // Concatenating with an empty string sends aboutType and id as String extras
                // rather than ints.
                intent.putExtra("aboutType", "" + aboutType);
                intent.putExtra("aboutId", "" + id);
                context.startActivity(intent);
            }
        });

        // Connector lines are hidden at the two ends of the list, so a single-row list hides both.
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
        // The inner if uses braces, so the else at the bottom pairs with this outer check. Every
        // path therefore sets a reason listener.
        if (EmptyUtils.isNotEmpty(startbyme))
            if (aduitListBeans.get(position).getState() == 2) {
                // The dialog offering 去修改 appears only when the overall result is 2. Otherwise the
                // rejected row just shows its reason.
                if (2 == aduitResult) {
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(position).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    Intent intent = new Intent(context, ApplyProgramActivity.class);
                                    // This is passed as an int here, unlike the string "aboutId"
                                    // given to ChooseCopyActivity.
                                    intent.putExtra("id", id);
                                    // This passes the rejection summary rebuilt from all entries.
                                    result = "";
                                    for (StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                        if (bean.getState() == 2) {
                                            result += bean.getAduitName() + ": " + bean.getNoReason() + "\n";
                                        }
                                    }
                                    intent.putExtra("result", result);
                                    context.startActivity(intent);
                                    // The dialog is dismissed only after the activity is started.
                                    // 返回 just closes it.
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
                            showReason(position);

                        }
                    });
                }
            } else {
                holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showReason(position);
                    }
                });
            }
        else {
            holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showReason(position);
                }
            });
        }
        return view;
    }

    /**
     * Receives the position captured when the row was bound and reads that entry's noReason into a
     * dialog titled 审核原因.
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
            // Fills the annotated fields through the matching _ViewBinding class, which throws if
            // item_aduit lacks any of the ids.
            ButterKnife.bind(this, view);

        }
    }
}
