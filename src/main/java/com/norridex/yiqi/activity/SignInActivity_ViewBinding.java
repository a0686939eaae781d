/*
 * Binds SignInActivity's views by id and sends clicks on five of them to onViewClicked. Those five
 * are the approver row, the location icon, the project search row, the take-photo icon and the
 * submit button. Every handler passes the clicked view, so the activity tells the sources apart by
 * that view. The other views, including the map, text fields and grid, are only assigned. unbind
 * nulls all fourteen fields and detaches the five listeners, and may run once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

/**
 * Keeps one view field per clickable view so unbind can detach exactly those listeners.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View view2131297144;

  private View view2131297223;

  private View view2131297688;

  private View view2131297005;

  private View view2131297790;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity's field, then kept for
    // unbind.
    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // method it serves.
    view = Utils.findRequiredView(source, R.id.ll_kaoqin_shenpiren, "field 'shenpirenLayout' and method 'onViewClicked'");
    target.shenpirenLayout = Utils.castView(view, R.id.ll_kaoqin_shenpiren, "field 'shenpirenLayout'", LinearLayout.class);
    view2131297144 = view;
    // Debouncing drops a click that arrives while a previous click is still being handled, so a
    // quick double tap on a row acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shenpirenTv = Utils.findRequiredViewAsType(source, R.id.tv_kaoqin_shenpiren, "field 'shenpirenTv'", TextView.class);
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    // The map view is only bound here; its lifecycle calls are left to the activity.
    target.signMap = Utils.findRequiredViewAsType(source, R.id.sign_map, "field 'signMap'", MapView.class);
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowDateTv = Utils.findRequiredViewAsType(source, R.id.now_date_tv, "field 'nowDateTv'", TextView.class);
    target.programNumEt = Utils.findRequiredViewAsType(source, R.id.program_num_et, "field 'programNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_project_ll, "field 'searchProjectLl' and method 'onViewClicked'");
    target.searchProjectLl = Utils.castView(view, R.id.search_project_ll, "field 'searchProjectLl'", LinearLayout.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    target.hlvSignIn = Utils.findRequiredViewAsType(source, R.id.hlv_sign_in, "field 'hlvSignIn'", MyGridView.class);
    // The photo icon uses the same handler as the other four, with itself as the argument.
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_kaopin_explain = Utils.findRequiredViewAsType(source, R.id.et_kaoqin_explain, "field 'et_kaopin_explain'", EditText.class);
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view2131297790 = view;
    // Submit is debounced as well, so a double tap does not call onViewClicked twice for one
    // burst.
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
    SignInActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.shenpirenLayout = null;
    target.shenpirenTv = null;
    target.addressNowTv = null;
    target.signMap = null;
    target.locationIv = null;
    target.nowDateTv = null;
    target.programNumEt = null;
    target.searchProjectLl = null;
    target.programNameTv = null;
    target.hlvSignIn = null;
    target.ivTakePhoto = null;
    target.et_kaopin_explain = null;
    target.lastSizeTv = null;
    target.submitBt = null;

    // Each kept view loses its listener so it no longer calls into the activity.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
  }
}
