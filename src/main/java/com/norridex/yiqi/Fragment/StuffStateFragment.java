/*
 * Shows attendance for a chosen scope as four counters plus a sign list, with a drill-down screen
 * behind each counter. initView builds the dialog, list and refresh listener and sends the first
 * company-scope request. getPresonstateBean and noData take a result, refill the list and end the
 * loading indicators. A query screen opened with request code 1 returns a scope type and id, and a
 * result with request code 2 returns a date range; both feed checkState, which picks the request
 * by dataType. The fields dataType, number, beginTime, endTime and pageType carry this state
 * between requests and into the detail screens.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AllLeaveActivity;
import com.norridex.yiqi.activity.AllStaffActivity;
import com.norridex.yiqi.activity.CheckedStaffActivity;
import com.norridex.yiqi.activity.ProjectQueryActivity;
import com.norridex.yiqi.activity.UnCheckedStaffActivity;
import com.norridex.yiqi.activity.index.presonState.CheckingInActivity;
import com.norridex.yiqi.adapter.PresonstateAdapter;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.PresonstateParam;
import com.norridex.yiqi.param.PresonstateProjectParam;
import com.norridex.yiqi.present.PStuffStateFragment;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StuffStateFragment extends XFragment<PStuffStateFragment> {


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
    @BindView(R.id.bottom_look_all_ll)
    LinearLayout bottomLookAllLl;

    /**
     * Reused for each screen launched from onViewClicked.
     */
    private Intent intent;
    /**
     * Id returned by the query screen under "num"; it is null until a query result arrives and is
     * passed to every detail screen and scoped request.
     */
    private String number;
    private String type;
    private PresonstateAdapter adapter;
    /**
     * Latest sign list taken from a result; its items are copied into mdata.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> sdata;
    /**
     * List given to the adapter in initView; it is cleared and refilled in place, so the instance
     * stays the one the adapter was given.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> mdata;
    /**
     * Set to 1 again by pull-to-refresh and never incremented in this class, so every request here
     * asks for page 1.
     */
    private int currentPage = 1;
    private String beginTime = null;
    private String endTime = null;
    /**
     * Scope selector read by checkState; it starts at "0", the company case, and is replaced by
     * the type from a query result.
     */
    private String dataType = "0";
    /**
     * JSON of the last company or department request.
     */
    private String param = "";
    /**
     * Last parameter object built for a department, project or person request.
     */
    private PresonstateProjectParam mmdata;
    /**
     * Passed to the detail screens. It is 1 for the company scope; checkState sets 3, 2 or 4 for
     * department, project or person.
     */
    private int pageType = 1;
    private PresonstateRsBean.ResultBean redataBean;
    private ProgressDialog progressDialog;
    /**
     * Set to 1 when a query result triggers the request, so getrefresh shows the dialog, and to 0
     * by pull-to-refresh, where the refresh header shows progress. A date result reuses whichever
     * value was set last.
     */
    private int isrefresh;
    /**
     * Sent unchanged as the last argument of every request parameter object.
     */
    private String code = "001002";
    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }




    private void initView() {
        //此处使用进度条是为了等待获取请求数据结束后在进行数据刷新,初始化数据
        createProgressDialog();
        mdata = new ArrayList<>();
        sdata = new ArrayList<>();
        adapter = new PresonstateAdapter(context, mdata);
        lvFgPresonstate.setAdapter(adapter);
        /**
         * 刷新控件的刷新
         */
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh repeats the current scope, id and date range from page 1 without
                // showing the dialog.
                isrefresh = 0;
                currentPage = 1;
                checkState(dataType, number, beginTime, endTime, isrefresh);

            }
        });
        // With load-more off, pull-to-refresh and the query and date results are the only triggers
        // for reloading.
        smartRFL.setEnableLoadmore(false);
        // The first load bypasses checkState: it builds the company-scope request directly, so
        // pageType stays 1 and topDetailLl keeps its layout visibility.
        PresonstateParam data = new PresonstateParam(currentPage, 5, beginTime, endTime, Common.cid, Common.uid,
                code);
        param = JsonUtils.serialize(data);
        getP().getPresonstate(param);
        progressDialog.show();
    }

    public void getPresonstateBean(PresonstateRsBean.ResultBean redataBean) {
        // Ends the dialog and refresh animations first, then writes the four counters from the
        // result's data.
        stopRefresh();
        tvFgPresonstateKaoqincount.setText(String.valueOf(redataBean.getData().getNoCount()));
        tvFgPresonstateYuangongcount.setText(String.valueOf(redataBean.getData().getStaffCount()));
        tvFgPresonstateLeavecount.setText(String.valueOf(redataBean.getData().getLeaveCount()));
        alreadyCheckTv.setText(String.valueOf(redataBean.getData().getSignCount()));
        // Example: with 3 old rows and a result holding 5 sign entries, the list is cleared and
        // refilled to 5 rows and the no-data panel is hidden; a result with 0 entries shows the
        // panel.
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

    public void noData(PresonstateRsBean.ResultBean resultBean) {
        // Unlike getPresonstateBean, this leaves the counters unchanged; only the list and the
        // no-data panel follow the result.
        stopRefresh();
        mdata.clear();
        sdata = resultBean.getData().getSignList();
        mdata.addAll(sdata);
        adapter.notifyDataSetChanged();
        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新状态的停止
     * 和进度条的停止
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        // The argument is a delay in milliseconds before the header and footer animations finish.
        smartRFL.finishRefresh(50);
        smartRFL.finishLoadmore(50);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_presonstate;
    }

    @Override
    public PStuffStateFragment newP() {
        return new PStuffStateFragment(context);
    }

    /**
     * 界面的监听事件在此处添加
     */
    @OnClick({R.id.ll_fg_presonstate_query, R.id.staff_account_ll, R.id.checked_ll, R.id.leaveed_ll, R.id.unchecked_ll, R.id.look_all_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fg_presonstate_query:
                // The dates are cleared before the query screen opens, so the scope chosen there
                // is first requested with no date range; request code 1 routes its result to
                // onActivityResult.
                intent = new Intent(context, ProjectQueryActivity.class);
                intent.putExtra("type", "Presonstate");
                beginTime = null;
                endTime = null;
                this.startActivityForResult(intent, 1);
                break;
            case R.id.staff_account_ll:
                // Each counter screen receives the current id and date range. This one and the
                // look-all screen also get dataType, while the checked, leave and unchecked
                // screens get pageType instead.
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

    /**
     * 接收从选择日期或者选择账号返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * requestCode==1说明从 查询返回来的数据
         */
        if (requestCode == 1) {
            // A null intent, as when the query screen closes without a result, leaves all state
            // untouched.
            if (data == null) {
                return;
            }
            /**
             * 隐藏顶部控件
             */
            topDetailLl.setVisibility(View.GONE);
            // The query result decides the scope: dataType takes its type and number its id.
            // checkState shows topDetailLl again for types 0, 1 and 2, so it stays hidden only for
            // person type 3.
            type = data.getStringExtra("type");
            number = data.getStringExtra("num");
            dataType = type;
            // Setting isrefresh to 1 makes checkState show the dialog for this request.
            isrefresh = 1;
            //根据查询返回的类型进行判断,是从人员,还是从项目,还是从部门来的
            checkState(dataType, number, beginTime, endTime, isrefresh);
        }
        /**
         * 接收从选择日期返回来的数据
         */
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            // A date result keeps the current scope and id and requests again with the new range.
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
            /**
             * beginTime时间
             * endTime时间
             * number 账号id
             *
             */
            checkState(dataType, number, beginTime, endTime, isrefresh);
        }
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Touch and the default back handling cannot close the dialog; the key listener below
        // handles back itself.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels the dialog. Returning true consumes every key, back included, so
                // the dialog's default key handling never runs.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }

    /**
     * 根据不同的条件要去请求数据
     * 查询的类型   0 : 公司  1 : 部门  2 : 项目  3 : 人员
     * 开始时间和结束时间若无则传null
     */
    private void checkState(String dataType, String number, String beginTime, String endTime, int isrefresh) {
        // Any value other than the four case strings matches nothing and sends no request.
        // pageType is set in each case, so the detail screens opened later get the scope of the
        // last request.
        switch (dataType) {
            case "0":
                /**
                 * 0 请求考勤数据
                 */
                topDetailLl.setVisibility(View.VISIBLE);
                // Company scope uses PresonstateParam without number; the other three scopes use
                // PresonstateProjectParam, which carries number.
                PresonstateParam data = new PresonstateParam(currentPage, 5, beginTime, endTime, Common.cid, Common.uid
                        , code);
                param = JsonUtils.serialize(data);
                getP().getPresonstate(param);
                getrefresh(isrefresh);
                pageType = 1;
                break;
            case "1":
                /**
                 * 查询公司部门
                 */
                topDetailLl.setVisibility(View.VISIBLE);

                mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 5, Common.cid, Common.uid
                        , code);
                param = JsonUtils.serialize(mmdata);
                getrefresh(isrefresh);
                getP().getPresonstateBuMen(param);
                pageType = 3;

                break;
            case "2":
                /**
                 * 查询项目下的考勤
                 */
                topDetailLl.setVisibility(View.VISIBLE);

                mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 5, Common.cid, Common.uid
                        , code);
                String projectParam = JsonUtils.serialize(mmdata);
                getP().getPresonstateProject(projectParam);
                getrefresh(isrefresh);
                pageType = 2;

                break;
            case "3":
                /**
                 * 查询人员下的考勤
                 */
                mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 5, Common.cid, Common.uid
                        , code);
                String presonParam = JsonUtils.serialize(mmdata);
                getP().getPresonstatePreson(presonParam);
                getrefresh(isrefresh);

                pageType = 4;
                break;
        }
    }

    private void getrefresh(int isrefresh) {
        // Only 1 shows the dialog; any other value, such as 0 from pull-to-refresh, leaves it
        // hidden.
        if (isrefresh == 1) {
            progressDialog.show();
        }
    }
}
