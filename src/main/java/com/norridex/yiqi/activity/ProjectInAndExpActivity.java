/*
 * Shows a paged list of records in a ListView inside a SmartRefreshLayout. submitProDataList sends
 * the current page number and the page size to the presenter. Pull-to-refresh resets to page 1,
 * load-more advances the page, and upOrDown records which of the two started the request. The
 * public callbacks getProDataListSuccess and getProDataListFail read upOrDown to decide whether to
 * replace or extend the shared list the adapter shows, and whether the empty-state view appears.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ProjInAndExpAdapter;
import com.norridex.yiqi.beanrs.ProjInAndExpRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.ProjectInAndExpParam;
import com.norridex.yiqi.present.PProjectInAndExp;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectInAndExpActivity extends XActivity<PProjectInAndExp> implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.proj_in_and_exp_lv)
    ListView projInAndExpLv;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    private ProjInAndExpAdapter adapter;
    /**
     * The list the adapter was built with. It is cleared and refilled in place, never replaced, so
     * notifyDataSetChanged shows the changes.
     */
    private List<ProjInAndExpRsBean.ResultBean.DataBean> projDataBean;
    private ProjectInAndExpParam projParam;
    /**
     * Page sent in the next request. It starts at 1 and goes back to 1 on refresh.
     */
    private int currentPage = 1;
    private int pageSize = 8;
    /**
     * 0 for the first load or a refresh, 1 for a load-more. Both callbacks read it, so they follow
     * whichever request set it last.
     */
    private int upOrDown = 0;
    private String projData;
    private ProgressDialog progressDialog;
    public InitProgressDialog initProgressDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_project_in_and_exp;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(context, progressDialog);
        initProgressDialog.createProgressDialog();
        projDataBean = new ArrayList<>();
        TopMenuHeader menuHeader = new TopMenuHeader(context);
        menuHeader.init(true, "项目收支", null).setListener(this);
        initView();
    }

    private void initView() {
        adapter = new ProjInAndExpAdapter(context, projDataBean);
        projInAndExpLv.setAdapter(adapter);
        // Only the first load shows the modal progress dialog; later refreshes and load-mores rely
        // on the refresh layout's own indicators.
        showProgressDialog();
        submitProDataList();
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 and marks the request as a replace, so the
                // success callback discards older pages.
                currentPage = 1;
                upOrDown = 0;
                submitProDataList();
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number is raised before the request and is lowered again on
                // failure.
                currentPage++;
                upOrDown = 1;
                submitProDataList();
            }
        });
    }

    private void submitProDataList() {
        // A new parameter is built on every call, so it carries currentPage as it stands now;
        // after two load-mores the request carries page 3 and size 8.
        projParam = new ProjectInAndExpParam(Common.uid, Common.cid, currentPage, pageSize);
        projData = JsonUtils.otherSerialize(projParam);
        getP().getProjDataList(projData);
    }

    /**
     * A refresh clears the list before adding the new page, while a load-more appends it, so pages
     * 1 and 2 with 8 items each leave 16 in the list. The empty-state view is hidden in both
     * cases, even when projList is empty.
     */
    public void getProDataListSuccess(List<ProjInAndExpRsBean.ResultBean.DataBean> projList) {
        hideProgressDialog();
        if (upOrDown == 0) {
            projDataBean.clear();
            projDataBean.addAll(projList);
            noDataRl.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else if (upOrDown == 1) {
            projDataBean.addAll(projList);
            noDataRl.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed refresh empties the list and shows the empty-state view. A failed load-more keeps
     * the shown rows and steps currentPage back, so if page 4 fails after page 3 loaded, the next
     * load-more asks for page 4 again; the empty-state view then shows only if nothing has been
     * loaded.
     */
    public void getProDataListFail() {
        hideProgressDialog();
        if (upOrDown == 0) {
            projDataBean.clear();
            adapter.notifyDataSetChanged();
            noDataRl.setVisibility(View.VISIBLE);
        } else if (upOrDown == 1) {
            currentPage--;
            if (EmptyUtils.isNotEmpty(projDataBean)) {
                noDataRl.setVisibility(View.GONE);
            } else {
                noDataRl.setVisibility(View.VISIBLE);
            }
        }
    }

    //显示加载动画
    public void showProgressDialog() {
        progressDialog.show();
    }

    //关闭加载动画
    public void hideProgressDialog() {
        // Both finish calls run with zero delay whichever gesture was active, so any result stops
        // every indicator along with the dialog.
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
        progressDialog.dismiss();
    }

    @Override
    public PProjectInAndExp newP() {
        return new PProjectInAndExp(context);
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the dialog before the activity is torn down, so it does not stay showing after
        // the activity goes away.
        progressDialog.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
