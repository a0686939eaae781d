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

import com.norridex.yiqi.R;

/**
 * Binds the views of ApplyProgramActivity to its fields and sends the clicks of 18 views to its
 * onViewClicked; unbind undoes both.
 */
public class ApplyProgramActivity_ViewBinding implements Unbinder {
  private ApplyProgramActivity target;

  private View viewLlFgProjectRegisterApplyProjecttype;

  private View viewIvFgProjectRegisterApplyIscheck;

  private View viewIvFgProjectRegisterApplyNocheck;

  private View viewTvFgProjectRegisterApplyChenglanbumen;

  private View viewTvFgProjectRegisterApplyZhixingbumen;

  private View viewTvFgProjectRegisterApplyLeader;

  private View viewTvFgProjectRegisterApplyShangwufuze;

  private View viewTvFgProjectRegisterApplyFabaokehu;

  private View viewTvFgProjectRegisterApplyStarttime;

  private View viewTvFgProjectRegisterApplyEndtime;

  private View viewTvFgProjectRegisterApplyPricetype;

  private View viewLlFgProjectRegisterApplyCanyuren;

  private View viewLlFgProjectRegisterApplyShenpiren;

  private View viewLlFgProjectRegisterApplyChaosongren;

  private View viewBtFgProjectRegisterApplySubmit;

  private View viewTvFgProjectRegisterApplyGuishugongsi;

  private View viewProgramStageTv;

  private View viewShouldReceiverLeaverTv;

