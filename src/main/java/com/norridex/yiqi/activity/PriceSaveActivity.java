/*
 * Shows a pull-to-refresh list of fund records filtered by an optional begin/end time range, with
 * a blocking spinner dialog while a request runs. initData runs initView, which prepares the list,
 * dialog and header and sends the first request through the presenter; pull-down and the calendar
 * result each resend it. The two public result methods, getData and noData, rebuild allData,
 * refresh the adapter and toggle the empty-state view. They also stop the dialog and the refresh
 * animation, so the dialog must exist before either is called.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PriceSaveAdapter;
import com.norridex.yiqi.beanrs.PriceSaveRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.PriceSaveParam;
import com.norridex.yiqi.present.PPriceSave;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金盘存
 */
public class PriceSaveActivity extends XActivity<PPriceSave> implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.lv_pricesave)
    ListView lvPricesave;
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
     * Assigned in initView and used for the adapter, the presenter and the calendar Intent; it
     * stays null until initView runs.
     */
    private Context context;
    private PriceSaveAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * The one backing list behind the adapter: it is created in initView, cleared on a refresh or
     * new filter, and appended to on each result.
     */
    private List<PriceSaveRsBean.ResultBean.DataBean> allData;
    /**
     * Filter bounds read from the calendar result; both stay null until a range is picked, and
     * every request sends their current values.
     */
    private String beginTime=null,endTime=null;
    //0:下拉刷新  1:加载更多
    private int upOrDown = 0;

    /**
     * Stops the dialog and refresh animation first, then replaces the rows (upOrDown 0) or appends
     * them. A null list would throw in addAll.
     */
    public void getData(List<PriceSaveRsBean.ResultBean.DataBean> data) {
        stopRefresh();
        // Example: 5 rows shown, pull-down returns 3, so the list is cleared and ends with 3.
        // Every assignment in this class sets upOrDown to 0, so the append branch is not reached
        // here.
        if(upOrDown==0){
            allData.clear();
        }
       this.allData.addAll(data);
        // The adapter is built on the first result with allData; later results only notify it of
        // the change.
        if (adapter == null) {
            adapter = new PriceSaveAdapter(context, allData);
            lvPricesave.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The empty view shows whenever allData ends up with no rows, whether the result was empty
        // or not.
        if (EmptyUtils.isEmpty(allData)) noDataRl.setVisibility(View.VISIBLE);
        else noDataRl.setVisibility(View.GONE);
    }

    /**
     * Handles a result with no rows: on a refresh (upOrDown 0) the old rows are cleared, so the
     * empty view appears. The adapter is notified only if an earlier result created it.
     */
    public void noData() {
        if (upOrDown == 0) allData.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        if (EmptyUtils.isEmpty(allData)) noDataRl.setVisibility(View.VISIBLE);
        else noDataRl.setVisibility(View.GONE);
        stopRefresh();
    }

    /**
     * setCancelable(false) blocks the normal back-key dismissal; the key listener below adds a
     * back-key cancel of its own.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        //设置加载提示内容
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                // Returning true for every key means the dialog consumes all key events while it
                // is shown, not only back.
                return true;
            }
        });
    }

    /**
     * Called from both result methods; progressDialog must already exist, or dismiss throws.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        // A zero delay ends the refresh and load-more animations at once.
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);

    }
    /**
     * Order matters: allData and the dialog must exist before the request goes out, because the
     * result methods use both.
     */
    private void initView() {
        context = this;
        allData = new ArrayList<>();
        createProgressDialog();
        new TopMenuHeader(this)
                .init(true, "资金盘存", null)
                .setListener(this);
        // Shown before the first request so that the stopRefresh call in either result method
        // dismisses it.
        progressDialog.show();
        //下拉刷新
        upOrDown=0;
        // End time is passed before begin time; the same argument order is used at every call
        // site, and all of them should stay identical.
        String paramsJson = JsonUtils.serialize(
                new PriceSaveParam(endTime, beginTime, Common.cid, Common.uid));
        getP().getPriceSaveList(paramsJson);
        // Pull-down resets upOrDown to 0 and resends the same filter, so the result replaces the
        // rows.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                upOrDown=0;
                String paramsJson = JsonUtils.serialize(
                        new PriceSaveParam(endTime, beginTime, Common.cid, Common.uid));
                getP().getPriceSaveList(paramsJson);
            }
        });

        // Load-more is switched off, so the list always holds a single result set.
        smartRFL.setEnableLoadmore(false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PPriceSave newP() {
        return new PPriceSave(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // Request code 1 is the one that onActivityResult checks for the chosen range.
        startActivityForResult(new Intent(context, MaterialCalendarActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any non-null result Intent for request 1 triggers a
        // reload.
        if (requestCode == 1 && data != null) {
            //筛选时间
            upOrDown=0;
            progressDialog.show();
            // Old rows are cleared and the adapter notified before the request, so stale rows
            // vanish while the spinner shows.
            allData.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            // getStringExtra returns null for a missing extra, which leaves that bound unset in
            // the next request.
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
            String paramsJson = JsonUtils.serialize(
                    new PriceSaveParam(endTime, beginTime, Common.cid, Common.uid));
            getP().getPriceSaveList(paramsJson);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pricesave;
    }
}
