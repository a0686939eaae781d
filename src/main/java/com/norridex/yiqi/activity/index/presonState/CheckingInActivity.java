/*
 * Shows a paged list of attendance sign records loaded through the PCheckingIn presenter, and
 * picks one of four request kinds from the "dataType" intent extra. initData reads the extras,
 * wires pull-to-refresh (page 1, replace) and load-more (next page, append), then makes the first
 * request through checkState. The presenter answers through getPresonstateBean or getNoData. Both
 * callbacks read the shared upOrDown flag, set before each request, to decide whether to clear
 * mdata first. Both end with stopRefresh, which closes the dialog and the refresh animations.
 */
package com.norridex.yiqi.activity.index.presonState;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PresonstateAdapter;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.MyActivity;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.PresonstateParam;
import com.norridex.yiqi.param.PresonstateProjectParam;
import com.norridex.yiqi.present.index.PCheckingIn;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CheckingInActivity extends MyActivity<PCheckingIn> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.lv_fg_presonstate)
    ListView lvFgPresonstate;

    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;

    /**
     * List shown by the adapter; the adapter holds this same instance, so it is only cleared and
     * appended to, never reassigned.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> mdata = new ArrayList<>();
    /**
     * Holds only the most recently returned page, which is appended to mdata.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> sdata = new ArrayList<>();
    private PresonstateAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Page to request next; refresh resets it to 1 and load-more increments it first, so two
     * load-mores after a refresh ask for page 3.
     */
    private int currentPage = 1;
    private PresonstateProjectParam mmdata;
    private String number;
   private Intent intent;
    private String beginTime = null;
    private String endTime = null;
    private String type;
    /**
     * Replaced in initData by the intent extra; "0" through "3" select the request kind in both
     * switches.
     */
    private String dataType = "0";
    private String param = "";
    private PresonstateRsBean.ResultBean redataBean;
    /**
     * 0 means the next result replaces the list (refresh), 1 means it is appended (load-more).
     */
    public int upOrDown = 0;
    /**
     * Sent as the last argument of every request parameter object.
     */
    private String code="001002";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

        @Override
    public int getLayoutId() {
        return R.layout.activity_checking_in;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        new TopMenuHeader(this).init(true,"考勤记录","").setListener(this);
         createProgressDialog();
        intent = getIntent();
         // Only the project-style requests (kinds "1" to "3") pass number.
         number = intent.getStringExtra("number");
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        dataType = intent.getStringExtra("dataType");
        // Shown before the first request; stopRefresh dismisses it when either callback runs.
        progressDialog.show();
        adapter = new PresonstateAdapter(context, mdata);
        lvFgPresonstate.setAdapter(adapter);
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // checkState always asks for page 1, but currentPage must also be reset so the
                // next load-more continues from page 2.
                currentPage = 1;
                upOrDown=0;

                checkState();


            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                upOrDown=1;
                // Incremented before the request is built, so the first load-more fetches page 2.
                currentPage++;
                // Same four kinds as checkState, but each asks for currentPage instead of page 1.
                switch (dataType) {
                    case "0":


                        // Arguments: page, page size 10, time range, then the Common ids and code.
                        PresonstateParam param1 = new PresonstateParam(currentPage, 10, beginTime, endTime, Common.cid, Common.uid,code);
                        param = JsonUtils.serialize(param1);
                        getP().getPresonstate(param);


                        break;
                    case "1":
                        // This constructor takes number, then endTime before beginTime, then the
                        // page size 10.
                        mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 10, Common.cid, Common.uid,code);
                        param = JsonUtils.serialize(mmdata);
                        getP().getPresonstateBuMen(param);
                        break;

                    case "2":
                        mmdata = new PresonstateProjectParam(currentPage, number, endTime, beginTime, 10, Common.cid, Common.uid,code);
                        String projectJson = JsonUtils.serialize(mmdata);
                        getP().getPresonstateProject(projectJson);

                        break;
                    case "3":
                        mmdata = new PresonstateProjectParam(currentPage,  number , endTime, beginTime, 10, Common.cid, Common.uid,code);
                        String presonJson = JsonUtils.serialize(mmdata);
                        getP().getPresonstatePreson(presonJson);
                        break;
                }

            }
        });

        checkState();
    }

    public void getPresonstateBean(PresonstateRsBean.ResultBean redataBean) {
        // On refresh the old rows are dropped; on load-more the new page is added after them.
        if (upOrDown==0) {
            mdata.clear();
        }



            sdata = redataBean.getData().getSignList();
            mdata.addAll(sdata);

            // Visibility depends on the accumulated list, so an empty load-more page leaves
            // earlier rows showing.
            if (EmptyUtils.isEmpty(mdata)) {
                noDataRl.setVisibility(View.VISIBLE);
            } else {
                noDataRl.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        stopRefresh();

    }public void getNoData(PresonstateRsBean.ResultBean redataBean) {
        // The bean argument is not read. On refresh the list is emptied and the empty view shown;
        // on load-more the rows stay and a toast is shown instead.
        if (upOrDown==0) {
            mdata.clear();
        }


        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            // Reached only when earlier rows remain, such as after a load-more that returned
            // nothing.
            ToastUtils.showShort("暂无更多数据");
            noDataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        stopRefresh();

    }
    /**
     * Ends the dialog and both the refresh and load-more animations with no delay, so callers need
     * not know which gesture started the request.
     */
    public void stopRefresh(){
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);

    }

    @Override
    public PCheckingIn newP() {
        return new PCheckingIn(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * The dialog cannot be dismissed by touch; the key listener below is the only path to cancel
     * it.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                // Returning true consumes every key, so only the back key has an effect, and that
                // effect is to cancel the dialog.
                return true;
            }
        });

    }

    /**
     * Builds and sends the page-1 request for the current dataType. "0" serializes a
     * PresonstateParam; "1", "2" and "3" serialize a PresonstateProjectParam and call different
     * presenter methods.
     */
    private void checkState() {
        switch (dataType) {
            case "0":


                PresonstateParam param1 = new PresonstateParam(1, 10, beginTime, endTime, Common.cid, Common.uid,code);
                // Kinds "0" and "1" store the JSON in the param field, while "2" and "3" use
                // locals.
                param = JsonUtils.serialize(param1);
                getP().getPresonstate(param);


                break;
            case "1":
                mmdata = new PresonstateProjectParam(1,  number, endTime, beginTime, 10, Common.cid, Common.uid,code);
                param = JsonUtils.serialize(mmdata);
                getP().getPresonstateBuMen(param);
                break;

            case "2":
                mmdata = new PresonstateProjectParam(1,  number, endTime, beginTime, 10, Common.cid, Common.uid,code);
                String projectJson = JsonUtils.serialize(mmdata);
                getP().getPresonstateProject(projectJson);

                break;
            case "3":
                mmdata = new PresonstateProjectParam(1,  number, endTime, beginTime, 10, Common.cid, Common.uid,code);
                String presonJson = JsonUtils.serialize(mmdata);
                getP().getPresonstatePreson(presonJson);
                break;
        }
    }
}
