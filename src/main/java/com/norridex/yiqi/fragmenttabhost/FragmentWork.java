/*
 * Runs the work dashboard screen. Setup shows today's date and the company name. It fills a grid
 * and a grouped list with menu codes, first from a built-in JSON fallback and then from the
 * presenter's menu requests. It also starts a single location fix whose coordinates feed one
 * weather request. Each resume re-requests the approval counts, the menu and the notice, and
 * public handlers write the replies into the bound views. A local broadcast receiver, registered
 * during setup and removed in onDestroy, asks the user to confirm adding or removing a menu code
 * and can also submit a diner registration.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AllManagerMapActivity;
import com.norridex.yiqi.activity.ApplyProgramActivity;
import com.norridex.yiqi.activity.BalanceActivity;
import com.norridex.yiqi.activity.BorrowDatumActivity;
import com.norridex.yiqi.activity.BuyApplyActivity;
import com.norridex.yiqi.activity.CheckScoreActivity;
import com.norridex.yiqi.activity.CompanyNoticeActivity;
import com.norridex.yiqi.activity.CopyByMeActivity;
import com.norridex.yiqi.activity.EquipmentActivity;
import com.norridex.yiqi.activity.EquipmentstateActivity;
import com.norridex.yiqi.activity.ExpenseActivity;
import com.norridex.yiqi.activity.FaPiaoApply;
import com.norridex.yiqi.activity.IAskActivity;
import com.norridex.yiqi.activity.KaoQinActivity;
import com.norridex.yiqi.activity.LeaveApplyActivity;
import com.norridex.yiqi.activity.MoveWriteActivity;
import com.norridex.yiqi.activity.OverTimeActivity;
import com.norridex.yiqi.activity.OverTravelActivity;
import com.norridex.yiqi.activity.PlanReceivableActivity;
import com.norridex.yiqi.activity.PricestateActivity;
import com.norridex.yiqi.activity.ProjectApplyActivity;
import com.norridex.yiqi.activity.ProjectBudgetActivity;
import com.norridex.yiqi.activity.ProjectCheckActivity;
import com.norridex.yiqi.activity.ProjectStateActivity;
import com.norridex.yiqi.activity.ReceverBillActivity;
import com.norridex.yiqi.activity.RequestMoneyApplyActivity;
import com.norridex.yiqi.activity.ScheduleStateActivity;
import com.norridex.yiqi.activity.SignInActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.activity.StuffStateActivity;
import com.norridex.yiqi.activity.TaskBookActivity;
import com.norridex.yiqi.activity.UseCarApplyActivity;
import com.norridex.yiqi.activity.WaitApprovalActivity;
import com.norridex.yiqi.adapter.MenuGvAdapter;
import com.norridex.yiqi.adapter.MenuListAdapter;
import com.norridex.yiqi.beanrs.MenuListRsBean;
import com.norridex.yiqi.beanrs.WaitApporvalCountRsBean;
import com.norridex.yiqi.beanrs.WeatherRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.param.AddMenuListParam;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.MenuParam;
import com.norridex.yiqi.param.MenuPriParam;
import com.norridex.yiqi.param.SubmitDinerRegisterParam;
import com.norridex.yiqi.param.WeatherParam;
import com.norridex.yiqi.present.work.PWork;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MTView;
import com.norridex.yiqi.utils.MyListView;
import com.norridex.yiqi.utils.NoScrollGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The type parameter ties this fragment to PWork, the presenter made by newP and reached through
 * getP for every server request.
 */
