/*
 * Connects FragmentMessages' annotated fields to the views in a root view and sends clicks on the
 * delete and order-food views to onViewClicked. The constructor does the binding and unbind
 * reverses it, clearing the fields and removing the listeners.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class FragmentMessages_ViewBinding implements Unbinder {
  private FragmentMessages target;

  private View view2131296587;

  private View view2131297368;

  @UiThread
  public FragmentMessages_ViewBinding(final FragmentMessages target, View source) {
    this.target = target;

    View view;
    target.lvReceverLocal = Utils.findRequiredViewAsType(source, R.id.lv_recever_local, "field 'lvReceverLocal'", ListView.class);
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'deleteLl' and method 'onViewClicked'");
    target.deleteLl = Utils.castView(view, R.id.delete_ll, "field 'deleteLl'", LinearLayout.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_food_iv, "field 'orderFoodIv' and method 'onViewClicked'");
    target.orderFoodIv = Utils.castView(view, R.id.order_food_iv, "field 'orderFoodIv'", ImageView.class);
    view2131297368 = view;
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
    FragmentMessages target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvReceverLocal = null;
    target.deleteLl = null;
    target.noDataRl = null;
    target.orderFoodIv = null;

    // Removes the listeners so the views no longer hold a reference back to the fragment.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
  }
}
