package com.norridex.yiqi.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CopyInfoListAdapter;
import com.norridex.yiqi.adapter.WorkAssessListAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.fourteenType.HappyReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.WorkAssessInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;

import java.io.Serializable;
import java.util.List;

/**
 * This is the approval detail screen. It receives header clicks and agree-dialog callbacks through
 * the two listener interfaces.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener{
    private int id;
    private int aboutType;
    private int aduitResult;
    @BindView(R.id.tv_approvaldetail_picname) TextView tvApprovaldetailPicname;
    @BindView(R.id.jindu_mingxi_tv) TextView jinduMingxiTv;
    @BindView(R.id.examine_num_tv) TextView examineNumTv;
    @BindView(R.id.undertake_depart_tv) TextView undertakeDepartTv;
    @BindView(R.id.name_tv) TextView nameTv; // 项目名称
    @BindView(R.id.undertake_depart_ll) LinearLayout undertakeDepartLl;
    @BindView(R.id.name_ll) LinearLayout nameLl;
    @BindView(R.id.tv_approvaldetail_name) TextView tvApprovaldetailName; // 申请人的名称
    @BindView(R.id.tv_approvaldetail_endtime) TextView tvApprovaldetailEndtime;
    @BindView(R.id.tv_approvaldetail_tvendtime) TextView tvApprovaldetailTvendtime;
    @BindView(R.id.tv_approvaldetail_leavetype) TextView tvApprovaldetailLeavetype;
    @BindView(R.id.tv_approvaldetail_tvleavetype) TextView tvApprovaldetailTvleavetype;
    @BindView(R.id.lv_apporvaldetail) ListView lvApporvaldetail;
    @BindView(R.id.lv_copydetail) ListView lvCopyDetail;
    @BindView(R.id.approvaldetail_tvleavetype_ll) LinearLayout approvaldetailTvleavetypeLl;
    @BindView(R.id.over_count_ll) LinearLayout overCountLl;
    @BindView(R.id.over_count_tv) TextView overCountTv;
    @BindView(R.id.et_approvaldetail_starttime) EditText etApprovaldetailStarttime;
    @BindView(R.id.movewrite_pro_address_ll) LinearLayout movewriteProAddressLl;
    @BindView(R.id.movewrite_pro_address_tv) TextView movewriteProAddressTv;
    @BindView(R.id.insert_time_ll) LinearLayout insertTimeLl;
    @BindView(R.id.insert_time_tv) TextView insertTimeTv;
    @BindView(R.id.team_name_ll) LinearLayout teamNameLl;
    @BindView(R.id.examine_num_ll) LinearLayout examineNumLl;
    @BindView(R.id.team_name_et) EditText teamNameEt;
    @BindView(R.id.over_count_et) EditText overCountEt;
    @BindView(R.id.copy_detail_ll) LinearLayout copyDetailLl;
    @BindView(R.id.alter_over_count_tv) TextView alterOverCountTv;
    @BindView(R.id.alter_starttime_tv) TextView alterStarttimeTv;
    @BindView(R.id.alter_team_name_tv) TextView alterTeamNameTv;
    @BindView(R.id.end_time_ll) LinearLayout endTimeLl;
    @BindView(R.id.money_remark_ll) LinearLayout moneyRemarkLl;
    @BindView(R.id.money_remark_tv) TextView moneyRemarkTv;
    private String aduitName=Common.userName;
    private String staffName;
    private WorkAssessListAdapter workAssessListAdapter;
    private String waitTime;
    private boolean isWaitState,isCc;
    private Intent intent;
    private CopyInfoListAdapter copyListAdapter;
    private InputMethodManager imm;
    private String nothing,eNumber,placename,teamname,amount;
    private String startbyme,proposer,result,waitAduit;
    private List<WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean> workListBean;
    private List<CcinfoListBean> ccInfoList;

    private String topType;

    /**
     * This fills the detail view from one work assessment response and builds the approver and cc
     * lists. Both lists are appended to, not replaced.
     */
    public void getWorkAssessInfoSuccess(WorkAssessInfoRsBean.ResultBean.DataBean data) {
        String staffName=data.getStaffName();
        proposer=staffName;
        tvApprovaldetailName.setText(staffName);
        // staffName must be non-null and at least one character long; an empty name throws
        // StringIndexOutOfBoundsException here. The first character becomes the avatar text.
        String title=staffName.substring(0, 1);
        tvApprovaldetailPicname.setText(title);  // 名称的图标

        final String insertTime = data.getInsertTime();
        eNumber=data.getENumber();
        //任务编号
        examineNumLl.setVisibility(View.VISIBLE);


        examineNumTv.setText(data.getENumber());
        undertakeDepartLl.setVisibility(View.VISIBLE);  // 所属部门
        undertakeDepartTv.setText(data.getDepartName());
        insertTimeLl.setVisibility(View.VISIBLE);  // 提交日期
        insertTimeTv.setText(insertTime);

        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());

        approvaldetailTvleavetypeLl.setVisibility(View.VISIBLE);  // 任务名称
        tvApprovaldetailTvleavetype.setText("任务名称");
        tvApprovaldetailLeavetype.setText(data.getTaskName());

        // 任务地点
        movewriteProAddressLl.setVisibility(View.VISIBLE);
        if(EmptyUtils.isNotEmpty(data.getPlaceName())){
            movewriteProAddressTv.setText(data.getPlaceName());
        }else{
            movewriteProAddressTv.setText(nothing);
        }


        // 参与人
        endTimeLl.setVisibility(View.VISIBLE);
        tvApprovaldetailTvendtime.setText("参与人");
        if (EmptyUtils.isNotEmpty(data.getParticipant())) {
            tvApprovaldetailEndtime.setText(data.getParticipant());
        } else {
            tvApprovaldetailEndtime.setText(nothing);
        }

        // 实际完成量
        overCountLl.setVisibility(View.VISIBLE);

        overCountTv.setText("完成量");
        overCountEt.setText(data.getAmount());

        // 小组的名称
        teamNameLl.setVisibility(View.VISIBLE);

        if(EmptyUtils.isNotEmpty(data.getTeamName())){
            teamNameEt.setText(data.getTeamName());
        }else{
            teamNameEt.setText(nothing);
        }
        teamname=data.getTeamName();
        teamNameEt.setCursorVisible(false);
        teamNameEt.requestFocus();
        teamNameEt.setClickable(true);
        if(EmptyUtils.isNotEmpty(teamname)){
            // Names longer than 11 characters are cut for display. For example, a 14-character
            // name shows its first 11 characters plus "...". teamname keeps the full value.
            if (teamname.length() > 11) {
                teamNameEt.setText(teamname.substring(0, 11) + "...");
            } else {
                teamNameEt.setText(teamname );
            }
        }

        moneyRemarkLl.setVisibility(View.VISIBLE);

        if (EmptyUtils.isNotEmpty(data.getRemark())) {
            moneyRemarkTv.setText(data.getRemark());
        } else {
            moneyRemarkTv.setText(nothing);
        }


        // These values are taken from the displayed text, so they hold the placeholder text when
        // the server sent nothing. Only the confirm branches below change them afterwards.
        amount=overCountEt.getText().toString();
        placename=movewriteProAddressTv.getText().toString();

        jinduMingxiTv.setOnClickListener(new View.OnClickListener() {   // 表头进度的明细
            @Override
            public void onClick(View v) {
                // The extras carry the remark and image list of this response. The image list must
                // be Serializable for putExtra.
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("remark", data.getRemark());
                intent.putExtra("data", (Serializable) data.getImgUrl());
                intent.putExtra("type", "detail");
                startActivity(intent);
            }
        });

        // 修改实际完成量
        if (isWaitState){
            Common.setPricePoint(overCountEt);
            alterOverCountTv.setVisibility(View.VISIBLE);
            alterOverCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit state lives in the button label. "修改" starts editing and "确定"
                    // confirms, so changing either string breaks the toggle.
                    if(alterOverCountTv.getText().toString().equals("修改")){
                        overCountEt.setEnabled(true);
                        overCountEt.requestFocus();
                        overCountEt.setCursorVisible(true);
                        overCountEt.setSelection(overCountEt.getText().toString().length());
                        // toggleSoftInput flips the keyboard state, so it hides the keyboard if it
                        // is already open.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterOverCountTv.setText("确定");
                        alterOverCountTv.setTextColor(ContextCompat.getColor(context,R.color.booldred));
                    }else{
                        if(EmptyUtils.isEmpty(overCountEt.getText().toString())){
                            ToastUtils.showShort("请输入修改后的完成量");
                            return;
                        }
                        // This check runs before parseDouble so invalid text shows a toast instead
                        // of throwing NumberFormatException.
                        if (!isDouble(overCountEt.getText().toString())) {
                            ToastUtils.showShort("完成量格式不正确，请进行修改");
                            return;
                        }
                        Double da = Double.parseDouble(overCountEt.getText().toString());
                        // The value is rewritten in Double form, so "5" becomes "5.0" and "05"
                        // becomes "5.0". amount stores this normalized text.
                        overCountEt.setText("" + da);
                        imm.hideSoftInputFromWindow(overCountEt.getWindowToken(), 0);  // 隐藏软键盘
                        overCountEt.setEnabled(false);
                        amount=overCountEt.getText().toString();
                        alterOverCountTv.setText("修改");
                        alterOverCountTv.setTextColor(ContextCompat.getColor(context,R.color.heavyblue));
                    }
                }
            });
            alterStarttimeTv.setVisibility(View.VISIBLE);

            alterStarttimeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(alterStarttimeTv.getText().toString().equals("修改")){
                        etApprovaldetailStarttime.setEnabled(true);
                        etApprovaldetailStarttime.requestFocus();

                        etApprovaldetailStarttime.setCursorVisible(true);
                        etApprovaldetailStarttime.setSelection(etApprovaldetailStarttime.getText().toString().length());
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterStarttimeTv.setText("确定");
                        alterStarttimeTv.setTextColor(ContextCompat.getColor(context,R.color.booldred));
                    }else{
                        if(EmptyUtils.isEmpty(etApprovaldetailStarttime.getText().toString())){
                            ToastUtils.showShort("请输入修改后的项目地址");
                            return;
                        }
                        imm.hideSoftInputFromWindow(etApprovaldetailStarttime.getWindowToken(), 0);  // 隐藏软键盘
                        etApprovaldetailStarttime.setEnabled(false);
                        // placename comes from etApprovaldetailStarttime here, not from
                        // movewriteProAddressTv.
                        placename=etApprovaldetailStarttime.getText().toString();
                        alterStarttimeTv.setText("修改");
                        alterStarttimeTv.setTextColor(ContextCompat.getColor(context,R.color.heavyblue));
                    }
                }
            });
            alterTeamNameTv.setVisibility(View.VISIBLE);
            alterTeamNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alterTeamNameTv.getText().toString().equals("修改")) {
                        // Clicks are turned off while editing and turned back on when confirming.
                        teamNameEt.setClickable(false);
                        // The full name is restored before editing so the user never edits the
                        // truncated text.
                        teamNameEt.setText(teamname);
                        teamNameEt.requestFocus();
                        teamNameEt.setCursorVisible(true);
                        teamNameEt.setSelection(teamNameEt.getText().toString().length());
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterTeamNameTv.setText("确定");
                        alterTeamNameTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(teamNameEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的小组名称");
                            return;
                        }
                        imm.hideSoftInputFromWindow(teamNameEt.getWindowToken(), 0);  // 隐藏软键盘
                        teamNameEt.setClickable(true);
                        teamname = teamNameEt.getText().toString();
                        // After confirmation the same 11-character cut is applied again, while
                        // teamname keeps the full input.
                        if (teamname.length() > 11) {
                            teamNameEt.setText(teamname.substring(0, 11) + "...");
                        } else {
                            teamNameEt.setText(teamname);
                        }
                        teamNameEt.setCursorVisible(false);
                        teamNameEt.requestFocus();
                        alterTeamNameTv.setText("修改");
                        alterTeamNameTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }
