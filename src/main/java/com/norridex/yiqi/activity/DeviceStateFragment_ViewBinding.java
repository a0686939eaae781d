/*
 * Binds the fragment's fields to views in its layout and routes clicks on four of those views to
 * onViewClicked. The constructor looks up each id under the given root view, checks its type and
 * assigns it to the matching field. For each clickable view it also keeps its own reference and
 * sets a debouncing listener that forwards the click. unbind nulls every field and removes those
 * four listeners; it may run once, and a second call throws.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class DeviceStateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private DeviceStateFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener after the fragment's own field
   * has been cleared.
   */
  private View view2131297102;

  private View view2131297592;

  private View view2131297591;

  private View view2131297981;

  /**
   * Any view missing from source, or of the wrong type, makes this throw, and the message carries
   * the field description passed in.
   */
  @UiThread
  public DeviceStateFragment_ViewBinding(final DeviceStateFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs both a typed field and a click listener.
    View view;
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    // Looked up untyped first, because the same object is stored in a field, cast for the fragment
    // and given a listener; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.ll_euipmentstate_search, "field 'llEuipmentstateSearch' and method 'onViewClicked'");
    target.llEuipmentstateSearch = Utils.castView(view, R.id.ll_euipmentstate_search, "field 'llEuipmentstateSearch'", LinearLayout.class);
    view2131297102 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked chooses its action from p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.tvEuipmentstateCarcount = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_carcount, "field 'tvEuipmentstateCarcount'", TextView.class);
    target.tvEuipmentstateEquipmentcount = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_equipmentcount, "field 'tvEuipmentstateEquipmentcount'", TextView.class);
    target.tvEuipmentstateCaruse = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_caruse, "field 'tvEuipmentstateCaruse'", TextView.class);
    target.tvEuipmentstateCarfree = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_carfree, "field 'tvEuipmentstateCarfree'", TextView.class);
    target.tvEuipmentstateEquipmentuse = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_equipmentuse, "field 'tvEuipmentstateEquipmentuse'", TextView.class);
    target.tvEuipmentstateEquipmentfree = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_equipmentfree, "field 'tvEuipmentstateEquipmentfree'", TextView.class);
    target.tvAllequipmentstateEquipment = Utils.findRequiredViewAsType(source, R.id.tv_allequipmentstate_equipment, "field 'tvAllequipmentstateEquipment'", TextView.class);
    // Bound as a plain View, so no type check or cast is needed.
    target.vAllequipmentstateEquipment = Utils.findRequiredView(source, R.id.v_allequipmentstate_equipment, "field 'vAllequipmentstateEquipment'");
    view = Utils.findRequiredView(source, R.id.rl_allequipmentstate_equipment, "field 'rlAllequipmentstateEquipment' and method 'onViewClicked'");
    target.rlAllequipmentstateEquipment = Utils.castView(view, R.id.rl_allequipmentstate_equipment, "field 'rlAllequipmentstateEquipment'", RelativeLayout.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllequipmentstateCar = Utils.findRequiredViewAsType(source, R.id.tv_allequipmentstate_car, "field 'tvAllequipmentstateCar'", TextView.class);
    target.vAllequipmentstateCar = Utils.findRequiredView(source, R.id.v_allequipmentstate_car, "field 'vAllequipmentstateCar'");
    view = Utils.findRequiredView(source, R.id.rl_allequipmentstate_car, "field 'rlAllequipmentstateCar' and method 'onViewClicked'");
    target.rlAllequipmentstateCar = Utils.castView(view, R.id.rl_allequipmentstate_car, "field 'rlAllequipmentstateCar'", RelativeLayout.class);
    view2131297591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpAllequipment = Utils.findRequiredViewAsType(source, R.id.vp_allequipment, "field 'vpAllequipment'", ViewPager.class);
    // This is the last of the four clickable views; each one forwards to the same onViewClicked,
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_equipmentstate_more, "field 'tvEquipmentstateMore' and method 'onViewClicked'");
    target.tvEquipmentstateMore = Utils.castView(view, R.id.tv_equipmentstate_more, "field 'tvEquipmentstateMore'", TextView.class);
    view2131297981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceStateFragment target = this.target;
    // Guards against a double unbind, which would otherwise fail later with a less clear
    // NullPointerException on the listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer refers to the fragment.
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.llEuipmentstateSearch = null;
    target.tvEuipmentstateCarcount = null;
    target.tvEuipmentstateEquipmentcount = null;
    target.tvEuipmentstateCaruse = null;
    target.tvEuipmentstateCarfree = null;
    target.tvEuipmentstateEquipmentuse = null;
    target.tvEuipmentstateEquipmentfree = null;
    target.tvAllequipmentstateEquipment = null;
    target.vAllequipmentstateEquipment = null;
    target.rlAllequipmentstateEquipment = null;
    target.tvAllequipmentstateCar = null;
    target.vAllequipmentstateCar = null;
    target.rlAllequipmentstateCar = null;
    target.vpAllequipment = null;
    target.tvEquipmentstateMore = null;

    // Removing the listeners stops these views from holding listeners that capture the fragment.
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297591.setOnClickListener(null);
    view2131297591 = null;
    view2131297981.setOnClickListener(null);
    view2131297981 = null;
  }
}
