/*
 * Fragment that declares a list, a refresh layout and an empty-state container bound by id, but
 * creates no presenter and loads nothing in initData.
 */
package com.norridex.yiqi.Fragment;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectBudgetFragment extends XFragment {

    /**
     * These fields stay package-private because ProjectBudgetFragment_ViewBinding assigns them
     * directly, using these same ids.
     */
    @BindView(R.id.lv_fg_projectbudget)
    ListView lvFgProjectbudget;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.nodata_rl)
    RelativeLayout nodataRl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_budget;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
