/*
 * Connects a BuyApplyActivity to the views of its layout and later releases them. The constructor
 * finds each view by resource id under a root view and stores it in the matching activity field.
 * It also gives four views a click listener: the shenpiren row, the chaosongren row, the
 * searchproject row and the submit button. Each of these listeners forwards to the activity's
 * single onViewClicked handler. unbind reverses this by clearing the activity fields, detaching
 * the four listeners and leaving the binder unusable.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class BuyApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private BuyApplyActivity target;

  /**
   * The four clickable views are kept here, apart from the activity fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View llShenpirenView;
  private View llChaosongrenView;
  private View llSearchprojectView;
  private View btSubmitView;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the
   * window's view tree when this runs.
   */
  @UiThread
  public BuyApplyActivity_ViewBinding(BuyApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each required lookup throws if its id is absent or the view is
   * not of the requested type, and the quoted field text names the failing binding in that error.
   */
  @UiThread
  public BuyApplyActivity_ViewBinding(final BuyApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tvBuyapplyShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_buyapply_shenpiren, "field 'tvBuyapplyShenpiren'", TextView.class);
    // Clickable views are fetched once as a plain View so that the same instance can be cast into
    // the activity field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_buyapply_shenpiren, "field 'llBuyapplyShenpiren' and method 'onViewClicked'");
    target.llBuyapplyShenpiren = Utils.castView(view, R.id.ll_buyapply_shenpiren, "field 'llBuyapplyShenpiren'", LinearLayout.class);
    llShenpirenView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the clicked view, so the activity tells
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvBuyapplyChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_buyapply_chaosongren, "field 'tvBuyapplyChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buyapply_chaosongren, "field 'llBuyapplyChaosongren' and method 'onViewClicked'");
    target.llBuyapplyChaosongren = Utils.castView(view, R.id.ll_buyapply_chaosongren, "field 'llBuyapplyChaosongren'", LinearLayout.class);
    llChaosongrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBuyapplyProjectName = Utils.findRequiredViewAsType(source, R.id.et_buyapply_projectName, "field 'etBuyapplyProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buyapply_searchproject, "field 'llBuyapplySearchproject' and method 'onViewClicked'");
    target.llBuyapplySearchproject = Utils.castView(view, R.id.ll_buyapply_searchproject, "field 'llBuyapplySearchproject'", LinearLayout.class);
    llSearchprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields need no listener, so they are only looked up and cast to their type.
    target.etBuyapplyProjectNo = Utils.findRequiredViewAsType(source, R.id.et_buyapply_projectNo, "field 'etBuyapplyProjectNo'", EditText.class);
    target.etBuyapplyArticlename = Utils.findRequiredViewAsType(source, R.id.et_buyapply_articlename, "field 'etBuyapplyArticlename'", EditText.class);
    target.etBuyapplyArticleguige = Utils.findRequiredViewAsType(source, R.id.et_buyapply_articleguige, "field 'etBuyapplyArticleguige'", EditText.class);
    target.etBuyapplySuggestpinpai = Utils.findRequiredViewAsType(source, R.id.et_buyapply_suggestpinpai, "field 'etBuyapplySuggestpinpai'", EditText.class);
    target.etBuyapplyCount = Utils.findRequiredViewAsType(source, R.id.et_buyapply_count, "field 'etBuyapplyCount'", EditText.class);
    target.etBuyapplyInterentprice = Utils.findRequiredViewAsType(source, R.id.et_buyapply_interentprice, "field 'etBuyapplyInterentprice'", EditText.class);
    target.etBuyapplyShitipricce = Utils.findRequiredViewAsType(source, R.id.et_buyapply_shitipricce, "field 'etBuyapplyShitipricce'", EditText.class);
    target.etBuyapplySuggestbuy = Utils.findRequiredViewAsType(source, R.id.et_buyapply_suggestbuy, "field 'etBuyapplySuggestbuy'", EditText.class);
    target.etBuyapplySuggestprice = Utils.findRequiredViewAsType(source, R.id.et_buyapply_suggestprice, "field 'etBuyapplySuggestprice'", EditText.class);
    target.etBuyapplyExplain = Utils.findRequiredViewAsType(source, R.id.et_buyapply_explain, "field 'etBuyapplyExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_buyapply_submit, "field 'btBuyapplySubmit' and method 'onViewClicked'");
    target.btBuyapplySubmit = Utils.castView(view, R.id.bt_buyapply_submit, "field 'btBuyapplySubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
  }

  /**
   * May run only once; a second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyapplyShenpiren = null;
    target.llBuyapplyShenpiren = null;
    target.tvBuyapplyChaosongren = null;
    target.llBuyapplyChaosongren = null;
    target.etBuyapplyProjectName = null;
    target.llBuyapplySearchproject = null;
    target.etBuyapplyProjectNo = null;
    target.etBuyapplyArticlename = null;
    target.etBuyapplyArticleguige = null;
    target.etBuyapplySuggestpinpai = null;
    target.etBuyapplyCount = null;
    target.etBuyapplyInterentprice = null;
    target.etBuyapplyShitipricce = null;
    target.etBuyapplySuggestbuy = null;
    target.etBuyapplySuggestprice = null;
    target.etBuyapplyExplain = null;
    target.btBuyapplySubmit = null;
    target.lastSizeTv = null;

    // Listeners are removed as well as the fields nulled, because each anonymous listener captures
    // the activity and would otherwise keep it reachable from these views.
    llShenpirenView.setOnClickListener(null);
    llShenpirenView = null;
    llChaosongrenView.setOnClickListener(null);
    llChaosongrenView = null;
    llSearchprojectView.setOnClickListener(null);
    llSearchprojectView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
