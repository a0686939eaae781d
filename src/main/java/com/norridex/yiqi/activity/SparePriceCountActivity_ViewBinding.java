/*
 * Connects the annotated fields of SparePriceCountActivity to views found by id, and releases
 * them. By default lookups start from the activity's decor view. A missing id or a view of the
 * wrong class throws, with the field name in the message. unbind may run only once: it drops
 * target, then nulls each of the seven fields.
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

public class SparePriceCountActivity_ViewBinding implements Unbinder {
    private SparePriceCountActivity target;

    @UiThread
    public SparePriceCountActivity_ViewBinding(SparePriceCountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SparePriceCountActivity_ViewBinding(SparePriceCountActivity target, View source) {
        this.target = target;

        // Each lookup below must succeed before the activity's initView uses smartRFL, infoLv or
        // noDataRl.
        target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        target.infoLv = Utils.findRequiredViewAsType(source, R.id.info_lv, "field 'infoLv'", ListView.class);
        target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        SparePriceCountActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noDataRl = null;
        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.tvHeaderRight = null;
        target.infoLv = null;
        target.smartRFL = null;

    }
}
