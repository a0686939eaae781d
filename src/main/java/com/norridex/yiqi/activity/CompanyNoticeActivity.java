/*
 * Shows a paged list of company notices with pull-to-refresh and load-more, and opens a detail
 * screen when a row is tapped. allData accumulates every page received and is the list the adapter
 * displays; currentPage and upOrDown record which page was requested and whether the request
 * reloads (0) or appends (1). The first load, a refresh, and a return from the detail screen with
 * RESULT_OK all request page 1 with allData empty, while load-more increments the page and
 * appends. Every request goes through getCompanyNoticeList, whose callbacks append rows, toggle
 * the empty-state view and call stopRefresh to end the dialog and both refresh gestures.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CompanyNoticeAdapter;
import com.norridex.yiqi.bean.CompanyNoticeBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.CompanyNoticeParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyNoticeActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.lv_companynotice)
    ListView lvCompanynotice;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Set to this in initView and used for the adapter, the detail intent and IsReLogin.
     */
    private Context context;
    /**
     * Pages are counted from 1; every reload sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * mData holds only the latest page, while allData holds every page in arrival order and is the
     * adapter's backing list, so list positions index into it.
     */
    private List<CompanyNoticeBean.ResultBean.DataBean> mData;
    private List<CompanyNoticeBean.ResultBean.DataBean> allData;
    private CompanyNoticeAdapter adapter;

    /**
     * Read in onFail to decide whether to step currentPage back and in onNext to decide whether to
     * show the no-more-data toast.
     */
    private int upOrDown=0;

    private ProgressDialog progressDialog;

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_companynotice;
    }

    private void initView() {
        context = this;
        // The dialog must exist before the show call below and before any stopRefresh, which
        // dismisses it.
        createProgressDialog();
        new TopMenuHeader(this).init(true, "公司公告", null).setListener(this);
        mData = new ArrayList<>();
        allData = new ArrayList<>();
        progressDialog.show();
        // Every request in this class builds the same parameter object with a fixed 5, the Common
        // ids, and only currentPage varying.
        String data = JsonUtils.serialize(new CompanyNoticeParam(currentPage, 5, Common.cid, Common.uid));
        getCompanyNoticeList(data);
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears the load-more flag, starts again at page 1 and empties allData,
                // so the response is not appended to stale rows.
                upOrDown=0;
                currentPage = 1;
                allData.clear();
                // The adapter exists only after the first non-empty success, so until then there
                // is nothing to notify.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                String data = JsonUtils.serialize(new CompanyNoticeParam(currentPage, 5, Common.cid, Common.uid));
                getCompanyNoticeList(data);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Marks the request as load-more so a failure steps the page back; for example
                // page 2 becomes 3 here and returns to 2 if the call fails.
                upOrDown=1;
                // The page number is increased before the request is sent and is stepped back
                // if the request fails.
                currentPage++;
                String data = JsonUtils.serialize(new CompanyNoticeParam(currentPage, 5, Common.cid, Common.uid));
                getCompanyNoticeList(data);
            }
        });
        lvCompanynotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(context, CompanyNoticeDetailActivity.class);
                // The tapped position indexes allData directly, which works because the adapter
                // shows that same list.
                mIntent.putExtra("id",allData.get(position).getId());
                // Request code 2 is the one onActivityResult matches to reload the list.
                startActivityForResult(mIntent,2);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 2:
                // Only RESULT_OK triggers a reload from page 1; upOrDown is not reset here and
                // keeps its last value.
                if (resultCode==RESULT_OK){
                    currentPage = 1;
                    allData.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    String companyNotice = JsonUtils.serialize(new CompanyNoticeParam(currentPage, 5, Common.cid, Common.uid));
                    getCompanyNoticeList(companyNotice);
                }
                break;
        }
    }

    public void getCompanyNoticeList(String data) {
        Api.getCommonService().getCompanyNoticList(data)
                .compose(XApi.<CompanyNoticeBean>getScheduler())
                .compose(XApi.<CompanyNoticeBean>getApiTransformer())
                .compose(this.<CompanyNoticeBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompanyNoticeBean>() {
                               @Override
                               protected void onFail(NetError error) {
                                   XLog.error(error);
                                   // The currentPage > 1 guard keeps the page at 1 or above; a
                                   // failed reload leaves it unchanged.
                                   if (upOrDown == 1 && currentPage > 1) {
                                       currentPage--;
                                   }
                                   // The empty-state view appears only when nothing has loaded;
                                   // rows from earlier pages stay visible after a failed request.
                                   if (EmptyUtils.isEmpty(allData)) {
                                       noDataRl.setVisibility(View.VISIBLE);
                                   } else {
                                       noDataRl.setVisibility(View.GONE);
                                   }
                                   // Also dismisses the progress dialog shown for the first load.
                                   stopRefresh();
                               }

                               @Override
                               public void onNext(CompanyNoticeBean companyNoticeBean) {
                                   if (companyNoticeBean != null) {
                                       CompanyNoticeBean.ResultBean result = companyNoticeBean.getResult();
                                       // IsReLogin receives the status code before the success
                                       // check, for every non-null response.
                                       IsReLogin.isIntentToLogin(result.getStatusCode(), context);

                                       if ("0".equals(result.getStatusCode())) {
                                           stopRefresh();
                                           // This page replaces mData and is appended to allData,
                                           // so pages stack in request order.
                                           mData = result.getData();
                                           allData.addAll(mData);
                                           if (EmptyUtils.isEmpty(allData)) {
                                               noDataRl.setVisibility(View.VISIBLE);
                                           } else {
                                               noDataRl.setVisibility(View.GONE);
                                               // The adapter is created once with allData as its
                                               // list; because allData is only cleared and
                                               // appended, never replaced, notifyDataSetChanged is
                                               // enough afterwards.
                                               if (adapter == null) {
                                                   adapter = new CompanyNoticeAdapter(context, allData);
                                                   lvCompanynotice.setAdapter(adapter);
                                               } else {
                                                   adapter.notifyDataSetChanged();
                                               }
                                           }
                                       } else {
                                           // A non-"0" status ends loading and is treated as no
                                           // more data; currentPage keeps the incremented value in
                                           // this branch.
                                           stopRefresh();
                                           if (EmptyUtils.isEmpty(allData)) {
                                               noDataRl.setVisibility(View.VISIBLE);
                                           } else {
                                               // The toast appears only for a load-more request
                                               // when rows are already shown; an empty list shows
                                               // the empty-state view instead.
                                               if (upOrDown==1){
                                                   ToastUtils.showShort("暂无更多数据");
                                               }
                                               noDataRl.setVisibility(View.GONE);
                                           }
                                       }
                                   }
                               }
                           }
                );
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Neither the back button nor a touch outside closes the dialog by the default route; the
        // key listener below decides instead.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels the dialog, and returning true consumes every key event, so other
                // keys do nothing while it is shown.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }

    /**
     * Called on every outcome, so it ends both the refresh and load-more gestures, with an 800 ms
     * delay, whichever one started the request.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(800);
        smartRFL.finishLoadmore(800);
    }
}
