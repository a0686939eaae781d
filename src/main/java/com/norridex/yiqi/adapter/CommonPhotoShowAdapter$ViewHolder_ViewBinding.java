/*
 * Connects the three views of a CommonPhotoShowAdapter row holder to views looked up in a row
 * layout, and sets those holder fields back to null when the binding is released.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.norridex.yiqi.R;

public class CommonPhotoShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonPhotoShowAdapter.ViewHolder target;

  @UiThread
  public CommonPhotoShowAdapter$ViewHolder_ViewBinding(CommonPhotoShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type. The
    // message names the field, so a layout without one of these views fails when the row is bound.
    target.ivHlvMovewriteItem = Utils.findRequiredViewAsType(source, R.id.iv_hlv_movewrite_item, "field 'ivHlvMovewriteItem'", ImageView.class);
    target.deleteItIv = Utils.findRequiredViewAsType(source, R.id.delete_it_iv, "field 'deleteItIv'", ImageView.class);
    target.numNpb = Utils.findRequiredViewAsType(source, R.id.num_npb, "field 'numNpb'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPhotoShowAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws. The target is cleared before the fields, so each holder
    // is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHlvMovewriteItem = null;
    target.deleteItIv = null;
    target.numNpb = null;
  }
}
