/*
 * Shows a paged list of work-quantity summary rows for one task, fetched in one of two modes
 * chosen by the "type" extra: 0 for the task summary, 1 for one staff member's figures. initView
 * sends the first request. Pull-to-refresh resets the page counter tag and clears allData, while
 * load-more advances tag, and both resend the same mode's request. Each successful response
 * appends its rows to allData, which backs the adapter and the item-click lookup. It then toggles
 * the no-data panel and ends the spinner and refresh gestures through stopRefresh, while upOrDown
 * lets a failed load-more step tag back.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ProjectCountClassifyAdapter;
import com.norridex.yiqi.beanrs.ProjectCountClassifyRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.PersonalProjectCountClassifyParam;
import com.norridex.yiqi.param.ProjectCountClassifyParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程量汇总界面
 */

public class ProjectCountClassifyActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.lv_projectcountclassify)
    ListView lvProjectcountclassify;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    private Context context;
    /**
     * Rows of the latest response only; each success replaces it after its rows have been appended
     * to allData.
     */
    private List<ProjectCountClassifyRsBean.ResultBean.DataBean> mdata;
    private ProjectCountClassifyAdapter adapter;
    private String taskId;
    /**
     * Every row loaded since the last refresh, in page order; the adapter is built from it and
     * item clicks index into it.
     */
    private List<ProjectCountClassifyRsBean.ResultBean.DataBean> allData;
    /**
     * Page number sent with each request, starting at 1.
     */
    private int tag = 1;
    /**
     * 0 for a first load or refresh, 1 for a load-more; read by both failure handlers and by the
     * personal-mode toast.
     */
    private int upOrDown = 0;
    /**
     * Mode read from the intent: 0 for the task summary, 1 for personal figures, and -1 when the
     * extra is absent.
     */
    private int type;

    @Override
    public Object newP() {
        // No presenter is used; both requests are made directly from this activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // context is assigned before createProgressDialog because the dialog is built from it; the
        // dialog is shown before the first request and dismissed by stopRefresh.
        this.context = this;
        createProgressDialog();
        //头部标题部分
        new TopMenuHeader(this).init(true, "工程量汇总", null).setListener(this);
        taskId = getIntent().getStringExtra("taskId");
        type = getIntent().getIntExtra("type", -1);
        allData = new ArrayList<>();
        mdata = new ArrayList<>();
        progressDialog.show();
        // For any type other than 0 or 1 no request is sent, so the dialog stays up until the back
        // key cancels it.
        if (type == 0) {
            // Both modes send the fixed 5, the current tag, Common's cid and uid, and code; the
            // summary mode adds a trailing "0".
            String json = JsonUtils.serialize(new ProjectCountClassifyParam(taskId, 5, tag, Common.cid, Common.uid, code, "0"));
            getProjectCountClassifyList(json);
        } else if (type == 1) { //个人工程量
            // The staff number is used only in personal mode and is read from the intent again on
            // every refresh and load-more.
            String staffNumber = getIntent().getStringExtra("staffNumber");
            String json = JsonUtils.serialize(new PersonalProjectCountClassifyParam(staffNumber, taskId, 5, tag, Common.cid, Common.uid, code));
            getPersonalTaskList(json);
        }

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 and clearing allData before the request empties the list at
                // once, so the response rebuilds it from the first page; e.g. after pages 1 to 3,
                // tag drops from 3 to 1.
                tag = 1;
                allData.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Marks this as a non-paging request, so a failure leaves tag at 1.
                upOrDown = 0;
                if (type == 0) {
                    String json = JsonUtils.serialize(new ProjectCountClassifyParam(taskId, 5, tag, Common.cid, Common.uid, code, "0"));
                    getProjectCountClassifyList(json);
                } else if (type == 1) {
                    String staffNumber = getIntent().getStringExtra("staffNumber");
                    String json = JsonUtils.serialize(new PersonalProjectCountClassifyParam(staffNumber, taskId, 5, tag, Common.cid, Common.uid, code));
                    getPersonalTaskList(json);
                }
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request; a network failure on load-more
                // steps it back.
                tag += 1;
                // Flags the request so onFail can undo the increment; e.g. tag goes from 2 to 3
                // here and returns to 2 if the call fails.
                upOrDown = 1;
                if (type == 0) {
                    String json = JsonUtils.serialize(new ProjectCountClassifyParam(taskId, 5, tag, Common.cid, Common.uid, code, "0"));
                    getProjectCountClassifyList(json);
                } else if (type == 1) {
                    String staffNumber = getIntent().getStringExtra("staffNumber");
                    String json = JsonUtils.serialize(new PersonalProjectCountClassifyParam(staffNumber, taskId, 5, tag, Common.cid, Common.uid, code));
                    getPersonalTaskList(json);
                }
            }
        });
        /**
         * 列表点击事件
         */
        lvProjectcountclassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes allData, the list the adapter was built from, so the clicked
                // row's registerId is passed along with the current type.
                Intent intent = new Intent(context, ProjectCountDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("registerId",allData.get(position).getRegisterId());
                if(type==1){
                    intent.putExtra("registerId",allData.get(position).getRegisterId());
                }
                startActivity(intent);
            }
        });
    }

    private ProgressDialog progressDialog;

    /**
     * 创建进度条
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        // Neither touch nor the default back handling cancels the dialog; the key listener below
        // cancels it on back and consumes every key by returning true.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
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

    @Override
    public void onBackClick() {
        // The header's back button closes the screen.
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_projectcountclassify;
    }

    public void getProjectCountClassifyList(String json) {
        // The summary request runs on XApi's scheduler, passes through the API transformer and is
        // bound to the activity lifecycle, so the subscription ends with the activity.
        Api.getProgramService()
                .getProjectCountClassifyList(json)
                .compose(XApi.<ProjectCountClassifyRsBean>getScheduler())
                .compose(XApi.<ProjectCountClassifyRsBean>getApiTransformer())
                .compose(this.<ProjectCountClassifyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectCountClassifyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // Only a failed load-more steps tag back, so the next load-more asks for
                        // the same page again.
                        if (upOrDown == 1) {
                            tag -= 1;
                        }
                        stopRefresh();
                    }

                    @Override
                    public void onNext(ProjectCountClassifyRsBean mProjectDataBean) {
                        if (mProjectDataBean != null) {
                            ProjectCountClassifyRsBean.ResultBean result = mProjectDataBean.getResult();
                            //判断是否需要重新登录
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // In this mode the indicators stop before the list is updated; the
                                // personal request stops them afterwards.
                                stopRefresh();
                                mdata.clear();
                                // The response list replaces mdata and its rows are appended to
                                // allData, so pages accumulate until a refresh; e.g. two pages of
                                // 5 rows leave 10 rows in allData.
                                mdata = result.getData();
                                allData.addAll(mdata);
                                //如果没有数据则显示无数据界面
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    // The adapter is created on the first non-empty result; after
                                    // that it is only notified.
                                    if (adapter == null) {
                                        adapter = new ProjectCountClassifyAdapter(context, allData);
                                        lvProjectcountclassify.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else { //非 0的时候
                                // A non-zero status adds no rows, so the no-data panel reflects
                                // only what is already loaded.
                                stopRefresh();
                                //如果没有数据则显示无数据界面
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    public void stopRefresh() {
        // Ends the dialog and both gestures at once with no delay; both requests call it on every
        // outcome, success or failure.
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * Sent as the last argument of both request parameter objects.
     */
    private String code = "001004";

    public void getPersonalTaskList(String json) {
        // Uses the same pipeline and list handling as the summary request, but fetches one staff
        // member's rows.
        Api.getProgramService().getPersonalTaskListBean(json)
                .compose(XApi.<ProjectCountClassifyRsBean>getScheduler())
                .compose(XApi.<ProjectCountClassifyRsBean>getApiTransformer())
                .compose(this.<ProjectCountClassifyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectCountClassifyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        if (upOrDown == 1) {
                            tag -= 1;
                        }
                        stopRefresh();
                    }

                    @Override
                    public void onNext(ProjectCountClassifyRsBean bean) {
                        if (bean != null) {
                            ProjectCountClassifyRsBean.ResultBean result = bean.getResult();
                            //判断是否需要重新登录
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                mdata.clear();
                                mdata = result.getData();
                                allData.addAll(mdata);
                                //如果没有数据则显示无数据界面
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                    if (adapter == null) {
                                        adapter = new ProjectCountClassifyAdapter(context, allData);
                                        lvProjectcountclassify.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                stopRefresh();
                            } else {
                                //如果没有数据则显示无数据界面
                                if (EmptyUtils.isEmpty(allData)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                } else {
                                    // When rows are already loaded, a non-zero status on a
                                    // load-more is reported to the user as no more data.
                                    if (upOrDown == 1) {
                                        ToastUtils.showShort("暂无更多数据");
                                    }
                                    noDataRl.setVisibility(View.GONE);
                                }
                                stopRefresh();
                            }
                        }
                    }
                });
    }
}
