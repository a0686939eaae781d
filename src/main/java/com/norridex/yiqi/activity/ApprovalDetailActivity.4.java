package com.norridex.yiqi.activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CopyInfoListAdapter;
import com.norridex.yiqi.adapter.EvectionAdapter;
import com.norridex.yiqi.adapter.LeaveListAdapter;
import com.norridex.yiqi.adapter.ResignAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.fourteenType.EvectionInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.LeaveInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.ResignRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import java.util.List;

/**
 * Detail screen for one approval item. The presenter calls one of the three *Success methods, and
 * each fills the shared header rows and builds the approval timeline for its own record type.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {

    @BindView(R.id.approvaldetail_tvleavetype_ll)
    LinearLayout approvaldetailTvleavetypeLl;
    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;
    @BindView(R.id.end_time_ll)
    LinearLayout endTimeLl;
    @BindView(R.id.et_approvaldetail_starttime)
    EditText etApprovaldetailStarttime;
    @BindView(R.id.et_approvaldetail_whyleave)
    TextView etApprovaldetailWhyleave;
    @BindView(R.id.evection_reason_ll)
    LinearLayout evectionReasonLl;
    @BindView(R.id.evection_reason_tv)
    TextView evectionReasonTv;
    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.insert_time_ll)
    LinearLayout insertTimeLl;
    @BindView(R.id.insert_time_tv)
    TextView insertTimeTv;
    @BindView(R.id.leaveapply_reason_ll)
    LinearLayout leaveapplyReasonLl;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    @BindView(R.id.resign_add_ll)
    LinearLayout resignAddLl;
    @BindView(R.id.resign_add_tv)
    TextView resignAddTv;
    @BindView(R.id.resign_insert_time_ll)
    LinearLayout resignInsertLl;
    @BindView(R.id.resign_insert_time_tv)
    TextView resignInsertTimeTv;
    @BindView(R.id.resign_reason_tv)
    TextView resignReasonTv;
    @BindView(R.id.resign_reason_ll)
    LinearLayout resignreasonLl;
    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @BindView(R.id.time_detail)
    TextView timeDetail;
    @BindView(R.id.time_length_ll)
    LinearLayout timeLengthLl;
    @BindView(R.id.tv_approvaldetail_days)
    TextView tvApprovaldetailDays;
    @BindView(R.id.tv_approvaldetail_endtime)
    TextView tvApprovaldetailEndtime;
    @BindView(R.id.tv_approvaldetail_leavetype)
    TextView tvApprovaldetailLeavetype;
    @BindView(R.id.tv_approvaldetail_name)
    TextView tvApprovaldetailName;
    @BindView(R.id.tv_approvaldetail_picname)
    TextView tvApprovaldetailPicname;
    @BindView(R.id.undertake_depart_ll)
    LinearLayout undertakeDepartLl;
    @BindView(R.id.undertake_depart_tv)
    TextView undertakeDepartTv;

    private List<LeaveInfoRsBean.ResultBean.DataBean.AduitListBean> leaveListBeans;
    private List<ResignRsBean.ResultBean.DataBean.AduitListBean> resignListBeans;
    private List<EvectionInfoRsBean.ResultBean.DataBean.AduitListBean> evectionListBean;
    private List<CcinfoListBean> ccInfoList;

    private LeaveListAdapter leaveListAdapter;
    private ResignAdapter resignAdapter;
    private EvectionAdapter evectionAdapter;
    private CopyInfoListAdapter copyListAdapter;

    private int id;
    private int aduitResult;                   //审批状态
    private int aboutType;
    /**
     * Read once, when the activity is created. It later names the placeholder approver when a
     * record has no approvers at all.
     */
    private String aduitName = Common.userName;
    private String staffName;
    private String waitTime;                   //等待下级审核时间

    private boolean isCc;                      //是否是抄送给我的

    private String eNumber;                    //审批编号
    private String startbyme;

    private String proposer;                   //申请人姓名
    private String result;                     //未通过的原因
    private String waitAduit;                  //待审核人
    private String topType;                    //标识跳转的顶部标题

    public void getLeaveInfoSuccess(LeaveInfoRsBean.ResultBean.DataBean data) {
        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        // The staff name must be non-empty. Its first character becomes the avatar text, and an
        // empty name makes substring throw.
        String toString = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(toString);

        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);

        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());

        approvaldetailTvleavetypeLl.setVisibility(View.VISIBLE);
        tvApprovaldetailLeavetype.setText(data.getTypeName());

        startTimeLl.setVisibility(View.VISIBLE);
        etApprovaldetailStarttime.setText(data.getStartTime());

        endTimeLl.setVisibility(View.VISIBLE);
        tvApprovaldetailEndtime.setText(data.getEndTime());

        timeLengthLl.setVisibility(View.VISIBLE);
        timeDetail.setVisibility(View.GONE);
        tvApprovaldetailDays.setText(data.getLeaveDays());

        leaveapplyReasonLl.setVisibility(View.VISIBLE);
        etApprovaldetailWhyleave.setText(data.getLeaveReason());

        // Only the applicant (startbyme set) or a copied recipient sees the timeline hidden when
        // there are no approval records and no pending approvers. Every other viewer always sees
        // it.
        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        } else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }

        //抄送人
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            // This appends to the shared list. A second call for the same screen would show every
            // copied recipient twice.
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            // This sizes the list from its current rows, so it must run after the adapter has been
            // told about the new data.
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        //将 审批记录、待审批的审批人 放在一起展示
        aduitResult = data.getAduitResult();
        // An empty wait time keeps whatever value the field already holds.
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }

        //申请人
        leaveListBeans.add(0, new LeaveInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        //添加审批记录
        leaveListBeans.addAll(data.getAduitList());

        //待审批的审批人姓名
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                // Adding at size() appends, so pending approvers keep their returned order. They
                // carry the application's insert time and state 4.
                leaveListBeans.add(leaveListBeans.size(), new LeaveInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4,
                        data.getWaitAduitList().get(i).getAduitName()));
            }
        }

        //仅仅有申请人，没有审批人的情况
        if (leaveListBeans.size() == 1) {
            // Only the applicant row is present, so a state 4 row for the current user is added.
            // Its empty time means no timestamp is shown. Example: no records and no pending
            // approvers give size 1, so the list becomes applicant plus one placeholder.
            leaveListBeans.add(1, new LeaveInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        //审批未通过，显示原因
        if (aduitResult == 2) {
            // A rejected request (result 2) rebuilds the top header with the staff name and the
            // title type.
            new TopMenuHeader(this)
                    .init(true, staffName, topType)
                    .setListener(this);
            //拼接未通过的原因
            if (EmptyUtils.isNotEmpty(leaveListBeans)) {
                for (int i = 0; i < leaveListBeans.size(); i++) {
                    //未通过
                    if (2 == leaveListBeans.get(i).getState()) {
                        result += (leaveListBeans.get(i).getAduitName() + ": " + leaveListBeans.get(i).getNoReason() + "\n");
                    }
                }
            }
        }

        // The adapter is created only after the list is complete, because it receives the list
        // together with the id, result, wait time and type.
        leaveListAdapter = new LeaveListAdapter(context, leaveListBeans, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(leaveListAdapter);
        // This must follow setAdapter, since the height is measured from the adapter's rows.
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Same flow as the leave screen, but it shows sign-in time, remark and address. It also never
     * changes the header or collects rejection reasons.
     */
    public void getResignInfoSuccess(ResignRsBean.ResultBean.DataBean data) {
        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        String toString = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(toString);

        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);

        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());

        resignInsertLl.setVisibility(View.VISIBLE);
        // The sign-in row shows getQdtime, not the insert time. The insert time goes only to the
        // applicant timeline row.
        resignInsertTimeTv.setText(data.getQdtime());

        resignreasonLl.setVisibility(View.VISIBLE);
        resignReasonTv.setText(data.getRemark());

        resignAddLl.setVisibility(View.VISIBLE);
        resignAddTv.setText(data.getAddress());

        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        } else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }

        //抄送人
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        //将 审批记录、待审批的审批人 放在一起展示
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }

        //申请人
        resignListBeans.add(0, new ResignRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        //添加审批记录
        resignListBeans.addAll(data.getAduitList());

        //待审批的审批人姓名
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                resignListBeans.add(resignListBeans.size(), new ResignRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4,
                        data.getWaitAduitList().get(i).getAduitName()));
            }
        }

        //仅仅有申请人，没有审批人的情况
        if (resignListBeans.size() == 1) {
            // Same placeholder rule as the leave screen. A lone applicant row is followed by a
            // state 4 row for the current user.
            resignListBeans.add(1, new ResignRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        resignAdapter = new ResignAdapter(context, resignListBeans, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(resignAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Same flow as the leave screen, but with an explicit insert-time row and a reason row.
     * Rejection still rebuilds the header and collects reasons.
     */
    public void getEvectionInfoSuccess(EvectionInfoRsBean.ResultBean.DataBean data) {
        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        String toString = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(toString);

        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);

        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());

        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(data.getInsertTime());

        startTimeLl.setVisibility(View.VISIBLE);
        etApprovaldetailStarttime.setText(data.getStartTime());

        endTimeLl.setVisibility(View.VISIBLE);
        tvApprovaldetailEndtime.setText(data.getEndTime());

        timeLengthLl.setVisibility(View.VISIBLE);
        // Here the days text is set before the detail view is hidden. The leave screen does it in
        // the opposite order with the same result.
        tvApprovaldetailDays.setText(data.getLeaveDays());
        timeDetail.setVisibility(View.GONE);

        evectionReasonLl.setVisibility(View.VISIBLE);
        evectionReasonTv.setText(data.getLeaveReason());

        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        } else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }

        //抄送人
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        //将 审批记录、待审批的审批人 放在一起展示
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }

        //申请人
        evectionListBean.add(0, new EvectionInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        //添加审批记录
        evectionListBean.addAll(data.getAduitList());

        //待审批的审批人姓名
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                evectionListBean.add(evectionListBean.size(), new EvectionInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4,
                        data.getWaitAduitList().get(i).getAduitName()));
            }
        }

        //仅仅有申请人，没有审批人的情况
        if (evectionListBean.size() == 1) {
            evectionListBean.add(1, new EvectionInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        //审批未通过，显示原因
        if (aduitResult == 2) {
            // A rejected request (result 2) rebuilds the top header, as on the leave screen.
            new TopMenuHeader(this)
                    .init(true, staffName, topType)
                    .setListener(this);
            //拼接未通过的原因
            if (EmptyUtils.isNotEmpty(evectionListBean)) {
                for (int i = 0; i < evectionListBean.size(); i++) {
                    //未通过
                    if (2 == evectionListBean.get(i).getState()) {
                        result += (evectionListBean.get(i).getAduitName() + ": " + evectionListBean.get(i).getNoReason() + "\n");
                    }
                }
            }
        }

        evectionAdapter = new EvectionAdapter(context, evectionListBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(evectionAdapter);
        // This must follow setAdapter so the measured height includes every timeline row.
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

}
