/*
 * Binds the FaPiaoApply activity's view fields to the views in its layout and sends clicks on ten
 * of those views to the activity's single onViewClicked method. The constructor looks up each view
 * by its R.id in a root view, checks its type, and stores it in the matching field of the target.
 * Each clickable view is also kept in a private field here so that unbind can later remove its
 * listener. Construct once after the layout exists and call unbind once when the views are no
 * longer needed; a second unbind throws.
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

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

/**
 * One instance serves one target activity, and unbind is the single point where every field
 * reference and click listener set up by the constructor is dropped again.
 */
public class FaPiaoApply_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private FaPiaoApply target;

  /**
   * This and the following view fields hold the clickable views so unbind can reach them again;
   * each is non-null from the end of the constructor until unbind clears it.
   */
  private View view2131297104;

  private View view2131297105;

  private View view2131296432;

  private View view2131297109;

  private View view2131297103;

  private View view2131297107;

  private View view2131297108;

  private View view2131296520;

  private View view2131296517;

  private View view2131296972;

  @UiThread
  public FaPiaoApply_ViewBinding(FaPiaoApply target) {
    // Uses the window's decor view as the search root, so every listed id is looked up across the
    // whole window and the activity's layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaPiaoApply_ViewBinding(final FaPiaoApply target, View source) {
    // Stored first so unbind can later reach the same activity's fields.
    this.target = target;

    // Scratch variable reused for each clickable view between lookup and listener setup.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, and the
    // quoted text names the field in that error, so a layout change surfaces here at bind time
    // rather than later as a null field.
    target.etFapiaoapplyProjectNo = Utils.findRequiredViewAsType(source, R.id.et_fapiaoapply_projectNo, "field 'etFapiaoapplyProjectNo'", EditText.class);
    target.tvFapiaoapplyProjectName = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_projectName, "field 'tvFapiaoapplyProjectName'", TextView.class);
    target.tvFapiaoapplyFabaodanwei = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_fabaodanwei, "field 'tvFapiaoapplyFabaodanwei'", TextView.class);
    // Clickable views are found and cast in two steps because the same View object must also
    // receive a listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ll_fapiaoapply_fabaodanwei, "field 'llFapiaoapplyFabaodanwei' and method 'onViewClicked'");
    target.llFapiaoapplyFabaodanwei = Utils.castView(view, R.id.ll_fapiaoapply_fabaodanwei, "field 'llFapiaoapplyFabaodanwei'", LinearLayout.class);
    // Kept so unbind can clear this listener; dropping this assignment would leave the listener
    // attached after unbind.
    view2131297104 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has re-enabled clicking after the previous one, so a fast double tap on any of these views
    // reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, so onViewClicked must tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvFapiaoapplyHetongprice = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_hetongprice, "field 'tvFapiaoapplyHetongprice'", TextView.class);
    target.etFapiaoapplyShenqingjine = Utils.findRequiredViewAsType(source, R.id.et_fapiaoapply_shenqingjine, "field 'etFapiaoapplyShenqingjine'", EditText.class);
    target.tvFapiaoapplyFapiaotype = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_fapiaotype, "field 'tvFapiaoapplyFapiaotype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fapiaoapply_fapiaotype, "field 'llFapiaoapplyFapiaotype' and method 'onViewClicked'");
    target.llFapiaoapplyFapiaotype = Utils.castView(view, R.id.ll_fapiaoapply_fapiaotype, "field 'llFapiaoapplyFapiaotype'", LinearLayout.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGuakaoChecked = Utils.findRequiredViewAsType(source, R.id.iv_guakao_checked, "field 'ivGuakaoChecked'", ImageView.class);
    target.ivGuakaoUnchecked = Utils.findRequiredViewAsType(source, R.id.iv_guakao_unchecked, "field 'ivGuakaoUnchecked'", ImageView.class);
    target.etFapiaoapplyGuakaofandian = Utils.findRequiredViewAsType(source, R.id.et_fapiaoapply_guakaofandian, "field 'etFapiaoapplyGuakaofandian'", EditText.class);
    target.etFapiaoapplyZhuanpiaodetails = Utils.findRequiredViewAsType(source, R.id.et_fapiaoapply_zhuanpiaodetails, "field 'etFapiaoapplyZhuanpiaodetails'", EditText.class);
    target.etFapiaoapplyAddress = Utils.findRequiredViewAsType(source, R.id.et_fapiaoapply_address, "field 'etFapiaoapplyAddress'", EditText.class);
    // The submit button goes through the same onViewClicked as the layout rows, with the same
    // debouncing.
    view = Utils.findRequiredView(source, R.id.bt_fapiaoapply_submit, "field 'btFapiaoapplySubmit' and method 'onViewClicked'");
    target.btFapiaoapplySubmit = Utils.castView(view, R.id.bt_fapiaoapply_submit, "field 'btFapiaoapplySubmit'", Button.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFapiaoapplyShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_shenpiren, "field 'tvFapiaoapplyShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fapiaoapply_shenpiren, "field 'llFapiaoapplyShenpiren' and method 'onViewClicked'");
    target.llFapiaoapplyShenpiren = Utils.castView(view, R.id.ll_fapiaoapply_shenpiren, "field 'llFapiaoapplyShenpiren'", LinearLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFapiaoapplyChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_chaosongren, "field 'tvFapiaoapplyChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fapiaoapply_chaosongren, "field 'llFapiaoapplyChaosongren' and method 'onViewClicked'");
    target.llFapiaoapplyChaosongren = Utils.castView(view, R.id.ll_fapiaoapply_chaosongren, "field 'llFapiaoapplyChaosongren'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is bound as a field but gets no listener, so clicks on it are not forwarded
    // to the activity.
    target.llFapiaoapplyGuakaofandian = Utils.findRequiredViewAsType(source, R.id.ll_fapiaoapply_guakaofandian, "field 'llFapiaoapplyGuakaofandian'", LinearLayout.class);
    target.tvFapiaoapplyPinming = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_pinming, "field 'tvFapiaoapplyPinming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fapiaoapply_pinming, "field 'llFapiaoapplyPinming' and method 'onViewClicked'");
    target.llFapiaoapplyPinming = Utils.castView(view, R.id.ll_fapiaoapply_pinming, "field 'llFapiaoapplyPinming'", LinearLayout.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFapiaoapplyYikaifapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_yikaifapiao, "field 'tvFapiaoapplyYikaifapiao'", TextView.class);
    target.tvFapiaoapplyYishoujine = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_yishoujine, "field 'tvFapiaoapplyYishoujine'", TextView.class);
    target.tvFapiaoapplyApply = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoapply_apply, "field 'tvFapiaoapplyApply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fapiaoapply_searchproject, "field 'llFapiaoapplySearchproject' and method 'onViewClicked'");
    target.llFapiaoapplySearchproject = Utils.castView(view, R.id.ll_fapiaoapply_searchproject, "field 'llFapiaoapplySearchproject'", LinearLayout.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast types here, LinearLayout for ivHeaderBack and RelativeLayout for tvHeaderRight,
    // must match the field types declared in FaPiaoApply or the assignment fails; the name
    // prefixes do not decide the type.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.etFapiaoapplyRemark = Utils.findRequiredViewAsType(source, R.id.et_fapiaoapply_remark, "field 'etFapiaoapplyRemark'", EditText.class);
    // The yes and no rows are bound separately and both route to onViewClicked, which decides
    // between them by id.
    view = Utils.findRequiredView(source, R.id.check_yes_ll, "field 'checkYesLl' and method 'onViewClicked'");
    target.checkYesLl = Utils.castView(view, R.id.check_yes_ll, "field 'checkYesLl'", LinearLayout.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_nop_ll, "field 'checkNopLl' and method 'onViewClicked'");
    target.checkNopLl = Utils.castView(view, R.id.check_nop_ll, "field 'checkNopLl'", LinearLayout.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo grid is bound only as a field; its contents are filled elsewhere.
    target.hlvKaipiaoPhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_kaipiao_photeshow, "field 'hlvKaipiaoPhoteshow'", MyGridView.class);
    // The image that starts getting a photo is the last clickable view; it is remembered like the
    // others so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_kaipiao_getphoto, "field 'ivKaipiaoGetphoto' and method 'onViewClicked'");
    target.ivKaipiaoGetphoto = Utils.castView(view, R.id.iv_kaipiao_getphoto, "field 'ivKaipiaoGetphoto'", ImageView.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views are bound without listeners and are only written by the activity.
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    target.lastInfoSizeTv = Utils.findRequiredViewAsType(source, R.id.last_info_size_tv, "field 'lastInfoSizeTv'", TextView.class);
    target.lastAddressSizeTv = Utils.findRequiredViewAsType(source, R.id.last_address_size_tv, "field 'lastAddressSizeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    FaPiaoApply target = this.target;
    // A second unbind, or one after a failed constructor left target null, throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the next call hits the check above.
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind; touching any of these
    // fields afterwards gives a NullPointerException.
    target.etFapiaoapplyProjectNo = null;
    target.tvFapiaoapplyProjectName = null;
    target.tvFapiaoapplyFabaodanwei = null;
    target.llFapiaoapplyFabaodanwei = null;
    target.tvFapiaoapplyHetongprice = null;
    target.etFapiaoapplyShenqingjine = null;
    target.tvFapiaoapplyFapiaotype = null;
    target.llFapiaoapplyFapiaotype = null;
    target.ivGuakaoChecked = null;
    target.ivGuakaoUnchecked = null;
    target.etFapiaoapplyGuakaofandian = null;
    target.etFapiaoapplyZhuanpiaodetails = null;
    target.etFapiaoapplyAddress = null;
    target.btFapiaoapplySubmit = null;
    target.tvFapiaoapplyShenpiren = null;
    target.llFapiaoapplyShenpiren = null;
    target.tvFapiaoapplyChaosongren = null;
    target.llFapiaoapplyChaosongren = null;
    target.llFapiaoapplyGuakaofandian = null;
    target.tvFapiaoapplyPinming = null;
    target.llFapiaoapplyPinming = null;
    target.tvFapiaoapplyYikaifapiao = null;
    target.tvFapiaoapplyYishoujine = null;
    target.tvFapiaoapplyApply = null;
    target.llFapiaoapplySearchproject = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.etFapiaoapplyRemark = null;
    target.checkYesLl = null;
    target.checkNopLl = null;
    target.hlvKaipiaoPhoteshow = null;
    target.ivKaipiaoGetphoto = null;
    target.lastSizeTv = null;
    target.lastInfoSizeTv = null;
    target.lastAddressSizeTv = null;

    // Each listener holds the target activity, so removing it before dropping the view reference
    // keeps the views from keeping the activity reachable.
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
  }
}
