/*
 * Shows a paged, refreshable list of attendance records that are fetched through the PPersonCheck
 * presenter. Every request (first load, pull-to-refresh, load-more, and a new date range from
 * MaterialCalendarActivity) builds a PersonCheckParam from the current page, search text, date
 * range, page size, cid and uid. That param is serialized to JSON and passed to
 * getPersonCheckList. Results arrive through updateList or noDataList. Both read upOrDown to
 * decide between replacing and appending, and both end the spinner and the refresh indicators.
 * mdata is the list the adapter shows, so it is changed in place and each change is followed by
 * notifyDataSetChanged.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PresonstateInfoAdapter;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.PersonCheckParam;
import com.norridex.yiqi.present.index.PPersonCheck;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PersonCheckActivity extends XActivity<PPersonCheck> implements TopMenuHeader.OnCommonBottomClick{

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.lv_fg_presonstate)
    ListView lvFgPresonstate;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    private Intent intent;
    /**
     * Read once from the launching intent's "search" extra; it is null if the extra is absent and
     * is sent unchanged with every request.
     */
    private String search;
    /**
     * startTime and endTime are null when no date range is set. They are filled from the calendar
     * result and cleared again in onRightClick.
     */
    private String startTime=null;
    private String endTime=null;
    private PresonstateInfoAdapter adapter;
    /**
     * 0 means the next result replaces the list (first load, refresh, new date range); 1 means it
     * is appended (load-more).
     */
    private int upOrDown=0;
    private PersonCheckParam personCheckParam;
    private String param="";
    private int pageSize=10;
    /**
     * Starts at 1 and is reset to 1 on refresh and on a new date range; load-more increments it
     * before sending. For example, two load-mores after the first load request page 3.
     */
    private int currentPage=1;
    /**
     * The adapter holds this same list object, so it is only cleared and appended in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<PresonstateRsBean.ResultBean.DataBean.SignListBean> mdata=new ArrayList<>();
    private final int toChooseDate_CODE=1;
    /**
     * Copied from Common when the activity is constructed, so later changes to Common.uid or
     * Common.cid are not seen here.
     */
    private int uid= Common.uid;
    private int cid=Common.cid;
    private ProgressDialog progressDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_person_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        intent=getIntent();
        search=intent.getStringExtra("search");
        initView();
    }

    private void initView() {
        // setListener sends the header's back and right-button clicks to onBackClick and
        // onRightClick.
        new TopMenuHeader(this).init(true,"人员考勤动态","2").setListener(this);
        adapter=new PresonstateInfoAdapter(context,mdata);
        lvFgPresonstate.setAdapter(adapter);
        //创建进度条
        createProgressDialog();
        // The spinner is shown before the first request and closed in stopRefresh when the result
        // arrives.
        progressDialog.show();
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                upOrDown=0;
                currentPage=1;
                personCheckParam=new PersonCheckParam(currentPage,search,endTime,startTime,pageSize,cid,uid);
                param=JsonUtils.serialize(personCheckParam);
                getP().getPersonCheckList(param);
            }
        });
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                upOrDown=1;
                currentPage++;
                personCheckParam=new PersonCheckParam(currentPage,search,endTime,startTime,pageSize,cid,uid);
                param=JsonUtils.serialize(personCheckParam);
                getP().getPersonCheckList(param);
            }
        });
        // The first load uses currentPage 1 from the field initializer, with no date range.
        upOrDown=0;
        personCheckParam=new PersonCheckParam(currentPage,search,endTime,startTime,pageSize,cid,uid);
        param=JsonUtils.serialize(personCheckParam);
        getP().getPersonCheckList(param);
    }

    public void updateList(List<PresonstateRsBean.ResultBean.DataBean.SignListBean> list) {
        stopRefresh();
        // A replace request drops the old rows; a load-more keeps them and adds the new page after
        // them.
        if(upOrDown==0){
            mdata.clear();
        }
        mdata.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view depends on the merged list, so an empty page appended to existing rows
        // keeps the list visible.
        if(EmptyUtils.isEmpty(mdata)){
            noDataRl.setVisibility(View.VISIBLE);
        }else{
            noDataRl.setVisibility(View.GONE);
        }
    }
    public void noDataList() {
        stopRefresh();
        // With no result, a replace request empties the list. A load-more keeps the existing rows
        // and shows a "no more data" toast instead.
        if(upOrDown==0){
            mdata.clear();
            adapter.notifyDataSetChanged();
        }
        if(EmptyUtils.isEmpty(mdata)){
            noDataRl.setVisibility(View.VISIBLE);
        }else{
            if(upOrDown==1){
                ToastUtils.showShort("暂无更多数据");
            }
            noDataRl.setVisibility(View.GONE);
        }
    }
    public void stopRefresh( ) {
        // Both indicators are ended with no delay, whichever one started the request, so the same
        // method serves refresh, load-more and the first load.
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);

    }
    /**
     * 创建加载进度条，不显示
     */
    public void createProgressDialog(){
        // Built once in initView, and must exist before stopRefresh or onActivityResult use it.
        // Because it is not cancelable, touches outside it do not close it.
        this.progressDialog = new ProgressDialog(PersonCheckActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The dialog is not cancelable, so back would otherwise do nothing. Returning
                // true swallows every other key while it shows.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the calendar request is handled. A null data intent, as when the picker closes
        // without a result, leaves the list as it was.
        if(requestCode==toChooseDate_CODE){
            if(data!=null){
                progressDialog.show();
                // The range comes from the "beginTime" and "endTime" extras and is then applied as
                // a fresh first-page query.
                startTime= data.getStringExtra("beginTime");
                endTime=data.getStringExtra("endTime");
                upOrDown=0;
                upOrDown=0;
                currentPage=1;
                personCheckParam=new PersonCheckParam(currentPage,search,endTime,startTime,pageSize,cid,uid);
                param=JsonUtils.serialize(personCheckParam);
                getP().getPersonCheckList(param);
            }

        }
    }

    @Override
    public PPersonCheck newP() {
        return new PPersonCheck(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // The range is cleared before the picker opens; the list is fetched again only if the
        // picker returns data.
        startTime=null;
        endTime=null;
        startActivityForResult(new Intent(context,MaterialCalendarActivity.class),toChooseDate_CODE);
    }
}
