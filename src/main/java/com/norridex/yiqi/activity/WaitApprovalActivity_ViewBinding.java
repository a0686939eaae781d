/*
 * Binds WaitApprovalActivity's view fields to the views found by id under a root view, and sends
 * clicks on the two RelativeLayout rows to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every bound field and
 * detaches both click listeners, and it may run only once per binding.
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

public class WaitApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private WaitApprovalActivity target;

  /**
   * Keeps the wait row so unbind can still remove its click listener after the activity field has
   * been nulled.
   */
  private View view2131297654;

  private View view2131297653;

  @UiThread
  public WaitApprovalActivity_ViewBinding(WaitApprovalActivity target) {
    // The decor view is the window's top view, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitApprovalActivity_ViewBinding(final WaitApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.tvWaitapprovalWait = Utils.findRequiredViewAsType(source, R.id.tv_waitapproval_wait, "field 'tvWaitapprovalWait'", TextView.class);
    // No type is requested here, so the field gets a plain View and no cast is checked.
    target.ivWaitapprovalWait = Utils.findRequiredView(source, R.id.iv_waitapproval_wait, "field 'ivWaitapprovalWait'");
    target.tvWaitapprovalAlready = Utils.findRequiredViewAsType(source, R.id.tv_waitapproval_already, "field 'tvWaitapprovalAlready'", TextView.class);
    target.ivWaitapprovalAlready = Utils.findRequiredView(source, R.id.iv_waitapproval_already, "field 'ivWaitapprovalAlready'");
    // The description names both the field and the method, so the error thrown when the id is
    // missing reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_waitapproval_wait, "field 'rlWaitapprovalWait' and method 'onViewClicked'");
    target.rlWaitapprovalWait = Utils.castView(view, R.id.rl_waitapproval_wait, "field 'rlWaitapprovalWait'", RelativeLayout.class);
    view2131297654 = view;
    // The debouncing listener ignores a further click that arrives before the first one's frame
    // has passed, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same handler, so the activity must tell them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waitapproval_already, "field 'rlWaitapprovalAlready' and method 'onViewClicked'");
    target.rlWaitapprovalAlready = Utils.castView(view, R.id.rl_waitapproval_already, "field 'rlWaitapprovalAlready'", RelativeLayout.class);
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpWaitapprovalContent = Utils.findRequiredViewAsType(source, R.id.vp_waitapproval_content, "field 'vpWaitapprovalContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitapprovalWait = null;
    target.ivWaitapprovalWait = null;
    target.tvWaitapprovalAlready = null;
    target.ivWaitapprovalAlready = null;
    target.rlWaitapprovalWait = null;
    target.rlWaitapprovalAlready = null;
    target.vpWaitapprovalContent = null;

    // The stored row references are needed here because the activity's row fields were already set
    // to null above.
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
  }
}
