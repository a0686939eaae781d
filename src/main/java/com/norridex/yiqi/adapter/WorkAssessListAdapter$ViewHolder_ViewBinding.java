/*
 * Fills an audit row's ViewHolder with the views found under the given source view, and clears
 * those fields again on unbind. The constructor looks up each field by its layout id through
 * ButterKnife's Utils, which throws if a required view is absent; the quoted field name is used in
 * that error message. The holder stays in target until unbind() runs, which nulls target and then
 * each field.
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

public class WorkAssessListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private com.norridex.yiqi.adapter.WorkAssessListAdapter.ViewHolder target;

    @UiThread
    public WorkAssessListAdapter$ViewHolder_ViewBinding(com.norridex.yiqi.adapter.WorkAssessListAdapter.ViewHolder target, View source) {
        this.target = target;
        target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
        target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
        target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
        target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
        target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
        // refuseReasonTv is looked up as an ImageView, which matches its declared type in
        // ViewHolder.
        target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
        target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.norridex.yiqi.adapter.WorkAssessListAdapter.ViewHolder target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be cleared
        // only once.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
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
}
