package com.norridex.yiqi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.BorrowCarAdapter;
import com.norridex.yiqi.adapter.BorrowDeviceAdapter;
import com.norridex.yiqi.adapter.CopyInfoListAdapter;
import com.norridex.yiqi.adapter.OverTimeAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.fourteenType.BorrowCarInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BorrowDeviceRsBean;
import com.norridex.yiqi.beanrs.fourteenType.OverTimeInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 审批详情
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {
    @BindView(R.id.tv_approvaldetail_picname)//姓
    TextView tvApprovaldetailPicname;
    @BindView(R.id.tv_approvaldetail_name)//名
    TextView tvApprovaldetailName;
    @BindView(R.id.lv_apporvaldetail)//详情列表
            ListView lvApporvaldetail;
    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.undertake_depart_ll)//承办部门
            LinearLayout undertakeDepartLl;
    @BindView(R.id.undertake_depart_tv)//承办部门
            TextView undertakeDepartTv;
    @BindView(R.id.insert_time_ll)
    LinearLayout insertTimeLl;
    @BindView(R.id.insert_time_left_tv)
    TextView insertTimeLeftTv;
    @BindView(R.id.insert_time_tv)
    TextView insertTimeTv;
    @BindView(R.id.buy_count_ll)//购买数量
    LinearLayout buyCountLl;
    @BindView(R.id.buy_count_left_tv)
    TextView buyCountLeftTv;
    @BindView(R.id.buy_count_et)
    EditText buyCountEt;
    @BindView(R.id.car_carName_ll)//车名
    LinearLayout carCarNameLl;
    @BindView(R.id.car_carName_tv)
    TextView carCarNameTv;
    @BindView(R.id.car_carNum_ll)//车牌
    LinearLayout carCarNumLl;
    @BindView(R.id.car_carNum_tv)
    TextView carCarNumTv;
    @BindView(R.id.car_carType_ll)//是否还车
    LinearLayout carCarTypeLl;
    @BindView(R.id.car_carType_tv)
    TextView carCarTypeTv;
    @BindView(R.id.car_use_reson_ll)//用车理由
    LinearLayout carUseResonLl;
    @BindView(R.id.car_use_reson_tv)
    TextView carUseResonTv;
    @BindView(R.id.car_mileage_ll)//里程
    LinearLayout carMileageLl;
    @BindView(R.id.car_mileage_tv)
    TextView carMileageTv;
    @BindView(R.id.car_money_ll)
    LinearLayout carMoneyLl;
    @BindView(R.id.car_money_tv)
    TextView carMoneyTv;
    @BindView(R.id.car_address_ll)//目的地
    LinearLayout carAddressLl;
    @BindView(R.id.car_address_tv)
    TextView carAddressTv;
    @BindView(R.id.end_remarke_ll)//备注
    LinearLayout endRemarkeLl;
    @BindView(R.id.end_remarke_tv)
    TextView endRemarkeTv;
    @BindView(R.id.car_mingxi_tv)
    TextView carMingxiTv;
    @BindView(R.id.check_detail_ll)//审批流程标题
            LinearLayout checkDetailLl;
    @BindView(R.id.copy_detail_ll)//抄送信息标题
    LinearLayout copyDetailLl;
    @BindView(R.id.lv_copydetail)//抄送人列表
    ListView lvCopyDetail;
    @BindView(R.id.over_time_include)
    LinearLayout overTimeInclude;
    @BindView(R.id.ovtime_apply_time_tv)//申请时间
    TextView ovtimeApplyTimeTv;
    @BindView(R.id.ovtime_begin_time_tv)
    TextView ovtimeBeginTimeTv;
    @BindView(R.id.ovtime_end_time_tv)
    TextView ovtimeEndTimeTv;
    @BindView(R.id.ovtime_duration_tv)
    TextView ovtimeDurationTv;
    @BindView(R.id.ovtime_reason_tv)
    TextView ovtimeReasonTv;
    @BindView(R.id.bor_device_incloud)
    LinearLayout borDeviceIncloud;
    @BindView(R.id.bor_pro_name_tv)
    TextView borProNameTv;
    @BindView(R.id.bor_address_tv)
    TextView borAddressTv;
    @BindView(R.id.bor_pro_no_tv)
    TextView borProNoTv;
    @BindView(R.id.bor_device_name_tv)
    TextView borDeviceNameTv;
    @BindView(R.id.bor_reason_tv)
    TextView borReasonTv;
    @BindView(R.id.bor_other_flag_tv)
    TextView borOtherFlagTv;
    @BindView(R.id.bor_device_look_pic_tv)
    TextView borDeviceLookPicTv;

    private boolean isCc;//是否是抄送人
    private int id;
    private String nothing;
    private int aduitResult;
    private String eNumber;
    private String result;
    private String waitAduit;
    private String topType;
    private String waitTime;
    private String startbyme;
    private String proposer;
    private String staffName;
    private Intent intent;
    private BorrowCarAdapter borrowCarAdapter;
    private List<BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean> borrowCarRsBean;
    private List<CcinfoListBean> ccInfoList;
    private CopyInfoListAdapter copyListAdapter;
    private String aduitName = Common.userName;
    private int aboutType;
    private OverTimeAdapter overTimeAdapter;
    private List<OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean> overTimeRsBean;


    /**
     * Fills the detail screen for a car borrow request and builds the approval flow list. The cc
     * list and the flow list are appended to, not cleared first.
     */
    public void getBorrowCarInfoSuccess(final BorrowCarInfoRsBean.ResultBean.DataBean info) {
        proposer = info.getStaffName();
        tvApprovaldetailName.setText(proposer);
        // The avatar shows the first character of the applicant's name, so an empty name throws
        // here.
        char nam = proposer.charAt(0);
        tvApprovaldetailPicname.setText(nam + "");
        String time = info.getLendTime();
        eNumber = info.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(info.getDepartName());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeLeftTv.setText("借调时间");
        insertTimeTv.setText(time);
        buyCountLl.setVisibility(View.VISIBLE);
        buyCountLeftTv.setText("项目名称");
        buyCountEt.setText(info.getProgramName());
        carCarNameLl.setVisibility(View.VISIBLE);
        carCarNameTv.setText(info.getCarName());
        carCarNumLl.setVisibility(View.VISIBLE);
        carCarNumTv.setText(info.getCarNumber());
        carCarTypeLl.setVisibility(View.VISIBLE);
        String carState = "";
        // State 1 is shown as returning the car, 2 as borrowing it, and any other value as other.
        if (info.getCarLendState() == 1) {
            carState = "还车";
        } else if (info.getCarLendState() == 2) {
            carState = "借车";
        } else {
            carState = "其它";
        }
        carCarTypeTv.setText(carState);
        carUseResonLl.setVisibility(View.VISIBLE);
        carUseResonTv.setText(info.getLendReason());
        carMileageLl.setVisibility(View.VISIBLE);
        carMileageTv.setText(info.getMileage());
        carMoneyLl.setVisibility(View.VISIBLE);
        carMoneyTv.setText(info.getMoney());
        carAddressLl.setVisibility(View.VISIBLE);
        carAddressTv.setText(info.getAddress());
        endRemarkeLl.setVisibility(View.VISIBLE);
        // An empty remark falls back to the text held in nothing.
        if (EmptyUtils.isNotEmpty(info.getRemark())) {
            endRemarkeTv.setText(info.getRemark());
        } else {
            endRemarkeTv.setText(nothing);
        }
        carMingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("remark", info.getRemark());
                // The cast picks the Serializable putExtra overload. The image list's runtime type
                // must be Serializable, or the cast throws.
                intent.putExtra("data", (Serializable) info.getImgUrl());
                intent.putExtra("type", "detail");
                startActivity(intent);
            }
        });
        // When startbyme is empty and the viewer is not a copy recipient, the flow list and its
        // title always show, even with no records.
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
            checkDetailLl.setVisibility(View.VISIBLE);
        } else {
            // Otherwise they show only if there is at least one finished or one waiting approver.
            if (EmptyUtils.isNotEmpty(info.getAduitList()) || EmptyUtils.isNotEmpty(info.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
                checkDetailLl.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
                checkDetailLl.setVisibility(View.GONE);
            }
        }

        if (EmptyUtils.isNotEmpty(info.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            // New copy recipients are added after any rows already in the list, then the adapter
            // is told so the list redraws.
            ccInfoList.addAll(info.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvCopyDetail);//刷新布局
        }
        aduitResult = info.getAduitResult();
        // waitTime keeps its earlier value when the server sends none.
        if (EmptyUtils.isNotEmpty(info.getWaitTime())) {
            waitTime = info.getWaitTime();
        }

        //处理数据
        BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean beanStart = new BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean
                ("", time, 3, proposer);
        // The adapter relies on this order: the applicant first with state 3, then finished
        // approvers, then waiting ones with state 4. For example, two finished and one waiting
        // give 4 rows, with the waiting one at index 3.
        borrowCarRsBean.add(0, beanStart);//添加第一个发起人
        // The server's finished list must not be null, because addAll throws on null.
        borrowCarRsBean.addAll(info.getAduitList());//添加已审批人
        if (EmptyUtils.isNotEmpty(info.getWaitAduitList())) {//添加未审批人
            for (int i = 0; i < info.getWaitAduitList().size(); i++) {
                // The size is read on each pass, so every waiting approver goes at the end in
                // server order, stamped with the request time.
                int size = borrowCarRsBean.size();
                BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean bean
                        = new BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean(""
                        , time, 4, info.getWaitAduitList().get(i).getAduitName());
                borrowCarRsBean.add(size, bean);
            }
        }


        // With no approvers at all, a waiting row for the current user (Common.userName, empty
        // time) is added so the flow never shows the applicant alone. For example, [applicant]
        // becomes [applicant, current user].
        if (borrowCarRsBean.size() == 1) {//表示只有发起人
            BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean bean
                    = new BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean(""
                    , "", 4, aduitName);
            borrowCarRsBean.add(1, bean);
        }

        // The adapter is rebuilt with the finished list and the current flags, so it must come
        // after all rows and aduitResult are set.
        borrowCarAdapter = new BorrowCarAdapter(context, borrowCarRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(borrowCarAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);//刷新布局
    }


    /**
     * Fills the detail screen for an overtime request. It uses the same flow list order as the car
     * branch and also collects rejection reasons.
     */
    public void getOverTimeInfoSuccess(final OverTimeInfoRsBean.ResultBean.DataBean info) {
        proposer = info.getStaffName();
        tvApprovaldetailName.setText(proposer);
        char nam = proposer.charAt(0);
        tvApprovaldetailPicname.setText(nam + "");
        // The insert time is the time stamped on the applicant row and on the waiting rows.
        String time = info.getInsertTime();
        eNumber = info.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(info.getDepartName());
        overTimeInclude.setVisibility(View.VISIBLE);
        ovtimeApplyTimeTv.setText(info.getInsertTime());//申请时间
        ovtimeBeginTimeTv.setText(info.getStartTime());//开始时间
        ovtimeEndTimeTv.setText(info.getEndTime());//结束时间
        ovtimeDurationTv.setText(info.getExtraWorkTime_ms());//时长
        ovtimeReasonTv.setText(info.getLeaveReason());//原因

        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            if (EmptyUtils.isNotEmpty(info.getAduitList()) || EmptyUtils.isNotEmpty(info.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        }

        if (EmptyUtils.isNotEmpty(info.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(info.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvCopyDetail);//刷新布局
        }
        // aduitResult must be set before the rejection check below and before the adapter is
        // built.
        aduitResult = info.getAduitResult();
        if (EmptyUtils.isNotEmpty(info.getWaitTime())) {
            waitTime = info.getWaitTime();
        }

        //处理数据
        OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean beanStart = new OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean
                ("", time, 3, proposer);
        overTimeRsBean.add(0, beanStart);//添加第一个发起人
        overTimeRsBean.addAll(info.getAduitList());//添加已审批人
        if (EmptyUtils.isNotEmpty(info.getWaitAduitList())) {//添加未审批人
            for (int i = 0; i < info.getWaitAduitList().size(); i++) {
                int size = overTimeRsBean.size();
                OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean bean
                        = new OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean(""
                        , time, 4, info.getWaitAduitList().get(i).getAduitName());
                overTimeRsBean.add(size, bean);
            }
        }

        if (overTimeRsBean.size() == 1) {//表示只有发起人
            OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean bean
                    = new OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean(""
                    , "", 4, aduitName);
            overTimeRsBean.add(1, bean);
        }
        // State 2 marks a rejection. Each rejected row adds "name: reason" and a newline to
        // result, so two rejections give two lines.
        if (aduitResult == 2) {//有拒绝原因
            TopMenuHeader topMenuHeader = new TopMenuHeader(this);
            topMenuHeader.init(true, staffName, topType).setListener(this);
            // This runs after the flow list is complete, so it only ever finds rejected rows among
            // the finished approvers the server sent.
            if (EmptyUtils.isNotEmpty(overTimeRsBean)) {
                for (int i = 0; i < overTimeRsBean.size(); i++) {
                    if (2 == overTimeRsBean.get(i).getState()) {
                        result = result + overTimeRsBean.get(i).getAduitName() + ": " +
                                overTimeRsBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }

        overTimeAdapter = new OverTimeAdapter(context, overTimeRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(overTimeAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);//刷新布局
    }

    /**
     * Fills the detail screen for a device borrow request. It uses the same flow list order and
     * rejection handling as overtime.
     */
    public void getBorrowDeviceInfoSuccess(final BorrowDeviceRsBean.ResultBean.DataBean info) {
        proposer = info.getStaffName();
        tvApprovaldetailName.setText(proposer);
        char nam = proposer.charAt(0);
        tvApprovaldetailPicname.setText(nam + "");
        String time = info.getLendTime();
        eNumber = info.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(info.getDepartName());
        borDeviceIncloud.setVisibility(View.VISIBLE);
        borTimeTv.setText(info.getLendTime());
        borProNameTv.setText(info.getProgramName());
        borAddressTv.setText(info.getAddress());
        borProNoTv.setText(info.getDeviceNumber());
        borDeviceNameTv.setText(info.getDeviceName());
        borReasonTv.setText(info.getLendReason());
        borOtherFlagTv.setText(info.getMileage());
        borRemarkTv.setText(info.getRemark());
        // The view-picture link shows only when there are images. The click handler is set either
        // way.
        if (EmptyUtils.isNotEmpty(info.getImgUrl())) {//有图片
            borDeviceLookPicTv.setVisibility(View.VISIBLE);
        } else {
            borDeviceLookPicTv.setVisibility(View.GONE);
        }
        borDeviceLookPicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("remark", info.getRemark());
                intent.putExtra("data", (Serializable) info.getImgUrl());
                intent.putExtra("type", "detail");
                startActivity(intent);
            }
        });

        // The same visibility rule as the car branch: no startbyme and not a copy recipient means
        // the flow always shows.
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
            checkDetailLl.setVisibility(View.VISIBLE);
        } else {
            if (EmptyUtils.isNotEmpty(info.getAduitList()) || EmptyUtils.isNotEmpty(info.getWaitAduitLis())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
                checkDetailLl.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
                checkDetailLl.setVisibility(View.GONE);
            }
        }

        if (EmptyUtils.isNotEmpty(info.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(info.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvCopyDetail);//刷新布局
        }
        aduitResult = info.getAduitResult();
        // In this branch waitTime comes from the lend time, and it keeps its earlier value when
        // that is empty.
        if (EmptyUtils.isNotEmpty(info.getLendTime())) {
            waitTime = info.getLendTime();
        }

        //处理数据
        BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean beanStart = new BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean
                ("", time, 3, proposer);
        // The applicant row comes first, then finished approvers, then waiting ones appended in
        // server order.
        borrowDeviceRsBean.add(0, beanStart);//添加第一个发起人
        borrowDeviceRsBean.addAll(info.getAduitList());//添加已审批人
        if (EmptyUtils.isNotEmpty(info.getWaitAduitList())) {//添加未审批人
            for (int i = 0; i < info.getWaitAduitList().size(); i++) {
                int size = borrowDeviceRsBean.size();
                BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean bean
                        = new BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean(""
                        , time, 4, info.getWaitAduitList().get(i).getAduitName());
                borrowDeviceRsBean.add(size, bean);
            }
        }

        // With only the applicant present, a waiting row for the current user is added at index 1.
        if (borrowDeviceRsBean.size() == 1) {//表示只有发起人
            BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean bean
                    = new BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean(""
                    , "", 4, aduitName);
            borrowDeviceRsBean.add(1, bean);
        }
        if (aduitResult == 2) {//有拒绝原因
            TopMenuHeader topMenuHeader = new TopMenuHeader(this);
            // This is the same header as in the overtime branch, but with a null type.
            topMenuHeader.init(true, staffName, null).setListener(this);
            if (EmptyUtils.isNotEmpty(borrowDeviceRsBean)) {
                for (int i = 0; i < borrowDeviceRsBean.size(); i++) {
                    if (2 == borrowDeviceRsBean.get(i).getState()) {
                        result = result + borrowDeviceRsBean.get(i).getAduitName() + ": " +
                                borrowDeviceRsBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }

        // Built last so the adapter sees the final rows, aduitResult and waitTime.
        borrowDeviceAdapter = new BorrowDeviceAdapter(context,borrowDeviceRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(borrowDeviceAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);//刷新布局
    }
}
