/*
 * Runs a form for borrowing an item by its number: the number is typed or scanned from a QR code,
 * and after typing pauses for 800 ms the server is asked for the item's name and holder. The form
 * also takes the borrower's details, a reason from a server list, a project, and an approver and
 * copy recipient chosen in other screens. Photos are uploaded to object storage, and the current
 * location and a live clock are shown. The photo state lives in one PhotoGatherBean shared with
 * photoAdapter, with parallel lists indexed by slot. Upload callbacks post messages to handler1,
 * which maps each upload number back to a slot through uploads and slotOf. Submitting runs
 * submitVerity, which fills the request fields, and then sends SavePrintedParam through the
 * presenter.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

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
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.HomeProjectSearchActivity;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.bean.CarNumAfterBean;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.PrintedReasonRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.QueryPrintedInfo;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.QueryPrintedInfoByNumber;
import com.norridex.yiqi.param.QueryPrintedReasonParam;
import com.norridex.yiqi.param.SavePrintedParam;
import com.norridex.yiqi.present.PBorrowMaterial;
import com.norridex.yiqi.utils.AES256Encryption;
import com.norridex.yiqi.utils.AppPermission;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MyGridView;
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

/**
 * Requests go through the PBorrowMaterial presenter. As an UploadFileLisenter it gets upload
 * progress in uploadfileReadNum, and as the photo adapter's delete listener it is told in
 * deletePic when a photo is removed, so the slot count kept in adapters can follow.
 */
