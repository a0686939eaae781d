/*
 * Connects one list-row holder to the views of its row. The constructor looks up each view by id
 * in the source view and stores it in the matching holder field. unbind later clears those fields
 * and drops the kept holder. The constructor must run before any holder field is read, and unbind
 * may run only once per binding.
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

public class ProjectStateFgAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is the marker that the bindings
   * were already released.
   */
  private ProjectStateFgAdapter.ViewHolder target;

  /**
   * Must be called on the UI thread, with the inflated row as source. Each lookup throws if the id
   * is absent from source or the view is not of the requested class, so a layout missing any of
   * these twenty ids cannot be bound. The quoted text names the field in that error message.
   */
  @UiThread
  public ProjectStateFgAdapter$ViewHolder_ViewBinding(ProjectStateFgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLvFgProjectstateItemProjectname = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_projectname, "field 'tvLvFgProjectstateItemProjectname'", TextView.class);
    target.tvLvFgProjectstateItemProjectno = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_projectno, "field 'tvLvFgProjectstateItemProjectno'", TextView.class);
    target.tvLvFgProjectstateItemProjecttype = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_projecttype, "field 'tvLvFgProjectstateItemProjecttype'", TextView.class);
    target.tvLvFgProjectstateItemYikaifapiao = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_yikaifapiao, "field 'tvLvFgProjectstateItemYikaifapiao'", TextView.class);
    target.tvLvFgProjectstateItemYishoujine = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_yishoujine, "field 'tvLvFgProjectstateItemYishoujine'", TextView.class);
    target.tvLvFgProjectstateItemProjectpricecount = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_projectpricecount, "field 'tvLvFgProjectstateItemProjectpricecount'", TextView.class);
    target.tvLvFgProjectstateItemWeihuanbeiyongjin = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_weihuanbeiyongjin, "field 'tvLvFgProjectstateItemWeihuanbeiyongjin'", TextView.class);
    target.tvLvFgProjectstateItemDays = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_days, "field 'tvLvFgProjectstateItemDays'", TextView.class);
    target.tvLvFgProjectstateItemGenzongstate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_genzongstate, "field 'tvLvFgProjectstateItemGenzongstate'", TextView.class);
    target.tvLvFgProjectstateItemScore = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_score, "field 'tvLvFgProjectstateItemScore'", TextView.class);
    target.tvLvFgProjectstateItemHetongstate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_hetongstate, "field 'tvLvFgProjectstateItemHetongstate'", TextView.class);
    target.tvLvFgProjectstateItemBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_bottom1, "field 'tvLvFgProjectstateItemBottom1'", TextView.class);
    target.tvLvFgProjectstateItemBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_bottom2, "field 'tvLvFgProjectstateItemBottom2'", TextView.class);
    target.tvLvFgProjectstateItemBottom3 = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_bottom3, "field 'tvLvFgProjectstateItemBottom3'", TextView.class);
    target.tvLvFgProjectstateItemBottom4 = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_bottom4, "field 'tvLvFgProjectstateItemBottom4'", TextView.class);
    // The one ImageView lookup; every other field here is a TextView.
    target.followIv = Utils.findRequiredViewAsType(source, R.id.follow_iv, "field 'followIv'", ImageView.class);
    target.overflowMoneyTv = Utils.findRequiredViewAsType(source, R.id.overflow_money_tv, "field 'overflowMoneyTv'", TextView.class);
    target.aduitMoneyTv = Utils.findRequiredViewAsType(source, R.id.aduit_money_tv, "field 'aduitMoneyTv'", TextView.class);
    target.allowMoneyTv = Utils.findRequiredViewAsType(source, R.id.allow_money_tv, "field 'allowMoneyTv'", TextView.class);
    target.assessProgressTv = Utils.findRequiredViewAsType(source, R.id.assess_progress_tv, "field 'assessProgressTv'", TextView.class);
  }

  /**
   * Releases the row views so the holder no longer keeps them. A second call throws
   * IllegalStateException because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectStateFgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means any later call fails the check above
    // rather than clearing twice.
    this.target = null;

    // Every field filled in the constructor is nulled here. A field added to or removed from one
    // list must change in the other as well.
    target.tvLvFgProjectstateItemProjectname = null;
    target.tvLvFgProjectstateItemProjectno = null;
    target.tvLvFgProjectstateItemProjecttype = null;
    target.tvLvFgProjectstateItemYikaifapiao = null;
    target.tvLvFgProjectstateItemYishoujine = null;
    target.tvLvFgProjectstateItemProjectpricecount = null;
    target.tvLvFgProjectstateItemWeihuanbeiyongjin = null;
    target.tvLvFgProjectstateItemDays = null;
    target.tvLvFgProjectstateItemGenzongstate = null;
    target.tvLvFgProjectstateItemScore = null;
    target.tvLvFgProjectstateItemHetongstate = null;
    target.tvLvFgProjectstateItemBottom1 = null;
    target.tvLvFgProjectstateItemBottom2 = null;
    target.tvLvFgProjectstateItemBottom3 = null;
    target.tvLvFgProjectstateItemBottom4 = null;
    target.followIv = null;
    target.overflowMoneyTv = null;
    target.aduitMoneyTv = null;
    target.allowMoneyTv = null;
    target.assessProgressTv = null;
  }
}
