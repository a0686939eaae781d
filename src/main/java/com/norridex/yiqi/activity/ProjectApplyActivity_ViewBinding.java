/*
 * Fills ProjectApplyActivity's bound view fields from a root view, checking that each id exists
 * and has the expected type. It hangs click listeners on the two tab layouts and sends those
 * clicks to onViewClicked. unbind reverses all of this and may run only once.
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

public class ProjectApplyActivity_ViewBinding implements Unbinder {
  private ProjectApplyActivity target;

  private View view2131297636;

  private View view2131297635;

  @UiThread
  public ProjectApplyActivity_ViewBinding(ProjectApplyActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectApplyActivity_ViewBinding(final ProjectApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tvProjectapplyRegister = Utils.findRequiredViewAsType(source, R.id.tv_projectapply_register, "field 'tvProjectapplyRegister'", TextView.class);
    target.vProjectapplyRegister = Utils.findRequiredView(source, R.id.v_projectapply_register, "field 'vProjectapplyRegister'");
    // Throws if the id is not in the layout, and the message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.rl_projectapply_register, "field 'rlProjectapplyRegister' and method 'onViewClicked'");
    target.rlProjectapplyRegister = Utils.castView(view, R.id.rl_projectapply_register, "field 'rlProjectapplyRegister'", RelativeLayout.class);
    // Kept so that unbind can take the listener off this view again.
    view2131297636 = view;
    // A debouncing listener drops a click that arrives before the previous one has finished
    // dispatching, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectapplyCheck = Utils.findRequiredViewAsType(source, R.id.tv_projectapply_check, "field 'tvProjectapplyCheck'", TextView.class);
    target.vProjectapplyCheck = Utils.findRequiredView(source, R.id.v_projectapply_check, "field 'vProjectapplyCheck'");
    view = Utils.findRequiredView(source, R.id.rl_projectapply_check, "field 'rlProjectapplyCheck' and method 'onViewClicked'");
    target.rlProjectapplyCheck = Utils.castView(view, R.id.rl_projectapply_check, "field 'rlProjectapplyCheck'", RelativeLayout.class);
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpProjectapply = Utils.findRequiredViewAsType(source, R.id.vp_projectapply, "field 'vpProjectapply'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectApplyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectapplyRegister = null;
    target.vProjectapplyRegister = null;
    target.rlProjectapplyRegister = null;
    target.tvProjectapplyCheck = null;
    target.vProjectapplyCheck = null;
    target.rlProjectapplyCheck = null;
    target.vpProjectapply = null;

    // Removing the listeners stops these views from still reaching the activity through them after
    // unbind.
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
  }
}
