/*
 * Drives a borrow-request form. The user types or scans an item number, picks a project, a reason,
 * an approver and optional copy recipients, attaches up to five photos and submits, while the map
 * keeps the latest location fix for the request. Typed numbers are looked up through the
 * PBorrowFile presenter after an 800 ms pause, and the public set methods fill the read-only name
 * fields that submitVerity later requires. Each photo is uploaded to OSS as soon as it is picked,
 * and the upload callbacks post messages to uploadHandler, which updates progress, records
 * finished object keys or drops failed photos. The adapters list grows and shrinks with the photo
 * slots and drives the add button, and submitVerity refuses to submit while the grid shows more
 * photos than finished keys.
 */
package com.norridex.yiqi.Fragment;

import android.annotation.SuppressLint;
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
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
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
import com.amap.api.maps2d.model.MyLocationStyle;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.HomeProjectSearchActivity;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.bean.CarNumAfterBean;
import com.norridex.yiqi.bean.CarNumBean;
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
import com.norridex.yiqi.present.PBorrowFile;
import com.norridex.yiqi.utils.AES256Encryption;
import com.norridex.yiqi.utils.AppPermission;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MyGridView;
import com.norridex.yiqi.utils.UploadFileLisenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements UploadFileLisenter because it is passed as this to OSSUtil.uploadFile, so per-upload
 * progress comes back through uploadfileReadNum. Implements PhotoAdapter.DeletePicListener because
 * it is passed to the PhotoAdapter constructor, so removals from the grid come back through
 * deletePic.
 */
public class FragmentBorrowFile extends XFragment<PBorrowFile> implements UploadFileLisenter, PhotoAdapter.DeletePicListener {

