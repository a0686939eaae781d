/*
 * Connects the seventeen fields of a ProjectRegisterFgAdapter row holder, sixteen TextViews and
 * one ImageView, to the views with matching ids inside an inflated row. unbind detaches them
 * again. ButterKnife.bind finds this class by the holder's binary class name with _ViewBinding
 * appended and runs the constructor on the UI thread. After one unbind the holder keeps no view
 * references, and a second unbind throws.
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

public class ProjectRegisterFgAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is null once unbind has run, and that null is how a
   * repeated unbind is detected.
   */
  private ProjectRegisterFgAdapter.ViewHolder target;

  /**
   * Must run on the main thread, as the annotation marks, because it reads the row's view tree.
   */
  @UiThread
  public ProjectRegisterFgAdapter$ViewHolder_ViewBinding(ProjectRegisterFgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found has another
    // type, and the quoted field name goes into that error. So the row layout must provide all
    // seventeen ids for binding to succeed.
    target.tvLvFgProjectregisterItemProjectname = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_projectname, "field 'tvLvFgProjectregisterItemProjectname'", TextView.class);
    target.tvLvFgProjectregisterItemProjectno = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_projectno, "field 'tvLvFgProjectregisterItemProjectno'", TextView.class);
    target.tvLvFgProjectregisterItemProjecttype = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_projecttype, "field 'tvLvFgProjectregisterItemProjecttype'", TextView.class);
    target.tvLvFgProjectregisterItemChenglanbumen = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_chenglanbumen, "field 'tvLvFgProjectregisterItemChenglanbumen'", TextView.class);
    target.tvLvFgProjectregisterItemZhixingbumen = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_zhixingbumen, "field 'tvLvFgProjectregisterItemZhixingbumen'", TextView.class);
    target.tvLvFgProjectregisterItemProjectleader = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_projectleader, "field 'tvLvFgProjectregisterItemProjectleader'", TextView.class);
    target.tvLvFgProjectregisterItemShangwufuze = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_shangwufuze, "field 'tvLvFgProjectregisterItemShangwufuze'", TextView.class);
    target.tvLvFgProjectregisterItemFabaokehu = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_fabaokehu, "field 'tvLvFgProjectregisterItemFabaokehu'", TextView.class);
    target.tvLvFgProjectregisterItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_price, "field 'tvLvFgProjectregisterItemPrice'", TextView.class);
    target.tvLvFgProjectregisterItemPricetype = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_pricetype, "field 'tvLvFgProjectregisterItemPricetype'", TextView.class);
    target.tvLvFgProjectregisterItemProjectexp = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_projectexp, "field 'tvLvFgProjectregisterItemProjectexp'", TextView.class);
    target.tvLvFgProjectregisterItemRemark = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_remark, "field 'tvLvFgProjectregisterItemRemark'", TextView.class);
    target.tvLvFgProjectregisterItemTongguoshenhebumen = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectregister_item_tongguoshenhebumen, "field 'tvLvFgProjectregisterItemTongguoshenhebumen'", TextView.class);
    target.officeDecideTv = Utils.findRequiredViewAsType(source, R.id.officeDecide_tv, "field 'officeDecideTv'", TextView.class);
    // The only ImageView binding: the type check fails here if follow_iv is not an ImageView.
    target.followIv = Utils.findRequiredViewAsType(source, R.id.follow_iv, "field 'followIv'", ImageView.class);
    target.programStageTv = Utils.findRequiredViewAsType(source, R.id.program_stage_tv, "field 'programStageTv'", TextView.class);
    target.receverNodeTv = Utils.findRequiredViewAsType(source, R.id.recever_node_tv, "field 'receverNodeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectRegisterFgAdapter.ViewHolder target = this.target;
    // target is read and set to null before the fields are touched, so the binding counts as spent
    // even if clearing is interrupted.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so a holder that
    // outlives its row stops keeping that view tree reachable.
    target.tvLvFgProjectregisterItemProjectname = null;
    target.tvLvFgProjectregisterItemProjectno = null;
    target.tvLvFgProjectregisterItemProjecttype = null;
    target.tvLvFgProjectregisterItemChenglanbumen = null;
    target.tvLvFgProjectregisterItemZhixingbumen = null;
    target.tvLvFgProjectregisterItemProjectleader = null;
    target.tvLvFgProjectregisterItemShangwufuze = null;
    target.tvLvFgProjectregisterItemFabaokehu = null;
    target.tvLvFgProjectregisterItemPrice = null;
    target.tvLvFgProjectregisterItemPricetype = null;
    target.tvLvFgProjectregisterItemProjectexp = null;
    target.tvLvFgProjectregisterItemRemark = null;
    target.tvLvFgProjectregisterItemTongguoshenhebumen = null;
    target.officeDecideTv = null;
    target.followIv = null;
    target.programStageTv = null;
    target.receverNodeTv = null;
  }
}
