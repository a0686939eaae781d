/*
 * Connects StatisticMonthFragment's view fields and click handler to a layout view tree, and later
 * disconnects them. The constructor finds each required view in source and assigns it to the
 * fragment's field. For each clickable row it keeps the view and installs a listener that forwards
 * to onViewClicked. unbind nulls the fragment's fields and removes those listeners. It can run
 * only once, because a second call finds target null and throws.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Holds the fragment and the nine clickable views so unbind can detach their listeners.
 */
public class StatisticMonthFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private StatisticMonthFragment target;

    /**
     * Each of these nine fields holds one row whose clicks go to onViewClicked. They are kept only
     * so unbind can remove the listeners.
     */
    private View view2131297603;
    private View view2131297633;
    private View view2131297618;
    private View view2131297626;
    private View view2131297655;
    private View view2131297620;
    private View view2131297657;
    private View view2131297622;
    private View view2131297604;

    /**
     * Required lookups throw when a view is absent or has the wrong type, so a layout missing any
     * listed id fails here instead of leaving a field null.
     */
    @UiThread
    public StatisticMonthFragment_ViewBinding(final StatisticMonthFragment target, View source) {
        this.target = target;

        // Reused in turn for each clickable row, so each must be stored in its own field before
        // the next lookup.
        View view;
        target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_project_value = Utils.findRequiredViewAsType(source, R.id.tv_project_value, "field 'tv_project_value'", TextView.class);
        target.tv_check_on_staff_count = Utils.findRequiredViewAsType(source, R.id.tv_check_on_staff_count, "field 'tv_check_on_staff_count'", TextView.class);
        target.tv_late_staff_value = Utils.findRequiredViewAsType(source, R.id.tv_late_staff_value, "field 'tv_late_staff_value'", TextView.class);
        target.tv_leave_early_staff_value = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_staff_value, "field 'tv_leave_early_staff_value'", TextView.class);
        target.tv_miss_staff_value = Utils.findRequiredViewAsType(source, R.id.tv_miss_staff_value, "field 'tv_miss_staff_value'", TextView.class);
        target.tv_work_outside_staff_value = Utils.findRequiredViewAsType(source, R.id.tv_work_outside_staff_value, "field 'tv_work_outside_staff_value'", TextView.class);
        target.tv_work_overtime_staff_value = Utils.findRequiredViewAsType(source, R.id.tv_work_overtime_staff_value, "field 'tv_work_overtime_staff_value'", TextView.class);
        target.tv_leave_staff_value = Utils.findRequiredViewAsType(source, R.id.tv_leave_staff_value, "field 'tv_leave_staff_value'", TextView.class);
        target.no_data_rl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'no_data_rl'", RelativeLayout.class);
        target.ll_month_present = Utils.findRequiredViewAsType(source, R.id.ll_month_present, "field 'll_month_present'", LinearLayout.class);
        // rl_department_name is both a field and a click target: it is found once, cast for the
        // field and then given a listener. The description string names both uses for the error
        // message.
        view = Utils.findRequiredView(source, R.id.rl_department_name, "field 'rl_department_name' and method 'onViewClicked'");
        target.rl_department_name = Utils.castView(view, R.id.rl_department_name, "field 'rl_department_name'", RelativeLayout.class);
        view2131297604 = view;
        // The debouncing listener ignores a click that arrives while a previous one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.down_arrow_department = Utils.findRequiredViewAsType(source, R.id.down_arrow_department, "field 'down_arrow_department'", ImageView.class);
        // Click-only rows have no fragment field; the view is kept just so unbind can unhook it.
        view = Utils.findRequiredView(source, R.id.rl_department, "method 'onViewClicked'");
        view2131297603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_project, "method 'onViewClicked'");
        view2131297633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_late_staff, "method 'onViewClicked'");
        view2131297618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_miss_staff, "method 'onViewClicked'");
        view2131297626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_work_outside_staff, "method 'onViewClicked'");
        view2131297655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_leave_early_staff, "method 'onViewClicked'");
        view2131297620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_work_overtime_staff, "method 'onViewClicked'");
        view2131297657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_leave_staff, "method 'onViewClicked'");
        view2131297622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets the field be nulled first, so any later unbind sees
        // null and throws.
        StatisticMonthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree.
        target.tv_department_name = null;
        target.tv_date = null;
        target.tv_project_value = null;
        target.tv_check_on_staff_count = null;
        target.tv_late_staff_value = null;
        target.tv_leave_early_staff_value = null;
        target.tv_miss_staff_value = null;
        target.tv_work_outside_staff_value = null;
        target.tv_work_overtime_staff_value = null;
        target.tv_leave_staff_value = null;
        target.no_data_rl = null;
        target.ll_month_present = null;
        target.rl_department_name = null;
        target.down_arrow_department = null;

        // Removing each listener matters because each one holds the fragment as target; the stored
        // view is then released.
        view2131297604.setOnClickListener(null);
        view2131297604 = null;
        view2131297603.setOnClickListener(null);
        view2131297603 = null;
        view2131297633.setOnClickListener(null);
        view2131297633 = null;
        view2131297618.setOnClickListener(null);
        view2131297618 = null;
        view2131297626.setOnClickListener(null);
        view2131297626 = null;
        view2131297655.setOnClickListener(null);
        view2131297655 = null;
        view2131297620.setOnClickListener(null);
        view2131297620 = null;
        view2131297657.setOnClickListener(null);
        view2131297657 = null;
        view2131297622.setOnClickListener(null);
        view2131297622 = null;
    }
}
