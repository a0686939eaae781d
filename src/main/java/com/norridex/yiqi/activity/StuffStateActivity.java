/*
 * Shows staff attendance counts and a sign-in list, starting with an on-duty request for page 1
 * with page size 5, empty dates and code "001002". The result methods getPresonstateBean and
 * noData refill the list and, for the first, the four counters. Results from the query screen
 * (request 1) and the calendar screen (request 2) update dataType, number, name and the date
 * range, and checkState then picks which presenter request to send. The click handlers copy
 * dataType, number, pageType and the dates into intents for the detail screens, so those screens
 * get whatever the last query used.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.norridex.yiqi.present.PStuffStateFragment;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员动态
 */
public class StuffStateActivity extends XActivity<PStuffStateFragment> implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.ll_fg_presonstate_query)
    LinearLayout llFgPresonstateQuery;
    @BindView(R.id.tv_fg_presonstate_yuangongcount)
    TextView tvFgPresonstateYuangongcount;
    @BindView(R.id.staff_account_ll)
    LinearLayout staffAccountLl;
    @BindView(R.id.already_check_tv)
    TextView alreadyCheckTv;
    @BindView(R.id.checked_ll)
    LinearLayout checkedLl;
    @BindView(R.id.tv_fg_presonstate_leavecount)
    TextView tvFgPresonstateLeavecount;
    @BindView(R.id.leaveed_ll)
    LinearLayout leaveedLl;
    @BindView(R.id.tv_fg_presonstate_kaoqincount)
    TextView tvFgPresonstateKaoqincount;
    @BindView(R.id.unchecked_ll)
    LinearLayout uncheckedLl;
    @BindView(R.id.top_detail_ll)
    LinearLayout topDetailLl;
    @BindView(R.id.lv_fg_presonstate)
    ListView lvFgPresonstate;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.look_all_tv)
    TextView lookAllTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.bottom_look_all_ll)
    LinearLayout bottomLookAllLl;
    private InitProgressDialog initProgressDialog;
    /**
     * Set back to 1 on pull-to-refresh and never advanced here, so every request asks for page 1.
     */
    private int currentPage = 1;
    private PresonstateAdapter adapter;
    private Intent intent;
    private String beginTime="";   //开始日期
    private String endTime="";    //结束时间
    private PresonstateRsBean.ResultBean rsbean;
    /**
     * dataType picks the branch in checkState and starts at "0"; code is sent unchanged with every
     * request.
     */
    private String dataType="0",type,code="001002",param="";
    //type==1部门，type==2项目，type==3按人
    private String number; //存名字,code,编号——员工、部门、项目
    private PresonstateProjectParam mmdata;
    private int pageType=1;  //1--在班，2--项目,3--部门，4--按人
    /**
     * mdata is the list the adapter holds, so it is cleared and refilled in place; sdata is
     * swapped by reference for each result's sign list.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> mdata, sdata;
    /**
     * 1 makes getrefresh show the progress dialog; 0, from pull-to-refresh, does not.
     */
    private int isrefresh;
    private ProgressDialog progressDialog;

    /**
     * Last name returned by the query screen, passed back to it the next time it opens.
     */
    private String name="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_presonstate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        TopMenuHeader header = new TopMenuHeader(context);
        header.init(true, "人员动态", null)
                .setListener(this);
    }

    private void initView() {
        // One ProgressDialog serves every request: it is shown here and in getrefresh and
        // dismissed only in stopRefresh.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();

        mdata = new ArrayList<>();
        sdata = new ArrayList<>();
        // The adapter keeps this mdata reference, so later updates must change mdata's contents
        // rather than assign a new list to it.
        adapter = new PresonstateAdapter(context, mdata);
        lvFgPresonstate.setAdapter(adapter);
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh re-sends the last query without the dialog, since isrefresh is
                // 0.
                isrefresh = 0;
                currentPage = 1;
                checkState(dataType, number, beginTime, endTime,isrefresh);
            }
        });
        // Load-more is off, which fits currentPage never moving past 1.
        smartRFL.setEnableLoadmore(false);

        // The first load uses empty date strings; once the query or calendar screen has been
        // opened, the dates can be null instead.
        param = JsonUtils.serialize(new PresonstateParam(currentPage, 5, beginTime, endTime, Common.cid, Common.uid, code));
        getP().getPresonstate(param);//获取列表
        progressDialog.show();
    }

    //在班
    public void getPresonstateBean(PresonstateRsBean.ResultBean o) {
        // Closes the dialog and the refresh header before the new data is applied.
        stopRefresh();
        rsbean = o;
        tvFgPresonstateKaoqincount.setText(String.valueOf(rsbean.getData().getNoCount()));
        tvFgPresonstateYuangongcount.setText(String.valueOf(rsbean.getData().getStaffCount()));
        tvFgPresonstateLeavecount.setText(String.valueOf(rsbean.getData().getLeaveCount()));
        alreadyCheckTv.setText(String.valueOf(rsbean.getData().getSignCount()));  //已签到
        // addAll throws NullPointerException if getSignList returns null.
        mdata.clear();//清除原有数据数据
        sdata = rsbean.getData().getSignList();
        mdata.addAll(sdata);
        adapter.notifyDataSetChanged();
        // An empty list shows the no-data layout; any rows hide it.
        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the list just as getPresonstateBean does, but leaves the four counters showing
     * their previous values.
     */
    public  void noData(PresonstateRsBean.ResultBean o){
        stopRefresh();
        rsbean = o;
        mdata.clear();//清除原有数据数据
        sdata = rsbean.getData().getSignList();
        mdata.addAll(sdata);
        adapter.notifyDataSetChanged();
        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
    }

    public void stopRefresh() {
        // Dismisses the shared dialog and ends both refresh and load-more after 50 ms, whichever
        // one the request came from.
        progressDialog.dismiss();
        smartRFL.finishRefresh(50);
        smartRFL.finishLoadmore(50);
    }

    @Override
    public PStuffStateFragment newP() {
        return new PStuffStateFragment(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @OnClick({R.id.ll_fg_presonstate_query, R.id.staff_account_ll, R.id.leaveed_ll, R.id.look_all_tv, R.id.checked_ll, R.id.unchecked_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fg_presonstate_query:  //查询
                // Opens the query screen as request 1; the range is set to null first, so the next
                // query goes out without dates unless the calendar sets them again.
                intent = new Intent(context, ProjectQueryActivity.class);
                intent.putExtra("type", "Presonstate");
                beginTime = null;
                endTime = null;
                intent.putExtra("name",name);
                startActivityForResult(intent, 1);
                break;
            case R.id.staff_account_ll: //员工总数
                // number stays null until a query result sets it. Staff total and look-all screens
                // get dataType, while the checked, leave and unchecked screens get pageType
                // instead.
                intent = new Intent(context, AllStaffActivity.class);
                intent.putExtra("number",number);
                intent.putExtra("dataType",dataType);
                intent.putExtra("endTime", endTime);
                intent.putExtra("beginTime", beginTime);
                startActivity(intent);

                break;
            case R.id.checked_ll: //已签到
                intent = new Intent(context, CheckedStaffActivity.class);
                intent.putExtra("number",number);
                intent.putExtra("endTime", endTime);
                intent.putExtra("pageType",pageType);
                intent.putExtra("beginTime", beginTime);
                startActivity(intent);

                break;
            case R.id.leaveed_ll: //请假
                intent = new Intent(context, AllLeaveActivity.class);
                intent.putExtra("number",number);
                intent.putExtra("endTime", endTime);
                intent.putExtra("pageType",pageType);
                intent.putExtra("beginTime", beginTime);
                startActivity(intent);

                break;
            case R.id.unchecked_ll: //旷勤数
                intent = new Intent(context, UnCheckedStaffActivity.class);
                intent.putExtra("number",number);
                intent.putExtra("endTime", endTime);
                intent.putExtra("pageType",pageType);
                intent.putExtra("beginTime", beginTime);
                startActivity(intent);
                break;
            case R.id.look_all_tv: //查看全部按钮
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The summary row is hidden once a query result arrives, until checkState shows it again.
        if (requestCode == 1) {//项目查询
            // A null result intent leaves every field as it was.
            if (data == null) {
                return;
            }
            topDetailLl.setVisibility(View.GONE);
            // The returned type becomes dataType; a value outside "0" to "3" makes checkState send
            // nothing and leaves pageType unchanged.
            type = data.getStringExtra("type");
            number = data.getStringExtra("num");
            name = data.getStringExtra("name");
            if (EmptyUtils.isNotEmpty(name)){
                searchTv.setText(name);
            }else{
                searchTv.setText("");
            }
            dataType = type;
            // Marks this as a user-started load so the dialog shows while the query runs.
            isrefresh = 1;
            checkState(dataType,number,beginTime,endTime,isrefresh);
        }
        if (requestCode == 2) {//时间查询
            if (data == null) {
                return;
            }
            // The new dates replace the nulls set in onRightClick, while the last dataType and
            // number are kept, so the same target is queried over the new range. isrefresh keeps
            // its last value: 0 until a query result sets it to 1.
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
           checkState(dataType,number,beginTime,endTime,isrefresh);
        }
    }

    /*
     按查询类型加载数据：0在班，1部门，2项目，3按人
     */
    private void checkState(String dataType, String number, String beginTime, String endTime, int isRefresh) {
        // Each branch also sets pageType for the detail screens. For example, dataType "0" gives
        // pageType 1, "1" gives 3, "2" gives 2 and "3" gives 4. Branch "3" never makes topDetailLl
        // visible, so the summary row stays hidden for a per-person query.
        switch (dataType) {
            case "0":

                topDetailLl.setVisibility(View.VISIBLE);
                // Only this branch uses PresonstateParam, which has no number; the others use
                // PresonstateProjectParam with number, and pass endTime before beginTime in the
                // constructor call.
                param = JsonUtils.serialize(new PresonstateParam(currentPage, 5, beginTime, endTime, Common.cid, Common.uid, code));
                getP().getPresonstate(param);//获取列表
                getrefresh(isRefresh);
                pageType=1;
                break;
            case "1":
                topDetailLl.setVisibility(View.VISIBLE);
                // For example, after a department pick, number is the returned "num" and pageType
                // becomes 3 for the detail screens.
                mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 5, Common.cid, Common.uid, code);
                param = JsonUtils.serialize(mmdata);
                getrefresh(isRefresh);
                getP().getPresonstateBuMen(param);
                pageType=3;
                break;
            case "2":
                topDetailLl.setVisibility(View.VISIBLE);
                mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 5, Common.cid, Common.uid, code);
                String param = JsonUtils.serialize(mmdata);
                getP().getPresonstateProject(param);
                getrefresh(isRefresh);
                pageType=2;
                break;
            case "3":
                mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 5, Common.cid, Common.uid, code);
                String mparam = JsonUtils.serialize(mmdata);
                getP().getPresonstatePreson(mparam);
                getrefresh(isRefresh);
                pageType=4;
                break;
        }
    }

    /**
     * 是否刷新
     *
     * @param refresh
     */
    private void getrefresh(int refresh) {
        // Any value but 1 leaves the dialog hidden.
        if (refresh == 1) {
            progressDialog.show();
        }
    }

    @Override
    public void onRightClick() {
        // Clears the range before opening the calendar as request 2; if it returns no data, the
        // range stays null for later queries and detail screens.
        beginTime = null;
        endTime = null;
        startActivityForResult(new Intent(context, MaterialCalendarActivity.class), 2);
    }
}
