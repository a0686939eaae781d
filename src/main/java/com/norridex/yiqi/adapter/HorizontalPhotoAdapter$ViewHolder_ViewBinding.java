/*
 * Attaches the four child views of one horizontal photo item to a
 * HorizontalPhotoAdapter.ViewHolder, and later detaches them. The constructor finds each view by
 * id in the source view and casts it to its type. unbind clears target before it nulls the fields,
 * so a second call throws.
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

public class HorizontalPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalPhotoAdapter.ViewHolder target;

  @UiThread
  public HorizontalPhotoAdapter$ViewHolder_ViewBinding(HorizontalPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or the view has the wrong class, each lookup fails with the quoted field
    // label.
    target.ivHlvMovewriteItem = Utils.findRequiredViewAsType(source, R.id.iv_hlv_movewrite_item, "field 'ivHlvMovewriteItem'", ImageView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    target.deleteItIv = Utils.findRequiredViewAsType(source, R.id.delete_it_iv, "field 'deleteItIv'", ImageView.class);
    target.numNpb = Utils.findRequiredViewAsType(source, R.id.num_npb, "field 'numNpb'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHlvMovewriteItem = null;
    target.itemRl = null;
    target.deleteItIv = null;
    target.numNpb = null;
  }
}
