/*
 * Loads data for FragmentContacts: the department list, the people in a department and a people
 * search, and adds or removes followed people from either a flat list or a department's member
 * list. Each call goes through an Api common-service endpoint composed with the XApi scheduler and
 * API transformers and bound to the fragment's lifecycle. A status code of "0" in the response
 * means success. Search and department listing share the getBuMenPersonalList endpoint and differ
 * only in the fragment callbacks they use. Follow and unfollow each share one endpoint between
 * their two variants, which pass their caller-supplied ints back to the fragment untouched.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.ContactsPersonalRsBean;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.fragmenttabhost.FragmentContacts;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PContacts extends XPresent<FragmentContacts> {

    /**
     * Used only for the IsReLogin check in each response handler.
     */
    private Context context;
    public PContacts(Context context) {
        this.context=context;
    }

    //获取当前部门数据
    public void getBuMenList(String json){
        // Network errors are only logged here and a non-zero status produces no callback, so the
        // fragment hears back only when department data arrives.
        Api.getCommonService().getBuMenList(json)
                .compose(XApi.<ContactsRsBean>getScheduler())
                .compose(XApi.<ContactsRsBean>getApiTransformer())
                .compose(getV().<ContactsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ContactsRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ContactsRsBean rsBean) {
                        if(rsBean!=null){
                            ContactsRsBean.ResultBean result = rsBean.getResult();
                            // Runs for every non-null response before the status check, whatever
                            // the code.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().getData(result.getData());
                            }
                        }
                    }
                });
    }

    //获取部门列表下的员工信息
    public void getBuMenPersonalList(String json){
        // A network failure, a non-zero status and an empty list all end in personalNoData, so the
        // fragment gets the same callback for each of those outcomes.
        Api.getCommonService().getBuMenPersonalList(json)
                .compose(XApi.<ContactsPersonalRsBean>getScheduler())
                .compose(XApi.<ContactsPersonalRsBean>getApiTransformer())
                .compose(getV().<ContactsPersonalRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ContactsPersonalRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().personalNoData();
                    }

                    @Override
                    public void onNext(ContactsPersonalRsBean rsBean) {
                        if(rsBean!=null){
                            ContactsPersonalRsBean.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                // getData() must be non-null here because size() is called on it;
                                // only a list with at least one entry reaches getPersonalData.
                                if(result.getData().size()==0){
                                    getV().personalNoData();
                                }else {
                                    // Dumps the whole result as JSON to the error-level log before
                                    // passing the data on; this has no effect on the fragment.
                                    LogUtils.e("获取部门列表下员工信息"+new Gson().toJson(result));
                                    getV().getPersonalData(result.getData());
                                }
                            }else {
                               getV().personalNoData();
                            }
                        }
                    }
                });
    }

    //搜索人员信息
    public void getSearchPersonalList(String json){
        // Queries the same endpoint as getBuMenPersonalList, but a non-zero status calls
        // personalListNoData, a network error is only logged, and success passes the data through
        // even when it is empty.
        Api.getCommonService().getBuMenPersonalList(json)
                .compose(XApi.<ContactsPersonalRsBean>getScheduler())
                .compose(XApi.<ContactsPersonalRsBean>getApiTransformer())
                .compose(getV().<ContactsPersonalRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ContactsPersonalRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ContactsPersonalRsBean rsBean) {
                        if(rsBean!=null){
                            ContactsPersonalRsBean.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().getSearchPersonalListData(result.getData());
                            }else {
                                getV().personalListNoData();
                            }
                        }
                    }
                });
    }

    /**
     * 添加关注人员列表
     */
    public void addFollow(String json, final int id){
        // id is captured by the handler and returned through addFollowSuccess only on status "0";
        // a network failure shows a fixed toast instead, and any other status shows the server's
        // message.
        Api.getCommonService().addFollow(json).compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>(){

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort("添加关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle rsBean) {
                        if(rsBean!=null){
                            BaseErModle.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().addFollowSuccess(id);
                            }else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 取消关注人员列表
     */
    public void cancelFollow(String json, final int id){
        // Mirror of addFollow against removeFollow: the same id round trip and toast handling,
        // with removeFollowSuccess as the success callback.
        Api.getCommonService().removeFollow(json).compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>(){

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort("取消关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle rsBean) {
                        if(rsBean!=null){
                            BaseErModle.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().removeFollowSuccess(id);
                            }else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 部门-〉人员   关注
     */
    public void addDepartFollow(String json, final int nowPosi, final int position, final int isFollow){
        // Uses the same addFollow endpoint as addFollow but returns nowPosi, position and isFollow
        // to addDepartFollowSuccess exactly as given; for example (2, 5, 1) comes back as (2, 5,
        // 1). This method does not add them to the request.
        Api.getCommonService().addFollow(json).compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>(){

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort("添加关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle rsBean) {
                        if(rsBean!=null){
                            BaseErModle.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().addDepartFollowSuccess(nowPosi,position,isFollow);
                            }else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 部门-〉人员   取消关注
     */
    public void cancelDepartFollow(String json, final int nowPosi, final int position, final int isFollow){
        // Counterpart of addDepartFollow using removeFollow, returning the three ints unchanged to
        // removeDepartFollowSuccess on status "0".
        Api.getCommonService().removeFollow(json).compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>(){

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort("取消关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle rsBean) {
                        if(rsBean!=null){
                            BaseErModle.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().removeDepartFollowSuccess(nowPosi,position,isFollow);
                            }else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

}
