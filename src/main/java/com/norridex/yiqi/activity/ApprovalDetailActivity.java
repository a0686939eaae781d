/*
 * Shows one submitted approval record of any supported kind, lets the current approver correct
 * some of its values while it waits for them, and sends an agree, reject or opinion decision.
 * initView reads the launching Bundle, serializes an ApporvalDetailParam and hands it to the
 * presenter, and the reply arrives through one of the public get...Success methods, one per kind
 * of record. Each callback fills the matching rows, builds a timeline list (applicant first, then
 * finished approvals, then pending approvers) and resizes the list views to fit their content. The
 * callbacks also store the values that later go into ExamineAuditingParam (eNumber, proposer,
 * amounts, goods fields and so on), so a decision has to come after the detail has loaded. Agree,
 * refuse and opinion taps go through AgreeDailogFragment and come back through getDataListener,
 * except a plain agree on most kinds, which is posted at once.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.BorrowCarAdapter;
import com.norridex.yiqi.adapter.BorrowDeviceAdapter;
import com.norridex.yiqi.adapter.BorrowMaterialAdapter;
import com.norridex.yiqi.adapter.BuyApplyListAdapter;
import com.norridex.yiqi.adapter.CopyInfoListAdapter;
import com.norridex.yiqi.adapter.EndAccountsListAdapter;
import com.norridex.yiqi.adapter.EvectionAdapter;
import com.norridex.yiqi.adapter.EventsListAdapter;
import com.norridex.yiqi.adapter.HappyListAdapter;
import com.norridex.yiqi.adapter.InvoiceListAdapter;
import com.norridex.yiqi.adapter.LeaveListAdapter;
import com.norridex.yiqi.adapter.NowTimeListAdapter;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.ApporvalDetailParam;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import android.app.ProgressDialog;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import butterknife.OnClick;
import com.blankj.utilcode.util.ToastUtils;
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
import com.norridex.yiqi.param.ExamineAuditingParam;
import com.norridex.yiqi.utils.MyListView;
import java.util.ArrayList;
import java.util.List;
import org.loader.autohideime.HideIMEUtil;
import android.app.Dialog;
import android.view.View;
import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.utils.JsonUtils;
import android.support.v4.content.ContextCompat;
import java.io.Serializable;
import android.text.InputType;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.adapter.TaskInCloudAdapter;
import com.norridex.yiqi.bean.TaskInClouldBean;
import java.util.Calendar;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import butterknife.ButterKnife;
import com.norridex.yiqi.param.AddOpioionParam;

/**
 * Driven by the PApporvalDetail presenter through XActivity; it receives back and right-action
 * taps from TopMenuHeader and the decision chosen in AgreeDailogFragment through getDataListener.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    /**
     * Static handle to the most recently initialised instance, assigned in initView; it keeps
     * pointing at that instance until the next initView assigns a new one.
     */
    public static ApprovalDetailActivity detailActivity;
    /**
     * Time in milliseconds of the last accepted agree, opinion or refuse tap. It is static, so the
     * debounce window is shared by every instance of this screen, and all three buttons share this
     * one clock.
     */
    private static long lastYesClickTime;
    private static long lastNoClickTime;
    /**
     * Debounce window in milliseconds: a tap is accepted only when more than 700 ms have passed
     * since lastYesClickTime. With the last accepted tap at 10,000 ms, a tap at 10,600 is ignored
     * and one at 10,701 goes through.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;

    /**
     * Reused for each screen this activity opens; initView first points it at the launching
     * intent, and later click handlers overwrite it with new intents.
     */
    private Intent intent;

    @BindView(R.id.et_approvaldetail_starttime)
    EditText etApprovaldetailStarttime;
    @BindView(R.id.et_approvaldetail_whyleave)
    TextView etApprovaldetailWhyleave;
    @BindView(R.id.amount_et)
    EditText amountEt;
    @BindView(R.id.amount_ll)
    LinearLayout amountLl;
    @BindView(R.id.approvaldetail_tvleavetype_ll)
    LinearLayout approvaldetailTvleavetypeLl;
    /**
     * Input method service fetched in initView; the edit toggles use it to raise the keyboard when
     * a field becomes editable and to hide it when the edit is confirmed.
     */
    private InputMethodManager imm;
    @BindView(R.id.leaveapply_reason_ll)
    LinearLayout leaveapplyReasonLl;
    @BindView(R.id.adivice_price_et)
    EditText adivicePriceEt;
    @BindView(R.id.intent_price_et)
    EditText intentPriceEt;
    @BindView(R.id.goods_specification_et)
    EditText goodsSpecificationEt;
    @BindView(R.id.contract_type_ll)
    LinearLayout contractTypeLl;
    @BindView(R.id.expensetype_name_ll)
    LinearLayout expensetypeNameLl;
    @BindView(R.id.ll_approval_detail_isagree)
    LinearLayout llApprovalDetailIsagree;
    @BindView(R.id.agree_tv)
    TextView agreeTv;
    @BindView(R.id.opinion_tv)
    TextView opinionTv;
    @BindView(R.id.forward_tv)
    TextView forwardTv;
    @BindView(R.id.jindu_mingxi_tv)
    TextView jinduMingxiTv;
    @BindView(R.id.kaipiao_mingxi_tv)
    TextView kaipiaoMingxiTv;
    @BindView(R.id.check_detail_ll)
    LinearLayout checkDetailLl;
    @BindView(R.id.applied_ll)
    LinearLayout appliedLl;
    @BindView(R.id.end_type_ll)
    LinearLayout endTypeLl;
    @BindView(R.id.mingxi_tv)
    TextView mingxiTv;
    @BindView(R.id.end_amout_ll)
    LinearLayout endAmoutLl;
    @BindView(R.id.end_time_ll)
    LinearLayout endTimeLl;
    @BindView(R.id.end_year_ll)
    LinearLayout endYearLl;
    @BindView(R.id.end_remarke_ll)
    LinearLayout endRemarkeLl;
    @BindView(R.id.customer_name_ll)
    LinearLayout customerNameLl;
    @BindView(R.id.invoice_unit_ll)
    LinearLayout invoiceUnitLl;
    @BindView(R.id.invoice_unit_tv)
    TextView invoiceUnitTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.buzhu_kemu_ll)
    LinearLayout buzhuKemuLl;
    @BindView(R.id.car_address_ll)
    LinearLayout carAddressLl;
    @BindView(R.id.car_carName_ll)
    LinearLayout carCarNameLl;
    @BindView(R.id.car_carNum_ll)
    LinearLayout carCarNumLl;
    @BindView(R.id.car_mileage_ll)
    LinearLayout carMileageLl;
    @BindView(R.id.car_fuel_ll)
    LinearLayout carFuelLl;
    @BindView(R.id.car_money_ll)
    LinearLayout carMoneyLl;
    @BindView(R.id.car_use_reson_ll)
    LinearLayout carUseResonLl;
    @BindView(R.id.belong_company_ll)
    LinearLayout belongCompanyLl;
    @BindView(R.id.buy_count_ll)
    LinearLayout buyCountLl;
    @BindView(R.id.intent_price_ll)
    LinearLayout intentPriceLl;
    @BindView(R.id.adivice_price_ll)
    LinearLayout adivicePriceLl;
    @BindView(R.id.adivice_brand_ll)
    LinearLayout adiviceBrandLl;
    @BindView(R.id.adivice_buy_from_ll)
    LinearLayout adiviceBuyFromLl;
    @BindView(R.id.goods_specification_ll)
    LinearLayout goodsSpecificationLl;
    @BindView(R.id.find_history_dialog_ll)
    LinearLayout findHistoryDialogLl;
    @BindView(R.id.money_kemu_ll)
    LinearLayout moneyKemuLl;
    @BindView(R.id.funds_number_ll)
    LinearLayout fundsNumberLl;
    @BindView(R.id.money_applyNumber_ll)
    LinearLayout moneyApplyNumberLl;
    @BindView(R.id.amount_money_ll)
    LinearLayout amountMoneyLl;
    @BindView(R.id.account_time_ll)
    LinearLayout accountTimeLl;
    @BindView(R.id.apply_reason_ll)
    LinearLayout applyReasonLl;
    @BindView(R.id.apply_account_ll)
    LinearLayout applyAccountLl;
    @BindView(R.id.invoice_contract_amount_ll)
    LinearLayout invoiceContractAmountLl;
    @BindView(R.id.invoice_almoney_amount_ll)
    LinearLayout invoiceAlmoneyAmountLl;
    @BindView(R.id.invoice_remark_ll)
    LinearLayout invoiceRemarkLl;
    @BindView(R.id.apply_number_ll)
    LinearLayout applyNumberLl;
    @BindView(R.id.apply_num_ll)
    LinearLayout applyNumLl;
    @BindView(R.id.apply_num_tv)
    TextView applyNumTv;
    @BindView(R.id.happy_kemu_ll)
    LinearLayout happyKemuLl;
    @BindView(R.id.happy_kemu_tv)
    TextView happyKemuTv;
    @BindView(R.id.is_anchored_ll)
    LinearLayout isAnchoredLl;
    @BindView(R.id.is_anchored_tv)
    TextView isAnchoredTv;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.describe_ll)
    LinearLayout describeLl;
    @BindView(R.id.evection_reason_ll)
    LinearLayout evectionReasonLl;
    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;
    @BindView(R.id.movewrite_pro_address_ll)
    LinearLayout movewriteProAddressLl;
    @BindView(R.id.movewrite_identification_one_ll)
    LinearLayout movewriteIdentificationOneLl;
    @BindView(R.id.movewrite_identification_two_ll)
    LinearLayout movewriteIdentificationTwoLl;
    @BindView(R.id.movewrite_identification_three_ll)
    LinearLayout movewriteIdentificationThreeLl;
    @BindView(R.id.changge_ll)
    TextView changgeLl;
    @BindView(R.id.end_invoice_total_count_ll)
    LinearLayout endInvoiceTotalCountLl;
    @BindView(R.id.invoice_almoney_amount_tv)
    TextView invoiceAlmoneyAmountTv;
    @BindView(R.id.end_income_total_count_et)
    EditText endIncomeTotalCountEt;
    @BindView(R.id.end_income_total_count_ll)
    LinearLayout endIncomeTotalCountLl;

    @BindView(R.id.amount_money_et)
    EditText amountMoneyEt;
    @BindView(R.id.insert_time_tv)
    TextView insertTimeTv;
    @BindView(R.id.bor_device_incloud)
    LinearLayout borDeviceIncloud;
    @BindView(R.id.bor_device_name_tv)
    TextView borDeviceNameTv;
    @BindView(R.id.bor_time_tv)
    TextView borTimeTv;
    @BindView(R.id.bor_address_tv)
    TextView borAddressTv;
    @BindView(R.id.bor_other_flag_tv)
    TextView borOtherFlagTv;
    @BindView(R.id.bor_device_look_pic_tv)
    TextView borDeviceLookPicTv;
    @BindView(R.id.end_workDesc_ll)
    LinearLayout endWorkDescLl;
    @BindView(R.id.end_customerName_ll)
    LinearLayout endCustomerNameLl;
    @BindView(R.id.end_contractNumber_ll)
    LinearLayout endContractNumberLl;
    @BindView(R.id.end_program_type_ll)
    LinearLayout endProgramTypeLl;
    @BindView(R.id.end_amout_type_ll)
    LinearLayout endAmoutTypeLl;
    @BindView(R.id.end_financeLevel_ll)
    LinearLayout endFinanceLevelLl;
    @BindView(R.id.end_executeDepart_ll)
    LinearLayout endExecuteDepartLl;
    @BindView(R.id.end_undertakeDepart_ll)
    LinearLayout endUndertakeDepartLl;
    @BindView(R.id.end_total_days_ll)
    LinearLayout endTotalDaysLl;
    @BindView(R.id.end_beginTime_ll)
    LinearLayout endBeginTimeLl;
    @BindView(R.id.end_endTime_ll)
    LinearLayout endEndTimeLl;
    @BindView(R.id.end_expense_total_count_ll)
    LinearLayout endExpenseTotalCountLl;
    @BindView(R.id.end_noImprest_ll)
    LinearLayout endNoImprestLl;
    @BindView(R.id.end_programScore_ll)
    LinearLayout endProgramScoreLl;
    @BindView(R.id.end_workDesc_et)
    TextView endWorkDescEt;

    @BindView(R.id.end_amout_et)
    EditText endAmoutEt;
    @BindView(R.id.end_type_tv)
    TextView endTypeTv;
    @BindView(R.id.end_year_tv)
    TextView endYearTv;
    @BindView(R.id.end_remarke_tv)
    TextView endRemarkeTv;
    @BindView(R.id.end_contractNumber_et)
    EditText endContractNumberEt;
    @BindView(R.id.end_program_type_et)
    EditText endProgramTypeEt;
    @BindView(R.id.end_amout_type_et)
    EditText endAmoutTypeEt;
    @BindView(R.id.end_financeLevel_et)
    EditText endFinanceLevelEt;
    @BindView(R.id.end_executeDepart_et)
    EditText endExecuteDepartEt;
    @BindView(R.id.end_undertakeDepart_et)
    EditText endUndertakeDepartEt;
    @BindView(R.id.end_total_days_et)
    EditText endTotalDaysEt;
    @BindView(R.id.end_beginTime_et)
    EditText endBeginTimeEt;
    @BindView(R.id.end_endTime_et)
    EditText endEndTimeEt;
    @BindView(R.id.end_customerName_et)
    EditText endCustomerNameEt;
    @BindView(R.id.end_expense_total_count_et)
    EditText endExpenseTotalCountEt;
    @BindView(R.id.end_noImprest_et)
    EditText endNoImprestEt;
    @BindView(R.id.end_programScore_et)
    EditText endProgramScoreEt;
    @BindView(R.id.bor_pro_no_tv)
    TextView borProNoTv;
    @BindView(R.id.bor_pro_name_tv)
    TextView borProNameTv;
    @BindView(R.id.bor_remark_tv)
    TextView borRemarkTv;
    @BindView(R.id.bor_reason_tv)
    TextView borReasonTv;
    @BindView(R.id.end_invoice_total_count_et)
    EditText endInvoiceTotalCountEt;
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    /**
     * Extras of the launching intent. initView reads the mode flags, id, aboutType, staffName and
     * state from it and assumes it is present.
     */
    private Bundle mBundle;
    /**
     * Request body for loading the detail, built once in initView from the mode flags, the user
     * and company ids, the record id and the type.
     */
    private ApporvalDetailParam apporvalDetailParam;
    /**
     * Id of the record shown; sent with the load request, passed to the timeline adapters and to
     * the forward and edit screens.
     */
    private int id;
    /**
     * Overall result of the record as reported by the detail response; the value 2 is treated as
     * rejected and triggers the reason summary and the header with the right action.
     */
    private int aduitResult;
    /**
     * Kind of record, compared with the type constants below. It picks the edit screen in
     * onRightClick and, with value 6, makes an agree go through the scoring dialog.
     */
    private int aboutType;
    /**
     * 1 when the screen was opened from the copied-to-me list, otherwise null; sent in the load
     * request and handed to the copy list adapter.
     */
    private Integer cc;
    @BindView(R.id.money_mingxi_tv)
    TextView moneyMingxiTv;
    @BindView(R.id.money_count_tv)
    TextView moneyCountTv;
    @BindView(R.id.left_program_type_tv)
    TextView leftProgramTypeTv;
    @BindView(R.id.insert_time_left_tv)
    TextView insertTimeLeftTv;
    @BindView(R.id.car_address_tv)
    TextView carAddressTv;
    @BindView(R.id.account_time_tv)
    TextView accountTimeTv;

    /**
     * Timestamp of the tap being handled, compared with lastYesClickTime to drop taps that come
     * too fast.
     */
    private long currentTime;
    private BuyApplyListAdapter buyApplyListAdapter;
    private LeaveListAdapter leaveListAdapter;
    private EvectionAdapter evectionAdapter;
    private BorrowCarAdapter borrowCarAdapter;
    private BorrowDeviceAdapter borrowDeviceAdapter;
    private BorrowMaterialAdapter borrowMaterialAdapter;
    private CopyInfoListAdapter copyListAdapter;
    private EventsListAdapter eventsListAdapter;
    private NowTimeListAdapter nowTimeListAdapter;
    private EndAccountsListAdapter endAccountsListAdapter;
    private HappyListAdapter happyListAdapter;
    private InvoiceListAdapter invoiceListAdapter;
    @BindView(R.id.evection_reason_tv)
    TextView evectionReasonTv;
    @BindView(R.id.car_money_tv)
    TextView carMoneyTv;
    @BindView(R.id.car_fuel_tv)
    TextView carFuelTv;
    @BindView(R.id.car_mileage_tv)
    TextView carMileageTv;
    @BindView(R.id.car_carNum_tv)
    TextView carCarNumTv;
    @BindView(R.id.car_carName_tv)
    TextView carCarNameTv;
    @BindView(R.id.car_use_reson_tv)
    TextView carUseResonTv;
    @BindView(R.id.car_mingxi_tv)
    TextView carMingxiTv;
    @BindView(R.id.car_carType_ll)
    LinearLayout carCarTypeLl;
    @BindView(R.id.car_carType_tv)
    TextView carCarTypeTv;

    @BindView(R.id.apply_account_et)
    EditText applyAccountEt;
    @BindView(R.id.buzhu_kemu_tv)
    TextView buzhuKemuTv;
    @BindView(R.id.contract_type_tv)
    TextView contractTypeTv;
    @BindView(R.id.belong_company_tv)
    TextView belongCompanyTv;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.money_remark_ll)
    LinearLayout moneyRemarkLl;
    @BindView(R.id.money_remark_tv)
    TextView moneyRemarkTv;
    @BindView(R.id.money_result_ll)
    LinearLayout moneyResultLl;
    @BindView(R.id.money_result_tv)
    TextView moneyResultTv;
    @BindView(R.id.invoice_remark_tv)
    TextView invoiceRemarkTv;
    @BindView(R.id.buy_count_et)
    EditText buyCountEt;
    @BindView(R.id.applied_tv)
    TextView appliedTv;
    @BindView(R.id.adivice_brand_et)
    EditText adiviceBrandEt;
    @BindView(R.id.adivice_buy_from_et)
    EditText adiviceBuyFromEt;
    @BindView(R.id.insert_time_ll)
    LinearLayout insertTimeLl;

    @BindView(R.id.money_kemu_tv)
    TextView moneyKemuTv;
    @BindView(R.id.buy_count_left_tv)
    TextView buyCountLeftTv;
    @BindView(R.id.intent_price_left)
    TextView intentPriceLeft;
    @BindView(R.id.adivice_price_left)
    TextView adivicePriceLeft;
    @BindView(R.id.adivice_brand_left)
    TextView adiviceBrandLeft;
    @BindView(R.id.adivice_buy_from_left)
    TextView adiviceBuyFromLeft;
    @BindView(R.id.goods_specification_left)
    TextView goodsSpecificationLeft;
    @BindView(R.id.describe_left)
    TextView describeLeft;
    @BindView(R.id.invoice_contract_amount_tv)
    TextView invoiceContractAmountTv;
    @BindView(R.id.apply_number_tv)
    TextView applyNumberTv;
    @BindView(R.id.funds_number_tv)
    TextView fundsNumberTv;
    @BindView(R.id.money_applyNumber_tv)
    TextView moneyApplyNumberTv;
    @BindView(R.id.expensetype_name_tv)
    TextView expensetypeNameTv;
    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.examine_text_tv)
    TextView examineTextTv;
    @BindView(R.id.apply_reason_et)
    EditText applyReasonEt;
    @BindView(R.id.change_type_name_ll_left)
    TextView changeTypeNameLlLeft;
    @BindView(R.id.alter_account_tv)
    TextView alterAccountTv;
    @BindView(R.id.alter_amount_tv)
    TextView alterAmountTv;
    @BindView(R.id.alter_end_amout_tv)
    TextView alterEndAmoutTv;
    @BindView(R.id.alter_end_amout_type_tv)
    TextView alterEndAmoutTypeTv;
    @BindView(R.id.alter_end_beginTime_tv)
    TextView alterEndBeginTimeTv;
    @BindView(R.id.alter_end_contractNumber_tv)
    TextView alterEndContractNumberTv;
    @BindView(R.id.alter_end_customerName_tv)
    TextView alterEndCustomerNameTv;
    @BindView(R.id.alter_end_endTime_tv)
    TextView alterEndEndTimeTv;
    @BindView(R.id.alter_end_executeDepart_tv)
    TextView alterEndExecuteDepartTv;
    @BindView(R.id.alter_end_expense_total_count_tv)
    TextView alterEndExpenseTotalCountTv;
    @BindView(R.id.alter_end_financeLevel_tv)
    TextView alterEndFinanceLevelTv;
    @BindView(R.id.alter_end_income_total_count_tv)
    TextView alterEndIncomeTotalCountTv;
    @BindView(R.id.alter_end_invoice_total_count_tv)
    TextView alterEndInvoiceTotalCountTv;
    @BindView(R.id.alter_end_noImprest_tv)
    TextView alterEndNoImprestTv;
    @BindView(R.id.alter_end_programScore_tv)
    TextView alterEndProgramScoreTv;
    @BindView(R.id.alter_end_program_type_tv)
    TextView alterEndProgramTypeTv;
    @BindView(R.id.alter_end_total_days_tv)
    TextView alterEndTotalDaysTv;
    @BindView(R.id.alter_end_undertakeDepart_tv)
    TextView alterEndUndertakeDepartTv;
    @BindView(R.id.alter_goods_specification_tv)
    TextView alterGoodsSpecificationTv;
    @BindView(R.id.alter_intent_price_tv)
    TextView alterIntentPriceTv;
    @BindView(R.id.alter_really_price_tv)
    TextView alterReallyPriceTv;
    @BindView(R.id.alter_reason_tv)
    TextView alterReasonTv;
    @BindView(R.id.alter_adivice_brand_tv)
    TextView alterAdiviceBrandTv;
    @BindView(R.id.alter_adivice_price_tv)
    TextView alterAdivicePriceTv;
    @BindView(R.id.alter_advice_buy_tv)
    TextView alterAdviceBuyTv;
    @BindView(R.id.alter_buy_count_tv)
    TextView alterBuyCountTv;
    @BindView(R.id.alter_over_count_tv)
    TextView alterOverCountTv;
    @BindView(R.id.alter_thing_name_tv)
    TextView alterThingNameTv;
    @BindView(R.id.alter_team_name_tv)
    TextView alterTeamNameTv;
    @BindView(R.id.alter_starttime_tv)
    TextView alterStarttimeTv;
    @BindView(R.id.alter_subsidy_tv)
    TextView alterSubsidyTv;
    @BindView(R.id.describe_tv)
    TextView describeTv;
    @BindView(R.id.movewrite_pro_address_tv)
    TextView movewriteProAddressTv;
    @BindView(R.id.movewrite_identification_one_tv)
    TextView movewriteIdentificationOneTv;
    @BindView(R.id.movewrite_identification_two_tv)
    TextView movewriteIdentificationTwoTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.movewrite_identification_three_tv)
    TextView movewriteIdentificationThreeTv;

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
     * User id, company id and user name are read from Common when the activity object is created,
     * so they reflect whoever was signed in at that moment; aduitName also fills the placeholder
     * pending row when a record has no approvers yet.
     */
    private int uid = Common.uid;
    private int cid = Common.cid;
    private String aduitName = Common.userName;
    /**
     * Result code 8; finishNow, onBackClick and onBackPressed pass the same literal 8 to
     * setResult, so a caller can treat any exit from this screen alike.
     */
    private final int result_CODE = 8;
    private PopupWindow popupWindow;
    private ExamineAuditingParam param;


    @BindView(R.id.xiaozumingc)
    TextView xiaozumingc;

    /**
     * Raw "state" extra, handed to the copy list adapter; the events screen shows its forward
     * button only when this equals "0".
     */
    private String isState = "";
    /**
     * Header title taken from the "staffName" extra; the rejected-record header is rebuilt with
     * it, not with the applicant name from the response.
     */
    private String staffName = "";
    /**
     * Full invoice special-ticket text, kept apart from the field because the field may show only
     * the first 11 characters plus "...".
     */
    private String appReason = "";
    /**
     * Full goods name for the purchase screen, kept for the same truncation reason as appReason.
     */
    private String thingName = "";
    /**
     * Waiting time reported by the detail response; it keeps its empty default when the response
     * has none and is passed to the timeline adapter.
     */
    private String waitTime = "";
    /**
     * True when opened from the pending list; it sets waitState and waitAduit in initView and
     * decides whether the edit toggles are attached.
     */
    private boolean isWaitState = false;
    private boolean isCc=false;
    /**
     * 1 for a pending record, otherwise null; included in the load request and used to show the
     * decision bar.
     */
    private Integer waitState;


    @BindView(R.id.reservice_info_ll)
    LinearLayout reserviceInfoLl;

    /**
     * Placeholder text ("暂无", none yet) shown wherever an optional value is empty.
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
     * Record kinds by aboutType value. onRightClick switches on the same numbers written as
     * literals, so adding a kind means touching both places.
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


    /**
     * Rejection reason or opinion last returned by AgreeDailogFragment or typed in the refuse
     * popup; sent in ExamineAuditingParam and handed back to the dialog so it can be shown again.
     */
    private String noReason = "";
    /**
     * Record number from the detail response, sent with the decision so the backend can match it
     * to the record.
     */
    private String eNumber = "";
    private String applyreason = "";//申请事由，用途

    private String specifications = "";//规格型号
    private String brand = "";//品牌
    private String purchasingprice = "";//采购价
    private String purchaser = "";//采购商
    private String networkprice = "";//网络价
    private String storeprice = "";//商场价
    /**
     * Purchase quantity as last shown; after a confirmed edit it holds the Double form, so a typed
     * "3" is stored as "3.0".
     */
    private String count = "";

    private String goodsname = "";//商品名称

    private String applyaccount = "";//申请数量

    /**
     * Task place for work assessments. It starts as the displayed place text, which may be the
     * placeholder 暂无, and can be replaced through the start-time field toggle.
     */
    private String placename = "";
    /**
     * Full team name; the field may show only 11 characters plus "...", so this value, not the
     * field text, is what gets submitted.
     */
    private String teamname = "";
    /**
     * Subsidy amount sent with the decision; starts as the loaded amount and is replaced after a
     * confirmed edit.
     */
    private String money = "";
    /**
     * Shared by the expense-report amount and the work-assessment completed quantity; whichever
     * callback ran last for this screen sets it.
     */
    private String amount = "";
    /**
     * Score returned by AgreeDailogFragment; starts at 0 and is sent with every decision request
     * and passed back into the dialog.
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
     * Non-empty when opened from the started-by-me list. Then the timeline is hidden for records
     * with no approvers, and topType becomes "4" so a rejected record offers the edit action.
     */
    private String startbyme = null;

    private String addviceBuyFrom = "";

    private String addviceBrand = "";

    private String goodsSpecification = "";
    /**
     * Applicant name from the detail response; its first character becomes the avatar text and it
     * is sent with the decision.
     */
    private String proposer = null;

    /**
     * Rejection reasons collected from the timeline, one "approver: reason" line per rejected row,
     * passed to the edit screen by onRightClick. With two rejections it reads "A: too late\nB: no
     * budget\n".
     */
    private String result = "";

    private String examineNum = "";

    /**
     * "yes" in pending mode, otherwise empty; passed unchanged to every timeline adapter.
     */
    private String waitAduit = "";
    /**
     * Timeline rows, one list per kind: applicant first, then finished approvals, then pending
     * approvers. The lists are appended to and not cleared, so each holds one record's rows as
     * long as its callback runs once.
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
     * Copy recipients. This same list object is given to copyListAdapter in initView, so appending
     * to it and calling notifyDataSetChanged refreshes the copy list.
     */
    private List<CcinfoListBean> ccInfoList = new ArrayList<CcinfoListBean>();

    /**
     * JSON body of the last decision request.
     */
    private String data = "";
    /**
     * Decision under way: 1 agree, 2 reject, 3 opinion; set by the button handlers and the refuse
     * popup.
     */
    private int state;

    private WorkAssessListAdapter workAssessListAdapter;


    /**
     * "4" when opened from started-by-me, otherwise null; passed to TopMenuHeader when a rejected
     * record is shown.
     */
    private String topType = "";


    /**
     * Entry point called by XActivity. The saved state is not read, so a recreated screen loads
     * everything again from the intent.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //点击空白，虚拟键盘消失
        HideIMEUtil.wrap(this);
        // initView needs the bound views, the intent extras and the presenter, and it starts the
        // detail request.
        initView();
    }


    /**
     * Handler for the separate agree image; it only shows a "feature in development" toast and
     * sends nothing.
     */
    @OnClick({R.id.iv_approvaldetail_agree})
    public void onViewClicked() {
        ToastUtils.showShort("功能开发中，敬请期待");
    }

    /**
     * Reads the launch mode and record id, sets the first visibility of the timeline and decision
     * bar, starts the detail request and attaches full-text dialogs to the long text rows.
     */
    private void initView() {
        // Publishes this instance through the static detailActivity field.
        detailActivity=this;
        // The progress dialog has to exist before any decision handler calls show on it.
        createProgressDialog();
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        intent = getIntent();
        // getExtras returns null when the intent carries no extras; the reads below assume extras
        // are present.
        mBundle = intent.getExtras();
        //待审批
        isWaitState = mBundle.getBoolean("isWaitState");
        //已审批
        String alreadyAppor = mBundle.getString("alreadyAppor");
        //我发起的
        startbyme = mBundle.getString("startbyme");
       //抄送我的
        isCc = mBundle.getBoolean("isCc");
        // Pending mode: waitState 1 goes into the load request, waitAduit "yes" goes to the
        // timeline adapters, and the timeline starts visible.
        if (isWaitState){
            waitState=1;
            waitAduit="yes";
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }else {
            // Other launches start with the timeline hidden; the already-approved and copied
            // checks below can show it again, and each success callback decides once more from the
            // loaded data.
            waitState=null;
            lvApporvaldetail.setVisibility(View.GONE);
        }
        // Any non-empty "alreadyAppor" extra shows the timeline; the value itself is not used.
        if (EmptyUtils.isNotEmpty(alreadyAppor)){
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }
        // Copied-to-me mode sets cc to 1 for the request and the copy adapter and shows the
        // timeline.
        if (isCc){
            cc=1;
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }else {
            cc=null;
        }
        // getInt returns 0 for a missing key, so a launch without "id" or "aboutType" asks for
        // record 0 of type 0.
        id = mBundle.getInt("id");
        aboutType = mBundle.getInt("aboutType");
        staffName = mBundle.getString("staffName");
        isState = mBundle.getString("state");
        // The copy adapter is created now with the still empty ccInfoList and filled later by
        // whichever success callback runs.
        copyListAdapter = new CopyInfoListAdapter(context, cc, ccInfoList, isState);
        lvCopyDetail.setAdapter(copyListAdapter);
        // First header with a null type, so no right action yet; a rejected record replaces it
        // later with one built from topType.
        new TopMenuHeader(this).init(true, staffName, null).setListener(this);
        // Agree, refuse and opinion buttons appear only in pending mode.
        if (null != waitState && 1 == waitState) {
            llApprovalDetailIsagree.setVisibility(View.VISIBLE);
        } else {
            llApprovalDetailIsagree.setVisibility(View.GONE);
        }
        // Started-by-me launches set topType to "4", which a rejected record passes to the header
        // so onRightClick becomes reachable.
        if (EmptyUtils.isNotEmpty(startbyme)){
            topType="4";
        }else {
            topType=null;
        }

        // waitState and cc stay null outside their modes rather than 0, and the record id and type
        // come from the extras read above.
        apporvalDetailParam = new ApporvalDetailParam(waitState, cc, uid, id, aboutType, cid);
        String jsonData = JsonUtils.serialize(apporvalDetailParam);
        // The presenter receives the JSON and aboutType together; the reply comes back through one
        // of the get...Success methods below.
        getP().getLeaveDetail(jsonData, aboutType);

        // Each of these row listeners calls getEllipsisCount on the last displayed line; a count
        // above zero means the text was cut off, so the full text opens in CommomDialog under a
        // matching title, otherwise the tap does nothing.
        remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayout is read at tap time, after layout has run; getLineCount minus one is
                // the index of the last displayed line.
                int ellipsisCount = remarkTv.getLayout().getEllipsisCount(remarkTv.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    // The close listener only dismisses the dialog; the confirm flag is ignored.
                    new CommomDialog(context, R.style.dialog,remarkTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });

        // Same cut-off check for the remark row shared by settlement, vehicle and query-account
        // records.
        endRemarkeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = endRemarkeTv.getLayout().getEllipsisCount(endRemarkeTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,endRemarkeTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        // Full leave reason, titled 请假事由.
        etApprovaldetailWhyleave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = etApprovaldetailWhyleave.getLayout().getEllipsisCount(etApprovaldetailWhyleave.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,etApprovaldetailWhyleave.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("请假事由").show();
                }
            }
        });
        // Full business-trip reason, titled 出差事由.
        evectionReasonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = evectionReasonTv.getLayout().getEllipsisCount(evectionReasonTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,evectionReasonTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("出差事由").show();
                }
            }
        });
        // Full project name; several kinds put their project name in nameTv.
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = nameTv.getLayout().getEllipsisCount(nameTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,nameTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目名称").show();
                }
            }
        });
        // Full address of an events record.
        addressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = addressTv.getLayout().getEllipsisCount(addressTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,addressTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("地址详情").show();
                }
            }
        });
        // Full text of the request-money reason row, shown under the title 支付类型 (payment type).
        moneyResultTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = moneyResultTv.getLayout().getEllipsisCount(moneyResultTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,moneyResultTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("支付类型").show();
                }
            }
        });
        // Full purchase description.
        describeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = describeTv.getLayout().getEllipsisCount(describeTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,describeTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("描述").show();
                }
            }
        });
        // Full invoice receiver information.
        reserviceInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = reserviceInfoTv.getLayout().getEllipsisCount(reserviceInfoTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,reserviceInfoTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("接收人信息").show();
                }
            }
        });
        // Full company name of a project-start registration.
        belongCompanyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = belongCompanyTv.getLayout().getEllipsisCount(belongCompanyTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,belongCompanyTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("归属公司").show();
                }
            }
        });
        // Full work description of a settlement record, titled 简单概况.
        endWorkDescEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = endWorkDescEt.getLayout().getEllipsisCount(endWorkDescEt.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,endWorkDescEt.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("简单概况").show();
                }
            }
        });
        // Full remark from the invoice remark row, which subsidy records also fill.
        invoiceRemarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = invoiceRemarkTv.getLayout().getEllipsisCount(invoiceRemarkTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,invoiceRemarkTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        // Full participant list of a project-start registration.
        registerJoinPeopleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = registerJoinPeopleTv.getLayout().getEllipsisCount(registerJoinPeopleTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,registerJoinPeopleTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目参与人").show();
                }
            }
        });
        // Full work description of a project-start registration, titled 项目概况.
        registerProgSurveyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = registerProgSurveyTv.getLayout().getEllipsisCount(registerProgSurveyTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,registerProgSurveyTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目概况").show();
                }
            }
        });
        // Full remark of request-money and work-assessment records.
        moneyRemarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = moneyRemarkTv.getLayout().getEllipsisCount(moneyRemarkTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,moneyRemarkTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        // This field shows the special-ticket text cut to 11 characters plus "..." when longer.
        // While the edit toggle is idle (label "修改") and appReason has more than 11 characters, a
        // tap shows the full text; while editing (label "确定") the tap is ignored so typing
        // proceeds.
        applyReasonEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterReasonTv.getText().toString().equals("修改")){
                    if (appReason.length()>11){
                        new CommomDialog(context, R.style.dialog,appReason, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // After the dialog the field goes back to its read-only look: no
                                // cursor, and clickable again so the next tap reopens the dialog.
                                applyReasonEt.setCursorVisible(false);
                                applyReasonEt.setClickable(true);
                                applyReasonEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("专票信息").show();
                    }
                }

            }
        });
        // Same idle-only pattern for the suggested supplier: the keyboard the tap may have raised
        // is hidden first, then addviceBuyFrom is shown in full if longer than 11 characters.
        adiviceBuyFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterAdviceBuyTv.getText().toString().equals("修改")){
                    imm.hideSoftInputFromWindow(adiviceBuyFromEt.getWindowToken(), 0);
                    if (addviceBuyFrom.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,addviceBuyFrom, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                adiviceBuyFromEt.setCursorVisible(false);
                                adiviceBuyFromEt.setClickable(true);
                                adiviceBuyFromEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("建议采购方").show();
                    }
                }
            }
        });
        // Same pattern for the suggested brand, using the full addviceBrand.
        adiviceBrandEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterAdiviceBrandTv.getText().toString().equals("修改")){
                    imm.hideSoftInputFromWindow(adiviceBrandEt.getWindowToken(), 0);
                    if (addviceBrand.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,addviceBrand, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                adiviceBrandEt.setCursorVisible(false);
                                adiviceBrandEt.setClickable(true);
                                adiviceBrandEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("建议品牌").show();
                    }
                }
            }
        });
        // Same pattern for the work-assessment team name, using the full teamname; this one does
        // not hide the keyboard first.
        teamNameEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterTeamNameTv.getText().toString().equals("修改")){
                    if (teamname.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,teamname, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                teamNameEt.setCursorVisible(false);
                                teamNameEt.setClickable(true);
                                teamNameEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("小组名称").show();
                    }
                }
            }
        });
        // Full address of a subsidy or vehicle record.
        carAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = carAddressTv.getLayout().getEllipsisCount(carAddressTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,carAddressTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("地址详情").show();
                }

            }
        });
        // Idle-only full-text dialog for the purchase goods name, using the full thingName.
        thingNameEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterThingNameTv.getText().toString().equals("修改")){
                    imm.hideSoftInputFromWindow(thingNameEt.getWindowToken(), 0);
                    if (thingName.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,thingName, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                thingNameEt.setCursorVisible(false);
                                thingNameEt.setClickable(true);
                                thingNameEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("物品名称").show();
                    }
                }
            }
        });
        // Idle-only full-text dialog for the goods specification, using the full
        // goodsSpecification.
        goodsSpecificationEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterGoodsSpecificationTv.getText().toString().equals("修改")){
                    imm.hideSoftInputFromWindow(goodsSpecificationEt.getWindowToken(), 0);
                    if (goodsSpecification.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,goodsSpecification, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                goodsSpecificationEt.setCursorVisible(false);
                                goodsSpecificationEt.setClickable(true);
                                goodsSpecificationEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("物品规格").show();
                    }
                }
            }
        });
        // Full task place of a work assessment.
        movewriteProAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = movewriteProAddressTv.getLayout().getEllipsisCount(movewriteProAddressTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,movewriteProAddressTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目地名").show();
                }
            }
        });
        // The end-time view doubles as the participant row for work assessments, which is why the
        // dialog title is 参与人.
        tvApprovaldetailEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = tvApprovaldetailEndtime.getLayout().getEllipsisCount(tvApprovaldetailEndtime.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,tvApprovaldetailEndtime.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("参与人").show();
                }
            }
        });
        // Full remark of a device loan.
        borRemarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = borRemarkTv.getLayout().getEllipsisCount(borRemarkTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,borRemarkTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        // Full address of a device loan, shown under the 备注 title.
        borAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = borAddressTv.getLayout().getEllipsisCount(borAddressTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,borAddressTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
    }

    /**
     * Fills the leave rows and then the timeline from the loaded leave record. The staff name must
     * be non-empty, because its first character becomes the avatar text.
     */
    public void getLeaveInfoSuccess(LeaveInfoRsBean.ResultBean.DataBean data) {
        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        // substring(0, 1) throws on an empty string; for a name "Li Ming" the avatar shows "L".
        String toString = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(toString);

        // eNumber is stored for the decision request as well as displayed.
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

        // The time-length row carries the leave days; the extra time-detail view is hidden for
        // this kind.
        timeLengthLl.setVisibility(View.VISIBLE);
        timeDetail.setVisibility(View.GONE);
        tvApprovaldetailDays.setText(data.getLeaveDays());

        leaveapplyReasonLl.setVisibility(View.VISIBLE);
        etApprovaldetailWhyleave.setText(data.getLeaveReason());

        // Started-by-me and copied viewers see the timeline only when the record has at least one
        // finished or pending approval; the approver's own view shows it regardless.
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
            // Recipients are appended to the list the adapter already holds, then the copy list is
            // resized because its height is set from its rows.
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        //将 审批记录、待审批的审批人 放在一起展示
        aduitResult = data.getAduitResult();
        // waitTime keeps its empty default when the response carries none.
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }

        //申请人
        leaveListBeans.add(0, new LeaveInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        //添加审批记录
        leaveListBeans.addAll(data.getAduitList());

        //待审批的审批人姓名
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            // The applicant row (state 3, submit time) is at index 0 and the server's finished
            // approvals follow; each pending approver is appended as a state 4 row with the submit
            // time and its name. With 2 finished and 1 pending the list holds 4 rows.
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                leaveListBeans.add(leaveListBeans.size(), new LeaveInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4,
                        data.getWaitAduitList().get(i).getAduitName()));
            }
        }

        //仅仅有申请人，没有审批人的情况
        if (leaveListBeans.size() == 1) {
            // Only the applicant row is present when there are no finished and no pending
            // approvers; the current user is then added as a pending row with no time, giving 2
            // rows.
            leaveListBeans.add(1, new LeaveInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        //审批未通过，显示原因
        if (aduitResult == 2) {
            // A rejected record gets a new header built with topType, which gives a started-by-me
            // viewer the right action that opens the edit screen.
            new TopMenuHeader(this)
                    .init(true, staffName, topType)
                    .setListener(this);
            //拼接未通过的原因
            if (EmptyUtils.isNotEmpty(leaveListBeans)) {
                // One line per state 2 row, in timeline order; result is appended to, not reset.
                for (int i = 0; i < leaveListBeans.size(); i++) {
                    //未通过
                    if (2 == leaveListBeans.get(i).getState()) {
                        result += (leaveListBeans.get(i).getAduitName() + ": " + leaveListBeans.get(i).getNoReason() + "\n");
                    }
                }
            }
        }

        // The adapter gets the timeline together with the record id, launch mode, overall result,
        // waiting time, pending flag and type.
        leaveListAdapter = new LeaveListAdapter(context, leaveListBeans, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(leaveListAdapter);
        // Sized after the adapter is set, because the height is computed from the adapter's rows.
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Same flow as the leave screen, but it shows sign-in time, remark and address.
     */
    public void getResignInfoSuccess(ResignRsBean.ResultBean.DataBean data) {
        // Same avatar rule as the leave screen: the staff name must be non-empty.
        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        String toString = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(toString);

        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);

        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());

        // The sign-in time comes from getQdtime; remark and address rows follow it.
        resignInsertLl.setVisibility(View.VISIBLE);
        resignInsertTimeTv.setText(data.getQdtime());

        resignreasonLl.setVisibility(View.VISIBLE);
        resignReasonTv.setText(data.getRemark());

        resignAddLl.setVisibility(View.VISIBLE);
        resignAddTv.setText(data.getAddress());

        // Timeline visibility follows the same rule as the leave screen: restricted for
        // started-by-me and copied viewers.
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
            // Copy recipients added to the shared list and the copy list resized.
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        //将 审批记录、待审批的审批人 放在一起展示
        aduitResult = data.getAduitResult();
        // waitTime stays empty when the response has none.
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }

        //申请人
        resignListBeans.add(0, new ResignRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        //添加审批记录
        resignListBeans.addAll(data.getAduitList());

        //待审批的审批人姓名
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            // Pending approvers become state 4 rows after the applicant and the finished
            // approvals, each stamped with the submit time.
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                resignListBeans.add(resignListBeans.size(), new ResignRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4,
                        data.getWaitAduitList().get(i).getAduitName()));
            }
        }

        //仅仅有申请人，没有审批人的情况
        if (resignListBeans.size() == 1) {
            // Placeholder pending row with the current user's name when the record lists no
            // approvers at all.
            resignListBeans.add(1, new ResignRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        //审批未通过，显示原因
        if (aduitResult == 2) {
            // The reason loop here has no emptiness check; at this point the list already holds at
            // least two rows.
            new TopMenuHeader(this).init(true, staffName, topType).setListener(this);
            for (int i = 0; i < resignListBeans.size(); i++) {
                if (2 == resignListBeans.get(i).getState()) {
                    result += (resignListBeans.get(i).getAduitName() + ": " + resignListBeans.get(i).getNoReason() + "\n");
                }
            }
        }

        // Adapter and sizing as in the leave screen.
        resignAdapter = new ResignAdapter(context, resignListBeans, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(resignAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Business-trip detail: the leave layout plus a submit-time row, with the reason shown in the
     * evection row instead of the leave-reason row.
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

        // The time-length row shows the trip days and the extra time-detail view is hidden.
        timeLengthLl.setVisibility(View.VISIBLE);
        tvApprovaldetailDays.setText(data.getLeaveDays());
        timeDetail.setVisibility(View.GONE);

        evectionReasonLl.setVisibility(View.VISIBLE);
        evectionReasonTv.setText(data.getLeaveReason());

        // Timeline visible for the approver's own view; for started-by-me and copied viewers only
        // when approvals exist.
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
            // Copy recipients appended and the copy list resized.
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        //将 审批记录、待审批的审批人 放在一起展示
        aduitResult = data.getAduitResult();
        // Keeps the default empty waiting time when the response has none.
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }

        //申请人
        evectionListBean.add(0, new EvectionInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        //添加审批记录
        evectionListBean.addAll(data.getAduitList());

        //待审批的审批人姓名
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            // Pending approvers appended as state 4 rows carrying the submit time.
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                evectionListBean.add(evectionListBean.size(), new EvectionInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4,
                        data.getWaitAduitList().get(i).getAduitName()));
            }
        }

        //仅仅有申请人，没有审批人的情况
        if (evectionListBean.size() == 1) {
            // With no approvers listed, the current user stands in as the pending approver with an
            // empty time.
            evectionListBean.add(1, new EvectionInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        //审批未通过，显示原因
        if (aduitResult == 2) {
            // Rejected trip: header with topType so the edit action becomes reachable.
            new TopMenuHeader(this)
                    .init(true, staffName, topType)
                    .setListener(this);
            //拼接未通过的原因
            if (EmptyUtils.isNotEmpty(evectionListBean)) {
                // Appends "name: reason" for each state 2 row.
                for (int i = 0; i < evectionListBean.size(); i++) {
                    //未通过
                    if (2 == evectionListBean.get(i).getState()) {
                        result += (evectionListBean.get(i).getAduitName() + ": " + evectionListBean.get(i).getNoReason() + "\n");
                    }
                }
            }
        }

        // Adapter gets the trip timeline and the mode values; the list is then sized to its rows.
        evectionAdapter = new EvectionAdapter(context, evectionListBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(evectionAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Expense-report detail: payment type, finance subject and amount, an image link, and in
     * pending mode an editable amount whose confirmed value is stored in amount for the decision.
     */
    public void getHappyReportSuccess(HappyReportRsBean.ResultBean.DataBean data) {
        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        String picName = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(picName);
        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(data.getInsertTime());
        accountTimeLl.setVisibility(View.VISIBLE);
        accountTimeTv.setText(data.getRecordtime());
        expensetypeNameLl.setVisibility(View.VISIBLE);
        // The expense-type row label becomes 支付方式 (payment method) for this kind.
        payWayTv.setText("支付方式");
        expensetypeNameTv.setText(data.getExpensetypeName());
        happyKemuLl.setVisibility(View.VISIBLE);
        happyKemuTv.setText(data.getFinanceSubjectName());
        // The shared detail link is relabelled 图片查看 (view pictures).
        mingxiTv.setText("图片查看");
        amountMoneyLl.setVisibility(View.VISIBLE);
        moneyCountTv.setText("报账金额");
        amountMoneyEt.setText(data.getAmount());
        // amount starts as the loaded value, so an agree without an edit sends the original
        // amount.
        amount = amountMoneyEt.getText().toString();
        // Edit toggle, pending mode only: with the label "修改" a tap enables the field and raises
        // the keyboard, with the label "确定" a tap validates and locks it.
        if (isWaitState) {
            Common.setPricePoint(amountMoneyEt);
            alterAmountTv.setVisibility(View.VISIBLE);
            alterAmountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Entering edit: enable, focus, put the cursor at the end and toggle the
                    // keyboard, then show the red confirm label.
                    if (alterAmountTv.getText().toString().equals("修改")) {
                        amountMoneyEt.setEnabled(true);
                        amountMoneyEt.requestFocus();
                        amountMoneyEt.setCursorVisible(true);
                        amountMoneyEt.setSelection(amountMoneyEt.getText().toString().length());// 将光标移至文字末尾
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterAmountTv.setText("确定");
                        alterAmountTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // Confirming with empty text keeps the field open and prompts for an
                        // amount.
                        if (EmptyUtils.isEmpty(amountMoneyEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的报账金额");
                            return;
                        } else{
                            // The value is rewritten through Double, so "12" becomes "12.0" and
                            // "1e2" becomes "100.0"; text Double cannot parse keeps the field open
                            // with a format prompt.
                            if (isDouble(amountMoneyEt.getText().toString())) {
                                double value = Double.parseDouble(amountMoneyEt.getText().toString());
                                amountMoneyEt.setText(value + "");
                            } else {
                                ToastUtils.showShort("报账金额格式不正确，请进行修改");
                                return;
                            }
                        }
                        // Only a valid value reaches here; the keyboard is hidden, the field
                        // locked and amount updated to the normalized text.
                        imm.hideSoftInputFromWindow(amountMoneyEt.getWindowToken(),0);
                        amountMoneyEt.setEnabled(false);
                        amount = amountMoneyEt.getText().toString();
                        alterAmountTv.setText("修改");
                        alterAmountTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }
        // Opens RemindInfoActivity in "detail" mode with the remark and the image URL list, cast
        // to Serializable so it fits the extra.
        mingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("remark", data.getRemark());
                intent.putExtra("data", (Serializable) data.getImgUrl());
                intent.putExtra("type", "detail");
                startActivity(intent);
            }
        });

        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        // aduitResult is set before the rejection check below reads it.
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }
        // The approver's own view shows the timeline; other viewers see it only when approvals
        // exist.
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        }
        // Applicant row at index 0, stamped with the submit time and state 3, then the finished
        // approvals.
        happyListBean.add(0, new HappyReportRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        happyListBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                // Pending approvers appended as state 4 rows.
                happyListBean.add(happyListBean.size(), new HappyReportRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4, data.getWaitAduitList().get(i).getAduitName()));
            }
        }
        // Placeholder row for the current user when no approvers are listed.
        if (happyListBean.size() == 1) {
            happyListBean.add(1, new HappyReportRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        // Rejected report: header with the edit action and the collected reasons.
        if (aduitResult == 2) {
            new TopMenuHeader(this).init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(happyListBean)) {
                for (int i = 0; i < happyListBean.size(); i++) {
                    if (2 == happyListBean.get(i).getState()) {
                        result = result + happyListBean.get(i).getAduitName() + ": " + happyListBean.get(i).getNoReason()
                                + "\n";
                    }
                }
            }
        }
        // Adapter gets the report timeline; the list is sized afterwards.
        happyListAdapter = new HappyListAdapter(context, happyListBean, id, startbyme, aduitResult, waitTime, waitAduit,aboutType);
        lvApporvaldetail.setAdapter(happyListAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Reimbursement-style report detail: report rows, a link that opens the whole record in
     * RemindInfoActivity with type "baozhang", a tap-to-expand address and the timeline. There are
     * no edit toggles for this kind.
     */
    public void getNowTimeReportSuccess(NowTimeReportRsBean.ResultBean.DataBean data) {
        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        String picName = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(picName);
        // eNumber comes from geteNumber (lower-case e) and is used for the decision, while the
        // number row shows the reimbursement number.
        eNumber = data.geteNumber();
        examineNum = data.getResiumNum();
        examineNumLl.setVisibility(View.VISIBLE);
        // The number row is relabelled 报销编号 and shows getResiumNum instead of eNumber.
        examineTextTv.setText("报销编号");
        examineNumTv.setText(examineNum);
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());   //节目名称
        buyCountLl.setVisibility(View.VISIBLE);
        // The buy-count row is reused as the report time row.
        buyCountLeftTv.setText("报账时间");
        buyCountEt.setText(data.getInsertTime());  //报账时间

        reportAddressLl.setVisibility(View.VISIBLE);
        reportAddressTv.setText(data.getAdress());   //报账地址

        expensetypeNameLl.setVisibility(View.VISIBLE);
        payWayTv.setText("支付方式");
        expensetypeNameTv.setText(data.getExpensetypeName());    //支付方式

        happyKemuLl.setVisibility(View.VISIBLE);
        happyKemuTv.setText(data.getFinanceSubjectName());    //科目名字
        mingxiTv.setText("图片查看");
        amountMoneyLl.setVisibility(View.VISIBLE);
        moneyCountTv.setText("报账金额");
        // The amount comes from getCount and is only displayed, not stored for the decision.
        amountMoneyEt.setText(data.getCount());
        ticketNumLl.setVisibility(View.VISIBLE);   //票据数量
        ticketNumTv.setText(data.getAccountNum());

        mingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("type", "baozhang");
                // The whole data bean goes into the extra; putExtra accepts such an object only as
                // Serializable or Parcelable.
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });

        // Show the full address in a dialog when it is cut off in the text view
        reportAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cut-off last line means the address did not fit, and only then is the dialog
                // built.
                int ellipsisCount = reportAddressTv.getLayout().getEllipsisCount(reportAddressTv.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, reportAddressTv.getText().toString(),
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.setTitle("报账地址").show();
                }
            }
        });
        // Overall result stored before the rejection check.
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }
        // Timeline visibility: approver's view always, other viewers only with approvals.
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        }
        // Copy recipients appended and the copy list resized.
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        // Applicant row first, then finished approvals from the server.
        nowTimeListBean.add(0, new NowTimeReportRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        nowTimeListBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                // Pending approvers appended as state 4 rows with the submit time.
                nowTimeListBean.add(nowTimeListBean.size(), new NowTimeReportRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4, data.getWaitAduitList().get(i).getAduitName()));
            }
        }
        // Placeholder pending row for the current user when no approvers exist.
        if (nowTimeListBean.size() == 1) {
            nowTimeListBean.add(1, new NowTimeReportRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        // Rejected report: header with the edit action and reason lines.
        if (aduitResult == 2) {
            new TopMenuHeader(this).init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(nowTimeListBean)) {
                for (int i = 0; i < nowTimeListBean.size(); i++) {
                    if (2 == nowTimeListBean.get(i).getState()) {
                        result = result + nowTimeListBean.get(i).getAduitName() + ": " + nowTimeListBean.get(i).getNoReason()
                                + "\n";
                    }
                }
            }
        }
        // Adapter and sizing for the report timeline.
        nowTimeListAdapter = new NowTimeListAdapter(context, nowTimeListBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(nowTimeListAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Subsidy detail with an amount that can be edited in pending mode; the confirmed value goes
     * to money, which is sent with the decision.
     */
    public void getSubsidyInfoSuccess(SubsidyRsBean.ResultBean.DataBean data) {

        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        String substring = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(substring);
        // The submit time is kept in a local because it fills both the time row and the applicant
        // timeline row.
        String insertTime = data.getInsertTime();
        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(data.getENumber());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(insertTime);
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());
        typeNameLl.setVisibility(View.VISIBLE);
        typeNameTv.setText(data.getTypeName());
        buzhuKemuLl.setVisibility(View.VISIBLE);
        buzhuKemuTv.setText(data.getFinanceSubjectName());
        amountLl.setVisibility(View.VISIBLE);
        amountEt.setText(data.getAmount());
        invoiceRemarkLl.setVisibility(View.VISIBLE);
        // Optional remark and address fall back to the 暂无 placeholder.
        if (EmptyUtils.isNotEmpty(data.getRemark())) {
            invoiceRemarkTv.setText(data.getRemark());
        } else {
            invoiceRemarkTv.setText(nothing);
        }
        carAddressLl.setVisibility(View.VISIBLE);

        if (EmptyUtils.isNotEmpty(data.getAddress())) {
            carAddressTv.setText(data.getAddress());
        } else {
            carAddressTv.setText(nothing);
        }

        // money starts as the loaded amount, so an unedited agree sends the original.
        money = amountEt.getText().toString();

        if (isWaitState) {    //点击进来是待审批
            Common.setPricePoint(amountEt);

            alterSubsidyTv.setVisibility(View.VISIBLE); //显示
            alterSubsidyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as the expense amount, written with two guard clauses: empty
                    // text and unparseable text each keep the field open.
                    if(alterSubsidyTv.getText().toString().equals("修改")){

                        amountEt.setEnabled(true);
                        amountEt.requestFocus();// 取得焦点
                        amountEt.setCursorVisible(true);//光标可见

                        amountEt.setSelection(amountEt.getText().toString().length());//设置光标的位置--末尾

                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                        alterSubsidyTv.setText("确定");   //显示确定
                        alterSubsidyTv.setTextColor(ContextCompat.getColor(context,R.color.booldred));

                    }else {

                        if(EmptyUtils.isEmpty(amountEt.getText().toString())){

                            ToastUtils.showShort("请输入修改后的补助金额");
                            return;
                        }

                        // Unparseable amount keeps the editor open with a format prompt.
                        if(!isDouble(amountEt.getText().toString())){
                            ToastUtils.showShort("补助金额格式不正确，请进行修改");
                            return;
                        }
                        // Normalized through Double, so "50" becomes "50.0" before being stored.
                        Double aDouble = Double.parseDouble(amountEt.getText().toString());
                        amountEt.setText(aDouble+"");
                        imm.hideSoftInputFromWindow(amountEt.getWindowToken(), 0);
                        amountEt.setEnabled(false);


                        money = amountEt.getText().toString(); //同意时金额

                        alterSubsidyTv.setText("修改");   //显示修改
                        alterSubsidyTv.setTextColor(ContextCompat.getColor(context,R.color.heavyblue));


                    }

                }
            });
        }

        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime(); //待审批时间
        }

        if (EmptyUtils.isNotEmpty(startbyme) || isCc) { //点击进来是审批已发起
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE); //显示审批列表
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        } else {
            lvApporvaldetail.setVisibility(View.VISIBLE); //显示审批列表
        }

        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        // Applicant row uses the local submit time; finished approvals follow.
        aduitListBeans.add(0, new SubsidyRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, proposer));
        aduitListBeans.addAll(data.getAduitList());

        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i <data.getWaitAduitList().size() ; i++) {
                // Pending approvers appended as state 4 rows.
                aduitListBeans.add(aduitListBeans.size(),
                        new SubsidyRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4,
                        data.getWaitAduitList().get(i).getAduitName()));
            }
        }

        // Placeholder pending row with the current user's name when no approvers are listed.
        if(aduitListBeans.size()==1){
            aduitListBeans.add(1, new SubsidyRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        // Rejected subsidy: header with the edit action and reason lines.
        if (aduitResult == 2) {
            new TopMenuHeader(this).init(true, staffName, topType).setListener(this);
            if(EmptyUtils.isNotEmpty(aduitListBeans)){
                for (int i = 0; i < aduitListBeans.size(); i++) {
                    if (2 == aduitListBeans.get(i).getState()) {
                        result = result + aduitListBeans.get(i).getAduitName() + ": " + aduitListBeans.get(i).getNoReason() + "\n";
                    }
                }
            }

        }

        // Adapter and sizing for the subsidy timeline.
        subsidyAduitListAdapter = new SubsidyAduitListAdapter(context, aduitListBeans, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(subsidyAduitListAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }

    /**
     * Work-assessment detail. Task, place, participants, completed quantity and team are mapped
     * onto shared rows; in pending mode three toggles edit the completed quantity (into amount),
     * the start-time field (into placename) and the team name (into teamname). An agree on this
     * kind goes through the scoring dialog in onViewClicked.
     */
    public void getWorkAssessInfoSuccess(WorkAssessInfoRsBean.ResultBean.DataBean data) {
        // A local staffName shadows the field here; the rejected header below uses this.staffName,
        // the title from the launching extra.
        String staffName=data.getStaffName();
        proposer=staffName;
        tvApprovaldetailName.setText(staffName);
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
        // The leave-type row is relabelled 任务名称 (task name).
        tvApprovaldetailTvleavetype.setText("任务名称");
        tvApprovaldetailLeavetype.setText(data.getTaskName());

        // 任务地点
        movewriteProAddressLl.setVisibility(View.VISIBLE);
        // Place falls back to 暂无 when empty.
        if(EmptyUtils.isNotEmpty(data.getPlaceName())){
            movewriteProAddressTv.setText(data.getPlaceName());
        }else{
            movewriteProAddressTv.setText(nothing);
        }


        // 参与人
        endTimeLl.setVisibility(View.VISIBLE);
        // The end-time row is relabelled 参与人 (participants) and falls back to 暂无.
        tvApprovaldetailTvendtime.setText("参与人");
        if (EmptyUtils.isNotEmpty(data.getParticipant())) {
            tvApprovaldetailEndtime.setText(data.getParticipant());
        } else {
            tvApprovaldetailEndtime.setText(nothing);
        }

        // 实际完成量
        overCountLl.setVisibility(View.VISIBLE);

        // The over-count row is relabelled 完成量 (completed quantity).
        overCountTv.setText("完成量");
        overCountEt.setText(data.getAmount());

        // 小组的名称
        teamNameLl.setVisibility(View.VISIBLE);

        // The team name is set once here with the placeholder fallback, then overwritten below by
        // its possibly truncated form when non-empty.
        if(EmptyUtils.isNotEmpty(data.getTeamName())){
            teamNameEt.setText(data.getTeamName());
        }else{
            teamNameEt.setText(nothing);
        }
        // teamname holds the raw response value; when empty the field keeps 暂无 while teamname
        // stays as received.
        teamname=data.getTeamName();
        // Read-only look: no cursor, focused and clickable so a tap can open the full-text dialog.
        teamNameEt.setCursorVisible(false);
        teamNameEt.requestFocus();
        teamNameEt.setClickable(true);
        if(EmptyUtils.isNotEmpty(teamname)){
            // Names longer than 11 characters show the first 11 plus "...": a 15-character name
            // shows 11 characters and the ellipsis, while teamname keeps all 15.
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


        // The completed quantity sent with the decision starts as the displayed text.
        amount=overCountEt.getText().toString();
        // placename starts from the displayed place, so a missing place goes out as 暂无 unless
        // edited.
        placename=movewriteProAddressTv.getText().toString();

        // The progress link opens the remark and images in RemindInfoActivity.
        jinduMingxiTv.setOnClickListener(new View.OnClickListener() {   // 表头进度的明细
            @Override
            public void onClick(View v) {
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("remark", data.getRemark());
                intent.putExtra("data", (Serializable) data.getImgUrl());
                intent.putExtra("type", "detail");
                startActivity(intent);
            }
        });

        // 修改实际完成量
        if (isWaitState){
            // The pending-only edit toggles start here.
            Common.setPricePoint(overCountEt);
            alterOverCountTv.setVisibility(View.VISIBLE);
            alterOverCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Completed-quantity toggle, same flow as the amount editors: a confirmed "8"
                    // is stored as "8.0" in amount.
                    if(alterOverCountTv.getText().toString().equals("修改")){
                        overCountEt.setEnabled(true);
                        overCountEt.requestFocus();
                        overCountEt.setCursorVisible(true);
                        overCountEt.setSelection(overCountEt.getText().toString().length());
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterOverCountTv.setText("确定");
                        alterOverCountTv.setTextColor(ContextCompat.getColor(context,R.color.booldred));
                    }else{
                        if(EmptyUtils.isEmpty(overCountEt.getText().toString())){
                            ToastUtils.showShort("请输入修改后的完成量");
                            return;
                        }
                        if (!isDouble(overCountEt.getText().toString())) {
                            ToastUtils.showShort("完成量格式不正确，请进行修改");
                            return;
                        }
                        Double da = Double.parseDouble(overCountEt.getText().toString());
                        overCountEt.setText("" + da);
                        imm.hideSoftInputFromWindow(overCountEt.getWindowToken(), 0);  // 隐藏软键盘
                        overCountEt.setEnabled(false);
                        amount=overCountEt.getText().toString();
                        alterOverCountTv.setText("修改");
                        alterOverCountTv.setTextColor(ContextCompat.getColor(context,R.color.heavyblue));
                    }
                }
            });
            // The start-time field has its own toggle, and the confirmed text is stored as
            // placename; only empty text is refused, with a prompt asking for the project address.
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
                        // placename takes the confirmed text as typed, without any format check.
                        placename=etApprovaldetailStarttime.getText().toString();
                        alterStarttimeTv.setText("修改");
                        alterStarttimeTv.setTextColor(ContextCompat.getColor(context,R.color.heavyblue));
                    }
                }
            });
            // Team-name toggle: entering edit puts the full teamname back into the field instead
            // of the truncated text, and makes the field non-clickable so taps do not open the
            // dialog.
            alterTeamNameTv.setVisibility(View.VISIBLE);
            alterTeamNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alterTeamNameTv.getText().toString().equals("修改")) {
                        teamNameEt.setClickable(false);
                        teamNameEt.setText(teamname);
                        teamNameEt.requestFocus();
                        teamNameEt.setCursorVisible(true);
                        teamNameEt.setSelection(teamNameEt.getText().toString().length());
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterTeamNameTv.setText("确定");
                        alterTeamNameTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // Empty team name is refused and the field stays open.
                        if (EmptyUtils.isEmpty(teamNameEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的小组名称");
                            return;
                        }
                        imm.hideSoftInputFromWindow(teamNameEt.getWindowToken(), 0);  // 隐藏软键盘
                        teamNameEt.setClickable(true);
                        // The full name is stored before the display is truncated again to 11
                        // characters plus "...".
                        teamname = teamNameEt.getText().toString();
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
        // Copy recipients appended and the copy list resized.
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);  // 抄送人的列表显示
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        // Overall result stored before the rejection check.
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }
        workListBean.add(0, new WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, staffName));
        workListBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty( data.getWaitAduitList())) {
            // Each pending approver is appended after the finished ones as a state 4 row.
            for (int i1 = 0; i1 < data.getWaitAduitList().size(); i1++) {
                // Every waiting approver is appended after the finished ones as a state 4 row.
                workListBean.add(workListBean.size(), new WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(),
                        4, data.getWaitAduitList().get(i1).getAduitName()));
            }
        }
        //还没有审批人时，以当前用户作为待审批人
        if (workListBean.size() == 1) {
            // When neither list has entries only the applicant row exists, so the current user is
            // added as pending.
            workListBean.add(1, new WorkAssessInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        //审批不通过，汇总拒绝原因
        if (aduitResult == 2) {
            // Rejected assessment: header built with the launching title and topType.
            new TopMenuHeader(this).init(true, this.staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(workListBean)) {
                for (int i = 0; i < workListBean.size(); i++) {
                    if (2 == workListBean.get(i).getState()) {
                        result = result + workListBean.get(i).getAduitName() + ": " + workListBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }
        // Adapter gets the assessment timeline and mode values.
        workAssessListAdapter = new WorkAssessListAdapter(context, workListBean, id, startbyme, aduitResult, waitTime, waitAduit,aboutType);
        lvApporvaldetail.setAdapter(workAssessListAdapter);

        //注意传参是你ListView对象
        setListViewHeightBasedOnChildren(lvApporvaldetail);


    }

    /**
     * Communication or event record detail: event type, address, remark, three extra identifiers,
     * an image link, a forward button for copied records and the timeline.
     */
    public void getEventsInfoSuccess(EventsInfoRsBean.ResultBean.DataBean data) {

        String staffName=data.getStaffName();
        proposer=staffName;
        tvApprovaldetailName.setText(staffName);
        String substring = staffName.substring(0, 1);
        tvApprovaldetailPicname.setText(substring);
        //获取到单据编号
        String insertTime = data.getInsertTime();
        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(data.getENumber());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        reportTimeLl.setVisibility(View.VISIBLE);
        reportTimeTv.setText(insertTime);
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());
        customerNameLl.setVisibility(View.VISIBLE);
        // The customer-name row is relabelled 沟通类型 (communication type).
        changgeLl.setText("沟通类型");
        customerNameTv.setText(data.getTypeName());
        addressLl.setVisibility(View.VISIBLE);
        addressTv.setText(data.getAdress());
        remarkLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(data.getRemark())){
            remarkTv.setText(data.getRemark());
        }else {
            remarkTv.setText(nothing);
        }

        yidongmingxiTv.setVisibility(View.VISIBLE);

        movewriteIdentificationOneLl.setVisibility(View.VISIBLE);
        movewriteIdentificationTwoLl.setVisibility(View.VISIBLE);
        movewriteIdentificationThreeLl.setVisibility(View.VISIBLE);

        // Each of the three identifier rows falls back to 暂无 independently.
        if (EmptyUtils.isNotEmpty(data.getOtherone())){
            movewriteIdentificationOneTv.setText(data.getOtherone());
        }else {
            movewriteIdentificationOneTv.setText(nothing);
        }
        if (EmptyUtils.isNotEmpty(data.getOthertwo())){
            movewriteIdentificationTwoTv.setText(data.getOthertwo());
        }else {
            movewriteIdentificationTwoTv.setText(nothing);
        }
        if (EmptyUtils.isNotEmpty(data.getOtherthree())){
            movewriteIdentificationThreeTv.setText(data.getOtherthree());
        }else {
            movewriteIdentificationThreeTv.setText(nothing);
        }

        // Opens the remark and images in RemindInfoActivity.
        yidongmingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(context,RemindInfoActivity.class);
                intent.putExtra("remark",data.getRemark());
                intent.putExtra("data",(Serializable)data.getImgUrl());
                intent.putExtra("type","detail");
                startActivity(intent);
            }
        });

        // Timeline: approver's view always; other viewers only with finished or pending approvals.
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }else if (!EmptyUtils.isNotEmpty(data.getAduitList()) && !EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            lvApporvaldetail.setVisibility(View.GONE);
        }else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }

        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            // Forward is offered only when the record has copy recipients and the "state" extra
            // equals "0".
            if ("0".equals(isState)) {
                forwardTv.setVisibility(View.VISIBLE);
            }
            ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        // The listener is attached even when the button stays hidden; it is reachable only when
        // the button is shown, which requires a non-empty recipient list.
        forwardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String copyName="";
                // Joins recipient names with commas and drops the trailing comma: names A and B
                // give "A,B," and then "A,B".
                for(int i=0;i<data.getCcinfoList().size();i++){
                    copyName=copyName+data.getCcinfoList().get(i).getStaffName()+",";
                }
                String ccName=copyName.substring(0,copyName.length()-1);
                // ChooseCopyActivity receives the record id as text, the existing recipient names
                // and the copied-mode flag.
                intent = new Intent(context, ChooseCopyActivity.class);
                intent.putExtra("aboutId",id+"");
                intent.putExtra("ccName",ccName);
                intent.putExtra("isCc",isCc);
                startActivity(intent);
            }
        });
        aduitResult = data.getAduitResult();
        // Waiting time taken only when present.
        if (EmptyUtils.isNotEmpty(data.getWaitTime()))
            waitTime = data.getWaitTime();
        // Applicant row first with the local submit time, then finished approvals.
        eventsListBean.add(0,new EventsInfoRsBean.ResultBean.DataBean.AduitListBean("",insertTime,3,staffName));
        eventsListBean.addAll(data.getAduitList());
        // Pending approvers appended as state 4 rows.
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList()))
            for (int i=0;i<data.getWaitAduitList().size();i++)
                eventsListBean.add(eventsListBean.size(),
                        new EventsInfoRsBean.ResultBean.DataBean.AduitListBean("",data.getInsertTime(),4,data.getWaitAduitList().get(i).getAduitName()));
        // Placeholder pending row for the current user when no approvers are listed.
        if (eventsListBean.size()==1) {
            eventsListBean.add(1, new EventsInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        // Rejected event: header with the edit action, then the reason lines.
        if (aduitResult == 2) {
            new TopMenuHeader(this).init(true, this.staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(eventsListBean))
                for (int i = 0; i < eventsListBean.size(); i++)
                    if (2 == eventsListBean.get(i).getState())
                        result = result + eventsListBean.get(i).getAduitName() + ": " + eventsListBean.get(i).getNoReason() + "\n";

        }
        // Adapter and sizing for the event timeline.
        eventsListAdapter = new EventsListAdapter(context, eventsListBean,id,startbyme,aduitResult,waitTime,waitAduit,aboutType);
        lvApporvaldetail.setAdapter(eventsListAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Payment-request detail; in pending mode the amount row can be edited, and the confirmed
     * value is stored in applyaccount for the decision.
     */
    public void getPleaseMonetSuccess(PleaseMoneyRsBean.ResultBean.DataBean data) {
        String staffName= data.getStaffName();
        proposer=staffName;
        tvApprovaldetailName.setText(staffName);

        String substring = staffName.substring(0, 1);
        tvApprovaldetailPicname.setText(substring);
        //获取到单据编号
        String insertTime = data.getInsertTime();
        eNumber = data.getENumber();
        // Application number and record number are shown in separate rows.
        moneyApplyNumberLl.setVisibility(View.VISIBLE);
        moneyApplyNumberTv.setText(data.getApplyNumber());
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(data.getENumber());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(insertTime);
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());

        moneyResultLl.setVisibility(View.VISIBLE);
        moneyResultTv.setText(data.getApplyReason());

        moneyKemuLl.setVisibility(View.VISIBLE);
        moneyKemuTv.setText(data.getFinanceSubjectName());

        overCountLl.setVisibility(View.VISIBLE);
        // The over-count row is relabelled 金额 (amount).
        overCountTv.setText("金额");
        overCountEt.setText(data.getApplyAccount());

        moneyRemarkLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(data.getRemark())){
            moneyRemarkTv.setText(data.getRemark());
        }else {
            moneyRemarkTv.setText(nothing);
        }

        // applyaccount starts as the loaded amount.
        applyaccount =overCountEt.getText().toString();
        moneyMingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(context,RemindInfoActivity.class);
                intent.putExtra("remark",data.getRemark());
                intent.putExtra("data",(Serializable)data.getImgUrl());
                intent.putExtra("type","detail");
                startActivity(intent);
            }
        });

        if (isWaitState){
            // Pending-only amount toggle follows.
            Common.setPricePoint(overCountEt);
            alterOverCountTv.setVisibility(View.VISIBLE);
            alterOverCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entering edit: enable the field, focus it, move the cursor to the end and
                    // raise the keyboard.
                    if (alterOverCountTv.getText().toString().equals("修改")){
                        overCountEt.setEnabled(true);
                        overCountEt.requestFocus();
                        overCountEt.setCursorVisible(true);// 重新显示光标
                        overCountEt.setSelection(overCountEt.getText().toString().length());
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterOverCountTv.setText("确定");
                        alterOverCountTv.setTextColor(ContextCompat.getColor(context,R.color.booldred));
                    }else {
                        if (EmptyUtils.isEmpty(overCountEt.getText().toString())){
                            ToastUtils.showShort("请输入修改后的金额");
                            return;
                        }
                        // Unparseable text keeps the editor open with a format prompt.
                        if (!isDouble(overCountEt.getText().toString())){
                            ToastUtils.showShort("请款金额格式不正确，请进行修改");
                            return;
                        }
                        // Normalized through Double: "300" is stored as "300.0".
                        Double aDouble = Double.parseDouble(overCountEt.getText().toString());
                        overCountEt.setText(aDouble+"" );
                        imm.hideSoftInputFromWindow(overCountEt.getWindowToken(), 0);
                        overCountEt.setEnabled(false);
                        // The normalized amount replaces applyaccount.
                        applyaccount =overCountEt.getText().toString();
                        alterOverCountTv.setText("修改");
                        alterOverCountTv.setTextColor(ContextCompat.getColor(context,R.color.heavyblue));
                    }

                }
            });

        }


        // Timeline visibility: approver's view always, others only with approvals.
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }else if (!EmptyUtils.isNotEmpty(data.getAduitList()) && !EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            lvApporvaldetail.setVisibility(View.GONE);
        }else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }


        // Copy recipients appended and the copy list resized.
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        // Overall result stored before the rejection check.
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime()))
            waitTime = data.getWaitTime();
        // Applicant row first, then finished approvals.
        pleaseListBean.add(0,new PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean("",insertTime,3,staffName));
        pleaseListBean.addAll(data.getAduitList());
        // Pending approvers appended as state 4 rows.
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList()))
            for (int i=0;i<data.getWaitAduitList().size();i++)
                pleaseListBean.add(pleaseListBean.size(),
                        new PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean("",data.getInsertTime(),4,data.getWaitAduitList().get(i).getAduitName()));
        // Placeholder pending row when no approvers are listed.
        if (pleaseListBean.size()==1) {
            pleaseListBean.add(1, new PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        // Rejected request: header with the edit action and reason lines.
        if (aduitResult == 2) {
            new TopMenuHeader(this).init(true, this.staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(pleaseListBean))
                for (int i = 0; i < pleaseListBean.size(); i++)
                    if (2 == pleaseListBean.get(i).getState())
                        result = result + pleaseListBean.get(i).getAduitName() + ": " + pleaseListBean.get(i).getNoReason() + "\n";

        }
        // Adapter and sizing for the request timeline.
        pleaseMoneyListAdapter = new PleaseMoneyListAdapter(context, pleaseListBean,id,startbyme,aduitResult,waitTime,waitAduit,aboutType);
        lvApporvaldetail.setAdapter(pleaseMoneyListAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Fills the settlement detail views from the query result and builds the approval and copy lists.
     */
    public void getQueryAccountInfoSuccess(QueryAcountInfoRsBean.ResultBean.DataBean dataBean) {
        // The staff name must be non-empty for the avatar substring.
        proposer = dataBean.getStaffName();
        tvApprovaldetailName.setText(proposer);
        tvApprovaldetailPicname.setText(proposer.substring(0,1));


        String insertTime = dataBean.getInsertTime();
        eNumber = dataBean.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(dataBean.getENumber());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(dataBean.getDepartName());
        // The thing-name row is relabelled 项目编号 and shows the project number as text.
        thingNameLl.setVisibility(View.VISIBLE);
        thingNameLeftTv.setText("项目编号");
        thingNameEt.setText(dataBean.getProgramNumber()+"");
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(dataBean.getProgramName());
        endYearLl.setVisibility(View.VISIBLE);
        endYearTv.setText(dataBean.getCalYear());
        endTypeLl.setVisibility(View.VISIBLE);
        String calStatus = dataBean.getCalStatus();
        // Settlement mode code mapped to a label: A collective settlement, B pooled allocation, C
        // individual. Other codes are shown as received; equals is called on the code, so it must
        // not be null.
        if (calStatus.equals("A")) {
            calStatus = "集体结算";
        } else if (calStatus.equals("B")) {
            calStatus = "集结分配";
        } else if (calStatus.equals("C")) {
            calStatus = "个人直领";
        }
        endTypeTv.setText(calStatus);
        proTypeLl.setVisibility(View.VISIBLE);
        proTypeTv.setText(dataBean.getProgramType());
        // The staff-number row is filled but kept hidden.
        applyNumLl.setVisibility(View.GONE);
        applyNumTv.setText(dataBean.getStaffNumber() + "");
        settlementWokeloadLl.setVisibility(View.VISIBLE);
        settlementWokeloadTv.setText(dataBean.getWorkship());
        settlementUnitLl.setVisibility(View.VISIBLE);
        settlementUnitTv.setText(dataBean.getUnit());
        settlementDifficultyCoefficientLl.setVisibility(View.VISIBLE);
        settlementDifficultyCoefficientTv.setText(dataBean.getProgramRatio());
        settlementRatioLl.setVisibility(View.VISIBLE);
        settlementRatioTv.setText(dataBean.getWeight());
        settlementContractValueLl.setVisibility(View.VISIBLE);
        settlementContractValueTv.setText(dataBean.getContractCount());
        settlementExpenditureLl.setVisibility(View.VISIBLE);
        settlementExpenditureTv.setText(dataBean.getTaxCount());
        settlementBeginTimeLl.setVisibility(View.VISIBLE);
        // Begin time falls back to 暂无.
        if (!EmptyUtils.isNotEmpty(dataBean.getBegintime())) {
            settlementBeginTimeTv.setText(nothing);
        } else {
            settlementBeginTimeTv.setText(dataBean.getBegintime());
        }
        settlementEndTimeLl.setVisibility(View.VISIBLE);
        // The settlement end-time row shows the submit time.
        settlementEndTimeTv.setText(dataBean.getInsertTime());
        settlementSystemUnitPriceLl.setVisibility(View.VISIBLE);
        settlementSystemUnitPriceTv.setText(dataBean.getUnitprice());
        settlementReallyUnitPriceLl.setVisibility(View.VISIBLE);
        settlementReallyUnitPriceTv.setText(dataBean.getCalprice());
        settlementProjectScoreLl.setVisibility(View.VISIBLE);
        settlementProjectScoreTv.setText(dataBean.getProgramScore());
        settlementPersonScoreLl.setVisibility(View.VISIBLE);
        settlementPersonScoreTv.setText(dataBean.getSelfScore());
        settlementOutputValueLl.setVisibility(View.VISIBLE);
        if (!EmptyUtils.isNotEmpty(dataBean.getContractValue())) {
            settlementOutputValueTv.setText(nothing);
        } else{
            settlementOutputValueTv.setText(dataBean.getContractValue());
        }
        // The profit row is filled but kept hidden.
        settlementProfitLl.setVisibility(View.GONE);
        settlementProfitTv.setText(dataBean.getIncomePercent());
        settlementApportionmentExpensesLl.setVisibility(View.VISIBLE);
        if (!EmptyUtils.isNotEmpty(dataBean.getShareExpense())) {
            settlementApportionmentExpensesTv.setText(nothing);
        } else {
            settlementApportionmentExpensesTv.setText(dataBean.getShareExpense());
        }
        settlementEndAmountLl.setVisibility(View.VISIBLE);
        if (!EmptyUtils.isNotEmpty(dataBean.getCalBalance())) {
            settlementEndAmountTv.setText(nothing);
        } else {
            settlementEndAmountTv.setText(dataBean.getCalBalance());
        }
        endRemarkeLl.setVisibility(View.VISIBLE);
        // The remark uses the literal "暂无", the same text as the nothing field.
        endRemarkeTv.setText(EmptyUtils.isNotEmpty(dataBean.getRemark()) ? dataBean.getRemark(): "暂无");
        // Timeline visible for the approver's own view; otherwise only with approvals.
        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            if (EmptyUtils.isNotEmpty(dataBean.getAduitList()) || EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        } else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }

        // Copy recipients appended and the copy list resized.
        if (EmptyUtils.isNotEmpty(dataBean.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(dataBean.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        // Overall result stored before the rejection check.
        aduitResult = dataBean.getAduitResult();
        if (EmptyUtils.isNotEmpty(dataBean.getWaitTime())) {
            waitTime = dataBean.getWaitTime();
        }
        // The applicant goes first, followed by the finished and the pending approvers
        queryInfoRsBean.add(0, new QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, proposer));
        // Finished approvals follow the applicant row.
        queryInfoRsBean.addAll(dataBean.getAduitList());
        // Pending approvers appended as state 4 rows with the submit time.
        if (EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            for (int i = 0; i < dataBean.getWaitAduitList().size(); i++) {
                queryInfoRsBean.add(queryInfoRsBean.size(), new QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean("", dataBean.getInsertTime(), 4, dataBean.getWaitAduitList().get(i).getAduitName()));
            }
        }
        // Placeholder pending row for the current user when no approvers are listed.
        if (queryInfoRsBean.size() == 1) {
            queryInfoRsBean.add(1, new QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        if (aduitResult == 2) {
            // Rejected settlement: header with the edit action.
            new TopMenuHeader(ApprovalDetailActivity.this).init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(queryInfoRsBean)) {
                for (int i = 0; i < queryInfoRsBean.size(); i++) {
                    if (2 == queryInfoRsBean.get(i).getState()) {
                        result = result + queryInfoRsBean.get(i).getAduitName() + ": " + queryInfoRsBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }
        // Adapter gets the settlement timeline and mode values.
        queryAcoutAdapter = new QueryAcoutAdapter(context, queryInfoRsBean, id, startbyme, aduitResult,
                waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(queryAcoutAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Purchase detail with eight values sent with the decision. Long text values (goods name,
     * supplier, brand, specification) show 11 characters plus "..." and open a full-text dialog on
     * tap, while the full values are kept in fields; in pending mode each value has its own edit
     * toggle that copies the confirmed value into the decision fields.
     */
    public void getBuyApplyInfoSuccess(BuyApplyInfoRsBean.ResultBean.DataBean data) {
        //申请人
        String staffName = data.getStaffName();
        // The applicant name is stored for the decision and its first character becomes the
        // avatar.
        this.proposer = staffName;
        tvApprovaldetailName.setText(staffName);
        tvApprovaldetailPicname.setText(staffName.substring(0, 1));
        String insertTime = data.getInsertTime();
        this.eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(data.getENumber());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(insertTime);
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());
        undertakeDepartLl.setVisibility(View.VISIBLE);  //承办部门
        undertakeDepartTv.setText(data.getDepartName());
        thingNameLl.setVisibility(View.VISIBLE); //物品名称
        // The goods name is made read-only by a hidden cursor and TYPE_NULL input; the full value
        // stays in thingName.
        thingNameEt.setCursorVisible(false);
        this.thingName = data.getGoodsName();     //采购物品名称
        thingNameEt.setInputType(InputType.TYPE_NULL);
        if (EmptyUtils.isNotEmpty(thingName)) {
            // Longer than 11 characters: truncated text, clickable and focused so a tap opens the
            // dialog; otherwise full text, not clickable and unfocused.
            if (thingName.length() > 11) {
                thingNameEt.setText(thingName.substring(0, 11) + "...");
                thingNameEt.setClickable(true);
                thingNameEt.requestFocus();
            } else {
                thingNameEt.setText(thingName);
                thingNameEt.setClickable(false);
                thingNameEt.clearFocus();
            }
        }
        buyCountLl.setVisibility(View.VISIBLE);  //采购数量
        // The count is turned into text with + "".
        buyCountEt.setText(data.getCount() + "");
        reallyPriceLl.setVisibility(View.VISIBLE);  //实体店询价
        if (EmptyUtils.isNotEmpty(data.getStorePrice())) {
            reallyPriceEt.setText(data.getStorePrice());
        } else {
            // Missing prices are shown as hint text and leave the field empty, so the matching
            // decision value starts as "".
            reallyPriceEt.setHint(nothing);
        }
        intentPriceLl.setVisibility(View.VISIBLE);  //网络询价
        if (EmptyUtils.isNotEmpty(data.getNetworkPrice())) {
            intentPriceEt.setText(data.getNetworkPrice());
        } else {
            intentPriceEt.setHint(nothing);
        }
        adiviceBuyFromLl.setVisibility(View.VISIBLE);  //建议采购方
        adiviceBuyFromEt.setCursorVisible(false);   //关闭光标
        // Supplier follows the same truncation rule as the goods name and is read-only in both
        // cases.
        this.addviceBuyFrom = data.getPurchaser();    //建议采购方
        if (EmptyUtils.isNotEmpty(addviceBuyFrom)) {
            if (addviceBuyFrom.length() > 11) {
                adiviceBuyFromEt.setText(addviceBuyFrom.substring(0, 11) + "...");
                adiviceBuyFromEt.requestFocus();
                adiviceBuyFromEt.setInputType(InputType.TYPE_NULL);
                adiviceBuyFromEt.setClickable(true);
            } else {
                adiviceBuyFromEt.setText(addviceBuyFrom);
                adiviceBuyFromEt.clearFocus();
                adiviceBuyFromEt.setClickable(false);
                adiviceBuyFromEt.setInputType(InputType.TYPE_NULL);
            }
        } else {
            adiviceBuyFromEt.setHint(nothing);
        }
        adivicePriceLl.setVisibility(View.VISIBLE);  //建议采购价
        if (EmptyUtils.isNotEmpty(data.getPurchasingPrice())) {
            adivicePriceEt.setText(data.getPurchasingPrice());
        } else {
            adivicePriceEt.setHint(nothing);
        }
        adiviceBrandLl.setVisibility(View.VISIBLE);  //建议品牌
        // Brand field made read-only before its value is set.
        adiviceBrandEt.setCursorVisible(false);     //关闭光标
        adiviceBrandEt.setInputType(InputType.TYPE_NULL);
        this.addviceBrand = data.getBrand();
        if (EmptyUtils.isNotEmpty(addviceBrand)) {
            if (addviceBrand.length() > 11) {
                adiviceBrandEt.setText(addviceBrand.substring(0, 11) + "...");
                adiviceBrandEt.requestFocus();
                adiviceBrandEt.setClickable(true);
            } else {
                adiviceBrandEt.setText(addviceBrand);
                adiviceBrandEt.clearFocus();
                adiviceBrandEt.setClickable(false);
            }
        } else {
            adiviceBrandEt.setHint(nothing);
        }
        goodsSpecificationLl.setVisibility(View.VISIBLE);  //物品规格
        goodsSpecificationEt.setCursorVisible(false);   //关闭光标
        this.goodsSpecification = data.getSpecifications();
        // Specification field made read-only before its value is set.
        goodsSpecificationEt.setInputType(InputType.TYPE_NULL);
        if (EmptyUtils.isNotEmpty(goodsSpecification)) {
            if (goodsSpecification.length() > 11) {
                goodsSpecificationEt.setText(goodsSpecification.substring(0, 11) + "...");
                goodsSpecificationEt.requestFocus();
                goodsSpecificationEt.setClickable(true);
            } else {
                goodsSpecificationEt.setText(goodsSpecification);
                goodsSpecificationEt.clearFocus();
                goodsSpecificationEt.setClickable(false);
            }
        } else {
            goodsSpecificationEt.setHint(nothing);
        }
        describeLl.setVisibility(View.VISIBLE);  //说明
        if (EmptyUtils.isNotEmpty(data.getDescr())) {
            describeTv.setText(data.getDescr());
        } else {
            describeTv.setText(nothing);
        }

        // Decision values: text values come from the full strings, numeric ones from the field
        // text, so a missing price starts as "".
        this.goodsname = thingName;                       //物品名称
        this.count = buyCountEt.getText().toString();      //采购数量
        this.storeprice = reallyPriceEt.getText().toString();         //实体店询价
        this.networkprice = intentPriceEt.getText().toString();       //网络询价
        this.purchaser = addviceBuyFrom;                   //建议采购方
        this.purchasingprice = adivicePriceEt.getText().toString();   //建议采购价
        this.brand = addviceBrand;                         //建议品牌
        this.specifications = goodsSpecification;          //物品规格

        //物品名称 修改
        if (isWaitState) {
            // Goods-name toggle, pending mode only.
            alterThingNameTv.setVisibility(View.VISIBLE);
            alterThingNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterThingNameTv.getText().toString().equals("修改")) {
                        //置可用
                        thingNameEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        // Entering edit puts the full name back and switches to text input so
                        // typing works; the field is made non-clickable so taps do not open the
                        // dialog.
                        thingNameEt.setText(thingName);
                        thingNameEt.requestFocus();
                        thingNameEt.setCursorVisible(true);
                        thingNameEt.setClickable(false);
                        //获取输入光标焦点
                        thingNameEt.setSelection((thingNameEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterThingNameTv.setText("确定");
                        alterThingNameTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // Confirming: empty text is refused; otherwise the full text is stored and
                        // redisplayed truncated when over 11 characters.
                        if (EmptyUtils.isEmpty(thingNameEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的物品名称");
                            return;
                        } else {
                            //获取EditText内容
                            thingName = thingNameEt.getText().toString();
                            // A confirmed name over 11 characters stays clickable so its full text
                            // can still be opened.
                            if (thingName.length() > 11) {
                                thingNameEt.setText(thingName.substring(0, 11) + "...");
                                thingNameEt.setClickable(true);
                            } else {
                                thingNameEt.setText(thingName);
                                thingNameEt.setClickable(false);
                            }
                        }
                        // Back to read-only with TYPE_NULL input and no cursor; goodsname takes
                        // the full confirmed name.
                        imm.hideSoftInputFromWindow(thingNameEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        thingNameEt.setInputType(InputType.TYPE_NULL);
                        thingNameEt.setCursorVisible(false);
                        thingNameEt.requestFocus();
                        goodsname = thingName; //物品名称
                        alterThingNameTv.setText("修改");
                        alterThingNameTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //采购数量 修改
        if (isWaitState) {
            // Count toggle, pending mode only: a confirmed "5" is stored as "5.0".
            Common.setPricePoint(buyCountEt);
            alterBuyCountTv.setVisibility(View.VISIBLE);
            alterBuyCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterBuyCountTv.getText().toString().equals("修改")) {
                        //置可用
                        buyCountEt.setEnabled(true);
                        buyCountEt.requestFocus();
                        buyCountEt.setCursorVisible(true);
                        //获取输入光标焦点
                        buyCountEt.setSelection((buyCountEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterBuyCountTv.setText("确定");
                        alterBuyCountTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // Empty count is refused and the editor stays open.
                        if (EmptyUtils.isEmpty(buyCountEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的采购数量");
                            return;
                        } else {
                            if (isDouble(buyCountEt.getText().toString())) {
                                // Normalized through Double before being written back to the
                                // field.
                                double price = Double.parseDouble(buyCountEt.getText().toString());
                                buyCountEt.setText(price + "");
                            } else {
                                ToastUtils.showShort("采购数量格式不正确，请进行修改");
                                return;
                            }
                        }
                        imm.hideSoftInputFromWindow(buyCountEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        buyCountEt.setEnabled(false);
                        // count takes the normalized value.
                        count = buyCountEt.getText().toString(); //采购数量
                        alterBuyCountTv.setText("修改");
                        alterBuyCountTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //实体店询价 修改
        if (isWaitState) {
            // Store-price toggle with the same enable, validate and normalize flow.
            Common.setPricePoint(reallyPriceEt);
            alterReallyPriceTv.setVisibility(View.VISIBLE);
            alterReallyPriceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterReallyPriceTv.getText().toString().equals("修改")) {
                        //置可用
                        reallyPriceEt.setEnabled(true);
                        reallyPriceEt.requestFocus();
                        reallyPriceEt.setCursorVisible(true);
                        //获取输入光标焦点
                        reallyPriceEt.setSelection((reallyPriceEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterReallyPriceTv.setText("确定");
                        alterReallyPriceTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // Empty store price is refused.
                        if (EmptyUtils.isEmpty(reallyPriceEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的实体店询价");
                            return;
                        } else {
                            // Parsed and rewritten, so "99" becomes "99.0".
                            if (isDouble(reallyPriceEt.getText().toString())) {
                                double price = Double.parseDouble(reallyPriceEt.getText().toString());
                                reallyPriceEt.setText(price + "");
                            } else {
                                ToastUtils.showShort("实体店询价格式不正确，请进行修改");
                                return;
                            }
                        }
                        imm.hideSoftInputFromWindow(reallyPriceEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        reallyPriceEt.setEnabled(false);
                        // storeprice takes the normalized value.
                        storeprice = reallyPriceEt.getText().toString();         //实体店询价
                        alterReallyPriceTv.setText("修改");
                        alterReallyPriceTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //网络询价 修改
        if (isWaitState) {
            // Network-price toggle with the same flow.
            Common.setPricePoint(intentPriceEt);
            alterIntentPriceTv.setVisibility(View.VISIBLE);
            alterIntentPriceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterIntentPriceTv.getText().toString().equals("修改")) {
                        //置可用
                        intentPriceEt.setEnabled(true);
                        intentPriceEt.requestFocus();
                        intentPriceEt.setCursorVisible(true);
                        //获取输入光标焦点
                        intentPriceEt.setSelection((intentPriceEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterIntentPriceTv.setText("确定");
                        alterIntentPriceTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // Empty network price is refused.
                        if (EmptyUtils.isEmpty(intentPriceEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的网络询价");
                            return;
                        } else {
                            // Parsed and rewritten through Double.
                            if (isDouble(intentPriceEt.getText().toString())) {
                                double price = Double.parseDouble(intentPriceEt.getText().toString());
                                intentPriceEt.setText(price + "");
                            } else {
                                ToastUtils.showShort("网络询价格式不正确，请进行修改");
                                return;
                            }
                        }
                        imm.hideSoftInputFromWindow(intentPriceEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        intentPriceEt.setEnabled(false);
                        // networkprice takes the normalized value.
                        networkprice = intentPriceEt.getText().toString();               //网络询价
                        alterIntentPriceTv.setText("修改");
                        alterIntentPriceTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //建议采购方 修改
        if (isWaitState) {
            // Suggested-supplier toggle, pending mode only.
            alterAdviceBuyTv.setVisibility(View.VISIBLE);
            alterAdviceBuyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterAdviceBuyTv.getText().toString().equals("修改")) {
                        //置可用
                        adiviceBuyFromEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        // Entering edit restores the full supplier and switches to text input; the
                        // field stops being clickable while it is edited.
                        adiviceBuyFromEt.setText(addviceBuyFrom);
                        adiviceBuyFromEt.requestFocus();
                        adiviceBuyFromEt.setCursorVisible(true);
                        adiviceBuyFromEt.setClickable(false);
                        //获取输入光标焦点
                        adiviceBuyFromEt.setSelection((adiviceBuyFromEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterAdviceBuyTv.setText("确定");
                        alterAdviceBuyTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // Empty supplier is refused; otherwise the full text is stored and
                        // redisplayed truncated.
                        if (EmptyUtils.isEmpty(adiviceBuyFromEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的建议采购方");
                            return;
                        } else {
                            //获取EditText的值
                            addviceBuyFrom = adiviceBuyFromEt.getText().toString();
                            if (addviceBuyFrom.length() > 11) {
                                adiviceBuyFromEt.setText(addviceBuyFrom.substring(0, 11) + "...");
                            } else {
                                adiviceBuyFromEt.setText(addviceBuyFrom);
                            }
                            // Keyboard hidden and the field returned to read-only with TYPE_NULL
                            // and no cursor.
                            imm.hideSoftInputFromWindow(adiviceBuyFromEt.getWindowToken(), 0); //隐藏键盘
                            //输入完之后设置不可编辑
                            adiviceBuyFromEt.setInputType(InputType.TYPE_NULL);
                            adiviceBuyFromEt.setCursorVisible(false);
                            adiviceBuyFromEt.requestFocus();
                            adiviceBuyFromEt.setClickable(true);
                            adiviceBuyFromEt.setInputType(InputType.TYPE_NULL);
                            // purchaser is updated only in the valid branch, together with the
                            // label reset.
                            purchaser = addviceBuyFrom;   //建议采购方
                            alterAdviceBuyTv.setText("修改");
                            alterAdviceBuyTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                        }

                    }
                }
            });
        }

        //建议采购价 修改
        if (isWaitState) {
            // Suggested-price toggle with the numeric enable, validate and normalize flow.
            Common.setPricePoint(adivicePriceEt);
            alterAdivicePriceTv.setVisibility(View.VISIBLE);
            alterAdivicePriceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterAdivicePriceTv.getText().toString().equals("修改")) {
                        //置可用
                        adivicePriceEt.setEnabled(true);
                        adivicePriceEt.requestFocus();
                        adivicePriceEt.setCursorVisible(true);
                        //获取输入光标焦点
                        adivicePriceEt.setSelection((adivicePriceEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterAdivicePriceTv.setText("确定");
                        alterAdivicePriceTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // Empty suggested price is refused.
                        if (EmptyUtils.isEmpty(adivicePriceEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的建议购买价");
                            return;
                        } else {
                            // Parsed and rewritten through Double.
                            if (isDouble(adivicePriceEt.getText().toString())) {
                                double price = Double.parseDouble(adivicePriceEt.getText().toString());
                                adivicePriceEt.setText(price + "");
                            } else {
                                ToastUtils.showShort("建议购买价格式不正确，请进行修改");
                                return;
                            }
                        }
                        imm.hideSoftInputFromWindow(adivicePriceEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        adivicePriceEt.setEnabled(false);
                        // purchasingprice takes the normalized value.
                        purchasingprice = adivicePriceEt.getText().toString();   //建议采购价
                        alterAdivicePriceTv.setText("修改");
                        alterAdivicePriceTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //建议品牌 修改
        if (isWaitState) {
            // Suggested-brand toggle, pending mode only.
            alterAdiviceBrandTv.setVisibility(View.VISIBLE);
            alterAdiviceBrandTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterAdiviceBrandTv.getText().toString().equals("修改")) {
                        //置可用
                        adiviceBrandEt.setText(addviceBrand);
                        // Entering edit restores the full brand and switches to text input.
                        adiviceBrandEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        adiviceBrandEt.requestFocus();
                        adiviceBrandEt.setCursorVisible(true);
                        adiviceBrandEt.setClickable(false);
                        //获取输入光标焦点
                        adiviceBrandEt.setSelection((adiviceBrandEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterAdiviceBrandTv.setText("确定");
                        alterAdiviceBrandTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(adiviceBrandEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的建议品牌");
                            return;
                        } else {
                            // The full brand is stored before the display is truncated to 11
                            // characters plus "...".
                            addviceBrand = adiviceBrandEt.getText().toString();
                            if (addviceBrand.length() > 11) {
                                adiviceBrandEt.setText(addviceBrand.substring(0, 11) + "...");
                            } else {
                                adiviceBrandEt.setText(addviceBrand);
                            }
                        }
                        // Keyboard hidden; the field loses its cursor and becomes clickable again
                        // for the dialog.
                        imm.hideSoftInputFromWindow(adiviceBrandEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        adiviceBrandEt.setCursorVisible(false);
                        adiviceBrandEt.requestFocus();
                        adiviceBrandEt.setClickable(true);
                        // brand takes the full confirmed value.
                        brand = addviceBrand;   //建议品牌
                        alterAdiviceBrandTv.setText("修改");
                        alterAdiviceBrandTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //物品规格，待审核页面才能修改
        //物品规格 修改
        if (isWaitState) {
            // Specification toggle, pending mode only.
            alterGoodsSpecificationTv.setVisibility(View.VISIBLE);
            alterGoodsSpecificationTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterGoodsSpecificationTv.getText().toString().equals("修改")) {
                        //置可用
                        goodsSpecificationEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        // Entering edit restores the full specification text.
                        goodsSpecificationEt.setText(goodsSpecification);
                        goodsSpecificationEt.requestFocus();
                        goodsSpecificationEt.setCursorVisible(true);
                        goodsSpecificationEt.setClickable(false);
                        //获取输入光标焦点
                        goodsSpecificationEt.setSelection((goodsSpecificationEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterGoodsSpecificationTv.setText("确定");
                        alterGoodsSpecificationTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(goodsSpecificationEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的物品规格");
                            return;
                        } else {
                            // The full specification is stored before the display is truncated.
                            goodsSpecification = goodsSpecificationEt.getText().toString();
                            if (goodsSpecification.length() > 11) {
                                goodsSpecificationEt.setText(goodsSpecification.substring(0, 11) + "...");
                            } else {
                                goodsSpecificationEt.setText(goodsSpecification);
                            }
                        }
                        imm.hideSoftInputFromWindow(goodsSpecificationEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        goodsSpecificationEt.setCursorVisible(false);
                        goodsSpecificationEt.requestFocus();
                        goodsSpecificationEt.setClickable(true);
                        // specifications takes the full confirmed value.
                        specifications = goodsSpecification;   //物品规格
                        alterGoodsSpecificationTv.setText("修改");
                        alterGoodsSpecificationTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }
        //审核列表：无审核记录且无待审记录时隐藏
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            // Timeline visible for the approver's own view; otherwise only with approvals.
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            // Started-by-me and copied viewers see it only when finished or pending approvals
            // exist.
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        }
        // Copy recipients appended and the copy list resized.
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);             //抄送候选人
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        aduitResult = data.getAduitResult(); //审核结果 2：否决
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();                     //等待审核总时间
        }
        // Applicant row first with the local submit time, then finished approvals.
        buyApplyListBean.add(0, new BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, staffName));
        buyApplyListBean.addAll(data.getAduitList());
        //等待审核
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                // Each pending entry is read through the wait-list bean type the response
                // declares, and only its approver name is used.
                HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean waitAduitListBean = data.getWaitAduitList().get(i);
                this.buyApplyListBean.add(buyApplyListBean.size(), new BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4, waitAduitListBean.getAduitName()));
            }
        }
        //审核人在待审核里增加一个待审，无同意时间
        if (buyApplyListBean.size() == 1) {
            // Placeholder pending row for the current user when no approvers are listed.
            buyApplyListBean.add(1, new BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        //title 吸顶
        if (aduitResult == 2) {
            // Rejected purchase: header built with the launching title and topType.
            new TopMenuHeader(ApprovalDetailActivity.this).init(true, this.staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(this.buyApplyListBean)) {
                for (int i = 0; i < buyApplyListBean.size(); i++) {
                    if (2 == buyApplyListBean.get(i).getState()) {
                        result = result + buyApplyListBean.get(i).getAduitName() + ": " + buyApplyListBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }
        // Adapter and sizing for the purchase timeline.
        buyApplyListAdapter = new BuyApplyListAdapter(context, buyApplyListBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(buyApplyListAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Invoice-application detail; in pending mode the special-ticket text (into applyreason) and
     * the requested amount (into applyaccount) can be edited.
     */
    public void getInvoiceApplyInfoSuccess(final InvoiceApplyInfoRsBean.ResultBean.DataBean dataBean) {
        proposer = dataBean.getStaffName();
        tvApprovaldetailName.setText(proposer);
        tvApprovaldetailPicname.setText(proposer.substring(0, 1));

        String insertTime = dataBean.getInsertTime();
        eNumber = dataBean.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(dataBean.getENumber());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(insertTime);
        fundsNumberLl.setVisibility(View.VISIBLE);
        fundsNumberTv.setText(dataBean.getFundsNumber());
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(dataBean.getProgramName());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(dataBean.getDepartName());
        customerNameLl.setVisibility(View.VISIBLE);
        customerNameTv.setText(dataBean.getCustomerName());
        programTypeLl.setVisibility(View.VISIBLE);
        // The program-type row is relabelled 开票科目 (invoicing subject).
        leftProgramTypeTv.setText("开票科目");
        programTypeTv.setText(dataBean.getProgramType());
        contractTypeLl.setVisibility(View.VISIBLE);
        contractTypeTv.setText(dataBean.getContractType());
        applyReasonLl.setVisibility(View.VISIBLE);
        // Special-ticket field: read-only look with no cursor and TYPE_NULL input, but clickable
        // for the full-text dialog; appReason keeps the full text.
        applyReasonEt.setCursorVisible(false);
        applyReasonEt.requestFocus();
        applyReasonEt.setClickable(true);
        applyReasonEt.setInputType(InputType.TYPE_NULL);
        appReason = dataBean.getApplyReason();
        if (EmptyUtils.isNotEmpty(appReason)) {
            // Text over 11 characters shows its first 11 plus "..."; empty text shows the 暂无 hint.
            if (appReason.length() > 11) {
                applyReasonEt.setText(appReason.substring(0, 11) + "...");
            } else {
                applyReasonEt.setText(appReason);
            }
        } else {
            applyReasonEt.setHint(nothing);
        }
        applyAccountLl.setVisibility(View.VISIBLE);
        applyAccountEt.setText(dataBean.getApplyAccount());
        appliedLl.setVisibility(View.VISIBLE);
        appliedTv.setText(dataBean.getApplied());
        isAnchoredLl.setVisibility(View.VISIBLE);
        String anchored;
        // "1" means anchored: the row shows 是 and the rebate row appears with a 暂无 fallback; any
        // other value shows 否 and hides the rebate row.
        if ("1".equals(dataBean.getIsAnchored())) {
            anchored = "是";
            rebateLl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(dataBean.getRebate())) {
                rebateTv.setText(dataBean.getRebate());
            } else {
                rebateTv.setText(nothing);
            }
        } else {
            anchored = "否";
            rebateLl.setVisibility(View.GONE);
        }
        isAnchoredTv.setText(anchored);
        invoiceUnitLl.setVisibility(View.VISIBLE);
        invoiceUnitTv.setText(dataBean.getBelongCompanyName());
        invoiceContractAmountLl.setVisibility(View.VISIBLE);
        invoiceContractAmountTv.setText(dataBean.getContractAccount());
        invoiceAlmoneyAmountLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getReceiveAccount())) {
            invoiceAlmoneyAmountTv.setText(dataBean.getReceiveAccount());
        } else {
            invoiceAlmoneyAmountTv.setText(nothing);
        }

        invoiceRemarkLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getRemark())) {
            invoiceRemarkTv.setText(dataBean.getRemark());
        } else {
            invoiceRemarkTv.setText(nothing);
        }

        reserviceInfoLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getReceiveInfo())) {
            reserviceInfoTv.setText(dataBean.getReceiveInfo());
        } else {
            reserviceInfoTv.setText(nothing);
        }

        // Decision values start as the full special-ticket text and the displayed amount.
        applyreason = appReason;
        applyaccount = applyAccountEt.getText().toString();

        // Opens the remark and images in RemindInfoActivity.
        kaipiaoMingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("remark", dataBean.getRemark());
                intent.putExtra("data", (Serializable) dataBean.getImgUrl());
                intent.putExtra("type", "detail");
                startActivity(intent);
            }
        });
        if (isWaitState) {
            alterReasonTv.setVisibility(View.VISIBLE);
            alterReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Entering edit restores the full text, switches to text input and enables the
                    // field.
                    if (alterReasonTv.getText().toString().equals("修改")) {
                        applyReasonEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        applyReasonEt.setText(appReason);
                        applyReasonEt.setEnabled(true);
                        applyReasonEt.requestFocus();
                        applyReasonEt.setCursorVisible(true);
                        applyReasonEt.setSelection(applyReasonEt.getText().toString().length());
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterReasonTv.setText("确定");
                        alterReasonTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {

                        // Empty text is refused and the field stays open.
                        if (EmptyUtils.isEmpty(applyReasonEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的专票信息");
                            return;
                        }
                        // The full text is stored before the display is truncated to 11 characters
                        // plus "...".
                        appReason = applyReasonEt.getText().toString();
                        if (appReason.length() > 11) {
                            applyReasonEt.setText(appReason.substring(0, 11) + "...");
                        } else {
                            applyReasonEt.setText(appReason);
                        }
                        imm.hideSoftInputFromWindow(applyReasonEt.getWindowToken(), 0); //强制隐藏键盘
                        applyReasonEt.setEnabled(false);
                        // applyreason takes the full confirmed text.
                        applyreason = appReason;
                        alterReasonTv.setText("修改");
                        alterReasonTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }
        if (isWaitState) {

            // Amount toggle, pending mode only; its prompts reuse the expense-amount wording.
            Common.setPricePoint(applyAccountEt);
            alterAccountTv.setVisibility(View.VISIBLE);
            alterAccountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterAccountTv.getText().toString().equals("修改")) {
                        applyAccountEt.setEnabled(true);
                        applyAccountEt.requestFocus();
                        applyAccountEt.setCursorVisible(true);
                        applyAccountEt.setSelection(applyAccountEt.getText().toString().length());
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterAccountTv.setText("确定");
                        alterAccountTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // Empty amount is refused.
                        if (EmptyUtils.isEmpty(applyAccountEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的报账金额");
                            return;
                        }
                        // Parsed and rewritten, so "200" becomes "200.0"; unparseable text keeps
                        // the editor open.
                        if (isDouble(applyAccountEt.getText().toString())) {
                            double applyaccountDouble = Double.parseDouble(applyAccountEt.getText().toString());
                            applyAccountEt.setText(applyaccountDouble + "");
                        } else {
                            ToastUtils.showShort("报账金额格式不正确，请进行修改");
                            return;
                        }
                        imm.hideSoftInputFromWindow(applyAccountEt.getWindowToken(), 0); //强制隐藏键盘
                        applyAccountEt.setEnabled(false);
                        // applyaccount takes the normalized amount.
                        applyaccount = applyAccountEt.getText().toString();
                        alterAccountTv.setText("修改");
                        alterAccountTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }
        // Timeline restricted for started-by-me and copied viewers when no approvals exist.
        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            if (EmptyUtils.isNotEmpty(dataBean.getAduitList()) || EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        } else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }
        //抄送列表
        if (EmptyUtils.isNotEmpty(dataBean.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(dataBean.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        // Overall result stored before the rejection check.
        aduitResult = dataBean.getAduitResult();
        if (EmptyUtils.isNotEmpty(dataBean.getWaitTime())) {
            waitTime = dataBean.getWaitTime();
        }
        // Applicant row with the local submit time goes first.
        InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean proposerBean = new InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, proposer);
        invoiceListBean.add(0, proposerBean);
        invoiceListBean.addAll(dataBean.getAduitList());
        if (EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            // Pending approvers appended as state 4 rows after the finished approvals.
            for (int i = 0; i < dataBean.getWaitAduitList().size(); i++) {
                // Each pending entry uses the submit time as its time.
                InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean waitAuditeBean = new InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", dataBean.getInsertTime(), 4, dataBean.getWaitAduitList().get(i).getAduitName());
                invoiceListBean.add(invoiceListBean.size(), waitAuditeBean);
            }
        }

        // Placeholder pending row for the current user when no approvers are listed.
        if (invoiceListBean.size() == 1) {
            InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean WaitaAduitBean = new InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName);
            invoiceListBean.add(1, WaitaAduitBean);
        }

        // Rejected invoice: header with the edit action and reason lines.
        if (aduitResult == 2) {

            new TopMenuHeader(this).init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(invoiceListBean)) {
                for (int i = 0; i < invoiceListBean.size(); i++) {
                    if (2 == (invoiceListBean.get(i).getState())) {
                        result += invoiceListBean.get(i).getAduitName() + ": " + invoiceListBean.get(i).getNoReason() + "\n";

                    }
                }
            }
        }

        // Adapter and sizing for the invoice timeline.
        invoiceListAdapter = new InvoiceListAdapter(context, invoiceListBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(invoiceListAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Project-start registration detail, read-only: registrant, numbers, company, project,
     * departments, contract dates and amount, participants and work description, then the timeline
     * built with the registration time.
     */
    public void getStartAccountSuccess(StartAccountInfoRsBean.ResultBean.DataBean dataBean) {
        //姓名初始化并设置
        proposer = dataBean.getRegistrant();
        // The applicant here is the registrant.
        tvApprovaldetailName.setText(proposer);
        // Unlike most kinds, the avatar is set only for a non-empty name, so an empty registrant
        // does not throw.
        if (EmptyUtils.isNotEmpty(proposer)) {
            String substring = proposer.substring(0, 1);
            tvApprovaldetailPicname.setText(substring);
        }

        // The registration time fills the submit-time row and every timeline row that has a time.
        String time = dataBean.getRegisterTime();



        //审批编号
        eNumber = dataBean.geteNumber() + "";
        // eNumber is built with + "", so a null number becomes the text "null".
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);

        //申请承办部门
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(dataBean.getDepartName());

        //申请编号
        applyNumberLl.setVisibility(View.VISIBLE);
        // Application number shown as text.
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
        // The really-price row is relabelled 项目类型 (project type).
        reallyPriceLeftTv.setText("项目类型");
        reallyPriceEt.setText(dataBean.getProgramType());

        //项目经理
        intentPriceLl.setVisibility(View.VISIBLE);
        // The intent-price row is relabelled 项目经理 (project manager).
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
        // Contract begin and end dates fall back to 暂无.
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
        // Participant names are joined with commas, so participants Wang and Zhao show as
        // "Wang,Zhao"; an empty participant list shows 暂无.
        if (EmptyUtils.isNotEmpty(dataBean.getParticipant())) {
            String names="";
            String numbers="";

            for (int i = 0; i < dataBean.getParticipant().size(); i++) {

                names+=dataBean.getParticipant().get(i).getName()+",";
                numbers+=dataBean.getParticipant().get(i).getNumber()+",";
            }
            // The trailing comma left by the loop is dropped.
            paticipantnames = names.substring(0, names.length() - 1);
            // Participant numbers are joined the same way and kept in a local.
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

        // Timeline visible for the approver's own view; otherwise only with approvals.
        if (!EmptyUtils.isNotEmpty(startbyme) && !(isCc)) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else if (EmptyUtils.isNotEmpty(dataBean.getAduitList()) || EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            lvApporvaldetail.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(dataBean.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(dataBean.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        // Overall result stored before the rejection check.
        aduitResult = dataBean.getAduitResult();

        if (EmptyUtils.isNotEmpty(dataBean.getWaitTime())) waitTime = dataBean.getWaitTime();


        // Applicant row with the registration time, then the finished approvals.
        ApprovalDetailActivity.this.startInfoRsBean.add(0, new StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean("", time, 3, proposer));
        ApprovalDetailActivity.this.startInfoRsBean.addAll(dataBean.getAduitList());
        if (EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            for (int j = 0; j < dataBean.getWaitAduitList().size(); j++) {
                // Pending rows also carry the registration time.
                startInfoRsBean.add(startInfoRsBean.size(), new StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean("", time, 4, dataBean.getWaitAduitList().get(j).getAduitName()));
            }
        }

        // Placeholder pending row for the current user when no approvers are listed.
        if (startInfoRsBean.size() == 1) {
            startInfoRsBean.add(1, new StartAccountInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        // Rejected registration: header with the edit action and reason lines.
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

        // Adapter and sizing for the registration timeline.
        startAccountlistAdapter = new StartAccountlistAdapter(context, startInfoRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(startAccountlistAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }

    /**
     * Project settlement detail: applicant from getBRequestName, totals, days, finance level,
     * contract data, descriptions and remark, then the timeline using the registration time.
     */
    public void getEndAccountInfoSuccess(EndAccountsInfoRsBean.ResultBean.DataBean dataBean) {
        //姓名初始化并设置
        proposer = dataBean.getBRequestName();
        tvApprovaldetailName.setText(proposer);
        // Avatar set only for a non-empty name.
        if (EmptyUtils.isNotEmpty(proposer)){

            String substring = proposer.substring(0, 1);
            tvApprovaldetailPicname.setText(substring);}

        // Registration time used for the submit row and the timeline.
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
        // The thing-name row shows the project number, and the buy-count row below shows the
        // project name.
        thingNameLeftTv.setText("项目编号");
        thingNameEt.setText(dataBean.getNumber() + "");

        //项目名称
        buyCountLl.setVisibility(View.VISIBLE);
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
        // Contract number falls back to 暂无.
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

            // Project score falls back to 暂无.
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

        // Timeline visible for the approver's own view; otherwise only with approvals.
        if (!EmptyUtils.isNotEmpty(startbyme) && !(isCc)) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else if (EmptyUtils.isNotEmpty(dataBean.getAduitList()) || EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            lvApporvaldetail.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(dataBean.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(dataBean.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        aduitResult = dataBean.getAduitResult();

        if (EmptyUtils.isNotEmpty(dataBean.getWaitTime())) waitTime = dataBean.getWaitTime();


        // Applicant row with the registration time, then the finished approvals.
        endInfoRsBean.add(0, new EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean("", time, 3, proposer));
        endInfoRsBean.addAll(dataBean.getAduitList());
        if (EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            for (int j = 0; j < dataBean.getWaitAduitList().size(); j++) {
                // Pending rows carry the registration time.
                endInfoRsBean.add(endInfoRsBean.size(), new EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean("", time, 4, dataBean.getWaitAduitList().get(j).getAduitName()));
            }
        }

        // Placeholder pending row for the current user when no approvers are listed.
        if (endInfoRsBean.size() == 1) {
            endInfoRsBean.add(1, new EndAccountsInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        // Rejected settlement: header with the edit action and reason lines.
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

        // Adapter and sizing for the settlement timeline.
        endAccountsListAdapter = new EndAccountsListAdapter(context, endInfoRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(endAccountsListAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }


    /**
     * Vehicle borrow or return detail: vehicle rows, loan state, reason, mileage, cost, address,
     * remark, an image link and the timeline; the check-detail section follows the timeline's
     * visibility.
     */
    public void getBorrowCarInfoSuccess(final BorrowCarInfoRsBean.ResultBean.DataBean info) {
        proposer = info.getStaffName();
        tvApprovaldetailName.setText(proposer);
        // charAt(0) needs a non-empty name and gives the avatar character.
        char nam = proposer.charAt(0);
        tvApprovaldetailPicname.setText(nam + "");
        // The lend time fills the time row and the applicant and pending timeline rows.
        String time = info.getLendTime();
        eNumber = info.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(info.getDepartName());
        insertTimeLl.setVisibility(View.VISIBLE);
        // The submit-time row is relabelled 借调时间 (loan time).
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
        // Loan state 1 shows 还车 (return), 2 shows 借车 (borrow), any other value 其它 (other).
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
                intent.putExtra("data", (Serializable) info.getImgUrl());
                intent.putExtra("type", "detail");
                startActivity(intent);
            }
        });
        // The check-detail section is shown or hidden together with the timeline.
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
            checkDetailLl.setVisibility(View.VISIBLE);
        } else {
            if (EmptyUtils.isNotEmpty(info.getAduitList()) || EmptyUtils.isNotEmpty(info.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
                checkDetailLl.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
                checkDetailLl.setVisibility(View.GONE);
            }
        }

        // Copy recipients appended and the copy list resized.
        if (EmptyUtils.isNotEmpty(info.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(info.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvCopyDetail);//刷新布局
        }
        // Overall result stored for the adapter.
        aduitResult = info.getAduitResult();
        if (EmptyUtils.isNotEmpty(info.getWaitTime())) {
            waitTime = info.getWaitTime();
        }

        //处理数据
        BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean beanStart = new BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean
                ("", time, 3, proposer);
        // Applicant first, then finished approvals.
        borrowCarRsBean.add(0, beanStart);//添加第一个发起人
        borrowCarRsBean.addAll(info.getAduitList());//添加已审批人
        if (EmptyUtils.isNotEmpty(info.getWaitAduitList())) {//添加未审批人
            for (int i = 0; i < info.getWaitAduitList().size(); i++) {
                // Appending at the current size puts each pending approver at the end.
                int size = borrowCarRsBean.size();
                BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean bean
                        = new BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean(""
                        , time, 4, info.getWaitAduitList().get(i).getAduitName());
                borrowCarRsBean.add(size, bean);
            }
        }


        // Placeholder pending row for the current user when no approvers are listed.
        if (borrowCarRsBean.size() == 1) {//表示只有发起人
            BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean bean
                    = new BorrowCarInfoRsBean.ResultBean.DataBean.AduitListBean(""
                    , "", 4, aduitName);
            borrowCarRsBean.add(1, bean);
        }

        // Adapter and sizing for the vehicle timeline.
        borrowCarAdapter = new BorrowCarAdapter(context, borrowCarRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(borrowCarAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);//刷新布局
    }


    /**
     * Overtime detail filled into its own included block, then the timeline.
     */
    public void getOverTimeInfoSuccess(final OverTimeInfoRsBean.ResultBean.DataBean info) {
        proposer = info.getStaffName();
        tvApprovaldetailName.setText(proposer);
        char nam = proposer.charAt(0);
        tvApprovaldetailPicname.setText(nam + "");
        // The submit time is used for the applicant and pending timeline rows.
        String time = info.getInsertTime();
        eNumber = info.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(info.getDepartName());
        // The overtime block holds apply time, start, end, duration and reason.
        overTimeInclude.setVisibility(View.VISIBLE);
        ovtimeApplyTimeTv.setText(info.getInsertTime());//申请时间
        ovtimeBeginTimeTv.setText(info.getStartTime());//开始时间
        ovtimeEndTimeTv.setText(info.getEndTime());//结束时间
        // Duration comes from getExtraWorkTime_ms and is shown as received.
        ovtimeDurationTv.setText(info.getExtraWorkTime_ms());//时长
        ovtimeReasonTv.setText(info.getLeaveReason());//原因

        // Timeline visible for the approver's own view; otherwise only with approvals.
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
        aduitResult = info.getAduitResult();
        if (EmptyUtils.isNotEmpty(info.getWaitTime())) {
            waitTime = info.getWaitTime();
        }

        //处理数据
        OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean beanStart = new OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean
                ("", time, 3, proposer);
        // Applicant first, then finished approvals.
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

        // Placeholder pending row for the current user when no approvers are listed.
        if (overTimeRsBean.size() == 1) {//表示只有发起人
            OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean bean
                    = new OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean(""
                    , "", 4, aduitName);
            overTimeRsBean.add(1, bean);
        }
        // Rejected overtime: header with the edit action and reason lines.
        if (aduitResult == 2) {//有拒绝原因
            TopMenuHeader topMenuHeader = new TopMenuHeader(this);
            topMenuHeader.init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(overTimeRsBean)) {
                for (int i = 0; i < overTimeRsBean.size(); i++) {
                    if (2 == overTimeRsBean.get(i).getState()) {
                        result = result + overTimeRsBean.get(i).getAduitName() + ": " +
                                overTimeRsBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }

        // Adapter and sizing for the overtime timeline.
        overTimeAdapter = new OverTimeAdapter(context, overTimeRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(overTimeAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);//刷新布局
    }

    /**
     * Device loan detail in its own included block; the picture link appears only when the record
     * has images.
     */
    public void getBorrowDeviceInfoSuccess(final BorrowDeviceRsBean.ResultBean.DataBean info) {
        proposer = info.getStaffName();
        tvApprovaldetailName.setText(proposer);
        char nam = proposer.charAt(0);
        tvApprovaldetailPicname.setText(nam + "");
        // The lend time is used for the applicant and pending timeline rows.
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
        // The other-flag row shows the value from getMileage.
        borOtherFlagTv.setText(info.getMileage());
        borRemarkTv.setText(info.getRemark());
        // With no image URLs the picture link is hidden, though its listener is still attached
        // below.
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

        // Timeline and check-detail section visible for the approver's own view; otherwise only
        // with approvals.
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
        // Overall result stored before the rejection check.
        aduitResult = info.getAduitResult();
        // waitTime is filled from the lend time whenever it is present.
        if (EmptyUtils.isNotEmpty(info.getLendTime())) {
            waitTime = info.getLendTime();
        }

        //处理数据
        BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean beanStart = new BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean
                ("", time, 3, proposer);
        // Applicant first, then finished approvals.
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

        // Placeholder pending row for the current user when no approvers are listed.
        if (borrowDeviceRsBean.size() == 1) {//表示只有发起人
            BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean bean
                    = new BorrowDeviceRsBean.ResultBean.DataBean.AduitListBean(""
                    , "", 4, aduitName);
            borrowDeviceRsBean.add(1, bean);
        }
        if (aduitResult == 2) {//有拒绝原因
            TopMenuHeader topMenuHeader = new TopMenuHeader(this);
            // The rejected header is built with a null type, the same way as the first header in
            // initView.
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

        // Adapter and sizing for the device timeline.
        borrowDeviceAdapter = new BorrowDeviceAdapter(context,borrowDeviceRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(borrowDeviceAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);//刷新布局
    }

    /**
     * Loan of printed items or archives; kind picks the labels: "material" uses printed-item
     * labels, "fileName" archive labels, and any other value leaves the info list without an
     * adapter.
     */
    public void getBorrowMaterialInfoSuccess(MaterialRsBean.ResultBean.DataBean data, String kind) {

        String staffName = data.getStaffName();
        proposer = staffName;
        tvApprovaldetailName.setText(staffName);
        // substring needs a non-empty staff name.
        String tvname = staffName.substring(0, 1);
        tvApprovaldetailPicname.setText(tvname);
        // The lend time is used for the applicant and pending timeline rows.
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
        // The included info list is shown before its adapter is chosen.
        taskBookIncloudLl.setVisibility(View.VISIBLE);
        // The values array and each label array line up index by index, nine entries each, so row
        // i pairs label i with value i.
        List<TaskInClouldBean> taskInClouldList = new ArrayList<>();
        //印件编号/档案编号，印件名称/档案名称，借用人，借用人电话，借用公司，领受事由，其他标识，地址，备注
        String[] allStringList = new String[]{data.getPrintedNumber(), data.getPrintedName(), data.getLend_person(),
                data.getLend_tel(), data.getLend_companyName(), data.getLendReason(), data.getOtherFlag(), data.getAddress(),
                data.getRemark()};
        switch (kind) {
            case "material":
                String[] allStringList2 = new String[]{"印件编号", "印件名称", "借用人", "借用人电话",
                        "借用公司", "领受事由", "其他标识", "地址", "备注"};
                // Builds the nine printed-item rows.
                for (int i = 0; i < allStringList2.length; i++) {
                    taskInClouldList.add(i, new TaskInClouldBean(allStringList2[i], allStringList[i]));
                }
                // This adapter also receives the data bean.
                taskIncloudLv.setAdapter(new TaskInCloudAdapter(context, taskInClouldList, data));
                break;
            // Archive labels differ from the printed-item ones only in the first two entries.
            case "fileName":
                String[] allStringList3 = new String[]{"档案编号", "档案名称", "借用人", "借用人电话",
                        "借用公司", "领受事由", "其他标识", "地址", "备注"};
                for (int i = 0; i < allStringList3.length; i++) {
                    taskInClouldList.add(i, new TaskInClouldBean(allStringList3[i], allStringList[i]));
                }
                taskIncloudLv.setAdapter(new TaskInCloudAdapter(context, taskInClouldList, data));
                break;
        }

        // Started-by-me and copied viewers see the timeline and check section only when approvals
        // exist.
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
            // The approver's own view shows both the timeline and the check section.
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

        // Applicant row with the lend time, then finished approvals.
        materialRsBean.add(0, new MaterialRsBean.ResultBean.DataBean.AduitListBean("", now, 3, staffName));
        materialRsBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                // Pending approvers appended as state 4 rows with the lend time.
                materialRsBean.add(materialRsBean.size(), new MaterialRsBean.ResultBean.DataBean.AduitListBean("", now, 4, data.getWaitAduitList().get(i).getAduitName()));
            }
        }
        // Placeholder pending row for the current user when no approvers are listed.
        if (materialRsBean.size() == 1) {
            materialRsBean.add(1, new MaterialRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        // Adapter and sizing for the loan timeline.
        borrowMaterialAdapter = new BorrowMaterialAdapter(context, materialRsBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(borrowMaterialAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }

    /**
     * Task-book detail shown as label and value rows in the included list, followed by the
     * timeline.
     */
    public void getTaskInfoSuccess(TaskBookApprovalRsBean.ResultBean.DataBean data) {
        // The whole data bean is logged as JSON.
        LogUtils.e("任务书详情======" + new Gson().toJson(data));
        taskBookIncloudLl.setVisibility(View.VISIBLE);
        // "" + name turns a null name into the text "null", so the substring below still works and
        // shows "n".
        proposer = "" + data.getApplyPsnName();
        tvApprovaldetailName.setText(proposer);
        String tvname = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(tvname);
        // The submit time is used for the applicant and pending timeline rows.
        String now = data.getInsertTime();
        LogUtils.e("打印的任务书=======" + new Gson().toJson(data));
        eNumber = data.getENumber();
        List<TaskInClouldBean> taskInClouldList = new ArrayList<>();
        // 25 labels, matched one to one with the 25 values in the next array.
        String[] allStringList = new String[]{"审批编号", "所在部门", "项目编号", "项目名称",
                "任务名称", "申请部门", "申请人", "执行部门", "任务负责", "外协负责人", "外协负责人电话", "现场对接人", "现场对接人电话",
                "工程量", "单位", "结算方式", "单价", "开始时间", "结束时间", "执行标准", "执行地点", "任务内容", "任务要求", "提交成果", "备注"};
        // Several values use + "" so numbers and nulls become text; the order must stay in step
        // with the labels.
        String[] allStringList2 = new String[]{eNumber, data.getDepartName(), data.getProgramNumber() + "", data.getProgramName(),
                data.getTaskName(), data.getApplyDepName() + "", data.getApplyPsnName() + "", data.getExecuteDepartName() + "", data.getManagerName() + "",
                data.getWaiXiePsnNumber() + "", data.getWaiXiePsnPhone(), data.getXianChangPsnNumber() + "", data.getXianChangPsnPhone(),
                data.getEngineeringAmount(), data.getUnit(), data.getJieSuangType(), data.getUnitPrice() + "", data.getStartTime(), data.getEndTime(),
                data.getSpecsName(), data.getTaskAddress(), data.getTaskContent(), data.getTaskRequirement(), data.getTaskResult(), data.getRemark()};
        // Row i pairs label i with value i.
        for (int i = 0; i < allStringList.length; i++) {
            taskInClouldList.add(i, new TaskInClouldBean(allStringList[i], allStringList2[i]));
        }
        // This adapter is built without the data bean.
        taskIncloudLv.setAdapter(new TaskInCloudAdapter(context, taskInClouldList));
        // Started-by-me and copied viewers see the timeline and check section only when approvals
        // exist.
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

        // Applicant row first, then finished approvals.
        taskBookRsBean.add(0, new TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean("", now, 3, proposer));
        taskBookRsBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                taskBookRsBean.add(taskBookRsBean.size(), new TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean("", now, 4, data.getWaitAduitList().get(i).getAduitName()));
            }
        }
        // Placeholder pending row for the current user when no approvers are listed.
        if (taskBookRsBean.size() == 1) {
            taskBookRsBean.add(1, new TaskBookApprovalRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        //已拒绝的顶置原因
        if (aduitResult == 2) {
            // Rejected task book: header with the edit action and reason lines.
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
        // Adapter gets the task-book timeline and mode values.
        taskBookApprovalAdapter = new TaskBookApprovalAdapter(context, taskBookRsBean, id, startbyme, aduitResult,
                waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(taskBookApprovalAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }

    /**
     * Decision bar taps. An agree on a work assessment (type 6), and every opinion or refuse tap,
     * open AgreeDailogFragment behind the debounce; an agree on other kinds is posted at once.
     */
    @OnClick({R.id.refuse_tv, R.id.opinion_tv, R.id.agree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree_tv:
                // state is set before the dialog opens, so the dialog receives the intended
                // decision.
                state = 1;
                // Work assessments need a score, which comes from the dialog.
                if (aboutType == 6) {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    // Taps within 700 ms of the last accepted one are ignored.
                    if (currentTime - lastYesClickTime > MIN_CLICK_DELAY_TIME) {
                        lastYesClickTime = currentTime;
                        showAggreWindow();
                    }
                } else {
                    // Immediate agree: show progress, build ExamineAuditingParam from the values
                    // stored by the success callback and the edit toggles, and post it.
                    progressDialog.show();
                    // The current noReason and auditScore are sent as well, together with the
                    // user, company and applicant.
                    param = new ExamineAuditingParam(applyreason, specifications, brand, purchasingprice, purchaser, networkprice, storeprice, count
                            , goodsname, applyaccount, placename, teamname, money, amount, noReason, eNumber,
                            Common.uid, Common.cid, state, auditScore, proposer,Common.userName);
                    data = JsonUtils.serialize(param);
                    // Mode 0 is used for agrees; rejections from getDataListener and the refuse
                    // popup use mode 1.
                    getP().examineAuditing(data, 0);
                }
                break;

            case R.id.opinion_tv:
                // Opinion uses state 3 and shares the debounce clock with agree and refuse, so a
                // refuse tapped within 700 ms of an agree is dropped.
                state = 3;
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastYesClickTime > MIN_CLICK_DELAY_TIME) {
                    lastYesClickTime = currentTime;
                    showAggreWindow();
                }
                break;
            case R.id.refuse_tv:
                // Refuse uses state 2 and opens the same dialog.
                state = 2;
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastYesClickTime > MIN_CLICK_DELAY_TIME) {
                    lastYesClickTime = currentTime;
                    showAggreWindow();
                }
                break;
        }
    }

    /**
     * Parse check through Double.parseDouble: surrounding whitespace is trimmed and "1e3", "NaN"
     * and "Infinity" pass, while "", "1,5" and "abc" fail; a null string also fails because the
     * exception is caught.
     */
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

        // The dialog gets the type, intended state, current score and reason, and reports the
        // outcome through getDataListener.
        AgreeDailogFragment agreeDailogFragment = new AgreeDailogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("aboutType", aboutType);
        bundle.putInt("state", state);
        bundle.putInt("auditScore", auditScore);
        bundle.putString("noReason", noReason);
        agreeDailogFragment.setArguments(bundle);
        // Shown with the framework fragment manager under the tag "tag".
        agreeDailogFragment.show(getFragmentManager(), "tag");
    }


    /**
     * Outcome of AgreeDailogFragment. Score and reason are stored first, so they carry over into
     * the next dialog and later requests; state 1 posts an agree with mode 0, state 2 posts a
     * reject with mode 1, and other states send nothing here.
     */
    @Override
    public void getDataListener(int state, Integer auditScore, String noReason) {
        this.noReason = noReason;
        this.auditScore = auditScore;
        // The state comes from the dialog, not from the state field.
        if (state == 1) {
            progressDialog.show();
            param = new ExamineAuditingParam(applyreason, specifications, brand, purchasingprice, purchaser, networkprice, storeprice, count
                    , goodsname, applyaccount, placename, teamname, money, amount, noReason, eNumber, Common.uid,
                    Common.cid, state, auditScore, proposer, Common.userName);
            data = JsonUtils.serialize(param);
            // Agree from the dialog, with the score just returned.
            getP().examineAuditing(data, 0);
        } else if (state == 2) {
            progressDialog.show();
            param = new ExamineAuditingParam(applyreason, specifications, brand, purchasingprice, purchaser, networkprice, storeprice, count
                    , goodsname, applyaccount, placename, teamname, money, amount, noReason, eNumber, Common.uid,
                    Common.cid, state, auditScore, proposer, Common.userName);
            data = JsonUtils.serialize(param);
            // Reject from the dialog, with the reason just returned.
            getP().examineAuditing(data, 1);
        }

    }

    /**
     * Full-screen popup for typing a rejection reason; it is prefilled with the last noReason,
     * sets state to 2, and posts a reject with mode 1 once non-empty text is submitted.
     */
    private void showRefuseWindow() {
        final View view = LayoutInflater.from(context).inflate(R.layout.ppw_refuse_reson, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        View view2 = LayoutInflater.from(context).inflate(R.layout.activity_approval_detail, null);
        popupWindow.showAtLocation(view2, Gravity.BOTTOM, 0, 0);
        final EditText resonEt = (EditText) view.findViewById(R.id.reson_et);
        final Button button = (Button) view.findViewById(R.id.submit_bt);
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        titleTv.setText("审批意见");
        ImageView closeIv = (ImageView) view.findViewById(R.id.close_iv);
        // The last reason is shown again so it can be adjusted.
        if (EmptyUtils.isNotEmpty(noReason)){
            resonEt.setText(noReason);
        }
        // state is forced to 2 whatever it was before.
        state = 2;
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text replaces noReason before the empty check.
                noReason = resonEt.getText().toString();
                // Empty text shows a toast and sends nothing.
                if (TextUtils.isEmpty(noReason)) {
                    ToastUtils.showShort("请输入拒绝的理由");
                } else {
                    progressDialog.show();
                    param = new ExamineAuditingParam(applyreason,specifications,brand,purchasingprice, purchaser,networkprice,storeprice,count,goodsname,applyaccount,
                            placename, teamname,money,amount,noReason, eNumber,Common.uid,Common.cid,state,auditScore,proposer,Common.userName);
                    data = JsonUtils.serialize(param);
                    // Reject posted with mode 1.
                    getP().examineAuditing(data,1);
                }
            }
        });
    }
    /**
     * Popup for a free-text opinion; sends AddOpioionParam with user, company, opinion, type and
     * record id as strings through addOpinoin, and empty text only shows a toast.
     */
    public void showAdviceWindow(){
        final View view = LayoutInflater.from(context).inflate(R.layout.ppw_refuse_reson, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        View view2 = LayoutInflater.from(context).inflate(R.layout.activity_approval_detail, null);
        popupWindow.showAtLocation(view2, Gravity.BOTTOM, 0, 0);
        final EditText resonEt = (EditText) view.findViewById(R.id.reson_et);
        final Button button = (Button) view.findViewById(R.id.submit_bt);
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        titleTv.setText("请输入意见");
        ImageView closeIv = (ImageView) view.findViewById(R.id.close_iv);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String opinion = resonEt.getText().toString();
                // Only non-empty text is sent.
                if (EmptyUtils.isNotEmpty(opinion)){
                    progressDialog.show();
                    // Numbers are turned into strings with "" +.
                    AddOpioionParam param = new AddOpioionParam("" + uid ,"" + cid, opinion, ""+ aboutType,""+id);
                    String s = JsonUtils.serialize(param);
                    getP().addOpinoin(s);
                }else {
                    ToastUtils.showShort("请输入意见");
                }
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Closes with result code 8, the same code as the back paths.
     */
    public void finishNow(){
        setResult(8);
        finish();
    }

    /**
     * Hides the progress dialog started by a decision or opinion request.
     */
    public void stopShow(){
        progressDialog.dismiss();
    }
    /**
     * Spinner dialog that cannot be cancelled by a tap outside; the key listener cancels it on
     * back and returns true, consuming every key while it shows.
     */
    public void  createProgressDialog(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        progressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Back cancels the dialog itself, not the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }
    /**
     * 解决 scrollView 与ListView高度不能自适应冲突
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Nothing to size when there is no list.
        if (listView == null) {
            return;
        }
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // A list without an adapter has no rows to measure.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built through the adapter and measured with measure(0, 0), an unspecified
        // size, which gives its natural height.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Height is the row total plus one divider between each pair of rows: 3 rows of 120 px
        // with a 2 px divider give 360 + 4 = 364 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Creates the presenter with this activity's context; getP returns it for requests.
     */
    @Override
    public PApporvalDetail newP() {
        return new PApporvalDetail(context);
    }

    /**
     * Header back: sets result 8 and finishes.
     */
    @Override
    public void onBackClick() {
        setResult(8);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Result set before super.onBackPressed so the caller receives 8.
        setResult(8);
        super.onBackPressed();
        finish();
    }

    /**
     * Opens the edit screen matching aboutType, passing the record id and the collected rejection
     * reasons in result; the expense and project-settlement kinds add a "whitch" extra to pick the
     * form.
     */
    @Override
    public void onRightClick() {
        switch (aboutType) {
            case 1:
                intent = new Intent(context, LeaveApplyActivity.class);
                break;
            case 2:
                intent = new Intent(context, BusinessTravelActivity.class);
                break;
            case 3:
                intent = new Intent(context, ExpenseActivity.class);
                intent.putExtra("whitch", "happy");
                break;
            case 4:
                intent = new Intent(context, ExpenseActivity.class);
                intent.putExtra("whitch", "nowTime");
                break;
            case 5:
                intent = new Intent(context, SubsidyActivity.class);
                break;
            case 6:
                intent = new Intent(context, ProjectCheckActivity.class);
                break;
            case 7:
                intent = new Intent(context, MoveWriteActivity.class);
                break;
            case 8:
                //用款申请
                intent = new Intent(context, RequestMoneyApplyActivity.class);
                break;
            case 9:
                //物品平衡
                intent = new Intent(context, BalanceActivity.class);
                break;
            case 10:
                //采购
                intent = new Intent(context, BuyApplyActivity.class);
                break;
            case 11:
                //开票
                intent = new Intent(context, FaPiaoApply.class);
                break;
            case 12:
                //计划
                intent = new Intent(context, ApplyProgramActivity.class);
                break;
            case 13:
                intent = new Intent(context, ProjectApplyActivity.class);
                intent.putExtra("whitch", "end");
                break;
            case 15:
                intent = new Intent(context, OverTimeActivity.class);
                break;
            case 19:
                //开工报告
                intent = new Intent(context, TaskBookActivity.class);
                break;
            case 21:
                //回单确认
                 intent = new Intent(context, ReplySignActivity.class);
                break;
        }
        // The record id lets the edit screen load the same record.
        intent.putExtra("id", id);
        // result carries the "approver: reason" lines collected during loading.
        intent.putExtra("result",result);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout used for this screen; the refuse and opinion popups also inflate it as their anchor.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_detail;
    }
}
