/*
 * Binds the views of a fragment's layout to that fragment's fields and sends taps on nine of them
 * to the fragment's single onViewClicked handler. The constructor looks up each view by resource
 * id in the inflated root, casts it to the declared widget type and assigns it to the target. Each
 * clickable view is also kept in a private field here. unbind undoes this: it clears every field
 * it set on the target, then removes the click listeners through those private fields. The
 * constructor must run after the layout is inflated, and unbind may be called only once per
 * binding.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Implements Unbinder, so the caller can release every view reference and click listener set up
 * here through one unbind call.
 */
public class BalanceByMeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. unbind reads a null here as proof of an earlier
   * call and throws.
   */
  private BalanceByMeFragment target;

  /**
   * These clickable views are kept apart from the target's fields because unbind nulls the
   * target's fields first and still needs these references afterwards to remove each listener.
   * Each of these views holds a listener that captures the target.
   */
  private View searchLlClick;
  private View balanceYearTvClick;
  private View balanceTypeLlClick;
  private View jobTypeLlClick;
  private View canyuLlClick;
  private View checkPeopleLlClick;
  private View copyPeopleLlClick;
  private View submitClick;
  private View settlementNumLlClick;

  /**
   * Must run on the main thread, after source holds the inflated layout. A missing id, or a view
   * of a different widget type, makes the lookup throw, so the layout and this binding have to
   * change together.
   */
  @UiThread
  public BalanceByMeFragment_ViewBinding(final BalanceByMeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. findRequiredView returns the raw view, castView assigns it
    // to the target with its type, and the same untyped reference is stored for unbind.
    View view;
    // The quoted string only names the field in the exception message if the id is absent or the
    // view has another type.
    target.programNumEt = Utils.findRequiredViewAsType(source, R.id.program_num_et, "field 'programNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onViewClicked'");
    target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    searchLlClick = view;
    // The debouncing listener drops a second tap that arrives before its reset runs on the main
    // thread, so a quick double tap reaches onViewClicked once. All nine sources share this
    // handler, so it must tell them apart from the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the final constructor parameter, not this.target. The listener therefore keeps
        // calling into the fragment, and keeps it reachable, until unbind removes it.
        target.onViewClicked(v);
      }
    });
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_year_tv, "field 'balanceYearTv' and method 'onViewClicked'");
    target.balanceYearTv = Utils.castView(view, R.id.balance_year_tv, "field 'balanceYearTv'", TextView.class);
    balanceYearTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.programChargeTv = Utils.findRequiredViewAsType(source, R.id.program_charge_tv, "field 'programChargeTv'", TextView.class);
    // This text view gets no listener. Taps in this area reach onViewClicked through the row
    // layout bound next.
    target.balanceTypeTv = Utils.findRequiredViewAsType(source, R.id.balance_type_tv, "field 'balanceTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_balancebyme_balancetype, "field 'llFgBalancebymeBalancetype' and method 'onViewClicked'");
    target.llFgBalancebymeBalancetype = Utils.castView(view, R.id.ll_fg_balancebyme_balancetype, "field 'llFgBalancebymeBalancetype'", LinearLayout.class);
    balanceTypeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.taskTypeLeftTv = Utils.findRequiredViewAsType(source, R.id.task_type_left_tv, "field 'taskTypeLeftTv'", TextView.class);
    target.taskTypeTv = Utils.findRequiredViewAsType(source, R.id.task_type_tv, "field 'taskTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_balancebyme_jobtype, "field 'llFgBalancebymeJobtype' and method 'onViewClicked'");
    target.llFgBalancebymeJobtype = Utils.castView(view, R.id.ll_fg_balancebyme_jobtype, "field 'llFgBalancebymeJobtype'", LinearLayout.class);
    jobTypeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.workAmountTv = Utils.findRequiredViewAsType(source, R.id.work_amount_tv, "field 'workAmountTv'", TextView.class);
    target.workAmountEt = Utils.findRequiredViewAsType(source, R.id.work_amount_et, "field 'workAmountEt'", EditText.class);
    target.settlementUnitTv = Utils.findRequiredViewAsType(source, R.id.settlement_unit_tv, "field 'settlementUnitTv'", TextView.class);
    target.difficultLeavelTv = Utils.findRequiredViewAsType(source, R.id.difficult_leavel_tv, "field 'difficultLeavelTv'", TextView.class);
    target.difficultLeavelEt = Utils.findRequiredViewAsType(source, R.id.difficult_leavel_et, "field 'difficultLeavelEt'", EditText.class);
    target.tatioTv = Utils.findRequiredViewAsType(source, R.id.tatio_tv, "field 'tatioTv'", TextView.class);
    target.tatioEt = Utils.findRequiredViewAsType(source, R.id.tatio_et, "field 'tatioEt'", EditText.class);
    target.radioPersonTv = Utils.findRequiredViewAsType(source, R.id.radio_person_tv, "field 'radioPersonTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_balancebyme_canyujiesuanren, "field 'llFgBalancebymeCanyujiesuanren' and method 'onViewClicked'");
    target.llFgBalancebymeCanyujiesuanren = Utils.castView(view, R.id.ll_fg_balancebyme_canyujiesuanren, "field 'llFgBalancebymeCanyujiesuanren'", LinearLayout.class);
    canyuLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    // Bound without a listener, like every view here whose quoted string does not also name the
    // method 'onViewClicked'.
    target.llFgBalancebymeMore = Utils.findRequiredViewAsType(source, R.id.ll_fg_balancebyme_more, "field 'llFgBalancebymeMore'", LinearLayout.class);
    target.contractOutputTv = Utils.findRequiredViewAsType(source, R.id.contract_output_tv, "field 'contractOutputTv'", TextView.class);
    target.contractOutputEt = Utils.findRequiredViewAsType(source, R.id.contract_output_et, "field 'contractOutputEt'", EditText.class);
    target.programPayoutTv = Utils.findRequiredViewAsType(source, R.id.program_payout_tv, "field 'programPayoutTv'", TextView.class);
    target.beginTimeTv = Utils.findRequiredViewAsType(source, R.id.begin_time_tv, "field 'beginTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.systemUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.system_unit_price_tv, "field 'systemUnitPriceTv'", TextView.class);
    target.realUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.real_unit_price_tv, "field 'realUnitPriceTv'", TextView.class);
    target.programScoreTv = Utils.findRequiredViewAsType(source, R.id.program_score_tv, "field 'programScoreTv'", TextView.class);
    target.programScoreEt = Utils.findRequiredViewAsType(source, R.id.program_score_et, "field 'programScoreEt'", EditText.class);
    target.personalScoreTv = Utils.findRequiredViewAsType(source, R.id.personal_score_tv, "field 'personalScoreTv'", TextView.class);
    target.personalScoreEt = Utils.findRequiredViewAsType(source, R.id.personal_score_et, "field 'personalScoreEt'", EditText.class);
    target.outputRoyaltyTv = Utils.findRequiredViewAsType(source, R.id.output_royalty_tv, "field 'outputRoyaltyTv'", TextView.class);
    target.settlementAmountTv = Utils.findRequiredViewAsType(source, R.id.settlement_amount_tv, "field 'settlementAmountTv'", TextView.class);
    target.shareExpenditureTv = Utils.findRequiredViewAsType(source, R.id.share_expenditure_tv, "field 'shareExpenditureTv'", TextView.class);
    target.shareExpenditureEt = Utils.findRequiredViewAsType(source, R.id.share_expenditure_et, "field 'shareExpenditureEt'", EditText.class);
    target.actualMoneyTv = Utils.findRequiredViewAsType(source, R.id.actual_money_tv, "field 'actualMoneyTv'", TextView.class);
    target.llFgBalancebymeMoreState = Utils.findRequiredViewAsType(source, R.id.ll_fg_balancebyme_more_state, "field 'llFgBalancebymeMoreState'", LinearLayout.class);
    target.checkPeopleTv = Utils.findRequiredViewAsType(source, R.id.check_people_tv, "field 'checkPeopleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_people_ll, "field 'checkPeopleLl' and method 'onViewClicked'");
    target.checkPeopleLl = Utils.castView(view, R.id.check_people_ll, "field 'checkPeopleLl'", LinearLayout.class);
    checkPeopleLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.copyPeopleTv = Utils.findRequiredViewAsType(source, R.id.copy_people_tv, "field 'copyPeopleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_people_ll, "field 'copyPeopleLl' and method 'onViewClicked'");
    target.copyPeopleLl = Utils.castView(view, R.id.copy_people_ll, "field 'copyPeopleLl'", LinearLayout.class);
    copyPeopleLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button goes through the same debounced path as the row taps, so a fast double tap
    // sends a single click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svFgBalancebyme = Utils.findRequiredViewAsType(source, R.id.sv_fg_balancebyme, "field 'svFgBalancebyme'", ScrollView.class);
    target.settlementNumTv = Utils.findRequiredViewAsType(source, R.id.settlement_num_tv, "field 'settlementNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settlement_num_ll, "field 'settlementNumLl' and method 'onViewClicked'");
    target.settlementNumLl = Utils.castView(view, R.id.settlement_num_ll, "field 'settlementNumLl'", LinearLayout.class);
    settlementNumLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settlementLl = Utils.findRequiredViewAsType(source, R.id.settlement_ll, "field 'settlementLl'", LinearLayout.class);
    target.showTaskRightIv = Utils.findRequiredViewAsType(source, R.id.show_task_right_iv, "field 'showTaskRightIv'", ImageView.class);
    target.joinPeopleLl = Utils.findRequiredViewAsType(source, R.id.join_people_ll, "field 'joinPeopleLl'", LinearLayout.class);
    target.balanceYearLl = Utils.findRequiredViewAsType(source, R.id.balance_year_ll, "field 'balanceYearLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the fields below can still be reached.
    BalanceByMeFragment target = this.target;
    // A second call throws here instead of failing later on the listener fields, which the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else is cleared, so any later call takes the throw above even if this
    // one fails partway.
    this.target = null;

    // Mirrors the constructor. Each target field it assigned is set back to null, so the fragment
    // keeps no views once unbound.
    target.programNumEt = null;
    target.searchLl = null;
    target.programNameTv = null;
    target.balanceYearTv = null;
    target.programChargeTv = null;
    target.balanceTypeTv = null;
    target.llFgBalancebymeBalancetype = null;
    target.taskTypeLeftTv = null;
    target.taskTypeTv = null;
    target.llFgBalancebymeJobtype = null;
    target.workAmountTv = null;
    target.workAmountEt = null;
    target.settlementUnitTv = null;
    target.difficultLeavelTv = null;
    target.difficultLeavelEt = null;
    target.tatioTv = null;
    target.tatioEt = null;
    target.radioPersonTv = null;
    target.llFgBalancebymeCanyujiesuanren = null;
    target.remarkEt = null;
    target.llFgBalancebymeMore = null;
    target.contractOutputTv = null;
    target.contractOutputEt = null;
    target.programPayoutTv = null;
    target.beginTimeTv = null;
    target.endTimeTv = null;
    target.systemUnitPriceTv = null;
    target.realUnitPriceTv = null;
    target.programScoreTv = null;
    target.programScoreEt = null;
    target.personalScoreTv = null;
    target.personalScoreEt = null;
    target.outputRoyaltyTv = null;
    target.settlementAmountTv = null;
    target.shareExpenditureTv = null;
    target.shareExpenditureEt = null;
    target.actualMoneyTv = null;
    target.llFgBalancebymeMoreState = null;
    target.checkPeopleTv = null;
    target.checkPeopleLl = null;
    target.copyPeopleTv = null;
    target.copyPeopleLl = null;
    target.submit = null;
    target.svFgBalancebyme = null;
    target.settlementNumTv = null;
    target.settlementNumLl = null;
    target.settlementLl = null;
    target.showTaskRightIv = null;
    target.joinPeopleLl = null;
    target.balanceYearLl = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // listener alive, and through it the fragment. There is one pair of statements for each of the
    // nine clickable views bound above.
    searchLlClick.setOnClickListener(null);
    searchLlClick = null;
    balanceYearTvClick.setOnClickListener(null);
    balanceYearTvClick = null;
    balanceTypeLlClick.setOnClickListener(null);
    balanceTypeLlClick = null;
    jobTypeLlClick.setOnClickListener(null);
    jobTypeLlClick = null;
    canyuLlClick.setOnClickListener(null);
    canyuLlClick = null;
    checkPeopleLlClick.setOnClickListener(null);
    checkPeopleLlClick = null;
    copyPeopleLlClick.setOnClickListener(null);
    copyPeopleLlClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    settlementNumLlClick.setOnClickListener(null);
    settlementNumLlClick = null;
  }
}
