/*
 * Runs an attendance sign-in screen. It keeps the device's location on a map to fill in the
 * address, and turns a project number, typed or picked from a searchable popup, into a project
 * name through the presenter. It also takes an approver from another activity and uploads each
 * camera photo to object storage. Upload callbacks post messages to handler1, which updates the
 * lists shared through photoAdapter's PhotoGatherBean on the handler's thread. Submit needs a
 * project, a location fix and a finished upload key for every shown photo, then hands a serialized
 * SignInParam to the presenter. The public methods near the end take the presenter's results back
 * and close the progress dialog.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.view.WindowManager;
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
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.SignInParam;
import com.norridex.yiqi.present.PSignIn;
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

/**
 * Acts as its own header listener (onBackClick, onRightClick), as the upload progress listener
 * (uploadfileReadNum) and as the photo grid's delete listener (deletePic).
 */
public class SignInActivity extends XActivity<PSignIn> implements TopMenuHeader.OnCommonBottomClick, UploadFileLisenter, PhotoAdapter.DeletePicListener {

    /**
     * Used to throttle the project-list button: a tap within 700 ms of the last accepted tap is
     * ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;

    @BindView(R.id.sign_map)
    MapView signMap;
    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.now_date_tv)
    TextView nowDateTv;
    @BindView(R.id.program_num_et)
    EditText programNumEt;
    @BindView(R.id.program_name_tv)
    TextView programNameTv;
    @BindView(R.id.search_project_ll)
    LinearLayout searchProjectLl;
    @BindView(R.id.tv_kaoqin_shenpiren)
    TextView shenpirenTv;
    @BindView(R.id.ll_kaoqin_shenpiren)
    LinearLayout shenpirenLayout;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.et_kaoqin_explain)
    EditText et_kaopin_explain;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.hlv_sign_in)
    MyGridView hlvSignIn;
    @BindView(R.id.submit_bt)
    Button submitBt;

    private SimpleDateFormat formatter;
    private SimpleDateFormat formatter_submit;
    private Handler handler;
    private AMap aMap;
    public AMapLocationClient mLocationClient;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption;
    private MyLocationStyle myLocationStyle;
    private UiSettings uiSettings;
    private TranslateAnimation animation;
    /**
     * Stays null until a submit with photos builds it from the upload keys, and is sent as it
     * stands in SignInParam.
     */
    private String dataImage = null;
    private Runnable delayRun;
    /**
     * Holds the project number text at the last edit or search-key press, and delayRun compares it
     * with programNumber.
     */
    private String editString;
    /**
     * programNumber and programName are set only when a popup row is picked, so typing that same
     * number again shows the stored name without a request. shenpirenNo comes back from the
     * approver picker.
     */
    private String canyurenNo="",shenpirenNo="",chaosongrenNo="",programNumber="",programName="";
    /**
     * Decimal strings from the last successful location fix. They are null until the first fix,
     * which is why submit checks address before parsing them.
     */
    private String lat, lon;
    private String address = null;
    private InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;
    private PopupWindow popupWindow;
    private View popupView;
    private Intent intent;
    private PopupWindow proPPW;
    private View proView,proRootView, rootView, popView;
    private TextWatcher proSearchWatcher;
    private long currentTime;
    /**
     * These are static, so the throttle time survives into a newly opened instance of this screen.
     */
    private static long lastClickTime;
    private static long lastProCliTime;
    private ListView simpleLv;
    public ShowSimpleItemAdapter simpleAdapter;
    private ListView proLv;
    public ShowSimpleItemAdapter programAdapter;
    private List<Map<String, String>> listData;
    private List<Map<String, String>> proListData;

