/*
 * Shows a paged, searchable receivables list backed by a presenter. Each load goes through
 * requestList, which serializes the search text, page and filters to JSON for the presenter.
 * Results arrive in getListSuccess or getListFalse, which merge them into the adapter's list and
 * toggle the empty-state overlay. The upOrDown flag, set by whatever started the request, tells
 * those methods whether to replace the list or append to it. Typing is debounced: each edit
 * cancels a pending search and reschedules it 800 ms later.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ReceivableCountAdapter;
import com.norridex.yiqi.beanrs.ReceivableCountRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.IncomeClassifyCountParam;
import com.norridex.yiqi.present.PShouldRecever;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.loader.autohideime.HideIMEUtil;

public class ShouldReceverActivity extends XActivity<PShouldRecever> implements TopMenuHeader.OnCommonBottomClick{

  private ReceivableCountAdapter shouldAdapter;
  @BindView(R.id.search_et)
  EditText searchEt;
  @BindView(R.id.search_ll)
  LinearLayout searchLl;
  @BindView(R.id.lv_shoule_recever)
  ListView lvShouleRecever;
  @BindView(R.id.smart_rFL)
  SmartRefreshLayout smartRFL;
  @BindView(R.id.no_data_rl)
  RelativeLayout noDataRl;
  /**
   * One-based page number; refresh and search reset it to 1, and load-more increments it.
   */
  private int currentPage = 1;
  private IncomeClassifyCountParam shouldParam;
  private String shouldData;
  private List<ReceivableCountRsBean.ResultBean.DataBean> shouldListBean;
  private List<ReceivableCountRsBean.ResultBean.DataBean> transShouldBean;
  private String beginTime = null;
  private String endTime = null;
  private String code = "";
  private int upOrDown = 0;    //上拉下拉，0为下拉，1为上拉
  private Handler handler = new Handler();
  private InitProgressDialog initProgressDialog;
  private ProgressDialog progressDialog;
  private String editString = "";
  private String type = "0";
  @Override
  public int getLayoutId() {
    return R.layout.activity_should_recever;
  }

  @Override
  public PShouldRecever newP() {
    return new PShouldRecever(context);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    TopMenuHeader topheader = new TopMenuHeader(context);
    topheader.init(true,"应收统计",null)
            .setListener(this);
//点击空白处隐藏软键盘
    HideIMEUtil.wrap(this);
    initView();

    delayRun = new Runnable() {//展示dialog并重新请求
      @Override
      public void run() {
        upOrDown = 0;
        progressDialog.show();
        currentPage = 1;
        requestList();
      }
    };

  }

  private void initView() {
    progressDialog = new ProgressDialog(context);
    initProgressDialog = new InitProgressDialog(progressDialog);
    initProgressDialog.createProgressDialog();
    progressDialog.show();
    requestList();//请求数据
    shouldListBean = new ArrayList<>();
    transShouldBean = new ArrayList<>();
    shouldAdapter = new ReceivableCountAdapter(context,shouldListBean);
    lvShouleRecever.setAdapter(shouldAdapter);
    // Pull-to-refresh and the debounced search both restart from page 1 in replace mode, while
    // load-more advances the page in append mode.
    smartRFL.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        upOrDown = 0;
        currentPage = 1;
        requestList();
      }
    });
    smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        upOrDown = 1;
        currentPage++;
        requestList();
      }
    });
    searchEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void afterTextChanged(Editable editable) {
        // Removing the pending runnable first means only the last edit within 800 ms triggers a
        // request. For example, typing three letters 300 ms apart fires one search, 800 ms after
        // the third.
        if (delayRun != null) {
          //每次editText有变化的时候，则移除上次发出的延迟线程
          handler.removeCallbacks(delayRun);
        }
        editString = editable.toString();
        //延迟800ms，如果不再输入字符，则执行该线程的run方法
        handler.postDelayed(delayRun, 800);

      }
    });
  }

  private void requestList(){
    // Page size is fixed at 10; the search text, both time bounds, the IDs from Common, code and
    // type go with every request.
    shouldParam = new IncomeClassifyCountParam(editString,10,currentPage,endTime,beginTime,Common.cid, Common.uid,code,type);
    shouldData = JsonUtils.serialize(shouldParam);
    getP().getShouldRecever(shouldData);
  }

  /**
   * Replace mode clears first so a refresh shows only the new page, while append mode keeps
   * earlier pages: 10 rows from page 1 plus 10 from page 2 give 20. The overlay shows only when
   * the combined list is empty.
   */
  public void getListSuccess(List<ReceivableCountRsBean.ResultBean.DataBean> shouldBean) {
    hideProgressDialog();

    if (upOrDown==0){
      shouldListBean.clear();
    }
    transShouldBean = shouldBean;
    shouldListBean.addAll(transShouldBean);
    if (EmptyUtils.isEmpty(shouldListBean)){
      noDataRl.setVisibility(View.VISIBLE);
    }else {
      noDataRl.setVisibility(View.GONE);
    }
    shouldAdapter.notifyDataSetChanged();
  }

  /**
   * A failed load-more rolls the page counter back, so the next pull-up asks for the same page:
   * page 2 fails, the counter returns to 1, and the next load-more requests 2 again. A failed
   * refresh empties the list instead.
   */
  public void getListFalse() {
    hideProgressDialog();
    if (upOrDown==0){
      shouldListBean.clear();
      transShouldBean.clear();
    }else {
      currentPage--;
    }
    if (EmptyUtils.isEmpty(shouldListBean)){
      noDataRl.setVisibility(View.VISIBLE);
    }else {
      noDataRl.setVisibility(View.GONE);
    }
    shouldAdapter.notifyDataSetChanged();
  }

  public void hideProgressDialog() {
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    // Both indicators finish with zero delay whichever was active, so this one method serves every
    // result path.
    smartRFL.finishRefresh(0);
    smartRFL.finishLoadmore(0);
  }

  @Override
  protected void onDestroy() {
    // Cancels a pending debounced search so it cannot run after destruction, and dismisses the
    // dialog so its window is not leaked.
    if (delayRun != null) {
      handler.removeCallbacks(delayRun);
    }
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }

  @Override
  public void onBackClick() {
    finish();
  }

  @Override
  public void onRightClick() {

  }
  /**
   * Null until initData assigns it, which is why the watcher and onDestroy check it first.
   */
  private Runnable delayRun;
}
