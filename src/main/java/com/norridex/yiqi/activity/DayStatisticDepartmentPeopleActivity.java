/*
 * Shows the people of one department on one day. initView reads the department id, day and display
 * name from the launching Intent, puts the id and day together with Common.cid and Common.uid into
 * a JSON parameter, and passes it to the presenter behind a progress dialog. Pull-to-refresh sends
 * the same request again. Results arrive through subSuccess, which stops the refresh animation,
 * fills the list and closes the dialog.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.DayStatisticDepartmentPeopleAdapter;
import com.norridex.yiqi.beanrs.DepartmentPeopleDayStatisticRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.DayStatisticParam;
import com.norridex.yiqi.present.PDayStatisticDepartmentPeople;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DayStatisticDepartmentPeopleActivity extends XActivity<PDayStatisticDepartmentPeople> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.lv_sign_program_detail_list)
    ListView lv_sign_program_detail_list;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    /**
     * Created in initView and shown only before the first request, but subSuccess dismisses it
     * after every response.
     */
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;

    /**
     * Once the adapter exists, this is the same list object the adapter was built with, so
     * refreshes change its contents in place instead of replacing the reference.
     */
    private List<DepartmentPeopleDayStatisticRsBean.ResultBean.DataBean> allData;
    private DayStatisticDepartmentPeopleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_program_people;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();

        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, and these values are passed on
        // unchanged to the header and the request.
        String departmentId = intent.getStringExtra("departmentId");
        String time = intent.getStringExtra("time");
        String departmentName = intent.getStringExtra("departmentName");

        new TopMenuHeader(this).init(true, departmentName, null)
                .setListener(this);

        // Pull-up loading is off, so after the first request only the refresh listener below sends
        // new ones.
        smartRFL.setEnableLoadmore(false);

        // Common.cid and Common.uid are read each time a parameter is built, so a later refresh
        // uses their values at that moment.
        DayStatisticParam param = new DayStatisticParam().setCid(Common.cid).setDepartment(departmentId).setUid(Common.uid).setTime(time);
        String jsonParam = JsonUtils.serialize(param);
        showProgressDialog();
        getP().getDayStatisticDepartmentPeople(jsonParam);


        // A refresh sends the request without the progress dialog; the refresh spinner is stopped
        // in subSuccess.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                DayStatisticParam param = new DayStatisticParam().setCid(Common.cid).setDepartment(departmentId).setUid(Common.uid).setTime(time);
                String jsonParam = JsonUtils.serialize(param);
                getP().getDayStatisticDepartmentPeople(jsonParam);

            }
        });

    }

    @Override
    public PDayStatisticDepartmentPeople newP() {
        return new PDayStatisticDepartmentPeople(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Ends both the refresh and load-more animations after an 800 ms delay.
     */
    public void stopReflesh() {
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);
    }


    /**
     * On the first call the passed list itself becomes allData. Example: a first response of 5
     * rows builds the adapter on that list; a second response of 3 rows clears it, copies the 3
     * rows in, and the same adapter redraws them.
     */
    public void subSuccess(List<DepartmentPeopleDayStatisticRsBean.ResultBean.DataBean> dataBean) {
        stopReflesh();
        // The adapter is created on the first response and set on the list once. Later responses
        // refill the list the adapter holds and call notifyDataSetChanged.
        if (adapter==null){
            allData = dataBean;
            adapter=new DayStatisticDepartmentPeopleAdapter(context,allData);
            lv_sign_program_detail_list.setAdapter(adapter);
        }else {
            allData.clear();
            allData.addAll(dataBean);
            adapter.notifyDataSetChanged();
        }
        hiddenProgressDialog();
    }

    //显示进度条
    private void showProgressDialog() {
        progressDialog.show();
    }

    // 隐藏进度条
    private void hiddenProgressDialog() {
        progressDialog.dismiss();
    }




}
