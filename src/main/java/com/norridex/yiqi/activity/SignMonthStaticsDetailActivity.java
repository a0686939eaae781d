/*
 * Shows one month's attendance records for the current company and user; the intent's "type" extra
 * picks the kind of record and "time" picks the month. initView sets a header title for each type
 * code, creates the three backing lists and sends the first request through load, which also
 * serves every pull to refresh. load routes on type: "5" and "6" each have their own presenter
 * request with a SignMonthStaticsParam, and every other code shares one detail request. Each
 * public subSuccess method refills one list, creates its adapter on the first non-empty data and
 * toggles the no-data view.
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
import com.norridex.yiqi.adapter.SignMonthLeaveCountAdapter;
import com.norridex.yiqi.adapter.SignMonthOverTimeAdapter;
import com.norridex.yiqi.adapter.SignMonthStaticsDetailAdapter;
import com.norridex.yiqi.bean.SignMonthDetalRsBean;
import com.norridex.yiqi.beanrs.SignMonthLeaveCountRsBean;
import com.norridex.yiqi.beanrs.SignMonthOverTimeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.SignMonthStaticsParam;
import com.norridex.yiqi.param.SingMonthStaticsDetailParam;
import com.norridex.yiqi.present.PSignMonthDetail;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SignMonthStaticsDetailActivity extends XActivity<PSignMonthDetail> implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.lv_sign_month_detail_list)
    ListView lv_sign_month_detail_list;
    private Context context;
    private SignMonthStaticsDetailAdapter adapter;
    private SignMonthOverTimeAdapter adapter_over;
    private SignMonthLeaveCountAdapter adapter_leave;
    /**
     * There are three list and adapter pairs, one per response shape, and all of them share one
     * ListView. load routes each request by type, and type is set only in initView.
     */
    private List<SignMonthDetalRsBean.ResultBean.DataBean> allData;
    private List<SignMonthOverTimeRsBean.ResultBean.DataBean> allData_over;
    private List<SignMonthLeaveCountRsBean.ResultBean.DataBean> allData_leave;

    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * initView overwrites these defaults with getStringExtra, which returns null when the extra is
     * absent. A null type then makes the switch and type.equals throw NullPointerException.
     */
    private String type = "";
    private String time = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_month_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PSignMonthDetail newP() {
        return new PSignMonthDetail(context);
    }

    private void initView() {
        context = this;
        Intent it = getIntent();
        type = it.getStringExtra("type");
        time = it.getStringExtra("time");

        // Only codes "1" to "6" set up a header. Any other code skips header setup entirely, but
        // load still sends that code to the shared detail request.
        switch (type) {
            case "1":
                new TopMenuHeader(this).init(true, "迟到", null).setListener(this);
                break;
            case "2":
                new TopMenuHeader(this).init(true, "早退", null).setListener(this);
                break;
            case "3":
                new TopMenuHeader(this).init(true, "缺卡", null).setListener(this);
                break;
            case "4":
                new TopMenuHeader(this).init(true, "外勤", null).setListener(this);
                break;
            case "5":
                new TopMenuHeader(this).init(true, "加班", null).setListener(this);
                break;
            case "6":
                new TopMenuHeader(this).init(true, "请假", null).setListener(this);
                break;
        }

        allData = new ArrayList<>();
        allData_leave = new ArrayList<>();
        allData_over = new ArrayList<>();

        load();

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull to refresh repeats the request the screen was opened with, for the same time.
                load();
            }
        });
    }

    private void load() {
        // Codes "5" and "6" send a parameter object with no type field, so the request method
        // alone tells the two kinds apart.
        if (type.equals("5")) {
            String json = JsonUtils.serialize(new SignMonthStaticsParam(Common.cid, Common.uid, time));
            getP().getSignMonthOverTimeDetail(json);
        } else if (type.equals("6")) {
            String json = JsonUtils.serialize(new SignMonthStaticsParam(Common.cid, Common.uid, time));
            getP().getSignMonthLeaveList(json);
        } else {
            // Every other code, for example "1", travels as the fourth field of
            // SingMonthStaticsDetailParam, so one request serves all of them.
            String json = JsonUtils.serialize(new SingMonthStaticsDetailParam(Common.cid, Common.uid, time, type));
            getP().getSignMonthStaticsBean(json);
        }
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
        ButterKnife.bind(this);
    }

    /**
     * Ends the refresh and load-more animations after an 800 ms delay and leaves the no-data view
     * alone. Each subSuccess method calls this before it sets that view itself.
     */
    public void stopRefresh() {
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);
    }

    /**
     * Works like stopRefresh, but first shows or hides the no-data view. It judges emptiness only
     * by allData, the list that subSuccess fills.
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
     * Replaces allData's contents in place, so the list object stays the one that was handed to
     * the adapter. mAllData must not be null, because addAll throws NullPointerException on null.
     * Example: a first call with 3 rows creates the adapter; a later call with 0 rows clears
     * allData, shows the no-data view and notifies the existing adapter.
     */
    public void subSuccess(List<SignMonthDetalRsBean.ResultBean.DataBean> mAllData) {
        stopRefresh();
        allData.clear();
        allData.addAll(mAllData);
        if (EmptyUtils.isEmpty(allData)) {
            //没内容时显示无数据内容
            noDataRl.setVisibility(View.VISIBLE);
            // If the very first result is empty, no adapter exists yet, and the list view gets
            // none until data arrives.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            noDataRl.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new SignMonthStaticsDetailAdapter(context, allData);
                lv_sign_month_detail_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Follows the same steps for type "5". Its adapter is set on the shared ListView only when it
     * is first created.
     */
    public void subSuccess_over(List<SignMonthOverTimeRsBean.ResultBean.DataBean> mAllData) {
        stopRefresh();
        allData_over.clear();
        allData_over.addAll(mAllData);
        if (EmptyUtils.isEmpty(allData_over)) {
            //没内容时显示无数据内容
            noDataRl.setVisibility(View.VISIBLE);
            if (adapter_over != null) {
                adapter_over.notifyDataSetChanged();
            }
        } else {
            noDataRl.setVisibility(View.GONE);
            if (adapter_over == null) {
                adapter_over = new SignMonthOverTimeAdapter(context, allData_over);
                lv_sign_month_detail_list.setAdapter(adapter_over);
            } else {
                adapter_over.notifyDataSetChanged();
            }
        }
    }

    /**
     * Follows the same steps for type "6", using allData_leave and SignMonthLeaveCountAdapter.
     */
    public void subSuccess_leave(List<SignMonthLeaveCountRsBean.ResultBean.DataBean> mAllData) {
        stopRefresh();
        allData_leave.clear();
        allData_leave.addAll(mAllData);
        if (EmptyUtils.isEmpty(allData_leave)) {
            //没内容时显示无数据内容
            noDataRl.setVisibility(View.VISIBLE);
            if (adapter_leave != null) {
                adapter_leave.notifyDataSetChanged();
            }
        } else {
            noDataRl.setVisibility(View.GONE);
            if (adapter_leave == null) {
                adapter_leave = new SignMonthLeaveCountAdapter(context, allData_leave);
                lv_sign_month_detail_list.setAdapter(adapter_leave);
            } else {
                adapter_leave.notifyDataSetChanged();
            }
        }
    }
}