  @UiThread
  public ApplyProgramActivity_ViewBinding(ApplyProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyProgramActivity_ViewBinding(final ApplyProgramActivity target, View source) {
    this.target = target;

    View view;
    target.tvFgProjectRegisterApplyApplyno = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_applyno, "field 'tvFgProjectRegisterApplyApplyno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_guishugongsi, "field 'tvFgProjectRegisterApplyGuishugongsi' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyGuishugongsi = Utils.castView(view, R.id.tv_fg_project_register_apply_guishugongsi, "field 'tvFgProjectRegisterApplyGuishugongsi'", TextView.class);
    viewTvFgProjectRegisterApplyGuishugongsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFgProjectRegisterApplyProjectname = Utils.findRequiredViewAsType(source, R.id.et_fg_project_register_apply_projectname, "field 'etFgProjectRegisterApplyProjectname'", EditText.class);
    target.tvFgProjectRegisterApplyProjecttype = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_projecttype, "field 'tvFgProjectRegisterApplyProjecttype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_project_register_apply_ischeck, "field 'ivFgProjectRegisterApplyIscheck' and method 'onViewClicked'");
    target.ivFgProjectRegisterApplyIscheck = Utils.castView(view, R.id.iv_fg_project_register_apply_ischeck, "field 'ivFgProjectRegisterApplyIscheck'", ImageView.class);
    viewIvFgProjectRegisterApplyIscheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_project_register_apply_nocheck, "field 'ivFgProjectRegisterApplyNocheck' and method 'onViewClicked'");
    target.ivFgProjectRegisterApplyNocheck = Utils.castView(view, R.id.iv_fg_project_register_apply_nocheck, "field 'ivFgProjectRegisterApplyNocheck'", ImageView.class);
    viewIvFgProjectRegisterApplyNocheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_chenglanbumen, "field 'tvFgProjectRegisterApplyChenglanbumen' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyChenglanbumen = Utils.castView(view, R.id.tv_fg_project_register_apply_chenglanbumen, "field 'tvFgProjectRegisterApplyChenglanbumen'", TextView.class);
    viewTvFgProjectRegisterApplyChenglanbumen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_zhixingbumen, "field 'tvFgProjectRegisterApplyZhixingbumen' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyZhixingbumen = Utils.castView(view, R.id.tv_fg_project_register_apply_zhixingbumen, "field 'tvFgProjectRegisterApplyZhixingbumen'", TextView.class);
    viewTvFgProjectRegisterApplyZhixingbumen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_leader, "field 'tvFgProjectRegisterApplyLeader' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyLeader = Utils.castView(view, R.id.tv_fg_project_register_apply_leader, "field 'tvFgProjectRegisterApplyLeader'", TextView.class);
    viewTvFgProjectRegisterApplyLeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_shangwufuze, "field 'tvFgProjectRegisterApplyShangwufuze' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyShangwufuze = Utils.castView(view, R.id.tv_fg_project_register_apply_shangwufuze, "field 'tvFgProjectRegisterApplyShangwufuze'", TextView.class);
    viewTvFgProjectRegisterApplyShangwufuze = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_starttime, "field 'tvFgProjectRegisterApplyStarttime' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyStarttime = Utils.castView(view, R.id.tv_fg_project_register_apply_starttime, "field 'tvFgProjectRegisterApplyStarttime'", TextView.class);
    viewTvFgProjectRegisterApplyStarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_endtime, "field 'tvFgProjectRegisterApplyEndtime' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyEndtime = Utils.castView(view, R.id.tv_fg_project_register_apply_endtime, "field 'tvFgProjectRegisterApplyEndtime'", TextView.class);
    viewTvFgProjectRegisterApplyEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFgProjectRegisterApplyHetongprice = Utils.findRequiredViewAsType(source, R.id.et_fg_project_register_apply_hetongprice, "field 'etFgProjectRegisterApplyHetongprice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_pricetype, "field 'tvFgProjectRegisterApplyPricetype' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyPricetype = Utils.castView(view, R.id.tv_fg_project_register_apply_pricetype, "field 'tvFgProjectRegisterApplyPricetype'", TextView.class);
    viewTvFgProjectRegisterApplyPricetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFgProjectRegisterApplyXiangmugaikuang = Utils.findRequiredViewAsType(source, R.id.et_fg_project_register_apply_xiangmugaikuang, "field 'etFgProjectRegisterApplyXiangmugaikuang'", EditText.class);
    target.tvFgProjectRegisterApplyShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_shenpiren, "field 'tvFgProjectRegisterApplyShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_project_register_apply_shenpiren, "field 'llFgProjectRegisterApplyShenpiren' and method 'onViewClicked'");
    target.llFgProjectRegisterApplyShenpiren = Utils.castView(view, R.id.ll_fg_project_register_apply_shenpiren, "field 'llFgProjectRegisterApplyShenpiren'", LinearLayout.class);
    viewLlFgProjectRegisterApplyShenpiren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFgProjectRegisterApplyChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_chaosongren, "field 'tvFgProjectRegisterApplyChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_project_register_apply_chaosongren, "field 'llFgProjectRegisterApplyChaosongren' and method 'onViewClicked'");
    target.llFgProjectRegisterApplyChaosongren = Utils.castView(view, R.id.ll_fg_project_register_apply_chaosongren, "field 'llFgProjectRegisterApplyChaosongren'", LinearLayout.class);
    viewLlFgProjectRegisterApplyChaosongren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFgProjectRegisterApplyCanyuren = Utils.findRequiredViewAsType(source, R.id.tv_fg_project_register_apply_canyuren, "field 'tvFgProjectRegisterApplyCanyuren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_project_register_apply_canyuren, "field 'llFgProjectRegisterApplyCanyuren' and method 'onViewClicked'");
    target.llFgProjectRegisterApplyCanyuren = Utils.castView(view, R.id.ll_fg_project_register_apply_canyuren, "field 'llFgProjectRegisterApplyCanyuren'", LinearLayout.class);
    viewLlFgProjectRegisterApplyCanyuren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_project_register_apply_fabaokehu, "field 'tvFgProjectRegisterApplyFabaokehu' and method 'onViewClicked'");
    target.tvFgProjectRegisterApplyFabaokehu = Utils.castView(view, R.id.tv_fg_project_register_apply_fabaokehu, "field 'tvFgProjectRegisterApplyFabaokehu'", TextView.class);
    viewTvFgProjectRegisterApplyFabaokehu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fg_project_register_apply_submit, "field 'btFgProjectRegisterApplySubmit' and method 'onViewClicked'");
    target.btFgProjectRegisterApplySubmit = Utils.castView(view, R.id.bt_fg_project_register_apply_submit, "field 'btFgProjectRegisterApplySubmit'", Button.class);
    viewBtFgProjectRegisterApplySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_project_register_apply_projecttype, "field 'llFgProjectRegisterApplyProjecttype' and method 'onViewClicked'");
    target.llFgProjectRegisterApplyProjecttype = Utils.castView(view, R.id.ll_fg_project_register_apply_projecttype, "field 'llFgProjectRegisterApplyProjecttype'", LinearLayout.class);
    viewLlFgProjectRegisterApplyProjecttype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.program_stage_tv, "field 'programStageTv' and method 'onViewClicked'");
    target.programStageTv = Utils.castView(view, R.id.program_stage_tv, "field 'programStageTv'", TextView.class);
    viewProgramStageTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.should_receiver_leaver_tv, "field 'shouldReceiverLeaverTv' and method 'onViewClicked'");
    target.shouldReceiverLeaverTv = Utils.castView(view, R.id.should_receiver_leaver_tv, "field 'shouldReceiverLeaverTv'", TextView.class);
    viewShouldReceiverLeaverTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.mainPersonEt = Utils.findRequiredViewAsType(source, R.id.main_person_et, "field 'mainPersonEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyProgramActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFgProjectRegisterApplyApplyno = null;
    target.tvFgProjectRegisterApplyGuishugongsi = null;
    target.etFgProjectRegisterApplyProjectname = null;
    target.tvFgProjectRegisterApplyProjecttype = null;
    target.ivFgProjectRegisterApplyIscheck = null;
    target.ivFgProjectRegisterApplyNocheck = null;
    target.tvFgProjectRegisterApplyChenglanbumen = null;
    target.tvFgProjectRegisterApplyZhixingbumen = null;
    target.tvFgProjectRegisterApplyLeader = null;
    target.tvFgProjectRegisterApplyShangwufuze = null;
    target.tvFgProjectRegisterApplyStarttime = null;
    target.tvFgProjectRegisterApplyEndtime = null;
    target.etFgProjectRegisterApplyHetongprice = null;
    target.tvFgProjectRegisterApplyPricetype = null;
    target.etFgProjectRegisterApplyXiangmugaikuang = null;
    target.tvFgProjectRegisterApplyShenpiren = null;
    target.llFgProjectRegisterApplyShenpiren = null;
    target.tvFgProjectRegisterApplyChaosongren = null;
    target.llFgProjectRegisterApplyChaosongren = null;
    target.tvFgProjectRegisterApplyCanyuren = null;
    target.llFgProjectRegisterApplyCanyuren = null;
    target.tvFgProjectRegisterApplyFabaokehu = null;
    target.btFgProjectRegisterApplySubmit = null;
    target.llFgProjectRegisterApplyProjecttype = null;
    target.lastSizeTv = null;
    target.programStageTv = null;
    target.shouldReceiverLeaverTv = null;
    target.textView = null;
    target.mainPersonEt = null;

    viewLlFgProjectRegisterApplyProjecttype.setOnClickListener(null);
    viewLlFgProjectRegisterApplyProjecttype = null;
    viewIvFgProjectRegisterApplyIscheck.setOnClickListener(null);
    viewIvFgProjectRegisterApplyIscheck = null;
    viewIvFgProjectRegisterApplyNocheck.setOnClickListener(null);
    viewIvFgProjectRegisterApplyNocheck = null;
    viewTvFgProjectRegisterApplyChenglanbumen.setOnClickListener(null);
    viewTvFgProjectRegisterApplyChenglanbumen = null;
    viewTvFgProjectRegisterApplyZhixingbumen.setOnClickListener(null);
    viewTvFgProjectRegisterApplyZhixingbumen = null;
    viewTvFgProjectRegisterApplyLeader.setOnClickListener(null);
    viewTvFgProjectRegisterApplyLeader = null;
    viewTvFgProjectRegisterApplyShangwufuze.setOnClickListener(null);
    viewTvFgProjectRegisterApplyShangwufuze = null;
    viewTvFgProjectRegisterApplyFabaokehu.setOnClickListener(null);
    viewTvFgProjectRegisterApplyFabaokehu = null;
    viewTvFgProjectRegisterApplyStarttime.setOnClickListener(null);
    viewTvFgProjectRegisterApplyStarttime = null;
    viewTvFgProjectRegisterApplyEndtime.setOnClickListener(null);
    viewTvFgProjectRegisterApplyEndtime = null;
    viewTvFgProjectRegisterApplyPricetype.setOnClickListener(null);
    viewTvFgProjectRegisterApplyPricetype = null;
    viewLlFgProjectRegisterApplyCanyuren.setOnClickListener(null);
    viewLlFgProjectRegisterApplyCanyuren = null;
    viewLlFgProjectRegisterApplyShenpiren.setOnClickListener(null);
    viewLlFgProjectRegisterApplyShenpiren = null;
    viewLlFgProjectRegisterApplyChaosongren.setOnClickListener(null);
    viewLlFgProjectRegisterApplyChaosongren = null;
    viewBtFgProjectRegisterApplySubmit.setOnClickListener(null);
    viewBtFgProjectRegisterApplySubmit = null;
    viewTvFgProjectRegisterApplyGuishugongsi.setOnClickListener(null);
    viewTvFgProjectRegisterApplyGuishugongsi = null;
    viewProgramStageTv.setOnClickListener(null);
    viewProgramStageTv = null;
    viewShouldReceiverLeaverTv.setOnClickListener(null);
    viewShouldReceiverLeaverTv = null;
  }
}
