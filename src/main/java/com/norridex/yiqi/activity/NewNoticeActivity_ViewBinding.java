/*
 * Fills NewNoticeActivity's @BindView fields with views found under a root view and clears them
 * again on unbind. None of these views get click listeners, so binding is only lookup and cast.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class NewNoticeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind nulls it to detect a second call.
   */
  private NewNoticeActivity target;

  @UiThread
  public NewNoticeActivity_ViewBinding(NewNoticeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewNoticeActivity_ViewBinding(NewNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the given class. ivHeaderBack and tvHeaderRight are layout containers despite
    // their prefixes.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.littleNewsEt = Utils.findRequiredViewAsType(source, R.id.little_news_et, "field 'littleNewsEt'", EditText.class);
    target.companyNewsEt = Utils.findRequiredViewAsType(source, R.id.company_news_et, "field 'companyNewsEt'", EditText.class);
    target.localNameTv = Utils.findRequiredViewAsType(source, R.id.local_name_tv, "field 'localNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewNoticeActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared, because no listeners were attached here.
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.titleEt = null;
    target.littleNewsEt = null;
    target.companyNewsEt = null;
    target.localNameTv = null;
  }
}
