/*
 * Shows one category of records (program, staff, car, device or finance) as clustered markers on
 * an AMap view and opens a detail screen for a tapped point. When the map finishes loading, and
 * again when the filter screen returns, the filter fields are serialized into an AllMapParam JSON
 * string and sent to the presenter together with type. The presenter then calls one of the
 * get...Succ methods, which refills that category's list, clears the map and, on a new thread,
 * builds RegionItems, a ClusterOverlay and a camera fit. A tap on a cluster passes a 700 ms
 * debounce in onClick and then reaches showPPW, whose rows launch a detail activity chosen by
 * type.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.StuffInfoTimeAdapter;
import com.norridex.yiqi.adapter.StuffMapInfoAdapter;
import com.norridex.yiqi.beanrs.AllMapCarRsBean;
import com.norridex.yiqi.beanrs.AllMapDeviceRsBean;
import com.norridex.yiqi.beanrs.AllMapFinanceRsBean;
import com.norridex.yiqi.beanrs.AllMapProgramRsBean;
import com.norridex.yiqi.beanrs.AllMapStaffRsBean;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.AllMapParam;
import com.norridex.yiqi.param.StuffMapParam;
import com.norridex.yiqi.present.PAllManagerMap;
import com.norridex.yiqi.utils.Dianjuhe.ClusterClickListener;
import com.norridex.yiqi.utils.Dianjuhe.ClusterItem;
import com.norridex.yiqi.utils.Dianjuhe.ClusterOverlay;
import com.norridex.yiqi.utils.Dianjuhe.ClusterRender;
import com.norridex.yiqi.utils.Dianjuhe.RegionItem;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理一张图
 */
public class AllManagerMapActivity extends XActivity<PAllManagerMap> implements TopMenuHeader.OnCommonBottomClick, ClusterRender, AMap.OnMapLoadedListener, ClusterClickListener {

    /**
     * Bound by ButterKnife; this activity forwards its lifecycle to the map view through onCreate,
     * onResume, onPause and onDestroy.
     */
    @BindView(R.id.all_manager_mapView)
    MapView allManagerMapView;
    @BindView(R.id.map_type_iv)
    ImageView mapTypeIv;
    @BindView(R.id.type_name_tv)
    TextView typeNameTv;

    /**
     * Kept so getInfoFalse can pass the same bundle to the map view's onCreate again.
     */
    private Bundle savedInstanceState;
    /**
     * Shown before each presenter request and closed by stopRefresh, which every result callback
     * calls first.
     */
    private ProgressDialog progressDialog;
    /**
     * Taken from the map view in initData; each result callback clears it and takes it from the
     * view again before building a new overlay.
     */
    private AMap mAMap;
    //该对象用于管理和添加聚合点
    private ClusterOverlay mClusterOverlay;

    /**
     * Reused both for the filter screen opened by onRightClick and for the detail screen opened
     * from a popup row.
     */
    private Intent intent;

    /**
     * Rows for the popup list, with keys typeName, typeTime, remark and typeProName; showPPW
     * clears and rebuilds it on every accepted cluster tap.
     */
    private List<Map<String, String>> listData;
    private RegionItem regionItem;
    private InitProgressDialog initProgressDialog;
    /**
     * A new popup is created on every showPPW call; the close button and row clicks dismiss the
     * one created last.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private StuffMapInfoAdapter adapter;
    private TranslateAnimation animation;
    private StuffMapParam stuffMapParam;
    /**
     * Cluster radius in dp, converted by dp2px whenever an overlay is built; for example, 100 dp
     * at density 2.0 gives 200 px.
     */
    private int clusterRadius = 100;
    /**
     * Cache of circle backgrounds used by getDrawAble and keyed 1 to 5, so each colour's bitmap is
     * drawn once and then shared by every marker of that kind.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();


    /**
     * 项目动态
     */
    private List<AllMapProgramRsBean.ResultBean.DataBean> programDataBean;
    /**
     * 人员动态
     */
    private List<AllMapStaffRsBean.ResultBean.DataBean> staffDataBean;
    /**
     * 车辆动态
     */
    private List<AllMapCarRsBean.ResultBean.DataBean> carDataBean;
    /**
     * 设备动态
     */
    private List<AllMapDeviceRsBean.ResultBean.DataBean> devoceDataBean;

