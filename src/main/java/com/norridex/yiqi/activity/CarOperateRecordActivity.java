/*
 * Shows a paged list of records for the item whose number arrives in the launching intent, inside
 * a pull-to-refresh layout. initView builds the list, registers the refresh and load-more
 * listeners, and fires the first request behind a spinner dialog. Every request goes through
 * reflesh, which serializes a DeviceLendParam built from the current page state and hands it to
 * the presenter. The presenter answers through getRecordSuccess or getRecorfFalse. Those callbacks
 * read upOrDown to decide whether a result replaces the list or is appended, and to roll the page
 * back after a failed load-more.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CarRecordAdapter;
import com.norridex.yiqi.beanrs.DeviceLendRecordRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.DeviceLendParam;
import com.norridex.yiqi.present.PCarOperateRecord;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆操作记录界面
 */


public class CarOperateRecordActivity extends XActivity<PCarOperateRecord> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.lv_car_operate_record)
    ListView lvCarOperateRecord;

    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.nodata_rl)
    RelativeLayout nodataRl;
    private Intent intent;
    private String number = null;
    private String deviceData = null;
    /**
     * Page number sent in the request, kept as a string; currPage is its integer copy, used while
     * stepping it up or back.
     */
    private String currentPage = "1";
    private int currPage = 1;
    /**
     * Fixed page size sent with every request.
     */
    private String pageSize = "5";
    /**
     * Set by the listener that started the current request and read by both callbacks; the initial
     * 0 makes the first load replace the list.
     */
    private int upOrDown = 0; //0 为刷新 1为加载
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<DeviceLendRecordRsBean.ResultBean.DataBean> dataBeans = new ArrayList<>();

    private ProgressDialog progressDialog;
    private CarRecordAdapter adapter;
    private DeviceLendParam param;
    /**
     * Sent unchanged with every request, together with the constant "1" passed in reflesh.
     */
    private String code = "001003";

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_operate_record;
    }

    @Override
    public PCarOperateRecord newP() {
        return new PCarOperateRecord(context);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TopMenuHeader header = new TopMenuHeader(this);
        header.init(true, "车辆操作记录", null).setListener(this);

        initView();
    }

    /**
     * createProgressDialog runs first because stopReflesh, called from both presenter callbacks,
     * dereferences progressDialog.
     */
    private void initView() {

        createProgressDialog();
        intent = getIntent();
        // Null if the intent carries no "number" extra; it is passed as is into every request.
        number = intent.getStringExtra("number");

        adapter = new CarRecordAdapter(context, dataBeans);
        lvCarOperateRecord.setAdapter(adapter);

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //设置刷新状态
                upOrDown = 0;
                // The first load and a pull refresh both request page "1", so the next load-more
                // requests page 2.
                currentPage = "1";
                reflesh();
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Example: after two pages currentPage is "2", so load-more parses it, steps to 3
                // and requests "3". currPage keeps 3 so that a failed load can step back.
                currPage = Integer.valueOf(currentPage);
                currPage = currPage + 1;
                currentPage = String.valueOf(currPage);
                upOrDown = 1;
                reflesh();
            }
        });

        // The spinner covers only this first load; later pulls show the refresh layout's own
        // indicator.
        progressDialog.show();
        reflesh();
    }

    /**
     * Builds a fresh parameter object from the page fields on each call, so callers set
     * currentPage and upOrDown before calling it.
     */
    public void reflesh() {
        param = new DeviceLendParam(Common.cid, Common.uid, number, pageSize, currentPage, "1", code);
        deviceData = JsonUtils.otherSerialize(param);
        getP().getDeviceLendRecord(deviceData);
    }

    /**
     * A refresh (upOrDown 0) replaces the list, while a load-more appends the new page. The
     * no-data view is shown only when the combined list is empty, so an empty later page leaves
     * earlier rows visible.
     */
    public void getRecordSuccess(DeviceLendRecordRsBean.ResultBean resultBean) {
        stopReflesh();
        if (upOrDown == 0) {
            dataBeans.clear();
        }
        dataBeans.addAll(resultBean.getData());
        adapter.notifyDataSetChanged();
        if (EmptyUtils.isEmpty(dataBeans)) {
            nodataRl.setVisibility(View.VISIBLE);
        } else {
            nodataRl.setVisibility(View.GONE);
        }
    }

    /**
     * A failed load-more moves the page back one, for example from "3" to "2", so the next
     * load-more asks for "3" again instead of skipping it. A failed refresh empties the list, so
     * the no-data view appears.
     */
    public void getRecorfFalse() {
        stopReflesh();
        if (upOrDown == 1) {
            currPage = currPage - 1;
            currentPage = String.valueOf(currPage);
        }
        if (upOrDown == 0) {
            dataBeans.clear();
        }
        if (EmptyUtils.isEmpty(dataBeans)){
            nodataRl.setVisibility(View.VISIBLE);
        }else{
            nodataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * 关闭刷新
     */
    public void stopReflesh() {
        // Runs on both success and failure. Finishing both refresh and load-more with delay 0 ends
        // whichever indicator is active at once.
        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    //创建圆圈加载框
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置风格为圆形进度条
        progressDialog.setCancelable(false);//设置进度条是否可以按退回键取消
        progressDialog.setCanceledOnTouchOutside(false);//设置点击进度对话框外的区域对话框不消失
        progressDialog.setMessage("正在加载.....");
        // 监听返回键，取消加载框
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returns true for every key, so the dialog consumes all key events; back still
                // cancels it even though setCancelable(false) is set.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }
}
