/*
 * Connects ProjectCountDetailActivity's annotated fields to the views in its layout and later
 * detaches them. The constructor looks up each id under a root view and assigns the result to the
 * matching field. For the address and remark views it also installs click listeners that forward
 * to onViewClicked, and it keeps those two views in fields. unbind clears the target reference,
 * every bound field and both listeners, and can succeed only once per binding.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ProjectCountDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ProjectCountDetailActivity target;

  /**
   * The address view, held so that unbind can remove its click listener.
   */
  private View view2131298349;

  /**
   * The remark view, held for the same reason as view2131298349.
   */
  private View view2131298356;

  @UiThread
  public ProjectCountDetailActivity_ViewBinding(ProjectCountDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCountDetailActivity_ViewBinding(final ProjectCountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view has
    // another type, and the description string names the field. A layout change therefore fails
    // here rather than as a later null field.
    target.tvProjectcountDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_title, "field 'tvProjectcountDetailTitle'", TextView.class);
    target.tvProjectcountDetailStaffname = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_staffname, "field 'tvProjectcountDetailStaffname'", TextView.class);
    target.tvProjectcountDetailProject = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_project, "field 'tvProjectcountDetailProject'", TextView.class);
    target.tvProjectcountDetailFuzeren = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_fuzeren, "field 'tvProjectcountDetailFuzeren'", TextView.class);
    // The address view is found and cast in two steps because the same View is also stored in
    // view2131298349 and given a listener. The description names both the field and the method, so
    // a failure points to both uses.
    view = Utils.findRequiredView(source, R.id.tv_projectcount_detail_address, "field 'tvProjectcountDetailAddress' and method 'onViewClicked'");
    target.tvProjectcountDetailAddress = Utils.castView(view, R.id.tv_projectcount_detail_address, "field 'tvProjectcountDetailAddress'", TextView.class);
    view2131298349 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, then calls doClick, which passes
    // the clicked view to onViewClicked so that its switch can tell the address from the remark.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvProjectcountDetailTeamno = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_teamno, "field 'tvProjectcountDetailTeamno'", TextView.class);
    target.tvProjectcountDetailFinishcount = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_finishcount, "field 'tvProjectcountDetailFinishcount'", TextView.class);
    target.tvProjectcountDetailDanwei = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_danwei, "field 'tvProjectcountDetailDanwei'", TextView.class);
    target.tvProjectcountDetailCanyuren = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_canyuren, "field 'tvProjectcountDetailCanyuren'", TextView.class);
    target.tvProjectcountDetailScore = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_score, "field 'tvProjectcountDetailScore'", TextView.class);
    target.tvProjectcountDetailScorepeople = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_scorepeople, "field 'tvProjectcountDetailScorepeople'", TextView.class);
    target.tvProjectcountDetailScoreexp = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_scoreexp, "field 'tvProjectcountDetailScoreexp'", TextView.class);
    target.llProjectcountDetailScoreexp = Utils.findRequiredViewAsType(source, R.id.ll_projectcount_detail_scoreexp, "field 'llProjectcountDetailScoreexp'", LinearLayout.class);
    // Uses the same two-step pattern as the address view, for the remark view, which is stored in
    // view2131298356.
    view = Utils.findRequiredView(source, R.id.tv_projectcount_detail_remark, "field 'tvProjectcountDetailRemark' and method 'onViewClicked'");
    target.tvProjectcountDetailRemark = Utils.castView(view, R.id.tv_projectcount_detail_remark, "field 'tvProjectcountDetailRemark'", TextView.class);
    view2131298356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llProjectcountDetailRemark = Utils.findRequiredViewAsType(source, R.id.ll_projectcount_detail_remark, "field 'llProjectcountDetailRemark'", LinearLayout.class);
    target.tvProjectcountDetailRegisttime = Utils.findRequiredViewAsType(source, R.id.tv_projectcount_detail_registtime, "field 'tvProjectcountDetailRegisttime'", TextView.class);
    target.llProjectcountDetailRegisttime = Utils.findRequiredViewAsType(source, R.id.ll_projectcount_detail_registtime, "field 'llProjectcountDetailRegisttime'", LinearLayout.class);
    target.llProjectcountDetailCanyuren = Utils.findRequiredViewAsType(source, R.id.ll_projectcount_detail_canyuren, "field 'llProjectcountDetailCanyuren'", LinearLayout.class);
    target.llProjectcountDetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_projectcount_detail_address, "field 'llProjectcountDetailAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCountDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each bound field to null drops the activity's references to its views.
    target.tvProjectcountDetailTitle = null;
    target.tvProjectcountDetailStaffname = null;
    target.tvProjectcountDetailProject = null;
    target.tvProjectcountDetailFuzeren = null;
    target.tvProjectcountDetailAddress = null;
    target.tvProjectcountDetailTeamno = null;
    target.tvProjectcountDetailFinishcount = null;
    target.tvProjectcountDetailDanwei = null;
    target.tvProjectcountDetailCanyuren = null;
    target.tvProjectcountDetailScore = null;
    target.tvProjectcountDetailScorepeople = null;
    target.tvProjectcountDetailScoreexp = null;
    target.llProjectcountDetailScoreexp = null;
    target.tvProjectcountDetailRemark = null;
    target.llProjectcountDetailRemark = null;
    target.tvProjectcountDetailRegisttime = null;
    target.llProjectcountDetailRegisttime = null;
    target.llProjectcountDetailCanyuren = null;
    target.llProjectcountDetailAddress = null;

    // Removing the listeners detaches the anonymous listeners, which hold the target, from the two
    // views.
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131298356.setOnClickListener(null);
    view2131298356 = null;
  }
}
