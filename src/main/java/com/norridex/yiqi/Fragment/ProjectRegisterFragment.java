/*
 * Shows a paged, pull-to-refresh list of registered projects, fetched eight per page from the
 * program service, and lets the host activity open a project or the user follow one. Search,
 * project-number lookup, refresh and load-more each set the shared query fields (type, search,
 * date range, page) and the upOrDown mode, serialize them into a ProjectStateParam and call
 * getProjectRegisterList. The response handlers then go to setProjectRegisterData, which replaces
 * or appends rows in allData depending on upOrDown, or to setNoData, which clears the list or
 * rolls the page back. The host activity must implement onGetProjectDataListener, which onAttach
 * enforces.
 */
package com.norridex.yiqi.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ProjectRegisterFgAdapter;
import com.norridex.yiqi.beanrs.ProjectRegisterFgRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.AddFollowParam;
import com.norridex.yiqi.param.ProjectStateParam;
import com.norridex.yiqi.present.PProjectRegister;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the adapter's FollowListener, so follow toggles made in a row come back through
 * onFollow.
 */
public class ProjectRegisterFragment extends XFragment<PProjectRegister> implements ProjectRegisterFgAdapter.FollowListener {

    @BindView(R.id.lv_fg_projectregister)
    ListView lvFgProjectregister;
    @BindView(R.id.rl_fg_projectregister_nodata)
    RelativeLayout rlFgProjectregisterNodata;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    Unbinder unbinder;

    /**
     * Rows backing the adapter; the adapter is given this same list, so it is cleared and appended
     * in place rather than reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<ProjectRegisterFgRsBean.ResultBean.DataBean>  allData;
    /**
     * Holds only the rows of the latest page; setProjectRegisterData reassigns it to the response
     * list.
     */
    private List<ProjectRegisterFgRsBean.ResultBean.DataBean>  mdata;
    private   int  currentPage = 1;                /**  分页参数  **/
    private   int  upOrDown = 0;                  /** 0-刷新  1-加载更多  **/
    private   int  type = 1;                      /**  1-查询一个  2-查全部  **/

    private   String  search;                     /** 搜索框的参数，可以是精确查询的项目编号  可以是查询的项目名称  **/
    /**
     * Sent unchanged as the last ProjectStateParam argument on every request.
     */
    private   String  code = "001001";

    private   String  statTime = "";               /** 申报时间 **/
    private   String  endTime = "";                /** 申报时间 **/

    /**
     * Set only by searchRefesh with a non-null dialog or by getProjectNumber; stopRefresh checks
     * it for null before dismissing.
     */
    private ProgressDialog progressDialog;         /** 加载进度条  **/
    private ProjectRegisterFgAdapter adapter;
    // 回调接口
    private onGetProjectDataListener onListener;

