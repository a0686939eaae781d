/*
 * Collects and submits a project report form. The user picks a project number and a task under it,
 * fills in place, team, amount and people, attaches up to five photos, and the current map
 * location is captured before the presenter submits it. An intent with a non-empty "result"
 * switches the screen into a resubmit mode: it loads an earlier record through the presenter,
 * freezes location and sends isEdit 1. Without that extra, live location starts and the user's
 * history is requested. Photos live in one PhotoGatherBean shared with photoAdapter and are
 * uploaded through OSSUtil as soon as they are picked. Upload progress, success and failure come
 * back as messages to handler1, which edits the shared lists on the main thread.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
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
import android.text.InputFilter;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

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
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderProjectRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.ProjectZiLeiRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.ProjectZiLeiParam;
import com.norridex.yiqi.param.SubmitProjectCheckParam;
import com.norridex.yiqi.present.PProjectCheck;
import com.norridex.yiqi.utils.AppPermission;
import com.norridex.yiqi.utils.InitProgressDialog;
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
 * Serves as the header's click listener, as the upload progress listener handed to OSSUtil, and as
 * photoAdapter's delete listener, so those objects call back into the methods below.
 */
public class ProjectCheckActivity extends XActivity<PProjectCheck> implements TopMenuHeader.OnCommonBottomClick, UploadFileLisenter, PhotoAdapter.DeletePicListener {
    @BindView(R.id.iv_header_back)
    LinearLayout   ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView       tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView      ivHeaderShaixuan;
    @BindView(R.id.right_tv)
    TextView       rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.map_baojindu)
    MapView        mapBaojindu;
    @BindView(R.id.tv_baojindu_nowdate)
    TextView       tvBaojinduNowdate;
    @BindView(R.id.ll_projectcheck_searchproject)
    LinearLayout   llProjectcheckSearchproject;
    @BindView(R.id.et_projectcheck_projectNo)
    EditText       etProjectcheckProjectNo;
    @BindView(R.id.et_projectcheck_projectName)
    TextView  etProjectcheckProjectName;
    @BindView(R.id.tv_projectcheck_zilei)
    TextView       tvProjectcheckZilei;
    @BindView(R.id.ll_projectcheck_projectzilei)
    LinearLayout   llProjectcheckProjectzilei;
    @BindView(R.id.address_now_tv)
    TextView       addressNowTv;
    @BindView(R.id.location_iv)
    ImageView      locationIv;
    @BindView(R.id.et_projectcheck_projectplace)
    EditText       etProjectcheckProjectplace;
    @BindView(R.id.et_projectcheck_teamname)
    EditText       etProjectcheckTeamname;
    @BindView(R.id.et_projectcheck_count)
    EditText       etProjectcheckCount;
    @BindView(R.id.tv_projectcheck_danwei)
    TextView       tvProjectcheckDanwei;
    @BindView(R.id.tv_projectcheck_canyuren)
    TextView       tvProjectcheckCanyuren;
    @BindView(R.id.ll_projectcheck_canyuren)
    LinearLayout   llProjectcheckCanyuren;
    @BindView(R.id.ll_projectcheck_chaosongren)
    LinearLayout   llProjectcheckChaosongren;
    @BindView(R.id.tv_projectcheck_chaosongren)
    TextView       tvProjectcheckChaosongren;
    @BindView(R.id.ll_projectcheck_shenpiren)
    LinearLayout   llProjectcheckShenpiren;
    @BindView(R.id.tv_projectcheck_shenpiren)
    TextView       tvProjectcheckShenpiren;
    @BindView(R.id.tv_projectcheck_staffnum)
    TextView       tvProjectcheckStaffnum;
    @BindView(R.id.iv_getphote)
    ImageView      ivGetphote;
    @BindView(R.id.et_projectcheck_explain)
    EditText       etProjectcheckExplain;
    @BindView(R.id.last_size_tv)
    TextView       lastSizeTv;
    @BindView(R.id.bt_projectcheck_submit)
    Button         btProjectcheckSubmit;
    @BindView(R.id.hlv_photeshow)
    MyGridView hlvPhoteshow;
    private View popupView;
    /**
     * Shared by the task popup and the photo sheet; each opening replaces the reference, so it
     * always points at the window opened last.
     */
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    /**
     * address is filled only by a successful location fix or by a loaded earlier record, and
     * submit refuses while it is empty. dataImage is built from the image keys at submit and stays
     * null while no photo was ever counted.
     */
    private String address = null,dataImage = null;
    /**
     * Used only by the once-a-second clock runnable to render the current time into
     * tvBaojinduNowdate.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
    /**
     * The three No strings hold comma-separated numbers, as returned by the picker or as joined in
     * getOlderProject, and are sent unchanged at submit. editString is the latest project-number
     * text, read by delayRun after the debounce.
     */
    private String editString,lon,lat,canyurenNo = "",shenpirenNo = "",chaosongrenNo = "",
            zileiid,shenpirenName = "",chaosonrenName = "",zileiName = "",is_finish;
    private Intent             intent;
    /**
     * Task list for the current project number. Null means not yet fetched, so a tap on the task
     * row fetches instead of opening the popup; every change of project sets it back to null.
     */
    private ProjectZiLeiRsBean.ResultBean data;
    /**
     * Set by the chosen sheet option before the picker returns. onActivityResult reads it to
     * decide between appending one camera shot and rebuilding the whole gallery selection.
     */
    private Boolean             isCamera = true;
    private InitProgressDialog  initProgressDialog;
    private String              taskName = "";
    /**
     * Record id from the intent. The -1 default is turned into null, so a new report is sent with
     * no id.
     */
    private Integer             id = null;
    /**
     * True only in resubmit mode, where subSuccess also closes two other screens.
     */
    private Boolean             isReturn = false;
    private String              result;
    /**
     * Main-thread handler shared by the clock runnable and the debounce runnable delayRun;
     * onDestroy clears both.
     */
    private Handler             handler = new Handler();
    private Runnable            runnable,delayRun;
    private ProgressDialog      progressDialog;
    /**
     * Sent at submit as isEdit: 0 for a new report, 1 once resubmit mode is entered.
     */
    private int                 isEdit = 0;
    /**
     * getOlderProject and setProjectNumHistory each set one of these two and null the other, so at
     * most one prefill source is held.
     */
    private ProjectNumHistoryRsBean.ResultBean.DataBean historyBean = null;
    private OlderProjectRsBean.ResultBean.DataBean      olderBean = null;
    private Integer        intentResultCode = null;
    /**
     * Count of photos already on the form, computed afresh on each tap of the add-photo icon.
     */
    private int            imgNum = 0;
    private UiSettings     uiSettings;
    public ShowSimpleItemAdapter programAdapter;
    /**
     * Two taps on the same throttled row within this many milliseconds count as one. lastClickTime
     * and lastProCliTime are static, so the window carries over to a new instance of this screen.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;
    private static long    lastClickTime, lastProCliTime;
    private long currentTime;
    /**
     * Recreated on every opening over the same proView, so the list view and its adapter survive
     * between openings.
     */
    private PopupWindow proPPW;
    private ListView proLv;
    private View proView,proRootView;
    /**
     * proListData mirrors proListBean as name-only maps for programAdapter; listData plays the
     * same role for the task popup.
     */
    private List<Map<String, String>> proListData,listData;
    /**
     * Project search results. It stays null until getProListData stores a list, which is why the
     * project row fetches first while it is null.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;

    /**
     * Reachable only in resubmit mode, where the header is built with a right button. It shows the
     * intent's "result" text in a dialog whose button only closes it.
     */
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
     * Holds photoAdapter once per photo on the form, so its size is the photo count used by
     * verityPhotoSize, and its indices line up with the slots in the shared lists. handler1 takes
     * an index into it to find the adapter to refresh, which is always the same photoAdapter.
     */
    private List<PhotoAdapter>         adapters = new ArrayList<>();
    /**
     * Latest picker result. backSelectList is the lasting set of picked media and is passed back
     * to the gallery, so earlier picks come back selected.
     */
    private List<LocalMedia>           locaSelectList = new ArrayList<>();
    private List<LocalMedia>           backSelectList = new ArrayList<>();
    /**
     * Parallel lists inside photoGatherBean. Returned images come first and picked images after,
     * so the picked photo at index i of backSelectList sits at slot i plus returnUrl.size().
     * loadingNum holds progress from 0 to 100 per slot. uploadUrl collects finished object keys
     * plus the returned image URLs, and submit refuses while photoAdapter's count exceeds its
     * size.
     */
    private List<Integer> nums = new ArrayList<>();
    private List<Uri>     photoUri = new ArrayList<>();
    private List<Integer> loadingNum = new ArrayList<>();
    private List<String>  returnUrl = new ArrayList<>();
    private List<String>  uploadUrl = new ArrayList<>();


    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums,photoUri,loadingNum,returnUrl,uploadUrl,backSelectList);
    private PhotoAdapter photoAdapter;
    private String programNumber="",programName ="";
    /**
     * Runs on the main thread. what 1 carries upload progress keyed by the slot captured when the
     * upload started, 2 a finished upload keyed by its media object, and 3 a failed one.
     */
    Handler handler1 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    int number = msg.getData().getInt("number");
                    int position = msg.getData().getInt("position");
                    // Progress can arrive after its slot is gone, for example when a photo is
                    // deleted or dropped as failed while still uploading. Such an update is
                    // ignored rather than written to a wrong or missing index.
                    if (position >= adapters.size() || position >= photoAdapter.getPhotoGatherBean().getLoadingNum().size()) {
                        break;
                    }

                    // Every entry of adapters is photoAdapter, so this writes the shared
                    // loadingNum and redraws the grid.
                    adapters.get(position).getPhotoGatherBean().getLoadingNum().set(position,number);
                    LogUtils.e("这里的loadingNum是多少====="+number);
                    adapters.get(position).notifyDataSetChanged();
                    break;

                case 2:
                    String photoJson = msg.getData().getString("photoJson");
                    // The photo is looked up now, as a photo deleted meanwhile moves the later
                    // ones up. One that is no longer shown is not counted.
                    int posi = photoAdapter.getPhotoGatherBean().getBackselectList().indexOf(msg.obj);
                    if (posi < 0) {
                        break;
                    }
                    // Example: two returned images and the media at index 1 of backSelectList give
                    // slot 3.
                    posi += photoAdapter.getPhotoGatherBean().getReturnUrl().size();
                    // An empty key adds nothing and leaves the slot at its last progress, so
                    // submit keeps waiting for that photo.
                    if (EmptyUtils.isNotEmpty(photoJson)){
                        adapters.get(posi).getPhotoGatherBean().getUploadUrl().add(photoJson);
                        adapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, 100);
                        adapters.get(posi).notifyDataSetChanged();
                    }
                    break;
                // Upload failed. The photo is taken off the form as a delete would, so submit does
                // not wait for its key and it can be picked again.
                case 3:
                    int failed = photoAdapter.getPhotoGatherBean().getBackselectList().indexOf(msg.obj);
                    if (failed >= 0) {
                        // Same slot arithmetic as case 2. The entry also leaves adapters so that
                        // the photo count, the add icon and the grid columns stay in step.
                        int slot = failed + photoAdapter.getPhotoGatherBean().getReturnUrl().size();
                        photoAdapter.dropFailed(slot);
                        adapters.remove(slot);
                        verityPhotoSize();
                    }
                    // The toast is shown even when the photo had already been deleted.
                    ToastUtils.showShort("图片上传失败，请重新选择");
                    break;
            }
            return false;
        }
    });


    @Override
    public int getLayoutId() {
        return R.layout.activity_projectcheck;
    }

    @Override
    public PProjectCheck newP() {
        return new PProjectCheck(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Binds views and sets up the header, the map lifecycle, the progress dialog and the amount
     * field's input rule, then runs initView. delayRun is created here and is posted only by the
     * project-number watcher.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        new TopMenuHeader(this).init(true, "报进度", null).setListener(this);
        // The MapView must get onCreate before initView calls getMap, and it gets its matching
        // onDestroy in onDestroy.
        mapBaojindu.onCreate(savedInstanceState);
        HideIMEUtil.wrap(this);
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        Common.setPricePoint(etProjectcheckCount);
        initView();
        delayRun = new Runnable() {
            @Override
            public void run() {
                // Runs 800 ms after the last edit of the project number. An empty field clears the
                // name and the task.
                if(TextUtils.isEmpty(editString)){
                    etProjectcheckProjectName.setText("");
                    etProjectcheckProjectName.setHint("暂无数据");
                    tvProjectcheckZilei.setText("");
                }else {
                    // Text that matches the project already chosen or loaded is restored with its
                    // name and sends no request. This keeps a pick from the list, or a loaded
                    // record, from being looked up again.
                    if((programNumber+"").equals(editString)==true){
                        etProjectcheckProjectNo.setText(programNumber);
                        etProjectcheckProjectName.setText(programName);
                        handler.removeCallbacks(delayRun);
                        return;
                    }
                    etProjectcheckProjectName.setText("");
                    tvProjectcheckZilei.setText("");
                    tvProjectcheckZilei.setText("请选择");
                    // Clearing data makes the next tap on the task row fetch the task list for the
                    // new number.
                    data = null;
                    // The text is parsed as a double and then cut to int, so "12" and "12.0" both
                    // send 12; the field must hold something that parses as a number.
                    String requestParam = JsonUtils.otherSerialize(new
                            ProjectNoAndNameParam((int) Double.parseDouble(etProjectcheckProjectNo.getText().toString()),
                            Common.cid));
                    getP().getProjectName(requestParam);
                }           }
        };
    }

    /**
     * Builds the project popup's list view once so later searches only refresh its data, adds the
     * input filters, wires the photo grid, and then picks a mode from the intent.
     */
    public void initView() {
        proListData = new ArrayList<Map<String, String>>();
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);
        etProjectcheckProjectplace.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        etProjectcheckTeamname.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        // The explain field takes at most 100 characters, and the counter below shows the count as
        // n/100.
        etProjectcheckExplain.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100)});
        photoAdapter = new PhotoAdapter(context,photoGatherBean,"check",this);
        hlvPhoteshow.setAdapter(photoAdapter);
        listData = new ArrayList<>();
        tvProjectcheckStaffnum.setText(Common.number+"");
        intent = getIntent();
        id = intent.getIntExtra("id",-1);
        if(id == -1){id = null;}
        mLocationListener = new MyAMapLocationListener();
        aMap = mapBaojindu.getMap();
        uiSettings = aMap.getUiSettings();
        result = intent.getStringExtra("result");
        // Resubmit mode turns on the header's right button, turns off the user's location dot and
        // the relocate icon, and requests the earlier record. getOlderProject places a marker at
        // the stored position instead of tracking the device.
        if(EmptyUtils.isNotEmpty(result)){
            new TopMenuHeader(ProjectCheckActivity.this).init(true, "报进度", "3").setListener(ProjectCheckActivity.this);
            aMap.setMyLocationEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            locationIv.setVisibility(View.GONE);
            isReturn = true;
            isEdit = 1;
            String requestParam = JsonUtils.serialize(new OlderApplyParam(6, id, Common.uid, Common.cid));
            LogUtils.e("打回的参数==========="+requestParam);
            getP().getOlderProjectCheck(requestParam);
        }else{
            // New report: live location starts, and the user's history for this form type is
            // requested.
            locationIv.setVisibility(View.VISIBLE);
            myLocationStyle = new MyLocationStyle();
            initMap();
            String requestParam = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 6));
            getP().getProjectNumHistory(requestParam);
        }

        // Ticks once a second. Each run reschedules itself first, so the clock keeps going even if
        // formatting throws; removeCallbacks(runnable) in getOlderProject stops it.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    Date curDate = new Date(System.currentTimeMillis());
                    String str = formatter.format(curDate);
                    tvBaojinduNowdate.setText(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        handler.postDelayed(runnable, 1000);

        etProjectcheckProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Debounce: each edit cancels the pending lookup and schedules a new one 800 ms later.
            // Typing "123" quickly therefore sends one request, for 123, not three.
            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                editString = s.toString();
                handler.postDelayed(delayRun, 800);
            }
        });
        etProjectcheckExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 37 characters show 37/100. Empty text hides the counter but keeps
                // its space in the layout.
                if(EmptyUtils.isNotEmpty(s.toString())){
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(etProjectcheckExplain.getText().toString().length()+"/100");
                }else{
                 lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    public AMapLocationClient mLocationClient;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption;
    /**
     * Also called from the relocate button. Each call replaces any previous location client with a
     * newly started one.
     */
    private void initMap() {
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        // The old client is destroyed before it is replaced, so repeated taps on the relocate icon
        // do not leave several clients reporting.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The client keeps reporting after the first fix, so each later fix overwrites lon, lat
        // and address in the listener.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(true);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setLocationCacheEnable(true);
        mLocationClient.setLocationOption(mLocationOption);
        // A fully transparent stroke and fill hide the accuracy circle around the location dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mLocationClient.startLocation();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if(data != null) {
                tvProjectcheckCanyuren.setText(data.getStringExtra("name"));
                canyurenNo = data.getStringExtra("no");
            }
        }
        if (requestCode == 2) {
            if(data != null) {
                tvProjectcheckShenpiren.setText(data.getStringExtra("name"));
                shenpirenNo = data.getStringExtra("no");
            }
        }
        if (requestCode == 3) {
            if(data != null) {
                tvProjectcheckChaosongren.setText(data.getStringExtra("name"));
                chaosongrenNo = data.getStringExtra("no");
            }
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A cancelled picker gives an empty list, and nothing on the form changes.
            locaSelectList = new ArrayList<>();
            locaSelectList = PictureSelector.obtainMultipleResult(data);
            if (EmptyUtils.isEmpty(locaSelectList)){
                return;
            }
            // Camera: the single shot is appended after the existing photos and uploaded alone,
            // and earlier uploads are left untouched.
            if (isCamera){
                photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                String path;
                // The compressed file is preferred whenever the picker produced one.
                if (locaSelectList.get(0).isCompressed()){
                    path = locaSelectList.get(0).getCompressPath();
                }else {
                    path = locaSelectList.get(0).getPath();
                }

                Uri uri = Uri.parse(path);
                photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                photoAdapter.getPhotoGatherBean().getNums().add(0);
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                photoAdapter.notifyDataSetChanged();
                adapters.add(photoAdapter);
                adapters.get(adapters.size() - 1).notifyDataSetChanged();
                // Captured for the progress callback. The finish and failure messages carry media
                // instead, as the photo's slot moves up when an earlier photo goes.
                int pos = adapters.size() - 1;
                LocalMedia media = locaSelectList.get(0);
                verityPhotoSize();
                OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        if (200 == result.getStatusCode()) {
                            String s = request.getObjectKey();
                            Message msg = new Message();
                            msg.what = 2;
                            msg.getData().putString("photoJson", s);
                            msg.obj = media;
                            handler1.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        if (null != clientExcepion){
                            clientExcepion.printStackTrace();
                        }
                        if (null != serviceException){
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                        }
                        Message msg = new Message();
                        msg.what = 3;
                        msg.obj = media;
                        handler1.sendMessage(msg);
                    }
                };

                ArrayList<String> list = new ArrayList<>();
                list.add(path);
                // This activity goes to OSSUtil as the progress listener, and its
                // uploadfileReadNum treats the second argument as the slot, here pos.
                OSSUtil.uploadFile(this,list, OSSUploadFolderEnum.IMAGES.getType(),completedCallback,this,pos,0);

            }else {
                // Gallery: the result holds the whole selection, including earlier picks passed
                // back through selectionMedia. All picked state is therefore cleared and rebuilt,
                // and every picked photo is uploaded again.
                adapters.clear();
                photoAdapter.getPhotoGatherBean().getBackselectList().clear();
                photoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                photoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                photoAdapter.getPhotoGatherBean().getNums().clear();
                photoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                photoAdapter.getPhotoGatherBean().getLoadingNum().clear();

                // Returned images are re-added first, at full progress and with their URLs already
                // counted as uploaded, so they keep slots 0 to returnUrl.size() - 1.
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())){
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getReturnUrl().size(); i++) {
                        photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                        photoAdapter.getPhotoGatherBean().getNums().add(i);
                        photoAdapter.getPhotoGatherBean().getUploadUrl().add(photoAdapter.getPhotoGatherBean().getReturnUrl().get(i));
                        photoAdapter.notifyDataSetChanged();
                        adapters.add(photoAdapter);
                        verityPhotoSize();

                    }
                }

                // Each selected image starts at progress 0 and gets its own upload. The position
                // is its index in adapters, counted after any returned images, and routes its
                // progress; the finish and failure messages carry media, as the slot moves up
                // when an earlier photo goes.
                for (int i = 0; i < photoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {

                    photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                    photoAdapter.getPhotoGatherBean().getNums().add(i);
                    String path;
                    if (photoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed()){
                        path = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath();
                    }else {
                        path = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                    }

                    Uri uri = Uri.parse(path);
                    photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                    photoAdapter.notifyDataSetChanged();
                    adapters.add(photoAdapter);
                    int pos = adapters.size() - 1;
                    LocalMedia media = photoAdapter.getPhotoGatherBean().getBackselectList().get(i);
                    verityPhotoSize();
                    OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if (200 == result.getStatusCode()) {
                                String s = request.getObjectKey();
                                Message msg = new Message();
                                msg.what = 2;
                                msg.getData().putString("photoJson", s);
                                msg.obj = media;
                                handler1.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            if (null != clientExcepion){
                                clientExcepion.printStackTrace();
                            }
                            if (null != serviceException){
                                Log.e("ErrorCode", serviceException.getErrorCode());
                                Log.e("RequestId", serviceException.getRequestId());
                                Log.e("HostId", serviceException.getHostId());
                                Log.e("RawMessage", serviceException.getRawMessage());
                            }
                            Message msg = new Message();
                            msg.what = 3;
                            msg.obj = media;
                            handler1.sendMessage(msg);
                        }
                    };

                    ArrayList<String> list = new ArrayList<>();
                    list.add(path);
                    OSSUtil.uploadFile(this,list, OSSUploadFolderEnum.IMAGES.getType(),completedCallback,this,pos,0);

                }
            }


        }

    }
    /**
     * Fills the form from an earlier record in resubmit mode. programNumber is set before the
     * number text, so the debounced delayRun sees a match and skips the lookup.
     */
    public void getOlderProject(OlderProjectRsBean.ResultBean.DataBean bean) {

        String s = new Gson().toJson(bean);
        LogUtils.e("打回来的详情======"+s);
        olderBean = bean;
        historyBean = null;
        programNumber= olderBean.getProjectNumber()+"";
        programName= olderBean.getPlaceName();
        etProjectcheckProjectNo.setText(programNumber);
        etProjectcheckProjectName.setText(programName);
        taskName=olderBean.getTaskName();
        tvProjectcheckZilei.setText(olderBean.getTaskName());
        zileiid = olderBean.getTaskId();
        etProjectcheckProjectplace.setText(olderBean.getPlaceName());
        etProjectcheckTeamname.setText(olderBean.getTeamName());
        etProjectcheckCount.setText(olderBean.getAmount());
        tvProjectcheckDanwei.setText(olderBean.getUnit());
        etProjectcheckExplain.setText(olderBean.getRemark());
        tvProjectcheckCanyuren.setText(olderBean.getParticipant());
        if(EmptyUtils.isNotEmpty(olderBean.getAduitList())) {
            for (int i = 0; i < olderBean.getAduitList().size(); i++) {
                // Names and numbers are joined with a trailing comma that is cut afterwards: two
                // entries give "a,b," and then "a,b". The join appends to the current field
                // values.
                shenpirenName += olderBean.getAduitList().get(i).getName() + ",";
                shenpirenNo += olderBean.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }
        if(EmptyUtils.isNotEmpty(olderBean.getCcInfoList())) {
            for (int i = 0; i < olderBean.getCcInfoList().size(); i++) {
                chaosonrenName += olderBean.getCcInfoList().get(i).getName() + ",";
                chaosongrenNo += olderBean.getCcInfoList().get(i).getNumber() + ",";
            }
            chaosonrenName = chaosonrenName.substring(0, chaosonrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        tvProjectcheckShenpiren.setText(shenpirenName);
        tvProjectcheckChaosongren.setText(chaosonrenName);
        // adapters starts over, so its size equals the returned image count.
        adapters = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(olderBean.getImgUrl())){
            for (int i = 0; i < olderBean.getImgUrl().size(); i++) {
                // Returned images count as already uploaded: each URL goes into both returnUrl and
                // uploadUrl at progress 100.
                photoAdapter.getPhotoGatherBean().getReturnUrl().add(olderBean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getUploadUrl().add(olderBean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                photoAdapter.getPhotoGatherBean().getNums().add(i);
                photoAdapter.notifyDataSetChanged();
                adapters.add(photoAdapter);
                verityPhotoSize();
            }
        }
        // The live clock stops and shows the record's registration time instead.
        handler.removeCallbacks(runnable);
        tvBaojinduNowdate.setText(bean.getRegisterTime());
        lon = olderBean.getLon();
        lat = olderBean.getLat();
        address = olderBean.getAdress();
        addressNowTv.setText(address);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // The stored lat and lon strings must parse as doubles.
        LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Shows the name found for a typed number and clears the task name, since a task chosen under
     * another project no longer applies.
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean resultBean) {
        etProjectcheckProjectName.setText(resultBean.getProgramName());
        taskName="";
        tvProjectcheckZilei.setText(taskName);
    }
    /**
     * Needs proListBean to be non-null; the project row fetches first while it is null. Each call
     * opens a new window over the reusable proView and fills the list from proListBean.
     */
    public void showProgramPPW(){
        stopReflesh();
        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        proPPW.setContentView(proView);
        // A fresh inflation of the screen layout serves only as the anchor view that
        // showAtLocation needs.
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_projectcheck, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout search_ll = (LinearLayout) proView.findViewById(R.id.search_ll);
        search_ll.setVisibility(View.VISIBLE);
        EditText seachEt = (EditText) proView.findViewById(R.id.search_et);
        TextView textView = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        textView.setText("项目编号");
        ImageView closeIv = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                // Clearing the search text fires the watcher below, which runs one more search
                // with an empty term.
                seachEt.setText("");
            }
        });
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();

        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking sets programNumber before the number text, so the debounced lookup finds
                // a match and does not query. The task list and task name are cleared for the new
                // project.
                programName =proListBean.get(position).getName();
                programNumber=proListBean.get(position).getNumber()+"";
                etProjectcheckProjectNo.setText(programNumber);
                etProjectcheckProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
                if(EmptyUtils.isNotEmpty(data)){
                    data = null;
                }
                taskName="";
                tvProjectcheckZilei.setText(taskName);
            }
        });

        seachEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change of the search text sends a search, with true as the second
                // argument, where the project row's first load passes false.
                String param = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(param, true);
            }
        });
    }
    /**
     * Needs data to be non-null, which the task row ensures. It lists the current project's tasks
     * with their finish flag. Closing without a pick restores the last task name, since the row
     * text may have been blanked before the fetch.
     */
    public void showPPW(){
        stopReflesh();
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setContentView(view);
        View rootview = LayoutInflater.from(context).inflate(R.layout.activity_projectcheck, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        ImageView closeIv = (ImageView) view.findViewById(R.id.iv_ppw_common_close);
        TextView textView = (TextView) view.findViewById(R.id.tv_ppw_commontype_title);
        textView.setText("项目子类");
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(EmptyUtils.isNotEmpty(taskName)){
                    tvProjectcheckZilei.setText(taskName);
                }
            }
        });
        ListView mLv = (ListView) view.findViewById(R.id.lv_ppw_commontype);
        listData.clear();
        for (int i = 0; i < data.getTaskList().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name",data.getTaskList().get(i).getName());
            map.put("isFinish",data.getTaskList().get(i).getIs_finish());
            listData.add(map);
        }
        mLv.setAdapter(new ShowSimpleItemAdapter(context,listData));
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A task flagged "1" cannot be chosen. Otherwise its id, name and unit fill the
                // form.
                if("1".equals(data.getTaskList().get(position).getIs_finish())){
                    ToastUtils.showShort("该任务选项已终止");
                }else{
                    zileiid = data.getTaskList().get(position).getId();
                    taskName = data.getTaskList().get(position).getName();
                    tvProjectcheckZilei.setText(taskName);
                    tvProjectcheckDanwei.setText(data.getTaskList().get(position).getUnit());
                    tvProjectcheckDanwei.setText(data.getTaskList().get(position).getUnit());
                    popupWindow.dismiss();
                }
            }
        });
    }
    /**
     * Stores the task list, so later taps on the task row open the popup without fetching.
     */
    public void getProjectZiLeiBean(ProjectZiLeiRsBean.ResultBean bean){
        data = bean;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * One handler serves every tappable row. The project and task rows are throttled by
     * MIN_CLICK_DELAY_TIME and show the progress dialog while they fetch.
     */
    @OnClick({R.id.ll_projectcheck_searchproject, R.id.location_iv,
            R.id.ll_projectcheck_projectzilei, R.id.ll_projectcheck_canyuren,
            R.id.ll_projectcheck_chaosongren, R.id.ll_projectcheck_shenpiren, R.id.iv_getphote, R.id.bt_projectcheck_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_projectcheck_searchproject:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Example: taps at 1000 ms and 1500 ms differ by 500, which is not above 700, so
                // the second is ignored.
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    if(proListBean == null){
                        String param = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid,""));
                        getP().getHomeProjectSearchBean(param, false);
                        break;
                    }
                    showProgramPPW();
                }
                break;
            case R.id.location_iv:
                initMap();
                break;
            case R.id.ll_projectcheck_projectzilei:
                // The task row needs a project number, which is parsed as in delayRun. The row
                // text is blanked while the task list is fetched.
                if("".equals(etProjectcheckProjectNo.getText().toString())){
                    ToastUtils.showShort("请输入项目编号再查询");
                    return;
                }
                long nowTime = Calendar.getInstance().getTimeInMillis();
                if (nowTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = nowTime;
                    progressDialog.show();
                    if(data == null){
                        tvProjectcheckZilei.setText("");
                        String requestParam = JsonUtils.serialize(new
                                ProjectZiLeiParam(Common.cid,(int) Double.parseDouble(etProjectcheckProjectNo.getText().toString())));
                        getP().getProjectZiLei(requestParam);
                    }else{
                        showPPW();
                    }
                }
                break;
            case R.id.ll_projectcheck_canyuren:
                // The three people rows each open ChooseCopyActivity with a title and any numbers
                // already chosen, and the result returns under codes 1 to 3. The chaosongren and
                // shenpiren rows also pass the project number, preferring the typed text to
                // programNumber when the field is not empty.
                intent = new Intent(context, ChooseCopyActivity.class);
                if(EmptyUtils.isNotEmpty(canyurenNo)){
                    intent.putExtra("canyurenNo",canyurenNo);
                }
                intent.putExtra("titleType","请选择参与人");
                startActivityForResult(intent,1);
                break;
            case R.id.ll_projectcheck_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if(EmptyUtils.isNotEmpty(chaosongrenNo)){
                    if(EmptyUtils.isNotEmpty(etProjectcheckProjectNo.getText().toString())) {
                        programNumber= etProjectcheckProjectNo.getText().toString();
                    }
                    intent.putExtra("programNumber",programNumber);
                    intent.putExtra("chaosongrenNo",chaosongrenNo);
                }
                intent.putExtra("titleType","请选择抄送人");
                startActivityForResult(intent,3);
                break;
            case R.id.ll_projectcheck_shenpiren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if(EmptyUtils.isNotEmpty(shenpirenNo)){
                    if(EmptyUtils.isNotEmpty(etProjectcheckProjectNo.getText().toString())) {
                        programNumber= etProjectcheckProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo",shenpirenNo);
                    intent.putExtra("programNumber",programNumber);
                }
                intent.putExtra("titleType","请选择审批人");
                startActivityForResult(intent,2);
                break;
            case R.id.iv_getphote:
                // Counts returned plus picked photos, and at 5 the sheet is not offered: 2
                // returned and 3 picked give 5 and a toast.
                imgNum = 0;
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean())){
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())){
                        imgNum = photoAdapter.getPhotoGatherBean().getReturnUrl().size();
                    }
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())){
                        imgNum += photoAdapter.getPhotoGatherBean().getPhotoUri().size();
                    }
                    if (imgNum>=5){
                        ToastUtils.showShort("最多上传5张图片");
                        return;
                    }
                }
                getPhoto();
                break;
            case R.id.bt_projectcheck_submit:
                // Submit checks run in order and stop at the first gap: number, name, task text,
                // amount, photo uploads, shenpiren and location.
                if("".equals(etProjectcheckProjectNo.getText().toString())){
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if("".equals(etProjectcheckProjectName.getText().toString())){
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if(EmptyUtils.isEmpty(tvProjectcheckZilei.getText().toString())){

                    ToastUtils.showShort("请选择项目子类");
                    return;
                }
                if("".equals(etProjectcheckCount.getText().toString())){
                    ToastUtils.showShort("请输入数量");
                    return;
                }

                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl())
                        || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())){
                    // While photoAdapter reports more items than there are finished keys, uploads
                    // are still pending and submit waits.
                    if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }
                    // Keys are numbered by position in uploadUrl: two keys become a map of "imag0"
                    // and "imag1" serialized to JSON.
                    Map<String,String> imgMap = new HashMap<>();
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); i++) {
                        imgMap.put("imag"+i,photoAdapter.getPhotoGatherBean().getUploadUrl().get(i));
                    }
                    dataImage = JsonUtils.otherSerialize(imgMap);
                }

                if("".equals(tvProjectcheckShenpiren.getText())){
                    ToastUtils.showShort("请选择审批人");
                    return;
                }

                if(EmptyUtils.isEmpty(address)){
                    ToastUtils.showShort("请稍等，还未定位到您的具体位置！");
                    return;
                }
                progressDialog.show();
                // The amount text must parse as a double. The reply ends in subSuccess or
                // subFalse, both of which close the progress dialog.
                SubmitProjectCheckParam checkParam = new SubmitProjectCheckParam(Common.cid, Common.uid,
                        etProjectcheckExplain.getText().toString(), tvProjectcheckDanwei.getText().toString(),
                        tvProjectcheckCanyuren.getText().toString(), etProjectcheckTeamname.getText().toString(), etProjectcheckProjectplace.getText().toString(),
                        Double.valueOf(etProjectcheckCount.getText().toString()),
                        zileiid,
                        chaosongrenNo, shenpirenNo, isEdit,id,lon,lat,address,dataImage);
                String requestParam = JsonUtils.serialize(checkParam);
                getP().submitProjectCheck(requestParam);
                break;
        }
    }

    @Override
    public void deletePic(int pos) {

        if (EmptyUtils.isNotEmpty(adapters)){
            if (adapters.size()<photoAdapter.getCount()){
                return;
            }
            adapters.remove(pos);
            verityPhotoSize();
        }
    }

    /**
     * Dims the window and shows a bottom sheet with gallery, camera and cancel choices. The sheet
     * is 70% of display width: 1080 px gives 1080/10*7 = 756 after integer division. It slides up
     * from below over 200 ms.
     */
    public void getPhoto(){
        lightoff();
        popupView = getLayoutInflater().inflate(R.layout.popw_ios_choose_photo, null);
        int width=getWindowManager().getDefaultDisplay().getWidth()/10*7;
        popupWindow = new PopupWindow(popupView, width,WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // or back close the sheet, and the dismiss listener restores brightness.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.getContentView().findViewById(R.id.textView_From_Album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PictureSelector
                        .create(ProjectCheckActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - photoAdapter.getPhotoGatherBean().getReturnUrl().size())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .imageFormat(PictureMimeType.PNG)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .hideBottomControls(true)
                        .isGif(false)
                        .isCamera(false)
                        .selectionMedia(photoAdapter.getPhotoGatherBean().getBackselectList())
                        .previewEggs(true)
                        .synOrAsy(false)
                        .compress(true)
                        .compressSavePath(String.valueOf(Environment.getExternalStorageDirectory()))
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                // The flag is set after forResult, but the picker's result arrives later through
                // onActivityResult, so it is already set by then.
                isCamera = false;
                popupWindow.dismiss();
                lighton();
            }
        });
        popupWindow.getContentView().findViewById(R.id.textView_From_Camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera needs external storage access. Without it a toast asks for the
                // permission and the sheet stays open.
                if (new AppPermission().isGrantExternalRW(context)){
                    PictureSelector.create(ProjectCheckActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    isCamera = true;
                    popupWindow.dismiss();
                    lighton();
                }else{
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


        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }


            View rootview = LayoutInflater.from(context).inflate(R.layout.activity_projectcheck, null);
            popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupWindow.getContentView().startAnimation(animation);

    }

    /**
     * Restores full window brightness after lightoff dimmed it to 0.6 for the photo sheet.
     */
    private void lighton(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha=1.0f;
        getWindow().setAttributes(lp);
    }

    private void lightoff(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha=0.6f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void uploadfileReadNum(int per, int positon,int i) {

        Message msg = new Message();
        msg.what = 1;
        msg.getData().putInt("number",per);
        msg.getData().putInt("position",positon);
        handler1.sendMessage(msg);

    }


    /**
     * Only a fix with error code 0 updates the form. Other codes keep the last good lon, lat and
     * address, and submit stays blocked until a first fix sets address.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    lon = amapLocation.getLongitude() + "";
                    lat = amapLocation.getLatitude() + "";
                    address = amapLocation.getAddress();
                    // The stored address is what submit sends, while the label shows the fix's
                    // description text.
                    addressNowTv.setText(amapLocation.getDescription());
                }
            }
        }
    }

    /**
     * Stores the first search result and closes the progress dialog that the project row opened.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> bean){
        stopReflesh();
        proListBean = bean;
    }

    /**
     * Replaces the contents in place rather than the reference, because the popup's item clicks
     * index proListBean. It needs proListBean to be non-null, and proListData is rebuilt with
     * names only.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list){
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
     * A failed search empties both the backing list and the popup.
     */
    public void updateProListFail() {
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();

    }
    /**
     * Prefills the form from the user's last report. programNumber is built with +"", so a null
     * number becomes the text "null", which the check below turns into an empty field. Setting
     * programNumber first lets delayRun skip a lookup for it.
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean dataBean) {
        historyBean = dataBean;
        olderBean = null;
        programName = historyBean.getProgramName();
        programNumber = historyBean.getProgramNumber()+"";
        if(EmptyUtils.isNotEmpty(programNumber)
                && !"null".equals(programNumber+"")){
            etProjectcheckProjectNo.setText(programNumber);
        }else{
            etProjectcheckProjectNo.setText("");
        }
        etProjectcheckProjectName.setText(programName);
        etProjectcheckProjectplace.setText(historyBean.getPlaceName());
        etProjectcheckTeamname.setText(historyBean.getTeamName());
        taskName = historyBean.getTaskName();
        tvProjectcheckZilei.setText(taskName);
        tvProjectcheckDanwei.setText(historyBean.getUnit());
        // If reading the task number throws, zileiid keeps its previous value.
        try{
            zileiid = historyBean.getTaskNumber();
        }catch (Exception e){}
    }

    /**
     * Closes the dialog and shows a toast, appending ":" and msg only when msg is non-empty.
     */
    public void subFalse(String msg) {
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交失败"+(EmptyUtils.isNotEmpty(msg)?":"+msg:""));
    }
    /**
     * In resubmit mode it also finishes ApprovalDetailActivity and StartByMeActivity through their
     * static references, which must be set at that point.
     */
    public void subSuccess() {
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        if(isReturn == true){
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            finish();
        }else{
            finish();
        }
    }
    public void stopReflesh() {
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
    /**
     * At 5 photos the add icon is hidden and the grid uses 5 columns. Below that the icon shows
     * and the grid uses 4, for example after deleting one of five.
     */
    private void verityPhotoSize() {
        if (adapters.size() >= 5){
            ivGetphote.setVisibility(View.GONE);

            hlvPhoteshow.setNumColumns(5);
        }else {
            ivGetphote.setVisibility(View.VISIBLE);

            hlvPhoteshow.setNumColumns(4);
        }
    }
    /**
     * Removes pending clock, debounce and upload messages so none of them touches views after
     * teardown, then releases the map, the location client and the dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
        mapBaojindu.onDestroy();
        aMap.stopAnimation();
        if(mLocationClient!=null){mLocationClient.onDestroy();}
        progressDialog.cancel();
    }
}
