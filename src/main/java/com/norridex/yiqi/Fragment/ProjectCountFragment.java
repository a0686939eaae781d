/*
 * Fetches records from the program service and shows them in a list, with pull-to-refresh,
 * load-more, search and a tap that opens a detail screen. The refresh, load-more and search
 * handlers all build a ProjectCountParam, serialize it and pass it to getProjectCountList. They
 * share three fields: the counter tag, the search text and the flag upOrDown. The response handler
 * reads upOrDown to decide whether to replace or append rows in allData, the list the adapter
 * shows. It then ends the dialog and the refresh or load-more state through stopRefresh.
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
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.SummaryEngineeringActivity;
import com.norridex.yiqi.adapter.ProjectCountAdapter;
import com.norridex.yiqi.beanrs.ProjectCountRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.ProjectCountParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  项目统计
 */
public class ProjectCountFragment extends XFragment {
    @BindView(R.id.lv_fg_projectcount)
    ListView lvFgProjectcount;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    private ProgressDialog progressDialog;
    private ProjectCountAdapter adapter;
    /**
     * mdata holds the latest response's rows; allData is the list handed to the adapter, and every
     * update clears or appends to it in place before notifyDataSetChanged.
     */
    private List<ProjectCountRsBean.ResultBean.DataBean> mdata,allData;
    /**
     * Starts at 1 and is reset to 1 by refresh and search. Each load-more raises it by one, and a
     * failed load-more lowers it again.
     */
    private int tag = 1;
    /**
     * Set only by searchRefesh; the two load-more branches that test it send the same request.
     */
    private boolean isSearch = false;
    /**
     * Kept after a search, so later refreshes and load-mores send the same search text.
     */
    private String search = "";
    /**
     * 0 means the next response replaces allData, 1 means it is appended; searchRefesh leaves it
     * unchanged.
     */
    private int upOrDown = 0;
    private String code = "001004";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_projectcount;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    /**
     * allData must exist before the adapter is built, and the dialog before the first request,
     * because every response path calls stopRefresh, which dismisses it.
     */
    private void initView() {
        allData = new ArrayList<>();
        //创建ProgressDialog
        createProgressDialog();
        progressDialog.show();
        mdata = new ArrayList<>();
        //适配器
        adapter = new ProjectCountAdapter(context, allData);
        lvFgProjectcount.setAdapter(adapter);
        upOrDown = 0;
        String serialize = JsonUtils.serialize(new ProjectCountParam(search, 5, tag, Common.cid, Common.uid, code));
        getProjectCountList(serialize);

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list before the request clears old rows at once, and upOrDown 0
                // makes the response replace rather than append.
                allData.clear();
                adapter.notifyDataSetChanged();
                upOrDown = 0;
                tag = 1;
                String serialize = JsonUtils.serialize(new ProjectCountParam(search, 5, tag, Common.cid, Common.uid, code));
                getProjectCountList(serialize);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                upOrDown = 1;
                if (isSearch) {
                    tag++;
                    String serialize = JsonUtils.serialize(new ProjectCountParam(search, 5, tag, Common.cid, Common.uid, code));
                    getProjectCountList(serialize);
                } else {
                    tag++;
                    String serialize = JsonUtils.serialize(new ProjectCountParam(search, 5, tag, Common.cid, Common.uid, code));
                    getProjectCountList(serialize);
                }
            }
        });
        lvFgProjectcount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, SummaryEngineeringActivity.class);
                // position indexes allData, the same list the adapter was built with, so the row
                // tapped and the taskId sent match.
                intent.putExtra("taskId", allData.get(position).getTaskId());
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });

    }


    /**
     * 创建ProgressDialog
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        // 设置进度条风格
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog 是否可以按退回按键取消
        progressDialog.setCancelable(false);
        // 点击屏幕不消失
        progressDialog.setCanceledOnTouchOutside(false);
        // 设置ProgressDialog 提示信息
        progressDialog.setMessage("正在加载.....");

        // Returning true consumes every key, so only Back acts: it cancels the dialog even though
        // setCancelable(false) blocks the default cancel.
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
     * 停止刷新状态
     */
    public void stopRefresh() {
        // Called on every response and failure, so whichever of the dialog, refresh or load-more
        // started the request is ended; 0 finishes with no delay.
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    //搜索
    public void searchRefesh(String item) {
        // Restarts at the first value of tag with the new text; the list is cleared first so old
        // results do not show while loading.
        search = item;
        isSearch = true;
        allData.clear();
        adapter.notifyDataSetChanged();
        tag = 1;
        progressDialog.show();
        String serialize = JsonUtils.serialize(new ProjectCountParam(search, 5, tag, Common.cid, Common.uid, code));
        getProjectCountList(serialize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the superclass inflates the layout, since binding needs the
        // returned view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * 获取项目统计数据
     */
    public void getProjectCountList(String serialize) {
        // The call is scheduled through XApi, passed through its API transformer, and bound to
        // this fragment's lifecycle.
        Api.getProgramService().getProjectCountList(serialize)
                .compose(XApi.<ProjectCountRsBean>getScheduler())
                .compose(XApi.<ProjectCountRsBean>getApiTransformer())
                .compose(this.<ProjectCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectCountRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        // A failed load-more undoes its increment: tag 2 becomes 3 for the
                        // request, and failure sets it back to 2, so the next load-more asks for 3
                        // again. A failed refresh leaves tag at 1.
                        if (upOrDown == 1 && tag > 1) {
                            tag--;
                        }
                        stopRefresh();
                    }
                    @Override
                    public void onNext(ProjectCountRsBean data) {
                        if (data != null) {
                            ProjectCountRsBean.ResultBean result = data.getResult();
                            // The status code is passed to IsReLogin before the success check,
                            // whatever the code is.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Status "0" is taken as success; rows are replaced when upOrDown is 0
                            // and appended when it is 1.
                            if ("0".equals(result.getStatusCode())) {
                                stopRefresh();
                                mdata = result.getData();
                                if (upOrDown == 0) {
                                    allData.clear();
                                    allData.addAll(mdata);
                                } else {
                                    allData.addAll(mdata);
                                }
                                noDataRl.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else {
                                stopRefresh();
                                // On a non-zero status, a refresh or first load empties the list.
                                // A load-more keeps the rows already shown and toasts only when
                                // some exist.
                                if (upOrDown == 0) {
                                    allData.clear();
                                }else{
                                    if (!EmptyUtils.isEmpty(allData)){
                                        ToastUtils.showShort("暂无更多数据");
                                    }
                                }
                                // The empty view is shown only when no rows remain; the success
                                // branch hides it.
                                if (EmptyUtils.isEmpty(allData)){
                                    noDataRl.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

}