    private void initView() {
        // Starts with no search text and no year, which searchRefesh turns into an empty search
        // and empty date bounds with type 2.
        searchRefesh("","",null);
        allData = new ArrayList<>();
        mdata = new ArrayList<>();
        adapter = new ProjectRegisterFgAdapter(context,allData,this);
        lvFgProjectregister.setAdapter(adapter);
        lvFgProjectregister.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the loading dialog before handing the clicked row's program number to the
                // host, which receives the same dialog.
                progressDialog.show();
                onListener.onGetProjectData(allData.get(position).getProgramNumber(),progressDialog);

            }
        });
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh queries all projects (type 2) from page 1 with the current search and
                // dates, and the response replaces the list.
                upOrDown = 0;
                currentPage = 1;
                type = 2;
                String serialize = JsonUtils.serialize(new ProjectStateParam(statTime,endTime,type,search,currentPage
                , 8, Common.cid, Common.uid,code));
                getProjectRegisterList(serialize);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps type and search and asks for the next page: with the page at 1
                // it requests page 2, and the response is appended. If that request fails,
                // setNoData steps the page back so the next load-more asks for the same page
                // again.
                upOrDown = 1;
                currentPage++;
                String serialize = JsonUtils.serialize(new ProjectStateParam(statTime, endTime, type, search, currentPage
                        , 8, Common.cid, Common.uid,code));
                getProjectRegisterList(serialize);
            }
        });
    }

    /**
     * 搜索框刷新数据
     * @param hintText 项目名称
     * @param year 年份
     * @param progressDialog 加载进度条
     */
    public void searchRefesh(String hintText,String year,ProgressDialog progressDialog) {
        // A null dialog, as initView passes, keeps whatever dialog was held before and shows
        // nothing.
        if(progressDialog != null) {
            this.progressDialog = progressDialog;
            this.progressDialog.show();
        }
        // Empty and null hints both end up as an empty search string after the check further down.
        if (EmptyUtils.isEmpty(hintText)) {
            hintText = null;
        }
        type = 2;
        // A year limits the query to that calendar year, from January 1 at 00:00:00 to December 31
        // at 00:00:00; no year sends empty bounds.
        if (EmptyUtils.isNotEmpty(year)){
            statTime = year + "-01-01 00:00:00";
            endTime = year + "-12-31 00:00:00";
        }else {
            statTime = "";
            endTime = "";
        }
        search = hintText;
        if (EmptyUtils.isEmpty(search)) {
            search = "";
        }
        currentPage = 1;
        String serialize = JsonUtils.serialize(new ProjectStateParam(statTime, endTime, type, search, currentPage
                , 8, Common.cid, Common.uid,code));
        getProjectRegisterList(serialize);
    }

    /**
     * 显示暂无数据/显示数据 的状态
     */
    public void setNoData() {
        // After a failed refresh the list is emptied; after a failed load-more the page counter
        // steps back, e.g. page 3 returns to 2, so the next load-more requests page 3 again. Page
        // 1 is never decremented.
        if(upOrDown == 0) {
            allData.clear();
            mdata.clear();
        } else if (currentPage > 1) {
            currentPage--;
        }
        // With no rows the placeholder is shown and the refresh layout, list included, is hidden.
        if(EmptyUtils.isEmpty(allData)) {
            rlFgProjectregisterNodata.setVisibility(View.VISIBLE);
            smartRFL.setVisibility(View.GONE);
        }else {
            adapter.notifyDataSetChanged();
            rlFgProjectregisterNodata.setVisibility(View.GONE);
            smartRFL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends the refresh and load-more animations with zero delay and hides the dialog if one is
     * held; the response handlers call it on every failure and on every response with a non-null
     * body.
     */
    public void stopRefresh() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * 通过项目编号查询项目
     * @param number 项目编号
     * @param year 年份
     * @param progressDialog 加载进度条
     */
    public void getProjectNumber(int number,String year,ProgressDialog progressDialog) {
        // Looks up a single project (type 1) by its number, sent as the decimal text of number in
        // the search field, with the year handled as in searchRefesh.
        currentPage = 1;
        type = 1;
        if (EmptyUtils.isNotEmpty(year)){
            statTime = year + "-01-01 00:00:00";
            endTime = year + "-12-31 00:00:00";
        }else {
            statTime = "";
            endTime = "";
        }
        // The dialog must be non-null here; it becomes the held dialog and is also passed to the
        // request, so both stopRefresh and the request's own handlers dismiss it.
        this.progressDialog = progressDialog;
        progressDialog.show();
        search = String.valueOf(number);
        String serialize = JsonUtils.serialize(new ProjectStateParam(statTime, endTime, type, search, currentPage
                , 8, Common.cid, Common.uid,code));

        getProjectRegisterList(serialize, progressDialog);
    }

    /**
     * Runs only for results whose status code is "0". On refresh the old rows are dropped; on
     * load-more the new page is appended, so after pages 1 and 2 of eight rows allData holds 16.
     */
    public void setProjectRegisterData(ProjectRegisterFgRsBean.ResultBean resultBean) {
        stopRefresh();
        if(upOrDown == 0) {
            allData.clear();
        }
        mdata = resultBean.getData();
        allData.addAll(mdata);
        adapter.notifyDataSetChanged();
        if(EmptyUtils.isNotEmpty(allData)) {
            rlFgProjectregisterNodata.setVisibility(View.GONE);
            smartRFL.setVisibility(View.VISIBLE);
        }else {
            rlFgProjectregisterNodata.setVisibility(View.VISIBLE);
            smartRFL.setVisibility(View.GONE);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_projectregister;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PProjectRegister newP() {
        return new PProjectRegister(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder  = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        unbinder.unbind();
    }




    /**
     * Sends the serialized ProjectStateParam to the program service, switched to the framework's
     * schedulers, passed through its API transformer and tied to the fragment's lifecycle. A null
     * body returns without touching the refresh indicators; status code "0" fills the list, and
     * any other code or a failure stops the indicators and shows the emptied or rolled-back state.
     */
    public void getProjectRegisterList(String param) {
        Api.getProgramService().getProjectRegisterList(param)
                .compose(XApi.<ProjectRegisterFgRsBean>getScheduler())
                .compose(XApi.<ProjectRegisterFgRsBean>getApiTransformer())
                .compose(this.<ProjectRegisterFgRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectRegisterFgRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefresh();
                        setNoData();
                    }

                    @Override
                    public void onNext(ProjectRegisterFgRsBean projectRegisterFgRsBean) {
                        if(projectRegisterFgRsBean == null) {
                            return;
                        }
                        ProjectRegisterFgRsBean.ResultBean result = projectRegisterFgRsBean.getResult();
                        if("0".equals(result.getStatusCode())) {
                            // Logs the whole result as JSON at error level before it is applied.
                            LogUtils.e("=============" + new Gson().toJson(result));
                            setProjectRegisterData(result);
                        }else {
                            stopRefresh();
                            setNoData();
                        }
                    }
                });
    }

    /**
     * Same request as the one-argument version, used by getProjectNumber: it also passes the
     * status code and context to IsReLogin.isIntentToLogin before checking the code, skips the
     * logging, and dismisses the given dialog on every outcome except a null body.
     */
    public void getProjectRegisterList(String param,final ProgressDialog dialog) {
        Api.getProgramService().getProjectRegisterList(param)
                .compose(XApi.<ProjectRegisterFgRsBean>getScheduler())
                .compose(XApi.<ProjectRegisterFgRsBean>getApiTransformer())
                .compose(this.<ProjectRegisterFgRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectRegisterFgRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefresh();
                        setNoData();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(ProjectRegisterFgRsBean projectRegisterFgRsBean) {
                        if(projectRegisterFgRsBean == null) {
                            return;
                        }
                        ProjectRegisterFgRsBean.ResultBean result = projectRegisterFgRsBean.getResult();
                        IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                        if("0".equals(result.getStatusCode())) {
                            setProjectRegisterData(result);
                            dialog.dismiss();
                        }else {
                            stopRefresh();
                            setNoData();
                            dialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host is cast once here; a host that does not implement onGetProjectDataListener
            // fails at attach time with a ClassCastException instead of later on an item click.
            onListener = (onGetProjectDataListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement" + "onDateGetListener");
        }
    }

    /**
     * Implemented by the host activity; receives the clicked project's number and the progress
     * dialog shown just before the call.
     */
    public interface onGetProjectDataListener {
        public void onGetProjectData(int programNumber, ProgressDialog dialog);
    }

    @Override
    public void onFollow(String program_id, int position, int isFollow) {
        // Builds an AddFollowParam from the fixed value "2", Common.number as text and the project
        // id. isFollow 0 means the row is not yet followed, so the presenter is asked to add a
        // follow; any other value asks it to cancel. The row position goes along with the request.
        String s = Common.number + "";
        AddFollowParam followParam = new AddFollowParam("2", s, program_id);
        String param = JsonUtils.serialize(followParam);
        if(isFollow == 0) {
            getP().addFollow(param,position);
        }else {
            getP().cancelFollow(param,position);
        }
    }

    public void addFollowSuccess(int posi) {
        ToastUtils.showShort("添加关注成功");
        // Only the row at posi is marked followed; a position outside allData leaves every row
        // unchanged, and the adapter is refreshed either way.
        for (int i = 0; i < allData.size(); i++) {
            if(i == posi) {
                allData.get(posi).setIsFollow(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void removeFollowSuccess(int posi) {
        ToastUtils.showShort("取消关注成功");
        // Mirrors addFollowSuccess, setting isFollow back to 0 on the row at posi only.
        for (int i = 0; i < allData.size(); i++) {
            if(i == posi) {
                allData.get(posi).setIsFollow(0);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
