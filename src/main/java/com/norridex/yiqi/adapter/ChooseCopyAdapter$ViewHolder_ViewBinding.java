/*
 * Binds the tick ImageView and the name TextView of a ChooseCopyAdapter row to its ViewHolder, and
 * nulls both on unbind.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ChooseCopyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCopyAdapter.ViewHolder target;

  @UiThread
  public ChooseCopyAdapter$ViewHolder_ViewBinding(ChooseCopyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if choose_copy_check_iv is missing or is not an ImageView; the message names
    // chooseCopyCheckIv.
    target.chooseCopyCheckIv = Utils.findRequiredViewAsType(source, R.id.choose_copy_check_iv, "field 'chooseCopyCheckIv'", ImageView.class);
    target.chooseCopyNameTv = Utils.findRequiredViewAsType(source, R.id.choose_copy_name_tv, "field 'chooseCopyNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCopyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above and throws.
    this.target = null;

    target.chooseCopyCheckIv = null;
    target.chooseCopyNameTv = null;
  }
}
