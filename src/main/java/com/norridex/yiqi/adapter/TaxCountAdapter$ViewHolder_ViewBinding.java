/*
 * Binds the 21 TextView fields of a TaxCountAdapter.ViewHolder to views found under one row view,
 * and clears them again. The constructor looks up each id inside the given source view and assigns
 * the result straight into the holder's package-visible fields. unbind drops the held holder and
 * nulls every field. Each instance can be unbound only once: a second call finds target already
 * null and throws.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class TaxCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; a null value is how the object records that
   * its bindings were already cleared.
   */
  private TaxCountAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws instead of returning null when an id is absent from source or
   * the view is not a TextView. The quoted field name is used only in that error message, so a row
   * layout lacking any of these 21 ids fails here, when the holder is created.
   */
  @UiThread
  public TaxCountAdapter$ViewHolder_ViewBinding(TaxCountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dwmcTv = Utils.findRequiredViewAsType(source, R.id.dwmc_tv, "field 'dwmcTv'", TextView.class);
    target.ljkpTv = Utils.findRequiredViewAsType(source, R.id.ljkp_tv, "field 'ljkpTv'", TextView.class);
    target.ljyjskTv = Utils.findRequiredViewAsType(source, R.id.ljyjsk_tv, "field 'ljyjskTv'", TextView.class);
    target.ljkpByTv = Utils.findRequiredViewAsType(source, R.id.ljkp_by_tv, "field 'ljkpByTv'", TextView.class);
    target.yjsByTv = Utils.findRequiredViewAsType(source, R.id.yjs_by_tv, "field 'yjsByTv'", TextView.class);
    target.ljjsfpTv = Utils.findRequiredViewAsType(source, R.id.ljjsfp_tv, "field 'ljjsfpTv'", TextView.class);
    target.ljjszpTv = Utils.findRequiredViewAsType(source, R.id.ljjszp_tv, "field 'ljjszpTv'", TextView.class);
    target.ljyyzpTv = Utils.findRequiredViewAsType(source, R.id.ljyyzp_tv, "field 'ljyyzpTv'", TextView.class);
    target.ljyyzpdkeTv = Utils.findRequiredViewAsType(source, R.id.ljyyzpdke_tv, "field 'ljyyzpdkeTv'", TextView.class);
    target.yyzpzeByTv = Utils.findRequiredViewAsType(source, R.id.yyzpze_by_tv, "field 'yyzpzeByTv'", TextView.class);
    target.yyzpdkzeByTv = Utils.findRequiredViewAsType(source, R.id.yyzpdkze_by_tv, "field 'yyzpdkzeByTv'", TextView.class);
    target.dkqnwyzpzeTv = Utils.findRequiredViewAsType(source, R.id.dkqnwyzpze_tv, "field 'dkqnwyzpzeTv'", TextView.class);
    target.dkqnwyzpdkeTv = Utils.findRequiredViewAsType(source, R.id.dkqnwyzpdke_tv, "field 'dkqnwyzpdkeTv'", TextView.class);
    target.syjnsfTv = Utils.findRequiredViewAsType(source, R.id.syjnsf_tv, "field 'syjnsfTv'", TextView.class);
    target.bnjnsfTv = Utils.findRequiredViewAsType(source, R.id.bnjnsf_tv, "field 'bnjnsfTv'", TextView.class);
    target.qxnyjnTv = Utils.findRequiredViewAsType(source, R.id.qxnyjn_tv, "field 'qxnyjnTv'", TextView.class);
    target.yjhjsByTv = Utils.findRequiredViewAsType(source, R.id.yjhjs_by_tv, "field 'yjhjsByTv'", TextView.class);
    target.ykpwskByTv = Utils.findRequiredViewAsType(source, R.id.ykpwsk_by_tv, "field 'ykpwskByTv'", TextView.class);
    target.bnykpwskTv = Utils.findRequiredViewAsType(source, R.id.bnykpwsk_tv, "field 'bnykpwskTv'", TextView.class);
    target.wnykpwskBhbnTv = Utils.findRequiredViewAsType(source, R.id.wnykpwsk_bhbn_tv, "field 'wnykpwskBhbnTv'", TextView.class);
    target.fslTv = Utils.findRequiredViewAsType(source, R.id.fsl_tv, "field 'fslTv'", TextView.class);
  }

  /**
   * The holder is copied to a local before the field is nulled, so the clearing below still
   * reaches it, and any later call hits the null check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaxCountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference detaches the holder from the row's views, in the same order they were
    // bound in the constructor.
    target.dwmcTv = null;
    target.ljkpTv = null;
    target.ljyjskTv = null;
    target.ljkpByTv = null;
    target.yjsByTv = null;
    target.ljjsfpTv = null;
    target.ljjszpTv = null;
    target.ljyyzpTv = null;
    target.ljyyzpdkeTv = null;
    target.yyzpzeByTv = null;
    target.yyzpdkzeByTv = null;
    target.dkqnwyzpzeTv = null;
    target.dkqnwyzpdkeTv = null;
    target.syjnsfTv = null;
    target.bnjnsfTv = null;
    target.qxnyjnTv = null;
    target.yjhjsByTv = null;
    target.ykpwskByTv = null;
    target.bnykpwskTv = null;
    target.wnykpwskBhbnTv = null;
    target.fslTv = null;
  }
}
