/*
 * Connects BalanceActivity's annotated fields to views in its layout and forwards clicks on the
 * two tab rows to that activity's onViewClicked. Each lookup throws, naming the field, when its id
 * is missing or the view has another type. The two row views are also kept here so unbind, which
 * may run only once, can detach their listeners after clearing the activity's fields.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View rlBalanceDobalanceView;
  private View rlBalanceAlreadybalanceView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting this description when the id is
    // absent or the view is not a TextView.
    target.tvBalanceDobalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_dobalance, "field 'tvBalanceDobalance'", TextView.class);
    target.vBalanceDobalance = Utils.findRequiredView(source, R.id.v_balance_dobalance, "field 'vBalanceDobalance'");
    view = Utils.findRequiredView(source, R.id.rl_balance_dobalance, "field 'rlBalanceDobalance' and method 'onViewClicked'");
    target.rlBalanceDobalance = Utils.castView(view, R.id.rl_balance_dobalance, "field 'rlBalanceDobalance'", RelativeLayout.class);
    // Kept only so unbind can remove the listener later; the activity's own field is nulled before
    // that.
    rlBalanceDobalanceView = view;
    // DebouncingOnClickListener drops a repeat click arriving before its re-enable is posted back
    // to the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceAlreadybalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_alreadybalance, "field 'tvBalanceAlreadybalance'", TextView.class);
    target.vBalanceAlreadybalance = Utils.findRequiredView(source, R.id.v_balance_alreadybalance, "field 'vBalanceAlreadybalance'");
    view = Utils.findRequiredView(source, R.id.rl_balance_alreadybalance, "field 'rlBalanceAlreadybalance' and method 'onViewClicked'");
    target.rlBalanceAlreadybalance = Utils.castView(view, R.id.rl_balance_alreadybalance, "field 'rlBalanceAlreadybalance'", RelativeLayout.class);
    rlBalanceAlreadybalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpBalanceContent = Utils.findRequiredViewAsType(source, R.id.vp_balance_content, "field 'vpBalanceContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceDobalance = null;
    target.vBalanceDobalance = null;
    target.rlBalanceDobalance = null;
    target.tvBalanceAlreadybalance = null;
    target.vBalanceAlreadybalance = null;
    target.rlBalanceAlreadybalance = null;
    target.vpBalanceContent = null;

    // The listeners are removed through the references kept here, which is why nulling the
    // activity's fields first causes no problem.
    rlBalanceDobalanceView.setOnClickListener(null);
    rlBalanceDobalanceView = null;
    rlBalanceAlreadybalanceView.setOnClickListener(null);
    rlBalanceAlreadybalanceView = null;
  }
}
