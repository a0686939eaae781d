/*
 * Collects and submits a vehicle-use request. The user enters or scans a car number, and may also
 * enter a project number, pick a usage reason, enter mileage and an amount, take photos and choose
 * an approver and a copy recipient; the form is then sent as JSON through the presenter from
 * getP(). Edits to the car and project number fields start debounced lookups, and the public
 * methods getDefaultInfo, setEtEqupmentName and setProjectName fill the form from lookup results.
 * The last resolved car and project are cached, so a repeated value is restored without a new
 * request. Photos come from the picture selector and are uploaded through OSSUtil; progress,
 * success and failure arrive as messages to handler, which finds each photo again by its upload
 * number. A location client keeps lon, lat and address current for the submit, handler1 drives the
 * clock and the debounce timers, and both handlers are cleared when the screen is destroyed.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import com.norridex.yiqi.adapter.CommonPhotoShowAdapter;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.bean.CarNumAfterBean;
import com.norridex.yiqi.bean.CarNumBean;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.norridex.yiqi.beanrs.CarInfoDefaultRsBean;
import com.norridex.yiqi.beanrs.CarInfoRsBean;
import com.norridex.yiqi.beanrs.CarLandProNumRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.WhyUseCarRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.DeviceInfoParam;
import com.norridex.yiqi.param.GetCarNameParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.SubmitUseCarParam;
import com.norridex.yiqi.param.WhyUseCarParam;
import com.norridex.yiqi.present.PUseCarApply;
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
 * @desc 我用车
 */
public class UseCarApplyActivity extends XActivity<PUseCarApply> implements TopMenuHeader.OnCommonBottomClick, UploadFileLisenter, PhotoAdapter.DeletePicListener {

