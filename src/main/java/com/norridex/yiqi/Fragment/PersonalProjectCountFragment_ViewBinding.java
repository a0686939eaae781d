/*
 * Finds the list, the empty-state container and the refresh layout in the fragment's inflated view
 * and stores them in its fields, then clears those fields on unbind. Binding must come first, and
 * unbind may run only once.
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

public class PersonalProjectCountFragment_ViewBinding implements Unbinder {
  private PersonalProjectCountFragment target;

  @UiThread
  public PersonalProjectCountFragment_ViewBinding(PersonalProjectCountFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name goes into the message.
    target.lvFgPersonalprojectcount = Utils.findRequiredViewAsType(source, R.id.lv_fg_personalprojectcount, "field 'lvFgPersonalprojectcount'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProjectCountFragment target = this.target;
    // Nulling this.target makes a second unbind fail here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgPersonalprojectcount = null;
    target.noDataRl = null;
    target.smartRFL = null;
  }
}
