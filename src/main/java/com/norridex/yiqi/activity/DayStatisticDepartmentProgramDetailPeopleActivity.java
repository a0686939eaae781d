/*
 * Lists the people of one department who worked on one project on one day. initView reads the day,
 * the project name and number, and the department id from the Intent, and titles the header with
 * the project name. It requests the list through the presenter behind a progress dialog, and
 * pull-to-refresh repeats the request with the same values. subSuccess copies each response into
 * allData and shows either the rows or the no-data view. The flow matches the project-detail
 * screen, without a count title or item clicks.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.SignProgramPeopleAdapter;
import com.norridex.yiqi.beanrs.SignMonthProgramPeopleDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.DayStatisticDepartmentProgramDetailPeople;
import com.norridex.yiqi.present.PDayStatisticDepartmentProgramDetailPeople;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DayStatisticDepartmentProgramDetailPeopleActivity extends XActivity<PDayStatisticDepartmentProgramDetailPeople> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.lv_sign_program_detail_list)
    ListView lv_sign_program_detail_list;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;

    private List<SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean> allData;
    private SignProgramPeopleAdapter adapter;

    /**
     * Hides the base class's context field inside this class; it is set to this activity at the
     * start of initView.
     */
    private Context context;

    /**
     * The defaults are replaced in initView by the extras the project-detail screen sends. An
     * absent extra leaves null, which is then passed into every request.
     */
    private String programNum = "";
    private String programName = "";
    private String time = "";
    private String departmentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    @Override
    public PDayStatisticDepartmentProgramDetailPeople newP() {
        return new PDayStatisticDepartmentProgramDetailPeople(context);
    }

    private void initView() {

        context = this;

        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();


        Intent intent = getIntent();
        time = intent.getStringExtra("time");
        programName = intent.getStringExtra("programName");
        programNum = intent.getStringExtra("programNum");
        departmentId = intent.getStringExtra("departmentId");

        new TopMenuHeader(this).init(true, programName, null)
                .setListener(this);

        // Must exist before the first response, since subSuccess clears it without a null check.
        allData = new ArrayList<>();
        smartRFL.setEnableLoadmore(false);

        // Shown before the first request only, and dismissed at the end of subSuccess.
        showProgressDialog();

        // Carries the project number in addition to the department, day, cid and uid fields.
        DayStatisticDepartmentProgramDetailPeople detailPeople = new DayStatisticDepartmentProgramDetailPeople().setCid(Common.cid).setUid(Common.uid).setDepartment(departmentId).setProgramnum(programNum).setTime(time);
        String jsonParam = JsonUtils.serialize(detailPeople);
        getP().getDayStatisticDepartmentProgramDetailsPeople(jsonParam);


        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Built again from the fields, so every refresh asks for the same project,
                // department and day as the first request.
                DayStatisticDepartmentProgramDetailPeople detailPeople = new DayStatisticDepartmentProgramDetailPeople().setCid(Common.cid).setUid(Common.uid).setDepartment(departmentId).setProgramnum(programNum).setTime(time);
                String jsonParam = JsonUtils.serialize(detailPeople);
                getP().getDayStatisticDepartmentProgramDetailsPeople(jsonParam);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Only ends the animations, because subSuccess sets the no-data view itself; stopReflesh also
     * toggles that view based on allData.
     */
    public void stopRefresh() {
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);
    }

    public void stopReflesh() {
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);

    }


    /**
     * Example: 6 people arrive, the no-data view is hidden and on the first call the adapter is
     * built on allData. If a later refresh returns 0 rows, the no-data view is shown and the
     * adapter is notified, so the 6 old rows leave the list.
     */
    public void subSuccess(List<SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean> dataBean) {
        stopRefresh();
        allData.clear();
        allData.addAll(dataBean);
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            noDataRl.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new SignProgramPeopleAdapter(context, allData);
                lv_sign_program_detail_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        hiddenProgressDialog();
    }

    private void showProgressDialog() {
        progressDialog.show();
    }

    private void hiddenProgressDialog() {
        progressDialog.dismiss();
    }


}
