/*
 * Loads the project score list for ProjectScoreFragment through the program service with a JSON
 * body built by the caller. Status "0" sends the data to getData, any other status calls noData,
 * and a network failure is only logged. Unlike the other presenters, this request is bound until
 * the fragment's DESTROY event instead of through bindToLifecycle.
 */
package com.norridex.yiqi.present.work;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.ProjectScoreFragment;
import com.norridex.yiqi.beanrs.ProjectScoreRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class PProjectScoreFragment extends XPresent<ProjectScoreFragment> {
    private Context context;

    public PProjectScoreFragment(Context context) {
        this.context = context;
    }

    /**
     * json is sent unchanged, and no refresh state is touched here on any path.
     */
    public void getProjectScoreList(String json) {
        Api.getProgramService().getProjectScoreList(json)
                .compose(XApi.<ProjectScoreRsBean>getScheduler())
                .compose(XApi.<ProjectScoreRsBean>getApiTransformer())
                // The answer is dropped once the fragment is destroyed and this presenter lets go
                // of it. A pause does not drop it: nothing asks again after a resume.
                .compose(getV().<ProjectScoreRsBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiSubscriber<ProjectScoreRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The view gets no call on failure, so whatever it last showed stays on
                        // screen.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectScoreRsBean projectScoreRsBean) {
                        if (projectScoreRsBean != null) {
                            ProjectScoreRsBean.ResultBean resultBean = projectScoreRsBean.getResult();
                            // IsReLogin receives every status before the branch below, so a
                            // non-"0" status can both trigger its check and show noData.
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().getData(resultBean.getData());
                            } else {
                                getV().noData();
                            }
                        }
                    }
                });
    }
}
