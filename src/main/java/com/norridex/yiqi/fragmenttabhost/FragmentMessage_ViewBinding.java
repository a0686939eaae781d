/*
 * Connects FragmentMessage's annotated fields to views in its inflated layout and routes clicks to
 * its onViewClicked. The constructor looks up each required id in the source view, casts it to the
 * field's type and assigns it to the target. For the seven clickable views it also installs a
 * debouncing click listener and keeps a reference to that view, so unbind can detach the listener
 * later. unbind nulls every target field and listener reference and can run only once per binding.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MTView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMessage_ViewBinding implements Unbinder {
  private FragmentMessage target;

  /**
   * References kept only so unbind can remove the click listeners; the fields in the target are
   * cleared separately.
   */
  private View llMessageProjectqueryView;

  private View orderFoodIvView;

  private View staffDynamicRlView;

  private View deviceDynamicRlView;

  private View roundCivView;

  private View finnaceDynamicRlView;

  private View progressDynamicRlView;

  @UiThread
  public FragmentMessage_ViewBinding(final FragmentMessage target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_message_projectquery, "field 'llMessageProjectquery' and method 'onViewClicked'");
    target.llMessageProjectquery = Utils.castView(view, R.id.ll_message_projectquery, "field 'llMessageProjectquery'", LinearLayout.class);
    llMessageProjectqueryView = view;
    // The debouncing listener suppresses rapid repeated clicks and passes the clicked view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and get no listener.
    target.llFgHomeProjectstate = Utils.findRequiredViewAsType(source, R.id.ll_fg_home_projectstate, "field 'llFgHomeProjectstate'", LinearLayout.class);
    target.mtvFgHomeNotice = Utils.findRequiredViewAsType(source, R.id.mtv_fg_home_notice, "field 'mtvFgHomeNotice'", MTView.class);
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
    target.messagePageRl = Utils.findRequiredViewAsType(source, R.id.message_page_rl, "field 'messagePageRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_food_iv, "field 'orderFoodIv' and method 'onViewClicked'");
    target.orderFoodIv = Utils.castView(view, R.id.order_food_iv, "field 'orderFoodIv'", ImageView.class);
    orderFoodIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isStaffShowIv = Utils.findRequiredViewAsType(source, R.id.is_staff_show_iv, "field 'isStaffShowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.staff_dynamic_rl, "field 'staffDynamicRl' and method 'onViewClicked'");
    target.staffDynamicRl = Utils.castView(view, R.id.staff_dynamic_rl, "field 'staffDynamicRl'", RelativeLayout.class);
    staffDynamicRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isDeviceShowIv = Utils.findRequiredViewAsType(source, R.id.is_device_show_iv, "field 'isDeviceShowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.device_dynamic_rl, "field 'deviceDynamicRl' and method 'onViewClicked'");
    target.deviceDynamicRl = Utils.castView(view, R.id.device_dynamic_rl, "field 'deviceDynamicRl'", RelativeLayout.class);
    deviceDynamicRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_civ, "field 'roundCiv' and method 'onViewClicked'");
    target.roundCiv = Utils.castView(view, R.id.round_civ, "field 'roundCiv'", CircleImageView.class);
    roundCivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isProgramShowIv = Utils.findRequiredViewAsType(source, R.id.is_program_show_iv, "field 'isProgramShowIv'", ImageView.class);
    target.isFinnaceShowIv = Utils.findRequiredViewAsType(source, R.id.is_finnace_show_iv, "field 'isFinnaceShowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.finnace_dynamic_rl, "field 'finnaceDynamicRl' and method 'onViewClicked'");
    target.finnaceDynamicRl = Utils.castView(view, R.id.finnace_dynamic_rl, "field 'finnaceDynamicRl'", RelativeLayout.class);
    finnaceDynamicRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isProgressShowIv = Utils.findRequiredViewAsType(source, R.id.is_progress_show_iv, "field 'isProgressShowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.progress_dynamic_rl, "field 'progressDynamicRl' and method 'onViewClicked'");
    target.progressDynamicRl = Utils.castView(view, R.id.progress_dynamic_rl, "field 'progressDynamicRl'", RelativeLayout.class);
    progressDynamicRlView = view;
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
    FragmentMessage target = this.target;
    // Guards against a second call: target is set to null right after this check, so calling
    // unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMessageProjectquery = null;
    target.llFgHomeProjectstate = null;
    target.mtvFgHomeNotice = null;
    target.gvHome = null;
    target.messagePageRl = null;
    target.orderFoodIv = null;
    target.isStaffShowIv = null;
    target.staffDynamicRl = null;
    target.isDeviceShowIv = null;
    target.deviceDynamicRl = null;
    target.roundCiv = null;
    target.isProgramShowIv = null;
    target.isFinnaceShowIv = null;
    target.finnaceDynamicRl = null;
    target.isProgressShowIv = null;
    target.progressDynamicRl = null;

    // Removes each click listener before dropping the reference, so the views no longer call back
    // into the fragment.
    llMessageProjectqueryView.setOnClickListener(null);
    llMessageProjectqueryView = null;
    orderFoodIvView.setOnClickListener(null);
    orderFoodIvView = null;
    staffDynamicRlView.setOnClickListener(null);
    staffDynamicRlView = null;
    deviceDynamicRlView.setOnClickListener(null);
    deviceDynamicRlView = null;
    roundCivView.setOnClickListener(null);
    roundCivView = null;
    finnaceDynamicRlView.setOnClickListener(null);
    finnaceDynamicRlView = null;
    progressDynamicRlView.setOnClickListener(null);
    progressDynamicRlView = null;
  }
}
