/*
 * Shows the project-management tab: a grid of nine function tiles plus three approval shortcuts,
 * each carrying a pending-count badge. initData builds the grid once, wires tile clicks and then
 * requests the counts; getWaitApporvalCount fetches them and getData writes them into the badges.
 * updateAuthorty rewrites each tile's state from a list of names, so tiles 5 to 7 refuse to open
 * when marked. Every screen started with requCode triggers a fresh count request when it returns
 * through onActivityResult.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.BalanceActivity;
import com.norridex.yiqi.activity.BuyApplyActivity;
import com.norridex.yiqi.activity.CheckScoreActivity;
import com.norridex.yiqi.activity.CompanyNoticeActivity;
import com.norridex.yiqi.activity.CopyByMeActivity;
import com.norridex.yiqi.activity.FaPiaoApply;
import com.norridex.yiqi.activity.LeaveApplyActivity;
import com.norridex.yiqi.activity.OverTravelActivity;
import com.norridex.yiqi.activity.ProjectApplyActivity;
import com.norridex.yiqi.activity.ReceivableCountActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.activity.WaitApprovalActivity;
import com.norridex.yiqi.adapter.ProjectAdapter;
import com.norridex.yiqi.bean.GrideViewBean;
import com.norridex.yiqi.beanrs.WaitApporvalCountRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明： 项目管理
 */

