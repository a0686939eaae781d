/*
 * Wires FragmentMy to its inflated layout. The constructor finds each view by id in source, casts
 * it to the field's type and stores it on the target. For each clickable view it also keeps its
 * own reference and installs a listener that forwards the click to target.onViewClicked. unbind
 * reverses this exactly once: it nulls the target's fields, removes every listener through the
 * kept references, and throws if it is called again. Afterwards the fragment's view fields are
 * null, so the fragment must not touch them.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Binds the views of FragmentMy to its fields and sends the clicks of 12 views to its
 * onViewClicked; unbind undoes both.
 */
public class FragmentMy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private FragmentMy target;

  /**
   * These fields keep each clickable view after the target's own fields are cleared, so unbind can
   * still reach the views to remove their listeners.
   */
  private View viewRlFgMyMyinformation;

  private View viewLlMyCompany;

  private View viewSupportInstallWay;

  private View viewLlRemindWork;

  private View viewLlCountFoodOrder;

  private View viewTvSetupTuichu;

  private View viewLlFragmentMyShezhi;

  private View viewLlSetupTongyong;

  private View viewLlSetupAboutus;

  private View viewLlSetupTaost;

  private View viewLlSetupSecret;

  private View viewLlNewNotice;

  /**
   * Must run on the UI thread and before the fragment reads any bound field.
   */
  @UiThread
  public FragmentMy_ViewBinding(final FragmentMy target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view has another type. The
    // quoted text names the field in that error.
    target.ivFragmentMyStaffdetail = Utils.findRequiredViewAsType(source, R.id.iv_fragment_my_staffdetail, "field 'ivFragmentMyStaffdetail'", ImageView.class);
    target.tvFragmentMyName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_my_name, "field 'tvFragmentMyName'", TextView.class);
    target.tvFragmentMyCompany = Utils.findRequiredViewAsType(source, R.id.tv_fragment_my_company, "field 'tvFragmentMyCompany'", TextView.class);
    // Clickable views are first found as plain View and then cast separately. That way the same
    // reference can be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_fragment_my_shezhi, "field 'llFragmentMyShezhi' and method 'onViewClicked'");
    target.llFragmentMyShezhi = Utils.castView(view, R.id.ll_fragment_my_shezhi, "field 'llFragmentMyShezhi'", LinearLayout.class);
    viewLlFragmentMyShezhi = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted reset,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes in the clicked view, so onViewClicked must tell the sources apart
        // from the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click handling, like the other three views looked up with
    // findRequiredViewAsType.
    target.myBumenTv = Utils.findRequiredViewAsType(source, R.id.my_bumen_tv, "field 'myBumenTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_company, "field 'llMyCompany' and method 'onViewClicked'");
    target.llMyCompany = Utils.castView(view, R.id.ll_my_company, "field 'llMyCompany'", LinearLayout.class);
    viewLlMyCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.support_install_way, "field 'supportInstallWay' and method 'onViewClicked'");
    target.supportInstallWay = Utils.castView(view, R.id.support_install_way, "field 'supportInstallWay'", LinearLayout.class);
    viewSupportInstallWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remind_work, "field 'llRemindWork' and method 'onViewClicked'");
    target.llRemindWork = Utils.castView(view, R.id.ll_remind_work, "field 'llRemindWork'", LinearLayout.class);
    viewLlRemindWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_count_food_order, "field 'llCountFoodOrder' and method 'onViewClicked'");
    target.llCountFoodOrder = Utils.castView(view, R.id.ll_count_food_order, "field 'llCountFoodOrder'", LinearLayout.class);
    viewLlCountFoodOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_tongyong, "field 'llSetupTongyong' and method 'onViewClicked'");
    target.llSetupTongyong = Utils.castView(view, R.id.ll_setup_tongyong, "field 'llSetupTongyong'", LinearLayout.class);
    viewLlSetupTongyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_secret, "field 'llSetupSecret' and method 'onViewClicked'");
    target.llSetupSecret = Utils.castView(view, R.id.ll_setup_secret, "field 'llSetupSecret'", LinearLayout.class);
    viewLlSetupSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_taost, "field 'llSetupTaost' and method 'onViewClicked'");
    target.llSetupTaost = Utils.castView(view, R.id.ll_setup_taost, "field 'llSetupTaost'", LinearLayout.class);
    viewLlSetupTaost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_aboutus, "field 'llSetupAboutus' and method 'onViewClicked'");
    target.llSetupAboutus = Utils.castView(view, R.id.ll_setup_aboutus, "field 'llSetupAboutus'", LinearLayout.class);
    viewLlSetupAboutus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setup_tuichu, "field 'tvSetupTuichu' and method 'onViewClicked'");
    target.tvSetupTuichu = Utils.castView(view, R.id.tv_setup_tuichu, "field 'tvSetupTuichu'", TextView.class);
    viewTvSetupTuichu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_notice, "field 'llNewNotice' and method 'onViewClicked'");
    target.llNewNotice = Utils.castView(view, R.id.ll_new_notice, "field 'llNewNotice'", LinearLayout.class);
    viewLlNewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_my_myinformation, "field 'rlFgMyMyinformation' and method 'onViewClicked'");
    target.rlFgMyMyinformation = Utils.castView(view, R.id.rl_fg_my_myinformation, "field 'rlFgMyMyinformation'", RelativeLayout.class);
    viewRlFgMyMyinformation = view;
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
    FragmentMy target = this.target;
    // The first call sets target to null just below, so a second call fails here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's hold on the view hierarchy. FragmentMy code that
    // runs after unbind sees null in each of them.
    target.ivFragmentMyStaffdetail = null;
    target.tvFragmentMyName = null;
    target.tvFragmentMyCompany = null;
    target.llFragmentMyShezhi = null;
    target.myBumenTv = null;
    target.llMyCompany = null;
    target.supportInstallWay = null;
    target.llRemindWork = null;
    target.llCountFoodOrder = null;
    target.llSetupTongyong = null;
    target.llSetupSecret = null;
    target.llSetupTaost = null;
    target.llSetupAboutus = null;
    target.tvSetupTuichu = null;
    target.llNewNotice = null;
    target.rlFgMyMyinformation = null;

    // Each anonymous listener captured target, so leaving a listener attached would keep the
    // fragment reachable from its view.
    viewRlFgMyMyinformation.setOnClickListener(null);
    viewRlFgMyMyinformation = null;
    viewLlMyCompany.setOnClickListener(null);
    viewLlMyCompany = null;
    viewSupportInstallWay.setOnClickListener(null);
    viewSupportInstallWay = null;
    viewLlRemindWork.setOnClickListener(null);
    viewLlRemindWork = null;
    viewLlCountFoodOrder.setOnClickListener(null);
    viewLlCountFoodOrder = null;
    viewTvSetupTuichu.setOnClickListener(null);
    viewTvSetupTuichu = null;
    viewLlFragmentMyShezhi.setOnClickListener(null);
    viewLlFragmentMyShezhi = null;
    viewLlSetupTongyong.setOnClickListener(null);
    viewLlSetupTongyong = null;
    viewLlSetupAboutus.setOnClickListener(null);
    viewLlSetupAboutus = null;
    viewLlSetupTaost.setOnClickListener(null);
    viewLlSetupTaost = null;
    viewLlSetupSecret.setOnClickListener(null);
    viewLlSetupSecret = null;
    viewLlNewNotice.setOnClickListener(null);
    viewLlNewNotice = null;
  }
}
