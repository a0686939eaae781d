/*
 * Binds the four text views of a cluster item row into StuffInfoTimeAdapter.ViewHolder. The
 * constructor finds each by id in the row view and stores it in its holder field, and unbind nulls
 * them again. ButterKnife.bind in the holder's constructor reaches this class by the holder's
 * class name.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class StuffInfoTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StuffInfoTimeAdapter.ViewHolder target;

  @UiThread
  public StuffInfoTimeAdapter$ViewHolder_ViewBinding(StuffInfoTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // the row or the view found is not a TextView.
    target.stuffInfoProTv = Utils.findRequiredViewAsType(source, R.id.stuff_info_pro_tv, "field 'stuffInfoProTv'", TextView.class);
    target.stuffInfoNameTv = Utils.findRequiredViewAsType(source, R.id.stuff_info_name_tv, "field 'stuffInfoNameTv'", TextView.class);
    target.stuffInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.stuff_info_time_tv, "field 'stuffInfoTimeTv'", TextView.class);
    target.stuffInfoRemarkTv = Utils.findRequiredViewAsType(source, R.id.stuff_info_remark_tv, "field 'stuffInfoRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuffInfoTimeAdapter.ViewHolder target = this.target;
    // Once target is null a further unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stuffInfoProTv = null;
    target.stuffInfoNameTv = null;
    target.stuffInfoTimeTv = null;
    target.stuffInfoRemarkTv = null;
  }
}
