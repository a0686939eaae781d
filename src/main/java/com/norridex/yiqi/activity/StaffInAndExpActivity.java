/*
 * Shows a paged list of staff income and expense entries with pull-to-refresh and load-more. Each
 * request is built from the shared company and user ids plus the page size and current page,
 * serialized to JSON and handed to the presenter; results arrive through the two public callbacks.
 * The upOrDown flag, set just before each request, tells those callbacks whether to replace the
 * list (0: first load or refresh) or append to it (1: load more). currentPage moves in step and is
 * stepped back when a load-more fails.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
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
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.StaffInAndExpAdapter;
import com.norridex.yiqi.beanrs.StaffInAndExpRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.DepInAndExpParam;
import com.norridex.yiqi.present.PStaffInAndExp;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工收支页面
 */
public class StaffInAndExpActivity extends XActivity<PStaffInAndExp> implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.staff_in_and_exp_lv)
    ListView staffInAndExpLv;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * The same list instance is given to the adapter; it is only cleared and refilled, never
     * replaced, so notifyDataSetChanged sees each change.
     */
    private List<StaffInAndExpRsBean.ResultBean.DataBean> dataBeans;
    private StaffInAndExpAdapter adapter;
    private DepInAndExpParam depParam;
    private String staffData;
    private int pageSize = 10;
    /**
     * Pages start at 1; pageSize rows are asked for per request.
     */
    private int currentPage = 1;
    /**
     * 0 means the next result replaces the list, 1 means it is appended.
     */
    private int upOrDown = 0;

    public InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;//加载窗口

    @Override
    public PStaffInAndExp newP() {
        return new PStaffInAndExp(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog is created here so initView can show it before the first request.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(context, progressDialog);
        initProgressDialog.createProgressDialog();
        dataBeans = new ArrayList<>();
        TopMenuHeader top = new TopMenuHeader(context);
        top.init(true, "员工收支", null).setListener(this);
        adapter = new StaffInAndExpAdapter(context, dataBeans);
        staffInAndExpLv.setAdapter(adapter);
        initView();
    }

    private void initView() {
        //显示等待图标
        showProgressDialog();
        //从网络获取数据
        submitStaffDataList();

        //下拉刷新监听事件
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            // A refresh restarts at page 1 and marks the result as a replacement.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                upOrDown = 0;
                //从网络获取数据
                submitStaffDataList();
            }
        });
        //上拉加载数据
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the page before asking: from page 2 the request asks for page
                // 3, and if it fails the fail callback steps back to 2 so the next attempt asks
                // for page 3 again.
                currentPage += 1;
                upOrDown = 1;
                //从网络获取数据
                submitStaffDataList();
            }
        });
    }

    /**
     * 从网络获取数据
     */
    private void submitStaffDataList() {
        // The parameters are rebuilt on every call from the current page fields, so those must be
        // set before calling.
        depParam = new DepInAndExpParam(Common.cid, Common.uid, pageSize, currentPage);
        staffData = JsonUtils.otherSerialize(depParam);
        getP().getProjDataList(staffData);
    }

    /**
     * 获取员工收支列表成功
     */
    public void getStaffDataListSuccess(List<StaffInAndExpRsBean.ResultBean.DataBean> resultDataBean) {
        // Ends whichever spinner started the request, plus the dialog, before touching the list.
        hideProgressDialog();
        // On a replace the old rows are dropped; on an append the page is added to them, e.g. 10
        // rows plus a page of 4 gives 14.
        if (upOrDown == 0) {
            dataBeans.clear();
        }
        dataBeans.addAll(resultDataBean);
        //判断是否为空
        if (EmptyUtils.isEmpty(dataBeans)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取员工收支列表失败
     */
    public void getStaffDataListFail() {
        hideProgressDialog();
        // A failed refresh empties the list, while a failed load-more keeps the rows and undoes
        // its page increment.
        if (upOrDown == 0) {
            dataBeans.clear();
            adapter.notifyDataSetChanged();
        } else {
            currentPage -= 1;
        }
        //判断是否为空
        if (EmptyUtils.isEmpty(dataBeans)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            // With rows on screen, a failed load-more is reported as no more data.
            if (upOrDown == 1) {
                ToastUtils.showShort("暂无更多数据");
            }
            noDataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示加载窗口
     */
    public void showProgressDialog() {
        progressDialog.show();
    }

    /**
     * 隐藏加载窗口
     */
    public void hideProgressDialog() {
        //立即结束刷新和加载
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
        progressDialog.dismiss();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected void onDestroy() {
        // The dialog is cancelled before destruction so it does not stay attached to a destroyed
        // window.
        progressDialog.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_in_and_exp;
    }
}
