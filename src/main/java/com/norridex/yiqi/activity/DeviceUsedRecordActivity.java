/*
 * Shows a paged list of lend records for one device, identified by the "number" intent extra, with
 * pull-to-refresh and load-more. Each fetch goes through reflesh, which builds the paging request
 * from currentPage and hands it to the presenter. upOrDown records whether the pending fetch is a
 * refresh (0) or a load-more (1). getRecordSuccess and getRecorfFalse use it to replace or append
 * rows, or to roll the page number back. dataBeans is the same list the adapter reads, so it is
 * changed in place and never reassigned.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.DeviceRecordAdapter;
import com.norridex.yiqi.beanrs.DeviceLendRecordRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.DeviceLendParam;
import com.norridex.yiqi.present.PDeviceUsedRecord;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceUsedRecordActivity extends XActivity<PDeviceUsedRecord> implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.lv_device_used_record)
    ListView lvDeviceUsedRecord;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.nodata_rl)
    RelativeLayout nodataRl;
    private DeviceRecordAdapter adapter;
    private String deviceData;
    private Intent intent;
    /**
     * Replaced in initView by the "number" extra, which is null if the starting intent does not
     * carry it.
     */
    private String number = "";
    private DeviceLendParam param = null;
    /**
     * Page number sent in the request; currPage is its int copy, used for the arithmetic.
     */
    private String currentPage = "1";
    private int currPage = 1;
    private String pageSize = "5";
    /**
     * 0 means the pending fetch is a refresh that replaces the list; 1 means a load-more that
     * appends to it.
     */
    private int upOrDown = 0;
    private ProgressDialog progressDialog;
    /**
     * Shared with the adapter, so notifyDataSetChanged shows the changes made to it in place.
     */
    private List<DeviceLendRecordRsBean.ResultBean.DataBean> dataBeans = new ArrayList<>();
    private String code = "001003";

    @Override
    public void initData(Bundle savedInstanceState) {
        new TopMenuHeader(context).init(true, "设备使用记录", null).setListener(this);
        initView();
    }

    private void initView() {
        // Must come before progressDialog.show() below and before any stopReflesh call, both of
        // which use the dialog.
        createProgressDialog();
        intent = getIntent();
        number = intent.getStringExtra("number");
        adapter = new DeviceRecordAdapter(context, dataBeans);
        lvDeviceUsedRecord.setAdapter(adapter);
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, so the success handler clears the old
                // rows.
                upOrDown = 0;
                currPage = 1;
                currentPage = "1";
                reflesh();
            }
        });
        //上拉加载监听
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with currentPage "1", currPage becomes 2 and currentPage "2", so the
                // next request asks for the second page of five.
                currPage = Integer.valueOf(currentPage);
                currPage++;
                currentPage = String.valueOf(currPage);
                upOrDown = 1;
                reflesh();
            }
        });
        progressDialog.show();
        reflesh();

    }

    public void reflesh() {
        // pageSize "5" and currentPage set the slice; the literal "2" and code are passed through
        // unchanged.
        param = new DeviceLendParam(Common.cid, Common.uid, number, pageSize, currentPage, "2", code);
        deviceData = JsonUtils.otherSerialize(param);
        getP().getDeviceLendRecord(deviceData);
    }

    /**
     * Throws if bean.getData() is null, because addAll rejects a null collection.
     */
    public void getRecordSuccess(DeviceLendRecordRsBean.ResultBean bean) {
        stopReflesh();
        if (upOrDown == 0) {
            dataBeans.clear();
        }
        dataBeans.addAll(bean.getData());
        adapter.notifyDataSetChanged();
        // After the merge, the no-data view shows only when there are no rows at all.
        if (EmptyUtils.isEmpty(dataBeans)) {
            nodataRl.setVisibility(View.VISIBLE);
        } else {
            nodataRl.setVisibility(View.GONE);
        }
    }

    /**
     * On a failed load-more the page number is rolled back, so the next attempt asks for the same
     * page again.
     */
    public void getRecorfFalse() {
        stopReflesh();
        if (upOrDown == 0) {
            dataBeans.clear();
        } else {
            // Example: a load-more that moved currentPage to "3" and failed sets it back to "2",
            // and the next load-more retries page 3.
            currPage = Integer.valueOf(currentPage) - 1;
            currentPage = String.valueOf(currPage);
        }
        if (EmptyUtils.isEmpty(dataBeans)) {
            nodataRl.setVisibility(View.VISIBLE);
        } else {
            nodataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the loading dialog and ends both pull indicators with no delay, whichever kind of
     * fetch was running.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * 初始化dialog
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // 设置进度条风格，风格为旋转，不能显示具体数值
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);// 设置点返回键或者空白部分取消dialog不起作用
        progressDialog.setCanceledOnTouchOutside(false);// 设置点返回键或者空白部分取消dialog不起作用
        progressDialog.setMessage("正在加载.....");
        // Returning true consumes every key while the dialog is showing; only Back has an effect,
        // and it closes the dialog even though setCancelable(false) was set.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }

        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Left empty, so the header's right button does nothing on this screen.
     */
    @Override
    public void onRightClick() {

    }

    @Override
    public PDeviceUsedRecord newP() {
        // Presenter created with the activity's context; getP() in reflesh returns it.
        return new PDeviceUsedRecord(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_used_record;
    }
}
