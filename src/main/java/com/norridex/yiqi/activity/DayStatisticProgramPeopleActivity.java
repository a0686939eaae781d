/*
 * Shows a list of people for one program from a DataBean handed over in the starting Intent under
 * the key "peopleList". initData builds the header with the program name as title, turns off both
 * pull gestures and gives the whole bean to a DayStatisticProgramPeopleAdapter. No presenter is
 * created and no request is made, so the list is filled once from the Intent data.
 */
package com.norridex.yiqi.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.DayStatisticProgramPeopleAdapter;
import com.norridex.yiqi.beanrs.ProjectDayStatisticRsBean;
import com.norridex.yiqi.common.TopMenuHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DayStatisticProgramPeopleActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.lv_sign_program_detail_list)
    ListView lv_sign_program_detail_list;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    private DayStatisticProgramPeopleAdapter adapter;
    private ProjectDayStatisticRsBean.ResultBean.DataBean allData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_program_people;
    }

    @Override
    public Object newP() {
        // No presenter, so getP() must not be used in this screen.
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
        initView();
    }

    private void initView() {

        //人员集合
        allData = (ProjectDayStatisticRsBean.ResultBean.DataBean) getIntent().getSerializableExtra("peopleList");
        TopMenuHeader headerBar = new TopMenuHeader(this);
        // If the Intent carries no "peopleList" extra, allData is null and this call throws a
        // NullPointerException.
        headerBar.init(true, allData.getProgramName(), null).setListener(this);
        // Refresh and load-more are both off because there is no source to reload from; the layout
        // only wraps the list.
        smartRFL.setEnableLoadmore(false);
        smartRFL.setEnableRefresh(false);

        // The adapter receives the whole DataBean rather than a list, so it decides how to turn
        // the bean into rows.
        adapter = new DayStatisticProgramPeopleAdapter(context, allData);
        lv_sign_program_detail_list.setAdapter(adapter);
    }

    @Override
    public void onBackClick() {
        //返回
        finish();
    }

    /**
     * The header's right button has no action here.
     */
    @Override
    public void onRightClick() {

    }
}
