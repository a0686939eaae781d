/*
 * Binds the project name and number text views of a project row into
 * SignProgramDetailAdapter.ViewHolder. The constructor finds each by id and stores it, and unbind
 * clears both fields. ButterKnife.bind in the holder's constructor finds this class through the
 * holder's class name.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class SignProgramDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignProgramDetailAdapter.ViewHolder target;

  @UiThread
  public SignProgramDetailAdapter$ViewHolder_ViewBinding(SignProgramDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw IllegalStateException naming
    // the quoted field.
    target.signProgramNameTv = Utils.findRequiredViewAsType(source, R.id.sign_program_name_tv, "field 'signProgramNameTv'", TextView.class);
    target.signProgramNumberTv = Utils.findRequiredViewAsType(source, R.id.sign_program_number_tv, "field 'signProgramNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignProgramDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signProgramNameTv = null;
    target.signProgramNumberTv = null;
  }
}
