/*
 * Binds the four tv_lv_program text views of one row to a SignOutSideAdatper.ViewHolder by
 * resource id, and nulls them in unbind. The constructor is meant for the UI thread. A second
 * unbind throws IllegalStateException, because the first one has already cleared target.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class SignOutSideAdatper$ViewHolder_ViewBinding implements Unbinder {
  private SignOutSideAdatper.ViewHolder target;

  @UiThread
  public SignOutSideAdatper$ViewHolder_ViewBinding(SignOutSideAdatper.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found is not a TextView; the quoted
    // field name labels that error.
    target.tv_lv_program_name = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_name, "field 'tv_lv_program_name'", TextView.class);
    target.tv_lv_program_add = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_add, "field 'tv_lv_program_add'", TextView.class);
    target.tv_lv_program_time = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_time, "field 'tv_lv_program_time'", TextView.class);
    target.tv_lv_program_weather = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_weather, "field 'tv_lv_program_weather'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignOutSideAdatper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call stop at the null check above.
    this.target = null;

    target.tv_lv_program_name = null;
    target.tv_lv_program_add = null;
    target.tv_lv_program_time = null;
    target.tv_lv_program_weather = null;
  }
}
