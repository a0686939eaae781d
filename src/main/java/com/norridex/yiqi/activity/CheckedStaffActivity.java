/*
 * Shows a paged list fetched from the attendance service, filtered by the number, beginTime,
 * endTime and pageType extras of the launching intent, with pull-to-refresh and load-more.
 * initData calls initView, which reads the extras, attaches the adapter to mdata, installs the
 * refresh listeners and sends the first request. Every request goes through getCheckedStaff with a
 * CheckedStaffParam serialized to JSON. The response ends in getCheckedStaffSuccess or
 * getCheckedStaffFalse, and both call stopRefresh. upOrDown and currentPage are shared between the
 * listeners and the callbacks: 0 means replace the list from page 1, 1 means append the next page.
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CheckedStaffAdapter;
import com.norridex.yiqi.beanrs.CheckedRsBean;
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

/**
 * Implementing this interface lets the header's back and right buttons call onBackClick and
 * onRightClick.
 */
public class CheckedStaffActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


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
    private ProgressDialog progressDialog;
    private Intent intent;
    private String number;
    private List<CheckedRsBean.ResultBean.DataBean> mdata;
    private CheckedStaffAdapter adapter;
    /**
     * Refresh resets this to 1, and load-more increments it before sending; a failed load-more
     * decrements it again, e.g. page 3 goes to 4, fails, drops back to 3, so the next load-more
     * asks for page 4 again.
     */
    private int currentPage = 1;
    private CheckedStaffParam param;
    /**
     * Replaced in initView by getStringExtra, which gives null when the intent lacks the extra.
     */
    private String beginTime = "";
    private String endTime = "";
    private String type;
    private int cid;
    private int uid;
    /**
     * 0 for a fresh load or refresh, 1 for load-more; the success and failure handlers branch on
     * it.
     */
    public int upOrDown = 0;
    private String data;
    private int isrefresh;

    /**
     * Used when the intent carries no "pageType" extra.
     */
    private int pageType = 1;
    private String code = "001002";

    private void initView() {
        new TopMenuHeader(this).init(true, "已考勤", "null").setListener(this);
        createProgressDialog();
        uid = Common.uid;
        cid = Common.cid;
        progressDialog.show();
        intent = getIntent();
        number = intent.getStringExtra("number");
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        pageType = intent.getIntExtra("pageType", 1);
        mdata = new ArrayList<>();
        adapter = new CheckedStaffAdapter(context, mdata);
        checkedLv.setAdapter(adapter);

        // A refresh always restarts at page 1 with upOrDown 0, so the success handler clears mdata
        // before adding the new rows.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                upOrDown = 0;
                currentPage = 1;
                // The page size is fixed at 10 in every request.
                param = new CheckedStaffParam(number, pageType, currentPage, endTime, beginTime, 10, Common.cid,
                        Common.uid, code);
                data = JsonUtils.serialize(param);
                getCheckedStaff(data);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // While a refresh is running, load-more sends nothing and leaves currentPage
                // alone; its indicator is closed by stopRefresh when the refresh response arrives.
                if (smartRFL.isRefreshing()) {
                    LogUtils.e("==========", "正在刷新中");
                    smartRFL.setEnableScrollContentWhenRefreshed(false);
                } else {
                    smartRFL.setEnableScrollContentWhenRefreshed(true);
                    upOrDown = 1;
                    currentPage++;
                    param = new CheckedStaffParam(number, pageType, currentPage, endTime, beginTime, 10, Common.cid,
                            Common.uid, code);
                    data = JsonUtils.serialize(param);
                    getCheckedStaff(data);

                }

            }
        });
        // The first load is built the same way as a refresh, but with the spinner showing.
        progressDialog.show();
        upOrDown = 0;
        currentPage = 1;
        param = new CheckedStaffParam(number, pageType, currentPage, endTime, beginTime, 10, Common.cid, Common.uid,
                code);
        data = JsonUtils.serialize(param);
        getCheckedStaff(data);

    }

    /**
     * The rows are appended after an optional clear, and the empty view depends on the merged
     * list, e.g. a load-more that returns no rows keeps the old rows and the empty view stays
     * hidden.
     */
    public void getCheckedStaffSuccess(List<CheckedRsBean.ResultBean.DataBean> data) {
        stopRefresh();
        if (upOrDown == 0) {
            mdata.clear();
        }
        mdata.addAll(data);
        adapter.notifyDataSetChanged();
        if (EmptyUtils.isNotEmpty(mdata)) {
            noDataRl.setVisibility(View.GONE);
        } else {
            noDataRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs for any status other than "0". A failed refresh does not clear mdata, so the old rows
     * stay; the toast appears only for a failed load-more while rows exist.
     */
    public void getCheckedStaffFalse() {
        if (upOrDown == 1) {
            currentPage--;
        }
        stopRefresh();
        if (EmptyUtils.isNotEmpty(mdata)) {
            noDataRl.setVisibility(View.GONE);
            if (upOrDown == 1) {
                ToastUtils.showShort("暂无更多数据");
            }
        } else {
            noDataRl.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        // The listener returns true for every key, so the dialog eats all key presses, yet the
        // back key still cancels it despite setCancelable(false).
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });

    }

    /**
     * Ends both the refresh and the load-more animation at once, whichever one started the
     * request.
     */
    public void stopRefresh() {
        progressDialog.dismiss();

        smartRFL.setEnableScrollContentWhenRefreshed(true);
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checked_staff;
    }

    @Override
    public Object newP() {
        // No presenter: the activity makes the network calls itself.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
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
        // Fills the @BindView fields above through CheckedStaffActivity_ViewBinding.
        ButterKnife.bind(this);
    }
    public void getCheckedStaff(String data) {
        // bindToLifecycle ties the subscription to the activity's lifecycle, so a late response is
        // not delivered once the activity has gone.
        Api.getAttendanceService().checkedStaff(data)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(bindToLifecycle()).subscribe(new ApiSubscriber<CheckedRsBean>() {
            @Override
            protected void onFail(NetError error) {
                XLog.error(error);
                if (upOrDown == 1) {
                    currentPage--;
                }
                stopRefresh();
            }

            @Override
            public void onNext(CheckedRsBean checkedRsBean) {
                if (checkedRsBean != null) {
                    CheckedRsBean.ResultBean result = checkedRsBean.getResult();
                    // The status code goes to IsReLogin before the branch, so that check runs for
                    // both success and failure codes.
                    IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                    // "0" means success; because "0".equals is used, a null status code goes to
                    // the failure handler instead of throwing.
                    if ("0".equals(result.getStatusCode())) {
                        getCheckedStaffSuccess(result.getData());
                    } else {
                        getCheckedStaffFalse();
                    }
                }
            }
        });
    }

}
