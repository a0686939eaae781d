/*
 * Connects SignFragment's view fields to views in its inflated layout. It sends clicks on four
 * views (submit button, project search row, location icon and header back) to
 * target.onViewClicked. For each clickable view, the constructor finds it, casts it to the field's
 * type, keeps the raw View, and attaches a debouncing listener. unbind clears every field, then
 * removes the four listeners through the kept Views. A second unbind throws.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norridex.yiqi.R;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  /**
   * This field and the three below each keep one clickable view, so unbind can remove its listener
   * after the fragment's own fields are gone.
   */
  private View view2131296437;

  private View view2131297143;

  private View view2131297223;

  private View view2131296967;

  @UiThread
  public SignFragment_ViewBinding(final SignFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view, which is found first and cast
    // afterwards.
    View view;
    target.mapKaoqin = Utils.findRequiredViewAsType(source, R.id.map_kaoqin, "field 'mapKaoqin'", MapView.class);
    target.etKaoqinProjectNo = Utils.findRequiredViewAsType(source, R.id.et_kaoqin_projectNo, "field 'etKaoqinProjectNo'", EditText.class);
    target.etKaoqinExplain = Utils.findRequiredViewAsType(source, R.id.et_kaoqin_explain, "field 'etKaoqinExplain'", EditText.class);
    // Found as a plain View so the same object can be kept for unbind and then cast for the
    // fragment field.
    view = Utils.findRequiredView(source, R.id.bt_kaoqin_submit, "field 'btKaoqinSubmit' and method 'onViewClicked'");
    target.btKaoqinSubmit = Utils.castView(view, R.id.bt_kaoqin_submit, "field 'btKaoqinSubmit'", Button.class);
    view2131296437 = view;
    // DebouncingOnClickListener filters quick repeat clicks, so a fast double tap on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share onViewClicked, which gets the clicked view to tell them
        // apart.
        target.onViewClicked(clicked);
      }
    });
    // Bound as a TextView, not an EditText, so the layout's view must be a TextView or the lookup
    // throws.
    target.etKaoqinProjectName = Utils.findRequiredViewAsType(source, R.id.et_kaoqin_projectName, "field 'etKaoqinProjectName'", TextView.class);
    target.tvKaoqinNowdate = Utils.findRequiredViewAsType(source, R.id.tv_kaoqin_nowdate, "field 'tvKaoqinNowdate'", TextView.class);
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kaoqin_searchproject, "field 'llKaoqinSearchproject' and method 'onViewClicked'");
    target.llKaoqinSearchproject = Utils.castView(view, R.id.ll_kaoqin_searchproject, "field 'llKaoqinSearchproject'", LinearLayout.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Three container layouts are bound here; the fragment decides which ones are shown.
    target.twoSignLayout = Utils.findRequiredViewAsType(source, R.id.twoSignLayout, "field 'twoSignLayout'", RelativeLayout.class);
    target.fourSignLayout = Utils.findRequiredViewAsType(source, R.id.fourSignLayout, "field 'fourSignLayout'", RelativeLayout.class);
    target.jiabanLayout = Utils.findRequiredViewAsType(source, R.id.jiabanLayout, "field 'jiabanLayout'", LinearLayout.class);
    // The suffixes 201, 202, 401, 402, 403 and 404 each get the same four views: time, outStatus
    // and wrongStatus TextViews, and a resignStatus ImageView.
    target.time_201 = Utils.findRequiredViewAsType(source, R.id.time201, "field 'time_201'", TextView.class);
    target.outStatus_201 = Utils.findRequiredViewAsType(source, R.id.outStatus201, "field 'outStatus_201'", TextView.class);
    target.wrongStatus_201 = Utils.findRequiredViewAsType(source, R.id.wrongStatus201, "field 'wrongStatus_201'", TextView.class);
    target.resignStatus201 = Utils.findRequiredViewAsType(source, R.id.resignStatus201, "field 'resignStatus201'", ImageView.class);
    target.time_202 = Utils.findRequiredViewAsType(source, R.id.time202, "field 'time_202'", TextView.class);
    target.outStatus_202 = Utils.findRequiredViewAsType(source, R.id.outStatus202, "field 'outStatus_202'", TextView.class);
    target.wrongStatus_202 = Utils.findRequiredViewAsType(source, R.id.wrongStatus202, "field 'wrongStatus_202'", TextView.class);
    target.resignStatus202 = Utils.findRequiredViewAsType(source, R.id.resignStatus202, "field 'resignStatus202'", ImageView.class);
    target.time_401 = Utils.findRequiredViewAsType(source, R.id.time401, "field 'time_401'", TextView.class);
    target.outStatus_401 = Utils.findRequiredViewAsType(source, R.id.outStatus401, "field 'outStatus_401'", TextView.class);
    target.wrongStatus_401 = Utils.findRequiredViewAsType(source, R.id.wrongStatus401, "field 'wrongStatus_401'", TextView.class);
    target.resignStatus401 = Utils.findRequiredViewAsType(source, R.id.resignStatus401, "field 'resignStatus401'", ImageView.class);
    target.time_402 = Utils.findRequiredViewAsType(source, R.id.time402, "field 'time_402'", TextView.class);
    target.outStatus_402 = Utils.findRequiredViewAsType(source, R.id.outStatus402, "field 'outStatus_402'", TextView.class);
    target.wrongStatus_402 = Utils.findRequiredViewAsType(source, R.id.wrongStatus402, "field 'wrongStatus_402'", TextView.class);
    target.resignStatus402 = Utils.findRequiredViewAsType(source, R.id.resignStatus402, "field 'resignStatus402'", ImageView.class);
    target.time_403 = Utils.findRequiredViewAsType(source, R.id.time403, "field 'time_403'", TextView.class);
    target.outStatus_403 = Utils.findRequiredViewAsType(source, R.id.outStatus403, "field 'outStatus_403'", TextView.class);
    target.wrongStatus_403 = Utils.findRequiredViewAsType(source, R.id.wrongStatus403, "field 'wrongStatus_403'", TextView.class);
    target.resignStatus403 = Utils.findRequiredViewAsType(source, R.id.resignStatus403, "field 'resignStatus403'", ImageView.class);
    target.time_404 = Utils.findRequiredViewAsType(source, R.id.time404, "field 'time_404'", TextView.class);
    target.outStatus_404 = Utils.findRequiredViewAsType(source, R.id.outStatus404, "field 'outStatus_404'", TextView.class);
    target.wrongStatus_404 = Utils.findRequiredViewAsType(source, R.id.wrongStatus404, "field 'wrongStatus_404'", TextView.class);
    target.resignStatus404 = Utils.findRequiredViewAsType(source, R.id.resignStatus404, "field 'resignStatus404'", ImageView.class);
    target.timeOver_start = Utils.findRequiredViewAsType(source, R.id.timeOver_start, "field 'timeOver_start'", TextView.class);
    target.timeOver_end = Utils.findRequiredViewAsType(source, R.id.timeOver_end, "field 'timeOver_end'", TextView.class);
    target.jiabanLayout_start = Utils.findRequiredViewAsType(source, R.id.jiabanLayout_start, "field 'jiabanLayout_start'", RelativeLayout.class);
    target.jiabanLayout_end = Utils.findRequiredViewAsType(source, R.id.jiabanLayout_end, "field 'jiabanLayout_end'", RelativeLayout.class);
    // Bound as a LinearLayout, so the back control is a layout, not an image view.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'iv_header_back' and method 'onViewClicked'");
    target.iv_header_back = Utils.castView(view, R.id.iv_header_back, "field 'iv_header_back'", LinearLayout.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then clearing it makes unbind a one-time call, and a repeat throws
    // IllegalStateException.
    SignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the fragment keeps no views after teardown.
    target.mapKaoqin = null;
    target.etKaoqinProjectNo = null;
    target.etKaoqinExplain = null;
    target.btKaoqinSubmit = null;
    target.etKaoqinProjectName = null;
    target.tvKaoqinNowdate = null;
    target.addressNowTv = null;
    target.llKaoqinSearchproject = null;
    target.lastSizeTv = null;
    target.locationIv = null;
    target.twoSignLayout = null;
    target.fourSignLayout = null;
    target.jiabanLayout = null;
    target.time_201 = null;
    target.outStatus_201 = null;
    target.wrongStatus_201 = null;
    target.resignStatus201 = null;
    target.time_202 = null;
    target.outStatus_202 = null;
    target.wrongStatus_202 = null;
    target.resignStatus202 = null;
    target.time_401 = null;
    target.outStatus_401 = null;
    target.wrongStatus_401 = null;
    target.resignStatus401 = null;
    target.time_402 = null;
    target.outStatus_402 = null;
    target.wrongStatus_402 = null;
    target.resignStatus402 = null;
    target.time_403 = null;
    target.outStatus_403 = null;
    target.wrongStatus_403 = null;
    target.resignStatus403 = null;
    target.time_404 = null;
    target.outStatus_404 = null;
    target.wrongStatus_404 = null;
    target.resignStatus404 = null;
    target.timeOver_start = null;
    target.timeOver_end = null;
    target.jiabanLayout_start = null;
    target.jiabanLayout_end = null;
    target.iv_header_back = null;

    // The kept Views are the only path left to the clickable views, because the fragment fields
    // were nulled above; removing the listeners drops their reference to the fragment.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
  }
}
