/*
 * Ties the five view fields of ChoosePeoHlvAdapter.ViewHolder to the children of a row view and
 * releases them on unbind. The constructor looks up each view by id with its expected type. unbind
 * may run only once; it nulls every field, and after that the adapter must not use the holder.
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

public class ChoosePeoHlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePeoHlvAdapter.ViewHolder target;

  @UiThread
  public ChoosePeoHlvAdapter$ViewHolder_ViewBinding(ChoosePeoHlvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with the field name in its
    // message.
    target.deleteItIv = Utils.findRequiredViewAsType(source, R.id.delete_it_iv, "field 'deleteItIv'", ImageView.class);
    target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nextToIv = Utils.findRequiredViewAsType(source, R.id.next_to_iv, "field 'nextToIv'", ImageView.class);
    target.showLastNameIv = Utils.findRequiredViewAsType(source, R.id.show_last_name_iv, "field 'showLastNameIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePeoHlvAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteItIv = null;
    target.lastNameTv = null;
    target.nameTv = null;
    target.nextToIv = null;
    target.showLastNameIv = null;
  }
}
