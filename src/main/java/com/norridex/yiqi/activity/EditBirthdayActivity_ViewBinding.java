package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Binds the views of EditBirthdayActivity to its fields and sends the clicks of 2 views to its
 * onViewClicked; unbind undoes both.
 */
public class EditBirthdayActivity_ViewBinding implements Unbinder {
  private EditBirthdayActivity target;

  private View viewBtnEditSex;

  private View viewLlBirthday;

  @UiThread
  public EditBirthdayActivity_ViewBinding(EditBirthdayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBirthdayActivity_ViewBinding(final EditBirthdayActivity target, View source) {
    this.target = target;

    View view;
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_sex, "method 'onViewClicked'");
    viewBtnEditSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
    viewLlBirthday = view;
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
    EditBirthdayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBirthday = null;

    viewBtnEditSex.setOnClickListener(null);
    viewBtnEditSex = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
  }
}
