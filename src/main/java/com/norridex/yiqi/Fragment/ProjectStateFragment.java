/*
 * Shows a paged, searchable list of project rows inside a pull-to-refresh layout, with a follow
 * toggle on each row. A host screen starts a search through searchRefesh (by name, type 2) or
 * getProjectNumber (by number, type 1). Pull-to-refresh and load more reuse the stored filters.
 * Every path serializes a ProjectStateParam with a page size of 8 and sends it through
 * getProjectstateList. Replies go to setProjectStateData, which replaces or appends rows depending
 * on upOrDown, while failures go to stopRefresh and setNoData. The host Activity must implement
 * onDataGetListener, and one of the search methods must run first, because only they supply the
 * ProgressDialog that clicks and stopRefresh use.
 */
package com.norridex.yiqi.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ProjectStateFgAdapter;
import com.norridex.yiqi.beanrs.ProjectStateFragmentRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.AddFollowParam;
import com.norridex.yiqi.param.ProjectStateParam;
import com.norridex.yiqi.present.PProjectState;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目状态fragment
 */

public class ProjectStateFragment extends XFragment<PProjectState> implements ProjectStateFgAdapter.FollowListener{

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.lv_fg_projectstate)
    ListView lvFgProjectstate;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.nodata_rl)
    RelativeLayout nodataRl;//无数据时显示的布局
    /**
     * Built over the same allData instance, so changing allData and then calling
     * notifyDataSetChanged redraws the rows; giving allData a new list would leave the adapter on
     * the old one.
     */
    private ProjectStateFgAdapter adapter;
    /**
     * Rows currently shown, gathered across all loaded pages since the last refresh or search.
     */
    private List<ProjectStateFragmentRsBean.ResultBean.DataBean> allData;//所有数目
    private Context context;
    private String search;//搜索条件
    /**
     * After a successful reply this refers to the reply's own data list.
     */
    private List<ProjectStateFragmentRsBean.ResultBean.DataBean> mdata;//单次请求得到的数据
    /**
     * Starts at 1, goes up by one per load more, and goes back to 1 on refresh or a new search.
     */
    private int currentPage = 1;//当前请求数据的页码
    /**
     * Decides whether a reply replaces or extends allData, and whether a failure rolls currentPage
     * back.
     */
    private int upOrDown = 0;//0表示刷新，1表示加载更多
    /**
     * Only set by searchRefesh or getProjectNumber; stopRefresh and row clicks call it, so one of
     * those searches must run first.
     */
    private ProgressDialog progressDialog;
    /**
     * Pull-to-refresh always resets this to 2, while load more keeps whatever the last search set.
     */
    private int type = 1;//1：按项目编号查询，2：按项目名称查询
    /**
     * Sent unchanged as the last field of every request.
     */
    private String code = "001001";
    /**
     * statTime and endTime stay null until a search sets them to a year range or to empty strings.
     */
    private String statTime = null;
    private String endTime = null;
    /**
     * Filled in onAttach from the host Activity.
     */
    private onDataGetListener onListener;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_projectstate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PProjectState newP() {//创建业务层对象，xfragment会自动调用
        return new PProjectState(context);
    }

    /**
     * Runs from initData and relies on the bound views already being set. It creates the two lists
     * and the adapter, then wires row clicks, refresh and load more.
     */
    private void initView(){
        context = getActivity();
        allData = new ArrayList<>();
        mdata = new ArrayList<>();
        adapter = new ProjectStateFgAdapter(context,allData,this);
        lvFgProjectstate.setAdapter(adapter);

        lvFgProjectstate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the shared dialog and passes it to the host together with the tapped row's
                // program number.
                progressDialog.show();
                onListener.onDataGet(allData.get(position).getProgramNumber(),progressDialog);
            }
        });

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1 in replace mode with a name search, keeping the
                // last search text and time range; after paging to page 3, a refresh asks for page
                // 1 again.
                upOrDown = 0;
                currentPage = 1;
                type = 2;
                String json = JsonUtils.serialize(new ProjectStateParam(statTime,endTime,type,search,currentPage,8,Common.cid,Common.uid,code));
                getProjectstateList(json);
            }
        });

        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more asks for the next page with the same filters, and the rows are
                // appended. currentPage goes back if the request fails.
                upOrDown = 1;
                currentPage ++;
                // Uses the same page size of 8 as every other request.
                String json = JsonUtils.serialize(new ProjectStateParam(statTime,endTime,type,search,currentPage,8,Common.cid,Common.uid,code));
                getProjectstateList(json);
            }
        });
    }

    /**
     * 停止刷新
     */
    public void stopRefresh(){//停止刷新
        // Both finish calls use a zero delay, so whichever indicator is running stops at once; the
        // other call has nothing to stop.
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * 将界面设置为无数据界面
     */
    public void setNoData() {
        // When a refresh or search fails, the old rows are dropped so results from an earlier
        // query do not stay on screen.
        if(upOrDown == 0 ){
            allData.clear();
            mdata.clear();
        }
        // The adapter is notified here so a list just cleared above redraws as empty.
        if(EmptyUtils.isEmpty(allData)) {//当前无数据
            nodataRl.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }else{
            // A failed load more with rows already shown keeps them; for example, with 16 rows
            // loaded, the rows stay and a toast says there is no more data.
            if(upOrDown == 1){
                ToastUtils.showShort("暂无更多数据");
            }
            nodataRl.setVisibility(View.GONE);
        }
    }

    /**
     * 根据项目名称进行搜索

     * @param search 项目名称
     * @param progressDialog 显示加载view的控件
     */
    public void searchRefesh(String search,String statTime,ProgressDialog progressDialog){
        this.progressDialog = progressDialog;
        // Calls isEmpty on search, so search must not be null. Together with the check below, a
        // blank search text is sent as an empty string.
        if(search.isEmpty()){
            search = null;
        }
        // A year string Y becomes the range Y-01-01 00:00:00 to Y-12-31 00:00:00; an empty year
        // clears both bounds.
        if(EmptyUtils.isNotEmpty(statTime)){
            this.statTime = statTime+"-01-01 00:00:00";
            this.endTime = statTime+"-12-31 00:00:00";
        }else {
            this.statTime = "";
            this.endTime = "";
        }
        this.search = search;

        if(EmptyUtils.isEmpty(this.search)){
            this.search = "";
        }
        // A new search always starts at page 1 in replace mode with a name search.
        this.upOrDown = 0;
        this.currentPage = 1;
        this.type = 2;
        // The dialog shown here is closed later by stopRefresh, which runs on every reply path
        // that reaches it.
        progressDialog.show();
        String json = JsonUtils.serialize(new ProjectStateParam(this.statTime,this.endTime,this.type,this.search,this.currentPage,8,Common.cid,Common.uid,this.code));
        getProjectstateList(json);
    }

    /**
     * 根据项目编号搜索

     * @param number:项目编号
     * @param progressDialog 显示加载view的控件
     */
    public void getProjectNumber(int number,String statTime,ProgressDialog progressDialog) {
        // Searches by number: type 1, page 1, and replace mode; the number is sent as the search
        // text.
        currentPage = 1;
        upOrDown = 0;
        type = 1;
        if(EmptyUtils.isNotEmpty(statTime)){
            this.statTime = statTime+"-01-01 00:00:00";
            this.endTime = statTime+"-12-31 00:00:00";
        }else {
            this.statTime = "";
            this.endTime = "";
        }
        this.progressDialog = progressDialog;
        progressDialog.show();
        search = String.valueOf(number);
        String json = JsonUtils.serialize(new ProjectStateParam(this.statTime,this.endTime,type,search,currentPage,8,Common.cid,Common.uid,this.code));
        // Uses the overload that also dismisses the given dialog. This is the same object just
        // stored, which stopRefresh dismisses too.
        getProjectstateList(json,progressDialog);
    }

    /**
     * Stops the indicators first, then replaces rows in refresh mode or appends them in load-more
     * mode. For example, a second page of 8 rows after a first page of 8 gives 16 rows. An empty
     * page on load more leaves the rows as they are, with no toast.
     */
    public void setProjectStateData(ProjectStateFragmentRsBean.ResultBean resultBean){
        stopRefresh();
        if(upOrDown == 0){
            allData.clear();
        }
        mdata = resultBean.getData();
        allData.addAll(mdata);
        adapter.notifyDataSetChanged();

        // Unlike setNoData, this branch also toggles the refresh layout, hiding the list entirely
        // when there are no rows.
        if(EmptyUtils.isNotEmpty(allData)) {//当前有数据
            nodataRl.setVisibility(View.GONE);
            smartRFL.setVisibility(View.VISIBLE);
        }else{//当前无数据
            nodataRl.setVisibility(View.VISIBLE);
            smartRFL.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the inflated view and keeps the Unbinder for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 网络请求返回项目状态列表数据方法
     * @param value 请求参数json
     */
    public void getProjectstateList(String value) {
        // The request goes through the library's scheduler and API transformers, and
        // bindToLifecycle ends the subscription with the fragment's lifecycle.
        Api.getProgramService().getProjectStateList(value).compose(XApi.getScheduler()).compose(XApi.getApiTransformer()).compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectStateFragmentRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // Only load more moved the page forward, so only load more moves it back;
                        // for example, page 2 returns to 1 after a failure.
                        if(upOrDown == 1){
                            currentPage--;
                        }
                        stopRefresh();//停止刷新
                        setNoData();//设置无数据界面
                    }

                    @Override
                    public void onNext(ProjectStateFragmentRsBean projectStateFragmentRsBean) {
                        if (projectStateFragmentRsBean != null) {
                            ProjectStateFragmentRsBean.ResultBean resultBean = projectStateFragmentRsBean.getResult();
                            // The status code goes to IsReLogin on every reply, before the success
                            // check.
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            // Only the string "0" counts as success; any other code is handled
                            // like a network failure.
                            if ("0".equals(resultBean.getStatusCode())) {//服务器返回成功
                                setProjectStateData(resultBean);
                            }else{//服务器返回错误
                                if(upOrDown == 1){
                                    currentPage--;
                                }
                                stopRefresh();
                                setNoData();
                            }
                        }
                    }
                });
    }

    /**
     * 网络请求返回项目状态列表数据方法，结束后关闭加载框
     * @param value 请求参数json
     */
    public void getProjectstateList(String value, final ProgressDialog dialog) {
        // Used only by getProjectNumber, which always asks for page 1 in replace mode, so no page
        // rollback is needed; each outcome also dismisses the given dialog.
        Api.getProgramService().getProjectStateList(value).compose(XApi.getScheduler()).compose(XApi.getApiTransformer()).compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectStateFragmentRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopRefresh();//停止刷新
                        setNoData();//设置无数据界面
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(ProjectStateFragmentRsBean projectStateFragmentRsBean) {
                        if (projectStateFragmentRsBean != null) {
                            ProjectStateFragmentRsBean.ResultBean resultBean = projectStateFragmentRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())) {//服务器返回成功
                                setProjectStateData(resultBean);
                                dialog.dismiss();
                            }else{//服务器返回错误
                                stopRefresh();
                                setNoData();
                                dialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * 加入关注项目成功后调用的方法
     * @param pos 关注项目item的角标位置
     */
    public void addFollowSuccess(int pos){
        ToastUtils.showShort("添加关注成功");
        // Only index pos is changed; an index past the end matches nothing, so with 3 rows and pos
        // 5 nothing changes and no exception is thrown.
        for(int i = 0;i < allData.size();i++){
            if(i == pos){
                allData.get(pos).setIsFollow(1);
            }
        }
       adapter.notifyDataSetChanged();
    }

    /**
     * 取消关注项目成功后调用的方法
     * @param pos 取消关注项目的角标位置
     */
    public void removeFollowSuccess(int pos) {
        ToastUtils.showShort("取消关注成功");
        // Same index check as in addFollowSuccess, but it sets the follow flag to 0.
        for(int i = 0;i < allData.size();i++){
            if(i == pos){
                allData.get(pos).setIsFollow(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    //接口回调方法
    public interface onDataGetListener {
        void onDataGet(int projectNumber,ProgressDialog dialog);//接口返回所获取的数据
    }

    //接口回调的必要步骤，使用前将它所在的Fragment绑定到Activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            //显示的将Activity强转为onDateGetListener，一旦出错将被catch捕捉到
            onListener = (onDataGetListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implementonDateGetListener");
        }
    }

    /**
     * 关注按钮的点击事件
     * @param id: 要关注的项目编号
     * @param isFollow: 1,已关注，0：未关注
     * @param pos  关注的按钮的点击位置
     */
    @Override
    public void onFollow(String id, int pos,int isFollow) {
        String idNumber = Common.number+"";
        String data = JsonUtils.serialize(new AddFollowParam("2",idNumber,id));
        if(isFollow != 0){
            getP().cancelFollow(data,pos);
        }else {
            getP().addFollow(data,pos);
        }
    }
}
