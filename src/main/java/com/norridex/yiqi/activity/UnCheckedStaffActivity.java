/*
 * Shows a paged list of staff records fetched from the attendance service for the number, time
 * range and page type passed in the launching Intent. initData calls initView, which reads the
 * extras, attaches the adapter, wires pull-to-refresh and load-more, and requests page 1. Each
 * request serializes a CheckedStaffParam with page size 10 and sends it through getUnCheckedStaff.
 * A status code of "0" routes the data to getUnCheckedStaffSuccess, and any other code goes to
 * getUnCheckedStaffFalse. The shared fields upOrDown and currentPage tell those callbacks whether
 * to replace or append rows, and let a failed load-more step the page back.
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
import com.norridex.yiqi.adapter.UnCheckedStaffAdapter;
import com.norridex.yiqi.beanrs.UnCheckedRsBean;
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

public class UnCheckedStaffActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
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
    private String beginTime = "";
    private String endTime = "";
    private int currentPage = 1;
    private CheckedStaffParam param;
    private String data; //将生成的 param序列化成字符串
    /**
     * A value of 0 makes the next response replace mdata, and 1 makes it append; each request path
     * sets this before sending.
     */
    public int upOrDown = 0; //上拉加载或者下拉刷新
    /**
     * This is the same list object given to the adapter, so the callbacks clear and refill it in
     * place and then notify the adapter.
     */
    private List<UnCheckedRsBean.ResultBean.DataBean> mdata; //用于存放请求的数据
    private UnCheckedStaffAdapter adapter;
    private int uid;
    private int cid;
    /**
     * Falls back to 1 when the Intent carries no "pageType" extra.
     */
    private int pageType = 1;
    private int isrefresh;
    /**
     * Sent unchanged as the last argument of every CheckedStaffParam.
     */
    private String code = "001002";
    private String type;

    private void initView() {
        mdata = new ArrayList<UnCheckedRsBean.ResultBean.DataBean>();
        new TopMenuHeader(this)
                .init(true, "未考勤", "null")
                .setListener(this);
        createProgressDialog();
        uid = Common.uid;
        cid = Common.cid;
        // The dialog is shown before the first request, and stopRefresh dismisses it on success,
        // on a non-zero status and on network failure.
        progressDialog.show();
        intent = getIntent();
        number = intent.getStringExtra("number");
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        pageType = intent.getIntExtra("pageType", 1);

        mdata = new ArrayList<UnCheckedRsBean.ResultBean.DataBean>();
        adapter = new UnCheckedStaffAdapter(context, mdata);
        checkedLv.setAdapter(adapter);

        // A refresh restarts at page 1 with upOrDown 0, so the success callback clears the old
        // rows instead of appending duplicates.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                upOrDown = 0;
                currentPage = 1;

                // The page size is fixed at 10, and cid and uid are read from Common at request
                // time rather than from the fields copied in initView.
                param = new CheckedStaffParam(number, pageType, currentPage, endTime, beginTime, 10, Common.cid, Common.uid, code);
                data = JsonUtils.serialize(param);
                getUnCheckedStaff(data);
            }
        });
        // Load-more advances the page before sending, and onFail steps it back. For example, on
        // page 3 a load-more asks for page 4, and if it fails currentPage returns to 3, so the
        // next load-more asks for page 4 again.
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                upOrDown = 1;
                currentPage = currentPage + 1;
                param = new CheckedStaffParam(number, pageType, currentPage, endTime, beginTime, 10, Common.cid, Common.uid, code);
                data = JsonUtils.serialize(param);
                getUnCheckedStaff(data);
            }
        });

        // Initial load, built the same way as a refresh.
        upOrDown = 0;
        currentPage = 1;
        param = new CheckedStaffParam(number, pageType, currentPage, endTime, beginTime, 10, Common.cid, Common.uid, code);
        data = JsonUtils.serialize(param);
        getUnCheckedStaff(data);
    }


    /**
     * The empty view is chosen from the whole list after merging, not from the new batch. An empty
     * batch on load-more therefore keeps existing rows visible.
     */
    public void getUnCheckedStaffSuccess(List<UnCheckedRsBean.ResultBean.DataBean> beans) {
        stopRefresh();
        if (upOrDown == 0) {
            mdata.clear();
        }
        mdata.addAll(beans);
        adapter.notifyDataSetChanged();
        if (EmptyUtils.isNotEmpty(mdata)) {
            noDataRl.setVisibility(View.GONE);
        } else {
            noDataRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a non-"0" status. On a refresh it empties the list and shows the empty view. On a
     * load-more it keeps the rows already loaded and shows a "no more data" toast.
     */
    public void getUnCheckedStaffFalse() {
        stopRefresh();
        if (upOrDown == 0) {
            mdata.clear();
            adapter.notifyDataSetChanged();
        }
        if (EmptyUtils.isNotEmpty(mdata)) {
            noDataRl.setVisibility(View.GONE);
            if (upOrDown == 1) {
                ToastUtils.showShort("暂无更多数据 ");
            }
        } else {
            noDataRl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Touches outside the dialog do not close it. The key listener returns true for every key, so
     * only the back key has an effect, which is to cancel the dialog.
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
                }
                return true;
            }
        });
    }

    /**
     * Finishes both the refresh and load-more animations with no delay, because callers do not
     * track which one started the request.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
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

    /**
     * Views are bound to the ButterKnife fields after the superclass onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The response is delivered on the scheduler from XApi.getScheduler, passed through the API
     * transformer, and bound to the activity lifecycle. It then reaches onFail or onNext.
     */
    public void getUnCheckedStaff(String data) {
        Api.getAttendanceService()
                .unCheckedStaff(data)
                .compose(XApi.<UnCheckedRsBean>getScheduler())
                .compose(XApi.<UnCheckedRsBean>getApiTransformer())
                .compose(this.<UnCheckedRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<UnCheckedRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // Only a load-more advanced the page, so only that case is rolled back; a
                        // refresh already sits at page 1.
                        if (upOrDown == 1) {
                            currentPage = currentPage - 1;
                        }
                        stopRefresh();
                    }

                    @Override
                    public void onNext(UnCheckedRsBean unCheckedRsBean) {
                        // IsReLogin receives every status code before the branch, including "0".
                        if (unCheckedRsBean != null) {
                            UnCheckedRsBean.ResultBean bean = unCheckedRsBean.getResult();
                            IsReLogin.isIntentToLogin(bean.getStatusCode(), context);
                            if ("0".equals(bean.getStatusCode())) {
                                getUnCheckedStaffSuccess(bean.getData());
                            } else {
                                getUnCheckedStaffFalse();
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_checked_staff;
    }

    /**
     * No presenter is used; requests are issued directly from this activity.
     */
    @Override
    public Object newP() {
        return null;
    }
}
