/*
 * Binds the leave-application screen's view fields on LeaveApplyActivity and sends clicks on seven
 * views to the activity's one onViewClicked handler. The constructor looks up each view under a
 * root view, stores it into the activity's field, and keeps each clickable view in its own private
 * field. unbind uses those private fields to remove the listeners, then clears every reference.
 * Call unbind once, after construction; a second call throws.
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

public class LeaveApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; unbind uses the null to detect a
   * repeated call.
   */
  private LeaveApplyActivity target;

  /**
   * Each private view field keeps one clicked view so unbind can remove its listener after the
   * activity's own field for that view has been nulled.
   */
  private View view2131297150;

  private View view2131297147;

  private View view2131297149;

  private View view2131297152;

  private View view2131297148;

  private View view2131296438;

  private View view2131297151;

  @UiThread
  public LeaveApplyActivity_ViewBinding(LeaveApplyActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveApplyActivity_ViewBinding(final LeaveApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.etLeaveapplyProjectNo = Utils.findRequiredViewAsType(source, R.id.et_leaveapply_projectNo, "field 'etLeaveapplyProjectNo'", EditText.class);
    target.tvLeaveapplyProjectName = Utils.findRequiredViewAsType(source, R.id.tv_leaveapply_projectName, "field 'tvLeaveapplyProjectName'", TextView.class);
    target.tvLeaveapplyProjectmanager = Utils.findRequiredViewAsType(source, R.id.tv_leaveapply_projectmanager, "field 'tvLeaveapplyProjectmanager'", TextView.class);
    target.tvLeaveapplyLeavetype = Utils.findRequiredViewAsType(source, R.id.tv_leaveapply_leavetype, "field 'tvLeaveapplyLeavetype'", TextView.class);
    // Clickable views are found as a plain View first, so one reference can be cast into the
    // activity field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_leaveapply_leavetype, "field 'llLeaveapplyLeavetype' and method 'onViewClicked'");
    target.llLeaveapplyLeavetype = Utils.castView(view, R.id.ll_leaveapply_leavetype, "field 'llLeaveapplyLeavetype'", LinearLayout.class);
    view2131297150 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler, which must tell the views apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    target.etLeaveapplyWhyleave = Utils.findRequiredViewAsType(source, R.id.et_leaveapply_whyleave, "field 'etLeaveapplyWhyleave'", EditText.class);
    target.tvLeaveapplyBegintime = Utils.findRequiredViewAsType(source, R.id.tv_leaveapply_begintime, "field 'tvLeaveapplyBegintime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_leaveapply_begintime, "field 'llLeaveapplyBegintime' and method 'onViewClicked'");
    target.llLeaveapplyBegintime = Utils.castView(view, R.id.ll_leaveapply_begintime, "field 'llLeaveapplyBegintime'", LinearLayout.class);
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeaveapplyEndtime = Utils.findRequiredViewAsType(source, R.id.tv_leaveapply_endtime, "field 'tvLeaveapplyEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_leaveapply_endtime, "field 'llLeaveapplyEndtime' and method 'onViewClicked'");
    target.llLeaveapplyEndtime = Utils.castView(view, R.id.ll_leaveapply_endtime, "field 'llLeaveapplyEndtime'", LinearLayout.class);
    view2131297149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeaveapplyShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_leaveapply_shenpiren, "field 'tvLeaveapplyShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_leaveapply_shenpiren, "field 'llLeaveapplyShenpiren' and method 'onViewClicked'");
    target.llLeaveapplyShenpiren = Utils.castView(view, R.id.ll_leaveapply_shenpiren, "field 'llLeaveapplyShenpiren'", LinearLayout.class);
    view2131297152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeaveapplyChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_leaveapply_chaosongren, "field 'tvLeaveapplyChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_leaveapply_chaosongren, "field 'llLeaveapplyChaosongren' and method 'onViewClicked'");
    target.llLeaveapplyChaosongren = Utils.castView(view, R.id.ll_leaveapply_chaosongren, "field 'llLeaveapplyChaosongren'", LinearLayout.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit control is cast to Button, while the other clickable views are cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.bt_leaveapply_submit, "field 'btLeaveapplySubmit' and method 'onViewClicked'");
    target.btLeaveapplySubmit = Utils.castView(view, R.id.bt_leaveapply_submit, "field 'btLeaveapplySubmit'", Button.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leaveapply_searchproject, "field 'llLeaveapplySearchproject' and method 'onViewClicked'");
    target.llLeaveapplySearchproject = Utils.castView(view, R.id.ll_leaveapply_searchproject, "field 'llLeaveapplySearchproject'", LinearLayout.class);
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView3 is bound but gets no listener, so unbind only nulls its field.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApplyActivity target = this.target;
    // The target is read into a local and cleared before any work, so a second call fails here and
    // touches no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity keeps no view references after unbinding.
    target.etLeaveapplyProjectNo = null;
    target.tvLeaveapplyProjectName = null;
    target.tvLeaveapplyProjectmanager = null;
    target.tvLeaveapplyLeavetype = null;
    target.llLeaveapplyLeavetype = null;
    target.etLeaveapplyWhyleave = null;
    target.tvLeaveapplyBegintime = null;
    target.llLeaveapplyBegintime = null;
    target.tvLeaveapplyEndtime = null;
    target.llLeaveapplyEndtime = null;
    target.tvLeaveapplyShenpiren = null;
    target.llLeaveapplyShenpiren = null;
    target.tvLeaveapplyChaosongren = null;
    target.llLeaveapplyChaosongren = null;
    target.btLeaveapplySubmit = null;
    target.llLeaveapplySearchproject = null;
    target.textView3 = null;

    // The listeners are removed before the references are dropped, so these views can no longer
    // call back into the activity.
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
  }
}
