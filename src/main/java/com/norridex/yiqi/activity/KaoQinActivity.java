/*
 * Lets a user submit an attendance punch for a project: it shows a ticking clock, follows the
 * device position through the AMap location client, and sends company and user ids, weather,
 * remark, project number, address and coordinates through the PKaoQin presenter. Presenter
 * callbacks fill shared fields such as addressRsBean (fence points), proListBean, financeBean and
 * olderBean, and the click handlers read them. A submit therefore waits until a location fix has
 * set address, and a non-subsidy submit also waits until the fence list or an earlier record has
 * arrived. When the launching intent carries a result string, the screen runs in edit mode: it
 * loads the earlier record instead of the fence list and project history, and marks the request
 * with isEdit 1. The popup lists for subsidy type, pay subject and project reuse views inflated
 * once in initView, and each rebuilds its rows from the cached beans every time it opens.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.BuZhuTypeRsBean;
import com.norridex.yiqi.beanrs.CheckAddressRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderSubsidyRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.GetFinanceParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.KaoQinParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.present.PKaoQin;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:我的打卡的界面
 *
 */
public class KaoQinActivity extends XActivity<PKaoQin> implements TopMenuHeader.OnCommonBottomClick, PKaoQin.KaoQinView {
    @BindView(R.id.tv_kaoqin_nowdate)
    TextView tvKaoqinNowdate;
    @BindView(R.id.et_kaoqin_explain)
    EditText etKaoqinExplain;
    @BindView(R.id.tv_kaoqin_shenpiren)
    TextView tvKaoqinShenpiren;
    @BindView(R.id.bt_kaoqin_submit)
    Button btKaoqinSubmit;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    /**
     * Both are set from the same location callback that sets address, so once address is non-empty
     * these hold parseable decimal strings.
     */
    private String lon, lat;
    private Intent intent;
    /**
     * Formats the live clock as year, month and day with Chinese unit characters, then 24-hour
     * time with seconds.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
    /**
     * Stays null until the first successful location fix; the submit handler uses it as the signal
     * that lon and lat are ready.
     */
    private String address = null;
    private PopupWindow popupWindow;
    private PopupWindow proPPW;
    private View popView;
    /**
     * Row models for the three popup adapters; each is cleared and refilled in place so the
     * adapter built in initView keeps the same list instance.
     */
    private List<Map<String, String>> listData;
    private List<Map<String, String>> proListData;
    public ShowSimpleItemAdapter simpleAdapter;
    public ShowSimpleItemAdapter programAdapter;
    private ListView simpleLv;
    private ListView proLv;
    private View rootView;
    private View proView;
    private View proRootView;

