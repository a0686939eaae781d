/*
 * Finds KaoQinActivity's views in a view tree, stores them in its fields, and wires five of them
 * to the activity's single onViewClicked handler. The constructor fills the fields and attaches
 * the listeners. unbind later nulls the fields and detaches the listeners from the views it kept,
 * so it must follow the constructor and run only once.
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

public class KaoQinActivity_ViewBinding implements Unbinder {
  private KaoQinActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View llKaoqinShenpirenClickView;
  private View btKaoqinSubmitClickView;
  private View llKaoqinSearchprojectClickView;
  private View paySubjectllClickView;
  private View locationIvClickView;

  @UiThread
  public KaoQinActivity_ViewBinding(KaoQinActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoQinActivity_ViewBinding(final KaoQinActivity target, View source) {
    this.target = target;

    target.mapKaoqin = Utils.findRequiredViewAsType(source, R.id.map_kaoqin, "field 'mapKaoqin'", MapView.class);
    target.etKaoqinProjectNo = Utils.findRequiredViewAsType(source, R.id.et_kaoqin_projectNo, "field 'etKaoqinProjectNo'", EditText.class);
    target.etKaoqinExplain = Utils.findRequiredViewAsType(source, R.id.et_kaoqin_explain, "field 'etKaoqinExplain'", EditText.class);
    target.etKaoqinBuzhuexp = Utils.findRequiredViewAsType(source, R.id.et_kaoqin_buzhuexp, "field 'etKaoqinBuzhuexp'", EditText.class);
    target.ivKaoqinBuzhuxiala = Utils.findRequiredViewAsType(source, R.id.iv_kaoqin_buzhuxiala, "field 'ivKaoqinBuzhuxiala'", ImageView.class);
    target.llKaoqinBuzhumore = Utils.findRequiredViewAsType(source, R.id.ll_kaoqin_buzhumore, "field 'llKaoqinBuzhumore'", LinearLayout.class);
    target.tvKaoqinShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_kaoqin_shenpiren, "field 'tvKaoqinShenpiren'", TextView.class);
    // Reused for each clickable view: the view is found once, cast into the activity field, kept
    // for unbind, and given a listener.
    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.ll_kaoqin_shenpiren, "field 'llKaoqinShenpiren' and method 'onViewClicked'");
    target.llKaoqinShenpiren = Utils.castView(view, R.id.ll_kaoqin_shenpiren, "field 'llKaoqinShenpiren'", LinearLayout.class);
    llKaoqinShenpirenClickView = view;
    // The debouncing listener ignores further clicks until the main thread has run after the last
    // accepted one, so a fast double tap reaches onViewClicked once. The clicked view is passed
    // along so the handler can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button shares the same handler and debouncing, and its view is kept for unbind
    // like the others.
    view = Utils.findRequiredView(source, R.id.bt_kaoqin_submit, "field 'btKaoqinSubmit' and method 'onViewClicked'");
    target.btKaoqinSubmit = Utils.castView(view, R.id.bt_kaoqin_submit, "field 'btKaoqinSubmit'", Button.class);
    btKaoqinSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain fields get no listener; like the rest, they throw if the id is missing or the
    // class differs.
    target.etKaoqinProjectName = Utils.findRequiredViewAsType(source, R.id.et_kaoqin_projectName, "field 'etKaoqinProjectName'", TextView.class);
    target.tvKaoqinNowdate = Utils.findRequiredViewAsType(source, R.id.tv_kaoqin_nowdate, "field 'tvKaoqinNowdate'", TextView.class);
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    target.subsidyAccountIv = Utils.findRequiredViewAsType(source, R.id.subsidy_account_iv, "field 'subsidyAccountIv'", ImageView.class);
    target.examinePersonIv = Utils.findRequiredViewAsType(source, R.id.examine_person_iv, "field 'examinePersonIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kaoqin_searchproject, "field 'llKaoqinSearchproject' and method 'onViewClicked'");
    target.llKaoqinSearchproject = Utils.castView(view, R.id.ll_kaoqin_searchproject, "field 'llKaoqinSearchproject'", LinearLayout.class);
    llKaoqinSearchprojectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_subject_ll, "field 'paySubjectll' and method 'onViewClicked'");
    target.paySubjectll = Utils.castView(view, R.id.pay_subject_ll, "field 'paySubjectll'", LinearLayout.class);
    paySubjectllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paySubjectTv = Utils.findRequiredViewAsType(source, R.id.pay_subject_tv, "field 'paySubjectTv'", TextView.class);
    target.paySubjectRedIv = Utils.findRequiredViewAsType(source, R.id.pay_subject_red_iv, "field 'paySubjectRedIv'", ImageView.class);
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    // This is the last of the five clickable views, and its listener is removed in unbind like the
    // others.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The activity fields are nulled first. Then each kept view has its listener set to null, which
   * drops the inner listener's hold on the final target.
   */
  @Override
  @CallSuper
  public void unbind() {
    KaoQinActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapKaoqin = null;
    target.etKaoqinProjectNo = null;
    target.etKaoqinExplain = null;
    target.etKaoqinBuzhuexp = null;
    target.ivKaoqinBuzhuxiala = null;
    target.llKaoqinBuzhumore = null;
    target.tvKaoqinShenpiren = null;
    target.llKaoqinShenpiren = null;
    target.btKaoqinSubmit = null;
    target.etKaoqinProjectName = null;
    target.tvKaoqinNowdate = null;
    target.addressNowTv = null;
    target.subsidyAccountIv = null;
    target.examinePersonIv = null;
    target.llKaoqinSearchproject = null;
    target.paySubjectll = null;
    target.paySubjectTv = null;
    target.paySubjectRedIv = null;
    target.lastSizeTv = null;
    target.locationIv = null;

    // Removing the listener before dropping the view reference stops a later click from calling
    // onViewClicked on an activity whose fields are now null.
    llKaoqinShenpirenClickView.setOnClickListener(null);
    llKaoqinShenpirenClickView = null;
    btKaoqinSubmitClickView.setOnClickListener(null);
    btKaoqinSubmitClickView = null;
    llKaoqinSearchprojectClickView.setOnClickListener(null);
    llKaoqinSearchprojectClickView = null;
    paySubjectllClickView.setOnClickListener(null);
    paySubjectllClickView = null;
    locationIvClickView.setOnClickListener(null);
    locationIvClickView = null;
  }
}
