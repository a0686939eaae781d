/*
 * Binds the service-rules WebView into the activity's field and clears it again in unbind. Binding
 * throws if the view is missing or is not a WebView, and a second unbind also throws.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ServiceRulesActivity_ViewBinding implements Unbinder {
  private ServiceRulesActivity target;

  @UiThread
  public ServiceRulesActivity_ViewBinding(ServiceRulesActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceRulesActivity_ViewBinding(ServiceRulesActivity target, View source) {
    this.target = target;

    target.serviceWv = Utils.findRequiredViewAsType(source, R.id.service_wv, "field 'serviceWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceWv = null;
  }
}
