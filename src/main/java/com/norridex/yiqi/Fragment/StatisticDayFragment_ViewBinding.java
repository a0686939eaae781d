/*
 * Binds views from a StatisticDayFragment's layout into the fragment's fields and sends clicks on
 * fourteen views to the fragment's single onViewClicked method. The constructor looks up each view
 * by resource id under the source view and casts it when the fragment keeps a typed field for it.
 * For each clickable view, it stores the view in a private field of this binder and attaches a
 * DebouncingOnClickListener. unbind reverses this: it nulls the fragment's twenty fields, removes
 * the listener from each stored view, and drops this binder's own references. Build it once on the
 * UI thread after the layout exists, and call unbind only once, because a second call throws.
 */
package com.norridex.yiqi.Fragment;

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
import com.norridex.yiqi.widget.AnnularChartView;

public class StatisticDayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind checks for
   * null to detect a repeated call.
   */
  private StatisticDayFragment target;

  /**
   * Holds the view found for R.id.tv_department_date so unbind can detach its listener. Each view
   * field below does the same for one clickable view, and for four of them this is the only
   * reference kept.
   */
  private View view2131297964;

  private View view2131297965;

  private View view2131298384;

  private View view2131297966;

  private View view2131296945;

  private View view2131298336;

  private View view2131298337;

  private View view2131296997;

  private View view2131298338;

  private View view2131297208;

  private View view2131296944;

  private View view2131296996;

  private View view2131297168;

  private View view2131297145;

  /**
   * Each findRequiredView lookup fails when the layout lacks that id, and the description string
   * names the field or method in the error message. Any one missing id therefore stops the whole
   * binding.
   */
  @UiThread
  public StatisticDayFragment_ViewBinding(final StatisticDayFragment target, View source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a cast and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_department_date, "field 'tv_department_date' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView, so a layout that declares a
    // different widget type fails here instead of when the fragment first uses the field.
    target.tv_department_date = Utils.castView(view, R.id.tv_department_date, "field 'tv_department_date'", TextView.class);
    view2131297964 = view;
    // Debouncing ignores a click that arrives while an earlier debounced click is still pending,
    // so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so the
        // fragment has to tell the sources apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_department_name, "field 'tv_department_name' and method 'onViewClicked'");
    target.tv_department_name = Utils.castView(view, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    view2131297965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click handler. findRequiredViewAsType does the lookup and the cast in
    // one step, and no binder field is needed because unbind only nulls the fragment's field.
    target.tv_sign_staff_value = Utils.findRequiredViewAsType(source, R.id.tv_sign_staff_value, "field 'tv_sign_staff_value'", TextView.class);
    target.tv_sign_staff_base = Utils.findRequiredViewAsType(source, R.id.tv_sign_staff_base, "field 'tv_sign_staff_base'", TextView.class);
    target.tv_unsign_count = Utils.findRequiredViewAsType(source, R.id.tv_unsign_count, "field 'tv_unsign_count'", TextView.class);
    target.tv_late_count = Utils.findRequiredViewAsType(source, R.id.tv_late_count, "field 'tv_late_count'", TextView.class);
    target.tv_outside_count = Utils.findRequiredViewAsType(source, R.id.tv_outside_count, "field 'tv_outside_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_detail, "field 'tv_sign_detail' and method 'onViewClicked'");
    target.tv_sign_detail = Utils.castView(view, R.id.tv_sign_detail, "field 'tv_sign_detail'", TextView.class);
    view2131298384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_department_project, "field 'tv_department_project' and method 'onViewClicked'");
    target.tv_department_project = Utils.castView(view, R.id.tv_department_project, "field 'tv_department_project'", TextView.class);
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_department_right_arrow, "field 'iv_department_right_arrow' and method 'onViewClicked'");
    // This arrow is cast to ImageView, unlike the TextView bindings around it, so the layout must
    // declare an ImageView for this id.
    target.iv_department_right_arrow = Utils.castView(view, R.id.iv_department_right_arrow, "field 'iv_department_right_arrow'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_date, "field 'tv_project_date' and method 'onViewClicked'");
    target.tv_project_date = Utils.castView(view, R.id.tv_project_date, "field 'tv_project_date'", TextView.class);
    view2131298336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'tv_project_name' and method 'onViewClicked'");
    target.tv_project_name = Utils.castView(view, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    view2131298337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_project_right_arrow, "field 'iv_project_right_arrow' and method 'onViewClicked'");
    target.iv_project_right_arrow = Utils.castView(view, R.id.iv_project_right_arrow, "field 'iv_project_right_arrow'", ImageView.class);
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_project_sign_staff_value = Utils.findRequiredViewAsType(source, R.id.tv_project_sign_staff_value, "field 'tv_project_sign_staff_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_project_sign_detail, "field 'tv_project_sign_detail' and method 'onViewClicked'");
    target.tv_project_sign_detail = Utils.castView(view, R.id.tv_project_sign_detail, "field 'tv_project_sign_detail'", TextView.class);
    view2131298338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unsign_count, "field 'll_unsign_count' and method 'onViewClicked'");
    // A LinearLayout row is itself clickable here, so a tap anywhere in the row reaches
    // onViewClicked, not only a tap on its count text.
    target.ll_unsign_count = Utils.castView(view, R.id.ll_unsign_count, "field 'll_unsign_count'", LinearLayout.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chart is cast to AnnularChartView, so the layout must use that widget class for this id.
    target.chartview_department = Utils.findRequiredViewAsType(source, R.id.chartview_department, "field 'chartview_department'", AnnularChartView.class);
    target.chartview_project = Utils.findRequiredViewAsType(source, R.id.chartview_project, "field 'chartview_project'", AnnularChartView.class);
    target.no_data_rl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'no_data_rl'", RelativeLayout.class);
    target.ll_day_present = Utils.findRequiredViewAsType(source, R.id.ll_day_present, "field 'll_day_present'", LinearLayout.class);
    // These last four views only get click handlers. Their description omits a field, and the view
    // field of this binder is the only reference kept, which unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_department_date_right_arrow, "method 'onViewClicked'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_project_date_right_arrow, "method 'onViewClicked'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_outside_count, "method 'onViewClicked'");
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_late_count, "method 'onViewClicked'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before any other work, so a second call hits
    // the null check and throws instead of clearing twice.
    StatisticDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views after its layout is gone. Fragment
    // code that reads these fields after unbind gets null.
    target.tv_department_date = null;
    target.tv_department_name = null;
    target.tv_sign_staff_value = null;
    target.tv_sign_staff_base = null;
    target.tv_unsign_count = null;
    target.tv_late_count = null;
    target.tv_outside_count = null;
    target.tv_sign_detail = null;
    target.tv_department_project = null;
    target.iv_department_right_arrow = null;
    target.tv_project_date = null;
    target.tv_project_name = null;
    target.iv_project_right_arrow = null;
    target.tv_project_sign_staff_value = null;
    target.tv_project_sign_detail = null;
    target.ll_unsign_count = null;
    target.chartview_department = null;
    target.chartview_project = null;
    target.no_data_rl = null;
    target.ll_day_present = null;

    // Removing each listener breaks the link from the view to the anonymous class that captured
    // target, so a late click can no longer reach onViewClicked on an unbound fragment.
    view2131297964.setOnClickListener(null);
    view2131297964 = null;
    view2131297965.setOnClickListener(null);
    view2131297965 = null;
    view2131298384.setOnClickListener(null);
    view2131298384 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131298336.setOnClickListener(null);
    view2131298336 = null;
    view2131298337.setOnClickListener(null);
    view2131298337 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131298338.setOnClickListener(null);
    view2131298338 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    // After this line the binder holds no views and no fragment, and only a new binder can bind
    // the fragment again.
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
  }
}
