/*
 * Finds and releases the seven TextView fields of a JiXiaoIndexAdapter.ViewHolder. The constructor
 * looks up each field by its resource id inside the row view and casts it to TextView.
 * Utils.findRequiredViewAsType throws if a view is missing or has another type, and the quoted
 * field name appears in the error. unbind clears the fields and the stored target, so it can run
 * only once per binding.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class JiXiaoIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null means the bindings were already cleared.
   */
  private JiXiaoIndexAdapter.ViewHolder target;

  @UiThread
  public JiXiaoIndexAdapter$ViewHolder_ViewBinding(JiXiaoIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLvFgJixiaoindexCixu = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_jixiaoindex_cixu, "field 'tvLvFgJixiaoindexCixu'", TextView.class);
    target.tvLvFgJixiaoindexType = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_jixiaoindex_type, "field 'tvLvFgJixiaoindexType'", TextView.class);
    target.tvLvFgJixiaoindexJibengongzi = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_jixiaoindex_jibengongzi, "field 'tvLvFgJixiaoindexJibengongzi'", TextView.class);
    target.tvLvFgJixiaoindexDate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_jixiaoindex_date, "field 'tvLvFgJixiaoindexDate'", TextView.class);
    target.tvLvFgJixiaoindexRemark = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_jixiaoindex_remark, "field 'tvLvFgJixiaoindexRemark'", TextView.class);
    target.tvLvFgJixiaoindexAdd = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_jixiaoindex_add, "field 'tvLvFgJixiaoindexAdd'", TextView.class);
    target.tvLvFgJixiaoindexAddType = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_jixiaoindex_addtype, "field 'tvLvFgJixiaoindexAddType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and nulled before the fields are cleared, so a second unbind
    // throws IllegalStateException instead of clearing twice.
    JiXiaoIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLvFgJixiaoindexCixu = null;
    target.tvLvFgJixiaoindexType = null;
    target.tvLvFgJixiaoindexJibengongzi = null;
    target.tvLvFgJixiaoindexDate = null;
    target.tvLvFgJixiaoindexRemark = null;
    target.tvLvFgJixiaoindexAdd = null;
    target.tvLvFgJixiaoindexAddType = null;
  }
}
