/*
 * Shows a pull-to-refreshable list of device states and lets the user follow or unfollow each
 * device. initData creates the progress dialog and then calls initView, which wires
 * pull-to-refresh, turns off load-more, fires the first query and opens CarOperateRecordActivity
 * when a row is tapped. getEquipmentstate sends a serialized EquipmentStateParam and stores the
 * returned rows in daBean; the row-click and follow-success handlers index daBean by list
 * position. The adapter is built on the first non-empty result and reused after that. It calls
 * back onFollow, which sends an add or remove request; on success the row's isFollow flag is set
 * and the list is redrawn.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.CarOperateRecordActivity;
import com.norridex.yiqi.adapter.EquipmentstateAdapter;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.EquipmentstateQueryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.AddFollowParam;
import com.norridex.yiqi.param.EquipmentStateParam;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CarFragment extends XFragment implements EquipmentstateAdapter.FollowListener {

    @BindView(R.id.lv_fg_car)
    ListView lvFgCar;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    Unbinder unbinder;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Sent as the count argument of every EquipmentStateParam. Pull-to-refresh resets it to 8
     * before each request, and nothing else here changes it.
     */
    private int dataCount = 8;
    /**
     * Never reassigned, so queries and the adapter always get 1, and onFollow always chooses
     * follow type "4".
     */
    private int isCar = 1;
    private EquipmentstateAdapter adapter;
    /**
     * Passed unchanged as the last argument of every EquipmentStateParam.
     */
    private String code="001003";
    private InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;
    /**
     * Stays null until the first successful query, then holds the latest rows. Row clicks and
     * follow successes read it by list position.
     */
    private List<EquipmentstateQueryRsBean.ResultBean.DataBean> daBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog must exist before initView, because initView shows it and stopRefesh
        // dismisses it.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();

        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns. They stay non-null until
        // onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second unbind for the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }


    private void initView() {
        // Dismissed by stopRefesh on a network failure and on any non-null response, whatever its
        // status code.
        progressDialog.show();
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before building the params, so every refresh asks for the same count as
                // the first load.
                dataCount = 8;
                EquipmentStateParam stateParam = new EquipmentStateParam(isCar, dataCount, Common.cid, Common.uid,code);
                String serialize = JsonUtils.serialize(stateParam);
                getEquipmentstate(serialize);
            }
        });
        // With load-more off, only the initial load and pull-to-refresh send queries.
        smartRFL.setEnableLoadmore(false);
        // The first load builds its request the same way as the refresh listener.
        EquipmentStateParam stateParam = new EquipmentStateParam(isCar, dataCount, Common.cid, Common.uid,code);
        String serialize = JsonUtils.serialize(stateParam);
        getEquipmentstate(serialize);
        lvFgCar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, CarOperateRecordActivity.class);
                // Ignores taps that arrive before any data, or whose position is past the current
                // rows.
                if (daBean == null || position >= daBean.size()) {
                    return;
                }
                String number = daBean.get(position).getDeviceNumber();
                // The tapped row's device number goes to CarOperateRecordActivity under the key
                // "number".
                intent.putExtra("number",number);
                context.startActivity(intent);
            }
        });
    }

    //结束刷新和加载
    public void stopRefesh(){
        progressDialog.dismiss();
        // The argument is the delay in milliseconds, so 0 closes both indicators at once.
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * 获取设备状态列表
     */
    public void getEquipmentstate(String s) {
        // Results arrive through XApi's scheduler and API transformers, and bindToLifecycle ties
        // the subscription to this fragment's lifecycle.
        Api.getCommonService().getEquipmentstateQuery(s)
                .compose(XApi.<EquipmentstateQueryRsBean>getScheduler())
                .compose(XApi.<EquipmentstateQueryRsBean>getApiTransformer())
                .compose(this.<EquipmentstateQueryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<EquipmentstateQueryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefesh();
                    }

                    @Override
                    public void onNext(EquipmentstateQueryRsBean carextend) {
                        if (carextend != null) {
                            EquipmentstateQueryRsBean.ResultBean result = carextend.getResult();
                            String statusCode = result.getStatusCode();
                            // Only "0" counts as success. Any other code just stops the spinner,
                            // with no message and no re-login check.
                            if ("0".equals(statusCode)) {

                                // daBean is replaced before the empty check, so the click and
                                // follow handlers see the new, possibly empty, rows.
                                daBean = result.getData();
                                // The first non-empty result creates the adapter with this
                                // fragment as its FollowListener. Later results reuse it through
                                // setData.
                                if (adapter == null) {
                                    stopRefesh();
                                    // EmptyUtils.isEmpty is true for both a null list and an empty
                                    // one, so either case shows the no-data layout.
                                    boolean empty = EmptyUtils.isEmpty(result.getData());
                                    if (empty) {
                                        noDataRl.setVisibility(View.VISIBLE);

                                    } else {
                                        noDataRl.setVisibility(View.GONE);
                                        adapter = new EquipmentstateAdapter(context, result.getData(), isCar,CarFragment.this);
                                        lvFgCar.setAdapter(adapter);

                                    }


                                } else {
                                    stopRefesh();
                                    boolean empty = EmptyUtils.isEmpty(result.getData());
                                    if (empty) {
                                        noDataRl.setVisibility(View.VISIBLE);
                                    } else {

                                        noDataRl.setVisibility(View.GONE);
                                        adapter.setData(result.getData());
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                stopRefesh();

                            }
                        }
                    }
                });
    }

    /**
     * 关注操作
     * @param deviceselected 0：未关注  1：已关注
     */
    @Override
    public void onFollow(String device_id, int position, int deviceselected) {
        // The "0" start value is always overwritten. isCar 0 maps to "3" and any other value to
        // "4", and here isCar is always 1, giving "4".
        String type="0";
        if (isCar==0){
           type="3";
        }else{
           type="4";
        }
        // The follow request uses Common.number as uid, while the device query uses Common.uid.
        String uid=Common.number+"";


        AddFollowParam addFollowParam = new AddFollowParam(type,uid,device_id);
        String addUnitPac = JsonUtils.serialize(addFollowParam);

        // 0 means not yet followed, so the call adds a follow. Any other value cancels the follow.
        if (deviceselected == 0) {
            addFollow(addUnitPac, position);
        } else {
            cancelFollow(addUnitPac,position);
        }
    }

    /**
     * 添加关注
     */
    public void addFollow(String addUnitPac,int position) {


        // Uses the same transformer chain as the device query. A network failure only shows a
        // toast and logs the error.
        Api.getCommonService().addFollow(addUnitPac)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(this.<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort("添加关注失败，请检查网络");
                        XLog.error(error);

                    }

                    @Override
                    public void onNext(BaseErModle carextend) {
                        if (carextend != null) {

                            BaseErModle.ResultBean baseErModle = carextend.getResult();
                            String statusCode = baseErModle.getStatusCode();
                            //判断是否需要重新登录
                            IsReLogin.isIntentToLogin(statusCode, context);
                            if ("0".equals(statusCode)) {
                               addFollowSuccess(position);
                            } else {
                                ToastUtils.showShort(baseErModle.getMessage());
                            }

                        }
                    }
                });
    }


    /**
     * 取消关注
     */
    public void cancelFollow(String addUnitPac,int position) {


        // Mirrors addFollow but calls removeFollow, and on success clears the flag instead of
        // setting it.
        Api.getCommonService().removeFollow(addUnitPac)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(this.<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {

                        ToastUtils.showShort("取消关注失败，请检查网络");
                        XLog.error(error);

                    }

                    @Override
                    public void onNext(BaseErModle carextend) {
                        if (carextend != null) {

                            BaseErModle.ResultBean baseErModle = carextend.getResult();
                            String statusCode = baseErModle.getStatusCode();
                            //判断是否需要重新登录
                            IsReLogin.isIntentToLogin(statusCode, context);
                            if ("0".equals(statusCode)) {
                                removeFollowSuccess(position);
                            } else {
                                ToastUtils.showShort(baseErModle.getMessage());
                            }

                        }
                    }
                });
    }


    //添加关注成功
    public void addFollowSuccess(int position){
        ToastUtils.showShort("添加关注成功");
        // The loop only acts when i equals position. With 5 rows and position 2, only row 2 gets
        // isFollow 1. A position outside the rows changes nothing, but the list is still redrawn.
        for(int i=0;i<daBean.size();i++){
            if(i==position){
                daBean.get(position).setIsFollow(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    //取消关注成功
    public void removeFollowSuccess(int position){
        ToastUtils.showShort("取消关注成功");
        // Same as addFollowSuccess but sets isFollow to 0. For example, position 0 unmarks only
        // the first row.
        for(int i=0;i<daBean.size();i++){
            if(i==position){
                daBean.get(position).setIsFollow(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

}
