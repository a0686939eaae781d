/*
 * Connects DinerCountActivity's @BindView fields and its onViewClicked handler to the views under
 * a given root. The constructor looks up each id, checks its type, assigns it to the activity and
 * registers click listeners on the three tab containers. unbind reverses all of this, clearing the
 * fields and detaching the listeners, and throws if it is called a second time.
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

public class DinerCountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private DinerCountActivity target;

  /**
   * The lunch tab container, kept so unbind can detach its listener.
   */
  private View view2131297609;

  /**
   * The breakfast tab container, kept so unbind can detach its listener.
   */
  private View view2131297607;

  /**
   * The dinner tab container, kept so unbind can detach its listener.
   */
  private View view2131297608;

  @UiThread
  public DinerCountActivity_ViewBinding(DinerCountActivity target) {
    // Uses the activity window's decor view as the root, so the ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DinerCountActivity_ViewBinding(final DinerCountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field if the id is missing.
    // ivDinercountLunch stays a plain View, so no type check is made for it.
    target.ivDinercountLunch = Utils.findRequiredView(source, R.id.iv_dinercount_lunch, "field 'ivDinercountLunch'");
    target.tvDinercountLunch = Utils.findRequiredViewAsType(source, R.id.tv_dinercount_lunch, "field 'tvDinercountLunch'", TextView.class);
    // The tab container is looked up once as a View, cast for the field, and stored so the same
    // object gets the click listener.
    view = Utils.findRequiredView(source, R.id.rl_dinercount_lunch, "field 'rlDinercountLunch' and method 'onViewClicked'");
    target.rlDinercountLunch = Utils.castView(view, R.id.rl_dinercount_lunch, "field 'rlDinercountLunch'", RelativeLayout.class);
    view2131297609 = view;
    // The debouncing listener filters out repeat clicks arriving in quick succession and passes
    // the rest to onViewClicked, which tells the three tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDinercountDiner = Utils.findRequiredViewAsType(source, R.id.tv_dinercount_diner, "field 'tvDinercountDiner'", TextView.class);
    target.ivDinercountDiner = Utils.findRequiredView(source, R.id.iv_dinercount_diner, "field 'ivDinercountDiner'");
    view = Utils.findRequiredView(source, R.id.rl_dinercount_diner, "field 'rlDinercountDiner' and method 'onViewClicked'");
    target.rlDinercountDiner = Utils.castView(view, R.id.rl_dinercount_diner, "field 'rlDinercountDiner'", RelativeLayout.class);
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpDinercountContent = Utils.findRequiredViewAsType(source, R.id.vp_dinercount_content, "field 'vpDinercountContent'", ViewPager.class);
    target.tvDinercountType = Utils.findRequiredViewAsType(source, R.id.tv_dinercount_type, "field 'tvDinercountType'", TextView.class);
    target.tvDinercountNum = Utils.findRequiredViewAsType(source, R.id.tv_dinercount_num, "field 'tvDinercountNum'", TextView.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.ivDinercountBreak = Utils.findRequiredView(source, R.id.iv_dinercount_break, "field 'ivDinercountBreak'");
    target.tvDinercountBreak = Utils.findRequiredViewAsType(source, R.id.tv_dinercount_break, "field 'tvDinercountBreak'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dinercount_break, "field 'rlDinercountBreak' and method 'onViewClicked'");
    target.rlDinercountBreak = Utils.castView(view, R.id.rl_dinercount_break, "field 'rlDinercountBreak'", RelativeLayout.class);
    view2131297607 = view;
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
    DinerCountActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    // The fields go back to null, the state they had before binding.
    target.ivDinercountLunch = null;
    target.tvDinercountLunch = null;
    target.rlDinercountLunch = null;
    target.tvDinercountDiner = null;
    target.ivDinercountDiner = null;
    target.rlDinercountDiner = null;
    target.vpDinercountContent = null;
    target.tvDinercountType = null;
    target.tvDinercountNum = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.ivDinercountBreak = null;
    target.tvDinercountBreak = null;
    target.rlDinercountBreak = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
  }
}
