/*
 * Connects the four views of one photo strip row to the matching fields of an
 * AAAdapter.ViewHolder. ButterKnife.bind in the holder's constructor creates it, and unbind
 * releases the references so the holder no longer keeps the row's views.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.norridex.yiqi.R;

public class AAAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AAAdapter.ViewHolder target;

  @UiThread
  public AAAdapter$ViewHolder_ViewBinding(AAAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing from the row or the view has a
    // different type. The message names the field.
    target.ivHlvMovewriteItem = Utils.findRequiredViewAsType(source, R.id.iv_hlv_movewrite_item, "field 'ivHlvMovewriteItem'", ImageView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    target.deleteItIv = Utils.findRequiredViewAsType(source, R.id.delete_it_iv, "field 'deleteItIv'", ImageView.class);
    target.numNpb = Utils.findRequiredViewAsType(source, R.id.num_npb, "field 'numNpb'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AAAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHlvMovewriteItem = null;
    target.itemRl = null;
    target.deleteItIv = null;
    target.numNpb = null;
  }
}
