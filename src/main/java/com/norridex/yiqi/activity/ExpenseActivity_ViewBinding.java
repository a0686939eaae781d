/*
 * Connects ExpenseActivity's fields and its onViewClicked handler to the views of its layout, and
 * detaches them again in unbind. Each id is looked up under the root view. The two tab rows also
 * get a listener that forwards taps to onViewClicked, and they are kept so unbind can remove that
 * listener.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.NoScrollViewPager;

public class ExpenseActivity_ViewBinding implements Unbinder {
  private ExpenseActivity target;

  /**
   * The happy tab row, kept so unbind can remove its listener.
   */
  private View view2131297611;

  /**
   * The current-page tab row, kept so unbind can remove its listener.
   */
  private View view2131297612;

  @UiThread
  public ExpenseActivity_ViewBinding(ExpenseActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseActivity_ViewBinding(final ExpenseActivity target, View source) {
    this.target = target;

    View view;
    target.tvExpenseHappy = Utils.findRequiredViewAsType(source, R.id.tv_expense_happy, "field 'tvExpenseHappy'", TextView.class);
    target.vExpenseHappy = Utils.findRequiredView(source, R.id.v_expense_happy, "field 'vExpenseHappy'");
    view = Utils.findRequiredView(source, R.id.rl_expense_happy, "field 'rlExpenseHappy' and method 'onViewClicked'");
    target.rlExpenseHappy = Utils.castView(view, R.id.rl_expense_happy, "field 'rlExpenseHappy'", RelativeLayout.class);
    view2131297611 = view;
    // Repeated quick taps are ignored until the current tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpenseNow = Utils.findRequiredViewAsType(source, R.id.tv_expense_now, "field 'tvExpenseNow'", TextView.class);
    target.vExpenseNow = Utils.findRequiredView(source, R.id.v_expense_now, "field 'vExpenseNow'");
    view = Utils.findRequiredView(source, R.id.rl_expense_now, "field 'rlExpenseNow' and method 'onViewClicked'");
    target.rlExpenseNow = Utils.castView(view, R.id.rl_expense_now, "field 'rlExpenseNow'", RelativeLayout.class);
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is checked to be a NoScrollViewPager; a different view class in the layout throws
    // here.
    target.vpExpenseContent = Utils.findRequiredViewAsType(source, R.id.vp_expense_content, "field 'vpExpenseContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseActivity target = this.target;
    // Throws on a second call, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpenseHappy = null;
    target.vExpenseHappy = null;
    target.rlExpenseHappy = null;
    target.tvExpenseNow = null;
    target.vExpenseNow = null;
    target.rlExpenseNow = null;
    target.vpExpenseContent = null;

    // Removing the listeners stops the tab rows from referencing the activity.
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
  }
}