    @BindView(R.id.map_equipmentjiediao)
    MapView mapEquipmentjiediao;
    @BindView(R.id.ll_equipmentjiediao_choosewhy)
    LinearLayout llEquipmentjiediaoChoosewhy;
    @BindView(R.id.ll_equipmentjiediao_searchproject)
    LinearLayout llEquipmentjiediaoSearchproject;
    @BindView(R.id.ll_equipmentjiediao_erweima)
    LinearLayout llEquipmentjiediaoErweima;
    @BindView(R.id.tv_equipmentjiediao_date)
    TextView tvEquipmentjiediaoDate;
    @BindView(R.id.tv_equpmenname)
    TextView tvEqupmenname;
    @BindView(R.id.tv_ex_manager_name)
    TextView tvExManagerName;
    @BindView(R.id.tv_ex_manager_no)
    TextView tvExManagerNo;
    @BindView(R.id.tv_new_manage_name)
    TextView tvNewManageName;
    @BindView(R.id.tv_receive_reason)
    TextView tvReceiveReason;
    @BindView(R.id.et_projectName)
    TextView etProjectName;
    @BindView(R.id.et_equpmenno)
    EditText etEqupmenno;
    @BindView(R.id.et_borrower_name)
    EditText etBorrowerName;
    @BindView(R.id.et_borrower_tel)
    EditText etBorrowerTel;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_tag)
    EditText etTag;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.et_projectNo)
    EditText etProjectNo;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Request code for the QR scanner. onActivityResult checks it before the switch over the
     * picker codes, and none of the cases in that switch use the value 2.
     */
    private static final int erweimaCode = 2;
    /**
     * Created once in createProgressDialog. It is shown by the submit button and the reason row,
     * and dismissed by showReasonPPW or stopRefresh.
     */
    private ProgressDialog progressDialog;
    private Intent intent;
    /**
     * Static, so the 700 ms double-tap guard on the reason row is shared by every instance of this
     * fragment rather than reset for each one.
     */
    private static long lastProCliTime;
    public static final int MIN_CLICK_DELAY_TIME = 700;
    private long currentTime;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private UiSettings uiSettings;
    /**
     * Used only by the clock runnable in initClock to format the current time once a second.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
    /**
     * The latest texts of the item-number field and the project-number field. afterTextChanged
     * stores them, and delayRun and delayRun1 read them when their 800 ms delay ends.
     */
    private String editString, editString1;
    private PopupWindow popupWindow;
    @BindView(R.id.ll_chaosongren)
    LinearLayout llChaosongren;
    @BindView(R.id.ll_shenpiren)
    LinearLayout llShenpiren;
    /**
     * The ccpeopleCode, cheakPeoCode and projectSearchCode values route picker results in
     * onActivityResult. They differ from each other and from erweimaCode.
     */
    private final int ccpeopleCode = 1;
    private final int cheakPeoCode = 4;
    private final int projectSearchCode = 3;
    @BindView(R.id.tv_chaosongren)
    TextView tvChaosongren;
    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    public AMapLocationClient mLocationClient;
    public AMapLocationClientOption mLocationOption;
    public AMapLocationListener mLocationListener;
    /**
     * Fields sent by the submit button. uid and cid are read from Common once, when the fragment
     * is constructed, while receiveNumber is read again in submitVerity. lon, lat and address
     * follow the latest good location fix. reason, checkPeople and ccPeople hold the codes
     * returned by the dialogs, not the names shown on screen.
     */
    private String lastNumber = "", receiveNumber = "" + Common.uid, imageUrl = "", uid = "" + Common.uid, cid = "" + Common.cid, number = "", programNumber = "", reason = "", lendPerson = "", lendCompanyName = "", lendTel = "", otherFlag = "", remark = "", checkPeople = "", ccPeople = "", lon = "", lat = "", address = "";
    /**
     * The last serialized request body, shared by the number lookup and the submit.
     */
    private String data = null;

    /**
     * The cached reason list. Once it is set, the reason row opens the list straight away instead
     * of asking the presenter again.
     */
    private PrintedReasonRsBean.ResultBean resultBean = null;
    private List<Map<String, String>> listData = new ArrayList<>();
    private View popupView;//popupView即popupWindow中显示的内容布局
    /**
     * Shared by the two debounce runnables and the clock runnable. onDestroy clears everything
     * pending on it at once.
     */
    private Handler handler = new Handler();//处理线程延迟事件
    private Runnable delayRun;
    private Runnable delayRun1;
    @BindView(R.id.sv)
    ScrollView sv;
    //照片选择相关
    private TranslateAnimation animation;//窗体动画
    private final int mRequestCode = 100;
    /**
     * True when the last picker opened was the camera. onActivityResult reads it to append a
     * single photo instead of replacing the whole selection.
     */
    private Boolean isCamera = true;
    private PhotoAdapter photoAdapter;
    /**
     * Holds one entry per photo slot. Only photoAdapter is ever added, so every entry is
     * photoAdapter itself and only the size carries meaning: verityPhotoSize reads it as the photo
     * count, and progress messages use it as the upper bound for a slot.
     */
    private List<PhotoAdapter> adapters = new ArrayList<>();
    // The photo each upload was started for, by upload number. A deletion or a new pick moves or
    // drops slots while an upload runs, so its messages look the photo up again.
    private List<Uri> uploads = new ArrayList<>();
    @BindView(R.id.hlv_photeshow)
    MyGridView hlvPhoteshow;
    @BindView(R.id.iv_getphoto)
    ImageView ivGetphoto;
    private List<LocalMedia> locaSelectList = new ArrayList<>();
    /**
     * The current gallery selection. It is handed back to PictureSelector so the gallery opens
     * with these photos already ticked, and a gallery result replaces its contents.
     */
    private List<LocalMedia> backSelectList = new ArrayList<>();
    private List<Integer> nums = new ArrayList<>();
    /**
     * Together with nums and loadingNum, which holds a 0 to 100 progress value per slot, these
     * lists are wrapped by photoGatherBean. The gallery branch treats returnUrl entries as keys
     * that are already uploaded. uploadUrl collects finished object keys in the order the uploads
     * finish.
     */
    private List<Uri> photoUri = new ArrayList<>();
    private List<Integer> loadingNum = new ArrayList<>();
    private List<String> returnUrl = new ArrayList<>();
    private List<String> uploadUrl = new ArrayList<>();
    /**
     * Recomputed on each tap of the add button as the size of returnUrl plus the size of photoUri.
     */
    private int imgNum = 0;
    /**
     * Bumped by each gallery pick, which clears uploadUrl and restarts every upload. Completion
     * messages carry the round in which their upload started, and case 2 ignores any message from
     * an older round so stale keys are not added.
     */
    private int uploadRound = 0;
    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums, photoUri, loadingNum, returnUrl, uploadUrl, backSelectList);
    /**
     * Created with the one-argument Handler constructor, so it is bound to the Looper of the
     * thread that constructs the fragment. The OSS callbacks post here, which means their list and
     * view changes are applied on that thread. what 1 is progress, what 2 is a finished upload and
     * what 3 is a failed upload.
     */
    Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // The percentage passed to uploadfileReadNum. It is written at the photo's
                    // current slot, not at its original slot, so the grid redraws the right tile
                    // even after other tiles have moved.
                    int number = msg.getData().getInt("number");
                    int position = slotOf(msg.getData().getInt("position"));
                    // A progress report of a photo deleted or picked again meanwhile is dropped.
                    if (position < 0 || position >= adapters.size()) break;
                    adapters.get(position).getPhotoGatherBean().getLoadingNum().set(position, number);
                    adapters.get(position).notifyDataSetChanged();
                    break;
                case 2:
                    // The object key is appended to uploadUrl rather than placed at the slot, so
                    // uploadUrl follows the order in which uploads finish. submitVerity numbers
                    // the keys imag0, imag1 and so on in that order.
                    String photoJson = msg.getData().getString("photoJson");
                    int posi = slotOf(msg.getData().getInt("posi"));

                    // Only a non-empty object key counts as finished; otherwise the slot keeps its
                    // last progress value. A photo no longer shown is not counted.
                    if (EmptyUtils.isNotEmpty(photoJson) && msg.getData().getInt("round") == uploadRound && posi >= 0) {
                        LogUtils.e("打印图片--------" + photoJson);
                        adapters.get(posi).getPhotoGatherBean().getUploadUrl().add(photoJson);
                        adapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, 100);
                        adapters.get(posi).notifyDataSetChanged();
                    }

                    break;

                case 3:
                    int posi1 = slotOf(msg.getData().getInt("pos"));
                    // A failed upload: its photo is looked up now, as an earlier removal may have
                    // moved it up. The same index is removed from all four parallel lists, and one
                    // adapters entry is dropped. This keeps adapters.size() equal to the photo
                    // count that verityPhotoSize reads.
                    if (posi1 < 0) break;
                    adapters.get(posi1).getPhotoGatherBean().getNums().remove(posi1);
                    adapters.get(posi1).getPhotoGatherBean().getLoadingNum().remove(posi1);
                    adapters.get(posi1).getPhotoGatherBean().getBackselectList().remove(posi1);
                    adapters.get(posi1).getPhotoGatherBean().getPhotoUri().remove(posi1);

                    adapters.get(posi1).notifyDataSetChanged();
                    adapters.remove(posi1);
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
        // uploads is only ever appended to, so every upload number handed out earlier stays a
        // valid index here.
        return photoAdapter.positionOf(uploads.get(n));
    }

    @BindView(R.id.address_now_tv)
    TextView addressNowTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The MapView must get its onCreate call before initView reaches initMap and its getMap
        // call.
        mapEquipmentjiediao.onCreate(savedInstanceState);
        // The dialog is created before initView and the click handlers, all of which may show it.
        createProgressDialog();
        initView();
        //编辑改变监听延迟请求
        delayRun = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(editString)) {
                    tvEqupmenname.setText("");
                    tvEqupmenname.setHint("暂无数据");
                } else {
                    //延迟请求回调
                    tvEqupmenname.setText("");
                    tvEqupmenname.setHint("暂无数据");
                    QueryPrintedInfoByNumber byNumber = new QueryPrintedInfoByNumber(Common.uid, Common.cid, editString);
                    data = JsonUtils.otherSerialize(byNumber);
                    getP().getPrintedName(data);
                }
            }
        };
        // Runs 800 ms after the last edit of the project-number field. When the text equals
        // programNumber, the text was set in code by setProjectNumHistory or by the project
        // search, both of which assign programNumber before calling setText. In that case the name
        // they set is kept and no request is made.
        delayRun1 = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(editString1)) {
                    etProjectName.setText("");
                    etProjectName.setHint("暂无数据");
                } else if (editString1.equals(programNumber))
                    handler.removeCallbacks(delayRun1);//如果操作为自动赋值，则不会主动请求网络
                else {
                    //延迟请求回调
                    etProjectName.setText("");
                    etProjectName.setHint("暂无数据");
                    // parseDouble followed by the int cast truncates the value. "12" and "12.9"
                    // both ask for project 12, and "1e2" asks for project 100.
                    double i = Double.parseDouble(editString1);
                    ProjectNoAndNameParam projectNo = new ProjectNoAndNameParam((int) i, Common.cid);
                    String projectNoJson = JsonUtils.otherSerialize(projectNo);
                    getP().getProjectName(projectNoJson);

                }
            }
        };
    }

    /**
     * Sets up the map, the clock, the photo grid and the two debounced text fields, and asks the
     * presenter for the project-number history.
     */
    private void initView() {
        myLocationStyle = new MyLocationStyle();
        initMap();
        initClock();
        tvNewManageName.setText(Common.userName);
        // The adapter is built over photoGatherBean, which wraps the field lists that
        // onActivityResult and uploadHandler edit. this is passed as its delete listener.
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "file", this);
        hlvPhoteshow.setAdapter(photoAdapter);
        // Not focusable, so the grid does not take focus away from the form fields.
        hlvPhoteshow.setFocusable(false);
        //获取项目编号历史记录
        String jsonstring = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
        getP().getProjectNumHistory(jsonstring);
        etEqupmenno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending run before posting a new one means the lookup fires only
                // once, 800 ms after typing stops. Typing "A12" quickly sends one request for
                // "A12" rather than three.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                editString = s.toString();
                handler.postDelayed(delayRun, 800);
            }
        });

        etProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun1 != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun1);
                }
                editString1 = s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun1, 800);
            }
        });
    }

    @OnClick({R.id.bt_submit, R.id.iv_getphoto, R.id.ll_shenpiren, R.id.ll_chaosongren, R.id.ll_equipmentjiediao_choosewhy, R.id.ll_equipmentjiediao_erweima, R.id.ll_equipmentjiediao_searchproject, R.id.location_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dialog is shown and the request built only when every check passes. submitVerity
            // has just copied the text fields into the request fields, so current values are sent.
            case R.id.bt_submit://提交
                if (submitVerity()) {//验证
                    progressDialog.show();
                    SavePrintedParam printedParam = new SavePrintedParam(lastNumber,
                            receiveNumber, imageUrl, uid, cid, number, programNumber, reason,
                            lendPerson, lendCompanyName, lendTel, otherFlag, address, lon, lat, remark, checkPeople, ccPeople);
                    data = JsonUtils.otherSerialize(printedParam);
                    LogUtils.e("打印一下上传的数据=====" + data);
                    getP().submitPrinted(data);
                }
                break;
            // The photos already held are counted as returnUrl plus photoUri, and the picker is
            // not opened at 5 or more. For example, 3 local photos and no returned keys give an
            // imgNum of 3, so the picker opens.
            case R.id.iv_getphoto://添加照片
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
            // The previous copy choice and the project number are passed to the chooser only when
            // a copy choice already exists. Within that case, programNumber is refreshed from the
            // field only if it is already set.
            case R.id.ll_chaosongren://抄送人
                intent = new Intent(context, ChooseCopyActivity.class);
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
            case R.id.ll_equipmentjiediao_choosewhy://选择事由
                // Taps within 700 ms of the last accepted tap are ignored. A tap at 1000 ms is
                // taken, one at 1500 ms is dropped, and one at 1800 ms is taken. lastProCliTime
                // moves only when a tap is accepted.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // The first accepted tap asks the presenter for the reasons while the dialog
                    // is showing. getReasonSuccess only stores the list, and the dialog stays up
                    // until showReasonPPW or stopRefresh dismisses it.
                    if (resultBean == null) {
                        String json = JsonUtils.otherSerialize(new QueryPrintedReasonParam(Common.uid));
                        getP().getpritedReason(json);
                    } else {
                        showReasonPPW();
                    }
                }
                break;
            case R.id.ll_equipmentjiediao_erweima://二维码
                startActivityForResult(new Intent(context, CaptureActivity.class), erweimaCode);
                break;
            case R.id.ll_equipmentjiediao_searchproject://搜索项目编号
                // The search screen's result arrives under projectSearchCode. It sets the project
                // name, programNumber and the project-number field.
                intent = new Intent(context, HomeProjectSearchActivity.class);
                intent.putExtra("tag", 1);
                startActivityForResult(intent, projectSearchCode);
                break;
            // Works like the copy row, except that the project number is refreshed from the field
            // whenever an approver has already been chosen.
            case R.id.ll_shenpiren://审批人
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(checkPeople)) {
                    if (EmptyUtils.isNotEmpty(checkPeople))
                        programNumber = etProjectNo.getText().toString();
                    intent.putExtra("shenpirenNo", checkPeople);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, cheakPeoCode);
                break;
            case R.id.location_iv://位置
                // Tapping the location icon runs the whole map setup again and restarts location
                // with a new client.
                initMap();
                break;
        }
    }

    //设置项目编号历史记录
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean bean) {
        // programNumber is assigned before the field is set, so when delayRun1 runs it sees a
        // match and keeps this name instead of looking the number up again.
        programNumber = "" + bean.getProgramNumber();
        String programName = bean.getProgramName();
        etProjectNo.setText(programNumber);
        etProjectName.setText(programName);

    }

    //扫码设置印鉴信息
    public void setPrintedInfo(QueryPrintedInfo.ResultBean bean) {
        // Fills the name that submitVerity requires. The administrator number is also stored as
        // lastNumber, which the submit request sends.
        tvEqupmenname.setText(bean.getData().getName());
        tvExManagerName.setText(bean.getData().getAdministratorName());
        lastNumber = bean.getData().getAdministratorNumber();
        tvExManagerNo.setText(lastNumber);
    }

    public void setProjectName(ProjectNameAndNumRsBean.ResultBean bean) {
        // programNumber takes the field's current text only once a name has come back for it.
        // Typing alone never changes programNumber.
        programNumber = etProjectNo.getText().toString();
        etProjectName.setText(bean.getProgramName());
    }

    /**
     * 初始化高德地图
     */
    private void initMap() {
        // Each call destroys the previous location client before creating a new one, so repeated
        // taps on the location icon leave a single client running. Location is continuous because
        // onceLocation is false, and every fix is passed to MyAMapLocationListener.
        mLocationListener = new MyAMapLocationListener();

        aMap = mapEquipmentjiediao.getMap();
        uiSettings = aMap.getUiSettings();

        // The map's own location dot refreshes every 2000 ms.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        //隐藏缩放按钮
        uiSettings.setZoomControlsEnabled(false);

        //初始化定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(true);
        //定位一次，并将视角移动到地图中心点
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // An alpha of 0 makes the border and the fill of the accuracy circle invisible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        //启动定位
        mLocationClient.startLocation();
    }

    //时钟
    private void initClock() {
        // The runnable reposts itself before it formats the time, so the clock keeps updating
        // every second even if one update throws. onDestroy's removeCallbacksAndMessages stops it.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    Date date = new Date(System.currentTimeMillis());
                    String time = formatter.format(date);
                    tvEquipmentjiediaoDate.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception...");
                }
            }
        };

        // 规定多久后开始运行runnable 中的代码
        handler.postDelayed(runnable, 1000);
    }

    public void getPhoto() {
        // Dims the window and shows a bottom popup offering the album, the camera or cancel. The
        // dismiss listener restores full brightness however the popup is closed.
        lightoff();
        // 一个自定义的布局，作为显示的内容
        popupView = getLayoutInflater().inflate(R.layout.popw_ios_choose_photo, null);
        // 创建PopupWindow实例,宽度手机的7/10
        int width = (getActivity().getWindowManager().getDefaultDisplay().getWidth()) / 10 * 7;
        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        //监听关闭后屏幕恢复
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // 其他属性设置
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //动画效果
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.getContentView().findViewById(R.id.textView_From_Album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // maxSelectNum subtracts only returnUrl because the gallery result replaces all
                // local photos, and the current photos are passed in as already selected. With 1
                // returned key, up to 4 images can be picked.
                PictureSelector.create(FragmentBorrowFile.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - photoAdapter.getPhotoGatherBean().getReturnUrl().size())// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                        .isGif(false)// 是否显示gif图片
                        .isCamera(false)// 是否显示拍照按钮
                        .selectionMedia(photoAdapter.getPhotoGatherBean().getBackselectList())// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .synOrAsy(false)//同步true或异步false 压缩 默认同步
                        .compress(true)// 是否压缩图片
                        .compressSavePath(String.valueOf(Environment.getExternalStorageDirectory()))
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                // Marks the coming result as a full replacement of the selection rather than a
                // single appended photo.
                isCamera = false;
                popupWindow.dismiss();
                //恢复背景亮度
                lighton();
            }
        });
        popupWindow.getContentView().findViewById(R.id.textView_From_Camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPermission appPermission = new AppPermission();
                // The camera opens only when AppPermission reports that read and write storage
                // access is granted. Otherwise a toast asks for the permission and the popup stays
                // open.
                if (appPermission.isGrantExternalRW(context)) {
                    // 单独拍照
                    PictureSelector.create(FragmentBorrowFile.this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    isCamera = true;
                    popupWindow.dismiss();
                    //恢复背景亮度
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
                //恢复背景亮度
                lighton();
            }
        });

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            //恢复背景亮度
            lighton();
        }
        @SuppressLint("ResourceType") View rootView = LayoutInflater.from(context)
                .inflate(R.layout.fragment_borrow_file, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.getContentView().startAnimation(animation);

    }

    /**
     * 设置屏幕变亮
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Restores full opacity after lightoff.
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 设置屏幕变暗
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // An alpha of 0.6 dims the activity behind the photo popup.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
    }

    //文件上传百分比
    @Override
    public void uploadfileReadNum(int number, int position, int total) {
        // Forwards number and position as a what-1 message so that uploadHandler's thread, not the
        // upload's thread, touches the lists and the grid. total is not forwarded.
        Message message = new Message();
        message.what = 1;
        message.getData().putInt("number", number);
        message.getData().putInt("position", position);
        uploadHandler.sendMessage(message);
    }

    //获取使用事由的弹窗展示
    public void showReasonPPW() {
        // Requires resultBean to be set. It first dismisses the loading dialog that the reason row
        // showed.
        progressDialog.dismiss();
        View popupView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(popupView);
        @SuppressLint("ResourceType") View rootView = LayoutInflater.from(context)
                .inflate(R.layout.fragment_borrow_file, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        ImageView iv_ppw_common_close = (ImageView) popupView.findViewById(R.id.iv_ppw_common_close);
        TextView tv_ppw_commontype_title = (TextView) popupView.findViewById(R.id.tv_ppw_commontype_title);
        tv_ppw_commontype_title.setText("使用事由");
        iv_ppw_common_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ListView lv_ppw_commontype = (ListView) popupView.findViewById(R.id.lv_ppw_commontype);
        // Cleared first so that reopening the popup does not add the reasons a second time.
        listData.clear();
        for (int i = 0; i < resultBean.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", resultBean.getData().get(i).getReason());
            listData.add(map);
        }


        SimpleAdapter adapter = new SimpleAdapter(context, listData,
                R.layout.lv_ppw_commontype_item, new String[]{"typeName"},
                new int[]{R.id.tv_lv_ppw_commontype_item});
        lv_ppw_commontype.setAdapter(adapter);
        lv_ppw_commontype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The reason's number is stored for the request, while its text is what the row
                // shows.
                reason = resultBean.getData().get(position).getNumber();
                String typeName = resultBean.getData().get(position).getReason();
                tvReceiveReason.setText(typeName);
                popupWindow.dismiss();

            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == erweimaCode && data != null) {
            CarNumBean carNum = null;
            CarNumAfterBean carnumAfter = null;
            String result = data.getStringExtra("SCAN_RESULT");
            LogUtils.e("返回的json值===== " + result);
            // If decryption throws, result keeps the raw scanned text and that text is parsed as
            // it is.
            try {
                result = AES256Encryption.decrypt(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!EmptyUtils.isNotEmpty(result)) {
                return;
            }
            // Text containing "http" is treated as a link, and only what follows its last "=" is
            // parsed. For "…?code=XYZ", the string "XYZ" is deserialized.
            if (result.contains("http")) {
                carnumAfter = JsonUtils.deserialize(result.substring(result.lastIndexOf("=") + 1), CarNumAfterBean.class);
            } else {
                try {
                    carNum = JsonUtils.deserialize(result, CarNumBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请扫描有效的档案二维码");
                }
            }
            if (EmptyUtils.isNotEmpty(carNum)) {

                // Only type 4 is accepted. Its number goes into the field and is looked up at
                // once. Setting the text also fires the field's watcher, so the same lookup is
                // requested again 800 ms later.
                switch (carNum.getType()) {
                    case 4:
                        String printedNumber = carNum.getNumber();
                        etEqupmenno.setText(printedNumber);
                        QueryPrintedInfoByNumber byNumber = new QueryPrintedInfoByNumber(Common.uid, Common.cid, printedNumber);
                        getP().getPrintedName(JsonUtils.otherSerialize(byNumber));
                        break;
                    default:
                        ToastUtils.showShort("请扫描有效的档案二维码");
                }

            } else if (EmptyUtils.isEmpty((carnumAfter))) {
                ToastUtils.showShort("请扫描有效的档案二维码");
            }
            if (EmptyUtils.isNotEmpty((carnumAfter))) {
                // A scan in link form is handled the same way as a plain scan.
                switch (carnumAfter.getType()) {
                    case 4:
                        String printedNumber = carnumAfter.getNumber();

                        etEqupmenno.setText(printedNumber);
                        QueryPrintedInfoByNumber byNumber = new QueryPrintedInfoByNumber(Common.uid, Common.cid, printedNumber);
                        getP().getPrintedName(JsonUtils.otherSerialize(byNumber));
                        break;
                    default:
                        ToastUtils.showShort("请扫描有效的档案二维码");
                }

            } else if (EmptyUtils.isEmpty((carNum))) {
                ToastUtils.showShort("请扫描有效的档案二维码");
            }

        }

        // resultCode is not checked, so any Intent returned by a picker is used.
        if (data != null) {
            //获取照片路径
            switch (requestCode) {
                // Both choosers return a display name and a code. The name is shown, and the code
                // is what gets submitted.
                case ccpeopleCode:
                    tvChaosongren.setText(data.getStringExtra("name"));
                    ccPeople = data.getStringExtra("no");
                    break;
                case projectSearchCode:
                    etProjectName.setText(data.getStringExtra("projectName"));
                    // projectNo arrives as an int, with 0 if the extra is missing. It is stored as
                    // programNumber before setText, so delayRun1 skips the lookup.
                    programNumber = String.valueOf(data.getIntExtra("projectNo", 0));
                    etProjectNo.setText(programNumber);
                    break;
                case cheakPeoCode:
                    tvShenpiren.setText(data.getStringExtra("name"));
                    checkPeople = data.getStringExtra("no");
                    break;

                case PictureConfig.CHOOSE_REQUEST:
                    locaSelectList = new ArrayList<>();
                    // An empty result returns without touching any photo list.
                    locaSelectList = PictureSelector.obtainMultipleResult(data);

                    if (EmptyUtils.isEmpty(locaSelectList)) {
                        return;
                    }
                    // Camera: one photo is appended to every list and its upload is started, while
                    // the other slots and their uploads are left alone.
                    if (isCamera) {

                        photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                        // The compressed file is shown and uploaded when compression ran, and the
                        // original path is used otherwise.
                        String path = locaSelectList.get(0).getPath();
                        if (locaSelectList.get(0).isCompressed()) {
                            path = locaSelectList.get(0).getCompressPath();
                        }
                        Uri uri = Uri.parse(path);
                        photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                        photoAdapter.getPhotoGatherBean().getNums().add(0);
                        photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                        photoAdapter.notifyDataSetChanged();
                        // Adding one adapters entry per photo keeps the size of adapters equal to
                        // the photo count.
                        adapters.add(photoAdapter);
                        adapters.get(adapters.size() - 1).notifyDataSetChanged();

                        // The file is only opened and closed again. A missing file prints a stack
                        // trace, and the upload below still starts.
                        File file = FileUtils.getFileByPath(path);
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // pos is this upload's number. Progress and completion messages carry it
                        // back to uploadHandler, which finds the photo's slot by it.
                        final int pos = uploads.size();
                        uploads.add(uri);
                        // The round is captured now, so if a later gallery pick bumps uploadRound,
                        // case 2 ignores this upload's completion.
                        final int round = uploadRound;
                        // Runs after the adapters entry is added, so the fifth photo hides the add
                        // button straight away.
                        verityPhotoSize();
                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> uploadCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                // Only status 200 posts a completion. onFailure has the slot
                                // removed, so submitVerity does not wait for it.
                                if (200 == result.getStatusCode()) {
                                    String objectKey = request.getObjectKey();
                                    Message message = new Message();
                                    message.what = 2;
                                    message.getData().putString("photoJson", objectKey);
                                    message.getData().putInt("posi", pos);
                                    message.getData().putInt("round", round);
                                    uploadHandler.sendMessage(message);
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                if (clientException != null) {
                                    // local exception, network exception
                                    clientException.printStackTrace();
                                }
                                if (serviceException != null) {
                                    // service exception
                                    Log.e("ErrorCode", serviceException.getErrorCode());
                                    Log.e("RequestId", serviceException.getRequestId());
                                    Log.e("HostId", serviceException.getHostId());
                                    Log.e("RawMessage", serviceException.getRawMessage());
                                }
                                Message message = new Message();
                                message.what = 3;
                                message.getData().putInt("pos", pos);
                                uploadHandler.sendMessage(message);
                            }
                        };
                        List<String> stringList = new ArrayList<>();
                        stringList.add(path);
                        // this is passed as the UploadFileLisenter together with pos, and progress
                        // for this upload comes back through uploadfileReadNum.
                        OSSUtil.uploadFile(getActivity(), stringList, OSSUploadFolderEnum.IMAGES.getType(),
                                uploadCallback, FragmentBorrowFile.this, pos, 0);

                    } else {
                        //清空adapters和返回路径
                        adapters.clear();
                        // Gallery: the returned selection replaces all local photos, because the
                        // picker opened with the current photos already selected. All lists are
                        // rebuilt, with returnUrl entries first and then every selected image, and
                        // each image is uploaded again even if it was uploaded before. Bumping the
                        // round makes case 2 ignore completions of uploads that started before
                        // this pick.
                        uploadRound++;

                        photoAdapter.getPhotoGatherBean().getBackselectList().clear();
                        photoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                        photoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                        photoAdapter.getPhotoGatherBean().getNums().clear();

                        photoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                        photoAdapter.getPhotoGatherBean().getLoadingNum().clear();
                        // Returned keys count as finished. Each one gets a progress of 100 and is
                        // copied into uploadUrl, so submitVerity does not wait for it.
                        if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())) {
                            for (int k = 0; k < photoAdapter.getPhotoGatherBean().getReturnUrl().size(); k++) {
                                photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                                photoAdapter.getPhotoGatherBean().getNums().add(k);
                                photoAdapter.getPhotoGatherBean().getUploadUrl().add(photoAdapter.getPhotoGatherBean().getReturnUrl().get(k));
                                photoAdapter.notifyDataSetChanged();
                                adapters.add(photoAdapter);
                                verityPhotoSize();
                            }


                        }
                        for (int j = 0; j < photoAdapter.getPhotoGatherBean().getBackselectList().size(); j++) {
                            photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                            photoAdapter.getPhotoGatherBean().getNums().add(j);
                            String path = photoAdapter.getPhotoGatherBean().getBackselectList().get(j).getPath();
                            if (photoAdapter.getPhotoGatherBean().getBackselectList().get(j).isCompressed()) {
                                path = photoAdapter.getPhotoGatherBean().getBackselectList().get(j).getCompressPath();
                            }
                            Uri uri = Uri.parse(path);
                            photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                            photoAdapter.notifyDataSetChanged();
                            adapters.add(photoAdapter);
                            File file = FileUtils.getFileByPath(path);
                            FileInputStream fis = null;
                            try {
                                fis = new FileInputStream(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            if (fis != null) {
                                try {
                                    fis.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The slot counts the returnUrl entries as well. With 2 returned keys,
                            // the first gallery image gets slot 2, while nums gets j = 0.
                            final int pos = uploads.size();
                            uploads.add(uri);
                            final int round = uploadRound;
                            verityPhotoSize();
                            OSSCompletedCallback<PutObjectRequest, PutObjectResult> uploadCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    if (200 == result.getStatusCode()) {
                                        String objectKey = request.getObjectKey();
                                        Message message = new Message();
                                        message.what = 2;
                                        message.getData().putString("photoJson", objectKey);
                                        message.getData().putInt("posi", pos);
                                        message.getData().putInt("round", round);
                                        uploadHandler.sendMessage(message);
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    if (clientException != null) {
                                        // local exception, network exception
                                        clientException.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        // service exception
                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                        Log.e("RequestId", serviceException.getRequestId());
                                        Log.e("HostId", serviceException.getHostId());
                                        Log.e("RawMessage", serviceException.getRawMessage());
                                    }
                                    Message message = new Message();
                                    message.what = 3;
                                    message.getData().putInt("pos", pos);
                                    uploadHandler.sendMessage(message);
                                }
                            };
                            List<String> stringList = new ArrayList<>();
                            stringList.add(path);
                            OSSUtil.uploadFile(getActivity(), stringList, OSSUploadFolderEnum.IMAGES.getType(),
                                    uploadCallback, FragmentBorrowFile.this, pos, 0);
                        }
                    }

                    break;
            }

        }
    }

    //必填验证
    private boolean submitVerity() {
        // Checks the fields in form order and stops at the first failure with a toast, copying
        // each text field into its request field along the way. The item name and the project name
        // must not be empty, and in this code only a lookup, the history or the project search
        // fills them.
        number = etEqupmenno.getText().toString().trim();
        if (EmptyUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入所要借取的印鉴编号");
            return false;
        }
        if (EmptyUtils.isEmpty(tvEqupmenname.getText().toString().trim())) {
            ToastUtils.showShort("请输入正确的印鉴编号");
            return false;
        }
        lendPerson = etBorrowerName.getText().toString();
        if (EmptyUtils.isEmpty(lendPerson)) {
            ToastUtils.showShort("请输入借用人姓名");
            return false;
        }
        lendTel = etBorrowerTel.getText().toString();
        if (EmptyUtils.isEmpty(lendTel)) {
            ToastUtils.showShort("请输入借用人电话");
            return false;
        }
        lendCompanyName = etCompany.getText().toString();
        if (EmptyUtils.isEmpty(lendCompanyName)) {
            ToastUtils.showShort("请输入借用公司名称");
            return false;
        }
        // otherFlag and remark are optional and are copied without any check.
        otherFlag = etTag.getText().toString();
        remark = etRemarks.getText().toString();
        if (EmptyUtils.isEmpty(reason)) {
            ToastUtils.showShort("请选择领受事由");
            return false;
        }
        if (EmptyUtils.isEmpty(programNumber)) {
            ToastUtils.showShort("请输入项目编号");
            return false;
        }
        if (EmptyUtils.isEmpty(etProjectName.getText().toString())) {
            ToastUtils.showShort("请输入正确的项目编号");
            return false;
        }
        if (EmptyUtils.isEmpty(checkPeople)) {
            ToastUtils.showShort("请选择审批人");
            return false;
        }
        receiveNumber = "" + Common.uid;
        // With a count of 3 and 2 finished keys, the submit is refused until the third upload
        // finishes. Once the numbers match, the keys become {"imag0": key0, "imag1": key1, …} in
        // finishing order. With no photos at all, imageUrl keeps its previous value.
        if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl()) || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
            if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                ToastUtils.showShort("图片正在加载，请稍候片刻");
                return false;
            }
            Map map = new HashMap();
            for (int i = 0; i < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); i++) {
                map.put("imag" + i, photoAdapter.getPhotoGatherBean().getUploadUrl().get(i));
            }
            imageUrl = JsonUtils.otherSerialize(map);
        }

        return true;
    }

    //请求原因接口，获取返回bean对象
    public void getReasonSuccess(PrintedReasonRsBean.ResultBean bean) {
        // Only caches the list. The list is shown by showReasonPPW, not here.
        resultBean = bean;
    }

    //提交印鉴借用单
    public void submitSuccess(BaseErModle.ResultBean bean) {
        // Finishes the host activity after a successful submit, which closes this form.
        ToastUtils.showShort("提交成功");
        getActivity().finish();

    }

    //高德地图的监听
    private class MyAMapLocationListener implements AMapLocationListener {
        /**
         * Handles every location fix. Only errorCode 0 updates the stored position, so failed
         * fixes keep the last good lon, lat and address. The zoom is reset to 16 on each good fix.
         */
        @Override
        public void onLocationChanged(AMapLocation location) {

            if (location != null) {
                //取出错误码
                int errorCode = location.getErrorCode();
                if (errorCode == 0) {//返回码为0，标识定位成功
                    //地图显示的放大等级
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16.0f));
                    //获取经纬度
                    lon = String.valueOf(location.getLongitude());
                    lat = String.valueOf(location.getLatitude());
                    address = location.getAddress();
                    //更换当前地址
                    addressNowTv.setText(location.getDescription());
                }
            }

        }
    }


    public void stopRefresh() {
        // Dismisses only when the dialog is showing, so calling this more than once has no further
        // effect.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    //初始化加载对话框
    public void createProgressDialog() {
        // Neither a touch outside nor the default back handling closes this dialog. The key
        // listener consumes every key and cancels the dialog on back, so back still closes it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    progressDialog.cancel();
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending clock tick and debounce run, so none of them touches
        // views after destruction. The location client is stopped as well.
        handler.removeCallbacksAndMessages(null);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public PBorrowFile newP() {
        // The presenter returned here is the one getP() gives for every request in this fragment.
        return new PBorrowFile(context);
    }

    @Override
    public void deletePic(int posi) {
        // Drops one adapters entry and refreshes the add button, but only while adapters has at
        // least as many entries as the adapter's count. Otherwise adapters is left unchanged.
        if (EmptyUtils.isNotEmpty(adapters)) {
            if (adapters.size() >= photoAdapter.getCount()) {
                adapters.remove(posi);
                verityPhotoSize();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_borrow_file;
    }

    //满5张时隐藏添加按钮并调整列数
    private void verityPhotoSize() {
        // Treats adapters.size() as the photo count. At 5 or more the add button is hidden and the
        // grid uses 5 columns; below that the button is shown and 4 columns are used.
        if (adapters.size() >= 5) {
            ivGetphoto.setVisibility(View.GONE);
            hlvPhoteshow.setNumColumns(5);
        } else {
            ivGetphoto.setVisibility(View.VISIBLE);
            hlvPhoteshow.setNumColumns(4);
        }
    }

}