    /**
     * 实时报销
     */
    private List<AllMapFinanceRsBean.ResultBean.DataBean> financeDataBean;


    /**
     * Smallest gap, in milliseconds, between two cluster taps that onClick accepts.
     */
    public final static int MIN_CLICK_DELAY_TIME = 700;
    private long currentTime;//获取时间戳
    /**
     * Being static, the time of the last accepted tap is shared by every instance of this activity
     * in the process, not kept per screen.
     */
    private static long lastProCliTime;// 上次项目点的点击时间


    /**
     * Sets up the header, the progress dialog and the map, then creates the five data lists. The
     * first request is not made here but in onMapLoaded, which runs once the map reports it has
     * loaded.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // The header's back and right-button clicks arrive in onBackClick and onRightClick.
        new TopMenuHeader(context).init(true, "管理一张图", "1").setListener(this);

        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();

        this.savedInstanceState = savedInstanceState;
        // The map view has to receive onCreate before getMap is called on it.
        allManagerMapView.onCreate(savedInstanceState);
        listData = new ArrayList<>();
        if (mAMap == null) {
            mAMap = allManagerMapView.getMap();
            mAMap.setOnMapLoadedListener(this);
        }
        initView();
    }

    /**
     * Creates the five lists that the result callbacks clear and refill; without them the first
     * callback would throw a NullPointerException at clear().
     */
    private void initView() {
        programDataBean = new ArrayList<>();
        staffDataBean = new ArrayList<>();
        carDataBean = new ArrayList<>();
        devoceDataBean = new ArrayList<>();
        financeDataBean = new ArrayList<>();
    }


    /**
     * The first request runs with every filter field at its initial value (empty strings, type
     * "program"), so the first markers shown are program points.
     */
    @Override
    public void onMapLoaded() {
        progressDialog.show();
        // The parameter object is rebuilt from the current fields on each request, and the same
        // type string is also passed to the presenter apart from the JSON.
        allMapParam = new AllMapParam(startTime, endTime, type, carNum, sttfNum, proNum, deviceNumber, number,
                depart, programTypeNumber, financeLevelNumber);
        allMapData = JsonUtils.serialize(allMapParam);

        getP().getAllMapListInfo(allMapData, type);

    }


    /**
     * Runs the map view's onCreate again with the saved bundle and resets listData. If a map
     * already exists it is cleared and taken from the view again, and no new load listener is set
     * on it.
     */
    public void getInfoFalse() {

        allManagerMapView.onCreate(savedInstanceState);
        listData = new ArrayList<>();
        if (mAMap == null) {
            mAMap = allManagerMapView.getMap();
            mAMap.setOnMapLoadedListener(this);
        } else {
            mAMap.clear();
            mAMap = allManagerMapView.getMap();
        }


    }


