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
import com.norridex.yiqi.adapter.EndAccountsListAdapter;
import com.norridex.yiqi.adapter.StartAccountlistAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.fourteenType.EndAccountsInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.StartAccountInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import java.util.List;

/**
 * 审批详情
 *
 */

public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {

    /**
     * Fallback text shown whenever an optional field arrives empty.
     */
    private String nothing;

    private String topType;

    private int id;

    private String eNumber;

    private int aboutType;

    private boolean isCc;

    private String startbyme;

    private String waitAduit;

    private String proposer;

    /**
     * The value 2 is the only one acted on locally. It sets up the header and fills result.
     */
    private int aduitResult;

    /**
     * Accumulates one "name: reason" line per state-2 timeline entry.
     */
    private String result;

    private String waitTime;

    @BindView(R.id.tv_approvaldetail_name)
    TextView tvApprovaldetailName;

    @BindView(R.id.tv_approvaldetail_picname)
    TextView tvApprovaldetailPicname;

    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;

    @BindView(R.id.apply_number_tv)
    TextView applyNumberTv;

    @BindView(R.id.insert_time_tv)
    TextView insertTimeTv;

    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;

    @BindView(R.id.undertake_depart_tv)
    TextView undertakeDepartTv;

    @BindView(R.id.belong_company_tv)
    TextView belongCompanyTv;

    @BindView(R.id.apply_number_ll)
    LinearLayout applyNumberLl;

    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;

    @BindView(R.id.undertake_depart_ll)
    LinearLayout undertakeDepartLl;

    @BindView(R.id.insert_time_ll)
    LinearLayout insertTimeLl;

    @BindView(R.id.belong_company_ll)
    LinearLayout belongCompanyLl;

    @BindView(R.id.name_ll)
    LinearLayout nameLl;

    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.really_price_ll)
    LinearLayout reallyPriceLl;

    @BindView(R.id.really_price_left_tv)
    TextView reallyPriceLeftTv;

    @BindView(R.id.really_price_et)
    EditText reallyPriceEt;

    @BindView(R.id.intent_price_ll)
    LinearLayout intentPriceLl;

    @BindView(R.id.intent_price_left)
    TextView intentPriceLeft;

    @BindView(R.id.intent_price_et)
    EditText intentPriceEt;

    @BindView(R.id.buy_count_ll)
    LinearLayout buyCountLl;

    @BindView(R.id.buy_count_left_tv)
    TextView buyCountLeftTv;

    @BindView(R.id.buy_count_et)
    EditText buyCountEt;

    @BindView(R.id.register_contract_department_ll)
    LinearLayout registerContractDepartmentLl;

    @BindView(R.id.register_contract_department_et)
    TextView registerContractDepartmentEt;

    @BindView(R.id.register_implement_department_ll)
    LinearLayout registerImplementDepartmentLl;

    @BindView(R.id.register_implement_department_et)
    TextView registerImplementDepartmentEt;

    @BindView(R.id.register_business_leader_ll)
    LinearLayout registerBusinessLeaderLl;

    @BindView(R.id.register_business_leader_et)
    TextView registerBusinessLeaderEt;

    @BindView(R.id.register_contract_issuing_ll)
    LinearLayout registerContractIssuingLl;

    @BindView(R.id.register_contract_issuing_et)
    TextView registerContractIssuingEt;

    @BindView(R.id.register_begin_time_ll)
    LinearLayout registerBeginTimeLl;

    @BindView(R.id.register_begin_time_)
    TextView registerBeginTime;

    @BindView(R.id.register_end_time_tv)
    TextView registerEndTimeTv;

    @BindView(R.id.register_end_time_ll)
    LinearLayout registerEndTimeLl;

    @BindView(R.id.register_contract_amount_tv)
    TextView registerContractAmountTv;

    @BindView(R.id.register_contract_amount_ll)
    LinearLayout registerContractAmountLl;

    @BindView(R.id.register_amount_type_tv)
    TextView registerAmountTypeTv;

    @BindView(R.id.register_amount_type_ll)
    LinearLayout registerAmountTypeLl;

    @BindView(R.id.register_join_people_tv)
    TextView registerJoinPeopleTv;

    @BindView(R.id.register_join_people_ll)
    LinearLayout registerJoinPeopleLl;


    @BindView(R.id.register_prog_survey_tv)
    TextView registerProgSurveyTv;

    @BindView(R.id.register_prog_survey_ll)
    LinearLayout registerProgSurveyLl;

    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;

    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;

    @BindView(R.id.end_amout_ll)
    LinearLayout endAmoutLl;

    @BindView(R.id.end_amout_et)
    EditText endAmoutEt;
    private StartAccountlistAdapter startAccountlistAdapter;
    private EndAccountsListAdapter endAccountsListAdapter;
    /**
     * Read from Common.userName once, when the activity instance is created. A later change to
     * Common.userName is not seen here.
     */
    private String aduitName = Common.userName;
    private String staffName;
    /**
     * Timeline rows handed to StartAccountlistAdapter. The proposer is always at index 0.
     */
    private List<StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean> startInfoRsBean;
    /**
     * Copy-recipient rows shared with copyListAdapter. The adapter is notified after each append.
     */
    private List<CcinfoListBean> ccInfoList;
    private CopyInfoListAdapter copyListAdapter;

    /**
     * Fills the detail rows from start-account data and builds the approval timeline. It expects
     * startInfoRsBean, ccInfoList and copyListAdapter to be non-null already, because it appends
     * to them rather than creating them.
     */
    public void getStartAccountSuccess(StartAccountInfoRsBean.ResultBean.DataBean dataBean) {
        //姓名初始化并设置
        proposer = dataBean.getRegistrant();
        tvApprovaldetailName.setText(proposer);
        if (EmptyUtils.isNotEmpty(proposer)) {
            // The first character of the name serves as the avatar text. The emptiness check
            // guarantees a length of at least 1 for substring(0, 1).
            String substring = proposer.substring(0, 1);
            tvApprovaldetailPicname.setText(substring);
        }

        String time = dataBean.getRegisterTime();



        //审批编号
        eNumber = dataBean.geteNumber() + "";
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);

        //申请承办部门
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(dataBean.getDepartName());

        //申请编号
        applyNumberLl.setVisibility(View.VISIBLE);
        // Appending "" makes the argument a String. A bare int passed to setText would be read as
        // a resource id.
        applyNumberTv.setText(dataBean.getNumber() + "");

        //提交时间
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(time);

        //所属公司
        belongCompanyLl.setVisibility(View.VISIBLE);
        belongCompanyTv.setText(dataBean.getBelongCompany());

        //项目名称
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(dataBean.getName());

        //项目类型
        reallyPriceLl.setVisibility(View.VISIBLE);
        // The generic price row is reused here. Its label is overwritten so that it shows the
        // project type.
        reallyPriceLeftTv.setText("项目类型");
        reallyPriceEt.setText(dataBean.getProgramType());

        //项目经理
        intentPriceLl.setVisibility(View.VISIBLE);
        // The intent-price row is relabelled the same way to show the project manager.
        intentPriceLeft.setText("项目经理");
        intentPriceEt.setText(dataBean.getLeader());

        //合同承办部门
        registerContractDepartmentLl.setVisibility(View.VISIBLE);
        registerContractDepartmentEt.setText(dataBean.getUndertakeDepart());

        // 项目实施部门
        registerImplementDepartmentLl.setVisibility(View.VISIBLE);
        registerImplementDepartmentEt.setText(dataBean.getExecuteDepart());

        //业务主管
        registerBusinessLeaderLl.setVisibility(View.VISIBLE);
        registerBusinessLeaderEt.setText(dataBean.getBusinessMajor());

        //合同单位
        registerContractIssuingLl.setVisibility(View.VISIBLE);
        registerContractIssuingEt.setText(dataBean.getCustomerName());

        //合同开始日期
        registerBeginTimeLl.setVisibility(View.VISIBLE);
        // An empty begin time shows the nothing fallback instead of an empty value.
        if (EmptyUtils.isNotEmpty(dataBean.getBeginTime())){
            registerBeginTime.setText(dataBean.getBeginTime());
        }else registerBeginTime.setText(nothing);

        //合同截止日期
        registerEndTimeLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getEndTime())){
            registerEndTimeTv.setText(dataBean.getEndTime());
        }else registerEndTimeTv.setText(nothing);

        //合同划分金额
        registerContractAmountLl.setVisibility(View.VISIBLE);
        registerContractAmountTv.setText(dataBean.getAmout());

        //币种
        registerAmountTypeLl.setVisibility(View.VISIBLE);
        registerAmountTypeTv.setText(dataBean.getAmoutType());

        //项目主要参与人
        registerJoinPeopleLl.setVisibility(View.VISIBLE);
        //如果不为空  参与人
        String paticipantnames="";
        if (EmptyUtils.isNotEmpty(dataBean.getParticipant())) {
            String names="";
            String numbers="";

            for (int i = 0; i < dataBean.getParticipant().size(); i++) {

                names+=dataBean.getParticipant().get(i).getName()+",";
                numbers+=dataBean.getParticipant().get(i).getNumber()+",";
            }
            // Drops the trailing comma left by the loop, e.g. "A,B," becomes "A,B". This is only
            // reached when the list is non-empty, so names always has at least one character.
            paticipantnames = names.substring(0, names.length() - 1);
            String paticipantNumbers = numbers.substring(0, numbers.length() - 1);
        }else
            //如果为空  显示空格
            paticipantnames=nothing;
        registerJoinPeopleTv.setText(paticipantnames);

        //工作说明
        registerProgSurveyLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getWorkDesc())){
            registerProgSurveyTv.setText(dataBean.getWorkDesc());
        }else registerProgSurveyTv.setText(nothing);

        // An empty startbyme with isCc false always shows the timeline. In any other case it is
        // shown only if there are audit or waiting entries, and hidden otherwise.
        if (!EmptyUtils.isNotEmpty(startbyme) && !(isCc)) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else if (EmptyUtils.isNotEmpty(dataBean.getAduitList()) || EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            lvApporvaldetail.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(dataBean.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            // This appends without clearing first. A second call with the same data would list
            // every copy recipient twice.
            ccInfoList.addAll(dataBean.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            // Runs after notifyDataSetChanged so the height is measured from the rows now in the
            // list.
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        aduitResult = dataBean.getAduitResult();

        // An empty waitTime from the server keeps the previous value instead of clearing it.
        if (EmptyUtils.isNotEmpty(dataBean.getWaitTime())) waitTime = dataBean.getWaitTime();


        // Timeline order is fixed: the proposer first (state 3, stamped with the submit time),
        // then finished audit entries, then one state-4 entry per waiting approver. The adapter
        // receives the list in this order.
        ApprovalDetailActivity.this.startInfoRsBean.add(0, new StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean("", time, 3, proposer));
        // getAduitList() must not be null here. The visibility check above tolerates an empty
        // list, but addAll does not accept null.
        ApprovalDetailActivity.this.startInfoRsBean.addAll(dataBean.getAduitList());
        if (EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            for (int j = 0; j < dataBean.getWaitAduitList().size(); j++) {
                // Adding at size() appends. Every waiting approver gets state 4 and reuses the
                // submit time, because the data carries only names for them.
                startInfoRsBean.add(startInfoRsBean.size(), new StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean("", time, 4, dataBean.getWaitAduitList().get(j).getAduitName()));
            }
        }

        // A size of 1 means only the proposer entry exists, with no audit or waiting entries. A
        // state-4 row for the current user, with no time, is added so the timeline shows a next
        // step.
        if (startInfoRsBean.size() == 1) {
            startInfoRsBean.add(1, new StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        // Only when aduitResult is 2: a header with this activity as listener is set up, and every
        // state-2 entry adds one "name: reason" line to result. For example, two such entries give
        // two lines, each ending in "\n".
        if (aduitResult == 2) {
            new TopMenuHeader(this).
                    init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(startInfoRsBean)) {
                for (int i = 0; i < startInfoRsBean.size(); i++) {
                    if (2 == startInfoRsBean.get(i).getState()) {
                        result += startInfoRsBean.get(i).getAduitName() + ": " + startInfoRsBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }

        // The adapter is rebuilt on every call and takes the current values of id, startbyme,
        // aduitResult, waitTime, waitAduit and aboutType, so all of these must be set before this
        // point.
        startAccountlistAdapter = new StartAccountlistAdapter(context, startInfoRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(startAccountlistAdapter);
        // Must follow setAdapter, since the height is computed from the adapter's rows.
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }

    /**
     * Counterpart of getStartAccountSuccess for end-account data. It fills a different set of rows
     * but builds the timeline with the same rules.
     */
    public void getEndAccountInfoSuccess(EndAccountsInfoRsBean.ResultBean.DataBean dataBean) {
        //姓名初始化并设置
        proposer = dataBean.getBRequestName();
        tvApprovaldetailName.setText(proposer);
        if (EmptyUtils.isNotEmpty(proposer)){

            String substring = proposer.substring(0, 1);
            tvApprovaldetailPicname.setText(substring);}

        String time = dataBean.getRegisterTime();



        //审批编号
        eNumber = dataBean.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);

        //申请承办部门
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(dataBean.getDepartName());

        //提交时间
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(time);

        //项目编号
        thingNameLl.setVisibility(View.VISIBLE);
        // The item-name row is relabelled to show the project number, with "" appended so the
        // value is passed as text.
        thingNameLeftTv.setText("项目编号");
        thingNameEt.setText(dataBean.getNumber() + "");

        //项目名称
        buyCountLl.setVisibility(View.VISIBLE);
        // The buy-count row is relabelled to show the project name.
        buyCountLeftTv.setText("项目名称");
        buyCountEt.setText(dataBean.getName());
        //项目经理
        intentPriceLl.setVisibility(View.VISIBLE);
        intentPriceLeft.setText("项目经理");
        intentPriceEt.setText(dataBean.getLeader());

        //项目类型
        endProgramTypeLl.setVisibility(View.VISIBLE);
        endProgramTypeEt.setText(dataBean.getProgramType());

        //币种
        endAmoutTypeLl.setVisibility(View.VISIBLE);
        endAmoutTypeEt.setText(dataBean.getAmoutType());

        //总收入
        endIncomeTotalCountLl.setVisibility(View.VISIBLE);
        endIncomeTotalCountEt.setText(dataBean.getIncome_total_count());

        //总开票额(含税)
        endInvoiceTotalCountLl.setVisibility(View.VISIBLE);
        endInvoiceTotalCountEt.setText(dataBean.getInvoice_total_count());

        //总成本(不含税)
        endExpenseTotalCountLl.setVisibility(View.VISIBLE);
        endExpenseTotalCountEt.setText(dataBean.getExpense_total_count());

        //实际执行总天数
        endTotalDaysLl.setVisibility(View.VISIBLE);
        endTotalDaysEt.setText(dataBean.getTotal_days());


        //应收但未预收
        endNoImprestLl.setVisibility(View.VISIBLE);
        endNoImprestEt.setText(dataBean.getNoImprest());

        //财务主管级别
        endFinanceLevelLl.setVisibility(View.VISIBLE);
        endFinanceLevelEt.setText(dataBean.getFinanceLevel());

        //客户名称
        endCustomerNameLl.setVisibility(View.VISIBLE);
        endCustomerNameEt.setText(dataBean.getCustomerName());

        //合同编号
        endContractNumberLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getContractNumber())) {
            endContractNumberEt.setText(dataBean.getContractNumber());
        } else endContractNumberEt.setText(nothing);


        //项目金额
        endAmoutLl.setVisibility(View.VISIBLE);
        endAmoutEt.setText(dataBean.getAmout());

        //项目情况
        endProgramScoreLl.setVisibility(View.VISIBLE);

        //如果不为空  显示  集设内容
        if (EmptyUtils.isNotEmpty(dataBean.getProgramScore())) {

            endProgramScoreEt.setText(dataBean.getProgramScore());
        } else {

            endProgramScoreEt.setText(nothing);
        }

        //项目实施部门
        endExecuteDepartLl.setVisibility(View.VISIBLE);
        endExecuteDepartEt.setText(dataBean.getExecuteDepart());


        //合同开始日期
        endBeginTimeLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getBeginTime())){
            endBeginTimeEt.setText(dataBean.getBeginTime());
        }else endBeginTimeEt.setText(nothing);

        //合同截止日期
        endEndTimeLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getEndTime())){
            endEndTimeEt.setText(dataBean.getEndTime());
        }else endEndTimeEt.setText(nothing);

        //合同承办部门
        endUndertakeDepartLl.setVisibility(View.VISIBLE);
        endUndertakeDepartEt.setText(dataBean.getUndertakeDepart());

        //工作说明
        endWorkDescLl.setVisibility(View.VISIBLE);

        //如果不为空  显示  集设内容
        if (EmptyUtils.isNotEmpty(dataBean.getWorkDesc())) {

            endWorkDescEt.setText(dataBean.getWorkDesc());
        } else {

            endWorkDescEt.setText(nothing);
        }


        //备注
        endRemarkeLl.setVisibility(View.VISIBLE);
        //如果不为空  显示  集设内容
        if (EmptyUtils.isNotEmpty(dataBean.getRemark())) {

            endRemarkeTv.setText(dataBean.getRemark());
        } else {

            endRemarkeTv.setText(nothing);
        }

        // Same visibility rule as for start accounts: an empty startbyme with isCc false always
        // shows the timeline.
        if (!EmptyUtils.isNotEmpty(startbyme) && !(isCc)) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else if (EmptyUtils.isNotEmpty(dataBean.getAduitList()) || EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            lvApporvaldetail.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(dataBean.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            // Appends without clearing, as in the start-account path.
            ccInfoList.addAll(dataBean.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        aduitResult = dataBean.getAduitResult();

        if (EmptyUtils.isNotEmpty(dataBean.getWaitTime())) waitTime = dataBean.getWaitTime();


        // Same timeline order: proposer with state 3, then finished audits, then waiting approvers
        // with state 4.
        endInfoRsBean.add(0, new EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean("", time, 3, proposer));
        // getAduitList() must not be null here, for the same reason as in the start path.
        endInfoRsBean.addAll(dataBean.getAduitList());
        if (EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            for (int j = 0; j < dataBean.getWaitAduitList().size(); j++) {
                endInfoRsBean.add(endInfoRsBean.size(), new EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean("", time, 4, dataBean.getWaitAduitList().get(j).getAduitName()));
            }
        }

        // A size of 1 means only the proposer entry exists. A state-4 row for the current user is
        // added as the next step.
        if (endInfoRsBean.size() == 1) {
            endInfoRsBean.add(1, new EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        // For aduitResult 2, state-2 entries add "name: reason" lines to result, exactly as in the
        // start path.
        if (aduitResult == 2) {
            new TopMenuHeader(this).
                    init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(endInfoRsBean)) {
                for (int i = 0; i < endInfoRsBean.size(); i++) {
                    if (2 == endInfoRsBean.get(i).getState()) {
                        result += endInfoRsBean.get(i).getAduitName() + ": " + endInfoRsBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }

        // Built fresh each call from the current field values. setListViewHeightBasedOnChildren
        // must follow setAdapter.
        endAccountsListAdapter = new EndAccountsListAdapter(context, endInfoRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(endAccountsListAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }
}
