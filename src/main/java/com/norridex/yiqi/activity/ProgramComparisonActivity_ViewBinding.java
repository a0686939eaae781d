/*
 * Connects ProgramComparisonActivity's view fields to the views of its layout and routes clicks
 * back to it. The constructor finds each view by id under a root view and stores it on the
 * activity. For each of the seven clickable views it also keeps its own reference and installs a
 * debouncing listener that passes the clicked view to the activity's onViewClicked, which tells
 * them apart by that argument. unbind reverses all of this once: it nulls every activity field,
 * removes each stored listener and drops the references.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ProgramComparisonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, and unbind relies on
   * that null to detect a second call.
   */
  private ProgramComparisonActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the six view fields below do the
   * same for the other clickable views.
   */
  private View view2131296691;

  private View view2131296692;

  private View view2131296693;

  private View view2131296699;

  private View view2131296698;

  private View view2131296700;

  private View view2131296690;

  @UiThread
  public ProgramComparisonActivity_ViewBinding(ProgramComparisonActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramComparisonActivity_ViewBinding(final ProgramComparisonActivity target,
      View source) {
    // Each findRequired call throws an IllegalStateException quoting its description string when
    // source has no view with that id or the view has the wrong class, so a layout missing any of
    // these ids fails here rather than later through a null field.
    this.target = target;

    View view;
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    target.taskNameTv = Utils.findRequiredViewAsType(source, R.id.task_name_tv, "field 'taskNameTv'", TextView.class);
    target.unitNameTv = Utils.findRequiredViewAsType(source, R.id.unit_name_tv, "field 'unitNameTv'", TextView.class);
    // For clickable views the lookup and the cast are split: the plain View is kept here for
    // unbind and given the listener, and the cast copy goes to the activity field.
    view = Utils.findRequiredView(source, R.id.last_data_iv, "field 'lastDataIv' and method 'onViewClicked'");
    target.lastDataIv = Utils.castView(view, R.id.last_data_iv, "field 'lastDataIv'", ImageView.class);
    view2131296691 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicking, so
    // a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_data_tv, "field 'lastDataTv' and method 'onViewClicked'");
    target.lastDataTv = Utils.castView(view, R.id.last_data_tv, "field 'lastDataTv'", TextView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_data_ll, "field 'lastDataLl' and method 'onViewClicked'");
    target.lastDataLl = Utils.castView(view, R.id.last_data_ll, "field 'lastDataLl'", LinearLayout.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_data_tv, "field 'nextDataTv' and method 'onViewClicked'");
    target.nextDataTv = Utils.castView(view, R.id.next_data_tv, "field 'nextDataTv'", TextView.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_data_iv, "field 'nextDataIv' and method 'onViewClicked'");
    target.nextDataIv = Utils.castView(view, R.id.next_data_iv, "field 'nextDataIv'", ImageView.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_data_ll, "field 'nextDataLl' and method 'onViewClicked'");
    target.nextDataLl = Utils.castView(view, R.id.next_data_ll, "field 'nextDataLl'", LinearLayout.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list view gets no click binding, so only its field is set and unbind has no listener to
    // remove for it.
    target.procomparisonLv = Utils.findRequiredViewAsType(source, R.id.procomparison_lv, "field 'procomparisonLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.look_all_tv, "field 'lookAllTv' and method 'onViewClicked'");
    target.lookAllTv = Utils.castView(view, R.id.look_all_tv, "field 'lookAllTv'", TextView.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * May run only once. A second call finds target already null and throws instead of clearing
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProgramComparisonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call throws even if this one fails partway.
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.programNameTv = null;
    target.taskNameTv = null;
    target.unitNameTv = null;
    target.lastDataIv = null;
    target.lastDataTv = null;
    target.lastDataLl = null;
    target.nextDataTv = null;
    target.nextDataIv = null;
    target.nextDataLl = null;
    target.procomparisonLv = null;
    target.lookAllTv = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable after unbind.
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}
