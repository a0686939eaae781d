/*
 * Adapts an audit list to a ListView, filling one recycled item_aduit row per entry with the name,
 * its first character, a state label and a time. Alongside the text, getView wires two click
 * targets. compileTv opens ChooseCopyActivity with the first entry's name and the remaining names
 * joined by commas. refuseReasonTv either shows the row's reason through showReason, or opens an
 * ApproveDialog whose confirm button goes to MoveWriteActivity with every rejection line. The
 * click handlers share adapter fields as scratch state and reset them before use.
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
import com.norridex.yiqi.activity.MoveWriteActivity;
import com.norridex.yiqi.beanrs.fourteenType.EventsInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class EventsListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference and indexed directly by getCount, getItem and getView, so it must be
     * non-null.
     */
    private List<EventsInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    private ApproveDialog approveDialog;
    /**
     * Working copy, refilled on each compileTv click so the first entry can be dropped without
     * touching aduitListBeans.
     */
    private List<EventsInfoRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();
    private String result = "";
    private String chooseName = "";
    private String audiPersonName = "";
    /**
     * These settings stay fixed after construction. id and aboutType feed the Intents, startbyme
     * and aduitResult pick the refuseReasonTv action, waitTime stands in for the time on state 4
     * rows, and waitAduit controls compileTv.
     */
    private int id;
    private String startbyme;
    private int aduitResult;
    private String waitTime;
    private String waitAduit;
    private int aboutType;

    public EventsListAdapter(Context context, List<EventsInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans,int id,String startbyme,int aduitResult,String waitTime,String waitAduit,int aboutType) {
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse. Its holder rides in the tag,
            // so reused rows skip the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.aduitNameTv.setText(aduitListBeans.get(position).getAduitName());
        viewHolder.auditTimeTv.setText(aduitListBeans.get(position).getAuditTime());
        // Needs a non-null, non-empty name, because it takes the first character.
        String aduitName = aduitListBeans.get(position).getAduitName().substring(0, 1);
        viewHolder.useFirstNameTv.setText(aduitName);

        // Cleared before the switch so that a reused row does not keep compileTv from an earlier
        // pending row. Case 4 alone can show it again.
        viewHolder.compileTv.setVisibility(View.GONE);
        switch (aduitListBeans.get(position).getState()){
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
                // Visible only when the pending row's name equals Common.userName and waitAduit is
                // non-empty.
                if(aduitListBeans.get(position).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)){
                    viewHolder.compileTv.setVisibility(View.VISIBLE);
                }
                viewHolder.stateTv.setText("审核中");
                // Replaces the row's own time, which was set above.
                viewHolder.auditTimeTv.setText(waitTime);
                break;


        }

        // Decides the final visibility regardless of the state: the view shows only when the row
        // has a reason.
        if(EmptyUtils.isEmpty(aduitListBeans.get(position).getNoReason())){
            viewHolder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
        }

        // Assigned on every bind, visible or not, so a reused row never keeps another row's
        // handler.
        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                aduitList.clear();
                chooseName = "";
                // Works on the full list, not the bound row. Example: names P, Q, R give
                // audiPersonName P and chooseName Q,R once the last comma is removed. A single row
                // leaves chooseName empty.
                aduitList.addAll(aduitListBeans);
                audiPersonName = aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int i = 0; i < aduitList.size(); i++) {
                    chooseName += aduitList.get(i).getAduitName() + ",";
                }
                if(EmptyUtils.isNotEmpty(chooseName)){
                    chooseName = chooseName.substring(0, chooseName.length() - 1);
                }

                intent.putExtra("audiPersonName",audiPersonName);
                intent.putExtra("chooseName",chooseName);
                intent.putExtra("waitAduit",waitAduit);
                intent.putExtra("aboutType",aboutType+"");
                intent.putExtra("aboutId",id+"");
                context.startActivity(intent);

            }
        });

        // A one-row list hides both views. INVISIBLE keeps their space.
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

        // The ApproveDialog is used only when startbyme is non-empty, the row is rejected (state
        // 2) and aduitResult equals 2. All other cases call showReason. Every branch assigns a
        // listener, so reused rows never keep a stale one.
        if(EmptyUtils.isNotEmpty(startbyme)) {
            if (aduitListBeans.get(position).getState() == 2) {
                if (2 == aduitResult) {
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each click puts a fresh dialog in the field. Its buttons dismiss
                            // whatever dialog the field holds when they are pressed.
                            approveDialog = new ApproveDialog(context);
                            //设置提示信息
                            approveDialog.setMessage(aduitListBeans.get(position).getNoReason());
                            //设置确定按钮
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    Intent intent = new Intent(context, MoveWriteActivity.class);
                                    // id goes as an int here, and result carries the rejection
                                    // lines of every rejected row.
                                    result = "";
                                    // Example: rejected rows M and N with reasons s1 and s2
                                    // produce two lines, M: s1 and N: s2, each ending in a
                                    // newline.
                                    for (EventsInfoRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                        if (bean.getState() == 2) {
                                            result = result + bean.getAduitName() + ": " + bean.getNoReason() + "\n";
                                        }
                                    }
                                    intent.putExtra("id",id);
                                    intent.putExtra("result",result);
                                    context.startActivity(intent);
                                    approveDialog.dismiss();
                                }
                            });
                            //设置取消按钮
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
     * Titles the dialog with the row's reason as its text. The close listener dismisses it for
     * either value of confirm.
     */
    private void showReason(int position) {
        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, aduitListBeans.get(position).getNoReason(),
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });
        commomDialog.setTitle("审核原因").show();
    }

    /**
     * ButterKnife fills these annotated fields through EventsListAdapter$ViewHolder_ViewBinding by
     * direct assignment, so they must not be private.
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
