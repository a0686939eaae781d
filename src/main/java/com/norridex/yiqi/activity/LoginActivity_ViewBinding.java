/*
 * Fills LoginActivity's view fields from a source view and wires three of them to its
 * onViewClicked with Butter Knife's debouncing listener. The constructor finds each required id,
 * casts it to the field's type and, for clickable views, saves the view locally before setting the
 * listener. unbind is the only teardown: one call clears the activity's fields and then removes
 * the three listeners.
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

/**
 * Binds the views of LoginActivity to its fields and sends the clicks of 3 views to its
 * onViewClicked; unbind undoes both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * These three fields hold the clickable views only so unbind can detach their listeners after
   * the activity's fields are nulled.
   */
  private View viewLlLoginBack;

  private View viewBtLoginLogin;

  private View viewTvLoginFasongduanxin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the root, so the content view must already be set or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText, so a layout change surfaces at
    // bind time rather than as a null field later.
    target.etLoginPhonenum = Utils.findRequiredViewAsType(source, R.id.et_login_phonenum, "field 'etLoginPhonenum'", EditText.class);
    target.etLoginDuanxin = Utils.findRequiredViewAsType(source, R.id.et_login_duanxin, "field 'etLoginDuanxin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_fasongduanxin, "field 'tvLoginFasongduanxin' and method 'onViewClicked'");
    target.tvLoginFasongduanxin = Utils.castView(view, R.id.tv_login_fasongduanxin, "field 'tvLoginFasongduanxin'", TextView.class);
    viewTvLoginFasongduanxin = view;
    // Debounced: a second tap that comes before the main thread re-enables clicks is ignored, so
    // quick repeats reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the tapped view; the activity branches on
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_login, "field 'btLoginLogin' and method 'onViewClicked'");
    target.btLoginLogin = Utils.castView(view, R.id.bt_login_login, "field 'btLoginLogin'", Button.class);
    viewBtLoginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_back, "field 'llLoginBack' and method 'onViewClicked'");
    target.llLoginBack = Utils.castView(view, R.id.ll_login_back, "field 'llLoginBack'", LinearLayout.class);
    viewLlLoginBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a double unbind: the first call has already set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhonenum = null;
    target.etLoginDuanxin = null;
    target.tvLoginFasongduanxin = null;
    target.btLoginLogin = null;
    target.tvLogoName = null;
    target.llLoginBack = null;
    target.versionNameTv = null;

    // Removing the listeners drops their captured reference to the activity.
    viewLlLoginBack.setOnClickListener(null);
    viewLlLoginBack = null;
    viewBtLoginLogin.setOnClickListener(null);
    viewBtLoginLogin = null;
    viewTvLoginFasongduanxin.setOnClickListener(null);
    viewTvLoginFasongduanxin = null;
  }
}
