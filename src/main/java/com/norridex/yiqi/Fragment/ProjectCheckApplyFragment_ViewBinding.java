/*
 * Connects ProjectCheckApplyFragment's form to its inflated layout. The constructor finds 25 views
 * by id and stores them in the fragment's fields. It also attaches a click listener to 10 of them,
 * and each listener forwards the click to the fragment's onViewClicked. Those ten views are kept
 * in this object's own fields as well, because unbind nulls the fragment's fields first and still
 * needs the views to remove their listeners. The constructor must run on the UI thread before
 * unbind, and unbind may run only once; a second call throws.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ProjectCheckApplyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and cleared. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private ProjectCheckApplyFragment target;

  /**
   * Clickable views kept so that unbind can detach their listeners after the fragment's fields are
   * nulled. The constructor sets all ten or throws, so unbind calls them without null checks.
   */
  private View llProjectTypeView;
  private View chenglanbumenView;
  private View zhixingbumenView;
  private View leaderView;
  private View shangwufuzeView;
  private View pricetypeView;
  private View shenpirenView;
  private View chaosongrenView;
  private View submitView;
  private View searchprojectView;

  /**
   * target is final so the anonymous listeners below can capture it; each listener holds the
   * fragment until unbind removes it.
   */
  @UiThread
  public ProjectCheckApplyFragment_ViewBinding(final ProjectCheckApplyFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast into the fragment's field,
    // kept in a binding field, and then given a listener.
    View view;
    target.etFgProjectCheckApplyProjectno = Utils.findRequiredViewAsType(source, R.id.et_fg_project_check_apply_projectno, "field 'etFgProjectCheckApplyProjectno'", EditText.class);
    target.tvFgProjectCheckApplyProjectname = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_check_apply_projectname, "field 'tvFgProjectCheckApplyProjectname'", TextView.class);
    target.tvFgProjectCheckApplyProjecttype = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_check_apply_projecttype, "field 'tvFgProjectCheckApplyProjecttype'", TextView.class);
    // The description names both the field and the method, so the exception for a missing id
    // mentions both.
    view = Utils.findRequiredView(source, R.id.ll_fg_project_check_apply_projecttype, "field 'llFgProjectCheckApplyProjecttype' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.llFgProjectCheckApplyProjecttype = Utils.castView(view, R.id.ll_fg_project_check_apply_projecttype, "field 'llFgProjectCheckApplyProjecttype'", LinearLayout.class);
    llProjectTypeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset has run, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views call this same method and pass themselves as v, so the fragment
        // must tell them apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the project-type row: typed field, kept reference, forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_fg_project_check_apply_chenglanbumen, "field 'tvFgProjectCheckApplyChenglanbumen' and method 'onViewClicked'");
    target.tvFgProjectCheckApplyChenglanbumen = Utils.castView(view, R.id.tv_fg_project_check_apply_chenglanbumen, "field 'tvFgProjectCheckApplyChenglanbumen'", TextView.class);
    chenglanbumenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_check_apply_zhixingbumen, "field 'tvFgProjectCheckApplyZhixingbumen' and method 'onViewClicked'");
    target.tvFgProjectCheckApplyZhixingbumen = Utils.castView(view, R.id.tv_fg_project_check_apply_zhixingbumen, "field 'tvFgProjectCheckApplyZhixingbumen'", TextView.class);
    zhixingbumenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_check_apply_leader, "field 'tvFgProjectCheckApplyLeader' and method 'onViewClicked'");
    target.tvFgProjectCheckApplyLeader = Utils.castView(view, R.id.tv_fg_project_check_apply_leader, "field 'tvFgProjectCheckApplyLeader'", TextView.class);
    leaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_check_apply_shangwufuze, "field 'tvFgProjectCheckApplyShangwufuze' and method 'onViewClicked'");
    target.tvFgProjectCheckApplyShangwufuze = Utils.castView(view, R.id.tv_fg_project_check_apply_shangwufuze, "field 'tvFgProjectCheckApplyShangwufuze'", TextView.class);
    shangwufuzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with no listener; only the views wired to onViewClicked get a kept reference in this
    // class.
    target.etFgProjectCheckApplyHetongprice = Utils.findRequiredViewAsType(source, R.id.et_fg_project_check_apply_hetongprice, "field 'etFgProjectCheckApplyHetongprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_project_check_apply_pricetype, "field 'tvFgProjectCheckApplyPricetype' and method 'onViewClicked'");
    target.tvFgProjectCheckApplyPricetype = Utils.castView(view, R.id.tv_fg_project_check_apply_pricetype, "field 'tvFgProjectCheckApplyPricetype'", TextView.class);
    pricetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups only fill fields; beyond the nulling in unbind, they need no cleanup.
    target.etFgProjectCheckApplyProjectgaikuang = Utils.findRequiredViewAsType(source, R.id.et_fg_project_check_apply_projectgaikuang, "field 'etFgProjectCheckApplyProjectgaikuang'", TextView.class);
    target.etFgProjectCheckApplyRemark = Utils.findRequiredViewAsType(source, R.id.et_fg_project_check_apply_remark, "field 'etFgProjectCheckApplyRemark'", EditText.class);
    target.etFgProjectCheckApplyYikaifapiao = Utils.findRequiredViewAsType(source, R.id.et_fg_project_check_apply_yikaifapiao, "field 'etFgProjectCheckApplyYikaifapiao'", TextView.class);
    target.etFgProjectCheckApplyYishoumoeney = Utils.findRequiredViewAsType(source, R.id.et_fg_project_check_apply_yishoumoeney, "field 'etFgProjectCheckApplyYishoumoeney'", TextView.class);
    target.etFgProjectCheckApplyProjectpricecount = Utils.findRequiredViewAsType(source, R.id.et_fg_project_check_apply_projectpricecount, "field 'etFgProjectCheckApplyProjectpricecount'", TextView.class);
    target.etFgProjectCheckApplyWeihuanbeiyongjin = Utils.findRequiredViewAsType(source, R.id.et_fg_project_check_apply_weihuanbeiyongjin, "field 'etFgProjectCheckApplyWeihuanbeiyongjin'", TextView.class);
    target.etFgProjectCheckApplyWeikaoqintianshu = Utils.findRequiredViewAsType(source, R.id.et_fg_project_check_apply_weikaoqintianshu, "field 'etFgProjectCheckApplyWeikaoqintianshu'", TextView.class);
    // The shenpiren text view is only stored, while the ll_ view of the same name below is the one
    // that receives clicks.
    target.tvFgProjectCheckApplyShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_check_apply_shenpiren, "field 'tvFgProjectCheckApplyShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_project_check_apply_shenpiren, "field 'llFgProjectCheckApplyShenpiren' and method 'onViewClicked'");
    target.llFgProjectCheckApplyShenpiren = Utils.castView(view, R.id.ll_fg_project_check_apply_shenpiren, "field 'llFgProjectCheckApplyShenpiren'", LinearLayout.class);
    shenpirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same split as for shenpiren: the text view is stored, and the matching ll_ view gets the
    // listener.
    target.tvFgProjectCheckApplyChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_check_apply_chaosongren, "field 'tvFgProjectCheckApplyChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_project_check_apply_chaosongren, "field 'llFgProjectCheckApplyChaosongren' and method 'onViewClicked'");
    target.llFgProjectCheckApplyChaosongren = Utils.castView(view, R.id.ll_fg_project_check_apply_chaosongren, "field 'llFgProjectCheckApplyChaosongren'", LinearLayout.class);
    chaosongrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Submit clicks go to the same onViewClicked as every other clickable view here.
    view = Utils.findRequiredView(source, R.id.bt_fg_project_check_apply_submit, "field 'btFgProjectCheckApplySubmit' and method 'onViewClicked'");
    target.btFgProjectCheckApplySubmit = Utils.castView(view, R.id.bt_fg_project_check_apply_submit, "field 'btFgProjectCheckApplySubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view; after it, only plain fields are looked up.
    view = Utils.findRequiredView(source, R.id.ll_fg_projectcheck_searchproject, "field 'llFgProjectcheckSearchproject' and method 'onViewClicked'");
    target.llFgProjectcheckSearchproject = Utils.castView(view, R.id.ll_fg_projectcheck_searchproject, "field 'llFgProjectcheckSearchproject'", LinearLayout.class);
    searchprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A failed lookup here still throws after all ten listeners above have been attached.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCheckApplyFragment target = this.target;
    // this.target is null only after an earlier unbind, so a repeat call fails here before
    // changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment even if a later step
    // throws.
    this.target = null;

    // Nulls all 25 fields the constructor set, in the same order, so the fragment holds no view
    // from this layout afterwards.
    target.etFgProjectCheckApplyProjectno = null;
    target.tvFgProjectCheckApplyProjectname = null;
    target.tvFgProjectCheckApplyProjecttype = null;
    target.llFgProjectCheckApplyProjecttype = null;
    target.tvFgProjectCheckApplyChenglanbumen = null;
    target.tvFgProjectCheckApplyZhixingbumen = null;
    target.tvFgProjectCheckApplyLeader = null;
    target.tvFgProjectCheckApplyShangwufuze = null;
    target.etFgProjectCheckApplyHetongprice = null;
    target.tvFgProjectCheckApplyPricetype = null;
    target.etFgProjectCheckApplyProjectgaikuang = null;
    target.etFgProjectCheckApplyRemark = null;
    target.etFgProjectCheckApplyYikaifapiao = null;
    target.etFgProjectCheckApplyYishoumoeney = null;
    target.etFgProjectCheckApplyProjectpricecount = null;
    target.etFgProjectCheckApplyWeihuanbeiyongjin = null;
    target.etFgProjectCheckApplyWeikaoqintianshu = null;
    target.tvFgProjectCheckApplyShenpiren = null;
    target.llFgProjectCheckApplyShenpiren = null;
    target.tvFgProjectCheckApplyChaosongren = null;
    target.llFgProjectCheckApplyChaosongren = null;
    target.btFgProjectCheckApplySubmit = null;
    target.llFgProjectcheckSearchproject = null;
    target.textView = null;
    target.lastSizeTv = null;

    // Listeners are removed through the kept references because the fragment's fields were just
    // nulled. Removing a listener also drops that listener's captured reference to the fragment.
    llProjectTypeView.setOnClickListener(null);
    llProjectTypeView = null;
    chenglanbumenView.setOnClickListener(null);
    chenglanbumenView = null;
    zhixingbumenView.setOnClickListener(null);
    zhixingbumenView = null;
    leaderView.setOnClickListener(null);
    leaderView = null;
    shangwufuzeView.setOnClickListener(null);
    shangwufuzeView = null;
    pricetypeView.setOnClickListener(null);
    pricetypeView = null;
    shenpirenView.setOnClickListener(null);
    shenpirenView = null;
    chaosongrenView.setOnClickListener(null);
    chaosongrenView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    // Last of the ten kept views; once it is cleared, the binding holds no view and no fragment.
    searchprojectView.setOnClickListener(null);
    searchprojectView = null;
  }
}