    @BindView(R.id.iv_kaoqin_buzhuxiala)
    ImageView ivKaoqinBuzhuxiala;
    @BindView(R.id.map_kaoqin)
    MapView mapKaoqin;
    @BindView(R.id.ll_kaoqin_shenpiren)
    LinearLayout llKaoqinShenpiren;
    @BindView(R.id.ll_kaoqin_buzhumore)
    LinearLayout llKaoqinBuzhumore;
    @BindView(R.id.et_kaoqin_buzhuexp)
    EditText etKaoqinBuzhuexp;
    private boolean isChecked = true;
    /**
     * Text from the launching intent; a non-empty value switches the screen to edit mode and is
     * also what the right header button shows as the rejection reason.
     */
    private String result;
    /**
     * Comma-separated approver numbers, filled either by the approver picker result or by joining
     * the earlier record's approver list.
     */
    private String shenpirenNo = "";
    private String shenpirenName = "";
    private static final double EARTH_RADIUS = 6378137.0;//赤道半径(单位m)
    private List<BuZhuTypeRsBean.ResultBean.DataBean> buzhuData;
    /**
     * Becomes true only when a subsidy type is picked; it then requires a pay subject and an
     * approver, and the fence check is skipped.
     */
    private Boolean isSubsidy = false;//是否有选补助
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    private List<FinanceSubjectRsBean.ResultBean.DataBean> financeBean;
    private List<CheckAddressRsBean.ResultBean.DataBean> addressRsBean;
    private String cityCode = "";//位置编码
    private String weather = "";
    /**
     * Record id from the intent, or null when the intent has no "id" extra (read with a default of
     * -1).
     */
    private Integer id = null;
    private Boolean isReturn = false;
    private Handler handler = new Handler();
    private Runnable delayRun;
    /**
     * Latest project number text, captured by the watcher and read later by the debounced lookup.
     */
    private String editString;
    /**
     * Sent as the edit flag in the submit request: 0 for a new punch, 1 when resubmitting an
     * earlier record.
     */
    private int isEdit = 0;
    private InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;
    /**
     * Taken from the earlier record in edit mode and passed through unchanged in the submit
     * request.
     */
    private Integer sid = null;
    /**
     * Project number whose name is already known; the lookups compare the typed text against it so
     * that selecting a project does not trigger a server query for the same number.
     */
    private String programNumber = "";
    private String programName = "";
    /**
     * Created here and never reassigned in this class; project history arrives through
     * setProjectNumHistory instead.
     */
    private ProjectNumHistoryRsBean.ResultBean.DataBean historyBean = new ProjectNumHistoryRsBean.ResultBean.DataBean();
    private Intent intentData = new Intent();
    private String financeSubjectNumber = "";
    private OlderSubsidyRsBean.ResultBean.DataBean olderBean;
    private ApproveDialog approveDialog;//提示的弹簧框
    private Integer attendType = null;//种类 0外勤 1考勤范围内
    private Boolean isCheckHere = false;//是否在考勤范围内

    @BindView(R.id.pay_subject_ll)
    LinearLayout paySubjectll;
    @BindView(R.id.pay_subject_tv)
    TextView paySubjectTv;
    public ListView finaListView;
    private List<Map<String, String>> finaListData;
    private PopupWindow finaPopWindow;
    public ShowSimpleItemAdapter finaAdapter;
    @BindView(R.id.et_kaoqin_projectName)
    TextView etKaoqinProjectName;
    @BindView(R.id.ll_kaoqin_searchproject)
    LinearLayout llKaoqinSearchproject;
    private View finaPopView;
    private View finaRootView;
    private AMap aMap;
    private UiSettings uiSettings;
    public AMapLocationClient mLocationClient;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption;
    private MyLocationStyle myLocationStyle;
    private long currentTime;
    /**
     * Minimum gap in milliseconds between two accepted taps on the project or pay-subject rows.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * The timestamps are static, so the throttle window carries over across instances of this
     * screen.
     */
    private static long lastClickTime = 0;
    private static long lastFinaCliTime = 0;
    private static long lastProCliTime = 0;
    @BindView(R.id.et_kaoqin_projectNo)
    EditText etKaoqinProjectNo;
    @BindView(R.id.pay_subject_red_iv)
    ImageView paySubjectRedIv;
    @BindView(R.id.subsidy_account_iv)
    ImageView subsidyAccountIv;
    @BindView(R.id.examine_person_iv)
    ImageView examinePersonIv;
    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    private String type;


