/*
 * Fills the three view fields of TaskInCloudAdapter.ViewHolder from a row's views, and clears them
 * again on unbind. The constructor looks each id up in source and casts it to TextView. If a
 * required id is missing, it fails at bind time with the field description in the message.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class TaskInCloudAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskInCloudAdapter.ViewHolder target;

  @UiThread
  public TaskInCloudAdapter$ViewHolder_ViewBinding(TaskInCloudAdapter.ViewHolder target, View source) {
    this.target = target;

    target.taskInCloudNameTv = Utils.findRequiredViewAsType(source, R.id.task_in_cloud_name_tv, "field 'taskInCloudNameTv'", TextView.class);
    target.taskInCloudValueTv = Utils.findRequiredViewAsType(source, R.id.task_in_cloud_value_tv, "field 'taskInCloudValueTv'", TextView.class);
    target.lookPicTv = Utils.findRequiredViewAsType(source, R.id.look_pic_tv, "field 'lookPicTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInCloudAdapter.ViewHolder target = this.target;
    // Unbinding works once: target is set to null before the fields are cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskInCloudNameTv = null;
    target.taskInCloudValueTv = null;
    target.lookPicTv = null;
  }
}
