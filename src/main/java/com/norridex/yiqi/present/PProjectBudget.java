/*
 * Loads the project budget list through the program service and puts the budget view into either a
 * data state or an empty state. A network failure and a non-zero status both stop the refresh and
 * set the no-data state, so the view ends in the same place on either kind of failure. Only the
 * status failure also shows the server's message as a toast.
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
import com.norridex.yiqi.activity.ProjectBudgetActivity;
import com.norridex.yiqi.beanrs.ProjectBudgetRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PProjectBudget extends XPresent<ProjectBudgetActivity>
{

    /**
     * Used only for the IsReLogin call on each response.
     */
    private Context context;

    public PProjectBudget(Context context)
    {
        this.context=context;
    }

    /**
     * 获取项目预算列表数据
     */
    public void getProjectBudgetList(String json)
    {
        Api.getProgramService().getBudgetList(json)
                .compose(XApi.<ProjectBudgetRsBean>getScheduler())
                .compose(XApi.<ProjectBudgetRsBean>getApiTransformer())
                .compose(getV().<ProjectBudgetRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectBudgetRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();
                        getV().setNoData();
                    }

                    @Override
                    public void onNext(ProjectBudgetRsBean resultBean)
                    {
                        if (resultBean!=null)
                        {
                            ProjectBudgetRsBean.ResultBean rs = resultBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(rs.getStatusCode(), context);
                            if ("0".equals(rs.getStatusCode()))
                            {
                                // Serialises the whole result bean with Gson into the log before
                                // handing it over. This runs on every successful load, so its cost
                                // grows with the size of the list.
                                LogUtils.e("打印出来返回的数据========="+new Gson().toJson(rs));
                                getV().getBudgetSuccess(rs);
                            } else
                            {
                                getV().stopRefresh();
                                getV().setNoData();
                                // The message comes from the server's result; the toast is shown
                                // after both view updates.
                                ToastUtils.showShort(rs.getMessage());
                            }
                        }

                    }
                });
    }
}
