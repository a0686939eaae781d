/*
 * Binds the three views of one remind-picture row to a ShowRemindPicAdapter.ViewHolder by resource
 * id, and nulls them again in unbind. The constructor is meant for the UI thread, and unbind works
 * only once, because it clears target first and a second call then throws.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ShowRemindPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowRemindPicAdapter.ViewHolder target;

  @UiThread
  public ShowRemindPicAdapter$ViewHolder_ViewBinding(ShowRemindPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view found is of
    // another class; the quoted field name goes into that error message.
    target.remindPicInfoIv = Utils.findRequiredViewAsType(source, R.id.remind_pic_info_iv, "field 'remindPicInfoIv'", ImageView.class);
    target.remindPicNameTv = Utils.findRequiredViewAsType(source, R.id.remind_pic_name_tv, "field 'remindPicNameTv'", TextView.class);
    target.remindPicInfoLl = Utils.findRequiredViewAsType(source, R.id.remind_pic_info_ll, "field 'remindPicInfoLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRemindPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindPicInfoIv = null;
    target.remindPicNameTv = null;
    target.remindPicInfoLl = null;
  }
}
