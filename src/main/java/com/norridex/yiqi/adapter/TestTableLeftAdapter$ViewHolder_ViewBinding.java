/*
 * Binds the two TextViews of a TestTableLeftAdapter.ViewHolder by looking up each id in the row
 * view, failing if either is missing or is not a TextView. unbind nulls both fields and the held
 * holder, so a second unbind throws.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class TestTableLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestTableLeftAdapter.ViewHolder target;

  @UiThread
  public TestTableLeftAdapter$ViewHolder_ViewBinding(TestTableLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLvPersonalincomeItemCixu = Utils.findRequiredViewAsType(source, R.id.tv_lv_personalincome_item_cixu, "field 'tvLvPersonalincomeItemCixu'", TextView.class);
    target.tvLvPersonalincomgItemPosi = Utils.findRequiredViewAsType(source, R.id.tv_lv_personalincome_item_posi, "field 'tvLvPersonalincomgItemPosi'", TextView.class);
  }

  /**
   * Reading target into a local before nulling the field lets the clearing proceed once, while a
   * repeated call meets the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    TestTableLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLvPersonalincomeItemCixu = null;
    target.tvLvPersonalincomgItemPosi = null;
  }
}
