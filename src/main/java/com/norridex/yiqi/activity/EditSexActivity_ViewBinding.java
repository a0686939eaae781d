/*
 * Assigns EditSexActivity's annotated fields from its layout, routes taps on the edit button to
 * onViewClicked, and undoes both in unbind. Each lookup is required, so a missing id or a view of
 * another type makes ButterKnife throw, naming the field. The button is also kept in a private
 * field so unbind can still detach its listener after the activity's fields are nulled.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class EditSexActivity_ViewBinding implements Unbinder {
  private EditSexActivity target;

  private View viewEditSex;

  @UiThread
  public EditSexActivity_ViewBinding(EditSexActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSexActivity_ViewBinding(final EditSexActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rgbtnMan = Utils.findRequiredViewAsType(source, R.id.rgbtn_man, "field 'rgbtnMan'", RadioButton.class);
    target.rgbtnWoman = Utils.findRequiredViewAsType(source, R.id.rgbtn_woman, "field 'rgbtnWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    // The button is found once as a plain View so the same reference can be cast into the field,
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_edit_sex, "field 'btnEditSex' and method 'onViewClicked'");
    target.btnEditSex = Utils.castView(view, R.id.btn_edit_sex, "field 'btnEditSex'", Button.class);
    viewEditSex = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSexActivity target = this.target;
    // target is nulled before anything else, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rgbtnMan = null;
    target.rgbtnWoman = null;
    target.rgSex = null;
    target.btnEditSex = null;

    // Detaching drops the anonymous listener's reference to the activity, which otherwise stays
    // reachable from the button.
    viewEditSex.setOnClickListener(null);
    viewEditSex = null;
  }
}
