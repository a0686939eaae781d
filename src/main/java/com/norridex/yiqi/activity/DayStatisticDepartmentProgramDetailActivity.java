/*
 * Lists the projects a department took part in on one day and opens a people list for the project
 * the user taps. initView reads the day and department id from the Intent. It requests the list
 * through the presenter behind a progress dialog, then registers pull-to-refresh and item-click
 * listeners. subSuccess copies each response into allData, shows either the list or the no-data
 * view, and writes a title with the day and the project count. The click handler reads allData by
 * position, so allData must always hold the rows the adapter shows.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.norridex.yiqi.adapter.DayStatisticDepartmentProgramDetailAdapter;
import com.norridex.yiqi.beanrs.DayStatisticDepartmentProgramDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.DayStatisticDepartmentProgramDetailParam;
import com.norridex.yiqi.present.PDayStatisticDepartmentProgramDetail;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DayStatisticDepartmentProgramDetailActivity extends XActivity<PDayStatisticDepartmentProgramDetail>
        implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.lv_sign_program_detail_list)
    ListView lv_sign_program_detail_list;
    @BindView(R.id.title)
    TextView title;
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


    private List<DayStatisticDepartmentProgramDetailRsBean.ResultBean.DataBean> allData;
    private DayStatisticDepartmentProgramDetailAdapter adapter;

    /**
     * Hides the base class's context field inside this class; it is set to this activity at the
     * start of initView.
     */
    private Context context;

    /**
     * The empty defaults are overwritten in initView by Intent extras, which are null when absent.
     * Both values are reused by every refresh and forwarded in the click Intent.
     */
    private String departmentId = "";

    private String time = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_program;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }


    @Override
    public PDayStatisticDepartmentProgramDetail newP() {
        return new PDayStatisticDepartmentProgramDetail(context);
    }

    private void initView() {

        context = this;

        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();


        Intent intent = getIntent();

        time = intent.getStringExtra("time");

        departmentId = intent.getStringExtra("departmentId");

        new TopMenuHeader(this).init(true, "项目明细", null)
                .setListener(this);

        // Created before any request, so subSuccess can clear and refill it and the click handler
        // can read it before the first response.
        allData = new ArrayList<>();
        smartRFL.setEnableLoadmore(false);

        //请求  查询项目列表
        DayStatisticDepartmentProgramDetailParam param = new DayStatisticDepartmentProgramDetailParam().setCid(Common.cid).setUid(Common.uid).setDepartment(departmentId).setTime(time);
        String jsonParam = JsonUtils.serialize(param);
        // The dialog is shown only for this first request.
        showProgressDialog();
        getP().getDayStatisticDepartmentProgramDetails(jsonParam);


        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                //请求  查询项目列表
                DayStatisticDepartmentProgramDetailParam param = new DayStatisticDepartmentProgramDetailParam().setCid(Common.cid).setUid(Common.uid).setDepartment(departmentId).setTime(time);
                String jsonParam = JsonUtils.serialize(param);
                getP().getDayStatisticDepartmentProgramDetails(jsonParam);

            }
        });

        lv_sign_program_detail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards the department and day unchanged, plus the tapped row's project number
                // and contract name under the keys programNum and programName that the people
                // screen reads.
                Intent intent = new Intent(context, DayStatisticDepartmentProgramDetailPeopleActivity.class);

                intent.putExtra("programNum", allData.get(position).getProgramNum());
                intent.putExtra("departmentId", departmentId);
                intent.putExtra("time", time);
                intent.putExtra("programName", allData.get(position).getContractName());
                startActivity(intent);
            }
        });

    }



    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Only ends the animations. subSuccess calls this one rather than stopReflesh because it sets
     * the no-data view itself after refilling allData.
     */
    public void stopRefresh() {
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);
    }

    /**
     * Also shows the no-data view when allData is empty and hides it otherwise, before ending the
     * animations.
     */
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
     * The response is copied into this activity's own list, so the caller's list is not kept.
     * Example: 4 rows hide the no-data view, build or notify the adapter and set the title to the
     * day followed by a count of 4. A later empty response shows the no-data view and notifies the
     * adapter so the old rows disappear, but the title keeps its earlier text.
     */
    public void subSuccess(List<DayStatisticDepartmentProgramDetailRsBean.ResultBean.DataBean> dataBean) {
        stopRefresh();
        allData.clear();
        allData.addAll(dataBean);
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
            // The adapter is created only once a non-empty response arrives, so after an empty
            // first response the list has no adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            noDataRl.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new DayStatisticDepartmentProgramDetailAdapter(context, allData);
                lv_sign_program_detail_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The title text is built from the day string and the current row count.
            title.setText(time + "  参与项目共" + allData.size() + "个");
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
