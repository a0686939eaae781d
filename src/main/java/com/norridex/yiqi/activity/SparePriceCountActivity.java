/*
 * Shows a paged statistics list from the finance service, with an optional date range chosen in a
 * calendar screen. Every request is built from the shared fields currentPage, beginTime and
 * endTime, and upOrDown tells the response handler whether to replace the rows or append them.
 * initView makes the blocking dialog, registers the refresh and load-more listeners and loads page
 * 1 with no dates. getSparePriceCountList subscribes to the service, and its success path feeds
 * getData or handles a non-zero status. There is no presenter, so all network work happens in this
 * class.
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
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.SparePriceCountAdapter;
import com.norridex.yiqi.beanrs.SparePriceCountRsBean;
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

public class SparePriceCountActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.info_lv)
    ListView infoLv;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    /**
     * Page numbers start at 1, and each request asks for 10 rows.
     */
    private int currentPage = 1;// 当前页
    private String beginTime = null;
    private String endTime = null;
    /**
     * 0 means the next response replaces allData (first load, pull-to-refresh, new date range); 1
     * means it is appended as a further page.
     */
    private int upOrDown = 0;
    private List<SparePriceCountRsBean.ResultBean.DataBean> allData;
    private ProgressDialog progressDialog;
    private SparePriceCountAdapter adapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        HideIMEUtil.wrap(this);
        initView();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

        Intent intent = new Intent(context, MaterialCalendarActivity.class);
        // Request code 1 ties the calendar's answer to case 1 in onActivityResult.
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A calendar closed without a result gives null data, and then the current list
                // and range are kept. Otherwise the old rows are cleared and the adapter notified
                // before the new range is loaded, so rows from the old range are not shown while
                // it loads.
                if (null != data) {
                    progressDialog.show();
                    allData.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    currentPage = 1;
                    upOrDown = 0;
                    beginTime = data.getStringExtra("beginTime");
                    endTime = data.getStringExtra("endTime");
                    // Every request here passes the same arguments in the same order, with page
                    // size 10; only currentPage and the dates change.
                    String incomeClassCount = JsonUtils.serialize(new IncomeClassifyCountParam("", 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
                    getSparePriceCountList(incomeClassCount);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be dismissed by a touch or by the default back handling; only the key
        // listener below lets back close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels the dialog, and returning true consumes every key, so the activity
                // does not receive back while the dialog is showing.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }

    /**
     * Runs after both success and failure, ending the dialog and both pull animations at once.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    private void getData(List<SparePriceCountRsBean.ResultBean.DataBean> list) {
        // In replace mode the old rows go first. In append mode, for example, 10 rows plus a page
        // of 10 gives 20 rows in the same list.
        if (upOrDown == 0) {
            allData.clear();
        }
        allData.addAll(list);
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
            // The adapter is created on the first non-empty result and then only notified, because
            // it holds allData itself.
            if (adapter == null) {
                adapter = new SparePriceCountAdapter(context, allData);
                infoLv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        stopRefresh();
    }


    private void initView() {
        createProgressDialog();
        allData = new ArrayList<>();
        new TopMenuHeader(this).init(true, "备用金统计", "2").setListener(this);
        progressDialog.show();

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                upOrDown = 0;
                String incomeClassCount = JsonUtils.serialize(new IncomeClassifyCountParam("", 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getSparePriceCountList(incomeClassCount);
            }
        });
        //加载更多
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 currentPage is 2; loading more asks for page 3, and
                // if that request fails onFail puts it back to 2.
                upOrDown = 1;
                currentPage++;
                String incomeClassCount = JsonUtils.serialize(new IncomeClassifyCountParam("", 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getSparePriceCountList(incomeClassCount);
            }
        });
        // The first load sends page 1 with beginTime and endTime still null, that is, before any
        // range is chosen.
        String incomeClassCount = JsonUtils.serialize(new IncomeClassifyCountParam("", 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
        getSparePriceCountList(incomeClassCount);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sparepricecount;
    }

    public void getSparePriceCountList(String param) {
        // The subscription is bound to the activity lifecycle, and on failure the spinners and
        // dialog are closed and a load-more page is given back, while the rows stay.
        Api.getFinanceService()
                .getSparePriceCountList(param)
                .compose(XApi.<SparePriceCountRsBean>getScheduler())
                .compose(XApi.<SparePriceCountRsBean>getApiTransformer())
                .compose(this.<SparePriceCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SparePriceCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // Only load-more undoes the page step; refresh and a new range always send
                        // page 1.
                        if (upOrDown == 1) {
                            currentPage--;
                        }
                        stopRefresh();
                    }

                    @Override
                    public void onNext(SparePriceCountRsBean sparePriceCountRsBean) {
                        if (sparePriceCountRsBean != null) {
                            stopRefresh();
                            SparePriceCountRsBean.ResultBean result = sparePriceCountRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // "0" is the success status. Any other status clears the rows in
                            // replace mode, or in append mode keeps them and shows a "no more
                            // data" toast; after that the no-data view follows whether allData is
                            // empty.
                            if ("0".equals(result.getStatusCode())) {
                                getData(result.getData());
                            } else {
                                if (upOrDown == 0) {
                                    allData.clear();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    ToastUtils.showShort("暂无更多数据");
                                }
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                });

    }
}