public class FragmentProject extends XFragment {
    @BindView(R.id.tv_fg_project_waitcount)
    TextView tvFgProjectWaitcount;
    @BindView(R.id.rl_fg_project_waitcount)
    RelativeLayout rlFgProjectWaitcount;
    @BindView(R.id.tv_fg_project_startbymecount)
    TextView tvFgProjectStartbymecount;
    @BindView(R.id.rl_fg_project_startbymecount)
    RelativeLayout rlFgProjectStartbymecount;
    @BindView(R.id.tv_fg_project_copybymecount)
    TextView tvFgProjectCopybymecount;
    @BindView(R.id.rl_fg_project_copybymecount)
    RelativeLayout rlFgProjectCopybymecount;
    @BindView(R.id.ll_fg_project_daiwoshenpi)
    LinearLayout llFgProjectDaiwoshenpi;
    @BindView(R.id.ll_fg_project_wofaqi)
    LinearLayout llFgProjectWofaqi;
    @BindView(R.id.ll_fg_project_chaosongwo)
    LinearLayout llFgProjectChaosongwo;
    @BindView(R.id.gv_fg_project_project)
    GridView gvFgProjectProject;
    /**
     * Guards initView so that the grid, listeners and first count request are set up only once;
     * initView sets it to 1.
     */
    private int state = 0;//0代表数据没有加载完
    private int toXiangmuShenqing = 0;
    private int toJixiao = 0;
    private int toBaoxiao = 0;
    private int toPingfen = 0;
    /**
     * Shared request code for every screen launched for a result; onActivityResult refreshes the
     * badges only for this value.
     */
    private int requCode = 1;
    private ProjectAdapter projectAdapter;
    private ProgressDialog progressDialog;
    private Intent intent;
    /**
     * Tile labels, index-aligned with img; the position of each label is the case number in the
     * grid click switch, and the labels are also the names matched in updateListData.
     */
    private String[] data = {"请假申请", "开票申请", "采购申请", "加班出差",
            "我要帐", "绩效结算", "项目申请", "考核评分", "重大通告"};
    private int[] img = {R.drawable.qingjiashenqing, R.drawable.kaipiaoshenqing, R.drawable.caigoushenqing,
            R.drawable.chuchaishenqing, R.drawable.woyaozhang, R.drawable.jixiaojiesuan, R.drawable.xiangmushenqing,
            R.drawable.kaohepingfen, R.drawable.iasknotice};
    private List<GrideViewBean> grideViewBeans;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Once initView has run, state is 1, so a later initData call does not rebuild the adapter
        // or register the listener again.
        if (state == 0) {
            initView();
        }
    }

    /**
     * Keeps the latest counts in mdata and applies one rule to each of the three badges: a count
     * of 0 hides the badge, a count of 100 or more shows "99+", anything else shows the number.
     * For example, 7 shows "7", 100 shows "99+" and 0 hides it.
     */
    private void getData(WaitApporvalCountRsBean.ResultBean.DataBean data) {
        mdata = data;
        if (mdata.getExamineCount() != 0) {
            rlFgProjectWaitcount.setVisibility(View.VISIBLE);
            int waitCount = mdata.getExamineCount();
            String wait = "";
            if (waitCount >= 100) {
                wait = "99+";
            } else {
                wait = String.valueOf(mdata.getExamineCount());
            }
            tvFgProjectWaitcount.setText(wait);
        } else {
            rlFgProjectWaitcount.setVisibility(View.GONE);
        }
        if (mdata.getLaunchCount() != 0) {
            rlFgProjectStartbymecount.setVisibility(View.VISIBLE);
            int launchCount = mdata.getLaunchCount();
            String launch = "";
            if (launchCount >= 100) {
                launch = "99+";
            } else {
                launch = String.valueOf(mdata.getLaunchCount());
            }
            tvFgProjectStartbymecount.setText(launch);
        } else {
            rlFgProjectStartbymecount.setVisibility(View.GONE);
        }
        if (mdata.getCcCount() != 0) {
            rlFgProjectCopybymecount.setVisibility(View.VISIBLE);
            int ccCount = mdata.getCcCount();
            String cc = "";
            if (ccCount >= 100) {
                cc = "99+";
            } else {
                cc = String.valueOf(mdata.getCcCount());
            }
            tvFgProjectCopybymecount.setText(cc);
        } else {
            rlFgProjectCopybymecount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    public Object newP() {
        return null;
    }

    public void initView() {
        createProgressDialog();
        state = 1;
        // The adapter receives the same list instance that getListData caches, so state changes
        // made later by updateListData reach it after notifyDataSetChanged.
        projectAdapter = new ProjectAdapter(context, getListData());
        gvFgProjectProject.setAdapter(projectAdapter);
        Common.setGridViewHeight(gvFgProjectProject);
        gvFgProjectProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes the label order in data. Cases 3, 4 and 8 use
                // startActivity, so returning from those screens does not refresh the badges.
                switch (i) {
                    case 0:
                        startActivityForResult(new Intent(context, LeaveApplyActivity.class), requCode);
                        break;
                    case 1:
                        startActivityForResult(new Intent(context, FaPiaoApply.class), requCode);
                        break;
                    case 2:
                        startActivityForResult(new Intent(context, BuyApplyActivity.class), requCode);
                        break;
                    case 3:
                        startActivity(new Intent(context, OverTravelActivity.class));
                        break;
                    case 4:
                        // The intent is kept in a field and is overwritten on each tap of this
                        // tile.
                        intent = new Intent(context, ReceivableCountActivity.class);
                        intent.putExtra("typeName", "我要帐");
                        startActivity(intent);
                        break;
                    case 5:
                        // Tiles 5, 6 and 7 open only while their state is 0. updateListData sets
                        // state 1 when the tile's label appears in the code list, and in that case
                        // a toast is shown instead.
                        if (getListData().get(5).getState() == 0) {
                            startActivityForResult(new Intent(context, BalanceActivity.class), requCode);
                        } else {
                            ToastUtils.showShort("您没有权限使用此功能");
                        }
                        break;
                    case 6:
                        if (getListData().get(6).getState() == 0) {
                            startActivityForResult(new Intent(context, ProjectApplyActivity.class), requCode);
                        } else {
                            ToastUtils.showShort("您没有权限使用此功能");
                        }
                        break;
                    case 7:
                        if (getListData().get(7).getState() == 0) {
                            startActivityForResult(new Intent(context, CheckScoreActivity.class), requCode);
                        } else {
                            ToastUtils.showShort("您没有权限使用此功能");
                        }
                        break;
                    case 8:
                        startActivity(new Intent(context, CompanyNoticeActivity.class));
                        break;
                }
            }
        });
        // The first count request is sent with the current Common uid and cid serialized to JSON.
        CommonCidUidParam param = new CommonCidUidParam(Common.uid, Common.cid);
        String data = JsonUtils.serialize(param);
        getWaitApporvalCount(data);
    }

    /**
     * Re-marks the tiles from code, redraws the grid if it already exists, then refreshes the
     * badges. Before initView has run the adapter is still null and only the cached list changes.
     */
    public void updateAuthorty(List<String> code) {
        updateListData(code);
        if (EmptyUtils.isNotEmpty(projectAdapter))
            projectAdapter.notifyDataSetChanged();
        CommonCidUidParam param = new CommonCidUidParam(Common.uid, Common.cid);
        String data = JsonUtils.serialize(param);
        getWaitApporvalCount(data);
    }

    private WaitApporvalCountRsBean.ResultBean.DataBean mdata;

    /**
     * Runs the request through the XApi scheduler and API transformer and binds it to this
     * fragment's lifecycle. A failure is only logged, so the badges keep their previous values.
     */
    public void getWaitApporvalCount(final String data) {
        Api.getCommonService()
                .getWaitApporvalCount(data)
                .compose(XApi.<WaitApporvalCountRsBean>getScheduler())
                .compose(XApi.<WaitApporvalCountRsBean>getApiTransformer())
                .compose(this.<WaitApporvalCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<WaitApporvalCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(WaitApporvalCountRsBean waitApporvalCountRsBean) {
                        if (waitApporvalCountRsBean != null) {
                            WaitApporvalCountRsBean.ResultBean dataBean = waitApporvalCountRsBean.getResult();
                            // The status code is passed to the re-login check before the success
                            // test, so any non-"0" result is first given to that helper and then
                            // skipped.
                            IsReLogin.isIntentToLogin(dataBean.getStatusCode(), context);
                            if ("0".equals(dataBean.getStatusCode())) {
                                getData(dataBean.getData());
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted; the check compares only the request code, so even a
        // cancelled screen refreshes the counts.
        if (requCode == requestCode) {
            CommonCidUidParam param = new CommonCidUidParam(Common.uid, Common.cid);
            String data2 = JsonUtils.serialize(param);
            getWaitApporvalCount(data2);
        }
    }

    /**
     * The three approval shortcuts all return through requCode, so their badges are recounted when
     * the user comes back.
     */
    @OnClick({R.id.ll_fg_project_daiwoshenpi, R.id.ll_fg_project_wofaqi, R.id.ll_fg_project_chaosongwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fg_project_daiwoshenpi://待我审批
                startActivityForResult(new Intent(context, WaitApprovalActivity.class), requCode);
                break;
            case R.id.ll_fg_project_wofaqi://我发起的
                startActivityForResult(new Intent(context, StartByMeActivity.class), requCode);
                break;
            case R.id.ll_fg_project_chaosongwo://抄送给我
                startActivityForResult(new Intent(context, CopyByMeActivity.class), requCode);
                break;
        }
    }

    /**
     * 获取列表数据
     *
     * @return
     */
    public List<GrideViewBean> getListData() {
        // Built lazily once; the loop runs over img.length and reads data[i] at the same index, so
        // both arrays must keep the same length and order.
        if (grideViewBeans == null) {
            grideViewBeans = new ArrayList<>();
            for (int i = 0; i < img.length; i++) {
                GrideViewBean grideViewBean = new GrideViewBean(data[i], img[i]);
                grideViewBeans.add(grideViewBean);
            }
        }
        return grideViewBeans;
    }

    /**
     * 初始化加载动画
     */
    public void createProgressDialog() {
        // Built from getActivity(), so this should only be called while the fragment is attached.
        progressDialog = new ProgressDialog(getActivity());
        // 设置进度条风格，风格为圆形，旋转的
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // 设置ProgressDialog 是否可以按退回按键取消
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        // Even though setCancelable is false, a back press still cancels the dialog here.
        // Returning true consumes every key event, so the dialog's own key handling never runs.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == event.KEYCODE_BACK) {

                    progressDialog.cancel();
                }
                return true;

            }
        });
    }

    /**
     * A tile is marked 1 when its label is in code and 0 otherwise; an empty or absent code list
     * resets every tile to 0. For example, code ["项目申请"] sets only tile 6 to 1, so tapping it
     * shows the toast. Returns the same cached list.
     */
    public List<GrideViewBean> updateListData(List<String> code) {
        for (GrideViewBean grideViewBean : getListData()) {
            if (EmptyUtils.isNotEmpty(code)) {
                if (code.contains(grideViewBean.getName())) {
                    grideViewBean.setState(1);
                } else {
                    grideViewBean.setState(0);
                }
            } else {
                grideViewBean.setState(0);
            }

        }
        return getListData();
    }
}
