/*
 * Runs a reimbursement entry form as an XFragment whose PBaoZhang presenter, reached through
 * getP(), makes every server request and hands results back through public callbacks such as
 * setBaoXiaoNo, setProjectName, getOlderNow and updatePayTypeSucc. The form gets its project
 * number from history, typing (with an 800 ms lookup of the name), or a searchable popup; pay type
 * and finance subject come from popups; approver and cc come from ChooseCopyActivity; and a ticket
 * number can come from a QR scan. Pictures in three groups go to OSS through OSSUtil, and every
 * progress, success and failure report returns through the Handler `handler`, which finds the
 * picture's current slot again before touching the group's lists. A one-shot AMap location
 * supplies the address, and submit refuses to send until it is present. getOlderNowTime switches
 * the form into draft mode, and getOlderNow then fills every field, the pictures and the map from
 * saved data instead of live input.
 */
package com.norridex.yiqi.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CommonPhotoShowAdapter;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.norridex.yiqi.beanrs.BaoXiaoNoRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderNowTimeRsBean;
import com.norridex.yiqi.beanrs.PayTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.BaoXiaoNoParam;
import com.norridex.yiqi.param.GetFinanceParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.LingShouParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.SubmitBaoZhangParam;
import com.norridex.yiqi.present.PBaoZhang;
import com.norridex.yiqi.utils.AppPermission;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MyGridView;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.norridex.yiqi.utils.UploadFileLisenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements UploadFileLisenter so OSSUtil can report per-picture progress through
 * uploadfileReadNum. It also implements PhotoAdapter.NowTimeDelereListener so each of the three
 * photo adapters, built with this as listener, can call nowDeletePic when a picture is removed.
 */
public class BaoZhangActivity extends XFragment<PBaoZhang> implements UploadFileLisenter, PhotoAdapter.NowTimeDelereListener {
    /**
     * Scratch timestamp shared by the three click throttles in onViewClicked. Each throttle
     * compares it with its own static last-click time.
     */
    private long currentTime;
    /**
     * Throttle window in milliseconds. For example, a tap accepted at 1000 ms makes a second tap
     * at 1500 ms (500 not greater than 700) do nothing, while one at 1800 ms is accepted.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * Static, so the pay-type throttle is shared by every instance of this class, not reset when
     * the screen is created again.
     */
    private static long lastClickTime;
    /**
     * Same throttle rule as lastClickTime, for the project-number search row.
     */
    private static long lastProCliTime;//项目编号快速点击
    /**
     * Text captured by the project-number watcher. delayRun1 compares it with programNumber to
     * decide whether a server lookup is needed.
     */
    private String editString;
    /**
     * Debounced project-name lookup, created in initData and posted 800 ms after each edit of the
     * project-number field.
     */
    private Runnable delayRun1;
    /**
     * Single spinner dialog built by createProgressDialog. It is shown before requests and closed
     * by stopReflesh, stopShow or setProjectName.
     */
    private ProgressDialog progressDialog;
    private AMap aMap;
    private UiSettings uiSettings;
    private MyLocationStyle myLocationStyle;
    /**
     * Last expense-number response passed to setBaoXiaoNo. Its data string is what the number
     * label shows.
     */
    private BaoXiaoNoRsBean.ResultBean baoxiao;
    /**
     * Cached pay-type list. While it is null, the pay-type row requests it; once set, the row
     * shows the popup directly. updatePayTpeFail sets it back to null.
     */
    private PayTypeRsBean.ResultBean data;//支付类型
    /**
     * Cc numbers sent on submit. The chooser result replaces the value, and a restored draft
     * builds it as a comma-joined list.
     */
    private String ccNo = "";
    /**
     * Approver numbers sent on submit, filled the same way as ccNo from the chooser (request 8) or
     * a restored draft.
     */
    private String shenpirenNo = "";
    private String shenpirenName = "";
    private String ccName = "";
    /**
     * Longitude, latitude and address are filled by MyAMapLocationListener or copied from a
     * restored draft. Submit refuses to run while address is empty.
     */
    private String lon = "";
    private String lat = "";
    private String address = "";
    /**
     * Kept so getOlderNow can call mapBaozhang.onCreate with the same state when it rebuilds the
     * map for a draft.
     */
    private Bundle savedInstanceState;
    private static long lastFinaCliTime;//支付科目快速点击
    /**
     * Draft mode flag set by getOlderNowTime. It stops setBaoXiaoNo from overwriting the restored
     * number or starting location, and it is passed to submitBaoZhang.
     */
    private Boolean isReturn = false;//true代表是断点查看
    /**
     * Draft id sent with the submit. It stays null for a new form.
     */
    private Integer id = null;//断点查看若为true，本字段特有
    /**
     * Submit sends isEdit as 0 for a new form and 1 once getOlderNowTime has run.
     */
    private String result = null;
    private int isEdit = 0;//0表示不是断点查看，1表示断点查看
    /**
     * Sent as the "other" value on submit. It is only overwritten from etOther when that field has
     * text, so an empty field leaves the previous value.
     */
    private String other = "";//备注
    /**
     * Holds the screen's photoUrl list, declared alongside the three photo groups.
     */
    private List<String> photoUrl = new ArrayList<>();
    private CommonPhotoShowAdapter adapter;
    private List<Bitmap> photoData;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Runs the once-a-second clock and the debounced project lookup. removeHandler clears it
     * together with the upload handler.
     */
    Handler handler1 = new Handler();
    /**
     * Formats the live clock label each second.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    @BindView(R.id.iv_baoxiao_getphoto)
    ImageView ivBaoxiaoGetphoto;
    @BindView(R.id.iv_zhifu_getphoto)
    ImageView ivZhifuGetphoto;
    /**
     * Chosen by the picker popup just after it launches the picker. onActivityResult uses it to
     * append one camera shot or to replace a whole group with a gallery selection.
     */
    private Boolean isCamera = true;//默认相机，为false则为相册
    /** 上传图片类别，如1是A字段，2是B字段，3是C字段*/
    private int whitchPic = -1;//默认无效，相册选择做判断用
    /** Counts gallery reselections per group, so results of uploads from an earlier selection are ignored. */
    private int[] uploadRounds = new int[4];
    /**
     * Holds the group's adapter once per picture, so its size equals the picture count. Picture
     * slots and the 5-picture limit are based on that size.
     */
    private List<PhotoAdapter>  adapters = new ArrayList<>();
    /**
     * Per-picture list for group 2 (bphotoAdapter), kept like adapters. Its size drives
     * verityBPhotoSize and bounds the group-2 progress updates.
     */
    private List<PhotoAdapter>  bdapters = new ArrayList<>();
    /**
     * Per-picture list for group 3 (cphotoAdapter). Its size drives verityCPhotoSize and bounds
     * the group-3 progress updates.
     */
    private List<PhotoAdapter>  cdapters = new ArrayList<>();
    // The picture each upload was started for, by upload number, over all three groups. A deletion
    // or a new pick moves or drops slots while an upload runs, so its messages look it up again.
    private List<Uri> uploads = new ArrayList<>();
    /**
     * The latest picker result. A camera result uses only its first item; a gallery result becomes
     * the whole group.
     */
    private List<LocalMedia> locaSelectList = new ArrayList<>();//选择返回的图片源
    /**
     * Copy of the current group's picks, given to the gallery as its preselection, so the returned
     * list holds every picture the user wants kept.
     */
    private List<LocalMedia> defutSelectList = new ArrayList<>();
    /**
     * Picked media for group 1, owned by photoGatherBean. The gallery branch replaces it entirely,
     * and the camera branch appends to it.
     */
    private List<LocalMedia> backSelectList = new ArrayList<>();//返回的图片结果集
    /**
     * Picked media for group 2, owned by bphotoGatherBean.
     */
    private List<LocalMedia> backSelectList2 = new ArrayList<>();//返回的图片结果集
    /**
     * Picked media for group 3, owned by cphotoGatherBean.
     */
    private List<LocalMedia> backSelectList3 = new ArrayList<>();//返回的图片结果集
    //构成PhotoAdapter适配器的东西
    private List<Integer> nums = new ArrayList<>();
    /**
     * Group 2 and group 3 each have the same five lists as group 1. Each set is wrapped into one
     * PhotoGatherBean in initView and kept slot-aligned, so index k in every list is the same
     * picture.
     */
    private List<Integer> bnums = new ArrayList<>();//B-----1
    private List<Integer> cnums = new ArrayList<>();//C-----1
    /**
     * Local Uris of newly picked pictures. slotOf finds a picture by the Uri object stored here,
     * matched against the one saved in uploads.
     */
    private List<Uri> photoUri = new ArrayList<>();//------2
    private List<Uri> bphotoUri = new ArrayList<>();//------2
    private List<Uri> cphotoUri = new ArrayList<>();//------2
    /**
     * Upload percent per slot. 0 is set when a picture is added, the handler raises it, and 100
     * marks a finished upload or a key restored from a draft.
     */
    private List<Integer> loadingNum = new ArrayList<>();//-------2 默认都是0
    private List<Integer> bloadingNum = new ArrayList<>();//-------2 默认都是0
    private List<Integer> cloadingNum = new ArrayList<>();//-------2 默认都是0
    /**
     * Object keys restored from a draft. They count toward the 5-picture limit and are re-added
     * ahead of new picks whenever a gallery selection rebuilds the group.
     */
    private List<String> returnUrl = new ArrayList<>();//-------3
    private List<String> breturnUrl = new ArrayList<>();//-------3
    private List<String> creturnUrl = new ArrayList<>();//-------3
    /**
     * Keys ready to submit: restored keys plus each upload key reported by the handler. Submit
     * waits until its size reaches the adapter's count.
     */
    private List<String> uploadUrl = new ArrayList<>();//-------3
    private List<String> buploadUrl = new ArrayList<>();//-------3
    private List<String> cuploadUrl = new ArrayList<>();//-------3
    /**
     * Recomputed on each tap of the add-picture button as returnUrl size plus photoUri size. For
     * example, 2 restored and 3 picked gives 5, and the chooser is refused.
     */
    private int imgNum = 0;//第一个，若为0，则默认无图片，若不为0，则有图片。
    private int bimgNum = 0;//B---
    private int cimgNum = 0;//C---
    /**
     * Bundles group 1's slot-aligned lists for photoAdapter. The handler and onActivityResult
     * mutate the lists through getPhotoGatherBean.
     */
    private PhotoGatherBean photoGatherBean;
    private PhotoGatherBean bphotoGatherBean;
    private PhotoGatherBean cphotoGatherBean;
    /**
     * Group 1 adapter, built with type 1 so its delete callbacks reach nowDeletePic case 1. This
     * is the group whose keys are required on submit.
     */
    private PhotoAdapter photoAdapter;
    private PhotoAdapter bphotoAdapter;//B的适配器
    private PhotoAdapter cphotoAdapter;//C的适配器
    /**
     * Content view of the camera/gallery chooser popup, inflated again on each getPhoto call.
     */
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    /**
     * The clock tick. It reposts itself each second and is removed when a draft shows its saved
     * insert time.
     */
    private Runnable runnable;
    /**
     * Last-used project taken from history. It is cleared when a draft is restored.
     */
    private ProjectNumHistoryRsBean.ResultBean.DataBean historyBean = null;//项目编号项目名称
    /**
     * Restored draft data. Once it is set, setProjectNumHistory returns early so history does not
     * overwrite the draft's project.
     */
    private OlderNowTimeRsBean.ResultBean.DataBean olderBean = null;//断点保存数据
    private Intent intent;
    private Intent intentData = new Intent();
    /**
     * 下拉列表
     */
    private ListView payLv;
    /**
     * Rows of {"name": pay type name} shown by payAdapter. Its indexes match data.getData(), which
     * the item click relies on.
     */
    private List<Map<String, String>> payListData;
    /**
     * Shows payListData in the pay-type popup; the same class backs the project and subject
     * popups.
     */
    public ShowSimpleItemAdapter payAdapter;

