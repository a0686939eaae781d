/*
 * Shows one day's attendance detail for a department, as a list of employees of one kind chosen by
 * the intent's "type" extra. Type "1" asks the presenter for no-attendance records, while "2" and
 * "3" ask for leave/outside records with flag "0" or "1". The presenter's results come back
 * through subSuccess or subSuccess_outside, which refill the matching list, show or hide the
 * no-data view and end the refresh spinner. Pull-to-refresh repeats the same request, and the
 * header's back button closes the screen.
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
import com.norridex.yiqi.adapter.SignDayMonthStaticsDetailAdapter;
import com.norridex.yiqi.adapter.SignOutSideAdatper;
import com.norridex.yiqi.beanrs.DayStatisticalNoAttendanceRsBean;
import com.norridex.yiqi.beanrs.LeaveAndOutsideRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.SignDayStaticsDetailParam;
import com.norridex.yiqi.present.PSignDayDetail;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SignDayDetailActivity extends XActivity<PSignDayDetail> implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.lv_sign_month_detail_list)
    ListView lv_sign_month_detail_list;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;


    /**
     * Set to this activity in initView and passed to the presenter and adapters.
     */
    private Context context;
    private String time = "";
    private String depId = "";
    private String type = "";

    private SignDayMonthStaticsDetailAdapter adapter;
    private SignOutSideAdatper adapter_out;
    /**
     * Rows for type "1"; refilled in place by subSuccess.
     */
    private List<DayStatisticalNoAttendanceRsBean.ResultBean.DataBean> allData;
    /**
     * Rows for types "2" and "3"; refilled in place by subSuccess_outside.
     */
    private List<LeaveAndOutsideRsBean.ResultBean.DataBean> allData_outside;
    @Override
    public void initData(Bundle savedInstanceState) {

        initView();

    }

    @Override
    public PSignDayDetail newP() {
        // Reads the context field, which is null until initView has run.
        return new PSignDayDetail(context);
    }


    private void initView() {

        context = this;

        Intent intent = getIntent();
        time = intent.getStringExtra("time");
        depId = intent.getStringExtra("departmentId");
        type = intent.getStringExtra("type");

        // type must be non-null, since a switch on a null String throws NullPointerException; any
        // other value leaves the header without a title or listener.
        switch (type) {
            case "1":
                new TopMenuHeader(this).init(true, "未打卡", null).setListener(this);
                break;
            case "2":
                new TopMenuHeader(this).init(true, "迟到", null).setListener(this);
                break;
            case "3":
                new TopMenuHeader(this).init(true, "外勤", null).setListener(this);
                break;
        }

        allData = new ArrayList<>();
        allData_outside = new ArrayList<>();

        // The same three cases as the header: "1" sends the four-argument param, and "2" and "3"
        // add the flag "0" or "1".
        if(type.equals("1")){
            String param = JsonUtils.serialize(new SignDayStaticsDetailParam(Common.cid,Common.uid,time,depId));
            getP().getSignDayStaticsBean(param);
        } else if(type.equals("2")){
            String param = JsonUtils.serialize(new SignDayStaticsDetailParam(Common.cid,Common.uid,time,depId,"0"));
            getP().getQueryLeaveAndOutSide(param);
        } else if(type.equals("3")){
            String param = JsonUtils.serialize(new SignDayStaticsDetailParam(Common.cid,Common.uid,time,depId,"1"));
            getP().getQueryLeaveAndOutSide(param);
        }


        // Pull-to-refresh sends the leave/outside request for types "2" and "3", and the
        // four-argument no-attendance request otherwise.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // For an unknown type no request is made at start, but a refresh falls to the else
                // branch and sends the no-attendance request.
                if (type.equals("2") || type.equals("3")) {
                    String param = JsonUtils.serialize(new SignDayStaticsDetailParam(Common.cid, Common.uid, time, depId, type.equals("2") ? "0" : "1"));
                    getP().getQueryLeaveAndOutSide(param);
                } else {
                    String param = JsonUtils.serialize(new SignDayStaticsDetailParam(Common.cid, Common.uid, time, depId));
                    getP().getSignDayStaticsBean(param);
                }

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The header's right action does nothing here.
     */
    @Override
    public void onRightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_month_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void stopRefresh() {
        // The 800 passed here delays the end of both the refresh and load-more animations by 800
        // ms.
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);
    }

    public void stopReflesh() {
        // Checks only allData, so it reflects type "1" results, not the leave/outside list.
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);

    }


    /**
     * Stops the spinner first, so it ends even if the result is empty.
     */
    public void subSuccess(List<DayStatisticalNoAttendanceRsBean.ResultBean.DataBean> data) {
        stopRefresh();
        // Clearing and refilling keeps the same list object the adapter was built with, so
        // notifyDataSetChanged shows the new rows.
        allData.clear();
        allData.addAll(data);

        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            noDataRl.setVisibility(View.GONE);
            // The adapter is created on the first non-empty result and reused after that. An empty
            // result notifies any existing adapter that its rows are gone.
            if (adapter == null) {
                adapter = new SignDayMonthStaticsDetailAdapter(context, allData);
                lv_sign_month_detail_list.setAdapter(adapter);

            } else {
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Same flow as subSuccess but for leave/outside rows and their own adapter; both adapters
     * attach to the same ListView.
     */
    public void subSuccess_outside(List<LeaveAndOutsideRsBean.ResultBean.DataBean> data_outside) {
        stopRefresh();
        allData_outside.clear();
        allData_outside.addAll(data_outside);

        if (EmptyUtils.isEmpty(allData_outside)) {
            noDataRl.setVisibility(View.VISIBLE);
            if (adapter_out != null) {
                adapter_out.notifyDataSetChanged();
            }
        } else {
            noDataRl.setVisibility(View.GONE);
            if (adapter_out == null) {
                adapter_out = new SignOutSideAdatper(context, allData_outside);
                lv_sign_month_detail_list.setAdapter(adapter_out);

            } else {
                adapter_out.notifyDataSetChanged();
            }

        }
    }

}
