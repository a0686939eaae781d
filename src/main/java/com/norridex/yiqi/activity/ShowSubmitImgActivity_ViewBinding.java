/*
 * Binds the photo viewer's pager, exit label and page counter into the activity's fields, and
 * makes the exit label a debounced click target that calls onViewClicked. unbind clears those
 * fields and removes the click listener, and it throws if the bindings were already cleared.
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

public class ShowSubmitImgActivity_ViewBinding implements Unbinder {
  private ShowSubmitImgActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field is cleared.
   */
  private View exitTvView;

  @UiThread
  public ShowSubmitImgActivity_ViewBinding(ShowSubmitImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowSubmitImgActivity_ViewBinding(final ShowSubmitImgActivity target, View source) {
    this.target = target;

    View view;
    target.readImage = Utils.findRequiredViewAsType(source, R.id.readImage, "field 'readImage'", NoScrollViewPager.class);
    // The required lookup fails at bind time if the exit view is missing, and castView checks that
    // it is a TextView before the listener is attached.
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onViewClicked'");
    target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", TextView.class);
    exitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.picNumTv = Utils.findRequiredViewAsType(source, R.id.pic_num_tv, "field 'picNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSubmitImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readImage = null;
    target.exitTv = null;
    target.picNumTv = null;

    exitTvView.setOnClickListener(null);
    exitTvView = null;
  }
}
