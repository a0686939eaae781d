/*
 * Assigns the four TextViews of a sign-in row to a DayStatisticDepartmentPeopleAdapter.ViewHolder
 * and clears them on unbind.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class DayStatisticDepartmentPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DayStatisticDepartmentPeopleAdapter.ViewHolder target;

  @UiThread
  public DayStatisticDepartmentPeopleAdapter$ViewHolder_ViewBinding(DayStatisticDepartmentPeopleAdapter.ViewHolder target, View source) {
    this.target = target;

    // The ids keep their program names even though the adapter fills them with staff name,
    // address, time and weather. Each lookup throws if its id is missing or is not a TextView.
    target.tvLvProgramName = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_name, "field 'tvLvProgramName'", TextView.class);
    target.tvLvProgramAdd = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_add, "field 'tvLvProgramAdd'", TextView.class);
    target.tvLvProgramTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_time, "field 'tvLvProgramTime'", TextView.class);
    target.tvLvProgramWeather = Utils.findRequiredViewAsType(source, R.id.tv_lv_program_weather, "field 'tvLvProgramWeather'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayStatisticDepartmentPeopleAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLvProgramName = null;
    target.tvLvProgramAdd = null;
    target.tvLvProgramTime = null;
    target.tvLvProgramWeather = null;
  }
}
