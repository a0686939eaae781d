/*
 * Connects a ProjectCheckActivity to the views of its layout, and sends clicks on eight of those
 * views to the activity's shared onViewClicked handler. The one-argument constructor searches
 * under the window's decor view. The two-argument constructor does the work: it writes each found
 * view into a field of the activity and keeps the clickable ones in fields of this class. unbind
 * later uses those saved views to detach the listeners. After construction, unbind may run at most
 * once, and it leaves every bound activity field null.
 */
package com.norridex.yiqi.activity;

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

import com.amap.api.maps2d.MapView;
import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

public class ProjectCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ProjectCheckActivity target;

  /**
   * Each of the eight View fields holds one clickable view so that unbind can remove its listener.
   * Each is set once, by the two-argument constructor.
   */
  private View view2131297172;

  private View view2131297170;

  private View view2131297174;

  private View view2131297171;

  private View view2131296442;

  private View view2131297173;

  private View view2131296959;

  private View view2131297223;

  /**
   * Searches the activity's whole window, so the content view must already be set. Otherwise the
   * required lookups below find nothing and throw.
   */
  @UiThread
  public ProjectCheckActivity_ViewBinding(ProjectCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCheckActivity_ViewBinding(final ProjectCheckActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. Finding it untyped first lets the same instance be cast into
    // the activity field, saved in this class and given a listener.
    View view;
    target.etProjectcheckProjectNo = Utils.findRequiredViewAsType(source, R.id.et_projectcheck_projectNo, "field 'etProjectcheckProjectNo'", EditText.class);
    target.tvProjectcheckZilei = Utils.findRequiredViewAsType(source, R.id.tv_projectcheck_zilei, "field 'tvProjectcheckZilei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_projectcheck_projectzilei, "field 'llProjectcheckProjectzilei' and method 'onViewClicked'");
    target.llProjectcheckProjectzilei = Utils.castView(view, R.id.ll_projectcheck_projectzilei, "field 'llProjectcheckProjectzilei'", LinearLayout.class);
    view2131297172 = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap reaches onViewClicked once. All eight views share that
    // handler, which receives the clicked view and must tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etProjectcheckProjectplace = Utils.findRequiredViewAsType(source, R.id.et_projectcheck_projectplace, "field 'etProjectcheckProjectplace'", EditText.class);
    target.etProjectcheckTeamname = Utils.findRequiredViewAsType(source, R.id.et_projectcheck_teamname, "field 'etProjectcheckTeamname'", EditText.class);
    target.etProjectcheckCount = Utils.findRequiredViewAsType(source, R.id.et_projectcheck_count, "field 'etProjectcheckCount'", EditText.class);
    target.etProjectcheckExplain = Utils.findRequiredViewAsType(source, R.id.et_projectcheck_explain, "field 'etProjectcheckExplain'", EditText.class);
    target.tvProjectcheckCanyuren = Utils.findRequiredViewAsType(source, R.id.tv_projectcheck_canyuren, "field 'tvProjectcheckCanyuren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_projectcheck_canyuren, "field 'llProjectcheckCanyuren' and method 'onViewClicked'");
    target.llProjectcheckCanyuren = Utils.castView(view, R.id.ll_projectcheck_canyuren, "field 'llProjectcheckCanyuren'", LinearLayout.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectcheckShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_projectcheck_shenpiren, "field 'tvProjectcheckShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_projectcheck_shenpiren, "field 'llProjectcheckShenpiren' and method 'onViewClicked'");
    target.llProjectcheckShenpiren = Utils.castView(view, R.id.ll_projectcheck_shenpiren, "field 'llProjectcheckShenpiren'", LinearLayout.class);
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectcheckChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_projectcheck_chaosongren, "field 'tvProjectcheckChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_projectcheck_chaosongren, "field 'llProjectcheckChaosongren' and method 'onViewClicked'");
    target.llProjectcheckChaosongren = Utils.castView(view, R.id.ll_projectcheck_chaosongren, "field 'llProjectcheckChaosongren'", LinearLayout.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is typed as a Button, unlike the layout rows above, but goes through the
    // same shared handler.
    view = Utils.findRequiredView(source, R.id.bt_projectcheck_submit, "field 'btProjectcheckSubmit' and method 'onViewClicked'");
    target.btProjectcheckSubmit = Utils.castView(view, R.id.bt_projectcheck_submit, "field 'btProjectcheckSubmit'", Button.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is looked up as a TextView, so the activity must declare it as TextView or a
    // supertype for the assignment to hold.
    target.etProjectcheckProjectName = Utils.findRequiredViewAsType(source, R.id.et_projectcheck_projectName, "field 'etProjectcheckProjectName'", TextView.class);
    target.tvProjectcheckDanwei = Utils.findRequiredViewAsType(source, R.id.tv_projectcheck_danwei, "field 'tvProjectcheckDanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_projectcheck_searchproject, "field 'llProjectcheckSearchproject' and method 'onViewClicked'");
    target.llProjectcheckSearchproject = Utils.castView(view, R.id.ll_projectcheck_searchproject, "field 'llProjectcheckSearchproject'", LinearLayout.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectcheckStaffnum = Utils.findRequiredViewAsType(source, R.id.tv_projectcheck_staffnum, "field 'tvProjectcheckStaffnum'", TextView.class);
    // The class passed here, not the field's prefix, decides what the view must be. ivHeaderBack
    // must be a LinearLayout, and tvHeaderRight below must be a RelativeLayout.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    // The MapView is bound like any other view. This class forwards none of the activity's
    // lifecycle calls to it.
    target.mapBaojindu = Utils.findRequiredViewAsType(source, R.id.map_baojindu, "field 'mapBaojindu'", MapView.class);
    target.tvBaojinduNowdate = Utils.findRequiredViewAsType(source, R.id.tv_baojindu_nowdate, "field 'tvBaojinduNowdate'", TextView.class);
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    // The location icon is the seventh clickable view. Like the others, it is saved so its
    // listener can be cleared on unbind.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hlvPhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_photeshow, "field 'hlvPhoteshow'", MyGridView.class);
    // The last clickable view. Its saved field is cleared last in unbind.
    view = Utils.findRequiredView(source, R.id.iv_getphote, "field 'ivGetphote' and method 'onViewClicked'");
    target.ivGetphote = Utils.castView(view, R.id.iv_getphote, "field 'ivGetphote'", ImageView.class);
    view2131296959 = view;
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
    ProjectCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any field work, so the guard above trips on every later call.
    this.target = null;

    // Nulling all 31 bound fields drops the activity's references into the view tree, so those
    // views can be collected even while the activity object is still reachable.
    target.etProjectcheckProjectNo = null;
    target.tvProjectcheckZilei = null;
    target.llProjectcheckProjectzilei = null;
    target.etProjectcheckProjectplace = null;
    target.etProjectcheckTeamname = null;
    target.etProjectcheckCount = null;
    target.etProjectcheckExplain = null;
    target.tvProjectcheckCanyuren = null;
    target.llProjectcheckCanyuren = null;
    target.tvProjectcheckShenpiren = null;
    target.llProjectcheckShenpiren = null;
    target.tvProjectcheckChaosongren = null;
    target.llProjectcheckChaosongren = null;
    target.btProjectcheckSubmit = null;
    target.etProjectcheckProjectName = null;
    target.tvProjectcheckDanwei = null;
    target.llProjectcheckSearchproject = null;
    target.tvProjectcheckStaffnum = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.addressNowTv = null;
    target.mapBaojindu = null;
    target.tvBaojinduNowdate = null;
    target.lastSizeTv = null;
    target.locationIv = null;
    target.hlvPhoteshow = null;
    target.ivGetphote = null;

    // Each anonymous listener captures target, so a view kept alive elsewhere would otherwise keep
    // the activity reachable. The saved copies are used because the activity's matching fields
    // were nulled just above.
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
  }
}
