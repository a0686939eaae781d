package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Binds the views of DinerRegister to its fields and sends the clicks of 2 views to its
 * onViewClicked; unbind undoes both.
 */
public class DinerRegister_ViewBinding implements Unbinder {
  private DinerRegister target;

  private View viewIvDinerDinner;

  private View viewIvDinerLunch;

  @UiThread
  public DinerRegister_ViewBinding(DinerRegister target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DinerRegister_ViewBinding(final DinerRegister target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_diner_lunch, "field 'ivDinerLunch' and method 'onViewClicked'");
    target.ivDinerLunch = Utils.castView(view, R.id.iv_diner_lunch, "field 'ivDinerLunch'", ImageView.class);
    viewIvDinerLunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_diner_dinner, "field 'ivDinerDinner' and method 'onViewClicked'");
    target.ivDinerDinner = Utils.castView(view, R.id.iv_diner_dinner, "field 'ivDinerDinner'", ImageView.class);
    viewIvDinerDinner = view;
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
    DinerRegister target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDinerLunch = null;
    target.ivDinerDinner = null;

    viewIvDinerDinner.setOnClickListener(null);
    viewIvDinerDinner = null;
    viewIvDinerLunch.setOnClickListener(null);
    viewIvDinerLunch = null;
  }
}