public class FragmentBorrowMaterial extends XFragment<PBorrowMaterial> implements UploadFileLisenter, PhotoAdapter.DeletePicListener {
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_ex_manager_name)
    TextView tvExManagerName;
    @BindView(R.id.tv_ex_manager_no)
    TextView tvExManagerNo;
    /**
     * Tapping this row opens the QR scanner, whose result comes back under erweimaCode.
     */
    @BindView(R.id.ll_equipmentjiediao_erweima)
    LinearLayout llEquipmentjiediaoErweima;
    @BindView(R.id.tv_new_manage_name)
    TextView tvNewManageName;
    /**
     * Rewritten once a second by the runnable that initClock starts.
     */
    @BindView(R.id.tv_equipmentjiediao_date)
    TextView tvEquipmentjiediaoDate;

    @BindView(R.id.ll_equipmentjiediao_searchproject)
    LinearLayout llEquipmentjiediaoSearchproject;

    /*****************************地图***********************************************/

    @BindView(R.id.map_equipmentjiediao)
    MapView mapEquipmentjiediao;
    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.location_iv)
    ImageView locationIv;

    /**
     * Rebuilt on each initMap call, after the previous client has been stopped and destroyed;
     * onDestroy releases the last one.
     */
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    private MyLocationStyle myLocationStyle;
    /**
     * Taken from the MapView in initMap; the location listener zooms it on each good fix, and
     * onDestroy stops its animation.
     */
    private AMap aMap;
    //经纬度和在地图上的地址
    private String lon = "";
    private String lat = "";
    private String address = "";
    //地图UiSettings类是用于处理地图上控件UI的类，高德地图对外接口统一通过UiSettings类提供
    private UiSettings uiSettings;

    /*************编辑*****************************/
    @BindView(R.id.et_equpmenno)
    EditText etEqupmenno;
    @BindView(R.id.tv_equpmenname)
    TextView tvEqupmenname;
    @BindView(R.id.et_borrower_name)
    EditText etBorrowerName;
    @BindView(R.id.et_borrower_tel)
    EditText etBorrowerTel;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_tag)
    EditText etTag;
    @BindView(R.id.tv_receive_reason)
    TextView tvReceiveReason;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.et_projectNo)
    EditText etProjectNo;
    @BindView(R.id.et_projectName)
    TextView etProjectName;
    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @BindView(R.id.tv_chaosongren)
    TextView tvChaosongren;
    @BindView(R.id.ll_equipmentjiediao_choosewhy)
    LinearLayout llEquipmentjiediaoChoosewhy;

    /**
     * Formats the clock text; it is used only from the clock runnable that handler runs.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
    /**
     * Shared by the two text-field debounce runnables and the clock; onDestroy clears every
     * callback on it.
     */
    private Handler handler = new Handler();
    @BindView(R.id.hlv_photeshow)
    MyGridView hlvPhoteshow;
    @BindView(R.id.iv_getphoto)
    ImageView ivGetphoto;
    @BindView(R.id.ll_shenpiren)
    LinearLayout llShenpiren;
    @BindView(R.id.ll_chaosongren)
    LinearLayout llChaosongren;
    private Intent intent;
    Unbinder unbinder;


    /**
     * Request codes for the copy-recipient, approver, project-search and scanner screens.
     * onActivityResult switches on them, so each must differ from the others and from
     * PictureConfig.CHOOSE_REQUEST.
     */
    private final int ccpeopleCode = 1;
    private final int cheakPeoCode = 2;
    private final int projectSearchCode = 3;
    private static final int erweimaCode = 4;
    @BindView(R.id.sv)
    ScrollView sv;


    // Storage Permissions variables
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private  static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };
    /**
     * Holder number of the item, set by setPrintedInfo and sent as the first field of
     * SavePrintedParam.
     */
    private String lastNumber="";
    /**
     * Both take Common.uid when the fragment is built; submitVerity reads Common.uid again into
     * receiveNumber just before a submit.
     */
    private String receiveNumber="" + Common.uid;
    /**
     * JSON map of uploaded object keys built by submitVerity. It stays "" when no photo was added.
     */
    private String imageUrl="";
    private String uid = "" + Common.uid;
    private String cid = "" + Common.cid;
    /**
     * submitVerity reads this from the number field at submit time.
     */
    private String number = "";
    /**
     * Project number sent with the request. It is set by a project-search result, the history
     * pre-fill or a successful name lookup, not on every keystroke.
     */
    private String programNumber = "";
    /**
     * The code of the chosen reason, not its text; it is set when a row of the reason popup is
     * tapped.
     */
    private String reason = "";
    private String lendPerson = "";
    private String lendCompanyName = "";
    private String lendTel = "";
    private String otherFlag = "";
    private String remark = "";
    /**
     * The approver's and copy recipient's numbers, taken from the "no" extra returned by
     * ChooseCopyActivity.
     */
    private String checkPeople = "";
    private String ccPeople = "";
    /**
     * Holds the last serialized request JSON; the item lookup and submit paths both overwrite it.
     */
    private String data = null;
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;
    /**
     * Cached reason list. While it is null, a tap on the reason row queries the server; once
     * getReasonSuccess has stored it, the popup opens without a request.
     */
    private PrintedReasonRsBean.ResultBean resultBean = null;
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    /**
     * Rows for the reason popup's SimpleAdapter, one map per reason keyed "typeName".
     */
    private List<Map<String, String>> listData = new ArrayList<>();


    /****************编辑框的异步加载********************************************************/
    private String editString;
    /**
     * Last text of the project-number field, read by delayRun1.
     */
    private String editString1;

    /*******************************图片选择集合************************************/
    private Boolean isCamera = true;
    /**
     * Every entry is the same photoAdapter, added once per photo. The list size therefore counts
     * photo slots, and a photo's slot is its index in loadingNum and the other per-photo lists.
     */
    private List<PhotoAdapter> adapters = new ArrayList<>();
    // The photo each upload was started for, by upload number. A deletion or a new pick moves or
    // drops slots while an upload runs, so its messages look the photo up again.
    private List<Uri> uploads = new ArrayList<>();
    /**
     * The picker's most recent result; onActivityResult replaces it on every photo pick.
     */
    private List<LocalMedia> locaSelectList = new ArrayList<>();
    /**
     * Media currently picked. It is passed back to the gallery picker as already selected, so a
     * new gallery result holds the earlier picks too.
     */
    private List<LocalMedia> backSelectList = new ArrayList<>();
    private List<Integer> nums = new ArrayList<>();
    private List<Uri> photoUri = new ArrayList<>();
    /**
     * Upload progress per slot in percent; reaches 100 when the object key arrives or for a
     * reinstated returned image.
     */
    private List<Integer> loadingNum = new ArrayList<>();
    /**
     * Images that already have URLs. They count toward the five-photo limit and are restored as
     * finished slots when the gallery set is rebuilt.
     */
    private List<String> returnUrl = new ArrayList<>();
    /**
     * Object keys of finished uploads, in completion order. submitVerity turns them into imageUrl
     * and waits until there is one per adapter item.
     */
    private List<String> uploadUrl = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Recounted on each tap of the add-photo button from returnUrl plus photoUri.
     */
    private int imgNum = 0;
    /**
     * Raised on every gallery pick. Each upload carries the round it began in as arg1, and
     * handler1 drops finish or failure messages from earlier rounds.
     */
    private int uploadRound = 0;
    /**
     * The lists above go into one bean that photoAdapter shows. The code reaches them through
     * photoAdapter.getPhotoGatherBean(), so both sides read the same state.
     */
    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums, photoUri, loadingNum, returnUrl, uploadUrl, backSelectList);
    private long currentTime;
    /**
     * Static, so the 700 ms gap on the reason row is measured across all instances of this
     * fragment.
     */
    private static long lastProCliTime;
    public static final int MIN_CLICK_DELAY_TIME = 700;//两次点击间隔不能少于700ms

    @Override
    public void initData(Bundle savedInstanceState) {

        // The MapView must get onCreate with the saved state before initView asks it for the map.
        mapEquipmentjiediao.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(context);
        // The progress dialog is built before initView, because the later click and submit paths
        // show and dismiss it.
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        initView();

    }

    /**
     * 编辑框延时同步
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {

            // The old name is cleared before each lookup, so a wrong or half-typed number leaves
            // the name empty. Empty input stops here with no request; submitVerity later refuses
            // an empty name.
            if (TextUtils.isEmpty(editString)) {
                tvEqupmenname.setText("");
                tvEqupmenname.setHint("暂无数据");
                return;
            } else {
                tvEqupmenname.setText("");
                tvEqupmenname.setHint("暂无数据");
                // Queries by user, company and the typed number; the result fills the views
                // through setPrintedInfo.
                QueryPrintedInfoByNumber number = new QueryPrintedInfoByNumber(Common.uid, Common.cid, editString);
                data = JsonUtils.otherSerialize(number);
                getP().getPrintedName(data);
            }
        }
    };

    private Runnable delayRun1 = new Runnable() {

        @Override
        public void run() {

            if (TextUtils.isEmpty(editString1)) {
                etProjectName.setText("");
                etProjectName.setHint("暂无数据");
                return;
            } else {
                etProjectName.setText("");
                etProjectName.setHint("暂无数据");
                // The text is parsed as a double and cast to int, so "12" and "12.0" both send 12
                // and "12.7" sends 12. Text that is not a number makes parseDouble throw.
                ProjectNoAndNameParam projectNoAndNameParam = new ProjectNoAndNameParam((int) Double.parseDouble(editString1), Common.cid);
                String s = JsonUtils.otherSerialize(projectNoAndNameParam);
                getP().getProjectName(s);
            }
        }
    };

    /**
     * 视图初始化
     */
    private void initView() {

        // initMap styles this object, so it has to exist first.
        myLocationStyle = new MyLocationStyle();

        initMap();

        initClock();

        tvNewManageName.setText(Common.userName);

        // Asks for the user's project history; the answer pre-fills both project fields through
        // setProjectNumHistory.
        String paramProjectNumNmae = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
        getP().getProjectNumHistory(paramProjectNumNmae);

        // The adapter gets the shared bean and this fragment as its delete listener, so deletions
        // reach deletePic.
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "material", this);
        hlvPhoteshow.setAdapter(photoAdapter);
        hlvPhoteshow.setFocusable(false);

        etEqupmenno.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Cancelling the pending lookup restarts the wait on each keystroke, so typing
                // "A12" quickly sends a single query for "A12" instead of three.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                editString = s.toString();
                //延迟800ms，如果不再输入字符，则认为输入finish
                handler.postDelayed(delayRun, 800);
            }
        });

        etProjectNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same debounce for the project number. Setting the field in code also fires it,
                // so a lookup follows 800 ms after a search result or a history pre-fill.
                if (delayRun1 != null) {
                    handler.removeCallbacks(delayRun1);
                }
                editString1 = s.toString();
                //延迟800ms，如果不再输入字符，则认为输入finish
                handler.postDelayed(delayRun1, 800);
            }
        });


    }


    /**
     * Called once at start-up and again from the relocate button. Each call attaches a fresh
     * location client to the same map.
     */
    private void initMap() {
        //声明定位回调监听器
        mLocationListener = new MyAMapLocationListener();
        aMap = mapEquipmentjiediao.getMap();
        uiSettings = aMap.getUiSettings();
        // Sets the refresh interval of the map's location marker to 2000 ms.
        myLocationStyle.interval(2000);
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        // Lets the map show the location marker with the style set just above.
        aMap.setMyLocationEnabled(true);
        //缩放
        uiSettings.setZoomControlsEnabled(false);

        //初始化定位
        if (mLocationClient != null) {
            // The old client is stopped and destroyed before it is replaced, so repeated relocate
            // taps do not leave several clients sending fixes to the listener.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // The client is built on the application context rather than the activity.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //持续定位
        mLocationOption.setOnceLocation(false);
        //获取最近3s内精度最高的一次定位结果：
        mLocationOption.setOnceLocationLatest(true);
        //定位蓝点展示模式
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //精度范围圆的边框颜色、填充颜色设为透明
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // Making the stroke and fill of the accuracy circle fully transparent hides the circle,
        // leaving only the marker.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //启动定位
        mLocationClient.startLocation();


    }

    /**
     * Starts a self-reposting tick that shows the current time once a second. It runs until
     * onDestroy clears handler's callbacks.
     */
    private void initClock() {
        //实时动态显示时间
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    // Reposting comes first, so the next tick is already queued even if formatting
                    // or setText throws below.
                    handler.postDelayed(this, 1000);
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    String str = formatter.format(curDate);
                    tvEquipmentjiediaoDate.setText(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }


    @OnClick({R.id.iv_getphoto, R.id.bt_submit, R.id.ll_equipmentjiediao_searchproject,
            R.id.ll_chaosongren, R.id.ll_shenpiren, R.id.location_iv, R.id.ll_equipmentjiediao_choosewhy,R.id.ll_equipmentjiediao_erweima})
    public void onViewClicked(View view) {
        // One handler for all buttons bound in the annotation; ids not listed there never arrive.
        switch (view.getId()) {
            case R.id.bt_submit:
                // submitVerity copies the view values into the request fields and shows a toast
                // for the first missing one. Nothing is sent unless every check passes.
                if (!submitVerity()) {
                    return;
                }
                // The dialog stays up until stopRefresh or submitSuccess ends the screen.
                progressDialog.show();
                // The argument order must match the SavePrintedParam constructor. Location fields
                // are sent as they stand, empty strings if no fix has arrived yet.
                SavePrintedParam savePrintedParam = new SavePrintedParam(lastNumber, receiveNumber, imageUrl, uid, cid, number,
                        programNumber, reason, lendPerson, lendCompanyName,
                        lendTel, otherFlag, address, lon, lat, remark, checkPeople, ccPeople);
                data = JsonUtils.otherSerialize(savePrintedParam);
                LogUtils.e("打印一下上传的数据=====" + data);
                getP().submitPrinted(data);
                break;
            case R.id.iv_getphoto:
                // The limit counts returned images plus picked ones: 2 returned and 3 picked makes
                // imgNum 5, so the toast shows and the chooser does not open.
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
                getPhoto();
                break;
            case R.id.ll_equipmentjiediao_searchproject:
                // Tag 1 goes to the project search; its result fills both project fields under
                // projectSearchCode.
                intent = new Intent(context, HomeProjectSearchActivity.class);
                intent.putExtra("tag", 1);
                startActivityForResult(intent, projectSearchCode);
                break;
            case R.id.ll_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                // The current recipient and project number are passed only once a copy recipient
                // has been chosen; the first visit sends just the title.
                if (EmptyUtils.isNotEmpty(ccPeople)) {
                    if (EmptyUtils.isNotEmpty(programNumber)) {
                        programNumber = etProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", ccPeople);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, ccpeopleCode);
                break;
            case R.id.ll_shenpiren:
                intent = new Intent(context, ChooseCopyActivity.class);
                // As with the copy recipient, the earlier approver and the typed project number go
                // along only after an approver exists.
                if (EmptyUtils.isNotEmpty(checkPeople)) {
                    if (EmptyUtils.isNotEmpty(checkPeople)) {
                        programNumber = etProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", checkPeople);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, cheakPeoCode);
                break;
            case R.id.location_iv:
                //重新初始化定位配置
                initMap();
                break;
            case R.id.ll_equipmentjiediao_choosewhy:
                // Taps less than 700 ms after the last accepted one do nothing. A tap at 1000 ms
                // followed by one at 1500 ms leaves only the first.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // The progress dialog shown above is dismissed by showReasonPPW, or by
                    // stopRefresh once the query path finishes.
                    if (resultBean == null) {
                        QueryPrintedReasonParam queryPrintedReasonParam = new QueryPrintedReasonParam(Common.uid);
                        String s = JsonUtils.otherSerialize(queryPrintedReasonParam);
                        getP().getpritedReason(s);
                    } else {
                        showReasonPPW();
                    }
                }

                break;
            case R.id.ll_equipmentjiediao_erweima:
                // Plain scanner launch; the decoded text returns in the "SCAN_RESULT" extra.
                startActivityForResult(new Intent(context, CaptureActivity.class), erweimaCode);
                break;
            default:
                break;
        }

    }


    /**
     * Shows a bottom chooser with gallery, camera and cancel, after dimming the window. Each path
     * that closes it restores the brightness.
     */
    public void getPhoto() {
        //选择图片
        lightoff();
        popupView = getLayoutInflater().inflate(R.layout.popw_ios_choose_photo, null);
        // Integer division comes first: a 1080 px wide display gives 1080 / 10 * 7 = 756 px.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 10 * 7;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 创建一个PopupWindow
        // 参数1: contentView 指定PopupWindow的内容
        // 参数2: width 指定PopupWindow的width
        // 参数3: height 指定PopupWindow的height
        popupWindow = new PopupWindow(popupView, width, height);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background drawable is set together with focusable and outside-touchable, so a tap
        // outside or the back key closes the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 底部动画
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        // The content slides up from one parent height below to its place over 200 ms, picking up
        // speed as it goes.
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.getContentView().findViewById(R.id.textView_From_Album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery gets the current picks as preselected, and its limit subtracts only
                // returned images: with 1 returned, up to 4 can be chosen. The result replaces the
                // whole picked set.
                PictureSelector.create(FragmentBorrowMaterial.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - photoAdapter.getPhotoGatherBean().getReturnUrl().size())// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选
                        .previewImage(true)// 是否可预览图片
                        .imageFormat(".png")
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .hideBottomControls(true)// 是否显示uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .isCamera(false)// 是否显示拍照按钮
                        .selectionMedia(photoAdapter.getPhotoGatherBean().getBackselectList())// 传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                        .synOrAsy(false)//同步true或异步false 压缩
                        .compress(true)// 是否压缩
                        .compressSavePath(String.valueOf(Environment.getExternalStorageDirectory()))
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                // Flags the result as a gallery pick, so onActivityResult rebuilds the photo lists
                // rather than appending one.
                isCamera = false;
                popupWindow.dismiss();
                lighton();
            }
        });
        popupWindow.getContentView().findViewById(R.id.textView_From_Camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPermission appPermission = new AppPermission();
                // The camera opens only with storage read/write permission. Otherwise a toast
                // shows and the chooser stays open.
                if (appPermission.isGrantExternalRW(context)) {
                    PictureSelector.create(FragmentBorrowMaterial.this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    // A camera result holds a single photo, which onActivityResult appends as a
                    // new slot.
                    isCamera = true;
                    popupWindow.dismiss();
                    lighton();
                } else {
                    ToastUtils.showShort("请赋予相关权限");
                }
            }
        });
        popupWindow.getContentView().findViewById(R.id.exit_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                lighton();
            }
        });


        // The popup built just above has not been shown yet, so this only matters if showing ever
        // began earlier.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();//关闭
            lighton();
        }

        // A freshly inflated copy of the fragment layout is used only as the anchor argument for
        // showAtLocation.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_borrow_materia, null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The slide runs on the content view once the popup is placed.
        popupWindow.getContentView().startAnimation(animation);
    }

    private void lighton() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Restores the full window alpha that lightoff lowered to 0.6.
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    private void lightoff() {
        //弹出pop时 界面变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the photo chooser is open.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 接口回调
     *
     * @param number 上传进度
     * @param num1   索引位置
     * @param num2
     */
    @Override
    public void uploadfileReadNum(int number, int num1, int num2) {
        // Progress is posted as a what=1 message, so the list update runs on handler1's looper and
        // not in the caller. num1 is stored as "position", which handler1 reads as the upload
        // number; num2 is unused.
        Message msg = new Message();
        msg.what = 1;
        msg.getData().putInt("number", number);
        msg.getData().putInt("position", num1);
        handler1.sendMessage(msg);
    }

    /**
     * Applies upload events to the shared photo lists. Each message finds its slot again through
     * slotOf, so uploads that finish after deletions or new picks still reach the right photo.
     */
    Handler handler1 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            // Message kinds: 1 is upload progress, 2 is a finished upload carrying the object key,
            // 3 is a failed upload whose slot is removed. "position" and "posi" are the upload's
            // number, by which slotOf finds the photo's index in adapters and the per-photo lists.
            switch (message.what) {
                case 1:
                    int numFlag = message.getData().getInt("number");
                    // A photo that is gone gives -1 and is skipped. For example, 40% for upload 3,
                    // whose photo now sits in slot 1, sets loadingNum[1] to 40.
                    int position = slotOf(message.getData().getInt("position"));
                    if (position < 0 || position >= adapters.size()) break;
                    adapters.get(position).getPhotoGatherBean().getLoadingNum().set(position, numFlag);
                    adapters.get(position).notifyDataSetChanged();
                    break;
                case 2:
                    String photoJson = message.getData().getString("photoJson");
                    int posi2 = slotOf(message.getData().getInt("posi"));
                    // Both stale rounds and vanished photos are ignored; progress messages above
                    // are not checked against the round.
                    if (message.arg1 != uploadRound || posi2 < 0) break;
                    if (EmptyUtils.isNotEmpty(photoJson)) {
                        LogUtils.e("打印图片--------" + photoJson);
                        // Keys are added in completion order, not slot order, so imageUrl follows
                        // the order the uploads finished in.
                        adapters.get(posi2).getPhotoGatherBean().getUploadUrl().add(photoJson);
                        adapters.get(posi2).getPhotoGatherBean().getLoadingNum().set(posi2, 100);
                        adapters.get(posi2).notifyDataSetChanged();
                    }
                    break;
                case 3:
                    int posi = slotOf(message.getData().getInt("posi"));
                    // Several uploads may fail together; an earlier removal has shifted the slots,
                    // so the photo is looked up now.
                    if (message.arg1 != uploadRound || posi < 0) break;
                    // The failed photo leaves all four per-slot lists and adapters together,
                    // keeping every list the same length. uploadUrl is untouched, since a failed
                    // upload added no key.
                    adapters.get(posi).getPhotoGatherBean().getNums().remove(posi);
                    adapters.get(posi).getPhotoGatherBean().getLoadingNum().remove(posi);
                    adapters.get(posi).getPhotoGatherBean().getBackselectList().remove(posi);
                    adapters.get(posi).getPhotoGatherBean().getPhotoUri().remove(posi);
                    adapters.get(posi).notifyDataSetChanged();
                    adapters.remove(posi);
                    break;
            }
            return false;
        }
    });

    /**
     * The slot of the photo that upload n was started for, or -1 once that photo is gone. A photo
     * picked again gets a new Uri object, so the old upload does not find it.
     */
    private int slotOf(int n) {
        // Asks photoAdapter where the Uri recorded for upload n sits now; uploads only grows, so
        // every issued number stays a valid index.
        return photoAdapter.positionOf(uploads.get(n));
    }

    /**
     * Needs resultBean to be set. Opens a full-screen focusable list of reasons and dismisses the
     * progress dialog that the reason click showed.
     */
    public void showReasonPPW() {

        progressDialog.dismiss();

        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(contentView);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_borrow_materia, null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView iv_ppw_common_close = contentView.findViewById(R.id.iv_ppw_common_close);
        TextView tv_ppw_commontype_title = contentView.findViewById(R.id.tv_ppw_commontype_title);
        tv_ppw_commontype_title.setText("使用事由");
        iv_ppw_common_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ListView lv_ppw_commontype = contentView.findViewById(R.id.lv_ppw_commontype);
        // Rows are rebuilt on each opening, so repeated openings do not stack duplicate reasons.
        listData.clear();
        for (int i = 0; i < resultBean.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", resultBean.getData().get(i).getReason());
            listData.add(map);
        }
        // 生成适配器，数组===》ListItem
        SimpleAdapter mAdapter = new SimpleAdapter(context,
                listData,//数据来源
                R.layout.lv_ppw_commontype_item,//ListItem的XML实现

                //动态数组与ListItem对应的子项
                new String[]{"typeName"},

                //ListItem的XML文件里面的TextView ID
                new int[]{R.id.tv_lv_ppw_commontype_item});
        //添加并且显示
        lv_ppw_commontype.setAdapter(mAdapter);
        //添加点击
        lv_ppw_commontype.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The reason's code is kept for the request while its text is shown in the row.
                reason = resultBean.getData().get(position).getNumber();
                tvReceiveReason.setText(resultBean.getData().get(position).getReason());
                popupWindow.dismiss();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that carry no Intent are ignored for every request code.
        if (data != null) {

            switch (requestCode) {
                case ccpeopleCode:
                    tvChaosongren.setText(data.getStringExtra("name"));
                    // The display name and the number come back as separate extras; only the
                    // number is sent.
                    ccPeople = data.getStringExtra("no");
                    break;
                case cheakPeoCode:
                    tvShenpiren.setText(data.getStringExtra("name"));
                    checkPeople = data.getStringExtra("no");
                    break;
                case projectSearchCode:
                    etProjectName.setText(data.getStringExtra("projectName"));
                    // The project number returns as an int extra; if it is missing, the default 0
                    // becomes "0".
                    programNumber = String.valueOf(data.getIntExtra("projectNo", 0));
                    // Setting the field fires its text watcher, so a name lookup for this number
                    // follows 800 ms later.
                    etProjectNo.setText(programNumber);
                    break;
                case erweimaCode:
                    LogUtils.e("进来了==========");
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    LogUtils.e("返回的json值===== "+scanResult);
                    try {
                        // If decryption throws, scanResult keeps the raw scanned text and goes on
                        // through the checks below.
                        scanResult = AES256Encryption.decrypt(scanResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!EmptyUtils.isNotEmpty(scanResult)) {
                        ToastUtils.showShort("请扫描有效的印件二维码");
                        return;
                    }
                    // Keeps only the text after the last '=': "a=b" leaves "b", and text with no
                    // '=' stays whole, since lastIndexOf returns -1 and substring starts at 0.
                    int lastIndex = scanResult.lastIndexOf("=");
                    scanResult = scanResult.substring(lastIndex + 1);
                    CarNumAfterBean carNumAfterBean = JsonUtils.deserialize(scanResult, CarNumAfterBean.class);
                    if (EmptyUtils.isNotEmpty(carNumAfterBean)) {
                        int type = carNumAfterBean.getType();
                        // Only type 3 fills the number. Setting the field here also fires the
                        // debounce, so after the direct query below a second lookup follows 800 ms
                        // later.
                        if (3 == type) {
                            String number = carNumAfterBean.getNumber();
                            etEqupmenno.setText(number);
                            QueryPrintedInfoByNumber printedInfoByNumber = new QueryPrintedInfoByNumber(Common.uid, Common.cid, number);
                            getP().getPrintedName(JsonUtils.otherSerialize(printedInfoByNumber));
                        } else {
                            ToastUtils.showShort("请扫描有效的印件二维码");
                        }
                    }

                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    locaSelectList = new ArrayList<>();
                    // The new list from the picker replaces the empty one created just above.
                    locaSelectList = PictureSelector.obtainMultipleResult(data);
                    if (EmptyUtils.isEmpty(locaSelectList)) {
                        return;
                    }
                    // A camera shot is appended as one new slot and uploaded on its own; earlier
                    // photos and their uploads are left alone.
                    if (isCamera) {
                        // All per-slot lists and adapters gain one entry each, so the new photo's
                        // slot is the same index in every list.
                        photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                        String photopath = "";
                        if (locaSelectList.get(0).isCompressed()) {
                            photopath = locaSelectList.get(0).getCompressPath();
                        } else {
                            photopath = locaSelectList.get(0).getPath();
                        }
                        Uri uri = Uri.parse(photopath);
                        photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                        photoAdapter.getPhotoGatherBean().getNums().add(0);
                        photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                        photoAdapter.notifyDataSetChanged();
                        adapters.add(photoAdapter);
                        adapters.get(adapters.size() - 1).notifyDataSetChanged();
                        // The upload number is taken before the Uri is added, so numbers run 0, 1,
                        // 2... and are never reused.
                        final int pos = uploads.size();
                        uploads.add(uri);
                        // The current round is captured, so a later gallery pick makes this
                        // upload's finish or failure message stale.
                        final int round = uploadRound;
                        verityPhotoSize();
                        //上传阿里云
                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                // Only HTTP status 200 counts as success; any other status is
                                // reported like a failure and removes the slot.
                                if (200 == result.getStatusCode()) {
                                    String jsonObject = request.getObjectKey();
                                    Message message = new Message();
                                    message.what = 2;
                                    message.arg1 = round;
                                    message.getData().putString("photoJson", jsonObject);
                                    message.getData().putInt("posi", pos);
                                    handler1.sendMessage(message);
                                } else {
                                    Message message = new Message();
                                    message.what = 3;
                                    message.arg1 = round;
                                    message.getData().putInt("posi", pos);
                                    handler1.sendMessage(message);
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                if (clientExcepion != null) {
                                    clientExcepion.printStackTrace();
                                }
                                if (serviceException != null) {
                                    Log.e("ErrorCode", serviceException.getErrorCode());
                                    Log.e("RequestId", serviceException.getRequestId());
                                    Log.e("HostId", serviceException.getHostId());
                                    Log.e("RawMessage", serviceException.getRawMessage());
                                }
                                // Failures of either kind, client or service, become a what=3
                                // message, which removes the photo's slot.
                                Message message = new Message();
                                message.what = 3;
                                message.arg1 = round;
                                message.getData().putInt("posi", pos);
                                handler1.sendMessage(message);
                            }
                        };

                        ArrayList<String> uriList = new ArrayList<>();
                        uriList.add(photopath);
                        // Each photo goes as a one-element path list into the image folder type,
                        // with its upload number and this fragment as progress listener.
                        OSSUtil.uploadFile(getActivity(), uriList, OSSUploadFolderEnum.IMAGES.getType(), callback, this, pos, 0);

                    } else {
                        // A gallery pick rebuilds the whole photo state. Clearing adapters and
                        // raising uploadRound makes every earlier upload's finish or failure
                        // message stale.
                        adapters.clear();
                        uploadRound++;
                        photoAdapter.getPhotoGatherBean().getBackselectList().clear();
                        photoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                        photoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                        photoAdapter.getPhotoGatherBean().getNums().clear();
                        photoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                        photoAdapter.getPhotoGatherBean().getLoadingNum().clear();
                        // Each returned image comes back as a finished slot: progress 100 and its
                        // URL copied into uploadUrl, so submitVerity counts it as uploaded.
                        if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())) {
                            for (int i = 0; i < photoAdapter.getPhotoGatherBean().getReturnUrl().size(); i++) {
                                photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                                photoAdapter.getPhotoGatherBean().getNums().add(i);
                                photoAdapter.getPhotoGatherBean().getUploadUrl().add(photoAdapter.getPhotoGatherBean().getReturnUrl().get(i));
                                photoAdapter.notifyDataSetChanged();
                                adapters.add(photoAdapter);
                                verityPhotoSize();
                            }
                        }
                        // Each picked image is uploaded again, including images picked in an
                        // earlier round. With 2 returned and 3 picked, the new uploads' photos get
                        // slots 2, 3 and 4 in loadingNum.
                        for (int i = 0; i < photoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {
                            photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                            photoAdapter.getPhotoGatherBean().getNums().add(i);
                            String photopath = "";
                            if (photoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed()) {
                                photopath = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath();
                            } else {
                                photopath = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                            }
                            Uri uri = Uri.parse(photopath);
                            photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                            photoAdapter.notifyDataSetChanged();
                            adapters.add(photoAdapter);
                            // Each re-uploaded photo gets a fresh upload number and the new round,
                            // exactly as a camera shot does.
                            final int pos = uploads.size();
                            uploads.add(uri);
                            final int round = uploadRound;
                            verityPhotoSize();
                            //上传阿里云
                            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    if (200 == result.getStatusCode()) {
                                        String jsonObject = request.getObjectKey();
                                        Message message = new Message();
                                        message.what = 2;
                                        message.arg1 = round;
                                        message.getData().putString("photoJson", jsonObject);
                                        message.getData().putInt("posi", pos);
                                        handler1.sendMessage(message);
                                    } else {
                                        Message message = new Message();
                                        message.what = 3;
                                        message.arg1 = round;
                                        message.getData().putInt("posi", pos);
                                        handler1.sendMessage(message);
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    if (clientExcepion != null) {
                                        clientExcepion.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                        Log.e("RequestId", serviceException.getRequestId());
                                        Log.e("HostId", serviceException.getHostId());
                                        Log.e("RawMessage", serviceException.getRawMessage());
                                    }
                                    Message message = new Message();
                                    message.what = 3;
                                    message.arg1 = round;
                                    message.getData().putInt("posi", pos);
                                    handler1.sendMessage(message);
                                }
                            };

                            ArrayList<String> uriList = new ArrayList<>();
                            uriList.add(photopath);
                            OSSUtil.uploadFile(getActivity(), uriList, OSSUploadFolderEnum.IMAGES.getType(), callback, this, pos, 0);
                        }
                    }
                    break;

            }
        }

    }

    /*********************************处理服务器返回来的数据*************************************************/
    public void getReasonSuccess(PrintedReasonRsBean.ResultBean resultBean) {
        // Only caches the list; the popup opens on a reason-row tap while this cache is set.
        this.resultBean = resultBean;
    }

    public void setPrintedInfo(QueryPrintedInfo.ResultBean resultBean) {
        // A filled name is what submitVerity checks to accept the typed number, and the holder's
        // number is kept as lastNumber for the request.
        tvEqupmenname.setText(resultBean.getData().getName());
        tvExManagerName.setText(resultBean.getData().getAdministratorName());
        lastNumber = resultBean.getData().getAdministratorNumber();
        tvExManagerNo.setText(lastNumber);
    }

    public void setProjectName(ProjectNameAndNumRsBean.ResultBean resultBean) {
        // programNumber takes the field's text only after the lookup returns, so typed text that
        // finds no project is never copied into it.
        programNumber = etProjectNo.getText().toString();
        etProjectName.setText(resultBean.getProgramName());
    }

    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean dataBean) {
        // The history entry sets both fields. Setting the number text also starts the debounced
        // name lookup.
        programNumber = "" + dataBean.getProgramNumber();
        String programName = dataBean.getProgramName();
        etProjectNo.setText(programNumber);
        etProjectName.setText(programName);
    }

    public void submitSuccess(BaseErModle.ResultBean resultBean) {
        ToastUtils.showShort("提交成功");
        // A successful submit closes the hosting activity, and the form with it.
        getActivity().finish();
    }

    //验证提交
    private boolean submitVerity() {
        //编号
        number = etEqupmenno.getText().toString().trim();
        // Checks run in form order and stop at the first failure with a toast. Fields read before
        // that point keep their new values.
        if (EmptyUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入所要借取的印鉴编号");
            return false;
        } else {
            // The number counts only once a lookup has filled the name; a number the server does
            // not know leaves it empty.
            String trim = tvEqupmenname.getText().toString().trim();
            if (EmptyUtils.isEmpty(trim)) {
                ToastUtils.showShort("请输入正确的印鉴编号");
                return false;
            }
        }
        //借用人姓名
        lendPerson = etBorrowerName.getText().toString();
        if (EmptyUtils.isEmpty(lendPerson)) {
            ToastUtils.showShort("请输入借用人姓名");
            return false;
        }
        //借用人电话
        lendTel = etBorrowerTel.getText().toString();
        if (EmptyUtils.isEmpty(lendTel)) {
            ToastUtils.showShort("请输入借用人电话");
            return false;
        }
        //借用公司名称
        lendCompanyName = etCompany.getText().toString();
        if (EmptyUtils.isEmpty(lendCompanyName)) {
            ToastUtils.showShort("请输入借用公司名称");
            return false;
        }
        // Tag and remarks are optional and copied as typed, untrimmed.
        otherFlag = etTag.getText().toString();
        remark = etRemarks.getText().toString();
        //领受事由
        if (EmptyUtils.isEmpty(reason)) {
            ToastUtils.showShort("请选择领受事由");
            return false;
        }

        if (EmptyUtils.isEmpty(programNumber)) {
            ToastUtils.showShort("请输入项目编号");
            return false;
        }
        // An empty project name means the lookup for the current number has not succeeded.
        String trim = etProjectName.getText().toString();
        if (EmptyUtils.isEmpty(trim)) {
            ToastUtils.showShort("请输入正确的项目编号");
            return false;
        }

        if (EmptyUtils.isEmpty(checkPeople)) {
            ToastUtils.showShort("请选择审批人");
            return false;
        }
        // Reads the current user id again just before the request is built.
        receiveNumber = "" + Common.uid;
        // Photos are checked only if any exist; with none, imageUrl stays as it was.
        if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl())
                || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
            // Every adapter item must have a key: 3 photos with 2 keys shows "still loading" and
            // blocks the submit.
            if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                ToastUtils.showShort("图片正在加载，请稍候片刻");
                return false;
            }
            Map<String, String> stringStringHashMap = new HashMap<>();
            // Keys are named "imag0", "imag1"... in uploadUrl order, giving for example {"imag0":
            // k0, "imag1": k1}.
            for (int i = 0; i < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); i++) {
                stringStringHashMap.put("imag" + i, photoAdapter.getPhotoGatherBean().getUploadUrl().get(i));
            }
            imageUrl = JsonUtils.otherSerialize(stringStringHashMap);
        }
        return true;
    }

    /*******************************重写接口*****************************************/
    @Override
    public int getLayoutId() {
        // The same layout is also inflated as the anchor for both popups.
        return R.layout.fragment_borrow_materia;
    }

    /**
     * Dismisses the progress dialog only if it is showing, so repeated calls are harmless.
     */
    public void stopRefresh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public PBorrowMaterial newP() {
        // Creates the presenter behind getP(); it is given the fragment's context.
        return new PBorrowMaterial(context);
    }

    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Fixes that are null or have a non-zero error code leave the map, coordinates and
            // address unchanged.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //在地图上显示当前定位地址
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    lon = String.valueOf(amapLocation.getLongitude());
                    lat = String.valueOf(amapLocation.getLatitude());
                    // The full address is sent with the request, while the label shows the fix's
                    // description.
                    address = amapLocation.getAddress();
                    addressNowTv.setText(amapLocation.getDescription());

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the clock and any pending debounced lookups, so none of them runs after the
        // views are gone.
        handler.removeCallbacksAndMessages(null);
        aMap.stopAnimation();
        // The map view and the last location client are released after the fragment's own
        // teardown.
        mapEquipmentjiediao.onDestroy();
        mLocationClient.onDestroy();
    }

    @Override
    public void deletePic(int potition) {
        // Drops the slot count in adapters only when it holds at least as many entries as the
        // adapter shows, then updates the add button and columns.
        LogUtils.e("打印----------" + potition);
        if (EmptyUtils.isNotEmpty(adapters)) {
            LogUtils.e("打印----------notEmpty");
            if (adapters.size() >= photoAdapter.getCount()) {
                LogUtils.e("打印---------->=");
                adapters.remove(potition);
                verityPhotoSize();
            }
        }
    }

    private void verityPhotoSize() {
        // Five slots or more hide the add button and use five columns, one per photo. Fewer show
        // the button and four columns.
        if (adapters.size() >= 5) {
            ivGetphoto.setVisibility(View.GONE);
            hlvPhoteshow.setNumColumns(5);
        } else {
            ivGetphoto.setVisibility(View.VISIBLE);
            hlvPhoteshow.setNumColumns(4);
        }
    }
}
