/*
 * Feeds a list with the approval steps of a device borrowing request, one row per step, reading a
 * list it keeps by reference and does not copy. getView reuses rows through a ViewHolder stored as
 * the row's tag. It sets the approver's name, initial and time, maps the step state to a label,
 * and arranges the connector lines into a vertical chain. Listeners are set again on each call.
 * The edit button starts ChooseCopyActivity with the approver names. The reason icon opens an
 * ApproveDialog or a CommomDialog, chosen from startbyme, the step state and aduitResult.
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
import com.norridex.yiqi.beanrs.fourteenType.BorrowDeviceRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class BorrowDeviceAdapter extends BaseAdapter {
    private Context context;
    private int id;
    private String startbyme;
    private int aduitResult;
    private String waitTime;//待审核
    /**
     * The edit button appears on a pending step only when this is non-empty, and the value is
     * forwarded to ChooseCopyActivity.
     */
    private String waitAduit;
    /**
     * Scratch copy built again on every edit click, so removing its first entry leaves the
     * adapter's list unchanged.
     */
    private List<BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    private String result = "";
    private String chooseName = "";
    private String audiPersonName = "";
    private int aboutType;
    private List<BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    /**
     * The dialog from the latest reason click, kept in a field so its own button callbacks can
     * dismiss it.
     */
    private ApproveDialog approveDialog;

    public BorrowDeviceAdapter(Context context, List<BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id, String startbyme, int aduitResult, String waitTime, String waitAduit, int aboutType) {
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
        // The size is read live from the caller's list, so changes to that list show once the
        // adapter is told its data changed.
        return aduitListBeans.size();
    }


    @Override
    public Object getItem(int position) {
        return aduitListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, since the steps carry no stable id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated without a parent and tagged with its holder, so later calls
            // reuse both the row and its bound views.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //审核人名字
        holder.aduitNameTv.setText(aduitListBeans.get(position).getAduitName());
        //审核时间
        holder.auditTimeTv.setText(aduitListBeans.get(position).getAuditTime());
        //第一个字
        if (EmptyUtils.isNotEmpty(aduitListBeans.get(position).getAduitName())) {
            // Guarded by the non-empty check, so index 0 exists; a name "Ab" shows "A".
            String firstName = aduitListBeans.get(position).getAduitName().substring(0, 1);
            holder.useFirstNameTv.setText(firstName);
        } else {
            holder.useFirstNameTv.setText("");
        }
        // 审核状态 1.审核通过 2.审核不通过 3.发起申请 4待审核
        holder.compileTv.setVisibility(View.GONE);
        // The edit button is hidden first so a reused row never shows it by mistake, and only
        // state 4 can turn it back on. Unlisted states set no label, leaving the reused row's
        // previous text.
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
                //只有审核人才需经手编单
                if (aduitListBeans.get(position).getAduitName() != null
                        && aduitListBeans.get(position).getAduitName().equals(Common.userName)
                        && EmptyUtils.isNotEmpty(waitAduit)) {
                    // Needs both a match between the step's approver and Common.userName and a
                    // non-empty waitAduit.
                    holder.compileTv.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("审核中");
                // A pending step shows waitTime rather than its own audit time.
                holder.auditTimeTv.setText(waitTime);
                break;
        }

        // This is decided after the switch, so an empty or null reason hides the icon even when
        // the switch showed it for states 1 or 2.
        if (EmptyUtils.isEmpty(aduitListBeans.get(position).getNoReason())) {
            holder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            holder.refuseReasonTv.setVisibility(View.VISIBLE);
        }
        //编单
        holder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                // Resetting both values makes each tap start from an empty list and an empty
                // string.
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                // The first entry is sent separately and the others as a comma list; approvers A,
                // B, C give "A" and "B,C".
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);

                for (int i = 0; i < aduitList.size(); i++) {
                    chooseName += aduitList.get(i).getAduitName() + ",";
                }


                if (EmptyUtils.isNotEmpty(chooseName)) {
                    // Removes the final comma; a single-entry list leaves the string empty, and
                    // this step is skipped.
                    chooseName = chooseName.substring(0, chooseName.length() - 1);
                }

                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // Numbers are sent as strings; an id of 15 arrives as "15".
                intent.putExtra("aboutType", aboutType + "");
                intent.putExtra("aboutId", id + "");
                context.startActivity(intent);
            }
        });

        // The upper connector is hidden on the first row and the lower one on the last; a single
        // row hides both.
        if (position == 0) {
            result = "";
            holder.upView.setVisibility(View.INVISIBLE);
        } else {
            holder.upView.setVisibility(View.VISIBLE);
        }

        if (position == aduitListBeans.size() - 1) {
            holder.downView.setVisibility(View.INVISIBLE);
        } else {
            holder.downView.setVisibility(View.VISIBLE);
        }

        if (aduitListBeans.get(position).getState() == 2) {
            result = result + aduitListBeans.get(position).getAduitName() + ": " + aduitListBeans.get(position).getNoReason() + "\n";
        }

        // 如果是我发起的申请显示审核原因
        if (EmptyUtils.isNotEmpty(startbyme)) {
            // 当状态为2是 不通过时
            if (aduitListBeans.get(position).getState() == 2) {
                if (2 == aduitResult) {
                    // Used only when startbyme is non-empty and both the row state and aduitResult
                    // are 2. Here both dialog buttons simply dismiss it.
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(position).getNoReason());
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
                } else {
                    // Every other combination shows the read-only reason dialog through
                    // showReason.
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
            // 如果不是我发起的申请 不跳转我发起的申请中只负责查看
        } else {
            // Steps of requests not started by this user still open the read-only reason dialog.
            holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReason(position);
                }
            });
        }

        return convertView;
    }

    private void showReason(int position) {
        // Opens a titled dialog holding the step's reason; the close callback dismisses it whether
        // or not the user confirmed.
        new CommomDialog(context, R.style.dialog, aduitListBeans.get(position).getNoReason(), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("审核原因").show();
    }


    /**
     * One row's views, bound by ButterKnife from the annotated ids when the row is first inflated
     * and then reused through the row's tag.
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
