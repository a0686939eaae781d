/*
 * Binds PrivatePolicyActivity's WebView field by id and nulls it in unbind. Each instance can be
 * unbound once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PrivatePolicyActivity_ViewBinding implements Unbinder {
  private PrivatePolicyActivity target;

  @UiThread
  public PrivatePolicyActivity_ViewBinding(PrivatePolicyActivity target) {
    // The lookup root is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivatePolicyActivity_ViewBinding(PrivatePolicyActivity target, View source) {
    this.target = target;

    target.privatePolicyWv = Utils.findRequiredViewAsType(source, R.id.private_policy_wv, "field 'privatePolicyWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivatePolicyActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privatePolicyWv = null;
  }
}
