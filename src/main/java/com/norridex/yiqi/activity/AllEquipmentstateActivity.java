/*
 * Shows a pull-to-refresh list of device or vehicle records, with the mode chosen by the "isCar"
 * intent extra, and lets the user open a record, mark a device idle, and follow or unfollow a row.
 * initData builds the progress dialog and then calls initView, which wires the list listeners and
 * fires the first query. Each query, state change and follow request is posted as a JSON string
 * through Api.getCommonService() and handled by a lifecycle-bound subscriber. The adapter is
 * handed smdata once and keeps that same list, so responses rewrite smdata in place and then call
 * notifyDataSetChanged. Row positions from the list and the adapter index straight into smdata.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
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

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.EquipmentstateAdapter;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.EquipmentstateQueryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.AddFollowParam;
import com.norridex.yiqi.param.ChangeDeviceStateParam;
import com.norridex.yiqi.param.EquipmentStateParam;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllEquipmentstateActivity extends XActivity implements
        TopMenuHeader.OnCommonBottomClick,EquipmentstateAdapter.FollowListener {


    @BindView(R.id.lv_allequipmentstate)
    ListView lvAllequipmentstate;

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;

    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;

    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    private InitProgressDialog initProgressDialog;

    private ProgressDialog progressDialog;
    /**
     * Row count sent to the server. It starts at 10, goes back to 10 on refresh and grows by 10 on
     * each load-more, so each request asks for the whole list so far (10, 20, 30...), not just the
     * next page.
     */
    private int dataCount = 10;

    /**
     * 0 after the first load or a refresh, 1 after a load-more. It is read only when the server
     * answers with a non-zero status code, to decide whether the shown rows are cleared.
     */
    private int upOrDown = 0;

    private EquipmentstateAdapter adapter;
    /**
     * Holds the list object from the latest successful response; its rows are copied into smdata.
     */
    private List<EquipmentstateQueryRsBean.ResultBean.DataBean> mdata = new ArrayList<>();
    /**
     * Backing list shared with the adapter. It must be changed in place rather than reassigned, or
     * the adapter would keep showing the old list.
     */
    private List<EquipmentstateQueryRsBean.ResultBean.DataBean> smdata = new ArrayList<>();

    private ChangeDeviceStateParam changeParam;
    private Intent intent;
    /**
     * Mode from the launching intent: 0 for device records, 1 for vehicle records, or -1 when the
     * extra is absent. With -1 no header title is set and row taps do nothing.
     */
    private int isCar;

    private String allRecord = "yes";
    /**
     * Sent unchanged with both the record query and the state-change request.
     */
    private String code = "001003";

    private ApproveDialog approveDialog;

    /**
     * Precondition: progressDialog must already exist, so this runs only from initData after the
     * dialog is built.
     */
    private void initView() {
        progressDialog.show();

        // 获取isCar的值
        isCar = getIntent().getIntExtra("isCar", -1);

        if (isCar == 0){
            TopMenuHeader topMenuHeader = new TopMenuHeader(AllEquipmentstateActivity.this);
            topMenuHeader.init(true, "设备记录", null).setListener(AllEquipmentstateActivity.this);
        }
        else if (isCar == 1){
            TopMenuHeader topMenuHeader = new TopMenuHeader(AllEquipmentstateActivity.this);
            topMenuHeader.init(true, "车辆记录", null).setListener(AllEquipmentstateActivity.this);
        }

        // The adapter receives the mode and allRecord, and this activity as its listener, so
        // follow taps come back through onFollow.
        adapter = new EquipmentstateAdapter(context,smdata,isCar,allRecord,this);
        lvAllequipmentstate.setAdapter(adapter);

        //跳转单个设备记录页
        lvAllequipmentstate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's device number is passed as the "number" extra, and the mode decides
                // which record screen opens.
                if (isCar == 0){
                    intent = new Intent(context, DeviceUsedRecordActivity.class);
                    intent.putExtra("number", smdata.get(i).getDeviceNumber());
                    startActivity(intent);
                }else if (isCar == 1){
                    intent = new Intent(context, CarOperateRecordActivity.class);
                    intent.putExtra("number",smdata.get(i).getDeviceNumber());
                    startActivity(intent);
                }
            }
        });

        //长按闲置
        lvAllequipmentstate.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view,final int position, long l) {
                // Long-press idling applies to device mode only. The listener returns true in
                // every branch, so the long press is consumed and no tap is delivered as well.
                if (isCar == 0){
                    lvAllequipmentstate.setClickable(false);
                    // Idling is offered only for rows in state 2 whose staff number equals
                    // Common.number; any other row is left unchanged.
                    if (smdata.get(position).getState() == 2 && Common.number.equals(smdata.get(position).getStaffNumber())){
                        approveDialog = new ApproveDialog(context);
                        approveDialog.setTitle("闲置提醒");
                        approveDialog.setMessage("请再次确认是否闲置该设备");
                        approveDialog.setYesOnclickListener("确认", new ApproveDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                lvAllequipmentstate.setClickable(true);
                                // The captured position is used again once the server accepts the
                                // change, to set that row's state to 3.
                                changeState(position,smdata.get(position).getDeviceNumber());
                                approveDialog.dismiss();
                            }
                        });
                        approveDialog.setNoOnclickListener("取消", new ApproveDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                approveDialog.dismiss();
                                lvAllequipmentstate.setClickable(true);
                            }
                        });
                        approveDialog.show();
                    }else{
                        lvAllequipmentstate.setClickable(true);
                        return true;
                    }
                }
                return true;
            }
        });

        //刷新
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets both the count and the direction, so a non-zero status code
                // clears the list instead of keeping the old rows.
                dataCount = 10;
                upOrDown = 0;
                String e = JsonUtils.serialize(new EquipmentStateParam(isCar, dataCount, Common.cid, Common.uid,code));
                getEquipmentstate(e);
            }
        });

        //上拉加载
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                upOrDown = 1;
                // Example: after the first load and two pulls, dataCount is 30 and the server is
                // asked for up to 30 rows, which replace the list as a whole.
                dataCount += 10;
                String e = JsonUtils.serialize(new EquipmentStateParam(isCar, dataCount, Common.cid, Common.uid,code));
                getEquipmentstate(e);
            }
        });

        // Initial load, with dataCount at 10 and upOrDown still 0.
        String e = JsonUtils.serialize(new EquipmentStateParam(isCar, dataCount, Common.cid, Common.uid,code));
        getEquipmentstate(e);
    }

    /**
     * 改变设备状态
     */
    public void changeState(int position,String deviceNumber) {
        // The dialog is dismissed by stopRefesh in each callback branch of changeDeviceState. cid
        // and uid are turned into strings here, unlike in the query parameter, which takes them as
        // they are.
        progressDialog.show();

        changeParam = new ChangeDeviceStateParam(Common.cid + "", Common.uid + "", deviceNumber,code);
        String e = JsonUtils.serialize(changeParam);
        changeDeviceState(e,position);
    }

    /**
     * Ends the spinner and both refresh animations with no delay. The state-change path uses this
     * one, while the query path uses stopRefresh with an 800 ms delay.
     */
    public void stopRefesh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allequipmentstate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        initView();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }

    /**
     * No presenter is used; network calls are made directly from this activity.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields into this activity.
        ButterKnife.bind(this);//绑定ButterKnife

    }

    /**
     * Same teardown as stopRefesh, but it delays finishing the refresh and load-more animations by
     * 800 ms.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);
    }

    /**
     * 查询设备记录
     */
    public void getEquipmentstate(String e) {
        // The request passes through the XApi scheduler and API transformer and is tied to this
        // activity through bindToLifecycle.
        Api.getCommonService().getEquipmentstateQuery(e)
                .compose(XApi.<EquipmentstateQueryRsBean>getScheduler())
                .compose(XApi.<EquipmentstateQueryRsBean>getApiTransformer())
                .compose(AllEquipmentstateActivity.this.<EquipmentstateQueryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<EquipmentstateQueryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefresh();
                    }

                    @Override
                    public void onNext(EquipmentstateQueryRsBean equipmentstateQueryRsBean) {
                        if (equipmentstateQueryRsBean != null) {

                            EquipmentstateQueryRsBean.ResultBean result = equipmentstateQueryRsBean.getResult();

                            // IsReLogin receives the status code of every non-null response before
                            // the success check.
                            IsReLogin.isIntentToLogin(equipmentstateQueryRsBean.getResult().getStatusCode(), context);

                            // Status "0" means success: the response list fully replaces the shown
                            // rows, and the no-data view appears when that list is empty.
                            if ("0".equals(equipmentstateQueryRsBean.getResult().getStatusCode())) {
                                stopRefresh();

                                mdata = result.getData();
                                smdata.clear();
                                smdata.addAll(mdata);
                                adapter.notifyDataSetChanged();

                                if (EmptyUtils.isEmpty(smdata)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                } else {
                                    noDataRl.setVisibility(View.GONE);
                                }

                            }else {
                                stopRefresh();
                                // On any other status, a refresh clears the list while a load-more
                                // keeps the rows already shown. After that, an empty list shows
                                // the no-data view and a non-empty one shows the "no more data"
                                // toast.
                                if (upOrDown == 0){
                                    smdata.clear();
                                }
                                if (EmptyUtils.isEmpty(smdata)) {
                                    noDataRl.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtils.showShort("暂无更多数据");
                                    noDataRl.setVisibility(View.GONE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * 改变设备状态
     */
    public void changeDeviceState(String e,final int pos) {
        // Uses the same pipeline as getEquipmentstate; pos is the row to mark once the server
        // accepts the change.
        Api.getCommonService().updateDeviceState(e)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(AllEquipmentstateActivity.this.<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefesh();
                    }

                    @Override
                    public void onNext(BaseErModle baseErModle) {
                        if (baseErModle != null) {

                            BaseErModle.ResultBean result = baseErModle.getResult();


                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);

                            if ("0".equals(result.getStatusCode())) {
                                stopRefesh();

                                // On success only the local row changes to state 3; the list is
                                // not queried again.
                                smdata.get(pos).setState(3);
                                adapter.notifyDataSetChanged();

                            }else {
                                stopRefesh();
                                ToastUtils.showShort(baseErModle.getResult().getMessage());
                            }
                        }else {
                            stopRefesh();
                        }
                    }
                });
    }

    @Override
    public void onFollow(String deviceNumber, int position, int isShowFollow) {
        // The follow type is "3" in device mode and "4" in any other mode, including -1.
        String type = null;
        if (isCar == 0) {
            type = "3";
        } else {
            type = "4";
        }
        String staffNumber = Common.number + "";
        String e = JsonUtils.serialize(new AddFollowParam(type, staffNumber, deviceNumber));
        // isShowFollow 0 sends the payload to addFollow; any other value sends the same payload to
        // cancelFollow.
        if (isShowFollow == 0) {
            addFollow(e, position);
        } else {
            cancelFollow(e, position);
        }
    }

    public void addFollow(String e, final int index) {
        Api.getCommonService().addFollow(e)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(AllEquipmentstateActivity.this.<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Unlike the query path, failures here show a toast and leave the progress
                        // dialog and refresh state untouched.
                        ToastUtils.showShort("添加关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle baseErModle) {
                        if (baseErModle != null) {

                            BaseErModle.ResultBean result = baseErModle.getResult();

                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);

                            if ("0".equals(result.getStatusCode())) {
                                // The row flag is updated only after the server reports status
                                // "0"; index is the adapter position captured when the follow tap
                                // happened.
                                addFollowSuccess(index);
                            }else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    public void cancelFollow(String e, final int index) {
        Api.getCommonService().removeFollow(e)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(AllEquipmentstateActivity.this.<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort("取消关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle baseErModle) {
                        if (baseErModle != null) {

                            BaseErModle.ResultBean result = baseErModle.getResult();

                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);

                            if ("0".equals(result.getStatusCode())) {
                                removeFollowSuccess(index);
                            }else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    public void addFollowSuccess(int position) {
        ToastUtils.showShort("添加关注成功");
        // The loop changes only the row at position, so an in-range position sets that row's flag
        // to 1, and an out-of-range one changes nothing before the adapter is notified.
        for (int i = 0; i < smdata.size(); i++) {
            if ( i == position) {
                smdata.get(position).setIsFollow(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void removeFollowSuccess(int position) {
        ToastUtils.showShort("取消关注成功");
        // Mirrors addFollowSuccess but sets the follow flag back to 0.
        for (int i = 0; i < smdata.size(); i++) {
            if (i == position) {
                smdata.get(position).setIsFollow(0);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
