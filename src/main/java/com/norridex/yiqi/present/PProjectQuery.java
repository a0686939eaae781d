/*
 * Backs the project query screen: it loads employee status and equipment status lists and adds or
 * removes follows on list items. All four requests go through the common service, and each uses
 * the same chain of scheduler, API and lifecycle transformers bound to the view. Each reply's
 * status code is passed to the re-login helper first, then "0" selects the success callback. The
 * two queries drive the view's refresh and empty-state callbacks. The follow methods return the
 * list position the caller passed in, so the view can update that item.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.ProjectQueryActivity;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.EquipmentstateQueryRsBean;
import com.norridex.yiqi.beanrs.PresonstateQueryRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * 描述：项目信息查询，关注和取消关注
 */

public class PProjectQuery extends XPresent<ProjectQueryActivity> {
    /**
     * Package-private and read only for the re-login helper calls in the callbacks.
     */
    Context context;
    public PProjectQuery(Context context) {
        this.context=context;
    }
    /*查询员工状态*/
    public  void getPresonstateQuery(String str){
        // The string is forwarded unchanged to the service call.
        Api.getCommonService().getPresonstateQuery(str)
                .compose(XApi.<PresonstateQueryRsBean>getScheduler())
                .compose(XApi.<PresonstateQueryRsBean>getApiTransformer())
                .compose(getV().<PresonstateQueryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PresonstateQueryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // Stops the refresh indicator before showing the empty state; the
                        // equipment query's failure path calls setNoData without stopRefresh.
                        getV().stopRefresh();
                        getV().setNoData();
                    }

                    @Override
                    public void onNext(PresonstateQueryRsBean beans) {

                        if (beans!=null){
                            PresonstateQueryRsBean.ResultBean result = beans.getResult();
                            // Every status code reaches the helper, including "0", before the
                            // branch is chosen.
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())) {//成功
                                // The data list is delivered first and setData follows; this
                                // success path does not call stopRefresh, while both failure paths
                                // of this query do.
                                getV().getPresonstateBeanQuery(result.getData());
                                getV().setData();

                            }else{
                               // A non-zero status is handled like a network failure: stop
                               // refreshing, then show the empty state.
                               getV().stopRefresh();
                                getV().setNoData();

                            }
                        }
                    }
                });
    }

    /*查询设备状态*/
    public  void getEquipmentstateQuery(String str){
        Api.getCommonService().getEquipmentstateQuery(str)
                .compose(XApi.<EquipmentstateQueryRsBean>getScheduler())
                .compose(XApi.<EquipmentstateQueryRsBean>getApiTransformer())
                .compose(getV().<EquipmentstateQueryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<EquipmentstateQueryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().setNoData();
                    }

                    @Override
                    public void onNext(EquipmentstateQueryRsBean beans2) {

                        // A null reply leaves the view untouched, with no empty state shown.
                        if (beans2!=null){
                            EquipmentstateQueryRsBean.ResultBean result2 = beans2.getResult();
                            IsReLogin.isIntentToLogin(result2.getStatusCode(),context);
                            if ("0".equals(result2.getStatusCode())) {
                               // Unlike the employee query, the whole result object goes to the
                               // view rather than its data, followed by setEquData.
                               getV().getEquipmentstateBeanQuery(result2);
                                getV().setEquData();

                            }else{
                                // A non-zero status shows the empty state without stopping the
                                // refresh indicator.
                                getV().setNoData();

                            }
                        }
                    }
                });
    }


    /**
     * 添加关注
     * @param json
     */
    public void addFollow(String json, final int position){
        // position is final so the anonymous subscriber can read it. It never goes to the server
        // and comes back unchanged through addFollowSuccess.
        Api.getCommonService().addFollow(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure toasts a fixed message, while a refusal by the server
                        // toasts the server's own message in onNext.
                        ToastUtils.showShort("添加关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle baseErModle) {
                        // A null reply is dropped without a toast or a view callback.
                        if (baseErModle!=null){
                            BaseErModle.ResultBean result = baseErModle.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            // Only status "0" counts as a successful follow; any other code leaves
                            // the view unchanged apart from the toast.
                            if ("0".equals(result.getStatusCode())) {
                            getV().addFollowSuccess(position);
                            }else{
                                ToastUtils.showShort(result.getMessage());
                            }
                        }

                    }
                });

    }

    /**
     * 取消关注
     * @param json
     */
    public void cancelFollow(String json, final int position){
        // Same flow as addFollow against the remove endpoint; on status "0" the same position goes
        // back through removeFollowSuccess.
        Api.getCommonService().removeFollow(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort("取消关注失败，请检查网络");
                        XLog.error(error);
                    }
                    @Override
                    public void onNext(BaseErModle baseErModle) {
                        if (baseErModle!=null){
                            BaseErModle.ResultBean result = baseErModle.getResult();
                            // The helper runs for every status code before success is checked.
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().removeFollowSuccess(position);
                            }else{
                                ToastUtils.showShort(result.getMessage());
                            }
                        }

                    }
                });

    }


}