    /**
     * Null until the first full project list arrives. While it is null, the project button fetches
     * the list instead of opening the popup.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;

    /**
     * Picks which branch of onActivityResult handles picked photos: a single camera shot appended,
     * or the whole picked set rebuilt.
     */
    private Boolean isCamera = true;
    /**
     * Gets one entry per shown photo, and every entry is photoAdapter itself. Its size is what
     * verityPhotoSize counts.
     */
    private List<PhotoAdapter> adapters = new ArrayList<PhotoAdapter>();
    // The photo each upload was started for, by upload number. A deletion or a new pick moves or
    // drops slots while an upload runs, so its messages look the photo up again.
    private List<Uri> uploads = new ArrayList<>();
    /**
     * locaSelectList holds the last picker result. The lists below go into photoGatherBean and are
     * kept in step per slot: loadingNum holds progress 0 to 100, photoUri the file, and nums and
     * backSelectList the picked media. uploadUrl holds finished object keys in completion order.
     */
    private List<LocalMedia> locaSelectList = new ArrayList<>();
    private List<LocalMedia> backSelectList = new ArrayList<>();
    private List<Integer> nums = new ArrayList<>();
    private List<Uri> photoUri = new ArrayList<>();
    private List<Integer> loadingNum = new ArrayList<>();
    private List<String> returnUrl = new ArrayList<>();
    private List<String> uploadUrl = new ArrayList<>();
    private int imgNum = 0;
    private PhotoAdapter photoAdapter;
    /**
     * Built from the lists above. The code below reaches them only through
     * photoAdapter.getPhotoGatherBean().
     */
    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums, photoUri, loadingNum, returnUrl, uploadUrl, backSelectList);

    /**
     * Built with the looper of the thread that constructs the activity. Upload callbacks therefore
     * change the lists and the grid only through messages handled here.
     */
    Handler handler1 = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Progress update: stores the percentage for the photo of upload "position" and
                // redraws the grid.
                case 1:
                    int number = msg.getData().getInt("number");
                    int position = slotOf(msg.getData().getInt("position"));
                    // A photo deleted or picked again meanwhile is no longer shown; its progress
                    // is dropped.
                    if (position < 0) {
                        break;
                    }
                    // Every entry of adapters is photoAdapter, so indexing adapters by slot just
                    // reaches that one adapter.
                    adapters.get(position).getPhotoGatherBean().getLoadingNum().set(position, number);
                    LogUtils.e("这里的loadingNum是多少====="+number);
                    adapters.get(position).notifyDataSetChanged();
                    break;
                // Upload finished: the object key joins uploadUrl and the progress is pinned at
                // 100. An empty key is ignored, so that photo stays counted as still loading. The
                // photo is looked up now, as an earlier deletion may have moved it up; one picked
                // again meanwhile is not counted.
                case 2:
                    String photoJson = msg.getData().getString("photoJson");
                    int posi = slotOf(msg.getData().getInt("posi"));
                    if (EmptyUtils.isNotEmpty(photoJson) && posi >= 0) {
                        // Keys are appended in the order uploads finish, not by slot. If photo 1
                        // finishes before photo 0, uploadUrl reads [key1, key0], and submit names
                        // them imag0 and imag1 in that order.
                        photoAdapter.getPhotoGatherBean().getUploadUrl().add(photoJson);
                        photoAdapter.getPhotoGatherBean().getLoadingNum().set(posi, 100);
                        photoAdapter.notifyDataSetChanged();
                    }
                    break;
                // Upload failed. The photo is taken off the form as a delete would, so submit does
                // not wait for its key and it can be picked again.
                case 3:
                    int failed = slotOf(msg.getData().getInt("posi"));
                    if (failed >= 0) {
                        // dropFailed takes the photo off the adapter. deletePic then shrinks
                        // adapters and may show the camera button again.
                        photoAdapter.dropFailed(failed);
                        deletePic(failed);
                    }
                    ToastUtils.showShort("图片上传失败，请重新选择");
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
        // uploads only ever grows, so n is always a valid index. For example, with uploads [A, B],
        // deleting A moves B to slot 0, and slotOf(1) then gives 0.
        return photoAdapter.positionOf(uploads.get(n));
    }


    /**
     * initView must run first: it creates handler, photoAdapter and the views that delayRun and
     * initMap use.
     */
    @Override
    public void initData(Bundle bundle) {

        proListData = new ArrayList<>();
        initView(bundle);


        // Runs 800 ms after the last edit of the project number. Empty text clears the name. Text
        // equal to the picked number shows the picked name. Any other text clears the name and
        // asks the presenter, reading the field again and parsing it as a double cut to int.
        // "12.0" and "12.9" both send 12, and "99999999999" is clamped to 2147483647 by the int
        // cast.
        delayRun = new Runnable() {
            @Override
            public void run() {

                if (TextUtils.isEmpty(editString)) {
                    programNameTv.setText("");
                    programNameTv.setHint("暂无数据");
                    return;
                }
                if (programNumber.equals(editString)){
                    programNameTv.setText(programName);
                    // Drops any other copy of delayRun still queued, so the stored name is not
                    // blanked again.
                    handler.removeCallbacks(delayRun);
                }else {
                    programNameTv.setText("");
                    programNameTv.setHint("暂无数据");
                    try {
                        ProjectNoAndNameParam projectNoAndNameParam = new ProjectNoAndNameParam((int) Double.parseDouble(programNumEt.getText().toString()), Common.cid);
                        String projectNoAndNameJson = JsonUtils.otherSerialize(projectNoAndNameParam);
                        getP().getProjectName(projectNoAndNameJson);
                    } catch (NumberFormatException e) {
                        // Text that is not a number names no project; the name stays blank.
                    }
                }

            }
        };

        initMap();
    }

    private void initView(Bundle bundle) {
        // The one progress dialog is shared by submit, the project list fetch and the popup
        // search, and stopReflesh, subFalse and subSuccess dismiss it.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();

        // Shows the header with its title. Its back button reaches onBackClick, which finishes the
        // screen.
        new TopMenuHeader(context).init(true, "签到", null).setListener(this);

        // The map view gets the saved state before initMap asks it for the map.
        signMap.onCreate(bundle);
        myLocationStyle = new MyLocationStyle();
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "check", this);
        hlvSignIn.setAdapter(photoAdapter);

        // The popup content and its list view are inflated once here and reused by every
        // showProgramPPW.
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = proView.findViewById(R.id.lv_ppw_commontype);

        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);

        // The long pattern shows date and time on the screen, and the short one shows only the
        // time on the submit button.
        formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
        formatter_submit = new SimpleDateFormat("HH:mm:ss");
        /** * 每隔1秒刷新一次界面上显示的当前时间 */
        handler = new Handler();
        // Reposts itself before formatting, so an exception in one tick does not stop the clock.
        // onDestroy clears handler to end the loop.
        Runnable timeRun = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);// 主要动态更新的代码main线程中执行
                    Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                    /** * 格式化时间 */
                    String time = formatter.format(curDate);
                    String time_submit = formatter_submit.format(curDate);

                    nowDateTv.setText(time);
                    submitBt.setText("签  到\n\n" + time_submit);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        handler.postDelayed(timeRun, 1000);

        // The emoji filter runs first, then the 100-character cap, which matches the "/100"
        // counter below.
        et_kaopin_explain.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100)});
        et_kaopin_explain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();

                // For example, "abc" shows "3/100". Once the counter is made visible it is not
                // hidden again, and emptying the field resets it to "0/100".
                if (EmptyUtils.isNotEmpty(string)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(string.length() + "/100");
                } else {
                    lastSizeTv.setText("0/100");
                }

            }
        });
        programNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: typing 1, 2 and 3 at 300 ms intervals leaves only one delayRun, which
                // runs 800 ms after the 3 with editString "123".
                if (delayRun != null){
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                editString = s.toString();
                handler.postDelayed(delayRun, 800);
            }
        });
        // The keyboard's search action does the same check as delayRun at once. It returns true
        // when handled, and other actions return false so the default handling still runs.
        programNumEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            context.getCurrentFocus().getWindowToken(),
                            0);
                    editString = programNumEt.getText().toString();
                    if (TextUtils.isEmpty(editString)) {
                        programNameTv.setText("");
                        programNameTv.setHint("暂无数据");
                        return true;
                    }
                    if (programNumber.equals(editString)){
                        programNameTv.setText(programName);
                        handler.removeCallbacks(delayRun);
                        return true;
                    }else {
                        programNameTv.setText("");
                        programNameTv.setHint("暂无数据");
                        try {
                            ProjectNoAndNameParam projectNoAndNameParam = new ProjectNoAndNameParam((int) Double.parseDouble(programNumEt.getText().toString()), Common.cid);
                            String projectNoAndNameJson = JsonUtils.otherSerialize(projectNoAndNameParam);
                            getP().getProjectName(projectNoAndNameJson);
                        } catch (NumberFormatException e) {
                            // Text that is not a number names no project; the name stays blank.
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * Called at start and by the locate button. An existing client is destroyed first, so repeated
     * taps do not leave several clients reporting to the same listener.
     */
    private  void initMap(){
        mLocationListener = new MyAMapLocationListener();
        aMap = signMap.getMap();
        uiSettings = aMap.getUiSettings();

        // 设置定位蓝点的刷新间隔
        myLocationStyle.interval(2000);
        // 设置定位蓝点的样式
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMyLocationEnabled(true); // 设置为true表示启动显示定位蓝点，设置为false表示隐藏定位蓝点并不进行定位
        uiSettings.setZoomControlsEnabled(false);//隐藏放大缩小按钮

        //初始化定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //连续定位
        mLocationOption.setOnceLocation(false);
        //设置是否获取最近的高精度定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置定位蓝点的展示模式
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // Alpha 0 makes both the circle's edge and its fill fully transparent, so only the blue
        // dot shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        //开始定位
        mLocationClient.startLocation();
    }

    /**
     * On error code 0 it zooms the map to level 16 and stores longitude, latitude and address as
     * submit needs them. Failed or null results leave the previous values in place.
     */
    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    lon =String.valueOf(amapLocation.getLongitude());
                    lat = String.valueOf(amapLocation.getLatitude());
                    address = amapLocation.getAddress();
                    // The label shows the fix's description text, while the address field keeps
                    // getAddress for submit.
                    addressNowTv.setText(amapLocation.getDescription());
                }
            }
        }
    }


    @Override
    public PSignIn newP() {
        return new PSignIn(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Called by the photo grid and by failed uploads. An entry is removed only while adapters
     * holds at least as many entries as photoAdapter shows, and position must be below adapters'
     * size.
     */
    @Override
    public void deletePic(int position) {
        if (EmptyUtils.isNotEmpty(adapters) && adapters.size()>=photoAdapter.getCount()){
            adapters.remove(position);
            verityPhotoSize();
        }
    }

    /**
     * The position is the upload number, which handler1 turns into the photo's current slot. count
     * is not used. Posting lets the grid change on handler1's thread.
     */
    @Override
    public void uploadfileReadNum(int number, int position, int count) {
        Message msg = new Message();
        msg.what = 1;
        msg.getData().putInt("number", number);
        msg.getData().putInt("position", position);
        handler1.sendMessage(msg);

    }

    /**
     * Request 2 is the approver picker, and a cancelled pick with no data leaves the approver
     * unchanged. CHOOSE_REQUEST is the camera started by getPhoto, and an empty result adds
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (data!=null) {
                shenpirenTv.setText(data.getStringExtra("name"));
                shenpirenNo = data.getStringExtra("no");
            }
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            locaSelectList = new ArrayList<>();
            locaSelectList = PictureSelector.obtainMultipleResult(data);

            if (EmptyUtils.isEmpty(locaSelectList)) {
                return;
            }
            if (isCamera) {
                // Only the first picked item is used. The compressed file is preferred when there
                // is one, and one entry is appended to each per-slot list so they keep the same
                // length.
                photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                String photoPath = "";
                if (locaSelectList.get(0).isCompressed()) {
                    photoPath = locaSelectList.get(0).getCompressPath();
                } else {
                    photoPath = locaSelectList.get(0).getPath();
                }
                Uri filePathUri = Uri.parse(photoPath);
                photoAdapter.getPhotoGatherBean().getPhotoUri().add(filePathUri);
                photoAdapter.getPhotoGatherBean().getNums().add(0);
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);

                photoAdapter.notifyDataSetChanged();
                // pos is this upload's number; its messages find the photo's slot by it.
                adapters.add(photoAdapter);
                adapters.get(adapters.size() - 1).notifyDataSetChanged();
                // pos is read before the add, so it is this Uri's index in uploads. The third
                // photo taken gets pos 2.
                int pos = uploads.size();
                uploads.add(filePathUri);
                //自定义验证判断方法
                verityPhotoSize();
                ArrayList<String> subPhotoPath = new ArrayList<String>();
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> myPutOssCallBack = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Only status 200 posts a success. Any other code posts nothing, so that
                        // photo gets no key.
                        if (200 == result.getStatusCode()) {
                            String photoJson = request.getObjectKey();

                            Message msg = new Message();
                            msg.what = 2;
                            msg.getData().putString("photoJson", photoJson);
                            msg.getData().putInt("posi", pos);
                            handler1.sendMessage(msg);
                        }
                    }

                    // A failed upload is logged and its photo taken off the form, so submit does not
                    // wait for it.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常。
                        if (clientException != null) {
                            // 本地异常如网络异常等。
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常。
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                        }
                        Message msg = new Message();
                        msg.what = 3;
                        msg.getData().putInt("posi", pos);
                        handler1.sendMessage(msg);
                    }
                };
                subPhotoPath.add(photoPath);
                // Gives OSSUtil the single path, the images folder type, the callback and pos. The
                // callback's own messages carry pos as well.
                OSSUtil.uploadFile(this, subPhotoPath, OSSUploadFolderEnum.IMAGES.getType(), myPutOssCallBack, this, pos, 0);
            }else {

                // Rebuilds every photo list from the whole picked set. Entries of returnUrl come
                // first as finished, with progress 100 and their key copied into uploadUrl. Each
                // picked file then follows at 0 with its own upload number and upload.
                adapters.clear();

                photoAdapter.getPhotoGatherBean().getBackselectList().clear();
                photoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                photoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                photoAdapter.getPhotoGatherBean().getNums().clear();
                photoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                photoAdapter.getPhotoGatherBean().getLoadingNum().clear();
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())) {

                    for (int j = 0; j < photoAdapter.getPhotoGatherBean().getReturnUrl().size(); j++) {

                        photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                        photoAdapter.getPhotoGatherBean().getNums().add(j);
                        photoAdapter.getPhotoGatherBean().getUploadUrl().add(photoAdapter.getPhotoGatherBean().getReturnUrl().get(j));
                        photoAdapter.notifyDataSetChanged();

                        adapters.add(photoAdapter);

                        verityPhotoSize();

                    }
                }

                for (int i = 0; i < photoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {
                    photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                    photoAdapter.getPhotoGatherBean().getNums().add(i);

                    String photoPath = "";
                    if (photoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed()) {
                        photoPath = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath();
                    } else {
                        photoPath = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                    }
                    Uri filePathUri = Uri.parse(photoPath);
                    photoAdapter.getPhotoGatherBean().getPhotoUri().add(filePathUri);
                    photoAdapter.notifyDataSetChanged();
                    adapters.add(photoAdapter);
                    int pos = uploads.size();
                    uploads.add(filePathUri);
                    //自定义验证判断方法
                    verityPhotoSize();
                    ArrayList<String> subPhotoPath = new ArrayList<String>();
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> myPutOssCallBack = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if (200 == result.getStatusCode()) {
                                String photoJson = request.getObjectKey();

                                Message msg = new Message();
                                msg.what = 2;
                                msg.getData().putString("photoJson", photoJson);
                                msg.getData().putInt("posi", pos);
                                handler1.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // 请求异常。
                            if (clientException != null) {
                                // 本地异常如网络异常等。
                                clientException.printStackTrace();
                            }
                            if (serviceException != null) {
                                // 服务异常。
                                Log.e("ErrorCode", serviceException.getErrorCode());
                                Log.e("RequestId", serviceException.getRequestId());
                                Log.e("HostId", serviceException.getHostId());
                                Log.e("RawMessage", serviceException.getRawMessage());
                            }
                            Message msg = new Message();
                            msg.what = 3;
                            msg.getData().putInt("posi", pos);
                            handler1.sendMessage(msg);
                        }
                    };
                    subPhotoPath.add(photoPath);
                    OSSUtil.uploadFile(this, subPhotoPath, OSSUploadFolderEnum.IMAGES.getType(), myPutOssCallBack, this, pos, 0);
                }
            }
        }
    }
//重新配置photoAdapter的gridView管理器
    private void verityPhotoSize() {
        // Five is the limit that the camera-button case also checks. At five or more photos the
        // button is hidden and the grid gets 5 columns, and below five it returns with 4 columns.
        if (adapters.size() >= 5) {
            ivTakePhoto.setVisibility(View.GONE);
            hlvSignIn.setNumColumns(5);
        } else {
            ivTakePhoto.setVisibility(View.VISIBLE);
            hlvSignIn.setNumColumns(4);
        }
    }

    @OnClick({R.id.search_project_ll, R.id.submit_bt, R.id.ll_kaoqin_shenpiren, R.id.iv_take_photo, R.id.location_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_bt:
                // The checks run in this order: number, then name, then location. The name check
                // reads the text, so a hint such as "暂无数据" does not pass.
                if ("".equals(programNumEt.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if ("".equals(programNameTv.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                // address stays null until the first successful fix, so an early tap only shows a
                // wait message.
                if (EmptyUtils.isEmpty(address)) {
                    ToastUtils.showShort("请稍等，还未定位到您的具体位置！");
                    return;
                }
                Double jingdu = Double.valueOf(lon);
                Double weidu = Double.valueOf(lat);

                // When any photo or key exists, every shown photo must have a key. With 3 photos
                // and 2 keys, submit stops with the loading message.
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl()) || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                    if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }

                    // Keys become imag0, imag1 and so on in uploadUrl order, and are serialized to
                    // JSON for dataImage.
                    Map<String, String> photoDatamap = new HashMap<>();
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); i++) {
                        photoDatamap.put("imag" + i, photoAdapter.getPhotoGatherBean().getUploadUrl().get(i));
                    }
                    dataImage = JsonUtils.otherSerialize(photoDatamap);
                }

                try {
                    // The dialog stays up until subFalse or subSuccess dismisses it.
                    progressDialog.show();

                    SignInParam signInParam = new SignInParam(Common.cid, Common.uid, et_kaopin_explain.getText().toString(), programNumEt.getText().toString(), address, lon, lat, 0, dataImage);
                    String signInParamJson = JsonUtils.serialize(signInParam);
                    LogUtils.e("打印======" + signInParamJson);
                    getP().submitKaoQin(signInParamJson);
                } catch (Exception e) {

                }
                break;
            case R.id.search_project_ll:
                // With taps at 1000 and 1500 ms, the gap of 500 is not over 700, so the second tap
                // does nothing. The first accepted tap fetches the full list with an empty keyword
                // and flag false. Later taps open the popup from the cached list.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    if (proListBean==null) {
                        HomeProjectSearchParam homeProjectSearchParam = new HomeProjectSearchParam(Common.cid, "");
                        String proListJson = JsonUtils.serialize(homeProjectSearchParam);
                        getP().getHomeProjectSearchBean(proListJson, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.ll_kaoqin_shenpiren:
                // With an approver already chosen, its number is passed along with a project
                // number: the field's text when a name is shown, otherwise the picked number. The
                // result comes back to onActivityResult under request 2.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)){
                    intent.putExtra("shenpirenNo",shenpirenNo);
                    intent.putExtra("programNumber", EmptyUtils.isNotEmpty(programNameTv.getText().toString()) ? programNumEt.getText().toString() : programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_take_photo:
                // Counts returnUrl plus photoUri. With 0 and 5 it shows the limit message and does
                // not open the camera.
                imgNum = 0;
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean())) {
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())) {
                        imgNum = photoAdapter.getPhotoGatherBean().getReturnUrl().size();
                    }
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                        imgNum += photoAdapter.getPhotoGatherBean().getPhotoUri().size();
                    }
                    if (imgNum >= 5) {
                        ToastUtils.showShort("最多上传5张图片");
                        return;
                    }
                }
                getPhoto();
                break;
            case R.id.location_iv:
                initMap();
                break;
        }
    }

    /**
     * Dismisses the dialog and shows the server's message. The screen stays open so the form can
     * be sent again.
     */
    public void subFalse(CommonNoDataRsBean.ResultBean message) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort(message.getMessage());
    }

    /**
     * Dismisses the dialog and closes the screen after a successful submit.
     */
    public void subSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        finish();
    }

    /**
     * 控制popwindow后的背景颜色
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;//全不透明
        getWindow().setAttributes(lp);
    }

    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;//60%的不透明度
        getWindow().setAttributes(lp);
    }

    public void getPhoto() {
        // The camera opens only when storage read and write access is granted. It takes images
        // only, and its result returns to onActivityResult as CHOOSE_REQUEST.
        AppPermission appPermission = new AppPermission();
        boolean grantPermission = appPermission.isGrantExternalRW(context);
        if (grantPermission) {
            PictureSelector.create(SignInActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showShort("请赋予相关权限");
        }
    }

    /**
     * Stores the full list and dismisses the dialog. showProgramPPW builds the popup rows from
     * this list.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> dataListBean) {

        stopReflesh();
        proListBean = dataListBean;

    }
    /**
     * Builds a new PopupWindow each time around the reused proView. It needs proListBean to be
     * set, since the rows are made from its names.
     */
    public void showProgramPPW(){
        stopReflesh();

        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_sign_in, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);

        LinearLayout searchLl = proView.findViewById(R.id.search_ll);
        searchLl.setVisibility(View.VISIBLE);
        EditText seachEt = proView.findViewById(R.id.search_et);
        TextView proPpwTitleTv = proView.findViewById(R.id.tv_ppw_commontype_title);
        proPpwTitleTv.setText("项目编号");
        ImageView proCloseIv = proView.findViewById(R.id.iv_ppw_common_close);
        proCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                seachEt.setText("");
            }
        });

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

                // Storing the picked name and number lets delayRun, which the setText below
                // triggers, show this name without sending a request.
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber() + "";
                programNumEt.setText(programNumber);
                programNameTv.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
            }
        });

        // Removes the previous watcher first, so the reused search field does not gain one watcher
        // per opening. Each change sends a search with flag true, including the setText("") on
        // close or pick, which searches with an empty keyword.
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
                progressDialog.show();
                HomeProjectSearchParam homeProjectSearchParam = new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim());
                String proSearchJson = JsonUtils.serialize(homeProjectSearchParam);
                getP().getHomeProjectSearchBean(proSearchJson, true);
            }
        });
    }

    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Replaces proListBean's contents and rebuilds the rows from it, so a row's position still
     * indexes the matching bean on click.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> dataBeanList) {

        stopReflesh();
        proListBean.clear();
        proListBean.addAll(dataBeanList);
        proListData.clear();

        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * A failed search empties both lists, so the popup shows no rows.
     */
    public void updateProListFail() {
        stopReflesh();
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the name from the lookup response. It does not update programNumber or programName, so
     * typing this number again sends another request.
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean projectName) {

        programNameTv.setText(projectName.getProgramName());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the clock and any pending delayRun, and drops queued upload messages before the
        // map and location client are destroyed.
        handler.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
        aMap.stopAnimation();
        signMap.onDestroy();
        if (mLocationClient!=null){
            mLocationClient.onDestroy();
        }
        progressDialog.cancel();
    }

}
