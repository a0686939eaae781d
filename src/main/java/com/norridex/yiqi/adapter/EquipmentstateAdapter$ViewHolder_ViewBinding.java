/*
 * Attaches each view field of the adapter's row holder to a view found by id in an inflated row,
 * and clears those fields again when unbound. When the holder calls ButterKnife.bind, ButterKnife
 * finds this class by the holder's binary class name plus the _ViewBinding suffix and runs the
 * constructor. The constructor fills every field from the source view. unbind can run only once:
 * it clears the stored target before nulling the fields, so a second call throws. Both steps are
 * marked to run on the UI thread.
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

public class EquipmentstateAdapter$ViewHolder_ViewBinding implements Unbinder{
  /**
   * Holder whose fields get filled; set in the constructor and set to null by unbind, so null
   * means the bindings are already cleared.
   */
  private EquipmentstateAdapter.ViewHolder target;

  @UiThread
  public EquipmentstateAdapter$ViewHolder_ViewBinding(EquipmentstateAdapter.ViewHolder target, View source) {
    // Kept so unbind can later reach the same holder and null out the fields set below.
    this.target = target;

    // findRequiredViewAsType looks the id up under source and throws if it is absent or has
    // another view class. The quoted text only names the field in that error, so a layout edit
    // that drops an id fails here, while the row is created.
    target.tvLvEquipmentstateItemNo = Utils.findRequiredViewAsType(source, R.id.tv_lv_equipmentstate_item_no, "field 'tvLvEquipmentstateItemNo'", TextView.class);
    target.tvLvEquipmentstateItemEquipmentname = Utils.findRequiredViewAsType(source, R.id.tv_lv_equipmentstate_item_equipmentname, "field 'tvLvEquipmentstateItemEquipmentname'", TextView.class);
    target.tvLvEquipmentstateItemProject = Utils.findRequiredViewAsType(source, R.id.tv_lv_equipmentstate_item_project, "field 'tvLvEquipmentstateItemProject'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.tvLvEquipmentstateItemEquipmenttype = Utils.findRequiredViewAsType(source, R.id.tv_lv_equipmentstate_item_equipmenttype, "field 'tvLvEquipmentstateItemEquipmenttype'", TextView.class);
    target.tvLvEquipmentstateItemUsername = Utils.findRequiredViewAsType(source, R.id.tv_lv_equipmentstate_item_username, "field 'tvLvEquipmentstateItemUsername'", TextView.class);
    target.tvLvEquipmentstateItemEquipmentstateexp = Utils.findRequiredViewAsType(source, R.id.tv_lv_equipmentstate_item_equipmentstateexp, "field 'tvLvEquipmentstateItemEquipmentstateexp'", TextView.class);
    target.tvLvEquipmentstateItemEquipmentstate = Utils.findRequiredViewAsType(source, R.id.tv_lv_equipmentstate_item_equipmentstate, "field 'tvLvEquipmentstateItemEquipmentstate'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.tvLvEquipmentstateItemWhy = Utils.findRequiredViewAsType(source, R.id.tv_lv_equipmentstate_item_why, "field 'tvLvEquipmentstateItemWhy'", TextView.class);
    target.isLibraryTv = Utils.findRequiredViewAsType(source, R.id.is_library_tv, "field 'isLibraryTv'", TextView.class);
    target.tvLvFgPresonstateItemDate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_date, "field 'tvLvFgPresonstateItemDate'", TextView.class);
    // The requested class must match the class in the layout: isInLibra and carInfo are
    // LinearLayouts and followIv is an ImageView, while the other fields are TextViews.
    target.isInLibra = Utils.findRequiredViewAsType(source, R.id.isInLibra, "field 'isInLibra'", LinearLayout.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.tvLvEquipmentstateItemExp = Utils.findRequiredViewAsType(source, R.id.tv_lv_equipmentstate_item_exp, "field 'tvLvEquipmentstateItemExp'", TextView.class);
    target.kmCountTv = Utils.findRequiredViewAsType(source, R.id.km_count_tv, "field 'kmCountTv'", TextView.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unit_price_tv, "field 'unitPriceTv'", TextView.class);
    target.carInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'carInfo'", LinearLayout.class);
    target.goodsStateTv = Utils.findRequiredViewAsType(source, R.id.goods_state_tv, "field 'goodsStateTv'", TextView.class);
    target.followIv = Utils.findRequiredViewAsType(source, R.id.follow_iv, "field 'followIv'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views, so a repeated
    // unbind finds null and throws instead of silently running twice.
    EquipmentstateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's view references so it no longer keeps this row's views reachable; the
    // field set matches the constructor one for one.
    target.tvLvEquipmentstateItemNo = null;
    target.tvLvEquipmentstateItemEquipmentname = null;
    target.tvLvEquipmentstateItemProject = null;
    target.deviceName = null;
    target.tvLvEquipmentstateItemEquipmenttype = null;
    target.tvLvEquipmentstateItemUsername = null;
    target.tvLvEquipmentstateItemEquipmentstateexp = null;
    target.tvLvEquipmentstateItemEquipmentstate = null;
    target.result = null;
    target.tvLvEquipmentstateItemWhy = null;
    target.isLibraryTv = null;
    target.tvLvFgPresonstateItemDate = null;
    target.isInLibra = null;
    target.explain = null;
    target.tvLvEquipmentstateItemExp = null;
    target.kmCountTv = null;
    target.unitPriceTv = null;
    target.carInfo = null;
    target.goodsStateTv = null;
    target.followIv = null;
    target.addressTv = null;
  }
}
