/*
 * Wires the three views of ProjectRegisterFragment to its fields when constructed and clears them
 * again on unbind.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectRegisterFragment_ViewBinding implements Unbinder {
  private ProjectRegisterFragment target;

  @UiThread
  public ProjectRegisterFragment_ViewBinding(ProjectRegisterFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that id to exist in source with the given type, so a layout
    // missing one fails as soon as binding runs.
    target.lvFgProjectregister = Utils.findRequiredViewAsType(source, R.id.lv_fg_projectregister, "field 'lvFgProjectregister'", ListView.class);
    target.rlFgProjectregisterNodata = Utils.findRequiredViewAsType(source, R.id.rl_fg_projectregister_nodata, "field 'rlFgProjectregisterNodata'", RelativeLayout.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectRegisterFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgProjectregister = null;
    target.rlFgProjectregisterNodata = null;
    target.smartRFL = null;
  }
}
