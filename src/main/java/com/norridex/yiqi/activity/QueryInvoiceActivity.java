/*
 * Shows a paged, searchable list of invoices for the current user and company, loaded from the
 * finance service. Every load goes through getQueryInvoiceList with a JSON-serialized
 * QueryIncomParam built from shared state: search text, page number, page size, optional date
 * range, ids and the type extra. Pull-to-refresh, load-more, the debounced search box and a date
 * range returned from the calendar screen each update that state. They also set upOrDown, which
 * decides whether the response replaces or extends allData. The adapter shows allData itself, so
 * the list is only changed in place and then notified.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.norridex.yiqi.adapter.QueryInvoiceAdapter;
import com.norridex.yiqi.beanrs.QueryInvoiceRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.QueryIncomParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class QueryInvoiceActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;

    @BindView(R.id.lv_query_income_content)
    ListView lvQueryIncomeContent;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.search_et)
    EditText searchEt;

    private ProgressDialog progressDialog;
    private int uid = 0;
    private int cid = 0;
    private int type;

    /**
     * Holds all rows loaded so far across pages. The adapter holds this same list, so it is
     * cleared and appended to but never reassigned.
     */
    private List<QueryInvoiceRsBean.ResultBean.DataBean> allData = new ArrayList<>();
    private List<QueryInvoiceRsBean.ResultBean.DataBean> mData = new ArrayList<>();
    /**
     * One-based page to request. Load-more increments it before the call, and a failed or empty
     * append decrements it back.
     */
    private int currentPage = 1;
    private String beginTime = null;
    private String endTime = null;
    private int mDownX = 0;
    private int mDownY = 0;
    /**
     * 0 means the next response replaces the list (first load, refresh, search, date filter); 1
     * means the response is appended after a load-more.
     */
    private int upOrDown = 0;
    private int pageFrom = 3;
    /**
     * Last submitted search term, reused by refresh and load-more so that paging keeps the filter.
     */
    private String search = "";
    private Intent intent;
    private QueryIncomParam param;
    private String dataStr;
    private QueryInvoiceAdapter queryInvoiceAdapter;
    private int pageSize = 10;
    private Handler handler = new Handler();
    /**
     * Latest text from the search box, waiting for the debounce to submit it.
     */
    private String editString = "";
    private Runnable delayRun;

    private void initView() {
        createProgressDialog();
        intent = getIntent();
        // Read once from the launching intent and sent as the request type on every query.
        type = intent.getIntExtra("from", 0);//这是发票查询界面
        uid = Common.uid;
        cid = Common.cid;//分别获取uid和cid
        TopMenuHeader topMenu = new TopMenuHeader(this);
        topMenu.init(true, "发票查询", "2").setListener(this);
        progressDialog.show();

        upOrDown = 0;
        // The first load asks for page 1 with no date range and an empty search.
        param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type);
        dataStr = JsonUtils.serialize(param);
        getQueryInvoiceList(dataStr);


        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and drops any date range, but keeps the current
                // search term.
                currentPage = 1;
                upOrDown = 0;
                beginTime = null;
                endTime = null;
                param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type);
                dataStr = JsonUtils.serialize(param);
                getQueryInvoiceList(dataStr);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after page 1 of 10 rows, this asks for page 2 and the reply is
                // appended; if that call fails or has no data, currentPage falls back to 1.
                currentPage++;
                upOrDown = 1;
                param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type);
                dataStr = JsonUtils.serialize(param);
                getQueryInvoiceList(dataStr);
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Only the text is stored here; delayRun copies it into search when it fires, so
                // the text present at the final change is the one sent.
                editString = editable.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the calendar screen opened by onRightClick; a result with no
        // intent leaves the current filter untouched.
        if (requestCode == 1 && data != null) {
            upOrDown = 0;
            currentPage = 1;
            // A new date range replaces the list from page 1 and keeps the current search term.
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
            progressDialog.show();
            param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type);
            dataStr = JsonUtils.serialize(param);
            getQueryInvoiceList(dataStr);

        }
    }

    public void getQueryInvoiceList(String data) {
        // The chain applies the library scheduler and API transformer and ties the subscription to
        // the activity's lifecycle through bindToLifecycle.
        Api.getFinanceService()
                .QueryInvoiceList(data)
                .compose(XApi.<QueryInvoiceRsBean>getScheduler())
                .compose(XApi.<QueryInvoiceRsBean>getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryInvoiceRsBean>() {

                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // Undo the load-more page increment so the next load-more asks for the
                        // same page again.
                        if (upOrDown == 1) {
                            currentPage--;
                        }
                        progressDialog.dismiss();
                        stopRefresh();
                    }

                    @Override
                    public void onNext(QueryInvoiceRsBean queryInvoiceRsBean) {
                        if (queryInvoiceRsBean != null) {
                            //首先要判断出来是不是登录过期，如果是登录过期的话，则跳转到登录
                            QueryInvoiceRsBean.ResultBean result = queryInvoiceRsBean.getResult();
                            // The status code is passed to the re-login check before any list
                            // handling, and processing continues here either way.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                stopRefresh();
                                if (upOrDown == 0) {
                                    // In replace mode the old rows are removed before the new page
                                    // is added.
                                    allData.clear();
                                }
                                mData = result.getData();
                                allData.addAll(mData);
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (queryInvoiceAdapter != null) {
                                        queryInvoiceAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    // The adapter is created on the first non-empty result and
                                    // wraps allData; later results only notify it.
                                    if (queryInvoiceAdapter == null) {
                                        queryInvoiceAdapter = new QueryInvoiceAdapter(context, allData);
                                        lvQueryIncomeContent.setAdapter(queryInvoiceAdapter);
                                    } else {
                                        queryInvoiceAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                stopRefresh();
                                if (upOrDown == 0) {
                                    allData.clear();
                                } else {
                                    // On load-more, a non-"0" status is treated as the end of the
                                    // list: the page is rolled back and a short "no more data"
                                    // toast is shown, while rows already loaded stay.
                                    currentPage--;
                                    ToastUtils.showShort("暂无更多数据");
                                }
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                }
                                // EmptyUtils treats a null adapter as empty, so notify runs only
                                // once an adapter exists.
                                if (EmptyUtils.isNotEmpty(queryInvoiceAdapter)) {
                                    queryInvoiceAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // Built after initView so it is ready before text changes arrive. When run, it resets the
        // page and date range and submits the buffered text as the new search.
        delayRun = new Runnable() {
            @Override
            public void run() {
                progressDialog.show();
                currentPage = 1;
                upOrDown = 0;
                beginTime = null;
                endTime = null;
                progressDialog.show();

                search = editString;
                param = new QueryIncomParam(editString, pageSize, currentPage, endTime, beginTime, cid, uid, type);
                dataStr = JsonUtils.serialize(param);
                getQueryInvoiceList(dataStr);

            }
        };


    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(context, MaterialCalendarActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public Object newP() {
        // No presenter is used; all loading is done in this activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels a search still waiting on the handler so it cannot start a request after the
        // activity is destroyed.
        if (delayRun != null) {
            handler.removeCallbacks(delayRun);
        }
        super.onDestroy();
    }


    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog ignores outside touches and normal cancel, but the key listener below still
        // lets the back key cancel it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                // Returning true consumes every key event while the dialog is showing, not just
                // back.
                return true;
            }
        });
    }

    /**
     * Called on success, non-zero status and failure, so the spinner and whichever refresh or
     * load-more indicator is active both stop; the zero argument finishes them without delay.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0 );
    }
}
