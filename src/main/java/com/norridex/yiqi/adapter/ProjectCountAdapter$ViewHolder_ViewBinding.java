/*
 * Binds the eight view fields of ProjectCountAdapter.ViewHolder to views found by id in one
 * task-count row, and clears them again on unbind. Construction comes first; unbind may run once,
 * after which target is null.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.RoundProgressBar;

public class ProjectCountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProjectCountAdapter.ViewHolder target;

    @UiThread
    public ProjectCountAdapter$ViewHolder_ViewBinding(ProjectCountAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a view of another class throws at
        // bind time with the quoted field name in the message; the progress view must be the
        // custom RoundProgressBar.
        target.tvLvFgProjectcountItemProjectname = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectcount_item_projectname, "field 'tvLvFgProjectcountItemProjectname'", TextView.class);
        target.tvLvFgProjectcountItemRenwumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectcount_item_renwumingcheng, "field 'tvLvFgProjectcountItemRenwumingcheng'", TextView.class);
        target.tvLvFgProjectcountItemFuzeren = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectcount_item_fuzeren, "field 'tvLvFgProjectcountItemFuzeren'", TextView.class);
        target.tvLvFgProjectcountItemWanchengshuliang = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectcount_item_wanchengshuliang, "field 'tvLvFgProjectcountItemWanchengshuliang'", TextView.class);
        target.tvLvFgProjectcountItemDays = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectcount_item_days, "field 'tvLvFgProjectcountItemDays'", TextView.class);
        target.tvLvFgProjectcountItemTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectcount_item_time, "field 'tvLvFgProjectcountItemTime'", TextView.class);
        target.rpbLvFgProjectcountItem = Utils.findRequiredViewAsType(source, R.id.rpb_lv_fg_projectcount_item, "field 'rpbLvFgProjectcountItem'", RoundProgressBar.class);
        target.tvLvFgProjectcountItemZongshu = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_projectcount_item_zongshu, "field 'tvLvFgProjectcountItemZongshu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectCountAdapter.ViewHolder target = this.target;
        // Because the target is taken and the field cleared before the views are nulled, a second
        // unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eight fields are nulled so the holder keeps no reference to the row's views.
        target.tvLvFgProjectcountItemProjectname = null;
        target.tvLvFgProjectcountItemRenwumingcheng = null;
        target.tvLvFgProjectcountItemFuzeren = null;
        target.tvLvFgProjectcountItemWanchengshuliang = null;
        target.tvLvFgProjectcountItemDays = null;
        target.tvLvFgProjectcountItemTime = null;
        target.rpbLvFgProjectcountItem = null;
        target.tvLvFgProjectcountItemZongshu = null;
    }
}
