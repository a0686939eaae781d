/*
 * Looks up four text views of a list row inside a given root view and stores them in the holder's
 * fields, then nulls them on unbind. unbind works once, because it clears the stored holder, so a
 * second call throws.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class DayStatisticProgramPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DayStatisticProgramPeopleAdapter.ViewHolder target;

  @UiThread
  public DayStatisticProgramPeopleAdapter$ViewHolder_ViewBinding(DayStatisticProgramPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has a different type.
    target.tv_lv_program_name = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_name, "field 'tv_lv_program_name'", TextView.class);
    target.tv_lv_program_add = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_add, "field 'tv_lv_program_add'", TextView.class);
    target.tv_lv_program_time = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_time, "field 'tv_lv_program_time'", TextView.class);
    target.tv_lv_program_weather = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_weather, "field 'tv_lv_program_weather'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayStatisticProgramPeopleAdapter.ViewHolder target = this.target;
    // target is nulled first, so repeating unbind is rejected here instead of silently clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lv_program_name = null;
    target.tv_lv_program_add = null;
    target.tv_lv_program_time = null;
    target.tv_lv_program_weather = null;
  }
}
