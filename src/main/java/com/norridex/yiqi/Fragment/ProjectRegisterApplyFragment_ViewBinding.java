/*
 * Connects the views of a project registration form inside a layout to the fields of a
 * ProjectRegisterApplyFragment, and sends clicks on sixteen of those views to the fragment's
 * single onViewClicked method. The constructor looks up each view by its resource id, checks its
 * type, and stores it in the fragment. For each clickable view it also keeps a reference in a
 * private field of its own. unbind undoes both steps in order: it nulls the twenty-five fragment
 * fields, then removes each stored click listener. It can run only once per binding.
 */
package com.norridex.yiqi.Fragment;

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

import com.norridex.yiqi.R;

/**
 * Holds the target and the clickable views between construction and unbind, so one binding object
 * must pair with one inflated view tree.
 */
public class ProjectRegisterApplyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect, and reject, a second
   * call.
   */
  private ProjectRegisterApplyFragment target;

  /**
   * Each of the sixteen view fields keeps a clickable view only so that unbind can detach its
   * listener after the fragment's own field for that view has been nulled.
   */
  private View view15c8;

  private View view1455;

  private View view1715;

  private View view1714;

  private View view1334;

  private View view140b;

  private View view1404;

  private View view1452;

  private View view14d8;

  private View view14d9;

  private View view15d3;

  private View view136f;

  private View view13fc;

  private View view141f;

  private View view1460;

  private View view90b3;

  /**
   * Must run on the main thread, because it reads the view hierarchy and attaches listeners to it;
   * source is the root to search, usually the fragment's inflated layout.
   */
  @UiThread
  public ProjectRegisterApplyFragment_ViewBinding(final ProjectRegisterApplyFragment target,
      View source) {
    this.target = target;

    View view;
    // Views that only show or take text get a plain typed lookup with no listener. If the id is
    // absent, or the view is not a TextView, the lookup throws at once and names the field in its
    // message.
    target.tvFgProjectRegisterApplyApplyno = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_applyno, "field 'tvFgProjectRegisterApplyApplyno'", TextView.class);
    // The untyped lookup comes first because the same View is needed twice: once cast into the
    // fragment field and once to carry the click listener. The description names both the field
    // and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_guishugongsi, "field 'tvFgProjectRegisterApplyGuishugongsi' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyGuishugongsi = Utils.castView(view, R.id.tv_fg_project_register_apply_guishugongsi, "field 'tvFgProjectRegisterApplyGuishugongsi'", TextView.class);
    // The reference is kept here in addition to the fragment field, since unbind clears the
    // fragment fields before it detaches listeners.
    view15c8 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled on the main thread. This keeps a rapid double tap from opening a picker or
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler, so onViewClicked must tell the views apart
        // by the id of p0. A new clickable view needs a matching case there, or its clicks are
        // silently ignored.
        target.onViewClicked(p0);
      }
    });
    // A text input with no listener; the fragment reads its contents itself.
    target.etFgProjectRegisterApplyProjectname = Utils.findRequiredViewAsType(source, R.id.et_fg_project_register_apply_projectname, "field 'etFgProjectRegisterApplyProjectname'", EditText.class);
    target.tvFgProjectRegisterApplyProjecttype = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_projecttype, "field 'tvFgProjectRegisterApplyProjecttype'", TextView.class);
    // The row layout, not the TextView inside it from the previous line, receives the click. A tap
    // anywhere on the row therefore reaches the handler, while the text field is kept only for
    // display.
    view = Utils.findRequiredView(source, R.id.ll_fg_project_register_apply_projecttype, "field 'llFgProjectRegisterApplyProjecttype' and method 'onViewClicked'");
    target.llFgProjectRegisterApplyProjecttype = Utils.castView(view, R.id.ll_fg_project_register_apply_projecttype, "field 'llFgProjectRegisterApplyProjecttype'", LinearLayout.class);
    view1455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the two image views gets its own listener, and both go to the same handler. Any
    // switching between the two is left to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_fg_project_register_apply_ischeck, "field 'ivFgProjectRegisterApplyIscheck' and method 'onViewClicked'");
    target.ivFgProjectRegisterApplyIscheck = Utils.castView(view, R.id.iv_fg_project_register_apply_ischeck, "field 'ivFgProjectRegisterApplyIscheck'", ImageView.class);
    view1715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_project_register_apply_nocheck, "field 'ivFgProjectRegisterApplyNocheck' and method 'onViewClicked'");
    target.ivFgProjectRegisterApplyNocheck = Utils.castView(view, R.id.iv_fg_project_register_apply_nocheck, "field 'ivFgProjectRegisterApplyNocheck'", ImageView.class);
    view1714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through the end-time view, each text view acts as its own click target rather than
    // sitting inside a clickable row.
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_chenglanbumen, "field 'tvFgProjectRegisterApplyChenglanbumen' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyChenglanbumen = Utils.castView(view, R.id.tv_fg_project_register_apply_chenglanbumen, "field 'tvFgProjectRegisterApplyChenglanbumen'", TextView.class);
    view1334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_zhixingbumen, "field 'tvFgProjectRegisterApplyZhixingbumen' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyZhixingbumen = Utils.castView(view, R.id.tv_fg_project_register_apply_zhixingbumen, "field 'tvFgProjectRegisterApplyZhixingbumen'", TextView.class);
    view140b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_leader, "field 'tvFgProjectRegisterApplyLeader' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyLeader = Utils.castView(view, R.id.tv_fg_project_register_apply_leader, "field 'tvFgProjectRegisterApplyLeader'", TextView.class);
    view1404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_shangwufuze, "field 'tvFgProjectRegisterApplyShangwufuze' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyShangwufuze = Utils.castView(view, R.id.tv_fg_project_register_apply_shangwufuze, "field 'tvFgProjectRegisterApplyShangwufuze'", TextView.class);
    view1452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_fabaokehu, "field 'tvFgProjectRegisterApplyFabaokehu' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyFabaokehu = Utils.castView(view, R.id.tv_fg_project_register_apply_fabaokehu, "field 'tvFgProjectRegisterApplyFabaokehu'", TextView.class);
    view14d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_starttime, "field 'tvFgProjectRegisterApplyStarttime' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyStarttime = Utils.castView(view, R.id.tv_fg_project_register_apply_starttime, "field 'tvFgProjectRegisterApplyStarttime'", TextView.class);
    view14d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_endtime, "field 'tvFgProjectRegisterApplyEndtime' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyEndtime = Utils.castView(view, R.id.tv_fg_project_register_apply_endtime, "field 'tvFgProjectRegisterApplyEndtime'", TextView.class);
    view15d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another input field with no listener, placed between the clickable time and price views.
    target.etFgProjectRegisterApplyHetongprice = Utils.findRequiredViewAsType(source, R.id.et_fg_project_register_apply_hetongprice, "field 'etFgProjectRegisterApplyHetongprice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_pricetype, "field 'tvFgProjectRegisterApplyPricetype' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyPricetype = Utils.castView(view, R.id.tv_fg_project_register_apply_pricetype, "field 'tvFgProjectRegisterApplyPricetype'", TextView.class);
    view136f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFgProjectRegisterApplyCanyuren = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_canyuren, "field 'tvFgProjectRegisterApplyCanyuren'", TextView.class);
    // Same row pattern as the project type: the displayed value sits in a plain TextView, and the
    // wrapping LinearLayout takes the click.
    view = Utils.findRequiredView(source, R.id.ll_fg_project_register_apply_canyuren, "field 'llFgProjectRegisterApplyCanyuren' and method 'onViewClicked'");
    target.llFgProjectRegisterApplyCanyuren = Utils.castView(view, R.id.ll_fg_project_register_apply_canyuren, "field 'llFgProjectRegisterApplyCanyuren'", LinearLayout.class);
    view13fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFgProjectRegisterApplyXiangmugaikuang = Utils.findRequiredViewAsType(source, R.id.et_fg_project_register_apply_xiangmugaikuang, "field 'etFgProjectRegisterApplyXiangmugaikuang'", EditText.class);
    target.tvFgProjectRegisterApplyShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_shenpiren, "field 'tvFgProjectRegisterApplyShenpiren'", TextView.class);
    // Again the row, not the text view just above it, receives the click.
    view = Utils.findRequiredView(source, R.id.ll_fg_project_register_apply_shenpiren, "field 'llFgProjectRegisterApplyShenpiren' and method 'onViewClicked'");
    target.llFgProjectRegisterApplyShenpiren = Utils.castView(view, R.id.ll_fg_project_register_apply_shenpiren, "field 'llFgProjectRegisterApplyShenpiren'", LinearLayout.class);
    view141f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFgProjectRegisterApplyChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_chaosongren, "field 'tvFgProjectRegisterApplyChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_project_register_apply_chaosongren, "field 'llFgProjectRegisterApplyChaosongren' and method 'onViewClicked'");
    target.llFgProjectRegisterApplyChaosongren = Utils.castView(view, R.id.ll_fg_project_register_apply_chaosongren, "field 'llFgProjectRegisterApplyChaosongren'", LinearLayout.class);
    view1460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button also goes through onViewClicked with no handler of its own. Debouncing
    // matters most here, since a duplicate tap could send the form twice.
    view = Utils.findRequiredView(source, R.id.bt_fg_project_register_apply_submit, "field 'btFgProjectRegisterApplySubmit' and method 'onViewClicked'");
    target.btFgProjectRegisterApplySubmit = Utils.castView(view, R.id.bt_fg_project_register_apply_submit, "field 'btFgProjectRegisterApplySubmit'", Button.class);
    view90b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup is a plain EditText with no listener, so it has no entry among the stored
    // clickable views.
    target.mainPersonEt = Utils.findRequiredViewAsType(source, R.id.main_person_et, "field 'mainPersonEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method can still reach
    // the fragment.
    ProjectRegisterApplyFragment target = this.target;
    // A second call finds null here and throws instead of failing later with a
    // NullPointerException on the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer references the fragment even if a later step throws.
    this.target = null;

    // Nulls every view field the constructor set, all twenty-five of them, so the fragment does
    // not keep the old view tree alive after its view is destroyed. A new bound field needs a
    // matching line here.
    target.tvFgProjectRegisterApplyApplyno = null;
    target.tvFgProjectRegisterApplyGuishugongsi = null;
    target.etFgProjectRegisterApplyProjectname = null;
    target.tvFgProjectRegisterApplyProjecttype = null;
    target.llFgProjectRegisterApplyProjecttype = null;
    target.ivFgProjectRegisterApplyIscheck = null;
    target.ivFgProjectRegisterApplyNocheck = null;
    target.tvFgProjectRegisterApplyChenglanbumen = null;
    target.tvFgProjectRegisterApplyZhixingbumen = null;
    target.tvFgProjectRegisterApplyLeader = null;
    target.tvFgProjectRegisterApplyShangwufuze = null;
    target.tvFgProjectRegisterApplyFabaokehu = null;
    target.tvFgProjectRegisterApplyStarttime = null;
    target.tvFgProjectRegisterApplyEndtime = null;
    target.etFgProjectRegisterApplyHetongprice = null;
    target.tvFgProjectRegisterApplyPricetype = null;
    target.tvFgProjectRegisterApplyCanyuren = null;
    target.llFgProjectRegisterApplyCanyuren = null;
    target.etFgProjectRegisterApplyXiangmugaikuang = null;
    target.tvFgProjectRegisterApplyShenpiren = null;
    target.llFgProjectRegisterApplyShenpiren = null;
    target.tvFgProjectRegisterApplyChaosongren = null;
    target.llFgProjectRegisterApplyChaosongren = null;
    target.btFgProjectRegisterApplySubmit = null;
    target.mainPersonEt = null;

    // Each listener holds the captured target, so a view that outlived this call would otherwise
    // keep the fragment reachable. The listener is removed before the stored reference is dropped,
    // and all sixteen views follow this pattern.
    view15c8.setOnClickListener(null);
    view15c8 = null;
    view1455.setOnClickListener(null);
    view1455 = null;
    view1715.setOnClickListener(null);
    view1715 = null;
    view1714.setOnClickListener(null);
    view1714 = null;
    view1334.setOnClickListener(null);
    view1334 = null;
    view140b.setOnClickListener(null);
    view140b = null;
    view1404.setOnClickListener(null);
    view1404 = null;
    view1452.setOnClickListener(null);
    view1452 = null;
    view14d8.setOnClickListener(null);
    view14d8 = null;
    view14d9.setOnClickListener(null);
    view14d9 = null;
    view15d3.setOnClickListener(null);
    view15d3 = null;
    view136f.setOnClickListener(null);
    view136f = null;
    view13fc.setOnClickListener(null);
    view13fc = null;
    view141f.setOnClickListener(null);
    view141f = null;
    view1460.setOnClickListener(null);
    view1460 = null;
    // The submit button is detached last. After this, no view from this binding calls back into
    // the fragment.
    view90b3.setOnClickListener(null);
    view90b3 = null;
  }
}
