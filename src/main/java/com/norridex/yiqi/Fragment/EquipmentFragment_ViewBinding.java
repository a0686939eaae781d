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

/**
 * Sets the fragment's list, refresh layout and no-data fields from their required views in the
 * given root view, and unbind clears all three. The target is nulled first, so calling unbind
 * twice throws IllegalStateException.
 */
public class EquipmentFragment_ViewBinding implements Unbinder {
  private EquipmentFragment target;

  @UiThread
  public EquipmentFragment_ViewBinding(EquipmentFragment target, View source) {
    this.target = target;

    target.lvFgEquipment = Utils.findRequiredViewAsType(source, R.id.lv_fg_equipment, "field 'lvFgEquipment'", ListView.class);
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentFragment target = this.target;
    // Guards against a second unbind after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgEquipment = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
