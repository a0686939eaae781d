/*
 * Connects the four @BindView fields of PlanReceivableActivity to their layout views by id, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails with the
 * field's name when a view is absent or has the wrong type.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlanReceivableActivity_ViewBinding implements Unbinder {
    private PlanReceivableActivity target;

    @UiThread
    public PlanReceivableActivity_ViewBinding(PlanReceivableActivity target) {
        // Without an explicit source, the lookup searches the activity's whole window through its
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanReceivableActivity_ViewBinding(PlanReceivableActivity target, View source) {
        this.target = target;

        target.lvFgPlanrecceivable = Utils.findRequiredViewAsType(source, R.id.lv_fg_planrecceivable, "field 'lvFgPlanrecceivable'", ListView.class);
        target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
        target.nodataRl = Utils.findRequiredViewAsType(source, R.id.nodata_rl, "field 'nodataRl'", RelativeLayout.class);
        target.etProjectstateSearch = Utils.findRequiredViewAsType(source, R.id.et_projectstate_search, "field 'etProjectstateSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanReceivableActivity target = this.target;
        // A second unbind call throws, because the first one sets the target to null before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvFgPlanrecceivable = null;
        target.smartRFL = null;
        target.nodataRl = null;
        target.etProjectstateSearch = null;
    }
}
