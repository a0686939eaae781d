/*
 * Shows a paged list of payment subjects with pull-to-refresh and load-more. Any refresh, at
 * start, on pull or through reloadInfo, resets to page 1 and asks the presenter for it, while
 * load-more asks for the next page. Answers arrive through getData with entries or noData for an
 * empty page; both stop the spinners first. upOrDown tells them whether the pending request was a
 * first page, so allData is replaced, or a further page, so it is extended.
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
import com.norridex.yiqi.adapter.PaySubAdapter;
import com.norridex.yiqi.beanrs.PaySubRsBean;
import com.norridex.yiqi.param.PaymentOtherParam;
import com.norridex.yiqi.present.PPaySubject;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PaySubjectFragment extends XFragment<PPaySubject> {
    @BindView(R.id.info_lv)
    ListView infoLv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Kept as one list, cleared and refilled in place, because the adapter is built over this same
     * instance.
     */
    private  List<PaySubRsBean.ResultBean.DataBean> allData = new ArrayList<>();
    private ProgressDialog progressDialog;
    private PaySubAdapter adapter;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    private int currentPage = 1;
    /**
     * 0 for a pending first-page request, 1 for a load-more; read by getData and noData.
     */
    private int upOrDown = 0;
    private int numPerPage = 20;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_subject;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Loading before the listeners are set also creates progressDialog, which stopRefresh
        // needs.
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
                // Example: currentPage 1 becomes 2, and page 2 is requested with numPerPage 20.
                currentPage = currentPage + 1;
                PaymentOtherParam param = new PaymentOtherParam(currentPage, numPerPage);
                String paramJson = JsonUtils.serialize(param);
                getP().getPaySubList(paramJson);
            }
        });
    }


    /**
     * Swaps in the caller's dialog, so stopRefresh dismisses that one, then reloads from page 1.
     */
    public void reloadInfo(ProgressDialog progressDialog){
        this.progressDialog = progressDialog;
        getInifo();
    }

    private void getInifo(){
        // Built on the first load only and reused for every later request.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            new InitProgressDialog(progressDialog).createProgressDialog();
        }
        progressDialog.show();
        currentPage = 1;
        upOrDown = 0;
        PaymentOtherParam param = new PaymentOtherParam(currentPage,numPerPage);
        String paramJson = JsonUtils.serialize(param);
        getP().getPaySubList(paramJson);
    }

    public void getData(List<PaySubRsBean.ResultBean.DataBean> dataBeanList){
        stopRefresh();
        // Replace on a first page, append on a load-more; two pages of 20 give 40 entries.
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
        // Built once over allData, the one list this fragment keeps, and only notified afterwards.
        if (adapter == null) {
            adapter = new PaySubAdapter(context, allData);
            infoLv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }
    public void noData(){
        stopRefresh();
        // An empty first page empties the list; an empty later page leaves the list and shows a
        // short toast.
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
        // Only notifies once getData has created the adapter.
        if (EmptyUtils.isNotEmpty(adapter)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends the dialog and both refresh animations at once, whichever was running.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public PPaySubject newP() {
        return new PPaySubject(context);
    }

}
