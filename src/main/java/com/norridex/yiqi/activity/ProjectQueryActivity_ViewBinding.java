/*
 * Binds the search box, clear icon, search row, empty-state view and result list of
 * ProjectQueryActivity, and routes clicks on the clear icon to its onViewClicked. The clear icon
 * view is kept so unbind can detach its listener. unbind clears all fields once and throws if it
 * is called again.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ProjectQueryActivity_ViewBinding implements Unbinder {
  private ProjectQueryActivity target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View deleteItIvView;

  @UiThread
  public ProjectQueryActivity_ViewBinding(ProjectQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectQueryActivity_ViewBinding(final ProjectQueryActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // The lookup without a cast comes first because the same view serves both the field and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.delete_it_iv, "field 'deleteItIv' and method 'onViewClicked'");
    target.deleteItIv = Utils.castView(view, R.id.delete_it_iv, "field 'deleteItIv'", ImageView.class);
    deleteItIvView = view;
    // DebouncingOnClickListener passes the click on to onViewClicked, which clears the search box.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llProjectstateSearch = Utils.findRequiredViewAsType(source, R.id.ll_projectstate_search, "field 'llProjectstateSearch'", LinearLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.lvProjectqueryProject = Utils.findRequiredViewAsType(source, R.id.lv_projectquery_project, "field 'lvProjectqueryProject'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.deleteItIv = null;
    target.llProjectstateSearch = null;
    target.noDataRl = null;
    target.lvProjectqueryProject = null;

    // Detaching the listener drops the listener's reference to the activity before the view
    // reference is released.
    deleteItIvView.setOnClickListener(null);
    deleteItIvView = null;
  }
}
