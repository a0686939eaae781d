/*
 * Shows a paged list of income records and lets the user narrow it by keyword, project-income flag
 * and a date range taken from a calendar screen. Every query rebuilds a QueryIncomParam from the
 * shared fields (search, pageSize, currentPage, endTime, beginTime, cid, uid, type, isPrjIncome),
 * serializes it to JSON and passes it to the presenter's QueryIncomList. getQuerySuccess and
 * getQueryFalse apply the outcome, and stopRefresh ends the spinners. The upOrDown flag, set
 * before each request, decides whether results replace the list or are appended to it. Tapping a
 * related number either opens AboutPayMentActivity directly or first offers a popup listing
 * several numbers.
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
import com.norridex.yiqi.adapter.QueryIncomAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.QueryIncomeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.QueryIncomParam;
import com.norridex.yiqi.present.PQueryIncome;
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
 * Activity that receives back and right-button clicks from TopMenuHeader, and related-number taps
 * from QueryIncomAdapter through showPop.
 */
public class QueryIncomeActivity extends XActivity<PQueryIncome> implements
        TopMenuHeader.OnCommonBottomClick,QueryIncomAdapter.ShowAboutNumPopListener {


    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;//返回按钮

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;//表头的文字

    @BindView(R.id.search_tv)
    EditText searchEt;//搜索框

    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;//筛选按钮

    @BindView(R.id.lv_query_income_content)
    ListView lvQueryIncomeContent;//主页的数据展示ListView

    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;//下拉刷新和上滑加载更多


    @BindView(R.id.is_program_income_tv)
    TextView isProgramIncomeTv;

    @BindView(R.id.is_program_income_ll)
    LinearLayout isProgramIncomLl;

    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;

    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Copied from Common.uid in initView before the first query is built, and sent with every
     * query after that.
     */
    private int uid = 0;
    private int cid = 0;
    private Intent intent;
    private List<Map<String,String>> listData;//项目状态的条目集合
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    private List<Map<String,String>> aboutListData;//关联单号条目集合
    private PopupWindow popupWindow;//项目状态的PopupWindow
    /**
     * Every row the list shows, across all loaded pages. The code only clears it or appends to it
     * and never reassigns it, because queryIncomAdapter was built with this list and is told to
     * redraw after each change.
     */
    private List<QueryIncomeRsBean.ResultBean.DataBean> allData = new ArrayList<>();
    /**
     * Holds the most recent page; getQuerySuccess replaces it with the received list.
     */
    private List<QueryIncomeRsBean.ResultBean.DataBean> mData = new ArrayList<>();//当前页的收入查询数据
    /**
     * One-based page index. A refresh, search, filter or date change resets it to 1, load-more
     * raises it, and getQueryFalse lowers it again when a load-more fails.
     */
    private int currentPage = 1;
    private View aboutRootView;
    private PopupWindow aboutPPW;
    private View aboutView;
    private ListView aboutLv;
    private String beginTime = null;
    private String endTime = null;
    private int mDownX = 0;
    private int mDownY = 0;

    private int type;//从上个页面传递过来的类型标志

    private ProgressDialog progressDialog;//加载时候的弹框


    private List<String> invoiceUnit = new ArrayList<>();

    private QueryIncomParam param;//条件查询

    private int upOrDown = 0; //0表示下拉刷新,1表示上拉加载更多

    private String dataStr;

    private QueryIncomAdapter queryIncomAdapter;

    private int pageFrom = 3;
    private String search = "";
    private int pageSize = 10;
    private String isPrjIncome="";

    private Handler handler = new Handler();

    /**
     * Static, so the 700 ms debounce in showPop applies across all instances of this activity, not
     * just one.
     */
    private static long lastClickTime;
    public static final int MIN_CLICK_DELAY_TIME = 700;
    private long currentTime;

    private String editString = "";

    private Runnable delayRun;

    private String title;

    public ShowSimpleItemAdapter aboutAdapter;

    /**
     * Filled by showPop by splitting a slash-separated string, then read by showAboutPPW to build
     * the popup rows.
     */
    private String[] aboutNumber = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    //初始化进入对话框
    public void createProgressDialog(){
        // Must run before any progressDialog.show(); initView calls it first for that reason.
        progressDialog = new ProgressDialog(this);
        //设置对话框风格
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //设置是否可以通过点击Back键取消
        progressDialog.setCancelable(false);
        //设置在点击Dialog外是否取消Dialog进度条
        progressDialog.setCanceledOnTouchOutside(false);
        //设置提示的内容
        progressDialog.setMessage("正在加载.....");
        // Returning true consumes every key event while the dialog is up, so Back closes only the
        // dialog and never reaches the activity.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        // Three filter labels under the key typeName: the neutral prompt, yes and no.
        listData = new ArrayList<>();
        Map<String,String> mapIn = new HashMap<>();
        mapIn.put("typeName","请选择");
        listData.add(mapIn);
        Map<String,String> mapYes = new HashMap<>();
        mapYes.put("typeName","是");
        listData.add(mapYes);
        Map<String,String> mapNo = new HashMap<>();
        mapNo.put("typeName","否");
        listData.add(mapNo);
        // The activity passes itself as the adapter's popup listener, so taps on a row's related
        // number arrive in showPop. The adapter is set before initView starts the first query, so
        // it already exists when results are applied.
        queryIncomAdapter = new QueryIncomAdapter(context,allData,this);
        lvQueryIncomeContent.setAdapter(queryIncomAdapter);
        initView();
    }

    @OnClick({R.id.iv_header_shaixuan})
    public void onViewClicked(){
        showPPW();
    }

    //项目收入筛选的PopupWindow
    public void showPPW(){

        // A new popup is inflated on each filter tap. The three option listeners below differ only
        // in isPrjIncome ("", "1", "2") and the label shown.
        View inflate = LayoutInflater.from(context).inflate(R.layout.ppw_choose_pay_or_incom,null);
        popupWindow = new PopupWindow(inflate);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //让PopWindow可以接收得到outside事件
        popupWindow.setOutsideTouchable(true);

        LinearLayout copyChooseLl = (LinearLayout) inflate.findViewById(R.id.copy_choose_ll);
        LinearLayout chooseLl = (LinearLayout) inflate.findViewById(R.id.choose_ll);
        LinearLayout checkYesLl = (LinearLayout) inflate.findViewById(R.id.check_yes_ll);
        LinearLayout checkNopLl = (LinearLayout) inflate.findViewById(R.id.check_nop_ll);




        //请选择部分
        chooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrjIncome = "";
                progressDialog.show();
                // Resetting upOrDown to 0 and currentPage to 1 makes the filtered results replace
                // the list instead of being appended to page N.
                upOrDown = 0;
                currentPage = 1;
                isProgramIncomeTv.setText("项目收入");
                param = new QueryIncomParam(search,pageSize,currentPage, endTime, beginTime, cid,uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().QueryIncomList(dataStr);
                popupWindow.dismiss();
            }
        });


        //是部分
        checkYesLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrjIncome = "1";
                progressDialog.show();
                upOrDown = 0;
                currentPage = 1;
                isProgramIncomeTv.setText("是");
                param = new QueryIncomParam(search,pageSize,currentPage, endTime, beginTime, cid,uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().QueryIncomList(dataStr);
                popupWindow.dismiss();
            }
        });

        //否部分
        checkNopLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrjIncome = "2";
                progressDialog.show();
                upOrDown = 0;
                currentPage = 1;
                isProgramIncomeTv.setText("否");
                param = new QueryIncomParam(search,pageSize,currentPage, endTime, beginTime, cid,uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().QueryIncomList(dataStr);
                popupWindow.dismiss();
            }
        });

        //设置弹框的宽和高随着屏幕的宽和高的不同而进行变化
        //创建一个Point
        Point point = new Point();
        //获得默认的display
        Display display = getWindowManager().getDefaultDisplay();
        //将屏幕尺寸信息设置到point中
        display.getSize(point);

        //取出包含屏幕宽高的点入的x和y值
        int x = point.x;
        int y = point.y;
        // Integer division happens before the multiplication. A 1080x1920 screen gives 1080/10*3 =
        // 324 wide and 1920/100*25 = 19*25 = 475 high.
        int popupW = x/10*3;
        int popupH = y/100*25;
        LogUtils.e("弹出框的宽 ===="+popupW+", 高 ===="+popupH);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(popupW,popupH);
        copyChooseLl.setLayoutParams(layoutParams);

        //设置PopupWindow的消失事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the popup closes, undoing the 0.5 dim applied
                // just before it is shown.
                backgroundAlpha(1.0f);
            }
        });

        //设置PopupWindow外部区域的透明度
        backgroundAlpha(0.5f);

        // Anchored just below the project-income filter row.
        popupWindow.showAsDropDown(isProgramIncomLl);
    }

    //设置PopupWindow外部区域的透明度
    public void backgroundAlpha(float f){

        // Changes the alpha of the whole activity window, so everything behind the popup fades.
        WindowManager.LayoutParams layoutParams1 = getWindow().getAttributes();
        layoutParams1.alpha = f;
        getWindow().setAttributes(layoutParams1);
    }

    /**
     * The order matters: the dialog is created before it is shown, and uid, cid and the "from"
     * type (default 0) are read before the first query is built.
     */
    private void initView() {
        createProgressDialog();
        uid = Common.uid;
        cid = Common.cid;


        intent = getIntent();

        //关联单号
        aboutListData = new ArrayList<>();
        aboutView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        aboutLv = aboutView.findViewById(R.id.lv_ppw_commontype);

        aboutAdapter = new ShowSimpleItemAdapter(context,aboutListData);
        aboutLv.setAdapter(aboutAdapter);

        //设置表头
        type = intent.getIntExtra("from",0);

        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        // Registers this activity as the header's click listener with the title for income lookup;
        // the calendar button is handled in onRightClick.
        topMenuHeader.init(true,"入账查询","2").setListener(this);

        //开始加载
        progressDialog.show();

        //下拉刷新或上滑加载更多的状态位
        upOrDown = 0;

        param = new QueryIncomParam(search,pageSize,currentPage, endTime, beginTime, cid,uid, type, isPrjIncome);
        dataStr = JsonUtils.serialize(param);
        getP().QueryIncomList(dataStr);

        // A pull-to-refresh clears the date range but keeps the search text and project-income
        // filter, then reloads page 1 as a replacement.
        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据,每次刷新把当前页面重置为1
                currentPage = 1;
                upOrDown = 0;//下拉刷新
                beginTime = null;
                endTime = null;
                param = new QueryIncomParam(search,pageSize,currentPage, endTime, beginTime, cid,uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().QueryIncomList(dataStr);

            }
        });

        //上滑加载更多数据
        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            // The page number is raised before the param is built, so this request asks for the
            // next page; upOrDown=1 makes success append and failure roll the page back.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多数据,把当前页面数自增
                currentPage = currentPage+1;
                //加载更多点击屏幕部分
                upOrDown = 1;
                param = new QueryIncomParam(search,pageSize,currentPage, endTime, beginTime, cid,uid, type, isPrjIncome);
                dataStr = JsonUtils.serialize(param);
                getP().QueryIncomList(dataStr);
            }
        });
        // 根据搜索框内容进行搜索
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Other actions return false
                // so the EditText handles them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) searchEt.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);


                    LogUtils.e("点击了搜索---------");
                    progressDialog.show();
                    currentPage  = 1;
                    upOrDown = 0;
                    // A new search also clears any date range, so results match the keyword alone
                    // together with the project-income filter.
                    search = searchEt.getText().toString();
                    beginTime = null;
                    endTime = null;
                    progressDialog.show();
                    param = new QueryIncomParam(search,pageSize,currentPage, endTime, beginTime, cid,uid, type, isPrjIncome);
                    dataStr = JsonUtils.serialize(param);
                    getP().QueryIncomList(dataStr);


                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_income;
    }

    @Override
    public PQueryIncome newP() {
        return new PQueryIncome(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        //点击表头右边按钮跳转到自定义日历部分
        Intent calendarIntent = new Intent(context,MaterialCalendarActivity.class);
        // Request code 1 is what onActivityResult checks to pick up the chosen dates.
        startActivityForResult(calendarIntent,1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any returned Intent for request 1 starts a new query. If
        // the extras are absent, beginTime and endTime become null.
        if (requestCode == 1 && null != data){
            //设置当前页面为1
            currentPage = 1;
            upOrDown = 0;
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");

            progressDialog.show();

            //重新请求查询日历中日期的数据
            param = new QueryIncomParam(search,pageSize,currentPage, endTime, beginTime, cid,uid, type, isPrjIncome);
            dataStr = JsonUtils.serialize(param);
            getP().QueryIncomList(dataStr);
        }
    }

    /**
     * p层返回停止加载的标志
     */
    public void stopRefresh() {
             // Finishes both refresh and load-more with no delay, so a single call ends whichever
             // gesture started the query.
             progressDialog.dismiss();
             smartRFL.finishRefresh(0);
             smartRFL.finishLoadmore(0);


    }

    /**
     * p层返回查询成功的数据
     * @param rsData
     */
    public void getQuerySuccess(List<QueryIncomeRsBean.ResultBean.DataBean> rsData){
        // A refresh-type request (upOrDown 0) starts from an empty list, while load-more keeps
        // earlier pages. For example, a third page of 10 rows takes allData from 20 to 30.
        if (upOrDown == 0){
            allData.clear();
        }
        invoiceUnit.clear();
        mData = rsData;

        //把新数据加入到所有数据
        allData.addAll(mData);
        // The no-data view reflects the whole list, not just the last page, so an empty load-more
        // page leaves existing rows visible.
        if (EmptyUtils.isEmpty(allData)){
            noDataRl.setVisibility(View.VISIBLE);
        }else {
            noDataRl.setVisibility(View.GONE);
        }
        //让适配器刷新
        queryIncomAdapter.notifyDataSetChanged();
    }

    /**
     * p层返回查询未成功的数据
     */
    public void getQueryFalse(){
        // A failed refresh empties the list and shows the no-data view. A failed load-more keeps
        // the rows and lowers currentPage, so the next load-more asks for the same page again:
        // page 3 fails, currentPage returns to 2, and the next pull requests 3.
        if (upOrDown == 0){
            allData.clear();
            mData.clear();
        } else {
            currentPage = currentPage - 1;
        }

        if (EmptyUtils.isEmpty(allData)){
            noDataRl.setVisibility(View.VISIBLE);
        }else {
            noDataRl.setVisibility(View.GONE);
        }

        queryIncomAdapter.notifyDataSetChanged();
    }

    /**
     * 关联单号弹框
     */
    public void showAboutPPW(){
        // The popup is full-screen and focusable, and reuses the single aboutView inflated in
        // initView, so its list and adapter persist between showings.
        aboutPPW = new PopupWindow(aboutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        aboutPPW.setContentView(aboutView);
        aboutRootView = LayoutInflater.from(context).inflate(R.layout.activity_query_income, null);
        //设置从屏幕下方向上弹出，也可设置TOP、BOTTOM、LEFT、RIGHT等
        aboutPPW.showAtLocation(aboutRootView, Gravity.BOTTOM, 0, 0);
        ImageView ppwClose = aboutView.findViewById(R.id.iv_ppw_common_close);
        ppwClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aboutPPW.dismiss();
            }
        });
        // Rebuilds the rows from aboutNumber under the key "name", which the item click below
        // reads back.
        aboutListData.clear();
        for (int i = 0; i < aboutNumber.length; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", aboutNumber[i]);
            aboutListData.add(map);
        }
        aboutAdapter.notifyDataSetChanged();

        // The listener is replaced on each showing. Position i indexes aboutListData, which
        // matches the rows just added.
        aboutLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, AboutPayMentActivity.class);
                intent.putExtra("relateNumber", aboutListData.get(i).get("name"));
                context.startActivity(intent);
                aboutPPW.dismiss();
            }
        });
    }

    /**
     * 当前回调中实现通用的布局的点击事件实现
     * @param about
     */
    @Override
    public void showPop(String about) {
        // A slash means several related numbers. For example, "A/B" splits into two entries that
        // are shown in the popup, while a single number skips the popup and opens
        // AboutPayMentActivity directly.
        if (about.contains("/")) {
            for (int i = 0; i < about.length(); i++) {
                aboutNumber = about.split("/");
            }
            currentTime = Calendar.getInstance().getTimeInMillis();
            // Debounce: the popup opens only if more than 700 ms have passed since it last opened,
            // so a second tap 500 ms later is ignored. The direct-open branch has no such check.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                showAboutPPW();
            }
        } else {
            Intent intentAbout = new Intent(context, AboutPayMentActivity.class);
            intentAbout.putExtra("relateNumber", about);
            context.startActivity(intentAbout);
        }
    }

    /**
     * 点击EditText以外的区域时隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, the keyboard is hidden and focus cleared when the focused view is
        // an EditText and the touch falls outside it. The event is then dispatched normally either
        // way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，
     * 因为当用户点击EditText时没必要隐藏
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        // Returns true only for a focused EditText touched outside its bounds; a null or
        // non-EditText view gives false.
        if (v != null && (v instanceof EditText)) {

            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The event coordinates are compared with the view's location in the window, using
            // strict inequalities, so a touch exactly on an edge counts as outside. For example,
            // an EditText at (40,200) sized 600x100 spans x 40 to 640 and y 200 to 300; a touch at
            // (100,250) is inside and keeps the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }

        }

        return false;

    }
}
