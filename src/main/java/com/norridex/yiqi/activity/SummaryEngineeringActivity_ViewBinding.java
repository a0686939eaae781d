/*
 * Binds the views of a SummaryEngineeringActivity layout into the activity's fields by resource
 * id. Clicks on the two tab containers go to the activity's onViewClicked(View), which picks the
 * page by view id. unbind reverses this once: it nulls the fields, removes both click listeners
 * and clears its own references, and a second call throws IllegalStateException.
 */
package com.norridex.yiqi.activity;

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
import com.norridex.yiqi.utils.NoScrollViewPager;

public class SummaryEngineeringActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check at the start of unbind relies on this.
   */
  private SummaryEngineeringActivity target;

  /**
   * The two clickable tab views are kept apart from the activity fields, so unbind can still reach
   * them to remove their listeners.
   */
  private View rlSummaryView;
  private View rlEvaluationView;

  @UiThread
  public SummaryEngineeringActivity_ViewBinding(SummaryEngineeringActivity target) {
    // Searches the whole window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryEngineeringActivity_ViewBinding(final SummaryEngineeringActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing, or
    // when the view cannot be cast to the given class.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    // Bound as a plain View with no cast, so any view with this id fits.
    target.vSummary = Utils.findRequiredView(source, R.id.v_summary, "field 'vSummary'");
    view = Utils.findRequiredView(source, R.id.rl_summary, "field 'rlSummary' and method 'onViewClicked'");
    target.rlSummary = Utils.castView(view, R.id.rl_summary, "field 'rlSummary'", RelativeLayout.class);
    rlSummaryView = view;
    // The debouncing listener keeps a fast double tap from switching and reloading the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.vEvaluation = Utils.findRequiredView(source, R.id.v_evaluation, "field 'vEvaluation'");
    view = Utils.findRequiredView(source, R.id.rl_evaluation, "field 'rlEvaluation' and method 'onViewClicked'");
    target.rlEvaluation = Utils.castView(view, R.id.rl_evaluation, "field 'rlEvaluation'", RelativeLayout.class);
    rlEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseSummaryOrEvaluationLl = Utils.findRequiredViewAsType(source, R.id.choose_summary_or_evaluation_ll, "field 'chooseSummaryOrEvaluationLl'", LinearLayout.class);
    // The view at this id must be a NoScrollViewPager or a subclass of it.
    target.vpSummaryContent = Utils.findRequiredViewAsType(source, R.id.vp_summary_content, "field 'vpSummaryContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local, so the fields can still be cleared after this.target is set to null.
    SummaryEngineeringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.tvSummary = null;
    target.vSummary = null;
    target.rlSummary = null;
    target.tvEvaluation = null;
    target.vEvaluation = null;
    target.rlEvaluation = null;
    target.chooseSummaryOrEvaluationLl = null;
    target.vpSummaryContent = null;

    // The listeners are removed through the saved views because the activity fields are already
    // null.
    rlSummaryView.setOnClickListener(null);
    rlSummaryView = null;
    rlEvaluationView.setOnClickListener(null);
    rlEvaluationView = null;
  }
}
