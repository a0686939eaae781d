/*
 * Binds a ChooseCopyActivity's list, search box, select-all row, confirm text, empty-state layout,
 * horizontal people list and header views to its fields. Taps on the select-all row and the
 * confirm text go to the activity's single onViewClicked method. Those two views are also held in
 * this binder's own fields, so unbind can detach their listeners after nulling every activity
 * field. unbind throws if it is called a second time.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.HorizontalListView;

public class ChooseCopyActivity_ViewBinding implements Unbinder {
  private ChooseCopyActivity target;

  /**
   * Kept beside the activity's field because unbind nulls that field before it detaches the
   * listener, and needs this reference to reach the view.
   */
  private View ischooseallLlView;

  private View yesTvView;

  @UiThread
  public ChooseCopyActivity_ViewBinding(ChooseCopyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCopyActivity_ViewBinding(final ChooseCopyActivity target, View source) {
    this.target = target;

    View view;
    target.lvChoosecopyCopy = Utils.findRequiredViewAsType(source, R.id.lv_choosecopy_copy, "field 'lvChoosecopyCopy'", ListView.class);
    target.ivChoosecopyCheckedall = Utils.findRequiredViewAsType(source, R.id.iv_choosecopy_checkedall, "field 'ivChoosecopyCheckedall'", ImageView.class);
    target.etChoosecopySearch = Utils.findRequiredViewAsType(source, R.id.et_choosecopy_search, "field 'etChoosecopySearch'", EditText.class);
    // A view that also takes a click handler is first looked up untyped, then cast into the field,
    // stored here and given a listener. The description naming both field and method appears in
    // the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_choosecopy_ischooseall, "field 'llChoosecopyIschooseall' and method 'onViewClicked'");
    target.llChoosecopyIschooseall = Utils.castView(view, R.id.ll_choosecopy_ischooseall, "field 'llChoosecopyIschooseall'", LinearLayout.class);
    ischooseallLlView = view;
    // Both listeners call the same onViewClicked, so the activity must tell the two views apart by
    // the View it receives, for example by id. The debouncing base drops a second tap that arrives
    // before the first one has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choosecopy_yes, "field 'tvChoosecopyYes' and method 'onViewClicked'");
    target.tvChoosecopyYes = Utils.castView(view, R.id.tv_choosecopy_yes, "field 'tvChoosecopyYes'", TextView.class);
    yesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.choosePeopleHlv = Utils.findRequiredViewAsType(source, R.id.choose_people_hlv, "field 'choosePeopleHlv'", HorizontalListView.class);
    // ivHeaderBack is typed as LinearLayout and tvHeaderRight as RelativeLayout, so the layout
    // elements with these ids must be of those types or the cast fails while binding.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCopyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChoosecopyCopy = null;
    target.ivChoosecopyCheckedall = null;
    target.etChoosecopySearch = null;
    target.llChoosecopyIschooseall = null;
    target.tvChoosecopyYes = null;
    target.noDataRl = null;
    target.choosePeopleHlv = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    ischooseallLlView.setOnClickListener(null);
    ischooseallLlView = null;
    yesTvView.setOnClickListener(null);
    yesTvView = null;
  }
}
