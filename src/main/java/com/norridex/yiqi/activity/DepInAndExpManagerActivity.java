/*
 * Loads department income and expense data through the PDepInAndExp presenter and shows it in a
 * list with a pull-to-refresh wrapper. initData creates the progress dialog, the two row lists and
 * the header, then initView shows the dialog and sends a request built from Common.cid and
 * Common.uid serialized to JSON. A pull to refresh sends the same kind of request again.
 * getDeptataListSuccess replaces the rows and the partner data and sets a new adapter, while
 * getDeptataListFail empties the rows and shows the no-data view. Both results hide the dialog and
 * end any refresh.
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

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.DepInAndExpManagerAdapter;
import com.norridex.yiqi.beanrs.DepInAndExpRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.DepInAndExpParam;
import com.norridex.yiqi.present.PDepInAndExp;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DepInAndExpManagerActivity extends XActivity<PDepInAndExp> implements TopMenuHeader.OnCommonBottomClick {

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
    @BindView(R.id.dep_in_and_exp_lv)
    ListView depInAndExpLv;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;


    public InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;
    /**
     * Rows for the list, refilled in place on each successful load.
     */
    private List<DepInAndExpRsBean.ResultBean.DataBean.DetailDataBean> depInAndExpBean;
    private List<DepInAndExpRsBean.ResultBean.DataBean.PartnerDetailDataBean> partnerData;
    /**
     * isPartner holds "2" until a successful load replaces it with the value from the response.
     */
    private String isPartner = "2", code = "001005";
    private DepInAndExpParam depParam;
    private String depData;
    private DepInAndExpManagerAdapter adapter;

    /**
     * Replaces the bound refresh layout; hideProgressDialog and the refresh listener act on
     * whatever layout is set here.
     */
    public void setSmartRFL(SmartRefreshLayout smartRFL) {
        this.smartRFL = smartRFL;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dep_in_and_exp_manager;
    }

    @Override
    public void initData(Bundle bundle) {
        // The dialog must exist before initView, which shows it right away; in the other order
        // show() would hit a null field.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(context, progressDialog);
        initProgressDialog.createProgressDialog();
        // Both lists are created before any request so the callbacks can clear and refill them.
        depInAndExpBean = new ArrayList<>();
        partnerData = new ArrayList<>();
        TopMenuHeader headerBar = new TopMenuHeader(context);
        headerBar.init(true, "部门收支", null).setListener(this);
        initView();
    }

    private void initView() {
        showProgressDialog();
        depParam = new DepInAndExpParam(Common.cid, Common.uid);
        depData = JsonUtils.otherSerialize(depParam);
        getP().getDepDataList(depData);
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A fresh parameter is built on each refresh, so current values of Common.cid and
                // Common.uid are sent.
                depParam = new DepInAndExpParam(Common.cid, Common.uid);
                depData = JsonUtils.otherSerialize(depParam);
                getP().getDepDataList(depData);
            }
        });

        // Only refresh is used; the list has no paging.
        smartRFL.setEnableLoadmore(false);
    }


    public void getDeptataListSuccess(DepInAndExpRsBean.ResultBean.DataBean dataBean) {
        hideProgressDialog();
        // Clearing before addAll replaces the rows, so repeated refreshes do not pile up
        // duplicates; a null data list from the response would make addAll throw.
        depInAndExpBean.clear();
        depInAndExpBean.addAll(dataBean.getDataList());
        isPartner = dataBean.getIsPartnerShip();
        partnerData.clear();
        partnerData.addAll(dataBean.getIsPartnerShipData());
        noDataRl.setVisibility(View.GONE);
        // A new adapter is built and set on every success, carrying the latest isPartner value and
        // partner list.
        adapter = new DepInAndExpManagerAdapter(context, depInAndExpBean, isPartner, partnerData);

        depInAndExpLv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void getDeptataListFail() {
        hideProgressDialog();

        // Only the main rows are emptied on failure; partnerData keeps what the last success put
        // in it.
        depInAndExpBean.clear();
        noDataRl.setVisibility(View.VISIBLE);
        // the adapter only exists after a successful load
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Ending refresh and load-more with zero delay is harmless when neither is active, as on
        // the first load, so the same hide path serves both cases.
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
        progressDialog.dismiss();
    }


    @Override
    public PDepInAndExp newP() {
        return new PDepInAndExp(context);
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
        // The dialog is cancelled before the activity goes away so it does not outlive the window.
        progressDialog.cancel();
        super.onDestroy();
    }
}
