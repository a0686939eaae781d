/*
 * Lists equipment states from the server and lets staff free a device or follow and unfollow one.
 * initView relies on the views bound in onCreateView: it wires item clicks, long clicks and
 * pull-to-refresh, then fires the first query. getEquipmentstate creates the adapter on the first
 * non-empty result and later swaps its data. A long click on a device in state 2 asks for
 * confirmation, then changeState marks the row as state 3 on success. onFollow, called back by the
 * adapter, picks addFollow or cancelFollow, and their success handlers flip isFollow on the row.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.norridex.yiqi.activity.DeviceUsedRecordActivity;
import com.norridex.yiqi.adapter.EquipmentstateAdapter;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.EquipmentstateQueryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.AddFollowParam;
import com.norridex.yiqi.param.ChangeDeviceStateParam;
import com.norridex.yiqi.param.EquipmentStateParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EquipmentFragment extends XFragment implements EquipmentstateAdapter.FollowListener {

    @BindView(R.id.lv_fg_equipment)
    ListView lvFgEquipment;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    Unbinder unbinder;
    /**
     * Row count sent with each query; it is reset to 8 on refresh and, with load-more disabled, it
     * never grows.
     */
    private int dataCount = 8;
    /**
     * Stays 0 in this class, so every query sends 0 and onFollow sends type "3".
     */
    private int isCar = 0;
    private EquipmentstateAdapter adapter;
    private Context context;
    private ProgressDialog progressDialog;
    private Intent intent;
    private ChangeDeviceStateParam changeParam;
    private ApproveDialog approveDialog;
    /**
     * Rows currently shown; each successful query replaces it, and the click, long-click and
     * follow handlers index it by list position.
     */
    private List<EquipmentstateQueryRsBean.ResultBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Code sent with both the state query and the state change.
     */
    private String code = "001003";

    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    private void initView() {

        context = getActivity();
        createProgressDialog();
        // Shown before the first query; that query's callbacks dismiss it through stopRefesh.
        progressDialog.show();
        //item的点击事件
        lvFgEquipment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(context, DeviceUsedRecordActivity.class);
                // Opens the usage record for the tapped device, keyed by its device number.
                intent.putExtra("number", dataBeans.get(position).getDeviceNumber());
                startActivity(intent);
            }
        });
        //item的长按事件
        lvFgEquipment.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {


            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Clicks are disabled while the long-click decision or the confirmation dialog is
                // pending, and each exit path turns them back on.
                lvFgEquipment.setClickable(false);

                int isClickState = dataBeans.get(position).getState();

                //添加弹窗，再次确认是否闲置该设备
                if (isClickState == 2 && Common.number.equals(dataBeans.get(position).getStaffNumber())) {
                    approveDialog = new ApproveDialog(context);
                    approveDialog.setTitle("闲置提醒");
                    approveDialog.setMessage("请再次确认是否闲置该设备");
                    approveDialog.setYesOnclickListener("确认", new ApproveDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            //状态变闲置

                            lvFgEquipment.setClickable(true);
                            // position is final, so this callback still refers to the row that was
                            // long-pressed.
                            changeState(position, dataBeans.get(position).getDeviceNumber());
                            approveDialog.dismiss();
                        }
                    });
                    approveDialog.setNoOnclickListener("取消", new ApproveDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            approveDialog.dismiss();
                            lvFgEquipment.setClickable(true);
                        }
                    });
                    approveDialog.show();
                } else {
                    lvFgEquipment.setClickable(true);
                }

                // Returning true consumes the long press, so no ordinary item click fires after
                // it.
                return true;
            }
        });
        //下拉刷新
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from the default count of 8 before serializing a new
                // query.
                dataCount = 8;
                String s = JsonUtils.serialize(new EquipmentStateParam(isCar, dataCount, Common.cid, Common.uid, code));

                getEquipmentstate(s);
            }
        });
        //无法加载更多
        smartRFL.setEnableLoadmore(false);

        // First query, built from the same fields as a refresh.
        getEquipmentstate(JsonUtils.serialize(new EquipmentStateParam(isCar, dataCount, Common.cid, Common.uid, code)));
    }

    /**
     * Shows the dialog, then sends Common.cid and Common.uid as strings, the device number and
     * code. position is passed on so the success handler can update that row.
     */
    public void changeState(int position, String deviceNumber) {
        progressDialog.show();
        changeParam = new ChangeDeviceStateParam(Common.cid + "", Common.uid + "", deviceNumber, code);
        changeDeviceState(JsonUtils.serialize(changeParam), position);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound on the view returned by the superclass; initView reads those fields, so
        // it depends on this binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equipment;
    }

    @Override
    public Object newP() {
        // Returns null, so the fragment has no presenter object and makes its requests directly in
        // its own methods.
        return null;
    }


    public void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The user cannot dismiss the dialog by tapping or through the cancelable flag; only
        // stopRefesh or the back-key handler below closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key while the dialog shows; back is the only key
                // acted on, and it cancels the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }

                return true;
            }
        });
    }

    /***
     * 停止刷新
     */
    public void stopRefesh() {
        // Dismisses the dialog and ends both the refresh and load-more indicators with no delay.
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /***
     * 获取设备状态查询列表
     * @param param
     */
    public void getEquipmentstate(String param) {
        // Runs the query through XApi's scheduler and API transformer and ties the subscription to
        // the fragment's lifecycle.
        Api.getCommonService().getEquipmentstateQuery(param)
                .compose(XApi.<EquipmentstateQueryRsBean>getScheduler())
                .compose(XApi.<EquipmentstateQueryRsBean>getApiTransformer())
                .compose(this.<EquipmentstateQueryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<EquipmentstateQueryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure only stops the indicators; the rows already shown stay
                        // as they are.
                        stopRefesh();
                    }

                    @Override
                    public void onNext(EquipmentstateQueryRsBean bean) {
                        if (bean != null) {
                            EquipmentstateQueryRsBean.ResultBean resultBean = bean.getResult();
                            // The status code goes to IsReLogin before the "0" check, so IsReLogin
                            // sees every non-null response, whether it succeeded or not.
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                //更新
                                dataBeans = bean.getResult().getData();
                                // On the first response, an empty list shows the no-data view and
                                // leaves the adapter null, so a later non-empty response still
                                // creates it.
                                if (adapter == null) {
                                    stopRefesh();
                                    if (EmptyUtils.isEmpty(resultBean.getData())) {
                                        noDataRl.setVisibility(View.VISIBLE);
                                    } else {
                                        noDataRl.setVisibility(View.GONE);
                                        //创建adpater
                                        adapter = new EquipmentstateAdapter(context, resultBean.getData(), isCar, EquipmentFragment.this);
                                        lvFgEquipment.setAdapter(adapter);
                                    }
                                } else {
                                    stopRefesh();
                                    // A later empty response gives the adapter a fresh empty list,
                                    // so stale rows disappear while the no-data view shows.
                                    if (EmptyUtils.isEmpty(resultBean.getData())) {
                                        noDataRl.setVisibility(View.VISIBLE);
                                        dataBeans = new ArrayList<>();
                                        adapter.setData(dataBeans);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        noDataRl.setVisibility(View.GONE);
                                        //刷新
                                        adapter.setData(resultBean.getData());
                                        adapter.notifyDataSetChanged();
                                    }
                                }


                            } else {
                                // A non-zero status only stops the indicators; the rows shown are
                                // kept.
                                stopRefesh();
                            }

                        }
                    }
                });
    }

    /***
     * 改变设备状态
     * @param param
     * @param positon
     */
    public void changeDeviceState(String param, final int positon) {

        Api.getCommonService().updateDeviceState(param)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(this.<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A failed state change leaves the row's state untouched.
                        stopRefesh();
                    }

                    @Override
                    public void onNext(BaseErModle bean) {
                        if (bean != null) {
                            BaseErModle.ResultBean resultBean = bean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                stopRefesh();
                                //修改为闲置状态
                                dataBeans.get(positon).setState(3);

                                ToastUtils.showShort("该设备已修改为闲置状态");
                                adapter.notifyDataSetChanged();
                            } else {
                                stopRefesh();
                                // Shows the server's message for a non-zero status.
                                ToastUtils.showShort(bean.getResult().getMessage());
                            }
                        } else {
                            stopRefesh();
                        }
                    }
                });
    }


    /**
     * Called by the adapter with the device number, the row position and the row's current follow
     * flag. type is "3" when isCar is 0 and "4" otherwise, and uid is Common.number as text. An
     * isFollow of 0 calls addFollow and any other value calls cancelFollow, so a row with isFollow
     * 1 is unfollowed.
     */
    @Override
    public void onFollow(String num, int posi, int isFollow) {
        //判断是添加关注还是取消关注

        String type = isCar == 0 ? "3" : "4";
        String uid = Common.number + "";
        // Adding and cancelling send the same serialized parameter; only the endpoint differs.
        String followNumber = JsonUtils.serialize(new AddFollowParam(type, uid, num));
        if (isFollow == 0) {
            addFollow(followNumber, posi);
        } else {
            cancelFollow(followNumber, posi);
        }
    }

    /**
     * 添加关注
     *
     * @param param
     */
    public void addFollow(String param, final int postion) {

        Api.getCommonService().addFollow(param)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(this.<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure only toasts and logs, so the row keeps its follow flag.
                        ToastUtils.showShort("添加关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle loginBean) {
                        if (loginBean != null) {
                            BaseErModle.ResultBean resultBean = loginBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                // Success flips the row's flag; any other status shows the server
                                // message.
                                addFollowSuccess(postion);
                            } else {
                                ToastUtils.showShort(resultBean.getMessage());
                            }


                        }
                    }
                });
    }


    /**
     * 取消关注
     *
     * @param param
     */
    public void cancelFollow(String param, final int postion) {

        Api.getCommonService().removeFollow(param)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(this.<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure only toasts and logs, so the row stays followed.
                        ToastUtils.showShort("取消关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle loginBean) {
                        if (loginBean != null) {
                            BaseErModle.ResultBean resultBean = loginBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                // Success clears the row's flag; any other status shows the server
                                // message.
                                removeFollowSuccess(postion);
                            } else {
                                ToastUtils.showShort(resultBean.getMessage());
                            }

                        }
                    }
                });
    }

    /***
     * 添加关注成功
     */
    public void addFollowSuccess(int postion) {
        ToastUtils.showShort("添加关注成功");
        // Only the bean at postion changes; a position outside the list matches no index and
        // changes nothing.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (i == postion) {
                dataBeans.get(postion).setIsFollow(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /***
     * 取消关注成功
     */
    public void removeFollowSuccess(int postion) {

        ToastUtils.showShort("取消关注成功");
        for (int i = 0; i < dataBeans.size(); i++) {
            if (i == postion) {
                // Sets isFollow back to 0 on the matching row only, then the list redraws.
                dataBeans.get(postion).setIsFollow(0);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
