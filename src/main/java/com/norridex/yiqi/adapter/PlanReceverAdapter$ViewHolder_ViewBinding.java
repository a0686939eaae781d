/*
 * Looks up each row widget in an inflated item view and stores it in the matching field of a
 * PlanReceverAdapter.ViewHolder, then lets those fields be cleared again. The constructor fills
 * all fifteen fields from one source view. unbind releases them, and it can run only once per
 * instance because it drops its own reference before clearing the fields.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.xw.repo.BubbleSeekBar;

public class PlanReceverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null to mark the bindings as released.
   */
  private PlanReceverAdapter.ViewHolder target;

  @UiThread
  public PlanReceverAdapter$ViewHolder_ViewBinding(PlanReceverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing or
    // mistyped view fails at once, with the quoted field name in the message, so a layout without
    // one of these ids cannot leave the holder half filled.
    target.programNoTv = Utils.findRequiredViewAsType(source, R.id.program_no_tv, "field 'programNoTv'", TextView.class);
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    target.receiveNodeTv = Utils.findRequiredViewAsType(source, R.id.receive_node_tv, "field 'receiveNodeTv'", TextView.class);
    target.shouldReceiverLeaverTv = Utils.findRequiredViewAsType(source, R.id.should_receiver_leaver_tv, "field 'shouldReceiverLeaverTv'", TextView.class);
    target.nodeExplainTv = Utils.findRequiredViewAsType(source, R.id.node_explain_tv, "field 'nodeExplainTv'", TextView.class);
    target.outputTv = Utils.findRequiredViewAsType(source, R.id.output_tv, "field 'outputTv'", TextView.class);
    target.addUpTv = Utils.findRequiredViewAsType(source, R.id.add_up_tv, "field 'addUpTv'", TextView.class);
    target.invoicedTv = Utils.findRequiredViewAsType(source, R.id.invoiced_tv, "field 'invoicedTv'", TextView.class);
    target.receivablesTv = Utils.findRequiredViewAsType(source, R.id.receivables_tv, "field 'receivablesTv'", TextView.class);
    target.proStageTv = Utils.findRequiredViewAsType(source, R.id.pro_stage_tv, "field 'proStageTv'", TextView.class);
    target.systemProgressTv = Utils.findRequiredViewAsType(source, R.id.system_progress_tv, "field 'systemProgressTv'", TextView.class);
    target.assessProgressTv = Utils.findRequiredViewAsType(source, R.id.assess_progress_tv, "field 'assessProgressTv'", TextView.class);
    target.assessProgressBsb = Utils.findRequiredViewAsType(source, R.id.assess_progress_bsb, "field 'assessProgressBsb'", BubbleSeekBar.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    target.stagestandardTv = Utils.findRequiredViewAsType(source, R.id.stagestandard_tv, "field 'stagestandardTv'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlanReceverAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so a repeated unbind shows up as an error
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping the row views alive after release.
    target.programNoTv = null;
    target.programNameTv = null;
    target.receiveNodeTv = null;
    target.shouldReceiverLeaverTv = null;
    target.nodeExplainTv = null;
    target.outputTv = null;
    target.addUpTv = null;
    target.invoicedTv = null;
    target.receivablesTv = null;
    target.proStageTv = null;
    target.systemProgressTv = null;
    target.assessProgressTv = null;
    target.assessProgressBsb = null;
    target.btSubmit = null;
    target.stagestandardTv = null;
  }
}
