/*
 * Drives a clock-in screen that records where the user is and which project they are on, then
 * submits that to the presenter. initData and initView create the adapters and the progress
 * dialog, start a one-second clock, begin location updates, and ask the presenter for the sign
 * type, project history and allowed addresses. Presenter replies come back through the public
 * methods. updateSignTypeLayout must run before updateSignStatus, because it fills signType and
 * the workTime fields that the status pass reads. On submit, the latest fix is checked against
 * each returned fence radius to choose a normal or out-of-range clock-in. A daemon Timer can
 * re-fetch the status once, at the day's last clock time.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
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

import cn.droidlover.xdroidmvp.mvp.XFragment;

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
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.ReplySignActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.BuZhuTypeRsBean;
import com.norridex.yiqi.beanrs.CheckAddressRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.SignStatusRsBean;
import com.norridex.yiqi.beanrs.SignTypeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.KaoQinParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.SignTypeParam;
import com.norridex.yiqi.present.PKaoQin;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SignFragment extends XFragment<PKaoQin> implements PKaoQin.KaoQinView {
    @BindView(R.id.iv_header_back)
    LinearLayout iv_header_back;
    @BindView(R.id.bt_kaoqin_submit)
    Button btKaoqinSubmit;
    @BindView(R.id.ll_kaoqin_searchproject)
    LinearLayout llKaoqinSearchproject;
    @BindView(R.id.tv_kaoqin_nowdate)
    TextView tvKaoqinNowdate;
    @BindView(R.id.et_kaoqin_projectNo)
    EditText etKaoqinProjectNo;
    @BindView(R.id.et_kaoqin_projectName)
    TextView etKaoqinProjectName;
    @BindView(R.id.et_kaoqin_explain)
    EditText etKaoqinExplain;
    @BindView(R.id.map_kaoqin)
    MapView mapKaoqin;
    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.twoSignLayout)
    RelativeLayout twoSignLayout;
    @BindView(R.id.fourSignLayout)
    RelativeLayout fourSignLayout;
    @BindView(R.id.jiabanLayout_start)
    RelativeLayout jiabanLayout_start;
    @BindView(R.id.jiabanLayout_end)
    RelativeLayout jiabanLayout_end;
    @BindView(R.id.jiabanLayout)
    LinearLayout jiabanLayout;
    @BindView(R.id.timeOver_start)
    TextView timeOver_start;
    @BindView(R.id.timeOver_end)
    TextView timeOver_end;
    @BindView(R.id.time201)
    TextView time_201;
    @BindView(R.id.time202)
    TextView time_202;
    @BindView(R.id.time401)
    TextView time_401;
    @BindView(R.id.time402)
    TextView time_402;
    @BindView(R.id.time403)
    TextView time_403;
    @BindView(R.id.time404)
    TextView time_404;
    @BindView(R.id.resignStatus201)
    ImageView resignStatus201;
    @BindView(R.id.resignStatus202)
    ImageView resignStatus202;
    @BindView(R.id.resignStatus401)
    ImageView resignStatus401;
    @BindView(R.id.resignStatus402)
    ImageView resignStatus402;
    @BindView(R.id.resignStatus403)
    ImageView resignStatus403;
    @BindView(R.id.resignStatus404)
    ImageView resignStatus404;
    @BindView(R.id.outStatus201)
    TextView outStatus_201;
    @BindView(R.id.outStatus202)
    TextView outStatus_202;
    @BindView(R.id.outStatus401)
    TextView outStatus_401;
    @BindView(R.id.outStatus402)
    TextView outStatus_402;
    @BindView(R.id.outStatus403)
    TextView outStatus_403;
    @BindView(R.id.outStatus404)
    TextView outStatus_404;
    @BindView(R.id.wrongStatus201)
    TextView wrongStatus_201;
    @BindView(R.id.wrongStatus202)
    TextView wrongStatus_202;
    @BindView(R.id.wrongStatus401)
    TextView wrongStatus_401;
    @BindView(R.id.wrongStatus402)
    TextView wrongStatus_402;
    @BindView(R.id.wrongStatus403)
    TextView wrongStatus_403;
    @BindView(R.id.wrongStatus404)
    TextView wrongStatus_404;
    /**
     * These are the row lists behind the three popup adapters. Each adapter keeps a reference to
     * its list, so the lists are cleared and refilled in place and then followed by
     * notifyDataSetChanged. They are never replaced.
     */
    private List<Map<String, String>> listData;
    private List<Map<String, String>> proListData;
    private List<Map<String, String>> finaListData;
    private Intent intent;
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;
    /**
     * Stays null until the first project fetch. The popup click handler tests null, not emptiness,
     * to choose between fetching and showing the popup. An empty list therefore opens an empty
     * popup instead of fetching again.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    private List<BuZhuTypeRsBean.ResultBean.DataBean> buzhuData;
    private PopupWindow proPPW;
    private View rootView;

    private List<FinanceSubjectRsBean.ResultBean.DataBean> financeBean;

    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private UiSettings uiSettings;
    /**
     * lon and lat are written only by the location listener, in the same callback that sets
     * address. A non-empty address means both hold parseable numbers.
     */
    private String lon;
    private String lat;

    /**
     * Formats the header clock. formatter_submit below gives just HH:mm:ss for the button text on
     * each tick.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
    private SimpleDateFormat formatter_submit = new SimpleDateFormat("HH:mm:ss");

    private String address = null;
    private String weather = "";

    private PopupWindow finaPopWindow;
    private View finaRootView;
    private View finaPopView;
    public ListView finaListView;
    public ShowSimpleItemAdapter finaAdapter;
    public AMapLocationClient mLocationClient;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption;
    private String cityCode = "";
    private View popView;
    private ListView simpleLv;
    public ShowSimpleItemAdapter simpleAdapter;
    private PopupWindow popupWindow;
    private String editString;
    private View proView;
    private ListView proLv;
    public ShowSimpleItemAdapter programAdapter;
    /**
     * Nothing in this class reassigns isEdit, so every submit sends 0.
     */
    private int isEdit = 0;
    private View proRootView;
    private boolean isChecked = true;
    /**
     * Set from the "id" intent extra in initView, with -1 turned into null, and passed unchanged
     * into each submit.
     */
    private Integer id = null;
    private Boolean isReturn = false;  //是否是被退回
    private Handler handler = new Handler();
    /**
     * Nothing in this class assigns sid, so it goes into KaoQinParam as null.
     */
    private Integer sid = null;
    private String programNumber = "";
    private String programName = "";
    private String type;
    private String result;
    private String jiabanTime;
    private ProjectNumHistoryRsBean.ResultBean.DataBean historyBean = new ProjectNumHistoryRsBean.ResultBean.DataBean();
    private Intent intentData = new Intent();
    private String financeSubjectNumber = "";
    private Integer attendType = null;   //打卡类型（1 正常/ 0 外勤）
    /**
     * Holds three states. Null means the fence request has not answered, and submit refuses. Empty
     * means there are no fences, and submit counts as normal. Non-empty means each fence is tested
     * by distance.
     */
    private List<CheckAddressRsBean.ResultBean.DataBean> addressRsBean;
    /**
     * Starts from isReturn, so it is false at first. Every submit path sets it again before
     * reading it.
     */
    private Boolean isCheckHere = isReturn;//是否能在该地点打卡
    private String money;


    /**
     * Each holds the "HH:mm:ss" time of one slot, copied from the sign type response. A slot left
     * null never shows a resign button in updateSignStatus.
     */
    private String workTime201, workTime202, workTime401, workTime402, workTime403, workTime404;

    private ApproveDialog approveDialog;
    /**
     * updateSignTypeLayout overwrites this with "2" or "4". Any other count leaves the default, so
     * updateSignStatus then takes the four-slot branch.
     */
    private String signType = "4";

    /**
     * Holds the one-shot refresh built in updateSignStatus. The task and onDestroy both cancel it
     * and set it to null.
     */
    Timer timer;
    TimerTask task;


    @Override
    public int getLayoutId() {
        return R.layout.activity_kaoqin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        listData = new ArrayList<>();
        proListData = new ArrayList<>();
        finaListData = new ArrayList<>();
        // AMap's MapView needs its host's lifecycle forwarded, starting with onCreate and its
        // saved state, before the map object is used.
        mapKaoqin.onCreate(savedInstanceState);
        //过滤Emoji表情并限制输入长度
        etKaoqinExplain.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(50) {
        }});
        // A single dialog is shared by every request. Each caller shows it first, and stopReflesh,
        // subFalse or subSuccess hides it when the reply arrives.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        myLocationStyle = new MyLocationStyle();
        initView();
        //打卡类型
        String data = JsonUtils.serialize(new SignTypeParam(Common.cid, Common.uid));
        // Starts the sign chain. The reply reaches updateSignTypeLayout, which then requests the
        // status itself.
        getP().getSignType(data);
        //说明输入框字数显示
        etKaoqinExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length of non-empty text, for example 12 characters gives "12/100".
                // INVISIBLE, not GONE, keeps the counter's space in the layout when the field is
                // empty.
                String text = s.toString();
                if (EmptyUtils.isNotEmpty(text)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(text.length() + "/100");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Inflates the same popup layout three times, giving each popup its own list and adapter. It
     * then reads the intent, sends the history and address requests, starts the clock, wires the
     * project number field, and ends by starting location.
     */
    private void initView() {
        //内容
        popView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        simpleLv = (ListView) popView.findViewById(R.id.lv_ppw_commontype);
        simpleAdapter = new ShowSimpleItemAdapter(context, listData);
        simpleLv.setAdapter(simpleAdapter);
        //项目编号
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);
        //财务科目
        finaPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        finaListView = (ListView) finaPopView.findViewById(R.id.lv_ppw_commontype);
        finaAdapter = new ShowSimpleItemAdapter(context, finaListData);
        finaListView.setAdapter(finaAdapter);
        // context is the host activity here: getIntent and finish are called on it.
        intent = context.getIntent();
        id = intent.getIntExtra("id", -1);
        if (id == -1) {
            id = null;  //传Id为null
        }
        //获取项目编号默认显示
        String data = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
        // The reply goes to setProjectNumHistory, which prefills both project fields.
        getP().getProjectNumHistory(data);
        //获取打卡地点
        String addressdata = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
        // The fence list arrives in getCheckAddress. Until then addressRsBean is null and submit
        // shows a wait toast.
        getP().getCheckAddress(addressdata);

        // Reposts itself before formatting, so an exception thrown by the formatting cannot stop
        // the ticking. It keeps running until handler's callbacks are removed by the back button
        // or onDestroy.
        Runnable updateThread = new Runnable() {
            public void run() {
                try {
                    handler.postDelayed(this, 1000);// 秒
                    Date now = new Date(System.currentTimeMillis());
                    String time = formatter.format(now);
                    tvKaoqinNowdate.setText(time);
                    String time_submit = formatter_submit.format(now);
                    btKaoqinSubmit.setText("打卡\n\n" + time_submit);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");

                }
            }
        };
        // The first tick comes after one second, so the clock and button keep their layout text
        // for that first second.
        handler.postDelayed(updateThread, 1000);// 开始Timer

        //编辑框内容改变
        etKaoqinProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounces typing. Each change cancels the pending lookup and posts a new one 800
                // ms later. Typing "1", "12" and "123" with short gaps gives one lookup, for
                // "123". Setting the text from code also passes through here.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);   //移除上一个防抖动任务，输入停止 800ms 后执行当前任务
                }
                editString = s.toString();   //获取Editext中当前输入字符串
                handler.postDelayed(delayRun, 800);
            }
        });
        //editText  键盘上的"搜索"事件监听
        etKaoqinProjectNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs the same three-way check as delayRun, but at once when the keyboard's
                // search key is pressed, and hides the keyboard first. The two early branches
                // consume the action by returning true. The lookup path returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
                    editString = etKaoqinProjectNo.getText().toString();   //获取Editext中当前输入字符串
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
                    }
                    // Parses the number as a double and then truncates it to int, so "123" sends
                    // 123 and "12.7" sends 12. The reply goes to setProjectName.
                    String s = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etKaoqinProjectNo.getText().toString()), Common.cid));
                    getP().getProjectName(s);
                }
                return false;
            }
        });
        initMap();
    }


    /**
     * 获取高德地图定位信息
     */

    private void initMap() {
        //定位回调监听器
        mLocationListener = new MyAMapLocationListener();
        //初始化地图
        aMap = mapKaoqin.getMap();
        // initMap runs both at startup and from the location button. Each call builds a new client
        // and option object and configures the same map again.
        uiSettings = aMap.getUiSettings();
        //定位间隔 2秒
        myLocationStyle.interval(2000);
        // The interval set above governs the map's own location dot. The fixes that fill lon, lat
        // and address come from mLocationClient through mLocationListener.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // 隐藏放大缩小按钮
        uiSettings.setZoomControlsEnabled(false);
        // 初始化定位，并设置定位监听
        mLocationClient = new AMapLocationClient(context);
        // The listener is attached before startLocation at the end of initMap, so no early fix is
        // delivered without a receiver.
        mLocationClient.setLocationListener(mLocationListener);
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 连续定位
        mLocationOption.setOnceLocation(false);
        // Latest-fix mode stays off, as it would force a single fix. With caching and mock
        // locations disabled, each continuous fix comes from a fresh locate.
        mLocationOption.setOnceLocationLatest(false);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制,每次定位返回的结果均是调用API获 取的最新的结果，来达到实时更新的目的。
        mLocationOption.setLocationCacheEnable(false);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //自定义蓝点的精度范围,跟随地图的缩放更新蓝点精度圈大小
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//精度圈边框颜色
        // With alpha 0 on both the stroke and the fill, the accuracy circle is invisible and only
        // the dot shows.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//精度圈中心点的颜色
        //开启定位
        mLocationClient.startLocation();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields against the view built by the superclass. No
        // bound field can be used before this returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,v);
        return v;
    }

    //接收选择的项目编号和名称
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with non-null data is handled. A missing projectNo extra becomes 0,
        // which shows as "0". programNumber is set before setText, so the debounced run finds a
        // match and keeps the name.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            programName = data.getStringExtra("projectName");
            programNumber = data.getIntExtra("projectNo", 0) + "";
            etKaoqinProjectNo.setText(programNumber);
            etKaoqinProjectName.setText(programName);
        }
    }


    @OnClick({R.id.iv_header_back, R.id.bt_kaoqin_submit, R.id.ll_kaoqin_searchproject, R.id.location_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                // Drops the pending clock tick and any queued debounce before finishing the host.
                handler.removeCallbacksAndMessages(null);
                context.finish();
                break;
            case R.id.bt_kaoqin_submit:
                //判断项目编号和名称是否为空，并获取最新定位
                if ("".equals(etKaoqinProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                } else if ("".equals(etKaoqinProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                // address is set in the same callback as lon and lat, so passing this check means
                // Double.valueOf below has numeric strings to parse.
                if (EmptyUtils.isEmpty(address)){
                    ToastUtils.showShort("请稍等，还未定位到您的具体位置！");
                    return;
                }

                Double flongitude = Double.valueOf(lon);
                Double flatitude = Double.valueOf(lat);
                // The weather sent with the submit comes from Common.weather, or is empty when
                // that is empty.
                if (EmptyUtils.isNotEmpty(Common.weather)) {
                    weather = Common.weather;
                } else {
                    weather = "";
                }
                if (addressRsBean == null){
                    ToastUtils.showShort("正在获取围栏打卡地址，请稍等！");
                    return;
                }
                //判断当前坐标点是否在范围内
                if (EmptyUtils.isNotEmpty(addressRsBean)){
                    LogUtils.e("打卡信息==========" + new Gson().toJson(addressRsBean));
                    for (int j = 0; j < addressRsBean.size(); j++) {
                        Double radius = Double.valueOf(addressRsBean.get(j).getRadius());
                        Double fLongitude = Double.valueOf(addressRsBean.get(j).getLon());
                        Double fLatitude = Double.valueOf(addressRsBean.get(j).getLat());
                        // getDistance takes longitude before latitude, matching the order of the
                        // fence fields passed here.
                        if ((radius - getDistance(flongitude, flatitude,fLongitude, fLatitude)) < 0){
                            isCheckHere = false;
                            attendType = 0;
                        }else {
                            LogUtils.e("radius是多少========"+radius);
                            LogUtils.e("getDistance是多少========"+getDistance(flongitude, flatitude,fLongitude, fLatitude));
                            LogUtils.e("是多少========"+(radius - getDistance(flongitude, flatitude,fLongitude, fLatitude)));
                            isCheckHere = true;
                            attendType = 1;
                            break;
                        }
                    }
                }else {
                    // With no fences configured, every submit counts as a normal clock-in.
                    attendType = 1;
                    isCheckHere = true;
                }

                // Outside every fence, a confirmation dialog appears and the request goes out only
                // on "yes". "No" just closes the dialog.
                if (!isCheckHere){
                    approveDialog = new ApproveDialog(context);
                    approveDialog.setTitle("外勤打卡");
                    approveDialog.setMessage("您当前不在考勤范围内");
                    approveDialog.setYesOnclickListener("确定", new ApproveDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            approveDialog.dismiss();
                            try {
                                progressDialog.show();
                                // The parameters are built when "yes" is tapped, so they use the
                                // lon, lat and address current at that moment, which may be newer
                                // than when submit was pressed.
                                String data = JsonUtils.serialize(new KaoQinParam(Common.cid, Common.uid, weather, etKaoqinExplain.getText().toString(), etKaoqinProjectNo.getText().toString(), address,
                                        lon, lat, isEdit, id, sid, attendType));
                                LogUtils.e("打印======" + data);
                                getP().submitKaoQin(data);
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
                }else {
                    // Inside a fence, or with no fences, the request is sent at once with the same
                    // parameters. subSuccess or subFalse then hides the dialog.
                    try {
                        progressDialog.show();
                        String data = JsonUtils.serialize(new KaoQinParam(Common.cid, Common.uid, weather, etKaoqinExplain.getText().toString(), etKaoqinProjectNo.getText().toString(), address,
                                lon, lat, isEdit, id, sid, attendType));
                        LogUtils.e("打印======" + data);
                        getP().submitKaoQin(data);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.ll_kaoqin_searchproject:
                // Taps within 700 ms of the last accepted tap are ignored. An accepted tap at
                // 10000 ms followed by one at 10500 gives 500, which is not over 700, so the
                // second is dropped. A tap at 10701 is accepted.
                currentTime = Calendar.getInstance().getTimeInMillis();   //防止快速点击的判断
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;  //记录上一次点击浏览时间
                } else {
                    return;
                }
                String data;
                // The dialog is shown on both branches. showProgramPPW hides it again by calling
                // stopReflesh.
                progressDialog.show();
                // The first open fetches with an empty keyword and the flag false. The search box
                // inside the popup uses the flag true.
                if (proListBean == null) {
                    data = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                    getP().getHomeProjectSearchBean(data, false);
                } else {
                    showProgramPPW();
                }
                break;
            case R.id.location_iv:
                // Stops and destroys the current client before initMap builds a fresh one, so only
                // one client delivers fixes at a time.
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }
                initMap();
                break;
        }
    }

    /* 计算两个经纬度坐标之间的距离 d(m)
     *
     * @param GPS 1
     * @param GPS 2
     * @return d(m)
     */
    private static final double EARTH_RADIUS = 6378137.0;   //（m）

    private static double rad(double d) {
        // Converts degrees to radians, for example 180 gives π.
        return d * Math.PI / 180.0;
    }

    /**
     * Applies the haversine formula on a sphere of radius EARTH_RADIUS and returns metres rounded
     * to four decimals. Two points 0.001° of latitude apart on one meridian give a central angle
     * of about 1.7453e-5 rad, which is about 111.3195 m.
     */
    public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Scaling by 10000 before Math.round and dividing afterwards keeps four decimals:
        // 111.31949 becomes 1113194.9, then 1113195, then 111.3195.
        s = s * EARTH_RADIUS * 10000;
        s = Math.round(s) / 10000.0;
        return s;
    }

    /**
     * 高德地图回调监听类
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Null results and results with a non-zero error code are ignored, so the last good
            // lon, lat and address stay in place.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));//设置默认的缩放比例
                    lon = String.valueOf(aMapLocation.getLongitude());
                    lat = String.valueOf(aMapLocation.getLatitude());
                    address = aMapLocation.getAddress();
                    // Only the description is shown on screen. The full address is what submit
                    // checks and sends.
                    addressNowTv.setText(aMapLocation.getDescription());
                }
            }
        }

    }

    /**
     * Keeps the list it is given. updataProList and updateProListFail later change this same list
     * in place.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> dataBeans) {
        stopReflesh();
        proListBean = dataBeans;
    }

    //显示项目编号  PPW
    public void showProgramPPW() {
        // Hides the dialog that the picker click showed. A new PopupWindow is built each time, but
        // it reuses proView, its list view and its adapter.
        stopReflesh();
        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_kaoqin, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        // 项目编号搜索框
        LinearLayout ll = (LinearLayout) proView.findViewById(R.id.search_ll);
        ll.setVisibility(View.VISIBLE);
        EditText seachEt = (EditText) proView.findViewById(R.id.search_et);
        //标题
        TextView tv = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        tv.setText("项目编号");
        // 关闭
        ImageView iv = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                seachEt.setText("");
            }
        });


        // Rebuilds the visible rows from proListBean on each open. Row positions therefore match
        // indexes into proListBean, which the item click relies on.
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // programNumber is set before setText, so the debounced run sees a match and keeps
                // this name instead of sending a lookup.
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber() + "";
                etKaoqinProjectNo.setText(programNumber);
                etKaoqinProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
            }
        });

        // 事件监听
        seachEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every change, with no debounce, using the trimmed text and the flag
                // true. Clearing the box on close or selection also sends an empty search, which
                // brings back the full list.
                progressDialog.show();
                String data = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(data, true);
            }
        });

    }

    /**
     * Replaces the contents of proListBean in place and rebuilds the rows in the same order,
     * keeping row positions and list indexes aligned.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> dataBeans) {
        stopReflesh();
        proListBean.clear();
        proListBean.addAll(dataBeans);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves proListBean non-null but empty. The next picker tap then opens an empty popup instead
     * of fetching again.
     */
    public void updateProListFail() {
        stopReflesh();
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the dialog and shows the message carried by the server's reply.
     */
    public void subFalse(CommonNoDataRsBean.ResultBean resultBean) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort(resultBean.getMessage());
    }

    /**
     * Hides the shared dialog only if it is showing, so it is safe to call when no request showed
     * it.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * After a successful submit, isReturn decides whether two other activities, reached through
     * their static fields, are finished along with the host.
     */
    public void subSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            context.finish();
        } else {
            context.finish();
        }
    }

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        mLocationClient.onDestroy();
        aMap.stopAnimation();
        //销毁地图
        mapKaoqin.onDestroy();
        /* 移除handler防止内存泄漏*/
        handler.removeCallbacksAndMessages(null);
        // Cancels through a local copy and then clears the field. The timer task also nulls timer
        // when it runs.
        Timer signTimer = timer;
        if (signTimer != null) {
            signTimer.cancel();
            timer = null;
        }
        handler1.removeCallbacksAndMessages(null);
    }

    //从服务器拿到补助类型
    public void setBuZhuTypeData(List<BuZhuTypeRsBean.ResultBean.DataBean> data) {
        buzhuData = data;
    }

    public void getFinaceSubjectSuccess(List<FinanceSubjectRsBean.ResultBean.DataBean> data) {
        financeBean = data;
    }

    //更新Layout布局
    public void updateSignTypeLayout(SignTypeRsBean.ResultBean.DataBean dataBean) {
        // Count "2" shows the two-slot layout and count "4" the four-slot one. Each non-empty time
        // is copied into its workTime field and label. The overtime labels default to the first
        // start time and the last end time until updateSignStatus replaces them with actual
        // overtime punches.
        if (dataBean.getCount().equals("2")) {
            twoSignLayout.setVisibility(View.VISIBLE);
            fourSignLayout.setVisibility(View.GONE);
            if (!(dataBean.getWorkTime().getMorningWorkStart().isEmpty())) {
                workTime201 = dataBean.getWorkTime().getMorningWorkStart();
                time_201.setText("上班" + "  " + getTimeText(workTime201));
                timeOver_start.setText("加班开始" + "  " + getTimeText(workTime201));
                // setCompoundDrawables draws with the bounds already set on the drawable, so
                // bounds are set to its minimum size first.
                Drawable drawable = getResources().getDrawable(R.drawable.sign_regular);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                time_201.setCompoundDrawables(drawable, null, null, null);
            }
            if (!(dataBean.getWorkTime().getAfternoonWorkEnd().isEmpty())) {
                workTime202 = dataBean.getWorkTime().getAfternoonWorkEnd();
                time_202.setText("下班" + "  " + getTimeText(workTime202));
                timeOver_end.setText("加班结束" + "  " + getTimeText(workTime202));
                Drawable drawable = getResources().getDrawable(R.drawable.sign_regular);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                time_202.setCompoundDrawables(drawable, null, null, null);
            }
            // The value set here decides which branch updateSignStatus takes.
            signType = "2";
        } else if (dataBean.getCount().equals("4")) {
            fourSignLayout.setVisibility(View.VISIBLE);
            twoSignLayout.setVisibility(View.GONE);
            if (!(dataBean.getWorkTime().getMorningWorkStart().isEmpty())) {
                workTime401 = dataBean.getWorkTime().getMorningWorkStart();
                time_401.setText("上班" + "  " + getTimeText(workTime401));
                timeOver_start.setText("加班开始" + "  " + getTimeText(workTime401));
                Drawable drawable = getResources().getDrawable(R.drawable.sign_regular);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                time_401.setCompoundDrawables(drawable, null, null, null);
            }
            if (!(dataBean.getWorkTime().getMorningWorkEnd().isEmpty())) {
                workTime402 = dataBean.getWorkTime().getMorningWorkEnd();
                time_402.setText("下班" + "  " + getTimeText(workTime402));
                Drawable drawable = getResources().getDrawable(R.drawable.sign_regular);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                time_402.setCompoundDrawables(drawable, null, null, null);
            }
            if (!(dataBean.getWorkTime().getAfternoonWorkStart().isEmpty())) {
                workTime403 = dataBean.getWorkTime().getAfternoonWorkStart();
                time_403.setText("上班" + "  " + getTimeText(workTime403));
                Drawable drawable = getResources().getDrawable(R.drawable.sign_regular);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                time_403.setCompoundDrawables(drawable, null, null, null);
            }
            if (!(dataBean.getWorkTime().getAfternoonWorkEnd().isEmpty())) {
                workTime404 = dataBean.getWorkTime().getAfternoonWorkEnd();
                time_404.setText("下班" + "  " + getTimeText(workTime404));
                timeOver_end.setText("加班结束" + "  " + getTimeText(workTime404));
                Drawable drawable = getResources().getDrawable(R.drawable.sign_regular);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                time_404.setCompoundDrawables(drawable, null, null, null);
            }
            signType = "4";
        }
        //更新打卡状态
        String data = JsonUtils.serialize(new SignTypeParam(Common.cid, Common.uid));
        // Status is requested only after the layout and the workTime fields are set, because
        // updateSignStatus compares against those times.
        getP().getSignStatus(data);
    }

    //更新打卡状态
    public void updateSignStatus(SignStatusRsBean.ResultBean.DataBean dataBean) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // Converts the current time to seconds since midnight, so 09:05:30 becomes 32730.
        int compare_time = getCompareInt(simpleDateFormat.format(new Date(System.currentTimeMillis())));
        int dateType = dataBean.getDateType();
        String lastTIme = dataBean.getLastTIme();

        //到达最后打卡时间时重新获取打卡状态
        if (EmptyUtils.isNotEmpty(lastTIme) && compare_time <= getCompareInt(lastTIme) && !isRefreshed) {
            String mDateTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            // Joins today's date and lastTIme into the "yyyy-MM-dd HH:mm:ss" form that
            // strToDateLong parses.
            mDateTime = mDateTime + " " + lastTIme;
            task = new TimerTask() {
                public void run() {

                    // The task runs on the timer's daemon thread. It posts message 1 so that the
                    // status request is sent from handler1's thread.
                    handler1.sendEmptyMessage(1);
                    isRefreshed = true;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (task != null) {
                        task.cancel();
                        task = null;
                    }
                }
            };
            timer = new Timer(true);
            timer.schedule(task, strToDateLong(mDateTime));
        } else {
            // When no refresh is due, any timer still pending is cancelled.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (task != null) {
                task.cancel();
                task = null;
            }
        }

        // The regular slots appear only on a workday (dateType 1). Overtime rows are updated
        // whatever the dateType is.
        if (signType.equals("2")) {
            if (dateType == 1) {
                twoSignLayout.setVisibility(View.VISIBLE);
                // A slot with a status counts as punched. It gets the success icon and the
                // recorded time, an out-of-range badge when type is "0", and a late badge when
                // behindTime is "0". An end slot checks leaveWork and shows an early-leave badge
                // instead.
                if (dataBean.getStatus201() != null) {
                    if (dataBean.getStatus201().getType().equals("0")) {
                        outStatus_201.setVisibility(View.VISIBLE);
                    } else {
                        outStatus_201.setVisibility(View.GONE);
                    }
                    if (dataBean.getStatus201().getBehindTime().equals("0")) {
                        wrongStatus_201.setVisibility(View.VISIBLE);
                        wrongStatus_201.setText("迟到");
                    } else {
                        wrongStatus_201.setVisibility(View.GONE);
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.sign_success);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time_201.setCompoundDrawables(drawable, null, null, null);
                    time_201.setText("上班" + "  " + getTimeText(dataBean.getStatus201().getTime()));
                } else {
                    outStatus_201.setVisibility(View.GONE);
                    wrongStatus_201.setVisibility(View.GONE);
                    // An unpunched slot offers a resign button only after its scheduled time. With
                    // workTime201 "09:00:00" (32400), the button shows at 09:05:30 (32730) and
                    // stays hidden at 08:59:00.
                    if (workTime201 == null || compare_time <= getCompareInt(workTime201)) {
                        resignStatus201.setVisibility(View.GONE);
                    } else {
                        resignStatus201.setVisibility(View.VISIBLE);
                        resignStatus201.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ReplySignActivity.class);
                                // The resign screen receives the slot code through the
                                // "resignumber" extra.
                                intent.putExtra("resignumber", "201");
                                startActivity(intent);
                            }
                        });
                    }
                }
                if (dataBean.getStatus202() != null) {
                    if (dataBean.getStatus202().getType().equals("0")) {
                        outStatus_202.setVisibility(View.VISIBLE);
                    } else {
                        outStatus_202.setVisibility(View.GONE);
                    }
                    if (dataBean.getStatus202().getLeaveWork().equals("0")) {
                        wrongStatus_202.setVisibility(View.VISIBLE);
                        wrongStatus_202.setText("早退");
                    } else {
                        wrongStatus_202.setVisibility(View.GONE);
                    }

                    Drawable drawable = getResources().getDrawable(R.drawable.sign_success);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time_202.setCompoundDrawables(drawable, null, null, null);
                    time_202.setText("下班" + "  " + getTimeText(dataBean.getStatus202().getTime()));
                } else {
                    outStatus_202.setVisibility(View.GONE);
                    wrongStatus_202.setVisibility(View.GONE);
                    if (workTime202 == null || compare_time <= getCompareInt(workTime202)) {
                        resignStatus202.setVisibility(View.GONE);
                    } else {
                        resignStatus202.setVisibility(View.VISIBLE);
                        resignStatus202.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ReplySignActivity.class);
                                intent.putExtra("resignumber", "202");
                                startActivity(intent);
                            }
                        });
                    }
                }
            } else {
                twoSignLayout.setVisibility(View.GONE);
            }
            // The overtime rows show only when an overtime punch exists, and their labels then
            // carry the punched time.
            if (dataBean.getStatus205() != null) {
                jiabanLayout_start.setVisibility(View.VISIBLE);
                timeOver_start.setText("加班开始" + "  " + getTimeText(dataBean.getStatus205().getTime()));
            } else {
                jiabanLayout_start.setVisibility(View.GONE);
            }
            if (dataBean.getStatus206() != null) {
                jiabanLayout_end.setVisibility(View.VISIBLE);
                timeOver_end.setText("加班结束" + "  " + getTimeText(dataBean.getStatus206().getTime()));
            } else {
                jiabanLayout_end.setVisibility(View.GONE);
            }
        } else if (signType.equals("4")) {
            // The four-slot branch follows the same pattern. Slots 401 and 403 are starts and
            // check behindTime. Slots 402 and 404 are ends and check leaveWork.
            if (dateType == 1) {
                fourSignLayout.setVisibility(View.VISIBLE);
                //上班第一次打卡
                if (dataBean.getStatus401() != null) {
                    if (dataBean.getStatus401().getType().equals("0")) {
                        outStatus_401.setVisibility(View.VISIBLE);
                    } else {
                        outStatus_401.setVisibility(View.GONE);
                    }
                    if (dataBean.getStatus401().getBehindTime().equals("0")) {
                        wrongStatus_401.setVisibility(View.VISIBLE);
                        wrongStatus_401.setText("迟到");
                    } else {
                        wrongStatus_401.setVisibility(View.GONE);
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.sign_success);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time_401.setCompoundDrawables(drawable, null, null, null);
                    time_401.setText("上班" + "  " + getTimeText(dataBean.getStatus401().getTime()));
                } else {
                    outStatus_401.setVisibility(View.GONE);
                    wrongStatus_401.setVisibility(View.GONE);
                    if (workTime401 == null || compare_time <= getCompareInt(workTime401)) {
                        resignStatus401.setVisibility(View.GONE);
                    } else {
                        resignStatus401.setVisibility(View.VISIBLE);
                        resignStatus401.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ReplySignActivity.class);
                                intent.putExtra("resignumber", "401");
                                startActivity(intent);
                            }
                        });
                    }
                }
                if (dataBean.getStatus402() != null) {
                    if (dataBean.getStatus402().getType().equals("0")) {
                        outStatus_402.setVisibility(View.VISIBLE);
                    } else {
                        outStatus_402.setVisibility(View.GONE);
                    }
                    if (dataBean.getStatus402().getLeaveWork().equals("0")) {
                        wrongStatus_402.setVisibility(View.VISIBLE);
                        wrongStatus_402.setText("早退");
                    } else {
                        wrongStatus_402.setVisibility(View.GONE);
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.sign_success);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time_402.setCompoundDrawables(drawable, null, null, null);
                    time_402.setText("下班" + "  " + getTimeText(dataBean.getStatus402().getTime()));
                } else {
                    outStatus_402.setVisibility(View.GONE);
                    wrongStatus_402.setVisibility(View.GONE);
                    if (workTime402 == null || compare_time <= getCompareInt(workTime402)) {
                        resignStatus402.setVisibility(View.GONE);
                    } else {
                        resignStatus402.setVisibility(View.VISIBLE);
                        resignStatus402.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ReplySignActivity.class);
                                intent.putExtra("resignumber", "402");
                                startActivity(intent);
                            }
                        });
                    }
                }
                // Slot 403 is the afternoon start, so its badge tests behindTime, as slot 401
                // does.
                if (dataBean.getStatus403() != null) {
                    if (dataBean.getStatus403().getType().equals("0")) {
                        outStatus_403.setVisibility(View.VISIBLE);
                    } else {
                        outStatus_403.setVisibility(View.GONE);
                    }
                    if (dataBean.getStatus403().getBehindTime().equals("0")) {
                        wrongStatus_403.setVisibility(View.VISIBLE);
                        wrongStatus_403.setText("迟到");
                    } else {
                        wrongStatus_403.setVisibility(View.GONE);
                    }

                    Drawable drawable = getResources().getDrawable(R.drawable.sign_success);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time_403.setCompoundDrawables(drawable, null, null, null);
                    time_403.setText("上班" + "  " + getTimeText(dataBean.getStatus403().getTime()));
                } else {
                    outStatus_403.setVisibility(View.GONE);
                    wrongStatus_403.setVisibility(View.GONE);
                    if (workTime403 == null || compare_time <= getCompareInt(workTime403)) {
                        resignStatus403.setVisibility(View.GONE);
                    } else {
                        resignStatus403.setVisibility(View.VISIBLE);
                        resignStatus403.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ReplySignActivity.class);
                                intent.putExtra("resignumber", "403");
                                startActivity(intent);
                            }
                        });
                    }
                }
                if (dataBean.getStatus404() != null) {
                    if (dataBean.getStatus404().getType().equals("0")) {
                        outStatus_404.setVisibility(View.VISIBLE);
                    } else {
                        outStatus_404.setVisibility(View.GONE);
                    }
                    if (dataBean.getStatus404().getLeaveWork().equals("0")) {
                        wrongStatus_404.setVisibility(View.VISIBLE);
                        wrongStatus_404.setText("早退");
                    } else {
                        wrongStatus_404.setVisibility(View.GONE);
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.sign_success);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    time_404.setCompoundDrawables(drawable, null, null, null);
                    time_404.setText("下班" + "  " + getTimeText(dataBean.getStatus404().getTime()));
                } else {
                    outStatus_404.setVisibility(View.GONE);
                    wrongStatus_404.setVisibility(View.GONE);
                    if (workTime404 == null || compare_time <= getCompareInt(workTime404)) {
                        resignStatus404.setVisibility(View.GONE);
                    } else {
                        resignStatus404.setVisibility(View.VISIBLE);
                        resignStatus404.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ReplySignActivity.class);
                                intent.putExtra("resignumber", "404");
                                startActivity(intent);
                            }
                        });
                    }
                }
            } else {
                fourSignLayout.setVisibility(View.GONE);
            }
            // Slots 405 and 406 hold the overtime punches for the four-slot type, just as 205 and
            // 206 do for the two-slot type.
            if (dataBean.getStatus405() != null) {
                jiabanLayout_start.setVisibility(View.VISIBLE);
                timeOver_start.setText("加班开始" + "  " + getTimeText(dataBean.getStatus405().getTime()));
            } else {
                jiabanLayout_start.setVisibility(View.GONE);
            }
            if (dataBean.getStatus406() != null) {
                jiabanLayout_end.setVisibility(View.VISIBLE);
                timeOver_end.setText("加班结束" + "  " + getTimeText(dataBean.getStatus406().getTime()));
            } else {
                jiabanLayout_end.setVisibility(View.GONE);
            }
        }
    }

    public int getCompareInt(String time) {
        // Parses "HH:mm:ss" and returns seconds since midnight, in the range 0 to 86399. For
        // example, "18:30:15" gives 18*3600 + 30*60 + 15 = 66615.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        int targetSeconds = (ca.get(Calendar.HOUR_OF_DAY) * 3600 + ca.get(Calendar.MINUTE) * 60 + ca.get(Calendar.SECOND));
        return targetSeconds;
    }

    public String getTimeText(String time) {
        String intymin;
        // Reformats "HH:mm:ss" as zero-padded "HH:mm" and drops the seconds, so "08:05:59" shows
        // as "08:05".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        String inty = ca.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + ca.get(Calendar.HOUR_OF_DAY) : String.valueOf(ca.get(Calendar.HOUR_OF_DAY));
        if (ca.get(Calendar.MINUTE) < 10) {
            intymin = "0" + ca.get(Calendar.MINUTE);
        } else {
            intymin = String.valueOf(ca.get(Calendar.MINUTE));
        }
        return inty + ":" + intymin;
    }

    //获取打卡地址
    public void getCheckAddress(List<CheckAddressRsBean.ResultBean.DataBean> data){
        LogUtils.e("请求成功==========");
        // Storing the list moves submit out of its waiting state. An empty list makes every submit
        // count as normal.
        addressRsBean = data;
    }

    @Override
    public PKaoQin newP() {
        // Supplies the PKaoQin presenter for this view, built with the host context.
        return new PKaoQin(context);
    }

    //获取项目新建历史纪录
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean dataBean) {
        // programNumber is set before setText triggers the debounce, and programName is set well
        // before the 800 ms run, so that run restores this name without a lookup.
        programNumber = dataBean.getProgramNumber() + "";
        etKaoqinProjectNo.setText(programNumber);
        programName = dataBean.getProgramName();
        etKaoqinProjectName.setText(programName);
    }

    public void setProjectName(ProjectNameAndNumRsBean.ResultBean data) {
        // Only the displayed name changes. programNumber and programName are left as they were, so
        // editing back to this number sends another lookup.
        etKaoqinProjectName.setText(data.getProgramName());
    }

    //防抖动点击变量
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * Static, so the 700 ms throttle on the project picker spans every instance of this fragment.
     */
    private static long lastProCliTime = 0;
    private static long lastFinaCliTime = 0;
    private static long lastClickTime = 0;
    private long currentTime;
    //编辑框显示项目编号名称runnable对象
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Uses the same three-way check as the keyboard search action. Empty text clears the
            // name, and the last chosen number restores its cached name. Any other number clears
            // the name and asks the presenter, which replies through setProjectName.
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
            }
            //根据项目编号获取项目名称
            String ss = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etKaoqinProjectNo.getText().toString()), Common.cid));
            getP().getProjectName(ss);
        }
    };

    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 comes from the refresh task and sends the status request again. The reply
            // then runs updateSignStatus once more.
            if (msg.what == 1) {
                //更新打卡状态
                String data = JsonUtils.serialize(new SignTypeParam(Common.cid, Common.uid));
                getP().getSignStatus(data);
            }
        }
    };

    public static Date strToDateLong(String strDate) {
        // Uses the ParsePosition overload, which returns null on bad input instead of throwing
        // ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * Per instance and false at first. Once the timer task sets it, updateSignStatus schedules no
     * further refresh for this fragment.
     */
    private boolean isRefreshed = false;
}
