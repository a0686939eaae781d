/*
 * Shows a paged list of project count rows for a task, either by project (type 0) or for one staff
 * member (type 1). reflushView stores the task, mode, staff number and dialog and sends the first
 * request. The refresh and load-more swipes reuse those fields, set upOrDown and currentPage, and
 * send the request that matches type. getResultSuccess and getResultFalse read upOrDown to replace
 * or extend dataBeans and to end the dialog and swipe indicators. Tapping a row opens
 * ProjectCountDetailActivity for that row.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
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

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ProjectCountDetailActivity;
import com.norridex.yiqi.adapter.ProjectCountClassifyAdapter;
import com.norridex.yiqi.beanrs.ProjectCountClassifyRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.PersonalProjectCountClassifyParam;
import com.norridex.yiqi.param.ProjectCountClassifyParam;
import com.norridex.yiqi.present.PFragment_Summary;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Summary extends XFragment<PFragment_Summary> {

    @BindView(R.id.lv_projectcountclassify)
    ListView lvProjectcountclassify;

    Unbinder unbinder;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Shared with the adapter and only changed in place.
     */
    private List<ProjectCountClassifyRsBean.ResultBean.DataBean> dataBeans;
    private ProjectCountClassifyAdapter adapter;
    private String taskId;
    /**
     * 0 selects the project request and 1 the personal one; any other value makes reflushView and
     * both swipes send nothing.
     */
    private int type;
    private String staffNumber;
    private int currentPage = 1;
    private int pageSize = 8;

    /**
     * 0 replaces the list on the next result, and 1 appends to it.
     */
    private int upOrDown = 0;
    private String dataType = "0";
    private String code = "001004";
    /**
     * Null until reflushView; hideProgressDialog and onDestroy call it without a check, so
     * reflushView must run first.
     */
    public ProgressDialog progressDialog;

    @Override
    public PFragment_Summary newP() {
        return new PFragment_Summary(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dataBeans = new ArrayList<>();
        adapter = new ProjectCountClassifyAdapter(context, dataBeans);
        lvProjectcountclassify.setAdapter(adapter);
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                upOrDown = 0;
                currentPage = 1;
                // Sends the same kind of request as the current mode, now from page 1.
                switch (type) {
                    case 0:
                        updateProjList();
                        break;
                    case 1:
                        updatePerList();
                        break;
                }

            }
        });

        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                upOrDown = 1;
                // Requests the next page, which is appended on success; on failure getResultFalse
                // steps currentPage back by one.
                currentPage++;
                switch (type) {
                    case 0:
                        updateProjList();
                        break;
                    case 1:
                        updatePerList();
                        break;
                }
            }
        });

        lvProjectcountclassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen gets the mode and the tapped row's registerId, with position
                // used directly as an index into dataBeans.
                Intent intent = new Intent(context, ProjectCountDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("registerId", dataBeans.get(position).getRegisterId());
                if (type == 1) {
                    intent.putExtra("registerId", dataBeans.get(position).getRegisterId());
                }
                startActivity(intent);
            }
        });
    }

    public void reflushView(String taskId, int type, String staffNumber, ProgressDialog progressDialog) {
        this.taskId = taskId;
        this.type = type;
        this.staffNumber = staffNumber;
        this.progressDialog = progressDialog;
        // currentPage and upOrDown are not reset here, so this request uses the page and mode left
        // by the last swipe.
        progressDialog.show();
        switch (type) {
            case 0:
                updateProjList();
                break;
            case 1:
                updatePerList();
                break;
        }


    }

    private void updateProjList() {
        // Project mode sends the paging and task fields plus Common.cid and Common.uid, serialized
        // to JSON for the presenter.
        ProjectCountClassifyParam param = new ProjectCountClassifyParam(taskId, pageSize, currentPage, Common.cid, Common.uid, code, dataType);
        String s = JsonUtils.serialize(param);
        getP().getProjectCountClassifyList(s);
    }

    private void updatePerList() {
        // Personal mode adds staffNumber and calls a different presenter method.
        PersonalProjectCountClassifyParam param = new PersonalProjectCountClassifyParam(staffNumber, taskId, pageSize, currentPage, Common.cid, Common.uid, code);
        String s = JsonUtils.serialize(param);
        getP().getPersonalTaskList(s);
    }

    /**
     * Replaces or extends the list according to upOrDown; the no-data view is hidden on any
     * success, whatever the size of the page.
     */
    public void getResultSuccess(List<ProjectCountClassifyRsBean.ResultBean.DataBean> dataBeans) {
        hideProgressDialog();
        switch (upOrDown) {
            case 0:
                this.dataBeans.clear();
                this.dataBeans.addAll(dataBeans);
                noDataRl.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();


                break;
            case 1:

                this.dataBeans.addAll(dataBeans);
                noDataRl.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();


                break;


        }


    }

    /**
     * A failed refresh clears the list and shows the no-data view. A failed load more keeps
     * earlier rows and steps currentPage back, so the same page is requested next time. Example:
     * loading page 3 fails, currentPage returns to 2, and the next swipe asks for page 3 again.
     */
    public void getResultFalse() {
        hideProgressDialog();
        switch (upOrDown) {
            case 0:
                this.dataBeans.clear();
                adapter.notifyDataSetChanged();
                noDataRl.setVisibility(View.VISIBLE);


                break;
            case 1:
                currentPage--;

                if (EmptyUtils.isNotEmpty(this.dataBeans)) {
                    noDataRl.setVisibility(View.GONE);
                } else {
                    noDataRl.setVisibility(View.VISIBLE);
                }


                break;

        }
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Ends both indicators because this runs after either gesture; the 0 means no delay.
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
        progressDialog.dismiss();
    }

    public void showToast(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_projectcountclassify;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Cancels the dialog before the fragment is torn down.
        progressDialog.cancel();
        super.onDestroy();
    }
}
