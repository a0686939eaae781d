/*
 * Binds ProjectScoreActivity's single clickable layout and forwards its clicks through a
 * debouncing listener; unbind, called once, clears the field and then the listener.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Binds the views of ProjectScoreActivity to its fields and sends the clicks of one view to its
 * onViewClicked; unbind undoes both.
 */
public class ProjectScoreActivity_ViewBinding implements Unbinder {
  private ProjectScoreActivity target;

  private View viewLlProjectscoreProject;

  @UiThread
  public ProjectScoreActivity_ViewBinding(ProjectScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectScoreActivity_ViewBinding(final ProjectScoreActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is not found under source, so the field is never left null after
    // construction.
    view = Utils.findRequiredView(source, R.id.ll_projectscore_project, "field 'llProjectscoreProject' and method 'onViewClicked'");
    target.llProjectscoreProject = Utils.castView(view, R.id.ll_projectscore_project, "field 'llProjectscoreProject'", LinearLayout.class);
    viewLlProjectscoreProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the activity is not told which view fired; only
        // this one view is wired.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectScoreActivity target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProjectscoreProject = null;

    // The listener holds target, so clearing it keeps the view from holding the activity after
    // unbind.
    viewLlProjectscoreProject.setOnClickListener(null);
    viewLlProjectscoreProject = null;
  }
}
