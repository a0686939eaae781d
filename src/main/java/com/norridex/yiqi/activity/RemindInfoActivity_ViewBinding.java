/*
 * Binds RemindInfoActivity's header views, remark text and image grid onto its fields by id. Each
 * lookup checks the view's declared type and fails with an exception naming the field if the view
 * is missing or mismatched. unbind nulls each of these fields once; a second call throws. No
 * listeners are attached here, so unbinding only releases the view references.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

public class RemindInfoActivity_ViewBinding implements Unbinder {
  private RemindInfoActivity target;

  @UiThread
  public RemindInfoActivity_ViewBinding(RemindInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindInfoActivity_ViewBinding(RemindInfoActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.remindWordTv = Utils.findRequiredViewAsType(source, R.id.remind_word_tv, "field 'remindWordTv'", TextView.class);
    // The grid is bound as MyGridView, so the layout must declare that class for this id.
    target.photoShowGv = Utils.findRequiredViewAsType(source, R.id.photo_show_gv, "field 'photoShowGv'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindInfoActivity target = this.target;
    // Guards against double unbinding; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.remindWordTv = null;
    target.photoShowGv = null;
  }
}
