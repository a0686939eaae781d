/*
 * Backs ChooseCopyActivity with four independent requests. It loads the main copy-recipient list,
 * loads a department member list for the view's showPPW, and sends updates of the check person and
 * of the copy recipients. Each call posts the caller's JSON through the shared scheduler, API and
 * lifecycle transformers. Each non-null response runs IsReLogin.isIntentToLogin on its status code
 * before branching on "0". The methods differ in which failing paths call stopLoading, so a change
 * to one branch should be checked against the view's loading state.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.ChooseCopyRsBean;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
* FileName: PChooseCopy
*/
public class PChooseCopy extends XPresent<ChooseCopyActivity> {
    /**
     * Used only as the second argument to IsReLogin.isIntentToLogin in each onNext.
     */
    private Context context;

    public PChooseCopy(Context context) {
        this.context = context;
    }

    //获取抄送人主界面列表数据
    public void getChooseCopyList(String json) {
        Api.getCommonService().getChooseCopyList(json)
                .compose(XApi.<ChooseCopyRsBean>getScheduler())
                .compose(XApi.<ChooseCopyRsBean>getApiTransformer())
                .compose(getV().<ChooseCopyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ChooseCopyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure is logged and the loading state is cleared, but no
                        // toast is shown.
                        getV().stopLoading();
                    }

                    @Override
                    public void onNext(ChooseCopyRsBean chooseCopyRsBean) {
                        if (chooseCopyRsBean != null) {
                            ChooseCopyRsBean.ResultBean result = chooseCopyRsBean.getResult();
                            // Runs for each non-null body, whatever its status, before the "0"
                            // check.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getDataSuccess(result.getData());
                            } else {
                                // A non-zero status, such as "2", goes to getNoData instead of
                                // stopLoading, so the view must clear loading itself on that path.
                                getV().getNoData();
                            }
                        } else {
                            // Only an empty body calls stopLoading here.
                            getV().stopLoading();
                        }
                    }
                });
    }

    //更新项目验证人数据
    public void updateCheakPeople(String json) {
        Api.getCommonService().updateCheckMan(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopLoading();
                    }

                    @Override
                    public void onNext(BaseErModle baseErModle) {
                        if (baseErModle != null) {
                            BaseErModle.ResultBean result = baseErModle.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Every path of this method, including failure and an empty body,
                                // calls stopLoading; on success it runs before updateSuccess.
                                getV().stopLoading();
                                getV().updateSuccess();
                            } else {
                                getV().stopLoading();
                                // The toast shows the server's message text, not a fixed string.
                                ToastUtils.showShort(result.getMessage());
                            }
                        } else {
                            getV().stopLoading();
                        }
                    }
                });
    }

    //获取部门人员列表
    public void getBuMenList(String json) {
        Api.getCommonService().getBuMenList(json)
                .compose(XApi.<ContactsRsBean>getScheduler())
                .compose(XApi.<ContactsRsBean>getApiTransformer())
                .compose(getV().<ContactsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ContactsRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Here stopLoading comes before the error is logged, the reverse of the
                        // other methods' onFail.
                        getV().stopLoading();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ContactsRsBean contactsRsBean) {
                        if (contactsRsBean != null) {
                            ContactsRsBean.ResultBean result = contactsRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The member list is handed over before showPPW, so the view
                                // already holds it when that method runs. A non-zero status only
                                // calls stopLoading, and a null body calls nothing.
                                getV().getBumenList(result.getData());
                                getV().showPPW();
                            } else {
                                getV().stopLoading();
                            }
                        }
                    }
                });
    }

    //更新抄送人
    public void updateCcPeople(String json) {
        Api.getCommonService().updateCcMan(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopLoading();
                    }

                    @Override
                    public void onNext(BaseErModle baseRsBean) {
                        if (baseRsBean != null) {
                            BaseErModle.ResultBean result = baseRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Success calls updatecCSuccess without stopLoading. A non-zero
                                // status calls stopLoading and shows no toast.
                                getV().updatecCSuccess();
                            } else {
                                getV().stopLoading();
                            }
                        } else {
                            getV().stopLoading();
                        }
                    }
                });
    }
}
