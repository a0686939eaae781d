/*
 * Connects a BusinessTravelActivity to its form views. These are text fields and labels, including
 * the begin and end times and the project number and name, plus seven clickable views that all
 * forward to the activity's onViewClicked. Each lookup is by id under a root view and is required,
 * so a layout that lacks an id, or holds a view of another type, fails at construction. The seven
 * click sources are also stored here so unbind can remove their listeners after clearing the
 * activity's fields. unbind works once and throws if called again.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class BusinessTravelActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private BusinessTravelActivity target;

  /**
   * One reference per clickable view, held only so unbind can clear its listener; there are seven,
   * matching the seven setOnClickListener calls below.
   */
  private View llBusinesstravelBegintimeView;
  private View llBusinesstravelEndtimeView;
  private View tvBusinesstravelShenpirenView;
  private View llBusinesstravelShenpirenView;
  private View llBusinesstravelSearchprojectView;
  private View llBusinesstravelChaosongrenView;
  private View btBusinesstravelSubmitView;

  @UiThread
  public BusinessTravelActivity_ViewBinding(BusinessTravelActivity target) {
    // Binds against the decor view, so any id in the activity's window qualifies.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTravelActivity_ViewBinding(final BusinessTravelActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent or the view is not an
    // EditText.
    target.etBusinesstravelProjectNo = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_projectNo, "field 'etBusinesstravelProjectNo'", EditText.class);
    target.tvBusinesstravelBegintime = Utils.findRequiredViewAsType(source, R.id.tv_businesstravel_begintime, "field 'tvBusinesstravelBegintime'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the raw view can also be
    // saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_businesstravel_begintime, "field 'llBusinesstravelBegintime' and method 'onViewClicked'");
    target.llBusinesstravelBegintime = Utils.castView(view, R.id.ll_businesstravel_begintime, "field 'llBusinesstravelBegintime'", LinearLayout.class);
    llBusinesstravelBegintimeView = view;
    // Debounced: a second tap in quick succession is dropped, so one double tap does not run the
    // begin-time handling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinesstravelEndtime = Utils.findRequiredViewAsType(source, R.id.tv_businesstravel_endtime, "field 'tvBusinesstravelEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_businesstravel_endtime, "field 'llBusinesstravelEndtime' and method 'onViewClicked'");
    target.llBusinesstravelEndtime = Utils.castView(view, R.id.ll_businesstravel_endtime, "field 'llBusinesstravelEndtime'", LinearLayout.class);
    llBusinesstravelEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBusinesstravelRemark = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_remark, "field 'etBusinesstravelRemark'", EditText.class);
    target.tvBusinesstravelChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_businesstravel_chaosongren, "field 'tvBusinesstravelChaosongren'", TextView.class);
    // The shenpiren label here and its row in the next block are both wired to onViewClicked,
    // which receives whichever of the two was tapped and so must accept both ids.
    view = Utils.findRequiredView(source, R.id.tv_businesstravel_shenpiren, "field 'tvBusinesstravelShenpiren' and method 'onViewClicked'");
    target.tvBusinesstravelShenpiren = Utils.castView(view, R.id.tv_businesstravel_shenpiren, "field 'tvBusinesstravelShenpiren'", TextView.class);
    tvBusinesstravelShenpirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_businesstravel_shenpiren, "field 'llBusinesstravelShenpiren' and method 'onViewClicked'");
    target.llBusinesstravelShenpiren = Utils.castView(view, R.id.ll_businesstravel_shenpiren, "field 'llBusinesstravelShenpiren'", LinearLayout.class);
    llBusinesstravelShenpirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBusinesstravelAddress = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_address, "field 'etBusinesstravelAddress'", EditText.class);
    target.etBusinesstravelWhybuss = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_whybuss, "field 'etBusinesstravelWhybuss'", EditText.class);
    target.etBusinesstravelDays = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_days, "field 'etBusinesstravelDays'", EditText.class);
    // Although the field name starts with et, the view is cast as TextView, so the layout may hold
    // any TextView subclass here, EditText included.
    target.etBusinesstravelProjectName = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_projectName, "field 'etBusinesstravelProjectName'", TextView.class);
    target.tvBusinesstravelProjectleader = Utils.findRequiredViewAsType(source, R.id.tv_businesstravel_projectleader, "field 'tvBusinesstravelProjectleader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_businesstravel_searchproject, "field 'llBusinesstravelSearchproject' and method 'onViewClicked'");
    target.llBusinesstravelSearchproject = Utils.castView(view, R.id.ll_businesstravel_searchproject, "field 'llBusinesstravelSearchproject'", LinearLayout.class);
    llBusinesstravelSearchprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_businesstravel_chaosongren, "field 'llBusinesstravelChaosongren' and method 'onViewClicked'");
    target.llBusinesstravelChaosongren = Utils.castView(view, R.id.ll_businesstravel_chaosongren, "field 'llBusinesstravelChaosongren'", LinearLayout.class);
    llBusinesstravelChaosongrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button shares the same onViewClicked entry as the other six views; only the
    // clicked view is passed, so its id is what marks a submit.
    view = Utils.findRequiredView(source, R.id.bt_businesstravel_submit, "field 'btBusinesstravelSubmit' and method 'onViewClicked'");
    target.btBusinesstravelSubmit = Utils.castView(view, R.id.bt_businesstravel_submit, "field 'btBusinesstravelSubmit'", Button.class);
    btBusinesstravelSubmitView = view;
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
    BusinessTravelActivity target = this.target;
    // A second unbind call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling each field lets the activity drop its references to the views.
    target.etBusinesstravelProjectNo = null;
    target.tvBusinesstravelBegintime = null;
    target.llBusinesstravelBegintime = null;
    target.tvBusinesstravelEndtime = null;
    target.llBusinesstravelEndtime = null;
    target.etBusinesstravelRemark = null;
    target.tvBusinesstravelChaosongren = null;
    target.tvBusinesstravelShenpiren = null;
    target.llBusinesstravelShenpiren = null;
    target.etBusinesstravelAddress = null;
    target.etBusinesstravelWhybuss = null;
    target.etBusinesstravelDays = null;
    target.etBusinesstravelProjectName = null;
    target.tvBusinesstravelProjectleader = null;
    target.llBusinesstravelSearchproject = null;
    target.llBusinesstravelChaosongren = null;
    target.btBusinesstravelSubmit = null;

    // Removing each listener frees the anonymous class that captures the activity, and the saved
    // view is then nulled.
    llBusinesstravelBegintimeView.setOnClickListener(null);
    llBusinesstravelBegintimeView = null;
    llBusinesstravelEndtimeView.setOnClickListener(null);
    llBusinesstravelEndtimeView = null;
    tvBusinesstravelShenpirenView.setOnClickListener(null);
    tvBusinesstravelShenpirenView = null;
    llBusinesstravelShenpirenView.setOnClickListener(null);
    llBusinesstravelShenpirenView = null;
    llBusinesstravelSearchprojectView.setOnClickListener(null);
    llBusinesstravelSearchprojectView = null;
    llBusinesstravelChaosongrenView.setOnClickListener(null);
    llBusinesstravelChaosongrenView = null;
    btBusinesstravelSubmitView.setOnClickListener(null);
    btBusinesstravelSubmitView = null;
  }
}
