/*
 * Binds the eleven @BindView fields of CompanyNoticeDetailActivity to their views by id, and sets
 * them back to null on unbind.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class CompanyNoticeDetailActivity_ViewBinding implements Unbinder {
  private CompanyNoticeDetailActivity target;

  /**
   * With no root given, views are looked up from the activity window's decor view, which covers
   * the whole content layout.
   */
  @UiThread
  public CompanyNoticeDetailActivity_ViewBinding(CompanyNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNoticeDetailActivity_ViewBinding(CompanyNoticeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.releaseNameTv = Utils.findRequiredViewAsType(source, R.id.release_name_tv, "field 'releaseNameTv'", TextView.class);
    target.releaseTimeTv = Utils.findRequiredViewAsType(source, R.id.release_time_tv, "field 'releaseTimeTv'", TextView.class);
    target.abstractsTv = Utils.findRequiredViewAsType(source, R.id.abstracts_tv, "field 'abstractsTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.lookEnclosureBtn = Utils.findRequiredViewAsType(source, R.id.look_enclosure_btn, "field 'lookEnclosureBtn'", Button.class);
  }

  /**
   * Clears target first, so a second call to unbind throws IllegalStateException instead of
   * clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.titleTv = null;
    target.logoIv = null;
    target.releaseNameTv = null;
    target.releaseTimeTv = null;
    target.abstractsTv = null;
    target.contentTv = null;
    target.lookEnclosureBtn = null;
  }
}
