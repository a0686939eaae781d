/*
 * Connects the activity's annotated fields to the views of its layout and sends clicks on the four
 * header layouts to onViewClicked. The constructor finds each view by id and stores it in the
 * target. It keeps a second reference to each clickable view so that unbind can remove its
 * listener after the target's fields are cleared. unbind may run once per binding.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.NoScrollViewPager;

public class ProjectStateActivity_ViewBinding implements Unbinder {
  private ProjectStateActivity target;

  /**
   * These four hold the clickable layouts independently of the target, because unbind nulls the
   * target's fields before it detaches the listeners.
   */
  private View view2131297638;

  private View view2131297637;

  private View view2131297634;

  private View view2131297632;

  @UiThread
  public ProjectStateActivity_ViewBinding(ProjectStateActivity target) {
    // This form searches the activity's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectStateActivity_ViewBinding(final ProjectStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change fails at bind time rather than at first use.
    target.tvProjectstateProjectstate = Utils.findRequiredViewAsType(source, R.id.tv_projectstate_projectstate, "field 'tvProjectstateProjectstate'", TextView.class);
    target.vProjectstateProjectstate = Utils.findRequiredView(source, R.id.v_projectstate_projectstate, "field 'vProjectstateProjectstate'");
    view = Utils.findRequiredView(source, R.id.rl_projectstate_projectstate, "field 'rlProjectstateProjectstate' and method 'onViewClicked'");
    target.rlProjectstateProjectstate = Utils.castView(view, R.id.rl_projectstate_projectstate, "field 'rlProjectstateProjectstate'", RelativeLayout.class);
    view2131297638 = view;
    // Clicks pass through the library's debouncing listener, which ignores a second click that
    // arrives before the first has been handled. Only then is onViewClicked called with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectstateProjectregister = Utils.findRequiredViewAsType(source, R.id.tv_projectstate_projectregister, "field 'tvProjectstateProjectregister'", TextView.class);
    target.vProjectstateProjectregister = Utils.findRequiredView(source, R.id.v_projectstate_projectregister, "field 'vProjectstateProjectregister'");
    view = Utils.findRequiredView(source, R.id.rl_projectstate_projectregister, "field 'rlProjectstateProjectregister' and method 'onViewClicked'");
    target.rlProjectstateProjectregister = Utils.castView(view, R.id.rl_projectstate_projectregister, "field 'rlProjectstateProjectregister'", RelativeLayout.class);
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpProjectstate = Utils.findRequiredViewAsType(source, R.id.vp_projectstate, "field 'vpProjectstate'", NoScrollViewPager.class);
    target.etProjectstateSearch = Utils.findRequiredViewAsType(source, R.id.et_projectstate_search, "field 'etProjectstateSearch'", EditText.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.llProjectstateSearch = Utils.findRequiredViewAsType(source, R.id.ll_projectstate_search, "field 'llProjectstateSearch'", LinearLayout.class);
    target.tvProjectBudget = Utils.findRequiredViewAsType(source, R.id.tv_project_budget, "field 'tvProjectBudget'", TextView.class);
    target.vProjectBudget = Utils.findRequiredView(source, R.id.v_project_budget, "field 'vProjectBudget'");
    view = Utils.findRequiredView(source, R.id.rl_project_budget, "field 'rlProjectBudget' and method 'onViewClicked'");
    target.rlProjectBudget = Utils.castView(view, R.id.rl_project_budget, "field 'rlProjectBudget'", RelativeLayout.class);
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlanReceivable = Utils.findRequiredViewAsType(source, R.id.tv_plan_receivable, "field 'tvPlanReceivable'", TextView.class);
    target.vPlanReceivable = Utils.findRequiredView(source, R.id.v_plan_receivable, "field 'vPlanReceivable'");
    view = Utils.findRequiredView(source, R.id.rl_plan_receivable, "field 'rlPlanReceivable' and method 'onViewClicked'");
    target.rlPlanReceivable = Utils.castView(view, R.id.rl_plan_receivable, "field 'rlPlanReceivable'", RelativeLayout.class);
    view2131297632 = view;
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
    ProjectStateActivity target = this.target;
    // Nulling target first makes a second call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectstateProjectstate = null;
    target.vProjectstateProjectstate = null;
    target.rlProjectstateProjectstate = null;
    target.tvProjectstateProjectregister = null;
    target.vProjectstateProjectregister = null;
    target.rlProjectstateProjectregister = null;
    target.vpProjectstate = null;
    target.etProjectstateSearch = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.llProjectstateSearch = null;
    target.tvProjectBudget = null;
    target.vProjectBudget = null;
    target.rlProjectBudget = null;
    target.tvPlanReceivable = null;
    target.vPlanReceivable = null;
    target.rlPlanReceivable = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
  }
}
