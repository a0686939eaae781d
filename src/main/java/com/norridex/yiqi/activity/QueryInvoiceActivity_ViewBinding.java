/*
 * Binds the views of a QueryInvoiceActivity by resource id under a root view and casts each to its
 * field's type. unbind clears the same fields and allows only one call. Unlike the income screen's
 * binding, it attaches no click listeners, so unbinding has nothing to detach.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryInvoiceActivity_ViewBinding implements Unbinder {
    private QueryInvoiceActivity target;

    @UiThread
    public QueryInvoiceActivity_ViewBinding(QueryInvoiceActivity target) {
        // Defaults the search root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryInvoiceActivity_ViewBinding(QueryInvoiceActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched widget type throws at bind time, naming the quoted field.
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        target.lvQueryIncomeContent = Utils.findRequiredViewAsType(source, R.id.lv_query_income_content, "field 'lvQueryIncomeContent'", ListView.class);
        target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
        target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
        // The search box is looked up under search_et, which must exist in the layout with that id
        // and be an EditText.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueryInvoiceActivity target = this.target;
        // Setting target to null before clearing the fields turns any repeated unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.tvHeaderRight = null;
        target.lvQueryIncomeContent = null;
        target.smartRFL = null;
        target.noDataRl = null;
        target.searchEt = null;
    }
}
