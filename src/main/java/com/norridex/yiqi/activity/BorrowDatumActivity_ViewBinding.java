/*
 * Connects a BorrowDatumActivity to its views. Each annotated field is looked up by id under a
 * root view and cast to its declared type, and the two tab rows get click listeners that forward
 * to onViewClicked. Every lookup is required, so the layout must already be in place when the
 * constructor runs. unbind reverses this once, clearing the activity's view fields and the two
 * listeners; a second call throws.
 */
package com.norridex.yiqi.activity;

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
import com.norridex.yiqi.utils.NoScrollViewPager;

public class BorrowDatumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BorrowDatumActivity target;

  /**
   * Kept only so unbind can detach the click listener from each tab row.
   */
  private View rlSignatureView;
  private View rlRecordView;

  @UiThread
  public BorrowDatumActivity_ViewBinding(BorrowDatumActivity target) {
    // Uses the window's decor view as the root, so an id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowDatumActivity_ViewBinding(final BorrowDatumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.vSignature = Utils.findRequiredView(source, R.id.v_signature, "field 'vSignature'");
    view = Utils.findRequiredView(source, R.id.rl_signature, "field 'rlSignature' and method 'onViewClicked'");
    target.rlSignature = Utils.castView(view, R.id.rl_signature, "field 'rlSignature'", RelativeLayout.class);
    rlSignatureView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.vRecord = Utils.findRequiredView(source, R.id.v_record, "field 'vRecord'");
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
    target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpDatum = Utils.findRequiredViewAsType(source, R.id.vp_datum, "field 'vpDatum'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowDatumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first is what makes any later call fail the null check above.
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.tvSignature = null;
    target.vSignature = null;
    target.rlSignature = null;
    target.tvRecord = null;
    target.vRecord = null;
    target.rlRecord = null;
    target.vpDatum = null;

    // Detaching the listeners releases the anonymous classes, which hold the activity through the
    // captured target.
    rlSignatureView.setOnClickListener(null);
    rlSignatureView = null;
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
  }
}
