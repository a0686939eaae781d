/*
 * Fetches several lists for ChooseMapTypeActivity: projects, departments, project types, finance
 * levels, goods, refund numbers and pay types. Each method follows the same path. A service call
 * from Api is composed with the XApi scheduler and API transformers, bound to the view's
 * lifecycle, and then an ApiSubscriber checks the response's status code. On status "0" the data
 * goes to a setter on the view, and every method except updatePayType then calls a show*PPW
 * method. Every onFail logs the NetError and calls stopReflesh on the view.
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
import com.norridex.yiqi.activity.ChooseMapTypeActivity;
import com.norridex.yiqi.beanrs.AllGoodsRsBean;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.FinanceLevelRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.PayTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectTypeRsBean;
import com.norridex.yiqi.beanrs.RefundRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * The type parameter ties getV() to ChooseMapTypeActivity, so every view callback used below must
 * exist on that activity; the callbacks run asynchronously, and bindToLifecycle ties their
 * subscriptions to the view's lifecycle.
 */
public class PChooseMapType extends XPresent<ChooseMapTypeActivity> {

    /**
     * Set once by the constructor and handed to IsReLogin.isIntentToLogin in every response
     * handler.
     */
    private Context context;
    public PChooseMapType(Context context) {
        this.context=context;
    }

