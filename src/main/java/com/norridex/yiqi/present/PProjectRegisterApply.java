/*
 * Fetches the generated application number and the option lists that the project registration form
 * in ApplyProgramActivity needs, and submits the finished form. Each public method posts a JSON
 * string to one service endpoint and runs the reply through the same chain: the XApi scheduler and
 * API transformers, then binding to the activity's lifecycle so callbacks stop once it is gone.
 * Every non-null reply first hands its status code and the stored context to IsReLogin. After
 * that, only status "0" pushes data into the view, usually followed by a call that opens the
 * matching popup. The methods are independent and none needs another to have run first.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.ApplyProgramActivity;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.CreatProNumRsBean;
import com.norridex.yiqi.beanrs.FinanceLevelRsBean;
import com.norridex.yiqi.beanrs.GuiShuCompanyRsBean;
import com.norridex.yiqi.beanrs.OlderStartRsBean;
import com.norridex.yiqi.beanrs.PriceTypeRsBean;
import com.norridex.yiqi.beanrs.ProgramStageRsBean;
import com.norridex.yiqi.beanrs.ProjectTypeRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * getV() returns the ApplyProgramActivity this presenter is attached to, and every callback below
 * calls it directly.
 */
public class PProjectRegisterApply extends XPresent<ApplyProgramActivity> {
    /**
     * Kept only to be passed to IsReLogin.isIntentToLogin in each reply handler.
     */
    private Context context;

    public PProjectRegisterApply(Context context) {
        this.context = context;
    }

