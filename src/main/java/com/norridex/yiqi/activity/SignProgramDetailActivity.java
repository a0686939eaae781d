/*
 * Lists the projects the current user took part in during the month given by the "time" extra, and
 * opens a people screen for a project when its row is tapped. initView reads "type" and "time"
 * from the intent and sends one serialised SingMonthStaticsDetailParam to the presenter's program
 * request. It sends the same request again on each pull to refresh. subSuccess refills the single
 * backing list, attaches the adapter on the first non-empty data and writes a heading with the
 * month and the project count.
 */
package com.norridex.yiqi.activity;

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
import com.norridex.yiqi.adapter.SignProgramDetailAdapter;
import com.norridex.yiqi.beanrs.SignMonthProgramDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.SingMonthStaticsDetailParam;
import com.norridex.yiqi.present.PSignProgram;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SignProgramDetailActivity extends XActivity<PSignProgram> implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.lv_sign_program_detail_list)
    ListView lv_sign_program_detail_list;
    @BindView(R.id.title)
    TextView title;
    private Context context;
    private SignProgramDetailAdapter adapter;
    /**
     * The adapter and the row click handler share this list, so row positions index it directly.
     */
    private List<SignMonthProgramDetailRsBean.ResultBean.DataBean> allData;

    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    private String type = "";
    private String time = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_program;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PSignProgram newP() {
        return new PSignProgram(context);
    }

    private void initView() {
        context=this;
        Intent it = getIntent();
        type = it.getStringExtra("type");
        time = it.getStringExtra("time");

        // The header title is fixed whatever the type, but type is still sent in every request.
        new TopMenuHeader(this).init(true, "参与项目数", null).setListener(this);
        allData = new ArrayList<>();
        // Only pull to refresh is offered here; stopRefresh still calls finishLoadmore.
        smartRFL.setEnableLoadmore(false);
        String json = JsonUtils.serialize(new SingMonthStaticsDetailParam(Common.cid, Common.uid, time, type));
        getP().getSignMonthProgramBean(json);
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh sends the time from the intent, like the first load.
                String json = JsonUtils.serialize(new SingMonthStaticsDetailParam(Common.cid, Common.uid, time, type));
                getP().getSignMonthProgramBean(json);
            }
        });

        // Row i maps to allData.get(i) because the adapter was built on allData. A tap sends that
        // project's number and contract name, plus the same time, to SignProgramPeopleActivity.
        lv_sign_program_detail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent itt = new Intent(context, SignProgramPeopleActivity.class);
                itt.putExtra("programNum", allData.get(i).getNumber());
                itt.putExtra("programName", allData.get(i).getContractName());
                itt.putExtra("time", time);
                startActivity(itt);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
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
     * Refills allData in place and shows or hides the no-data view. mAllData must not be null,
     * because addAll throws NullPointerException on null.
     */
    public void subSuccess(List<SignMonthProgramDetailRsBean.ResultBean.DataBean> mAllData) {
        stopRefresh();
        allData.clear();
        allData.addAll(mAllData);
        if (EmptyUtils.isEmpty(allData)) {
            //没内容时显示无数据内容
            noDataRl.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            noDataRl.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new SignProgramDetailAdapter(context, allData);
                lv_sign_program_detail_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The heading is set only for non-empty results, so an empty refresh leaves the
            // previous heading. Example: a time T with 4 projects gives T, two spaces, then the
            // count text containing 4.
            title.setText(time + "  参与项目共"+allData.size()+"个");
        }
    }
}
