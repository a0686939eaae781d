/*
 * Runs the form for creating a record, or for editing one that was returned, with these parts: a
 * project number and name, a type picked from a list, remarks, three optional fields, two people
 * pickers, up to five photos and the current location. Each photo is uploaded to OSS as soon as it
 * is picked. Upload callbacks post numbered messages to handler, which finds the photo's current
 * slot through uploads and slotOf, then records progress and object keys in the PhotoGatherBean
 * held by photoAdapter. Project, type, history and edit data come from the PMoveWrite presenter
 * and return through public methods such as getProListData, setProjectName and getOlderMoveWrite.
 * Submit checks the fields, waits until every photo has a key, then serializes everything for the
 * presenter.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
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
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderMoveWriteRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.WriteTypeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.SubmitMoveWriteParam;
import com.norridex.yiqi.param.WriteTypeParam;
import com.norridex.yiqi.present.PMoveWrite;
import com.norridex.yiqi.utils.AppPermission;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MyGridView;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.norridex.yiqi.utils.UploadFileLisenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loader.autohideime.HideIMEUtil;

/**
 * 沟通单提交和编辑界面
 */
public class MoveWriteActivity extends XActivity<PMoveWrite> implements TopMenuHeader.OnCommonBottomClick, UploadFileLisenter, PhotoAdapter.DeletePicListener {

