/*
 * Finds the title, abstract, publisher and time TextViews in a notice row, assigns them to a
 * CompanyNoticeAdapter.ViewHolder, and releases them on unbind.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class CompanyNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyNoticeAdapter.ViewHolder target;

  @UiThread
  public CompanyNoticeAdapter$ViewHolder_ViewBinding(CompanyNoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent under source or the view is not a TextView, naming
    // the field in the message.
    target.noticeTitleTv = Utils.findRequiredViewAsType(source, R.id.notice_title_tv, "field 'noticeTitleTv'", TextView.class);
    target.noticeAbstractsTv = Utils.findRequiredViewAsType(source, R.id.notice_abstracts_tv, "field 'noticeAbstractsTv'", TextView.class);
    target.noticeReleaseNameTv = Utils.findRequiredViewAsType(source, R.id.notice_release_name_tv, "field 'noticeReleaseNameTv'", TextView.class);
    target.noticeReleaseTimeTv = Utils.findRequiredViewAsType(source, R.id.notice_release_time_tv, "field 'noticeReleaseTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNoticeAdapter.ViewHolder target = this.target;
    // Once target is null, a second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are cleared so the holder no longer references the row's views.
    target.noticeTitleTv = null;
    target.noticeAbstractsTv = null;
    target.noticeReleaseNameTv = null;
    target.noticeReleaseTimeTv = null;
  }
}
