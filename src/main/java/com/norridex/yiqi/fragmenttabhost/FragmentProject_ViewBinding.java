/*
 * Connects FragmentProject's annotated fields to the views of its inflated layout and routes taps
 * on the three shortcut layouts to onViewClicked. The constructor looks up every view in source,
 * assigns it to the target and attaches debounced click listeners. unbind reverses this once: it
 * clears the target's fields and removes the listeners.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Keeps the target and the three clickable views so that unbind can detach the listeners it added.
 */
public class FragmentProject_ViewBinding implements Unbinder {
    private FragmentProject target;

    private View viewDaiwoshenpi;
    private View viewWofaqi;
    private View viewChaosongwo;

    @UiThread
    public FragmentProject_ViewBinding(final FragmentProject target, View source) {
        this.target = target;

        // Each lookup names the field it fills; that text describes the view if the required id is
        // not found in source.
        target.tvFgProjectWaitcount = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_waitcount, "field 'tvFgProjectWaitcount'", TextView.class);
        target.rlFgProjectWaitcount = Utils.findRequiredViewAsType(source, R.id.rl_fg_project_waitcount, "field 'rlFgProjectWaitcount'", RelativeLayout.class);
        target.tvFgProjectStartbymecount = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_startbymecount, "field 'tvFgProjectStartbymecount'", TextView.class);
        target.rlFgProjectStartbymecount = Utils.findRequiredViewAsType(source, R.id.rl_fg_project_startbymecount, "field 'rlFgProjectStartbymecount'", RelativeLayout.class);
        target.tvFgProjectCopybymecount = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_copybymecount, "field 'tvFgProjectCopybymecount'", TextView.class);
        target.rlFgProjectCopybymecount = Utils.findRequiredViewAsType(source, R.id.rl_fg_project_copybymecount, "field 'rlFgProjectCopybymecount'", RelativeLayout.class);
        View view;
        // The view is cast to LinearLayout for the field but also kept as a plain View, so its
        // click listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.ll_fg_project_daiwoshenpi, "field 'llFgProjectDaiwoshenpi' and method 'onViewClicked'");
        target.llFgProjectDaiwoshenpi = Utils.castView(view, R.id.ll_fg_project_daiwoshenpi, "field 'llFgProjectDaiwoshenpi'", LinearLayout.class);
        viewDaiwoshenpi = view;
        // ButterKnife's debouncing listener drops a repeat tap that arrives right after one it has
        // already handled, then forwards the view to the fragment's switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fg_project_wofaqi, "field 'llFgProjectWofaqi' and method 'onViewClicked'");
        target.llFgProjectWofaqi = Utils.castView(view, R.id.ll_fg_project_wofaqi, "field 'llFgProjectWofaqi'", LinearLayout.class);
        viewWofaqi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fg_project_chaosongwo, "field 'llFgProjectChaosongwo' and method 'onViewClicked'");
        target.llFgProjectChaosongwo = Utils.castView(view, R.id.ll_fg_project_chaosongwo, "field 'llFgProjectChaosongwo'", LinearLayout.class);
        viewChaosongwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvFgProjectProject = Utils.findRequiredViewAsType(source, R.id.gv_fg_project_project, "field 'gvFgProjectProject'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentProject target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFgProjectWaitcount = null;
        target.rlFgProjectWaitcount = null;
        target.tvFgProjectStartbymecount = null;
        target.rlFgProjectStartbymecount = null;
        target.tvFgProjectCopybymecount = null;
        target.rlFgProjectCopybymecount = null;
        target.llFgProjectDaiwoshenpi = null;
        target.llFgProjectWofaqi = null;
        target.llFgProjectChaosongwo = null;
        target.gvFgProjectProject = null;

        // The listeners refer to the fragment through target, so they are cleared before the view
        // references are dropped.
        viewDaiwoshenpi.setOnClickListener(null);
        viewDaiwoshenpi = null;
        viewWofaqi.setOnClickListener(null);
        viewWofaqi = null;
        viewChaosongwo.setOnClickListener(null);
        viewChaosongwo = null;
    }
}
