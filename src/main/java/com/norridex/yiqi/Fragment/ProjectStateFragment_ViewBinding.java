/*
 * Connects ProjectStateFragment's three view fields to views in its inflated layout. It looks each
 * one up by id and type and fails if any is missing. Later, unbind clears them, and it may run
 * only once.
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

public class ProjectStateFragment_ViewBinding implements Unbinder {
  private ProjectStateFragment target;

  @UiThread
  public ProjectStateFragment_ViewBinding(ProjectStateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, with the
    // quoted field name in the message.
    target.lvFgProjectstate = Utils.findRequiredViewAsType(source, R.id.lv_fg_projectstate, "field 'lvFgProjectstate'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.nodataRl = Utils.findRequiredViewAsType(source, R.id.nodata_rl, "field 'nodataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectStateFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgProjectstate = null;
    target.smartRFL = null;
    target.nodataRl = null;
  }
}
