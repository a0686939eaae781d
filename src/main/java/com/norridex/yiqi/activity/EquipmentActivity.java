/*
 * Runs the equipment-borrowing form. It fills the device, lender and project fields from a default
 * record, from typed numbers or from a scanned QR code. The user picks a reason, a project, an
 * approver and a CC person, the screen tracks the current location, and up to five camera photos
 * are uploaded before submitting. Typing in the device and project number fields is debounced
 * through the shared handler, and its runnables query the presenter only when the text differs
 * from the number last filled in. Each photo upload posts progress, completion and failure
 * messages to the same handler, which finds the photo's current slot through slotOf. Submit checks
 * the required fields, waits until every shown photo has an object key, then serializes
 * SubEquipment for the presenter.
 */
package com.norridex.yiqi.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.acker.simplezxing.activity.CaptureActivity;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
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
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.bean.CarNumAfterBean;
import com.norridex.yiqi.bean.DevicesNumBean;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.norridex.yiqi.beanrs.DeviceInfoRsBean;
import com.norridex.yiqi.beanrs.EquipmentNameRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.LingShouRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.DeviceInfoParam;
import com.norridex.yiqi.param.GetEquipmentNameParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.LingShouParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.SubEquipment;
import com.norridex.yiqi.present.PEquipment;
import com.norridex.yiqi.utils.AES256Encryption;
import com.norridex.yiqi.utils.AppPermission;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MyGridView;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.norridex.yiqi.utils.UploadFileLisenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loader.autohideime.HideIMEUtil;

/**
 * Implements the header click callbacks, the upload progress reports and the photo delete
 * notifications, so all three feed this screen's state directly.
 */
