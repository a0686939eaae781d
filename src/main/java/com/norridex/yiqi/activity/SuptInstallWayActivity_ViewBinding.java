/*
 * Connects the five header and WebView fields of SuptInstallWayActivity to views found under a
 * root view, and clears them again on unbind. Callers create one instance per bind and call unbind
 * at most once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class SuptInstallWayActivity_ViewBinding implements Unbinder {
    private SuptInstallWayActivity target;

    @UiThread
    public SuptInstallWayActivity_ViewBinding(SuptInstallWayActivity target) {
        // Uses the window's decor view as the root, so it works only after the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuptInstallWayActivity_ViewBinding(SuptInstallWayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuptInstallWayActivity target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be collected with their window even if the
        // activity object lives on.
        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.tvHeaderRight = null;
        target.mWebView = null;
    }
}
