/*
 * Assigns the views EnclosureActivity uses from its layout and clears them in unbind. These views
 * are the shared header, a WebView, a PDF viewer and a relative layout. None of them gets a click
 * listener, so unbind only nulls fields.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.norridex.yiqi.R;

public class EnclosureActivity_ViewBinding implements Unbinder {
  private EnclosureActivity target;

  @UiThread
  public EnclosureActivity_ViewBinding(EnclosureActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnclosureActivity_ViewBinding(EnclosureActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not of the given class, throws at
    // bind time with the field name in the message.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // The layout must declare the pdf viewer library's PDFView, or a subclass of it, under this id
    // for the cast to succeed.
    target.mPdfView = Utils.findRequiredViewAsType(source, R.id.mPdfView, "field 'mPdfView'", PDFView.class);
    target.opsRl = Utils.findRequiredViewAsType(source, R.id.ops_rl, "field 'opsRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnclosureActivity target = this.target;
    // Nulling target first means a repeat call throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.mWebView = null;
    target.mPdfView = null;
    target.opsRl = null;
  }
}