    /**
     * Requests a new application number; on status "0" it passes result.getData() to setApplyNo
     * without hiding the progress bar here, while any other status hides the bar and toasts the
     * server message.
     */
    public void getCreatProNum(String json) {
        Api.getFinanceService().getCreatProNum(json)
                .compose(XApi.<CreatProNumRsBean>getScheduler())
                .compose(XApi.<CreatProNumRsBean>getApiTransformer())
                .compose(getV().<CreatProNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CreatProNumRsBean>() {
                    // Transport errors and errors raised by the API transformer both land here;
                    // the bar is hidden and the error logged, with no message shown to the user.
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideProgressBar();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(CreatProNumRsBean bean) {
                        // A null bean ends the callback with no view call, so the progress bar is
                        // not hidden on that path.
                        if (bean != null) {
                            CreatProNumRsBean.ResultBean result = bean.getResult();
                            // Runs for every status, success included, before the branch below.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().setApplyNo(result.getData());
                            } else {
                                getV().hideProgressBar();
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Loads the company list; this method never touches the progress bar, and a non-"0" status is
     * silently ignored.
     */
    public void getGuiShuCompanyList(String json) {
        Api.getCommonService().getGuiShuCompanList(json)
                .compose(XApi.<GuiShuCompanyRsBean>getScheduler())
                .compose(XApi.<GuiShuCompanyRsBean>getApiTransformer())
                .compose(getV().<GuiShuCompanyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<GuiShuCompanyRsBean>() {
                    // Failure is only logged; nothing in the view changes.
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(GuiShuCompanyRsBean bean) {
                        if (bean != null) {
                            GuiShuCompanyRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The data is stored first and the popup opened second, the same
                                // order every list method here uses.
                                getV().setGuiShuCompany(result);
                                getV().showGuiShuCompanyPPW();
                            }
                        }
                    }
                });
    }

    /**
     * Loads project types; both status branches hide the progress bar, but only "0" stores the
     * result and opens the popup, and no message is shown otherwise.
     */
    public void getProjectTypeList(String json) {
        Api.getProgramService().getProjectTypeList(json)
                .compose(XApi.<ProjectTypeRsBean>getScheduler())
                .compose(XApi.<ProjectTypeRsBean>getApiTransformer())
                .compose(getV().<ProjectTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideProgressBar();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectTypeRsBean bean) {
                        if (bean != null) {
                            ProjectTypeRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().hideProgressBar();
                                getV().setProjectType(result);
                                getV().showProjectTypePPW();
                            } else {
                                getV().hideProgressBar();
                            }
                        }
                    }
                });
    }

    /**
     * type is forwarded to the view and also decides what follows a successful load: for example
     * type 1 calls showBuMenPPW(1), while type 3 skips the popup and hands the same result to
     * isLianYin.
     */
    public void getBuMenList(String json, int type) {
        Api.getCommonService().getBuMenList(json)
                .compose(XApi.<ContactsRsBean>getScheduler())
                .compose(XApi.<ContactsRsBean>getApiTransformer())
                .compose(getV().<ContactsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ContactsRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideProgressBar();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ContactsRsBean bean) {
                        if (bean != null) {
                            ContactsRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().hideProgressBar();
                                getV().setBumenData(result);
                                // setBumenData has already run for every type, so the type 3 path
                                // still stores the department data.
                                if (type != 3) {
                                    getV().showBuMenPPW(type);
                                } else {
                                    getV().isLianYin(result);
                                }
                            } else {
                                getV().hideProgressBar();
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as getProjectTypeList, except a non-"0" status also toasts the server message; the
     * result is passed to the view's getPriceTypeBean.
     */
    public void getPriceTypeList(String json) {
        Api.getProgramService().getPriceTypeList(json)
                .compose(XApi.<PriceTypeRsBean>getScheduler())
                .compose(XApi.<PriceTypeRsBean>getApiTransformer())
                .compose(getV().<PriceTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PriceTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideProgressBar();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PriceTypeRsBean bean) {
                        if (bean != null) {
                            PriceTypeRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().hideProgressBar();
                                getV().getPriceTypeBean(result);
                                getV().showPriceTypePPW();
                            } else {
                                getV().hideProgressBar();
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Loads project stages and opens showStagePPW with "stage"; getFinanceLevel calls the same
     * method with "level", and that string is the only difference between the two popup calls.
     */
    public void getProgramPhase(String json) {
        Api.getProgramService().getProgramStageList(json)
                .compose(XApi.<ProgramStageRsBean>getScheduler())
                .compose(XApi.<ProgramStageRsBean>getApiTransformer())
                .compose(getV().<ProgramStageRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProgramStageRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideProgressBar();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProgramStageRsBean bean) {
                        if (bean != null) {
                            ProgramStageRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().hideProgressBar();
                                // Only result.getData() reaches the view, so the rest of the
                                // result is not kept here.
                                getV().getProgramStageSuccess(result.getData());
                                getV().showStagePPW("stage");
                            } else {
                                ToastUtils.showShort(result.getMessage());
                                getV().hideProgressBar();
                            }
                        }
                    }
                });
    }

    /**
     * Loads finance levels; on "0" only result.getData() goes to getFinanceLevelSuccess before the
     * shared popup opens with "level".
     */
    public void getFinanceLevel(String json) {
        Api.getProgramService().getFinanceLevelList(json)
                .compose(XApi.<FinanceLevelRsBean>getScheduler())
                .compose(XApi.<FinanceLevelRsBean>getApiTransformer())
                .compose(getV().<FinanceLevelRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<FinanceLevelRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideProgressBar();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FinanceLevelRsBean bean) {
                        if (bean != null) {
                            FinanceLevelRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().hideProgressBar();
                                getV().getFinanceLevelSuccess(result.getData());
                                getV().showStagePPW("level");
                            } else {
                                ToastUtils.showShort(result.getMessage());
                                getV().hideProgressBar();
                            }
                        }
                    }
                });
    }

    /**
     * Submits the completed form JSON; the view learns the outcome only through subSuccess or
     * subFalse, and this method never hides the progress bar itself.
     */
    public void submitProjectRegisterApply(String json) {
        Api.getProgramService().submitProjectRegisterApply(json)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // On a network failure subFalse receives an empty string, whereas a server
                        // refusal below passes result.getMessage().
                        getV().subFalse("");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean bean) {
                        if (bean != null) {
                            CommonNoDataRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().subSuccess();
                            } else {
                                getV().subFalse(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches data for the view's getOlderStart; network failures are only logged and a non-"0"
     * status is ignored.
     */
    public void getOlderStart(String json) {
        Api.getCommonService().getOlderStart(json)
                .compose(XApi.<OlderStartRsBean>getScheduler())
                .compose(XApi.<OlderStartRsBean>getApiTransformer())
                .compose(getV().<OlderStartRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderStartRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderStartRsBean bean) {
                        if (bean != null) {
                            // The data object is read before the status check, so it is fetched
                            // whatever the status, but it reaches the view only when the status is
                            // "0".
                            OlderStartRsBean.ResultBean.DataBean result = bean.getResult().getData();
                            IsReLogin.isIntentToLogin(bean.getResult().getStatusCode(), context);
                            if ("0".equals(bean.getResult().getStatusCode())) {
                                getV().getOlderStart(result);
                            }
                        }
                    }
                });
    }
}
