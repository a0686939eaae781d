/*
 * Connects BaoZhangActivity's fields to the views of its layout and sends taps on eleven views,
 * namely rows, image buttons, the submit button and the location icon, to that activity's single
 * onViewClicked, which must tell them apart by view id. The remaining text, edit, grid and map
 * views are only looked up and assigned. Every lookup throws, quoting the field name, when its id
 * is missing or the view has another type. unbind, allowed once, nulls the 31 target fields and
 * then detaches the eleven listeners through the view references kept here.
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

public class BaoZhangActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private BaoZhangActivity target;

  /**
   * These eleven references exist only so unbind can remove the click listeners after the
   * activity's fields are cleared.
   */
  private View llBaozhangChaosongrenView;
  private View llBaozhangErweimaView;
  private View llBaozhangSearchprojectView;
  private View llShenpirenView;
  private View ivBaoxiaoGetphotoView;
  private View ivZhifuGetphotoView;
  private View llBaozhangPaytypeView;
  private View ivBaozhangGetphotoView;
  private View btBaozhangSubmitView;
  private View paySubjectllView;
  private View locationIvView;

  @UiThread
  public BaoZhangActivity_ViewBinding(final BaoZhangActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: look it up once, cast it into the typed field, keep it in a
    // field here, then attach the listener.
    View view;
    // The map field must be a MapView in the layout, or the constructor throws before any listener
    // is attached.
    target.mapBaozhang = Utils.findRequiredViewAsType(source, R.id.map_baozhang, "field 'mapBaozhang'", MapView.class);
    target.tvBaozhangChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_baozhang_chaosongren, "field 'tvBaozhangChaosongren'", TextView.class);
    // The description names both the field and onViewClicked, so a missing id reports that the
    // click handler could not be wired either.
    view = Utils.findRequiredView(source, R.id.ll_baozhang_chaosongren, "field 'llBaozhangChaosongren' and method 'onViewClicked'");
    target.llBaozhangChaosongren = Utils.castView(view, R.id.ll_baozhang_chaosongren, "field 'llBaozhangChaosongren'", LinearLayout.class);
    llBaozhangChaosongrenView = view;
    // Debouncing means a fast double tap on this row reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaozhangBaoxiaono = Utils.findRequiredViewAsType(source, R.id.tv_baozhang_baoxiaono, "field 'tvBaozhangBaoxiaono'", TextView.class);
    // Looked up as a TextView, so any TextView subclass in the layout, an EditText included,
    // satisfies it.
    target.etBaozhangProjectName = Utils.findRequiredViewAsType(source, R.id.et_baozhang_projectName, "field 'etBaozhangProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baozhang_erweima, "field 'llBaozhangErweima' and method 'onViewClicked'");
    target.llBaozhangErweima = Utils.castView(view, R.id.ll_baozhang_erweima, "field 'llBaozhangErweima'", LinearLayout.class);
    llBaozhangErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaozhangNowdate = Utils.findRequiredViewAsType(source, R.id.tv_baozhang_nowdate, "field 'tvBaozhangNowdate'", TextView.class);
    // Neither this edit field nor its row below gets a listener; both are only assigned.
    target.etBaozhangPiaojuno = Utils.findRequiredViewAsType(source, R.id.et_baozhang_piaojuno, "field 'etBaozhangPiaojuno'", EditText.class);
    target.llBaozhangPiaojuno = Utils.findRequiredViewAsType(source, R.id.ll_baozhang_piaojuno, "field 'llBaozhangPiaojuno'", LinearLayout.class);
    target.tvBaozhangYuangongno = Utils.findRequiredViewAsType(source, R.id.tv_baozhang_yuangongno, "field 'tvBaozhangYuangongno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baozhang_searchproject, "field 'llBaozhangSearchproject' and method 'onViewClicked'");
    target.llBaozhangSearchproject = Utils.castView(view, R.id.ll_baozhang_searchproject, "field 'llBaozhangSearchproject'", LinearLayout.class);
    llBaozhangSearchprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_shenpiren, "field 'tvShenpiren'", TextView.class);
    // Same pattern as the other clickable rows: the cast fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_shenpiren, "field 'llShenpiren' and method 'onViewClicked'");
    target.llShenpiren = Utils.castView(view, R.id.ll_shenpiren, "field 'llShenpiren'", LinearLayout.class);
    llShenpirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three MyGridView fields, here and further down, is only assigned; the image
    // button next to each is the part that forwards clicks.
    target.hlvBaoxiaoPhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_baoxiao_photeshow, "field 'hlvBaoxiaoPhoteshow'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_baoxiao_getphoto, "field 'ivBaoxiaoGetphoto' and method 'onViewClicked'");
    target.ivBaoxiaoGetphoto = Utils.castView(view, R.id.iv_baoxiao_getphoto, "field 'ivBaoxiaoGetphoto'", ImageView.class);
    ivBaoxiaoGetphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hlvZhifuPhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_zhifu_photeshow, "field 'hlvZhifuPhoteshow'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhifu_getphoto, "field 'ivZhifuGetphoto' and method 'onViewClicked'");
    target.ivZhifuGetphoto = Utils.castView(view, R.id.iv_zhifu_getphoto, "field 'ivZhifuGetphoto'", ImageView.class);
    ivZhifuGetphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four edit fields get no listener; reading or checking their text is left to the
    // activity.
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.etBaozhangProjectNo = Utils.findRequiredViewAsType(source, R.id.et_baozhang_projectNo, "field 'etBaozhangProjectNo'", EditText.class);
    target.etBaozhangBaoxiaoprice = Utils.findRequiredViewAsType(source, R.id.et_baozhang_baoxiaoprice, "field 'etBaozhangBaoxiaoprice'", EditText.class);
    target.tvBaozhangPaytype = Utils.findRequiredViewAsType(source, R.id.tv_baozhang_paytype, "field 'tvBaozhangPaytype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baozhang_paytype, "field 'llBaozhangPaytype' and method 'onViewClicked'");
    target.llBaozhangPaytype = Utils.castView(view, R.id.ll_baozhang_paytype, "field 'llBaozhangPaytype'", LinearLayout.class);
    llBaozhangPaytypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hlvBaozhangPhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_baozhang_photeshow, "field 'hlvBaozhangPhoteshow'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_baozhang_getphoto, "field 'ivBaozhangGetphoto' and method 'onViewClicked'");
    target.ivBaozhangGetphoto = Utils.castView(view, R.id.iv_baozhang_getphoto, "field 'ivBaozhangGetphoto'", ImageView.class);
    ivBaozhangGetphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBaozhangRemarks = Utils.findRequiredViewAsType(source, R.id.et_baozhang_remarks, "field 'etBaozhangRemarks'", EditText.class);
    // The submit button goes through the same onViewClicked as the rows, so its id needs its own
    // branch there.
    view = Utils.findRequiredView(source, R.id.bt_baozhang_submit, "field 'btBaozhangSubmit' and method 'onViewClicked'");
    target.btBaozhangSubmit = Utils.castView(view, R.id.bt_baozhang_submit, "field 'btBaozhangSubmit'", Button.class);
    btBaozhangSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only assigned; text for it must be set by the activity.
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_subject_ll, "field 'paySubjectll' and method 'onViewClicked'");
    target.paySubjectll = Utils.castView(view, R.id.pay_subject_ll, "field 'paySubjectll'", LinearLayout.class);
    paySubjectllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the next text view are assigned only, with no click handling.
    target.paySubjectTv = Utils.findRequiredViewAsType(source, R.id.pay_subject_tv, "field 'paySubjectTv'", TextView.class);
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    // If this or any earlier lookup throws, the constructor stops partway and listeners already
    // attached above stay in place.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationIvView = view;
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
    BaoZhangActivity target = this.target;
    // Rejects a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; order does not matter for the listeners because
    // they are removed through the views stored in this object.
    target.mapBaozhang = null;
    target.tvBaozhangChaosongren = null;
    target.llBaozhangChaosongren = null;
    target.tvBaozhangBaoxiaono = null;
    target.etBaozhangProjectName = null;
    target.llBaozhangErweima = null;
    target.tvBaozhangNowdate = null;
    target.etBaozhangPiaojuno = null;
    target.llBaozhangPiaojuno = null;
    target.tvBaozhangYuangongno = null;
    target.llBaozhangSearchproject = null;
    target.tvShenpiren = null;
    target.llShenpiren = null;
    target.hlvBaoxiaoPhoteshow = null;
    target.ivBaoxiaoGetphoto = null;
    target.hlvZhifuPhoteshow = null;
    target.ivZhifuGetphoto = null;
    target.etOther = null;
    target.etBaozhangProjectNo = null;
    target.etBaozhangBaoxiaoprice = null;
    target.tvBaozhangPaytype = null;
    target.llBaozhangPaytype = null;
    target.hlvBaozhangPhoteshow = null;
    target.ivBaozhangGetphoto = null;
    target.etBaozhangRemarks = null;
    target.btBaozhangSubmit = null;
    target.addressNowTv = null;
    target.paySubjectll = null;
    target.paySubjectTv = null;
    target.lastSizeTv = null;
    target.locationIv = null;

    // Each stored view loses its listener and then its reference, so no later click can reach the
    // former target.
    llBaozhangChaosongrenView.setOnClickListener(null);
    llBaozhangChaosongrenView = null;
    llBaozhangErweimaView.setOnClickListener(null);
    llBaozhangErweimaView = null;
    llBaozhangSearchprojectView.setOnClickListener(null);
    llBaozhangSearchprojectView = null;
    llShenpirenView.setOnClickListener(null);
    llShenpirenView = null;
    ivBaoxiaoGetphotoView.setOnClickListener(null);
    ivBaoxiaoGetphotoView = null;
    ivZhifuGetphotoView.setOnClickListener(null);
    ivZhifuGetphotoView = null;
    llBaozhangPaytypeView.setOnClickListener(null);
    llBaozhangPaytypeView = null;
    ivBaozhangGetphotoView.setOnClickListener(null);
    ivBaozhangGetphotoView = null;
    btBaozhangSubmitView.setOnClickListener(null);
    btBaozhangSubmitView = null;
    paySubjectllView.setOnClickListener(null);
    paySubjectllView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
  }
}
