/*
 * Feeds a list with one row per audit step of a record: the name, its first character as an
 * avatar, a state label, a time, and upper and lower connector views that join the steps. getView
 * binds each row and re-attaches its click handlers on every call, because rows are recycled. The
 * reason icon opens either showReason's plain dialog or, for one state combination, an
 * ApproveDialog that can start BalanceActivity with every rejected step's reason. The edit button
 * starts ChooseCopyActivity with row 0 as the auditor and the rest as copy members. The fields
 * aduitList, chooseName, audiPersonName, result and approveDialog are shared by all rows and
 * rebuilt on each click.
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
import com.norridex.yiqi.activity.BalanceActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.beanrs.fourteenType.QueryAcountInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class QueryAcoutAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference as passed in; every getView and click handler reads it by position, and
     * index 0 is taken as the auditor by the edit handler.
     */
    private List<QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;                     //审核人流水信息
    /**
     * Scratch list reused by every edit click; it is cleared first so earlier clicks leave nothing
     * behind.
     */
    private List<QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();            //选择抄送的审核人的集合
    private int id;                                                         //主表id
    /**
     * "name: reason" lines of the rejected rows, built from the whole list when 去修改 is tapped.
     */
    private String result = "";
    /**
     * Sent to ChooseCopyActivity as a string extra under "aboutType".
     */
    private int aboutType;
    private String chooseName = "";                                     //抄送成员
    private String audiPersonName = "";                                 //审核人
    private ApproveDialog approveDialog;
    /**
     * Only tested for emptiness; a non-empty value enables the ApproveDialog path in getView.
     */
    private String startbyme;

    /**
     * Only the value 2 is acted on, together with a row state of 2.
     */
    private  int aduitResult;
    private String waitTime;                                               //审批中展示的时间
    /**
     * Must be non-empty for the edit button to appear; also passed on to ChooseCopyActivity.
     */
    private String waitAduit;


    public QueryAcoutAdapter(Context context, List<QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id,String startbyme,int aduitResult,String waitTime,String waitAduit,int aboutType) {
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
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates and tags a holder only for a fresh row; a recycled row reuses its tagged
        // holder, so every view it shows must be reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.aduitNameTv.setText(aduitListBeans.get(i).getAduitName());
        viewHolder.auditTimeTv.setText(aduitListBeans.get(i).getAuditTime());
        String aduitName = aduitListBeans.get(i).getAduitName();
        // Needs a non-empty audit name; the one-character prefix becomes the avatar text, e.g. "Li
        // Ming" gives "L".
        String first_name = aduitName.substring(0,1);
        viewHolder.useFirstNameTv.setText(first_name);
        // Hidden on every bind so a recycled row that showed the edit button does not keep it;
        // only the state 4 case turns it back on.
        viewHolder.compileTv.setVisibility(View.GONE);
        switch (aduitListBeans.get(i).getState()) {
            case 1:                             //审核通过
                viewHolder.stateTv.setText("审核通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 2:                                 //审核不通过
                viewHolder.stateTv.setText("不通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 3:

                viewHolder.stateTv.setText("发起申请");
                break;
            case 4:
                // The edit button appears only when this pending step belongs to the logged-in
                // Common.userName and waitAduit is non-empty.
                if (aduitListBeans.get(i).getAduitName().equals(Common.userName)&&EmptyUtils.isNotEmpty(waitAduit)){

                    viewHolder.compileTv.setVisibility(View.VISIBLE);

                }
                viewHolder.stateTv.setText("审核中");
                // A pending step shows waitTime in place of the audit time set above.
                viewHolder.auditTimeTv.setText(waitTime);
                break;
        }
        // The reason icon's final visibility is decided here by whether noReason is empty,
        // regardless of what the switch set.
        if (EmptyUtils.isEmpty(aduitListBeans.get(i).getNoReason())){
            viewHolder.refuseReasonTv.setVisibility(View.GONE);
        }else{
            viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
        }

        /**
         * 编辑抄送人
         */
        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                // Rebuilds the copy list from the whole list at click time; for names [A, B, C]
                // this yields audiPersonName "A" and chooseName "B,C".
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                audiPersonName = aduitListBeans.get(0).getAduitName(); // 第一个为审核人
                aduitList.remove(0);
                for (int j = 0; j < aduitList.size(); j++) {
                    chooseName = chooseName + aduitList.get(j).getAduitName() + ",";
                }
                // Drops the trailing comma; with a single row no names are added and chooseName
                // stays empty.
                if (EmptyUtils.isNotEmpty(chooseName)){
                    chooseName = chooseName.substring(0, chooseName.length() - 1);
                }
                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // Both numbers are sent as strings, unlike the int "id" extra sent to
                // BalanceActivity.
                intent.putExtra("aboutType", aboutType+"");                //类型
                intent.putExtra("aboutId", id+"");                        //主表id
                context.startActivity(intent);


            }
        });

        /**
         *识别第一个和最后一个
         */
        if (i == 0) {
            // The first row hides its upper connector and the last row its lower one; a one-row
            // list hides both.
            viewHolder.upView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.upView.setVisibility(View.VISIBLE);
        }
        if (i == aduitListBeans.size() - 1) {
            viewHolder.downView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.downView.setVisibility(View.VISIBLE);
        }

        /**
         * 发起人查看被拒且结果为不通过时可去修改，其余情况只显示原因
         */
        if (EmptyUtils.isNotEmpty(startbyme)){
            // Only when startbyme is non-empty, this row's state is 2 and aduitResult is 2 does
            // the icon open the ApproveDialog; every other combination uses showReason.
            if (aduitListBeans.get(i).getState()==2){
                if (aduitResult==2){
                    // Each branch sets its own listener so a recycled row never keeps the
                    // ApproveDialog listener from a different row.
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new dialog per click, kept in the shared field so the two button
                            // callbacks can dismiss it.
                            approveDialog = new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(i).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {

                                    Intent intent = new Intent(context, BalanceActivity.class);
                                    intent.putExtra("id", id);
                                    // The reasons are gathered from the whole list when the button
                                    // is tapped, not when the row was bound.
                                    result = "";
                                    for (QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                        if (bean.getState() == 2) {            //审核不通过
                                            // For rows A (state 2, "x"), B (state 1) and C (state
                                            // 2, "y") this builds "A: x\nC: y\n".
                                            result = result + bean.getAduitName() + ": " + bean.getNoReason() + "\n";
                                        }
                                    }
                                    intent.putExtra("result", result);
                                    context.startActivity(intent);
                                    // The dialog is closed only after the activity start has been
                                    // requested.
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
                }else{
                    // A rejected row when aduitResult is not 2 only shows its reason.
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showReason(i);
                        }
                    });
                }
            }else{
                viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReason(i);
                    }
                });
            }
        }else{
            viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReason(i);
                }
            });

        }
        return convertView;
    }

    /**
     * Reads the reason by position when the dialog is opened; either dialog button just closes it,
     * since confirm is ignored.
     */
    private void showReason(int i) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, aduitListBeans.get(i).getNoReason(), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

                dialog.dismiss();
            }
        }).setTitle("审核原因");
        dialog.show();
    }

    /**
     * Views of one item_aduit row, filled by ButterKnife.bind; refuseReasonTv is an ImageView used
     * as the reason icon.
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
            // Fills every annotated field from the inflated row, failing if a required id is
            // missing.
            ButterKnife.bind(this, view);
        }

    }


}