    /**
     * ButterKnife binds all the views below from activity_movewrite. mapMovewrite and the mapView
     * field set in initData are both looked up from R.id.map_movewrite.
     */
    @BindView(R.id.map_movewrite)
    MapView mapMovewrite;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.tv_movewrite_date)
    TextView tvMovewriteDate;
    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.hlv_movewrite_photeshow)
    MyGridView hlvMovewritePhoteshow;
    @BindView(R.id.iv_movewrite_getphote)
    ImageView ivMovewriteGetphote;
    @BindView(R.id.et_movewrite_projectNo)
    EditText etMovewriteProjectNo;
    @BindView(R.id.et_movewrite_projectName)
    TextView etMovewriteProjectName;
    @BindView(R.id.ll_movewrite_searchproject)
    LinearLayout llMovewriteSearchproject;
    @BindView(R.id.ll_movewrite_writetype)
    LinearLayout llMovewriteWritetype;
    @BindView(R.id.tv_movewrite_writetype)
    TextView tvMovewriteWritetype;
    @BindView(R.id.et_movewrite_remarks)
    EditText etMovewriteRemarks;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.tv_movewrite_shenpiren)
    TextView tvMovewriteShenpiren;
    @BindView(R.id.ll_movewrite_shenpiren)
    LinearLayout llMovewriteShenpiren;
    @BindView(R.id.tv_movewrite_chaosongren)
    TextView tvMovewriteChaosongren;
    @BindView(R.id.ll_movewrite_biaoshishu)
    LinearLayout llMovewriteBiaoshishu;
    @BindView(R.id.iv_kaoqin_buzhuxiala)
    ImageView ivKaoqinBuzhuxiala;
    @BindView(R.id.ll_movewrite_biaoshishumore)
    LinearLayout llMovewriteBiaoshishumore;
    @BindView(R.id.ll_movewrite_chaosongren)
    LinearLayout llMovewriteChaosongren;
    @BindView(R.id.bt_movewrite_submit)
    Button btMovewriteSubmit;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.et_movewrite_biaoshishu1)
    EditText etMovewriteBiaoshishu1;
    @BindView(R.id.et_movewrite_biaoshishu2)
    EditText etMovewriteBiaoshishu2;
    @BindView(R.id.et_movewrite_biaoshishu3)
    EditText etMovewriteBiaoshishu3;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * This field is static, so the last accepted tap time is shared by every instance of this
     * activity. With MIN_CLICK_DELAY_TIME it ignores a second tap on the type row that comes 700
     * ms or less after the last accepted one.
     */
    private static long lastClickTime;//沟通类型上次点击时间
    /**
     * Same throttle as lastClickTime, but kept apart for the project-number row, so a tap on one
     * row never blocks the other.
     */
    private static long lastProCliTime;//项目编号上次点击时间
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * Holds the time of the tap being checked by either throttle in onViewClicked.
     */
    private long currentTime;
    //审批人编号，抄送人编号
    private String shenpirenNo = "", chaosongrenNo = "";
    /**
     * Holds the launch intent while initView reads the "id" and "result" extras. onViewClicked
     * later overwrites it with the ChooseCopyActivity intents.
     */
    private Intent intent;
    //沟通类型数据
    private WriteTypeRsBean.ResultBean data;
    /**
     * Stays null until the first search result arrives through getProListData, and the project-row
     * click uses that null to choose between requesting the list and opening the popup.
     * updataProList and updateProListFail change this list in place, so it always holds the latest
     * search result.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    /**
     * Created once by createProgressDialog. It is shown before presenter requests and dismissed by
     * stopReflesh, subSuccess or subFalse.
     */
    private ProgressDialog progressDialog;
    private TranslateAnimation animation;
    /**
     * Bound to proListData, which holds one "name" map per project and is rebuilt whenever
     * proListBean changes.
     */
    public ShowSimpleItemAdapter programAdapter;//搜索项目列表Adapter
    //选择沟通类型popuwindow
    private PopupWindow popupWindow, proPPW;
    //沟通类型列表数据，项目列表数据
    private List<Map<String, String>> listData, proListData;
    //搜索出的项目列表，由ListView加载
    private ListView proLv;
    //项目编号输入框的文字
    private String editString;
    /**
     * initView inflates proView once, and every showProgramPPW call reuses it, so proLv, its
     * adapter and the search box keep their state between openings.
     */
    private View popupView, proView, proRootView;
    //高德地图设置
    private UiSettings uiSettings;
    //高德地图定位/标志位添加/地图初始化
    private AMap aMap;
    //高德地图定位样式
    private MyLocationStyle myLocationStyle;
    //选择是否使用相机
    private Boolean isCamera = true;
    //被退回时传入的沟通单id
    private Integer id = null;
    private Intent intentData = new Intent();
    //沟通类型编号
    private String type;
    //格式化时间以及更新时间
    private Handler handler1 = new Handler();
    /**
     * Formats the clock text for tvMovewriteDate, including the trailing spaces in the pattern.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ");
    private MapView mapView;
    //隐藏或显示作业人员填写的内容
    private boolean isChecked = true;
    //审批人集合，抄送人集合
    private String shenpirenName = "", chaosonrenName = "",
            //经纬度，定位当前位置的地址
            lon = "", lat = "", address = "";
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 声明定位回调监听器
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //拒绝原因
    private String result;
    /**
     * delayRun compares this with the typed project number and sends no lookup when the two match.
     * A list pick, the history reply or the edit reply sets it.
     */
    private String programNumber = "";//选中的项目编号
    /**
     * The project name that goes with programNumber. delayRun writes it back into the name field
     * when the typed number matches.
     */
    private String programName = "";

    // 消息处理
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Handles the three messages posted by the upload code. Each one carries an upload
            // number, which slotOf turns into the photo's current slot. Every entry of adapters is
            // photoAdapter, so adapters.get(slot) is that one adapter, and the size check bounds
            // the slot by the number of photos.
            switch (msg.what) {
                case 1:
                    // Message 1 carries upload progress. It has no batch check, unlike message 2.
                    int number = msg.getData().getInt("number");
                    int position = slotOf(msg.getData().getInt("position"));
                    // A progress message can arrive after the list has been rebuilt or shortened,
                    // so the photo's slot is looked up now; one no longer shown is dropped. The
                    // slot is used both as the adapter index and as the index in loadingNum.
                    if (position >= 0 && EmptyUtils.isNotEmpty(adapters) && adapters.size() > position) {
                        adapters.get(position).getPhotoGatherBean().getLoadingNum().set(position, number);
                        adapters.get(position).notifyDataSetChanged();
                    }
                    break;
                case 2:
                    // Message 2 is a success. The key is appended only when the message's batch
                    // equals uploadBatch, so keys from uploads started before the last gallery
                    // pick are dropped. Keys are appended in the order uploads finish, not in slot
                    // order.
                    String photoJson = msg.getData().getString("photoJson");
                    int posi = slotOf(msg.getData().getInt("posi"));
                    if (EmptyUtils.isNotEmpty(photoJson) && posi >= 0 && adapters.size() > posi
                            && msg.getData().getInt("batch") == uploadBatch) {
                        LogUtils.e("图片上传成功======="+photoJson);
                        adapters.get(posi).getPhotoGatherBean().getUploadUrl()
                                .add(photoJson);
                        // Marks the slot as complete in the progress list. The submit check does
                        // not look at this value; it counts uploadUrl entries.
                        adapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, 100);
                        adapters.get(posi).notifyDataSetChanged();
                    }
                    break;
                // Upload failed. The photo is taken off the form as a delete would, so submit does
                // not wait for its key and it can be picked again.
                case 3:
                    // When slotOf gives -1, the photo was already removed or replaced, so only the
                    // toast is shown.
                    int failed = slotOf(msg.getData().getInt("posi"));
                    if (failed >= 0) {
                        photoAdapter.dropFailed(failed);
                        deletePic(failed);
                    }
                    ToastUtils.showShort("图片上传失败，请重新选择");
                    break;
            }
            // Returning false lets Handler's own handleMessage run as well; this anonymous Handler
            // does not override it.
            return false;
        }
    });

    /**
     * The slot of the photo that upload n was started for, or -1 once that photo is gone. A photo
     * picked again gets a new Uri object, so the old upload does not find it.
     */
    private int slotOf(int n) {
        // Nothing in this class removes from uploads, so an upload number stays a valid index into
        // it for the whole life of the activity.
        return photoAdapter.positionOf(uploads.get(n));
    }

    //存储修改界面从服务器请求回来的数据：项目名称/项目编号
    private OlderMoveWriteRsBean.ResultBean.DataBean olderBean = new OlderMoveWriteRsBean.ResultBean.DataBean();
    //记录是否是从审批不同意（被退回）的界面过来(0:否 1:是)
    private int isEdit = 0;
    /**
     * Set only when the screen opens with a "result" extra. subSuccess then also finishes the
     * activities held in two static fields.
     */
    private Boolean isReturn = false;
    //图片选择器返回的图片
    private List<LocalMedia> locaSelectList = new ArrayList<>();
    /**
     * The last history record from setProjectNumHistory. It prefills the project number and name
     * on a new form.
     */
    private ProjectNumHistoryRsBean.ResultBean.DataBean  historyBean = new ProjectNumHistoryRsBean.ResultBean.DataBean();
    //图片适配器
    private PhotoAdapter photoAdapter;

    //以下是图片加载GridView相关的

    private List<PhotoAdapter> adapters = new ArrayList<>();
    // The photo each upload was started for, by upload number. A deletion or a new pick moves or
    // drops slots while an upload runs, so its messages look the photo up again.
    private List<Uri> uploads = new ArrayList<>();
    //上一次选中的图片
    private List<LocalMedia> selectList = new ArrayList<>(), backSelectList = new ArrayList<>();
    /**
     * These five lists go into the PhotoGatherBean below, and the rest of the class reaches them
     * only through photoAdapter.getPhotoGatherBean(). returnUrl holds the image entries of an
     * edited form. uploadUrl holds every entry the submit sends. loadingNum holds one progress
     * value per shown photo, where 100 means done.
     */
    private List<Integer> nums = new ArrayList<>();
    private List<Uri> photoUri = new ArrayList<>();//显示的图片Uri集合
    private List<Integer> loadingNum = new ArrayList<>();
    private List<String> returnUrl = new ArrayList<>();
    private List<String> uploadUrl = new ArrayList<>();
    /**
     * Recomputed on each tap of the add-photo button as the returnUrl size plus the photoUri size.
     */
    private int imgNum = 0;
    //当前图片上传批次，相册重新选择时递增
    private int uploadBatch = 0;
    //图片加载相关的数据
    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums,
            photoUri, loadingNum, returnUrl, uploadUrl, backSelectList);

    @Override
    public int getLayoutId() {
        return R.layout.activity_movewrite;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound again here as well as in onCreate. mapView.onCreate must receive
        // savedInstanceState before initView reaches initMap, where getMap is used, so it comes
        // first.
        ButterKnife.bind(this);
        new TopMenuHeader(this)
                .init(true, "我沟通", null)
                .setListener(this);
        mapView = (MapView) findViewById(R.id.map_movewrite);

        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，
        // 创建地图
        mapView.onCreate(savedInstanceState);

        //点击输入框以外的区域自动隐藏软键盘
        HideIMEUtil.wrap(this);

        // initView runs before delayRun is assigned below. The project-number watcher that
        // initView attaches reads the field only when the text changes, not when the watcher is
        // attached.
        initView();//初始化控件

        //根据输入的项目编号延时请求项目名称
        delayRun = new Runnable() {
            @Override
            public void run() {
                // This lookup runs 800 ms after the last change to the project number. Empty input
                // only clears the name and shows the hint.
                if (TextUtils.isEmpty(editString)) {
                    etMovewriteProjectName.setText("");
                    etMovewriteProjectName.setHint("暂无数据");
                } else {
                    //判断输入框的内容和用户选中的内容是否相等
                    if (programNumber.equals(editString)) {
                        // Writing the number back fires the project-number watcher, which queues
                        // delayRun again. The removeCallbacks call just after cancels that queued
                        // run; without it this task would repeat every 800 ms.
                        etMovewriteProjectNo.setText(programNumber);
                        etMovewriteProjectName.setText(programName);
                        handler1.removeCallbacks(delayRun);//移除延时任务
                    } else {
                        etMovewriteProjectName.setText("");
                        etMovewriteProjectName.setHint("暂无数据");
                        //请求编号需要转换成String （参数）
                        String str = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etMovewriteProjectNo.getText().toString()), Common.cid));
                        getP().getProjectName(str);
                    }
                }
            }
        };
    }

    @Override
    public PMoveWrite newP() {
        return new PMoveWrite(context);
    }

    //获取沟通类型信息
    public void getWriteTypeBean(WriteTypeRsBean.ResultBean data) {
        // showPPW reads the type list stored here. The type-row click requests the list from the
        // presenter while this is still null.
        this.data = data;
    }

    private void initView() {

        // The project popup's view, list and adapter are built once here; showProgramPPW fills
        // them and shows them.
        proListData = new ArrayList<>();
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);
        // The remarks field gets an emoji filter and a 200-character limit, which matches the
        // "/200" counter below. The anonymous subclass adds nothing to LengthFilter.
        etMovewriteRemarks.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(200) {
        }});
        etMovewriteBiaoshishu1.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        etMovewriteBiaoshishu2.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        etMovewriteBiaoshishu3.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});

        //弹窗声明
        createProgressDialog();

        intent = getIntent();
        // photoAdapter must exist before the edit or history reply arrives, because
        // getOlderMoveWrite fills its lists. That is why it is created before the requests.
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "move", this);
        hlvMovewritePhoteshow.setAdapter(photoAdapter);

        //沟通单id，-1表示新建
        id = intent.getIntExtra("id", -1);
        // -1 means no id was passed. The resulting null id then goes into OlderApplyParam and
        // SubmitMoveWriteParam.
        if (id == -1) id = null;

        result = intent.getStringExtra("result");

        //有拒绝原因时为被退回的沟通单：请求原沟通单数据做修改
        if (EmptyUtils.isNotEmpty(result)) {
            // A second header init passes "3" for the right-hand item; onRightClick handles clicks
            // on it and shows the reason.
            new TopMenuHeader(this).init(true, "我沟通", "3").setListener(this);
            isReturn = true;
            isEdit = 1;
            // Requests the earlier form for this id. getOlderMoveWrite fills the fields from the
            // reply.
            String getOldWriteDetail = JsonUtils.serialize(new OlderApplyParam(7, id, Common.uid, Common.cid));
            getP().getOlderMoveWrite(getOldWriteDetail);
        } else {
            //查询沟通单历史纪录(默认的录入信息）
            String str2 = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
            // For a new form, asks for the last record so that setProjectNumHistory can prefill
            // the project.
            getP().getProjectNumHistory(str2);
        }

        //每秒刷新显示的当前时间
        Runnable clockTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // The next tick is queued first, so the clock keeps running even if formatting
                    // or setText throws. onBackClick and onDestroy remove it.
                    handler1.postDelayed(this, 1000);
                    Date date = new Date(System.currentTimeMillis());
                    String time = formatter.format(date);
                    tvMovewriteDate.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        // The first tick comes one second after start; until then tvMovewriteDate shows the
        // layout's own text.
        handler1.postDelayed(clockTask, 1000);


        //延时监听项目编码编辑状态
        etMovewriteProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果editText改变内容了，此时延时任务将被清除
                if (delayRun != null) {
                    // Each change cancels the pending lookup and queues a new one, so only the
                    // last edit within 800 ms reaches the server. setText calls from code also
                    // pass through here.
                    handler1.removeCallbacks(delayRun);
                }
                editString = s.toString();
                //延时0.8秒执行查询
                handler1.postDelayed(delayRun, 800);
            }
        });

        //输入沟通内容字数监听
        etMovewriteRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //拿到事件改变时的沟通内容
                String writeReamarks = s.toString();
                if (EmptyUtils.isNotEmpty(writeReamarks)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    int length = writeReamarks.length();
                    lastSizeTv.setText(length + "/200");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });

        // showPPW uses listData. initMap needs myLocationStyle, so both are created before it.
        listData = new ArrayList<>();
        myLocationStyle = new MyLocationStyle();
        initMap();//初始化地图

    }

    //延时根据项目编号查询项目名称
    private Runnable delayRun;

    private void initMap() {
        //初始化地图控制器
        aMap = mapView.getMap();
        uiSettings = aMap.getUiSettings();
        //设置持续定位的频率
        myLocationStyle.interval(2000);
        //设置蓝点的样式
        aMap.setMyLocationStyle(myLocationStyle);
        //显示和隐藏当前的位置
        aMap.setMyLocationEnabled(true);
        //隐藏缩放按钮
        uiSettings.setZoomControlsEnabled(false);

        //在线定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为连续定位
        mLocationOption.setOnceLocation(false);
        //设置是否获取最近的高精度定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        // These transparent colours are set after the style was handed to aMap above. A later
        // initMap call passes the style again with the colours already set.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位的精度圈边框
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//精度圈颜色
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    //根据项目编号获取项目名称
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean data) {
        // Handles the reply to the lookup sent by delayRun and fills only the name field.
        etMovewriteProjectName.setText(data.getProgramName());
    }

    /**
     * 项目名称查询定制化popupwindow
     */
    public void showProgramPPW() {
        // Dismisses the dialog shown by the project-row click. proListBean must be non-null here,
        // because the loop below reads its size.
        stopReflesh();
        // A full-screen, focusable popup. It is anchored to a freshly inflated copy of the layout
        // rather than to the view on screen.
        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_movewrite, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);

        LinearLayout searchLl = (LinearLayout) proView.findViewById(R.id.search_ll);
        searchLl.setVisibility(View.VISIBLE);
        final EditText seachEt = (EditText) proView.findViewById(R.id.search_et);
        //给XML布局的标题栏设置文字
        TextView title = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("项目编号");

        //获取XML布局中的关闭按钮
        ImageView ivPPWClose = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        //PPW关闭的点击事件
        ivPPWClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the search text fires its watcher, which sends an empty-keyword search.
                // That refills the list for the next opening.
                proPPW.dismiss();
                seachEt.setText("");
            }
        });

        //填充项目列表数据
        proListData.clear();
        // Rebuilds the rows from proListBean, which holds the last search result, not necessarily
        // the full list.
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }

        programAdapter.notifyDataSetChanged();
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes proListBean. It lines up with proListData because the two are
                // always rebuilt together.
                programName = proListBean.get(position).getName();
                programNumber = "" + proListBean.get(position).getNumber() + "";
                //将选中的项目编号和项目名称填写到相关的界面
                etMovewriteProjectNo.setText(programNumber);
                etMovewriteProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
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
                //根据搜索框内容搜索项目
                String str2 = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid
                        , seachEt.getText().toString().trim()));
                // Each edit of the search box sends a search with the flag set to true; the
                // project-row click sends its first load with false. updataProList refreshes the
                // rows with the result, and updateProListFail empties them.
                getP().getHomeProjectSearchBean(str2, true);

            }
        });
    }


    //界面弹窗：沟通类型选择
    public void showPPW() {
        // Works like the project popup, but a new view is inflated on every call. data must
        // already be set. This method assigns popupWindow, which getPhoto also assigns, so dismiss
        // calls act on whichever popup was opened last.
        stopReflesh();
        //获取XML布局
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_movewrite, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        //给XML布局的标题栏设置文字
        TextView title = (TextView) view.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("沟通类型");
        //获取XML布局中的关闭按钮
        ImageView ivPPWClose = (ImageView) view.findViewById(R.id.iv_ppw_common_close);
        //PPW关闭的点击事件
        ivPPWClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //获取XML布局中的ListView
        ListView lv = (ListView) view.findViewById(R.id.lv_ppw_commontype);
        // listData is reused, so it is cleared and then refilled from data with one "typeName"
        // entry per type.
        listData.clear();
        for (int i = 0; i < data.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", data.getData().get(i).getType());
            listData.add(map);
        }

        //设置沟通类型列表的适配器
        SimpleAdapter sa = new SimpleAdapter(context, listData, R.layout.lv_ppw_commontype_item,
                new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        lv.setAdapter(sa);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the type number for the submit. The submit check compares the text shown
                // here with "请选择".
                type = data.getData().get(position).getNumber();
                tvMovewriteWritetype.setText(data.getData().get(position).getType());
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public void onRightClick() {
        // Shows result, the reason passed in the launch intent, in a dialog whose only action is
        // to close it.
        new CommomDialog(context, R.style.dialog,result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("拒绝原因").show();
    }

    @Override
    public void onBackClick() {
        // Stops the clock and any pending project lookup before leaving; onDestroy clears both
        // handlers again.
        handler1.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 3 is the approver picker started in onViewClicked, and 4 is the copy
        // picker. The result code is not checked, only that data came back.
        if (requestCode == 3 && intent != null) {
            tvMovewriteShenpiren.setText(intent.getStringExtra("name"));
            shenpirenNo = intent.getStringExtra("no");
        }

        if (requestCode == 4 && intent != null) {
            tvMovewriteChaosongren.setText(intent.getStringExtra("name"));
            chaosongrenNo = intent.getStringExtra("no");
        }
        //选择图片后上传到OSS
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            locaSelectList = new ArrayList<>();
            locaSelectList = PictureSelector.obtainMultipleResult(intent);
            if (EmptyUtils.isEmpty(locaSelectList)) locaSelectList = new ArrayList<>();
            // 结果回调
            locaSelectList = PictureSelector.obtainMultipleResult(intent);
            // When nothing was picked, the form is left exactly as it was.
            if (EmptyUtils.isEmpty(locaSelectList)) return;
            // The camera branch adds one photo to those already on the form and leaves the others
            // untouched.
            if (isCamera) {
                photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                String compressPath = locaSelectList.get(0).isCompressed() ? locaSelectList.get(0).getCompressPath() : locaSelectList.get(0).getPath();
                Uri parse = Uri.parse(compressPath);
                photoAdapter.getPhotoGatherBean().getPhotoUri().add(parse);
                photoAdapter.getPhotoGatherBean().getNums().add(0);
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                photoAdapter.notifyDataSetChanged();
                // adapters holds the same photoAdapter once per image. Its size works as the image
                // count. The upload's number is reported back in messages 1 and 2, which find the
                // image's slot by it.
                adapters.add(photoAdapter);
                adapters.get(adapters.size() - 1).notifyDataSetChanged();
                // The upload number is the index this Uri gets in uploads. The callbacks below
                // capture it together with the current batch.
                final int pos = uploads.size();
                uploads.add(parse);
                final int batch = uploadBatch;
                // Recounts the photos after adding. For example, the fifth photo hides the add
                // button and switches the grid to 5 columns.
                verityPhotoSize();
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> cb = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult simpleResult) {
                        // Only status 200 reports success; any other status sends no message.
                        if (200 == simpleResult.getStatusCode()) {
                            // The object key, not a full URL, is what ends up in uploadUrl and in
                            // the submitted images JSON.
                            String photoJson = request.getObjectKey();
                            Message message = new Message();
                            message.what = 2;
                            message.getData().putString("photoJson", photoJson);
                            message.getData().putInt("posi", pos);
                            message.getData().putInt("batch", batch);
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
                        // Message 3 carries no batch. Its handling removes the photo by its
                        // current slot, found again from the upload number.
                        Message message = new Message();
                        message.what = 3;
                        message.getData().putInt("posi", pos);
                        handler.sendMessage(message);
                    }
                };
                ArrayList<String> filePaths = new ArrayList<>();
                filePaths.add(compressPath);
                // pos and this activity as listener are passed along. Message 1 treats the
                // position given to uploadfileReadNum as this upload number.
                OSSUtil.uploadFile(MoveWriteActivity.this, filePaths, OSSUploadFolderEnum.IMAGES.getType(), cb, MoveWriteActivity.this, pos, 0);
            } else {
                // A gallery pick replaces the whole set of photos. Raising the batch first makes
                // message 2 ignore keys from uploads still running. For example, the batch goes
                // from 0 to 1, and an upload started at batch 0 that finishes afterwards adds
                // nothing.
                uploadBatch++;
                // adapters is rebuilt below with one entry per shown photo, so its size again
                // counts the photos.
                adapters.clear();
                photoAdapter.getPhotoGatherBean().getBackselectList().clear();
                photoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                photoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                photoAdapter.getPhotoGatherBean().getNums().clear();
                photoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                photoAdapter.getPhotoGatherBean().getLoadingNum().clear();
                // Photos of an edited form come first and count as done: each gets progress 100
                // and has its entry copied back into uploadUrl.
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())) {
                    for (int m = 0; m < photoAdapter.getPhotoGatherBean().getReturnUrl().size(); m++) {
                        photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                        photoAdapter.getPhotoGatherBean().getNums().add(m);
                        photoAdapter.getPhotoGatherBean().getUploadUrl().add(photoAdapter.getPhotoGatherBean().getReturnUrl().get(m));
                        photoAdapter.notifyDataSetChanged();
                        adapters.add(photoAdapter);
                        verityPhotoSize();
                    }
                }
                // Then every picked image is shown at 0% and uploaded again under a new upload
                // number, including images uploaded before. For example, 2 returned and 3 picked
                // images give loadingNum [100, 100, 0, 0, 0] and 5 adapters entries.
                for (int i = 0; i < photoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {
                    photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                    photoAdapter.getPhotoGatherBean().getNums().add(i);
                    String compressPath = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed() ?
                            photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath() :
                            photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                    Uri parse = Uri.parse(compressPath);
                    photoAdapter.getPhotoGatherBean().getPhotoUri().add(parse);
                    photoAdapter.notifyDataSetChanged();
                    adapters.add(photoAdapter);
                    final int pos = uploads.size();
                    uploads.add(parse);
                    final int batch = uploadBatch;
                    verityPhotoSize();
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> cb = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult simpleResult) {
                            if (200 == simpleResult.getStatusCode()) {
                                String photoJson = request.getObjectKey();
                                Message message = new Message();
                                message.what = 2;
                                message.getData().putString("photoJson", photoJson);
                                message.getData().putInt("posi", pos);
                                message.getData().putInt("batch", batch);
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
                    ArrayList<String> filePaths = new ArrayList<>();
                    filePaths.add(compressPath);
                    OSSUtil.uploadFile(MoveWriteActivity.this, filePaths, OSSUploadFolderEnum.IMAGES.getType(), cb, MoveWriteActivity.this, pos, 0);
                }
            }
        }
    }

    /**
     * Error code 0 means a fix. Every fix refreshes lon, lat and address, so the submit sends the
     * latest fix; before the first fix they keep their initial values.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                // Sets the zoom to level 16 on every update.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                lon = String.valueOf(amapLocation.getLongitude());
                lat = String.valueOf(amapLocation.getLatitude());
                address = amapLocation.getAddress();
                //设置map的地址
                addressNowTv.setText(amapLocation.getDescription());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound right after super.onCreate; initData binds them again.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_movewrite_getphote, R.id.ll_movewrite_searchproject, R.id.ll_movewrite_writetype
            , R.id.ll_movewrite_shenpiren, R.id.ll_movewrite_biaoshishu, R.id.ll_movewrite_chaosongren
            , R.id.bt_movewrite_submit, R.id.location_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择照片
            case R.id.iv_movewrite_getphote:
                // Counts returned photos plus shown Uris, and camera photos count through
                // photoUri. For example, 2 returned plus 3 picked makes 5, which shows the toast
                // and opens nothing.
                imgNum = 0;
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean())) {
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl()))
                        imgNum = photoAdapter.getPhotoGatherBean().getReturnUrl().size();
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri()))
                        imgNum += photoAdapter.getPhotoGatherBean().getPhotoUri().size();
                    if (imgNum >= 5) {
                        ToastUtils.showShort("最多上传5张图片");
                        return;
                    }
                }
                getPhoto();
                break;
            //项目编号查询,进入项目列表
            case R.id.ll_movewrite_searchproject:
                // For example, accepted taps at 1000 ms and then a tap at 1500 ms: the gap is 500
                // ms, not over 700, so the second tap does nothing.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    // showProgramPPW or getProListData dismisses this dialog.
                    progressDialog.show();
                    if (proListBean == null) {
                        // The first load searches with an empty keyword. The false flag sets it
                        // apart from the searches typed in the popup.
                        String localSerialize = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(localSerialize, false);
                    } else
                        showProgramPPW();
                }
                break;
            //沟通类型查询，进入类型列表
            case R.id.ll_movewrite_writetype:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    progressDialog.show();
                    // The type list is requested only while data is null; after that, taps open
                    // the popup straight away.
                    if (data == null) {
                        String localSerialize = JsonUtils.serialize(new WriteTypeParam(Common.cid));
                        getP().getWriteType(localSerialize);
                    } else
                        showPPW();
                }
                break;
            case R.id.location_iv:
                // The running client is destroyed first, so the new client built by initMap does
                // not run alongside it.
                if (mLocationClient != null) mLocationClient.onDestroy();
                initMap();
                break;
            //审批人查询，进入复选列表
            case R.id.ll_movewrite_shenpiren:
                // Opens the approver picker with request code 3. The earlier choice and the
                // project number are passed only when an approver is already set; programNumber is
                // refreshed from the field at that point.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etMovewriteProjectNo.getText().toString())) {
                        programNumber = etMovewriteProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 3);
                break;
            //标识数是否显示,显示：true,隐藏：false
            case R.id.ll_movewrite_biaoshishu:
                // isChecked true means the extra fields are hidden. Each tap flips their
                // visibility, the arrow icon and the flag.
                if (isChecked) {
                    llMovewriteBiaoshishumore.setVisibility(View.VISIBLE);
                    ivKaoqinBuzhuxiala.setImageResource(R.drawable.up_gray);
                } else {
                    llMovewriteBiaoshishumore.setVisibility(View.GONE);
                    ivKaoqinBuzhuxiala.setImageResource(R.drawable.down_gray);
                }
                isChecked = !isChecked;
                break;
            //抄送人查询，进入复选列表
            case R.id.ll_movewrite_chaosongren:
                // Opens the copy picker with request code 4 and an extra "moveWrite" marker.
                // Otherwise it is built like the approver case.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etMovewriteProjectNo.getText().toString())) {
                        programNumber = etMovewriteProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("moveWrite", "moveWrite");
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 4);
                break;
            /**
             * 提交沟通单
             */
            case R.id.bt_movewrite_submit:
                // The checks run in order and stop at the first missing value: project number,
                // then name, then type, then remarks. The type check compares with the literal
                // "请选择", so it depends on the layout's initial text being exactly that.
                if ("".equals(etMovewriteProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if ("".equals(etMovewriteProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if ("请选择".equals(tvMovewriteWritetype.getText().toString())) {
                    ToastUtils.showShort("请选择沟通类型");
                    return;
                }
                String images = "";
                if (EmptyUtils.isEmpty(etMovewriteRemarks.getText().toString().trim())) {
                    ToastUtils.showShort("请输入沟通内容");
                    return;
                }
                // When there are photos, the submit waits until each one has a key by comparing
                // the adapter's count with uploadUrl.size(). For example, 3 shown photos and 2
                // keys give the toast.
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl())
                        || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                    if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }
                    // Keys go into a map as "imag0", "imag1" and so on, and the map is serialized
                    // to JSON. With no photos, images stays "".
                    Map imgs = new HashMap();
                    for (int j = 0; j < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); j++) {
                        imgs.put("imag" + j, photoAdapter.getPhotoGatherBean().getUploadUrl().get(j));
                    }
                    images = JsonUtils.otherSerialize(imgs);
                }
                progressDialog.show();
                // Integer.valueOf requires an integer in the project-number field. isEdit and id
                // mark the edit of a returned form; id is null for a new one.
                String param = JsonUtils.serialize(new SubmitMoveWriteParam(Common.cid, Common.uid, Integer.valueOf(etMovewriteProjectNo.getText().toString()), address,
                        etMovewriteRemarks.getText().toString(), type, lat, lon, images,
                        shenpirenNo, chaosongrenNo, etMovewriteBiaoshishu3.getText().toString(), etMovewriteBiaoshishu2.getText().toString(),
                        etMovewriteBiaoshishu1.getText().toString(), isEdit, id));

                getP().submitMoveWrite(param);
                break;
        }
    }

    @Override
    public void uploadfileReadNum(int readNum, final int position, int number) {
        // Puts the progress and the upload number into message 1 for handler. handler was created
        // on the thread that built the activity, so the views are updated there.
        final Message message = new Message();
        message.what = 1;
        message.getData().putInt("number", readNum);
        message.getData().putInt("position", position);
        handler.sendMessage(message);
    }

    @Override
    public void deletePic(int position) {
        //移除上传的图片位置
        if (EmptyUtils.isNotEmpty(adapters) && adapters.size() >= photoAdapter.getCount()) {
            // Removes one entry by index, so adapters.size() keeps counting the photos. Every
            // entry is photoAdapter, so the index matters only for the bounds. Nothing is removed
            // when adapters has fewer entries than the adapter reports.
            adapters.remove(position);
            verityPhotoSize();
        }
    }

    //沟通单历史记录(默认的录入信息）
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data){
               // programNumber is set before the text, so the debounced lookup finds a match and
               // sends nothing.
               historyBean = data;
               //将沟通单携带的项目信息默认显示在沟通单填写界面
               programName = historyBean.getProgramName();
               programNumber = historyBean.getProgramNumber()+"";
               etMovewriteProjectNo.setText(programNumber);
               etMovewriteProjectName.setText(programName);
    }

    //搜索出的项目列表填充data
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean) {
        stopReflesh();
        this.proListBean = proListBean;

    }

    //更新正在加载的项目列表
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        // Replaces the contents in place, so proListBean and proListData stay in step for the item
        // click in showProgramPPW.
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

    public void updateProListFail() {
        // Empties both lists. A later showProgramPPW then opens an empty list until another search
        // succeeds.
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    //修改以前的沟通记录
    public void getOlderMoveWrite(OlderMoveWriteRsBean.ResultBean.DataBean data) {
        // programNumber is set before the number text fires the watcher, so no name lookup is sent
        // for the loaded project.
        olderBean = data;
        //将沟通单携带的项目信息默认显示在沟通单填写界面
        programName = olderBean.getProgramName();
        programNumber = olderBean.getProgramNumber() + "";
        etMovewriteProjectNo.setText(programNumber);
        etMovewriteProjectName.setText(programName);

        //沟通类型、沟通内容和标识数
        tvMovewriteWritetype.setText(olderBean.getTypeName());
        type = olderBean.getTypeNumber();
        etMovewriteRemarks.setText(olderBean.getRemark());
        etMovewriteBiaoshishu1.setText(olderBean.getOtherone());
        etMovewriteBiaoshishu2.setText(olderBean.getOthertwo());
        etMovewriteBiaoshishu3.setText(olderBean.getOtherthree());

        // adapters is replaced by a fresh list that gets one entry per earlier image, so its size
        // counts the photos again.
        adapters = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(olderBean.getImgUrl())) {
            for (int i = 0; i < olderBean.getImgUrl().size(); i++) {
                // Each earlier image goes into both returnUrl and uploadUrl at 100%. It counts as
                // uploaded without a new upload, and a later gallery pick keeps it in front.
                photoAdapter.getPhotoGatherBean().getReturnUrl().add(olderBean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getUploadUrl().add(olderBean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                photoAdapter.getPhotoGatherBean().getNums().add(i);
                photoAdapter.notifyDataSetChanged();
                adapters.add(photoAdapter);
                verityPhotoSize();
            }
        }
        //审批人
        if (EmptyUtils.isNotEmpty(olderBean.getAduitList())) {
            // Joins names and numbers with commas and then cuts off the trailing comma. For
            // example, numbers 12 and 34 give "12,34". Both strings are appended to their current
            // values, which start empty.
            for (int j = 0; j < olderBean.getAduitList().size(); j++) {
                shenpirenName = shenpirenName + olderBean.getAduitList().get(j).getName() + ",";
                shenpirenNo = shenpirenNo + olderBean.getAduitList().get(j).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }

        //抄送人
        if (EmptyUtils.isNotEmpty(olderBean.getCcInfoList())) {
            for (int j = 0; j < olderBean.getCcInfoList().size(); j++) {
                chaosonrenName = chaosonrenName + olderBean.getCcInfoList().get(j).getName() + ",";
                chaosongrenNo = chaosongrenNo + olderBean.getCcInfoList().get(j).getNumber() + ",";
            }
            chaosonrenName = chaosonrenName.substring(0, chaosonrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        //显示审批人和抄送人
        tvMovewriteShenpiren.setText(shenpirenName);
        tvMovewriteChaosongren.setText(chaosonrenName);
    }

    //选择图片（拍照和从相册选择）
    public void getPhoto() {
        //把灯关了，让在popupwindow，上面看起来变黑
        lightoff();

        popupView = getLayoutInflater().inflate(R.layout.popw_ios_choose_photo, null);
        //弹窗宽度为屏幕宽度的7/10
        int width = getWindowManager().getDefaultDisplay().getWidth() / 10 * 7;

        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow消失的监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //界面弹出时，背景变黑，弹窗消失的时候背景记得恢复
                lighton();
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置背景透明
        popupWindow.setFocusable(true);// 获得焦点
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);

        // 底部出现的动画
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                1, TranslateAnimation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        //从相册选择图片
        popupWindow.getContentView().findViewById(R.id.textView_From_Album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room left is 5 minus the returned photos. The current selection is passed as
                // preselected media, and the result replaces it in onActivityResult.
                PictureSelector.create(MoveWriteActivity.this)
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
                // onActivityResult reads isCamera later, so it must match the picker that was just
                // launched.
                isCamera = false;
                popupWindow.dismiss();
                lighton();
            }
        });

        //拍照功能：PictureSelector框架
        popupWindow.getContentView().findViewById(R.id.textView_From_Camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查读写权限
                AppPermission appPermission = new AppPermission();
                // Storage permission must be granted. Without it only the toast appears, and the
                // popup stays open.
                if (appPermission.isGrantExternalRW(context)) {
                    PictureSelector.create(MoveWriteActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    isCamera = true;
                    popupWindow.dismiss();
                    lighton();
                } else {
                    ToastUtils.showShort("请赋予相关权限");
                }
            }
        });

        //popuwindow隐藏按钮
        popupWindow.getContentView().findViewById(R.id.exit_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                lighton();
            }
        });

        //如果弹窗已存在，就关闭弹窗，恢复背景
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // 显示弹出窗口
        View cs = LayoutInflater.from(context).inflate(R.layout.activity_movewrite, null);
        popupWindow.showAtLocation(cs, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.getContentView().startAnimation(animation);
    }

    //弹窗消失时恢复背景亮度
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Restores full window opacity after lightoff.
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    //当弹窗显示在主界面的时候，背景变黑
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    //创建进度显示
    public void createProgressDialog() {
        // setCancelable(false) blocks the default dismissal, but the key listener below still
        // cancels the dialog on the back key.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //设置对话框是否可以按退回按键取消
        progressDialog.setCancelable(false);
        //设置点击进度对话框外的区域对话框不消失
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        //监听返回按键
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                // Returning true consumes every key event while the dialog shows, not only back.
                return true;//不再执行后续事件
            }
        });
    }

    //提交成功
    public void subSuccess() {
        // Reached after submitMoveWrite succeeds. The dialog is dismissed only if it is still
        // showing.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        ToastUtils.showShort("提交成功");
        //修改提交完成之后关闭审批详情和我发起的界面
        if (isReturn) {
            // For a returned form, the activities held in these static fields are closed too. Both
            // must be set when this runs.
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
        }
        //清除缓存目录
        PictureFileUtils.deleteCacheDirFile(this);
        this.finish();
    }

    private void verityPhotoSize() {
        // adapters.size() counts the shown photos. For example, 4 keeps the add button and 4
        // columns, while 5 hides the button and uses 5 columns.
        if (adapters.size() >= 5) {
            ivMovewriteGetphote.setVisibility(View.GONE);
            hlvMovewritePhoteshow.setNumColumns(5);
        } else {
            ivMovewriteGetphote.setVisibility(View.VISIBLE);
            hlvMovewritePhoteshow.setNumColumns(4);
        }
    }

    public void subFalse(String msg) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        // For example, msg "x" shows "提交失败:x", and an empty msg shows only "提交失败".
        ToastUtils.showShort("提交失败" + (EmptyUtils.isNotEmpty(msg) ? ":" + msg : ""));
    }

    //当activity销毁时，释放地图资源和定位资源
    @Override
    protected void onDestroy() {
        // Releases the location client and stops map animation. It destroys the map view through
        // both fields, which come from the same id. It also drops pending messages, so no upload
        // message or clock tick runs after destroy.
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient.onDestroy();
        aMap.stopAnimation();
        mapView.onDestroy();
        mapMovewrite.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
    }

    public void stopReflesh() {
        // Dismisses the progress dialog if it is showing. It is called when a list arrives or a
        // popup opens.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }


}
