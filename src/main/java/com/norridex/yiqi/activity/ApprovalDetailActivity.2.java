package com.norridex.yiqi.activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.OverTimeAdapter;
import com.norridex.yiqi.adapter.PleaseMoneyListAdapter;
import com.norridex.yiqi.adapter.QueryAcoutAdapter;
import com.norridex.yiqi.adapter.ResignAdapter;
import com.norridex.yiqi.adapter.StartAccountlistAdapter;
import com.norridex.yiqi.adapter.SubsidyAduitListAdapter;
import com.norridex.yiqi.adapter.TaskBookApprovalAdapter;
import com.norridex.yiqi.adapter.WorkAssessListAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.MaterialRsBean;
import com.norridex.yiqi.beanrs.TaskBookApprovalRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BorrowCarInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BorrowDeviceRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BuyApplyInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.EndAccountsInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.EvectionInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.EventsInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.HappyReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.InvoiceApplyInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.LeaveInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.NowTimeReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.OverTimeInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.PleaseMoneyRsBean;
import com.norridex.yiqi.beanrs.fourteenType.QueryAcountInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.ResignRsBean;
import com.norridex.yiqi.beanrs.fourteenType.StartAccountInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.SubsidyRsBean;
import com.norridex.yiqi.beanrs.fourteenType.WorkAssessInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.ExamineAuditingParam;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import com.norridex.yiqi.utils.MyListView;
import java.util.ArrayList;
import java.util.List;

import org.loader.autohideime.HideIMEUtil;