    /**
     * Project rows adapter; its rows are rebuilt from proListBean on open and on each search
     * result.
     */
    public ShowSimpleItemAdapter programAdapter;
    /**
     * Subject rows adapter; its rows are rebuilt from financeBean in showFinaPPW.
     */
    public ShowSimpleItemAdapter finaAdapter;
    /**
     * 顶级父容器
     */
    private View payRootView;
    /**
     * Inflated once in initView and reused: showPPW wraps this same view in a new PopupWindow on
     * every opening.
     */
    private View payPopView;
    private PopupWindow payPopWin;
    private List<Map<String, String>> listData;
    private String programName = "";
    private String programNumber = "";
    /**
     * Number of the chosen pay type. The subject row needs it, because the subject request is
     * built from it.
     */
    private String type;//费用类型
    /**
     * Subject number sent on submit. Choosing a pay type fills it with that type's default
     * subject, and the subject popup can then replace it.
     */
    private String financeSubjectNumber = "";//支付科目

    //项目编号下拉列表
    private List<Map<String, String>> proListData;
    /**
     * Null until the first project list arrives, so the search row's null check decides between
     * requesting and showing the popup.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    /**
     * Created once in initView, unlike the pay and subject windows, which are recreated on each
     * opening.
     */
    private PopupWindow proPPW;
    private View proView;
    /**
     * Held so the next opening can remove the previous watcher before adding a new one. Without
     * that, each opening would add one more search per keystroke.
     */
    private TextWatcher proSearchWatcher;
    private TextWatcher paySearchWatcher;
    private ListView proLv;
    private View proRootView;
    @BindView(R.id.iv_baozhang_getphoto)
    ImageView ivBaozhangGetphoto;
    @BindView(R.id.hlv_baoxiao_photeshow)
    MyGridView hlvBaoxiaoPhoteshow;
    @BindView(R.id.hlv_zhifu_photeshow)
    MyGridView hlvZhifuPhoteshow;
    @BindView(R.id.hlv_baozhang_photeshow)
    MyGridView hlvBaozhangPhoteshow;

