/*
 * Shows a paged list of staff records fetched from the server, with pull-to-refresh and load-more.
 * initView reads the filter values from the launching intent, wires up the refresh layout and
 * sends the first request for page 1. Every request goes through getAllLeavered, whose result
 * lands in getAllLeaveedSuccess or getAllLeaveedFalse. The shared fields upOrDown and currentPage
 * tell those handlers whether to replace or append rows, and whether to roll the page back on
 * failure. Both handlers, and stopRefresh, close the spinner dialog and end the refresh-layout
 * animations.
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
import com.norridex.yiqi.adapter.AllLeaveAdapter;
import com.norridex.yiqi.beanrs.AllLeaveedRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.CheckedStaffParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllLeaveActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick{
    /**
     * Last JSON request body built from param; it is rebuilt before every request.
     */
    private String data;
    private CheckedStaffParam param;
    /**
     * 1-based page number sent to the server; it is advanced before a load-more request and
     * stepped back when that request fails.
     */
    private int currentPage=1;
    private ProgressDialog progressDialog;
    private AllLeaveAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<AllLeaveedRsBean.ResultBean.DataBean> mdata;
    private Intent intent;
    private String number;
    private int isrefresh;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.checked_lv)
    ListView checkedLv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    public int upOrDown = 0;//0刷新 1加载
    private int uid;
    private int cid;
    private int dataType;
    private String beginTime="";
    private String endTime="";
    /**
     * Default used when the intent carries no pageType extra.
     */
    private int pageType=1;
    private String code = "001002";

    private void initView() {
        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        topMenuHeader.init(true, "已请假人员", "null").setListener(this);
        mdata = new ArrayList<>();
        createProgressDialog();
        uid = Common.uid;
        cid = Common.cid;
        // Shown before the first request; whichever result handler runs dismisses it.
        progressDialog.show();
        intent = getIntent();
        number = intent.getStringExtra("number");
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // defaults of these fields.
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        pageType = intent.getIntExtra("pageType",1);
        mdata = new ArrayList<>();
        adapter = new AllLeaveAdapter(context,mdata);
        checkedLv.setAdapter(adapter);

        // Pull-to-refresh always restarts from page 1 and marks the result to replace the list.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                upOrDown = 0;
                currentPage = 1;
                param = new CheckedStaffParam(number, pageType,currentPage, endTime, beginTime, 10, Common.cid, Common.uid,code);
                data = JsonUtils.serialize(param);
                getAllLeavered(data);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                upOrDown = 1;
                // The page is advanced before the request, e.g. from 2 to 3; the failure paths
                // undo this, so the next attempt asks for page 3 again.
                currentPage = currentPage + 1;
                param = new CheckedStaffParam(number, pageType,currentPage, endTime, beginTime, 10, Common.cid, Common.uid,code);
                data = JsonUtils.serialize(param);
                getAllLeavered(data);
            }
        });
        // The initial load uses the same request as a refresh: page 1, 10 rows, replacing the
        // list.
        upOrDown = 0;
        currentPage = 1;
        param = new CheckedStaffParam(number, pageType,currentPage, endTime, beginTime, 10, Common.cid, Common.uid,code);
        data = JsonUtils.serialize(param);
        getAllLeavered(data);
    }

    /**
     * Sends the serialized request asynchronously, and bindToLifecycle ties the subscription to
     * this activity's lifecycle. The result is routed by status code: "0" counts as success and
     * anything else goes to getAllLeaveedFalse.
     */
    public void getAllLeavered(String data) {
        Api.getCommonService().allLeavered(data)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<AllLeaveedRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure during load-more rolls back the page that onLoadmore
                        // advanced.
                        if (upOrDown == 1) {
                            currentPage = currentPage - 1;
                        }
                        stopRefresh();
                    }

                    @Override
                    public void onNext(AllLeaveedRsBean allLeaveRsBeans) {
                        if (allLeaveRsBeans != null) {
                            AllLeaveedRsBean.ResultBean resultBean = allLeaveRsBeans.getResult();
                            // The status code is handed to IsReLogin before the success check, so
                            // it sees every non-null response, including successful ones.
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getAllLeaveedSuccess(resultBean.getData());
                            }else {
                                getAllLeaveedFalse();
                            }
                        }
                    }
                });
    }

    public void getAllLeaveedSuccess(List<AllLeaveedRsBean.ResultBean.DataBean> data) {
        progressDialog.dismiss();
        stopRefresh();
        // Refresh replaces the rows and load-more appends them, e.g. 10 shown plus 10 received
        // gives 20.
        if (upOrDown == 0) {
            mdata.clear();
        }
        mdata.addAll(data);
        adapter.notifyDataSetChanged();
        // The empty-state view is visible only when the merged list ends up empty.
        if (EmptyUtils.isNotEmpty(mdata)) {
            noDataRl.setVisibility(View.GONE);
        } else {
            noDataRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a non-"0" status. For load-more this is treated as no further page: the page counter
     * goes back and, if rows are already shown, a short toast appears. For a refresh the list is
     * cleared, so the empty-state view appears.
     */
    public void getAllLeaveedFalse(){
        if (upOrDown == 1) {
            currentPage = currentPage - 1;
        }
        progressDialog.dismiss();
        stopRefresh();
        if (upOrDown == 0) {
            mdata.clear();
            adapter.notifyDataSetChanged();
        }
        if (EmptyUtils.isNotEmpty(mdata)) {
            if (upOrDown == 1) {
                ToastUtils.showShort("暂无更多数据");
            }
            noDataRl.setVisibility(View.GONE);
        } else {
            noDataRl.setVisibility(View.VISIBLE);
        }
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Neither the back button's default handling nor outside touches close the dialog; only
        // the key listener below does.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                // Returning true consumes every key event while the dialog is shown, not just the
                // back key.
                return true;
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animation with no delay, so callers need not know
     * which one was running.
     */
    public void stopRefresh(){
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public Object newP() {
        // No presenter object is used; requests are issued directly from this activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_leave;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields; initView reads several of them, so it can only work
        // once they are set.
        ButterKnife.bind(this);
    }
}
