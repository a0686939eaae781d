/*
 * Shows a paged list of outgoing payment records fetched through the PQueryPayment presenter, with
 * keyword search, a project-income filter popup, a date range picked on a calendar screen,
 * pull-to-refresh and load-more. Every query path sets the shared fields (search, currentPage,
 * beginTime, endTime, isPrjIncome, upOrDown), builds a QueryIncomParam from them, serializes it to
 * JSON and passes it to the presenter. Results come back through getQueryPaymentSuccess or
 * getQueryFalse, which use upOrDown to either replace the list (0) or append a page (1). Tapping a
 * related number in a row either opens a popup listing slash-separated numbers or goes straight to
 * a detail screen.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.QueryPaymentAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.QueryPaymentRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.QueryIncomParam;
import com.norridex.yiqi.present.PQueryPayment;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出账查询
 */
public class QueryPaymentActivity extends XActivity<PQueryPayment> implements TopMenuHeader.OnCommonBottomClick, QueryPaymentAdapter.ShowAboutNumPopListener {


    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.is_program_income_ll)
    LinearLayout isProgramIncomLl;
    @BindView(R.id.search_tv)
    EditText searchEt;
    @BindView(R.id.lv_query_payment_content)
    ListView lvQueryPaymentContent;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.is_program_pay_tv)
    TextView isProgramPayTv;
    private List<Map<String, String>> listData;
    private QueryPaymentAdapter queryPaymentAdapter;
    /**
     * uid and cid stay 0 until initView copies them from Common, which it does before the first
     * request is built.
     */
    private int uid = 0;
    private int cid = 0;
    /**
     * The adapter holds this exact list, so it is only cleared or appended in place; assigning a
     * new list here would leave the adapter showing stale rows.
     */
    private List<QueryPaymentRsBean.ResultBean.DataBean> allData = new ArrayList<>();
    /**
     * Holds only the most recent page received, while allData accumulates every page.
     */
    private List<QueryPaymentRsBean.ResultBean.DataBean> mData = new ArrayList<>();
    /**
     * One-based page counter: load-more increments it, every other query resets it to 1, and a
     * failed load-more steps it back.
     */
    private int currentPage = 1;
    /**
     * A null beginTime or endTime means no date filter; only the calendar result sets them, while
     * refresh and search clear them.
     */
    private String beginTime = null;
    private String endTime = null;
    /**
     * Read from the "from" intent extra, defaulting to 0, and sent with every query.
     */
    private int type;

    private int mDownX = 0;
    private int mDownY = 0;

    /**
     * 0 marks a fresh query whose result replaces the list, and 1 marks a load-more whose result
     * is appended.
     */
    private int upOrDown = 0;
    private PopupWindow popupWindow;
    private Intent intent;
    private int pageFrom = 3;
    private String search = "";
    private int pageSize = 10;
    private QueryIncomParam param;
    private String dataStr;
    private Handler handler = new Handler();
    private Runnable delayRun;
    private String editString = "";
    //查询项目收入 不传:查询全部 1:是 2:否
    private String isPrjIncome = "";

    private PopupWindow aboutPPW;
    private View aboutView;
    private ListView aboutLv;
    private View aboutRootView;
    //相关单号
    private List<Map<String, String>> aboutListData;
    private ProgressDialog progressDialog;
    /**
     * Filled by showPop from a slash-separated number and read by showAboutPPW to build the popup
     * rows.
     */
    private String[] aboutNumber = null;
    public ShowSimpleItemAdapter aboutAdapter;

    /**
     * Minimum gap in milliseconds between two openings of the related-number popup.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * Static, so the throttle time is shared by every instance of this activity.
     */
    private static long lastClickTime;
    private long currentTime;


    /**
     * The adapter is attached to allData before initView sends the first request, so the returned
     * rows have a list to fill.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        listData = new ArrayList<>();
        Map<String, String> m1 = new HashMap<>();
        m1.put("typeName", "请选择");
        listData.add(m1);
        Map<String, String> m2 = new HashMap<>();
        m2.put("typeName", "是");
        listData.add(m2);
        Map<String, String> m3 = new HashMap<>();
        m3.put("typeName", "否");
        listData.add(m3);


        queryPaymentAdapter = new QueryPaymentAdapter(context, allData, this);
        lvQueryPaymentContent.setAdapter(queryPaymentAdapter);

        initView();

        // Runs a fresh page-1 query with editString as the search term, clearing the date range
        // but keeping the income filter.
        delayRun = new Runnable() {
            @Override
            public void run() {
                currentPage = 1;
                upOrDown = 0;
                search = editString;
                progressDialog.show();
                beginTime = null;
                endTime = null;
                param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().getQueryPaymentList(dataStr);
            }
        };
    }

    /**
     * The related-number popup view and its adapter are built once here and reused by each
     * showAboutPPW call.
     */
    private void initView() {
        aboutListData = new ArrayList<>();
        aboutView = (LayoutInflater.from(context)).inflate(R.layout.ppw_commontype, null);
        aboutLv = (ListView) aboutView.findViewById(R.id.lv_ppw_commontype);
        aboutAdapter = new ShowSimpleItemAdapter(context, aboutListData);
        aboutLv.setAdapter(aboutAdapter);


        uid = Common.uid;
        cid = Common.cid;
        // Must run before the progressDialog.show() below, which would otherwise hit a null
        // dialog.
        createProgressDialog();
        intent = getIntent();
        type = intent.getIntExtra("from", 0);
        // Registering this activity as listener routes the header's back and right buttons to
        // onBackClick and onRightClick.
        new TopMenuHeader(this).init(true, "出账查询", "2").setListener(this);
        progressDialog.show();
        upOrDown = 0;
        param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome);
        dataStr = JsonUtils.serialize(param);
        getP().getQueryPaymentList(dataStr);

        // Pull-to-refresh restarts at page 1 and drops the date range but keeps the search text
        // and income filter.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                upOrDown = 0;
                beginTime = null;
                endTime = null;
                param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().getQueryPaymentList(dataStr);
            }
        });
        // Load-more keeps every filter and only advances the page; upOrDown = 1 makes the success
        // callback append instead of replace. For example, after the first load, currentPage goes
        // from 1 to 2.
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                currentPage = currentPage + 1;
                upOrDown = 1;
                param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().getQueryPaymentList(dataStr);
            }
        });


        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    LogUtils.e("点击了搜索---------");
                    progressDialog.show();

                    currentPage = 1;
                    upOrDown = 0;
                    search = searchEt.getText().toString();
                    progressDialog.show();
                    beginTime = null;
                    endTime = null;
                    param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome);
                    dataStr = JsonUtils.serialize(param);
                    getP().getQueryPaymentList(dataStr);


                    return true;
                }
                return false;
            }
        });

    }

    @OnClick(R.id.copy_choose_ll)
    public void onViewClicked() {
        showPPW();
    }

    /**
     * A new popup is built on every call; its three options set isPrjIncome to "" (all), "1" (yes)
     * or "2" (no) and rerun from page 1, keeping both the search text and any date range.
     */
    public void showPPW() {
        View view = (LayoutInflater.from(context)).inflate(R.layout.ppw_choose_pay_or_incom, null);
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        LinearLayout copyChooseLl = view.findViewById(R.id.copy_choose_ll);
        LinearLayout chooseLl = view.findViewById(R.id.choose_ll);
        LinearLayout checkYesLl = view.findViewById(R.id.check_yes_ll);
        LinearLayout checkNopLl = view.findViewById(R.id.check_nop_ll);
        chooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrjIncome = "";
                upOrDown = 0;
                currentPage = 1;
                isProgramPayTv.setText("项目收入");
                progressDialog.show();
                param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().getQueryPaymentList(dataStr);
                popupWindow.dismiss();
            }
        });

        checkYesLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrjIncome = "1";
                currentPage = 1;
                upOrDown = 0;
                isProgramPayTv.setText("是");
                progressDialog.show();
                param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().getQueryPaymentList(dataStr);
                popupWindow.dismiss();
            }
        });
        checkNopLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrjIncome = "2";
                currentPage = 1;
                upOrDown = 0;
                isProgramPayTv.setText("否");
                progressDialog.show();
                param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().getQueryPaymentList(dataStr);
                popupWindow.dismiss();
            }
        });

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Integer division happens first, so on a 1080x1920 screen width is (1080/10)*3 = 324 and
        // height is (1920/100)*25 = 19*25 = 475.
        int width = (size.x / 10) * 3;
        int height = (size.y / 100) * 25;
        LogUtils.e("弹出框的宽 ====" + width + ", 高 ====" + height + "");
        copyChooseLl.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        // Restores full brightness however the popup closes, whether through an option click or an
        // outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // Dims the window while the popup is open; the dismiss listener above undoes it.
        backgroundAlpha(0.5f);

        popupWindow.showAsDropDown(this.isProgramIncomLl);
    }

    /**
     * Sets the whole window's alpha: 0.5 dims the screen behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }


    /**
     * Each call creates a new focusable full-screen popup around the shared aboutView, so the
     * close button and item click listeners are set again each time.
     */
    public void showAboutPPW() {
        aboutPPW = new PopupWindow(aboutView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        aboutPPW.setContentView(aboutView);

        aboutRootView = (LayoutInflater.from(context)).inflate(R.layout.activity_query_payment, null);
        aboutPPW.showAtLocation(aboutRootView, Gravity.BOTTOM, 0, 0);

        ImageView IvClose = (ImageView) aboutView.findViewById(R.id.iv_ppw_common_close);

        IvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aboutPPW.dismiss();
            }
        });

        //添加数据
        aboutListData.clear();
        // Each entry is stored under "name", the key the item click below reads back.
        for (int i = 0; i < aboutNumber.length; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", aboutNumber[i]);
            aboutListData.add(map);
        }
        aboutAdapter.notifyDataSetChanged();

        // Opens the payment detail screen for the chosen number and closes the popup.
        aboutLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, AboutPayMentActivity.class);
                intent.putExtra("relateNumber", aboutListData.get(position).get("name"));
                context.startActivity(intent);
                aboutPPW.dismiss();

            }
        });
    }


    /**
     * A fresh query (upOrDown 0) clears the list first, so a page-1 result replaces it and a later
     * page extends it; the empty view is shown only when the combined list has no rows.
     */
    public void getQueryPaymentSuccess(List<QueryPaymentRsBean.ResultBean.DataBean> data) {
        if (upOrDown == 0) {
            allData.clear();
        }
        mData = data;
        allData.addAll(mData);
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        queryPaymentAdapter.notifyDataSetChanged();
    }


    /**
     * After a failed fresh query the list is emptied; after a failed load-more the page counter
     * steps back so the next load-more asks for the same page again. For example, if loading page
     * 3 fails, currentPage returns to 2 and the next pull requests 3 again.
     */
    public void getQueryFalse() {
        if (upOrDown == 0) {
            allData.clear();
            mData.clear();
        } else {
            currentPage = currentPage - 1;
        }
        if (EmptyUtils.isEmpty(allData)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
        queryPaymentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {// requestCode请求码
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from onRightClick's calendar screen; a null result leaves the
        // current query untouched.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    currentPage = 1;
                    upOrDown = 0;
                    // The new range replaces any earlier one, while the search text and income
                    // filter carry over.
                    beginTime = data.getStringExtra("beginTime");
                    endTime = data.getStringExtra("endTime");
                    progressDialog.show();
                    param = new QueryIncomParam(search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome);
                    dataStr = JsonUtils.serialize(param);
                    getP().getQueryPaymentList(dataStr);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_payment;
    }

    @Override
    public PQueryPayment newP() {
        return new PQueryPayment(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // Code 1 is the value onActivityResult matches to read the chosen dates.
        startActivityForResult(new Intent(context, MaterialCalendarActivity.class), 1);
    }

    /**
     * Touch-outside and default cancelling are both turned off, so the key listener below is the
     * only way the user can close the dialog.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle((ProgressDialog.STYLE_SPINNER));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false); //点击对话框周围,是否会对话框消失
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                // Returning true consumes every key event while the dialog is showing, not only
                // the back key.
                return true;
            }
        });
    }

    /**
     * Closes the loading dialog and ends whichever refresh or load-more animation is running, with
     * no delay.
     */
    public void stopRefresh() {
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the copy_choose_ll click handler to this activity
        // after the base setup.
        ButterKnife.bind(this);
    }

    @Override
    public void showPop(String number) {
        // A number containing "/" is a group: "A/B" splits into two popup rows, while a single
        // number goes straight to the income detail screen.
        if (number.contains("/")) {

            for (int i = 0; i < number.length(); i++) {
                aboutNumber = number.split("/");
            }
            currentTime = Calendar.getInstance().getTimeInMillis();

            // Taps at t and t+500 ms open the popup only once, while a tap at t+800 ms opens it
            // again; a throttled tap has still replaced aboutNumber.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                //截断爆发性点击，比如说截断双击，三击，4击等
                lastClickTime = currentTime;
                showAboutPPW();
            }
        } else {
            Intent intent = new Intent(context, AboutIncomeActivity.class);
            intent.putExtra("relateNumber", number);
            context.startActivity(intent);
        }
    }


    /**
     * 点击空白收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every press, hides the keyboard and clears focus when an EditText is focused and the
        // touch lands outside it, then still dispatches the event so the touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first, and the base dispatch is used only if the window
        // does not consume them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText touched outside its window bounds. The comparisons
     * are strict, so a touch exactly on an edge counts as outside: with left 40 and width 600, an
     * x of 640 hides the keyboard. It returns false for a null or non-EditText view.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;

    }


}
