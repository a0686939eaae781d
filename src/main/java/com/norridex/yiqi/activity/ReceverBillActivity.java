/*
 * Shows a paged, searchable list of receivable entries. Each request builds an
 * IncomeClassifyCountParam from the current keyword and page, serializes it to JSON and hands it
 * to the PReceverBill presenter. The presenter reports back through getListSuccess or
 * getListFalse. Four triggers share the fields currentPage and upOrDown with those callbacks: the
 * first load, pull-down refresh, load-more and a debounced keyword search. Both callbacks dismiss
 * the dialog, end the refresh animations and toggle the empty view.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ReceivableCountAdapter;
import com.norridex.yiqi.beanrs.ReceivableCountRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.IncomeClassifyCountParam;
import com.norridex.yiqi.present.PReceverBill;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.loader.autohideime.HideIMEUtil;

public class ReceverBillActivity extends XActivity<PReceverBill> implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.lv_recever_bill)
    ListView lvReceverBill;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;

    /**
     * Holds the most recent page as received from the presenter.
     */
    private List<ReceivableCountRsBean.ResultBean.DataBean> transBillBean;
    /**
     * The same instance is handed to billAdapter, so it is only cleared or appended to, never
     * reassigned.
     */
    private List<ReceivableCountRsBean.ResultBean.DataBean> billListBean;
    private ReceivableCountAdapter billAdapter;
    private String billData;
    /**
     * Reset to 1 on refresh and search, raised on load-more, and rolled back when a load-more
     * fails.
     */
    private int currentPage = 1;//当前页数
    /**
     * Neither time bound is assigned anywhere in this class, so every request passes null for
     * both.
     */
    private String beginTime = null;
    private String endTime = null;
    private String code = "003005";
    /**
     * 0 means the next result replaces the list; 1 means it is appended.
     */
    private int upOrDown = 0;  //判断上拉还是下拉
    private IncomeClassifyCountParam billParam;
    private Handler handler = new Handler();
    /**
     * Starts empty, so the first request carries an empty keyword.
     */
    private String editString = "";
    private String type="1";    // 查询列表的收付款类型


    private Runnable delayRun;


    @Override
    public void initData(Bundle savedInstanceState) {
        new TopMenuHeader(context).init(true, "我要帐", null)
                .setListener(this);
        HideIMEUtil.wrap(this);
        initView();

        // A search restarts from page 1 in replace mode and shows the dialog, because a keyword
        // change invalidates the rows already loaded.
        delayRun = new Runnable() {
            @Override
            public void run() {
                upOrDown = 0;
                progressDialog.show();
                currentPage = 1;
                requestList();
            }
        };



    }


    private void initView() {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        progressDialog.show();


        // The first page is requested immediately with page 1 and the empty keyword.
        requestList();


        billListBean = new ArrayList<>();
        transBillBean = new ArrayList<>();
        billAdapter = new ReceivableCountAdapter(context, billListBean);
        lvReceverBill.setAdapter(billAdapter);

        //下拉刷新
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                upOrDown = 0;
                currentPage = 1;
                requestList();
            }
        });
        //上拉加载更多
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                upOrDown = 1;
                // The page is raised before the request, so the parameter already asks for the
                // next page.
                currentPage = currentPage + 1;
                requestList();
            }
        });
        //查询关键字操作
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cancels the pending search so only the last edit in a burst triggers a request.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // The text is captured now but used when delayRun fires. For example, typing "a"
                // then "b" within 800 ms produces one request for "ab", 800 ms after "b".
                editString = editable.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);

            }
        });
    }

    //请求列表
    private void requestList() {
        // Page size is fixed at 10. cid and uid come from the static Common fields.
        billParam = new IncomeClassifyCountParam(editString, 10,
                currentPage, endTime,
                beginTime, Common.cid, Common.uid, code, type);
        billData = JsonUtils.serialize(billParam);
        getP().getReceverBillList(billData);
    }





    /**
     * In replace mode the old rows are cleared first; otherwise the page is appended. For example,
     * a first page of 10 followed by a load-more of 10 shows 20 rows.
     */
    public void getListSuccess(List<ReceivableCountRsBean.ResultBean.DataBean> mTransBillBean) {
        hideProgressDialog();
        if (upOrDown == 0) {
            billListBean.clear();
        }

        transBillBean = mTransBillBean;
        billListBean.addAll(transBillBean);
        if (EmptyUtils.isEmpty(billListBean)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        billAdapter.notifyDataSetChanged();
    }

    /**
     * A failed refresh empties the list. A failed load-more lowers currentPage again, so if page 3
     * fails, the next load-more asks for page 3 again.
     */
    public void getListFalse() {
        hideProgressDialog();
        if (upOrDown == 0) {
            billListBean.clear();
            transBillBean.clear();
        } else {
            currentPage = currentPage - 1;
        }
        if (EmptyUtils.isEmpty(billListBean)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        billAdapter.notifyDataSetChanged();
    }



    /**
     * Ends both the refresh and the load-more animation with no delay, whichever one was running.
     * The dialog is dismissed only if it is showing.
     */
    public void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public PReceverBill newP() {
        return new PReceverBill(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recever_bill;
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Removes a pending search so it cannot fire a request after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (delayRun != null) {
            handler.removeCallbacks(delayRun);
        }
        super.onDestroy();
    }
}
