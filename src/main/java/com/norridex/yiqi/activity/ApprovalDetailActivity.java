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

/**
 * Detail screen for one approval request. The XActivity type argument ties it to PApporvalDetail
 * as its presenter type. It also implements the header's bottom-click callback and the agree
 * dialog's listener, so this one instance answers both.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {

    /**
     * Every id below is a required binding. If the inflated layout lacks an id, ButterKnife throws
     * during binding, so a view removed from the layout needs its field removed too. Each field's
     * declared type must be the layout view's class or a superclass of it. This is why a
     * LinearLayout can sit behind an iv_ id. Bound fields must stay non-private and non-static
     * because the generated binder assigns them directly, and they read null until binding has
     * run.
     */
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    /**
     * Static, so every instance of this screen shares one slot. The object stored here stays
     * reachable until it is overwritten or set to null, even after that screen has finished.
     */
    public static ApprovalDetailActivity detailActivity;
    /**
     * Static, so the value outlives any single instance. A click on a newly opened detail screen
     * is measured against the last click recorded on an earlier one. Reads 0 before any click is
     * recorded.
     */
    private static long lastYesClickTime;
    /**
     * A separate timestamp from lastYesClickTime, so each of the two buttons keeps its own window.
     */
    private static long lastNoClickTime;
    /**
     * Minimum gap between two recorded clicks on the same button. As an int it widens to long when
     * set against the long timestamps. For example, clicks at 10000 and 10500 differ by 500, which
     * is under 700.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;

    private Intent intent;

    @BindView(R.id.et_approvaldetail_starttime)
    EditText etApprovaldetailStarttime;
    /**
     * Declared as TextView although the id starts with et_. The layout view may be a TextView or
     * any subclass such as EditText; any other class makes binding fail with ClassCastException.
     */
    @BindView(R.id.et_approvaldetail_whyleave)
    TextView etApprovaldetailWhyleave;
    @BindView(R.id.amount_et)
    EditText amountEt;
    @BindView(R.id.amount_ll)
    LinearLayout amountLl;
    @BindView(R.id.approvaldetail_tvleavetype_ll)
    LinearLayout approvaldetailTvleavetypeLl;
    /**
     * Null until assigned, like the other non-bound fields.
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
    /**
     * Declared as TextView despite the _ll id. The layout view must be a TextView or a subclass,
     * or binding fails with ClassCastException.
     */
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
    /**
     * TextView, not EditText like the other end_ inputs. This works with either a TextView or an
     * EditText in the layout, but code that needs EditText methods cannot use this field without a
     * cast.
     */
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
    /**
     * A second list on the screen, separate from lvApporvaldetail. Each ListView holds its own
     * adapter, so filling one never changes the other.
     */
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    private Bundle mBundle;
    private ApporvalDetailParam apporvalDetailParam;
    /**
     * id, aduitResult and aboutType are primitive ints that read 0 until assigned, so a 0 here
     * cannot be told apart from a value that was never set.
     */
    private int id;
    private int aduitResult;
    private int aboutType;
    /**
     * Boxed Integer, null until assigned. Any use where an int is expected unboxes it and throws
     * NullPointerException while it is still null.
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
     * Reads 0 until something assigns it.
     */
    private long currentTime;
    /**
     * All adapters start as null. Any call on one before it is assigned throws
     * NullPointerException.
     */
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
    /**
     * TextView despite the _ll in its id. The same type rule applies as for every bound field.
     */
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

}
