/*
 * Shows a paged list of personal project counts and opens a summary screen for the tapped entry.
 * Unlike the payment fragments, it has no presenter and sends each request itself through
 * getPersonalProjectCountList, whose subscriber updates allData, the adapter and the no-data
 * panel. Refresh, search and load-more all rebuild a ProjectCountParam from the shared fields
 * search, tag and code plus Common.cid and Common.uid. upOrDown marks whether a response should
 * replace or extend the list. onCreateView binds the views and keeps the Unbinder, which
 * onDestroyView releases.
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
import com.norridex.yiqi.adapter.PersonalProjectCountAdapter;
import com.norridex.yiqi.beanrs.PersonalProjectCountRsBean;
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

public class PersonalProjectCountFragment extends XFragment {
    Unbinder unbinder;
    @BindView(R.id.lv_fg_personalprojectcount)
    ListView lvFgPersonalprojectcount;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    /**
     * Single backing list for the adapter and the item click handler; it is always changed in
     * place so the adapter keeps seeing it.
     */
    private List<PersonalProjectCountRsBean.ResultBean.DataBean> allData;
    /**
     * Counter sent with every request: reset to 1 on refresh and search, raised by one per
     * load-more, and lowered again when a load-more fails.
     */
    private int tag = 1;
    private PersonalProjectCountAdapter adapter;
    /**
     * Set by searchRefesh and never reset here, so every later request carries the last search
     * text.
     */
    private boolean isSearch = false;
    private String search = "";
    private int upOrDown = 0;
    /**
     * Fixed code sent unchanged with every request.
     */
    private String code = "001004";
    private ProgressDialog progressDialog;
    /**
     * Holds the entries from the latest successful response only, before they are merged into
     * allData.
     */
    private List<PersonalProjectCountRsBean.ResultBean.DataBean> mdata;

    private void initView() {
        allData = new ArrayList<>();
        mdata = new ArrayList<>();
        // The dialog must exist before stopRefresh can run, so it is created before the first
        // request.
        createProgressDialog();
        progressDialog.show();
        ProjectCountParam p = new ProjectCountParam(search,5,tag,Common.cid,Common.uid,code);
        getPersonalProjectCountList(JsonUtils.serialize(p));
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied and the adapter notified before the request, so the old
                // entries vanish while the first page loads.
                allData.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                tag = 1;
                upOrDown = 0;
                ProjectCountParam p = new ProjectCountParam(search,5,tag,Common.cid,Common.uid,code);
                getPersonalProjectCountList(JsonUtils.serialize(p));
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                upOrDown = 1;
                // Either branch advances tag and sends the current search text, so load-more
                // continues the search if one is active. Example: tag 1 becomes 2.
                if (isSearch) {
                    tag = tag + 1;
                    ProjectCountParam p = new ProjectCountParam(search,5,tag,Common.cid,Common.uid,code);
                    getPersonalProjectCountList(JsonUtils.serialize(p));
                }else{
                    tag = tag + 1;
                    ProjectCountParam p = new ProjectCountParam(search,5,tag,Common.cid,Common.uid,code);
                    getPersonalProjectCountList(JsonUtils.serialize(p));
                }
            }
        });

        lvFgPersonalprojectcount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, SummaryEngineeringActivity.class);
                // position indexes allData directly, because the adapter is built over this same
                // list.
                intent.putExtra("taskId", allData.get(position).getTaskId());
                intent.putExtra("type", 1);
                intent.putExtra("staffNumber", allData.get(position).getStaffNumber());
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personalprojectcount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views here and keeps the Unbinder so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog before the view goes away, so it does not stay on screen after the
        // fragment's view is gone.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroyView();
        unbinder.unbind();
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        // Every key event is consumed; only the back key cancels the dialog, which otherwise stays
        // up until stopRefresh.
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

    public void stopRefresh() {
        // Relies on createProgressDialog having run, which initView does first.
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * Starts a search from the first page: it stores the text, clears the shown list and requests
     * page 1 with the new search.
     */
    public void searchRefesh(String sousuo) {
        this.search = sousuo;
        isSearch = true;
        allData.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        tag = 1;
        ProjectCountParam p = new ProjectCountParam(search,5,tag,Common.cid,Common.uid,code);
        getPersonalProjectCountList(JsonUtils.serialize(p));
    }

    public void getPersonalProjectCountList(String param) {
        // The response is delivered through the XApi scheduler and tied to this fragment's
        // lifecycle by bindToLifecycle.
        Api.getProgramService()
                .getPersonalProjectCountList(param)
                .compose(XApi.<PersonalProjectCountRsBean>getScheduler())
                .compose(XApi.<PersonalProjectCountRsBean>getApiTransformer())
                .compose(this.<PersonalProjectCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PersonalProjectCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed request stops the spinners and steps a load-more page back.
                        // allData and the list stay as they were.
                        XLog.error(error);
                        // Example: a failed load-more for tag 3 puts tag back to 2, so the next
                        // load-more asks for page 3 again.
                        if (upOrDown == 1) tag = tag - 1;
                        stopRefresh();
                    }
                    @Override
                    public void onNext(PersonalProjectCountRsBean dataBean) {
                        if (dataBean != null) {
                            PersonalProjectCountRsBean.ResultBean result = dataBean.getResult();
                            // The status code is passed to IsReLogin before any success check.
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            // Status "0" carries data; any other status is handled as an empty
                            // answer.
                            if ("0".equals(result.getStatusCode())) {
                                stopRefresh();
                                mdata = result.getData();
                                // Example: with upOrDown 1, a second response appends its entries
                                // after the first page's.
                                if (upOrDown == 0) {
                                    allData.clear();
                                    allData.addAll(mdata);
                                } else {
                                    allData.addAll(mdata);
                                }
                                // When the merged list is empty, the panel is shown and an
                                // existing adapter is notified so no stale rows remain.
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (adapter != null) adapter.notifyDataSetChanged();
                                    return;
                                }else{
                                    noDataRl.setVisibility(View.GONE);
                                }
                                if (adapter == null) {
                                    adapter = new PersonalProjectCountAdapter(context, allData);
                                    lvFgPersonalprojectcount.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                stopRefresh();
                                // A non-zero status on a refresh clears the list; on a load-more
                                // it keeps the current entries.
                                if (upOrDown == 0) {
                                    allData.clear();
                                }
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                    if (adapter != null) adapter.notifyDataSetChanged();
                                    return;
                                }else{
                                    // A toast is shown only when a load-more came back empty while
                                    // entries are already on screen.
                                    if (upOrDown == 1) {
                                        ToastUtils.showShort("暂无更多数据");
                                    }
                                    noDataRl.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public Object newP() {
        return null;
    }
}
