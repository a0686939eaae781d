/*
 * Binds the views of the money-request screen into fields of a RequestMoneyApplyActivity and sends
 * clicks on eight of them to its onViewClicked. The constructor resolves each required id under a
 * root view. It casts to the field's type, including the custom MyGridView, and for clickable
 * views keeps a private reference and attaches a debouncing listener. unbind is the single
 * teardown: it nulls the target and every bound field, then detaches the eight listeners. A second
 * call throws.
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

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

public class RequestMoneyApplyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings were already cleared.
   */
  private RequestMoneyApplyActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener; the count must
   * match the listeners attached in the constructor.
   */
  private View shenpirenClickView;
  private View chaosongrenClickView;
  private View submitClickView;
  private View searchprojectClickView;
  private View applyMoneyTypeClickView;
  private View applyMoneyResonClickView;
  private View getPhotoClickView;
  private View paySubjectClickView;

  @UiThread
  public RequestMoneyApplyActivity_ViewBinding(RequestMoneyApplyActivity target) {
    // Uses the decor view as lookup root, so the activity's layout must be inflated before this
    // constructor runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestMoneyApplyActivity_ViewBinding(final RequestMoneyApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing from the layout or
    // the view is of another class; the quoted text identifies the field in that message.
    target.etRequestapplyProjectNo = Utils.findRequiredViewAsType(source, R.id.et_requestapply_projectNo, "field 'etRequestapplyProjectNo'", EditText.class);
    target.etRequestapplyApplyprice = Utils.findRequiredViewAsType(source, R.id.et_requestapply_applyprice, "field 'etRequestapplyApplyprice'", EditText.class);
    target.etRequestapplyRemarks = Utils.findRequiredViewAsType(source, R.id.et_requestapply_remarks, "field 'etRequestapplyRemarks'", EditText.class);
    target.tvRequestapplyShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_requestapply_shenpiren, "field 'tvRequestapplyShenpiren'", TextView.class);
    // Fetched as a plain View first because the same object receives the listener and is stored
    // for unbind, then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.ll_requestapply_shenpiren, "field 'llRequestapplyShenpiren' and method 'onViewClicked'");
    target.llRequestapplyShenpiren = Utils.castView(view, R.id.ll_requestapply_shenpiren, "field 'llRequestapplyShenpiren'", LinearLayout.class);
    shenpirenClickView = view;
    // The debouncing listener ignores further clicks on any debounced view until the pending one
    // has been handled, so a double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same method, which has to switch on the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvRequestapplyChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_requestapply_chaosongren, "field 'tvRequestapplyChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_requestapply_chaosongren, "field 'llRequestapplyChaosongren' and method 'onViewClicked'");
    target.llRequestapplyChaosongren = Utils.castView(view, R.id.ll_requestapply_chaosongren, "field 'llRequestapplyChaosongren'", LinearLayout.class);
    chaosongrenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound like the layouts: kept in submitClickView and given the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.bt_requestapply_submit, "field 'btRequestapplySubmit' and method 'onViewClicked'");
    target.btRequestapplySubmit = Utils.castView(view, R.id.bt_requestapply_submit, "field 'btRequestapplySubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field holds a TextView even though its name begins like the EditText fields; the class
    // passed here decides the check, not the name.
    target.etRequestapplyProjectName = Utils.findRequiredViewAsType(source, R.id.et_requestapply_projectName, "field 'etRequestapplyProjectName'", TextView.class);
    target.personalNotReturnMoneyTv = Utils.findRequiredViewAsType(source, R.id.personalNotReturn_money_tv, "field 'personalNotReturnMoneyTv'", TextView.class);
    target.programNotReturenMoneyTv = Utils.findRequiredViewAsType(source, R.id.program_not_returen_money_tv, "field 'programNotReturenMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_requestmoneyapply_searchproject, "field 'llRequestmoneyapplySearchproject' and method 'onViewClicked'");
    target.llRequestmoneyapplySearchproject = Utils.castView(view, R.id.ll_requestmoneyapply_searchproject, "field 'llRequestmoneyapplySearchproject'", LinearLayout.class);
    searchprojectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.requestPayoutTv = Utils.findRequiredViewAsType(source, R.id.request_payout_tv, "field 'requestPayoutTv'", TextView.class);
    target.payOutIv = Utils.findRequiredViewAsType(source, R.id.pay_out_iv, "field 'payOutIv'", ImageView.class);
    // The type and reason rows are clickable layouts, while their displayed values sit in separate
    // TextViews bound without listeners.
    view = Utils.findRequiredView(source, R.id.apply_money_type_ll, "field 'applyMoneyTypeLl' and method 'onViewClicked'");
    target.applyMoneyTypeLl = Utils.castView(view, R.id.apply_money_type_ll, "field 'applyMoneyTypeLl'", LinearLayout.class);
    applyMoneyTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_money_reson_ll, "field 'applyMoneyResonLl' and method 'onViewClicked'");
    target.applyMoneyResonLl = Utils.castView(view, R.id.apply_money_reson_ll, "field 'applyMoneyResonLl'", LinearLayout.class);
    applyMoneyResonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.requestPayoutReasonTv = Utils.findRequiredViewAsType(source, R.id.request_payout_reason_tv, "field 'requestPayoutReasonTv'", TextView.class);
    // Cast to the custom MyGridView, so the layout element under this id must be that class or a
    // subclass, or the lookup throws.
    target.hlvRequestPhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_request_photeshow, "field 'hlvRequestPhoteshow'", MyGridView.class);
    // The image that starts photo picking is clickable, and its listener is stored in
    // getPhotoClickView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_request_getphoto, "field 'ivRequestGetphoto' and method 'onViewClicked'");
    target.ivRequestGetphoto = Utils.castView(view, R.id.iv_request_getphoto, "field 'ivRequestGetphoto'", ImageView.class);
    getPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paySubjectTv = Utils.findRequiredViewAsType(source, R.id.pay_subject_tv, "field 'paySubjectTv'", TextView.class);
    // The field name differs from the id's name; the binding works from the id, and the quoted
    // text names the field apaySubjectLl in errors.
    view = Utils.findRequiredView(source, R.id.pay_subject_ll, "field 'apaySubjectLl' and method 'onViewClicked'");
    target.apaySubjectLl = Utils.castView(view, R.id.pay_subject_ll, "field 'apaySubjectLl'", LinearLayout.class);
    paySubjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup has no listener, so nothing about it is kept beyond the target field.
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestMoneyApplyActivity target = this.target;
    // Guards against double teardown: once target is null, any further call fails instead of
    // touching a rebound activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips even if a later line throws.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added above must also be cleared
    // in this list.
    target.etRequestapplyProjectNo = null;
    target.etRequestapplyApplyprice = null;
    target.etRequestapplyRemarks = null;
    target.tvRequestapplyShenpiren = null;
    target.llRequestapplyShenpiren = null;
    target.tvRequestapplyChaosongren = null;
    target.llRequestapplyChaosongren = null;
    target.btRequestapplySubmit = null;
    target.etRequestapplyProjectName = null;
    target.personalNotReturnMoneyTv = null;
    target.programNotReturenMoneyTv = null;
    target.llRequestmoneyapplySearchproject = null;
    target.requestPayoutTv = null;
    target.payOutIv = null;
    target.applyMoneyTypeLl = null;
    target.applyMoneyResonLl = null;
    target.requestPayoutReasonTv = null;
    target.hlvRequestPhoteshow = null;
    target.ivRequestGetphoto = null;
    target.paySubjectTv = null;
    target.apaySubjectLl = null;
    target.lastSizeTv = null;

    // Each anonymous listener captures the activity, so detaching all eight ends the views' hold
    // on it; a click view added above needs its own pair of lines here.
    shenpirenClickView.setOnClickListener(null);
    shenpirenClickView = null;
    chaosongrenClickView.setOnClickListener(null);
    chaosongrenClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    searchprojectClickView.setOnClickListener(null);
    searchprojectClickView = null;
    applyMoneyTypeClickView.setOnClickListener(null);
    applyMoneyTypeClickView = null;
    applyMoneyResonClickView.setOnClickListener(null);
    applyMoneyResonClickView = null;
    getPhotoClickView.setOnClickListener(null);
    getPhotoClickView = null;
    paySubjectClickView.setOnClickListener(null);
    paySubjectClickView = null;
  }
}
