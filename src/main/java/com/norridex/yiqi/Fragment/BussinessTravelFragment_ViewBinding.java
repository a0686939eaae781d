/*
 * Binds the views of a fragment's form, including its header bar, to the fragment's fields, and
 * sends taps on six of them to the fragment's onViewClicked handler. The constructor looks up each
 * view by id in the inflated root, checks it against the class given, assigns it to the target and
 * keeps each clickable view in a private field. unbind clears the target's fields first, then
 * detaches those six listeners, and may be called only once.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Follows the same Unbinder contract as the binding above: one constructor call binds, and one
 * unbind call releases.
 */
public class BussinessTravelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks a binding that is already cleared.
   */
  private BussinessTravelFragment target;

  /**
   * Separate references to the six clickable views. unbind needs them after the target's fields
   * are nulled, to remove each listener.
   */
  private View searchProjectLlClick;
  private View beginTimeLlClick;
  private View endTimeLlClick;
  private View shenpirenTvClick;
  private View chaosongrenLlClick;
  private View submitClick;

  /**
   * Must run on the main thread once source holds the inflated layout. Any missing id or
   * mismatched widget class throws from the lookup.
   */
  @UiThread
  public BussinessTravelFragment_ViewBinding(final BussinessTravelFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the view against the class passed here and throws if the view differs.
    // Changing a widget in the layout therefore means changing this class too.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.etBusinesstravelProjectNo = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_projectNo, "field 'etBusinesstravelProjectNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_businesstravel_searchproject, "field 'llBusinesstravelSearchproject' and method 'onViewClicked'");
    target.llBusinesstravelSearchproject = Utils.castView(view, R.id.ll_businesstravel_searchproject, "field 'llBusinesstravelSearchproject'", LinearLayout.class);
    searchProjectLlClick = view;
    // The debouncing listener drops a repeat tap that arrives before its reset runs on the main
    // thread. All six clickable views forward to one onViewClicked, which receives the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This captures the final constructor parameter, so the fragment stays reachable from this
        // view until unbind clears the listener.
        target.onViewClicked(v);
      }
    });
    // Bound as a TextView. An EditText is a subclass of TextView, so either widget in the layout
    // passes this cast.
    target.etBusinesstravelProjectName = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_projectName, "field 'etBusinesstravelProjectName'", TextView.class);
    target.tvBusinesstravelProjectleader = Utils.findRequiredViewAsType(source, R.id.tv_businesstravel_projectleader, "field 'tvBusinesstravelProjectleader'", TextView.class);
    target.etBusinesstravelAddress = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_address, "field 'etBusinesstravelAddress'", EditText.class);
    target.etBusinesstravelWhybuss = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_whybuss, "field 'etBusinesstravelWhybuss'", EditText.class);
    target.tvBusinesstravelBegintime = Utils.findRequiredViewAsType(source, R.id.tv_businesstravel_begintime, "field 'tvBusinesstravelBegintime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_businesstravel_begintime, "field 'llBusinesstravelBegintime' and method 'onViewClicked'");
    target.llBusinesstravelBegintime = Utils.castView(view, R.id.ll_businesstravel_begintime, "field 'llBusinesstravelBegintime'", LinearLayout.class);
    beginTimeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBusinesstravelEndtime = Utils.findRequiredViewAsType(source, R.id.tv_businesstravel_endtime, "field 'tvBusinesstravelEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_businesstravel_endtime, "field 'llBusinesstravelEndtime' and method 'onViewClicked'");
    target.llBusinesstravelEndtime = Utils.castView(view, R.id.ll_businesstravel_endtime, "field 'llBusinesstravelEndtime'", LinearLayout.class);
    endTimeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBusinesstravelDays = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_days, "field 'etBusinesstravelDays'", EditText.class);
    target.etBusinesstravelRemark = Utils.findRequiredViewAsType(source, R.id.et_businesstravel_remark, "field 'etBusinesstravelRemark'", EditText.class);
    // Here the text view itself takes the tap, and llBusinesstravelShenpiren below gets no
    // listener. The chaosongren pair that follows is the reverse: its row layout is tappable.
    view = Utils.findRequiredView(source, R.id.tv_businesstravel_shenpiren, "field 'tvBusinesstravelShenpiren' and method 'onViewClicked'");
    target.tvBusinesstravelShenpiren = Utils.castView(view, R.id.tv_businesstravel_shenpiren, "field 'tvBusinesstravelShenpiren'", TextView.class);
    shenpirenTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBusinesstravelShenpiren = Utils.findRequiredViewAsType(source, R.id.ll_businesstravel_shenpiren, "field 'llBusinesstravelShenpiren'", LinearLayout.class);
    target.tvBusinesstravelChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_businesstravel_chaosongren, "field 'tvBusinesstravelChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_businesstravel_chaosongren, "field 'llBusinesstravelChaosongren' and method 'onViewClicked'");
    target.llBusinesstravelChaosongren = Utils.castView(view, R.id.ll_businesstravel_chaosongren, "field 'llBusinesstravelChaosongren'", LinearLayout.class);
    chaosongrenLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button shares the debounced handler, so a fast double tap sends one click to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_businesstravel_submit, "field 'btBusinesstravelSubmit' and method 'onViewClicked'");
    target.btBusinesstravelSubmit = Utils.castView(view, R.id.bt_businesstravel_submit, "field 'btBusinesstravelSubmit'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessTravelFragment target = this.target;
    // A repeated call throws here. Without this check it would dereference the listener fields,
    // which the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest is cleared, so any later call hits the throw above.
    this.target = null;

    // Every target field assigned in the constructor is reset, so the fragment holds no views
    // after unbind.
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.etBusinesstravelProjectNo = null;
    target.llBusinesstravelSearchproject = null;
    target.etBusinesstravelProjectName = null;
    target.tvBusinesstravelProjectleader = null;
    target.etBusinesstravelAddress = null;
    target.etBusinesstravelWhybuss = null;
    target.tvBusinesstravelBegintime = null;
    target.llBusinesstravelBegintime = null;
    target.tvBusinesstravelEndtime = null;
    target.llBusinesstravelEndtime = null;
    target.etBusinesstravelDays = null;
    target.etBusinesstravelRemark = null;
    target.tvBusinesstravelShenpiren = null;
    target.llBusinesstravelShenpiren = null;
    target.tvBusinesstravelChaosongren = null;
    target.llBusinesstravelChaosongren = null;
    target.btBusinesstravelSubmit = null;

    // Each listener is detached before its reference is dropped. Otherwise the view would keep the
    // listener, and through it the fragment, alive.
    searchProjectLlClick.setOnClickListener(null);
    searchProjectLlClick = null;
    beginTimeLlClick.setOnClickListener(null);
    beginTimeLlClick = null;
    endTimeLlClick.setOnClickListener(null);
    endTimeLlClick = null;
    shenpirenTvClick.setOnClickListener(null);
    shenpirenTvClick = null;
    chaosongrenLlClick.setOnClickListener(null);
    chaosongrenLlClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