    //获取项目数据
    public void getHomeProjectSearchBean(String json,final Boolean search){
        // json is passed through unchanged to the service, while the search flag only decides
        // which view methods receive the results.
        Api.getProgramService().getHomeProjectSearchBean(json).compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean searchRsBean) {
                        // A null response skips every branch, so neither the view's list nor its
                        // refresh state is touched.
                        if(searchRsBean!=null){
                            HomeProjectSearchRsBean.ResultBean result = searchRsBean.getResult();
                            // The re-login check runs before the status test, for success and
                            // error codes alike.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Comparing from the literal side means a null status code falls into
                            // the error branch instead of throwing.
                            if("0".equals(result.getStatusCode())){
                                // search is a Boolean and is unboxed here, so callers must pass
                                // true or false, not null; false stores the list and calls
                                // showProgramPPW, true only passes the data to updataProList.
                                if(!search){
                                    // Unlike the other loaders in this class, the success path of
                                    // this method does not call stopReflesh.
                                    getV().getProListData(result.getData());
                                    getV().showProgramPPW();
                                }else{
                                    getV().updataProList(result.getData());
                                }
                            }else {
                                // For a non-zero status with search=true the order is: toast with
                                // the server message, updateProListFail, then stopReflesh; with
                                // search=false the fail callback is skipped.
                                ToastUtils.showShort(result.getMessage());
                                if(search){
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    //部门数据结构
    public void getBuMenList(String json){
        // On success stopReflesh runs first, then the department data is stored with setBumenData
        // before showBuMenPPW is called; an error status toasts the server message and stops
        // refreshing.
        Api.getCommonService().getBuMenList(json).compose(XApi.<ContactsRsBean>getScheduler())
                .compose(XApi.<ContactsRsBean>getApiTransformer())
                .compose(getV().<ContactsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ContactsRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ContactsRsBean rsBean) {
                        if(rsBean!=null){
                            ContactsRsBean.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().stopReflesh();
                                getV().setBumenData(result.getData());
                                getV().showBuMenPPW();
                            }else {
                                ToastUtils.showShort(result.getMessage());
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * 获取项目类型列表
     */
    public void getProjectTypeList(String json){
        // An error status here only stops refreshing, with no toast, and on success the whole
        // ResultBean, not just its data, is handed to setProjectType.
        Api.getProgramService().getProjectTypeList(json).compose(XApi.<ProjectTypeRsBean>getScheduler())
                .compose(XApi.<ProjectTypeRsBean>getApiTransformer())
                .compose(getV().<ProjectTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectTypeRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectTypeRsBean typeRsBean) {
                        if(typeRsBean!=null){
                            ProjectTypeRsBean.ResultBean result = typeRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().stopReflesh();
                                getV().setProjectType(result);
                                getV().showProjectTypePPW();
                            }else {
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * 获取项目阶段
     */
    public void getFinanceLevel(String json){
        // Finance levels go to getFinanceLevelSuccess and then showStagePPW; an error status shows
        // the server message and stops refreshing.
        Api.getProgramService().getFinanceLevelList(json).compose(XApi.<FinanceLevelRsBean>getScheduler())
                .compose(XApi.<FinanceLevelRsBean>getApiTransformer())
                .compose(getV().<FinanceLevelRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<FinanceLevelRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FinanceLevelRsBean rsBean) {
                        if(rsBean!=null) {
                            FinanceLevelRsBean.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().stopReflesh();
                                getV().getFinanceLevelSuccess(result.getData());
                                getV().showStagePPW();
                            } else {
                                ToastUtils.showShort(result.getMessage());
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * 获取商品列表
     */
    public void getGoosList(String json, final String type){

        // type is captured by the handler and passed unchanged to both setGoodsListData and
        // showGoodsPPW, so the view receives back whatever value the caller supplied.
        Api.getCommonService().getAllGoodsList(json)
                .compose(XApi.<AllGoodsRsBean>getScheduler()).compose(XApi.<AllGoodsRsBean>getApiTransformer())
                .compose(getV().<AllGoodsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<AllGoodsRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(AllGoodsRsBean goosRsBean) {
                        if(goosRsBean!=null){
                            AllGoodsRsBean.ResultBean result = goosRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().stopReflesh();
                                getV().setGoodsListData(result.getData(),type);
                                getV().showGoodsPPW(type);
                            }else {
                                ToastUtils.showShort(result.getMessage());
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * 获取报销编号
     */
    public void getReFundList(String json){
        // Refund numbers come from the finance service; on success the view is given the data
        // through setRefundListData before showRefundPPW is called.
        Api.getFinanceService().getRefundList(json).compose(XApi.<RefundRsBean>getScheduler())
                .compose(XApi.<RefundRsBean>getApiTransformer())
                .compose(getV().<RefundRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<RefundRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(RefundRsBean rsBean) {
                        if(rsBean!=null){
                            RefundRsBean.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().stopReflesh();
                                getV().setRefundListData(result.getData());
                                // Serializes the returned data with Gson only to write it to the
                                // error-level log; the view already holds it from
                                // setRefundListData.
                                LogUtils.e("报销编号返回的东西==============="+new Gson().toJson(result.getData()));
                                getV().showRefundPPW();
                            }else {
                                ToastUtils.showShort(result.getMessage());
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * 获取付款方式
     */
    public void getPayType(String json){
        // The full ResultBean is passed to getPayTypeBean, then showRefundPPW is called, the same
        // popup method used by getReFundList, and stopReflesh runs last.
        Api.getFinanceService().getPayType(json).compose(XApi.<PayTypeRsBean>getScheduler())
                .compose(XApi.<PayTypeRsBean>getApiTransformer())
                .compose(getV().<PayTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PayTypeRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PayTypeRsBean typeRsBean) {
                        if(typeRsBean!=null){
                            PayTypeRsBean.ResultBean result = typeRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().getPayTypeBean(result);
                                getV().showRefundPPW();
                                getV().stopReflesh();
                            }else {
                                // On an error status the order is reversed from the success path:
                                // refreshing stops before the toast appears.
                                getV().stopReflesh();
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 更新付款方式
     */
    public void updatePayType(String json){
        // Calls the same getPayType endpoint as getPayType but reports only to updatePayTypeSucc
        // or updatePayTpeFail, with no popup, toast or refresh change when a status comes back.
        Api.getFinanceService().getPayType(json).compose(XApi.<PayTypeRsBean>getScheduler())
                .compose(XApi.<PayTypeRsBean>getApiTransformer())
                .compose(getV().<PayTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PayTypeRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PayTypeRsBean typeRsBean) {
                        if(typeRsBean!=null){
                            PayTypeRsBean.ResultBean result = typeRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if("0".equals(result.getStatusCode())){
                                getV().updatePayTypeSucc(result);
                            }else {
                                // Any non-zero status, e.g. "1", lands here; network failures go
                                // to onFail instead, which stops refreshing but does not call
                                // updatePayTpeFail.
                                getV().updatePayTpeFail();
                            }
                        }
                    }
                });
    }

}
