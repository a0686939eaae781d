/*
 * Shows a paged list of approvals the current user has already handled. Requests go through the
 * presenter, and the results come back into this class. Pull-to-refresh, load-more and the public
 * refesh method each serialize an AlreadyApporvalParam from the stored filters, Common.uid, the
 * fixed value 8 and currentPage, then call getAlreadyApporvalList. updateList and noDataList take
 * a reply back in, and both read upOrDown to decide whether it replaces the rows or adds to them.
 * Tapping a row opens ApprovalDetailActivity for that row.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.norridex.yiqi.adapter.AlreadyApporvalAdapter;
import com.norridex.yiqi.beanrs.AlreadyApporvalRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.AlreadyApporvalParam;
import com.norridex.yiqi.present.PAlreadyApproval;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AlreadyApprovalFragment extends XFragment<PAlreadyApproval> {

    @BindView(R.id.lv_fg_alreadyapproval)
    ListView lvFgAlreadyapproval;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Rows shown by the adapter; always cleared and filled in place, then followed by
     * notifyDataSetChanged.
     */
    private List<AlreadyApporvalRsBean.ResultBean.DataBean> mdata = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * 1-based page sent with each request; reset to 1 by refresh and refesh, raised by one before
     * each load-more.
     */
    private int currentPage = 1;
    private AlreadyApporvalAdapter adapter;
    private Context context;
    private Intent intent;
    private Bundle mbundle;
    /**
     * Filters sent with every request; refesh stores the three Integer ones so later
     * pull-to-refresh and load-more calls reuse them.
     */
    private Integer typeSearch = null;
    private String stateSearch = null;
    private Integer programNumber = null;
    private Integer staffNumber = null;
    private String staffName = "";

    /**
     * 0 means the pending reply replaces the list, 1 means it is appended; set just before each
     * request and read by updateList and noDataList.
     */
    private int upOrDown = 0;

    /**
     * Must run after the views are bound. It sends no request, so the list stays empty until the
     * user pulls to refresh or refesh is called.
     */
    private void initView() {
        context = getActivity();
        createProgressDialog();
        adapter = new AlreadyApporvalAdapter(context, mdata);
        lvFgAlreadyapproval.setAdapter(adapter);
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据
                upOrDown = 0;
                currentPage = 1;
                // Emptying the list before the request clears the screen at once; updateList
                // clears it again when the reply arrives.
                mdata.clear();
                adapter.notifyDataSetChanged();
                // Example: after two load-mores currentPage is 3; a pull resets it to 1 before
                // this param is built.
                String param = JsonUtils.serialize(new AlreadyApporvalParam(stateSearch, typeSearch, Common.uid, 8, currentPage, programNumber, staffNumber));
                getP().getAlreadyApporvalList(param);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                upOrDown = 1;
                // Incremented before the param is built so the request carries the next page
                // number.
                currentPage++;
                String param = JsonUtils.serialize(new AlreadyApporvalParam(stateSearch, typeSearch, Common.uid, 8, currentPage, programNumber, staffNumber));
                getP().getAlreadyApporvalList(param);
            }
        });
        lvFgAlreadyapproval.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将员工的姓名传过去，审批处显示
                staffName = mdata.get(position).getStaffName();
                intent = new Intent(context, ApprovalDetailActivity.class);
                mbundle = new Bundle();
                // Extras read by ApprovalDetailActivity; position indexes mdata directly, so the
                // adapter rows must stay in mdata's order.
                mbundle.putString("alreadyAppor", "yes");
                mbundle.putBoolean("isWaitState", false);
                mbundle.putBoolean("isCc", false);
                //传递流程实例id  给审批详情
                mbundle.putInt("id", mdata.get(position).getId());
                mbundle.putInt("aboutType",mdata.get(position).getAboutType());
                mbundle.putString("staffName",mdata.get(position).getStaffName());
               intent.putExtras(mbundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Built once in initView; refesh shows it, while stopRefresh and onDestroy dismiss it.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        // 设置进度条风格，风格为圆形，旋转的
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        // 设置点击对话框外部时不可取消
        progressDialog.setCanceledOnTouchOutside(false);
        // 设置提示的内容
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 按返回键时取消对话框，其余按键一律拦截
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }
    /**
     * Closes the dialog and both SmartRefreshLayout indicators after a 5 ms delay, whichever of
     * them started the request.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(5);
        smartRFL.finishLoadmore(5);
    }
    //刷新数据接口
    public void refesh(Integer typeSearch,Integer programNumber,Integer staffNumber){
        currentPage = 1;
        this.typeSearch = typeSearch;
        this.programNumber = programNumber;
        this.staffNumber = staffNumber;
        progressDialog.show();
        upOrDown = 0;
        String param = JsonUtils.serialize(new AlreadyApporvalParam(stateSearch, typeSearch, Common.uid, 8, currentPage, this.programNumber, this.staffNumber));
        getP().getAlreadyApporvalList(param);
    }
    /**
     * With upOrDown 0 the page replaces the rows; with 1 it is added. Example: 8 rows shown and a
     * load-more returning 5 gives 13. The empty view appears only when no rows remain.
     */
    public void updateList(List<AlreadyApporvalRsBean.ResultBean.DataBean> list) {
        stopRefresh();
        if (upOrDown == 0) {
            mdata.clear();
        }
        mdata.addAll(list);
        adapter.notifyDataSetChanged();
        if (EmptyUtils.isEmpty(mdata)){
            noDataRl.setVisibility(View.VISIBLE);
        }else{
            noDataRl.setVisibility(View.GONE);
        }
    }
    /**
     * Handles a reply with no rows. A refresh empties the list and shows the empty view. An empty
     * load-more keeps the existing rows and shows the no-more-data toast, but if no rows exist it
     * shows the empty view.
     */
    public void noDataList() {
        stopRefresh();
        adapter.notifyDataSetChanged();
        if (upOrDown == 0) {
            mdata.clear();
            adapter.notifyDataSetChanged();
        }
        if (EmptyUtils.isNotEmpty(mdata)) {
            if (upOrDown == 1) {
                ToastUtils.showShort("暂无更多数据");
            }
            noDataRl.setVisibility(View.GONE);
        }else{
            noDataRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alreadyapproval;
    }

    @Override
    public PAlreadyApproval newP() {
        // Passes the context field, which initView fills from getActivity().
        return new PAlreadyApproval(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields through AlreadyApprovalFragment_ViewBinding; the Unbinder it
        // returns is not kept.
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        // The dialog is dismissed here so it is not left showing after the fragment is destroyed.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
