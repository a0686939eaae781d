/*
 * Connects ProgramDetailActivity's twenty view fields to views in its layout and later disconnects
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup stores the found view directly on the activity. No click
 * listeners are bound here, so the project-name click handler is set in the activity itself.
 * unbind nulls the same fields and may run only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ProgramDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, and a null value marks the
   * binding as already released.
   */
  private ProgramDetailActivity target;

  @UiThread
  public ProgramDetailActivity_ViewBinding(ProgramDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramDetailActivity_ViewBinding(ProgramDetailActivity target, View source) {
    // Each lookup throws an IllegalStateException quoting its field description when no view with
    // that id exists under source or the view is not of the given class. For example, a layout
    // without overflow_money_tv fails here instead of causing a later NullPointerException in
    // setProjectStateData.
    this.target = target;

    target.tvLvFgProjectstateItemProjectno = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_projectno, "field 'tvLvFgProjectstateItemProjectno'", TextView.class);
    target.tvLvFgProjectstateItemProjectname = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_projectname, "field 'tvLvFgProjectstateItemProjectname'", TextView.class);
    target.followIv = Utils.findRequiredViewAsType(source, R.id.follow_iv, "field 'followIv'", ImageView.class);
    target.tvLvFgProjectstateItemProjecttype = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_projecttype, "field 'tvLvFgProjectstateItemProjecttype'", TextView.class);
    target.tvLvFgProjectstateItemYikaifapiao = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_yikaifapiao, "field 'tvLvFgProjectstateItemYikaifapiao'", TextView.class);
    target.tvLvFgProjectstateItemYishoujine = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_yishoujine, "field 'tvLvFgProjectstateItemYishoujine'", TextView.class);
    target.tvLvFgProjectstateItemProjectpricecount = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_projectpricecount, "field 'tvLvFgProjectstateItemProjectpricecount'", TextView.class);
    target.tvLvFgProjectstateItemWeihuanbeiyongjin = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_weihuanbeiyongjin, "field 'tvLvFgProjectstateItemWeihuanbeiyongjin'", TextView.class);
    target.overflowMoneyTv = Utils.findRequiredViewAsType(source, R.id.overflow_money_tv, "field 'overflowMoneyTv'", TextView.class);
    target.aduitMoneyTv = Utils.findRequiredViewAsType(source, R.id.aduit_money_tv, "field 'aduitMoneyTv'", TextView.class);
    target.allowMoneyTv = Utils.findRequiredViewAsType(source, R.id.allow_money_tv, "field 'allowMoneyTv'", TextView.class);
    target.tvLvFgProjectstateItemGenzongstate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_genzongstate, "field 'tvLvFgProjectstateItemGenzongstate'", TextView.class);
    target.tvLvFgProjectstateItemScore = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_score, "field 'tvLvFgProjectstateItemScore'", TextView.class);
    target.tvLvFgProjectstateItemHetongstate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_hetongstate, "field 'tvLvFgProjectstateItemHetongstate'", TextView.class);
    target.tvLvFgProjectstateItemDays = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_days, "field 'tvLvFgProjectstateItemDays'", TextView.class);
    target.assessProgressTv = Utils.findRequiredViewAsType(source, R.id.assess_progress_tv, "field 'assessProgressTv'", TextView.class);
    target.tvLvFgProjectstateItemBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_bottom1, "field 'tvLvFgProjectstateItemBottom1'", TextView.class);
    target.tvLvFgProjectstateItemBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_bottom2, "field 'tvLvFgProjectstateItemBottom2'", TextView.class);
    target.tvLvFgProjectstateItemBottom3 = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_bottom3, "field 'tvLvFgProjectstateItemBottom3'", TextView.class);
    target.tvLvFgProjectstateItemBottom4 = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectstate_item_bottom4, "field 'tvLvFgProjectstateItemBottom4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call throws even if this one stops
    // partway.
    this.target = null;

    // After this, any use of these fields in the activity, such as a late response calling
    // setProjectStateData, fails with a NullPointerException instead of updating detached views.
    target.tvLvFgProjectstateItemProjectno = null;
    target.tvLvFgProjectstateItemProjectname = null;
    target.followIv = null;
    target.tvLvFgProjectstateItemProjecttype = null;
    target.tvLvFgProjectstateItemYikaifapiao = null;
    target.tvLvFgProjectstateItemYishoujine = null;
    target.tvLvFgProjectstateItemProjectpricecount = null;
    target.tvLvFgProjectstateItemWeihuanbeiyongjin = null;
    target.overflowMoneyTv = null;
    target.aduitMoneyTv = null;
    target.allowMoneyTv = null;
    target.tvLvFgProjectstateItemGenzongstate = null;
    target.tvLvFgProjectstateItemScore = null;
    target.tvLvFgProjectstateItemHetongstate = null;
    target.tvLvFgProjectstateItemDays = null;
    target.assessProgressTv = null;
    target.tvLvFgProjectstateItemBottom1 = null;
    target.tvLvFgProjectstateItemBottom2 = null;
    target.tvLvFgProjectstateItemBottom3 = null;
    target.tvLvFgProjectstateItemBottom4 = null;
  }
}
