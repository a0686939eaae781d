/*
 * Connects the annotated fields of SignProgramPeopleActivity to views looked up by id, and clears
 * them again. The one-argument constructor searches from the window's decor view. Each lookup
 * throws if the id is missing or the view has another class, and the field name appears in the
 * message. unbind works once: it drops target and then nulls all seven fields, so the activity no
 * longer holds these views.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignProgramPeopleActivity_ViewBinding implements Unbinder {
    private SignProgramPeopleActivity target;

    @UiThread
    public SignProgramPeopleActivity_ViewBinding(SignProgramPeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignProgramPeopleActivity_ViewBinding(SignProgramPeopleActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message when the view is absent or
        // of the wrong type.
        target.lv_sign_program_detail_list = Utils.findRequiredViewAsType(source, R.id.lv_sign_program_detail_list, "field 'lv_sign_program_detail_list'", ListView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
        target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SignProgramPeopleActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_sign_program_detail_list = null;
        target.tvHeaderRight = null;
        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.smartRFL = null;
        target.noDataRl = null;
    }
}
