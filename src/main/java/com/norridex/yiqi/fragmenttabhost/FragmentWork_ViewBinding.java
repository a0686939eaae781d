/*
 * Connects FragmentWork's annotated view fields and its onViewClicked handler to one inflated
 * layout, and clears them on unbind. The constructor finds every id in the source view and throws
 * if one is missing. It casts each view to the field's type, including the project types
 * MyListView, NoScrollGridView and MTView. Only three rows (wait_for_me_ll, start_by_me_ll,
 * copy_to_me_ll) get click handling, each through a DebouncingOnClickListener that passes the
 * tapped view to onViewClicked. The other fields are plain lookups for display. unbind nulls every
 * field, then detaches the three listeners, and can run only once.
 */
package com.norridex.yiqi.fragmenttabhost;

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
import com.norridex.yiqi.utils.MTView;
import com.norridex.yiqi.utils.MyListView;
import com.norridex.yiqi.utils.NoScrollGridView;

public class FragmentWork_ViewBinding implements Unbinder {
  /**
   * Also serves as the already-unbound flag: null means bindings are cleared.
   */
  private FragmentWork target;

  /**
   * These three hold the clickable rows a second time so unbind can remove their listeners after
   * the fragment's fields are gone.
   */
  private View waitForMeLlView;

  private View startByMeLlView;

  private View copyToMeLlView;

  @UiThread
  public FragmentWork_ViewBinding(final FragmentWork target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast. A wrong view type in the layout fails here
    // with the field name in the message.
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    // Lookup and cast are split here because the same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.wait_for_me_ll, "field 'waitForMeLl' and method 'onViewClicked'");
    target.waitForMeLl = Utils.castView(view, R.id.wait_for_me_ll, "field 'waitForMeLl'", LinearLayout.class);
    waitForMeLlView = view;
    // onViewClicked receives the tapped view and has to branch on its id, since all three rows
    // share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_by_me_ll, "field 'startByMeLl' and method 'onViewClicked'");
    target.startByMeLl = Utils.castView(view, R.id.start_by_me_ll, "field 'startByMeLl'", LinearLayout.class);
    startByMeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_to_me_ll, "field 'copyToMeLl' and method 'onViewClicked'");
    target.copyToMeLl = Utils.castView(view, R.id.copy_to_me_ll, "field 'copyToMeLl'", LinearLayout.class);
    copyToMeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are lookup-only: no listener is attached, so unbind only nulls them.
    target.temperatureTv = Utils.findRequiredViewAsType(source, R.id.temperature_tv, "field 'temperatureTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.waitNumTv = Utils.findRequiredViewAsType(source, R.id.wait_num_tv, "field 'waitNumTv'", TextView.class);
    target.startNumTv = Utils.findRequiredViewAsType(source, R.id.start_num_tv, "field 'startNumTv'", TextView.class);
    // The number rows are bound as RelativeLayout. If the layout uses another container for them,
    // the cast fails when the view is bound.
    target.startNumRl = Utils.findRequiredViewAsType(source, R.id.start_num_rl, "field 'startNumRl'", RelativeLayout.class);
    target.copyNumTv = Utils.findRequiredViewAsType(source, R.id.copy_num_tv, "field 'copyNumTv'", TextView.class);
    target.copyNumRl = Utils.findRequiredViewAsType(source, R.id.copy_num_rl, "field 'copyNumRl'", RelativeLayout.class);
    target.noticeIcon = Utils.findRequiredViewAsType(source, R.id.notice_icon, "field 'noticeIcon'", ImageView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.weatherTv = Utils.findRequiredViewAsType(source, R.id.weather_tv, "field 'weatherTv'", TextView.class);
    target.waitNumRl = Utils.findRequiredViewAsType(source, R.id.wait_num_rl, "field 'waitNumRl'", RelativeLayout.class);
    // Project list and grid types are cast directly. A plain ListView or GridView under these ids
    // would fail the cast.
    target.menuLv = Utils.findRequiredViewAsType(source, R.id.menu_lv, "field 'menuLv'", MyListView.class);
    target.seniorMenuGv = Utils.findRequiredViewAsType(source, R.id.senior_menu_gv, "field 'seniorMenuGv'", NoScrollGridView.class);
    target.noticeMtv = Utils.findRequiredViewAsType(source, R.id.notice_mtv, "field 'noticeMtv'", MTView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWork target = this.target;
    // Throws on a second call because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so after unbind the fragment's views are
    // all null.
    target.companyNameTv = null;
    target.waitForMeLl = null;
    target.startByMeLl = null;
    target.copyToMeLl = null;
    target.temperatureTv = null;
    target.dateTv = null;
    target.waitNumTv = null;
    target.startNumTv = null;
    target.startNumRl = null;
    target.copyNumTv = null;
    target.copyNumRl = null;
    target.noticeIcon = null;
    target.moreTv = null;
    target.weatherTv = null;
    target.waitNumRl = null;
    target.menuLv = null;
    target.seniorMenuGv = null;
    target.noticeMtv = null;

    // These references were kept only for this step. Without removing the listeners, a late tap
    // could still reach the unbound fragment.
    waitForMeLlView.setOnClickListener(null);
    waitForMeLlView = null;
    startByMeLlView.setOnClickListener(null);
    startByMeLlView = null;
    copyToMeLlView.setOnClickListener(null);
    copyToMeLlView = null;
  }
}
