/*
 * Connects EquipmentstateActivity's annotated fields and its click handler to views in its layout,
 * and later undoes that. The constructor looks up each view by id under the given root and assigns
 * it to the activity's field. For the search row, the two tab rows and the "more" text, it also
 * keeps the view and sets a listener that forwards taps to onViewClicked. unbind clears the
 * activity's fields and those listeners, and it can run only once per binding.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class EquipmentstateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already undone.
   */
  private EquipmentstateActivity target;

  /**
   * Kept only so unbind can remove the search row's click listener.
   */
  private View view2131297102;

  /**
   * The equipment tab row, kept so unbind can remove its listener.
   */
  private View view2131297592;

  /**
   * The car tab row, kept so unbind can remove its listener.
   */
  private View view2131297591;

  /**
   * The "more" text, kept so unbind can remove its listener.
   */
  private View view2131297981;

  @UiThread
  public EquipmentstateActivity_ViewBinding(EquipmentstateActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentstateActivity_ViewBinding(final EquipmentstateActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, findRequiredView throws IllegalStateException naming the field and
    // method given in this text. A layout missing any bound view therefore fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.ll_euipmentstate_search, "field 'llEuipmentstateSearch' and method 'onViewClicked'");
    target.llEuipmentstateSearch = Utils.castView(view, R.id.ll_euipmentstate_search, "field 'llEuipmentstateSearch'", LinearLayout.class);
    view2131297102 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, which
    // keeps a quick double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds the view and checks its class, and throws if the layout
    // uses a different type.
    target.tvEuipmentstateEquipmentcount = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_equipmentcount, "field 'tvEuipmentstateEquipmentcount'", TextView.class);
    target.tvEuipmentstateCarcount = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_carcount, "field 'tvEuipmentstateCarcount'", TextView.class);
    target.tvEuipmentstateEquipmentuse = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_equipmentuse, "field 'tvEuipmentstateEquipmentuse'", TextView.class);
    target.tvEuipmentstateEquipmentfree = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_equipmentfree, "field 'tvEuipmentstateEquipmentfree'", TextView.class);
    target.tvEuipmentstateCaruse = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_caruse, "field 'tvEuipmentstateCaruse'", TextView.class);
    target.tvEuipmentstateCarfree = Utils.findRequiredViewAsType(source, R.id.tv_euipmentstate_carfree, "field 'tvEuipmentstateCarfree'", TextView.class);
    target.tvAllequipmentstateEquipment = Utils.findRequiredViewAsType(source, R.id.tv_allequipmentstate_equipment, "field 'tvAllequipmentstateEquipment'", TextView.class);
    // The underline views are bound as plain View, because the activity only changes their
    // visibility.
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
    EquipmentstateActivity target = this.target;
    // A second call throws rather than passing silently, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.llEuipmentstateSearch = null;
    target.tvEuipmentstateEquipmentcount = null;
    target.tvEuipmentstateCarcount = null;
    target.tvEuipmentstateEquipmentuse = null;
    target.tvEuipmentstateEquipmentfree = null;
    target.tvEuipmentstateCaruse = null;
    target.tvEuipmentstateCarfree = null;
    target.tvAllequipmentstateEquipment = null;
    target.vAllequipmentstateEquipment = null;
    target.rlAllequipmentstateEquipment = null;
    target.tvAllequipmentstateCar = null;
    target.vAllequipmentstateCar = null;
    target.rlAllequipmentstateCar = null;
    target.vpAllequipment = null;
    target.tvEquipmentstateMore = null;

    // Listeners are removed from the stored views so they no longer hold a reference to the
    // activity.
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
