/*
 * Shows a paged list of classification totals for either income or expenses, chosen by the "type"
 * extra of the launching intent. Every load sends a serialized IncomeClassifyCountParam through
 * the presenter. Replies arrive in getData or noData. Those two methods share currentPage,
 * upOrDown and allData with the request side, and use them to decide whether to replace or append
 * rows and whether to step the page back. Pull-down, load-more and a date range picked in the
 * calendar screen each issue a request. stopRefresh ends the spinner and both refresh animations
 * once a reply arrives.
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

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.IncomeClassifyCountAdapter;
import com.norridex.yiqi.beanrs.IncomeClassifyCountRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.IncomeClassifyCountParam;
import com.norridex.yiqi.present.PIncomeClassifyCount;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IncomeClassifyCountActivity extends XActivity<PIncomeClassifyCount> implements TopMenuHeader.OnCommonBottomClick {
    private Context context;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.info_lv)
    ListView infoLv;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.tv_incomeclassifycount_type)
    TextView tvIncomeclassifycountType;
    @BindView(R.id.about_type_tv)
    TextView aboutTypeTv;

    private ProgressDialog progressDialog;
    /**
     * Backing list for the list view. It is cleared on every first-page load and appended to on
     * each later page, and the adapter is built on this same instance.
     */
    private List<IncomeClassifyCountRsBean.ResultBean.DataBean> allData;
    private IncomeClassifyCountAdapter adapter;
    /**
     * Either "income" or "pay". Any other value sets no labels and sends no request, so the dialog
     * shown in initView would never be dismissed.
     */
    private String type;
    /**
     * Page numbers start at 1. The value is raised before a load-more request and lowered again by
     * noData when that page comes back empty.
     */
    private int currentPage = 1;
    /**
     * Both stay null until a range comes back from the calendar screen. After that they are sent
     * with every request, including refresh and load-more.
     */
    private String beginTime = null;
    private String endTime = null;
    private int upOrDown = 0; //upOrDown=0表示下拉刷新，upOrDown=1表示上拉加载
    private int pageSize = 20;
    /**
     * Set to 2 for the pay type, and handed to the adapter only when the adapter is first created.
     */
    private int mtype; //1 是 收入分类统计

    @Override
    public void initData(Bundle savedInstanceState) {
        createProgressDialog();
        initView();
    }

    private void initView() {
        allData = new ArrayList<>();
        context = this;
        createProgressDialog();
        type = getIntent().getStringExtra("type");
        // The dialog stays up until stopRefresh runs from getData or noData.
        progressDialog.show();

        getInifo();

        // Pull-down goes through getInifo, which resets paging to page 1 so the reply replaces the
        // list instead of extending it.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInifo();
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Marks the reply as an append and asks for the next page; if that page is empty,
                // noData undoes this increment.
                upOrDown = 1;
                currentPage += 1;
                //上拉
                if ("income".equals(type)) {
                    String param = JsonUtils.serialize(new IncomeClassifyCountParam("", pageSize, currentPage, endTime, beginTime, Common.cid, Common.uid));
                    getP().getIncomeClassifyCountList(param);
                }
                if ("pay".equals(type)) {
                    String param = JsonUtils.serialize(new IncomeClassifyCountParam("", pageSize, currentPage, endTime, beginTime, Common.cid, Common.uid));
                    getP().getPayClassifyCountList(param);
                }
            }
        });
    }

    /**
     * Resets to page 1 in replace mode, sets the header title and column labels for the type, and
     * requests page 1 with the current date range.
     */
    private void getInifo() {

        currentPage = 1;
        upOrDown = 0;
        if ("income".equals(type)) {
            new TopMenuHeader(this).init(true, "收入分类统计", "2").setListener(this);

            tvIncomeclassifycountType.setText("收入类型");
            aboutTypeTv.setText("关联支出");
            mtype = 1;
            String param = JsonUtils.serialize(new IncomeClassifyCountParam("", pageSize, currentPage, endTime, beginTime, Common.cid, Common.uid));
            getP().getIncomeClassifyCountList(param);
        }
        if ("pay".equals(type)) {
            new TopMenuHeader(this).init(true, "支出分类统计", "2").setListener(this);
            tvIncomeclassifycountType.setText("支出类型");
            aboutTypeTv.setText("关联收入");
            mtype = 2;
            String param = JsonUtils.serialize(new IncomeClassifyCountParam("", pageSize, currentPage, endTime, beginTime, Common.cid, Common.uid));
            getP().getPayClassifyCountList(param);
        }
    }


    /**
     * Example: with 20 rows shown and upOrDown 1, a 20-row reply makes 40 rows; with upOrDown 0
     * the old rows are dropped first, so only the new 20 are shown.
     */
    public void getData(List<IncomeClassifyCountRsBean.ResultBean.DataBean> data) {
        stopRefresh();
        if (upOrDown == 0) {
            allData.clear();
        }
        allData.addAll(data);

        //显示数据
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);

            // The adapter is created once, on the first non-empty result, and afterwards is only
            // told that allData changed.
            if (adapter == null) {
                adapter = new IncomeClassifyCountAdapter(context, allData, mtype);
                infoLv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles an empty reply. On refresh it empties the list; on load-more it steps currentPage
     * back so the same page is asked for again, e.g. an empty page 3 leaves currentPage at 2 and
     * the next load-more requests 3 again.
     */
    public void noData() {
        stopRefresh();

        if (upOrDown == 0) {
            allData.clear();
        } else {
            currentPage--;
            ToastUtils.showShort("暂无更多数据");
        }

        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        // No adapter exists if no rows have ever arrived, so it is notified only when present.
        if (EmptyUtils.isNotEmpty(adapter)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //监听 用户选择的日期
        if (requestCode == 1 && requestCode != 0 && data != null) {
            // The old rows disappear at once, before page 1 of the new range is requested.
            allData.clear();
            if (EmptyUtils.isNotEmpty(adapter)) {
                adapter.notifyDataSetChanged();
            }
            currentPage = 1;
            upOrDown = 0;
            progressDialog.show();
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");

            if ("income".equals(type)) {
                String param = JsonUtils.serialize(new IncomeClassifyCountParam("", pageSize, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getP().getIncomeClassifyCountList(param);
            }
            if ("pay".equals(type)) {
                String param = JsonUtils.serialize(new IncomeClassifyCountParam("", pageSize, currentPage, endTime, beginTime, Common.cid, Common.uid));
                getP().getPayClassifyCountList(param);
            }
        }
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        progressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        progressDialog.setMessage("正在加载.....");

        // Consumes every key while the dialog is showing, so Back cancels the dialog instead of
        // leaving the screen.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    progressDialog.cancel();
                return true;
            }
        });
    }

    /**
     * Finishes both the refresh and load-more animations with no delay, because a reply does not
     * say which gesture started it.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ButterKnife after the base class's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_incomeclassifycount;
    }

    @Override
    public PIncomeClassifyCount newP() {
        return new PIncomeClassifyCount(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        //跳转到 日期选择 界面
        Intent intent = new Intent(context, MaterialCalendarActivity.class);
        // Request code 1 is what onActivityResult checks before reading beginTime and endTime.
        startActivityForResult(intent, 1);
    }
}
