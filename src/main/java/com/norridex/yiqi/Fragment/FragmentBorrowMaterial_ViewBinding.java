/*
 * Connects a FragmentBorrowMaterial to the views under an inflated root and reverses that link on
 * teardown. Construction resolves each required id, checks the view's class and writes it into the
 * fragment. For eight views it also attaches a debounced listener that hands the tapped view to
 * the fragment's single onViewClicked handler. The same eight views are kept here as well, because
 * unbind clears the fragment's fields first and then needs them to detach the listeners; unbind
 * succeeds only once after construction.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

/**
 * One instance per fragment and view tree; the owner keeps it as an Unbinder and calls unbind when
 * the views are discarded.
 */
public class FragmentBorrowMaterial_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which relies on that to reject a repeated call.
   */
  private FragmentBorrowMaterial target;

  /**
   * Views that carry a listener, held here because the fragment's copies are nulled before the
   * listeners are removed in unbind.
   */
  private View llEquipmentjiediaoErweimaView;
  private View llEquipmentjiediaoChoosewhyView;
  private View llEquipmentjiediaoSearchprojectView;
  private View ivGetphotoView;
  private View llShenpirenView;
  private View llChaosongrenView;
  private View btSubmitView;
  private View locationIvView;

  /**
   * Runs on the main thread, and source must contain every id below. The first id that is absent,
   * or whose view is not of the requested class, stops construction with an IllegalStateException
   * naming the field, and fields bound before it stay written into the fragment.
   */
  @UiThread
  public FragmentBorrowMaterial_ViewBinding(final FragmentBorrowMaterial target, View source) {
    this.target = target;

    View view;
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    target.mapEquipmentjiediao = Utils.findRequiredViewAsType(source, R.id.map_equipmentjiediao, "field 'mapEquipmentjiediao'", MapView.class);
    target.tvEquipmentjiediaoDate = Utils.findRequiredViewAsType(source, R.id.tv_equipmentjiediao_date, "field 'tvEquipmentjiediaoDate'", TextView.class);
    target.etEqupmenno = Utils.findRequiredViewAsType(source, R.id.et_equpmenno, "field 'etEqupmenno'", EditText.class);
    // Looked up as a plain View first so one object can be cast into the fragment field, saved in
    // the local field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_equipmentjiediao_erweima, "field 'llEquipmentjiediaoErweima' and method 'onViewClicked'");
    target.llEquipmentjiediaoErweima = Utils.castView(view, R.id.ll_equipmentjiediao_erweima, "field 'llEquipmentjiediaoErweima'", LinearLayout.class);
    llEquipmentjiediaoErweimaView = view;
    // The debouncing base class ignores a click that comes before the previous click's re-enable
    // has been posted back and run on the main thread, so a fast double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler forwards to the same onViewClicked with the tapped view as argument; the
        // captured final target is why unbind must detach these listeners.
        target.onViewClicked(p0);
      }
    });
    target.tvEqupmenname = Utils.findRequiredViewAsType(source, R.id.tv_equpmenname, "field 'tvEqupmenname'", TextView.class);
    target.tvNewManageName = Utils.findRequiredViewAsType(source, R.id.tv_new_manage_name, "field 'tvNewManageName'", TextView.class);
    target.tvExManagerNo = Utils.findRequiredViewAsType(source, R.id.tv_ex_manager_no, "field 'tvExManagerNo'", TextView.class);
    target.tvExManagerName = Utils.findRequiredViewAsType(source, R.id.tv_ex_manager_name, "field 'tvExManagerName'", TextView.class);
    target.etTag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'etTag'", EditText.class);
    target.tvReceiveReason = Utils.findRequiredViewAsType(source, R.id.tv_receive_reason, "field 'tvReceiveReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_equipmentjiediao_choosewhy, "field 'llEquipmentjiediaoChoosewhy' and method 'onViewClicked'");
    target.llEquipmentjiediaoChoosewhy = Utils.castView(view, R.id.ll_equipmentjiediao_choosewhy, "field 'llEquipmentjiediaoChoosewhy'", LinearLayout.class);
    llEquipmentjiediaoChoosewhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etProjectNo = Utils.findRequiredViewAsType(source, R.id.et_projectNo, "field 'etProjectNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_equipmentjiediao_searchproject, "field 'llEquipmentjiediaoSearchproject' and method 'onViewClicked'");
    target.llEquipmentjiediaoSearchproject = Utils.castView(view, R.id.ll_equipmentjiediao_searchproject, "field 'llEquipmentjiediaoSearchproject'", LinearLayout.class);
    llEquipmentjiediaoSearchprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to TextView, not EditText, so the matching fragment field must be declared with a type
    // a TextView can be assigned to.
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_projectName, "field 'etProjectName'", TextView.class);
    target.hlvPhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_photeshow, "field 'hlvPhoteshow'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_getphoto, "field 'ivGetphoto' and method 'onViewClicked'");
    target.ivGetphoto = Utils.castView(view, R.id.iv_getphoto, "field 'ivGetphoto'", ImageView.class);
    ivGetphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_shenpiren, "field 'tvShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenpiren, "field 'llShenpiren' and method 'onViewClicked'");
    target.llShenpiren = Utils.castView(view, R.id.ll_shenpiren, "field 'llShenpiren'", LinearLayout.class);
    llShenpirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_chaosongren, "field 'tvChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chaosongren, "field 'llChaosongren' and method 'onViewClicked'");
    target.llChaosongren = Utils.castView(view, R.id.ll_chaosongren, "field 'llChaosongren'", LinearLayout.class);
    llChaosongrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // These three borrower fields are looked up after sv rather than near the top; lookup order
    // only affects which missing view is reported, since construction stops at the first failure.
    target.etBorrowerName = Utils.findRequiredViewAsType(source, R.id.et_borrower_name, "field 'etBorrowerName'", EditText.class);
    target.etBorrowerTel = Utils.findRequiredViewAsType(source, R.id.et_borrower_tel, "field 'etBorrowerTel'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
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
    // Taking the target into a local and nulling the field up front makes a repeated call fail
    // fast at the check instead of writing into a fragment that was already released.
    FragmentBorrowMaterial target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all 28 bound fields back to null in the order they were bound, so the fragment keeps no
    // view references after teardown.
    target.addressNowTv = null;
    target.mapEquipmentjiediao = null;
    target.tvEquipmentjiediaoDate = null;
    target.etEqupmenno = null;
    target.llEquipmentjiediaoErweima = null;
    target.tvEqupmenname = null;
    target.tvNewManageName = null;
    target.tvExManagerNo = null;
    target.tvExManagerName = null;
    target.etTag = null;
    target.tvReceiveReason = null;
    target.llEquipmentjiediaoChoosewhy = null;
    target.etProjectNo = null;
    target.llEquipmentjiediaoSearchproject = null;
    target.etProjectName = null;
    target.hlvPhoteshow = null;
    target.ivGetphoto = null;
    target.etRemarks = null;
    target.tvShenpiren = null;
    target.llShenpiren = null;
    target.tvChaosongren = null;
    target.llChaosongren = null;
    target.btSubmit = null;
    target.sv = null;
    target.etBorrowerName = null;
    target.etBorrowerTel = null;
    target.etCompany = null;
    target.locationIv = null;

    // Each of the eight listeners is cleared and then its view reference dropped; skipping the
    // first step would leave the view holding the listener, and through it the fragment.
    llEquipmentjiediaoErweimaView.setOnClickListener(null);
    llEquipmentjiediaoErweimaView = null;
    llEquipmentjiediaoChoosewhyView.setOnClickListener(null);
    llEquipmentjiediaoChoosewhyView = null;
    llEquipmentjiediaoSearchprojectView.setOnClickListener(null);
    llEquipmentjiediaoSearchprojectView = null;
    ivGetphotoView.setOnClickListener(null);
    ivGetphotoView = null;
    llShenpirenView.setOnClickListener(null);
    llShenpirenView = null;
    llChaosongrenView.setOnClickListener(null);
    llChaosongrenView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
  }
}