    /**
     * 获取的项目动态地点列表
     */
    public void getProgramSucc(List<AllMapProgramRsBean.ResultBean.DataBean> data, String s) {
        // On "success" the list takes all of data. On any other s the list stays empty and s is
        // shown as a toast, yet the map is still cleared and an empty overlay is built below.
        stopRefresh();
        programDataBean.clear();
        switch (s) {
            case "success":
                programDataBean.addAll(data);
                break;
            default:
                ToastUtils.showShort(s);
                break;
        }
        // A new list replaces items for every response. The thread started below keeps its own
        // reference, so it works on the list assigned here.
        items = new ArrayList<ClusterItem>();
        // Removes all markers from the previous response before the new overlay is drawn.
        mAMap.clear();
        mAMap = allManagerMapView.getMap();
        // A copy, so the worker reads a fixed snapshot even if a later callback clears and refills
        // the field.
        final List<AllMapProgramRsBean.ResultBean.DataBean> programDataBean = new ArrayList<>(this.programDataBean);
        final List<ClusterItem> items = this.items;
        new Thread() {
            public void run() {
                RegionItem regionItem;

                // Latitude and longitude arrive as strings; an entry whose value is null or not
                // numeric makes parseDouble throw, which ends the thread before the overlay is
                // built.
                for (int i = 0; i < programDataBean.size(); i++) {

                    double latitude = Double.parseDouble(programDataBean.get(i).getLat());// 获取纬度
                    double longitude = Double.parseDouble(programDataBean.get(i).getLon());// 获取经度

                    //LatLng坐标
                    LatLng point = new LatLng(latitude, longitude, false);
                    // Appending "" turns the number into a string whatever type it is declared
                    // with.
                    regionItem = new RegionItem(point, programDataBean.get(i).getLeader(), programDataBean.get(i).getRegisterTime(), programDataBean.get(i).getNumber() + "",
                            "", programDataBean.get(i).getContractName(), programDataBean.get(i).getRemark());
                    items.add(regionItem);

                }

                // The overlay receives all items at once, together with the cluster radius in
                // pixels. Its renderer and click listener are this activity, so getDrawAble
                // colours the markers and onClick handles taps.
                mClusterOverlay = new ClusterOverlay(mAMap, items,
                        dp2px(context, clusterRadius),
                        context);
                mClusterOverlay.setClusterRenderer(AllManagerMapActivity.this);
                mClusterOverlay.setOnClusterClickListener(AllManagerMapActivity.this);


                // The camera moves only when there is at least one point; with none, the map keeps
                // its current view.
                if (!items.isEmpty()) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (ClusterItem clusterItem : items) {
                        builder.include(clusterItem.getPosition());
                    }
                    LatLngBounds latLngBounds = builder.build();
                    // The value 80 is the padding in pixels around the bounds. For example, points
                    // at two cities a few hundred kilometres apart end up framed with 80 px of
                    // margin on every side.
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 80));
                }


            }
        }.start();


    }

    /**
     * 获取的人员动态的列表地址集合
     */
    public void getStaffSucc(List<AllMapStaffRsBean.ResultBean.DataBean> data, String s) {
        // Same flow as getProgramSucc, but for staff: names come from getNAME and times from
        // getQdtime. Unlike the other four types, the fifth RegionItem argument is istoday as text
        // rather than an empty string.
        stopRefresh();
        staffDataBean.clear();
        switch (s) {
            case "success":
                staffDataBean.addAll(data);
                break;
            default:
                ToastUtils.showShort(s);
                break;
        }
        items = new ArrayList<ClusterItem>();
        mAMap.clear();
        mAMap = allManagerMapView.getMap();
        // A snapshot copy for the worker thread, as in getProgramSucc.
        final List<AllMapStaffRsBean.ResultBean.DataBean> staffDataBean = new ArrayList<>(this.staffDataBean);
        final List<ClusterItem> items = this.items;
        new Thread() {
            public void run() {
                RegionItem regionItem;

                for (int i = 0; i < staffDataBean.size(); i++) {
                    double latitude = Double.parseDouble(staffDataBean.get(i).getLat());// 获取纬度
                    double longitude = Double.parseDouble(staffDataBean.get(i).getLon());// 获取经度

                    //LatLng坐标
                    LatLng point = new LatLng(latitude, longitude, false);
                    // Both uid and istoday are concatenated with "" so they are passed as strings.
                    regionItem = new RegionItem(point, staffDataBean.get(i).getNAME(), staffDataBean.get(i).getQdtime(), staffDataBean.get(i).getUid() + "", staffDataBean.get(i).getIstoday() + "",
                            staffDataBean.get(i).getContractName(), staffDataBean.get(i).getRemark());
                    items.add(regionItem);
                }

                mClusterOverlay = new ClusterOverlay(mAMap, items,
                        dp2px(context, clusterRadius),
                        context);
                mClusterOverlay.setClusterRenderer(AllManagerMapActivity.this);
                mClusterOverlay.setOnClusterClickListener(AllManagerMapActivity.this);


                if (!items.isEmpty()) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (ClusterItem clusterItem : items) {
                        builder.include(clusterItem.getPosition());
                    }
                    LatLngBounds latLngBounds = builder.build();
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 80));
                }


            }
        }.start();


    }

    /**
     * 获取的车辆动态的列表地址集合
     */
    public void getCarSucc(List<AllMapCarRsBean.ResultBean.DataBean> data, String s) {
        // Same flow as getProgramSucc for cars; before the list is touched, the whole response is
        // logged as JSON through Gson.
        stopRefresh();
        LogUtils.e("获取的车辆列表信息=====" + new Gson().toJson(data));
        carDataBean.clear();
        switch (s) {
            case "success":
                carDataBean.addAll(data);
                break;
            default:
                ToastUtils.showShort(s);
                break;
        }
        items = new ArrayList<ClusterItem>();
        mAMap.clear();
        mAMap = allManagerMapView.getMap();
        final List<AllMapCarRsBean.ResultBean.DataBean> carDataBean = new ArrayList<>(this.carDataBean);
        final List<ClusterItem> items = this.items;
        new Thread() {
            public void run() {
                RegionItem regionItem;

                for (int i = 0; i < carDataBean.size(); i++) {

                    double latitude = Double.parseDouble(carDataBean.get(i).getLat());// 获取纬度
                    double longitude = Double.parseDouble(carDataBean.get(i).getLon());// 获取经度

                    // Each car's plate, number and time are logged before its RegionItem is built.
                    LogUtils.e("name==== " + carDataBean.get(i).getLicensePlateNumber());
                    LogUtils.e("number==== " + carDataBean.get(i).getNumber());
                    LogUtils.e("time==== " + carDataBean.get(i).getQdtime());

                    //LatLng坐标
                    LatLng point = new LatLng(latitude, longitude, false);
                    regionItem = new RegionItem(point, carDataBean.get(i).getLicensePlateNumber(), carDataBean.get(i).getQdtime(), carDataBean.get(i).getNumber(),
                            "", carDataBean.get(i).getContractName(), carDataBean.get(i).getRemark());
                    items.add(regionItem);
                }

                mClusterOverlay = new ClusterOverlay(mAMap, items,
                        dp2px(context, clusterRadius),
                        context);
                mClusterOverlay.setClusterRenderer(AllManagerMapActivity.this);
                mClusterOverlay.setOnClusterClickListener(AllManagerMapActivity.this);


                if (!items.isEmpty()) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (ClusterItem clusterItem : items) {
                        builder.include(clusterItem.getPosition());
                    }
                    LatLngBounds latLngBounds = builder.build();
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 80));
                }


            }
        }.start();


    }

    /**
     * 获取的设备动态的列表地址集合
     */
    public void getDeviceSucc(List<AllMapDeviceRsBean.ResultBean.DataBean> data, String s) {
        // Same flow as getProgramSucc for devices, with the whole response logged as JSON first.
        stopRefresh();
        LogUtils.e("获取的设备列表信息=====" + new Gson().toJson(data));
        devoceDataBean.clear();
        switch (s) {
            case "success":
                devoceDataBean.addAll(data);
                break;
            default:
                ToastUtils.showShort(s);
                break;
        }
        items = new ArrayList<ClusterItem>();
        mAMap.clear();
        mAMap = allManagerMapView.getMap();
        final List<AllMapDeviceRsBean.ResultBean.DataBean> devoceDataBean = new ArrayList<>(this.devoceDataBean);
        final List<ClusterItem> items = this.items;
        new Thread() {
            public void run() {
                RegionItem regionItem;

                for (int i = 0; i < devoceDataBean.size(); i++) {

                    double latitude = Double.parseDouble(devoceDataBean.get(i).getLat());// 获取纬度
                    double longitude = Double.parseDouble(devoceDataBean.get(i).getLon());// 获取经度

                    //LatLng坐标
                    LatLng point = new LatLng(latitude, longitude, false);
                    // A device's num is passed where the other types pass their number or uid, and
                    // showPPW reads that slot back through getNum.
                    regionItem = new RegionItem(point, devoceDataBean.get(i).getNAME(), devoceDataBean.get(i).getQdtime(), devoceDataBean.get(i).getNum(),
                            "", devoceDataBean.get(i).getContractName(), devoceDataBean.get(i).getRemark());
                    items.add(regionItem);
                }

                mClusterOverlay = new ClusterOverlay(mAMap, items,
                        dp2px(context, clusterRadius),
                        context);
                mClusterOverlay.setClusterRenderer(AllManagerMapActivity.this);
                mClusterOverlay.setOnClusterClickListener(AllManagerMapActivity.this);


                if (!items.isEmpty()) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (ClusterItem clusterItem : items) {
                        builder.include(clusterItem.getPosition());
                    }
                    LatLngBounds latLngBounds = builder.build();
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 80));
                }


            }
        }.start();

    }

    /**
     * 获取的实时报销的列表地址集合
     */
    public void getFinanceSucc(List<AllMapFinanceRsBean.ResultBean.DataBean> data, String s) {
        // Same flow as getProgramSucc for finance records, with the response logged first; only
        // this type builds RegionItems with the longer constructor.
        stopRefresh();
        LogUtils.e("获取的报销列表信息=====" + new Gson().toJson(data));
        financeDataBean.clear();
        switch (s) {
            case "success":
                financeDataBean.addAll(data);
                break;
            default:
                ToastUtils.showShort(s);
                break;
        }
        items = new ArrayList<ClusterItem>();
        mAMap.clear();
        mAMap = allManagerMapView.getMap();
        final List<AllMapFinanceRsBean.ResultBean.DataBean> financeDataBean = new ArrayList<>(this.financeDataBean);
        final List<ClusterItem> items = this.items;
        new Thread() {
            public void run() {
                RegionItem regionItem;

                for (int i = 0; i < financeDataBean.size(); i++) {

                    double latitude = Double.parseDouble(financeDataBean.get(i).getLat());// 获取纬度
                    double longitude = Double.parseDouble(financeDataBean.get(i).getLon());// 获取经度

                    //LatLng坐标
                    LatLng point = new LatLng(latitude, longitude, false);
                    // The ten-argument form adds the contract name again, the payment account
                    // number and the address. The finance branch of showPPW reads these back
                    // through getPaymentAccountNumber, getAdress and getCount.
                    regionItem = new RegionItem(point, financeDataBean.get(i).getNAME(), financeDataBean.get(i).getUptime(), financeDataBean.get(i).getExpensetypeName(),
                            financeDataBean.get(i).getCount(), financeDataBean.get(i).getContractName(), financeDataBean.get(i).getRemarks(),
                            financeDataBean.get(i).getContractName(), financeDataBean.get(i).getPaymentAccountNumber(), financeDataBean.get(i).getAdress());
                    items.add(regionItem);
                }

                mClusterOverlay = new ClusterOverlay(mAMap, items,
                        dp2px(context, clusterRadius),
                        context);
                mClusterOverlay.setClusterRenderer(AllManagerMapActivity.this);
                mClusterOverlay.setOnClusterClickListener(AllManagerMapActivity.this);


                if (!items.isEmpty()) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (ClusterItem clusterItem : items) {
                        builder.include(clusterItem.getPosition());
                    }
                    LatLngBounds latLngBounds = builder.build();
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 80));
                }


            }
        }.start();

    }

    /**
     * 创建列表的popuwindow内容
     */
    public void showPPW(final List<ClusterItem> list) {

        // The popup content is inflated anew for each call, so nothing carries over from an
        // earlier popup.
        View popupView = LayoutInflater.from(context).inflate(R.layout.ppw_show_map_info, null);

        // Fills the screen and is created focusable, so it takes input until it is dismissed.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(popupView);

        View parentView = LayoutInflater.from(context)
                .inflate(R.layout.fragment_stuff_map, null);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

        TextView titleTv = (TextView) popupView.findViewById(R.id.tv_ppw_commontype_title);
        titleTv.setText("");

        //关闭弹框
        ImageView closeIv = (ImageView) popupView.findViewById(R.id.iv_ppw_common_close);
        closeIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

        ListView listView = (ListView) popupView.findViewById(R.id.lv_ppw_commontype);

        // One row per cluster item in list order, so row i in the click handler refers to
        // list.get(i).
        listData.clear();
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            // Only program rows get the manager label in front of the name; other types show the
            // name as it is.
            if ("program".equals(type)) {
                map.put("typeName", "项目经理:" + list.get(i).getName());
            } else {
                map.put("typeName", list.get(i).getName());
            }
            map.put("typeTime", list.get(i).getTime());
            map.put("remark", list.get(i).getRemark());
            map.put("typeProName", list.get(i).getProgramName());

            listData.add(map);
        }


        listView.setAdapter(new StuffInfoTimeAdapter(context, listData));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {


                // A tap is routed in two steps: type is first mapped to a key, and the key then
                // picks the destination. For example, "device" gives "completed", which opens
                // DeviceUsedRecordActivity with the item's num under "number".
                String searchType = "";

                switch (type) {
                    case "car":
                        searchType = "car";//车辆动态
                        break;
                    case "device":
                        searchType = "completed";//设备动态
                        break;
                    case "program":
                        searchType = "failed";//项目动态
                        break;
                    case "staff":
                        searchType = "new";//人员动态
                        break;
                    case "finance":
                        searchType = "inactive";//实时报销
                        break;
                }

                // The keys are used only inside this method, so a new category needs a case in
                // both switches.
                switch (searchType) {

                    case "failed":
                        String search = list.get(i).getNum();
                        LogUtils.e("serach==== " + search);
                        intent = new Intent(context, ProgramDetailActivity.class);
                        intent.putExtra("search", search);
                        break;

                    case "completed":
                        String number = list.get(i).getNum();
                        intent = new Intent(context, DeviceUsedRecordActivity.class);
                        intent.putExtra("number", number);
                        break;
                    // Each extra is paired with exactly the getter shown; for example, "num"
                    // carries getState() and "payNum" carries getNum(), so the reading screen must
                    // use the same pairing.
                    case "inactive":
                        intent = new Intent(context, FinanceDetailActivity.class);
                        intent.putExtra("name", list.get(i).getName());
                        intent.putExtra("time", list.get(i).getTime());
                        intent.putExtra("num", list.get(i).getState());
                        intent.putExtra("state", list.get(i).getPaymentAccountNumber());
                        intent.putExtra("payNum", list.get(i).getNum());
                        intent.putExtra("account", list.get(i).getCount());
                        intent.putExtra("address", list.get(i).getAdress());
                        intent.putExtra("remark", list.get(i).getRemark());
                        break;

                    case "car":
                        String carNum = list.get(i).getNum();
                        intent = new Intent(context, CarOperateRecordActivity.class);
                        intent.putExtra("number", carNum);
                        break;
                    case "new":
                        String serach = list.get(i).getNum();
                        LogUtils.e("serach==== " + serach);
                        intent = new Intent(context, PersonCheckActivity.class);
                        intent.putExtra("search", serach);
                        break;


                }

                // The popup is dismissed after the detail screen starts, so going back returns to
                // the bare map.
                startActivity(intent);
                popupWindow.dismiss();


            }
        });


    }

    /**
     * 根据聚合点中的点数返回对应的背景图
     */
    @Override
    public Drawable getDrawAble(int clusterNum, List<ClusterItem> list) {
        // Every background is a circle with a radius of 45 dp; at density 3.0, for example, dp2px
        // returns 135 px, giving a 270×270 bitmap.
        int radius = dp2px(context, 45);
        // A single point is coloured by its state: "1" uses cache key 1 and anything else, null
        // included, uses key 2. list.get(0) is the only item in such a cluster.
        if (clusterNum == 1) {
            Drawable bitmapDrawable;

            //单个点按状态区分颜色
            if ("1".equals(list.get(0).getState())) {
                bitmapDrawable = mBackDrawAbles.get(1);
                if (null == bitmapDrawable) {
                    Bitmap bitmap = drawCircle(radius, Color.argb(159, 6, 235, 6));
                    bitmapDrawable = new BitmapDrawable(null, bitmap);
                    mBackDrawAbles.put(1, bitmapDrawable);


                }

            } else {
                bitmapDrawable = mBackDrawAbles.get(2);

                if (null == bitmapDrawable) {
                    Bitmap bitmap = drawCircle(radius, Color.argb(235, 215, 66, 2));
                    bitmapDrawable = new BitmapDrawable(null, bitmap);
                    mBackDrawAbles.put(2, bitmapDrawable);
                }


            }

            return bitmapDrawable;

        } else if (clusterNum < 5) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);

            if (null == bitmapDrawable) {
                Bitmap bitmap = drawCircle(radius, Color.argb(159, 210, 154, 6));
                bitmapDrawable = new BitmapDrawable(null, bitmap);
                mBackDrawAbles.put(3, bitmapDrawable);
            }

            return bitmapDrawable;
        } else if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);

            if (null == bitmapDrawable) {
                Bitmap bitmap = drawCircle(radius, Color.argb(199, 217, 114, 0));
                bitmapDrawable = new BitmapDrawable(null, bitmap);
                mBackDrawAbles.put(4, bitmapDrawable);
            }


            return bitmapDrawable;
        } else {
            // Key 5 uses the same colour values as key 2 but is drawn and cached on its own.
            Drawable bitmapDrawable = mBackDrawAbles.get(5);

            if (null == bitmapDrawable) {
                Bitmap bitmap = drawCircle(radius, Color.argb(235, 215, 66, 2));
                bitmapDrawable = new BitmapDrawable(null, bitmap);
                mBackDrawAbles.put(5, bitmapDrawable);
            }


            return bitmapDrawable;
        }
    }


    /**
     * 聚合点的点击事件
     */
    @Override
    public void onClick(Marker marker, List<ClusterItem> list) {

        // Example: if the last accepted tap was at 10 000 ms, a tap at 10 500 gives 500, which is
        // not above 700, so it is ignored. A tap at 10 800 gives 800 and is accepted, becoming the
        // new reference. The very first tap compares with 0 and is always accepted.
        currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
            lastProCliTime = currentTime;

            //这里弹出的popuwindow是对点进行点击的时弹出的
            showPPW(list);
        }
    }

    /**
     * Every filter is sent with every request. onActivityResult overwrites only the fields of the
     * chosen type, so values set for an earlier type stay in later requests.
     */
    private String startTime = "", endTime = "";//用户自己选择的时间
    /**
     * Sets which request is made, how popup rows are labelled and which detail screen opens; the
     * initial value matches typeNum "0".
     */
    private String type = "program";
    private String carNum = "";//车牌号
    private String sttfNum = "";//人员编号
    private String proNum = "";//项目编号
    private String deviceNumber = "";//设备编号
    private String number = "";//报销单号
    private String depart = "";//部门
    private String programTypeNumber = "";//工程类型编号
    private String financeLevelNumber = "";//级别（报销的级别）
    /**
     * This code must stay in step with type: "0" program, "1" staff, "2" device, "3" car, "4"
     * finance, as mapped in onActivityResult.
     */
    private String typeNum = "0";
    /**
     * Request code for ChooseMapTypeActivity, matched in onActivityResult.
     */
    private final int SCREEN_REQUEST_CODE = 1;

    private AllMapParam allMapParam;
    private String allMapData;


    /**
     * Any returned Intent with request code 1 triggers a reload; resultCode is not checked, and a
     * null Intent does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getStringExtra returns null for any key the filter screen did not set, and that null is
        // stored in the field.
        if (!EmptyUtils.isEmpty(data)) {
            switch (requestCode) {
                case SCREEN_REQUEST_CODE:

                    startTime = data.getStringExtra("beginTime");
                    endTime = data.getStringExtra("endTime");
                    proNum = data.getStringExtra("programNumber");
                    typeNum = data.getStringExtra("type");
                    sttfNum = data.getStringExtra("staffNum");

                    LogUtils.e("打印字段名称========" + startTime + "==" + endTime + "==" + proNum + "==" + typeNum + "==");


                    // The switch maps typeNum to type and also refreshes the icon and title. A
                    // value outside "0" to "4" leaves type, icon and title as they were but still
                    // makes a request below.
                    switch (typeNum) {
                        case "0":
                            type = "program";
                            mapTypeIv.setImageResource(R.drawable.program_map_loco);
                            //项目动态
                            programTypeNumber = data.getStringExtra("programTypeNum");
                            financeLevelNumber = data.getStringExtra("finLevel");
                            typeNameTv.setText("项目动态");
                            break;
                        case "1":
                            type = "staff";
                            mapTypeIv.setImageResource(R.drawable.stuff_map_loco);
                            //人员动态
                            depart = data.getStringExtra("departNum");
                            typeNameTv.setText("人员动态");
                            break;
                        case "3":
                            type = "car";
                            mapTypeIv.setImageResource(R.drawable.car_map_loco);
                            //车辆动态
                            carNum = data.getStringExtra("carNum");
                            typeNameTv.setText("车辆动态");
                            break;
                        case "2":
                            type = "device";
                            mapTypeIv.setImageResource(R.drawable.device_map_loco);
                            //设备动态
                            deviceNumber = data.getStringExtra("deviceNum");
                            typeNameTv.setText("设备动态");
                            break;
                        case "4":
                            type = "finance";
                            mapTypeIv.setImageResource(R.drawable.baoxiao_map_logo);
                            //实时报销
                            number = data.getStringExtra("refundNum");
                            typeNameTv.setText("实时报销");
                            break;
                    }
                    // Same request as in onMapLoaded, now with the updated fields and type.
                    progressDialog.show();

                    allMapParam = new AllMapParam(startTime, endTime, type, carNum, sttfNum, proNum, deviceNumber, number,
                            depart, programTypeNumber, financeLevelNumber);
                    allMapData = JsonUtils.serialize(allMapParam);

                    LogUtils.e("提交的数据===========" + allMapData);

                    getP().getAllMapListInfo(allMapData, type);
                    break;

            }
        }


    }

    /**
     * It dismisses only a dialog that is showing, so callbacks can call it whether or not a
     * request put one up.
     */
    public void stopRefresh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 绘制指定半径和颜色的实心圆
     */
    private Bitmap drawCircle(int radius, int color) {
        // The bitmap is a square of side 2 × radius, and drawArc over 360 degrees with useCenter
        // true fills a solid disc in it; for example, radius 135 gives 270×270.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);

        paint.setColor(color);

        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    /**
     * Each callback assigns a new list here; its worker thread fills that list through a local
     * final reference.
     */
    private List<ClusterItem> items;


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 45 dp at density
        // 1.5 gives 67.5 + 0.5 = 68.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Restores full window opacity by setting the window's alpha back to 1.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1f;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Dims the whole window by setting its alpha to 0.6.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.6f;
        this.getWindow().setAttributes(lp);
    }

    /**
     * MapView does not track the activity lifecycle on its own, so resume and pause are forwarded
     * to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        allManagerMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        allManagerMapView.onPause();
    }


    /**
     * The cluster overlay, if one was ever built, is released before the map view it draws on is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!EmptyUtils.isEmpty(mClusterOverlay)) {
            mClusterOverlay.onDestroy();
        }

        allManagerMapView.onDestroy();
    }

    /**
     * getP(), used for every request in this class, returns the presenter created here.
     */
    @Override
    public PAllManagerMap newP() {
        return new PAllManagerMap(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Opens the filter screen with the current typeNum under "type"; its result comes back to
     * onActivityResult under SCREEN_REQUEST_CODE.
     */
    @Override
    public void onRightClick() {
        intent = new Intent(this, ChooseMapTypeActivity.class);
        intent.putExtra("type", typeNum);
        startActivityForResult(intent, SCREEN_REQUEST_CODE);
    }

    /**
     * The layout must contain the ids bound above: the map view, the type icon and the type title.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_all_manager_map;
    }
}
