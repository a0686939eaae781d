/*
 * Connects the finance detail layout to FinanceDetailActivity and sends clicks on three of its
 * text views to the activity's onViewClicked. The constructor finds each required view by id under
 * the source view, casts it to TextView and stores it on the activity. The views for the program
 * name, the address and the remark also get a click listener, and they are kept in this object so
 * unbind can remove those listeners later. unbind clears every field and listener, and it works
 * only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class FinanceDetailActivity_ViewBinding implements Unbinder {
  private FinanceDetailActivity target;

  private View viewProgramName;
  private View viewAddress;
  private View viewRemark;

  @UiThread
  public FinanceDetailActivity_ViewBinding(FinanceDetailActivity target) {
    // Uses the window's decor view as the root, so the search by id covers the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceDetailActivity_ViewBinding(final FinanceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    // The description string goes into the error that ButterKnife raises when the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.program_name_tv, "field 'programNameTv' and method 'onViewClicked'");
    target.programNameTv = Utils.castView(view, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    // The view is kept here so that unbind can detach its listener after the activity's field has
    // been cleared.
    viewProgramName = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive again within the same
    // frame, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payNumTv = Utils.findRequiredViewAsType(source, R.id.pay_num_tv, "field 'payNumTv'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'onViewClicked'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_tv, "field 'remarkTv' and method 'onViewClicked'");
    target.remarkTv = Utils.castView(view, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    viewRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceDetailActivity target = this.target;
    // Clearing target first makes any later unbind call fail here, so the fields and listeners are
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.dateTv = null;
    target.programNameTv = null;
    target.payTypeTv = null;
    target.payNumTv = null;
    target.accountTv = null;
    target.addressTv = null;
    target.remarkTv = null;

    // Removing the listeners drops the anonymous classes, and with them the listeners' reference
    // to the activity.
    viewProgramName.setOnClickListener(null);
    viewProgramName = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewRemark.setOnClickListener(null);
    viewRemark = null;
  }
}
