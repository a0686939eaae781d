/*
 * Lists approval items opened from this screen as copies (isCc), eight per page, with
 * pull-to-refresh and load-more. Every fetch builds a CopyByMeParam from the current state and
 * type filters, Common.uid, pageSize and currentPage, and passes its JSON to the PCopyByMe
 * presenter. getDateSuccess and getNoData then take the returned page or its absence. upOrDown
 * tells them whether the list is replaced (0) or extended (1). The header's right button opens a
 * popup for the filter screen or for marking everything read, and returning from that screen or
 * from a detail screen reloads page one.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CopyByMeAdapter;
import com.norridex.yiqi.beanrs.CopyByMeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.MyActivity;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.CopyByMeParam;
import com.norridex.yiqi.param.ReadAllParam;
import com.norridex.yiqi.present.work.PCopyByMe;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CopyByMeActivity extends MyActivity<PCopyByMe> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.lv_copybyme)
    ListView lvCopybyme;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    /**
     * The same list instance backs the adapter and is changed in place, so notifyDataSetChanged is
     * enough to show new rows.
     */
    private List<CopyByMeRsBean.ResultBean.DataBean> mdata;
    private CopyByMeAdapter adapter;
    private Bundle mbundle;
    private InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;
    /**
     * A null filter means no filtering. FilterActivity's -1 result is mapped back to null.
     */
    private Integer stateSearch = null;
    private Integer typeSearch = null;
    private String staffName = "";
    private Intent intent;
    /**
     * currentPage is 1-based. Every reload path sets it back to 1, and load-more increments it
     * before requesting.
     */
    private int currentPage = 1;
    /**
     * 0 means the next result replaces the list (reload); 1 means it is appended (load-more).
     */
    private int upOrDown = 0;
    /**
     * Request code for the detail screen. pageSize, also 8, is the value passed in every
     * CopyByMeParam.
     */
    private final int request_to_info_CODE = 8;
    private final int pageSize = 8;
    private PopupWindow popupWindow;

    /**
     * Expects progressDialog to exist already, because initData creates it just before this call.
     * The first page-one request is sent here, with the dialog showing.
     */
    private void initView() {

        new TopMenuHeader(this).init(true, "抄送我的", "6").setListener(this);
        mdata = new ArrayList<>();
        adapter = new CopyByMeAdapter(context, mdata);
        lvCopybyme.setAdapter(adapter);

        progressDialog.show();
        String param = JsonUtils.serialize(new CopyByMeParam(stateSearch, typeSearch, Common.uid, pageSize, currentPage));
        getP().getCopyByMeList(param);

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                upOrDown = 0;
                currentPage = 1;
                String param = JsonUtils.serialize(new CopyByMeParam(stateSearch, typeSearch, Common.uid, pageSize, currentPage));
                getP().getCopyByMeList(param);
            }
        });

        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, currentPage goes from 2 to 3 and page 3 is
                // requested with upOrDown 1, so its rows are appended.
                upOrDown = 1;
                currentPage += 1;
                String param = JsonUtils.serialize(new CopyByMeParam(stateSearch, typeSearch, Common.uid, pageSize, currentPage));
                getP().getCopyByMeList(param);
            }
        });

        lvCopybyme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes mdata directly; this holds because the adapter was built on
                // the same list. The state is passed to the detail screen as a string.
                staffName = mdata.get(position).getStaffName();
                intent = new Intent(context, ApprovalDetailActivity.class);
                mbundle = new Bundle();
                mbundle.putBoolean("isWaitState", false);
                mbundle.putBoolean("isCc", true);
                mbundle.putInt("id", mdata.get(position).getId());
                mbundle.putInt("aboutType", mdata.get(position).getAboutType());
                mbundle.putString("staffName", mdata.get(position).getStaffName());
                mbundle.putString("state", mdata.get(position).getState() + "");
                intent.putExtras(mbundle);
                startActivityForResult(intent, request_to_info_CODE);

            }
        });
    }

    /**
     * stopRefresh runs first so that all spinners end. On a reload the list is cleared before
     * adding, and on load-more the rows are appended. Example: 8 rows plus a new page of 8 gives
     * 16. The empty view is decided after merging, so an empty first page shows it.
     */
    public void getDateSuccess(List<CopyByMeRsBean.ResultBean.DataBean> dataBeanList) {

        stopRefresh();
        if (upOrDown == 0)
            mdata.clear();
        mdata.addAll(dataBeanList);

        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * On a reload the list is emptied and the empty view shown. On load-more the existing rows
     * stay, and the "no more data" toast appears only if rows are already listed.
     */
    public void getNoData() {
        stopRefresh();
        if (upOrDown == 0) {
            mdata.clear();
            adapter.notifyDataSetChanged();
        }
        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            if (upOrDown == 1)
                ToastUtils.showShort("暂无更多数据");
            noDataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * After marking all items read, page one is reloaded so the list shows the new states. The
     * dialog shown by the read-all click is dismissed by that reload's stopRefresh.
     */
    public void readAllSuccess() {
        upOrDown = 0;
        currentPage = 1;
        String param = JsonUtils.serialize(new CopyByMeParam(stateSearch, typeSearch, Common.uid, pageSize, currentPage));
        getP().getCopyByMeList(param);
    }

    /**
     * A failed read-all only ends the dialog and spinners; the list is not reloaded.
     */
    public void readAllFail() {
        stopRefresh();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter result (request code 1) is applied only when data is non-null, whatever the
        // result code. The detail result below reloads for any result code.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // getIntExtra returns -1 both for an explicit -1 and for an absent extra, and
                    // either case clears that filter to null.
                    stateSearch = data.getIntExtra("stateSearch", -1);
                    typeSearch = data.getIntExtra("typeSearch", -1);
                    if (stateSearch == -1)
                        stateSearch = null;
                    if (typeSearch == -1)
                        typeSearch = null;
                    currentPage = 1;
                    upOrDown = 0;
                    progressDialog.show();
                    String param = JsonUtils.serialize(new CopyByMeParam(stateSearch, typeSearch, Common.uid, pageSize, currentPage));
                    getP().getCopyByMeList(param);
                }
                break;
        }
        // Returning from the detail screen reloads page one so changed states appear. onResume
        // then sends another page-one request of its own.
        switch (requestCode) {
            case request_to_info_CODE:
                upOrDown = 0;
                currentPage = 1;
                String param1 = JsonUtils.serialize(new CopyByMeParam(stateSearch, typeSearch, Common.uid, pageSize, currentPage));
                getP().getCopyByMeList(param1);
                break;
        }
    }

    /**
     * Runs on every outcome. It dismisses the dialog and ends both the refresh and the load-more
     * animation with no delay, whichever one was active.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * Builds a new popup on each call, anchored under the header's right view. The background
     * drawable together with setOutsideTouchable lets a tap outside dismiss it.
     */
    public void showChoosePPW() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.copyto_choose_item, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        LinearLayout copyChooseLl = contentView.findViewById(R.id.copy_choose_ll);
        LinearLayout screenLl = contentView.findViewById(R.id.screen_ll);
        LinearLayout readAllLl = contentView.findViewById(R.id.read_all_ll);
        screenLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, FilterActivity.class);
                // The current filters, possibly null, are passed so the filter screen can start
                // from them. The result comes back through request code 1.
                intent.putExtra("typeSearch", typeSearch);
                intent.putExtra("stateSearch", stateSearch);
                startActivityForResult(intent, 1);
                popupWindow.dismiss();
            }

        });
        readAllLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog.show();
                // The read-all request carries company and user ids as strings and is encrypted
                // with serializeAes, unlike the list requests, which use plain serialize.
                String allRead = JsonUtils.serializeAes(new ReadAllParam(Common.cid + "", Common.uid + ""));
                getP().justReadAll(allRead);
                popupWindow.dismiss();
            }
        });
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Integer division runs first. Example: width 1080 gives 1080/10*3 = 324, and height 1920
        // gives 1920/6 = 320.
        int width = size.x / 10 * 3;
        int height = size.y / 6;
        LogUtils.e("弹出框的宽 ====" + width + ", 高 ====" + height);
        copyChooseLl.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        // The window is dimmed to 0.5 while the popup shows; dismissal by any route restores full
        // opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.5f);
        popupWindow.showAsDropDown(tvHeaderRight);
    }

    /**
     * Changes the alpha of the whole activity window, which dims everything behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog must be created here before initView, because initView calls show() on it.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog so it is not left attached to the finishing window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_copybyme;
    }

    @Override
    public PCopyByMe newP() {
        return new PCopyByMe(context);
    }

    @Override
    public void onRightClick() {
        showChoosePPW();

    }

    @Override
    public void onBackClick() {
        // Both back paths report RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onResume() {
        // Reloads page one each time the screen becomes visible, including right after the first
        // launch, when initView has already sent the same request.
        upOrDown = 0;
        currentPage = 1;
        String param = JsonUtils.serialize(new CopyByMeParam(stateSearch, typeSearch, Common.uid, pageSize, currentPage));
        getP().getCopyByMeList(param);
        super.onResume();
    }
}
