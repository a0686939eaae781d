/*
 * Finds the back button, three clickable pay rows with their text labels and a NoScrollViewPager
 * in the activity's view tree, and stores each one in a field of PayMnetInfoActivity. Clicks on
 * the back button and on the three rows all go to the single onViewClicked handler. Those four
 * clickable views are also kept in fields of this object, so unbind can detach their listeners
 * after the activity's own fields have been cleared. Construct this on the UI thread once the
 * layout is in place, and call unbind at most once.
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
import com.norridex.yiqi.utils.NoScrollViewPager;

public class PayMnetInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PayMnetInfoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next three fields serve the
   * same purpose for the three pay rows.
   */
  private View view2131296967;

  private View view2131297412;

  private View view2131297415;

  private View view2131297406;

  @UiThread
  public PayMnetInfoActivity_ViewBinding(PayMnetInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the window's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMnetInfoActivity_ViewBinding(final PayMnetInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source, and the description string goes into
    // the message. castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'ivHeaderBack' and method 'onViewClicked'");
    target.ivHeaderBack = Utils.castView(view, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    view2131296967 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before it has re-enabled
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view on, so onViewClicked has to tell the four views
        // apart by their ids.
        target.onViewClicked(p0);
      }
    });
    target.paySubjectTv = Utils.findRequiredViewAsType(source, R.id.pay_subject_tv, "field 'paySubjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_subject_ll, "field 'paySubjectLl' and method 'onViewClicked'");
    target.paySubjectLl = Utils.castView(view, R.id.pay_subject_ll, "field 'paySubjectLl'", LinearLayout.class);
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_type_ll, "field 'payTypeLl' and method 'onViewClicked'");
    target.payTypeLl = Utils.castView(view, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payInfoTv = Utils.findRequiredViewAsType(source, R.id.pay_info_tv, "field 'payInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_info_ll, "field 'payInfoLl' and method 'onViewClicked'");
    target.payInfoLl = Utils.castView(view, R.id.pay_info_ll, "field 'payInfoLl'", LinearLayout.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentNSVP = Utils.findRequiredViewAsType(source, R.id.payment_nSVp, "field 'paymentNSVP'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMnetInfoActivity target = this.target;
    // A second unbind fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.paySubjectTv = null;
    target.paySubjectLl = null;
    target.payTypeTv = null;
    target.payTypeLl = null;
    target.payInfoTv = null;
    target.payInfoLl = null;
    target.paymentNSVP = null;

    // The activity's fields are already null, so the saved references are the only way left to
    // reach these views and clear their listeners.
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
  }
}
