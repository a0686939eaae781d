/*
 * Connects FilterActivity's fields to views found under a source view and routes clicks to the
 * activity, using Butter Knife's runtime helpers. The constructor looks up each id, checks its
 * type and stores it in the activity's field. For the three clickable views it also keeps the view
 * in a private field and sets a debouncing listener that passes the clicked view to onViewClicked.
 * unbind must run once, after binding: it clears the activity's fields, then detaches each
 * listener through the private view fields.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Binds the views of FilterActivity to its fields and sends the clicks of 3 views to its
 * onViewClicked; unbind undoes both.
 */
public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private FilterActivity target;

  /**
   * Held apart from target.tvFilterSure so unbind can still reach the view after the activity's
   * field is cleared; the other two view fields work the same way.
   */
  private View viewTvFilterSure;

  private View viewCheckPeopleLl;

  private View viewProgramNameLl;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // Searches the whole window through its decor view, so this must run after the content view is
    // set; before that the ids are not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while it is cast into the field,
    // saved for unbind and given its listener.
    View view;
    target.gvFilterState = Utils.findRequiredViewAsType(source, R.id.gv_filter_state, "field 'gvFilterState'", GridView.class);
    target.gvFilterType = Utils.findRequiredViewAsType(source, R.id.gv_filter_type, "field 'gvFilterType'", GridView.class);
    // The description string only ends up in the exception message when the id is missing; the
    // lookup throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_filter_sure, "field 'tvFilterSure' and method 'onViewClicked'");
    target.tvFilterSure = Utils.castView(view, R.id.tv_filter_sure, "field 'tvFilterSure'", TextView.class);
    viewTvFilterSure = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked has to tell the three views apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    target.checkPeopleTv = Utils.findRequiredViewAsType(source, R.id.check_people_tv, "field 'checkPeopleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_people_ll, "field 'checkPeopleLl' and method 'onViewClicked'");
    target.checkPeopleLl = Utils.castView(view, R.id.check_people_ll, "field 'checkPeopleLl'", LinearLayout.class);
    viewCheckPeopleLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.program_name_ll, "field 'programNameLl' and method 'onViewClicked'");
    target.programNameLl = Utils.castView(view, R.id.program_name_ll, "field 'programNameLl'", LinearLayout.class);
    viewProgramNameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterState = Utils.findRequiredViewAsType(source, R.id.ll_filter_state, "field 'llFilterState'", LinearLayout.class);
    target.checkInfoLl = Utils.findRequiredViewAsType(source, R.id.check_info_ll, "field 'checkInfoLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even a partly finished unbind makes a later call hit the
    // check above.
    this.target = null;

    target.gvFilterState = null;
    target.gvFilterType = null;
    target.tvFilterSure = null;
    target.checkPeopleTv = null;
    target.checkPeopleLl = null;
    target.programNameTv = null;
    target.programNameLl = null;
    target.llFilterState = null;
    target.checkInfoLl = null;

    // Each anonymous listener captures target, so setting it to null lets the activity go even if
    // the views outlive it.
    viewTvFilterSure.setOnClickListener(null);
    viewTvFilterSure = null;
    viewCheckPeopleLl.setOnClickListener(null);
    viewCheckPeopleLl = null;
    viewProgramNameLl.setOnClickListener(null);
    viewProgramNameLl = null;
  }
}