    /**
     * Minimum gap in milliseconds between two accepted taps on the reason row or the project
     * search row. A tap 700 ms or less after the last accepted one is ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * Static, so the last accepted tap time carries over to a new instance of this screen.
     * lastProCliTime does the same for the project search row.
     */
    private static long lastClickTime;
    private static long lastProCliTime;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.ll_usecarapply_caozuotype_inchecked)
    LinearLayout llUsecarapplyCaozuotypeInchecked;
    @BindView(R.id.ll_usecarapply_caozuotype_checked)
    LinearLayout llUsecarapplyCaozuotypeChecked;
    @BindView(R.id.iv_usecarapply_caozuotype_checked)
    ImageView ivUsecarapplyCaozuotypeChecked;
    @BindView(R.id.iv_usecarapply_caozuotype_inchecked)
    ImageView ivUsecarapplyCaozuotypeInchecked;
    @BindView(R.id.iv_usecarapply_caozuotype_other)
    ImageView ivUsecarapplyCaozuotypeOther;
    @BindView(R.id.et_usecarapply_shebeino)
    EditText etUsecarapplyShebeino;
    @BindView(R.id.ll_usercarapply_erweima)
    LinearLayout llUsercarapplyErweima;
    @BindView(R.id.ll_usecarapply_whyuse)
    LinearLayout llUsecarapplyWhyuse;
    @BindView(R.id.whyuse_iv)
    ImageView whyuseIv;
    @BindView(R.id.tv_usecarapply_date)
    TextView tvUsecarapplyDate;
    @BindView(R.id.tv_usecarapply_whyuse)
    TextView tvUsecarApplyWhyuse;
    @BindView(R.id.iv_usecarapply_getphoto)
    ImageView ivUsecarapplyGetphoto;
    @BindView(R.id.bt_usercarapply_submit)
    Button btUsercarapplySubmit;
    @BindView(R.id.et_userapply_biaoshishu)
    EditText etUserapplyBiaoshishu;
    @BindView(R.id.tv_usecarapply_jieshouren)
    TextView tvUsecarapplyJieshouren;
    @BindView(R.id.hlv_usecarapply_photeshow)
    MyGridView hlvUsecarapplyPhoteshow;
    @BindView(R.id.map_usercarapply)
    MapView mapUsercarapply;
    @BindView(R.id.ll_usecarapply_caozuotype_other)
    LinearLayout llUsecarapplyCaozuotypeOther;
    @BindView(R.id.ll_usercarapply_searchproject)
    LinearLayout llUsercarapplySearchproject;
    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @BindView(R.id.ll_shenpiren)
    LinearLayout llShenpiren;
    @BindView(R.id.tv_chaosongren)
    TextView tvChaosongren;
    @BindView(R.id.ll_chaosongren)
    LinearLayout llChaosongren;
    @BindView(R.id.et_usecarapply_projectNo)
    EditText etUsecarapplyProjectNo;
    @BindView(R.id.et_usecarapply_projectName)
    TextView etUsecarapplyProjectName;
    @BindView(R.id.red_remind_iv)
    ImageView redRemindIv;
    @BindView(R.id.et_userapply_remarks)
    EditText etUserapplyRemarks;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.red_licheng_iv)
    ImageView redLichengIv;
    @BindView(R.id.licheng_ll)
    LinearLayout lichengLl;
    @BindView(R.id.red_check_iv)
    ImageView redCheckIv;
    @BindView(R.id.money_ll)
    LinearLayout moneyLl;
    @BindView(R.id.et_userapply_money)
    EditText etUserapplyMoney;
    @BindView(R.id.vt_usecarapply_chujierenno)
    TextView vtUsecarapplyChujierenno;
    @BindView(R.id.tv_usecarapply_shebeiname)
    TextView tvUsecarapplyShebeiname;
    @BindView(R.id.tv_usercarapply_chujierenname)
    TextView tvUsercarapplyChujierenname;
    /**
     * Latest text of the car number field and of the project number field. Each field's watcher
     * saves it, and the matching debounced runnable reads it when it fires.
     */
    private String carString;
    private String projectString;

    /**
     * Each runs 800 ms after the last edit of its field. Every new edit removes the pending run
     * first, so only the final text is looked up.
     */
    private Runnable carDelayRun;
    private Runnable projectDelyaRun;

    private AMap aMap;
    private MapView mapView;
    private MyLocationStyle myLocationStyle;
    private UiSettings uiSettings;

    /**
     * initMap replaces this client on each call and destroys the previous one first.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;


    private boolean isChecked = true;
    /**
     * Operation type sent on submit: 2 for the first option row, 1 for the second and 3 for the
     * third. A loaded car with operationState "1" selects 2, "2" selects 1 and "3" selects 3.
     */
    private int state = 2;
    private CommonPhotoShowAdapter adapter;
    /**
     * Pattern for the running clock. The trailing spaces are part of the displayed text.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ");

    public static final int CAMERA = 0;
    public static final int PICTURE = 1;
    private List<Bitmap> photoData = new ArrayList<>();
    private List<Uri> uriList = new ArrayList<>();

    private PopupWindow popupWindow;
    private Intent intent;
    private List<Map<String, String>> listData;

    /**
     * 选择处置类型相关
     */
    private List<WhyUseCarRsBean.ResultBean.DataBean> data;
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    private String type;
    /*
     * 当前时间
     * */
    private long currentTime;
    private View proRootView;
    private View proView;
    private TextWatcher proSearchWatcher;
    private PopupWindow proPPW;
    private ListView proLv;
    public ShowSimpleItemAdapter programAdapter;
    private List<Map<String, String>> proListData;
    private int CAMERA_REQUEST_CODE = 1;
    /* 当前时间 */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
    private String dateYear = simpleDateFormat.format(new Date());
    private Handler handler1 = new Handler();
    /**
     * Set by each successful location fix. Until the first fix they stay null and are sent as null
     * on submit.
     */
    private String lon;
    private String lat;
    private String address;
    private String money = null;
    /**
     * When true, submit requires mileage and a photo, and the mileage must not be below
     * mileageNum. It is set from the car's mileage flag, cleared for project numbers whose text
     * from the fifth character on is 9999, and set again by otherChecked when a project number is
     * present.
     */
    private Boolean isShowRedRemindIv = true;
    /**
     * True for reason codes 002, 006, 007, 008 and 009. In that case the money row is shown and
     * submit requires an approver.
     */
    private Boolean isHavaCheck = false;
    private List<WhyUseCarRsBean.ResultBean.DataBean> otherData;
    private int returnState = 0;
    private Integer isWaitAudit = null;/*0:否,1:是*/
    /**
     *==********************** 权限相关  ***********************===
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    private AppPermission appPermission;

    /**
     * The default car loaded at start. setEtEqupmentName clears it and getDefaultInfo clears
     * carInfoBean, so at most one of the two beans is set at a time.
     */
    private CarInfoDefaultRsBean.ResultBean.DataBean defaultBean;

    /**
     * ==================================================photo组件相关 ==========================================
     */
    private PhotoAdapter photoAdapter;
    private List<Integer> nums = new ArrayList<>();
    private List<LocalMedia> locaSelectList = new ArrayList<>();
    private List<LocalMedia> backSelectList = new ArrayList<>();
    private List<Uri> photoUri = new ArrayList<>();
    private List<Integer> loadingNum = new ArrayList<>();
    private List<String> returnUrl = new ArrayList<>();
    private List<String> uploadUrl = new ArrayList<>();
    /**
     * photoAdapter is added once per picked photo, and an entry is removed on a delete or a failed
     * upload, so verityPhotoSize uses the size of this list as the photo count.
     */
    private List<PhotoAdapter> adapters = new ArrayList<>();
    // The photo each upload was started for, by upload number. A deletion or a new pick moves or
    // drops slots while an upload runs, so its messages look the photo up again.
    private List<Uri> uploads = new ArrayList<>();
    /**
     * Recomputed on each camera tap from the returned and pending photo lists. At 5 or more the
     * camera does not open.
     */
    private int imgNum = 0;
    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums, photoUri, loadingNum, returnUrl, uploadUrl, backSelectList);

    /**
     * Server value "1", "2" or "3" taken from the default or resolved car. It decides which option
     * rows are shown and what each option click enables.
     */
    private String operationState = "";
    /**
     * Current highest mileage for the car, as text. Submit parses it with Float.parseFloat and
     * compares the entered mileage against it.
     */
    private String mileageNum = "";
    private int mDownX = 0;
    private int mDownY = 0;


    private ProgressDialog progressDialog;
    private DeviceInfoParam infoParam;
    /**
     * Numbers of the chosen approver and copy recipient, filled from the chooser results under
     * request codes 3 and 4. Both stay empty until chosen and are sent as they are.
     */
    private String shenpirenNo = "";
    private String chaosongrenNo = "";
    private ProjectNumHistoryRsBean.ResultBean.DataBean historyBean = new ProjectNumHistoryRsBean.ResultBean().getData();
    private Intent intentData = new Intent();
    private GetCarNameParam param;
    private Integer inState;
    private CarInfoRsBean.ResultBean carInfoBean;
    private CarInfoRsBean.ResultBean.DataBean carInfoDataBean;
    /**
     * carNum is the number of the car last filled into the form, and defaultCarNum and
     * carInfoCarNum record which source filled it. carDelayRun compares the field text with carNum
     * to skip a repeated lookup.
     */
    private String carNum = "";
    private String defaultCarNum = "";
    private String carInfoCarNum = "";
    /**
     * Project number and name last resolved, either from a car or from the project list.
     * projectDelyaRun restores both when the field text matches programNumber again.
     */
    private String programNumber = "";
    private String programName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_usecarapply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        HideIMEUtil.wrap(this);
        new TopMenuHeader(context).init(true, "我用车", null).setListener(this);
        mapView = (MapView) findViewById(R.id.map_usercarapply);
        // The map view must receive the saved state before initMap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        data = new ArrayList<>();
        otherData = new ArrayList<>();
        // initView registers the watchers and sends the default-car request. The watchers read
        // carDelayRun and projectDelyaRun only when they fire.
        initView();

        //step6 车辆编号和项目编号监听===========
        carDelayRun = new Runnable() {
            @Override
            public void run() {
                // Empty field: the car name, lender number and lender name are cleared to their
                // placeholder hints, and no request is made.
                if (TextUtils.isEmpty(carString)) {
                    tvUsecarapplyShebeiname.setText("");
                    tvUsecarapplyShebeiname.setHint("暂无数据");
                    vtUsecarapplyChujierenno.setText("");
                    vtUsecarapplyChujierenno.setHint("暂无数据");
                    tvUsercarapplyChujierenname.setText("");
                    tvUsercarapplyChujierenname.setHint("暂无数据");

                } else if ((EmptyUtils.isNotEmpty(defaultCarNum) || EmptyUtils.isNotEmpty(carInfoCarNum)) && carNum.equals(carString)) {
                    // defaultBean is checked first. When it is null, the number must have come
                    // from setEtEqupmentName, so carInfoBean is applied.
                    if (EmptyUtils.isNotEmpty(defaultBean)) {
                        getDefaultInfo(defaultBean);
                    } else if (EmptyUtils.isNotEmpty(carInfoCarNum)) {
                        setEtEqupmentName(carInfoBean, carInfoBean.getIsWaitAudit());
                    }
                    handler1.removeCallbacks(carDelayRun);/*移除之前所有的监听*/
                    return;
                } else {
                    tvUsecarapplyShebeiname.setText("");
                    tvUsecarapplyShebeiname.setHint("暂无数据");
                    vtUsecarapplyChujierenno.setText("");
                    vtUsecarapplyChujierenno.setHint("暂无数据");
                    tvUsercarapplyChujierenname.setText("");
                    tvUsercarapplyChujierenname.setHint("暂无数据");
                    // Any other number: the three car fields are blanked first, so a stale car
                    // name cannot pass the submit check, and then the number is looked up with the
                    // company and user ids.
                    param = new GetCarNameParam(Common.cid, Common.uid, etUsecarapplyShebeino.getText().toString());
                    String json = JsonUtils.serialize(param);
                    getP().getCarNameByNo(json);
                }
            }
        };
        projectDelyaRun = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(projectString)) {
                    etUsecarapplyProjectName.setText("");
                    etUsecarapplyProjectName.setHint("暂无数据");
                } else {
                    // A match with the last resolved project puts back its number and name without
                    // a request. This also covers the watcher firing on text set by a car lookup
                    // or a list pick.
                    if (programNumber.equals(projectString)) {
                        etUsecarapplyProjectNo.setText(programNumber);
                        etUsecarapplyProjectName.setText(programName);
                        handler1.removeCallbacks(projectDelyaRun);/*移除之前所有的监听*/
                        return;
                    } else {
                        etUsecarapplyProjectName.setText("");
                        etUsecarapplyProjectName.setHint("暂无数据");
                        // The field text is read as a double and truncated, so "1024.0" and
                        // "1024.9" both send 1024. Text that is not a number sends nothing.
                        try {
                            String json2 = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etUsecarapplyProjectNo.getText().toString()), Common.cid));
                            getP().getProjectName(json2);
                        } catch (NumberFormatException e) {
                            // The name stays blank.
                        }
                    }
                }

            }
        };
    }

    @Override
    public PUseCarApply newP() {
        return new PUseCarApply(context);
    }

    @Override
    public void onBackClick() {
        // Drops the clock and any pending debounce runs before the screen closes.
        handler1.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onRightClick() {
    }

    /**
     * Setting the project number text fires the project watcher, which runs a lookup 800 ms later
     * unless the number equals programNumber.
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean bean) {
        this.historyBean = bean;
        etUsecarapplyProjectNo.setText("" + bean.getProgramNumber());
        etUsecarapplyProjectName.setText(bean.getProgramName());
    }

    /**
     * Example: for a program number of 20249999, the text from index 4 on is "9999", so mileage
     * stops being required and both markers are hidden.
     */
    public void getCarLandProNumSuccess(CarLandProNumRsBean.ResultBean.DataBean dataBean) {
        etUsecarapplyProjectNo.setText("" + dataBean.getProgramNumber());
        String proNumText = "" + dataBean.getProgramNumber();
        if (EmptyUtils.isEmpty(proNumText)) {
            return;
        }
        if (proNumText.substring(4, proNumText.length()).equals("9999")) {
            isShowRedRemindIv = false;
            redLichengIv.setVisibility(View.INVISIBLE);
            redRemindIv.setVisibility(View.INVISIBLE);
        }
        // A non-zero isWaitAudit, stored by setEtEqupmentName, hides the first two option rows and
        // forces the third option through otherChecked.
        if (EmptyUtils.isNotEmpty(isWaitAudit)) {

            if (0 != isWaitAudit) {
                llUsecarapplyCaozuotypeChecked.setVisibility(View.GONE);
                llUsecarapplyCaozuotypeInchecked.setVisibility(View.GONE);
                otherChecked();
            }
        }

    }


    /**
     * Builds the project list, the photo grid, the field filters and the watchers, starts the
     * clock, asks for the default car and starts location. createProgressDialog must run here,
     * because later taps and the list callbacks show or dismiss that dialog.
     */
    private void initView() {
        listData = new ArrayList<>();
        proListData = new ArrayList<>();
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);
        // The adapter gets photoGatherBean. The pick and upload code below reaches its lists
        // through getPhotoGatherBean, and deletions are reported back through deletePic.
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "car", this);
        hlvUsecarapplyPhoteshow.setAdapter(photoAdapter);
        // Remarks drop emoji and stop at 100 characters, the same limit the counter shows as
        // n/100.
        etUserapplyRemarks.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100) });
        createProgressDialog();
        /**
         * 小数点输入限制
         */
        Common.setPricePoint(etUserapplyBiaoshishu);
        // Reposts itself before formatting, so an exception while formatting does not stop the
        // later ticks. The first tick comes one second after start.
        Runnable clockRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler1.postDelayed(this, 1000);
                    Date date = new Date(System.currentTimeMillis());
                    String dateString = formatter.format(date);
                    tvUsecarapplyDate.setText(dateString);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        handler1.postDelayed(clockRunnable, 1000);
        etUsecarapplyShebeino.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (carDelayRun != null) {
                    handler1.removeCallbacks(carDelayRun);/*移除之前所有的监听*/
                }
                carString = editable.toString();
                // Example: typing A, 1 and 2 within 800 ms removes the first two pending runs, so
                // a single lookup is made for "A12", 800 ms after the last key.
                handler1.postDelayed(carDelayRun, 800);
            }
        });
        etUsecarapplyProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (projectDelyaRun != null) {
                    handler1.removeCallbacks(projectDelyaRun);/*移除之前所有的监听*/
                }
                projectString = editable.toString();
                // The same 800 ms debounce as the car number, feeding projectDelyaRun.
                handler1.postDelayed(projectDelyaRun, 800);
            }
        });
        etUserapplyRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the remark length as, for example, "37/100", and hides the counter when
                // the text is empty.
                String str = editable.toString();
                if (EmptyUtils.isNotEmpty(str)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(str.length() + "/100");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Asks for the default car for this company and user as soon as the form is built.
        infoParam = new DeviceInfoParam(Common.cid, Common.uid);
        String json = JsonUtils.serialize(infoParam);
        getP().getCarInfoDefault(json);

        tvUsecarapplyJieshouren.setText(Common.userName);
        myLocationStyle = new MyLocationStyle();
        initMap();


    }

    /**
     * Shows the user's position on the map and starts a location client that reports through
     * MyAMapLocationListener. It may run again: the location button calls it to refresh the
     * position.
     */
    private void initMap() {
        //step1 初始化地图===========
        aMap = mapView.getMap();
        uiSettings = aMap.getUiSettings();
        // The position marker updates every 2000 ms.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        uiSettings.setZoomControlsEnabled(false);

        // The previous client is destroyed before a new one replaces it, so repeated calls do not
        // leave several clients reporting.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Continuous updates rather than a single fix. The address is requested so that address
        // can be sent on submit, and mock locations and the location cache are turned off.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(false); // 设置是否允许模拟位置
        // A transparent stroke and fill hide the accuracy circle around the marker.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));     //设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Stores the first project list and dismisses the spinner. The rows are built only when
     * showProgramPPW opens, and updataProList and updateProListFail work on this same list, so
     * they expect it to be set first.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        stopReflesh();
        proListBean = list;
    }

    /**
     * Replaces the list contents in place and rebuilds the name rows, so the click handler in
     * showProgramPPW indexes the same list the rows came from.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        proListBean.clear();
        proListBean.addAll(list);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * An empty result leaves the popup open with no rows.
     */
    public void updateProListFail() {
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the form from a car found by number. i1 is stored as isWaitAudit for
     * getCarLandProNumSuccess, and defaultBean is cleared so the car debounce re-applies this bean
     * when the field repeats the number.
     */
    public void setEtEqupmentName(CarInfoRsBean.ResultBean bean, Integer i1) {
        isWaitAudit = i1;/*是否走审班流程*/
        this.carInfoBean = bean;
        defaultBean = null;
        carInfoDataBean = carInfoBean.getData();
        programNumber = "" + carInfoDataBean.getProgramNumber();
        LogUtils.e("项目编号=====" + programNumber);
        programName = carInfoDataBean.getProgramName();
        carInfoCarNum = carInfoDataBean.getCarNumber();
        carNum = carInfoDataBean.getCarNumber();
        tvUsecarapplyShebeiname.setText(carInfoDataBean.getCarName());
        // The lender number view is written twice. The admin number, written last, is the text
        // submit parses as an Integer.
        vtUsecarapplyChujierenno.setText(carInfoDataBean.getCarNumber()); // 车辆编号
        tvUsercarapplyChujierenname.setText(carInfoDataBean.getAdminName());
        vtUsecarapplyChujierenno.setText(carInfoDataBean.getAdminNumber() + "");//出借人编号
        tvUsecarApplyWhyuse.setText(carInfoDataBean.getLendReasonName());//使用事由
        type = carInfoDataBean.getLendReasonNumber();
        // The same reason-code rule as in the reason list: these five codes show the money row and
        // require an approver.
        if ("002".equals(type) || "006".equals(type) || "007".equals(type) || "008".equals(type) || "009".equals(type)) {
            isHavaCheck = true;
            redCheckIv.setVisibility(View.VISIBLE);
            moneyLl.setVisibility(View.VISIBLE);
        } else {
            isHavaCheck = false;
            redCheckIv.setVisibility(View.INVISIBLE);
            moneyLl.setVisibility(View.GONE);
        }

        int isOpenMileage = carInfoDataBean.getIsOpenMileage();
        LogUtils.e("是否启用里程数=========" + isOpenMileage);
        // Values other than 0 and 1 leave the mileage flag and both markers as they were.
        if (isOpenMileage == 1) {
            isShowRedRemindIv = true;
            redLichengIv.setVisibility(View.VISIBLE);
            redRemindIv.setVisibility(View.VISIBLE);
        } else if (isOpenMileage == 0) {
            isShowRedRemindIv = false;
            redLichengIv.setVisibility(View.GONE);
            redRemindIv.setVisibility(View.GONE);
        }


        mileageNum = carInfoDataBean.getMileageNum();
                /*项目编号项目名称*/
        etUsecarapplyProjectNo.setText(programNumber);
        etUsecarapplyProjectName.setText(programName);
        this.operationState = carInfoDataBean.getOperationState();
        if (EmptyUtils.isNotEmpty(carInfoDataBean.getOperationState())) {
            // Each server state shows a fixed set of option rows and selects one of them. Example:
            // "2" hides the first row, selects the second with state 1, and locks the project
            // number field and the reason row.
            switch (carInfoDataBean.getOperationState()) {
                case "1":
                    llUsecarapplyCaozuotypeChecked.setVisibility(View.VISIBLE);
                    llUsecarapplyCaozuotypeInchecked.setVisibility(View.GONE);
                    llUsecarapplyCaozuotypeOther.setVisibility(View.VISIBLE);
                    ivUsecarapplyCaozuotypeChecked.setImageResource(R.drawable.choosed);
                    ivUsecarapplyCaozuotypeInchecked.setImageResource(R.drawable.inchoose);
                    ivUsecarapplyCaozuotypeOther.setImageResource(R.drawable.inchoose);
                    state = 2;
                    etUsecarapplyProjectNo.setEnabled(true);
                    llUsercarapplySearchproject.setVisibility(View.VISIBLE);
                    llUsecarapplyWhyuse.setEnabled(false);
                    whyuseIv.setVisibility(View.GONE);
                    break;
                case "2":
                    llUsecarapplyCaozuotypeChecked.setVisibility(View.GONE);
                    llUsecarapplyCaozuotypeInchecked.setVisibility(View.VISIBLE);
                    llUsecarapplyCaozuotypeOther.setVisibility(View.VISIBLE);
                    ivUsecarapplyCaozuotypeChecked.setImageResource(R.drawable.inchoose);
                    ivUsecarapplyCaozuotypeInchecked.setImageResource(R.drawable.choosed);
                    ivUsecarapplyCaozuotypeOther.setImageResource(R.drawable.inchoose);
                    state = 1;
                    etUsecarapplyProjectNo.setEnabled(false);
                    llUsercarapplySearchproject.setVisibility(View.GONE);
                    llUsecarapplyWhyuse.setEnabled(false);
                    whyuseIv.setVisibility(View.GONE);
                    break;
                case "3":
                    llUsecarapplyCaozuotypeChecked.setVisibility(View.GONE);
                    llUsecarapplyCaozuotypeInchecked.setVisibility(View.GONE);
                    llUsecarapplyCaozuotypeOther.setVisibility(View.VISIBLE);
                    ivUsecarapplyCaozuotypeChecked.setImageResource(R.drawable.inchoose);
                    ivUsecarapplyCaozuotypeInchecked.setImageResource(R.drawable.inchoose);
                    ivUsecarapplyCaozuotypeOther.setImageResource(R.drawable.choosed);
                    state = 3;
                    etUsecarapplyProjectNo.setEnabled(true);
                    llUsercarapplySearchproject.setVisibility(View.VISIBLE);
                    llUsecarapplyWhyuse.setEnabled(true);
                    whyuseIv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public void setProjectName(ProjectNameAndNumRsBean.ResultBean rs) {
        etUsecarapplyProjectName.setText(rs.getProgramName());
    }

    /**
     * Handles the option rows, scanning, photo capture, submit, the approver and copy choosers,
     * the project search and the location refresh.
     */
    @OnClick({R.id.ll_usercarapply_erweima,
            R.id.ll_usecarapply_caozuotype_checked,
            R.id.ll_usecarapply_caozuotype_inchecked,
            R.id.ll_usecarapply_caozuotype_other,
            R.id.iv_usecarapply_getphoto,
            R.id.bt_usercarapply_submit,
            R.id.ll_usecarapply_whyuse,
            R.id.ll_usercarapply_searchproject,
            R.id.ll_shenpiren,
            R.id.ll_chaosongren,
            R.id.location_iv})
    public void onViewClicked(View view) {
        String projectNo = etUsecarapplyProjectNo.getText().toString() + "";
        switch (view.getId()) {
            // Any option click changes state. The reason is reloaded from the car only when the
            // click matches the car's operationState, and carInfoBean takes precedence over
            // defaultBean.
            case R.id.ll_usecarapply_caozuotype_checked:
                ivUsecarapplyCaozuotypeChecked.setImageResource(R.drawable.choosed);
                ivUsecarapplyCaozuotypeInchecked.setImageResource(R.drawable.inchoose);
                ivUsecarapplyCaozuotypeOther.setImageResource(R.drawable.inchoose);
                state = 2;
                if ("1".equals(operationState)) {
                    etUsecarapplyProjectNo.setEnabled(true);
                    llUsercarapplySearchproject.setVisibility(View.VISIBLE);
                    llUsecarapplyWhyuse.setEnabled(false);
                    whyuseIv.setVisibility(View.GONE);

                    if (EmptyUtils.isNotEmpty(carInfoBean)) {
                        tvUsecarApplyWhyuse.setText(carInfoBean.getData().getLendReasonName());
                        type = carInfoBean.getData().getLendReasonNumber();
                        if ("002".equals(type) || "006".equals(type) || "007".equals(type) || "008".equals(type) || "009".equals(type)) {
                            isHavaCheck = true;
                            redCheckIv.setVisibility(View.VISIBLE);
                            moneyLl.setVisibility(View.VISIBLE);
                        } else {
                            isHavaCheck = false;
                            redCheckIv.setVisibility(View.INVISIBLE);
                            moneyLl.setVisibility(View.GONE);
                        }
                    } else if (EmptyUtils.isNotEmpty(defaultBean)) {
                        tvUsecarApplyWhyuse.setText(defaultBean.getLendReasonName());
                        type = defaultBean.getLendReasonNumber();
                        if ("002".equals(type) || "006".equals(type) || "007".equals(type) || "008".equals(type) || "009".equals(type)) {
                            isHavaCheck = true;
                            redCheckIv.setVisibility(View.VISIBLE);
                            moneyLl.setVisibility(View.VISIBLE);
                        } else {
                            isHavaCheck = false;
                            redCheckIv.setVisibility(View.INVISIBLE);
                            moneyLl.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case R.id.ll_usecarapply_caozuotype_inchecked:
                ivUsecarapplyCaozuotypeChecked.setImageResource(R.drawable.inchoose);
                ivUsecarapplyCaozuotypeInchecked.setImageResource(R.drawable.choosed);
                ivUsecarapplyCaozuotypeOther.setImageResource(R.drawable.inchoose);
                state = 1;
                // In mode "2" the project number field is locked, so its number and name are also
                // put back from the car.
                if ("2".equals(operationState)) {
                    etUsecarapplyProjectNo.setEnabled(false);
                    llUsercarapplySearchproject.setVisibility(View.GONE);
                    llUsecarapplyWhyuse.setEnabled(false);
                    whyuseIv.setVisibility(View.GONE);
                    if (EmptyUtils.isNotEmpty(carInfoBean)) {
                        tvUsecarApplyWhyuse.setText(carInfoBean.getData().getLendReasonName());
                        type = carInfoBean.getData().getLendReasonNumber();
                        if ("002".equals(type) || "006".equals(type) || "007".equals(type) || "008".equals(type) || "009".equals(type)) {
                            isHavaCheck = true;
                            redCheckIv.setVisibility(View.VISIBLE);
                            moneyLl.setVisibility(View.VISIBLE);
                        } else {
                            isHavaCheck = false;
                            redCheckIv.setVisibility(View.INVISIBLE);
                            moneyLl.setVisibility(View.GONE);
                        }
                        etUsecarapplyProjectNo.setText(carInfoBean.getData().getProgramNumber() + "");
                        etUsecarapplyProjectName.setText(carInfoBean.getData().getProgramName());
                    } else if (EmptyUtils.isNotEmpty(defaultBean)) {
                        tvUsecarApplyWhyuse.setText(defaultBean.getLendReasonName());
                        type = defaultBean.getLendReasonNumber();
                        if ("002".equals(type) || "006".equals(type) || "007".equals(type) || "008".equals(type) || "009".equals(type)) {
                            isHavaCheck = true;
                            redCheckIv.setVisibility(View.VISIBLE);
                            moneyLl.setVisibility(View.VISIBLE);
                        } else {
                            isHavaCheck = false;
                            redCheckIv.setVisibility(View.INVISIBLE);
                            moneyLl.setVisibility(View.GONE);
                        }
                        etUsecarapplyProjectNo.setText(defaultBean.getProgramNumber() + "");
                        etUsecarapplyProjectName.setText(defaultBean.getProgramName());
                    }

                }
                break;
            case R.id.ll_usecarapply_caozuotype_other:
                otherChecked();
                break;
            // Checks the storage and camera permissions first; the scanner opens under request
            // code 2 only when both are granted.
            case R.id.ll_usercarapply_erweima:
                verifyStoragePermissions(context);
                break;
            case R.id.ll_usecarapply_whyuse:
                // The spinner shows before the reasons are fetched, and showPPW dismisses it.
                // While data holds entries from an earlier fetch, the list opens with no new
                // request.
                long currentClickTime = Calendar.getInstance().getTimeInMillis();
                // 两次点击按钮之间的点击间隔不能少于700毫秒
                if (currentClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentClickTime;
                    progressDialog.show();
                    if (EmptyUtils.isEmpty(data)) {
                        String json0 = JsonUtils.serialize(new WhyUseCarParam(Common.cid));
                        getP().getWhyUseCar(json0);
                    } else {
                        showPPW();
                    }
                }
                break;
            case R.id.iv_usecarapply_getphoto:
                // Example: 2 returned URLs plus 3 pending Uris give 5, so the toast is shown and
                // the camera stays closed.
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
                appPermission = new AppPermission();
                // Opens the camera for a single PNG photo, compressed synchronously into external
                // storage. The result returns under PictureConfig.CHOOSE_REQUEST.
                if (appPermission.isGrantExternalRW(context)) {
                    PictureSelector.create(this).openCamera(PictureMimeType.ofImage())//单独拍照
                            .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                            .synOrAsy(false)//同步false或异步true 压缩 默认同步
                            .compress(true)// 是否压缩 true or false
                            .compressSavePath(String.valueOf(Environment.getExternalStorageDirectory()))//压缩图片路径
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    ToastUtils.showShort("请赋予相关权限");
                }
                break;
            case R.id.bt_usercarapply_submit:
                // The checks run in order, and the first failure shows its toast and stops. An
                // empty car name means the number never resolved.
                if ("".equals(etUsecarapplyShebeino.getText().toString())) {
                    ToastUtils.showShort("请输入车辆编号");
                    return;
                }
                LogUtils.i(tvUsecarapplyShebeiname.getText().toString());
                if (EmptyUtils.isEmpty(tvUsecarapplyShebeiname.getText().toString())) {
                    ToastUtils.showShort("车辆编号不正确");
                    return;
                }
                if ("".equals(etUsecarapplyProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if (EmptyUtils.isEmpty(tvUsecarApplyWhyuse.getText().toString())) {
                    ToastUtils.showShort("请输入使用事由");
                    return;
                }
                // Example: with mileageNum "1600", entering 1500.5 is rejected and entering 1600
                // passes.
                if (isShowRedRemindIv) {
                    if (EmptyUtils.isEmpty(etUserapplyBiaoshishu.getText().toString())) {
                        ToastUtils.showShort("请输入里程数");
                        return;
                    } else if (EmptyUtils.isNotEmpty(mileageNum)
                            && Float.parseFloat(etUserapplyBiaoshishu.getText().toString().trim()) < Float.parseFloat(mileageNum)) {
                        ToastUtils.showShort("您所输入的里程数小于当前最大里程数！");
                        return;
                    }
                }
                // money is assigned only for these codes. For other codes it is sent as null.
                money = null;
                if ("002".equals(type) || "006".equals(type) || "007".equals(type) || "008".equals(type) || "009".equals(type)) {
                    if (EmptyUtils.isEmpty(etUserapplyMoney.getText().toString())) {
                        ToastUtils.showShort("请输入金额");
                        return;
                    } else {
                        money = etUserapplyMoney.getText().toString();
                    }
                }
                if (EmptyUtils.isEmpty(etUsecarapplyProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                String uploadUrl = null;
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl()) || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                    // A photo still shown without a finished key blocks submit. Keys join
                    // uploadUrl in the order their uploads finish.
                    if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }
                    // Keys are numbered by list order: two finished photos give imag0 and imag1,
                    // serialized into one JSON string.
                    Map<String, String> imgMap = new HashMap<String, String>();
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); i++) {
                        imgMap.put("imag" + i, photoAdapter.getPhotoGatherBean().getUploadUrl().get(i));
                    }
                    uploadUrl = JsonUtils.otherSerialize(imgMap);
                }
                // With no photos the submit stops. The toast appears only when mileage is
                // required; otherwise the tap ends with no message.
                if (EmptyUtils.isEmpty(uploadUrl)) {
                    if (isShowRedRemindIv) {
                        ToastUtils.showShort("请拍照上传");
                    }
                    return;
                }
                // Codes that need an amount also need an approver.
                if (isHavaCheck && EmptyUtils.isEmpty(tvShenpiren.getText().toString())) {
                    ToastUtils.showShort("请选择审核人");
                    return;
                }
                LogUtils.e("打印图片信息 ======" + uploadUrl);
                // Stays up until subSuccess or subFalse dismisses it.
                progressDialog.show();
                // The lender-number view must hold integer text for Integer.valueOf. The
                // project-number field is read as a double and truncated.
                String json = JsonUtils.serialize(new SubmitUseCarParam(
                        tvUsecarapplyShebeiname.getText().toString(),
                        state,
                        Common.cid, uploadUrl,
                        address, Common.uid,
                        etUserapplyRemarks.getText().toString(),
                        etUsecarapplyShebeino.getText().toString(),
                        type,
                        Integer.valueOf(vtUsecarapplyChujierenno.getText().toString()),
                        etUserapplyBiaoshishu.getText().toString(),
                        (int) Double.parseDouble(etUsecarapplyProjectNo.getText().toString()),
                        lat, lon, money,
                        shenpirenNo,
                        chaosongrenNo
                ));
                LogUtils.e("接收到的数据资料 ======" + json);
                getP().submitUseCar(json);
                break;
            case R.id.ll_shenpiren:

                // When an approver was already chosen, its number and the project number are
                // passed along; programNumber stays the project last resolved.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", EmptyUtils.isNotEmpty(etUsecarapplyProjectNo.getText().toString()) ? etUsecarapplyProjectNo.getText().toString() : programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                // The chooser result returns under request code 3 and fills the approver name and
                // number.
                startActivityForResult(intent, 3);
                break;
            case R.id.ll_chaosongren:

                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", EmptyUtils.isNotEmpty(etUsecarapplyProjectNo.getText().toString()) ? etUsecarapplyProjectNo.getText().toString() : programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                // Returns under request code 4, which fills the copy recipient name and number.
                startActivityForResult(intent, 4);
                break;
            case R.id.ll_usercarapply_searchproject:
                /**
                 * 记录点项目编号搜索的时间
                 */
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    if (proListBean == null) {
                        String proNumJson = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(proNumJson, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;

            case R.id.location_iv:
                // Restarts location with a fresh client, which also refreshes the address line.
                initMap();
                break;
        }
    }


    /**
     * Selects the third option, with state 3, and adjusts the project and reason fields by
     * operationState. A null operationState matches no case and leaves those fields as they are.
     */
    private void otherChecked() {
        String projectNo = etUsecarapplyProjectNo.getText().toString() + "";
        ivUsecarapplyCaozuotypeChecked.setImageResource(R.drawable.inchoose);
        ivUsecarapplyCaozuotypeInchecked.setImageResource(R.drawable.inchoose);
        ivUsecarapplyCaozuotypeOther.setImageResource(R.drawable.choosed);
        state = 3;
        switch (operationState == null ? "" : operationState) {
            case "1":
                etUsecarapplyProjectNo.setEnabled(true);
                llUsercarapplySearchproject.setVisibility(View.VISIBLE);
                tvUsecarApplyWhyuse.setText("");
                llUsecarapplyWhyuse.setEnabled(true);
                whyuseIv.setVisibility(View.VISIBLE);
                break;
            case "2":
                etUsecarapplyProjectNo.setEnabled(false);
                llUsercarapplySearchproject.setVisibility(View.GONE);
                llUsecarapplyWhyuse.setEnabled(true);
                whyuseIv.setVisibility(View.VISIBLE);
                // In mode "2" the reason is fixed to this text with code "004", so no list pick is
                // needed.
                tvUsecarApplyWhyuse.setText("位置登记");
                type = "004";
                break;
            case "3":
                etUsecarapplyProjectNo.setEnabled(true);
                llUsercarapplySearchproject.setVisibility(View.VISIBLE);
                llUsecarapplyWhyuse.setEnabled(true);
                whyuseIv.setVisibility(View.VISIBLE);
                break;
        }
        // An empty project number leaves the mileage rule as it was; any other value turns it on.
        if (EmptyUtils.isEmpty("" + etUsecarapplyProjectNo.getText().toString())) {
            return;
        }
        isShowRedRemindIv = true;
        redLichengIv.setVisibility(View.VISIBLE);
        redRemindIv.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the same reasons to both lists. otherData feeds the third-option branch of showPPW.
     */
    public void getWhyUseCarBean(WhyUseCarRsBean.ResultBean bean) {
        data.addAll(bean.getData());
        otherData.addAll(bean.getData());
    }

    /**
     * 项目编号
     */
    public void showProgramPPW() {
        // Reuses proView and proLv across openings, so the search field and the list keep their
        // listeners between popups. The popup fills the screen and takes focus.
        stopReflesh();
        proPPW = new PopupWindow(proView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置显示的内容
        proPPW.setContentView(proView);
        // A freshly inflated copy of the screen layout is passed to showAtLocation as the anchor.
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_usecarapply, null);
        //设置显示的位置
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        proView.findViewById(R.id.search_ll).setVisibility(View.VISIBLE);
        EditText search_et = (EditText) proView.findViewById(R.id.search_et);
        TextView title = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("项目编号");
        //关闭按钮
        ImageView close = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proPPW.dismiss();
                // Clearing the text fires the search watcher once more with an empty keyword.
                search_et.setText("");
            }
        });

        // Rows are rebuilt from proListBean on each opening, so row i maps to proListBean.get(i).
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
                // programNumber is set before the field text, so the project debounce sees a match
                // and does not query again. The name is still requested once below.
                programName = proListBean.get(i).getName();
                programNumber = "" + proListBean.get(i).getNumber();
                etUsecarapplyProjectNo.setText(programNumber);
                etUsecarapplyProjectName.setText(programName);
                search_et.setText("");
                proPPW.dismiss();
                /*获取项目名称*/
                String json2 = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etUsecarapplyProjectNo.getText().toString()), Common.cid));
                getP().getProjectName(json2);
            }
        });
        // The previous watcher is removed first. Without this, each opening would add one more
        // watcher and a single keystroke would start several searches.
        search_et.removeTextChangedListener(proSearchWatcher);
        search_et.addTextChangedListener(proSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit searches at once with the trimmed text as the keyword, with no
                // debounce.
                String proNumJson = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, search_et.getText().toString().trim()));
                getP().getHomeProjectSearchBean(proNumJson, true);
            }
        });
    }

    /**
     * Builds a new popup on each call, listing reasons from data or otherData. A pick sets type
     * and the reason text and decides whether an amount and an approver are needed.
     */
    public void showPPW() {
        stopReflesh();
        View ppwAllCommont = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(ppwAllCommont,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置显示的内容
        popupWindow.setContentView(ppwAllCommont);
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_usecarapply, null);
        //设置显示的位置
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        //关闭按钮
        ImageView close = (ImageView) ppwAllCommont.findViewById(R.id.iv_ppw_common_close);
        TextView tv_ppw_commontype_title = (TextView) ppwAllCommont.findViewById(R.id.tv_ppw_commontype_title);
        tv_ppw_commontype_title.setText("使用事由");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        ListView listView = (ListView) ppwAllCommont.findViewById(R.id.lv_ppw_commontype);
        //填充数据
        listData.clear();
        LogUtils.e("state=====" + state + "=======operationState====" + operationState);
        // Third option: the two reasons named in the outer check are left out. In both branches,
        // unless operationState is "2", the reason named in the inner check is left out too.
        if (state == 3) {
            for (int i = 0; i < otherData.size(); i++) {
                Map<String, String> map = new HashMap<>();
                if (!"车辆借还".equals(otherData.get(i).getReason()) && !"私车公用".equals(otherData.get(i).getReason())) {
                    if (!"2".equals(operationState)) {
                        if (!"位置登记".equals(data.get(i).getReason())) {
                            map.put("typeName", data.get(i).getReason());
                            map.put("typeNum", data.get(i).getId());
                            listData.add(map);
                        }
                    } else {
                        map.put("typeName", data.get(i).getReason());
                        map.put("typeNum", data.get(i).getId());
                        listData.add(map);
                    }
                }
            }
        } else {
            for (int i = 0; i < data.size(); i++) {
                Map<String, String> map = new HashMap<>();
                if (!"2".equals(operationState)) {
                    if (!"位置登记".equals(data.get(i).getReason())) {
                        map.put("typeName", data.get(i).getReason());
                        map.put("typeNum", data.get(i).getId());
                        listData.add(map);
                    }
                } else {
                    map.put("typeName", data.get(i).getReason());
                    map.put("typeNum", data.get(i).getId());
                    listData.add(map);
                }
            }
        }

        // Each row shows typeName, and typeNum holds the id that becomes type.
        SimpleAdapter adapter = new SimpleAdapter(context, listData, R.layout.lv_ppw_commontype_item,
                new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: a row with typeNum "006" shows the money row and sets isHavaCheck, so
                // submit then needs an amount and an approver.
                type = listData.get(i).get("typeNum");
                tvUsecarApplyWhyuse.setText(listData.get(i).get("typeName"));

                if ("002".equals(type) || "006".equals(type) || "007".equals(type) || "008".equals(type) || "009".equals(type)) {
                    isHavaCheck = true;
                    redCheckIv.setVisibility(View.VISIBLE);
                    moneyLl.setVisibility(View.VISIBLE);
                } else {
                    isHavaCheck = false;
                    redCheckIv.setVisibility(View.INVISIBLE);
                    moneyLl.setVisibility(View.GONE);
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Handles four request codes: 2 for the scan, 3 for the approver, 4 for the copy recipient and
     * PictureConfig.CHOOSE_REQUEST for a photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (data != null) {
                String result = data.getStringExtra("SCAN_RESULT");
                LogUtils.e("返回的json值===== " + result);
                try {
                    // When decryption throws, the raw scan text is kept and parsed as it is.
                    result = AES256Encryption.decrypt(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (EmptyUtils.isNotEmpty(result)) {
                    CarNumAfterBean carNumAfterBean = null;
                    CarNumBean carNum = null;
                    // Text containing http keeps only what follows the last "=", so "...?c=XYZ"
                    // gives "XYZ", which is parsed as CarNumAfterBean. Other text is parsed as
                    // CarNumBean, and a parse error leaves it null.
                    if (result.contains("http")) {
                        result = result.substring(result.lastIndexOf("=") + 1);
                        carNumAfterBean = JsonUtils.deserialize(result, CarNumAfterBean.class);
                    } else {
                        try {
                            carNum = JsonUtils.deserialize(result, CarNumBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (EmptyUtils.isNotEmpty(carNum)) {
                        // Only type 2 is accepted. The number goes into the field and is looked up
                        // at once, and that edit also starts the debounce.
                        if (2 == carNum.getType()) {
                            String carNumber = carNum.getNumber();
                            etUsecarapplyShebeino.setText(carNumber);
                            param = new GetCarNameParam(Common.cid, Common.uid, carNumber);
                            String json = JsonUtils.serialize(param);
                            getP().getCarNameByNo(json);
                        } else {
                            ToastUtils.showShort("请扫描有效的车辆二维码");
                        }
                    } else {
                        if (EmptyUtils.isEmpty(carNumAfterBean)) {
                            ToastUtils.showShort("请扫描有效的车辆二维码");
                        }
                    }
                    if (EmptyUtils.isNotEmpty(carNumAfterBean)) {
                        if (2 == carNumAfterBean.getType()) {
                            String carNumber = carNumAfterBean.getNumber();
                            etUsecarapplyShebeino.setText(carNumber);
                            param = new GetCarNameParam(Common.cid, Common.uid, carNumber);
                            String json = JsonUtils.serialize(param);
                            getP().getCarNameByNo(json);
                        } else {
                            ToastUtils.showShort("请扫描有效的车辆二维码");
                        }
                    } else {
                        if (EmptyUtils.isEmpty(carNum)) {
                            ToastUtils.showShort("请扫描有效的车辆二维码");
                        }
                    }
                } else {
                    return;
                }
            }
        }
        if (requestCode == 3) {
            if (data != null) {
                tvShenpiren.setText(data.getStringExtra("name"));
                shenpirenNo = data.getStringExtra("no");
            }
        }
        if (requestCode == 4) {
            if (data != null) {
                tvChaosongren.setText(data.getStringExtra("name"));
                chaosongrenNo = data.getStringExtra("no");
            }
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            locaSelectList = new ArrayList<>();
            // A cancelled picker leaves the list empty, and nothing changes.
            locaSelectList = PictureSelector.obtainMultipleResult(data);
            if (EmptyUtils.isEmpty(locaSelectList)) {
                return;
            }
            // Only the first selected item is used.
            photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
            String outFiel = "";
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
            if (locaSelectList.get(0).isCompressed()) {
                outFiel = locaSelectList.get(0).getCompressPath();
            } else {
                outFiel = locaSelectList.get(0).getPath();
            }

            // This Uri object is the identity slotOf searches for. Each pick creates a new one, so
            // a re-picked file never matches an older upload.
            Uri outPutUri = Uri.parse(outFiel);
            photoAdapter.getPhotoGatherBean().getPhotoUri().add(outPutUri);
            // nums and loadingNum each get a 0 entry alongside the Uri, so index i in each list
            // refers to the same photo.
            photoAdapter.getPhotoGatherBean().getNums().add(0);
            photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
            photoAdapter.notifyDataSetChanged();

            // photoAdapter is added once per photo, so adapters.size() counts photos. pos is this
            // upload's number, by which its messages find this photo's slot.
            adapters.add(photoAdapter);
            adapters.get(adapters.size() - 1).notifyDataSetChanged();
            // Upload numbers grow with each pick and are never reused: the third pick gets 2 even
            // if an earlier photo was deleted.
            int pos = uploads.size();
            uploads.add(outPutUri);
            verityPhotoSize();

            // The callbacks only post messages. All list and view changes happen in handler, on
            // the thread that created the activity.
            OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Only status 200 posts message 2, which carries the object key. Any other
                    // status posts nothing, so that photo keeps showing as loading and submit
                    // keeps waiting for it.
                    if (200 == result.getStatusCode()) { //获取访问地址
                        String url = request.getObjectKey();
                        Message msg = new Message();
                        msg.what = 2;
                        msg.getData().putString("photoJson", url);
                        msg.getData().putInt("posi", pos);
                        handler.sendMessage(msg);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (clientException != null) {
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    // Every failure posts message 3 with the upload number, after logging the
                    // details.
                    Message msg = new Message();
                    msg.what = 3;
                    msg.getData().putInt("posi", pos);
                    handler.sendMessage(msg);
                }
            };
            ArrayList<String> stList = new ArrayList<>();
            stList.add(outFiel);
            // pos travels with the upload. handler reads the posi passed to uploadfileReadNum as
            // an upload number as well.
            OSSUtil.uploadFile(this, stList, OSSUploadFolderEnum.IMAGES.getType(), completedCallback, this, pos, 0);
        }
    }

    /**
     * ButterKnife binds here and again in initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Message 1 carries upload progress for one photo. Message 2 carries its finished object key
     * and also sets that photo's progress to 100. Message 3 says its upload failed, and takes the
     * photo off the form as a delete would, so submit does not wait for its key.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int num = 0;
            switch (msg.what) {
                case 1:
                    num = msg.getData().getInt("number");
                    // Progress for an upload whose photo is gone is dropped.
                    int posi = slotOf(msg.getData().getInt("position"));
                    if (posi < 0) break;
                    // Every entry of adapters is photoAdapter, so adapters.get(posi) is that
                    // adapter and posi indexes the slot in its lists.
                    adapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, num);
                    adapters.get(posi).notifyDataSetChanged();
                    break;
                case 2:
                    String url = msg.getData().getString("photoJson");
                    int posi1 = slotOf(msg.getData().getInt("posi"));
                    if (EmptyUtils.isNotEmpty(url) && posi1 >= 0) {
                        // The key is appended at the end of uploadUrl, not at posi, so keys follow
                        // finishing order.
                        adapters.get(posi1).getPhotoGatherBean().getUploadUrl().add(url);
                        adapters.get(posi1).getPhotoGatherBean().getLoadingNum().set(posi1, 100);
                        adapters.get(posi1).notifyDataSetChanged();
                    }
                    break;
                case 3:
                    int failed = slotOf(msg.getData().getInt("posi"));
                    if (failed >= 0) {
                        // The slot is removed as a delete would remove it, and the adapters entry
                        // is removed too, so the photo count and the add button stay in step.
                        photoAdapter.dropFailed(failed);
                        adapters.remove(failed);
                        verityPhotoSize();
                    }
                    ToastUtils.showShort("图片上传失败，请重新选择");
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * The slot of the photo that upload n was started for, or -1 once that photo is gone. A photo
     * picked again gets a new Uri object, so the old upload does not find it.
     */
    private int slotOf(int n) {
        // uploads keeps every upload number, so n is always a valid index.
        return photoAdapter.positionOf(uploads.get(n));
    }

    @Override
    public void uploadfileReadNum(int num, final int posi, int sumSize) {
        // Progress goes through handler as message 1, so slot updates happen only in
        // handleMessage.
        Message msg = new Message();
        msg.what = 1;
        msg.getData().putInt("number", num);
        msg.getData().putInt("position", posi);
        handler.sendMessage(msg);
    }


    @Override
    public void deletePic(int posi) {
        // Removes the entry at posi only when adapters holds at least as many entries as
        // photoAdapter shows, then updates the add button.
        if (EmptyUtils.isNotEmpty(adapters) && adapters.size() >= photoAdapter.getCount()) {
            adapters.remove(posi);
            verityPhotoSize();
        }
    }

    /**
     * Fills the form from the default car; a null bean changes nothing. carInfoBean is cleared so
     * the car debounce re-applies this bean.
     */
    public void getDefaultInfo(CarInfoDefaultRsBean.ResultBean.DataBean bean) {
        if (EmptyUtils.isNotEmpty(bean)) {
            this.defaultBean = bean;
            carInfoBean = null;
            defaultCarNum = defaultBean.getCarNumber();
            carNum = defaultBean.getCarNumber();
            programName = defaultBean.getProgramName();
            programNumber = "" + defaultBean.getProgramNumber();
            // This edit fires the car watcher. Because the text equals carNum and defaultBean is
            // set, the debounce re-applies this bean instead of querying.
            etUsecarapplyShebeino.setText(defaultBean.getCarNumber());
            tvUsecarapplyShebeiname.setText(defaultBean.getCarName());
            vtUsecarapplyChujierenno.setText("" + defaultBean.getAdminNumber());
            tvUsercarapplyChujierenname.setText(defaultBean.getAdminName());
            tvUsecarApplyWhyuse.setText(defaultBean.getLendReasonName());
            type = defaultBean.getLendReasonNumber();
            // The same five-code rule as elsewhere, but the approver marker is not changed here.
            if ("002".equals(type) || "006".equals(type) || "007".equals(type) || "008".equals(type) || "009".equals(type)) {
                isHavaCheck = true;
                moneyLl.setVisibility(View.VISIBLE);
            } else {
                isHavaCheck = false;
                moneyLl.setVisibility(View.GONE);
            }
            mileageNum = defaultBean.getMileageNum();
            /*项目编号项目名称*/
            etUsecarapplyProjectNo.setText(programNumber);
            etUsecarapplyProjectName.setText(programName);
            if (defaultBean.getIsOpenMileage() == 1) {
                isShowRedRemindIv = true;
                redLichengIv.setVisibility(View.VISIBLE);
                redRemindIv.setVisibility(View.VISIBLE);
            } else if (defaultBean.getIsOpenMileage() == 0) {
                isShowRedRemindIv = false;
                redLichengIv.setVisibility(View.INVISIBLE);
                redRemindIv.setVisibility(View.INVISIBLE);
            }
            this.operationState = defaultBean.getOperationState();
            inState = defaultBean.getState();
            if (EmptyUtils.isNotEmpty(defaultBean.getOperationState())) {
                switch (defaultBean.getOperationState()) {
                    case "1":
                        llUsecarapplyCaozuotypeChecked.setVisibility(View.VISIBLE);
                        llUsecarapplyCaozuotypeInchecked.setVisibility(View.GONE);
                        llUsecarapplyCaozuotypeOther.setVisibility(View.VISIBLE);
                        ivUsecarapplyCaozuotypeChecked.setImageResource(R.drawable.choosed);
                        ivUsecarapplyCaozuotypeInchecked.setImageResource(R.drawable.inchoose);
                        ivUsecarapplyCaozuotypeOther.setImageResource(R.drawable.inchoose);
                        state = 2;
                        etUsecarapplyProjectNo.setEnabled(true);
                        llUsercarapplySearchproject.setVisibility(View.VISIBLE);
                        llUsecarapplyWhyuse.setEnabled(false);
                        whyuseIv.setVisibility(View.GONE);
                        break;
                    case "2":
                        llUsecarapplyCaozuotypeChecked.setVisibility(View.GONE);
                        llUsecarapplyCaozuotypeInchecked.setVisibility(View.VISIBLE);
                        llUsecarapplyCaozuotypeOther.setVisibility(View.VISIBLE);
                        ivUsecarapplyCaozuotypeChecked.setImageResource(R.drawable.inchoose);
                        ivUsecarapplyCaozuotypeInchecked.setImageResource(R.drawable.choosed);
                        ivUsecarapplyCaozuotypeOther.setImageResource(R.drawable.inchoose);
                        state = 1;
                        etUsecarapplyProjectNo.setEnabled(false);
                        llUsercarapplySearchproject.setVisibility(View.GONE);
                        llUsecarapplyWhyuse.setEnabled(false);
                        whyuseIv.setVisibility(View.GONE);
                        break;
                    case "3":
                        llUsecarapplyCaozuotypeChecked.setVisibility(View.GONE);
                        llUsecarapplyCaozuotypeInchecked.setVisibility(View.GONE);
                        llUsecarapplyCaozuotypeOther.setVisibility(View.VISIBLE);
                        ivUsecarapplyCaozuotypeChecked.setImageResource(R.drawable.inchoose);
                        ivUsecarapplyCaozuotypeInchecked.setImageResource(R.drawable.inchoose);
                        ivUsecarapplyCaozuotypeOther.setImageResource(R.drawable.choosed);
                        state = 3;
                        etUsecarapplyProjectNo.setEnabled(true);
                        llUsercarapplySearchproject.setVisibility(View.VISIBLE);
                        llUsecarapplyWhyuse.setEnabled(true);
                        whyuseIv.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

    }

    /**
     * Touch and the dialog's own cancel are off, but the key listener cancels it on back.
     * Returning true consumes every key while it shows.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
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


    /**
     * Without write permission, it asks for both storage permissions under request code 1 and does
     * not open the scanner, so the user has to tap again. Without the camera permission it
     * requests it under code 0, and the user taps again; with it, it opens the scanner with
     * request code 2.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Any exception from the checks or requests is printed and swallowed, so the tap then does
        // nothing visible.
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else if (ActivityCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                //请求权限方法
                String[] permissions = {"android.permission.CAMERA"};
                //requestCode 是请求码，随便写，最后回调返回的也是这个
                ActivityCompat.requestPermissions(activity, permissions, CAMERA);
            } else {//有相机权限，打开扫码
                // Request code 2 is handled in onActivityResult. The camera permission request
                // above uses CAMERA as its request code.
                activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the spinner if it is showing, shows a toast and closes the screen.
     */
    public void subSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        finish();
    }

    /**
     * Keeps the screen open so the user can retry. The server text is appended after a colon when
     * it is not empty.
     */
    public void subFalse(String json) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交失败" + (EmptyUtils.isNotEmpty(json) ? ":" + json : ""));
    }

    /**
     * Dismisses the spinner shown by the list taps, if it is still showing.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Five or more photos hide the add button and widen the grid to 5 columns; fewer show the
     * button again with 4 columns.
     */
    private void verityPhotoSize() {
        if (adapters.size() >= 5) {
            ivUsecarapplyGetphoto.setVisibility(View.GONE);
            hlvUsecarapplyPhoteshow.setNumColumns(5);
        } else {
            ivUsecarapplyGetphoto.setVisibility(View.VISIBLE);
            hlvUsecarapplyPhoteshow.setNumColumns(4);
        }
    }

    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    // Each fix zooms to level 16 and stores the coordinates and address. A fix
                    // with a non-zero error code keeps the previous values.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    lon = String.valueOf(loc.getLongitude());
                    lat = String.valueOf(loc.getLatitude());
                    address = loc.getAddress();
                    addressNowTv.setText(loc.getDescription());
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client and releases the map.
        mLocationClient.onDestroy();
        aMap.stopAnimation();
        mapView.onDestroy();
        mapUsercarapply.onDestroy();
        // Clears pending upload messages, the clock and the debounce runs, so none of them reach
        // the views after destroy.
        handler.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
    }
}
