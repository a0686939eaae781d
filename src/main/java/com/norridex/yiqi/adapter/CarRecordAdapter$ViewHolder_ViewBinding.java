/*
 * Looks up each view of one vehicle-record row by resource id and stores it in the matching
 * CarRecordAdapter.ViewHolder field, then releases those fields on unbind. The constructor fills
 * all twelve TextView fields from the given source view, failing fast if any id is missing. unbind
 * nulls the same fields and drops the holder reference, so a binding can be released only once,
 * and a second call throws. Every field assigned here must have a matching id in the row layout,
 * or construction fails before the adapter can use the holder.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class CarRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarRecordAdapter.ViewHolder target;

  @UiThread
  public CarRecordAdapter$ViewHolder_ViewBinding(CarRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source lacks the id or the view is not a TextView; the
    // quoted field name only labels that failure.
    target.programNoTv = Utils.findRequiredViewAsType(source, R.id.program_no_tv, "field 'programNoTv'", TextView.class);
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    target.operateTv = Utils.findRequiredViewAsType(source, R.id.operate_tv, "field 'operateTv'", TextView.class);
    target.operateTypeTv = Utils.findRequiredViewAsType(source, R.id.operate_type_tv, "field 'operateTypeTv'", TextView.class);
    target.useReasonTv = Utils.findRequiredViewAsType(source, R.id.use_reason_tv, "field 'useReasonTv'", TextView.class);
    target.mileageTv = Utils.findRequiredViewAsType(source, R.id.mileage_tv, "field 'mileageTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.aduitTypeTv = Utils.findRequiredViewAsType(source, R.id.aduit_type_tv, "field 'aduitTypeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // lookPicTv is bound like every other text field; the adapter only toggles its visibility and
    // click handler.
    target.lookPicTv = Utils.findRequiredViewAsType(source, R.id.look_pic_tv, "field 'lookPicTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRecordAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the holder is released even though the fields are nulled
    // afterwards.
    this.target = null;

    target.programNoTv = null;
    target.programNameTv = null;
    target.operateTv = null;
    target.operateTypeTv = null;
    target.useReasonTv = null;
    target.mileageTv = null;
    target.moneyTv = null;
    target.addressTv = null;
    target.remarkTv = null;
    target.aduitTypeTv = null;
    target.timeTv = null;
    target.lookPicTv = null;
  }
}
