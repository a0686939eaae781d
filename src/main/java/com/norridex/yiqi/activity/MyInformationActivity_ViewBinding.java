/*
 * Binds MyInformationActivity's view fields to views found under a root view, routes clicks on ten
 * of them to the activity's onViewClicked handlers, and reverses both in unbind. The constructor
 * looks up each id, casts the view to the field's widget type and writes it straight into the
 * activity. Each clickable view is also kept in one of the view fields so that unbind can later
 * detach its listener. Binding must run after the activity's content view exists, and unbind may
 * run only once.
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

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyInformationActivity target;

  /**
   * Each view field holds one view that received a click listener, so unbind can clear that
   * listener. Views bound without a listener are not kept in these fields.
   */
  private View view2131297166;

  private View view2131297216;

  private View view2131296536;

  private View view2131297136;

  private View view2131297214;

  private View view2131297215;

  private View view2131297217;

  private View view2131297213;

  private View view2131297962;

  private View view2131298291;

  @UiThread
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first looked up untyped because the same view is needed both for the
    // cast field and for the listener. If the id is absent from source, findRequiredView throws
    // IllegalStateException with this description in its message.
    view = Utils.findRequiredView(source, R.id.ll_myinformation_choosecompany, "field 'llMyinformationChoosecompany' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so the class given here must match
    // the layout's actual widget.
    target.llMyinformationChoosecompany = Utils.castView(view, R.id.ll_myinformation_choosecompany, "field 'llMyinformationChoosecompany'", LinearLayout.class);
    view2131297166 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main looper has
    // re-enabled clicks after the previous one, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this view calls the no-argument onViewClicked overload, so its handler is not told
        // which view was tapped.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.tvMyinformationName = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_name, "field 'tvMyinformationName'", TextView.class);
    target.tvMyinformationTel = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_tel, "field 'tvMyinformationTel'", TextView.class);
    target.tvMyinformationNo = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_no, "field 'tvMyinformationNo'", TextView.class);
    target.tvMyinformationSex = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_sex, "field 'tvMyinformationSex'", TextView.class);
    target.tvMyinformationBirthday = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_birthday, "field 'tvMyinformationBirthday'", TextView.class);
    target.ivMyinformationCompanyimg = Utils.findRequiredViewAsType(source, R.id.iv_myinformation_companyimg, "field 'ivMyinformationCompanyimg'", ImageView.class);
    target.tvMyinformationCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_companyname, "field 'tvMyinformationCompanyname'", TextView.class);
    target.ivMyinformationImg = Utils.findRequiredViewAsType(source, R.id.iv_myinformation_img, "field 'ivMyinformationImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_phone, "field 'llUserPhone' and method 'onViewClicked'");
    target.llUserPhone = Utils.castView(view, R.id.ll_user_phone, "field 'llUserPhone'", LinearLayout.class);
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener and the eight below pass the tapped view to the same onViewClicked(View)
        // method, which has to tell them apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.llUesrInfo = Utils.findRequiredViewAsType(source, R.id.ll_uesr_info, "field 'llUesrInfo'", LinearLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.company_belong_ll, "field 'companyBelongLl' and method 'onViewClicked'");
    target.companyBelongLl = Utils.castView(view, R.id.company_belong_ll, "field 'companyBelongLl'", LinearLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHeaderBack is bound as a LinearLayout and tvHeaderRight as a RelativeLayout despite their
    // prefixes. Changing either element's type in the layout makes binding throw at runtime.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_head_image, "field 'llHeadImage' and method 'onViewClicked'");
    target.llHeadImage = Utils.castView(view, R.id.ll_head_image, "field 'llHeadImage'", LinearLayout.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_name, "field 'llUserName' and method 'onViewClicked'");
    target.llUserName = Utils.castView(view, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_number, "field 'llUserNumber' and method 'onViewClicked'");
    target.llUserNumber = Utils.castView(view, R.id.ll_user_number, "field 'llUserNumber'", LinearLayout.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_sex, "field 'llUserSex' and method 'onViewClicked'");
    target.llUserSex = Utils.castView(view, R.id.ll_user_sex, "field 'llUserSex'", LinearLayout.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_birthday, "field 'llUserBirthday' and method 'onViewClicked'");
    target.llUserBirthday = Utils.castView(view, R.id.ll_user_birthday, "field 'llUserBirthday'", LinearLayout.class);
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_depart_job, "field 'tvDepartJob' and method 'onViewClicked'");
    // tvDepartJob and tvMineJob are TextViews that take clicks themselves, while their llDepartJob
    // and llMineJob rows are bound without listeners.
    target.tvDepartJob = Utils.castView(view, R.id.tv_depart_job, "field 'tvDepartJob'", TextView.class);
    view2131297962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDepartJob = Utils.findRequiredViewAsType(source, R.id.ll_depart_job, "field 'llDepartJob'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_job, "field 'tvMineJob' and method 'onViewClicked'");
    target.tvMineJob = Utils.castView(view, R.id.tv_mine_job, "field 'tvMineJob'", TextView.class);
    view2131298291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMineJob = Utils.findRequiredViewAsType(source, R.id.ll_mine_job, "field 'llMineJob'", LinearLayout.class);
    target.companyLogoIv = Utils.findRequiredViewAsType(source, R.id.company_logo_iv, "field 'companyLogoIv'", ImageView.class);
    target.mainTv = Utils.findRequiredViewAsType(source, R.id.main_tv, "field 'mainTv'", TextView.class);
    target.companyLogoIv1 = Utils.findRequiredViewAsType(source, R.id.company_logo_iv1, "field 'companyLogoIv1'", ImageView.class);
    target.mainTv1 = Utils.findRequiredViewAsType(source, R.id.main_tv1, "field 'mainTv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer references the activity.
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views.
    target.llMyinformationChoosecompany = null;
    target.tvMyinformationName = null;
    target.tvMyinformationTel = null;
    target.tvMyinformationNo = null;
    target.tvMyinformationSex = null;
    target.tvMyinformationBirthday = null;
    target.ivMyinformationCompanyimg = null;
    target.tvMyinformationCompanyname = null;
    target.ivMyinformationImg = null;
    target.llUserPhone = null;
    target.llUesrInfo = null;
    target.ivUserHead = null;
    target.companyBelongLl = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.llHeadImage = null;
    target.llUserName = null;
    target.llUserNumber = null;
    target.llUserSex = null;
    target.llUserBirthday = null;
    target.tvDepartJob = null;
    target.llDepartJob = null;
    target.tvMineJob = null;
    target.llMineJob = null;
    target.companyLogoIv = null;
    target.mainTv = null;
    target.companyLogoIv1 = null;
    target.mainTv1 = null;

    // The anonymous listeners capture the activity, so each one is removed from its view before
    // the view reference is dropped. All ten fields are non-null here because the constructor
    // either sets them all or throws.
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131297962.setOnClickListener(null);
    view2131297962 = null;
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
  }
}