    //财务的下拉列表
    private View finaRootView;
    /**
     * Subjects for the current pay type. A null value means not yet loaded; choosing a pay type
     * sets it back to null so the next tap refetches for the new type.
     */
    private List<FinanceSubjectRsBean.ResultBean.DataBean> financeBean;
    private List<Map<String, String>> finaListData;
    /**
     * Recreated by each showFinaPPW call around the shared finaPopView.
     */
    private PopupWindow finaPopWindow;
    private View finaPopView;
    public ListView finaListView;
    @BindView(R.id.tv_baozhang_baoxiaono)
    TextView tvBaozhangBaoxiaono;
    @BindView(R.id.et_baozhang_projectNo)
    EditText etBaozhangProjectNo;
    @BindView(R.id.et_baozhang_projectName)
    TextView etBaozhangProjectName;
    @BindView(R.id.ll_baozhang_paytype)
    LinearLayout llBaozhangPaytype;
    @BindView(R.id.tv_baozhang_paytype)
    TextView tvBaozhangPaytype;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.et_baozhang_baoxiaoprice)
    EditText etBaozhangBaoxiaoprice;
    @BindView(R.id.pay_subject_tv)
    TextView paySubjectTv;
    @BindView(R.id.ll_shenpiren)
    LinearLayout llShenpiren;
    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @BindView(R.id.ll_baozhang_chaosongren)
    LinearLayout llBaozhangChaosongren;
    @BindView(R.id.tv_baozhang_chaosongren)
    TextView tvBaozhangChaosongren;
    @BindView(R.id.tv_baozhang_nowdate)
    TextView tvBaozhangNowdate;
    @BindView(R.id.tv_baozhang_yuangongno)
    TextView tvBaozhangYuangongno;
    @BindView(R.id.et_baozhang_piaojuno)
    EditText etBaozhangPiaojuno;
    @BindView(R.id.et_baozhang_remarks)
    EditText etBaozhangRemarks;
    @BindView(R.id.bt_baozhang_submit)
    Button btBaozhangSubmit;
    @BindView(R.id.map_baozhang)
    MapView mapBaozhang;
    @BindView(R.id.ll_baozhang_piaojuno)
    LinearLayout llBaozhangPiaojuno;
    @BindView(R.id.ll_baozhang_searchproject)
    LinearLayout llBaozhangSearchproject;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.address_now_tv)
    TextView addressNowTv;
    @BindView(R.id.ll_baozhang_erweima)
    LinearLayout llBaozhangErweima;
    @BindView(R.id.pay_subject_ll)
    LinearLayout paySubjectll;
    /**
     * Shows "n/100" while remarks has text and is hidden while it is empty.
     */
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;//剩余文字数量

    /**
     * Layout inflated by the base fragment for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_baozhang;
    }

    public void removeChildView() {
    }


    /**
     * Entry point from the XFragment base. The map must get onCreate before getMap, and initView
     * then builds lists, adapters and popups and starts the history, expense-number and clock
     * requests.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mapBaozhang.onCreate(savedInstanceState);
        // Created before any initMap call, since initMap hands this listener to each new location
        // client.
        mLocationListener = new MyAMapLocationListener();
        aMap = mapBaozhang.getMap();
        uiSettings = aMap.getUiSettings();
        myLocationStyle = new MyLocationStyle();
        initView();
        // Runs 800 ms after the last edit of the project number. Empty text clears the name. Text
        // equal to programNumber (set by a list pick, history, draft or an earlier lookup) reuses
        // programName without a request. Any other text clears the name and asks the presenter for
        // it.
        delayRun1 = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(etBaozhangProjectNo.getText())) {
                    etBaozhangProjectName.setText("");
                    etBaozhangProjectName.setHint("暂无数据");
                } else {
                    if (editString.equals(programNumber)) {
                        etBaozhangProjectName.setText(programName);
                        handler1.removeCallbacks(delayRun1);
                    } else {
                        progressDialog.show();
                        etBaozhangProjectName.setText("");
                        etBaozhangProjectName.setHint("暂无数据");
                        progressDialog.show();
                        // The number is parsed as a double and truncated to int, so "12.7" becomes
                        // 12. Text that does not parse as a number throws NumberFormatException
                        // here.
                        String projectNoJson = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etBaozhangProjectNo.getText().toString()), Common.cid));
                        // The reply is handled by setProjectName, which closes the spinner and
                        // records the number so the same text is not looked up again.
                        getP().getProjectName(projectNoJson);
                    }
                }
            }
        };
    }

    /**
     * 控件初始化
     */
    public void initView() {
        hlvZhifuPhoteshow.setFocusable(false);//图片列表取消焦点
        hlvBaoxiaoPhoteshow.setFocusable(false);//图片列表取消焦点
        hlvBaozhangPhoteshow.setFocusable(false);//图片列表取消焦点
        // Strips emoji from the "other" field using the filter from NoEmojiUtils.
        etOther.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        // The 100-character limit matches the "/100" counter that the remarks watcher shows.
        etBaozhangRemarks.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100)});
        payListData = new ArrayList<>();
        // All three popups inflate the same ppw_commontype layout separately, so each has its own
        // list view, title and search box.
        payPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        payLv = payPopView.findViewById(R.id.lv_ppw_commontype);
        payAdapter = new ShowSimpleItemAdapter(context, payListData);
        payLv.setAdapter(payAdapter);
        proListData = new ArrayList<>();
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);
        // The third argument makes the window focusable, so its search box can take the keyboard.
        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        // A detached copy of this layout used only as the anchor argument of showAtLocation.
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_baozhang, null);
        finaListData = new ArrayList<>();
        finaPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        finaListView = finaPopView.findViewById(R.id.lv_ppw_commontype);
        finaAdapter = new ShowSimpleItemAdapter(context, finaListData);
        finaListView.setAdapter(finaAdapter);
        // Wraps group 1's six slot-aligned lists in one bean. The adapter and this class then
        // share and mutate the same list objects.
        photoGatherBean = new PhotoGatherBean(nums, photoUri, loadingNum, returnUrl, uploadUrl, backSelectList);
        // The number 1 matches the whitchPic value and the nowDeletePic type for this group, and
        // this is passed as the delete listener.
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "now", 1,this);
        hlvBaozhangPhoteshow.setAdapter(photoAdapter);

        bphotoGatherBean = new PhotoGatherBean(bnums, bphotoUri, bloadingNum, breturnUrl, buploadUrl, backSelectList2);
        // Group 2 adapter, number 2, showing in hlvBaoxiaoPhoteshow.
        bphotoAdapter = new PhotoAdapter(context, bphotoGatherBean, "now", 2,this);
        hlvBaoxiaoPhoteshow.setAdapter(bphotoAdapter);

        cphotoGatherBean = new PhotoGatherBean(cnums, cphotoUri, cloadingNum, creturnUrl, cuploadUrl, backSelectList3);
        // Group 3 adapter, number 3, showing in hlvZhifuPhoteshow.
        cphotoAdapter = new PhotoAdapter(context, cphotoGatherBean, "now", 3,this);
        hlvZhifuPhoteshow.setAdapter(cphotoAdapter);
        hlvBaozhangPhoteshow.setFocusable(false);//图片列表取消焦点
        hlvBaoxiaoPhoteshow.setFocusable(false);//图片列表取消焦点
        hlvZhifuPhoteshow.setFocusable(false);//图片列表取消焦点
        // Must come before any request, since request paths and callbacks call show, dismiss or
        // cancel on this dialog.
        createProgressDialog();//创建加载框
        // Hidden at first and shown only after the field is tapped.
        etBaozhangProjectNo.setCursorVisible(false);//隐藏光标，点击后再显示
        etBaozhangProjectNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBaozhangProjectNo.setCursorVisible(true);
            }
        });
        // Asks for the user's project-number history with the count 5. setProjectNumHistory fills
        // the project fields from such a result unless a draft is loaded.
        String historyJson = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
        getP().getProjectNumHistory(historyJson);
        // Reposts itself before formatting, so the clock keeps ticking even if a tick throws.
        // getOlderNow removes it to keep the saved time on screen.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler1.postDelayed(this, 1000);
                    Date date = new Date(System.currentTimeMillis());
                    String nowTime = formatter.format(date);
                    tvBaozhangNowdate.setText(nowTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };
        // The first tick comes one second after setup.
        handler1.postDelayed(runnable, 1000);
        etBaozhangProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit cancels the pending lookup and restarts the 800 ms wait. Typing "1",
                // "10", "102" with short gaps therefore gives a single lookup for "102".
                if (delayRun1 != null) {
                    handler1.removeCallbacks(delayRun1);
                }
                editString = editable.toString();//获取EditText的文本
                handler1.postDelayed(delayRun1, 800);//延迟800ms，如果不再输入字符，则执行该线程的run方法
            }
        });
        //设置输入的小数点位数
        Common.setPricePoint(etBaozhangBaoxiaoprice);
        etBaozhangRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "abc" shows "3/100". Empty text hides the counter with INVISIBLE,
                // so it keeps its space in the layout.
                String str = s.toString();
                if (EmptyUtils.isNotEmpty(str)){
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(str.length()+"/100");
                }else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
        //报销编号
        String baoXiaoNoJson = JsonUtils.serialize(new BaoXiaoNoParam(1, Common.uid));
        // The reply goes to setBaoXiaoNo, which shows the number and starts locating unless a
        // draft is loaded.
        getP().getBaoXiaoNo(baoXiaoNoJson);
        listData = new ArrayList<>();
        // Shows the employee number held in Common next to the form.
        tvBaozhangYuangongno.setText(Common.number + "");
    }

    /**
     * 设置报销编号并开始定位
     *
     * @param baoxiao
     */
    public void setBaoXiaoNo(BaoXiaoNoRsBean.ResultBean baoxiao) {
        this.baoxiao = baoxiao;
        if (EmptyUtils.isNotEmpty(baoxiao.getData())) {
            if (isReturn){
                return;
            }
            tvBaozhangBaoxiaono.setText(this.baoxiao.getData());
            // First location start for a new form. The location button can start it again later.
            initMap();
        }
    }

    /**
     * Builds a fresh one-shot, high-accuracy location client with address lookup. Any previous
     * client is destroyed first, so only one can report to MyAMapLocationListener.
     */
    private void initMap() {
        // Interval for the blue location dot, in milliseconds.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位
        uiSettings.setZoomControlsEnabled(false);// 隐藏、显示缩放按钮
        //初始化定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(context);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);//只开启一次，不开启持续定位，因为会刷新回到目前定位坐标
        // With the one-shot mode above, asks for the latest fix.
        mLocationOption.setOnceLocationLatest(true);
        //设置定位蓝点的属性
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        mLocationOption.setLocationCacheEnable(true);//设置定位缓存  设为true，则返回距离上次定位结果小于最小距离时缓存的结果
        //给定位客户端设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // Alpha 0 makes the accuracy circle's border and fill fully transparent, leaving only the
        // dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Drops every pending message and runnable on both handlers: upload updates, the clock and the
     * debounced lookup.
     */
    public void removeHandler() {
        handler.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
    }

    /**
     * Built with a Callback, so messages run on the looper of the thread that created the field,
     * and the lists and adapters are touched there. Each case looks the picture up again through
     * slotOf instead of trusting the number sent with the message.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // what = 1 carries progress for one picture. what = 2 reports a finished upload and
            // its object key, what = 3 a failed upload.
            switch (message.what) {
                case 1:
                    int number = message.getData().getInt("number");
                    // Progress carries the upload number as "position". slotOf turns it into the
                    // picture's current slot, or -1 when the picture is gone.
                    int position = slotOf(message.getData().getInt("whitchPic"), message.getData().getInt("position"));
                    int whichPic = message.getData().getInt("whitchPic");
                    // A picture deleted or picked again meanwhile is no longer shown.
                    if (position < 0) {
                        break;
                    }
                    if (whichPic == 1) {
                        // The per-picture list holds the same group adapter once per picture, so
                        // get(position) is the group adapter. The size check keeps the slot in
                        // range. For example, with 3 pictures a 40% update for slot 2 sets
                        // loadingNum[2] to 40.
                        if (EmptyUtils.isNotEmpty(adapters) && adapters.size() > position) {
                            adapters.get(position).getPhotoGatherBean().getLoadingNum().set(position, number);
                            adapters.get(position).notifyDataSetChanged();
                        }
                    } else if (whichPic == 2) {
                        if (EmptyUtils.isNotEmpty(bdapters) && bdapters.size() > position) {
                            bdapters.get(position).getPhotoGatherBean().getLoadingNum().set(position, number);
                            bdapters.get(position).notifyDataSetChanged();
                        }
                    } else if (whichPic == 3) {
                        if (EmptyUtils.isNotEmpty(cdapters) && cdapters.size() > position) {
                            cdapters.get(position).getPhotoGatherBean().getLoadingNum().set(position, number);
                            cdapters.get(position).notifyDataSetChanged();
                        }
                    }
                    break;
                case 2:
                    String photoJson = message.getData().getString("photoJson");
                    int posi = slotOf(message.getData().getInt("whitchPic"), message.getData().getInt("posi"));
                    int whichPic1 = message.getData().getInt("whitchPic");
                    // Successes from an earlier gallery selection of this group carry an older
                    // round and are dropped. For example, an upload started in round 1 that
                    // finishes after a reselection bumped the counter to 2 is ignored. Progress
                    // and failure messages carry no round and rely on slotOf alone.
                    if (message.getData().getInt("round") != uploadRounds[whichPic1] || posi < 0) {
                        break;
                    }
                    if (whichPic1 == 1) {
                        if (EmptyUtils.isNotEmpty(photoJson)) {
                            LogUtils.e("A打印图片--------" + photoJson);
                            // Keys are appended in the order uploads finish, not in slot order, so
                            // submit's imag0, imag1, … follow finish order. Setting the slot to
                            // 100 marks it done.
                            adapters.get(posi).getPhotoGatherBean().getUploadUrl().add(photoJson);
                            adapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, 100);
                            adapters.get(posi).notifyDataSetChanged();
                        }
                    } else if (whichPic1 == 2) {
                        if (EmptyUtils.isNotEmpty(photoJson)) {
                            LogUtils.e("B打印图片--------" + photoJson);
                            // Group 2 counterpart of the group 1 success handling above.
                            bdapters.get(posi).getPhotoGatherBean().getUploadUrl().add(photoJson);
                            bdapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, 100);
                            bdapters.get(posi).notifyDataSetChanged();
                        }
                    } else if (whichPic1 == 3) {
                        if (EmptyUtils.isNotEmpty(photoJson)) {
                            LogUtils.e("C打印图片--------" + photoJson);
                            // Group 3 counterpart of the group 1 success handling above.
                            cdapters.get(posi).getPhotoGatherBean().getUploadUrl().add(photoJson);
                            cdapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, 100);
                            cdapters.get(posi).notifyDataSetChanged();
                        }
                    }

                    break;
                // Upload failed. The picture is taken off its group as a delete would, so submit
                // does not wait for its key and it can be picked again.
                case 3:
                    int whichPic3 = message.getData().getInt("whitchPic");
                    int failed = slotOf(whichPic3, message.getData().getInt("posi"));
                    if (failed >= 0) {
                        // Any number other than 1 or 2 selects group 3, matching slotOf.
                        PhotoAdapter group = whichPic3 == 1 ? photoAdapter : whichPic3 == 2 ? bphotoAdapter : cphotoAdapter;
                        // The adapter drops the slot first. nowDeletePic then sees the lower
                        // count, trims the per-picture list at the same slot and re-checks the
                        // 5-picture limit.
                        group.dropFailed(failed);
                        nowDeletePic(failed, whichPic3);
                    }
                    // The toast is shown even when the failed picture was already gone.
                    ToastUtils.showShort("图片上传失败，请重新选择");
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * The slot in group whitchPic of the picture that upload n was started for, or -1 once that
     * picture is gone. A picture picked again gets a new Uri object, so the old upload does not
     * find it.
     */
    private int slotOf(int whitchPic, int n) {
        // Same group choice as the failure case: 1 and 2 select their adapters, and anything else
        // selects group 3.
        PhotoAdapter group = whitchPic == 1 ? photoAdapter : whitchPic == 2 ? bphotoAdapter : cphotoAdapter;
        // uploads only grows, so every upload number stays a valid index for the life of this
        // screen.
        return group.positionOf(uploads.get(n));
    }

    @OnClick({R.id.bt_baozhang_submit, R.id.iv_baozhang_getphoto, R.id.ll_baozhang_paytype
            , R.id.ll_shenpiren, R.id.ll_baozhang_chaosongren, R.id.ll_baozhang_searchproject
            , R.id.ll_baozhang_erweima, R.id.location_iv, R.id.pay_subject_ll, R.id.iv_baoxiao_getphoto, R.id.iv_zhifu_getphoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baoxiao_getphoto:
                //去拍照或者相册
                bimgNum = 0;
                if (EmptyUtils.isNotEmpty(bphotoAdapter.getPhotoGatherBean())) {
                    if (EmptyUtils.isNotEmpty(bphotoAdapter.getPhotoGatherBean().getReturnUrl())) {
                        bimgNum = bphotoAdapter.getPhotoGatherBean().getReturnUrl().size();
                    }
                    if (EmptyUtils.isNotEmpty(bphotoAdapter.getPhotoGatherBean().getPhotoUri())) {
                        bimgNum += bphotoAdapter.getPhotoGatherBean().getPhotoUri().size();
                    }
                    if (bimgNum >= 5) {
                        ToastUtils.showShort("最多上传5张图片");
                        return;
                    }
                }
                // getPhoto records group 2 in whitchPic, so the picker result lands in
                // bphotoAdapter.
                getPhoto(2);
                break;
            case R.id.iv_baozhang_getphoto:
                //去拍照或者相册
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
                // Opens the chooser with whitchPic set to 1.
                getPhoto(1);
                break;
            case R.id.iv_zhifu_getphoto:
                //去拍照或者相册
                cimgNum = 0;
                if (EmptyUtils.isNotEmpty(cphotoAdapter.getPhotoGatherBean())) {
                    if (EmptyUtils.isNotEmpty(cphotoAdapter.getPhotoGatherBean().getReturnUrl())) {
                        cimgNum = cphotoAdapter.getPhotoGatherBean().getReturnUrl().size();
                    }
                    if (EmptyUtils.isNotEmpty(cphotoAdapter.getPhotoGatherBean().getPhotoUri())) {
                        cimgNum += cphotoAdapter.getPhotoGatherBean().getPhotoUri().size();
                    }
                    if (cimgNum >= 5) {
                        ToastUtils.showShort("最多上传5张图片");
                        return;
                    }
                }
                getPhoto(3);
                break;
            case R.id.ll_baozhang_chaosongren:
                // The current cc numbers and project number go to the chooser only when cc numbers
                // are already set, so it can show them. Request code 3 routes the reply to the cc
                // branch of onActivityResult.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(ccNo)) {
                    if (EmptyUtils.isNotEmpty(etBaozhangProjectNo.getText().toString())) {
                        // programNumber is refreshed from the field here, so a later debounce with
                        // the same text skips the name lookup.
                        programNumber = etBaozhangProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", ccNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 3);
                break;
            case R.id.ll_shenpiren:
                // Same chooser for the approver, replying under request code 8.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etBaozhangProjectNo.getText().toString())) {
                        programNumber = etBaozhangProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 8);
                break;
            case R.id.ll_baozhang_paytype://费用类型
                // Taps within 700 ms of the last accepted one are ignored. In both paths the
                // spinner is shown, and showPPW closes it through stopShow.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    progressDialog.show();
                    // A cached list opens the popup immediately. Without one, the list is
                    // requested with an empty search string.
                    if (data == null) {
                        String payTypeJson = JsonUtils.serialize(new LingShouParam(Common.cid, ""));
                        getP().getPayType(payTypeJson);//没内容请求接口
                    } else {
                        showPPW();
                    }
                }
                break;
            case R.id.pay_subject_ll://财务科目
                // The subject request is built from type, so a pay type must be chosen first.
                if (EmptyUtils.isEmpty(type)) {
                    ToastUtils.showShort("请先选择支付类型");
                    return;
                }
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastFinaCliTime > MIN_CLICK_DELAY_TIME) {
                    lastFinaCliTime = currentTime;
                    progressDialog.show();
                    // financeBean is reset when the pay type changes, so this fetches the subjects
                    // again for the new type.
                    if (financeBean == null) {
                        //说明没有请求过数据
                        String financeJson = JsonUtils.otherSerialize(new GetFinanceParam("", type, ""));
                        getP().getFinanceSubject(financeJson);
                    } else {
                        showFinaPPW();
                    }
                }
                break;
            case R.id.ll_baozhang_erweima://扫码
                // Asks for storage permission, if missing, without waiting for the answer before
                // the camera check below.
                verifyStoragePermissions(context);
                //申请相机权限
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // The scanner starts only when the camera permission is granted. Otherwise the
                    // permission is requested and the scanner opens on a later tap.
                    startActivityForResult(new Intent(context, CaptureActivity.class), 2);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 0);
                }
                break;
            case R.id.location_iv:
                // Restarts location from scratch through initMap. The button is hidden in draft
                // mode.
                initMap();//定位
                break;
            case R.id.ll_baozhang_searchproject:
                //项目编号
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // Same cache rule as the pay type: fetch once, then open the popup from
                    // proListBean. The false flag marks this as the first load, while search
                    // keystrokes pass true.
                    if (proListBean == null) {
                        String projectJson = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(projectJson, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.bt_baozhang_submit:
                //提交参数
                if (EmptyUtils.isEmpty(address)) {
                    ToastUtils.showShort("请稍等，还未定位到您的具体位置！");
                    return;
                }
                if (EmptyUtils.isEmpty(tvBaozhangBaoxiaono.getText().toString())) {
                    ToastUtils.showShort("报销编号不能为空");
                    return;
                }
                if ("".equals(etBaozhangProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if ("".equals(etBaozhangPiaojuno.getText().toString())) {
                    ToastUtils.showShort("请输入票据编号");
                    return;
                }
                // Compares against the label's placeholder text, so a pay type counts as chosen
                // once the label shows anything else.
                if ("请选择".equals(tvBaozhangPaytype.getText().toString())) {
                    ToastUtils.showShort("请选择支付类型");
                    return;
                }
                if (EmptyUtils.isEmpty(financeSubjectNumber)) {
                    ToastUtils.showShort("请选择支付科目");
                    return;
                }
                // Submit sends "other" from this field only when it has text; otherwise the value
                // held from before is sent.
                if (EmptyUtils.isNotEmpty(etOther.getText().toString())) {
                    other = etOther.getText().toString();
                }
                String dateImage = null;
                // Shown slots outnumbering received keys means an upload is still running. For
                // example, 3 pictures with 2 keys shows the loading toast. Otherwise the keys
                // become a JSON map imag0, imag1, … in uploadUrl order.
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl()) || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl())) {
                    if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    for (int j = 0; j < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); j++) {
                        map.put("imag" + j, photoAdapter.getPhotoGatherBean().getUploadUrl().get(j));
                    }
                    dateImage = JsonUtils.otherSerialize(map);
                }
                // Group 1 is required. With pictures shown but no key back yet, uploadUrl is
                // empty, so this toast appears instead of the loading one.
                if (EmptyUtils.isEmpty(dateImage)) {
                    ToastUtils.showShort("请选择支付凭证图片上传");
                    return;
                }
                String reimDataImage = null;
                // Group 2 is optional and stays null when it has no keys.
                if (EmptyUtils.isNotEmpty(bphotoAdapter.getPhotoGatherBean().getUploadUrl()) || EmptyUtils.isNotEmpty(bphotoAdapter.getPhotoGatherBean().getUploadUrl())) {
                    if (bphotoAdapter.getCount() > bphotoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    for (int j = 0; j < bphotoAdapter.getPhotoGatherBean().getUploadUrl().size(); j++) {
                        map.put("imag" + j, bphotoAdapter.getPhotoGatherBean().getUploadUrl().get(j));
                    }
                    reimDataImage = JsonUtils.otherSerialize(map);
                }
                String payDataImage = null;
                // Group 3 is optional and stays null when it has no keys.
                if (EmptyUtils.isNotEmpty(cphotoAdapter.getPhotoGatherBean().getUploadUrl()) || EmptyUtils.isNotEmpty(cphotoAdapter.getPhotoGatherBean().getUploadUrl())) {
                    if (cphotoAdapter.getCount() > cphotoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    for (int j = 0; j < cphotoAdapter.getPhotoGatherBean().getUploadUrl().size(); j++) {
                        map.put("imag" + j, cphotoAdapter.getPhotoGatherBean().getUploadUrl().get(j));
                    }
                    payDataImage = JsonUtils.otherSerialize(map);
                }
                if ("".equals(etBaozhangBaoxiaoprice.getText().toString())) {
                    ToastUtils.showShort("请输入报销金额");
                    return;
                }
                if (EmptyUtils.isEmpty(tvShenpiren.getText().toString())) {
                    ToastUtils.showShort("请选择审批人");
                    return;
                }
                String reimursNo = tvBaozhangBaoxiaono.getText().toString();
                String accountNum = etBaozhangPiaojuno.getText().toString();
                String programNum = etBaozhangProjectNo.getText().toString();
                String expensetype = type;
                String remark = etBaozhangRemarks.getText().toString();
                // The price field's decimals are limited by Common.setPricePoint. Text that cannot
                // be read as a number would throw here.
                double count = Double.valueOf(etBaozhangBaoxiaoprice.getText().toString());
                LogUtils.e("dateImage=======" + dateImage);
                LogUtils.e("reimDataImage=======" + reimDataImage);
                LogUtils.e("payDataImage=======" + payDataImage);
                progressDialog.show();
                String submitJson = JsonUtils.serialize(new SubmitBaoZhangParam(shenpirenNo, ccNo,
                        reimursNo, accountNum, Common.cid, Common.uid,
                        dateImage, programNum, expensetype, remark, count,
                        address, lat, lon, isEdit, id, other, reimDataImage, payDataImage, financeSubjectNumber));
                LogUtils.e("内容=====" + submitJson);
                // isReturn tells the presenter whether this submit belongs to a restored draft.
                getP().submitBaoZhang(submitJson, isReturn);
                break;
            default:
                break;
        }
    }

    /**
     * 接受扫码、选人及选图得到的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码回调
        if (requestCode == 2 && data != null) {
            LogUtils.e("进来了============================================");
            String result = data.getStringExtra("SCAN_RESULT");
            // Scan results containing "很" are ignored and the ticket field is left unchanged.
            if (!result.contains("很")) {
                LogUtils.e("tx的值是多少多少=============" + result);
                // A comma-separated result is treated as a record whose fourth field is the ticket
                // number when it has at least four fields. Anything else is used whole.
                if (result.contains(",") && result.split(",").length > 3) {
                    List<String> resultList = Arrays.asList(result.split(","));
                    //这个数组的第四个元素就是票据编号
                    String piaoju = resultList.get(3);
                    etBaozhangPiaojuno.setText(piaoju);
                } else {
                    etBaozhangPiaojuno.setText(result);
                }

            }
        }
        if (requestCode == 3 && data != null) {
            //设置抄送人
            ccName = data.getStringExtra("name");
            ccNo = data.getStringExtra("no");
            tvBaozhangChaosongren.setText(ccName);
        }
        if (requestCode == 8 && data != null) {
            shenpirenName = data.getStringExtra("name");
            tvShenpiren.setText(shenpirenName);
            shenpirenNo = data.getStringExtra("no");
        }
        //图片选择回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {//选择或者拍照
            // An empty selection leaves the groups untouched.
            locaSelectList = new ArrayList<>();
            locaSelectList = PictureSelector.obtainMultipleResult(data);
            if (EmptyUtils.isEmpty(locaSelectList)) {
                locaSelectList = new ArrayList<>();
            }
            locaSelectList = PictureSelector.obtainMultipleResult(data);
            if (EmptyUtils.isEmpty(locaSelectList)) {
                return;
            }
            // A camera shot is appended to the current group. A gallery result replaces the
            // group's new picks, since the gallery was given them as its preselection.
            if (isCamera) {
                if (whitchPic == 1) {
                    // Every slot-aligned list grows by one in the same order, so the new picture's
                    // slot is the same index in each list.
                    photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                    String photoUrl = null;
                    // Uses the compressed file when the picker produced one, and the original path
                    // otherwise.
                    if (locaSelectList.get(0).isCompressed()) {
                        photoUrl = locaSelectList.get(0).getCompressPath();
                    } else {
                        photoUrl = locaSelectList.get(0).getPath();
                    }
                    Uri tempUri = Uri.parse(photoUrl);
                    photoAdapter.getPhotoGatherBean().getPhotoUri().add(tempUri);
                    photoAdapter.getPhotoGatherBean().getNums().add(0);
                    photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                    photoAdapter.notifyDataSetChanged();
                    adapters.add(photoAdapter);
                    adapters.get(adapters.size() - 1).notifyDataSetChanged();
                    File fileUpload = FileUtils.getFileByPath(photoUrl);//获取图片转file路径。
                    LogUtils.e("图片保存的路径====" + photoUrl);
                    // A missing file is undone by popping the last entry from each list in the
                    // same order, before an upload number is taken.
                    if (!fileUpload.exists()) {
                        ToastUtils.showShort("该图片路径无效");
                        photoAdapter.getPhotoGatherBean().getBackselectList().remove(photoAdapter.getPhotoGatherBean().getBackselectList().size() - 1);
                        photoAdapter.getPhotoGatherBean().getPhotoUri().remove(photoAdapter.getPhotoGatherBean().getPhotoUri().size() - 1);
                        photoAdapter.getPhotoGatherBean().getNums().remove(photoAdapter.getPhotoGatherBean().getNums().size() - 1);
                        photoAdapter.getPhotoGatherBean().getLoadingNum().remove(photoAdapter.getPhotoGatherBean().getLoadingNum().size() - 1);
                        adapters.remove(adapters.size() - 1);
                        photoAdapter.notifyDataSetChanged();
                        return;
                    }
                    ArrayList<String> photo = new ArrayList<>();
                    photo.add(photoUrl);
                    // This is the upload's number. Handler messages carry it back and find the
                    // picture's slot in loadingNum by it.
                    int finalI = uploads.size();
                    // Stores the same Uri object put into photoUri, so slotOf can find this
                    // picture by identity for as long as it is shown.
                    uploads.add(tempUri);
                    int finalWhitchPic = whitchPic;
                    // The group's round at start. A gallery reselection bumps the counter and
                    // makes this upload's success ignored.
                    int finalRound = uploadRounds[whitchPic];
                    // Re-checks the 5-picture limit now that the per-picture list has grown.
                    verityAPhotoSize();
                    OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // Only a status of 200 posts a success message with the object key.
                            if (200 == result.getStatusCode()) {//表示返回成功
                                String photoJson = request.getObjectKey();
                                Message message = new Message();
                                message.what = 2;
                                message.getData().putString("photoJson", photoJson);
                                // Success carries the upload number, the group and the round, so
                                // the handler can find the slot again and reject stale results.
                                message.getData().putInt("posi", finalI);
                                message.getData().putInt("whitchPic", finalWhitchPic);
                                message.getData().putInt("round", finalRound);
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            // 请求异常
                            if (clientExcepion != null) {
                                // 本地异常如网络异常等
                                clientExcepion.printStackTrace();
                            }
                            if (serviceException != null) {
                                // 服务异常
                                Log.e("ErrorCode", serviceException.getErrorCode());
                                Log.e("RequestId", serviceException.getRequestId());
                                Log.e("HostId", serviceException.getHostId());
                                Log.e("RawMessage", serviceException.getRawMessage());
                            }
                            // Failure carries no round. The handler acts only if slotOf still
                            // finds the picture.
                            Message message = new Message();
                            message.what = 3;
                            message.getData().putInt("posi", finalI);
                            message.getData().putInt("whitchPic", finalWhitchPic);
                            handler.sendMessage(message);
                        }
                    };
                    // The upload's number and group go to the uploader as well, so its progress
                    // callbacks can tell this screen which picture to update.
                    OSSUtil.uploadFile(getActivity(), photo, OSSUploadFolderEnum.IMAGES.getType(), completedCallback,
                            this, finalI, whitchPic);
                } else if (whitchPic == 2) {
                    // Same steps as group 1, without the file-existence check.
                    bphotoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                    String photoUrl = null;
                    if (locaSelectList.get(0).isCompressed()) {
                        photoUrl = locaSelectList.get(0).getCompressPath();
                    } else {
                        photoUrl = locaSelectList.get(0).getPath();
                    }
                    Uri tempUri = Uri.parse(photoUrl);
                    bphotoAdapter.getPhotoGatherBean().getPhotoUri().add(tempUri);
                    bphotoAdapter.getPhotoGatherBean().getNums().add(0);
                    bphotoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                    bphotoAdapter.notifyDataSetChanged();
                    bdapters.add(bphotoAdapter);
                    bdapters.get(bdapters.size() - 1).notifyDataSetChanged();
                    int finalI = uploads.size();
                    uploads.add(tempUri);
                    int finalWhitchPic = whitchPic;
                    int finalRound = uploadRounds[whitchPic];
                    verityBPhotoSize();
                    OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if (200 == result.getStatusCode()) {//表示返回成功
                                String bphotoJson = request.getObjectKey();
                                Message message = new Message();
                                message.what = 2;
                                message.getData().putString("photoJson", bphotoJson);
                                message.getData().putInt("posi", finalI);
                                message.getData().putInt("whitchPic", finalWhitchPic);
                                message.getData().putInt("round", finalRound);
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            // 请求异常
                            if (clientExcepion != null) {
                                // 本地异常如网络异常等
                                clientExcepion.printStackTrace();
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
                            message.getData().putInt("posi", finalI);
                            message.getData().putInt("whitchPic", finalWhitchPic);
                            handler.sendMessage(message);
                        }
                    };
                    // One-element path list for the upload; the progress callbacks reuse the same
                    // upload number and group.
                    ArrayList<String> bphoto = new ArrayList<>();
                    bphoto.add(photoUrl);
                    OSSUtil.uploadFile(getActivity(), bphoto, OSSUploadFolderEnum.IMAGES.getType(), completedCallback,
                            this, finalI, whitchPic);
                } else if (whitchPic == 3) {
                    // Same steps as group 2, for group 3.
                    cphotoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                    String photoUrl = null;
                    if (locaSelectList.get(0).isCompressed()) {
                        photoUrl = locaSelectList.get(0).getCompressPath();
                    } else {
                        photoUrl = locaSelectList.get(0).getPath();
                    }
                    Uri tempUri = Uri.parse(photoUrl);
                    cphotoAdapter.getPhotoGatherBean().getPhotoUri().add(tempUri);
                    cphotoAdapter.getPhotoGatherBean().getNums().add(0);
                    cphotoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                    cphotoAdapter.notifyDataSetChanged();
                    cdapters.add(cphotoAdapter);
                    cdapters.get(cdapters.size() - 1).notifyDataSetChanged();
                    int finalI = uploads.size();
                    uploads.add(tempUri);
                    int finalWhitchPic = whitchPic;
                    int finalRound = uploadRounds[whitchPic];
                    verityCPhotoSize();
                    OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if (200 == result.getStatusCode()) {//表示返回成功
                                String cphotoJson = request.getObjectKey();
                                Message message = new Message();
                                message.what = 2;
                                message.getData().putString("photoJson", cphotoJson);
                                message.getData().putInt("posi", finalI);
                                message.getData().putInt("whitchPic", finalWhitchPic);
                                message.getData().putInt("round", finalRound);
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            // 请求异常
                            if (clientExcepion != null) {
                                // 本地异常如网络异常等
                                clientExcepion.printStackTrace();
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
                            message.getData().putInt("posi", finalI);
                            message.getData().putInt("whitchPic", finalWhitchPic);
                            handler.sendMessage(message);
                        }
                    };
                    ArrayList<String> cphoto = new ArrayList<>();
                    cphoto.add(photoUrl);
                    OSSUtil.uploadFile(getActivity(), cphoto, OSSUploadFolderEnum.IMAGES.getType(), completedCallback,
                            this, finalI, whitchPic);
                }
            } else {
                //相册模式下必须清空全部再重新把全部放上
                if (whitchPic == 1) {
                    // Bumping the round first makes successes from every upload still running for
                    // this group's earlier selection be ignored.
                    uploadRounds[1]++;
                    // The group is rebuilt from scratch: restored keys first, then each selected
                    // picture, so slots and the per-picture list line up again.
                    adapters.clear();
                    photoAdapter.getPhotoGatherBean().getBackselectList().clear();
                    photoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                    photoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                    photoAdapter.getPhotoGatherBean().getNums().clear();
                    photoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                    photoAdapter.getPhotoGatherBean().getLoadingNum().clear();
                    // Restored keys come back as finished slots. For example, 2 keys give
                    // loadingNum [100, 100] and uploadUrl [k0, k1], which count as uploaded for
                    // submit.
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())) {
                        for (int r = 0; r < photoAdapter.getPhotoGatherBean().getReturnUrl().size(); r++) {
                            photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                            photoAdapter.getPhotoGatherBean().getNums().add(r);
                            photoAdapter.getPhotoGatherBean().getUploadUrl().add(photoAdapter.getPhotoGatherBean().getReturnUrl().get(r));
                            photoAdapter.notifyDataSetChanged();
                            adapters.add(photoAdapter);
                            verityAPhotoSize();
                        }
                    }
                    // Every selected picture, including ones kept from before, gets a fresh slot
                    // and a new upload. nums restarts at 0 here, so 2 restored keys and 3 picks
                    // give [0, 1, 0, 1, 2].
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {
                        photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                        photoAdapter.getPhotoGatherBean().getNums().add(i);
                        String photoUrl = null;
                        if (photoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed()) {
                            photoUrl = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath();
                        } else {
                            photoUrl = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                        }
                        // A new Uri object per pass, so slotOf returns -1 for uploads of the same
                        // file started earlier.
                        Uri tempUri = Uri.parse(photoUrl);
                        photoAdapter.getPhotoGatherBean().getPhotoUri().add(tempUri);
                        photoAdapter.notifyDataSetChanged();
                        /*下面做上传功能*/
                        adapters.add(photoAdapter);
                        // Returned photos are re-added first, so new picks start after them.
                        // Example: 2 returned photos and 3 gallery picks get slots 2, 3 and 4.
                        int finalI = uploads.size();
                        uploads.add(tempUri);
                        int finalWhitchPic = whitchPic;
                        int finalRound = uploadRounds[whitchPic];
                        verityAPhotoSize();
                        OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                if (200 == result.getStatusCode()) {//表示返回成功
                                    String photoJson = request.getObjectKey();
                                    Message message = new Message();
                                    message.what = 2;
                                    message.getData().putString("photoJson", photoJson);
                                    message.getData().putInt("posi", finalI);
                                    message.getData().putInt("whitchPic", finalWhitchPic);
                                    message.getData().putInt("round", finalRound);
                                    handler.sendMessage(message);
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // 请求异常
                                if (clientExcepion != null) {
                                    // 本地异常如网络异常等
                                    clientExcepion.printStackTrace();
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
                                message.getData().putInt("posi", finalI);
                                message.getData().putInt("whitchPic", finalWhitchPic);
                                handler.sendMessage(message);
                            }
                        };
                        ArrayList<String> photo = new ArrayList<>();
                        photo.add(photoUrl);
                        OSSUtil.uploadFile(getActivity(), photo, OSSUploadFolderEnum.IMAGES.getType(), completedCallback,
                                this, finalI, whitchPic);

                    }
                } else if (whitchPic == 2) {
                    // Same rebuild as group 1, for group 2.
                    uploadRounds[2]++;
                    bdapters.clear();
                    bphotoAdapter.getPhotoGatherBean().getBackselectList().clear();
                    bphotoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                    bphotoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                    bphotoAdapter.getPhotoGatherBean().getNums().clear();
                    bphotoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                    bphotoAdapter.getPhotoGatherBean().getLoadingNum().clear();
                    if (EmptyUtils.isNotEmpty(bphotoAdapter.getPhotoGatherBean().getReturnUrl())) {
                        for (int r = 0; r < bphotoAdapter.getPhotoGatherBean().getReturnUrl().size(); r++) {
                            bphotoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                            bphotoAdapter.getPhotoGatherBean().getNums().add(r);
                            bphotoAdapter.getPhotoGatherBean().getUploadUrl().add(bphotoAdapter.getPhotoGatherBean().getReturnUrl().get(r));
                            bphotoAdapter.notifyDataSetChanged();
                            bdapters.add(bphotoAdapter);
                            verityBPhotoSize();
                        }
                    }
                    for (int i = 0; i < bphotoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {
                        bphotoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                        bphotoAdapter.getPhotoGatherBean().getNums().add(i);
                        String photoUrl = null;
                        if (bphotoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed()) {
                            photoUrl = bphotoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath();
                        } else {
                            photoUrl = bphotoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                        }
                        Uri tempUri = Uri.parse(photoUrl);
                        bphotoAdapter.getPhotoGatherBean().getPhotoUri().add(tempUri);
                        bphotoAdapter.notifyDataSetChanged();
                        /*下面做上传功能*/
                        bdapters.add(bphotoAdapter);
                        int finalI = uploads.size();
                        uploads.add(tempUri);
                        int finalWhitchPic = whitchPic;
                        int finalRound = uploadRounds[whitchPic];
                        verityBPhotoSize();
                        OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                if (200 == result.getStatusCode()) {//表示返回成功
                                    String photoJson = request.getObjectKey();
                                    Message message = new Message();
                                    message.what = 2;
                                    message.getData().putString("photoJson", photoJson);
                                    message.getData().putInt("posi", finalI);
                                    message.getData().putInt("whitchPic", finalWhitchPic);
                                    message.getData().putInt("round", finalRound);
                                    handler.sendMessage(message);
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // 请求异常
                                if (clientExcepion != null) {
                                    // 本地异常如网络异常等
                                    clientExcepion.printStackTrace();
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
                                message.getData().putInt("posi", finalI);
                                message.getData().putInt("whitchPic", finalWhitchPic);
                                handler.sendMessage(message);
                            }
                        };
                        ArrayList<String> bphoto = new ArrayList<>();
                        bphoto.add(photoUrl);
                        OSSUtil.uploadFile(getActivity(), bphoto, OSSUploadFolderEnum.IMAGES.getType(), completedCallback,
                                this, finalI, whitchPic);

                    }
                } else if (whitchPic == 3) {
                    // Same rebuild as group 1, for group 3.
                    uploadRounds[3]++;
                    cdapters.clear();
                    cphotoAdapter.getPhotoGatherBean().getBackselectList().clear();
                    cphotoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                    cphotoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                    cphotoAdapter.getPhotoGatherBean().getNums().clear();
                    cphotoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                    cphotoAdapter.getPhotoGatherBean().getLoadingNum().clear();
                    if (EmptyUtils.isNotEmpty(cphotoAdapter.getPhotoGatherBean().getReturnUrl())) {
                        for (int r = 0; r < cphotoAdapter.getPhotoGatherBean().getReturnUrl().size(); r++) {
                            cphotoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                            cphotoAdapter.getPhotoGatherBean().getNums().add(r);
                            cphotoAdapter.getPhotoGatherBean().getUploadUrl().add(cphotoAdapter.getPhotoGatherBean().getReturnUrl().get(r));
                            cphotoAdapter.notifyDataSetChanged();
                            cdapters.add(cphotoAdapter);
                            verityCPhotoSize();
                        }
                    }
                    for (int i = 0; i < cphotoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {
                        cphotoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                        cphotoAdapter.getPhotoGatherBean().getNums().add(i);
                        String photoUrl = null;
                        if (cphotoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed()) {
                            photoUrl = cphotoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath();
                        } else {
                            photoUrl = cphotoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                        }
                        Uri tempUri = Uri.parse(photoUrl);
                        cphotoAdapter.getPhotoGatherBean().getPhotoUri().add(tempUri);
                        cphotoAdapter.notifyDataSetChanged();
                        /*下面做上传功能*/
                        cdapters.add(cphotoAdapter);
                        int finalI = uploads.size();
                        uploads.add(tempUri);
                        int finalWhitchPic = whitchPic;
                        int finalRound = uploadRounds[whitchPic];
                        verityCPhotoSize();
                        OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                if (200 == result.getStatusCode()) {//表示返回成功
                                    String photoJson = request.getObjectKey();
                                    Message message = new Message();
                                    message.what = 2;
                                    message.getData().putString("photoJson", photoJson);
                                    message.getData().putInt("posi", finalI);
                                    message.getData().putInt("whitchPic", finalWhitchPic);
                                    message.getData().putInt("round", finalRound);
                                    handler.sendMessage(message);
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // 请求异常
                                if (clientExcepion != null) {
                                    // 本地异常如网络异常等
                                    clientExcepion.printStackTrace();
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
                                message.getData().putInt("posi", finalI);
                                message.getData().putInt("whitchPic", finalWhitchPic);
                                handler.sendMessage(message);
                            }
                        };
                        ArrayList<String> cphoto = new ArrayList<>();
                        cphoto.add(photoUrl);
                        OSSUtil.uploadFile(getActivity(), cphoto, OSSUploadFolderEnum.IMAGES.getType(), completedCallback,
                                this, finalI, whitchPic);

                    }
                }

            }
        }
    }

    /**
     * Switches to draft mode before the request, so a later setBaoXiaoNo keeps the restored number
     * and map. isEdit and id then go out with the submit, and the reply is handled by getOlderNow.
     */
    public void getOlderNowTime(int olderId, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        this.id = olderId;
        isReturn = true;
        isEdit = 1;
        String olderJson = JsonUtils.serialize(new OlderApplyParam(4, olderId, Common.uid, Common.cid));
        getP().getOlderNowTime(olderJson);
    }

    /**
     * 翻译断点数据
     *
     * @param olderBean
     */
    public void getOlderNow(OlderNowTimeRsBean.ResultBean.DataBean olderBean) {
        // Hidden so the saved location cannot be replaced by a fresh fix.
        locationIv.setVisibility(View.GONE);
        Log.i("断点查看===============", new Gson().toJson(olderBean));
        // Setting olderBean makes any later history result return early instead of overwriting the
        // project.
        historyBean = null;
        this.olderBean = olderBean;
        // programNumber is set before the field's text, so the debounce triggered by setText finds
        // a match and shows programName without a request.
        programNumber = olderBean.getProgramNumber();
        programName = olderBean.getProgramName();
        //基本数据回填
        tvBaozhangBaoxiaono.setText(olderBean.getResiumNum());
        etBaozhangProjectNo.setText(programNumber);
        etBaozhangProjectName.setText(programName);
        etBaozhangPiaojuno.setText(olderBean.getAccountNum());
        etBaozhangBaoxiaoprice.setText(olderBean.getCount());
        tvBaozhangPaytype.setText(olderBean.getExpensetypeName());
        // Restores the pay type number, so the subject row can fetch subjects for it.
        this.type = olderBean.getPayType();
        etOther.setText(olderBean.getOther());
        etBaozhangRemarks.setText(olderBean.getRemark());
        paySubjectTv.setText(olderBean.getFinanceSubjectName());
        financeSubjectNumber = olderBean.getFinanceSubjectNumber();
        //图片显示模块 A类图片
        if (EmptyUtils.isNotEmpty(olderBean.getImgUrl())) {
            for (int q = 0; q < olderBean.getImgUrl().size(); q++) {
                // Each saved key is both a restored key and an uploaded key, with loadingNum 100,
                // so submit counts it as ready.
                photoAdapter.getPhotoGatherBean().getReturnUrl().add(olderBean.getImgUrl().get(q));
                photoAdapter.getPhotoGatherBean().getUploadUrl().add(olderBean.getImgUrl().get(q));
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                photoAdapter.getPhotoGatherBean().getNums().add(q);
                photoAdapter.notifyDataSetChanged();
                adapters.add(photoAdapter);
            }
            // Called once after the loop, since only the final count matters for the add button.
            verityAPhotoSize();
        }
        if (EmptyUtils.isNotEmpty(olderBean.getReimUrl())) {
            for (int q = 0; q < olderBean.getReimUrl().size(); q++) {
                bphotoAdapter.getPhotoGatherBean().getReturnUrl().add(olderBean.getReimUrl().get(q));
                bphotoAdapter.getPhotoGatherBean().getUploadUrl().add(olderBean.getReimUrl().get(q));
                bphotoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                bphotoAdapter.getPhotoGatherBean().getNums().add(q);
                bphotoAdapter.notifyDataSetChanged();
                bdapters.add(bphotoAdapter);
            }
            verityBPhotoSize();
        }
        if (EmptyUtils.isNotEmpty(olderBean.getPayUrl())) {
            for (int q = 0; q < olderBean.getPayUrl().size(); q++) {
                cphotoAdapter.getPhotoGatherBean().getReturnUrl().add(olderBean.getPayUrl().get(q));
                cphotoAdapter.getPhotoGatherBean().getUploadUrl().add(olderBean.getPayUrl().get(q));
                cphotoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                cphotoAdapter.getPhotoGatherBean().getNums().add(q);
                cphotoAdapter.notifyDataSetChanged();
                cdapters.add(cphotoAdapter);
            }
            verityCPhotoSize();
        }
        //审批人抄送人的回填
        if (EmptyUtils.isNotEmpty(olderBean.getAduitList())) {
            for (int o = 0; o < olderBean.getAduitList().size(); o++) {
                shenpirenName += olderBean.getAduitList().get(o).getName() + ",";
                shenpirenNo += olderBean.getAduitList().get(o).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }
        if (EmptyUtils.isNotEmpty(olderBean.getCcInfoList())) {
            for (int o = 0; o < olderBean.getCcInfoList().size(); o++) {
                ccName += olderBean.getCcInfoList().get(o).getName() + ",";
                ccNo += olderBean.getCcInfoList().get(o).getNumber() + ",";
            }
            ccName = ccName.substring(0, ccName.length() - 1);
            ccNo = ccNo.substring(0, ccNo.length() - 1);
        }
        tvShenpiren.setText(shenpirenName);
        tvBaozhangChaosongren.setText(ccName);
        //时间的恢复
        handler1.removeCallbacks(runnable);
        tvBaozhangNowdate.setText(olderBean.getInsertTime());
        //地址的恢复
        lon = this.olderBean.getLon();
        lat = this.olderBean.getLat();
        address = this.olderBean.getAdress();
        addressNowTv.setText(address);
        // Rebuilds the map with the stored state and the location display off, then drops a marker
        // at the saved point at zoom 15.
        mapBaozhang.onCreate(savedInstanceState);
        mLocationListener = new MyAMapLocationListener();
        aMap = mapBaozhang.getMap();
        uiSettings = aMap.getUiSettings();
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位
        uiSettings.setZoomControlsEnabled(false);// 隐藏、显示缩放按钮
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // The saved latitude and longitude are strings and are parsed here. Text that is not
        // numeric would throw NumberFormatException.
        LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng);
        aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * 获取项目名称回调
     *
     * @param bean
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean bean) {
        progressDialog.dismiss();
        programNumber = etBaozhangProjectNo.getText().toString();
        programName = bean.getProgramName();
        etBaozhangProjectName.setText(programName);
    }

    /**
     * 搜索项目编号回调
     *
     * @param proListBean
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean) {
        stopReflesh();//隐藏加载数据
        this.proListBean = proListBean;
    }

    /**
     * Replaces the contents of the existing list in place, so proListBean must already hold the
     * first load. The rows are rebuilt to match, keeping indexes aligned for the item click.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean) {
        this.proListBean.clear();
        this.proListBean.addAll(proListBean);
        proListData.clear();
        for (int i = 0; i < this.proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", this.proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the beans and the rows together, so the popup shows nothing for a failed search.
     */
    public void updateProListFail() {
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化支付类型的bean
     *
     * @param data
     */
    public void getPayTypeBean(PayTypeRsBean.ResultBean data) {
        this.data = data;
    }

    /**
     * 初始化财务科目的bean
     *
     * @param financeBean
     */
    public void getFinaceSubjectSuccess(List<FinanceSubjectRsBean.ResultBean.DataBean> financeBean) {
        this.financeBean = financeBean;
    }

    /**
     * 修改支付类型成功
     *
     * @param data
     */
    public void updatePayTypeSucc(PayTypeRsBean.ResultBean data) {
        this.data = null;
        this.data = data;
        payListData.clear();
        for (int i = 0; i < data.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", data.getData().get(i).getExpensetypeName());
            payListData.add(map);
        }
        payAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing data makes the next tap on the pay-type row request the list again.
     */
    public void updatePayTpeFail() {
        this.data = null;
        payListData.clear();
        payAdapter.notifyDataSetChanged();
    }

    /**
     * 项目编号弹窗
     */
    public void showProgramPPW() {
        stopReflesh();//隐藏加载数据
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout searchLayout = proView.findViewById(R.id.search_ll);
        searchLayout.setVisibility(View.VISIBLE);//显示搜索的布局
        EditText seachEt = proView.findViewById(R.id.search_et);
        TextView textView = proView.findViewById(R.id.tv_ppw_commontype_title);
        textView.setText("项目编号");
        ImageView close = proView.findViewById(R.id.iv_ppw_common_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                // Clearing the search fires the watcher, which searches with an empty string, so
                // the next opening starts from the full list.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The name and number are set before the field's text, so the debounce triggered
                // by setText finds a match and skips the lookup.
                programName = proListBean.get(i).getName();
                programNumber = proListBean.get(i).getNumber() + "";
                etBaozhangProjectNo.setText(programNumber);
                etBaozhangProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
            }
        });
        // Removes the watcher added by the previous opening, so only one search runs per
        // keystroke.
        seachEt.removeTextChangedListener(proSearchWatcher);
        seachEt.addTextChangedListener(proSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //根据输入去搜索
                String searchJson = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(searchJson, true);
            }
        });
    }

    /**
     * 支付类型弹窗
     */
    public void showPPW() {
        stopShow();
        payPopWin = new PopupWindow(payPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        payPopWin.setContentView(payPopView);
        payRootView = LayoutInflater.from(context).inflate(R.layout.activity_baozhang, null);
        payPopWin.showAtLocation(payRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout searchLayout = payPopView.findViewById(R.id.search_ll);
        searchLayout.setVisibility(View.VISIBLE);//显示搜索的布局
        EditText seachEt = payPopView.findViewById(R.id.search_et);
        ImageView close = payPopView.findViewById(R.id.iv_ppw_common_close);
        TextView textView = payPopView.findViewById(R.id.tv_ppw_commontype_title);
        textView.setText("支付类型");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPopWin.dismiss();
                seachEt.setText("");
            }
        });
        payListData.clear();
        for (int i = 0; i < data.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", data.getData().get(i).getExpensetypeName());
            payListData.add(map);
        }
        payAdapter.notifyDataSetChanged();
        payLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a pay type sets its number and name, then fills the subject with that
                // type's default and clears financeBean, so the subject list is refetched for the
                // new type.
                type = data.getData().get(i).getNumber();
                tvBaozhangPaytype.setText(data.getData().get(i).getExpensetypeName());
                //重置财务科目
                financeSubjectNumber = "";
                paySubjectTv.setText("");
                financeBean = null;
                financeSubjectNumber = data.getData().get(i).getFinanceSubjectNumber();
                paySubjectTv.setText(data.getData().get(i).getFinanceSubjectName());
                payPopWin.dismiss();
            }
        });
        // Same one-watcher rule as the project popup. Results come back through updatePayTypeSucc
        // or updatePayTpeFail.
        seachEt.removeTextChangedListener(paySearchWatcher);
        seachEt.addTextChangedListener(paySearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //根据输入去搜索
                String lingshouJson = JsonUtils.serialize(new LingShouParam(Common.cid, seachEt.getText().toString().trim()));
                getP().updatePayType(lingshouJson);
            }
        });
    }

    /**
     * 财务科目搜索框
     */
    public void showFinaPPW() {
        stopReflesh();//隐藏加载数据
        finaPopWindow = new PopupWindow(finaPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        finaPopWindow.setContentView(finaPopView);
        // Anchor inflated from another layout, used only as the argument of showAtLocation.
        finaRootView = LayoutInflater.from(context).inflate(R.layout.activity_kaoqin, null);
        finaPopWindow.showAtLocation(finaRootView, Gravity.BOTTOM, 0, 0);
        TextView textView = finaPopView.findViewById(R.id.tv_ppw_commontype_title);
        textView.setText("支付科目");
        ImageView finaClose = finaPopView.findViewById(R.id.iv_ppw_common_close);

        finaClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finaPopWindow.dismiss();
            }
        });
        finaClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finaPopWindow.dismiss();
            }
        });
        finaListData.clear();
        for (int i = 0; i < financeBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", financeBean.get(i).getName());
            finaListData.add(map);
        }
        finaAdapter.notifyDataSetChanged();
        finaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's subject becomes the one sent on submit, replacing the pay
                // type's default.
                financeSubjectNumber = financeBean.get(i).getNumber();
                paySubjectTv.setText(financeBean.get(i).getName());
                finaPopWindow.dismiss();
            }
        });
    }


    //弹窗相关
    public void getPhoto(int whichPic) {
        int picSize = -1;
        if (whichPic == 1) {
            picSize = 5 - photoAdapter.getPhotoGatherBean().getReturnUrl().size();
            this.whitchPic = 1;
            // Preselects the group's current picks, so the gallery result holds every picture the
            // user wants to keep.
            defutSelectList.clear();
            defutSelectList.addAll(photoAdapter.getPhotoGatherBean().getBackselectList());
        } else if (whichPic == 2) {
            picSize = 5 - bphotoAdapter.getPhotoGatherBean().getReturnUrl().size();
            this.whitchPic = 2;
            defutSelectList.clear();
            defutSelectList.addAll(bphotoAdapter.getPhotoGatherBean().getBackselectList());
        } else if (whichPic == 3) {
            picSize = 5 - cphotoAdapter.getPhotoGatherBean().getReturnUrl().size();
            this.whitchPic = 3;
            defutSelectList.clear();
            defutSelectList.addAll(cphotoAdapter.getPhotoGatherBean().getBackselectList());
        }
        final int finalPicSize = picSize;
        // Dims the window to alpha 0.6. The dismiss listener and each button restore it to 1.
        lightoff();
        popupView = getActivity().getLayoutInflater().inflate(R.layout.popw_ios_choose_photo, null);
        // The popup is 7/10 of the screen width. For example, 1080 px gives 108 × 7 = 756 px.
        int sideWid = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 10;
        int sideWidth = sideWid * 7;
        popupWindow = new PopupWindow(popupView, sideWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                lighton();
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Slides the content up from one parent height below to its place over 200 ms.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        (popupWindow.getContentView().findViewById(R.id.textView_From_Album)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PictureSelector.create(BaoZhangActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(finalPicSize)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径,可不填
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                        .isGif(false)// 是否显示gif图片 true or false
                        .selectionMedia(defutSelectList)
                        .previewEggs(true)
                        .synOrAsy(false)
                        .compress(true)// 是否压缩 true or false
                        .compressSavePath(String.valueOf(Environment.getExternalStorageDirectory()))
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                // Set after the picker is launched but before its result arrives, so
                // onActivityResult takes the gallery branch.
                isCamera = false;
                popupWindow.dismiss();
                lighton();
            }
        });
        (popupWindow.getContentView().findViewById(R.id.textView_From_Camera)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera opens only with storage access; otherwise a toast asks for the
                // permission.
                if (new AppPermission().isGrantExternalRW(context)) {
                    PictureSelector.create(BaoZhangActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    isCamera = true;
                    popupWindow.dismiss();
                    lighton();
                } else {
                    ToastUtils.showShort("请赋予相关权限");
                }


            }
        });
        popupWindow.getContentView().findViewById(R.id.exit_pop).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                lighton();
            }
        });
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Detached copy of the layout used as the show anchor.
        View parent = LayoutInflater.from(context).inflate(R.layout.activity_baozhang, null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.getContentView().startAnimation(animation);
    }

    /**
     * Restores full window opacity after the chooser is dismissed.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    private void lightoff() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Cancels the spinner only if it is showing.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * Progress arrives with the upload number and group given to OSSUtil.uploadFile. Passing it
     * through handler means the list and adapter update run on the handler's thread.
     */
    @Override
    public void uploadfileReadNum(int number, int position, int whitchPic) {
        // Progress callbacks are passed to the handler as what = 1, carrying the same upload
        // number and group the upload was started with.
        Message message = new Message();
        message.what = 1;
        message.getData().putInt("number", number);
        message.getData().putInt("position", position);
        message.getData().putInt("whitchPic", whitchPic);
        handler.sendMessage(message);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * @description 删除一张图片处理
     */
    @Override
    public void nowDeletePic(int position, int type) {
        switch (type){
            case 1:
                if (EmptyUtils.isNotEmpty(adapters) && adapters.size() >= photoAdapter.getCount()) {
                    adapters.remove(position);
                    verityAPhotoSize();
                }
                break;
            case 2:
                if (EmptyUtils.isNotEmpty(bdapters) && bdapters.size() >= bphotoAdapter.getCount()) {
                    bdapters.remove(position);
                    verityBPhotoSize();
                }
                break;
            case 3:
                if (EmptyUtils.isNotEmpty(cdapters) && cdapters.size() >= cphotoAdapter.getCount()) {
                    cdapters.remove(position);
                    verityCPhotoSize();
                }
                break;
        }
    }



    /**
     * With 5 or more pictures the add button is hidden and the grid shows 5 columns; below that
     * the button comes back and the grid uses 4.
     */
    private void verityAPhotoSize() {
        if (adapters.size() >= 5) {
            ivBaozhangGetphoto.setVisibility(View.GONE);
            hlvBaozhangPhoteshow.setNumColumns(5);
        } else {
            ivBaozhangGetphoto.setVisibility(View.VISIBLE);
            hlvBaozhangPhoteshow.setNumColumns(4);
        }
    }

    /**
     * Same rule for group 2.
     */
    private void verityBPhotoSize() {
        if (bdapters.size() >= 5) {
            ivBaoxiaoGetphoto.setVisibility(View.GONE);
            hlvBaoxiaoPhoteshow.setNumColumns(5);
        } else {
            ivBaoxiaoGetphoto.setVisibility(View.VISIBLE);
            hlvBaoxiaoPhoteshow.setNumColumns(4);
        }
    }


    /**
     * Same rule for group 3.
     */
    private void verityCPhotoSize() {
        if (cdapters.size() >= 5) {
            ivZhifuGetphoto.setVisibility(View.GONE);
            hlvZhifuPhoteshow.setNumColumns(5);
        } else {
            ivZhifuGetphoto.setVisibility(View.VISIBLE);
            hlvZhifuPhoteshow.setNumColumns(4);
        }
    }



    //定位事件监听
    private class MyAMapLocationListener implements AMapLocationListener {

        /**
         * Only a fix with error code 0 is used. It stores longitude, latitude and the address that
         * unblocks submit, shows the fix's description, and zooms the map to 16.
         */
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    lon = String.valueOf(amapLocation.getLongitude());
                    lat = String.valueOf(amapLocation.getLatitude());
                    address = amapLocation.getAddress();
                    LogUtils.e("定位成功========");
                    addressNowTv.setText(amapLocation.getDescription());

                }
            }

        }
    }

    /**
     * Presenter created by the XFragment base and reached through getP().
     */
    @Override
    public PBaoZhang newP() {
        return new PBaoZhang(context);
    }

    /**
     * Tears down the map and any location client built by initMap.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        aMap.stopAnimation();
        mapBaozhang.onDestroy();
        if (mLocationClient != null){
            mLocationClient.onDestroy();
        }
    }

    /**
     * Dismisses the spinner without checking whether it is showing.
     */
    public  void stopShow() {
        progressDialog.dismiss();
    }

    /**
     * The spinner cannot be cancelled by touch, but the back key cancels it. Returning true
     * consumes every key, so other keys do nothing while it is up.
     */
    public  void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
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
     * Fills the project from history unless a draft is loaded. programNumber is set before the
     * field's text, so the triggered debounce reuses programName without a request.
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data) {
        if (EmptyUtils.isNotEmpty(olderBean)) {//如果存在断点数据，直接返回
            return;
        }
        programName = data.getProgramName();
        programNumber = data.getProgramNumber() + "";
        historyBean = data;
        etBaozhangProjectName.setText(EmptyUtils.isNotEmpty(data.getProgramName()) ? data.getProgramName() : "");
        etBaozhangProjectNo.setText(EmptyUtils.isNotEmpty(data.getProgramNumber() + "") ? data.getProgramNumber() + "" : "");

    }


    // 请求码
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    // 所需的全部权限
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Requests read and write storage under request code 1 when write access is missing. Any
     * exception is printed and ignored.
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