/**
 * Detail screen for a single approval item, driven by the PApporvalDetail presenter. It takes
 * header-button callbacks and agree-dialog callbacks through the two interfaces it implements.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {

    /**
     * ButterKnife fills these fields when the views are bound, so they must stay non-private and
     * non-static. They are null until binding has run.
     */
    @BindView(R.id.refuse_tv)
    TextView refuseTv;
    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.tv_approvaldetail_apporvalname)
    TextView tvApprovaldetailApporvalname;

    @BindView(R.id.tv_approvaldetail_bumen)
    TextView tvApprovaldetailBumen;
    @BindView(R.id.tv_approvaldetail_name)
    TextView tvApprovaldetailName;
    @BindView(R.id.tv_approvaldetail_days)
    TextView tvApprovaldetailDays;
    @BindView(R.id.tv_approvaldetail_leavetype)
    TextView tvApprovaldetailLeavetype;
    @BindView(R.id.tv_approvaldetail_tvdays)
    TextView tvApprovaldetailTvdays;
    @BindView(R.id.tv_approvaldetail_tvleavetype)
    TextView tvApprovaldetailTvleavetype;
    @BindView(R.id.tv_approvaldetail_picname)
    TextView tvApprovaldetailPicname;
    @BindView(R.id.rl_lv_fg_waitapproval_pic)
    RelativeLayout rlLvFgWaitapprovalPic;
    @BindView(R.id.tv_approvaldetail_tvstarttime)
    TextView tvApprovaldetailTvstarttime;
    @BindView(R.id.tv_approvaldetail_endtime)
    TextView tvApprovaldetailEndtime;
    @BindView(R.id.tv_approvaldetail_tvendtime)
    TextView tvApprovaldetailTvendtime;
    @BindView(R.id.tv_approvaldetail_tvwhyleave)
    TextView tvApprovaldetailTvwhyleave;

    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    /**
     * These copy the values held in Common once, when the activity object is built. Later changes
     * to Common are not seen by this instance.
     */
    private int uid = Common.uid;
    private int cid = Common.cid;
    private String aduitName = Common.userName;
    /**
     * This has the same number as pleaseMoney, but the two are separate constants, so changing one
     * leaves the other as it is.
     */
    private final int result_CODE = 8;
    private PopupWindow popupWindow;
    private ExamineAuditingParam param;


    @BindView(R.id.xiaozumingc)
    TextView xiaozumingc;

    /**
     * These text fields start as the empty string, so reading them needs no null check. The cost
     * is that an unset value and an empty value look the same.
     */
    private String isState = "";
    private String staffName = "";
    private String appReason = "";
    private String thingName = "";
    private String waitTime = "";
    private boolean isWaitState = false;
    private boolean isCc=false;
    /**
     * No initializer, so this is null until it is assigned. Unboxing it to an int before then
     * throws NullPointerException, unlike auditScore, which starts at 0.
     */
    private Integer waitState;


    @BindView(R.id.reservice_info_ll)
    LinearLayout reserviceInfoLl;

    /**
     * Fixed text kept in a field rather than in a string resource, so it is not picked up by the
     * app's resource translations.
     */
    private String nothing = "暂无";
    @BindView(R.id.task_incloud_lv)
    MyListView taskIncloudLv;

    @BindView(R.id.task_book_incloud)
    LinearLayout taskBookIncloudLl;

    @BindView(R.id.reservice_info_tv)
    TextView reserviceInfoTv;


    private ProgressDialog progressDialog;
    /**
     * One code per approval kind. The numbers are not contiguous (there is no 17, 18 or 20) and
     * are not declared in numeric order (5 comes before 4). Match on the named constant, never on
     * a range or on declaration order, and keep every value distinct.
     */
    private final int leaveInfo = 1;
    private final int evectionInfo = 2;
    private final int happyReport = 3;
    private final int subsidyInfo = 5;
    private final int nowTimeReport = 4;
    private final int workAssess = 6;
    private final int Memorandum = 7;
    private final int pleaseMoney = 8;
    private final int queryAccountInfo = 9;
    private final int buyApply = 10;
    private final int invoiceApplyInfo = 11;
    private final int startAccountApply = 12;
    private final int endAccountsApply = 13;
    private final int borrowCar = 14;
    private final int ovetTime = 15;
    private final int deviceApply = 16;
    private final int taskBook = 19;
    private final int reSign = 21;


    private String noReason = "";
    private String eNumber = "";
    private String applyreason = "";//申请事由，用途

    private String specifications = "";//规格型号
    private String brand = "";//品牌
    private String purchasingprice = "";//采购价
    private String purchaser = "";//采购商
    private String networkprice = "";//网络价
    private String storeprice = "";//商场价
    /**
     * Quantities and money here are held as text. Any arithmetic has to parse them first and must
     * handle the empty string they start with.
     */
    private String count = "";

    private String goodsname = "";//商品名称

    private String applyaccount = "";//申请数量

    private String placename = "";
    private String teamname = "";
    private String money = "";
    private String amount = "";
    /**
     * Starts at 0, so unboxing it cannot throw unless it is later set to null.
     */
    private Integer auditScore = 0;
    @BindView(R.id.register_begin_time_)
    TextView registerBeginTime;
    @BindView(R.id.register_end_time_tv)
    TextView registerEndTimeTv;
    @BindView(R.id.register_business_leader_et)
    TextView registerBusinessLeaderEt;
    @BindView(R.id.register_amount_type_tv)
    TextView registerAmountTypeTv;
    @BindView(R.id.register_contract_amount_tv)
    TextView registerContractAmountTv;
    @BindView(R.id.really_price_left_tv)
    TextView reallyPriceLeftTv;
    @BindView(R.id.really_price_et)
    EditText reallyPriceEt;
    @BindView(R.id.rebate_tv)
    TextView rebateTv;
    @BindView(R.id.settlement_end_amount_tv)
    TextView settlementEndAmountTv;
    @BindView(R.id.thing_name_left_tv)
    TextView thingNameLeftTv;
    @BindView(R.id.team_name_et)
    EditText teamNameEt;
    @BindView(R.id.team_name_ll)
    LinearLayout teamNameLl;
    @BindView(R.id.thing_name_et)
    EditText thingNameEt;
    @BindView(R.id.thing_name_ll)
    LinearLayout thingNameLl;
    @BindView(R.id.pro_type_tv)
    TextView proTypeTv;
    @BindView(R.id.program_type_tv)
    TextView programTypeTv;
    @BindView(R.id.register_contract_department_et)
    TextView registerContractDepartmentEt;
    @BindView(R.id.register_contract_amount_ll)
    LinearLayout registerContractAmountLl;
    @BindView(R.id.register_join_people_tv)
    TextView registerJoinPeopleTv;
    @BindView(R.id.undertake_depart_tv)
    TextView undertakeDepartTv;
    @BindView(R.id.register_implement_department_et)
    TextView registerImplementDepartmentEt;
    @BindView(R.id.register_contract_issuing_et)
    TextView registerContractIssuingEt;

    @BindView(R.id.settlement_end_amount_ll)
    LinearLayout settlementEndAmountLl;
    @BindView(R.id.settlement_project_score_ll)
    LinearLayout settlementProjectScoreLl;
    @BindView(R.id.settlement_project_score_tv)
    TextView settlementProjectScoreTv;
    @BindView(R.id.settlement_person_score_ll)
    LinearLayout settlementPersonScoreLl;
    @BindView(R.id.settlement_person_score_tv)
    TextView settlementPersonScoreTv;
    @BindView(R.id.settlement_output_value_ll)
    LinearLayout settlementOutputValueLl;
    @BindView(R.id.settlement_output_value_tv)
    TextView settlementOutputValueTv;
    @BindView(R.id.settlement_end_time_tv)
    TextView settlementEndTimeTv;
    @BindView(R.id.settlement_begin_time_tv)
    TextView settlementBeginTimeTv;
    @BindView(R.id.settlement_wokeload_tv)
    TextView settlementWokeloadTv;
    @BindView(R.id.settlement_contract_value_tv)
    TextView settlementContractValueTv;
    @BindView(R.id.settlement_unit_tv)
    TextView settlementUnitTv;
    @BindView(R.id.settlement_system_unit_price_tv)
    TextView settlementSystemUnitPriceTv;
    @BindView(R.id.settlement_really_unit_price_tv)
    TextView settlementReallyUnitPriceTv;
    @BindView(R.id.settlement_difficulty_coefficient_tv)
    TextView settlementDifficultyCoefficientTv;
    @BindView(R.id.settlement_ratio_tv)
    TextView settlementRatioTv;
    @BindView(R.id.settlement_apportionment_expenses_tv)
    TextView settlementApportionmentExpensesTv;
    @BindView(R.id.settlement_expenditure_tv)
    TextView settlementExpenditureTv;
    @BindView(R.id.settlement_profit_tv)
    TextView settlementProfitTv;
    @BindView(R.id.settlement_expenditure_ll)
    LinearLayout settlementExpenditureLl;
    @BindView(R.id.settlement_profit_ll)
    LinearLayout settlementProfitLl;
    @BindView(R.id.settlement_apportionment_expenses_ll)
    LinearLayout settlementApportionmentExpensesLl;
    @BindView(R.id.settlement_ratio_ll)
    LinearLayout settlementRatioLl;
    @BindView(R.id.settlement_difficulty_coefficient_ll)
    LinearLayout settlementDifficultyCoefficientLl;
    @BindView(R.id.settlement_really_unit_price_ll)
    LinearLayout settlementReallyUnitPriceLl;
    @BindView(R.id.settlement_system_unit_price_ll)
    LinearLayout settlementSystemUnitPriceLl;
    @BindView(R.id.settlement_unit_ll)
    LinearLayout settlementUnitLl;
    @BindView(R.id.settlement_contract_value_ll)
    LinearLayout settlementContractValueLl;
    @BindView(R.id.settlement_wokeload_ll)
    LinearLayout settlementWokeloadLl;
    @BindView(R.id.settlement_begin_time_ll)
    LinearLayout settlementBeginTimeLl;
    @BindView(R.id.settlement_end_time_ll)
    LinearLayout settlementEndTimeLl;

    @BindView(R.id.pay_way_tv)
    TextView payWayTv;
    @BindView(R.id.really_price_ll)
    LinearLayout reallyPriceLl;

    @BindView(R.id.ticket_num_tv)
    TextView ticketNumTv;
    @BindView(R.id.ticket_num_ll)
    LinearLayout ticketNumLl;
    @BindView(R.id.rebate_ll)
    LinearLayout rebateLl;

    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.register_join_people_ll)
    LinearLayout registerJoinPeopleLl;
    @BindView(R.id.undertake_depart_ll)
    LinearLayout undertakeDepartLl;
    @BindView(R.id.register_implement_department_ll)
    LinearLayout registerImplementDepartmentLl;
    @BindView(R.id.register_contract_issuing_ll)
    LinearLayout registerContractIssuingLl;
    @BindView(R.id.yidongmingxi_tv)
    TextView yidongmingxiTv;
    @BindView(R.id.time_detail)
    TextView timeDetail;
    @BindView(R.id.register_contract_department_ll)
    LinearLayout registerContractDepartmentLl;
    @BindView(R.id.register_business_leader_ll)
    LinearLayout registerBusinessLeaderLl;
    @BindView(R.id.program_type_ll)
    LinearLayout programTypeLl;
    @BindView(R.id.pro_type_ll)
    LinearLayout proTypeLl;

    @BindView(R.id.report_address_ll)
    LinearLayout reportAddressLl;
    @BindView(R.id.report_address_tv)
    TextView reportAddressTv;
    @BindView(R.id.report_time_ll)
    LinearLayout reportTimeLl;
    @BindView(R.id.report_time_tv)
    TextView reportTimeTv;
    @BindView(R.id.register_amount_type_ll)
    LinearLayout registerAmountTypeLl;
    @BindView(R.id.register_end_time_ll)
    LinearLayout registerEndTimeLl;
    @BindView(R.id.register_begin_time_ll)
    LinearLayout registerBeginTimeLl;

    @BindView(R.id.over_count_tv)
    TextView overCountTv;
    @BindView(R.id.over_count_et)
    EditText overCountEt;
    @BindView(R.id.over_count_ll)
    LinearLayout overCountLl;
    @BindView(R.id.over_time_include)
    LinearLayout overTimeInclude;

    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;

    @BindView(R.id.time_length_ll)
    LinearLayout timeLengthLl;
    @BindView(R.id.type_name_ll)
    LinearLayout typeNameLl;
    @BindView(R.id.type_name_tv)
    TextView typeNameTv;
    @BindView(R.id.ovtime_duration_tv)
    TextView ovtimeDurationTv;

    @BindView(R.id.register_prog_survey_tv)
    TextView registerProgSurveyTv;
    @BindView(R.id.register_prog_survey_ll)
    LinearLayout registerProgSurveyLl;

    @BindView(R.id.ovtime_apply_time_tv)
    TextView ovtimeApplyTimeTv;
    @BindView(R.id.ovtime_begin_time_tv)
    TextView ovtimeBeginTimeTv;
    @BindView(R.id.ovtime_end_time_tv)
    TextView ovtimeEndTimeTv;
    @BindView(R.id.ovtime_reason_tv)
    TextView ovtimeReasonTv;


    private PleaseMoneyListAdapter pleaseMoneyListAdapter;
    private StartAccountlistAdapter startAccountlistAdapter;
    private QueryAcoutAdapter queryAcoutAdapter;
    private OverTimeAdapter overTimeAdapter;
    private ResignAdapter resignAdapter;
    private SubsidyAduitListAdapter subsidyAduitListAdapter;
    private TaskBookApprovalAdapter taskBookApprovalAdapter;
    @BindView(R.id.remark_ll)
    LinearLayout remarkLl;

    @BindView(R.id.resign_insert_time_ll)
    LinearLayout resignInsertLl;
    @BindView(R.id.resign_apply_time_ll)
    LinearLayout resignAppplyLl;
    @BindView(R.id.resign_reason_ll)
    LinearLayout resignreasonLl;

    @BindView(R.id.resign_apply_time_tv)
    TextView resignApplyTimeTv;
    @BindView(R.id.resign_insert_time_tv)
    TextView resignInsertTimeTv;
    @BindView(R.id.resign_reason_tv)
    TextView resignReasonTv;
    @BindView(R.id.resign_add_ll)
    LinearLayout resignAddLl;
    @BindView(R.id.resign_add_tv)
    TextView resignAddTv;

    /**
     * Starts as null, unlike the text fields above, which start as the empty string. Check for
     * null before calling any method on it.
     */
    private String startbyme = null;

    private String addviceBuyFrom = "";

    private String addviceBrand = "";

    private String goodsSpecification = "";
    /**
     * Also starts as null, like startbyme, so it needs the same check before use.
     */
    private String proposer = null;

    private String result = "";

    private String examineNum = "";

    private String waitAduit = "";
    /**
     * Each list starts empty and non-null and holds the audit entries for one approval kind. Its
     * element type must match that kind's response bean, so entries cannot be moved between lists.
     */
    private List<SubsidyRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans = new ArrayList<>();
    private List<LeaveInfoRsBean.ResultBean.DataBean.AduitListBean> leaveListBeans = new ArrayList<>();
    private List<ResignRsBean.ResultBean.DataBean.AduitListBean> resignListBeans = new ArrayList<>();
    private List<EvectionInfoRsBean.ResultBean.DataBean.AduitListBean> evectionListBean = new ArrayList<>();
    private List<HappyReportRsBean.ResultBean.DataBean.AduitListBean> happyListBean = new ArrayList<>();
    private List<NowTimeReportRsBean.ResultBean.DataBean.AduitListBean> nowTimeListBean = new ArrayList<>();
    private List<EventsInfoRsBean.ResultBean.DataBean.AduitListBean> eventsListBean = new ArrayList<>();
    private List<WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean> workListBean = new ArrayList<>();
    private List<PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean> pleaseListBean = new ArrayList<>();
    private List<QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean> queryInfoRsBean = new ArrayList<>();
    private List<BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean> buyApplyListBean = new ArrayList<>();
    private List<InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean> invoiceListBean = new ArrayList<>();
    private List<StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean> startInfoRsBean = new ArrayList<>();
    private List<EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean> endInfoRsBean = new ArrayList<>();
    private List<BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean> borrowCarRsBean = new ArrayList<>();
    private List<OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean> overTimeRsBean = new ArrayList<>();
    private List<BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean> borrowDeviceRsBean = new ArrayList<>();
    private List<MaterialRsBean.ResultBean.DataBean.AduitListBean> materialRsBean = new ArrayList<>();
    private List<TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean> taskBookRsBean = new ArrayList<>();


    /**
     * Starts empty, never null, so it can be iterated before anything is added.
     */
    private List<CcinfoListBean> ccInfoList = new ArrayList<CcinfoListBean>();

    private String data = "";
    /**
     * Defaults to 0, which matches none of the type codes above, since they start at 1.
     */
    private int state;

    private WorkAssessListAdapter workAssessListAdapter;


    private String topType = "";


    /**
     * savedInstanceState is not read here, so nothing is restored from it. All view set-up goes
     * through initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //点击空白，虚拟键盘消失
        HideIMEUtil.wrap(this);
        initView();
    }


    /**
     * ButterKnife binds this to the agree icon only. The method takes no View argument, which
     * ButterKnife allows. A tap shows a short toast and sends nothing.
     */
    @OnClick({R.id.iv_approvaldetail_agree})
    public void onViewClicked() {
        ToastUtils.showShort("功能开发中，敬请期待");
    }
}
