/*
 * Finds each view that ApprovalDetailActivity works with by resource id under one root view, casts
 * it to the widget class named in the call, and stores it in the matching activity field. Four of
 * those views also get a click listener that forwards to the activity's onViewClicked handlers.
 * The two-argument constructor does all of this in one pass, in source order, so the layout must
 * already be inflated and must contain every listed id. unbind reverses the work: it drops the
 * stored activity, nulls each field the constructor set, then detaches the four listeners. Expect
 * one construction, then at most one unbind.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyListView;

/**
 * Implements Unbinder, so code that holds only the Unbinder type can release the bindings later.
 * It never has to know about this concrete class or the activity's field list.
 */
public class ApprovalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. A null here is the "already cleared" marker
     * that makes a second unbind throw instead of silently nulling fields again.
     */
    private ApprovalDetailActivity target;

    /**
     * Holds the find_history_dialog_ll view. This field and the three below keep each click-bound
     * view reachable after unbind has nulled the activity's own field for it, so that the listener
     * can still be removed afterwards.
     */
    private View view2131296820;
    /**
     * Holds the agree_tv view set in the constructor; read again only in unbind, to detach its
     * listener.
     */
    private View view2131296319;
    /**
     * Holds the refuse_tv view set in the constructor; read again only in unbind, to detach its
     * listener.
     */
    private View view2131297522;
    /**
     * Holds the opinion_tv view set in the constructor; read again only in unbind, to detach its
     * listener.
     */
    private View view2131297366;

    /**
     * Searches the activity's whole window through its decor view. Call it only after
     * setContentView has placed the layout in the window. An earlier call finds none of the ids,
     * and the first required lookup throws IllegalStateException.
     */
    @UiThread
    public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target) {
        // Delegates, so both entry points share a single lookup sequence and a single set of
        // rules.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view that contains all the ids below, not only the decor view. target is
     * final because the anonymous click listeners created further down capture this parameter
     * directly, rather than reading this.target.
     */
    @UiThread
    public ApprovalDetailActivity_ViewBinding(final ApprovalDetailActivity target, View source) {
        // Assigned before any lookup. If a lookup throws, the exception leaves the constructor and
        // no binding object is returned, so nothing holds this half-filled state.
        this.target = target;

        // Reused scratch variable for the four click-bound lookups. Those need the uncast View
        // three times: to cast into the activity field, to store in a view field, and to attach a
        // listener.
        View view;
        // Each findRequiredViewAsType call searches source for the id and throws
        // IllegalStateException if it is absent. It also throws if the view found is not an
        // instance of the given class. The quoted string only builds the error message. Here the
        // back control must be a LinearLayout and the header-right control a RelativeLayout,
        // whatever their field prefixes suggest.
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        // Name, picture and approval-name rows at the top of the detail. tvApprovaldetailPicname
        // must be a TextView, while rlLvFgWaitapprovalPic must be a RelativeLayout.
        target.tvApprovaldetailPicname = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_picname, "field 'tvApprovaldetailPicname'", TextView.class);
        target.rlLvFgWaitapprovalPic = Utils.findRequiredViewAsType(source, R.id.rl_lv_fg_waitapproval_pic, "field 'rlLvFgWaitapprovalPic'", RelativeLayout.class);
        target.tvApprovaldetailName = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_name, "field 'tvApprovaldetailName'", TextView.class);
        target.tvApprovaldetailApporvalname = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_apporvalname, "field 'tvApprovaldetailApporvalname'", TextView.class);
        // From here most entries come in pairs that share an id stem: a value view, then a
        // LinearLayout ending in _ll. Both members are required. A layout edit that removes one of
        // them must also remove its line here and in unbind.
        target.examineNumTv = Utils.findRequiredViewAsType(source, R.id.examine_num_tv, "field 'examineNumTv'", TextView.class);
        target.examineNumLl = Utils.findRequiredViewAsType(source, R.id.examine_num_ll, "field 'examineNumLl'", LinearLayout.class);
        target.undertakeDepartTv = Utils.findRequiredViewAsType(source, R.id.undertake_depart_tv, "field 'undertakeDepartTv'", TextView.class);
        target.undertakeDepartLl = Utils.findRequiredViewAsType(source, R.id.undertake_depart_ll, "field 'undertakeDepartLl'", LinearLayout.class);
        target.insertTimeTv = Utils.findRequiredViewAsType(source, R.id.insert_time_tv, "field 'insertTimeTv'", TextView.class);
        target.insertTimeLl = Utils.findRequiredViewAsType(source, R.id.insert_time_ll, "field 'insertTimeLl'", LinearLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
        // Funds-number and customer-name pairs. As with every required lookup, a missing id stops
        // the constructor at the first gap, and nothing after it is bound.
        target.fundsNumberTv = Utils.findRequiredViewAsType(source, R.id.funds_number_tv, "field 'fundsNumberTv'", TextView.class);
        target.fundsNumberLl = Utils.findRequiredViewAsType(source, R.id.funds_number_ll, "field 'fundsNumberLl'", LinearLayout.class);
        target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
        target.customerNameLl = Utils.findRequiredViewAsType(source, R.id.customer_name_ll, "field 'customerNameLl'", LinearLayout.class);
        target.programTypeTv = Utils.findRequiredViewAsType(source, R.id.program_type_tv, "field 'programTypeTv'", TextView.class);
        target.programTypeLl = Utils.findRequiredViewAsType(source, R.id.program_type_ll, "field 'programTypeLl'", LinearLayout.class);
        target.contractTypeTv = Utils.findRequiredViewAsType(source, R.id.contract_type_tv, "field 'contractTypeTv'", TextView.class);
        target.contractTypeLl = Utils.findRequiredViewAsType(source, R.id.contract_type_ll, "field 'contractTypeLl'", LinearLayout.class);
        // applyReasonEt is cast to EditText, so the view with this id must be an EditText or a
        // subclass of it. A plain TextView in the layout makes this lookup throw.
        target.applyReasonEt = Utils.findRequiredViewAsType(source, R.id.apply_reason_et, "field 'applyReasonEt'", EditText.class);
        target.applyReasonLl = Utils.findRequiredViewAsType(source, R.id.apply_reason_ll, "field 'applyReasonLl'", LinearLayout.class);
        target.appliedTv = Utils.findRequiredViewAsType(source, R.id.applied_tv, "field 'appliedTv'", TextView.class);
        target.appliedLl = Utils.findRequiredViewAsType(source, R.id.applied_ll, "field 'appliedLl'", LinearLayout.class);
        // Anchored and rebate pairs, each a TextView for the value and a LinearLayout for its row.
        target.isAnchoredTv = Utils.findRequiredViewAsType(source, R.id.is_anchored_tv, "field 'isAnchoredTv'", TextView.class);
        target.isAnchoredLl = Utils.findRequiredViewAsType(source, R.id.is_anchored_ll, "field 'isAnchoredLl'", LinearLayout.class);
        target.rebateTv = Utils.findRequiredViewAsType(source, R.id.rebate_tv, "field 'rebateTv'", TextView.class);
        target.rebateLl = Utils.findRequiredViewAsType(source, R.id.rebate_ll, "field 'rebateLl'", LinearLayout.class);
        // The tvApprovaldetail entries alternate between views with a Tv infix in their ids and
        // views without one. The start-time value alone is required to be an EditText; the rest
        // are TextViews.
        target.tvApprovaldetailBumen = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_bumen, "field 'tvApprovaldetailBumen'", TextView.class);
        target.tvApprovaldetailTvleavetype = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_tvleavetype, "field 'tvApprovaldetailTvleavetype'", TextView.class);
        target.tvApprovaldetailLeavetype = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_leavetype, "field 'tvApprovaldetailLeavetype'", TextView.class);
        target.tvApprovaldetailTvstarttime = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_tvstarttime, "field 'tvApprovaldetailTvstarttime'", TextView.class);
        target.etApprovaldetailStarttime = Utils.findRequiredViewAsType(source, R.id.et_approvaldetail_starttime, "field 'etApprovaldetailStarttime'", EditText.class);
        target.tvApprovaldetailTvendtime = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_tvendtime, "field 'tvApprovaldetailTvendtime'", TextView.class);
        target.tvApprovaldetailEndtime = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_endtime, "field 'tvApprovaldetailEndtime'", TextView.class);
        target.tvApprovaldetailTvdays = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_tvdays, "field 'tvApprovaldetailTvdays'", TextView.class);
        target.tvApprovaldetailDays = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_days, "field 'tvApprovaldetailDays'", TextView.class);
        target.tvApprovaldetailTvwhyleave = Utils.findRequiredViewAsType(source, R.id.tv_approvaldetail_tvwhyleave, "field 'tvApprovaldetailTvwhyleave'", TextView.class);
        // Cast only to TextView, so an EditText or any other TextView subclass with this id
        // passes. The activity field is typed by this call's result, so the field can reach only
        // the TextView API through it.
        target.etApprovaldetailWhyleave = Utils.findRequiredViewAsType(source, R.id.et_approvaldetail_whyleave, "field 'etApprovaldetailWhyleave'", TextView.class);
        // Plain ListView lookup. Any ListView subclass also passes this cast.
        target.lvApporvaldetail = Utils.findRequiredViewAsType(source, R.id.lv_apporvaldetail, "field 'lvApporvaldetail'", ListView.class);
        // Click-bound views use findRequiredView with no cast first, so the raw View is kept. That
        // is why its description names both the field and the onViewClicked method: a missing id
        // reports both in the exception message.
        view = Utils.findRequiredView(source, R.id.agree_tv, "field 'agreeTv' and method 'onViewClicked'");
        // castView then checks the type separately and reports only the field if the view is not a
        // TextView.
        target.agreeTv = Utils.castView(view, R.id.agree_tv, "field 'agreeTv'", TextView.class);
        // Kept here because unbind nulls target.agreeTv before it removes listeners. Without this
        // field, unbind would have no reference left to the view.
        view2131296319 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending on the main thread. That flag is shared by all such listeners, so a
        // fast tap on agree and then refuse delivers only the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view, so a single onViewClicked(View) in the activity can
                // tell agree, refuse and opinion apart by id.
                target.onViewClicked(v);
            }
        });
        // Same pattern as agree_tv, with its own field and listener. Both views end up in the same
        // onViewClicked(View) handler.
        view = Utils.findRequiredView(source, R.id.refuse_tv, "field 'refuseTv' and method 'onViewClicked'");
        target.refuseTv = Utils.castView(view, R.id.refuse_tv, "field 'refuseTv'", TextView.class);
        view2131297522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container for the agree and refuse controls, bound as a LinearLayout without a listener.
        target.llApprovalDetailIsagree = Utils.findRequiredViewAsType(source, R.id.ll_approval_detail_isagree, "field 'llApprovalDetailIsagree'", LinearLayout.class);
        // Type-name, amount and remark pairs. amountEt must be an EditText.
        target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
        target.typeNameLl = Utils.findRequiredViewAsType(source, R.id.type_name_ll, "field 'typeNameLl'", LinearLayout.class);
        target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
        target.amountLl = Utils.findRequiredViewAsType(source, R.id.amount_ll, "field 'amountLl'", LinearLayout.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
        target.remarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLl'", LinearLayout.class);
        // Only LinearLayout containers are bound here; none of these lines binds a value view.
        target.approvaldetailTvleavetypeLl = Utils.findRequiredViewAsType(source, R.id.approvaldetail_tvleavetype_ll, "field 'approvaldetailTvleavetypeLl'", LinearLayout.class);
        target.startTimeLl = Utils.findRequiredViewAsType(source, R.id.start_time_ll, "field 'startTimeLl'", LinearLayout.class);
        target.endTimeLl = Utils.findRequiredViewAsType(source, R.id.end_time_ll, "field 'endTimeLl'", LinearLayout.class);
        target.timeLengthLl = Utils.findRequiredViewAsType(source, R.id.time_length_ll, "field 'timeLengthLl'", LinearLayout.class);
        target.leaveapplyReasonLl = Utils.findRequiredViewAsType(source, R.id.leaveapply_reason_ll, "field 'leaveapplyReasonLl'", LinearLayout.class);
        // Evection-reason, account-time, expense-type, money-amount and report-time pairs.
        // amountMoneyEt alone is required to be an EditText.
        target.evectionReasonTv = Utils.findRequiredViewAsType(source, R.id.evection_reason_tv, "field 'evectionReasonTv'", TextView.class);
        target.evectionReasonLl = Utils.findRequiredViewAsType(source, R.id.evection_reason_ll, "field 'evectionReasonLl'", LinearLayout.class);
        target.accountTimeTv = Utils.findRequiredViewAsType(source, R.id.account_time_tv, "field 'accountTimeTv'", TextView.class);
        target.accountTimeLl = Utils.findRequiredViewAsType(source, R.id.account_time_ll, "field 'accountTimeLl'", LinearLayout.class);
        target.expensetypeNameTv = Utils.findRequiredViewAsType(source, R.id.expensetype_name_tv, "field 'expensetypeNameTv'", TextView.class);
        target.expensetypeNameLl = Utils.findRequiredViewAsType(source, R.id.expensetype_name_ll, "field 'expensetypeNameLl'", LinearLayout.class);
        target.amountMoneyEt = Utils.findRequiredViewAsType(source, R.id.amount_money_et, "field 'amountMoneyEt'", EditText.class);
        target.amountMoneyLl = Utils.findRequiredViewAsType(source, R.id.amount_money_ll, "field 'amountMoneyLl'", LinearLayout.class);
        target.reportTimeTv = Utils.findRequiredViewAsType(source, R.id.report_time_tv, "field 'reportTimeTv'", TextView.class);
        target.reportTimeLl = Utils.findRequiredViewAsType(source, R.id.report_time_ll, "field 'reportTimeLl'", LinearLayout.class);
        // Both views are cast to TextView even though one field ends in Ll and the other in
        // LlLeft. Code using them gets TextView, and the layout must supply TextViews, not
        // LinearLayouts.
        target.changgeLl = Utils.findRequiredViewAsType(source, R.id.changge_ll, "field 'changgeLl'", TextView.class);
        target.changeTypeNameLlLeft = Utils.findRequiredViewAsType(source, R.id.change_type_name_ll_left, "field 'changeTypeNameLlLeft'", TextView.class);
        // From here item fields come in triples: a Left label TextView, an Et view required to be
        // an EditText, and an Ll LinearLayout. Renaming any id in a triple means changing both the
        // R.id reference and the quoted field text.
        target.thingNameLeftTv = Utils.findRequiredViewAsType(source, R.id.thing_name_left_tv, "field 'thingNameLeftTv'", TextView.class);
        target.thingNameEt = Utils.findRequiredViewAsType(source, R.id.thing_name_et, "field 'thingNameEt'", EditText.class);
        target.thingNameLl = Utils.findRequiredViewAsType(source, R.id.thing_name_ll, "field 'thingNameLl'", LinearLayout.class);
        // Buy-count triple, same label, EditText and container shape as the thing-name triple
        // above.
        target.buyCountLeftTv = Utils.findRequiredViewAsType(source, R.id.buy_count_left_tv, "field 'buyCountLeftTv'", TextView.class);
        target.buyCountEt = Utils.findRequiredViewAsType(source, R.id.buy_count_et, "field 'buyCountEt'", EditText.class);
        target.buyCountLl = Utils.findRequiredViewAsType(source, R.id.buy_count_ll, "field 'buyCountLl'", LinearLayout.class);
        target.reallyPriceLeftTv = Utils.findRequiredViewAsType(source, R.id.really_price_left_tv, "field 'reallyPriceLeftTv'", TextView.class);
        target.reallyPriceEt = Utils.findRequiredViewAsType(source, R.id.really_price_et, "field 'reallyPriceEt'", EditText.class);
        target.reallyPriceLl = Utils.findRequiredViewAsType(source, R.id.really_price_ll, "field 'reallyPriceLl'", LinearLayout.class);
        // Intent-price and buy-from triples. Their label fields end in Left without a Tv suffix,
        // but they are still cast to TextView.
        target.intentPriceLeft = Utils.findRequiredViewAsType(source, R.id.intent_price_left, "field 'intentPriceLeft'", TextView.class);
        target.intentPriceEt = Utils.findRequiredViewAsType(source, R.id.intent_price_et, "field 'intentPriceEt'", EditText.class);
        target.intentPriceLl = Utils.findRequiredViewAsType(source, R.id.intent_price_ll, "field 'intentPriceLl'", LinearLayout.class);
        target.adiviceBuyFromLeft = Utils.findRequiredViewAsType(source, R.id.adivice_buy_from_left, "field 'adiviceBuyFromLeft'", TextView.class);
        target.adiviceBuyFromEt = Utils.findRequiredViewAsType(source, R.id.adivice_buy_from_et, "field 'adiviceBuyFromEt'", EditText.class);
        target.adiviceBuyFromLl = Utils.findRequiredViewAsType(source, R.id.adivice_buy_from_ll, "field 'adiviceBuyFromLl'", LinearLayout.class);
        // Bound ahead of its own label and EditText, which come after the describe triple. Lookups
        // run strictly in this order, so with several ids missing, the exception names the first
        // one in this sequence.
        target.adivicePriceLl = Utils.findRequiredViewAsType(source, R.id.adivice_price_ll, "field 'adivicePriceLl'", LinearLayout.class);
        target.adiviceBrandLeft = Utils.findRequiredViewAsType(source, R.id.adivice_brand_left, "field 'adiviceBrandLeft'", TextView.class);
        target.adiviceBrandEt = Utils.findRequiredViewAsType(source, R.id.adivice_brand_et, "field 'adiviceBrandEt'", EditText.class);
        target.adiviceBrandLl = Utils.findRequiredViewAsType(source, R.id.adivice_brand_ll, "field 'adiviceBrandLl'", LinearLayout.class);
        // Goods-specification triple, with the same EditText requirement as the other Et fields.
        target.goodsSpecificationLeft = Utils.findRequiredViewAsType(source, R.id.goods_specification_left, "field 'goodsSpecificationLeft'", TextView.class);
        target.goodsSpecificationEt = Utils.findRequiredViewAsType(source, R.id.goods_specification_et, "field 'goodsSpecificationEt'", EditText.class);
        target.goodsSpecificationLl = Utils.findRequiredViewAsType(source, R.id.goods_specification_ll, "field 'goodsSpecificationLl'", LinearLayout.class);
        // Unlike the triples above, the describe value is a TextView, not an EditText.
        target.describeLeft = Utils.findRequiredViewAsType(source, R.id.describe_left, "field 'describeLeft'", TextView.class);
        target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
        target.describeLl = Utils.findRequiredViewAsType(source, R.id.describe_ll, "field 'describeLl'", LinearLayout.class);
        target.adivicePriceLeft = Utils.findRequiredViewAsType(source, R.id.adivice_price_left, "field 'adivicePriceLeft'", TextView.class);
        target.adivicePriceEt = Utils.findRequiredViewAsType(source, R.id.adivice_price_et, "field 'adivicePriceEt'", EditText.class);
        // Apply-account pair; applyAccountEt must be an EditText.
        target.applyAccountEt = Utils.findRequiredViewAsType(source, R.id.apply_account_et, "field 'applyAccountEt'", EditText.class);
        target.applyAccountLl = Utils.findRequiredViewAsType(source, R.id.apply_account_ll, "field 'applyAccountLl'", LinearLayout.class);
        // Third click-bound view. Here the required class is LinearLayout, so any LinearLayout
        // subclass with this id is accepted.
        view = Utils.findRequiredView(source, R.id.find_history_dialog_ll, "field 'findHistoryDialogLl' and method 'onViewClicked'");
        target.findHistoryDialogLl = Utils.castView(view, R.id.find_history_dialog_ll, "field 'findHistoryDialogLl'", LinearLayout.class);
        // Kept so unbind can still reach this view after it has nulled findHistoryDialogLl.
        view2131296820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onViewClicked, a different overload from the one the other
                // three click views use. This handler does not learn which view was clicked, and
                // changing either overload's signature in the activity breaks only one side.
                target.onViewClicked();
            }
        });
        // End-year, end-type, project-type and apply-number pairs, each a TextView plus its
        // LinearLayout.
        target.endYearTv = Utils.findRequiredViewAsType(source, R.id.end_year_tv, "field 'endYearTv'", TextView.class);
        target.endYearLl = Utils.findRequiredViewAsType(source, R.id.end_year_ll, "field 'endYearLl'", LinearLayout.class);
        target.endTypeTv = Utils.findRequiredViewAsType(source, R.id.end_type_tv, "field 'endTypeTv'", TextView.class);
        target.endTypeLl = Utils.findRequiredViewAsType(source, R.id.end_type_ll, "field 'endTypeLl'", LinearLayout.class);
        target.proTypeTv = Utils.findRequiredViewAsType(source, R.id.pro_type_tv, "field 'proTypeTv'", TextView.class);
        target.proTypeLl = Utils.findRequiredViewAsType(source, R.id.pro_type_ll, "field 'proTypeLl'", LinearLayout.class);
        target.applyNumTv = Utils.findRequiredViewAsType(source, R.id.apply_num_tv, "field 'applyNumTv'", TextView.class);
        target.applyNumLl = Utils.findRequiredViewAsType(source, R.id.apply_num_ll, "field 'applyNumLl'", LinearLayout.class);
        // Single TextViews with no matching container bound alongside them.
        target.examineTextTv = Utils.findRequiredViewAsType(source, R.id.examine_text_tv, "field 'examineTextTv'", TextView.class);
        target.moneyCountTv = Utils.findRequiredViewAsType(source, R.id.money_count_tv, "field 'moneyCountTv'", TextView.class);
        target.payWayTv = Utils.findRequiredViewAsType(source, R.id.pay_way_tv, "field 'payWayTv'", TextView.class);
        target.mingxiTv = Utils.findRequiredViewAsType(source, R.id.mingxi_tv, "field 'mingxiTv'", TextView.class);
        target.timeDetail = Utils.findRequiredViewAsType(source, R.id.time_detail, "field 'timeDetail'", TextView.class);
        // Apply-number pair, then the start of the alter TextViews, which are bound without
        // containers of their own.
        target.applyNumberTv = Utils.findRequiredViewAsType(source, R.id.apply_number_tv, "field 'applyNumberTv'", TextView.class);
        target.applyNumberLl = Utils.findRequiredViewAsType(source, R.id.apply_number_ll, "field 'applyNumberLl'", LinearLayout.class);
        target.alterAmountTv = Utils.findRequiredViewAsType(source, R.id.alter_amount_tv, "field 'alterAmountTv'", TextView.class);
        target.alterSubsidyTv = Utils.findRequiredViewAsType(source, R.id.alter_subsidy_tv, "field 'alterSubsidyTv'", TextView.class);
        // teamNameEt must be an EditText; its container follows.
        target.teamNameEt = Utils.findRequiredViewAsType(source, R.id.team_name_et, "field 'teamNameEt'", EditText.class);
        target.teamNameLl = Utils.findRequiredViewAsType(source, R.id.team_name_ll, "field 'teamNameLl'", LinearLayout.class);
        // More alter TextViews. All of them are cast to TextView, so the layout may use any
        // TextView subclass for these ids.
        target.alterStarttimeTv = Utils.findRequiredViewAsType(source, R.id.alter_starttime_tv, "field 'alterStarttimeTv'", TextView.class);
        target.alterTeamNameTv = Utils.findRequiredViewAsType(source, R.id.alter_team_name_tv, "field 'alterTeamNameTv'", TextView.class);
        target.alterReasonTv = Utils.findRequiredViewAsType(source, R.id.alter_reason_tv, "field 'alterReasonTv'", TextView.class);
        target.alterAccountTv = Utils.findRequiredViewAsType(source, R.id.alter_account_tv, "field 'alterAccountTv'", TextView.class);
        target.alterThingNameTv = Utils.findRequiredViewAsType(source, R.id.alter_thing_name_tv, "field 'alterThingNameTv'", TextView.class);
        target.alterBuyCountTv = Utils.findRequiredViewAsType(source, R.id.alter_buy_count_tv, "field 'alterBuyCountTv'", TextView.class);
        target.alterReallyPriceTv = Utils.findRequiredViewAsType(source, R.id.alter_really_price_tv, "field 'alterReallyPriceTv'", TextView.class);
        target.alterIntentPriceTv = Utils.findRequiredViewAsType(source, R.id.alter_intent_price_tv, "field 'alterIntentPriceTv'", TextView.class);
        target.alterAdviceBuyTv = Utils.findRequiredViewAsType(source, R.id.alter_advice_buy_tv, "field 'alterAdviceBuyTv'", TextView.class);
        target.alterAdivicePriceTv = Utils.findRequiredViewAsType(source, R.id.alter_adivice_price_tv, "field 'alterAdivicePriceTv'", TextView.class);
        target.alterAdiviceBrandTv = Utils.findRequiredViewAsType(source, R.id.alter_adivice_brand_tv, "field 'alterAdiviceBrandTv'", TextView.class);
        target.alterGoodsSpecificationTv = Utils.findRequiredViewAsType(source, R.id.alter_goods_specification_tv, "field 'alterGoodsSpecificationTv'", TextView.class);
        // End fields come in triples: an alter-prefixed TextView, an Et view required to be an
        // EditText, and an Ll container. The quoted name must keep matching the field for error
        // messages to stay accurate.
        target.alterEndProgramTypeTv = Utils.findRequiredViewAsType(source, R.id.alter_end_program_type_tv, "field 'alterEndProgramTypeTv'", TextView.class);
        target.endProgramTypeEt = Utils.findRequiredViewAsType(source, R.id.end_program_type_et, "field 'endProgramTypeEt'", EditText.class);
        target.endProgramTypeLl = Utils.findRequiredViewAsType(source, R.id.end_program_type_ll, "field 'endProgramTypeLl'", LinearLayout.class);
        target.alterEndAmoutTypeTv = Utils.findRequiredViewAsType(source, R.id.alter_end_amout_type_tv, "field 'alterEndAmoutTypeTv'", TextView.class);
        target.endAmoutTypeEt = Utils.findRequiredViewAsType(source, R.id.end_amout_type_et, "field 'endAmoutTypeEt'", EditText.class);
        target.endAmoutTypeLl = Utils.findRequiredViewAsType(source, R.id.end_amout_type_ll, "field 'endAmoutTypeLl'", LinearLayout.class);
        // Income, invoice and expense total-count triples, same shape as the end-program-type
        // triple.
        target.alterEndIncomeTotalCountTv = Utils.findRequiredViewAsType(source, R.id.alter_end_income_total_count_tv, "field 'alterEndIncomeTotalCountTv'", TextView.class);
        target.endIncomeTotalCountEt = Utils.findRequiredViewAsType(source, R.id.end_income_total_count_et, "field 'endIncomeTotalCountEt'", EditText.class);
        target.endIncomeTotalCountLl = Utils.findRequiredViewAsType(source, R.id.end_income_total_count_ll, "field 'endIncomeTotalCountLl'", LinearLayout.class);
        target.alterEndInvoiceTotalCountTv = Utils.findRequiredViewAsType(source, R.id.alter_end_invoice_total_count_tv, "field 'alterEndInvoiceTotalCountTv'", TextView.class);
        target.endInvoiceTotalCountEt = Utils.findRequiredViewAsType(source, R.id.end_invoice_total_count_et, "field 'endInvoiceTotalCountEt'", EditText.class);
        target.endInvoiceTotalCountLl = Utils.findRequiredViewAsType(source, R.id.end_invoice_total_count_ll, "field 'endInvoiceTotalCountLl'", LinearLayout.class);
        target.alterEndExpenseTotalCountTv = Utils.findRequiredViewAsType(source, R.id.alter_end_expense_total_count_tv, "field 'alterEndExpenseTotalCountTv'", TextView.class);
        target.endExpenseTotalCountEt = Utils.findRequiredViewAsType(source, R.id.end_expense_total_count_et, "field 'endExpenseTotalCountEt'", EditText.class);
        target.endExpenseTotalCountLl = Utils.findRequiredViewAsType(source, R.id.end_expense_total_count_ll, "field 'endExpenseTotalCountLl'", LinearLayout.class);
        // Total-days triple. As everywhere here, the EditText cast fails if the layout uses a
        // plain TextView for end_total_days_et.
        target.alterEndTotalDaysTv = Utils.findRequiredViewAsType(source, R.id.alter_end_total_days_tv, "field 'alterEndTotalDaysTv'", TextView.class);
        target.endTotalDaysEt = Utils.findRequiredViewAsType(source, R.id.end_total_days_et, "field 'endTotalDaysEt'", EditText.class);
        target.endTotalDaysLl = Utils.findRequiredViewAsType(source, R.id.end_total_days_ll, "field 'endTotalDaysLl'", LinearLayout.class);
        // Ids from here mix camelCase into the name, such as end_noImprest_et. R fields are
        // case-sensitive, so the layout id must match exactly.
        target.alterEndNoImprestTv = Utils.findRequiredViewAsType(source, R.id.alter_end_noImprest_tv, "field 'alterEndNoImprestTv'", TextView.class);
        target.endNoImprestEt = Utils.findRequiredViewAsType(source, R.id.end_noImprest_et, "field 'endNoImprestEt'", EditText.class);
        target.endNoImprestLl = Utils.findRequiredViewAsType(source, R.id.end_noImprest_ll, "field 'endNoImprestLl'", LinearLayout.class);
        target.alterEndFinanceLevelTv = Utils.findRequiredViewAsType(source, R.id.alter_end_financeLevel_tv, "field 'alterEndFinanceLevelTv'", TextView.class);
        target.endFinanceLevelEt = Utils.findRequiredViewAsType(source, R.id.end_financeLevel_et, "field 'endFinanceLevelEt'", EditText.class);
        target.endFinanceLevelLl = Utils.findRequiredViewAsType(source, R.id.end_financeLevel_ll, "field 'endFinanceLevelLl'", LinearLayout.class);
        // Customer-name and contract-number triples, with the same EditText requirement on each Et
        // view.
        target.alterEndCustomerNameTv = Utils.findRequiredViewAsType(source, R.id.alter_end_customerName_tv, "field 'alterEndCustomerNameTv'", TextView.class);
        target.endCustomerNameEt = Utils.findRequiredViewAsType(source, R.id.end_customerName_et, "field 'endCustomerNameEt'", EditText.class);
        target.endCustomerNameLl = Utils.findRequiredViewAsType(source, R.id.end_customerName_ll, "field 'endCustomerNameLl'", LinearLayout.class);
        target.alterEndContractNumberTv = Utils.findRequiredViewAsType(source, R.id.alter_end_contractNumber_tv, "field 'alterEndContractNumberTv'", TextView.class);
        target.endContractNumberEt = Utils.findRequiredViewAsType(source, R.id.end_contractNumber_et, "field 'endContractNumberEt'", EditText.class);
        target.endContractNumberLl = Utils.findRequiredViewAsType(source, R.id.end_contractNumber_ll, "field 'endContractNumberLl'", LinearLayout.class);
        // Amount and program-score triples.
        target.alterEndAmoutTv = Utils.findRequiredViewAsType(source, R.id.alter_end_amout_tv, "field 'alterEndAmoutTv'", TextView.class);
        target.endAmoutEt = Utils.findRequiredViewAsType(source, R.id.end_amout_et, "field 'endAmoutEt'", EditText.class);
        target.endAmoutLl = Utils.findRequiredViewAsType(source, R.id.end_amout_ll, "field 'endAmoutLl'", LinearLayout.class);
        target.alterEndProgramScoreTv = Utils.findRequiredViewAsType(source, R.id.alter_end_programScore_tv, "field 'alterEndProgramScoreTv'", TextView.class);
        target.endProgramScoreEt = Utils.findRequiredViewAsType(source, R.id.end_programScore_et, "field 'endProgramScoreEt'", EditText.class);
        target.endProgramScoreLl = Utils.findRequiredViewAsType(source, R.id.end_programScore_ll, "field 'endProgramScoreLl'", LinearLayout.class);
        // Execute-department, begin-time, end-time and undertake-department triples; each Et must
        // be an EditText.
        target.alterEndExecuteDepartTv = Utils.findRequiredViewAsType(source, R.id.alter_end_executeDepart_tv, "field 'alterEndExecuteDepartTv'", TextView.class);
        target.endExecuteDepartEt = Utils.findRequiredViewAsType(source, R.id.end_executeDepart_et, "field 'endExecuteDepartEt'", EditText.class);
        target.endExecuteDepartLl = Utils.findRequiredViewAsType(source, R.id.end_executeDepart_ll, "field 'endExecuteDepartLl'", LinearLayout.class);
        target.alterEndBeginTimeTv = Utils.findRequiredViewAsType(source, R.id.alter_end_beginTime_tv, "field 'alterEndBeginTimeTv'", TextView.class);
        target.endBeginTimeEt = Utils.findRequiredViewAsType(source, R.id.end_beginTime_et, "field 'endBeginTimeEt'", EditText.class);
        target.endBeginTimeLl = Utils.findRequiredViewAsType(source, R.id.end_beginTime_ll, "field 'endBeginTimeLl'", LinearLayout.class);
        target.alterEndEndTimeTv = Utils.findRequiredViewAsType(source, R.id.alter_end_endTime_tv, "field 'alterEndEndTimeTv'", TextView.class);
        target.endEndTimeEt = Utils.findRequiredViewAsType(source, R.id.end_endTime_et, "field 'endEndTimeEt'", EditText.class);
        target.endEndTimeLl = Utils.findRequiredViewAsType(source, R.id.end_endTime_ll, "field 'endEndTimeLl'", LinearLayout.class);
        target.alterEndUndertakeDepartTv = Utils.findRequiredViewAsType(source, R.id.alter_end_undertakeDepart_tv, "field 'alterEndUndertakeDepartTv'", TextView.class);
        target.endUndertakeDepartEt = Utils.findRequiredViewAsType(source, R.id.end_undertakeDepart_et, "field 'endUndertakeDepartEt'", EditText.class);
        target.endUndertakeDepartLl = Utils.findRequiredViewAsType(source, R.id.end_undertakeDepart_ll, "field 'endUndertakeDepartLl'", LinearLayout.class);
        // End-remark pair; the value here is a TextView, not an EditText.
        target.endRemarkeTv = Utils.findRequiredViewAsType(source, R.id.end_remarke_tv, "field 'endRemarkeTv'", TextView.class);
        target.endRemarkeLl = Utils.findRequiredViewAsType(source, R.id.end_remarke_ll, "field 'endRemarkeLl'", LinearLayout.class);
        // leftProgramTypeTv and yidongmingxiTv are standalone TextViews. The over-count group that
        // follows binds a label, an EditText, an alter TextView and a container.
        target.leftProgramTypeTv = Utils.findRequiredViewAsType(source, R.id.left_program_type_tv, "field 'leftProgramTypeTv'", TextView.class);
        target.yidongmingxiTv = Utils.findRequiredViewAsType(source, R.id.yidongmingxi_tv, "field 'yidongmingxiTv'", TextView.class);
        target.overCountTv = Utils.findRequiredViewAsType(source, R.id.over_count_tv, "field 'overCountTv'", TextView.class);
        target.overCountEt = Utils.findRequiredViewAsType(source, R.id.over_count_et, "field 'overCountEt'", EditText.class);
        target.alterOverCountTv = Utils.findRequiredViewAsType(source, R.id.alter_over_count_tv, "field 'alterOverCountTv'", TextView.class);
        target.overCountLl = Utils.findRequiredViewAsType(source, R.id.over_count_ll, "field 'overCountLl'", LinearLayout.class);
        // Address, money-result, reservice-info and belong-company pairs.
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
        target.moneyResultTv = Utils.findRequiredViewAsType(source, R.id.money_result_tv, "field 'moneyResultTv'", TextView.class);
        target.moneyResultLl = Utils.findRequiredViewAsType(source, R.id.money_result_ll, "field 'moneyResultLl'", LinearLayout.class);
        target.reserviceInfoTv = Utils.findRequiredViewAsType(source, R.id.reservice_info_tv, "field 'reserviceInfoTv'", TextView.class);
        target.reserviceInfoLl = Utils.findRequiredViewAsType(source, R.id.reservice_info_ll, "field 'reserviceInfoLl'", LinearLayout.class);
        target.belongCompanyTv = Utils.findRequiredViewAsType(source, R.id.belong_company_tv, "field 'belongCompanyTv'", TextView.class);
        target.belongCompanyLl = Utils.findRequiredViewAsType(source, R.id.belong_company_ll, "field 'belongCompanyLl'", LinearLayout.class);
        // Cast to TextView despite the Et suffix. Its container, endWorkDescLl, is bound further
        // down, after the register group.
        target.endWorkDescEt = Utils.findRequiredViewAsType(source, R.id.end_workDesc_et, "field 'endWorkDescEt'", TextView.class);
        // Each register Et field is cast only to TextView, so the layout may hold an EditText or a
        // plain TextView for these ids.
        target.registerContractDepartmentEt = Utils.findRequiredViewAsType(source, R.id.register_contract_department_et, "field 'registerContractDepartmentEt'", TextView.class);
        target.registerContractDepartmentLl = Utils.findRequiredViewAsType(source, R.id.register_contract_department_ll, "field 'registerContractDepartmentLl'", LinearLayout.class);
        target.registerImplementDepartmentEt = Utils.findRequiredViewAsType(source, R.id.register_implement_department_et, "field 'registerImplementDepartmentEt'", TextView.class);
        target.registerImplementDepartmentLl = Utils.findRequiredViewAsType(source, R.id.register_implement_department_ll, "field 'registerImplementDepartmentLl'", LinearLayout.class);
        target.registerBusinessLeaderEt = Utils.findRequiredViewAsType(source, R.id.register_business_leader_et, "field 'registerBusinessLeaderEt'", TextView.class);
        target.registerBusinessLeaderLl = Utils.findRequiredViewAsType(source, R.id.register_business_leader_ll, "field 'registerBusinessLeaderLl'", LinearLayout.class);
        target.registerContractIssuingEt = Utils.findRequiredViewAsType(source, R.id.register_contract_issuing_et, "field 'registerContractIssuingEt'", TextView.class);
        target.registerContractIssuingLl = Utils.findRequiredViewAsType(source, R.id.register_contract_issuing_ll, "field 'registerContractIssuingLl'", LinearLayout.class);
        // The field name and the id differ: this binds R.id.register_begin_time_, trailing
        // underscore included. The layout must declare exactly that id.
        target.registerBeginTime = Utils.findRequiredViewAsType(source, R.id.register_begin_time_, "field 'registerBeginTime'", TextView.class);
        target.registerBeginTimeLl = Utils.findRequiredViewAsType(source, R.id.register_begin_time_ll, "field 'registerBeginTimeLl'", LinearLayout.class);
        // End-time, contract-amount and amount-type pairs, followed by the container for
        // endWorkDescEt.
        target.registerEndTimeTv = Utils.findRequiredViewAsType(source, R.id.register_end_time_tv, "field 'registerEndTimeTv'", TextView.class);
        target.registerEndTimeLl = Utils.findRequiredViewAsType(source, R.id.register_end_time_ll, "field 'registerEndTimeLl'", LinearLayout.class);
        target.registerContractAmountTv = Utils.findRequiredViewAsType(source, R.id.register_contract_amount_tv, "field 'registerContractAmountTv'", TextView.class);
        target.registerContractAmountLl = Utils.findRequiredViewAsType(source, R.id.register_contract_amount_ll, "field 'registerContractAmountLl'", LinearLayout.class);
        target.registerAmountTypeTv = Utils.findRequiredViewAsType(source, R.id.register_amount_type_tv, "field 'registerAmountTypeTv'", TextView.class);
        target.registerAmountTypeLl = Utils.findRequiredViewAsType(source, R.id.register_amount_type_ll, "field 'registerAmountTypeLl'", LinearLayout.class);
        target.endWorkDescLl = Utils.findRequiredViewAsType(source, R.id.end_workDesc_ll, "field 'endWorkDescLl'", LinearLayout.class);
        // Settlement fields, each a TextView value and its LinearLayout row. The order of these
        // lines only affects which missing id is reported first.
        target.settlementWokeloadTv = Utils.findRequiredViewAsType(source, R.id.settlement_wokeload_tv, "field 'settlementWokeloadTv'", TextView.class);
        target.settlementWokeloadLl = Utils.findRequiredViewAsType(source, R.id.settlement_wokeload_ll, "field 'settlementWokeloadLl'", LinearLayout.class);
        target.settlementUnitTv = Utils.findRequiredViewAsType(source, R.id.settlement_unit_tv, "field 'settlementUnitTv'", TextView.class);
        target.settlementUnitLl = Utils.findRequiredViewAsType(source, R.id.settlement_unit_ll, "field 'settlementUnitLl'", LinearLayout.class);
        target.settlementDifficultyCoefficientTv = Utils.findRequiredViewAsType(source, R.id.settlement_difficulty_coefficient_tv, "field 'settlementDifficultyCoefficientTv'", TextView.class);
        target.settlementDifficultyCoefficientLl = Utils.findRequiredViewAsType(source, R.id.settlement_difficulty_coefficient_ll, "field 'settlementDifficultyCoefficientLl'", LinearLayout.class);
        target.settlementRatioTv = Utils.findRequiredViewAsType(source, R.id.settlement_ratio_tv, "field 'settlementRatioTv'", TextView.class);
        target.settlementRatioLl = Utils.findRequiredViewAsType(source, R.id.settlement_ratio_ll, "field 'settlementRatioLl'", LinearLayout.class);
        // Contract-value, expenditure, begin-time and end-time settlement pairs.
        target.settlementContractValueTv = Utils.findRequiredViewAsType(source, R.id.settlement_contract_value_tv, "field 'settlementContractValueTv'", TextView.class);
        target.settlementContractValueLl = Utils.findRequiredViewAsType(source, R.id.settlement_contract_value_ll, "field 'settlementContractValueLl'", LinearLayout.class);
        target.settlementExpenditureTv = Utils.findRequiredViewAsType(source, R.id.settlement_expenditure_tv, "field 'settlementExpenditureTv'", TextView.class);
        target.settlementExpenditureLl = Utils.findRequiredViewAsType(source, R.id.settlement_expenditure_ll, "field 'settlementExpenditureLl'", LinearLayout.class);
        target.settlementBeginTimeTv = Utils.findRequiredViewAsType(source, R.id.settlement_begin_time_tv, "field 'settlementBeginTimeTv'", TextView.class);
        target.settlementBeginTimeLl = Utils.findRequiredViewAsType(source, R.id.settlement_begin_time_ll, "field 'settlementBeginTimeLl'", LinearLayout.class);
        target.settlementEndTimeTv = Utils.findRequiredViewAsType(source, R.id.settlement_end_time_tv, "field 'settlementEndTimeTv'", TextView.class);
        target.settlementEndTimeLl = Utils.findRequiredViewAsType(source, R.id.settlement_end_time_ll, "field 'settlementEndTimeLl'", LinearLayout.class);
        // Unit-price, score, output-value, profit, apportionment and end-amount settlement pairs.
        target.settlementSystemUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.settlement_system_unit_price_tv, "field 'settlementSystemUnitPriceTv'", TextView.class);
        target.settlementSystemUnitPriceLl = Utils.findRequiredViewAsType(source, R.id.settlement_system_unit_price_ll, "field 'settlementSystemUnitPriceLl'", LinearLayout.class);
        target.settlementReallyUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.settlement_really_unit_price_tv, "field 'settlementReallyUnitPriceTv'", TextView.class);
        target.settlementReallyUnitPriceLl = Utils.findRequiredViewAsType(source, R.id.settlement_really_unit_price_ll, "field 'settlementReallyUnitPriceLl'", LinearLayout.class);
        target.settlementProjectScoreTv = Utils.findRequiredViewAsType(source, R.id.settlement_project_score_tv, "field 'settlementProjectScoreTv'", TextView.class);
        target.settlementProjectScoreLl = Utils.findRequiredViewAsType(source, R.id.settlement_project_score_ll, "field 'settlementProjectScoreLl'", LinearLayout.class);
        target.settlementPersonScoreTv = Utils.findRequiredViewAsType(source, R.id.settlement_person_score_tv, "field 'settlementPersonScoreTv'", TextView.class);
        target.settlementPersonScoreLl = Utils.findRequiredViewAsType(source, R.id.settlement_person_score_ll, "field 'settlementPersonScoreLl'", LinearLayout.class);
        target.settlementOutputValueTv = Utils.findRequiredViewAsType(source, R.id.settlement_output_value_tv, "field 'settlementOutputValueTv'", TextView.class);
        target.settlementOutputValueLl = Utils.findRequiredViewAsType(source, R.id.settlement_output_value_ll, "field 'settlementOutputValueLl'", LinearLayout.class);
        target.settlementProfitTv = Utils.findRequiredViewAsType(source, R.id.settlement_profit_tv, "field 'settlementProfitTv'", TextView.class);
        target.settlementProfitLl = Utils.findRequiredViewAsType(source, R.id.settlement_profit_ll, "field 'settlementProfitLl'", LinearLayout.class);
        target.settlementApportionmentExpensesTv = Utils.findRequiredViewAsType(source, R.id.settlement_apportionment_expenses_tv, "field 'settlementApportionmentExpensesTv'", TextView.class);
        target.settlementApportionmentExpensesLl = Utils.findRequiredViewAsType(source, R.id.settlement_apportionment_expenses_ll, "field 'settlementApportionmentExpensesLl'", LinearLayout.class);
        target.settlementEndAmountTv = Utils.findRequiredViewAsType(source, R.id.settlement_end_amount_tv, "field 'settlementEndAmountTv'", TextView.class);
        target.settlementEndAmountLl = Utils.findRequiredViewAsType(source, R.id.settlement_end_amount_ll, "field 'settlementEndAmountLl'", LinearLayout.class);
        // rlHeaderRight is a second RelativeLayout on the header's right side. It is separate from
        // tvHeaderRight, which binds tv_header_right.
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
        // Invoice unit, contract-amount, almoney-amount and remark pairs. checkDetailLl binds only
        // a container.
        target.invoiceUnitTv = Utils.findRequiredViewAsType(source, R.id.invoice_unit_tv, "field 'invoiceUnitTv'", TextView.class);
        target.invoiceUnitLl = Utils.findRequiredViewAsType(source, R.id.invoice_unit_ll, "field 'invoiceUnitLl'", LinearLayout.class);
        target.invoiceContractAmountTv = Utils.findRequiredViewAsType(source, R.id.invoice_contract_amount_tv, "field 'invoiceContractAmountTv'", TextView.class);
        target.invoiceContractAmountLl = Utils.findRequiredViewAsType(source, R.id.invoice_contract_amount_ll, "field 'invoiceContractAmountLl'", LinearLayout.class);
        target.invoiceAlmoneyAmountTv = Utils.findRequiredViewAsType(source, R.id.invoice_almoney_amount_tv, "field 'invoiceAlmoneyAmountTv'", TextView.class);
        target.invoiceAlmoneyAmountLl = Utils.findRequiredViewAsType(source, R.id.invoice_almoney_amount_ll, "field 'invoiceAlmoneyAmountLl'", LinearLayout.class);
        target.checkDetailLl = Utils.findRequiredViewAsType(source, R.id.check_detail_ll, "field 'checkDetailLl'", LinearLayout.class);
        target.invoiceRemarkTv = Utils.findRequiredViewAsType(source, R.id.invoice_remark_tv, "field 'invoiceRemarkTv'", TextView.class);
        target.invoiceRemarkLl = Utils.findRequiredViewAsType(source, R.id.invoice_remark_ll, "field 'invoiceRemarkLl'", LinearLayout.class);
        // Join-people and prog-survey register pairs.
        target.registerJoinPeopleTv = Utils.findRequiredViewAsType(source, R.id.register_join_people_tv, "field 'registerJoinPeopleTv'", TextView.class);
        target.registerJoinPeopleLl = Utils.findRequiredViewAsType(source, R.id.register_join_people_ll, "field 'registerJoinPeopleLl'", LinearLayout.class);
        target.registerProgSurveyTv = Utils.findRequiredViewAsType(source, R.id.register_prog_survey_tv, "field 'registerProgSurveyTv'", TextView.class);
        target.registerProgSurveyLl = Utils.findRequiredViewAsType(source, R.id.register_prog_survey_ll, "field 'registerProgSurveyLl'", LinearLayout.class);
        // Three parallel identification pairs, numbered one to three in both field names and ids.
        target.movewriteIdentificationOneTv = Utils.findRequiredViewAsType(source, R.id.movewrite_identification_one_tv, "field 'movewriteIdentificationOneTv'", TextView.class);
        target.movewriteIdentificationOneLl = Utils.findRequiredViewAsType(source, R.id.movewrite_identification_one_ll, "field 'movewriteIdentificationOneLl'", LinearLayout.class);
        target.movewriteIdentificationTwoTv = Utils.findRequiredViewAsType(source, R.id.movewrite_identification_two_tv, "field 'movewriteIdentificationTwoTv'", TextView.class);
        target.movewriteIdentificationTwoLl = Utils.findRequiredViewAsType(source, R.id.movewrite_identification_two_ll, "field 'movewriteIdentificationTwoLl'", LinearLayout.class);
        target.movewriteIdentificationThreeTv = Utils.findRequiredViewAsType(source, R.id.movewrite_identification_three_tv, "field 'movewriteIdentificationThreeTv'", TextView.class);
        target.movewriteIdentificationThreeLl = Utils.findRequiredViewAsType(source, R.id.movewrite_identification_three_ll, "field 'movewriteIdentificationThreeLl'", LinearLayout.class);
        // Report-address, money-remark and pro-address pairs, then insertTimeLeftTv, which has no
        // container of its own here.
        target.reportAddressTv = Utils.findRequiredViewAsType(source, R.id.report_address_tv, "field 'reportAddressTv'", TextView.class);
        target.reportAddressLl = Utils.findRequiredViewAsType(source, R.id.report_address_ll, "field 'reportAddressLl'", LinearLayout.class);
        target.moneyRemarkTv = Utils.findRequiredViewAsType(source, R.id.money_remark_tv, "field 'moneyRemarkTv'", TextView.class);
        target.moneyRemarkLl = Utils.findRequiredViewAsType(source, R.id.money_remark_ll, "field 'moneyRemarkLl'", LinearLayout.class);
        target.movewriteProAddressTv = Utils.findRequiredViewAsType(source, R.id.movewrite_pro_address_tv, "field 'movewriteProAddressTv'", TextView.class);
        target.movewriteProAddressLl = Utils.findRequiredViewAsType(source, R.id.movewrite_pro_address_ll, "field 'movewriteProAddressLl'", LinearLayout.class);
        target.insertTimeLeftTv = Utils.findRequiredViewAsType(source, R.id.insert_time_left_tv, "field 'insertTimeLeftTv'", TextView.class);
        // Car fields are TextView and LinearLayout pairs whose ids use camelCase, such as
        // car_carName_tv. They must match the layout exactly.
        target.carCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_carName_tv, "field 'carCarNameTv'", TextView.class);
        target.carCarNameLl = Utils.findRequiredViewAsType(source, R.id.car_carName_ll, "field 'carCarNameLl'", LinearLayout.class);
        target.carCarNumTv = Utils.findRequiredViewAsType(source, R.id.car_carNum_tv, "field 'carCarNumTv'", TextView.class);
        target.carCarNumLl = Utils.findRequiredViewAsType(source, R.id.car_carNum_ll, "field 'carCarNumLl'", LinearLayout.class);
        target.carCarTypeTv = Utils.findRequiredViewAsType(source, R.id.car_carType_tv, "field 'carCarTypeTv'", TextView.class);
        target.carCarTypeLl = Utils.findRequiredViewAsType(source, R.id.car_carType_ll, "field 'carCarTypeLl'", LinearLayout.class);
        target.carUseResonTv = Utils.findRequiredViewAsType(source, R.id.car_use_reson_tv, "field 'carUseResonTv'", TextView.class);
        target.carUseResonLl = Utils.findRequiredViewAsType(source, R.id.car_use_reson_ll, "field 'carUseResonLl'", LinearLayout.class);
        // Mileage, money, fuel and address car pairs, then the ticket-number pair.
        target.carMileageTv = Utils.findRequiredViewAsType(source, R.id.car_mileage_tv, "field 'carMileageTv'", TextView.class);
        target.carMileageLl = Utils.findRequiredViewAsType(source, R.id.car_mileage_ll, "field 'carMileageLl'", LinearLayout.class);
        target.carMoneyTv = Utils.findRequiredViewAsType(source, R.id.car_money_tv, "field 'carMoneyTv'", TextView.class);
        target.carMoneyLl = Utils.findRequiredViewAsType(source, R.id.car_money_ll, "field 'carMoneyLl'", LinearLayout.class);
        target.carFuelTv = Utils.findRequiredViewAsType(source, R.id.car_fuel_tv, "field 'carFuelTv'", TextView.class);
        target.carFuelLl = Utils.findRequiredViewAsType(source, R.id.car_fuel_ll, "field 'carFuelLl'", LinearLayout.class);
        target.carAddressTv = Utils.findRequiredViewAsType(source, R.id.car_address_tv, "field 'carAddressTv'", TextView.class);
        target.carAddressLl = Utils.findRequiredViewAsType(source, R.id.car_address_ll, "field 'carAddressLl'", LinearLayout.class);
        target.ticketNumTv = Utils.findRequiredViewAsType(source, R.id.ticket_num_tv, "field 'ticketNumTv'", TextView.class);
        target.ticketNumLl = Utils.findRequiredViewAsType(source, R.id.ticket_num_ll, "field 'ticketNumLl'", LinearLayout.class);
        // Standalone mingxi TextViews, then the money apply-number pair.
        target.moneyMingxiTv = Utils.findRequiredViewAsType(source, R.id.money_mingxi_tv, "field 'moneyMingxiTv'", TextView.class);
        target.kaipiaoMingxiTv = Utils.findRequiredViewAsType(source, R.id.kaipiao_mingxi_tv, "field 'kaipiaoMingxiTv'", TextView.class);
        target.carMingxiTv = Utils.findRequiredViewAsType(source, R.id.car_mingxi_tv, "field 'carMingxiTv'", TextView.class);
        target.moneyApplyNumberTv = Utils.findRequiredViewAsType(source, R.id.money_applyNumber_tv, "field 'moneyApplyNumberTv'", TextView.class);
        target.moneyApplyNumberLl = Utils.findRequiredViewAsType(source, R.id.money_applyNumber_ll, "field 'moneyApplyNumberLl'", LinearLayout.class);
        target.jinduMingxiTv = Utils.findRequiredViewAsType(source, R.id.jindu_mingxi_tv, "field 'jinduMingxiTv'", TextView.class);
        // Field name and id are identical here; the view must be a TextView.
        target.xiaozumingc = Utils.findRequiredViewAsType(source, R.id.xiaozumingc, "field 'xiaozumingc'", TextView.class);
        // Overtime values are standalone TextViews. overTimeInclude is the LinearLayout bound for
        // that group.
        target.ovtimeApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.ovtime_apply_time_tv, "field 'ovtimeApplyTimeTv'", TextView.class);
        target.ovtimeBeginTimeTv = Utils.findRequiredViewAsType(source, R.id.ovtime_begin_time_tv, "field 'ovtimeBeginTimeTv'", TextView.class);
        target.ovtimeEndTimeTv = Utils.findRequiredViewAsType(source, R.id.ovtime_end_time_tv, "field 'ovtimeEndTimeTv'", TextView.class);
        target.ovtimeDurationTv = Utils.findRequiredViewAsType(source, R.id.ovtime_duration_tv, "field 'ovtimeDurationTv'", TextView.class);
        target.ovtimeReasonTv = Utils.findRequiredViewAsType(source, R.id.ovtime_reason_tv, "field 'ovtimeReasonTv'", TextView.class);
        target.overTimeInclude = Utils.findRequiredViewAsType(source, R.id.over_time_include, "field 'overTimeInclude'", LinearLayout.class);
        // Borrow values are standalone TextViews. borDeviceIncloud is the LinearLayout bound with
        // them.
        target.borTimeTv = Utils.findRequiredViewAsType(source, R.id.bor_time_tv, "field 'borTimeTv'", TextView.class);
        target.borProNameTv = Utils.findRequiredViewAsType(source, R.id.bor_pro_name_tv, "field 'borProNameTv'", TextView.class);
        target.borProNoTv = Utils.findRequiredViewAsType(source, R.id.bor_pro_no_tv, "field 'borProNoTv'", TextView.class);
        target.borDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.bor_device_name_tv, "field 'borDeviceNameTv'", TextView.class);
        target.borReasonTv = Utils.findRequiredViewAsType(source, R.id.bor_reason_tv, "field 'borReasonTv'", TextView.class);
        target.borOtherFlagTv = Utils.findRequiredViewAsType(source, R.id.bor_other_flag_tv, "field 'borOtherFlagTv'", TextView.class);
        target.borAddressTv = Utils.findRequiredViewAsType(source, R.id.bor_address_tv, "field 'borAddressTv'", TextView.class);
        target.borRemarkTv = Utils.findRequiredViewAsType(source, R.id.bor_remark_tv, "field 'borRemarkTv'", TextView.class);
        target.borDeviceIncloud = Utils.findRequiredViewAsType(source, R.id.bor_device_incloud, "field 'borDeviceIncloud'", LinearLayout.class);
        // The field name differs from its id, lv_copydetail. forwardTv and copyDetailLl follow it
        // without listeners.
        target.lvCopyDetail = Utils.findRequiredViewAsType(source, R.id.lv_copydetail, "field 'lvCopyDetail'", ListView.class);
        target.forwardTv = Utils.findRequiredViewAsType(source, R.id.forward_tv, "field 'forwardTv'", TextView.class);
        target.copyDetailLl = Utils.findRequiredViewAsType(source, R.id.copy_detail_ll, "field 'copyDetailLl'", LinearLayout.class);
        // Fourth click-bound view, opinion_tv, built the same way as agree and refuse.
        view = Utils.findRequiredView(source, R.id.opinion_tv, "field 'opinionTv' and method 'onViewClicked'");
        target.opinionTv = Utils.castView(view, R.id.opinion_tv, "field 'opinionTv'", TextView.class);
        view2131297366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view, so it reaches the same onViewClicked(View) overload as
                // agree and refuse.
                target.onViewClicked(v);
            }
        });
        // Bound with no listener of its own, unlike the four click-bound views.
        target.borDeviceLookPicTv = Utils.findRequiredViewAsType(source, R.id.bor_device_look_pic_tv, "field 'borDeviceLookPicTv'", TextView.class);
        // Must be an instance of MyListView or a subclass of it. A plain ListView with this id
        // fails the cast and throws.
        target.taskIncloudLv = Utils.findRequiredViewAsType(source, R.id.task_incloud_lv, "field 'taskIncloudLv'", MyListView.class);
        // The field name differs from the id, task_book_incloud; the view must be a LinearLayout.
        target.taskBookIncloudLl = Utils.findRequiredViewAsType(source, R.id.task_book_incloud, "field 'taskBookIncloudLl'", LinearLayout.class);
        // Kemu pairs, each a TextView plus its LinearLayout.
        target.buzhuKemuTv = Utils.findRequiredViewAsType(source, R.id.buzhu_kemu_tv, "field 'buzhuKemuTv'", TextView.class);
        target.buzhuKemuLl = Utils.findRequiredViewAsType(source, R.id.buzhu_kemu_ll, "field 'buzhuKemuLl'", LinearLayout.class);
        target.happyKemuTv = Utils.findRequiredViewAsType(source, R.id.happy_kemu_tv, "field 'happyKemuTv'", TextView.class);
        target.happyKemuLl = Utils.findRequiredViewAsType(source, R.id.happy_kemu_ll, "field 'happyKemuLl'", LinearLayout.class);
        target.moneyKemuTv = Utils.findRequiredViewAsType(source, R.id.money_kemu_tv, "field 'moneyKemuTv'", TextView.class);
        target.moneyKemuLl = Utils.findRequiredViewAsType(source, R.id.money_kemu_ll, "field 'moneyKemuLl'", LinearLayout.class);
        // Container fields whose names differ from their ids. resignAppplyLl binds
        // resign_apply_time_ll, resignInsertLl binds resign_insert_time_ll, and resignreasonLl
        // binds resign_reason_ll.
        target.resignAppplyLl = Utils.findRequiredViewAsType(source, R.id.resign_apply_time_ll, "field 'resignAppplyLl'", LinearLayout.class);
        target.resignInsertLl = Utils.findRequiredViewAsType(source, R.id.resign_insert_time_ll, "field 'resignInsertLl'", LinearLayout.class);
        target.resignAddLl = Utils.findRequiredViewAsType(source, R.id.resign_add_ll, "field 'resignAddLl'", LinearLayout.class);
        target.resignreasonLl = Utils.findRequiredViewAsType(source, R.id.resign_reason_ll, "field 'resignreasonLl'", LinearLayout.class);
        // Resign value TextViews. The last of them ends the constructor, and at that point every
        // field listed here has been set.
        target.resignApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.resign_apply_time_tv, "field 'resignApplyTimeTv'", TextView.class);
        target.resignInsertTimeTv = Utils.findRequiredViewAsType(source, R.id.resign_insert_time_tv, "field 'resignInsertTimeTv'", TextView.class);
        target.resignAddTv = Utils.findRequiredViewAsType(source, R.id.resign_add_tv, "field 'resignAddTv'", TextView.class);
        target.resignReasonTv = Utils.findRequiredViewAsType(source, R.id.resign_reason_tv, "field 'resignReasonTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalDetailActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling so the binding counts as released from this point.
        this.target = null;

        // Nulls every field the constructor set, in the same order, so the activity no longer
        // holds these views. Any later activity code that dereferences one of them gets a
        // NullPointerException.
        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.tvHeaderRight = null;
        target.tvApprovaldetailPicname = null;
        target.rlLvFgWaitapprovalPic = null;
        target.tvApprovaldetailName = null;
        target.tvApprovaldetailApporvalname = null;
        target.examineNumTv = null;
        target.examineNumLl = null;
        target.undertakeDepartTv = null;
        target.undertakeDepartLl = null;
        target.insertTimeTv = null;
        target.insertTimeLl = null;
        target.nameTv = null;
        target.nameLl = null;
        target.fundsNumberTv = null;
        target.fundsNumberLl = null;
        target.customerNameTv = null;
        target.customerNameLl = null;
        target.programTypeTv = null;
        target.programTypeLl = null;
        target.contractTypeTv = null;
        target.contractTypeLl = null;
        target.applyReasonEt = null;
        target.applyReasonLl = null;
        target.appliedTv = null;
        target.appliedLl = null;
        target.isAnchoredTv = null;
        target.isAnchoredLl = null;
        target.rebateTv = null;
        target.rebateLl = null;
        target.tvApprovaldetailBumen = null;
        target.tvApprovaldetailTvleavetype = null;
        target.tvApprovaldetailLeavetype = null;
        target.tvApprovaldetailTvstarttime = null;
        target.etApprovaldetailStarttime = null;
        target.tvApprovaldetailTvendtime = null;
        target.tvApprovaldetailEndtime = null;
        target.tvApprovaldetailTvdays = null;
        target.tvApprovaldetailDays = null;
        target.tvApprovaldetailTvwhyleave = null;
        target.etApprovaldetailWhyleave = null;
        target.lvApporvaldetail = null;
        // agreeTv and refuseTv are nulled here, but the views stay reachable through their view
        // fields until their listeners are removed at the end.
        target.agreeTv = null;
        target.refuseTv = null;
        target.llApprovalDetailIsagree = null;
        target.typeNameTv = null;
        target.typeNameLl = null;
        target.amountEt = null;
        target.amountLl = null;
        target.remarkTv = null;
        target.remarkLl = null;
        target.approvaldetailTvleavetypeLl = null;
        target.startTimeLl = null;
        target.endTimeLl = null;
        target.timeLengthLl = null;
        target.leaveapplyReasonLl = null;
        target.evectionReasonTv = null;
        target.evectionReasonLl = null;
        target.accountTimeTv = null;
        target.accountTimeLl = null;
        target.expensetypeNameTv = null;
        target.expensetypeNameLl = null;
        target.amountMoneyEt = null;
        target.amountMoneyLl = null;
        target.reportTimeTv = null;
        target.reportTimeLl = null;
        target.changgeLl = null;
        target.changeTypeNameLlLeft = null;
        target.thingNameLeftTv = null;
        target.thingNameEt = null;
        target.thingNameLl = null;
        target.buyCountLeftTv = null;
        target.buyCountEt = null;
        target.buyCountLl = null;
        target.reallyPriceLeftTv = null;
        target.reallyPriceEt = null;
        target.reallyPriceLl = null;
        target.intentPriceLeft = null;
        target.intentPriceEt = null;
        target.intentPriceLl = null;
        target.adiviceBuyFromLeft = null;
        target.adiviceBuyFromEt = null;
        target.adiviceBuyFromLl = null;
        target.adivicePriceLl = null;
        target.adiviceBrandLeft = null;
        target.adiviceBrandEt = null;
        target.adiviceBrandLl = null;
        target.goodsSpecificationLeft = null;
        target.goodsSpecificationEt = null;
        target.goodsSpecificationLl = null;
        target.describeLeft = null;
        target.describeTv = null;
        target.describeLl = null;
        target.adivicePriceLeft = null;
        target.adivicePriceEt = null;
        target.applyAccountEt = null;
        target.applyAccountLl = null;
        // findHistoryDialogLl is nulled here; its view is still held by the field read at the end
        // of unbind.
        target.findHistoryDialogLl = null;
        target.endYearTv = null;
        target.endYearLl = null;
        target.endTypeTv = null;
        target.endTypeLl = null;
        target.proTypeTv = null;
        target.proTypeLl = null;
        target.applyNumTv = null;
        target.applyNumLl = null;
        target.examineTextTv = null;
        target.moneyCountTv = null;
        target.payWayTv = null;
        target.mingxiTv = null;
        target.timeDetail = null;
        target.applyNumberTv = null;
        target.applyNumberLl = null;
        target.alterAmountTv = null;
        target.alterSubsidyTv = null;
        target.teamNameEt = null;
        target.teamNameLl = null;
        target.alterStarttimeTv = null;
        target.alterTeamNameTv = null;
        target.alterReasonTv = null;
        target.alterAccountTv = null;
        target.alterThingNameTv = null;
        target.alterBuyCountTv = null;
        target.alterReallyPriceTv = null;
        target.alterIntentPriceTv = null;
        target.alterAdviceBuyTv = null;
        target.alterAdivicePriceTv = null;
        target.alterAdiviceBrandTv = null;
        target.alterGoodsSpecificationTv = null;
        target.alterEndProgramTypeTv = null;
        target.endProgramTypeEt = null;
        target.endProgramTypeLl = null;
        target.alterEndAmoutTypeTv = null;
        target.endAmoutTypeEt = null;
        target.endAmoutTypeLl = null;
        target.alterEndIncomeTotalCountTv = null;
        target.endIncomeTotalCountEt = null;
        target.endIncomeTotalCountLl = null;
        target.alterEndInvoiceTotalCountTv = null;
        target.endInvoiceTotalCountEt = null;
        target.endInvoiceTotalCountLl = null;
        target.alterEndExpenseTotalCountTv = null;
        target.endExpenseTotalCountEt = null;
        target.endExpenseTotalCountLl = null;
        target.alterEndTotalDaysTv = null;
        target.endTotalDaysEt = null;
        target.endTotalDaysLl = null;
        target.alterEndNoImprestTv = null;
        target.endNoImprestEt = null;
        target.endNoImprestLl = null;
        target.alterEndFinanceLevelTv = null;
        target.endFinanceLevelEt = null;
        target.endFinanceLevelLl = null;
        target.alterEndCustomerNameTv = null;
        target.endCustomerNameEt = null;
        target.endCustomerNameLl = null;
        target.alterEndContractNumberTv = null;
        target.endContractNumberEt = null;
        target.endContractNumberLl = null;
        target.alterEndAmoutTv = null;
        target.endAmoutEt = null;
        target.endAmoutLl = null;
        target.alterEndProgramScoreTv = null;
        target.endProgramScoreEt = null;
        target.endProgramScoreLl = null;
        target.alterEndExecuteDepartTv = null;
        target.endExecuteDepartEt = null;
        target.endExecuteDepartLl = null;
        target.alterEndBeginTimeTv = null;
        target.endBeginTimeEt = null;
        target.endBeginTimeLl = null;
        target.alterEndEndTimeTv = null;
        target.endEndTimeEt = null;
        target.endEndTimeLl = null;
        target.alterEndUndertakeDepartTv = null;
        target.endUndertakeDepartEt = null;
        target.endUndertakeDepartLl = null;
        target.endRemarkeTv = null;
        target.endRemarkeLl = null;
        target.leftProgramTypeTv = null;
        target.yidongmingxiTv = null;
        target.overCountTv = null;
        target.overCountEt = null;
        target.alterOverCountTv = null;
        target.overCountLl = null;
        target.addressTv = null;
        target.addressLl = null;
        target.moneyResultTv = null;
        target.moneyResultLl = null;
        target.reserviceInfoTv = null;
        target.reserviceInfoLl = null;
        target.belongCompanyTv = null;
        target.belongCompanyLl = null;
        target.endWorkDescEt = null;
        target.registerContractDepartmentEt = null;
        target.registerContractDepartmentLl = null;
        target.registerImplementDepartmentEt = null;
        target.registerImplementDepartmentLl = null;
        target.registerBusinessLeaderEt = null;
        target.registerBusinessLeaderLl = null;
        target.registerContractIssuingEt = null;
        target.registerContractIssuingLl = null;
        target.registerBeginTime = null;
        target.registerBeginTimeLl = null;
        target.registerEndTimeTv = null;
        target.registerEndTimeLl = null;
        target.registerContractAmountTv = null;
        target.registerContractAmountLl = null;
        target.registerAmountTypeTv = null;
        target.registerAmountTypeLl = null;
        target.endWorkDescLl = null;
        target.settlementWokeloadTv = null;
        target.settlementWokeloadLl = null;
        target.settlementUnitTv = null;
        target.settlementUnitLl = null;
        target.settlementDifficultyCoefficientTv = null;
        target.settlementDifficultyCoefficientLl = null;
        target.settlementRatioTv = null;
        target.settlementRatioLl = null;
        target.settlementContractValueTv = null;
        target.settlementContractValueLl = null;
        target.settlementExpenditureTv = null;
        target.settlementExpenditureLl = null;
        target.settlementBeginTimeTv = null;
        target.settlementBeginTimeLl = null;
        target.settlementEndTimeTv = null;
        target.settlementEndTimeLl = null;
        target.settlementSystemUnitPriceTv = null;
        target.settlementSystemUnitPriceLl = null;
        target.settlementReallyUnitPriceTv = null;
        target.settlementReallyUnitPriceLl = null;
        target.settlementProjectScoreTv = null;
        target.settlementProjectScoreLl = null;
        target.settlementPersonScoreTv = null;
        target.settlementPersonScoreLl = null;
        target.settlementOutputValueTv = null;
        target.settlementOutputValueLl = null;
        target.settlementProfitTv = null;
        target.settlementProfitLl = null;
        target.settlementApportionmentExpensesTv = null;
        target.settlementApportionmentExpensesLl = null;
        target.settlementEndAmountTv = null;
        target.settlementEndAmountLl = null;
        target.rightTv = null;
        target.rlHeaderRight = null;
        target.invoiceUnitTv = null;
        target.invoiceUnitLl = null;
        target.invoiceContractAmountTv = null;
        target.invoiceContractAmountLl = null;
        target.invoiceAlmoneyAmountTv = null;
        target.invoiceAlmoneyAmountLl = null;
        target.checkDetailLl = null;
        target.invoiceRemarkTv = null;
        target.invoiceRemarkLl = null;
        target.registerJoinPeopleTv = null;
        target.registerJoinPeopleLl = null;
        target.registerProgSurveyTv = null;
        target.registerProgSurveyLl = null;
        target.movewriteIdentificationOneTv = null;
        target.movewriteIdentificationOneLl = null;
        target.movewriteIdentificationTwoTv = null;
        target.movewriteIdentificationTwoLl = null;
        target.movewriteIdentificationThreeTv = null;
        target.movewriteIdentificationThreeLl = null;
        target.reportAddressTv = null;
        target.reportAddressLl = null;
        target.moneyRemarkTv = null;
        target.moneyRemarkLl = null;
        target.movewriteProAddressTv = null;
        target.movewriteProAddressLl = null;
        target.insertTimeLeftTv = null;
        target.carCarNameTv = null;
        target.carCarNameLl = null;
        target.carCarNumTv = null;
        target.carCarNumLl = null;
        target.carCarTypeTv = null;
        target.carCarTypeLl = null;
        target.carUseResonTv = null;
        target.carUseResonLl = null;
        target.carMileageTv = null;
        target.carMileageLl = null;
        target.carMoneyTv = null;
        target.carMoneyLl = null;
        target.carFuelTv = null;
        target.carFuelLl = null;
        target.carAddressTv = null;
        target.carAddressLl = null;
        target.ticketNumTv = null;
        target.ticketNumLl = null;
        target.moneyMingxiTv = null;
        target.kaipiaoMingxiTv = null;
        target.carMingxiTv = null;
        target.moneyApplyNumberTv = null;
        target.moneyApplyNumberLl = null;
        target.jinduMingxiTv = null;
        target.xiaozumingc = null;
        target.ovtimeApplyTimeTv = null;
        target.ovtimeBeginTimeTv = null;
        target.ovtimeEndTimeTv = null;
        target.ovtimeDurationTv = null;
        target.ovtimeReasonTv = null;
        target.overTimeInclude = null;
        target.borTimeTv = null;
        target.borProNameTv = null;
        target.borProNoTv = null;
        target.borDeviceNameTv = null;
        target.borReasonTv = null;
        target.borOtherFlagTv = null;
        target.borAddressTv = null;
        target.borRemarkTv = null;
        target.borDeviceIncloud = null;
        target.lvCopyDetail = null;
        target.forwardTv = null;
        target.copyDetailLl = null;
        // opinionTv is nulled here; the same view is still held for the listener removal below.
        target.opinionTv = null;
        target.borDeviceLookPicTv = null;
        target.taskIncloudLv = null;
        target.taskBookIncloudLl = null;
        target.buzhuKemuTv = null;
        target.buzhuKemuLl = null;
        target.happyKemuTv = null;
        target.happyKemuLl = null;
        target.moneyKemuTv = null;
        target.moneyKemuLl = null;
        target.resignAppplyLl = null;
        target.resignInsertLl = null;
        target.resignAddLl = null;
        target.resignreasonLl = null;
        target.resignApplyTimeTv = null;
        target.resignInsertTimeTv = null;
        target.resignAddTv = null;
        // Last activity field; after this, only the four click-bound views are still referenced by
        // this object.
        target.resignReasonTv = null;

        // Listeners are removed last. Each anonymous listener captured the constructor's target
        // parameter, so nulling this.target alone would leave the activity reachable from the
        // view. A late click would also call onViewClicked on an activity whose fields are now
        // null.
        view2131296319.setOnClickListener(null);
        // Drops this object's own reference, so the binding no longer holds the view.
        view2131296319 = null;
        // Same detach and release for the refuse_tv view.
        view2131297522.setOnClickListener(null);
        view2131297522 = null;
        // Same for the find_history_dialog_ll view, whose listener called the no-argument handler.
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
        // Same for the opinion_tv view, the last remaining reference.
        view2131297366.setOnClickListener(null);
        view2131297366 = null;
    }
}
