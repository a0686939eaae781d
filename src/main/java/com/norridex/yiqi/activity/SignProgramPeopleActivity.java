/*
 * Shows the list of people for one program and month, both passed in through the launching Intent.
 * initView reads the extras, sets up the header and asks the presenter for data with a JSON
 * parameter built from the shared ids, the month and the program number. Pull-to-refresh sends
 * exactly the same request again. subSuccess takes a result list, replaces the contents of allData
 * in place (the adapter reads that same list) and switches the no-data view. Load-more is turned
 * off, so each response replaces the list instead of extending it.
 */
package com.norridex.yiqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.SignProgramPeopleAdapter;
import com.norridex.yiqi.beanrs.SignMonthProgramPeopleDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.SignMonthStaticsProgramPeopleParam;
import com.norridex.yiqi.present.PSignProgramPeople;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SignProgramPeopleActivity extends XActivity<PSignProgramPeople> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.lv_sign_program_detail_list)
    ListView lv_sign_program_detail_list;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;

    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;

    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    /**
     * One list instance for the whole screen, handed to the adapter once; it is only cleared and
     * refilled, so notifyDataSetChanged is enough to show new rows.
     */
    private List<SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean> allData;
    private Context context;
    private SignProgramPeopleAdapter adapter;
    private String programNum = "";
    private String programName = "";
    private String time = "";


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PSignProgramPeople newP() {
        return new PSignProgramPeople(context);
    }

    private void initView() {
        context = this;
        Intent intent = getIntent();
        // getStringExtra returns null for any extra the launching Intent did not set, and that
        // null replaces the empty-string default in the title and the request.
        time = intent.getStringExtra("time");
        programName = intent.getStringExtra("programName");
        programNum = intent.getStringExtra("programNum");

        // The program name becomes the header title; the right-side argument is null, and
        // onRightClick does nothing.
        new TopMenuHeader(this).init(true, programName, null)
                .setListener(this);

        allData = new ArrayList<>();
        // The result is one unpaged list, so only pull-to-refresh is offered.
        smartRFL.setEnableLoadmore(false);

        // Common.cid and Common.uid are read at this moment, and the refresh listener reads them
        // again on each pull.
        SignMonthStaticsProgramPeopleParam signMonth = new SignMonthStaticsProgramPeopleParam(Common.cid, Common.uid, time, programNum);
        String str = JsonUtils.serialize(signMonth);
        getP().getSignMonthProgramPeopleBean(str);

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh request is the first load's: the same parameter type and month.
                String str = JsonUtils.serialize(new SignMonthStaticsProgramPeopleParam(Common.cid, Common.uid, time, programNum));
                getP().getSignMonthProgramPeopleBean(str);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @BindView field from this activity's views; initView uses
        // smartRFL and the list.
        ButterKnife.bind(this);
    }

    /**
     * Ends both the refresh and the load-more animation after an 800 ms delay, leaving the no-data
     * view as it is; subSuccess calls this before it touches the list.
     */
    public void stopRefresh() {
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);
    }

    /**
     * Same as stopRefresh, but it also shows the no-data view when allData is empty and hides it
     * otherwise.
     */
    public void stopReflesh() {
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);
    }

    /**
     * The list is cleared and refilled, never reassigned. For example, 5 rows followed by an empty
     * result leaves allData empty, shows the no-data view and notifies the adapter so it draws no
     * rows.
     */
    public void subSuccess(List<SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean> data) {
        stopRefresh();
        allData.clear();
        allData.addAll(data);
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            noDataRl.setVisibility(View.GONE);
            // The adapter is created on the first non-empty result. An empty result shows the
            // no-data view and notifies any existing adapter.
            if (adapter == null) {
                adapter = new SignProgramPeopleAdapter(context, allData);
                lv_sign_program_detail_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_program_people;
    }
}