    /**
     * Builds the header, input filters and progress dialog, then calls initView, which starts the
     * data requests, the clock and the map. The debounced project lookup is defined after initView
     * returns, but nothing can run it until the project field changes.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        new TopMenuHeader(this).init(true, "我打卡",null).setListener(this);
        listData = new ArrayList<>();
        proListData = new ArrayList<>();
        finaListData = new ArrayList<>();
        // The MapView must receive the saved state before getMap is used in initMap.
        mapKaoqin.onCreate(savedInstanceState);
        NoEmojiUtils emoji = new NoEmojiUtils();
        // The remark field rejects emoji and is capped at 50 characters; the counter watcher below
        // shows usage against that same 50.
        etKaoqinExplain.setFilters(new InputFilter[]{emoji.verityEmoji(), new InputFilter.LengthFilter(50) {
        }});
        etKaoqinBuzhuexp.setFilters(new InputFilter[]{emoji.verityEmoji()});
        //初始化对话框，有描述文字
        progressDialog = new ProgressDialog(context);
        // Wraps the shared ProgressDialog; every request path shows it, and stopReflesh, subFalse
        // or subSuccess dismiss it.
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        myLocationStyle = new MyLocationStyle();
        initView();
        //模拟搜索操作
        delayRun = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(editString)) {
                    etKaoqinProjectName.setText("");
                    etKaoqinProjectName.setHint("暂无数据");
                    return;
                } else if (programNumber.equals(editString)) {
                    etKaoqinProjectName.setText(programName);
                    handler.removeCallbacks(delayRun);
                    return;
                } else {
                    etKaoqinProjectName.setText("");
                    etKaoqinProjectName.setHint("暂无数据");
                    // The text is parsed as a double and truncated to int, so "12.7" is sent as
                    // project number 12.
                    String registSubsidtDetailJson = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etKaoqinProjectNo.getText().toString()), Common.cid));
                    getP().getProjectName(registSubsidtDetailJson);
                }
            }
        };
        etKaoqinExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Shows a count such as "7/50" while there is text and hides the counter when the
            // field is emptied.
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (EmptyUtils.isNotEmpty(s)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(s.length() + "/50");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }

            }
        });


    }

    /**
     * Inflates the three popup list views and attaches adapters to the shared row lists, then
     * reads the intent to choose between edit mode and a fresh punch. After that it starts the
     * clock and the project-number listeners and calls initMap.
     */
    private void initView() {
        popView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        simpleLv = (ListView) popView.findViewById(R.id.lv_ppw_commontype);
        simpleAdapter = new ShowSimpleItemAdapter(context, listData);
        simpleLv.setAdapter(simpleAdapter);
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);

        finaPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        finaListView = (ListView) finaPopView.findViewById(R.id.lv_ppw_commontype);
        finaAdapter = new ShowSimpleItemAdapter(context, finaListData);
        finaListView.setAdapter(finaAdapter);
        intent = getIntent();
        id = intent.getIntExtra("id", -1);
        // -1 is the getIntExtra default, so it stands for no id having been passed.
        if (id == -1) {
            id = null;
        }
        result = intent.getStringExtra("result");
        // Edit mode: a header with a right-hand action is installed and the earlier record is
        // requested; its callback getOlderLeaver fills the form.
        if (EmptyUtils.isNotEmpty(result)) {
            new TopMenuHeader(this).init(true, "我打卡", "3").setListener(this);
            isReturn = true;
            isEdit = 1;
            // Because this branch never requests the fence list, addressRsBean stays null in edit
            // mode, and the submit check accepts olderBean in its place.
            getP().getOlderSubsidy(JsonUtils.serialize(new OlderApplyParam(5, id, Common.uid, Common.cid)));
        } else {
            //获取项目编码历史的数据
            String projectNumberHistoryJson = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
            getP().getProjectNumHistory(projectNumberHistoryJson);
            //获取考勤的地址
            String checkAddressJson = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
            getP().getCheckAddress(checkAddressJson);
        }
        //每秒刷新当前时间
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);//设置延迟时间，此处是1秒
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    String str = formatter.format(curDate);
                    tvKaoqinNowdate.setText(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        handler.postDelayed(runnable, 1000);//1秒后开始执行runnable
        etKaoqinProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Debounce: each edit cancels the pending lookup and schedules a fresh one 800 ms
            // later. Typing "1", "12", "123" quickly sends one request, for 123. Setting the field
            // from code also passes through here.
            @Override
            public void afterTextChanged(Editable editable) { //每次编辑完成后会调用
                //如果存在没有被执行的代码则先删除
                if (delayRun != null) {
                    //每次editText有变化的时候则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                editString = editable.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });
        etKaoqinProjectNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key runs the same three-way logic as the debounced lookup at once,
                // after hiding the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
                    //发送搜索请求

                    editString = etKaoqinProjectNo.getText().toString();
                    if (TextUtils.isEmpty(editString)) {
                        etKaoqinProjectName.setText("");
                        etKaoqinProjectName.setHint("暂无数据");
                        return true;
                    } else if (programNumber.equals(editString)) {
                        etKaoqinProjectName.setText(programName);
                        handler.removeCallbacks(delayRun);
                        return true;
                    } else {
                        etKaoqinProjectName.setText("");
                        etKaoqinProjectName.setHint("暂无数据");
                        String registSubsidtDetailJson = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etKaoqinProjectNo.getText().toString()), Common.cid));
                        getP().getProjectName(registSubsidtDetailJson);
                    }
                    // Returning false after sending the lookup leaves the editor action
                    // unconsumed; the two early exits above consume it.
                    return false;
                }
                return false;
            }
        });
        initMap();
    }

    /**
     * Creates a new AMapLocationClient each time it is called, with continuous high-accuracy
     * updates that include an address, and starts it. Results go to MyAMapLocationListener, which
     * fills lon, lat and address.
     */
    private void initMap() {
        mLocationListener = new MyAMapLocationListener();
        aMap = mapKaoqin.getMap();
        uiSettings = aMap.getUiSettings();//实例化UiSettings
        // The location marker style refreshes every 2000 ms; the style object is created once in
        // initData and reused on each call.
        myLocationStyle.interval(2000);//设置图标连续移动的时间间隔
        aMap.setMyLocationStyle(myLocationStyle);//设置自定义定位蓝点
        aMap.setMyLocationEnabled(true);//显示定位层并可触发定位,默认是flase
        uiSettings.setZoomControlsEnabled(false);
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        // Continuous location, mock locations rejected and the cache disabled.
        // Each update reflects the device's current real position, and that position is what the
        // fence check uses.
        mLocationOption.setOnceLocationLatest(false);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//显示一次定位到屏幕中心，并不会跟随移动
        // Without address data the fix would leave address empty, and the submit button would keep
        // waiting for a position.
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setLocationCacheEnable(false);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // Alpha 0 makes the accuracy circle's border and fill fully transparent, so only the
        // location marker is drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
//启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onBackClick() {
        // Clears the clock and any pending debounced lookup before closing, so neither runs
        // against a finished activity.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onRightClick() {
        // Shows the result text from the launching intent, under a rejection-reason title.
        new CommomDialog(context, R.style.dialog, result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("拒绝原因").show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the approver picker started from the approver row; it returns a display
        // name and an approver number.
        if (requestCode == 1 && data != null) {
            tvKaoqinShenpiren.setText(data.getStringExtra("name"));
            shenpirenNo = data.getStringExtra("no");
        }
        if (requestCode == 2 && data != null) {

            programName = data.getStringExtra("projectName");
            // The project number comes back as an int, with 0 if missing, and is kept as text.
            // Setting the field then fires the debounce, which finds the number equal to
            // programNumber and makes no request.
            programNumber = "" + data.getIntExtra("projectNo", 0);
            etKaoqinProjectNo.setText(programNumber);
            etKaoqinProjectName.setText(programName);
        }
    }

    /**
     * Single handler for submit, project search, relocate, approver and pay-subject taps.
     */
    @OnClick({R.id.bt_kaoqin_submit, R.id.ll_kaoqin_searchproject, R.id.location_iv, R.id.ll_kaoqin_shenpiren, R.id.pay_subject_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_kaoqin_submit:
                // Both project fields must be filled; the name field is filled only by a lookup, a
                // history entry, the picker or the earlier record.
                if ("".equals(etKaoqinProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                } else if ("".equals(etKaoqinProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                // Address is checked before parsing lon and lat because all three are assigned
                // together in the location callback.
                if (EmptyUtils.isEmpty(address)) {
                    ToastUtils.showShort("请稍等，还未定位到您的具体位置！");
                    return;
                }
                Double x1 = Double.valueOf(lon);
                Double y1 = Double.valueOf(lat);
                if (EmptyUtils.isNotEmpty(Common.weather)) {
                    weather = Common.weather;
                } else {
                    weather = "";
                }
                // Subsidy submits skip the fence test, so attendType keeps whatever it held
                // before: null unless an earlier submit on this screen set it.
                if (isSubsidy) {
                    if (EmptyUtils.isEmpty(financeSubjectNumber)) {
                        ToastUtils.showShort("请选择支付科目");
                        return;
                    }
                    if (EmptyUtils.isEmpty(tvKaoqinShenpiren.getText().toString())) {
                        ToastUtils.showShort("请选择审批人");
                        return;
                    }
                } else {
                    // Waits until either the fence list (fresh punch) or the earlier record (edit
                    // mode) has arrived.
                    if (olderBean == null && addressRsBean == null) {
                        ToastUtils.showShort("正在获取围栏打卡地址，请稍等！");
                        return;
                    }

                    // The user counts as in range at the first fence whose radius is at least the
                    // distance to it. Misses set out-of-range and keep looping. With fences of
                    // radius 200 at 150 m and radius 100 at 300 m, the first matches and breaks
                    // with attendType 1.
                    if (EmptyUtils.isNotEmpty(addressRsBean)) {
                        LogUtils.e("打卡信息==========" + new Gson().toJson(addressRsBean));
                        for (int i = 0; i < addressRsBean.size(); i++) {
                            Double radius = Double.valueOf(addressRsBean.get(i).getRadius());
                            Double lonPoint = Double.valueOf(addressRsBean.get(i).getLon());
                            Double latPoint = Double.valueOf(addressRsBean.get(i).getLat());
                            if (radius - getDistance(x1, y1, lonPoint, latPoint) >= 0) {
                                LogUtils.e("radius是多少========" + radius);
                                LogUtils.e("getDistance是多少========" + getDistance(x1, y1, lonPoint, latPoint));
                                LogUtils.e("是多少========" + (radius - getDistance(x1, y1, lonPoint, latPoint)));
                                isCheckHere = true;
                                attendType = 1;
                                break;
                            } else {
                                isCheckHere = false;
                                attendType = 0;
                            }
                        }
                    }else{
                        isCheckHere = true;
                        attendType = 1;
                    }
                    // Out of range: the user must confirm an off-site punch, and confirming sends
                    // the same request with attendType 0.
                    if (!isCheckHere) {
                        approveDialog = new ApproveDialog(context);
                        approveDialog.setTitle("外勤打卡");
                        approveDialog.setMessage("您当前不在考勤范围内");
                        approveDialog.setYesOnclickListener("确定", new ApproveDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                approveDialog.dismiss();
                                try {
                                    progressDialog.show();
                                    String json = JsonUtils.serialize(new KaoQinParam(Common.cid, Common.uid, weather, etKaoqinExplain.getText().toString(), etKaoqinProjectNo.getText().toString(), address, lon, lat, isEdit, id, sid, attendType));
                                    LogUtils.e("打印======" + json);
                                    getP().submitKaoQin(json);
                                } catch (Exception e) {

                                }
                            }
                        });
                        approveDialog.setNoOnclickListener("取消", new ApproveDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                approveDialog.dismiss();
                            }
                        });
                        approveDialog.show();
                        return;
                    }
                }
                // Errors while building or sending the request are caught with no message to the
                // user.
                try {
                    progressDialog.show();
                    String json = JsonUtils.serialize(new KaoQinParam(Common.cid, Common.uid, weather, etKaoqinExplain.getText().toString(), etKaoqinProjectNo.getText().toString(), address, lon, lat, isEdit, id, sid, attendType));
                    LogUtils.e("打印======" + json);
                    getP().submitKaoQin(json);
                } catch (Exception e) {

                }

                break;
            // Throttled by lastProCliTime. The first accepted tap fetches the full project list
            // with an empty keyword, and later taps open the popup from the cached proListBean.
            case R.id.ll_kaoqin_searchproject:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Taps at 1000 ms and 1500 ms: the gap of 500 is not above 700, so the second tap
                // is ignored.
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    if (proListBean == null) {
                        String homeProjectSearch = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(homeProjectSearch, false);
                    } else {
                        showProgramPPW();
                    }
                }

                break;
            case R.id.ll_kaoqin_shenpiren:
                // When an approver is already chosen, the current approver numbers and the project
                // number are passed to the picker along with the title.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etKaoqinProjectNo.getText().toString())) {
                        programNumber = etKaoqinProjectNo.getText().toString();
                    }

                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 1);
                break;
            // Relocates by destroying the current location client and building a fresh one through
            // initMap.
            case R.id.location_iv:
                //返回当前的定位位置
                mLocationClient.onDestroy();
                initMap();
                break;
            case R.id.pay_subject_ll:
                // A pay subject can be chosen only after a subsidy type, because type is a
                // parameter of the subject request.
                if (EmptyUtils.isEmpty(type)) {
                    ToastUtils.showShort("请先选择补助类型");
                    return;
                }
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastFinaCliTime > MIN_CLICK_DELAY_TIME) {
                    lastFinaCliTime = currentTime;
                    progressDialog.show();
                    // financeBean is cleared whenever a new subsidy type is picked, so the subject
                    // list is fetched again for that type.
                    if (financeBean == null) {
                        String financeSubjectJson = JsonUtils.otherSerialize(new GetFinanceParam("", "",type));
                        getP().getFinanceSubject(financeSubjectJson);
                    } else {
                        showFinaPPW();
                    }
                }
                break;
        }
    }

    /**
     * 计算地球上两点之间的距离
     *
     * @param x1 第一个点的经度
     * @param y1 第一个点的纬度
     * @param x2 第二个点的经度
     * @param y2 第二个点的纬度
     * @return 两点之间的距离(单位m)
     */
    public static double getDistance(double x1, double y1, double x2, double y2) {
        // Haversine distance in metres from degrees, with x as longitude and y as latitude. The
        // final rounding divides a long by the int 10000, so the fractional metres are dropped: a
        // raw 123.45678 m gives round(1234567.8) = 1234568, then 1234568 / 10000 = 123, returned
        // as 123.0.
        double redx1 = rad(x1);
        double redx2 = rad(x2);
        double redy1 = rad(y1);
        double redy2 = rad(y2);
        // 经度差
        double xdx = redx1 - redx2;
        // 纬度差
        double ydy = redy1 - redy2;
        return Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin(ydy / 2), 2) + Math.cos(redy1) * Math.cos(redy2) * Math.pow(Math.sin(xdx / 2), 2))) * 2 * EARTH_RADIUS * 10000) / 10000;
    }

    /**
     * Degrees to radians, for example 180 gives PI.
     */
    private static double rad(double degree) {
        return degree * Math.PI / (double) 180;
    }

    /**
     * 补助类型的选择框
     */
    public void showPPW() {
        // Opens the subsidy-type list from buzhuData, so setBuZhuTypeData must have run first.
        // Choosing a type turns on subsidy mode, shows the required-field markers, and prefills
        // the pay subject that the type carries.
        stopReflesh();
        popupWindow = new PopupWindow(popView, -1, -1, true);

        popupWindow.setContentView(popView);
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_kaoqin, null);
        // The anchor view is a fresh inflation used only to supply a window for showAtLocation; -1
        // for width and height is MATCH_PARENT.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        ((TextView) popView.findViewById(R.id.tv_ppw_commontype_title)).setText("补助类型");
        ImageView backTv = (ImageView) popView.findViewById(R.id.iv_ppw_common_close);
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        listData.clear();
        //构建数据源
        for (int i = 0; i < buzhuData.size(); i++) {
            Map<String, String> proMap = new HashMap<>();
            proMap.put("name", buzhuData.get(i).getName());
            listData.add(proMap);
        }
        simpleAdapter.notifyDataSetChanged();
        simpleLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type = buzhuData.get(position).getNumber();
                examinePersonIv.setVisibility(View.VISIBLE);
                subsidyAccountIv.setVisibility(View.VISIBLE);
                paySubjectRedIv.setVisibility(View.VISIBLE);
                isSubsidy = true;//如果选择了，则判断为是点击了有补助
                paySubjectTv.setText("");
                financeSubjectNumber = "";
                // Dropping the cached subjects forces the next pay-subject tap to fetch them again
                // for the newly selected type.
                financeBean = null;
                financeSubjectNumber = buzhuData.get(position).getFinanceSubjectNumber();
                paySubjectTv.setText(buzhuData.get(position).getFinanceSubjectName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 支付科目的选择框
     */
    public void showFinaPPW() {
        // Lists the cached financeBean subjects and stores the chosen subject's number for
        // submission; financeBean must be non-null when this opens.
        stopReflesh();
        finaPopWindow = new PopupWindow(finaPopView, -1, -1, true);
        finaPopWindow.setContentView(finaPopView);
        finaRootView = LayoutInflater.from(context).inflate(R.layout.activity_kaoqin, null);
        finaPopWindow.showAtLocation(finaRootView, Gravity.BOTTOM, 0, 0);
        ((TextView) finaPopView.findViewById(R.id.tv_ppw_commontype_title)).setText("支付科目");
        ImageView backTv = (ImageView) finaPopView.findViewById(R.id.iv_ppw_common_close);
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finaPopWindow.dismiss();
            }
        });
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finaPopWindow.dismiss();
            }
        });
        finaListData.clear();
        //构建数据源
        for (int i = 0; i < financeBean.size(); i++) {
            Map<String, String> proMap = new HashMap<>();
            proMap.put("name", financeBean.get(i).getName());
            finaListData.add(proMap);
        }
        finaAdapter.notifyDataSetChanged();
        finaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                financeSubjectNumber = financeBean.get(position).getNumber();
                paySubjectTv.setText(financeBean.get(position).getName());
                finaPopWindow.dismiss();
            }
        });
    }

    /**
     * 项目编码和名称选择框
     */
    public void showProgramPPW() {
        // Opens the project list from proListBean with a search box. Picking a row sets
        // programNumber and programName before filling the fields, so the resulting debounce makes
        // no extra request.
        stopReflesh();
        proPPW = new PopupWindow(proView, -1, -1, true);
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_kaoqin, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout searchLinearLayout = (LinearLayout) proView.findViewById(R.id.search_ll);
        searchLinearLayout.setVisibility(View.VISIBLE);
        // Final so the close button, row click and watcher closures can clear or read the search
        // box.
        final EditText seachEt = (EditText) proView.findViewById(R.id.search_et);
        ((TextView) proView.findViewById(R.id.tv_ppw_commontype_title)).setText("项目编号");
        ImageView backTv = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                seachEt.setText("");
            }
        });
        proListData.clear();
        //构建数据源
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> proMap = new HashMap<>();
            proMap.put("name", proListBean.get(i).getName());
            proListData.add(proMap);
        }
        programAdapter.notifyDataSetChanged();
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber() + "";
                etKaoqinProjectNo.setText(programNumber);
                etKaoqinProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
            }
        });
        seachEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every change in the search box sends a trimmed keyword query with the refresh flag
            // set, including the clear done when the popup closes or a row is picked.
            @Override
            public void afterTextChanged(Editable s) {
                //发送请求，获取数据
                progressDialog.show();
                String homeProjectSearch = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(homeProjectSearch, true);
            }
        });
    }

    @Override
    public PKaoQin newP() {
        return new PKaoQin(context);
    }

    /**
     * Failure callback: dismisses the progress dialog if shown and shows the server's message.
     */
    public void subFalse(CommonNoDataRsBean.ResultBean bean) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        ToastUtils.showShort(bean.getMessage());
    }


    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * In edit mode, finishing also closes the activities referenced by the static fields of
     * ApprovalDetailActivity and StartByMeActivity, so the user does not land back on the record
     * being resubmitted.
     */
    public void subSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            finish();
        } else {
            finish();
        }
    }

    //获取上次的打卡记录，填满
    public void getOlderLeaver(OlderSubsidyRsBean.ResultBean.DataBean olderBean) {
        this.olderBean = olderBean;
        programNumber = olderBean.getProgramNumber();//项目编码
        etKaoqinProjectNo.setText(olderBean.getProgramNumber());
        programName = olderBean.getProgramName();//项目名称
        etKaoqinProjectName.setText(programName);
        etKaoqinExplain.setText(olderBean.getSignRemark());//外勤出差原因
        etKaoqinBuzhuexp.setText(olderBean.getRemark());//补助说明
        paySubjectTv.setText(olderBean.getFinanceSubjectName());//支付科目
        financeSubjectNumber = olderBean.getFinanceSubjectNumber();
        // Appending "" turns the value into a non-empty string, so this check passes for every
        // record and sid always takes the record's value.
        if (EmptyUtils.isNotEmpty(olderBean.getSid() + "")) {
            sid = olderBean.getSid();
        }
        //审批人
        if (EmptyUtils.isNotEmpty(olderBean.getAduitList())) {
            // Joins approver names and numbers with commas and strips the trailing comma;
            // approvers A1 and B2 give "A1,B2". The strings start from their current values, which
            // are empty unless something set them earlier.
            for (int i = 0; i < olderBean.getAduitList().size(); i++) {
                shenpirenName += olderBean.getAduitList().get(i).getName() + ",";
                shenpirenNo += olderBean.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);//去掉最后一个逗号
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);//去掉最后一个逗号
        }
        tvKaoqinShenpiren.setText(shenpirenName);
        examinePersonIv.setVisibility(View.VISIBLE);
        subsidyAccountIv.setVisibility(View.VISIBLE);
        paySubjectRedIv.setVisibility(View.VISIBLE);
        // Expands the subsidy details section and flips its arrow, since an earlier record carries
        // subsidy fields.
        ivKaoqinBuzhuxiala.setImageResource(R.drawable.up_gray);
        llKaoqinBuzhumore.setVisibility(View.VISIBLE);
        isChecked = !isChecked;
    }

    public void setBuZhuTypeData(List<BuZhuTypeRsBean.ResultBean.DataBean> data) {
        this.buzhuData = data;
    }

    /**
     * Stores the first project result and dismisses the dialog; later keyword searches update this
     * same list in place through updataProList, so this must have run before any search.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> data) {
        stopReflesh();
        this.proListBean = data;
    }

    public void getFinaceSubjectSuccess(List<FinanceSubjectRsBean.ResultBean.DataBean> data) {
        this.financeBean = data;
    }

    /**
     * Replaces the contents of proListBean rather than the reference, then rebuilds the row maps
     * so the adapter's list instance stays the same.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> data) {
        stopReflesh();
        proListBean.clear();
        proListBean.addAll(data);
        proListData.clear();
        //构建数据源
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> proMap = new HashMap<>();
            proMap.put("name", proListBean.get(i).getName());
            proListData.add(proMap);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * A failed search empties both the beans and the rows, so the popup shows no projects.
     */
    public void updateProListFail() {
        stopReflesh();
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    public void setProjectName(ProjectNameAndNumRsBean.ResultBean data) {
        etKaoqinProjectName.setText(data.getProgramName());
    }


    /**
     * Prefills the fields with the user's most recent project, and stores programNumber first so
     * the debounce fired by setText finds a match and makes no request.
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data) {
        programNumber = "" + data.getProgramNumber();
        etKaoqinProjectNo.setText(programNumber);
        programName = data.getProgramName();
        etKaoqinProjectName.setText(programName);
    }

    /**
     * A null or empty list here means every non-subsidy punch counts as in range.
     */
    public void getCheckAddress(List<CheckAddressRsBean.ResultBean.DataBean> data) {
            LogUtils.e("请求成功==========");
        this.addressRsBean = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kaoqin;
    }

    /**
     * Stops the location client, map animation and MapView, then removes every pending clock tick
     * and debounced lookup from the handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.onDestroy();
        aMap.stopAnimation();
        mapKaoqin.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 定位监听实现类
     */
    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                // Re-zooms to level 16 on every successful fix.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                lon = String.valueOf(aMapLocation.getLongitude());
                lat = String.valueOf(aMapLocation.getLatitude());
                address = aMapLocation.getAddress();
                // The description text is shown to the user, while the full address string is what
                // the submit request sends.
                addressNowTv.setText(aMapLocation.getDescription());
            }
        }
    }
}
