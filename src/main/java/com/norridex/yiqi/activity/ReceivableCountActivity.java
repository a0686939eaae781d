/*
 * Shows a paged list of receivable counts. One of two finance endpoints serves it, chosen once
 * from the "typeName" intent extra. Pull-to-refresh, load-more, the debounced search box and a
 * date range returned by the calendar screen all build an IncomeClassifyCountParam from shared
 * fields (editString, currentPage, beginTime, endTime). Each then serializes it to JSON and calls
 * the fetch method for the current mode. The upOrDown flag tells the reply handlers whether to
 * replace or append to allData, the one list behind the adapter. The no-data view is shown
 * whenever that list ends up empty.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.norridex.yiqi.adapter.ReceivableCountAdapter;
import com.norridex.yiqi.beanrs.ReceivableCountRsBean;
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

public class ReceivableCountActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.lv_receivablecount_content)
    ListView lvReceivablecountContent;

    /**
     * allData is the list the adapter is built on, so it is only cleared and refilled in place and
     * never reassigned; mData just holds the last page received before it is appended here.
     */
    private List<ReceivableCountRsBean.ResultBean.DataBean> allData = new ArrayList<>();
    private List<ReceivableCountRsBean.ResultBean.DataBean> mData = new ArrayList<>();
    /**
     * Requests ask for 10 rows per page starting at page 1; load-more raises this before sending
     * and the failure paths lower it again.
     */
    private int currentPage = 1;
    /**
     * A null begin or end time means no date filter; both are reset to null by refresh and search
     * and set only from the calendar result.
     */
    private String beginTime = null;
    private String endTime = null;
    private String typeName = "";
    private ReceivableCountAdapter contentAdapter;
    private Context context;

    private int mDownX = 0;
    private int mDownY = 0;
    private ProgressDialog progressDialog;

    /**
     * 0 routes every request to getMyReceivableCount with code attached; 1 routes to
     * getReceivableCount without it.
     */
    private int isMyInfo = 0;

    /**
     * 0 means the next reply replaces allData (first load, refresh, search, date pick); 1 means it
     * is appended (load-more) and that a failure must undo the page increment.
     */
    private int upOrDown = 0;
    private int pageFrom = 2;

    /**
     * Sent only in requests made when isMyInfo is 0; stays empty otherwise.
     */
    private String code = "";
    /**
     * Built in initData after initView and posted on handler by the search watcher, so the search
     * request runs on the main thread.
     */
    private Runnable delayRun;
    private Handler handler = new Handler();
    /**
     * Latest search text, sent as the first parameter of every request, so refresh, load-more and
     * date picks all keep the current filter.
     */
    private String editString ="";


    /**
     * Picks the mode from the intent, wires the header, refresh, load-more and search listeners,
     * then sends the first page request with the spinner showing.
     */
    private void initView() {
        createProgressDialog();
        context = this;

        // The same extra is used as the header title, and its exact value decides the mode: a
        // match sets code and isMyInfo 0, anything else (null included) gives isMyInfo 1.
        typeName = getIntent().getStringExtra("typeName");
        //我要帐
        if ("我要帐".equals(typeName)) {
            code = "003005";
            isMyInfo = 0;
        } else {
            isMyInfo = 1;
        }

        // Registering this activity as listener routes header back and right-button taps to
        // onBackClick and onRightClick.
        new TopMenuHeader(this).init(true, typeName, null).setListener(this);


        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over from page 1 and drops any date range, but keeps the search
                // text in editString.
                upOrDown = 0;
                currentPage = 1;
                beginTime = null;
                endTime = null;
                if (isMyInfo == 0) {
                    IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid,code);
                    String data = JsonUtils.serialize(param);
                    getMyReceivableCount(data);
                }else{
                    IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid);
                    String data = JsonUtils.serialize(param);
                    getReceivableCount(data);
                }

            }

        });

        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request; if it fails or comes back with a non-zero
                // status, the handlers lower it again. For example, a failed page 3 returns
                // currentPage to 2, so the next load-more asks for 3 again.
                upOrDown = 1;
                currentPage += 1;
                if (isMyInfo == 0) {
                    IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid,code);
                    String data = JsonUtils.serialize(param);
                    getMyReceivableCount(data);
                }else{
                    IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid);
                    String data = JsonUtils.serialize(param);
                    getReceivableCount(data);
                }

            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each change cancels the pending search and reposts it, so typing "a"
                // then "b" within 800 ms sends one request for "ab".
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                editString = s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });

        // The dialog is closed by stopRefresh when either reply handler finishes.
        progressDialog.show();
        upOrDown = 0;
        if (isMyInfo == 0) {
            IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid,code);
            String data = JsonUtils.serialize(param);
            getMyReceivableCount(data);
        }else{
            IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid);
            String data = JsonUtils.serialize(param);
            getReceivableCount(data);
        }


    }

    /**
     * Ends both the refresh and the load-more animations whichever one started the request, and
     * closes the spinner; every reply path calls it.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * Fetches one page from the "my" endpoint. The chain applies the library's scheduler and API
     * transformer, then binds the subscription to the activity lifecycle before handling the reply
     * on the subscriber.
     */
    public void getMyReceivableCount(String data) {
        Api.getFinanceService().getMyReceivableCountList(data).compose(XApi.<ReceivableCountRsBean>getScheduler())
                .compose(XApi.<ReceivableCountRsBean>getApiTransformer())
                .compose(bindToLifecycle()).
                subscribe(new ApiSubscriber<ReceivableCountRsBean>() {

                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        progressDialog.dismiss();
                        if (upOrDown == 1) {
                            // Only a load-more failure rolls the page back; a failed replace
                            // leaves the current rows and page as they were.
                            currentPage -= 1;
                        }
                        stopRefresh();
                    }

                    @Override
                    public void onNext(ReceivableCountRsBean dataBean) {

                        if (dataBean != null) {
                            ReceivableCountRsBean.ResultBean redataBean = dataBean.getResult();
                            // The status code is handed to IsReLogin before the success check, so
                            // it sees both successful and failed replies.
                            IsReLogin.isIntentToLogin(redataBean.getStatusCode(), context);
                            // Status "0" is success; its rows replace or extend allData according
                            // to upOrDown.
                            if ("0".equals(redataBean.getStatusCode())) {
                                stopRefresh();
                                if (upOrDown == 0) {
                                    allData.clear();
                                }
                                mData = redataBean.getData();
                                allData.addAll(mData);
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (contentAdapter != null) {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    // The adapter is created lazily on the first non-empty result
                                    // and wraps allData itself, so later pages only need
                                    // notifyDataSetChanged.
                                    if (contentAdapter == null) {
                                        contentAdapter = new ReceivableCountAdapter(context, allData);
                                        lvReceivablecountContent.setAdapter(contentAdapter);
                                    } else {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // A non-zero status on load-more is treated as the end of the
                                // data: the page is rolled back and a toast is shown. On a replace
                                // request it empties the list so the no-data view appears.
                                stopRefresh();
                                if (upOrDown == 0) {
                                    allData.clear();
                                } else {
                                    currentPage -= 1;
                                    ToastUtils.showShort("暂无更多数据");
                                }
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (contentAdapter != null) {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    contentAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }

                });
    }

    /**
     * Same flow as getMyReceivableCount against the other endpoint. Its onFail leaves closing the
     * spinner to stopRefresh alone.
     */
    public void getReceivableCount(String mdata) {
        Api.getFinanceService().getReceivableCountList(mdata).compose(XApi.<ReceivableCountRsBean>getScheduler())
                .compose(XApi.<ReceivableCountRsBean>getApiTransformer())
                .compose(bindToLifecycle()).
                subscribe(new ApiSubscriber<ReceivableCountRsBean>() {

                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        if (upOrDown == 1) {
                            currentPage -= 1;
                        }
                        stopRefresh();
                    }

                    @Override
                    public void onNext(ReceivableCountRsBean dataBean) {

                        if (dataBean != null) {
                            ReceivableCountRsBean.ResultBean redataBean = dataBean.getResult();
                            IsReLogin.isIntentToLogin(redataBean.getStatusCode(), context);
                            if ("0".equals(redataBean.getStatusCode())) {
                                stopRefresh();
                                if (upOrDown == 0) {
                                    allData.clear();
                                }
                                mData = redataBean.getData();
                                allData.addAll(mData);
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (contentAdapter != null) {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    if (contentAdapter == null) {
                                        contentAdapter = new ReceivableCountAdapter(context, allData);
                                        lvReceivablecountContent.setAdapter(contentAdapter);
                                    } else {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                stopRefresh();
                                if (upOrDown == 0) {
                                    allData.clear();
                                } else {
                                    currentPage -= 1;
                                    ToastUtils.showShort("暂无更多数据");
                                }
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (contentAdapter != null) {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    contentAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }

                });
    }

    /**
     * Runs initView first, then creates the debounced search runnable that the text watcher posts.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        delayRun = new Runnable() {

            @Override
            public void run() {
                // A search starts again from page 1 with no date range, using the text captured in
                // editString. The old rows stay until the reply replaces them.
                upOrDown = 0;
                progressDialog.show();
                currentPage = 1;
                beginTime = null;
                endTime = null;
                if (isMyInfo == 0) {
                    IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid,code);
                    String data = JsonUtils.serialize(param);
                    getMyReceivableCount(data);
                }else{
                    IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid);
                    String data = JsonUtils.serialize(param);
                    getReceivableCount(data);
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receivablecount;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending debounced search so no request starts after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Opens the calendar screen with request code 1, which onActivityResult matches to read the
     * chosen range.
     */
    @Override
    public void onRightClick() {
        Intent intent = new Intent(context, MaterialCalendarActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, for example when the calendar is left without choosing,
        // leaves the list and range unchanged.
        if (requestCode == 1 && data != null) {
            upOrDown = 0;
            currentPage = 1;
            // The chosen range applies from page 1 together with the current search text; no
            // spinner is shown for this request.
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
            if (isMyInfo == 0) {
                IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid,code);
                String mdata = JsonUtils.serialize(param);
                getMyReceivableCount(mdata);
            } else {
                IncomeClassifyCountParam param = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid,Common.uid);
                String mdata = JsonUtils.serialize(param);
                getReceivableCount(mdata);
            }
        }
    }


    /**
     * Builds the blocking spinner shown during first loads and searches. Touches outside it cannot
     * cancel it, and its key listener consumes every key, with Back cancelling the dialog.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                    return true;
                } else {
                    return true;
                }
            }
        });
    }
}
