/*
 * Connects StaffDetailActivity's annotated fields to views found under a root view and routes
 * clicks on the back icon, department row, phone icon and message icon to its onViewClicked. Those
 * four click views are also kept here so unbind can remove their listeners. unbind nulls every
 * bound field, detaches the listeners, and can succeed only once, because it clears the target it
 * checks. Both constructors are marked to run on the UI thread.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private StaffDetailActivity target;

  /**
   * This and the next three fields keep the four click views, in binding order: back icon,
   * department row, phone icon, message icon. They are held only so unbind can detach their
   * listeners.
   */
  private View view2131297003;

  private View view2131297202;

  private View view2131297428;

  private View view2131297304;

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description names the
    // field and method for that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_staffdetail_back, "field 'ivStaffdetailBack' and method 'onViewClicked'");
    target.ivStaffdetailBack = Utils.castView(view, R.id.iv_staffdetail_back, "field 'ivStaffdetailBack'", ImageView.class);
    view2131297003 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, because onViewClicked picks its action
        // from the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staffdetail_bumen, "field 'llStaffdetailBumen' and method 'onViewClicked'");
    target.llStaffdetailBumen = Utils.castView(view, R.id.ll_staffdetail_bumen, "field 'llStaffdetailBumen'", RelativeLayout.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The display-only views are looked up and type-checked in one call and get no listener.
    target.ivStaffdetailTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_staffdetail_touxiang, "field 'ivStaffdetailTouxiang'", ImageView.class);
    target.tvStaffdetailName = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_name, "field 'tvStaffdetailName'", TextView.class);
    target.tvStaffdetailCompanyinfo = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_companyinfo, "field 'tvStaffdetailCompanyinfo'", TextView.class);
    target.tvStaffdetailTextname = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_textname, "field 'tvStaffdetailTextname'", TextView.class);
    target.tvStaffdetailName1 = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_name1, "field 'tvStaffdetailName1'", TextView.class);
    target.tvStaffdetailTextphone = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_textphone, "field 'tvStaffdetailTextphone'", TextView.class);
    target.tvStaffdetailTel = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_tel, "field 'tvStaffdetailTel'", TextView.class);
    target.rlStaffdetailCall = Utils.findRequiredViewAsType(source, R.id.rl_staffdetail_call, "field 'rlStaffdetailCall'", RelativeLayout.class);
    target.tvStaffdetailTextbumen = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_textbumen, "field 'tvStaffdetailTextbumen'", TextView.class);
    target.tvStaffdetailBumen = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_bumen, "field 'tvStaffdetailBumen'", TextView.class);
    target.tvStaffdetailTextzhiwei = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_textzhiwei, "field 'tvStaffdetailTextzhiwei'", TextView.class);
    target.tvStaffdetailZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_zhiwei, "field 'tvStaffdetailZhiwei'", TextView.class);
    target.tvStaffdetailTextno = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_textno, "field 'tvStaffdetailTextno'", TextView.class);
    target.tvStaffdetailGonghao = Utils.findRequiredViewAsType(source, R.id.tv_staffdetail_gonghao, "field 'tvStaffdetailGonghao'", TextView.class);
    // The phone and message icons follow the same pattern as the back icon: required lookup, type
    // check, stored view, debounced click.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onViewClicked'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_iv, "field 'messageIv' and method 'onViewClicked'");
    target.messageIv = Utils.castView(view, R.id.message_iv, "field 'messageIv'", ImageView.class);
    view2131297304 = view;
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
    StaffDetailActivity target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.ivStaffdetailBack = null;
    target.llStaffdetailBumen = null;
    target.ivStaffdetailTouxiang = null;
    target.tvStaffdetailName = null;
    target.tvStaffdetailCompanyinfo = null;
    target.tvStaffdetailTextname = null;
    target.tvStaffdetailName1 = null;
    target.tvStaffdetailTextphone = null;
    target.tvStaffdetailTel = null;
    target.rlStaffdetailCall = null;
    target.tvStaffdetailTextbumen = null;
    target.tvStaffdetailBumen = null;
    target.tvStaffdetailTextzhiwei = null;
    target.tvStaffdetailZhiwei = null;
    target.tvStaffdetailTextno = null;
    target.tvStaffdetailGonghao = null;
    target.phoneIv = null;
    target.messageIv = null;

    // Listeners are removed before the stored views are released, so the views no longer hold
    // anonymous listeners that reference the activity.
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
  }
}
