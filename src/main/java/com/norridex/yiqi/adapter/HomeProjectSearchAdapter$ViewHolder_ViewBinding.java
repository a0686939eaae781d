/*
 * Connects the two TextViews and one ImageView of a HomeProjectSearchAdapter row holder to views
 * in the row by id, and clears them in unbind. Each required lookup must find a view of the stated
 * type in source, and unbind can run only once before it throws.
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

public class HomeProjectSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeProjectSearchAdapter.ViewHolder target;

  @UiThread
  public HomeProjectSearchAdapter$ViewHolder_ViewBinding(HomeProjectSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLvHomeProjectsearchLeader = Utils.findRequiredViewAsType(source, R.id.tv_lv_home_projectsearch_leader, "field 'tvLvHomeProjectsearchLeader'", TextView.class);
    target.tvLvHomeProjectsearchProjectname = Utils.findRequiredViewAsType(source, R.id.tv_lv_home_projectsearch_projectname, "field 'tvLvHomeProjectsearchProjectname'", TextView.class);
    target.ivLvHomeProjectsearch = Utils.findRequiredViewAsType(source, R.id.iv_lv_home_projectsearch, "field 'ivLvHomeProjectsearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProjectSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above rejects any later unbind
    // call.
    this.target = null;

    target.tvLvHomeProjectsearchLeader = null;
    target.tvLvHomeProjectsearchProjectname = null;
    target.ivLvHomeProjectsearch = null;
  }
}
