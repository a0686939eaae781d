/*
 * Binds the views of the reply-sign screen into the fields of a ReplySignActivity and sends clicks
 * on six of them to that activity's onViewClicked. The constructor looks up each required id under
 * a root view and assigns the result to the matching field on the target. For clickable views it
 * also keeps a private reference and attaches a debouncing listener. unbind reverses this: it
 * clears the target fields and removes the six listeners, and the binding cannot be used after
 * that.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norridex.yiqi.R;

public class ReplySignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null here as its "already cleared" marker, so it must
   * be set before any lookup.
   */
  private ReplySignActivity target;

  /**
   * These six references exist only so unbind can detach the click listeners later; target fields
   * alone would not be enough, since unbind nulls those first.
   */
  private View shenpirenClickView;
  private View chaosongrenClickView;
  private View submitClickView;
  private View searchprojectClickView;
  private View resignTimeClickView;
  private View locationClickView;

  @UiThread
  public ReplySignActivity_ViewBinding(ReplySignActivity target) {
    // Searches from the window's decor view, so every id is resolved against the whole activity
    // window; the activity's content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplySignActivity_ViewBinding(final ReplySignActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is absent or the view is not the
    // given class; the quoted text names the field in that error.
    target.mapreplysign = Utils.findRequiredViewAsType(source, R.id.map_replysign, "field 'mapreplysign'", MapView.class);
    target.etreplysignProjectNo = Utils.findRequiredViewAsType(source, R.id.et_replysign_projectNo, "field 'etreplysignProjectNo'", EditText.class);
    target.etreplysignBuzhuexp = Utils.findRequiredViewAsType(source, R.id.et_replysign_exp, "field 'etreplysignBuzhuexp'", EditText.class);
    target.tvreplysignShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_replysign_shenpiren, "field 'tvreplysignShenpiren'", TextView.class);
    // Clickable views are first fetched as plain View and then cast, because the same reference
    // also gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_replysign_shenpiren, "field 'llreplysignShenpiren' and method 'onViewClicked'");
    target.llreplysignShenpiren = Utils.castView(view, R.id.ll_replysign_shenpiren, "field 'llreplysignShenpiren'", LinearLayout.class);
    shenpirenClickView = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until the
    // pending one has been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target method, which must tell the sources apart by the
        // id of the passed view.
        target.onViewClicked(p0);
      }
    });
    target.tvreplysignCCpeople = Utils.findRequiredViewAsType(source, R.id.tv_replysign_chaosongren, "field 'tvreplysignCCpeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_replysign_chaosongren, "field 'llreplysignCCpeople' and method 'onViewClicked'");
    target.llreplysignCCpeople = Utils.castView(view, R.id.ll_replysign_chaosongren, "field 'llreplysignCCpeople'", LinearLayout.class);
    chaosongrenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_replysign_submit, "field 'btreplysignSubmit' and method 'onViewClicked'");
    target.btreplysignSubmit = Utils.castView(view, R.id.bt_replysign_submit, "field 'btreplysignSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound here with findRequiredViewAsType get no listener, so unbind only clears their
    // fields.
    target.llreplysignBuzhumore = Utils.findRequiredViewAsType(source, R.id.ll_replysign_buzhumore, "field 'llreplysignBuzhumore'", LinearLayout.class);
    target.etreplysignProjectName = Utils.findRequiredViewAsType(source, R.id.et_replysign_projectName, "field 'etreplysignProjectName'", TextView.class);
    target.tvreplysignNowdate = Utils.findRequiredViewAsType(source, R.id.tv_replysign_nowdate, "field 'tvreplysignNowdate'", TextView.class);
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    target.examinePersonIv = Utils.findRequiredViewAsType(source, R.id.examine_person_iv, "field 'examinePersonIv'", ImageView.class);
    target.examineccPersonIv = Utils.findRequiredViewAsType(source, R.id.examine_ccperson_iv, "field 'examineccPersonIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_replysign_searchproject, "field 'llreplysignSearchproject' and method 'onViewClicked'");
    target.llreplysignSearchproject = Utils.castView(view, R.id.ll_replysign_searchproject, "field 'llreplysignSearchproject'", LinearLayout.class);
    searchprojectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView is made clickable here, so taps on this time field also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_replysign_resign_time, "field 'resign_time' and method 'onViewClicked'");
    target.resign_time = Utils.castView(view, R.id.et_replysign_resign_time, "field 'resign_time'", TextView.class);
    resignTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    // The last clickable view; adding another requires a new field, a listener here and a matching
    // detach in unbind.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationClickView = view;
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
    ReplySignActivity target = this.target;
    // A second call fails fast instead of nulling fields on an activity that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips even if a later line throws.
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout after unbinding.
    target.mapreplysign = null;
    target.etreplysignProjectNo = null;
    target.etreplysignBuzhuexp = null;
    target.tvreplysignShenpiren = null;
    target.llreplysignShenpiren = null;
    target.tvreplysignCCpeople = null;
    target.llreplysignCCpeople = null;
    target.btreplysignSubmit = null;
    target.llreplysignBuzhumore = null;
    target.etreplysignProjectName = null;
    target.tvreplysignNowdate = null;
    target.addressNowTv = null;
    target.examinePersonIv = null;
    target.examineccPersonIv = null;
    target.llreplysignSearchproject = null;
    target.resign_time = null;
    target.lastSizeTv = null;
    target.locationIv = null;

    // Each listener is an anonymous object holding the activity, so removing it stops the views
    // from keeping the activity reachable.
    shenpirenClickView.setOnClickListener(null);
    shenpirenClickView = null;
    chaosongrenClickView.setOnClickListener(null);
    chaosongrenClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    searchprojectClickView.setOnClickListener(null);
    searchprojectClickView = null;
    resignTimeClickView.setOnClickListener(null);
    resignTimeClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
  }
}
