/*
 * Wires a PaySubjectFragment to its layout: the constructor finds the list, refresh layout and
 * no-data panel by id and stores them in the fragment, and unbind clears them again. Unbind can
 * run once only, since it nulls its own target before touching the fields.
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

public class PaySubjectFragment_ViewBinding implements Unbinder {
  private PaySubjectFragment target;

  @UiThread
  public PaySubjectFragment_ViewBinding(PaySubjectFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted name only labels that
    // error.
    target.infoLv = Utils.findRequiredViewAsType(source, R.id.info_lv, "field 'infoLv'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySubjectFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoLv = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
