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

/**
 * Binds the views of OverTimeFragment to its fields and sends the clicks of 6 views to its
 * onViewClicked; unbind undoes both.
 */
public class OverTimeFragment_ViewBinding implements Unbinder {
  private OverTimeFragment target;

  private View viewLlSearchproject;

  private View viewTvBegintime;

  private View viewTvEndtime;

  private View viewLlShenpiren;

  private View viewLlChaosongren;

  private View viewBtSubmit;

  @UiThread
  public OverTimeFragment_ViewBinding(final OverTimeFragment target, View source) {
    this.target = target;

    View view;
    target.etProjectNo = Utils.findRequiredViewAsType(source, R.id.et_projectNo, "field 'etProjectNo'", EditText.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectleader = Utils.findRequiredViewAsType(source, R.id.tv_projectleader, "field 'tvProjectleader'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_shenpiren, "field 'llShenpiren' and method 'onViewClicked'");
    target.llShenpiren = Utils.castView(view, R.id.ll_shenpiren, "field 'llShenpiren'", LinearLayout.class);
    viewLlShenpiren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_shenpiren, "field 'tvShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chaosongren, "field 'llChaosongren' and method 'onViewClicked'");
    target.llChaosongren = Utils.castView(view, R.id.ll_chaosongren, "field 'llChaosongren'", LinearLayout.class);
    viewLlChaosongren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_chaosongren, "field 'tvChaosongren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_begintime, "field 'tvBegintime' and method 'onViewClicked'");
    target.tvBegintime = Utils.castView(view, R.id.tv_begintime, "field 'tvBegintime'", TextView.class);
    viewTvBegintime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
    target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    viewTvEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_searchproject, "field 'llSearchproject' and method 'onViewClicked'");
    target.llSearchproject = Utils.castView(view, R.id.ll_searchproject, "field 'llSearchproject'", LinearLayout.class);
    viewLlSearchproject = view;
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
    OverTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProjectNo = null;
    target.tvProjectName = null;
    target.tvProjectleader = null;
    target.etAddress = null;
    target.etResult = null;
    target.llShenpiren = null;
    target.tvShenpiren = null;
    target.llChaosongren = null;
    target.tvChaosongren = null;
    target.tvBegintime = null;
    target.tvEndtime = null;
    target.btSubmit = null;
    target.llSearchproject = null;

    viewLlSearchproject.setOnClickListener(null);
    viewLlSearchproject = null;
    viewTvBegintime.setOnClickListener(null);
    viewTvBegintime = null;
    viewTvEndtime.setOnClickListener(null);
    viewTvEndtime = null;
    viewLlShenpiren.setOnClickListener(null);
    viewLlShenpiren = null;
    viewLlChaosongren.setOnClickListener(null);
    viewLlChaosongren = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
