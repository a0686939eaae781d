/*
 * Binds the nineteen text views of a receivable-list row to the fields of
 * ReceivableCountAdapter.ViewHolder and later clears them. The constructor looks up each view by
 * id in the inflated row and stores it on the holder. unbind nulls those same fields and the
 * holder reference, and it can succeed only once per binding.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ReceivableCountAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind sets this to null, which is how a second unbind call
     * is detected.
     */
    private ReceivableCountAdapter.ViewHolder target;

    /**
     * Must run on the UI thread. The view must already contain every listed id:
     * findRequiredViewAsType throws IllegalStateException when one is missing, and uses the quoted
     * field description in the message.
     */
    @UiThread
    public ReceivableCountAdapter$ViewHolder_ViewBinding(ReceivableCountAdapter.ViewHolder target, View view) {
        this.target = target;

        // Assignment order does not matter, because each lookup is independent and checks that the
        // view is a TextView.
        target.programNumTv = Utils.findRequiredViewAsType(view, R.id.program_num_tv, "field 'programNumTv'", TextView.class);
        target.programNameTv = Utils.findRequiredViewAsType(view, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
        target.customerIdTv = Utils.findRequiredViewAsType(view, R.id.customer_id_tv, "field 'customerIdTv'", TextView.class);
        target.amoutTv = Utils.findRequiredViewAsType(view, R.id.amout_tv, "field 'amoutTv'", TextView.class);
        target.undertakeDepartTv = Utils.findRequiredViewAsType(view, R.id.undertake_depart_tv, "field 'undertakeDepartTv'", TextView.class);
        target.invoiceTotalCountTv = Utils.findRequiredViewAsType(view, R.id.invoice_total_count_tv, "field 'invoiceTotalCountTv'", TextView.class);
        target.executeDepartTv = Utils.findRequiredViewAsType(view, R.id.execute_depart_tv, "field 'executeDepartTv'", TextView.class);
        target.incomeTotalCountTv = Utils.findRequiredViewAsType(view, R.id.income_total_count_tv, "field 'incomeTotalCountTv'", TextView.class);
        target.leaderTv = Utils.findRequiredViewAsType(view, R.id.leader_tv, "field 'leaderTv'", TextView.class);
        target.ljysTv = Utils.findRequiredViewAsType(view, R.id.ljys_tv, "field 'ljysTv'", TextView.class);
        target.businessMajorTv = Utils.findRequiredViewAsType(view, R.id.business_major_tv, "field 'businessMajorTv'", TextView.class);
        target.czysTv = Utils.findRequiredViewAsType(view, R.id.czys_tv, "field 'czysTv'", TextView.class);
        target.prjScheduleTv = Utils.findRequiredViewAsType(view, R.id.prj_schedule_tv, "field 'prjScheduleTv'", TextView.class);
        target.jdysTv = Utils.findRequiredViewAsType(view, R.id.jdys_tv, "field 'jdysTv'", TextView.class);
        target.latelyNodeTv = Utils.findRequiredViewAsType(view, R.id.lately_node_tv, "field 'latelyNodeTv'", TextView.class);
        target.yswsTv = Utils.findRequiredViewAsType(view, R.id.ysws_tv, "field 'yswsTv'", TextView.class);
        target.financeLevelTv = Utils.findRequiredViewAsType(view, R.id.finance_level_tv, "field 'financeLevelTv'", TextView.class);
        target.fpysTv = Utils.findRequiredViewAsType(view, R.id.fpys_tv, "field 'fpysTv'", TextView.class);
        target.phaseNoTv = Utils.findRequiredViewAsType(view, R.id.phase_no_tv, "field 'phaseNoTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the holder to a local so the field can be cleared before the holder's views are
        // released.
        ReceivableCountAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row views. Any field added to
        // the constructor needs a matching line here.
        target.programNumTv = null;
        target.programNameTv = null;
        target.customerIdTv = null;
        target.amoutTv = null;
        target.undertakeDepartTv = null;
        target.invoiceTotalCountTv = null;
        target.executeDepartTv = null;
        target.incomeTotalCountTv = null;
        target.leaderTv = null;
        target.ljysTv = null;
        target.businessMajorTv = null;
        target.czysTv = null;
        target.prjScheduleTv = null;
        target.jdysTv = null;
        target.latelyNodeTv = null;
        target.yswsTv = null;
        target.financeLevelTv = null;
        target.fpysTv = null;
        target.phaseNoTv = null;
    }
}
