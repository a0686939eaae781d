/*
 * Binds SetUpActivity's six clickable rows and one text view to its fields through Butter Knife's
 * runtime helpers. Each lookup fails fast with an IllegalStateException if its id is missing or of
 * the wrong type. Every view is also kept in a private field and given a debouncing listener that
 * hands the view to onViewClicked. unbind, which may run only once, nulls the activity's fields
 * and then clears each listener through the kept views.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Binds the views of SetUpActivity to its fields and sends the clicks of 6 views to its
 * onViewClicked; unbind undoes both.
 */
public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads it into a local, then nulls it to mark the bindings as
   * cleared.
   */
  private SetUpActivity target;

  /**
   * Each of these six fields mirrors one clickable view, so unbind can still detach listeners
   * after the activity's own fields are cleared.
   */
  private View viewLlSetupTongyong;

  private View viewLlSetupProtectuser;

  private View viewLlSetupTaost;

  private View viewLlSetupAboutus;

  private View viewLlSetupSecret;

  private View viewTvSetupTuichu;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Binds against the window's decor view, so call it only after setContentView; otherwise the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the other bindings, every view here is clickable, so each one goes through
    // findRequiredView, castView, the saved field and a listener, in that order.
    view = Utils.findRequiredView(source, R.id.ll_setup_tongyong, "field 'llSetupTongyong' and method 'onViewClicked'");
    target.llSetupTongyong = Utils.castView(view, R.id.ll_setup_tongyong, "field 'llSetupTongyong'", LinearLayout.class);
    viewLlSetupTongyong = view;
    // A DebouncingOnClickListener ignores a click that arrives before the main thread has
    // re-enabled clicks after the last one, across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the tapped view, so onViewClicked must
        // switch on the view's id to pick the action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_protectuser, "field 'llSetupProtectuser' and method 'onViewClicked'");
    target.llSetupProtectuser = Utils.castView(view, R.id.ll_setup_protectuser, "field 'llSetupProtectuser'", LinearLayout.class);
    viewLlSetupProtectuser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_taost, "field 'llSetupTaost' and method 'onViewClicked'");
    target.llSetupTaost = Utils.castView(view, R.id.ll_setup_taost, "field 'llSetupTaost'", LinearLayout.class);
    viewLlSetupTaost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_aboutus, "field 'llSetupAboutus' and method 'onViewClicked'");
    target.llSetupAboutus = Utils.castView(view, R.id.ll_setup_aboutus, "field 'llSetupAboutus'", LinearLayout.class);
    viewLlSetupAboutus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_secret, "field 'llSetupSecret' and method 'onViewClicked'");
    target.llSetupSecret = Utils.castView(view, R.id.ll_setup_secret, "field 'llSetupSecret'", LinearLayout.class);
    viewLlSetupSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view is a TextView rather than a LinearLayout; castView checks that type
    // and throws if the layout changes it.
    view = Utils.findRequiredView(source, R.id.tv_setup_tuichu, "field 'tvSetupTuichu' and method 'onViewClicked'");
    target.tvSetupTuichu = Utils.castView(view, R.id.tv_setup_tuichu, "field 'tvSetupTuichu'", TextView.class);
    viewTvSetupTuichu = view;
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
    // Copied to a local so the fields can be cleared after this.target is nulled.
    SetUpActivity target = this.target;
    // Throws on a second call, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSetupTongyong = null;
    target.llSetupProtectuser = null;
    target.llSetupTaost = null;
    target.llSetupAboutus = null;
    target.llSetupSecret = null;
    target.tvSetupTuichu = null;

    // The listeners capture target, so removing them lets the activity be collected even if the
    // views are still referenced.
    viewLlSetupTongyong.setOnClickListener(null);
    viewLlSetupTongyong = null;
    viewLlSetupProtectuser.setOnClickListener(null);
    viewLlSetupProtectuser = null;
    viewLlSetupTaost.setOnClickListener(null);
    viewLlSetupTaost = null;
    viewLlSetupAboutus.setOnClickListener(null);
    viewLlSetupAboutus = null;
    viewLlSetupSecret.setOnClickListener(null);
    viewLlSetupSecret = null;
    viewTvSetupTuichu.setOnClickListener(null);
    // After this, every saved view field is null, which is why unbind cannot safely run twice and
    // guards against it above.
    viewTvSetupTuichu = null;
  }
}
