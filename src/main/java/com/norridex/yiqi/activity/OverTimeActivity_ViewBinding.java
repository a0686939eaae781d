/*
 * Binds the OverTimeActivity layout's views onto that activity's fields and sends clicks on six of
 * them to its single onViewClicked method. The constructor looks up each view by resource id under
 * a root view and casts it to the field's type. For each clickable view it keeps the view in a
 * private field and attaches a listener that calls back into the activity. unbind undoes all of
 * this: it clears the activity's fields, detaches each stored listener and drops the stored views,
 * and it may run only once per binding.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class OverTimeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how unbind tells that the
     * bindings were already cleared.
     */
    private OverTimeActivity target;

    /**
     * The six view fields keep the clickable views, so unbind can remove their listeners after the
     * activity's own fields are nulled; they are set only in the constructor.
     */
    private View view2131297195;
    private View view2131297936;
    private View view2131297979;
    private View view2131297201;
    private View view2131297091;
    private View view2131296448;

    @UiThread
    public OverTimeActivity_ViewBinding(OverTimeActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OverTimeActivity_ViewBinding(final OverTimeActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the exception message when the id is missing from
        // the layout or the view has the wrong type.
        target.etProjectNo = Utils.findRequiredViewAsType(source, R.id.et_projectNo, "field 'etProjectNo'", EditText.class);
        // Fetched untyped first because the same view is needed twice: cast for the activity field
        // and kept raw for the listener.
        view = Utils.findRequiredView(source, R.id.ll_searchproject, "field 'llSearchproject' and method 'onViewClicked'");
        target.llSearchproject = Utils.castView(view, R.id.ll_searchproject, "field 'llSearchproject'", LinearLayout.class);
        view2131297195 = view;
        // The debouncing listener drops rapid repeated taps before forwarding one click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six listeners call the same onViewClicked with the tapped view, so the
                // activity must tell them apart by view id.
                target.onViewClicked(clicked);
            }
        });
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
        target.tvProjectleader = Utils.findRequiredViewAsType(source, R.id.tv_projectleader, "field 'tvProjectleader'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_begintime, "field 'tvBegintime' and method 'onViewClicked'");
        target.tvBegintime = Utils.castView(view, R.id.tv_begintime, "field 'tvBegintime'", TextView.class);
        view2131297936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
        target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
        view2131297979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_shenpiren, "field 'tvShenpiren'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shenpiren, "field 'llShenpiren' and method 'onViewClicked'");
        target.llShenpiren = Utils.castView(view, R.id.ll_shenpiren, "field 'llShenpiren'", LinearLayout.class);
        view2131297201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chaosongren, "field 'llChaosongren' and method 'onViewClicked'");
        target.llChaosongren = Utils.castView(view, R.id.ll_chaosongren, "field 'llChaosongren'", LinearLayout.class);
        view2131297091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        view2131296448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only the text is bound here; clicks for the copy-recipient row go through llChaosongren
        // above.
        target.tvChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_chaosongren, "field 'tvChaosongren'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverTimeActivity target = this.target;
        // A second unbind call fails here rather than touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding no longer refers to the activity even if
        // a later step throws.
        this.target = null;

        target.etProjectNo = null;
        target.llSearchproject = null;
        target.tvProjectName = null;
        target.tvProjectleader = null;
        target.etAddress = null;
        target.etResult = null;
        target.tvBegintime = null;
        target.tvEndtime = null;
        target.tvShenpiren = null;
        target.llShenpiren = null;
        target.llChaosongren = null;
        target.btSubmit = null;
        target.tvChaosongren = null;

        // Each anonymous listener captured the final target, so removing them stops the views from
        // keeping the activity reachable.
        view2131297195.setOnClickListener(null);
        view2131297195 = null;
        view2131297936.setOnClickListener(null);
        view2131297936 = null;
        view2131297979.setOnClickListener(null);
        view2131297979 = null;
        view2131297201.setOnClickListener(null);
        view2131297201 = null;
        view2131297091.setOnClickListener(null);
        view2131297091 = null;
        view2131296448.setOnClickListener(null);
        view2131296448 = null;
    }
}
