/*
 * Shows a paged list of records fetched through getDueCountList, with pull-to-refresh, load-more,
 * a debounced search box and a date range chosen in another screen. Every trigger builds an
 * IncomeClassifyCountParam from shared state (editString, currentPage, beginTime, endTime) and
 * sends it as JSON. The response callback either replaces or extends allData, depending on
 * upOrDown. Refresh, search and a new date range go back to page 1 with upOrDown 0. Load-more
 * advances the page with upOrDown 1, and a failed or rejected load-more rolls the page back.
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
import com.norridex.yiqi.adapter.DueCountAdapter;
import com.norridex.yiqi.beanrs.DueCountRsBean;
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

public class DueCountActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.lv_duecount_content)
    ListView lvDuecountContent;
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
    /**
     * Rows shown by the list. It is the list handed to contentAdapter and is only cleared or
     * appended to, never reassigned.
     */
    private List<DueCountRsBean.ResultBean.DataBean> allData = new ArrayList<>();
    /**
     * Holds only the most recently returned page; its rows are copied into allData.
     */
    private List<DueCountRsBean.ResultBean.DataBean> mData = new ArrayList<>();
    private Context context;
    private DueCountAdapter contentAdapter;
    private ProgressDialog progressDialog;
    /**
     * Page number starting at 1, sent with each request; every call here uses a page size of 10.
     */
    private int currentPage = 1;
    /**
     * Optional date range filter, where null means no range. It is set only from the picker result
     * and cleared by refresh and by a new search; load-more keeps it.
     */
    private String beginTime = null;
    private String endTime = null;
    private int mDownX = 0;
    private int mDownY = 0;
    //0代表下拉刷新 1代表上啦加载
    private int upOrDown = 0;
    private int pageFrom = 3;
    /**
     * Debounced search request, created in initData and posted by the search box's text watcher.
     */
    Runnable delayRun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_duecount;
    }

    @Override
    public Object newP() {
        return null;
    }

    private void initView() {
        // The dialog has to exist before it is shown below and before any response calls
        // stopRefresh.
        createProgressDialog();
        context = this;
        new TopMenuHeader(this).init(true, "应付支出", "2").setListener(this);
        contentAdapter = new DueCountAdapter(context, allData);
        lvDuecountContent.setAdapter(contentAdapter);
        progressDialog.show();
        upOrDown = 0;
        // First load asks for page 1 with an empty search string and no date range. End time is
        // passed before begin time, in the same order as every other call in this class.
        getDueCountList(JsonUtils.serialize(new IncomeClassifyCountParam(
                editString, 10, currentPage, endTime, beginTime, Common.cid, Common.uid)));

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the pending post before posting again means only the last change within
                // 800 ms sends a request. For example, three letters typed 300 ms apart send one
                // request, 800 ms after the third.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                editString = editable.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down starts over from page 1 and drops any date range, but keeps the
                // current search text.
                currentPage = 1;
                upOrDown = 0;
                beginTime = null;
                endTime = null;
                String paramString = JsonUtils.serialize(new IncomeClassifyCountParam(
                        editString, 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getDueCountList(paramString);
            }
        });

        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // If this page fails or comes back with a non-zero status, the callback rolls
                // currentPage back, so the next load-more asks for the same page again.
                currentPage += 1;
                upOrDown = 1;
                String paramString = JsonUtils.serialize(new IncomeClassifyCountParam(
                        editString, 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getDueCountList(paramString);
            }
        });
    }

    /**
     * Called on each handled response path so the spinner closes and the gesture that started the
     * request stops animating at once. Both animations are finished because nothing records which
     * gesture was active.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * Runs the request through XApi's scheduler and error transformer and ties it to the activity
     * lifecycle. Which branch applies depends on the upOrDown value the caller set just before.
     */
    public void getDueCountList(String params) {
        Api.getFinanceService().getDueCountList(params)
                .compose(XApi.<DueCountRsBean>getScheduler())
                .compose(XApi.<DueCountRsBean>getApiTransformer())
                .compose(this.<DueCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<DueCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On a network error the rows stay as they were; only a load-more undoes
                        // its page increment.
                        XLog.error(error);
                        stopRefresh();
                        if (upOrDown == 1) {
                            currentPage -= 1;
                        }
                    }

                    @Override
                    public void onNext(DueCountRsBean backInfo) {
                        if (backInfo != null) {
                            DueCountRsBean.ResultBean result = backInfo.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Status "0" means success: a refresh replaces the rows, a load-more
                            // appends them, and the empty view appears only when nothing is left
                            // to show.
                            if ("0".equals(result.getStatusCode())) {
                                stopRefresh();
                                if (upOrDown == 0) {
                                    allData.clear();
                                }
                                mData = result.getData();
                                allData.addAll(mData);
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                }
                                contentAdapter.notifyDataSetChanged();
                            } else {
                                // Any other status: a refresh clears the rows and shows the empty
                                // view, while a load-more keeps its rows, undoes the page
                                // increment and toasts that there is no more data. For example,
                                // with rows on pages 1 and 2, asking for page 3 gives the toast
                                // and currentPage returns to 2.
                                stopRefresh();
                                if (upOrDown == 1) {
                                    currentPage -= 1;
                                }
                                if (upOrDown == 0) {
                                    allData.clear();
                                }
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    contentAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showShort("暂无更多数据");
                                    noDataRl.setVisibility(View.GONE);
                                    contentAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // This is built after initView, which works because the text watcher reads delayRun only
        // when the text changes.
        delayRun = new Runnable() {
            @Override
            public void run() {
                progressDialog.show();
                // A new search clears the rows right away so old results are not shown while
                // loading, and it drops the date range.
                allData.clear();
                contentAdapter.notifyDataSetChanged();
                currentPage = 1;
                upOrDown = 0;
                beginTime = null;
                endTime = null;
                String paramString = JsonUtils.serialize(new IncomeClassifyCountParam(
                        editString, 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getDueCountList(paramString);
            }
        };
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes a pending debounced search so it cannot run after the activity is destroyed.
        if (delayRun != null) {
            handler.removeCallbacks(delayRun);
        }
        super.onDestroy();
    }

    @Override
    public void onRightClick() {
        // Request code 1 is the one checked in onActivityResult.
        Intent it = new Intent(context, MaterialCalendarActivity.class);
        startActivityForResult(it, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // A null result intent leaves the rows and filters untouched.
            if (null != data) {
                allData.clear();
                contentAdapter.notifyDataSetChanged();
                currentPage = 1;
                upOrDown = 0;

                // The new range is combined with the current search text and loaded from page 1.
                beginTime = data.getStringExtra("beginTime");
                endTime = data.getStringExtra("endTime");
                progressDialog.show();

                String paramString = JsonUtils.serialize(new IncomeClassifyCountParam(
                        editString, 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getDueCountList(paramString);
            }
        }
    }

    /**
     * Current search text. It starts empty, so the first request carries an empty search string.
     */
    private String editString = "";
    /**
     * Created when the activity is constructed on the main thread, so the posted runnables run on
     * the main looper.
     */
    private Handler handler = new Handler();

    /**
     * 初始化加载圈
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        //点击框以外区域是否消失
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        //设置圆形进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //设置对话框消息
        progressDialog.setMessage("正在加载.....");
        //屏蔽回退按键
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();//点击返回按钮隐藏对话框
                }
                return true;
            }
        });
    }
}