public class FragmentWork extends XFragment<PWork> {

    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release the
     * bound view fields together with the view.
     */
    private Unbinder unbinder;

    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.weather_tv)
    TextView weatherTv;
    @BindView(R.id.temperature_tv)
    TextView temperatureTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.senior_menu_gv)
    NoScrollGridView seniorMenuGv;
    @BindView(R.id.menu_lv)
    MyListView menuLv;
    @BindView(R.id.wait_for_me_ll)
    LinearLayout waitForMeLl;
    @BindView(R.id.start_by_me_ll)
    LinearLayout startByMeLl;
    @BindView(R.id.copy_to_me_ll)
    LinearLayout copyToMeLl;
    @BindView(R.id.wait_num_rl)
    RelativeLayout waitNumRl;
    @BindView(R.id.start_num_rl)
    RelativeLayout startNumRl;
    @BindView(R.id.copy_num_rl)
    RelativeLayout copyNumRl;
    @BindView(R.id.notice_mtv)
    MTView noticeMtv;
    @BindView(R.id.notice_icon)
    ImageView noticeIcon;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.wait_num_tv)
    TextView waitNumTv;
    @BindView(R.id.start_num_tv)
    TextView startNumTv;
    @BindView(R.id.copy_num_tv)
    TextView copyNumTv;


    /**
     * Menu codes, matched by index with AllName and AllPics. All three arrays hold 32 entries, so
     * index 8 pairs code 003001 with the ninth name and the request_money drawable.
     */
    public static String[] AllNum=new String[]{
            "001001","001002","001003","001004","001005","001006","001007","001008",
            "003001","003002","003003","003005","003006",
            "004001","004002","004003","004004",
            "005001","005002","005003","005004","005006",
            "006001","006002","006003","006004","006005","006006",
            "007001","007002","007003","007004"
    };
    /**
     * Display names in the same order as AllNum. A change to one of the three arrays must be
     * mirrored in the other two to keep the indexes aligned.
     */
    public static String[] AllName=new String[]{
            "项目动态","人员动态","物品动态","任务监控","财务动态","预算监控",
            "应收认定","一张图","我请款","财务报销","开票申请","我要帐","补助",
            "借设备","我用车","采购申请","印件档案",
            "考勤打卡","请假申请","加班申请","出差申请","签到",
            "项目登记","报进度","考核评分","任务书","项目结算","绩效结算",
            "我沟通","我爱问","重大公告","我点餐"};
   /**
    * Drawable ids in the same order as AllNum and AllName.
    */
   public static int[] AllPics=new int[]{
            R.drawable.program_copy,R.drawable.stuff_copy,R.drawable.device_copy,R.drawable.task_monitoring_logo,R.drawable.finance_copy,R.drawable.budget_monitoring_logo
            ,R.drawable.recevable_monitoring_logo,R.drawable.manager_map_logo
            ,R.drawable.request_money,R.drawable.refund_money,R.drawable.invoice_tic,R.drawable.debt_from,R.drawable.subsidy
            ,R.drawable.borrow_device,R.drawable.borrow_car,R.drawable.buy_buy,R.drawable.datum
            ,R.drawable.clock_in ,R.drawable.on_leave, R.drawable.over_time ,R.drawable.on_evection , R.drawable.sign_in_loca
            ,R.drawable.program_apply ,R.drawable.schedule,R.drawable.check_score,R.drawable.task_book_logo,R.drawable.settle_account_logo,R.drawable.settlement
            ,R.drawable.communication,R.drawable.i_ask,R.drawable.notification,R.drawable.order_food_logo
    };

    /**
     * Replaced in initData by the parse of localJson. updateMenuFail reads its data list as the
     * fallback menu.
     */
    private MenuListRsBean.ResultBean localMenuListBean = new MenuListRsBean.ResultBean();
    /**
     * Fallback menu in the same shape as a menu reply: each inner array is a group whose first
     * element is the group title and whose remaining elements are menu codes. The first group
     * feeds the grid and the rest feed the list.
     */
    private String localJson = "{\"data\":[[\"高级管理\",\"001002\"],[\"我的地盘\",\"005001\",\"006002\"],[\"人事管理\",\"005001\"],[\"项目管理\",\"006002\"]],\"message\":\"ok\",\"statusCode\":\"0\"}";

    private LocalBroadcastManager localBroadcastManager;
    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;
    /**
     * The receiver's filter registers this action and onReceive checks it again, so senders must
     * use exactly this string.
     */
    public static final String LOCAL_BROADCAST = "com.norridex.yiqi.LOCAL_BROADCAST";
    /**
     * Created only when location permission is already granted, so these fields stay null on a
     * pass that requests the permission instead.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = null;
    public AMapLocationClientOption mLocationOption = null;
    private String address = null;
    /**
     * Empty until getWeatherSuccess fills it as weather/temperature. The location listener asks
     * for weather only while it is empty, so after one reply no further weather requests are sent.
     */
    private String weather = null;
    private MenuGvAdapter menuGvAdapter = null;
    private MenuListAdapter menuListAdapter = null;
    /**
     * Full copy of the menu groups that backs the grid adapter. The adapter is built over this
     * list object, so it is cleared and refilled in place rather than reassigned.
     */
    private List<List<String>> menuResult = new ArrayList<>();
    /**
     * The same groups without the first one, backing the list adapter made in initData. It is
     * refilled in place for the same reason.
     */
    private List<List<String>> result = new ArrayList<>();
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
    private ApproveDialog approveDialog;
    /**
     * Reset to 0 before each menu load, but it reaches the grid adapter only when that adapter is
     * constructed.
     */
    private Integer nowPosi = null;
    private String lon;
    private String lat;
    private AlertDialog dialog;
    private Intent intent;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public PWork newP() {
        return new PWork(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated view, and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // Refreshes the approval counts, the menu and the notice on every return to the fragment,
        // before the base class resume runs.
        updateCornerMarkNum();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initView, run from initData, having set the manager and registered the
        // receiver.
        localBroadcastManager.unregisterReceiver(localReceiver);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Formats today as a four-digit year, month and day joined by dashes, using the device's
        // default locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        dateTv.setText(df.format(new Date()));
        companyNameTv.setText(Common.companyName);
        menuLv.setFocusable(false);
        seniorMenuGv.setFocusable(false);
        menuListAdapter = new MenuListAdapter(context, result);
        menuLv.setAdapter(menuListAdapter);
        // Parsed once here so that updateMenuFail has a menu before any server reply arrives.
        localMenuListBean = new Gson().fromJson(localJson, MenuListRsBean.ResultBean.class);

        // 获取菜单权限
        String json = JsonUtils.serialize(new MenuPriParam(Common.cid,Common.uid,Common.depId));
        getP().getMenuPri(json);

        // Shows the fallback menu at once, and a later updateMenuSuccess replaces it. It must run
        // after the list adapter is set above, because it notifies that adapter and creates the
        // grid adapter.
        updateMenuFail();
        initView();
        inittLocation();
    }

    /**
     * Requests the menu, registers the receiver, wires grid clicks and then requests the counts.
     * updateCornerMarkNum requests the menu again, so setup sends two menu requests.
     */
    private void initView(){
        //获取菜单列表
        updateMenuList();
        //注册广播
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localReceiver = new LocalReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(LOCAL_BROADCAST);
        localBroadcastManager.registerReceiver(localReceiver,intentFilter);
        seniorMenuGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Grid positions are offset by one because element 0 of each group is its title.
                // With the fallback menu, position 0 reads index 1 of the first group, code
                // 001002, and opens StuffStateActivity. A code with no case here leaves the click
                // without effect.
                switch (menuResult.get(0).get(position+1)){
                    case "001001":
                        context.startActivity(new Intent(context,ProjectStateActivity.class));
                        break;
                    case "001002":
                        context.startActivity(new Intent(context,StuffStateActivity.class));
                        break;
                    case "001003":
                        context.startActivity(new Intent(context,EquipmentstateActivity.class));
                        break;
                    case "001004":
                        context.startActivity(new Intent(context,ScheduleStateActivity.class));
                        break;
                    case "001005":
                        context.startActivity(new Intent(context,PricestateActivity.class));
                        break;
                    case "001006":
                        context.startActivity(new Intent(context,ProjectBudgetActivity.class));
                        break;
                    case "001007":
                        context.startActivity(new Intent(context,PlanReceivableActivity.class));
                        break;
                    case "001008":
                        context.startActivity(new Intent(context,AllManagerMapActivity.class));
                        break;
                    case "003001":
                        context.startActivity(new Intent(context, RequestMoneyApplyActivity.class));
                        break;
                    case "003002":
                        context.startActivity(new Intent(context, ExpenseActivity.class));
                        break;
                    case "003003":
                        context.startActivity(new Intent(context, FaPiaoApply.class));
                        break;
                    case "003005":
                        context.startActivity(new Intent(context, ReceverBillActivity.class));
                        break;
                    case "004001":
                        context.startActivity(new Intent(context, EquipmentActivity.class));
                        break;
                    case "004002":
                        context.startActivity(new Intent(context, UseCarApplyActivity.class));
                        break;
                    case "004003":
                        context.startActivity(new Intent(context, BuyApplyActivity.class));
                        break;
                    case "004004":
                        context.startActivity(new Intent(context, BorrowDatumActivity.class));
                        break;
                    case "005001":
                        context.startActivity(new Intent(context, KaoQinActivity.class));
                        break;
                    case "005002":
                        context.startActivity(new Intent(context, LeaveApplyActivity.class));
                        break;
                    case "005003":
                        context.startActivity(new Intent(context, OverTimeActivity.class));
                        break;
                    case "005004":
                        context.startActivity(new Intent(context, OverTravelActivity.class));
                        break;
                    case "005006":
                        context.startActivity(new Intent(context, SignInActivity.class));
                        break;
                    case "006001":
                        context.startActivity(new Intent(context, ApplyProgramActivity.class));
                        break;
                    case "006002":
                        context.startActivity(new Intent(context, ProjectCheckActivity.class));
                        break;
                    case "006003":
                        context.startActivity(new Intent(context, CheckScoreActivity.class));
                        break;
                    case "006004":
                        context.startActivity(new Intent(context,TaskBookActivity.class));
                        break;
                    case "006005":
                        context.startActivity(new Intent(context,ProjectApplyActivity.class));
                        break;
                    case "006006":
                        context.startActivity(new Intent(context, BalanceActivity.class));
                        break;
                    case "007001":
                        context.startActivity(new Intent(context,MoveWriteActivity.class));
                        break;
                    case "007002":
                        context.startActivity(new Intent(context,IAskActivity.class));
                        break;
                    case "007003":
                        context.startActivity(new Intent(context,CompanyNoticeActivity.class));
                        break;
                }
            }
        });
        //获取角标数字
        updateCornerMarkNum();
    }

    //获取菜单信息
    public void updateMenuList(){
        // Serializes the user id and then the company id into the menu request handed to the
        // presenter.
        String json = JsonUtils.serialize(new MenuParam(Common.uid,Common.cid));
        getP().updateMenu(json);
    }


    //初始化定位
    public void inittLocation() {
        // Without fine-location permission it only requests it, with request code 0, and builds no
        // client. In that case this pass gets no fix, coordinates or weather.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        } else {

            //初始化定位监听
            mLocationListener = new MyAMapLocationListener();
            //初始化定位
            mLocationClient = new AMapLocationClient(context);
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只定位一次
            mLocationOption.setOnceLocation(true);
            //获取最新的定位结果
            mLocationOption.setOnceLocationLatest(true);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            //允许模拟位置
            mLocationOption.setMockEnable(true);
            //设置定位请求超时时间为 20 秒
            mLocationOption.setHttpTimeOut(20000);
            //关闭定位缓存
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * 更新角标个数
     */
    public void updateCornerMarkNum() {
        // Asks the presenter for the approval counts shown as badges by getCorMarkSuccess, built
        // from the user and company ids.
        String json = JsonUtils.serialize(new CommonCidUidParam(Common.uid,Common.cid));
        getP().getWaitApporvalCount(json);
        //获取菜单信息
        updateMenuList();
        //获取公告
        String json1 = JsonUtils.serialize(new CommonCidUidParam(Common.uid,Common.cid));
        // A separate parameter object with the same ids is used for the home notice request.
        getP().getHomeNotice(json1);

    }

    /**
     * Each of the three rows opens its own approval list. Any other id falls to default and does
     * nothing.
     */
    @OnClick({R.id.wait_for_me_ll, R.id.start_by_me_ll, R.id.copy_to_me_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wait_for_me_ll:
                startActivity(new Intent(context,WaitApprovalActivity.class));
                break;
            case R.id.start_by_me_ll:
                startActivity(new Intent(context,StartByMeActivity.class));
                break;
            case R.id.copy_to_me_ll:
                startActivity(new Intent(context, CopyByMeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Receives the single high-accuracy fix configured in inittLocation.
     */
    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location or a nonzero error code is ignored. lat, lon and address then keep
            // their old values and no weather request is sent.
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                lon = String.valueOf(aMapLocation.getLongitude());
                lat = String.valueOf(aMapLocation.getLatitude());
                address = aMapLocation.getAddress();
                //销毁定位客户端，同时销毁本地定位服务
                mLocationClient.onDestroy();
                //停止定位
                mLocationClient.stopLocation();

                if (EmptyUtils.isEmpty(weather)) {
                    // The weather parameter takes latitude first, then longitude, both as the
                    // decimal strings made above.
                    String json = JsonUtils.serialize(new WeatherParam(lat + "", lon + ""));
                    getP().getWeather(json);
                }
            }
        }
    }

    /**
     * Shows each badge only for a nonzero count and caps its text at 99: a count of 150 displays
     * 99, 42 displays 42, and 0 hides the badge. Null data changes nothing.
     */
    public void getCorMarkSuccess(WaitApporvalCountRsBean.ResultBean.DataBean data) {
        if (EmptyUtils.isNotEmpty(data)) {
            if (data.getExamineCount() == 0) {
                if (EmptyUtils.isNotEmpty(waitNumRl)) {
                    waitNumRl.setVisibility(View.GONE);
                }
            } else {
                waitNumRl.setVisibility(View.VISIBLE);
                String value = data.getExamineCount() >= 100 ? "99" : data.getExamineCount() + "";
                waitNumTv.setText(value);
            }

            if (data.getLaunchCount() == 0) {
                if (EmptyUtils.isNotEmpty(startNumRl)) {
                    startNumRl.setVisibility(View.GONE);
                }
            } else {
                startNumRl.setVisibility(View.VISIBLE);
                String value1 = data.getLaunchCount() >= 100 ? "99" : data.getLaunchCount() + "";
                startNumTv.setText(value1);
            }

            if (data.getCcCount() == 0) {
                copyNumRl.setVisibility(View.GONE);
            } else {
                copyNumRl.setVisibility(View.VISIBLE);
                String value2 = data.getCcCount() >= 100 ? "99" : data.getCcCount() + "";
                copyNumTv.setText(value2);
            }
        }
    }

    public void getNoticeSuccess(String content) {
        // Appends a long run of spaces after the notice text before setting it on the notice view.
        noticeMtv.setText(content + "                                                                                  ");
    }

    public void getWeatherSuccess(WeatherRsBean.ResultBean data) {
        // The value is kept in the field and in Common.weather in the form weather/temperature.
        // For example, weather Sunny and temperature 25 give Sunny/25. Setting the field also
        // stops later weather requests from the location listener.
        weather = data.getWeather() + "/" + data.getTemperature();
        Common.weather = weather;
        temperatureTv.setText(data.getTemperature());
        weatherTv.setText(data.getWeather());
    }

    public void addSuccess() {
        // Reloads the menu after an add, so the newly added code appears in both menus.
        updateMenuList();
    }

    public void updateMenuSuccess(List<List<String>> data) {
        LogUtils.e("打印相关======"+new Gson().toJson(data));
        // Both lists receive references to the same inner group lists. Later edits to a group are
        // therefore seen through data, result and menuResult alike.
        result.clear();
        result.addAll(data);
        menuResult.clear();
        menuResult.addAll(data);
        nowPosi = 0;
        // The grid adapter is built over menuResult on the first load and is only notified on
        // later ones.
        if (menuGvAdapter == null) {
            menuGvAdapter = new MenuGvAdapter(context, menuResult, nowPosi);
            seniorMenuGv.setAdapter(menuGvAdapter);
        } else {
            menuGvAdapter.notifyDataSetChanged();
        }
        //去掉第一行（不需要显示在menulv）
        result.remove(0);
        //判断"其他"中是否有 007005
        for (int i = 0; i <data.size() ; i++) {
            // For a group titled 其他, sets Common.isNoticeNews from whether the group holds 007005,
            // then deletes the first 007005 from it. Because the group list is shared, the code
            // also leaves both menus. If no group has that title, the flag keeps its old value.
            if ("其他".equals(data.get(i).get(0))) {
                if (data.get(i).contains("007005")) {
                    Common.isNoticeNews=true;
                    //从该组中去掉 007005
                    for (int j = 0; j <data.get(i).size(); j++) {
                        if ("007005".equals(data.get(i).get(j))) {
                          data.get(i).remove(j);
                          break;
                        }
                     }
                } else {
                    Common.isNoticeNews=false;
                }
                }
            }
        // Notified after the 007005 removal, so the list shows the trimmed groups.
        menuListAdapter.notifyDataSetChanged();
    }

    public void updateMenuFail() {
        result.clear();
        // Copies references to the fallback groups, so the inner lists are those owned by
        // localMenuListBean rather than duplicates.
        result.addAll(localMenuListBean.getData());
        menuResult.clear();
        menuResult.addAll(result);
        nowPosi = 0;
        if (menuGvAdapter == null) {
            menuGvAdapter = new MenuGvAdapter(context, menuResult, nowPosi);
            seniorMenuGv.setAdapter(menuGvAdapter);
        } else {
            menuGvAdapter.notifyDataSetChanged();
        }
        menuLv.setVisibility(View.VISIBLE);
        // Drops the first group from the list copy only. menuResult keeps it, because grid clicks
        // read menuResult.get(0).
        result.remove(0);
        menuListAdapter.notifyDataSetChanged();
    }

    /**
     * Reacts to LOCAL_BROADCAST intents that carry the extras type, localCode and orderFood.
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(LOCAL_BROADCAST)) {
                // type 1 asks to remove localCode from the menu and type 2 asks to add it. A
                // missing extra gives -1, and then no dialog is shown.
                final int type = intent.getIntExtra("type", -1);
                String localCode = intent.getStringExtra("localCode");
                Boolean isOrderFood = intent.getBooleanExtra("orderFood", false);
                // Built before the dialog and captured by the yes handler, so the request uses the
                // localCode from this broadcast.
                final String json = JsonUtils.serialize(new AddMenuListParam(Common.uid,Common.cid,localCode));
                if (-1 != type) {
                    // A new dialog is made for each broadcast and stored in the field that both
                    // button handlers dismiss. For a type other than 1 or 2 it gets no title or
                    // message, and its yes button only dismisses it.
                    approveDialog = new ApproveDialog(getActivity());
                    switch (type) {
                        case 1:
                            approveDialog.setTitle("删除提示");
                            approveDialog.setMessage("是否从我的地盘删除该功能");
                            break;
                        case 2:
                            approveDialog.setTitle("添加提示");
                            approveDialog.setMessage("是否增加该功能到我的地盘");
                            break;
                    }
                    approveDialog.setYesOnclickListener("确定", new ApproveDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            switch (type) {
                                case 1:
                                    getP().removeMenuList(json);
                                    break;
                                case 2:
                                    getP().addMenuList(json);
                                    break;
                            }
                            approveDialog.dismiss();
                        }
                    });
                    approveDialog.setNoOnclickListener("取消", new ApproveDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            approveDialog.dismiss();
                        }
                    });
                    approveDialog.show();
                }
                // Independent of type: a true orderFood extra submits a diner registration even
                // when no dialog was shown.
                if (isOrderFood) {
                    String dinerRegisterJson = JsonUtils.serialize(new SubmitDinerRegisterParam(Common.uid,Common.cid));
                    getP().submitDinerRegister(dinerRegisterJson);
                }
            }
        }
    }

}
