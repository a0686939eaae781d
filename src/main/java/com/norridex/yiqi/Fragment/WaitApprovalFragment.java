/*
 * Shows a paged list of items awaiting approval for Common.uid, with pull-to-refresh, load-more
 * and filtered reloads. Every request serializes a WaitApporvalParam from the uid, the constant 8,
 * currentPage and the three filter fields, and passes it to the presenter's getWaitApporvalList.
 * The public updateList and noData take the outcome. upOrDown records whether the pending request
 * is a reload (0), whose rows replace mdata, or a next page (1), whose rows are appended. Tapping
 * a row opens ApprovalDetailActivity for a result.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.adapter.WaitApporvalAdapter;
import com.norridex.yiqi.beanrs.WaitApporvalRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.WaitApporvalParam;
import com.norridex.yiqi.present.PWaitApproval;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待审批列表
 */

public class WaitApprovalFragment extends XFragment<PWaitApproval> {

    @BindView(R.id.lv_fg_waitapproval)
    ListView lvFgWaitapproval;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    private Intent intent;
    private Bundle mbundle;
    private WaitApporvalAdapter adapter;
    private List<WaitApporvalRsBean.ResultBean.DataBean> mdata;
    /**
     * Pages are counted from 1. Every reload resets this to 1, and load-more advances it.
     */
    private int currentPage = 1;
    /**
     * The filters stay null until refesh stores new values, and every later request reuses them.
     */
    private Integer typeSearch = null, stateSearch = null;
    private Integer programNumber = null;
    private Integer staffNumber = null;
    private String staffName = "";
    /**
     * 0 means the pending reply replaces the list, and 1 means it is appended.
     */
    private int upOrDown = 0;
    private ProgressDialog progressDialog;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_waitapproval;
    }


    /**
     * The list and adapter are set up before the first request, and the dialog is created before
     * it is shown. stopRefresh dismisses the dialog when updateList or noData runs.
     */
    private void initView() {
        mdata = new ArrayList<>();
        adapter = new WaitApporvalAdapter(context, mdata);
        lvFgWaitapproval.setAdapter(adapter);
        createProgressDialog();
        progressDialog.show();
        upOrDown = 0;
        WaitApporvalParam param = new WaitApporvalParam(Common.uid, 8, currentPage, typeSearch, programNumber, staffNumber);
        String json = JsonUtils.serialize(param);
        getP().getWaitApporvalList(json);


        //下拉刷新，上拉加载
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                upOrDown = 0;
                currentPage = 1;

                WaitApporvalParam param = new WaitApporvalParam(Common.uid, 8, currentPage, typeSearch, programNumber, staffNumber);
                String json = JsonUtils.serialize(param);
                getP().getWaitApporvalList(json);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                upOrDown = 1;
                // The page is advanced before the request, so it stays advanced even if that page
                // comes back empty.
                currentPage++;

                WaitApporvalParam param = new WaitApporvalParam(Common.uid, 8, currentPage, typeSearch, programNumber, staffNumber);
                String json = JsonUtils.serialize(param);
                getP().getWaitApporvalList(json);
            }
        });


        lvFgWaitapproval.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's id, aboutType and staff name go in the extras, with isWaitState true
                // and isCc false.
                staffName = mdata.get(position).getStaffName();
                intent = new Intent(context, ApprovalDetailActivity.class);
                mbundle = new Bundle();
                mbundle.putBoolean("isWaitState", true);
                mbundle.putBoolean("isCc", false);
                mbundle.putInt("id", mdata.get(position).getId());
                mbundle.putInt("aboutType", mdata.get(position).getAboutType());
                mbundle.putString("staffName", mdata.get(position).getStaffName());
                intent.putExtras(mbundle);
                startActivityForResult(intent, 8);


            }
        });
    }

    /**
     * Taps outside the dialog and cancel requests are ignored. The key listener returns true for
     * every key, so all keys are consumed and only Back cancels the dialog.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animation with no delay, whichever one was running.
     */
    public void stopRefresh() {

        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);


    }


    /**
     * Resets to page 1 in reload mode and stores the filters so later pulls and load-mores use
     * them. progressDialog must already exist, so initView has to have run first.
     */
    public void refesh(Integer typeIndex, Integer programNumberIndex, Integer staffNumberIndex) {
        progressDialog.show();
        upOrDown = 0;
        currentPage = 1;
        typeSearch = typeIndex;
        programNumber = programNumberIndex;
        staffNumber = staffNumberIndex;
        WaitApporvalParam param = new WaitApporvalParam(Common.uid, 8, currentPage, typeSearch, programNumber, staffNumber);
        String json = JsonUtils.serialize(param);
        getP().getWaitApporvalList(json);
    }

    /**
     * On a reload the rows replace mdata; otherwise they are appended, so 8 existing rows plus 8
     * new ones give 16. The empty view is shown only when the combined list is empty.
     */
    public void updateList(List<WaitApporvalRsBean.ResultBean.DataBean> mdata2) {
        stopRefresh();
        if (upOrDown == 0) {
            mdata.clear();
        }
        mdata.addAll(mdata2);
        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);

        }
        lvFgWaitapproval.requestLayout();
        adapter.notifyDataSetChanged();

    }

    /**
     * A reload with no rows clears the list and shows the empty view. A load-more with no rows
     * keeps the existing rows and shows a short "no more data" toast.
     */
    public void noData() {
        stopRefresh();
        if (upOrDown == 0) {
            mdata.clear();
            adapter.notifyDataSetChanged();
        }
        if (EmptyUtils.isNotEmpty(mdata)) {
            if (upOrDown == 1)
                ToastUtils.showShort("暂无更多数据");
            noDataRl.setVisibility(View.GONE);
        } else {
            noDataRl.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }


    @Override
    public PWaitApproval newP() {
        return new PWaitApproval(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v); //绑定fragment
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the superclass tears down the fragment.
        progressDialog.dismiss();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        // Requests page 1 and resets paging, so the reply replaces the list.
        upOrDown = 0;
        currentPage = 1;
        WaitApporvalParam param = new WaitApporvalParam(Common.uid, 8, 1, typeSearch, programNumber, staffNumber);
        String json = JsonUtils.serialize(param);
        getP().getWaitApporvalList(json);
        super.onResume();
    }


}
