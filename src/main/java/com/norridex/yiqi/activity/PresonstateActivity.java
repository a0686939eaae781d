/*
 * Shows attendance counters and a list of sign-in records, and lets the user narrow them by an
 * item picked on a query screen and by a date range picked on a calendar screen. initView sends
 * the first request, unfiltered, through the presenter. Results come back to getPresonstateBean or
 * noData, which both call stopRefresh and refill the shared list. The filter fields number,
 * dataType, beginTime and endTime, plus pageType, are shared state. onActivityResult writes them,
 * checkState and pull-to-refresh read them to choose the request, and the click handler forwards
 * them to the detail screens.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.index.presonState.CheckingInActivity;
import com.norridex.yiqi.adapter.PresonstateAdapter;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.PresonstateParam;
import com.norridex.yiqi.param.PresonstateProjectParam;
import com.norridex.yiqi.present.PPresonstate;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the top header in initView, so the header's back and right buttons reach
 * onBackClick and onRightClick.
 */
public class PresonstateActivity extends XActivity<PPresonstate> implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.ll_fg_presonstate_query)
    LinearLayout llFgPresonstateQuery;
    @BindView(R.id.tv_fg_presonstate_kaoqincount)
    TextView tvFgPresonstateKaoqincount;
    @BindView(R.id.tv_fg_presonstate_yuangongcount)
    TextView tvFgPresonstateYuangongcount;
    @BindView(R.id.tv_fg_presonstate_leavecount)
    TextView tvFgPresonstateLeavecount;
    @BindView(R.id.lv_fg_presonstate)
    ListView lvFgPresonstate;
    @BindView(R.id.top_detail_ll)
    LinearLayout topDetailLl;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.staff_account_ll)
    LinearLayout staffAccountLl;
    @BindView(R.id.already_check_tv)
    TextView alreadyCheckTv;
    @BindView(R.id.checked_ll)
    LinearLayout checkedLl;
    @BindView(R.id.leaveed_ll)
    LinearLayout leaveedLl;
    @BindView(R.id.unchecked_ll)
    LinearLayout uncheckedLl;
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
    @BindView(R.id.look_all_tv)
    TextView lookAllTv;
    @BindView(R.id.bottom_look_all_ll)
    LinearLayout bottomLookAllLl;

    private PresonstateRsBean.ResultBean redataBean;
    /**
     * initView hands this same list object to the adapter, so every update clears and refills it
     * instead of assigning a new list.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> mdata;
    private PresonstateAdapter adapter;
    private Context context;
    /**
     * Page sent in every request, with a page size of 5; pull-to-refresh resets it to 1, and
     * nothing in this class raises it.
     */
    private int currentPage = 1;

    /**
     * Current filter: number is the item picked on the query screen, and the two times come from
     * the calendar screen. All four start as null, not just endTime.
     */
    private String number, type, beginTime, endTime = null;
    private Intent intent;
    /**
     * Chooses the request in checkState: "0" is the unfiltered query, and "1", "2" and "3" are
     * filtered queries keyed by number.
     */
    private String dataType = "0";
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> sdata;

    /**
     * JSON of the last request sent through getPresonstate or getPresonstateBuMen; checkState
     * cases "2" and "3" serialize into a local instead.
     */
    private String param = "";
    //1：请求时显示加载框；0：下拉刷新，不显示加载框
    private int isrefresh;
    private ProgressDialog progressDialog;
    private PresonstateProjectParam mmdata;
    /**
     * Passed to the checked, leave and unchecked screens. It is 1 for the unfiltered view and set
     * to 3, 2 or 4 by checkState cases "1", "2" and "3".
     */
    private int pageType = 1;
    /**
     * Fixed code placed in every request parameter object.
     */
    private String code = "001002";

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PPresonstate newP() {
        return new PPresonstate(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Clears the date range before opening the calendar as request 2. If the calendar returns no
     * data, both times stay null, so later requests carry no date bound.
     */
    @Override
    public void onRightClick() {
        beginTime = null;
        endTime = null;
        Intent intent = new Intent(context, MaterialCalendarActivity.class);
        startActivityForResult(intent, 2);
    }

    /**
     * The dialog is created first because this method shows it at the end. The first request
     * always uses the unfiltered parameters, with both times still null.
     */
    private void initView() {
        createProgressDialog();
        context = this;
        ButterKnife.bind(this);

        new TopMenuHeader(this).init(true, "人员动态", "2").setListener(this);

        mdata = new ArrayList<>();
        sdata = new ArrayList<>();

        adapter = new PresonstateAdapter(context, mdata);

        lvFgPresonstate.setAdapter(adapter);

        // Repeats the current filter from page 1 with isrefresh 0, so the spinner dialog stays
        // hidden while the refresh header shows its own progress.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isrefresh = 0;
                currentPage = 1;
                checkState(dataType, number, beginTime, endTime, isrefresh);
            }
        });
        smartRFL.setEnableLoadmore(false);

        // Same unfiltered request that checkState sends for dataType "0".
        param = JsonUtils.serialize(new PresonstateParam(currentPage, 5, beginTime, endTime, Common.cid, Common.uid, code));
        getP().getPresonstate(param);
        progressDialog.show();
    }

    /**
     * Result handler for a full response: copies NoCount, StaffCount, LeaveCount and SignCount
     * into the four counter views, then swaps the sign list into mdata. An empty sign list leaves
     * the list blank and shows the no-data panel; a non-empty one hides it.
     */
    public void getPresonstateBean(PresonstateRsBean.ResultBean redataBean) {
        stopRefresh();
        tvFgPresonstateKaoqincount.setText(String.valueOf(redataBean.getData().getNoCount()));
        tvFgPresonstateYuangongcount.setText(String.valueOf(redataBean.getData().getStaffCount()));
        tvFgPresonstateLeavecount.setText(String.valueOf(redataBean.getData().getLeaveCount()));
        alreadyCheckTv.setText(String.valueOf(redataBean.getData().getSignCount()));
        mdata.clear();
        sdata = redataBean.getData().getSignList();
        mdata.addAll(sdata);
        adapter.notifyDataSetChanged();

        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
    }

    /**
     * Same list refresh as getPresonstateBean, but the four counter views keep their previous
     * values.
     */
    public void noData(PresonstateRsBean.ResultBean redataBean) {
        stopRefresh();
        mdata.clear();
        sdata = redataBean.getData().getSignList();
        mdata.addAll(sdata);
        adapter.notifyDataSetChanged();
        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
    }

    /**
     * Ends every loading indicator: finishRefresh and finishLoadmore are given a 50 ms delay. It
     * runs first in both result handlers, whether the request came from pull-to-refresh, a filter
     * or the first load.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(50);
        smartRFL.finishLoadmore(50);
    }

    @OnClick({R.id.ll_fg_presonstate_query, R.id.staff_account_ll, R.id.checked_ll, R.id.leaveed_ll,
            R.id.unchecked_ll, R.id.look_all_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the date range and opens the picker as request 1; the picked filter then
            // arrives in onActivityResult.
            case R.id.ll_fg_presonstate_query:
                intent = new Intent(context, ProjectQueryActivity.class);
                intent.putExtra("type", "Presonstate");
                beginTime = null;
                endTime = null;
                startActivityForResult(intent, 1);
                break;
            // The staff and look-all screens receive dataType, while the checked, leave and
            // unchecked screens receive pageType instead.
            case R.id.staff_account_ll:
                intent = new Intent(context, AllStaffActivity.class);
                intent.putExtra("number", number);
                intent.putExtra("dataType", dataType);
                intent.putExtra("endTime", endTime);
                intent.putExtra("beginTime", beginTime);
                startActivity(intent);
                break;
            case R.id.checked_ll:
                intent = new Intent(context, CheckedStaffActivity.class);
                intent.putExtra("number", number);
                intent.putExtra("endTime", endTime);
                intent.putExtra("pageType", pageType);
                intent.putExtra("beginTime", beginTime);
                startActivity(intent);
                break;
            case R.id.leaveed_ll:
                intent = new Intent(context, AllLeaveActivity.class);
                intent.putExtra("number", number);
                intent.putExtra("endTime", endTime);
                intent.putExtra("pageType", pageType);
                intent.putExtra("beginTime", beginTime);
                startActivity(intent);
                break;
            case R.id.unchecked_ll:
                intent = new Intent(context, UnCheckedStaffActivity.class);
                intent.putExtra("number", number);
                intent.putExtra("endTime", endTime);
                intent.putExtra("pageType", pageType);
                intent.putExtra("beginTime", beginTime);
                startActivity(intent);
                break;
            case R.id.look_all_tv:
                intent = new Intent(context, CheckingInActivity.class);
                intent.putExtra("number", number);
                intent.putExtra("dataType", dataType);
                intent.putExtra("endTime", endTime);
                intent.putExtra("beginTime", beginTime);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the query screen: it returns the filter kind under "type" and the picked
        // item under "num".
        if (requestCode == 1) {
            // The header is hidden once a result arrives. Only checkState types "0" to "2" or an
            // unfiltered reload show it again.
            if (data == null) {
                return;
            }
            topDetailLl.setVisibility(View.GONE);
            type = data.getStringExtra("type");
            number = data.getStringExtra("num");
            dataType = type;
            // A picked number runs the filtered query with the spinner dialog. An empty one falls
            // back to the unfiltered query and resets pageType to 1, so the detail screens see the
            // unfiltered view.
            if (EmptyUtils.isNotEmpty(number)) {
                isrefresh = 1;
                checkState(dataType, number, beginTime, endTime, isrefresh);
            } else {
                topDetailLl.setVisibility(View.VISIBLE);
                pageType = 1;
                param = JsonUtils.serialize(new PresonstateParam(currentPage, 5, beginTime, endTime, Common.cid, Common.uid, code));
                getP().getPresonstate(param);
                progressDialog.show();
            }
        }
        // Request 2 is the calendar: the new range is applied to whichever filter is active.
        // isrefresh keeps its last value, so the dialog shows only if the last query came from the
        // query screen. After a pull-to-refresh, or before any filter (the int default), it is 0
        // and no dialog appears.
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
            checkState(dataType, number, beginTime, endTime, isrefresh);
        }
    }

    /**
     * setCancelable(false) blocks the default back handling, so the key listener cancels the
     * dialog on back itself. It returns true, consuming every key while the dialog shows.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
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

    /**
     * Builds and sends the request for dataType; values other than "0" to "3" do nothing. Cases
     * "1" to "3" use a PresonstateProjectParam carrying number, and that constructor call takes
     * endTime before beginTime.
     */
    private void checkState(String dataType, String number, String beginTime, String endTime, int isrefresh) {
        switch (dataType) {
            case "0":
                topDetailLl.setVisibility(View.VISIBLE);
                param = JsonUtils.serialize(new PresonstateParam(currentPage, 5, beginTime, endTime, Common.cid, Common.uid, code));
                getP().getPresonstate(param);
                getrefresh(isrefresh);
                break;
            case "1":
                topDetailLl.setVisibility(View.VISIBLE);
                mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 5, Common.cid, Common.uid, code);
                param = JsonUtils.serialize(mmdata);
                getrefresh(isrefresh);
                getP().getPresonstateBuMen(param);
                pageType = 3;
                break;
            case "2": {
                topDetailLl.setVisibility(View.VISIBLE);
                mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 5, Common.cid, Common.uid, code);
                String json = JsonUtils.serialize(mmdata);
                getP().getPresonstateProject(json);
                getrefresh(isrefresh);
                pageType = 2;
                break;
            }
            case "3": {
                mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 5, Common.cid, Common.uid, code);
                String json = JsonUtils.serialize(mmdata);
                getP().getPresonstatePreson(json);
                getrefresh(isrefresh);
                pageType = 4;
                break;
            }
        }
    }

    /**
     * Shows the dialog only for isrefresh 1; stopRefresh in the result handlers dismisses it.
     */
    private void getrefresh(int isrefresh) {
        if (isrefresh == 1) {
            progressDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_presonstate;
    }
}
