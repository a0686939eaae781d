/*
 * Binds the views of the car-use application screen to UseCarApplyActivity's fields with Butter
 * Knife's runtime helpers. The constructor works top to bottom through the layout ids: plain views
 * are found and cast in one step, while clickable ones are found, cast, saved in a private field
 * and given a debouncing listener that calls onViewClicked with the clicked view. Any missing id
 * or wrong view type aborts construction with an IllegalStateException. unbind must be called
 * exactly once: it nulls all the activity's bound fields, then clears the eleven listeners through
 * the saved views.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

/**
 * Binds the views of UseCarApplyActivity to its fields and sends the clicks of 11 views to its
 * onViewClicked; unbind undoes both.
 */
public class UseCarApplyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; a null value marks bindings as already
   * cleared.
   */
  private UseCarApplyActivity target;

  /**
   * These eleven fields keep only the views that got a listener, so unbind can reach them after
   * the activity's own fields are nulled.
   */
  private View viewLlUsercarapplyErweima;

  private View viewLlUsecarapplyCaozuotypeChecked;

  private View viewLlUsecarapplyCaozuotypeInchecked;

  private View viewLlUsecarapplyCaozuotypeOther;

  private View viewIvUsecarapplyGetphoto;

  private View viewBtUsercarapplySubmit;

  private View viewLlUsecarapplyWhyuse;

  private View viewLlUsercarapplySearchproject;

  private View viewLlShenpiren;

  private View viewLlChaosongren;

  private View viewLocationIv;

  /**
   * Searches from the decor view, so the activity must have set its content view first; otherwise
   * the first required lookup throws.
   */
  @UiThread
  public UseCarApplyActivity_ViewBinding(UseCarApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  @UiThread
  public UseCarApplyActivity_ViewBinding(final UseCarApplyActivity target, View source) {
    this.target = target;

    // Reused across every clickable view: it holds the found view while it is cast into the field,
    // stored for unbind and given its listener.
    View view;
    // These four header views are bound as plain fields with no listener here, so any click
    // handling on them is set up by other code.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    // The description string passed in is used only in the exception message when the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.ll_usecarapply_caozuotype_inchecked, "field 'llUsecarapplyCaozuotypeInchecked' and method 'onViewClicked'");
    target.llUsecarapplyCaozuotypeInchecked = Utils.castView(view, R.id.ll_usecarapply_caozuotype_inchecked, "field 'llUsecarapplyCaozuotypeInchecked'", LinearLayout.class);
    viewLlUsecarapplyCaozuotypeInchecked = view;
    // Debounced: once a click is handled, further clicks on any debounced view are dropped until
    // the main thread re-enables them, so a double tap submits or opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method with the tapped view, so onViewClicked must
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // The three caozuotype layouts are each clickable, and their ImageView fields are bound just
    // below without listeners, so the activity can react to a row tap and update the matching
    // image.
    view = Utils.findRequiredView(source, R.id.ll_usecarapply_caozuotype_checked, "field 'llUsecarapplyCaozuotypeChecked' and method 'onViewClicked'");
    target.llUsecarapplyCaozuotypeChecked = Utils.castView(view, R.id.ll_usecarapply_caozuotype_checked, "field 'llUsecarapplyCaozuotypeChecked'", LinearLayout.class);
    viewLlUsecarapplyCaozuotypeChecked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one call because no listener needs
    // the raw view.
    target.ivUsecarapplyCaozuotypeChecked = Utils.findRequiredViewAsType(source, R.id.iv_usecarapply_caozuotype_checked, "field 'ivUsecarapplyCaozuotypeChecked'", ImageView.class);
    target.ivUsecarapplyCaozuotypeInchecked = Utils.findRequiredViewAsType(source, R.id.iv_usecarapply_caozuotype_inchecked, "field 'ivUsecarapplyCaozuotypeInchecked'", ImageView.class);
    target.ivUsecarapplyCaozuotypeOther = Utils.findRequiredViewAsType(source, R.id.iv_usecarapply_caozuotype_other, "field 'ivUsecarapplyCaozuotypeOther'", ImageView.class);
    target.etUsecarapplyShebeino = Utils.findRequiredViewAsType(source, R.id.et_usecarapply_shebeino, "field 'etUsecarapplyShebeino'", EditText.class);
    // Clickable layouts are bound in layout order, not grouped, so the listener setup is spread
    // across the constructor.
    view = Utils.findRequiredView(source, R.id.ll_usercarapply_erweima, "field 'llUsercarapplyErweima' and method 'onViewClicked'");
    target.llUsercarapplyErweima = Utils.castView(view, R.id.ll_usercarapply_erweima, "field 'llUsercarapplyErweima'", LinearLayout.class);
    viewLlUsercarapplyErweima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each clickable view follows the same four steps; leaving out the save in the private field
    // would make unbind fail when it clears that listener.
    view = Utils.findRequiredView(source, R.id.ll_usecarapply_whyuse, "field 'llUsecarapplyWhyuse' and method 'onViewClicked'");
    target.llUsecarapplyWhyuse = Utils.castView(view, R.id.ll_usecarapply_whyuse, "field 'llUsecarapplyWhyuse'", LinearLayout.class);
    viewLlUsecarapplyWhyuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.whyuseIv = Utils.findRequiredViewAsType(source, R.id.whyuse_iv, "field 'whyuseIv'", ImageView.class);
    target.tvUsecarapplyDate = Utils.findRequiredViewAsType(source, R.id.tv_usecarapply_date, "field 'tvUsecarapplyDate'", TextView.class);
    target.tvUsecarApplyWhyuse = Utils.findRequiredViewAsType(source, R.id.tv_usecarapply_whyuse, "field 'tvUsecarApplyWhyuse'", TextView.class);
    // An ImageView bound as clickable: castView throws if the layout gives this id a different
    // type.
    view = Utils.findRequiredView(source, R.id.iv_usecarapply_getphoto, "field 'ivUsecarapplyGetphoto' and method 'onViewClicked'");
    target.ivUsecarapplyGetphoto = Utils.castView(view, R.id.iv_usecarapply_getphoto, "field 'ivUsecarapplyGetphoto'", ImageView.class);
    viewIvUsecarapplyGetphoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button gets the same debouncing listener, which keeps a fast double tap from
    // calling onViewClicked twice for it.
    view = Utils.findRequiredView(source, R.id.bt_usercarapply_submit, "field 'btUsercarapplySubmit' and method 'onViewClicked'");
    target.btUsercarapplySubmit = Utils.castView(view, R.id.bt_usercarapply_submit, "field 'btUsercarapplySubmit'", Button.class);
    viewBtUsercarapplySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserapplyBiaoshishu = Utils.findRequiredViewAsType(source, R.id.et_userapply_biaoshishu, "field 'etUserapplyBiaoshishu'", EditText.class);
    target.tvUsecarapplyJieshouren = Utils.findRequiredViewAsType(source, R.id.tv_usecarapply_jieshouren, "field 'tvUsecarapplyJieshouren'", TextView.class);
    // Bound as MyGridView, so the view at this id must be that class or a subclass, or the cast
    // check throws.
    target.hlvUsecarapplyPhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_usecarapply_photeshow, "field 'hlvUsecarapplyPhoteshow'", MyGridView.class);
    // The map view is only looked up here; this binding makes no lifecycle calls on it.
    target.mapUsercarapply = Utils.findRequiredViewAsType(source, R.id.map_usercarapply, "field 'mapUsercarapply'", MapView.class);
    // Although caozuotype_other is declared third in the fields above, it is bound here because
    // lookups follow the order of the layout ids, not the field list.
    view = Utils.findRequiredView(source, R.id.ll_usecarapply_caozuotype_other, "field 'llUsecarapplyCaozuotypeOther' and method 'onViewClicked'");
    target.llUsecarapplyCaozuotypeOther = Utils.castView(view, R.id.ll_usecarapply_caozuotype_other, "field 'llUsecarapplyCaozuotypeOther'", LinearLayout.class);
    viewLlUsecarapplyCaozuotypeOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every clickable view is held twice until unbind, once in the activity's field and once in
    // the matching private field.
    view = Utils.findRequiredView(source, R.id.ll_usercarapply_searchproject, "field 'llUsercarapplySearchproject' and method 'onViewClicked'");
    target.llUsercarapplySearchproject = Utils.castView(view, R.id.ll_usercarapply_searchproject, "field 'llUsercarapplySearchproject'", LinearLayout.class);
    viewLlUsercarapplySearchproject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text view and the clickable layout below are bound separately; only the layout gets a
    // listener.
    target.tvShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_shenpiren, "field 'tvShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenpiren, "field 'llShenpiren' and method 'onViewClicked'");
    target.llShenpiren = Utils.castView(view, R.id.ll_shenpiren, "field 'llShenpiren'", LinearLayout.class);
    viewLlShenpiren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the pair above: the text view has no listener and the layout that follows
    // does.
    target.tvChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_chaosongren, "field 'tvChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chaosongren, "field 'llChaosongren' and method 'onViewClicked'");
    target.llChaosongren = Utils.castView(view, R.id.ll_chaosongren, "field 'llChaosongren'", LinearLayout.class);
    viewLlChaosongren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUsecarapplyProjectNo = Utils.findRequiredViewAsType(source, R.id.et_usecarapply_projectNo, "field 'etUsecarapplyProjectNo'", EditText.class);
    // The field is bound as a TextView, so the view at this id only has to be a TextView or a
    // subclass.
    target.etUsecarapplyProjectName = Utils.findRequiredViewAsType(source, R.id.et_usecarapply_projectName, "field 'etUsecarapplyProjectName'", TextView.class);
    target.redRemindIv = Utils.findRequiredViewAsType(source, R.id.red_remind_iv, "field 'redRemindIv'", ImageView.class);
    target.etUserapplyRemarks = Utils.findRequiredViewAsType(source, R.id.et_userapply_remarks, "field 'etUserapplyRemarks'", EditText.class);
    target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    // The ScrollView and the remaining text, image and layout fields are bound without listeners;
    // each lookup still throws if its id is absent.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
    // The last clickable view; after this call all eleven saved view fields are non-null.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    viewLocationIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end the fields are plain lookups, so unbind only nulls them and has no
    // listener to remove.
    target.redLichengIv = Utils.findRequiredViewAsType(source, R.id.red_licheng_iv, "field 'redLichengIv'", ImageView.class);
    target.lichengLl = Utils.findRequiredViewAsType(source, R.id.licheng_ll, "field 'lichengLl'", LinearLayout.class);
    target.redCheckIv = Utils.findRequiredViewAsType(source, R.id.red_check_iv, "field 'redCheckIv'", ImageView.class);
    target.moneyLl = Utils.findRequiredViewAsType(source, R.id.money_ll, "field 'moneyLl'", LinearLayout.class);
    target.etUserapplyMoney = Utils.findRequiredViewAsType(source, R.id.et_userapply_money, "field 'etUserapplyMoney'", EditText.class);
    target.vtUsecarapplyChujierenno = Utils.findRequiredViewAsType(source, R.id.vt_usecarapply_chujierenno, "field 'vtUsecarapplyChujierenno'", TextView.class);
    target.tvUsecarapplyShebeiname = Utils.findRequiredViewAsType(source, R.id.tv_usecarapply_shebeiname, "field 'tvUsecarapplyShebeiname'", TextView.class);
    // Once the constructor returns, every field bound here is non-null, because each lookup throws
    // instead of returning null.
    target.tvUsercarapplyChujierenname = Utils.findRequiredViewAsType(source, R.id.tv_usercarapply_chujierenname, "field 'tvUsercarapplyChujierenname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    UseCarApplyActivity target = this.target;
    // A second call throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that a second call, even after a partly finished unbind, is
    // caught by the check above.
    this.target = null;

    // Nulls every field set by the constructor, plain and clickable alike, so the activity holds
    // no view references after unbind.
    target.ivHeaderBack = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.llUsecarapplyCaozuotypeInchecked = null;
    target.llUsecarapplyCaozuotypeChecked = null;
    target.ivUsecarapplyCaozuotypeChecked = null;
    target.ivUsecarapplyCaozuotypeInchecked = null;
    target.ivUsecarapplyCaozuotypeOther = null;
    target.etUsecarapplyShebeino = null;
    target.llUsercarapplyErweima = null;
    target.llUsecarapplyWhyuse = null;
    target.whyuseIv = null;
    target.tvUsecarapplyDate = null;
    target.tvUsecarApplyWhyuse = null;
    target.ivUsecarapplyGetphoto = null;
    target.btUsercarapplySubmit = null;
    target.etUserapplyBiaoshishu = null;
    target.tvUsecarapplyJieshouren = null;
    target.hlvUsecarapplyPhoteshow = null;
    target.mapUsercarapply = null;
    target.llUsecarapplyCaozuotypeOther = null;
    target.llUsercarapplySearchproject = null;
    target.tvShenpiren = null;
    target.llShenpiren = null;
    target.tvChaosongren = null;
    target.llChaosongren = null;
    target.etUsecarapplyProjectNo = null;
    target.etUsecarapplyProjectName = null;
    target.redRemindIv = null;
    target.etUserapplyRemarks = null;
    target.lastSizeTv = null;
    target.sv = null;
    target.addressNowTv = null;
    target.locationIv = null;
    target.redLichengIv = null;
    target.lichengLl = null;
    target.redCheckIv = null;
    target.moneyLl = null;
    target.etUserapplyMoney = null;
    target.vtUsecarapplyChujierenno = null;
    target.tvUsecarapplyShebeiname = null;
    target.tvUsercarapplyChujierenname = null;

    // Listeners are removed in an order that differs from binding; each pair stands alone, so the
    // order has no effect.
    viewLlUsercarapplyErweima.setOnClickListener(null);
    viewLlUsercarapplyErweima = null;
    viewLlUsecarapplyCaozuotypeChecked.setOnClickListener(null);
    viewLlUsecarapplyCaozuotypeChecked = null;
    viewLlUsecarapplyCaozuotypeInchecked.setOnClickListener(null);
    viewLlUsecarapplyCaozuotypeInchecked = null;
    viewLlUsecarapplyCaozuotypeOther.setOnClickListener(null);
    viewLlUsecarapplyCaozuotypeOther = null;
    viewIvUsecarapplyGetphoto.setOnClickListener(null);
    viewIvUsecarapplyGetphoto = null;
    viewBtUsercarapplySubmit.setOnClickListener(null);
    viewBtUsercarapplySubmit = null;
    viewLlUsecarapplyWhyuse.setOnClickListener(null);
    viewLlUsecarapplyWhyuse = null;
    viewLlUsercarapplySearchproject.setOnClickListener(null);
    viewLlUsercarapplySearchproject = null;
    viewLlShenpiren.setOnClickListener(null);
    viewLlShenpiren = null;
    viewLlChaosongren.setOnClickListener(null);
    viewLlChaosongren = null;
    viewLocationIv.setOnClickListener(null);
    // After this the binding holds no views and no activity, and any further unbind call throws.
    viewLocationIv = null;
  }
}
