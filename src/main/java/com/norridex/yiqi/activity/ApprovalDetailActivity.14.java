package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.BorrowMaterialAdapter;
import com.norridex.yiqi.adapter.CopyInfoListAdapter;
import com.norridex.yiqi.adapter.TaskBookApprovalAdapter;
import com.norridex.yiqi.adapter.TaskInCloudAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.bean.TaskInClouldBean;
import com.norridex.yiqi.beanrs.MaterialRsBean;
import com.norridex.yiqi.beanrs.TaskBookApprovalRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.ExamineAuditingParam;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MyListView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {

    @BindView(R.id.tv_approvaldetail_picname)
    TextView tvApprovaldetailPicname;
    @BindView(R.id.tv_approvaldetail_name)
    TextView tvApprovaldetailName;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.undertake_depart_tv)
    TextView undertakeDepartTv;
    @BindView(R.id.undertake_depart_ll)
    LinearLayout undertakeDepartLl;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    @BindView(R.id.task_incloud_lv)
    MyListView taskIncloudLv;
    @BindView(R.id.task_book_incloud)
    LinearLayout taskBookIncloudLl;
    @BindView(R.id.check_detail_ll)
    LinearLayout checkDetailLl;
    @BindView(R.id.bor_time_tv)
    TextView borTimeTv;
    @BindView(R.id.bor_pro_name_tv)
    TextView borProNameTv;
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;
    private List<MaterialRsBean.ResultBean.DataBean.AduitListBean> materialRsBean;
    private BorrowMaterialAdapter borrowMaterialAdapter;
    private TaskBookApprovalAdapter taskBookApprovalAdapter;
    private List<TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean> taskBookRsBean;
    private boolean isCc;
    private int id;
    private int state;
    private String noReason;
    private Integer auditScore;
    private String eNumber;
    private CopyInfoListAdapter copyListAdapter;
    private List<CcinfoListBean> ccInfoList;
    private ProgressDialog progressDialog;
    private ExamineAuditingParam param;
    private long currentTime;
    private String data;
    private String aduitName = Common.userName;
    private static long lastYesClickTime;
    private int aduitResult;
    private String waitTime;
    private String startbyme;
    private int aboutType;
    private String waitAduit;
    private String staffName;
    private String proposer;
    private String applyreason;
    private String specifications;
    private String brand;
    private String purchasingprice;
    private String purchaser;
    private String networkprice;
    private String storeprice;
    private String count;
    private String goodsname;
    private String applyaccount;
    private String placename;
    private String teamname;
    private String money;
    private String amount;
    private String result;
    private String topType;

    public void getBorrowMaterialInfoSuccess(MaterialRsBean.ResultBean.DataBean data, String kind) {

        String staffName = data.getStaffName();
        proposer = staffName;
        tvApprovaldetailName.setText(staffName);
        String tvname = staffName.substring(0, 1);
        tvApprovaldetailPicname.setText(tvname);
        String now = data.getLendTime();
        eNumber = data.getENumber();
        //档案编号
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);
        //承接部
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        //借用日期
        borTimeTv.setText(data.getLendTime());
        //借用项目名称
        borProNameTv.setText(data.getProgramName());
        taskBookIncloudLl.setVisibility(View.VISIBLE);
        List<TaskInClouldBean> taskInClouldList = new ArrayList<>();
        //印件编号/档案编号，印件名称/档案名称，借用人，借用人电话，借用公司，领受事由，其他标识，地址，备注
        String[] allStringList = new String[]{data.getPrintedNumber(), data.getPrintedName(), data.getLend_person(),
                data.getLend_tel(), data.getLend_companyName(), data.getLendReason(), data.getOtherFlag(), data.getAddress(),
                data.getRemark()};
        switch (kind) {
            case "material":
                String[] allStringList2 = new String[]{"印件编号", "印件名称", "借用人", "借用人电话",
                        "借用公司", "领受事由", "其他标识", "地址", "备注"};
                for (int i = 0; i < allStringList2.length; i++) {
                    taskInClouldList.add(i, new TaskInClouldBean(allStringList2[i], allStringList[i]));
                }
                taskIncloudLv.setAdapter(new TaskInCloudAdapter(context, taskInClouldList, data));
                break;
            case "fileName":
                String[] allStringList3 = new String[]{"档案编号", "档案名称", "借用人", "借用人电话",
                        "借用公司", "领受事由", "其他标识", "地址", "备注"};
                for (int i = 0; i < allStringList3.length; i++) {
                    taskInClouldList.add(i, new TaskInClouldBean(allStringList3[i], allStringList[i]));
                }
                taskIncloudLv.setAdapter(new TaskInCloudAdapter(context, taskInClouldList, data));
                break;
        }

        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
                checkDetailLl.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
                checkDetailLl.setVisibility(View.GONE);
            }
        } else {
            //我审批的，全部显示
            lvApporvaldetail.setVisibility(View.VISIBLE);
            checkDetailLl.setVisibility(View.VISIBLE);
        }
        //抄送
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }

        materialRsBean.add(0, new MaterialRsBean.ResultBean.DataBean.AduitListBean("", now, 3, staffName));
        materialRsBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                materialRsBean.add(materialRsBean.size(), new MaterialRsBean.ResultBean.DataBean.AduitListBean("", now, 4, data.getWaitAduitList().get(i).getAduitName()));
            }
        }
        if (materialRsBean.size() == 1) {
            materialRsBean.add(1, new MaterialRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        borrowMaterialAdapter = new BorrowMaterialAdapter(context, materialRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(borrowMaterialAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }

    public void getTaskInfoSuccess(TaskBookApprovalRsBean.ResultBean.DataBean data) {
        LogUtils.e("任务书详情======" + new Gson().toJson(data));
        taskBookIncloudLl.setVisibility(View.VISIBLE);
        proposer = "" + data.getApplyPsnName();
        tvApprovaldetailName.setText(proposer);
        String tvname = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(tvname);
        String now = data.getInsertTime();
        LogUtils.e("打印的任务书=======" + new Gson().toJson(data));
        eNumber = data.getENumber();
        List<TaskInClouldBean> taskInClouldList = new ArrayList<>();
        String[] allStringList = new String[]{"审批编号", "所在部门", "项目编号", "项目名称",
                "任务名称", "申请部门", "申请人", "执行部门", "任务负责", "外协负责人", "外协负责人电话", "现场对接人", "现场对接人电话",
                "工程量", "单位", "结算方式", "单价", "开始时间", "结束时间", "执行标准", "执行地点", "任务内容", "任务要求", "提交成果", "备注"};
        String[] allStringList2 = new String[]{eNumber, data.getDepartName(), data.getProgramNumber() + "", data.getProgramName(),
                data.getTaskName(), data.getApplyDepName() + "", data.getApplyPsnName() + "", data.getExecuteDepartName() + "", data.getManagerName() + "",
                data.getWaiXiePsnNumber() + "", data.getWaiXiePsnPhone(), data.getXianChangPsnNumber() + "", data.getXianChangPsnPhone(),
                data.getEngineeringAmount(), data.getUnit(), data.getJieSuangType(), data.getUnitPrice() + "", data.getStartTime(), data.getEndTime(),
                data.getSpecsName(), data.getTaskAddress(), data.getTaskContent(), data.getTaskRequirement(), data.getTaskResult(), data.getRemark()};
        for (int i = 0; i < allStringList.length; i++) {
            taskInClouldList.add(i, new TaskInClouldBean(allStringList[i], allStringList2[i]));
        }
        taskIncloudLv.setAdapter(new TaskInCloudAdapter(context, taskInClouldList));
        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
                checkDetailLl.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
                checkDetailLl.setVisibility(View.GONE);
            }
        } else {
            //我审批的，全部显示
            lvApporvaldetail.setVisibility(View.VISIBLE);
            checkDetailLl.setVisibility(View.VISIBLE);
        }
        //抄送
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())){
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }

        taskBookRsBean.add(0, new TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean("", now, 3, proposer));
        taskBookRsBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                taskBookRsBean.add(taskBookRsBean.size(), new TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean("", now, 4, data.getWaitAduitList().get(i).getAduitName()));
            }
        }
        if (taskBookRsBean.size() == 1) {
            taskBookRsBean.add(1, new TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        //已拒绝的顶置原因
        if (aduitResult == 2) {
            TopMenuHeader headerView = new TopMenuHeader(this);
            headerView.init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(taskBookRsBean)) {
                for (int i = 0; i < taskBookRsBean.size(); i++) {
                    if (2 == taskBookRsBean.get(i).getState()) {
                        result = result + taskBookRsBean.get(i).getAduitName() + ": " + taskBookRsBean.get(i).getNoReason() +
                                "\n";
                    }
                }
            }
        }
        taskBookApprovalAdapter = new TaskBookApprovalAdapter(context, taskBookRsBean, id, startbyme, aduitResult,
                waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(taskBookApprovalAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }

    @OnClick({R.id.refuse_tv, R.id.opinion_tv, R.id.agree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree_tv:
                state = 1;
                if (aboutType == 6) {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastYesClickTime > 700) {
                        lastYesClickTime = currentTime;
                        showAggreWindow();
                    }
                } else {
                    progressDialog.show();
                    param = new ExamineAuditingParam(applyreason, specifications, brand, purchasingprice, purchaser, networkprice, storeprice, count
                            , goodsname, applyaccount, placename, teamname, money, amount, noReason, eNumber,
                            Common.uid, Common.cid, state, auditScore, proposer,Common.userName);
                    data = JsonUtils.serialize(param);
                    getP().examineAuditing(data, 0);
                }
                break;

            case R.id.opinion_tv:
                state = 3;
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastYesClickTime > 700) {
                    lastYesClickTime = currentTime;
                    showAggreWindow();
                }
                break;
            case R.id.refuse_tv:
                state = 2;
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastYesClickTime > 700) {
                    lastYesClickTime = currentTime;
                    showAggreWindow();
                }
                break;
        }
    }

    private boolean isDouble(String itemCount) {
        try {
            Double.parseDouble(itemCount);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 审批操作窗口
     */
    private void showAggreWindow() {

        AgreeDailogFragment agreeDailogFragment = new AgreeDailogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("aboutType", aboutType);
        bundle.putInt("state", state);
        bundle.putInt("auditScore", auditScore);
        bundle.putString("noReason", noReason);
        agreeDailogFragment.setArguments(bundle);
        agreeDailogFragment.show(getFragmentManager(), "tag");
    }


    @Override
    public void getDataListener(int state, Integer auditScore, String noReason) {
        this.noReason = noReason;
        this.auditScore = auditScore;
        if (state == 1) {
            progressDialog.show();
            param = new ExamineAuditingParam(applyreason, specifications, brand, purchasingprice, purchaser, networkprice, storeprice, count
                    , goodsname, applyaccount, placename, teamname, money, amount, noReason, eNumber, Common.uid,
                    Common.cid, state, auditScore, proposer, Common.userName);
            data = JsonUtils.serialize(param);
            getP().examineAuditing(data, 0);
        } else if (state == 2) {
            progressDialog.show();
            param = new ExamineAuditingParam(applyreason, specifications, brand, purchasingprice, purchaser, networkprice, storeprice, count
                    , goodsname, applyaccount, placename, teamname, money, amount, noReason, eNumber, Common.uid,
                    Common.cid, state, auditScore, proposer, Common.userName);
            data = JsonUtils.serialize(param);
            getP().examineAuditing(data, 1);
        }

    }


}