public class EquipmentActivity extends XActivity<PEquipment> implements TopMenuHeader.OnCommonBottomClick, UploadFileLisenter, PhotoAdapter.DeletePicListener {
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.iv_equipmentjiediao_getphoto)
    ImageView ivEquipmentjiediaoGetphoto;
    @BindView(R.id.hlv_equipmentjiediao_photeshow)
    MyGridView hlvEquipmentjiediaoPhoteshow;
    /**
     * Map objects set up in initMap. The location listener also uses aMap to zoom the camera on
     * every successful fix.
     */
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private UiSettings uiSettings;
    private MapView mapView;
    /**
     * Id or number of the borrowing reason. It is filled by a default or looked-up device record
     * or by a pick in showPPW, must be non-empty at submit, and is sent there as the reason.
     */
    private String type = "";
    @BindView(R.id.ll_equipmentjiediao_choosewhy)
    LinearLayout llEquipmentjiediaoChoosewhy;
    @BindView(R.id.tv_equipmentjiediao_date)
    TextView tvEquipmentjiediaoDate;
    @BindView(R.id.tv_equpmentjiediao_chujieren)
    TextView tvEqupmentjiediaoChujieren;
    @BindView(R.id.tv_equpmentjiediao_chujierenname)
    TextView tvEqupmentjiediaoChujierenname;
    @BindView(R.id.et_equipmentjiediao_projectNo)
    EditText etEquipmentjiediaoProjectNo;
    @BindView(R.id.tv_equpmentjiediao_equpmenname)
    TextView tvEqupmentjiediaoEqupmenname;
    @BindView(R.id.et_equpmentjiediao_equpmenno)
    EditText etEqupmentjiediaoEqupmenno;
    @BindView(R.id.tv_equpmentjiediao_lishoushiyou)
    TextView tvEqupmentjiediaoLishoushiyou;
    @BindView(R.id.tv_equpmentjiediao_jieshouren)
    TextView tvEqupmentjiediaoJieshouren;
    @BindView(R.id.et_equpmentjiediao_lichengshu)
    EditText etEqupmentjiediaoLichengshu;
    @BindView(R.id.et_equimentjiediao_remarks)
    EditText etEquimentjiediaoRemarks;
    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.map_equipmentjiediao)
    MapView mapEquipmentjiediao;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.bt_equipmentjiediao_submit)
    Button btEquipmentjiediaoSubmit;
    //存储高德经纬度  /  定位地址  /  解析地址
    private String lat, lon, address;
    /**
     * These are static, so the last accepted tap times carry over between instances of this
     * screen. The reason picker and the project picker each keep their own time, so a tap on one
     * does not block the other.
     */
    private static long lastClickTime, lastProCliTime;
    private long currentTime;
    // 防连点 最小时间
    public static final int MIN_CLICK_DELAY_TIME = 700;
    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @BindView(R.id.tv_chaosongren)
    TextView tvChaosongren;
    @BindView(R.id.ll_shenpiren)
    LinearLayout llShenpiren;
    @BindView(R.id.ll_chaosongren)
    LinearLayout llChaosongren;
    private Intent intent;
    @BindView(R.id.ll_equipmentjiediao_erweima)
    LinearLayout llEquipmentjiediaoErweima;
    @BindView(R.id.ll_equipmentjiediao_searchproject)
    LinearLayout llEquipmentjiediaoSearchproject;
    @BindView(R.id.et_equipmentjiediao_projectName)
    TextView etEquipmentjiediaoProjectName;
    private AppPermission appPermission;
    private List<Map<String, String>> listData;
    private PopupWindow popupWindow;
    /**
     * Reason list from the presenter. While it is null, a tap on the reason row requests the list
     * instead of opening showPPW.
     */
    private LingShouRsBean.ResultBean data;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Formats the clock shown in the date field: year, month and day with Chinese unit characters,
     * then 24-hour time with seconds.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
    /**
     * Cached default device record. The equipment debounce refills the form from it when the typed
     * number equals deviceNum and historyBean is empty; it is set to null when a history record or
     * a looked-up device takes over.
     */
    private DeviceInfoRsBean.ResultBean.DataBean defaultBean = new DeviceInfoRsBean.ResultBean.DataBean();
    /**
     * Cached project history record. It takes precedence over defaultBean in the equipment
     * debounce and is nulled when a default record or a looked-up device replaces it.
     */
    private ProjectNumHistoryRsBean.ResultBean.DataBean historyBean = new ProjectNumHistoryRsBean.ResultBean.DataBean();
    private PopupWindow proPPW;
    private View proView, proRootView;
    private ListView proLv;
    /**
     * Holds the project names under the key "name" for ShowSimpleItemAdapter. It is rebuilt from
     * proListBean whenever that list changes or the picker opens.
     */
    private List<Map<String, String>> proListData;
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    public ShowSimpleItemAdapter programAdapter;
    private ProjectNameAndNumRsBean.ResultBean programInfoBean = new ProjectNameAndNumRsBean.ResultBean();
    private List<String> photoUrl = new ArrayList<>();
    /**
     * Numbers of the chosen approver and CC person. They stay empty until a pick returns and are
     * sent unchanged at submit.
     */
    private String shenpirenNo = "", chaosongrenNo = "";
    private String deviceNum = "";
    /**
     * Last text seen by each number watcher, read by the matching debounce runnable when it fires
     * 800 ms later.
     */
    private String equipmentString, projectString, deviceName = "";
    /**
     * Project number and name last filled in by a lookup, a default record or the picker.
     * projectDelayRun skips the network query when the typed text equals programNumber.
     */
    private String programNumber = "";
    private String programName = "";
    private PhotoAdapter photoAdapter;
    /**
     * Gets photoAdapter appended once per picked photo and loses one entry per accepted delete or
     * failed upload. verityPhotoSize and the handler's bounds checks read its size as the number
     * of photos on the form.
     */
    private List<PhotoAdapter> adapters = new ArrayList<>();
    // The photo each upload was started for, by upload number. A deletion or a new pick moves or
    // drops slots while an upload runs, so its messages look the photo up again.
    private List<Uri> uploads = new ArrayList<>();
    private List<LocalMedia> locaSelectList = new ArrayList<>();
    private List<LocalMedia> backSelectList = new ArrayList<>();
    private List<Integer> nums = new ArrayList<>();
    private List<Uri> photoUri = new ArrayList<>();
    private List<Integer> loadingNum = new ArrayList<>();
    private List<String> returnUrl = new ArrayList<>();
    private List<String> uploadUrl = new ArrayList<>();
    private int imgNum = 0;
    private ProgressDialog progressDialog;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Bundles the per-photo lists for PhotoAdapter. After construction the activity reaches them
     * only through photoAdapter.getPhotoGatherBean(), not through the fields above.
     */
    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums, photoUri, loadingNum, returnUrl, uploadUrl, backSelectList);
    private List<Integer> loadingNums;
    private Runnable equipmentDelayRun;
    private Runnable projectDelayRun;
    private TextWatcher watcher;
    @Override
    public int getLayoutId() {
        return R.layout.activity_equipmentjiediao;
    }

    /**
     * Binds views, sets up the header, builds the map and widgets through initView, and then
     * creates the two debounce runnables that the number watchers post.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        HideIMEUtil.wrap(this);
        TopMenuHeader topMenu = new TopMenuHeader(this);
        topMenu.init(true, "借设备", null).setListener(this);

        mapView = (MapView) findViewById(R.id.map_equipmentjiediao);
        // MapView needs its own onCreate with the saved state before getMap is called, which
        // happens in initMap through initView.
        mapView.onCreate(savedInstanceState);
        initView();

        equipmentDelayRun = new Runnable() {
            @Override
            public void run() {
                // An empty device field blanks the name and lender fields, shows placeholder
                // hints, and sends no query.
                if (TextUtils.isEmpty(equipmentString)) {
                    tvEqupmentjiediaoEqupmenname.setText("");
                    tvEqupmentjiediaoEqupmenname.setHint("暂无数据");
                    tvEqupmentjiediaoChujieren.setText("");
                    tvEqupmentjiediaoChujieren.setHint("暂无数据");
                    tvEqupmentjiediaoChujierenname.setText("");
                    tvEqupmentjiediaoChujierenname.setHint("暂无数据");
                } else {
                    // The text matches the device last filled in, so the form is refilled from the
                    // cached history or default record instead of querying again.
                    if (equipmentString.equals(deviceNum)) {
                        if (EmptyUtils.isNotEmpty(historyBean)) {
                            //设置历史获取的项目编号的相关信息
                            setProjectNumHistory(historyBean);
                        } else if (EmptyUtils.isNotEmpty(defaultBean)) {
                            getDefultInfo(defaultBean);
                        }
                        // A getDefultInfo refill sets the device field text, which makes the
                        // watcher post this runnable again. Removing it here cancels that echo.
                        handler.removeCallbacks(equipmentDelayRun);
                    } else {
                        // For a new number, stale device details are cleared before the lookup, so
                        // old values are not shown while the query is pending.
                        tvEqupmentjiediaoEqupmenname.setText("");
                        tvEqupmentjiediaoEqupmenname.setHint("暂无数据");
                        tvEqupmentjiediaoChujieren.setText("");
                        tvEqupmentjiediaoChujieren.setHint("暂无数据");
                        tvEqupmentjiediaoChujierenname.setText("");
                        tvEqupmentjiediaoChujierenname.setHint("暂无数据");
                        //根据设备编号/系列号获取系列信息
                        String json = JsonUtils.serialize(new GetEquipmentNameParam(Common.cid,
                                etEqupmentjiediaoEqupmenno.getText().toString()));
                        getP().getEquipmentNameByNo(json);
                    }
                }
            }
        };
        projectDelayRun = new Runnable() {
            @Override
            public void run() {
                // An empty project number blanks the project name and sends no query.
                if (TextUtils.isEmpty(projectString)) {
                    etEquipmentjiediaoProjectName.setText("");
                    etEquipmentjiediaoProjectName.setHint("暂无数据");
                } else {
                    // The text matches the last filled project number, so the name is restored
                    // from programName without a query.
                    if (projectString.equals(programNumber)) {
                        etEquipmentjiediaoProjectName.setText(programName);
                        handler.removeCallbacks(projectDelayRun);
                    } else {
                        etEquipmentjiediaoProjectName.setText("");
                        etEquipmentjiediaoProjectName.setHint("暂无数据");
                        //根据项目编号查找项目名称
                        String json = JsonUtils.otherSerialize(new ProjectNoAndNameParam(
                                (int) Double.parseDouble(etEquipmentjiediaoProjectNo.getText().toString()),
                                Common.cid));
                        getP().getProjectName(json);
                    }
                }
            }
        };
    }

    //设置历史获取的项目编号的相关信息
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean dataBean) {
        // Makes this record the cache and drops defaultBean, so later equipment debounce runs
        // refill from it. Only the project fields are written here.
        this.historyBean = dataBean;
        defaultBean = null;
        etEquipmentjiediaoProjectNo.setText(dataBean.getProgramNumber() + "");
        etEquipmentjiediaoProjectName.setText(dataBean.getProgramName());
    }

    /**
     * 初始化一些视图
     */
    private void initView() {
        //项目编号选择
        proListData = new ArrayList<>();
        // The picker view and its list are inflated once, and every showProgramPPW reuses them.
        // The adapter is backed by proListData.
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context,proListData);
        proLv.setAdapter(programAdapter);

        //图片选择器
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "equip",this);
        hlvEquipmentjiediaoPhoteshow.setAdapter(photoAdapter);

        //特殊内容过滤
        //设置过滤表情
        etEquimentjiediaoRemarks.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});

        loadingNums = new ArrayList<>();
        //创建一个进度条
        createProgressDialog();

        //时间更新
        Runnable timeRun = new Runnable() {
            @Override
            public void run() {
                try {
                    // Rescheduling comes first, so the next tick is already queued even if
                    // formatting or setText throws into the catch.
                    handler.postDelayed(this, 1000);
                    Date curDate = new Date(System.currentTimeMillis());
                    String str = formatter.format(curDate);
                    tvEquipmentjiediaoDate.setText(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        //启动handler post.
        handler.postDelayed(timeRun, 1000);
        //设备编号输入后延时查询设备信息
        etEqupmentjiediaoEqupmenno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each change cancels the pending lookup and restarts an 800 ms wait, so only the
                // last text typed within 800 ms is checked. Typing A, A1 and A12 in quick
                // succession gives one run, with A12.
                if (equipmentDelayRun != null) {
                    handler.removeCallbacks(equipmentDelayRun);
                }
                equipmentString = s.toString();
                handler.postDelayed(equipmentDelayRun, 800);
            }
        });

        //项目编号输入后，获取项目名称
        etEquipmentjiediaoProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same 800 ms debounce as the device field, driving projectDelayRun.
                if (projectDelayRun != null) {
                    handler.removeCallbacks(projectDelayRun);
                }
                projectString = s.toString();
                handler.postDelayed(projectDelayRun, 800);
            }
        });
        //实时显示备注已输入字数
        etEquimentjiediaoRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 100. For example, 12 characters shows 12/100.
                // When the field is empty the counter is set INVISIBLE, which keeps its layout
                // space.
                String editable = s.toString();
                if (EmptyUtils.isNotEmpty(editable)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(editable.length() + "/100");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });

        //请求默认数据
        String s = JsonUtils.serialize(new DeviceInfoParam(Common.cid, Common.uid));

        getP().getDeviceInfoDefult(s);
        LogUtils.e("进入页面获取默认数据");
        // showPPW clears and refills this list, so it must exist before the reason picker opens.
        listData = new ArrayList<>();

        // The receiver field always shows Common.userName. No picker changes it.
        tvEqupmentjiediaoJieshouren.setText(Common.userName);   //领受人姓名;
        myLocationStyle = new MyLocationStyle();
        // initMap configures myLocationStyle, so the style is created on the line above first.
        initMap();
    }

    /**
     * Sets up the map's location layer and creates a fresh location client. The relocate button
     * calls this again, so any earlier client is stopped and destroyed first and only one listener
     * keeps reporting.
     */
    private void initMap() {
        aMap = mapView.getMap();
        uiSettings = aMap.getUiSettings();
        // The location dot refreshes every 2000 ms.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // 隐藏缩放按钮
        uiSettings.setZoomControlsEnabled(false);

        // 高德定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        //获取最近3s内精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // Starts continuous location, because setOnceLocation is false; every result goes to
        // MyAMapLocationListener.
        mLocationClient.startLocation();

        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
    }

    /**
     * An error code of 0 marks a successful fix. Only then are lat, lon and address replaced with
     * the new strings for the submit body, so failed fixes keep the old values, which stay null if
     * no fix ever arrived.
     */
    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // Zooms to level 16 on every successful fix. With continuous location, any
                    // manual zoom is reset at the next update.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    //解析定位结果
                    lon = String.valueOf(aMapLocation.getLongitude());
                    lat = String.valueOf(aMapLocation.getLatitude());
                    address = aMapLocation.getAddress();
                    addressNowTv.setText(aMapLocation.getDescription());
                }
            }
        }
    }

    //项目编号查询回调
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> dataBeanList) {
        // Keeps the list object itself. updataProList later copies new items into this same list.
        stopReflesh();
        this.proListBean = dataBeanList;
    }

    //更新项目列表
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> items) {
        // Replaces the contents in place rather than swapping the reference, then rebuilds the
        // names. The picker's adapter, bound to proListData, then shows the new results.
        this.proListBean.clear();
        this.proListBean.addAll(items);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
    }

    //获取项目列表失败
    public void updateProListFail() {
        // On a failed search the picker empties instead of showing stale results.
        this.proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    //设置设备编号相关获取值
    public void setEtEqupmentName(EquipmentNameRsBean.ResultBean dataBean) {
        // Clears both cached records so the equipment debounce cannot refill over this lookup.
        // deviceNum is taken from the field, so typing the same number again skips the query.
        historyBean = null;
        defaultBean = null;
        deviceName = dataBean.getName();    //设备名称
        deviceNum = etEqupmentjiediaoEqupmenno.getText().toString();    //设备编号
        tvEqupmentjiediaoEqupmenname.setText(dataBean.getName());
        tvEqupmentjiediaoChujieren.setText(dataBean.getLendnumber() + "");//出借人编号
        tvEqupmentjiediaoChujierenname.setText(dataBean.getLendname()); //获取出借人姓名
        programName = dataBean.getProgramName();
        // programNumber is set before the project field text, so the project debounce that this
        // setText triggers finds a match and only restores the name.
        programNumber = dataBean.getProgramNumber();
        etEquipmentjiediaoProjectNo.setText(programNumber);  //设备项目编号
        etEquipmentjiediaoProjectName.setText(programName);  //设备项目名称
        // The device's default reason becomes the selected reason, which the user can still change
        // in showPPW.
        type = dataBean.getLendReasonNumber();//默认借设备事由
        tvEqupmentjiediaoLishoushiyou.setText(dataBean.getLendReasonName());
    }

    //设置项目信息的项目编号
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean resultBean) {
        this.programInfoBean = resultBean;
        programName = resultBean.getProgramName();
        // Records the trimmed field text as the matched number, so the project debounce does not
        // query again for that same text.
        programNumber = etEquipmentjiediaoProjectNo.getText().toString().trim();
        etEquipmentjiediaoProjectName.setText(resultBean.getProgramName());

    }

    public void getLingShouBean(LingShouRsBean.ResultBean dataBean) {
        data = dataBean;
    }

    /**
     * Opens the project picker full-screen on the reused proView, fills it from proListBean, and
     * wires closing, picking and searching. proListBean must already be loaded.
     */
    public void showProgramPPW() {
        stopReflesh();
        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_equipmentjiediao, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        View searchLL = proView.findViewById(R.id.search_ll);
        searchLL.setVisibility(View.VISIBLE);
        EditText seachEt = (EditText) proView.findViewById(R.id.search_et);

        TextView titleTv = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        titleTv.setText("项目编号");
        ImageView closeIv = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proPPW.dismiss();
                seachEt.setText("");
            }
        });

        // Rebuilds the visible names from proListBean each time the picker opens.
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();

        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // programNumber is set before the project field text, so the debounce triggered by
                // setText sees a match and does not query again.
                programName = proListBean.get(i).getName();
                programNumber = proListBean.get(i).getNumber() + "";

                etEquipmentjiediaoProjectNo.setText(programNumber);
                etEquipmentjiediaoProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
            }
        });
        seachEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every edit of the search box sends a query with the flag true, while the first
                // load from onViewClicked passes false.
                String json = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(json, true);
            }
        });
    }

    /**
     * Opens the reason picker built from data, which must be loaded first. The list view and its
     * adapter are created anew on every opening.
     */
    public void showPPW() {
        stopReflesh();
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_equipmentjiediao, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        ImageView closeIv = (ImageView) view.findViewById(R.id.iv_ppw_common_close);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_ppw_commontype_title);
        titleTv.setText("领受事由");

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        ListView lv = (ListView) view.findViewById(R.id.lv_ppw_commontype);
        listData.clear();
        for (int i = 0; i < data.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", data.getData().get(i).getReason());
            listData.add(map);
        }
        lv.setAdapter(new SimpleAdapter(context, listData, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item}));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen reason's id becomes type, which is sent at submit.
                type = data.getData().get(i).getId();
                tvEqupmentjiediaoLishoushiyou.setText(data.getData().get(i).getReason());
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onBackClick() {
        // Drops every pending runnable and message (clock, debounces, upload reports) before the
        // screen closes.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onRightClick() {

    }


    @Override
    public PEquipment newP() {
        return new PEquipment(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            String resultJson = data.getStringExtra("SCAN_RESULT"); //解析返回的json得到设备编号
            LogUtils.e("返回的json值===== " + resultJson);
            try {
                // If decryption throws, resultJson keeps the raw scan text and parsing continues
                // with it.
                resultJson = AES256Encryption.decrypt(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!EmptyUtils.isNotEmpty(resultJson)) {
                return;
            }

            CarNumAfterBean carNumAfterBean = null;
            DevicesNumBean devicesNumBean = null;
            // Text containing http keeps only what follows the last '=', so p=q=ABC gives ABC,
            // which is parsed as CarNumAfterBean. Other text is parsed as DevicesNumBean, and a
            // parse error leaves that bean null.
            if (resultJson.contains("http")) {
                resultJson = resultJson.substring(resultJson.lastIndexOf("=") + 1);
                carNumAfterBean = JsonUtils.deserialize(resultJson, CarNumAfterBean.class);
            } else {
                try {
                    devicesNumBean = JsonUtils.deserialize(resultJson, DevicesNumBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (EmptyUtils.isNotEmpty(devicesNumBean)) {
                // Only type 1 counts as a device code. num_str is preferred, and number is used
                // when num_str is empty.
                if (1 == devicesNumBean.getType()) {
                    if (EmptyUtils.isEmpty(devicesNumBean.getNum_str())) {
                        resultJson = devicesNumBean.getNumber();
                    } else {
                        resultJson = devicesNumBean.getNum_str();
                    }
                    // The field is filled and the device is looked up at once, without waiting for
                    // the debounce.
                    etEqupmentjiediaoEqupmenno.setText(resultJson);
                    String json = JsonUtils.serialize(new GetEquipmentNameParam(Common.cid, resultJson));

                    getP().getEquipmentNameByNo(json);
                    LogUtils.e("根据设备编号查找系列信息");
                } else {
                    ToastUtils.showShort("请扫描有效的设备二维码");
                }
            } else if (EmptyUtils.isEmpty(carNumAfterBean)) {
                ToastUtils.showShort("请扫描有效的设备二维码");
            }


            if (EmptyUtils.isNotEmpty(carNumAfterBean)) {
                if (1 == carNumAfterBean.getType()) {
                    resultJson = carNumAfterBean.getNumber();
                    etEqupmentjiediaoEqupmenno.setText(resultJson);
                    String json = JsonUtils.serialize(new GetEquipmentNameParam(Common.cid, resultJson));

                    getP().getEquipmentNameByNo(json);
                } else {
                    ToastUtils.showShort("请扫描有效的设备二维码");
                }
            } else if (EmptyUtils.isEmpty(devicesNumBean)) {
                ToastUtils.showShort("请扫描有效的设备二维码");
            }

        }

        // The approver pick returns the name to show and the number to submit. The CC branch below
        // works the same way.
        if (requestCode == 1 && data != null) {
            //审批人选择
            tvShenpiren.setText(data.getStringExtra("name"));
            shenpirenNo = data.getStringExtra("no");
        }

        if (requestCode == 3 && data != null) {
            //抄送人选择
            tvChaosongren.setText(data.getStringExtra("name"));
            chaosongrenNo = data.getStringExtra("no");
        }
        //获取图片值
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            //图片选择结果回调
            locaSelectList = new ArrayList<>();
            // Only the first returned item is used, since the camera was opened for one shot.
            locaSelectList = PictureSelector.obtainMultipleResult(data);
            if (EmptyUtils.isEmpty(locaSelectList)) {
                return;
            }
            // Appends to each per-slot list (selected media, Uri, counter, progress 0), so index n
            // in each of these lists refers to the same photo.
            photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
            String photoPatch = "";
            if (locaSelectList.get(0).isCompressed()) {// 压缩时为压缩图路径，否则为原图路径
                photoPatch = locaSelectList.get(0).getCompressPath();
            } else {
                photoPatch = locaSelectList.get(0).getPath();
            }
            Uri mUri = Uri.parse(photoPatch);
            photoAdapter.getPhotoGatherBean().getPhotoUri().add(mUri);
            photoAdapter.getPhotoGatherBean().getNums().add(0);
            photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
            photoAdapter.notifyDataSetChanged();
            // Records the new photo in adapters, whose size verityPhotoSize reads.
            adapters.add(photoAdapter);
            adapters.get(adapters.size() - 1).notifyDataSetChanged();

            // pos is this upload's number, taken before the upload starts. Progress and
            // completion messages find this photo's slot by it.
            int temPosi = uploads.size();
            uploads.add(mUri);
            verityPhotoSize();
            // 图片信息
            final int pos = temPosi;
            // The OSS callbacks only post messages. The handler was created while the activity was
            // being constructed on the main thread, so all view and list changes run there.
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Only HTTP 200 records the object key. Any other status leaves the photo
                    // without an upload URL, and submit then refuses with "loading, please wait";
                    // onFailure takes the photo off the form.
                    if (200 == result.getStatusCode()) {
                        String photoLastPath = request.getObjectKey();//上传oss后的文件相对路径
                        Message message = new Message();
                        message.what = 2;
                        message.getData().putString("photoJson", photoLastPath);
                        message.getData().putInt("posi", pos);
                        // Message 2 carries the object key and the upload number. The handler
                        // turns the number back into a slot.
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    Message message = new Message();
                    message.what = 3;
                    message.getData().putInt("posi", pos);
                    handler.sendMessage(message);
                }
            };
            // Uploads the single chosen path to the images folder. This activity is passed as the
            // progress listener, and pos is passed as its position.
            ArrayList<String> fileUrl = new ArrayList<>();
            fileUrl.add(photoPatch);

            //上传图片到OSS
            OSSUtil.uploadFile(EquipmentActivity.this, fileUrl, OSSUploadFolderEnum.IMAGES.getType(), completedCallback, this, pos, 0);
        }
    }

    @OnClick({R.id.bt_equipmentjiediao_submit, R.id.iv_equipmentjiediao_getphoto, R.id.ll_equipmentjiediao_choosewhy,
            R.id.location_iv, R.id.ll_shenpiren, R.id.ll_chaosongren, R.id.ll_equipmentjiediao_erweima,
            R.id.ll_equipmentjiediao_searchproject})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_equipmentjiediao_getphoto:
                //打开摄像头 最多上传5张
                imgNum = 0;
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean())) {
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())) {
                        imgNum = photoAdapter.getPhotoGatherBean().getReturnUrl().size();
                    }
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                        imgNum = imgNum + photoAdapter.getPhotoGatherBean().getPhotoUri().size();
                    }

                    if (imgNum >= 5) {
                        ToastUtils.showShort("最多上传5张图片");
                        return;
                    }
                }

                AppPermission appPermission = new AppPermission();
                // Opens the camera only when external storage read/write is granted. The photo is
                // saved as PNG, compressed, with the compressed copy stored in the external
                // storage root.
                boolean isEnable = appPermission.isGrantExternalRW(context);
                if (isEnable) {
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .imageFormat(PictureMimeType.PNG) // 照片保存格式
                            .synOrAsy(false)
                            .compress(true)
                            .compressSavePath(String.valueOf(Environment.getExternalStorageDirectory()))
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    ToastUtils.showShort("请赋予相关权限");
                }
                break;

            case R.id.ll_equipmentjiediao_choosewhy:
                // Taps within 700 ms of the last accepted one are ignored. For example, a tap at
                // 1200 ms after one at 500 ms gives a difference of 700, which is not above 700,
                // so nothing happens.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The loading dialog stays up until stopReflesh dismisses it. showPPW calls
                    // that; when data is still null, the reason list is requested instead.
                    progressDialog.show();
                    if (data == null) {
                        String json = JsonUtils.serialize(new LingShouParam(Common.cid, ""));
                        getP().getLingShou(json);
                    } else {
                        showPPW();
                    }

                }
                break;
            case R.id.ll_equipmentjiediao_erweima:
                // Goes through the storage and camera permission steps before the scanner opens.
                verifyStoragePermissions(context);
                break;
            case R.id.ll_equipmentjiediao_searchproject:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // The project list is loaded on first use. Once it has been received, the
                    // picker opens directly from the cached list.
                    if (proListBean == null) {
                        String json = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid,""));
                        getP().getHomeProjectSearchBean(json, false);
                    } else {
                        showProgramPPW();
                    }

                }
                break;
            case R.id.ll_shenpiren:
                //    选择审批人
                intent = new Intent(context, ChooseCopyActivity.class);
                // The previous approver number and the current project number are passed along
                // only when an approver was already chosen. The title is always passed.
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etEquipmentjiediaoProjectNo.getText().toString())) {
                        programNumber = etEquipmentjiediaoProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_chaosongren:
                //    选择抄送人
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etEquipmentjiediaoProjectNo.getText().toString())) {
                        programNumber = etEquipmentjiediaoProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 3);
                break;
            case R.id.location_iv:
                //重新定位并刷新地图
                initMap();
                break;
            case R.id.bt_equipmentjiediao_submit:
                //特殊判断  项目编号不能为空 / 借设备事由需一定选择 /
                String projecNum = etEquipmentjiediaoProjectNo.getText().toString();
                if ("".equals(projecNum)) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                String projecName = etEquipmentjiediaoProjectName.getText().toString();
                if ("".equals(projecName)) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if (EmptyUtils.isEmpty(type)) {
                    ToastUtils.showShort("请选择领受事由");
                    return;
                }
                String equipmentNum = etEqupmentjiediaoEqupmenno.getText().toString();
                if ("".equals(equipmentNum)) {
                    ToastUtils.showShort("请输入设备编号");
                    return;
                }
                //获取照片
                String gatherJson = null;
                // When any photo or key exists, submit waits until the adapter shows no more items
                // than there are uploaded keys. The keys are then numbered in the order the
                // uploads finished, so two keys give imag0 and imag1.
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl()) || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                    if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }

                    Map<String, Object> mapImages = new HashMap<>();
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); i++) {

                        mapImages.put("imag" + i, photoAdapter.getPhotoGatherBean().getUploadUrl().get(i));
                    }
                    gatherJson = JsonUtils.otherSerialize(mapImages);
                }

                //借设备请求
                try {
                    progressDialog.show();
                    // The lender number and the project number go through Integer.valueOf. Text
                    // that is not an integer throws into the catch, which reports the failure
                    // through subFalse(null). When there are no photos, gatherJson is null, and
                    // lat, lon and address may still be null if no fix has arrived.
                    String s = JsonUtils.serialize(new SubEquipment(Common.cid, Common.uid, gatherJson, address, etEquimentjiediaoRemarks.getText().toString(), etEqupmentjiediaoEqupmenno.getText().toString(), type, Integer.valueOf(tvEqupmentjiediaoChujieren.getText().toString()), etEqupmentjiediaoLichengshu.getText().toString(), Integer.valueOf(etEquipmentjiediaoProjectNo.getText().toString()), lat, lon, shenpirenNo, chaosongrenNo));
                    getP().submitEquipment(s);
                } catch (Exception e) {
                    subFalse(null);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void deletePic(int posi) {
        if (EmptyUtils.isNotEmpty(adapters) && adapters.size() >= photoAdapter.getCount()) {
            adapters.remove(posi);
            verityPhotoSize();
        }
    }

    @Override
    public void uploadfileReadNum(int number, int position, int totalNum) {
        Message message = new Message();
        message.what = 1;
        message.getData().putInt("number", number);
        message.getData().putInt("position", position);
        handler.sendMessage(message);
    }

    /**
     * Processes upload messages on the main thread: 1 for progress, 2 for completion, 3 for
     * failure. Each one maps its upload number to the current slot before changing any list.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //上传进度
                    int readSize = msg.getData().getInt("number");
                    int posi = slotOf(msg.getData().getInt("position"));//刷新数据
                    if (posi >= 0 && EmptyUtils.isNotEmpty(adapters) && adapters.size() > posi) {
                        // Progress is stored in loadingNum at the photo's current slot, and
                        // nothing happens if the photo is gone.
                        adapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, readSize);
                        adapters.get(posi).notifyDataSetChanged();
                    }
                    break;
                case 2:
                    //上传完成
                    String photoJson = msg.getData().getString("photoJson");
                    int pos = slotOf(msg.getData().getInt("posi"));//刷新数据
                    if (EmptyUtils.isNotEmpty(photoJson) && pos >= 0) {
                        //获取制定ContentAdapter数据
                        adapters.get(pos).getPhotoGatherBean().getUploadUrl().add(photoJson);
                        adapters.get(pos).getPhotoGatherBean().getLoadingNum().set(pos, 100);
                        adapters.get(pos).notifyDataSetChanged();
                    }
                    break;
                case 3:
                    //上传失败
                    // The failed photo is taken off the form as a delete would, so submit does not
                    // wait for its key and it can be taken again.
                    int failed = slotOf(msg.getData().getInt("posi"));
                    if (failed >= 0) {
                        // The adapter drops the failed photo's slot, one adapters entry is
                        // removed, and the camera button is re-checked. The toast shows even when
                        // the photo had already been deleted.
                        photoAdapter.dropFailed(failed);
                        adapters.remove(failed);
                        verityPhotoSize();
                    }
                    ToastUtils.showShort("图片上传失败，请重新选择");
                    break;
                default:
                    break;
            }
            // Returning false lets the handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * The slot of the photo that upload n was started for, or -1 once that photo is gone. A photo
     * picked again gets a new Uri object, so the old upload does not find it.
     */
    private int slotOf(int n) {
        // Numbers issued in onActivityResult are always below uploads.size(), since each is taken
        // from the size just before its Uri is added.
        return photoAdapter.positionOf(uploads.get(n));
    }

    public void getDefultInfo(DeviceInfoRsBean.ResultBean.DataBean dataBean) {
        // Caches the default record and drops historyBean. deviceNum and programNumber are set
        // before their fields' text, so the debounces triggered by these setText calls see a match
        // and send no query.
        this.defaultBean = dataBean;
        historyBean = null;
        deviceNum = dataBean.getDeviceNumber();
        deviceName = dataBean.getDeviceName();
        programNumber = dataBean.getProgramNumber() + "";
        programName = dataBean.getProgramName();
        tvEqupmentjiediaoChujieren.setText(dataBean.getLendnumber() + "");//出借人编号
        tvEqupmentjiediaoChujierenname.setText(dataBean.getLendname()); //获取出借人姓名

        etEqupmentjiediaoEqupmenno.setText(deviceNum);
        tvEqupmentjiediaoEqupmenname.setText(deviceName);
        tvEqupmentjiediaoChujieren.setText(dataBean.getLendnumber() + "");//出借人编号
        tvEqupmentjiediaoChujierenname.setText(dataBean.getLendname()); //获取出借人姓名
        etEquipmentjiediaoProjectNo.setText(programNumber);
        etEquipmentjiediaoProjectName.setText(programName);
        // The default record supplies the reason id and name, just as a device lookup does.
        type = dataBean.getLendReasonNumber();
        tvEqupmentjiediaoLishoushiyou.setText(dataBean.getLendReasonName());
    }

    /**
     * Spinner dialog shown while lists load or a submit runs. Touches outside it do not close it.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Back cancels the dialog. Returning true consumes every key, so no key reaches
                // the activity while the dialog listens.
                if (i == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }

    /**
     * Each call advances at most one step. If write access is missing, both storage permissions
     * are requested with code 1; otherwise, if the camera is missing, it is requested with code 0;
     * only when both are granted does the scanner open, with code 2.
     */
    public static void verifyStoragePermissions(Activity activity) {

        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {

                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

            } else if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//有写的权限，申请相机权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                        0);
            } else {//有相机权限，打开扫码
                Intent startCaptureActivityIntent = new Intent(activity, CaptureActivity.class);
                activity.startActivityForResult(startCaptureActivityIntent, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //借设备提交成功
    public void subSuccess() {
        // Closes the form after a successful submit.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        finish();
    }

    //借设备提交失败
    public void subFalse(String s) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Appends the server message after a colon when there is one. For example, s = x gives the
        // failure text followed by :x, while null or empty gives the bare failure text.
        ToastUtils.showShort("提交失败" + (EmptyUtils.isNotEmpty(s) ? ":" + s : ""));
    }

    //结束刷新
    public void stopReflesh() {
        // Dismisses the loading dialog if it is showing. It is called when a list arrives or a
        // picker opens.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void verityPhotoSize() {
        // At five entries in adapters the camera button is hidden and the grid uses five columns.
        // Below five the button shows and the grid uses four.
        if (adapters.size() >= 5) {
            ivEquipmentjiediaoGetphoto.setVisibility(View.GONE);
            hlvEquipmentjiediaoPhoteshow.setNumColumns(5);
        } else {
            ivEquipmentjiediaoGetphoto.setVisibility(View.VISIBLE);
            hlvEquipmentjiediaoPhoteshow.setNumColumns(4);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client and the map views, then drops pending messages so late
        // clock, debounce or upload messages do not touch destroyed views.
        mLocationClient.onDestroy();
        aMap.stopAnimation();
        mapView.onDestroy();
        mapEquipmentjiediao.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }


}
