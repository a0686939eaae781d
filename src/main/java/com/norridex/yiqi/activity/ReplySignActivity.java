/*
 * Screen for filling in and submitting a 补卡 request. The request carries a project number and
 * name, an hour-and-minute time, approvers, copy recipients, a remark and the device's current
 * position. Presenter callbacks fill shared fields: the project list, the fence list, the project
 * history or the returned record. The location listener fills lon, lat and address. The submit
 * click checks that all of these are present, compares the position with each fence to pick
 * attendType, and serializes a ResignParam for the presenter. Typing a project number is debounced
 * for 800 ms before the name is looked up.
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
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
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
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.ResignParam;
import com.norridex.yiqi.present.PReplySign;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplySignActivity extends XActivity<PReplySign> implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.bt_replysign_submit)
    Button btreplysignSubmit;
    @BindView(R.id.et_replysign_projectNo)
    EditText etreplysignProjectNo;
    @BindView(R.id.ll_replysign_chaosongren)
    LinearLayout llreplysignCCpeople;
    @BindView(R.id.ll_replysign_shenpiren)
    LinearLayout llreplysignShenpiren;
    @BindView(R.id.et_replysign_exp)
    EditText etreplysignBuzhuexp;
    @BindView(R.id.tv_replysign_shenpiren)
    TextView tvreplysignShenpiren;
    @BindView(R.id.tv_replysign_nowdate)
    TextView tvreplysignNowdate;
    @BindView(R.id.tv_replysign_chaosongren)
    TextView tvreplysignCCpeople;
    @BindView(R.id.et_replysign_projectName)
    TextView etreplysignProjectName;
    @BindView(R.id.ll_replysign_searchproject)
    LinearLayout llreplysignSearchproject;
    @BindView(R.id.ll_replysign_buzhumore)
    LinearLayout llreplysignBuzhumore;
    @BindView(R.id.map_replysign)
    MapView mapreplysign;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.examine_person_iv)
    ImageView examinePersonIv;
    @BindView(R.id.examine_ccperson_iv)
    ImageView examineccPersonIv;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.et_replysign_resign_time)
    TextView resign_time;

    private String dataImage = null;
    private InitProgressDialog initProgressDialog;
    private View rootView;
    private View proRootView;
    public ShowSimpleItemAdapter simpleAdapter;
    private List<Map<String, String>> listData;
    private List<Map<String, String>> proListData;
    private PopupWindow popupWindow;
    private View popupView;
    private View popView;
    private ListView simpleLv;
    private View proView;
    public ShowSimpleItemAdapter programAdapter;
    private ListView proLv;
    /**
     * Sent as the edit flag in ResignParam: 0 for a new request, set to 1 in initView when the
     * screen reopens a returned application.
     */
    private int isEdit = 0;
    private TimePickerDialog tpDialog = null;

    // 审批人and抄送人  id
    private String canyurenNo = "";
    /**
     * Approver numbers sent on submit; filled from the chooser result (request code 1) or, for a
     * returned record, as a comma-joined list built in getOlderLeaver.
     */
    private String shenpirenNo = "";
    private String chaosongrenNo = "";
    /**
     * Stays null until the first project search response arrives through getProListData; the
     * search click uses null to decide whether to fetch first, and showProgramPPW and
     * updataProList read it without a null check.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    /**
     * Latest project-number text, captured by the watcher or the search key, and read later by
     * delayRun.
     */
    private String editString;
    private View finaPopView;
    private List<Map<String, String>> finaListData;
    public ShowSimpleItemAdapter finaAdapter;
    public ListView finaListView;
    private View finaRootView;
    private PopupWindow finaPopWindow;
    private String chaosongrenName = "";
    private String shenpirenName = "";
    private PopupWindow proPPW;

    /**
     * Formats the picked time as hours and minutes only, e.g. 9:05 becomes "09:05".
     */
    private SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
    /**
     * Last project number whose name is already known; delayRun and the search key compare typed
     * text against it to skip a server lookup.
     */
    private String programNumber = "";
    private String programName = "";
    private long currentTime;
    /**
     * Static, so the 700 ms throttle on the project search button also holds across a recreated
     * instance of this screen.
     */
    private static long lastProCliTime;
    private static long lastFinaCliTime;
    private Handler handler = new Handler();

    private List<BuZhuTypeRsBean.ResultBean.DataBean> buzhuData;
    private List<FinanceSubjectRsBean.ResultBean.DataBean> financeBean;
    private static long lastClickTime;
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * Debounce task that checks the typed project number; created in initData after initView
     * returns.
     */
    private Runnable delayRun;
    /**
     * Set only by the location callback, together with lon and lat; while it is empty the submit
     * click stops with a "still locating" toast.
     */
    private String address = null;
    /**
     * Sent on submit: 1 when the position lies inside at least one fence or no fences exist, 0
     * when it lies outside all of them.
     */
    private Integer attendType = null;
    private Boolean isCheckHere = false;
    private Boolean isCamera = true;
    /**
     * Longitude and latitude of the latest successful fix, kept as strings and parsed to doubles
     * only at submit.
     */
    private String lon;
    private String lat;
    private String money;
    private Intent intent;
    private String type;
    /**
     * Record id from the launching intent; the -1 default is turned into null so the parameters
     * carry no id for a new request.
     */
    private Integer id = null;
    /**
     * Text shown by onRightClick in the "拒绝原因" dialog; a non-empty value also switches the screen
     * into the returned mode.
     */
    private String result;
    private String resignNumber = "";
    private TranslateAnimation animation;
    /**
     * Starts false; it becomes true only in initView when a "result" extra is present.
     */
    private Boolean isReturn = false;// 如果为true则表示退回状态，发送之后直接返回到 StartByMe
    private UiSettings uiSettings;
    public AMapLocationListener mLocationListener;
    public AMapLocationClient mLocationClient;
    public AMapLocationClientOption mLocationOption;
    private MyLocationStyle myLocationStyle;
    private AMap aMap;
    /**
     * Equatorial radius in metres, so getDistance returns metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;
    /**
     * Format of the live clock that initView refreshes every second.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
    /**
     * Fence list from the server. Null means it has not arrived yet, and submit waits. An empty
     * list means there is no fence, and submit counts the user as inside.
     */
    private List<CheckAddressRsBean.ResultBean.DataBean> addressRsBean;
    private ProgressDialog progressDialog;
    private String financeSubjectNumber = "";
    /**
     * Kept in a field so the next showProgramPPW can remove the previous watcher before adding a
     * new one to the reused search box.
     */
    private TextWatcher proSearchWatcher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replysign;
    }

    /**
     * Sets up the map's location marker and a new high-accuracy, repeating, address-returning
     * location client whose fixes go to MyAMapLocationListener. It relies on myLocationStyle
     * having been created in initView, so it must run after initView. It is also called by the
     * location button to restart positioning.
     */
    private void initMap() {
        mLocationListener = new MyAMapLocationListener();
        aMap = mapreplysign.getMap();
        uiSettings = aMap.getUiSettings();
        // Refresh interval of the location marker in milliseconds.
        myLocationStyle.interval(2000);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        uiSettings.setZoomControlsEnabled(false);

        //初始化定位
        if (mLocationClient != null) {
            // Destroys the previous client before replacing it, so that pressing the location
            // button again does not leave two clients delivering fixes.
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(false);
        // 设置定位蓝点的展现模式
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //不允许模拟定位
        mLocationOption.setMockEnable(false);
        //设置是否开启定位缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        proListData = new ArrayList<>();
        initView(savedInstanceState);
        delayRun = new Runnable() {
            @Override
            public void run() {
                //检测是否是项目编号
                if (TextUtils.isEmpty(editString)) {
                    // An empty field clears the name and shows the "暂无数据" hint.
                    etreplysignProjectName.setText("");
                    etreplysignProjectName.setHint("暂无数据");
                } else {
                    // When the text equals the number already resolved (from the picker, the
                    // history or the popup), the stored name is shown and no request is sent.
                    if (programNumber.equals(editString)) {
                        etreplysignProjectName.setText(programName);
                        handler.removeCallbacks(delayRun);
                    } else {
                        etreplysignProjectName.setText("");
                        etreplysignProjectName.setHint("暂无数据");

                        // The text is parsed as a double and truncated to an int, so "123.9"
                        // requests project 123.
                        int proNo = (int) Double.parseDouble(etreplysignProjectNo.getText().toString());
                        String data = JsonUtils.otherSerialize(new ProjectNoAndNameParam(proNo, Common.cid));
                        getP().getProjectName(data);
                    }
                }
            }
        };

        initMap();
    }


    /**
     * Creates the progress dialog, header, popup lists and map state, then reads the intent
     * extras. It starts the record or history request and the fence request, the one-second clock,
     * and the listeners on the remark and project-number fields.
     */
    private void initView(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();

        TopMenuHeader topMenu = new TopMenuHeader(context);
        topMenu.init(true, "补卡", null).setListener(this);

        listData = new ArrayList<>();
        proListData = new ArrayList<>();
        finaListData = new ArrayList<>();

        mapreplysign.onCreate(savedInstanceState);
        myLocationStyle = new MyLocationStyle();

        popView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        simpleLv = popView.findViewById(R.id.lv_ppw_commontype);
        simpleAdapter = new ShowSimpleItemAdapter(context, listData);
        simpleLv.setAdapter(simpleAdapter);

        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);

        finaPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        finaListView = finaPopView.findViewById(R.id.lv_ppw_commontype);
        finaAdapter = new ShowSimpleItemAdapter(context, finaListData);
        finaListView.setAdapter(finaAdapter);

        intent = getIntent();
        // A missing "id" extra yields the -1 default, which is stored as null.
        id = intent.getIntExtra("id", -1);
        if (id == -1) {
            id = null;
        }
        result = intent.getStringExtra("result");
        resignNumber = intent.getStringExtra("resignumber");

        // A non-empty "result" extra marks a returned application. The screen shows the right-hand
        // button, sends isEdit 1, and reloads the earlier record instead of the project history.
        // The fences are fetched either way.
        if (EmptyUtils.isNotEmpty(result)) {//被退回后的状态
            TopMenuHeader menuHeader = new TopMenuHeader(this);
            menuHeader.init(true, "补卡", "3").setListener(this);
            isReturn = true;// 被退回状态，发送之后直接返回到 StartByMe
            isEdit = 1;
            String param = JsonUtils.serialize(new OlderApplyParam(21, id, Common.uid, Common.cid));
            getP().getOlderReplySign(param);
        } else {
            //默认状态
            String param = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
            getP().getProjectNumHistory(param);
        }
        // The fence list is requested in both modes; submit cannot pass its null check until this
        // response arrives.
        String Json = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
        getP().getCheckAddress(Json);

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {

                try {
                    // The task reposts itself before formatting, so the clock keeps ticking even
                    // if an update throws; onDestroy stops it by clearing all handler callbacks.
                    handler.postDelayed(this, 1000); // 1s执行一次run()方法
                    Date date = new Date(System.currentTimeMillis());
                    String format = formatter.format(date);
                    tvreplysignNowdate.setText(format);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        handler.postDelayed(runnable, 1000); // 1s执行一次runnable

        // Blocks emoji and caps the remark at 100 characters, which is why the counter shows
        // "n/100", e.g. 37 typed characters show "37/100".
        etreplysignBuzhuexp.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100)});
        etreplysignBuzhuexp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String data = s.toString();
                if (EmptyUtils.isNotEmpty(data)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(data.length() + "/100");

                } else {
                    // Clearing the field resets the counter text but leaves its visibility as it
                    // was.
                    lastSizeTv.setText("0/100");
                }
            }
        });


        etreplysignProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending check and reposts it 800 ms later. Typing "1",
                // "12" and "123" in quick succession therefore triggers a single check, for "123".
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                editString = (s.toString());
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });

        // Pressing search on the keyboard hides it and runs the same check as delayRun at once. It
        // returns true when the check ends locally, and false after a name lookup has been sent.
        etreplysignProjectNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);

                    editString = etreplysignProjectNo.getText().toString();

                    //检测是否是项目编号

                    if (TextUtils.isEmpty(editString)) {
                        etreplysignProjectName.setText("");
                        etreplysignProjectName.setHint("暂无数据");
                        return true;
                    } else {
                        if (programNumber.equals(editString)) {
                            etreplysignProjectName.setText(programName);
                            handler.removeCallbacks(delayRun);
                            return true;
                        } else {
                            etreplysignProjectName.setText("");
                            etreplysignProjectName.setHint("暂无数据");

                            int proNo = (int) Double.parseDouble(etreplysignProjectNo.getText().toString());
                            String data = JsonUtils.otherSerialize(new ProjectNoAndNameParam(proNo, Common.cid));
                            getP().getProjectName(data);
                        }
                    }
                }
                return false;
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            tvreplysignShenpiren.setText(data.getStringExtra("name"));
            shenpirenNo = data.getStringExtra("no");
        }

        if (requestCode == 3 && data != null) {
            tvreplysignCCpeople.setText(data.getStringExtra("name"));
            chaosongrenNo = data.getStringExtra("no");

        }
        if (requestCode == 2 && data != null) {
            programName = data.getStringExtra("projectName");
            // A missing project number becomes "0". programNumber is set before the field text, so
            // the watcher's debounced check sees a match and shows programName without a lookup.
            programNumber = data.getIntExtra("projectNo", 0) + "";
            etreplysignProjectNo.setText(programNumber);
            etreplysignProjectName.setText(programName);
        }

    }


    @OnClick({R.id.ll_replysign_shenpiren, R.id.ll_replysign_searchproject, R.id.ll_replysign_chaosongren,
            R.id.bt_replysign_submit, R.id.et_replysign_resign_time, R.id.location_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_replysign_shenpiren:
                intent = new Intent(context, ChooseCopyActivity.class);
                // The current selection and project number are passed to the chooser only once
                // something has already been chosen.
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etreplysignProjectNo.getText().toString())) {
                        programNumber = etreplysignProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }

                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_replysign_searchproject:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Clicks less than 700 ms after the previous accepted one are ignored.
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;

                    progressDialog.show();
                    // The first press fetches the full list with an empty keyword; later presses
                    // reopen the popup from the cached list.
                    if (proListBean == null) {
                        String data = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(data, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;

            case R.id.ll_replysign_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etreplysignProjectNo.getText().toString())) {
                        programNumber = etreplysignProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 3);
                break;
            case R.id.bt_replysign_submit:
                // Checks run in order: project number, project name, time, position, then
                // approver. The first one that fails shows its toast and stops the submit.
                if ("".equals(etreplysignProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if ("".equals(etreplysignProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if ("".equals(resign_time.getText().toString())) {
                    ToastUtils.showShort("请输入补卡时间");
                    return;
                }

                if (EmptyUtils.isEmpty(address)) {
                    ToastUtils.showShort("请稍等，还未定位到您的具体位置！");
                    return;
                }
                if (EmptyUtils.isEmpty(tvreplysignShenpiren.getText().toString())) {
                    ToastUtils.showShort("请选择审批人");
                    return;
                }

                // Safe to parse here because the address check above passed, and the location
                // callback sets lon and lat in the same call that sets address.
                Double D_lon = Double.valueOf(lon);
                Double D_lat = Double.valueOf(lat);

                if (addressRsBean == null) {
                    ToastUtils.showShort("正在获取围栏打卡地址，请稍等！");
                    return;
                }


                if (EmptyUtils.isNotEmpty(addressRsBean)) {
                    LogUtils.e("打卡信息==========" + new Gson().toJson(addressRsBean));
                    // Scans the fences in order and stops at the first one that contains the
                    // position. For example, radius 200 and distance 150 leave 50 ≥ 0, so
                    // attendType becomes 1. If no fence matches, the last pass leaves attendType
                    // 0.
                    for (int i = 0; i < addressRsBean.size(); i++) {
                        Double radius = Double.valueOf(addressRsBean.get(i).getRadius());
                        Double b_lon = Double.valueOf(addressRsBean.get(i).getLon());
                        Double b_lat = Double.valueOf(addressRsBean.get(i).getLat());

                        if (radius - getDistance(D_lon, D_lat, b_lon, b_lat) >= 0) {
                            LogUtils.e("radius是多少========" + radius);
                            LogUtils.e("getDistance是多少========" + getDistance(D_lon, D_lat, b_lon, b_lat));
                            LogUtils.e("是多少========" + (radius - getDistance(D_lon, D_lat, b_lon, b_lat)));
                            isCheckHere = true;
                            attendType = 1;
                            break;
                        } else {
                            isCheckHere = false;
                            attendType = 0;
                        }
                    }
                } else {
                    isCheckHere = true;
                    attendType = 1;
                }

                try {
                    progressDialog.show();
                    String data = JsonUtils.serialize(new ResignParam(Common.cid, Common.uid, resignNumber,
                            resign_time.getText().toString(), id, isEdit, shenpirenNo, etreplysignBuzhuexp.getText().toString(),
                            etreplysignProjectNo.getText().toString(), chaosongrenNo, attendType, address, lon, lat));

                    getP().submitResign(data);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.et_replysign_resign_time:
                showNoticeTime();
                break;

            case R.id.location_iv:
                initMap();
                break;

        }
    }

    /**
     * Opens an hour-and-minute wheel whose range starts at 2008-01-01; the chosen time is written
     * to the time field as "HH:mm" through sf.
     */
    public void showNoticeTime() {
        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = getDateToString(millseconds);
                        resign_time.setText(text);
                    }

                    public String getDateToString(long milSeconds) {
                        Date date = new Date(milSeconds);
                        return sf.format(date);
                    }
                })

                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(dateToStamp("2008-01-01"))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.heavyblue))
                .setType(Type.HOURS_MINS)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();

        tpDialog.show(getSupportFragmentManager(), "all");
    }

    /**
     * Parses a "yyyy-MM-dd" string in the device's default time zone and returns epoch
     * milliseconds.
     */
    public long dateToStamp(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the clock task and any pending debounce check, so neither runs against a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mapreplysign.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRightClick() {
        new CommomDialog(context, R.style.dialog, result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

                dialog.dismiss();

            }
        }).setTitle("拒绝原因").show();

    }


    /**
     * Builds a new full-screen popup around the reused project view each time it is called, and
     * fills its list from proListBean. The list is rebuilt in the same order as proListBean, so an
     * item's position indexes straight into proListBean.
     */
    public void showProgramPPW() {
        stopReflesh();
        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_sign_in, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);

        LinearLayout search_llv = (LinearLayout) proView.findViewById(R.id.search_ll);
        search_llv.setVisibility(View.VISIBLE);
        final EditText seachEt = (EditText) proView.findViewById(R.id.search_et);

        TextView textView = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        textView.setText("项目编号");
        //关闭
        ImageView close = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the search box fires the search watcher, which sends a search with an
                // empty keyword.
                proPPW.dismiss();
                seachEt.setText("");
            }

        });

        //移除之前的数据，
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", proListBean.get(i).getName());
            proListData.add(item);

        }
        programAdapter.notifyDataSetChanged();

        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                programName = proListBean.get(position).getName();
                // Sets programNumber before the field text, so the watcher's later check finds a
                // match and keeps programName.
                programNumber = proListBean.get(position).getNumber() + "";

                etreplysignProjectNo.setText(programNumber);
                etreplysignProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();

            }
        });


        // Removing the old watcher first stops repeated openings from stacking watchers on the
        // shared search box. Otherwise each keystroke would send several searches.
        seachEt.removeTextChangedListener(proSearchWatcher);
        seachEt.addTextChangedListener(proSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change sends a search with the trimmed keyword and the true flag, showing
                // progress until updataProList, updateProListFail or another stopReflesh call
                // dismisses it.
                progressDialog.show();
                String param = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(param, true);
            }
        });


    }


    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public PReplySign newP() {
        return new PReplySign(context);
    }

    /**
     * Stores the fetched project list without showing the popup; proListBean becomes non-null from
     * here on.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean) {
        stopReflesh();
        this.proListBean = proListBean;

    }

    /**
     * Stores the fence list that submit compares the position against.
     */
    public void getCheckAddress(List<CheckAddressRsBean.ResultBean.DataBean> addressRsBean) {
        LogUtils.e("请求成功==========");
        this.addressRsBean = addressRsBean;

    }

    /**
     * 计算两个经纬度之间的距离
     */
    public static double getDistance(double lon1, double lat1,
                                     double lon2, double lat2) {
        double Lat1 = rad(lat1); // 纬度
        double Lat2 = rad(lat2);
        double a = Lat1 - Lat2;// 两点纬度之差
        double b = rad(lon1) - rad(lon2); // 经度之差
        // 计算两点距离的公式
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(b / 2), 2)));
        // 弧长乘地球半径, 返回单位: 米
        s = s * EARTH_RADIUS;
        // 保留整数
        return Math.round(s * 10000) / 10000;
    }

    /**
     * 转化为弧度(rad)
     */
    private static double rad(double d)
    {
        // Degrees to radians, e.g. 180 becomes π.
        return d * Math.PI / 180.0;
    }


    /**
     * 定位回调
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

                    lon = String.valueOf(amapLocation.getLongitude());//获取经度
                    lat = String.valueOf(amapLocation.getLatitude());//获取纬度
                    address = amapLocation.getAddress();
                    addressNowTv.setText(amapLocation.getDescription());

                }
            }
        }
    }

    /**
     * Replaces the contents of proListBean in place and rebuilds the names, keeping item positions
     * aligned with the list that the popup's click handler reads.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        stopReflesh();
        proListBean.clear();
        proListBean.addAll(list);


        //移除之前的数据，
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", proListBean.get(i).getName());
            proListData.add(item);

        }
        programAdapter.notifyDataSetChanged();


    }

    /**
     * On a failed search the cached list and the shown names are both emptied.
     */
    public void updateProListFail() {
        stopReflesh();
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();

    }


    /**
     * In the returned mode it also finishes two other screens through their static references
     * before closing this one.
     */
    public void subSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        if (isReturn) {// 退回状态，则返回到 StartByMe
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            finish();
        } else {
            finish();
        }
    }

    public void subFalse(CommonNoDataRsBean.ResultBean resultBean) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort(resultBean.getMessage());
    }

    public void getFinaceSubjectSuccess(List<FinanceSubjectRsBean.ResultBean.DataBean> list) {
        financeBean = list;

    }

    public void setProjectName(ProjectNameAndNumRsBean.ResultBean resultBean) {
        // Only the label changes, not programName or programNumber, so the next debounced check of
        // the same number sends the lookup again.
        etreplysignProjectName.setText(resultBean.getProgramName());
    }

    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data) {
        // Prefills from project history; programNumber is set before the field text so the
        // debounced check finds a match.
        programNumber = data.getProgramNumber() + "";
        etreplysignProjectNo.setText(programNumber);
        programName = data.getProgramName();
        etreplysignProjectName.setText(programName);

    }

    /**
     * Restores a returned application into the form and keeps its finance subject number.
     */
    public void getOlderLeaver(OlderSubsidyRsBean.ResultBean.DataBean data) {
        programNumber = data.getProgramNumber();
        etreplysignProjectNo.setText(data.getProgramNumber());

        programName = data.getProgramName();
        etreplysignProjectName.setText(programName);
        etreplysignBuzhuexp.setText(data.getRemark());

        financeSubjectNumber = data.getFinanceSubjectNumber();

        if (EmptyUtils.isNotEmpty(data.getAduitList())) {
            // Names and numbers are appended with commas and the trailing comma is removed.
            // Approvers A (7) and B (9) give "A,B" and "7,9". Text already in these fields is kept
            // in front.
            for (int i = 0; i < data.getAduitList().size(); i++) {
                shenpirenName += data.getAduitList().get(i).getName() + ",";
                shenpirenNo += data.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);

        }
        tvreplysignShenpiren.setText(shenpirenName);
        tvreplysignCCpeople.setText(chaosongrenName);

        // Both person icons are made visible once the record is loaded.
        examinePersonIv.setVisibility(View.VISIBLE);
        examineccPersonIv.setVisibility(View.VISIBLE);

    }
}
