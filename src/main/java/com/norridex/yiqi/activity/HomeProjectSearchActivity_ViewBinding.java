/*
 * Connects the three views that HomeProjectSearchActivity uses, namely the search box, the result
 * list and the no-data panel. It finds each one by id under the source view and checks its type.
 * unbind sets those fields and its own target to null, and it can run only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class HomeProjectSearchActivity_ViewBinding implements Unbinder {
  private HomeProjectSearchActivity target;

  @UiThread
  public HomeProjectSearchActivity_ViewBinding(HomeProjectSearchActivity target) {
    // Searches from the window's decor view, which covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeProjectSearchActivity_ViewBinding(HomeProjectSearchActivity target, View source) {
    this.target = target;

    // ButterKnife raises an error naming the field when the id is missing or the view has another
    // type.
    target.etHomeProjectsearch = Utils.findRequiredViewAsType(source, R.id.et_home_projectsearch, "field 'etHomeProjectsearch'", EditText.class);
    target.lvHomeProjectsearch = Utils.findRequiredViewAsType(source, R.id.lv_home_projectsearch, "field 'lvHomeProjectsearch'", ListView.class);
    target.rlHomeprojectsearchNodata = Utils.findRequiredViewAsType(source, R.id.rl_homeprojectsearch_nodata, "field 'rlHomeprojectsearchNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProjectSearchActivity target = this.target;
    // Because target was cleared by the first call, a second call throws here and does not null
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHomeProjectsearch = null;
    target.lvHomeProjectsearch = null;
    target.rlHomeprojectsearchNodata = null;
  }
}
