/*
 * Assigns the many form, map and header views of EquipmentActivity. It gives eight of them a click
 * path: each clickable view gets its own debouncing listener that calls the single
 * onViewClicked(View) with the tapped view, so the activity tells them apart by id. Each clickable
 * view is also kept in a private field here so unbind can remove its listener after the activity's
 * fields are nulled. Binding searches the given source view, and unbind may run only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

public class EquipmentActivity_ViewBinding implements Unbinder {
  private EquipmentActivity target;

  /**
   * One reference per listener. Every view given a listener in the constructor needs a matching
   * field here and a matching clear step in unbind.
   */
  private View viewChoosewhy;
  private View viewGetphoto;
  private View viewSubmit;
  private View viewErweima;
  private View viewSearchproject;
  private View viewShenpiren;
  private View viewChaosongren;
  private View viewLocation;

  /**
   * Delegates with the window's decor view as the search root for every id below.
   */
  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
    this.target = target;

    // One scratch variable serves every clickable view. It holds the found View through the
    // required lookup, the cast into the activity field, the private field assignment and the
    // listener attachment, so each step must finish before view is reused.
    View view;
    // Binding only assigns the map view; nothing here starts or stops it.
    target.mapEquipmentjiediao = Utils.findRequiredViewAsType(source, R.id.map_equipmentjiediao, "field 'mapEquipmentjiediao'", MapView.class);
    target.etEqupmentjiediaoLichengshu = Utils.findRequiredViewAsType(source, R.id.et_equpmentjiediao_lichengshu, "field 'etEqupmentjiediaoLichengshu'", EditText.class);
    target.tvEqupmentjiediaoLishoushiyou = Utils.findRequiredViewAsType(source, R.id.tv_equpmentjiediao_lishoushiyou, "field 'tvEqupmentjiediaoLishoushiyou'", TextView.class);
    // For clickable views the failure message names both the field and the handler method, so a
    // missing id shows which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_equipmentjiediao_choosewhy, "field 'llEquipmentjiediaoChoosewhy' and method 'onViewClicked'");
    target.llEquipmentjiediaoChoosewhy = Utils.castView(view, R.id.ll_equipmentjiediao_choosewhy, "field 'llEquipmentjiediaoChoosewhy'", LinearLayout.class);
    viewChoosewhy = view;
    // All eight listeners call the same onViewClicked(View) with the tapped view p0. Adding a
    // clickable view therefore means adding a branch for its id in that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEquipmentjiediaoProjectNo = Utils.findRequiredViewAsType(source, R.id.et_equipmentjiediao_projectNo, "field 'etEquipmentjiediaoProjectNo'", EditText.class);
    // The cast requires MyGridView or a subclass under this id in the layout.
    target.hlvEquipmentjiediaoPhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_equipmentjiediao_photeshow, "field 'hlvEquipmentjiediaoPhoteshow'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_equipmentjiediao_getphoto, "field 'ivEquipmentjiediaoGetphoto' and method 'onViewClicked'");
    target.ivEquipmentjiediaoGetphoto = Utils.castView(view, R.id.iv_equipmentjiediao_getphoto, "field 'ivEquipmentjiediaoGetphoto'", ImageView.class);
    viewGetphoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEquimentjiediaoRemarks = Utils.findRequiredViewAsType(source, R.id.et_equimentjiediao_remarks, "field 'etEquimentjiediaoRemarks'", EditText.class);
    // The submit button uses the same debounced path, so a rapid double tap reaches onViewClicked
    // once rather than twice.
    view = Utils.findRequiredView(source, R.id.bt_equipmentjiediao_submit, "field 'btEquipmentjiediaoSubmit' and method 'onViewClicked'");
    target.btEquipmentjiediaoSubmit = Utils.castView(view, R.id.bt_equipmentjiediao_submit, "field 'btEquipmentjiediaoSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipmentjiediao_erweima, "field 'llEquipmentjiediaoErweima' and method 'onViewClicked'");
    target.llEquipmentjiediaoErweima = Utils.castView(view, R.id.ll_equipmentjiediao_erweima, "field 'llEquipmentjiediaoErweima'", LinearLayout.class);
    viewErweima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is bound with type TextView, so the layout may hold a TextView or any subclass of
    // it, such as EditText.
    target.etEquipmentjiediaoProjectName = Utils.findRequiredViewAsType(source, R.id.et_equipmentjiediao_projectName, "field 'etEquipmentjiediaoProjectName'", TextView.class);
    target.tvEqupmentjiediaoEqupmenname = Utils.findRequiredViewAsType(source, R.id.tv_equpmentjiediao_equpmenname, "field 'tvEqupmentjiediaoEqupmenname'", TextView.class);
    target.tvEquipmentjiediaoDate = Utils.findRequiredViewAsType(source, R.id.tv_equipmentjiediao_date, "field 'tvEquipmentjiediaoDate'", TextView.class);
    target.etEqupmentjiediaoEqupmenno = Utils.findRequiredViewAsType(source, R.id.et_equpmentjiediao_equpmenno, "field 'etEqupmentjiediaoEqupmenno'", EditText.class);
    target.tvEqupmentjiediaoJieshouren = Utils.findRequiredViewAsType(source, R.id.tv_equpmentjiediao_jieshouren, "field 'tvEqupmentjiediaoJieshouren'", TextView.class);
    target.tvEqupmentjiediaoChujieren = Utils.findRequiredViewAsType(source, R.id.tv_equpmentjiediao_chujieren, "field 'tvEqupmentjiediaoChujieren'", TextView.class);
    target.tvEqupmentjiediaoChujierenname = Utils.findRequiredViewAsType(source, R.id.tv_equpmentjiediao_chujierenname, "field 'tvEqupmentjiediaoChujierenname'", TextView.class);
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_equipmentjiediao_searchproject, "field 'llEquipmentjiediaoSearchproject' and method 'onViewClicked'");
    target.llEquipmentjiediaoSearchproject = Utils.castView(view, R.id.ll_equipmentjiediao_searchproject, "field 'llEquipmentjiediaoSearchproject'", LinearLayout.class);
    viewSearchproject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shared header ids are bound here as required views, so a layout without them makes
    // binding throw.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.tvShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_shenpiren, "field 'tvShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenpiren, "field 'llShenpiren' and method 'onViewClicked'");
    target.llShenpiren = Utils.castView(view, R.id.ll_shenpiren, "field 'llShenpiren'", LinearLayout.class);
    viewShenpiren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_chaosongren, "field 'tvChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chaosongren, "field 'llChaosongren' and method 'onViewClicked'");
    target.llChaosongren = Utils.castView(view, R.id.ll_chaosongren, "field 'llChaosongren'", LinearLayout.class);
    viewChaosongren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    // This is the eighth and last clickable view, paired with viewLocation.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    viewLocation = view;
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
    EquipmentActivity target = this.target;
    // target is nulled first, so a second unbind throws rather than touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, which makes the two lists easy to compare
    // when one is changed.
    target.mapEquipmentjiediao = null;
    target.etEqupmentjiediaoLichengshu = null;
    target.tvEqupmentjiediaoLishoushiyou = null;
    target.llEquipmentjiediaoChoosewhy = null;
    target.etEquipmentjiediaoProjectNo = null;
    target.hlvEquipmentjiediaoPhoteshow = null;
    target.ivEquipmentjiediaoGetphoto = null;
    target.etEquimentjiediaoRemarks = null;
    target.btEquipmentjiediaoSubmit = null;
    target.llEquipmentjiediaoErweima = null;
    target.etEquipmentjiediaoProjectName = null;
    target.tvEqupmentjiediaoEqupmenname = null;
    target.tvEquipmentjiediaoDate = null;
    target.etEqupmentjiediaoEqupmenno = null;
    target.tvEqupmentjiediaoJieshouren = null;
    target.tvEqupmentjiediaoChujieren = null;
    target.tvEqupmentjiediaoChujierenname = null;
    target.addressNowTv = null;
    target.llEquipmentjiediaoSearchproject = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.sv = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.tvShenpiren = null;
    target.llShenpiren = null;
    target.tvChaosongren = null;
    target.llChaosongren = null;
    target.lastSizeTv = null;
    target.locationIv = null;

    // Each listener is detached through its private reference, because the activity fields were
    // just set to null. Detaching also drops each listener's hold on the activity.
    viewChoosewhy.setOnClickListener(null);
    viewChoosewhy = null;
    viewGetphoto.setOnClickListener(null);
    viewGetphoto = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewErweima.setOnClickListener(null);
    viewErweima = null;
    viewSearchproject.setOnClickListener(null);
    viewSearchproject = null;
    viewShenpiren.setOnClickListener(null);
    viewShenpiren = null;
    viewChaosongren.setOnClickListener(null);
    viewChaosongren = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
