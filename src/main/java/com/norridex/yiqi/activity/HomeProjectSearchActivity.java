/*
 * Project search screen. Each edit of the search box sends the company id and the current text as
 * JSON to the program service, and the screen shows either the result list or a no-data panel.
 * initData creates the progress dialog and then calls initView. initView sets up the header and
 * listeners and sends a first search while the dialog is showing. Each request takes a number from
 * searchSeq, and its callbacks return early unless it is still the latest request. When the screen
 * is opened with tag 1, tapping a row puts that project's number and name in the result intent and
 * closes the screen.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.HomeProjectSearchAdapter;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.loader.autohideime.HideIMEUtil;

public class HomeProjectSearchActivity extends XActivity   implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.et_home_projectsearch)
    EditText etHomeProjectsearch;
    @BindView(R.id.lv_home_projectsearch)
    ListView lvHomeProjectsearch;
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> mdata;
    private HomeProjectSearchAdapter adapter;
    //提示框
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;
    @BindView(R.id.rl_homeprojectsearch_nodata)
    RelativeLayout rlHomeprojectsearchNodata;
    /**
     * A value of 1 means the screen was opened to pick a project. With any other value, including
     * the default 0, tapping a row does nothing.
     */
    private int tag;
    /** Number of the latest search sent; responses to earlier searches are ignored. */
    private int searchSeq;
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_projectsearch;
    }

    @Override
    public Object newP() {
        return null;
    }

    private void initView() {
        // Falls back to 0 when the caller passed no "tag" extra.
        tag = getIntent().getIntExtra("tag",0);
        new TopMenuHeader(this).init(true, "项目查询", null).setListener(this);
        mdata = new ArrayList<>();
        etHomeProjectsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including deletions down to an empty box, so typing "abc"
                // sends three requests and only the last one updates the screen.
                HomeProjectSearchParam p = new HomeProjectSearchParam(Common.cid,etHomeProjectsearch.getText().toString());
                String param = JsonUtils.serialize(p);
                getHomeProjectSearchBean(param);
            }
        });

        lvHomeProjectsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(tag == 1){
                    Intent in = new Intent();
                    // The position indexes mdata, which the latest successful response replaces.
                    // That same list is given to the adapter, so each row matches its entry in the
                    // list.
                    in.putExtra("projectNo",mdata.get(position).getNumber());
                    in.putExtra("projectName",mdata.get(position).getName());
                    setResult(Activity.RESULT_CANCELED,in);
                    finish();
                }
            }
        });
        // progressDialog must already exist here, which is why initData creates it before it calls
        // initView.
        progressDialog.show();
        HomeProjectSearchParam p = new HomeProjectSearchParam(Common.cid,etHomeProjectsearch.getText().toString());
        String param = JsonUtils.serialize(p);
        getHomeProjectSearchBean(param);

    }

    /**
     * Dismisses only if the dialog is showing, so calling it after an earlier dismissal does
     * nothing.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Shows the no-data panel in place of the list. setDataVisible does the reverse, so at most
     * one of the two is visible.
     */
    public void setNoData() {


        rlHomeprojectsearchNodata.setVisibility(View.VISIBLE);
        lvHomeProjectsearch.setVisibility(View.GONE);

    }

    public void setDataVisible() {


        lvHomeProjectsearch.setVisibility(View.VISIBLE);
        rlHomeprojectsearchNodata.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // HideIMEUtil.wrap is applied to this activity before any dialog or view setup.
        HideIMEUtil.wrap(this);
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        initView();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取项目查询
     */
    public void getHomeProjectSearchBean(String param) {
        // Pre-increment gives each request a new number. For example, the first search gets 1 and
        // a second search gets 2. When the reply to search 1 arrives, searchSeq is already 2, so
        // that reply is ignored.
        final int seq = ++searchSeq;
        Api.getProgramService().toString();
        Api.getProgramService().getHomeProjectSearchBean(param)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(this.<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {

                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // The error is logged even for an outdated request. Only the latest
                        // request may change the panels or the dialog.
                        if (seq != searchSeq) return;
                        setNoData();
                        stopReflesh();
                    }


                    @Override
                    public void onNext(HomeProjectSearchRsBean bean) {
                        if (seq != searchSeq) return;
                        if (bean != null) {
                            HomeProjectSearchRsBean.ResultBean result = bean.getResult();
                            //账号在其它地方登录 跳转到登录页并给相应提示
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // A status of "0" means success. Any other status shows the no-data
                            // panel.
                            if ("0".equals(result.getStatusCode())) {
                                stopReflesh();
                                mdata = result.getData();
                                if (mdata.size() == 0) {
                                    setNoData();
                                } else {
                                    setDataVisible();
                                    // The adapter is created on the first non-empty result. Later
                                    // results go into the same adapter through setData, so the
                                    // list view keeps one adapter.
                                    if (adapter == null) {
                                        adapter = new HomeProjectSearchAdapter(context, mdata);
                                        lvHomeProjectsearch.setAdapter(adapter);
                                    } else {
                                        adapter.setData(mdata);
                                        adapter.notifyDataSetChanged();
                                    }

                                }
                            } else {
                                stopReflesh();
                                setNoData();
                            }
                        }

                    }
                });

    }
}
