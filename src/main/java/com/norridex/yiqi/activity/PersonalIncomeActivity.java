/*
 * Shows a paged list of the user's income records from the finance service, ten per page, with
 * pull to refresh, load more at the bottom, and a date range chosen on a separate calendar screen.
 * All three entry points build the same request JSON from currentPage, beginTime, endTime and
 * Common.cid and Common.uid, and send it through getPersonalIncomeList. The shared flag upOrDown
 * tells the response handler whether to replace allData (0) or append to it (1). The handler also
 * steps currentPage back when a load-more request fails or returns a non-"0" status. Because the
 * adapter is built over allData itself, that list is only cleared and appended to, and the adapter
 * is notified rather than replaced.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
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

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PersonalIncomeAdapter;
import com.norridex.yiqi.beanrs.PersonalIncomeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.IncomeClassifyCountParam;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description :个人收入界面
 */
public class PersonalIncomeActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.lv_personalincome_content)
    ListView lvPersonalincomeContent;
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

    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;

    /**
     * Every record loaded so far across pages; the adapter holds this same list instance, so it
     * must never be reassigned.
     */
    private List<PersonalIncomeRsBean.ResultBean.DataBean> allData = new ArrayList<>();
    /**
     * Holds only the most recent page and is replaced by each successful response.
     */
    private List<PersonalIncomeRsBean.ResultBean.DataBean> mData = new ArrayList<>();
    private PersonalIncomeAdapter contentAdapter;
    /**
     * One-based page index sent with each request; every request built here asks for 10 rows.
     */
    private int currentPage = 1;
    /**
     * Date filter returned by the calendar screen; null means no range, and a pull refresh sets
     * both back to null.
     */
    private String beginTime = null;
    private String endTime = null;

    private int mDownX = 0;
    private int mDownY = 0;

    /**
     * Staff numbers of allData in the same order, rebuilt from scratch after every response.
     */
    private List<String> staffNumbers = new ArrayList<>();

    private float x1;
    private float y1;
    private float x2;
    private float y2;
    private int upOrDown = 0;//0为下拉刷新,1为上拉加载

    private int pageFrom = 1;

    /**
     * Shows the dialog and asks for page 1 with no date filter before registering the listeners,
     * so progressDialog must already exist, as initData ensures.
     */
    private void initView() {
        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        topMenuHeader.init(true, "个人收入", "2").setListener(this);

        progressDialog.show();

        String param = JsonUtils.serialize(new IncomeClassifyCountParam("", 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
        getPersonalIncomeList(param);

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and drops the date filter; rows are cleared and the
                // adapter notified before the reply arrives, so the list is empty while waiting.
                upOrDown = 0;
                currentPage = 1;
                allData.clear();
                if (contentAdapter != null) {
                    contentAdapter.notifyDataSetChanged();
                }
                beginTime = null;
                endTime = null;
                String param = JsonUtils.serialize(new IncomeClassifyCountParam("", 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getPersonalIncomeList(param);

            }
        });

        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // The page advances before the request; from page 2 it asks for page 3, and a
                // failure or non-"0" status steps it back to 2 so the next load more retries page
                // 3.
                currentPage++;
                upOrDown = 1;
                String param = JsonUtils.serialize(new IncomeClassifyCountParam("", 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getPersonalIncomeList(param);
            }
        });
    }

    /**
     * Ends the dialog and both refresh animations without delay; every reply path calls it so no
     * spinner is left running.
     */
    public void stopRefresh() {

        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);

    }

    /**
     * Runs the request on XApi's scheduler, passes it through the API transformer and ties it to
     * this activity's lifecycle; onNext and onFail then read upOrDown to decide between replacing
     * and appending rows.
     */
    public void getPersonalIncomeList(String param) {

        Api.getFinanceService()
                .getPersonalIncomeList(param)
                .compose(XApi.<PersonalIncomeRsBean>getScheduler())
                .compose(XApi.<PersonalIncomeRsBean>getApiTransformer())
                .compose(PersonalIncomeActivity.this.<PersonalIncomeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PersonalIncomeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {

                        XLog.error(error);

                        // Only a load-more request advanced the page, so only then is it undone.
                        if (upOrDown == 1) {
                            currentPage--;
                        }

                        stopRefresh();

                    }

                    @Override
                    public void onNext(PersonalIncomeRsBean bean) {
                        if (bean != null) {

                            PersonalIncomeRsBean.ResultBean result = bean.getResult();

                            IsReLogin.isIntentToLogin(result.getStatusCode(), PersonalIncomeActivity.this.context);

                            // A status code of "0" is treated as success; any other code takes the
                            // else branch.
                            if ("0".equals(result.getStatusCode())) {

                                stopRefresh();

                                // For a first page, refresh or new date range, old rows are
                                // replaced; for load more the page is appended.
                                if (upOrDown == 0) {
                                    allData.clear();
                                }
                                staffNumbers.clear();

                                mData = result.getData();
                                allData.addAll(mData);

                                // If nothing is left after merging, the no-data view is shown and
                                // the adapter notified so stale rows disappear.
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (contentAdapter != null) {
                                        contentAdapter.notifyDataSetChanged();
                                    }
                                } else {

                                    noDataRl.setVisibility(View.GONE);

                                    for (int i = 0; i < allData.size(); i++) {

                                        String staffNumber = allData.get(i).getStaffNumber();

                                        staffNumbers.add(staffNumber);

                                    }

                                    // The adapter is created once, on the first non-empty reply,
                                    // over allData itself; later replies only notify it.
                                    if (contentAdapter == null) {

                                        contentAdapter = new PersonalIncomeAdapter(PersonalIncomeActivity.this.context, allData);
                                        lvPersonalincomeContent.setAdapter(contentAdapter);

                                    } else {

                                        contentAdapter.notifyDataSetChanged();

                                    }

                                }


                            } else {

                                stopRefresh();

                                // A non-success reply on a first page empties the list, while on
                                // load more it keeps the rows, undoes the page step and shows a
                                // short "no more data" toast.
                                if (upOrDown == 0) {

                                    allData.clear();

                                } else {

                                    currentPage--;
                                    ToastUtils.showShort("暂无更多数据");

                                }

                                staffNumbers.clear();

                                if (EmptyUtils.isEmpty(allData)) {

                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (contentAdapter != null) {
                                        contentAdapter.notifyDataSetChanged();
                                    }

                                } else {

                                    noDataRl.setVisibility(View.GONE);

                                    for (int i = 0; i < allData.size(); i++) {

                                        String staffNumber = allData.get(i).getStaffNumber();

                                        staffNumbers.add(staffNumber);

                                    }

                                    contentAdapter.notifyDataSetChanged();

                                }
                            }

                        }
                    }
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personalincome;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        initView();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // Request code 1 is what onActivityResult checks for to pick up the chosen range.
        Intent intent = new Intent(context, MaterialCalendarActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as the calendar closing without a choice, leaves the filter and the
        // list unchanged.
        if (requestCode == 1 && data != null) {

            progressDialog.show();

            // The new range restarts at page 1 with upOrDown 0 so the reply replaces the rows;
            // allData is not cleared here, so old rows stay visible until then.
            currentPage = 1;
            upOrDown = 0;

            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
            String param = JsonUtils.serialize(new IncomeClassifyCountParam("", 10, currentPage, endTime, beginTime, Common.cid, Common.uid));
            getPersonalIncomeList(param);
        }
    }
}
