/*
 * Binds ShowYourPicActivity's pager, counter and exit label from a view tree and routes exit
 * clicks to onViewClicked. unbind detaches that listener and nulls the activity's fields, and may
 * run only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.NoScrollViewPager;

public class ShowYourPicActivity_ViewBinding implements Unbinder {
  private ShowYourPicActivity target;

  /**
   * Keeps the exit view so unbind can remove its click listener.
   */
  private View view2131296810;

  @UiThread
  public ShowYourPicActivity_ViewBinding(ShowYourPicActivity target) {
    // Uses the window's decor view as the root, so the content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowYourPicActivity_ViewBinding(final ShowYourPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
    target.readImage = Utils.findRequiredViewAsType(source, R.id.readImage, "field 'readImage'", NoScrollViewPager.class);
    target.picNumTv = Utils.findRequiredViewAsType(source, R.id.pic_num_tv, "field 'picNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onViewClicked'");
    target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", TextView.class);
    view2131296810 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowYourPicActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readImage = null;
    target.picNumTv = null;
    target.exitTv = null;

    view2131296810.setOnClickListener(null);
    view2131296810 = null;
  }
}
