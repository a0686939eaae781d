/*
 * Shows a paged, searchable list of planned receivable rows and lets the user change a row's node,
 * finance level or project phase through a bottom pop-up before saving the row. Every list request
 * is a JSON-serialized PlanReceivableParam built from cid, currentPage, the fixed page size and
 * the search box text, and is sent through the presenter. The fields upOrDown and currentPage are
 * set before each request and read again by getPlanListSuccess and setNoData, which decide whether
 * a response replaces the rows or is appended to them. The list adapter reaches back into this
 * screen through UpdateItem and ShowListPPw.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PlanReceverAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.PlanReceivableRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.PlanReceivableParam;
import com.norridex.yiqi.param.UpdatePanReceverParam;
import com.norridex.yiqi.present.PPlanReceivable;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter interfaces return a row to save (UpdateItem) and a pop-up request (ShowListPPw), and
 * the header interface returns back and right clicks.
 */
public class PlanReceivableActivity extends XActivity<PPlanReceivable> implements PlanReceverAdapter.UpdatePlanItem, TopMenuHeader.OnCommonBottomClick, PlanReceverAdapter.ShowListPPW {


    @BindView(R.id.lv_fg_planrecceivable)
    ListView lvFgPlanrecceivable;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.nodata_rl)
    RelativeLayout nodataRl;
    @BindView(R.id.et_projectstate_search)
    EditText etProjectstateSearch;

    /**
     * 上拉三级显示下拉选
     */
    private PopupWindow threePopWindow;
    /**
     * Inflated again on every pop-up show and used only as the anchor passed to showAtLocation.
     */
    private View threeRootView;
    /**
     * Inflated once in initView; every new PopupWindow reuses it as its content, so its title,
     * close button and list keep the same view objects between shows.
     */
    private View threePopView;
    public ListView threeLv;
    public ShowSimpleItemAdapter threeAdapter;
    /**
     * Backs threeAdapter; showThreePPW clears and refills it in place before each display.
     */
    private List<Map<String, String>> threeListData;

    /**
     * Created once in initData and handed to the adapter; after that they are only cleared and
     * refilled in place, never reassigned.
     */
    private List<PlanReceivableRsBean.ResultBean.DataBean> dataBeans;
    private List<PlanReceivableRsBean.ResultBean.FinanceLevelListBean> financeLevelListBeans;
    private List<PlanReceivableRsBean.ResultBean.ProPhaselistBean> proPhaselistBeans;

    private PlanReceverAdapter adapter;
    private String cid;
    private PlanReceivableParam planParam;
    /**
     * One-based page number: raised by load more, reset to 1 by refresh, search and getInfoList,
     * and lowered again by setNoData when a load-more page comes back empty.
     */
    private int currentPage;
    /**
     * Kept as a string because the request param takes strings; set to "8" in initData.
     */
    private String pageSize;
    private String search = "";
    private ProgressDialog progressDialog;
    private UpdatePanReceverParam updateParam;
    /**
     * 0 means the next response replaces the rows (first page); 1 means it is appended (load
     * more).
     */
    private int upOrDown;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dataBeans = new ArrayList<>();
        proPhaselistBeans = new ArrayList<>();
        financeLevelListBeans = new ArrayList<>();
        //  初始化Adapter
        adapter = new PlanReceverAdapter(context, dataBeans, financeLevelListBeans, proPhaselistBeans, this, this);
        //  绑定Adapter
        lvFgPlanrecceivable.setAdapter(adapter);
        // Converted to a string once and sent with every list and update request.
        cid = Common.cid + "";
        pageSize = 8 + "";
        // initView sends the first request, so the lists, the adapter, cid and pageSize must
        // already be set.
        initView();
    }

    private void initView() {
        TopMenuHeader topMenu = new TopMenuHeader(context);
        topMenu.init(true, "应收认定", "").setListener(this);
        // InitProgressDialog configures the dialog before any show call.
        progressDialog = new ProgressDialog(context);//实例化dialog
        InitProgressDialog initProgressDialog = new InitProgressDialog(context, progressDialog);
        initProgressDialog.createProgressDialog();

        //三级下拉选择，公用
        //初始化 弹出的PopupWindow的布局
        threeListData = new ArrayList<>();//存放 三级下拉框 选择项  数据的容器
        threePopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);//设置显示的布局
        threeLv = (ListView) threePopView.findViewById(R.id.lv_ppw_commontype);//获取下拉选ListView
        threeAdapter = new ShowSimpleItemAdapter(context, threeListData);//获取下拉选适配器
        threeLv.setAdapter(threeAdapter);//设置下拉选适配器

        // Start state for the first load: replace mode on page 1, with the dialog showing until
        // stopRefresh dismisses it.
        upOrDown = 0;
        progressDialog.show();
        currentPage = 1;
        etProjectstateSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed even when the
                // box is empty; in that case no request is sent and the current list stays. Other
                // actions return false so their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etProjectstateSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    LogUtils.e("点击了搜索---------");
                    if (EmptyUtils.isNotEmpty(etProjectstateSearch.getText().toString())) {
                        progressDialog.show();
                        // 新的搜索从第一页重新加载
                        upOrDown = 0;
                        currentPage = 1;
                        search = etProjectstateSearch.getText().toString();
                        planParam = new PlanReceivableParam(cid, currentPage + "", pageSize, search);
                        String serialize = JsonUtils.serialize(planParam);
                        getP().getPlanReceivableList(serialize);
                    }
                    return true;
                }
                return false;
            }
        });

        // The first request uses whatever the box holds at start, normally an empty search.
        search = etProjectstateSearch.getText().toString();

        planParam = new PlanReceivableParam(cid, currentPage + "", pageSize, search);
        String serialize = JsonUtils.serialize(planParam);
        getP().getPlanReceivableList(serialize);


        //上拉加载更多
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: on page 2, load more sets currentPage to 3 and requests page 3 with the
                // current box text; if setNoData receives an empty page, it sets currentPage back
                // to 2.
                upOrDown = 1;
                currentPage = currentPage + 1;
                search = etProjectstateSearch.getText().toString();
                planParam = new PlanReceivableParam(cid, currentPage + "", pageSize, search);
                String serialize = JsonUtils.serialize(planParam);
                getP().getPlanReceivableList(serialize);
            }
        });
        //下拉刷新
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down refresh restarts at page 1 with the current text. Unlike the search
                // action, it also sends when the box is empty, which drops any earlier filter.
                upOrDown = 0;
                currentPage = 1;
                search = etProjectstateSearch.getText().toString();
                planParam = new PlanReceivableParam(cid, currentPage + "", pageSize, search);
                String serialize = JsonUtils.serialize(planParam);
                getP().getPlanReceivableList(serialize);
            }
        });
    }

    /**
     * Does the same as pull-down refresh and also shows the progress dialog.
     */
    public void getInfoList() {
        upOrDown = 0;
        progressDialog.show();
        currentPage = 1;
        search = etProjectstateSearch.getText().toString();
        planParam = new PlanReceivableParam(cid, currentPage + "", pageSize, search);
        String serialize = JsonUtils.serialize(planParam);
        getP().getPlanReceivableList(serialize);
    }


    /**
     * 获取列表成功
     *
     * @param result 列表
     */
    public void getPlanListSuccess(PlanReceivableRsBean.ResultBean result) {
        // The dialog and both refresh indicators are stopped before the data is merged.
        stopRefresh();
        // In replace mode the old rows are dropped; in append mode the new page goes after them.
        if (upOrDown == 0) {
            dataBeans.clear();
        }
        // On load more, only the rows are appended; the level and phase lists are replaced by
        // those returned with the page.
        financeLevelListBeans.clear();
        proPhaselistBeans.clear();
        dataBeans.addAll(result.getData());
        financeLevelListBeans.addAll(result.getFinanceLevelList());
        proPhaselistBeans.addAll(result.getProPhaselist());
        // The no-data view shows only when the merged row list is empty, so an empty later page
        // still leaves earlier rows visible.
        if (EmptyUtils.isEmpty(dataBeans)) {
            nodataRl.setVisibility(View.VISIBLE);
        } else {
            nodataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置为空的值
     */
    public void setNoData() {
        // An empty first page clears all three lists. An empty load-more page keeps the rows and
        // steps the page back, so the next load more asks for the same page again.
        if (upOrDown == 0) {//0是下拉，1是上拉
            dataBeans.clear();
            financeLevelListBeans.clear();
            proPhaselistBeans.clear();
        } else {
            currentPage--;
        }
        // The "no more data" toast appears only when a load-more page is empty and rows already
        // exist.
        if (EmptyUtils.isEmpty(dataBeans)) {
            nodataRl.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            if (upOrDown == 1) {
                ToastUtils.showShort("暂无更多数据");
            }
            adapter.notifyDataSetChanged();
            nodataRl.setVisibility(View.GONE);
        }

    }


    public void stopRefresh() {
        progressDialog.dismiss();
        // A zero delay ends whichever indicator, refresh or load more, is active at once; calling
        // both covers either gesture.
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_receivable;
    }

    @Override
    public PPlanReceivable newP() {
        return new PPlanReceivable(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * 保存或者提交接口
     *
     * @param dataBean 每一条的item
     */
    @Override
    public void UpdateItem(PlanReceivableRsBean.ResultBean.DataBean dataBean) {
        // Concatenating with "" turns a null into the text "null", so each value is checked for
        // both empty and "null" and sent as "" in either case; for example, a null id becomes
        // "null" and then "".
        String id = dataBean.getId() + "";
        if (EmptyUtils.isEmpty(id) || "null".equals(id)) {
            id = "";
        }
        String programNum = dataBean.getProgramNum() + "";
        if (EmptyUtils.isEmpty(programNum) || "null".equals(programNum)) {
            programNum = "";
        }
        String phaseCode = dataBean.getPhaseCode();
        if (EmptyUtils.isEmpty(phaseCode) || "null".equals(phaseCode)) {
            phaseCode = "";
        }
        String remark = dataBean.getRemark();
        if (EmptyUtils.isEmpty(remark) || "null".equals(remark)) {
            remark = "";
        }
        String prj_schedule = dataBean.getPrj_schedule();
        if (EmptyUtils.isEmpty(prj_schedule) || "null".equals(prj_schedule)) {
            prj_schedule = "";
        }
        String latelyNode = dataBean.getLatelyNode();
        if (EmptyUtils.isEmpty(latelyNode) || "null".equals(latelyNode)) {
            latelyNode = "";
        }
        // The maintenance time is the device's current time, formatted with year, month and day
        // markers and a 24-hour clock. It is not taken from the row.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String maintainDate = formatter.format(curDate);
        String financeLevel = dataBean.getFinanceLevel();
        if (EmptyUtils.isEmpty(financeLevel) || "null".equals(financeLevel)) {
            financeLevel = "";
        }

        // The row values hold the pop-up picks: the id and latelyNode of a chosen node, phaseCode
        // from a stage, financeLevel as a level number, plus the row's remark and schedule.
        updateParam = new UpdatePanReceverParam(cid, id, programNum, phaseCode, remark, prj_schedule,
                latelyNode, maintainDate, financeLevel);
        String serialize = JsonUtils.serialize(updateParam);
        LogUtils.e("保存节点的数据=========" + serialize);
        // The dialog stays up until stopRefresh dismisses it.
        progressDialog.show();
        getP().updatePlanItemReceivable(serialize);
    }


    /**
     * 头部的返回按钮
     */
    @Override
    public void onBackClick() {
        finish();
    }


    /**
     * 获取列表的点击后显示上拉选
     *
     * @param positions             列表中的位置
     * @param dataBean              对应的item
     * @param proPhaselistBean      阶段列表
     * @param financeLevelListBeans 级别列表
     * @param showPPWNum            要显示的上拉选类型
     * @param schedule              项目进度
     */
    @Override
    public void ShowListPPw(int positions, PlanReceivableRsBean.ResultBean.DataBean dataBean,
                            List<PlanReceivableRsBean.ResultBean.ProPhaselistBean> proPhaselistBean,
                            List<PlanReceivableRsBean.ResultBean.FinanceLevelListBean> financeLevelListBeans,
                            String showPPWNum, String schedule) {
        // 要显示的pop的数据选择  level  或者  stage   或者 recever
        switch (showPPWNum) {
            // The three known values pass the same string to showThreePPW; any other value shows
            // no pop-up, and a null would throw NullPointerException from the string switch.
            case "recever":
                showThreePPW(positions, dataBean, proPhaselistBean, financeLevelListBeans, "recever", schedule);
                break;
            case "level":
                showThreePPW(positions, dataBean, proPhaselistBean, financeLevelListBeans, "level", schedule);
                break;
            case "stage":
                showThreePPW(positions, dataBean, proPhaselistBean, financeLevelListBeans, "stage", schedule);
                break;
        }
    }


    /**
     * 本界面 列表 的上拉选项
     */
    public void showThreePPW(int positions, PlanReceivableRsBean.ResultBean.DataBean dataBean,
                             List<PlanReceivableRsBean.ResultBean.ProPhaselistBean> proPhaselistBean,
                             List<PlanReceivableRsBean.ResultBean.FinanceLevelListBean> financeLevelListBeans,
                             String showPPWNum, String schedule) {
        // Each call builds a new focusable full-screen window around the shared pop-up view and
        // stores it in threePopWindow, so the close button and item clicks dismiss the newest
        // window.
        threePopWindow = new PopupWindow(threePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        threePopWindow.setContentView(threePopView);
        LayoutInflater inflater = LayoutInflater.from(context);
        threeRootView = inflater.inflate(R.layout.activity_plan_receivable, null, false);
        threePopWindow.showAtLocation(threeRootView, Gravity.BOTTOM, 0, 0);
        TextView  tvTitle  =  (TextView) threePopView.findViewById(R.id.tv_ppw_commontype_title);
        tvTitle.setText("项目编号");

        ImageView  ivClose  = (ImageView) threePopView.findViewById(R.id.iv_ppw_common_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                threePopWindow.dismiss();
            }
        });
        // Options are rebuilt from scratch, each as a map with the single key "name"; for "level",
        // for example, there is one map per finance level holding its Chinese name.
        threeListData.clear();
        switch (showPPWNum) {
            case "recever":
                // Node options come from the tapped row's own node list, not from the shared
                // lists.
                for (int i = 0; i < dataBean.getNodeCodeList().size(); i++) {
                    Map<String, String> item = new HashMap<>();
                    item.put("name", dataBean.getNodeCodeList().get(i).getNodeCode());
                    threeListData.add(item);
                }

                break;
            case "level":
                for (int i = 0; i < financeLevelListBeans.size(); i++) {
                    Map<String, String> item = new HashMap<>();
                    item.put("name", financeLevelListBeans.get(i).getZhName());
                    threeListData.add(item);
                }

                break;
            case "stage":
                for (int i = 0; i < proPhaselistBean.size(); i++) {
                    Map<String, String> item = new HashMap<>();
                    item.put("name", proPhaselistBean.get(i).getZh_name());
                    threeListData.add(item);
                }

                break;
        }
        // A non-empty schedule is written to the row before any choice, so it is kept even if the
        // pop-up is closed without a pick.
        if (EmptyUtils.isNotEmpty(schedule)) {
            dataBeans.get(positions).setPrj_schedule(schedule);
            adapter.notifyDataSetChanged();
        }
        threeAdapter.notifyDataSetChanged();

        // The listener is replaced on each show so it captures this call's row position, type and
        // lists. The clicked position indexes the same list the options were built from, so option
        // i maps to entry i.
        threeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (showPPWNum) {
                    case "recever":
                        // Picking a node copies its plan id, total plan money, remark and code
                        // into the row, and UpdateItem later sends that id and code.
                        dataBeans.get(positions).setId(dataBean.getNodeCodeList().get(position).getPlanId());
                        dataBeans.get(positions).setTotalPlanMoney(dataBean.getNodeCodeList().get(position).getTotalPlanMoney());
                        dataBeans.get(positions).setRemark(dataBean.getNodeCodeList().get(position).getRemark());
                        dataBeans.get(positions).setLatelyNode(dataBean.getNodeCodeList().get(position).getNodeCode());

                        break;
                    case "level":
                        // Both the display name and the number are stored; UpdateItem sends only
                        // the number as financeLevel.
                        dataBeans.get(positions).setFinanceLevelName(financeLevelListBeans.get(position).getZhName());
                        dataBeans.get(positions).setFinanceLevel(financeLevelListBeans.get(position).getNumber());
                        break;
                    case "stage":
                        // Both the phase name and the number are stored; UpdateItem sends the
                        // number as phaseCode.
                        dataBeans.get(positions).setZh_name(proPhaselistBean.get(position).getZh_name());
                        dataBeans.get(positions).setPhaseCode(proPhaselistBean.get(position).getNumber());
                        break;
                }
                // Only the local row and the list display change here; saving happens in
                // UpdateItem.
                adapter.notifyDataSetChanged();
                threePopWindow.dismiss();
            }
        });

    }


}
