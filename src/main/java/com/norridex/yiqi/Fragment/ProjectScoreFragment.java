/*
 * Shows a paged, pull-to-refresh list of project scores, six per page, optionally filtered by a
 * query text. The initial load, refresh, load-more and SerachData each set upOrDown and
 * currentPage, serialize a ProjectScoreParam and hand it to the presenter's getProjectScoreList.
 * getData then replaces or appends rows according to upOrDown, while noData keeps the current
 * rows; both stop the loading indicators.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ProjectScoreAdapter;
import com.norridex.yiqi.beanrs.ProjectScoreRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.ProjectScoreParam;
import com.norridex.yiqi.present.work.PProjectScoreFragment;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectScoreFragment extends XFragment<PProjectScoreFragment> {

    @BindView(R.id.lv_fg_checkscore)
    ListView lvFgCheckscore;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    private ProgressDialog progressDialog;

    private ProjectScoreAdapter adapter;

    /**
     * Assigned from getActivity() in initView and used to build the adapter.
     */
    private Context context;

    private int currentPage = 1;
    /**
     * Shared with the adapter, so it is only changed in place, never reassigned.
     */
    private List<ProjectScoreRsBean.ResultBean.DataBean> allData = new ArrayList<>();
    private int upOrDown = 0;
    private String queryText = "";

    /**
     * On refresh the rows are replaced, on load-more appended: pages 1 and 2 of six rows give
     * twelve. The placeholder shows only while the whole list is empty, and the list stays visible
     * behind it.
     */
    public void getData(List<ProjectScoreRsBean.ResultBean.DataBean> data) {
        stopRefresh();
        if (upOrDown == 0) {//刷新
            allData.clear();
        }
        allData.addAll(data);
        if (EmptyUtils.isEmpty(allData)){
            noDataRl.setVisibility(View.VISIBLE);
        }else {
            noDataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the rows untouched; when rows exist and the call follows a load-more, it tells the
     * user there is no more data.
     */
    public void noData() {
        stopRefresh();
        if (EmptyUtils.isEmpty(allData)){
            noDataRl.setVisibility(View.VISIBLE);
        }else {
            if (upOrDown == 1) {
                ToastUtils.showShort("暂无更多数据");
            }
            noDataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The dialog has to be created before it is shown and before anything reaches stopRefresh,
     * which dismisses it without a null check.
     */
    private void initView() {
        createProgressDialog();
        context = getActivity();
        adapter = new ProjectScoreAdapter(context, allData);
        lvFgCheckscore.setAdapter(adapter);
        progressDialog.show();
        upOrDown = 0;
        String param = JsonUtils.serialize(new ProjectScoreParam(queryText, 6, currentPage, Common.cid, Common.uid));
        getP().getProjectScoreList(param);

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties the list and redraws it at once, so the old rows vanish before
                // page 1 arrives.
                upOrDown = 0;
                currentPage = 1;
                allData.clear();
                adapter.notifyDataSetChanged();
                String param = JsonUtils.serialize(new ProjectScoreParam(queryText, 6, currentPage, Common.cid, Common.uid));
                getP().getProjectScoreList(param);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps queryText and asks for the next page, which getData appends.
                upOrDown = 1;
                currentPage++;
                String param = JsonUtils.serialize(new ProjectScoreParam(queryText, 6, currentPage, Common.cid, Common.uid));
                getP().getProjectScoreList(param);
            }
        });
    }

    /**
     * Restarts at page 1 in replace mode with the new query text; the old rows stay visible until
     * the result arrives, and no dialog is shown.
     */
    public void SerachData(String s) {
        queryText = s;
        upOrDown = 0;
        currentPage = 1;
        String param = JsonUtils.serialize(new ProjectScoreParam(queryText, 6, currentPage, Common.cid, Common.uid));
        getP().getProjectScoreList(param);
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        // The back key closes the dialog through this listener; since it returns true for every
        // key, no key event gets past the dialog.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }


    /**
     * Requires createProgressDialog to have run; ends both animations with zero delay.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_projectscore;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PProjectScoreFragment newP() {
        return new PProjectScoreFragment(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, so the @BindView fields are set
        // only after super.onCreateView.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
