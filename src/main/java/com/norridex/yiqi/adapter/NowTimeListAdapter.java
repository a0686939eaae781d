/*
 * Shows the audit steps of one record as a vertical timeline, one row per AduitListBean. Each row
 * shows status text, a time, the first character of the auditor name, and connector lines hidden
 * at both ends. A row with a rejection reason shows a reason icon. Clicking it opens a plain
 * reason dialog, or, for a rejected row when startbyme is set and aduitResult is 2, offers to open
 * ExpenseActivity with every rejection gathered. A state-4 row naming Common.userName gets a
 * button that opens ChooseCopyActivity.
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
import com.norridex.yiqi.activity.ExpenseActivity;
import com.norridex.yiqi.beanrs.fourteenType.NowTimeReportRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class NowTimeListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Rows in display order. Row 0 is treated apart from the rest when the compile button builds
     * its extras.
     */
    private List<NowTimeReportRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    /**
     * Record id, sent as the string extra aboutId or as the int extra id, depending on which
     * screen is opened.
     */
    private int id;
    /**
     * Only tested for emptiness; a non-empty value lets rejected rows take the edit-offer path.
     */
    private String startbyme;
    private int aboutType;
    private int aduitResult;
    private String result = "";
    private ApproveDialog approveDialog;
    private String chooseName="";
    /**
     * Shown as the time of a state-4 row in place of that row's own audit time.
     */
    private String waitTime;
    private String waitAduit;
    /**
     * Scratch copy of the rows, refilled on every compile click from any row.
     */
    private List<NowTimeReportRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    private String audiPersonName="";

    public NowTimeListAdapter(Context context, List<NowTimeReportRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id,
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

        //第一步：创建视图
        ViewHolder viewHolder;
        // A recycled row keeps its holder as the view tag, so ButterKnife binding runs once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //第二部：设置内容
        viewHolder.compileTv.setVisibility(View.GONE);
        viewHolder.aduitNameTv.setText(aduitListBeans.get(position).getAduitName());
        viewHolder.auditTimeTv.setText(aduitListBeans.get(position).getAuditTime());
        if (EmptyUtils.isNotEmpty(aduitListBeans.get(position).getAduitName())) {
            // The emptiness check above keeps substring from throwing on an empty name.
            String userFirstName = aduitListBeans.get(position).getAduitName().substring(0, 1);
            viewHolder.useFirstNameTv.setText(userFirstName);
        } else {
            viewHolder.useFirstNameTv.setText("");
        }
        // States 1 and 2 show the reason icon here, but the check after the switch sets its final
        // visibility from getNoReason alone. A state outside 1 to 4 keeps the status text of a
        // recycled row.
        switch (aduitListBeans.get(position).getState()) {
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
                // The button shows only when this row's auditor name equals Common.userName and
                // waitAduit is non-empty.
                if (aduitListBeans.get(position).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)) {
                    viewHolder.compileTv.setVisibility(View.VISIBLE);
                }
                viewHolder.stateTv.setText("审核中");
                // Replaces the time set above with waitTime for the pending step.
                viewHolder.auditTimeTv.setText(waitTime);
                break;
        }
        if (EmptyUtils.isEmpty(aduitListBeans.get(position).getNoReason())) {
            viewHolder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
        }
        // Set on every bind, but a GONE button receives no clicks, so it only acts on the row
        // where it was made visible.
        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);

                // start from scratch on every click
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                // Row 0's auditor goes out alone as audiPersonName and is dropped from the copy;
                // the rest are joined with commas. For example, rows A, B and C give
                // audiPersonName A and chooseName "B,C".
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int i = 0; i < aduitList.size(); i++) {
                    chooseName = chooseName + aduitList.get(i).getAduitName() + ",";
                }
                // Removes the trailing comma. With a single row, chooseName stays empty and is
                // sent as is.
                if(EmptyUtils.isNotEmpty(chooseName)){
                    chooseName = chooseName.substring(0, chooseName.length() - 1);
                }

                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // Numbers are sent as strings by appending an empty string.
                intent.putExtra("aboutType", aboutType + "");
                intent.putExtra("aboutId", id + "");
                context.startActivity(intent);
            }
        });
        // Hides the connector above the first row and the one below the last, so a one-row list
        // shows neither.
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
        // Every branch replaces the reason icon's listener, so a recycled row never keeps the
        // handler of its previous position.
        if (EmptyUtils.isNotEmpty(startbyme)) {
            // Only a rejected row with aduitResult 2 gets the edit offer; every other combination
            // falls back to showReason.
            if (aduitListBeans.get(position).getState() == 2) {
                if (2 == aduitResult) {
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new dialog is built per click and kept in a field so both button
                            // callbacks can dismiss it.
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(position).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    Intent intent = new Intent(context, ExpenseActivity.class);
                                    // ExpenseActivity gets the id as an int extra, unlike the
                                    // string aboutId sent to ChooseCopyActivity.
                                    intent.putExtra("whitch", "nowTime");
                                    intent.putExtra("id", id);
                                    // result is rebuilt at click time, one "name: reason\n" line
                                    // per rejected step of the whole list.
                                    result = "";
                                    for (NowTimeReportRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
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
     * Shows the row's getNoReason text in a CommomDialog with a fixed title; either close action
     * just dismisses it.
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
     * Holds the nine row views, bound by ButterKnife in the constructor; the fields must stay
     * non-private so the binding class can assign them.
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
