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
import com.norridex.yiqi.activity.ExpenseActivity;
import com.norridex.yiqi.beanrs.fourteenType.HappyReportRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for an audit trail. Each row shows an auditor, a state, a time and a refusal-reason
 * icon.
 */
public class HappyListAdapter extends BaseAdapter {
    private Context context;
    private List<HappyReportRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans = new ArrayList<>();
    private List<HappyReportRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    private int id;
    private String startbyme;
    private int aduitResult;
    private String waitTime;
    private String waitAduit;
    private int aboutType;
    /**
     * Collects "name: reason\n" for each refused row as rows are bound, and is reset when row 0
     * binds. Its content depends on which rows getView has reached.
     */
    private String result = "";
    private String chooseName = "";
    private String audiPersonName = "";
    private ApproveDialog approveDialog;


    public HappyListAdapter(Context context, List<HappyReportRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id, String startbyme, int aduitResult, String waitTime, String waitAduit, int aboutType) {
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
    public View getView(final int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.aduitNameTv.setText(aduitListBeans.get(i).getAduitName());
        holder.auditTimeTv.setText(aduitListBeans.get(i).getAuditTime());
        String userName = aduitListBeans.get(i).getAduitName();
        // The avatar letter is the first character of the auditor name, so the name must be
        // non-empty or substring throws.
        String useFirstName = userName.substring(0, 1);
        holder.useFirstNameTv.setText(useFirstName);
        // States: 1 approved, 2 not passed, 3 application submitted, 4 under review.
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
                // The edit link appears only on a pending row whose auditor is the current user,
                // and only when waitAduit is non-empty.
                if (aduitListBeans.get(i).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)) {
                    holder.compileTv.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("审核中");
                // Pending rows show waitTime in place of the audit time.
                holder.auditTimeTv.setText(waitTime);
                break;
        }
        // This runs after the switch, so whether noReason is empty alone decides the icon's
        // visibility.
        if (EmptyUtils.isEmpty(aduitListBeans.get(i).getNoReason())) {
            holder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            holder.refuseReasonTv.setVisibility(View.VISIBLE);
        }
        // Row 0's auditor is sent as audiPersonName and the rest are joined by commas as
        // chooseName. For names A, B, C this gives "A" and "B,C".
        holder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int i = 0; i < aduitList.size(); i++) {
                    chooseName = chooseName + aduitList.get(i).getAduitName() + ",";
                }
                // Drops the trailing comma. With a single row, chooseName stays "".
                if (EmptyUtils.isNotEmpty(chooseName)) {
                    chooseName = chooseName.substring(0, chooseName.length() - 1);
                }
                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // aboutType and id are sent as strings here, while the edit path below sends id as
                // an int.
                intent.putExtra("aboutType", aboutType + "");
                intent.putExtra("aboutId", id + "");
                context.startActivity(intent);
            }
        });
        // The first row hides its upper connector and the last row hides its lower one; a single
        // row hides both.
        if (i == 0) {
            result = "";
            holder.upView.setVisibility(View.INVISIBLE);
        }
        if (i == aduitListBeans.size() - 1) {
            holder.downView.setVisibility(View.INVISIBLE);
        }
        if (aduitListBeans.get(i).getState() == 2) {
            result += aduitListBeans.get(i).getAduitName() + ": " + aduitListBeans.get(i).getNoReason() + "" + "\n";
        }
        // The edit offer appears only when startbyme is non-empty, the row is refused and
        // aduitResult is 2. Every other case shows the reason read-only.
        if (EmptyUtils.isNotEmpty(startbyme)) {
            if (aduitListBeans.get(i).getState() == 2) {
                if (2 == aduitResult) {
                    holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(i).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    Intent intent = new Intent(context, ExpenseActivity.class);
                                    intent.putExtra("id", id);
                                    // Sends whatever refusal text has been collected by the time
                                    // of the tap.
                                    intent.putExtra("result", result);
                                    intent.putExtra("whitch", "happy");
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
                            showReason(i);
                        }
                    });
                }
            } else {
                holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReason(i);
                    }
                });
            }
        } else {
            holder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReason(i);
                }
            });
        }
        return convertView;
    }

    /**
     * Shows this row's noReason in a dialog titled "audit reason"; either button closes it.
     */
    private void showReason(int i) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, aduitListBeans.get(i).getNoReason(),
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });
        dialog.setTitle("审核原因").show();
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
            ButterKnife.bind(this, view);
        }
    }
}
