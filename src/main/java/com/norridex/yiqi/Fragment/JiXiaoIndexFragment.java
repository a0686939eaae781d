/*
 * Shows a performance index screen. On initData it serializes a ProjectScoreParam with ids from
 * Common and requests the index list through Api. On a "0" status it fills three text views and a
 * list from the returned data. Views are bound in onCreateView and unbound in onDestroyView, and
 * the request is composed with bindToLifecycle.
 */
package com.norridex.yiqi.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.JiXiaoIndexAdapter;
import com.norridex.yiqi.beanrs.JiXiaoIndexRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.ProjectScoreParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class JiXiaoIndexFragment extends XFragment{

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    private Context context;
    /**
     * Starts empty in initView and is replaced by the enterprise list of a successful response;
     * the adapter gets this same list.
     */
    private List<JiXiaoIndexRsBean.ResultBean.DataBean.EnterprisesListBean> data;
    /**
     * Keeps the data of the last successful response; nothing in this class reads it back.
     */
    private JiXiaoIndexRsBean.ResultBean.DataBean mdata;
    @BindView(R.id.tv_fg_jixiaoindex_zhishuleavel)
    TextView tvFgJixiaoindexZhishuleavel;
    @BindView(R.id.tv_fg_jixiaoindex_zhishugongzi)
    TextView tvFgJixiaoindexZhishugongzi;
    @BindView(R.id.tv_fg_jixiaoindex_yufajiangjin)
    TextView tvFgJixiaoindexYufajiangjin;
    @BindView(R.id.lv_fg_jixiaoindex)
    ListView lvFgJixiaoindex;

    /**
     * No presenter is used; the request is made directly from the fragment.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the superclass call because the @BindView fields are looked up in
        // the view it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the @BindView fields, so getData running after this would hit null views.
        unbinder.unbind();
    }

    /**
     * A new JiXiaoIndexAdapter is built on every call rather than updating the old one, so the
     * list shows only the latest response.
     */
    private void getData(JiXiaoIndexRsBean.ResultBean.DataBean data) {
        mdata = data;
        this.data = data.getEnterprisesList();
        tvFgJixiaoindexZhishuleavel.setText(data.getIndexLevel());
        tvFgJixiaoindexZhishugongzi.setText(data.getIndexWage());
        tvFgJixiaoindexYufajiangjin.setText(data.getPreBonus());
        lvFgJixiaoindex.setAdapter(new JiXiaoIndexAdapter(context,this.data));
    }

    private void initView() {
        // Kept for the adapter and IsReLogin; getActivity returns null when the fragment is not
        // attached.
        context = getActivity();
        data = new ArrayList<>();
        // The empty string, 15 and 1 are passed as given; cid and uid are read from Common at the
        // moment this runs.
        ProjectScoreParam param = new ProjectScoreParam("", 15, 1, Common.cid, Common.uid);
        String json = JsonUtils.serialize(param);
        getJiXiaoIndexList(json);
    }

    /**
     * 获得绩效指数列表
     */
    public void getJiXiaoIndexList(String param) {
        // The request JSON goes to the program service, and the scheduler, API transformer and
        // lifecycle binding are applied in that order before subscribing.
        Api.getProgramService().getJiXiaoIndexList(param)
                .compose(XApi.<JiXiaoIndexRsBean>getScheduler())
                .compose(XApi.<JiXiaoIndexRsBean>getApiTransformer())
                .compose(this.<JiXiaoIndexRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<JiXiaoIndexRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Failures are only logged; the views keep their previous contents.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(JiXiaoIndexRsBean bean) {
                        if (bean != null) {
                            JiXiaoIndexRsBean.ResultBean result = bean.getResult();
                            // Every non-null response's status code goes to IsReLogin, a
                            // successful one included, so it alone decides when to send the user
                            // to login.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Only status "0" updates the screen; any other code leaves the views
                            // unchanged. Calling equals on the literal avoids a
                            // NullPointerException when the status code is null.
                            if ("0".equals(result.getStatusCode())) {
                                getData(result.getData());
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jixiaoindex;
    }
}
