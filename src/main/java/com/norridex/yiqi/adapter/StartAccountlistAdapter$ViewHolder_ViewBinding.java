/*
 * Connects a StartAccountlistAdapter.ViewHolder to the views of one inflated row using
 * ButterKnife's Utils. The constructor looks up each view by id and stores it in the holder's
 * fields. unbind() releases the holder and nulls every field, so the pair forms a one-time
 * bind/unbind lifecycle.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class StartAccountlistAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); null afterwards marks the bindings as
     * cleared.
     */
    private StartAccountlistAdapter.ViewHolder target;

    @UiThread
    public StartAccountlistAdapter$ViewHolder_ViewBinding(StartAccountlistAdapter.ViewHolder target, View source) {
        this.target = target;

        // The findRequired lookups throw if an id is absent from the source view, so a layout
        // missing any of these ids fails at bind time rather than later with a null field.
        target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
        target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
        target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
        target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
        target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
        // The id named refuse_reason_tv must be an ImageView, matching the holder field's declared
        // type.
        target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
        target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartAccountlistAdapter.ViewHolder target = this.target;
        // Clearing the target before nulling the fields makes a second unbind() throw here instead
        // of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upView = null;
        target.useFirstNameIv = null;
        target.useFirstNameTv = null;
        target.downView = null;
        target.aduitNameTv = null;
        target.stateTv = null;
        target.auditTimeTv = null;
        target.refuseReasonTv = null;
        target.compileTv = null;
    }
}
