/*
 * Shows a paged list of payment information with pull-to-refresh and load-more. A refresh, whether
 * at start, on pull or through reloadInfo, resets to page 1 and asks the presenter for it; a
 * load-more asks it for the next page. The answer comes back through getData with entries or
 * through noData for an empty page, and both stop the spinners first. upOrDown records which kind
 * of request is pending, so the answer either replaces or extends allData.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PayInfomaAdapter;
import com.norridex.yiqi.beanrs.PayInfomaRsBean;
import com.norridex.yiqi.param.PaymentOtherParam;
import com.norridex.yiqi.present.PPayInfoma;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PayInfomationFragment extends XFragment<PPayInfoma> {
    @BindView(R.id.info_lv)
    ListView infoLv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Cleared and refilled in place, never reassigned, because the adapter holds this same list.
     */
    private  List<PayInfomaRsBean.ResultBean.DataBean> allData = new ArrayList<>();
    private ProgressDialog progressDialog;
    private PayInfomaAdapter adapter;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    private int currentPage = 1;
    /**
     * 0 while a first-page request is pending and 1 for a load-more; getData and noData read it to
     * choose between replacing and appending.
     */
    private int upOrDown = 0;
    private int numPerPage = 20;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_infoma;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // The first page is requested before the listeners are set, which also creates
        // progressDialog so stopRefresh has one to dismiss.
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
                upOrDown = 1;
                // Example: after the first page, currentPage goes from 1 to 2 and the request
                // sends page 2 with numPerPage 20.
                currentPage = currentPage + 1;
                PaymentOtherParam param = new PaymentOtherParam(currentPage, numPerPage);
                String paramJson = JsonUtils.serialize(param);
                getP().getPayInfoma(paramJson);
            }
        });
    }


    /**
     * Adopts the caller's dialog in place of the fragment's own, so stopRefresh later dismisses
     * that one, then reloads from page 1.
     */
    public void reloadInfo(ProgressDialog progressDialog){
        this.progressDialog = progressDialog;
        getInifo();
    }

    private void getInifo(){
        // The dialog is built once on the first load and reused afterwards.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            new InitProgressDialog(progressDialog).createProgressDialog();
        }
        progressDialog.show();
        currentPage = 1;
        upOrDown = 0;
        PaymentOtherParam param = new PaymentOtherParam(currentPage,numPerPage);
        String paramJson = JsonUtils.serialize(param);
        getP().getPayInfoma(paramJson);
    }

    public void getData(List<PayInfomaRsBean.ResultBean.DataBean> dataBeanList){
        stopRefresh();
        // A first-page answer replaces the list and a load-more answer is appended, so two full
        // pages of 20 leave 40 entries.
        if (upOrDown == 0) {
            allData.clear();
        }
        allData.addAll(dataBeanList);
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
            return;
        }else{
            noDataRl.setVisibility(View.GONE);
        }
        // The adapter is built once over allData, the one list this fragment keeps, and is only
        // notified after that.
        if (adapter == null) {
            adapter = new PayInfomaAdapter(context, allData);
            infoLv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }
    public void noData(){
        stopRefresh();
        // An empty first page clears the list; an empty further page keeps what is shown and only
        // shows a short toast.
        if (upOrDown == 0) {
            allData.clear();
        }else{
            ToastUtils.showShort("暂无更多数据");
        }
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        }else{
            noDataRl.setVisibility(View.GONE);
        }
        // Skips the notify when getData has not yet created the adapter.
        if (EmptyUtils.isNotEmpty(adapter)) {
            adapter.notifyDataSetChanged();
        }
    }

    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public PPayInfoma newP() {
        return new PPayInfoma(context);
    }

}
