/*
 * Supplies the layout for a fragment that shows a list inside a pull-to-refresh container with a
 * separate no-data panel. The three view fields are filled by PlanReceivableFragment_ViewBinding,
 * and the fragment creates no presenter.
 */
package com.norridex.yiqi.Fragment;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlanReceivableFragment extends XFragment {
    @BindView(R.id.lv_fg_planrecceivable)
    ListView lvFgPlanrecceivable;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.nodata_rl)
    RelativeLayout nodataRl;

    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_plan_receivable;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
