/*
 * Shows pages of classified count rows from the PPayClassCount presenter in a ListView, 20 rows
 * per request. getInifo reloads from page 1 and replaces the list; load-more raises the page and
 * appends. The presenter's reply arrives through getData or noData, which both stop the refresh
 * animations and the dialog and switch the no-data layout. reloadInfo lets a caller supply its own
 * progress dialog before reloading.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.IncomeClassifyCountAdapter;
import com.norridex.yiqi.beanrs.IncomeClassifyCountRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.IncomeClassifyCountParam;
import com.norridex.yiqi.present.PPayClassCount;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PayClassCountFragment extends XFragment<PPayClassCount> {
    @BindView(R.id.info_lv)
    ListView infoLv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.about_type_tv)
    TextView aboutTypeTv;
    @BindView(R.id.contact_amount_tv)
    TextView contactAmountTv;
    @BindView(R.id.tv_incomeclassifycount_type)
    TextView tvIncomeclassifycountType;
    Unbinder unbinder;
    private IncomeClassifyCountAdapter adapter;
    /**
     * Kept as one list instance and changed in place; the adapter is built with it once and after
     * that is only told to refresh.
     */
    private List<IncomeClassifyCountRsBean.ResultBean.DataBean> allData = new ArrayList<>();

    private ProgressDialog progressDialog;

    private int currentPage = 1;
    /**
     * Stay null here and are passed unchanged in every request.
     */
    private String beginTime = null;
    private String endTime = null;
    /**
     * 0 means the next result replaces allData, 1 means it is appended.
     */
    private int upOrDown = 0;
    private int pageSize = 20;
    private int mtype ;          //1.收入，2.支出 查看


    @Override
    public PPayClassCount newP() {
        return new PPayClassCount(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payclass_count;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        getInifo();
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInifo();
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // upOrDown 1 makes the response append instead of replace. The page counter is
                // raised before the request and is lowered again in noData when nothing comes back.
                upOrDown = 1;
                currentPage++;
                String s = JsonUtils.serialize(new IncomeClassifyCountParam("", pageSize, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getP().getPayClassifyCountList(s);
            }
        });
    }

    /**
     * Uses the caller's dialog and reloads page 1 into the list the adapter shows.
     */
    public void reloadInfo(ProgressDialog pd){
        progressDialog = pd;
        getInifo();
    }

    private void getInifo() {
        // A dialog is created only when none exists yet, for example when reloadInfo has not
        // supplied one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            InitProgressDialog initProgressDialog = new InitProgressDialog(progressDialog);
            initProgressDialog.createProgressDialog(); /*进度条*/
        }
        progressDialog.show();
        // A reload always goes back to page 1 in replace mode, whatever the earlier load-more
        // calls left.
        currentPage = 1;
        upOrDown = 0;
        mtype = 2;
        String s = JsonUtils.serialize(new IncomeClassifyCountParam("",pageSize,currentPage, endTime, beginTime, Common.cid, Common.uid));
        getP().getPayClassifyCountList(s);
    }

    public void getData(List<IncomeClassifyCountRsBean.ResultBean.DataBean> data) {
        stopRefresh();
        // In replace mode the old rows are dropped first, so an empty first page leaves the
        // no-data layout visible.
        if (upOrDown == 0) {
            allData.clear();
        }
        allData.addAll(data);
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
            // The adapter is created on the first non-empty result, with mtype 2 as set by
            // getInifo.
            if (adapter == null) {
                adapter = new IncomeClassifyCountAdapter(context, allData,mtype);
                infoLv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void noData() {
        stopRefresh();
        if (upOrDown == 0) {
            allData.clear();
        } else {
            // Undoes the increment made by load-more: if page 3 returns nothing, the counter goes
            // back to 2, so the next load-more asks for page 3 again.
            currentPage--;
            ToastUtils.showShort("暂无更多数据");
        }
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(adapter)) {
            adapter.notifyDataSetChanged();
        }
    }

    public void stopRefresh() {
        // Ends both the pull-to-refresh and the load-more animations at once, because the same
        // callbacks serve both directions.
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

}
