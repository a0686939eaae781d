/*
 * Looks up the views of a SubsidyActivity layout by resource id and stores each in the matching
 * field of the activity. Clicks on six of those views go to the activity's single
 * onViewClicked(View) handler, which has to tell them apart by id. The constructor does every
 * lookup at once, so the layout must already be inflated under the given root, and any missing id
 * or wrong view type fails there. unbind undoes the binding: it nulls the activity fields,
 * detaches the six click listeners and drops its own references, and it may be called only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norridex.yiqi.R;

public class SubsidyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null also marks the binding as
   * already cleared.
   */
  private SubsidyActivity target;

  /**
   * The clickable views are kept here, apart from the activity's typed fields, so unbind can still
   * remove their listeners after those fields are cleared.
   */
  private View llSubsidyShenpirenView;
  private View btSubsidySubmitView;
  private View llSubsidyBuzhutypeView;
  private View llSubsidySearchprojectView;
  private View paySubjectllView;
  private View locationIvView;

  @UiThread
  public SubsidyActivity_ViewBinding(SubsidyActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsidyActivity_ViewBinding(final SubsidyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class, and the quoted text names the field in that message.
    target.mapSubsidy = Utils.findRequiredViewAsType(source, R.id.map_subsidy, "field 'mapSubsidy'", MapView.class);
    target.etSubsidyProjectNo = Utils.findRequiredViewAsType(source, R.id.et_subsidy_projectNo, "field 'etSubsidyProjectNo'", EditText.class);
    target.etSubsidyBuzhuprice = Utils.findRequiredViewAsType(source, R.id.et_subsidy_buzhuprice, "field 'etSubsidyBuzhuprice'", EditText.class);
    target.etSubsidyBuzhuexp = Utils.findRequiredViewAsType(source, R.id.et_subsidy_buzhuexp, "field 'etSubsidyBuzhuexp'", EditText.class);
    target.tvSubsidyShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_shenpiren, "field 'tvSubsidyShenpiren'", TextView.class);
    // A clickable view is first fetched untyped, so the same View can be cast into the field and
    // also given a listener; the message names both the field and the handler because both depend
    // on it.
    view = Utils.findRequiredView(source, R.id.ll_subsidy_shenpiren, "field 'llSubsidyShenpiren' and method 'onViewClicked'");
    target.llSubsidyShenpiren = Utils.castView(view, R.id.ll_subsidy_shenpiren, "field 'llSubsidyShenpiren'", LinearLayout.class);
    llSubsidyShenpirenView = view;
    // Each listener is a DebouncingOnClickListener, so a burst of taps is not forwarded twice, and
    // all six forward the clicked view to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_subsidy_submit, "field 'btSubsidySubmit' and method 'onViewClicked'");
    target.btSubsidySubmit = Utils.castView(view, R.id.bt_subsidy_submit, "field 'btSubsidySubmit'", Button.class);
    btSubsidySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubsidyBuzhumore = Utils.findRequiredViewAsType(source, R.id.ll_subsidy_buzhumore, "field 'llSubsidyBuzhumore'", LinearLayout.class);
    // Bound as a TextView, so the layout may hold a TextView or any subclass of it at this id.
    target.etSubsidyProjectName = Utils.findRequiredViewAsType(source, R.id.et_subsidy_projectName, "field 'etSubsidyProjectName'", TextView.class);
    target.tvSubsidyNowdate = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_nowdate, "field 'tvSubsidyNowdate'", TextView.class);
    target.tvSubsidyBuzhutype = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_buzhutype, "field 'tvSubsidyBuzhutype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_subsidy_buzhutype, "field 'llSubsidyBuzhutype' and method 'onViewClicked'");
    target.llSubsidyBuzhutype = Utils.castView(view, R.id.ll_subsidy_buzhutype, "field 'llSubsidyBuzhutype'", LinearLayout.class);
    llSubsidyBuzhutypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    target.subsidyAccountIv = Utils.findRequiredViewAsType(source, R.id.subsidy_account_iv, "field 'subsidyAccountIv'", ImageView.class);
    target.examinePersonIv = Utils.findRequiredViewAsType(source, R.id.examine_person_iv, "field 'examinePersonIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_subsidy_searchproject, "field 'llSubsidySearchproject' and method 'onViewClicked'");
    target.llSubsidySearchproject = Utils.castView(view, R.id.ll_subsidy_searchproject, "field 'llSubsidySearchproject'", LinearLayout.class);
    llSubsidySearchprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_subject_ll, "field 'paySubjectll' and method 'onViewClicked'");
    target.paySubjectll = Utils.castView(view, R.id.pay_subject_ll, "field 'paySubjectll'", LinearLayout.class);
    paySubjectllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paySubjectTv = Utils.findRequiredViewAsType(source, R.id.pay_subject_tv, "field 'paySubjectTv'", TextView.class);
    target.paySubjectRedIv = Utils.findRequiredViewAsType(source, R.id.pay_subject_red_iv, "field 'paySubjectRedIv'", ImageView.class);
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationIvView = view;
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
    // Copied to a local before clearing, so the remaining steps can still reach the activity after
    // this.target is nulled.
    SubsidyActivity target = this.target;
    // A second unbind call ends here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be collected even if the activity object
    // itself is still referenced.
    target.mapSubsidy = null;
    target.etSubsidyProjectNo = null;
    target.etSubsidyBuzhuprice = null;
    target.etSubsidyBuzhuexp = null;
    target.tvSubsidyShenpiren = null;
    target.llSubsidyShenpiren = null;
    target.btSubsidySubmit = null;
    target.llSubsidyBuzhumore = null;
    target.etSubsidyProjectName = null;
    target.tvSubsidyNowdate = null;
    target.tvSubsidyBuzhutype = null;
    target.llSubsidyBuzhutype = null;
    target.addressNowTv = null;
    target.subsidyAccountIv = null;
    target.examinePersonIv = null;
    target.llSubsidySearchproject = null;
    target.paySubjectll = null;
    target.paySubjectTv = null;
    target.paySubjectRedIv = null;
    target.lastSizeTv = null;
    target.locationIv = null;

    // Listener removal goes through the saved View references, since the activity fields were just
    // set to null.
    llSubsidyShenpirenView.setOnClickListener(null);
    llSubsidyShenpirenView = null;
    btSubsidySubmitView.setOnClickListener(null);
    btSubsidySubmitView = null;
    llSubsidyBuzhutypeView.setOnClickListener(null);
    llSubsidyBuzhutypeView = null;
    llSubsidySearchprojectView.setOnClickListener(null);
    llSubsidySearchprojectView = null;
    paySubjectllView.setOnClickListener(null);
    paySubjectllView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
  }
}
