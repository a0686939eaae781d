/*
 * Shows a paged list of tax-count rows from the finance service, ten rows per page. initView sends
 * the request for page 1 and wires pull-to-refresh and load-more. Those two gestures and the date
 * range picked on the calendar screen all go through getTaxCountList, each as serialized
 * IncomeClassifyCountParam JSON. The shared fields currentPage, upOrDown, beginTime and endTime
 * decide which page is asked for and whether the reply replaces allData or extends it. allData is
 * the list the adapter displays, and stopRefresh ends the spinner and both refresh animations once
 * a reply or error arrives.
 */
package com.norridex.yiqi.activity;

import android.annotation.SuppressLint;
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
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.TaxCountAdapter;
import com.norridex.yiqi.beanrs.TaxCountRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.IncomeClassifyCountParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.loader.autohideime.HideIMEUtil;

@SuppressWarnings("All")
public class TaxCountActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.lv_taxcount_content)
    ListView lvTaxcountContent;//内容列表
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;//左边左箭头
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;//筛选图标
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;//没有数据
    private ProgressDialog progressDialog;

    /**
     * Page number sent with each request. It starts at 1, goes up by one on load-more and goes
     * back to 1 on refresh or when a new date range is picked.
     */
    private int currentPage = 1;

    private TaxCountAdapter contentAdapter;

    /**
     * Rows the adapter displays. The adapter keeps this same list instance, so the list is cleared
     * and appended in place and never reassigned.
     */
    private List<TaxCountRsBean.ResultBean.DataBean> allData;
    /**
     * Holds only the latest page from the server until it is appended to allData.
     */
    private List<TaxCountRsBean.ResultBean.DataBean> mData;

    /**
     * Date range returned by the calendar screen, where null means no bound. Pull-to-refresh sets
     * both back to null.
     */
    private String beginTime = null;
    private String endTime = null;

    /**
     * 0 when the pending reply should replace the list (first load, refresh, new date range) and 1
     * when it should append a further page.
     */
    private int upOrDown = 0;


    private void initView() {

        allData = new ArrayList<>();
        mData = new ArrayList<>();

        createProgressDialog();
        // Shown before the first request and dismissed in stopRefresh when the reply or error
        // arrives.
        progressDialog.show();

        new TopMenuHeader(TaxCountActivity.this)
                .init(true, "缴纳税统计表", "2")
                .setListener(this);

        //默认显示所有
        upOrDown = 0;
        // The first request asks for page 1 with both dates null, so it has no date filter.
        getTaxCountList(JsonUtils.serialize(
                new IncomeClassifyCountParam("", 10,
                        currentPage, endTime, beginTime, Common.cid, Common.uid)));

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                upOrDown = 0;//刷新
                currentPage = 1;
                // Empties the list and redraws right away so old rows vanish before the reply
                // comes. The adapter is still null if no data has loaded yet, hence the check.
                allData.clear();
                if (contentAdapter != null) {
                    contentAdapter.notifyDataSetChanged();
                }
                // A refresh drops any date range chosen earlier.
                beginTime = null;
                endTime = null;
                String params = JsonUtils.serialize(
                        new IncomeClassifyCountParam("", 10,
                                currentPage, endTime, beginTime, Common.cid, Common.uid));
                getTaxCountList(params);

            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                upOrDown = 1;//加载更多
                // The page is advanced before the request, and onFail undoes it if the call
                // errors. For example, with pages 1 and 2 shown, load-more asks for page 3.
                currentPage = currentPage + 1;
                String params = JsonUtils.serialize(
                        new IncomeClassifyCountParam("", 10,
                                currentPage, endTime, beginTime, Common.cid, Common.uid));
                getTaxCountList(params);
            }
        });

    }

    /**
     * Spinner dialog that a touch outside it cannot dismiss. The back key is handled by the key
     * listener below.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        progressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Every key returns true, so the dialog passes no key events on. Only the back key
                // cancels it, despite setCancelable(false).
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                } else {
                    return true;
                }
                return true;
            }
        });
    }


    /**
     * Runs for every answered request, with or without data. A delay of 0 ends both refresh
     * animations at once.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @SuppressLint("CheckResult")
    public void getTaxCountList(String params) {
        // XApi schedules the request and runs its transformer on the reply. The call is bound to
        // this activity's lifecycle before the subscriber sees the result.
        Api.getFinanceService()
                .getTaxCountList(params)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<TaxCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A failed load-more undoes its page increment, so a retry asks for the
                        // same page. For example, going from page 2 to 3 fails and the page
                        // returns to 2, so the next load-more requests 3 again.
                        if (upOrDown == 1) {
                            currentPage = currentPage - 1;
                        }
                        stopRefresh();
                    }

                    @Override
                    public void onNext(TaxCountRsBean countRsBean) {
                        if (countRsBean != null) {
                            TaxCountRsBean.ResultBean result = countRsBean.getResult();
                            // The status code is passed to IsReLogin before the success check, for
                            // success and error codes alike.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                stopRefresh();
                                // A replacing request drops the old rows. On load-more the new
                                // page is appended after them.
                                if (upOrDown == 0) {
                                    allData.clear();
                                }
                                mData = result.getData();
                                allData.addAll(mData);
                                // If the list is still empty after the append, the no-data layout
                                // is shown, and an existing adapter is told to redraw the empty
                                // list.
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (contentAdapter != null) {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    // The adapter is created on the first non-empty result, bound
                                    // to allData. Later results only notify it.
                                    if (contentAdapter == null) {
                                        contentAdapter = new TaxCountAdapter(context, allData);
                                        lvTaxcountContent.setAdapter(contentAdapter);
                                    } else {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                stopRefresh();
                                // On a non-"0" status, a refresh empties the list. A load-more
                                // keeps its rows and shows a no-more-data toast.
                                if (upOrDown == 0) {
                                    allData.clear();
                                } else {
                                    ToastUtils.showShort("暂无更多数据");
                                }
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (contentAdapter != null) {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    // A non-empty list here holds rows that a previous success
                                    // displayed, and that success created the adapter, so it is
                                    // not null.
                                    contentAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_taxcount;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity is wrapped with HideIMEUtil before initView sets up the list and sends the
        // first request.
        HideIMEUtil.wrap(this);
        initView();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // Request code 1 must match the check in onActivityResult.
        Intent intent = new Intent(context, MaterialCalendarActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with returned data applies a range; resultCode is not checked. Old
        // rows stay on screen until the reply arrives, and upOrDown 0 then clears them.
        if (requestCode == 1 && data != null) {
            upOrDown = 0;
            currentPage = 1;
            // A missing extra gives null, meaning no bound on that side.
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
            String params = JsonUtils.serialize(
                    new IncomeClassifyCountParam("", 10,
                            currentPage, endTime, beginTime, Common.cid, Common.uid));
            getTaxCountList(params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views, so it comes after super.onCreate.
        ButterKnife.bind(this);
    }

}
