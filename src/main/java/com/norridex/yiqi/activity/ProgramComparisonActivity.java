/*
 * Shows a ranking screen that requests ranking data for a date range from the presenter as a
 * serialized ProgramComparParam. On start, the range covers the single day the activity object was
 * created. The previous and next controls each rebuild the request from the current fields and
 * send it again. The project number and type fields are sent as null because nothing here sets
 * them.
 */
package com.norridex.yiqi.activity;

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
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.StuffRankingAdapter;
import com.norridex.yiqi.beanrs.RankingRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.ProgramComparParam;
import com.norridex.yiqi.present.PProgramComparison;
import com.norridex.yiqi.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 项目评比
 */
public class ProgramComparisonActivity extends XActivity<PProgramComparison> implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.program_name_tv)
    TextView programNameTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.last_data_tv)
    TextView lastDataTv;
    @BindView(R.id.task_name_tv)
    TextView taskNameTv;
    @BindView(R.id.unit_name_tv)
    TextView unitNameTv;
    @BindView(R.id.last_data_iv)
    ImageView lastDataIv;
    @BindView(R.id.last_data_ll)
    LinearLayout lastDataLl;
    @BindView(R.id.next_data_iv)
    ImageView nextDataIv;
    @BindView(R.id.next_data_ll)
    LinearLayout nextDataLl;
    @BindView(R.id.next_data_tv)
    TextView nextDataTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.look_all_tv)
    TextView lookAllTv;
    @BindView(R.id.procomparison_lv)
    ListView procomparisonLv;

    private int filtrateCODE = 1;
    /**
     * Dates are strings in the simpleDateFormat pattern; programNum and programType stay null for
     * every request.
     */
    private String startDate = null,endDate = null,programNum = null,programType = null;
    /**
     * The last serialized request, rebuilt before each call to getRanking.
     */
    private String data;//筛选的时间参数

    private int uid;

    private StuffRankingAdapter rankingAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_program_comparison;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // uid is copied from Common once, so later requests reuse this value.
        uid= Common.uid;
        new TopMenuHeader(this)
                .init(true, "项目评比", "2")
                .setListener(this);
        // date and simpleDateFormat are field initializers, already set at construction, so
        // startDate is the construction day at day precision; the end date equals it, giving a
        // one-day range.
        startDate = simpleDateFormat.format(date);
        endDate = startDate;
        data = JsonUtils.serialize(new ProgramComparParam(uid,startDate,endDate,programNum,programType));
        getP().getRanking(data);
    }

    @Override
    public PProgramComparison newP() {
        return new PProgramComparison(context);
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    Date date = new Date(System.currentTimeMillis());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private RankingRsBean rankingRsBean = new RankingRsBean();

    @OnClick({R.id.last_data_iv, R.id.last_data_ll, R.id.last_data_tv, R.id.next_data_iv, R.id.next_data_ll,
            R.id.next_data_tv, R.id.look_all_tv})
    public void onViewClicked(View view) {
        // The iv, ll and tv ids for each direction share one handler. look_all_tv is bound here
        // but reaches only the default branch.
        switch (view.getId()) {
            case R.id.last_data_iv://时间减
            case R.id.last_data_ll:
            case R.id.last_data_tv:
                last_data_click();
                break;
            case R.id.next_data_iv:
            case R.id.next_data_ll:
            case R.id.next_data_tv:
                next_data_click();
                break;

            default:
                break;


        }
    }

    /**
     * Serializes the current uid, dates, number and type into data and asks the presenter for the
     * ranking again.
     */
    private void last_data_click() {
        data = JsonUtils.serialize(new ProgramComparParam(uid,startDate,endDate,programNum,programType));
        getP().getRanking(data);
    }

    /**
     * Builds the request the same way as last_data_click, from the current field values, and sends
     * it.
     */
    private void next_data_click() {
        data = JsonUtils.serialize(new ProgramComparParam(uid,startDate,endDate,programNum,programType));
        getP().getRanking(data);
    }
}
