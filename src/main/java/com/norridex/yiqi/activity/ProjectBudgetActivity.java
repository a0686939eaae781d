/*
 * Shows a paged budget list for company Common.cid, loaded through the PProjectBudget presenter.
 * Every request builds a BudgetParam from cid, currentPage, pageSize and the search text,
 * serialises it to JSON and passes it to getProjectBudgetList. A search or a pull-to-refresh sets
 * upOrDown to 0 and the page to 1, and a load-more sets upOrDown to 1 and moves to the next page.
 * The public callbacks getBudgetSuccess, setNoData and stopRefresh read upOrDown to decide whether
 * to replace or extend dataBeans. The adapter holds that same list, so it is changed in place and
 * then notified.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ProjectBudgetAdapter;
import com.norridex.yiqi.beanrs.ProjectBudgetRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.BudgetParam;
import com.norridex.yiqi.present.PProjectBudget;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectBudgetActivity extends XActivity<PProjectBudget> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.budget_lv)
    ListView budgetLv;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.nodata_rl)
    RelativeLayout nodataRl;
    @BindView(R.id.et_projectstate_search)
    EditText etProjectstateSearch;
    private int cid;
    /**
     * 1-based page number, sent with every request.
     */
    private int currentPage;
    private int pageSize;
    private List<ProjectBudgetRsBean.ResultBean.DataBean> dataBeans;
    private ProjectBudgetAdapter adapter;
    private BudgetParam budgetParam;
    private ProgressDialog progressDialog;
    private String search = "";
    /**
     * 0 means the next result replaces the list, and 1 means it is appended.
     */
    private int upOrDown = 0;

    @Override
    public PProjectBudget newP() {
        return new PProjectBudget(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This exact list instance is given to the adapter below, so later changes must mutate it
        // and not reassign it.
        dataBeans = new ArrayList<>();
        cid = Common.cid;
        currentPage = 1;
        // Each request asks for 8 rows.
        pageSize = 8;
        TopMenuHeader topMenuHeader = new TopMenuHeader(context);
        topMenuHeader.init(true, "预算监控", "").setListener(this);
        adapter = new ProjectBudgetAdapter(context, dataBeans);
        budgetLv.setAdapter(adapter);
        initView();
    }

    private void initView() {
        progressDialog = new ProgressDialog(context);
        new InitProgressDialog(context, progressDialog).createProgressDialog();
        // Shown before the first request and closed again in stopRefresh.
        progressDialog.show();

        etProjectstateSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // any other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etProjectstateSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    LogUtils.e("点击了搜索---------");
                    // Blank text sends nothing but still consumes the action. Pull-to-refresh
                    // reads the box again, so clearing it and then refreshing reloads the
                    // unfiltered list.
                    if (EmptyUtils.isNotEmpty(etProjectstateSearch.getText().toString())) {
                        progressDialog.show();
                        upOrDown = 0;
                        currentPage = 1;
                        search = etProjectstateSearch.getText().toString();
                        budgetParam = new BudgetParam(cid, currentPage, pageSize, search);
                        String param = JsonUtils.serialize(budgetParam);
                        getP().getProjectBudgetList(param);
                    }
                    return true;
                }
                return false;
            }
        });
        // First load, using whatever the box holds at start-up, normally "".
        search = etProjectstateSearch.getText().toString();
        budgetParam = new BudgetParam(cid, currentPage, pageSize, search);
        String param = JsonUtils.serialize(budgetParam);
        getP().getProjectBudgetList(param);

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                upOrDown = 0;
                currentPage = 1;
                search = etProjectstateSearch.getText().toString();
                budgetParam = new BudgetParam(cid, currentPage, pageSize, search);
                String param = JsonUtils.serialize(budgetParam);
                getP().getProjectBudgetList(param);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                upOrDown = 1;
                // Each load-more moves one page on; for example, after two load-mores from the
                // start the request is for page 3.
                currentPage = currentPage + 1;
                search = etProjectstateSearch.getText().toString();
                budgetParam = new BudgetParam(cid, currentPage, pageSize, search);
                String param = JsonUtils.serialize(budgetParam);
                getP().getProjectBudgetList(param);
            }
        });
    }

    /**
     * Stops the spinners first. On a replace it clears the list, and on an append it adds to the
     * rows already there. For example, 8 rows on page 1 plus 8 more on page 2 gives 16. The
     * no-data panel shows only when the list ends up empty.
     */
    public void getBudgetSuccess(ProjectBudgetRsBean.ResultBean resultBean) {
        stopRefresh();
        if (upOrDown == 0) {
            dataBeans.clear();
        }
        dataBeans.addAll(resultBean.getData());
        adapter.notifyDataSetChanged();
        if (EmptyUtils.isEmpty(dataBeans)) {
            nodataRl.setVisibility(View.VISIBLE);
        } else {
            nodataRl.setVisibility(View.GONE);
        }
    }

    /**
     * Does not stop the spinners itself. On a replace it clears the list and shows the no-data
     * panel. On a load-more with rows already shown, it keeps them, shows a short toast and hides
     * the panel.
     */
    public void setNoData() {
        if (upOrDown == 0) {
            dataBeans.clear();
        }
        if (EmptyUtils.isEmpty(dataBeans)) {
            nodataRl.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            if (upOrDown == 1) {
                ToastUtils.showShort("暂无更多数据");
            }
            adapter.notifyDataSetChanged();
            nodataRl.setVisibility(View.GONE);
        }

    }

    public void stopRefresh() {
        progressDialog.dismiss();
        // Zero delay closes both indicators at once; calling both is fine whichever gesture
        // started the request.
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_budget;
    }

}
