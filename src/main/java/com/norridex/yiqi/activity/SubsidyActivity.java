/*
 * Runs a subsidy request form: the user picks or types a project, picks a subsidy type, a payment
 * subject and approvers, enters an amount and a remark, and sends it together with the current
 * AMap location. Taps reach onViewClicked, which either asks the PSubsidy presenter (via getP())
 * for a list or shows a popup built from a list it already holds. The presenter answers through
 * the public methods near the end of the class. Shared fields such as programNumber, type,
 * financeSubjectNumber, shenpirenNo and address/lon/lat carry the choices into the submit call.
 * initView must run before initMap, because initView creates the location style that initMap
 * configures.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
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
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.BuZhuTypeRsBean;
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
import com.norridex.yiqi.param.GetFinanceParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.SubsidyParam;
import com.norridex.yiqi.present.PSubsidy;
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
 * The header's back and right buttons call onBackClick and onRightClick. The presenter comes from
 * newP and is reached through getP().
 */
public class SubsidyActivity extends XActivity<PSubsidy> implements TopMenuHeader.OnCommonBottomClick {

    /**
     * Receives onCreate in initView and onDestroy in onDestroy. The location style from initMap
     * draws the user's position on it.
     */
    @BindView(R.id.map_subsidy)
    MapView mapSubsidy;
    /**
     * This icon, examinePersonIv and paySubjectRedIv start out hidden in the layout. They become
     * visible once a subsidy type is picked or an earlier request is loaded.
     */
    @BindView(R.id.subsidy_account_iv)
    ImageView subsidyAccountIv;

    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.et_subsidy_projectNo)
    EditText etSubsidyProjectNo;
    @BindView(R.id.tv_subsidy_buzhutype)
    TextView tvSubsidyBuzhutype;
    @BindView(R.id.et_subsidy_buzhuprice)
    EditText etSubsidyBuzhuprice;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.et_subsidy_buzhuexp)
    EditText etSubsidyBuzhuexp;
    @BindView(R.id.bt_subsidy_submit)
    Button btSubsidySubmit;
    @BindView(R.id.tv_subsidy_nowdate)
    TextView tvSubsidyNowdate;
    /**
     * A TextView, not an EditText, so only code fills it: the debounced lookup, setProjectName, or
     * a pick from a list. Submitting requires it to be non-empty.
     */
    @BindView(R.id.et_subsidy_projectName)
    TextView etSubsidyProjectName;
    @BindView(R.id.tv_subsidy_shenpiren)
    TextView tvSubsidyShenpiren;
    @BindView(R.id.pay_subject_tv)
    TextView paySubjectTv;
    @BindView(R.id.ll_subsidy_buzhutype)
    LinearLayout llSubsidyBuzhutype;
    @BindView(R.id.ll_subsidy_shenpiren)
    LinearLayout llSubsidyShenpiren;
    @BindView(R.id.ll_subsidy_buzhumore)
    LinearLayout llSubsidyBuzhumore;
    @BindView(R.id.ll_subsidy_searchproject)
    LinearLayout llSubsidySearchproject;
    @BindView(R.id.pay_subject_red_iv)
    ImageView paySubjectRedIv;
    @BindView(R.id.examine_person_iv)
    ImageView examinePersonIv;
    @BindView(R.id.pay_subject_ll)
    LinearLayout paySubjectll;
    @BindView(R.id.location_iv)
    ImageView locationIv;

    private View rootView;
    private AMap aMap;
    public AMapLocationClient mLocationClient;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption;
    private UiSettings uiSettings;
    private String editString;
    private View proRootView;
    private String dataImage = null;
    private String type;
    /**
     * Payment subject number sent on submit. It comes from the chosen type's default subject, from
     * a pick in the subject list, or from a loaded request.
     */
    private String financeSubjectNumber = "";
    private ProgressDialog progressDialog;
    /**
     * Sent in SubsidyParam: 0 for a new request, 1 when the screen was opened with a "result"
     * extra to edit an earlier one.
     */
    private int isEdit = 0;
    private TranslateAnimation animation;
    private Intent intent;
    /**
     * The "result" intent extra. When non-empty it switches the screen to edit mode, and it is
     * also the text shown by onRightClick.
     */
    private String result;
    private String canyurenNo = "";
    /**
     * Approver numbers joined by commas, for example "12,34". They are sent on submit and passed
     * on to the approver picker.
     */
    private String shenpirenNo = "";
    private String chaosongrenNo = "";
    private String shenpirenName = "";
    /**
     * Longitude and latitude of the last successful fix, stored as text. Both stay null until the
     * first fix arrives.
     */
    private String lon;
    private String lat;
    private View popView;
    private View proView;
    private View popupView;
    private ListView simpleLv;
    /**
     * Null until setBuZhuTypeData stores it. While null, the type row asks the server; once set,
     * the row shows the popup from memory.
     */
    private List<BuZhuTypeRsBean.ResultBean.DataBean> buzhuData;
    /**
     * Set back to null whenever a new subsidy type is picked, so the next tap on the subject row
     * fetches the subjects for that type.
     */
    private List<FinanceSubjectRsBean.ResultBean.DataBean> financeBean;
    public ShowSimpleItemAdapter simpleAdapter;
    /**
     * The three list fields below each back one ShowSimpleItemAdapter with maps holding a single
     * "name" key. They are cleared and refilled in place, so each adapter keeps the same list
     * object and only needs notifyDataSetChanged.
     */
    private List<Map<String, String>> listData;
    private List<Map<String, String>> proListData;
    private PopupWindow proPPW;
    private PopupWindow finaPopWindow;
    private PopupWindow popupWindow;
    private ListView proLv;
    public ShowSimpleItemAdapter programAdapter;
    public ShowSimpleItemAdapter finaAdapter;
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    /**
     * The last confirmed project number and name. When the number field's text equals
     * programNumber, the stored name is restored without asking the server.
     */
    private String programNumber = "";
    private String programName = "";
    private MyLocationStyle myLocationStyle;
    private long currentTime;
    /**
     * These are static, so the 700 ms tap guard is shared by every instance of this screen. For
     * example, a tap at 10000 ms is accepted, one at 10500 ms (500 apart) is dropped, and one at
     * 10701 ms (701 apart) is accepted.
     */
    private static long lastClickTime;
    private static long lastProCliTime;
    private static long lastFinaCliTime;
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * Used by the once-a-second clock: date with year, month and day markers, two spaces, then
     * 24-hour time with seconds.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
    private Handler handler = new Handler();
    private InitProgressDialog initProgressDialog;
    private List<Map<String, String>> finaListData;
    private View finaPopView;
    private View finaRootView;
    public ListView finaListView;
    /**
     * Street address from the last successful fix. Submitting is blocked while it is empty.
     */
    private String address = null;
    private Boolean isCamera = true;
    private Boolean isSubsidy = false;
    private String money;
    /**
     * Id of the request being edited. The intent default of -1 is turned into null so that a new
     * request sends no id.
     */
    private Integer id = null;
    /**
     * True in edit mode. On successful submit it also closes the two screens that opened this one.
     */
    private Boolean isReturn = false;
    private Runnable delayRun;
    /**
     * Kept so that each opening of the project popup can remove the previous search watcher first.
     * Without that, every opening would add another watcher and each keystroke would start several
     * searches.
     */
    private TextWatcher proSearchWatcher;

    /**
     * initView runs first, since it creates the style and views that initMap and the watchers use.
     * delayRun is assigned before any typing can post it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        proListData = new ArrayList<>();
        //初始化控件
        initView(savedInstanceState);
        // Runs 800 ms after the last edit of the project number. Empty text clears the name. Text
        // equal to programNumber restores the known programName without a request. Any other text
        // asks the presenter for the name. The field is parsed as a double and then truncated, so
        // "12.0" becomes 12, and text that is not a number sends nothing.
        delayRun = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(editString)) {
                    etSubsidyProjectName.setText("");
                    etSubsidyProjectName.setHint("暂无数据");
                } else if(programNumber.equals(editString)) {
                    etSubsidyProjectName.setText(programName);
                    handler.removeCallbacks(delayRun);
                }else {
                    etSubsidyProjectName.setText("");
                    etSubsidyProjectName.setHint("暂无数据");
                    try {
                        String paramer = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etSubsidyProjectNo.getText().toString()), Common.cid));
                        getP().getProjectName(paramer);
                    } catch (NumberFormatException e) {
                        // Text that is not a number names no project; the name stays blank.
                    }
                }
            }
        };

        initMap();
    }

    /**
     * Also called from the location button. Each call builds a fresh continuous high-accuracy
     * client with address lookup and cache disabled, then starts it.
     */
    private void initMap() {
        //初始化map
        mLocationListener = new MyAMapLocationListener();
        aMap = mapSubsidy.getMap();
        uiSettings = aMap.getUiSettings();
        // myLocationStyle is created in initView. Calling this before initView would throw a
        // NullPointerException here.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        uiSettings.setZoomControlsEnabled(false);


        // A repeated call destroys the old client first, so only one client keeps feeding
        // MyAMapLocationListener.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());

        mLocationClient.setLocationListener(mLocationListener);
        //声明mLocationOption对象
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(true);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);

        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(false);
        //设置定位缓存
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);


        //定位蓝点透明度
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));

        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

        mLocationClient.startLocation();

    }

    /**
     * Handles every fix. Only fixes with error code 0 are used. Each one zooms the map to level
     * 16, overwrites lon, lat and address, and shows the location description in the label. Failed
     * fixes leave the earlier values in place.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    lon = String.valueOf(aMapLocation.getLongitude());
                    lat = String.valueOf(aMapLocation.getLatitude());
                    address = aMapLocation.getAddress();
                    addressNowTv.setText(aMapLocation.getDescription());
                }
            }
        }
    }

    /**
     * Three popup views are inflated separately from the same layout, so the type, subject and
     * project popups each have their own list, title and adapter.
     */
    private void initView(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();

        TopMenuHeader header = new TopMenuHeader(context);
        header.init(true, "补助", null).setListener(this);

        listData = new ArrayList<>();
        proListData = new ArrayList<>();
        finaListData = new ArrayList<>();

        mapSubsidy.onCreate(savedInstanceState);
        myLocationStyle = new MyLocationStyle();
        popView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        simpleLv = (ListView) popView.findViewById(R.id.lv_ppw_commontype);
        simpleAdapter = new ShowSimpleItemAdapter(context, listData);
        simpleLv.setAdapter(simpleAdapter);
        //项目信息
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);
        //支付科目
        finaPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        finaListView = (ListView) finaPopView.findViewById(R.id.lv_ppw_commontype);
        finaAdapter = new ShowSimpleItemAdapter(context, finaListData);
        finaListView.setAdapter(finaAdapter);

        intent = getIntent();
        // Edit mode is driven by "result" at the next step. id only tells the server which stored
        // request to load or overwrite.
        id = intent.getIntExtra("id", -1);
        if(id == -1){
            id = null;
        }
        result = intent.getStringExtra("result");
        if (EmptyUtils.isNotEmpty(result)) {
            // In edit mode the header is initialised again with a third argument. Its right button
            // then opens the dialog in onRightClick.
            new TopMenuHeader(SubsidyActivity.this).init(true, "补助", "3").setListener(this);
            isReturn = true;
            isEdit = 1;
            String param1 = JsonUtils.serialize(new OlderApplyParam(5, id, Common.uid, Common.cid));
            // Asks for the stored request by id. getOlderLeaver is the method that fills the form
            // from such a record.
            getP().getOlderSubsidy(param1);
        } else {
            String strParam = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
            // A new form instead asks for the user's project-number history. setProjectNumHistory
            // pre-fills the project from it.
            getP().getProjectNumHistory(strParam);
        }

        // The clock posts itself again at the start of each run, so it keeps ticking every second
        // even if formatting throws. onDestroy stops it by clearing all handler callbacks.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    Date date = new Date(System.currentTimeMillis());
                    String format = formatter.format(date);
                    tvSubsidyNowdate.setText(format);

                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        handler.postDelayed(runnable, 1000);

        //输入内容表达式
        etSubsidyBuzhuexp.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100)});
        etSubsidyBuzhuexp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();

                if (EmptyUtils.isNotEmpty(str)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(str.length() + "/100");
                } else {
                    lastSizeTv.setText("0/100");
                }
            }
        });


        etSubsidyProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }

                editString = editable.toString();
                // Typing "123" quickly posts and cancels twice, then sends a single lookup 800 ms
                // after the "3". Code that sets the text also lands here, so a list pick ends in
                // the branch that restores programName.
                handler.postDelayed(delayRun,800);
            }
        });

        // The keyboard's search key runs the same three cases at once instead of waiting 800 ms.
        // It returns true to consume the action in the empty and known-number cases, and false
        // after sending a lookup.
        etSubsidyProjectNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) context
                            .getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(context
                                    .getCurrentFocus().getWindowToken(),
                            0);
                    editString = etSubsidyProjectNo.getText().toString();

                    if (TextUtils.isEmpty(editString)) {
                        etSubsidyProjectName.setText("");
                        etSubsidyProjectName.setHint("暂无数据");
                        return true;
                    } else if (programNumber.equals(editString)) {
                        etSubsidyProjectName.setText(programName);
                        handler.removeCallbacks(delayRun);
                        return true;
                    } else {
                        etSubsidyProjectName.setText("");
                        etSubsidyProjectName.setHint("暂无数据");
                        try {
                            String paramer = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etSubsidyProjectNo.getText().toString()), Common.cid));
                            getP().getProjectName(paramer);
                        } catch (NumberFormatException e) {
                            // Text that is not a number names no project; the name stays blank.
                        }
                    }

                }
                return false;
            }
        });
    }

    public void getOlderLeaver(OlderSubsidyRsBean.ResultBean.DataBean data) {
        // programNumber is set before the field text changes, so the debounced watcher finds a
        // match and keeps this name instead of clearing it and requesting it again.
        programNumber = data.getProgramNumber();
        etSubsidyProjectNo.setText(data.getProgramNumber());
        programName = data.getProgramName();
        etSubsidyProjectName.setText(programName);
        tvSubsidyBuzhutype.setText(data.getTypeName());
        type = data.getTypeNumber();
        etSubsidyBuzhuprice.setText(data.getMoney());
        etSubsidyBuzhuexp.setText(data.getRemark());
        paySubjectTv.setText(data.getFinanceSubjectName());
        financeSubjectNumber = data.getFinanceSubjectNumber();

        // Names and numbers are appended with a trailing comma each, then the last comma is cut.
        // For example, approvers A and B give "A,B". The cut only runs when the list is non-empty,
        // so the strings are never empty at that point.
        if (EmptyUtils.isNotEmpty(data.getAduitList())) {
            for (int i = 0; i < data.getAduitList().size(); i++) {
                shenpirenName = shenpirenName + data.getAduitList().get(i).getName() + ",";
                shenpirenNo = shenpirenNo + data.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }
        tvSubsidyShenpiren.setText(shenpirenName);

        //审批人显示
        examinePersonIv.setVisibility(View.VISIBLE);

        subsidyAccountIv.setVisibility(View.VISIBLE);

        paySubjectRedIv.setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy;
    }

    /**
     * 提交失败
     */
    public void subFalse(CommonNoDataRsBean.ResultBean resultBean) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort(resultBean.getMessage());
    }

    /**
     * 提交成功
     */
    public void subSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        // In edit mode the approval detail and "started by me" screens are closed through their
        // static instance fields, along with this one.
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mapSubsidy.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRightClick() {
        // Shows the "result" text in a dialog titled "reason for rejection". Either button only
        // closes it.
        new CommomDialog(context, R.style.dialog, result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("拒绝原因").show();
    }

    /**
     * Each call creates a new full-screen, focusable popup. The anchor is a freshly inflated copy
     * of this screen's layout, used only to place the popup. buzhuData must already be loaded,
     * which is why the click handler only calls this when it is non-null.
     */
    public void showPPW() {
        stopReflesh();
        popupWindow = new PopupWindow(popView,
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, true);
        popupWindow.setContentView(popView);

        rootView = LayoutInflater.from(context).inflate(R.layout.activity_subsidy, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        TextView title = (TextView) popView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("补助类型");

        ImageView close = (ImageView) popView.findViewById(R.id.iv_ppw_common_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        listData.clear();

        for (int i = 0; i < buzhuData.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", buzhuData.get(i).getName());
            listData.add(map);
        }
        simpleAdapter.notifyDataSetChanged();

        // Picking a type also replaces the payment subject with that type's default subject and
        // clears financeBean, so the subject list is fetched again for the new type.
        simpleLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                type = buzhuData.get(i).getNumber();
                tvSubsidyBuzhutype.setText(buzhuData.get(i).getName());
                //审批人显示
                examinePersonIv.setVisibility(View.VISIBLE);

                subsidyAccountIv.setVisibility(View.VISIBLE);

                paySubjectRedIv.setVisibility(View.VISIBLE);

                isSubsidy = true;
                paySubjectTv.setText("");
                financeSubjectNumber = "";
                financeBean = null;
                financeSubjectNumber = buzhuData.get(i).getFinanceSubjectNumber();

                paySubjectTv.setText(buzhuData.get(i).getFinanceSubjectName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Works like showPPW over financeBean. Picking an entry overwrites the subject number and
     * label set by the type choice.
     */
    public void showFinaPPW() {
        stopReflesh();
        finaPopWindow = new PopupWindow(finaPopView,
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, true);
        finaPopWindow.setContentView(finaPopView);

        finaRootView = LayoutInflater.from(context).inflate(R.layout.activity_subsidy, null);
        finaPopWindow.showAtLocation(finaRootView, Gravity.BOTTOM, 0, 0);

        TextView title = (TextView) finaPopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("支付科目");

        ImageView close = (ImageView) finaPopView.findViewById(R.id.iv_ppw_common_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finaPopWindow.dismiss();
            }
        });

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finaPopWindow.dismiss();
            }
        });

        finaListData.clear();

        for (int i = 0; i < financeBean.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", financeBean.get(i).getName());
            finaListData.add(map);
        }
        finaAdapter.notifyDataSetChanged();

        finaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                financeSubjectNumber = financeBean.get(i).getNumber();
                paySubjectTv.setText(financeBean.get(i).getName());
                finaPopWindow.dismiss();
            }
        });
    }

    /**
     * Like showPPW, but it reveals the search box. Every change to the search text sends a server
     * search with the trimmed keyword and shows the loading dialog.
     */
    public void showProgramPPW() {
        stopReflesh();
        proPPW = new PopupWindow(proView,
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, true);
        proPPW.setContentView(proView);

        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_sign_in, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);

        LinearLayout search_ll = (LinearLayout) proView.findViewById(R.id.search_ll);
        search_ll.setVisibility(View.VISIBLE);

        final EditText seachEt = (EditText) proView.findViewById(R.id.search_et);

        TextView title = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("项目编号");

        ImageView close = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                proPPW.dismiss();
                seachEt.setText("");
            }
        });

        // proListBean must be non-null here. The click handler only calls this after
        // getProListData has stored a list.
        proListData.clear();

        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();

        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                programName = proListBean.get(i).getName();
                // programNumber is set before the number field changes, so the debounced watcher
                // restores this name instead of looking it up. Clearing the search text afterwards
                // fires the search watcher again with an empty keyword.
                programNumber = proListBean.get(i).getNumber() + "";
                etSubsidyProjectNo.setText(programNumber);
                etSubsidyProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();

            }
        });

        seachEt.removeTextChangedListener(proSearchWatcher);
        seachEt.addTextChangedListener(proSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                progressDialog.show();
                String bodyParams = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid,
                        seachEt.getText().toString().trim()));
                // Differs from the first load in onViewClicked only by passing true instead of
                // false.
                getP().getHomeProjectSearchBean(bodyParams, true);
            }
        });

    }

    /**
     * The three list rows share one pattern: a 700 ms tap guard, a loading dialog, then a fetch on
     * first use or the cached popup afterwards. The show methods dismiss the dialog through
     * stopReflesh.
     */
    @OnClick({R.id.ll_subsidy_shenpiren, R.id.bt_subsidy_submit, R.id.ll_subsidy_buzhutype, R.id.ll_subsidy_searchproject, R.id.pay_subject_ll, R.id.location_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_subsidy_buzhutype:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    progressDialog.show();
                    if (buzhuData == null) {
                        String param = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
                        getP().getBuZhuTypeList(param);
                    } else {
                        showPPW();
                    }
                }
                break;
            case R.id.pay_subject_ll:
                // The subject list is requested for the chosen type, so the row does nothing until
                // a type is set.
                if(EmptyUtils.isEmpty(type)){
                    ToastUtils.showShort("请先选择补助类型");
                    return;
                }
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastFinaCliTime > MIN_CLICK_DELAY_TIME) {
                    lastFinaCliTime = currentTime;
                    progressDialog.show();
                    if (financeBean == null) {
                        String strParam = JsonUtils.otherSerialize(new GetFinanceParam("", "", type));
                        getP().getFinanceSubject(strParam);
                    } else {
                        showFinaPPW();
                    }
                }
                break;
            case R.id.ll_subsidy_searchproject:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    if (proListBean == null) {
                        String param = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(param, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.ll_subsidy_shenpiren:
                // Request code 1 comes back in onActivityResult. Existing approvers and a project
                // number (the field's text, or programNumber when it is empty) are passed only
                // when approvers were already chosen.
                intent = new Intent(context, ChooseCopyActivity.class);
                if(EmptyUtils.isNotEmpty(shenpirenNo)){
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", EmptyUtils.isNotEmpty(etSubsidyProjectNo.getText().toString()) ? etSubsidyProjectNo.getText().toString() : programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 1);
                break;
            case R.id.bt_subsidy_submit:
                // Checks run in order and only the first failure is shown. The request is not sent
                // until a location fix has supplied an address.
                if ("".equals(etSubsidyProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                } else if ("".equals(etSubsidyProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                } else if ("".equals(tvSubsidyBuzhutype.getText().toString())) {
                    ToastUtils.showShort("请输入补助类型");
                } else if ("".equals(etSubsidyBuzhuprice.getText().toString())) {
                    ToastUtils.showShort("请输入补助金额");
                } else if ("".equals(paySubjectTv.getText().toString())) {
                    ToastUtils.showShort("请输入支付科目");
                } else if ("".equals(etSubsidyBuzhuprice.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                } else if (EmptyUtils.isEmpty(address)) {
                    ToastUtils.showShort("请稍等，还未定位到您的具体位置！");
                } else if (EmptyUtils.isEmpty(tvSubsidyShenpiren.getText().toString())) {
                    ToastUtils.showShort("请选择审批人");
                } else {
                    try {
                        progressDialog.show();
                        // The amount, remark and project number go as raw field text. id stays
                        // null and isEdit 0 for a new request.
                        String paramer = JsonUtils.serialize(new SubsidyParam(Common.cid, Common.uid, financeSubjectNumber,id, isEdit, shenpirenNo,
                                etSubsidyBuzhuexp.getText().toString(), etSubsidyBuzhuprice.getText().toString(), type,
                                etSubsidyProjectNo.getText().toString(), address, lon, lat));
                        getP().submitBuzhu(paramer);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.location_iv:
                // Restarts location by rebuilding the client and reapplying the map style.
                initMap();
                break;
        }
    }


    //停止刷新
    public void stopReflesh() {
        // Dismisses the loading dialog only if it is showing, so calling it twice is harmless.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public PSubsidy newP() {
        return new PSubsidy(context);
    }

    /**
     * Stores the list reference as given. updataProList and updateProListFail later clear and
     * refill this same object.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> data) {
        stopReflesh();
        proListBean = data;
    }

    /**
     * Replaces the held projects with the search results and rebuilds the name maps, so the open
     * popup refreshes in place.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> data) {
        stopReflesh();
        proListBean.clear();
        proListBean.addAll(data);

        proListData.clear();

        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();

    }

    /**
     * A failed search empties both lists, so the open popup shows no entries.
     */
    public void updateProListFail() {
        stopReflesh();
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();

    }

    /**
     * Only the label changes. programNumber and programName keep their old values, so typing the
     * same number again sends another lookup.
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean data) {
        etSubsidyProjectName.setText(data.getProgramName());
    }

    /**
     * Only stores the list. The popup is opened by showPPW.
     */
    public void setBuZhuTypeData(List<BuZhuTypeRsBean.ResultBean.DataBean> data) {
        buzhuData = data;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 returns the approvers' display name and numbers. Code 2 returns a project, and a
        // missing "projectNo" becomes "0".
        switch (requestCode) {
            case 1:
                if (data != null) {
                    tvSubsidyShenpiren.setText(data.getStringExtra("name"));
                    shenpirenNo = data.getStringExtra("no");
                }
                break;
            case 2:
                if (data != null) {
                    programName = data.getStringExtra("projectName");
                    programNumber = data.getIntExtra("projectNo", 0) + "";
                    etSubsidyProjectNo.setText(programNumber);
                    etSubsidyProjectName.setText(programName);
                }
                break;
        }
    }

    /**
     * Only stores the list. Because it is now non-null, later taps on the subject row show it
     * without fetching.
     */
    public void getFinaceSubjectSuccess(List<FinanceSubjectRsBean.ResultBean.DataBean> data) {
        financeBean = data;
    }

    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data) {
        // programNumber is assigned before the field changes, so the debounced watcher restores
        // this name instead of sending a lookup.
        programNumber = data.getProgramNumber() + "";
        etSubsidyProjectNo.setText(programNumber);
        programName = data.getProgramName();
        etSubsidyProjectName.setText(programName);
    }
}
