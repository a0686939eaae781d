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
import com.norridex.yiqi.activity.ProjectApplyActivity;
import com.norridex.yiqi.beanrs.fourteenType.EndAccountsInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the approval trail of one end-accounts record. Each row's state picks its label, and a
 * refused row may let the starter go back to the application form.
 */
public class EndAccountsListAdapter extends BaseAdapter {

    private Context context;
    private ApproveDialog approveDialog;
    private List<EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    private int id;
    private String startbyme;
    private int aduitResult;
    private String waitTime;
    private String waitAduit;
    private int aboutType;
    private List<EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    /**
     * This refusal summary is built up across binds. It is reset when row 0 binds and appended for
     * each refused row, so it only covers rows bound since row 0 was last bound.
     */
    private String result = "";
    private String chooseName = "";
    private String audiPersonName = "";

    public EndAccountsListAdapter(Context context, List<EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id,
                                  String startbyme, int aduitResult, String waitTime, String waitAduit,int aboutType) {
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
    public Object getItem(int i) {
        return aduitListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.aduitNameTv.setText(aduitListBeans.get(i).getAduitName());
        holder.auditTimeTv.setText(aduitListBeans.get(i).getAuditTime());
        if (EmptyUtils.isNotEmpty(aduitListBeans.get(i).getAduitName())){
            // The first character of the auditor name is used as the avatar text. The emptiness
            // check keeps substring from throwing on "".
            String str=aduitListBeans.get(i).getAduitName().substring(0,1);
            holder.useFirstNameTv.setText(str);
        }
        // States are 1 passed, 2 refused, 3 submitted and 4 pending. Any other value leaves the
        // label untouched.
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
                // The edit action appears only on a pending row whose auditor is the current user,
                // and only while waitAduit is non-empty.
                if (aduitListBeans.get(i).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)) {
                    holder.compileTv.setVisibility(View.VISIBLE);
                }
                holder.stateTv.setText("审核中");
                // Pending rows show waitTime in place of an audit time.
                holder.auditTimeTv.setText(waitTime);
                break;
        }
        // This runs after the switch and overrides the visibility set in cases 1 and 2. The reason
        // icon shows only when a refusal reason exists.
        if (EmptyUtils.isEmpty(aduitListBeans.get(i).getNoReason())){
            holder.refuseReasonTv.setVisibility(View.GONE);
        }else{
            holder.refuseReasonTv.setVisibility(View.VISIBLE);
        }

        holder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                // The copy is rebuilt on each click, so repeated taps do not pile up names.
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                // Index 0 always exists because this row is in the list. For example, names A, B,
                // C give audiPersonName "A" and chooseName "B,C".
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int i = 0; i < aduitList.size(); i++) {
                    chooseName += aduitList.get(i).getAduitName() + ",";
                }
                // This strips the trailing comma. With a single entry chooseName stays empty and
                // is left alone.
                if (EmptyUtils.isNotEmpty(chooseName)) {
                    chooseName = chooseName.substring(0, chooseName.length() - 1);
                }
                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // aboutType and id are sent as strings here, while the "id" extra for
                // ProjectApplyActivity is an int, so each receiver must read the matching type.
                intent.putExtra("aboutType",aboutType+"");
                intent.putExtra("aboutId", id + "");
                context.startActivity(intent);
            }
        });

        // The top row hides its upper connector and the last row hides its lower one.
        if (i == 0) {
            result = "";
            holder.upView.setVisibility(View.INVISIBLE);
        }
        if (i == aduitListBeans.size() - 1) {
            holder.downView.setVisibility(View.INVISIBLE);
        }
        if (aduitListBeans.get(i).getState() == 2) {
            result += aduitListBeans.get(i).getAduitName() + ": " + aduitListBeans.get(i).getNoReason() + "\n";
        }
        // The icon offers "去修改" only when startbyme is non-empty, the row is refused and
        // aduitResult is 2. Every other case just shows the reason.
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
                                    Intent intent = new Intent(context, ProjectApplyActivity.class);
                                    intent.putExtra("id", id);
                                    // This carries the refusal lines gathered so far, one per
                                    // refused row, for example "B: reason\n".
                                    intent.putExtra("result", result);
                                    intent.putExtra("whitch", "end");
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
     * Opens a read-only dialog with the row's refusal reason.
     */
    private void showReason(int i) {
        //审核拒绝理由
        new CommomDialog(context, R.style.dialog, aduitListBeans.get(i).getNoReason(), new CommomDialog.OnCloseListener() {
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
            ButterKnife.bind(this, view);
        }
    }
}
