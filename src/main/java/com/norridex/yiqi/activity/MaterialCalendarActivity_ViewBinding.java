/*
 * Binds the date-picker screen's fields on MaterialCalendarActivity and sends clicks on the two
 * date rows and the confirm text to its onViewClicked handler. The constructor stores each found
 * view into the activity and keeps the three clicked views in private fields. unbind later uses
 * those fields to remove the listeners. Call unbind once; a repeated call throws
 * IllegalStateException.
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

public class MaterialCalendarActivity_ViewBinding implements Unbinder {
  private MaterialCalendarActivity target;

  /**
   * Keeps the begin-date row so unbind can remove its listener after the activity's field is
   * nulled. The two fields below do the same for the end-date row and the confirm view.
   */
  private View view2131297154;

  private View view2131297155;

  private View view2131298290;

  @UiThread
  public MaterialCalendarActivity_ViewBinding(MaterialCalendarActivity target) {
    // Searches the whole window from its decor view, so all three ids must be present in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialCalendarActivity_ViewBinding(final MaterialCalendarActivity target, View source) {
    this.target = target;

    View view;
    target.tvMaterialcalendarBegintime = Utils.findRequiredViewAsType(source, R.id.tv_materialcalendar_begintime, "field 'tvMaterialcalendarBegintime'", TextView.class);
    // The row is found as a plain View, then cast to LinearLayout for the field and kept uncast
    // for unbind; a missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.ll_materialcalendar_begintime, "field 'llMaterialcalendarBegintime' and method 'onViewClicked'");
    target.llMaterialcalendarBegintime = Utils.castView(view, R.id.ll_materialcalendar_begintime, "field 'llMaterialcalendarBegintime'", LinearLayout.class);
    view2131297154 = view;
    // The debouncing listener drops a click that arrives before the previous one is released, so a
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaterialcalendarEndtime = Utils.findRequiredViewAsType(source, R.id.tv_materialcalendar_endtime, "field 'tvMaterialcalendarEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_materialcalendar_endtime, "field 'llMaterialcalendarEndtime' and method 'onViewClicked'");
    target.llMaterialcalendarEndtime = Utils.castView(view, R.id.ll_materialcalendar_endtime, "field 'llMaterialcalendarEndtime'", LinearLayout.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm control is a TextView, not a Button, yet it is wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_materialcalendar_ok, "field 'tvMaterialcalendarOk' and method 'onViewClicked'");
    target.tvMaterialcalendarOk = Utils.castView(view, R.id.tv_materialcalendar_ok, "field 'tvMaterialcalendarOk'", TextView.class);
    view2131298290 = view;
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
    MaterialCalendarActivity target = this.target;
    // Clearing target before any other step makes a second call fail here without touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterialcalendarBegintime = null;
    target.llMaterialcalendarBegintime = null;
    target.tvMaterialcalendarEndtime = null;
    target.llMaterialcalendarEndtime = null;
    target.tvMaterialcalendarOk = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // finished activity.
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131298290.setOnClickListener(null);
    view2131298290 = null;
  }
}
