/*
 * Binds the filter panel of a ChooseMapTypeActivity. The panel has five map-type rows, each with
 * an indicator image, plus begin and end time rows, second-item, big-item and program-name rows
 * with their texts, a confirm text and five delete icons. Sixteen of these views get a click
 * listener that forwards to the activity's single onViewClicked method, and each of those views is
 * also stored in a binder field. unbind nulls all twenty-eight activity fields first, then
 * detaches and drops the sixteen stored listeners. It can run only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ChooseMapTypeActivity_ViewBinding implements Unbinder {
  private ChooseMapTypeActivity target;

  /**
   * Each of these sixteen fields mirrors a clickable activity field. unbind uses them to remove
   * the listeners because it has already nulled the activity's own fields by then.
   */
  private View programMapChooseLlView;

  private View staffMapChooseLlView;

  private View deviceMapChooseLlView;

  private View carMapChooseLlView;

  private View refundMapChooseLlView;

  private View beginTimeLlView;

  private View endTimeLlView;

  private View secondItemLlView;

  private View bigItemLlView;

  private View programNameLlView;

  private View tvChoosecopyYesView;

  private View deleteBeginTimeIvView;

  private View deleteEndTimeIvView;

  private View deleteSecondItemIvView;

  private View deleteBigItemIvView;

  private View deleteProgramNameIvView;

  @UiThread
  public ChooseMapTypeActivity_ViewBinding(ChooseMapTypeActivity target) {
    // Searching from the decor view requires the activity's content view to be set before this
    // binder is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMapTypeActivity_ViewBinding(final ChooseMapTypeActivity target, View source) {
    // Every lookup below is required and throws when its id is missing. A failure partway leaves
    // the fields and listeners bound so far in place, with no unbind to clear them.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.program_map_choose_ll, "field 'programMapChooseLl' and method 'onViewClicked'");
    target.programMapChooseLl = Utils.castView(view, R.id.program_map_choose_ll, "field 'programMapChooseLl'", LinearLayout.class);
    programMapChooseLlView = view;
    // The anonymous listener captures target, which is why the parameter is final. Tapping this
    // row calls onViewClicked with the row itself, not with its indicator image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The indicator images are bound as fields only, with no listener of their own. The activity
    // can change them, for example to mark which map type is chosen.
    target.programChooseIv = Utils.findRequiredViewAsType(source, R.id.program_choose_iv, "field 'programChooseIv'", ImageView.class);
    target.staffChooseIv = Utils.findRequiredViewAsType(source, R.id.staff_choose_iv, "field 'staffChooseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.staff_map_choose_ll, "field 'staffMapChooseLl' and method 'onViewClicked'");
    target.staffMapChooseLl = Utils.castView(view, R.id.staff_map_choose_ll, "field 'staffMapChooseLl'", LinearLayout.class);
    staffMapChooseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the program and staff rows: a plain image field, then a row looked up
    // untyped, cast, stored and given a forwarding listener.
    target.deviceChooseIv = Utils.findRequiredViewAsType(source, R.id.device_choose_iv, "field 'deviceChooseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.device_map_choose_ll, "field 'deviceMapChooseLl' and method 'onViewClicked'");
    target.deviceMapChooseLl = Utils.castView(view, R.id.device_map_choose_ll, "field 'deviceMapChooseLl'", LinearLayout.class);
    deviceMapChooseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carChooseIv = Utils.findRequiredViewAsType(source, R.id.car_choose_iv, "field 'carChooseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.car_map_choose_ll, "field 'carMapChooseLl' and method 'onViewClicked'");
    target.carMapChooseLl = Utils.castView(view, R.id.car_map_choose_ll, "field 'carMapChooseLl'", LinearLayout.class);
    carMapChooseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refundChooseIv = Utils.findRequiredViewAsType(source, R.id.refund_choose_iv, "field 'refundChooseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.refund_map_choose_ll, "field 'refundMapChooseLl' and method 'onViewClicked'");
    target.refundMapChooseLl = Utils.castView(view, R.id.refund_map_choose_ll, "field 'refundMapChooseLl'", LinearLayout.class);
    refundMapChooseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The begin and end time texts are display fields. Only their enclosing rows are clickable, so
    // onViewClicked sees beginTimeLl or endTimeLl.
    target.beginTimeTv = Utils.findRequiredViewAsType(source, R.id.begin_time_tv, "field 'beginTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.begin_time_ll, "field 'beginTimeLl' and method 'onViewClicked'");
    target.beginTimeLl = Utils.castView(view, R.id.begin_time_ll, "field 'beginTimeLl'", LinearLayout.class);
    beginTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_ll, "field 'endTimeLl' and method 'onViewClicked'");
    target.endTimeLl = Utils.castView(view, R.id.end_time_ll, "field 'endTimeLl'", LinearLayout.class);
    endTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.secondItemTv = Utils.findRequiredViewAsType(source, R.id.second_item_tv, "field 'secondItemTv'", TextView.class);
    // The field name and the resource id it is read from are spelled differently here and for
    // bigTitltTv. A rename or a search has to match each one as written.
    target.secondTitleTv = Utils.findRequiredViewAsType(source, R.id.secone_title_tv, "field 'secondTitleTv'", TextView.class);
    // The second-item and big-item rows each pair a value text with a title text and a clickable
    // row. As with the time rows, only the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.second_item_ll, "field 'secondItemLl' and method 'onViewClicked'");
    target.secondItemLl = Utils.castView(view, R.id.second_item_ll, "field 'secondItemLl'", LinearLayout.class);
    secondItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bigItemTv = Utils.findRequiredViewAsType(source, R.id.big_item_tv, "field 'bigItemTv'", TextView.class);
    target.bigTitltTv = Utils.findRequiredViewAsType(source, R.id.big_title_tv, "field 'bigTitltTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.big_item_ll, "field 'bigItemLl' and method 'onViewClicked'");
    target.bigItemLl = Utils.castView(view, R.id.big_item_ll, "field 'bigItemLl'", LinearLayout.class);
    bigItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The program-name row follows the same text-plus-row pattern and has its own delete icon
    // further down.
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.program_name_ll, "field 'programNameLl' and method 'onViewClicked'");
    target.programNameLl = Utils.castView(view, R.id.program_name_ll, "field 'programNameLl'", LinearLayout.class);
    programNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This confirm text uses the tv_choosecopy_yes id, the same id ChooseCopyActivity's binder
    // uses for its confirm text. Each layout must define it.
    view = Utils.findRequiredView(source, R.id.tv_choosecopy_yes, "field 'tvChoosecopyYes' and method 'onViewClicked'");
    target.tvChoosecopyYes = Utils.castView(view, R.id.tv_choosecopy_yes, "field 'tvChoosecopyYes'", TextView.class);
    tvChoosecopyYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five delete icons are cast to ImageView and forward to the same onViewClicked. That
    // method therefore has to separate sixteen possible sources by the View passed in. With begin
    // time as an example, the row and its delete icon arrive as two distinct views.
    view = Utils.findRequiredView(source, R.id.delete_begin_time_iv, "field 'deleteBeginTimeIv' and method 'onViewClicked'");
    target.deleteBeginTimeIv = Utils.castView(view, R.id.delete_begin_time_iv, "field 'deleteBeginTimeIv'", ImageView.class);
    deleteBeginTimeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_end_time_iv, "field 'deleteEndTimeIv' and method 'onViewClicked'");
    target.deleteEndTimeIv = Utils.castView(view, R.id.delete_end_time_iv, "field 'deleteEndTimeIv'", ImageView.class);
    deleteEndTimeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_second_item_iv, "field 'deleteSecondItemIv' and method 'onViewClicked'");
    target.deleteSecondItemIv = Utils.castView(view, R.id.delete_second_item_iv, "field 'deleteSecondItemIv'", ImageView.class);
    deleteSecondItemIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_big_item_iv, "field 'deleteBigItemIv' and method 'onViewClicked'");
    target.deleteBigItemIv = Utils.castView(view, R.id.delete_big_item_iv, "field 'deleteBigItemIv'", ImageView.class);
    deleteBigItemIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_program_name_iv, "field 'deleteProgramNameIv' and method 'onViewClicked'");
    target.deleteProgramNameIv = Utils.castView(view, R.id.delete_program_name_iv, "field 'deleteProgramNameIv'", ImageView.class);
    deleteProgramNameIvView = view;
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
    // Reading target into a local and nulling the field first makes unbind single use: a second
    // call finds null and throws IllegalStateException.
    ChooseMapTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so it must not touch
    // them once unbind has run.
    target.programMapChooseLl = null;
    target.programChooseIv = null;
    target.staffChooseIv = null;
    target.staffMapChooseLl = null;
    target.deviceChooseIv = null;
    target.deviceMapChooseLl = null;
    target.carChooseIv = null;
    target.carMapChooseLl = null;
    target.refundChooseIv = null;
    target.refundMapChooseLl = null;
    target.beginTimeTv = null;
    target.beginTimeLl = null;
    target.endTimeTv = null;
    target.endTimeLl = null;
    target.secondItemTv = null;
    target.secondTitleTv = null;
    target.secondItemLl = null;
    target.bigItemTv = null;
    target.bigTitltTv = null;
    target.bigItemLl = null;
    target.programNameTv = null;
    target.programNameLl = null;
    target.tvChoosecopyYes = null;
    target.deleteBeginTimeIv = null;
    target.deleteEndTimeIv = null;
    target.deleteSecondItemIv = null;
    target.deleteBigItemIv = null;
    target.deleteProgramNameIv = null;

    // The listeners are detached through the binder's own references, because the matching
    // activity fields were nulled above. Each reference is then dropped, so the binder no longer
    // holds any view.
    programMapChooseLlView.setOnClickListener(null);
    programMapChooseLlView = null;
    staffMapChooseLlView.setOnClickListener(null);
    staffMapChooseLlView = null;
    deviceMapChooseLlView.setOnClickListener(null);
    deviceMapChooseLlView = null;
    carMapChooseLlView.setOnClickListener(null);
    carMapChooseLlView = null;
    refundMapChooseLlView.setOnClickListener(null);
    refundMapChooseLlView = null;
    beginTimeLlView.setOnClickListener(null);
    beginTimeLlView = null;
    endTimeLlView.setOnClickListener(null);
    endTimeLlView = null;
    secondItemLlView.setOnClickListener(null);
    secondItemLlView = null;
    bigItemLlView.setOnClickListener(null);
    bigItemLlView = null;
    programNameLlView.setOnClickListener(null);
    programNameLlView = null;
    // The confirm text and the delete icons are released the same way as the rows, which keeps the
    // count of detached listeners equal to the sixteen attached in the constructor.
    tvChoosecopyYesView.setOnClickListener(null);
    tvChoosecopyYesView = null;
    deleteBeginTimeIvView.setOnClickListener(null);
    deleteBeginTimeIvView = null;
    deleteEndTimeIvView.setOnClickListener(null);
    deleteEndTimeIvView = null;
    deleteSecondItemIvView.setOnClickListener(null);
    deleteSecondItemIvView = null;
    deleteBigItemIvView.setOnClickListener(null);
    deleteBigItemIvView = null;
    deleteProgramNameIvView.setOnClickListener(null);
    deleteProgramNameIvView = null;
  }
}
