/*
 * Looks up the nine views of an approval-history row and stores them on ResignAdapter.ViewHolder,
 * then nulls them all in unbind. Binding and unbinding each happen once per instance.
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

public class ResignAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ResignAdapter.ViewHolder target;

    @UiThread
    public ResignAdapter$ViewHolder_ViewBinding(ResignAdapter.ViewHolder target, View view) {
        this.target = target;

        // The two connector views are taken as plain View, so no type check applies. Every other
        // lookup verifies the view's class.
        target.upView = Utils.findRequiredView(view, R.id.up_view, "field 'upView'");
        target.useFirstNameIv = Utils.findRequiredViewAsType(view, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
        target.useFirstNameTv = Utils.findRequiredViewAsType(view, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
        target.downView = Utils.findRequiredView(view, R.id.down_view, "field 'downView'");
        target.aduitNameTv = Utils.findRequiredViewAsType(view, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(view, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.auditTimeTv = Utils.findRequiredViewAsType(view, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
        // refuseReasonTv is bound as an ImageView, so the layout's view with this id must be one
        // or the lookup throws.
        target.refuseReasonTv = Utils.findRequiredViewAsType(view, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
        target.compileTv = Utils.findRequiredViewAsType(view, R.id.compile_tv, "field 'compileTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResignAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the two lists must stay in step.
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