// 下滑列表的设置
     //如果是被抄送过来的，且没有审批人，则隐藏下边的审批人列表
        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            //有审批人才显示
            if (!EmptyUtils.isNotEmpty(data.getAduitList())
                    && !EmptyUtils.isNotEmpty( data.getWaitAduitList())) {
                //隐藏审批人列表
                lvApporvaldetail.setVisibility(View.GONE);
            } else {
                //显示审批人列表
                lvApporvaldetail.setVisibility(View.VISIBLE);

            }
        } else {
            //显示审批人列表
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }
        // Entries are appended to ccInfoList and nothing is cleared first, so anything already
        // there stays.
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);  // 抄送人的列表显示
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            // The height is recomputed from the children, so this call must follow
            // notifyDataSetChanged.
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }
        // The submitter row is always inserted at index 0, so the list's first row is the
        // submitter. Later size checks count this row.
        workListBean.add(0, new WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, staffName));
        // getAduitList() must return a list, even an empty one. Unlike the visibility check above,
        // this call does not guard against null.
        workListBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty( data.getWaitAduitList())) {
            for (int i1 = 0; i1 < data.getWaitAduitList().size(); i1++) {
                // Each waiting entry must be a HappyReportRsBean WaitAduitListBean, or the cast
                // throws ClassCastException. Every waiting approver is appended after the finished
                // ones as a state 4 row.
                workListBean.add(workListBean.size(), new WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(),
                        4, ((HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean) data.getWaitAduitList().get(i1)).getAduitName()));
            }
        }
        //还没有审批人时，以当前用户作为待审批人
        if (workListBean.size() == 1) {
            // A size of 1 means only the submitter row exists. The current user, captured as
            // aduitName when the activity was created, is then shown as the waiting approver.
            workListBean.add(1, new WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        //审批不通过，汇总拒绝原因
        if (aduitResult == 2) {
            // This reads the field this.staffName, not the local variable declared above. The
            // header and its listener are set up only when aduitResult is 2.
            new TopMenuHeader(this).init(true, this.staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(workListBean)) {
                for (int i = 0; i < workListBean.size(); i++) {
                    if (2 == workListBean.get(i).getState()) {
                        // Each row with state 2 adds one "name: reason" line to result. For
                        // example, two rejections give two lines.
                        result = result + workListBean.get(i).getAduitName() + ": " + workListBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }
        // The adapter must be built after workListBean, aduitResult and waitTime are final for
        // this response, because it receives their current values.
        workAssessListAdapter = new WorkAssessListAdapter(context, workListBean, id, startbyme, aduitResult, waitTime, waitAduit,aboutType);
        lvApporvaldetail.setAdapter(workAssessListAdapter);

        //注意传参是你ListView对象
        setListViewHeightBasedOnChildren(lvApporvaldetail);


    }


}
