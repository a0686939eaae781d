/*
 * Binds the four text views of a petty cash row into SparePriceCountAdapter.ViewHolder. The
 * constructor looks each up by id and stores it in its holder field, and unbind clears the fields.
 * ButterKnife.bind in the holder's constructor finds this class through the holder's class name.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class SparePriceCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SparePriceCountAdapter.ViewHolder target;

  @UiThread
  public SparePriceCountAdapter$ViewHolder_ViewBinding(SparePriceCountAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes each lookup throw IllegalStateException
    // naming the quoted field.
    target.spareNameTv = Utils.findRequiredViewAsType(source, R.id.spare_name_tv, "field 'spareNameTv'", TextView.class);
    target.spareApplyTv = Utils.findRequiredViewAsType(source, R.id.spare_apply_tv, "field 'spareApplyTv'", TextView.class);
    target.spareNoImprestTv = Utils.findRequiredViewAsType(source, R.id.spare_no_imprest_tv, "field 'spareNoImprestTv'", TextView.class);
    target.spareTimeTv = Utils.findRequiredViewAsType(source, R.id.spare_time_tv, "field 'spareTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SparePriceCountAdapter.ViewHolder target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spareNameTv = null;
    target.spareApplyTv = null;
    target.spareNoImprestTv = null;
    target.spareTimeTv = null;
  }
}
