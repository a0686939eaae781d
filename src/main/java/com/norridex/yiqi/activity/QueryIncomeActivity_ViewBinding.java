/*
 * Connects a QueryIncomeActivity to its layout. The constructor looks up each required view by
 * resource id under a root view, casts it to the field's widget type and stores it in the
 * activity. It also attaches a debounced click handler to the program-income row that calls
 * onViewClicked. unbind reverses this by nulling every field and detaching that listener, and it
 * may run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryIncomeActivity_ViewBinding implements Unbinder {
    private QueryIncomeActivity target;

    /**
     * Keeps the clickable row so unbind can still remove its listener after the activity's fields
     * have been nulled.
     */
    private View view2131296920;

    @UiThread
    public QueryIncomeActivity_ViewBinding(QueryIncomeActivity target) {
        // With no explicit root, the window's decor view is searched, so every id in the
        // activity's content can be reached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryIncomeActivity_ViewBinding(final QueryIncomeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is absent or the view
        // has another type, so the layout and these fields must stay in step.
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
        target.lvQueryIncomeContent = Utils.findRequiredViewAsType(source, R.id.lv_query_income_content, "field 'lvQueryIncomeContent'", ListView.class);
        target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchEt'", EditText.class);
        // This row needs both a field and a listener, so the plain view is fetched first, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.is_program_income_ll, "field 'isProgramIncomLl' and method 'onViewClicked'");
        target.isProgramIncomLl = Utils.castView(view, R.id.is_program_income_ll, "field 'isProgramIncomLl'", LinearLayout.class);
        view2131296920 = view;
        // The debouncing listener drops clicks that arrive right after one it has just handled, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.isProgramIncomeTv = Utils.findRequiredViewAsType(source, R.id.is_program_income_tv, "field 'isProgramIncomeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueryIncomeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.tvHeaderRight = null;
        target.noDataRl = null;
        target.rightTv = null;
        target.rlHeaderRight = null;
        target.lvQueryIncomeContent = null;
        target.smartRFL = null;
        target.searchEt = null;
        target.isProgramIncomLl = null;
        target.isProgramIncomeTv = null;

        // Without this, the row's listener would keep a reference to the activity after unbinding.
        view2131296920.setOnClickListener(null);
        view2131296920 = null;
    }
}
