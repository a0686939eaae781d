/*
 * Shows a paged list of people for one query chosen by the launching intent, fetched ten rows at a
 * time. initView reads number, beginTime, endTime and dataType from the intent and wires
 * pull-to-refresh and load-more. checkState and the load-more listener pick one of four endpoints
 * from dataType and send a JSON request. Every response goes through getPresonstateBean or
 * getNoData, and every failure goes through stopRefresh and rollbackPage. These share upOrDown and
 * currentPage with the listeners, so a request's result is applied according to whichever gesture
 * last set them.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PresonstateAdapter;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.PresonstateParam;
import com.norridex.yiqi.param.PresonstateProjectParam;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * file describle：当前点击的全部人员
 */

public class AllStaffActivity extends XActivity  implements TopMenuHeader.OnCommonBottomClick{
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.remind_tv)
    TextView remindTv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.person_state_lv)
    ListView personStateLv;
    private Intent intent;
    private PresonstateAdapter adapter;
    private String number;
    /**
     * The single list the adapter was built on. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps showing it. sdata only holds the rows of the latest page.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> mdata=new ArrayList<>();
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> sdata=new ArrayList<>();
    /**
     * One-based page number. Load-more raises it before sending, and rollbackPage lowers it again
     * when that page fails or comes back empty.
     */
    private int currentPage=1;
    private PresonstateRsBean.ResultBean redataBean;
    private String beginTime=null;
    private String endTime = null;
    /**
     * Replaced in initView by the intent extra. The extra must be present, since a switch on a
     * null String throws NullPointerException, and a value other than "0" to "3" sends no request
     * at all.
     */
    private String dataType="0";//	查询类型 0：考勤人员 1：按部门(1=程序部) 2：按项目（传项目id） 3：按人员
    private String param="";
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    /**
     * 0 means the next result replaces the list (first load or refresh), 1 means it is appended
     * (load-more).
     */
    public int upOrDown = 0;
    private PresonstateProjectParam mmdata;
    private int uid;
    private int cid;

    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;
    /**
     * Passed unchanged as the last field of every request parameter object.
     */
    private String code="001002";
    private String type;
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog is created and set up here before initView, which shows it right away.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new  InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        initView();
    }

    private void initView() {
        uid = Common.uid;
        cid = Common.cid;
        // Stays visible until stopRefresh dismisses it on the first response or failure.
        progressDialog.show();
        TopMenuHeader header=new  TopMenuHeader(this).init(true,"应考勤人员","");
        header.setListener(this);
        intent = getIntent();
        number = intent.getStringExtra("number");
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        dataType = intent.getStringExtra("dataType");
        adapter = new  PresonstateAdapter(context,mdata);
        personStateLv.setAdapter(adapter);
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshout) {
                // Resetting both fields means the result replaces the list; checkState always asks
                // for page 1 in any case.
                upOrDown = 0;
                currentPage = 1;
                checkState();
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                upOrDown = 1;
                // Example: after the first load (page 1), a swipe up requests page 2. If page 2 is
                // empty or fails, rollbackPage sets it back to 1, so the next swipe asks for page
                // 2 again.
                currentPage++;
                remindTv.setVisibility(View.GONE);
                // Mirrors checkState but sends currentPage instead of 1, with the same page size
                // of 10.
                switch (dataType) {
                    case  "0":
                        PresonstateParam mmParam=new  PresonstateParam(currentPage, 10,beginTime,endTime,Common.cid,Common.uid,code
                        );
                        param = JsonUtils.serialize(mmParam);
                        getPresonstate(param);

                        break;
                    case  "1":
                         mmdata = new  PresonstateProjectParam(currentPage, number, endTime, beginTime,10,Common.cid,Common.uid,code);
                         param = JsonUtils.serialize(mmdata);
                        getPresonstateBuMen(param);
                        break;
                    case  "2":
                        mmdata = new  PresonstateProjectParam(currentPage, number, endTime, beginTime,10,Common.cid,Common.uid,code);
                        getPresonstateProject(JsonUtils.serialize(mmdata));
                        break;
                    case  "3":
                        mmdata = new  PresonstateProjectParam(currentPage, number, endTime, beginTime,10,Common.cid,Common.uid,code);
                        getPresonstatePreson(JsonUtils.serialize(mmdata));
                        break;

                }
            }
        });
        // Initial load, run with upOrDown still 0 so the list is filled from scratch.
        checkState();
    }

    private void checkState() {
        // Blocks content scrolling while a request is in flight; stopRefresh turns it back on.
        smartRFL.setEnableScrollContentWhenRefreshed(false);
        switch (dataType) {
            case  "0":
                PresonstateParam par = new  PresonstateParam(1, 10,beginTime,endTime,Common.cid,Common.uid,code
            );
             param = JsonUtils.serialize(par);
                getPresonstate(param);
                break;
            case  "1":
                mmdata = new  PresonstateProjectParam(1, number, endTime, beginTime,10,Common.cid,Common.uid,code);
                 param = JsonUtils.serialize(mmdata);
                getPresonstateBuMen(param);
                break;
            case  "2":
                mmdata = new  PresonstateProjectParam(1, number, endTime, beginTime,10,Common.cid,Common.uid,code);
                getPresonstateProject(JsonUtils.serialize(mmdata));
                break;
            case  "3":
                mmdata = new  PresonstateProjectParam(1, number, endTime, beginTime,10,Common.cid,Common.uid,code);
                getPresonstatePreson(JsonUtils.serialize(mmdata));
                break;

        }
    }

    /**
     * Called only for status "0". On refresh it clears mdata and adds the new page; on load-more
     * it appends and rolls the page back if nothing came. Then it shows the no-data view only when
     * the whole list is empty.
     */
    public void  getPresonstateBean(PresonstateRsBean.ResultBean reBean){
        stopRefresh();
        if (upOrDown == 0) {
            mdata.clear();
             // Only the reference to the server's list is kept in sdata; addAll copies its
             // elements into mdata, so the adapter never holds the response list itself.
             sdata= reBean.getData().getSignList();
             mdata.addAll(sdata);
        }else {
            sdata=reBean.getData().getSignList();
            mdata.addAll(sdata);
            if (EmptyUtils.isEmpty(sdata)) {
                rollbackPage();
            }
        }

        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        }else {
            noDataRl.setVisibility(View.GONE);

        }
        adapter.notifyDataSetChanged();

    }
    /**
     * Called for any status other than "0". On refresh the list is emptied; on load-more the rows
     * stay and the page is rolled back. The "no more data" toast appears only on load-more when
     * rows are already shown.
     */
    public void getNoData(){
        stopRefresh();
        rollbackPage();
        if (upOrDown == 0) {
            mdata.clear();
            adapter.notifyDataSetChanged();
        }


        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        }else {
            if (upOrDown == 1) {
                ToastUtils.showShort("暂无更多数据");
            }
            noDataRl.setVisibility(View.GONE);

        }


    }


    /**
     * Only undoes a load-more increment, and never lets the page drop below 1.
     */
    private void rollbackPage() {
        if (upOrDown == 1 && currentPage > 1) {
            currentPage--;
        }
    }

    //停止刷新
    public void  stopRefresh(){
        // Both finish calls use a zero delay, so whichever spinner is running stops at once;
        // calling both covers refresh and load-more alike.
        smartRFL.setEnableScrollContentWhenRefreshed(true);
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_staff;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate. Until it runs, the @BindView fields are null.
        ButterKnife.bind(this);

    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    //0：考勤人员
    public void   getPresonstate(String param){
        // Query for attendance staff (type 0). The other three request methods follow the same
        // pattern: the response is delivered on the scheduler XApi supplies, a failure stops the
        // spinners and undoes a load-more page increment, and a non-null body is handed on by
        // status code.
        Api.getCommonService().getPresonstate(param)
                .compose(XApi.<PresonstateRsBean>getScheduler())
                .subscribe(new ApiSubscriber<PresonstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefresh();
                        rollbackPage();
                    }

                    @Override
                    public void onNext(PresonstateRsBean mbean) {
                        if (mbean != null) {
                            PresonstateRsBean.ResultBean resultbeans = mbean.getResult();
                            IsReLogin.isIntentToLogin(resultbeans.getStatusCode(),context);
                            // "0" is the only status treated as success; every other code is
                            // handled as an empty result. A null body is skipped without further
                            // handling.
                            if ("0".equals(resultbeans.getStatusCode())) {
                                getPresonstateBean(resultbeans);
                            }else {
                                getNoData();
                            }
                        }
                    }
                });
    }
    //按项目
    public void   getPresonstateProject(String param){
        // Same flow as getPresonstate, for a query by project (type 2).
        Api.getCommonService().getPresonstateProject(param)
                .compose(XApi.<PresonstateRsBean>getScheduler())
                .subscribe(new ApiSubscriber<PresonstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefresh();
                        rollbackPage();
                    }

                    @Override
                    public void onNext(PresonstateRsBean mbean) {
                        if (mbean != null) {
                            PresonstateRsBean.ResultBean resultbeans = mbean.getResult();
                            IsReLogin.isIntentToLogin(resultbeans.getStatusCode(),context);
                            if ("0".equals(resultbeans.getStatusCode())) {
                                getPresonstateBean(resultbeans);

                            }else {
                                getNoData();
                            }
                        }
                    }
                });
    }



    //按部门
    public void   getPresonstateBuMen(final String param){
        // Same flow for a query by department (type 1), but the status code is not passed to
        // IsReLogin.
        Api.getCommonService().getPresonstateBuMen(param)
                .compose(XApi.<PresonstateRsBean>getScheduler())
                .subscribe(new ApiSubscriber<PresonstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefresh();
                        rollbackPage();
                    }

                    @Override
                    public void onNext(PresonstateRsBean mbean) {
                        if (mbean != null) {
                            PresonstateRsBean.ResultBean resultbeans = mbean.getResult();
                            if ("0".equals(resultbeans.getStatusCode())) {
                                getPresonstateBean(resultbeans);

                            }else {
                                getNoData();
                            }
                        }
                    }
                });
    }
    //按个人
    public void   getPresonstatePreson(String param){
        // Same flow for a query by person (type 3), likewise without the IsReLogin call.
        Api.getCommonService().getPresonstatePreson(param)
                .compose(XApi.<PresonstateRsBean>getScheduler())
                .subscribe(new ApiSubscriber<PresonstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefresh();
                        rollbackPage();
                    }

                    @Override
                    public void onNext(PresonstateRsBean mbean) {
                        if (mbean != null) {
                            PresonstateRsBean.ResultBean resultbeans = mbean.getResult();
                            if ("0".equals(resultbeans.getStatusCode())) {
                                getPresonstateBean(resultbeans);

                            }else {
                                getNoData();
                            }
                        }
                    }
                });
    }


}
