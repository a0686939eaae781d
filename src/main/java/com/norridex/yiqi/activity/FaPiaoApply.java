/*
 * Runs an invoice application form in which the user picks or types a project number, gets that
 * project's details back, chooses invoice subject, invoice type, approver, copy recipient and up
 * to five photos, and submits everything as one JSON request. Requests go out through getP(), and
 * results come back through the public setters, which fill fields and views. historyBean,
 * programInfoBean and olderBean record which source last filled the form. Photos upload one at a
 * time as they are picked, and the upload callbacks post messages to handler, so progress, keys
 * and failures reach the lists shared with photoAdapter on the handler's thread. When the starting
 * intent carries a result text, the form opens in edit mode and is prefilled from an earlier
 * application.
 */
package com.norridex.yiqi.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.norridex.yiqi.beanrs.FaPiaoTypeRsBean;
import com.norridex.yiqi.beanrs.FabaoDanweiRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderInvoiceRsBean;
import com.norridex.yiqi.beanrs.PrograTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.LingShouParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.SubmitFaPiaoApplyParam;
import com.norridex.yiqi.param.getFapiaoApplyParam;
import com.norridex.yiqi.present.PFaPiaoApply;
import com.norridex.yiqi.utils.AppPermission;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MyGridView;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.norridex.yiqi.utils.UploadFileLisenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loader.autohideime.HideIMEUtil;

/**
 * Implements the header callbacks, the per-file upload progress callback and the photo delete
 * callback, so the header buttons, the uploader and photoAdapter all report back into this
 * activity's state.
 */
public class FaPiaoApply extends XActivity<PFaPiaoApply> implements TopMenuHeader.OnCommonBottomClick, UploadFileLisenter, PhotoAdapter.DeletePicListener {


    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.ll_fapiaoapply_searchproject)
    LinearLayout llFapiaoapplySearchproject;
    @BindView(R.id.tv_fapiaoapply_projectName)
    TextView tvFapiaoapplyProjectName;
    @BindView(R.id.tv_fapiaoapply_apply)
    TextView tvFapiaoapplyApply;
    @BindView(R.id.tv_fapiaoapply_fabaodanwei)
    TextView tvFapiaoapplyFabaodanwei;
    @BindView(R.id.ll_fapiaoapply_fabaodanwei)
    LinearLayout llFapiaoapplyFabaodanwei;
    @BindView(R.id.tv_fapiaoapply_hetongprice)
    TextView tvFapiaoapplyHetongprice;
    @BindView(R.id.tv_fapiaoapply_pinming)
    TextView tvFapiaoapplyPinming;
    @BindView(R.id.ll_fapiaoapply_fapiaotype)
    LinearLayout llFapiaoapplyFapiaotype;
    @BindView(R.id.tv_fapiaoapply_fapiaotype)
    TextView tvFapiaoapplyFapiaotype;
    @BindView(R.id.iv_guakao_checked)
    ImageView ivGuakaoChecked;
    @BindView(R.id.iv_guakao_unchecked)
    ImageView ivGuakaoUnchecked;
    @BindView(R.id.ll_fapiaoapply_guakaofandian)
    LinearLayout llFapiaoapplyGuakaofandian;
    @BindView(R.id.ll_fapiaoapply_shenpiren)
    LinearLayout llFapiaoapplyShenpiren;
    @BindView(R.id.ll_fapiaoapply_chaosongren)
    LinearLayout llFapiaoapplyChaosongren;
    @BindView(R.id.et_fapiaoapply_shenqingjine)
    EditText etFapiaoapplyShenqingjine;
    @BindView(R.id.ll_fapiaoapply_pinming)
    LinearLayout llFapiaoapplyPinming;
    @BindView(R.id.bt_fapiaoapply_submit)
    Button btFapiaoapplySubmit;

    @BindView(R.id.tv_fapiaoapply_yishoujine)
    TextView tvFapiaoapplyYishoujine;
    @BindView(R.id.tv_fapiaoapply_yikaifapiao)
    TextView tvFapiaoapplyYikaifapiao;
    @BindView(R.id.check_yes_ll)
    LinearLayout checkYesLl;
    @BindView(R.id.check_nop_ll)
    LinearLayout checkNopLl;
    @BindView(R.id.et_fapiaoapply_zhuanpiaodetails)
    EditText etFapiaoapplyZhuanpiaodetails;
    @BindView(R.id.et_fapiaoapply_address)
    EditText etFapiaoapplyAddress;
    @BindView(R.id.hlv_kaipiao_photeshow)
    MyGridView hlvKaipiaoPhoteshow;
    @BindView(R.id.iv_kaipiao_getphoto)
    ImageView ivKaipiaoGetphoto;
    @BindView(R.id.et_fapiaoapply_remark)
    EditText etFapiaoapplyRemark;
    @BindView(R.id.et_fapiaoapply_projectNo)
    EditText etFapiaoapplyProjectNo;
    @BindView(R.id.et_fapiaoapply_guakaofandian)
    EditText etFapiaoapplyGuakaofandian;
    @BindView(R.id.tv_fapiaoapply_shenpiren)
    TextView tvFapiaoapplyShenpiren;
    @BindView(R.id.tv_fapiaoapply_chaosongren)
    TextView tvFapiaoapplyChaosongren;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.last_info_size_tv)
    TextView lastInfoSizeTv;
    @BindView(R.id.last_address_size_tv)
    TextView lastAddressSizeTv;
    /**
     * One spinner is shared by every lookup and by submit. The click handlers show it, and
     * stopReflesh, subSuccess and subFalse hide it. It ignores outside touches and only the back
     * key cancels it.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the rows for whichever type popup is open. showPPW and showProjectTypePPW both clear
     * and refill it, with one map per row under the key typeName.
     */
    private List<Map<String, String>> listData;
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;//从底至顶上移动动画
    public ShowSimpleItemAdapter programAdapter;
    /**
     * Holds the rows behind programAdapter, one name per proListBean entry. It is rebuilt whenever
     * proListBean changes, so a clicked row position is also a valid proListBean index.
     */
    private List<Map<String, String>> proListData;
    /**
     * Copies of Common.cid and Common.uid, taken once in initData and sent on submit.
     */
    private int cid;
    private int uid;
    private Intent intent;
    private PrograTypeRsBean.ResultBean projectTypeData;
    private PopupWindow proPPW;
    private View proView;
    private ListView proLv;
    /**
     * Holds the project search results. It stays null until the first search result arrives, and
     * the project row click uses that null to decide between sending a search and showing the
     * cached popup.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    private PhotoAdapter photoAdapter;
    private View proRootView;
    /**
     * 是否挂靠 1为挂靠，2为不挂靠
     */
    private String isanchored = "1";
    /**
     * Approver and copy-recipient numbers and names. They are filled by the picker screen (request
     * codes 1 and 2) or by an earlier application, and the numbers are sent on submit.
     */
    private String shenpirenNo = "";
    private String chaosongrenNo = "";
    private String shenpirenName = "";
    private String chaosongrenName = "";
    /**
     * Project number as text. Submit parses it with Integer.valueOf, so by then it must hold a
     * whole number. delayRun compares it with the typed text to decide whether a stored bean can
     * be reused.
     */
    private String programNumber = "";
    private String programName = "";
    private String contracttypeName;
    /**
     * Number of the chosen invoice type, set in showPPW or from an earlier application. It stays
     * null until one of those happens.
     */
    private String contracttype = null;
    private String programtypeName;
    /**
     * Number of the chosen invoice subject, set in showProjectTypePPW or from an earlier
     * application.
     */
    private String programtype;
    private String contractamount;
    /**
     * Amounts that are shown read-only and sent back on submit. They keep 0 when no result has
     * carried a value.
     */
    private double receivedamount;
    private double applied;
    private double applyaccount;
    private double rebate;
    private String receiveinfo;
    private String applyreason;
    /**
     * Search text for the subject list request. Nothing in this class assigns it, so the request
     * always carries null.
     */
    private String search = null;
    private String customerName = "";
    private String belongCompany;
    private String belongCompanyName = "";
    /**
     * Customer number that goes with customerName and is sent on submit.
     */
    private int unit;
    private String remark = "";
    /**
     * Id of the application being edited. initView turns the -1 default into null, so a new
     * application is submitted without an id.
     */
    private Integer id = null;
    /**
     * Text from the starting intent. When it is non-empty the form runs in edit mode, and
     * onRightClick shows this text in a dialog.
     */
    private String result;
    private FabaoDanweiRsBean.ResultBean fabaoDanweiData;
    private FaPiaoTypeRsBean.ResultBean fapiaoTypeData;
    /**
     * The debounced project lookup. It runs 800 ms after the last edit of the project number
     * field.
     */
    private Runnable delayRun;
    /**
     * Project number text captured by the watcher at the latest edit and read later by delayRun.
     */
    private String editString;
    private Handler delayHandler = new Handler();
    private long currentTime;
    /**
     * Times of the last accepted click on the project, subject and type rows. They are static, so
     * they carry over to a new instance of this screen.
     */
    private static long lastProCliTime;
    private static long lastKaiClickTime;
    private static long lastFaClickTime;
    /**
     * True in edit mode. subSuccess then also closes the two screens that led here.
     */
    private Boolean isReturn = false;
    /**
     * Sent on submit: 1 in edit mode and 0 otherwise.
     */
    private int isEdit = 0;
    // 判断照片来源
    private Boolean isCamera = true;
    private List<LocalMedia> locaSelectList = new ArrayList<>();
    /**
     * Holds photoAdapter once per photo. Only its size and indexes matter: the size is the photo
     * count used by verityPhotoSize and deletePic, and an index is the photo position used by
     * progress messages.
     */
    private List<PhotoAdapter> adapters = new ArrayList<>();
    /**
     * At most one of these three is non-null at a time. Each of setProjectNumHistory,
     * setProjectName and getOlderInvoice sets its own bean and nulls the other two. delayRun
     * reapplies the history bean or the project bean when the typed number still equals
     * programNumber.
     */
    private ProjectNumHistoryRsBean.ResultBean.DataBean historyBean = null;
    private OlderInvoiceRsBean.ResultBean.DataBean olderBean = null;
    private ProjectNameAndNumRsBean.ResultBean programInfoBean = null;
    /**
     * Media chosen through the selector, in slot order after any earlier images. It goes back to
     * the gallery as the preselection, and handler looks up a photo here to find its current slot.
     */
    private List<LocalMedia> backSelectList = new ArrayList<>();
    public static final int MIN_CLICK_DELAY_TIME = 700;//设置时间差（毫秒）在一定时间差内暂停点击之类操作
    private List<Integer> nums = new ArrayList<>();
    private List<Uri> photoUri = new ArrayList<>();
    private List<Integer> loadingNum = new ArrayList<>();
    private List<String> returnUrl = new ArrayList<>();
    private List<String> uploadUrl = new ArrayList<>();
    private int imgNum = 0;
    private int uploadRound = 0;
    /**
     * The six lists are handed to photoAdapter inside this bean, so both sides work on the same
     * objects. Per slot, loadingNum holds progress (100 means finished), nums holds an index and
     * photoUri holds the local path of a new photo. returnUrl holds the images of an earlier
     * application, and uploadUrl collects the finished keys in the order they arrive.
     */
    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums, photoUri, loadingNum, returnUrl, uploadUrl, backSelectList);

    /**
     * Progress callback from the uploader. It passes number and position to handler as message 1,
     * so the list and view update runs on the handler's thread. sendBitSize is not passed on.
     */
    @Override
    public void uploadfileReadNum(int number, int position, int sendBitSize) {
        Message msg = new Message();
        msg.what = 1;
        msg.getData().putInt("number", number);
        msg.getData().putInt("position", position);
        handler.sendMessage(msg);

    }


    /**
     * 获取到项目名称,历史项目id
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean resultBean) {
        // Makes the history entry the current source and clears the other two, so delayRun reuses
        // only this entry.
        historyBean = resultBean;
        olderBean = null;
        programInfoBean = null;
        programName = resultBean.getProgramName();
        // programNumber is set before the field is written. Writing the field triggers the
        // watcher, and when the delayed run fires it finds the two equal and reapplies this bean
        // instead of clearing the views.
        programNumber = "" + resultBean.getProgramNumber();
        etFapiaoapplyProjectNo.setText(programNumber);
        tvFapiaoapplyProjectName.setText(programName);
        // Requests the full project details for this number, so the form does not stay limited to
        // the history entry's name and number.
        String json = JsonUtils.serialize(new ProjectNoAndNameParam(resultBean.getProgramNumber(), Common.cid));
        getP().getProjectName(json);
    }

    // 接受消息
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // number is the progress value and position the slot that was captured when
                    // the upload started.
                    int number = msg.getData().getInt("number");
                    int position = msg.getData().getInt("position");
                    // position picks both the adapters entry and the loadingNum slot. This works
                    // because every adapters entry is the same photoAdapter, and a photo's
                    // position in adapters equals its index in the gathered lists. A gallery
                    // reselection rebuilds adapters, so a late progress can be past its end.
                    if (position >= adapters.size()) break;
                    adapters.get(position).getPhotoGatherBean().getLoadingNum().set(position, number);
                    adapters.get(position).notifyDataSetChanged();
                    break;
                case 2:
                    String json = msg.getData().getString("photoJson");
                    // The photo is looked up now, as a photo deleted meanwhile moves the later
                    // ones up. One that is no longer shown is not counted.
                    int posi = photoAdapter.getPhotoGatherBean().getBackselectList().indexOf(msg.obj);
                    // A key is kept only when it is non-empty, comes from the current upload round
                    // and belongs to a photo that is still shown. Its slot is then marked as 100
                    // percent.
                    if (EmptyUtils.isNotEmpty(json) && msg.getData().getInt("round") == uploadRound && posi >= 0) {
                        // Slots for picked photos start after the earlier images. For example,
                        // with two earlier images the third picked photo has index 2 in the media
                        // list and lands in slot 2 + 2 = 4.
                        posi += photoAdapter.getPhotoGatherBean().getReturnUrl().size();
                        // The key is appended, so uploadUrl is in completion order rather than
                        // slot order.
                        adapters.get(posi).getPhotoGatherBean().getUploadUrl().add(json);
                        adapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, 100);
                        adapters.get(posi).notifyDataSetChanged();
                    }
                    break;
                case 3:
                    // The failed photo is taken off the form as a delete would, so submit does not
                    // wait for its key and it can be picked again.
                    int failed = photoAdapter.getPhotoGatherBean().getBackselectList().indexOf(msg.obj);
                    if (failed >= 0) {
                        int slot = failed + photoAdapter.getPhotoGatherBean().getReturnUrl().size();
                        photoAdapter.dropFailed(slot);
                        // adapters shrinks together with the shared lists, so its size still
                        // counts the photos left and verityPhotoSize can show the add button
                        // again.
                        adapters.remove(slot);
                        verityPhotoSize();
                    }
                    ToastUtils.showShort("图片上传失败，请重新选择");
                    break;
            }
            return false;
        }
    });

    /**
     * The base activity inflates this layout. The popups also inflate it afresh and use it only as
     * an anchor.
     */
    @Override
    public int getLayoutId() {
        return R.layout.avtivity_fapiaoapply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Session ids are copied once here, and submit sends these copies.
        cid = Common.cid;
        uid = Common.uid;
        HideIMEUtil.wrap(this);
        initView();
        // Built once and reused by every debounce cycle. The project number watcher posts it and
        // removes it through delayHandler.
        delayRun = new Runnable() {
            @Override
            public void run() {
                // An empty number clears the looked-up fields and restores their placeholder hints
                // without sending a request.
                if (TextUtils.isEmpty(editString)) {
                    tvFapiaoapplyProjectName.setText("");
                    tvFapiaoapplyProjectName.setHint("暂无数据");
                    tvFapiaoapplyApply.setText("");
                    tvFapiaoapplyApply.setHint("暂无数据");
                    tvFapiaoapplyFabaodanwei.setText("");
                    tvFapiaoapplyFabaodanwei.setHint("暂无数据");
                    tvFapiaoapplyHetongprice.setText("");
                    tvFapiaoapplyHetongprice.setHint("请输入合同金额");
                    tvFapiaoapplyFabaodanwei.setText("");
                    tvFapiaoapplyFabaodanwei.setHint("暂无数据");
                } else {
                    // If the number is still the one last filled, the stored bean is reapplied
                    // instead of being requested again. An olderBean source is not reused here.
                    if (programNumber.equals(editString)) {
                        if (EmptyUtils.isNotEmpty(historyBean)) {
                            setProjectNumHistory(historyBean);
                            // setProjectNumHistory writes the number field, which makes the
                            // watcher post this runnable again. Removing it here stops that
                            // repeat.
                            delayHandler.removeCallbacks(delayRun);
                            return;
                        } else if (EmptyUtils.isNotEmpty(programInfoBean)) {
                            setProjectName(programInfoBean);
                            delayHandler.removeCallbacks(delayRun);
                            return;
                        }
                    }
                    // Otherwise the fields are cleared first, so the previous project's details
                    // are not shown while the new lookup is pending.
                    tvFapiaoapplyProjectName.setText("");
                    tvFapiaoapplyProjectName.setHint("暂无数据");
                    tvFapiaoapplyYikaifapiao.setText("");
                    tvFapiaoapplyYishoujine.setText("");
                    tvFapiaoapplyApply.setText("");
                    tvFapiaoapplyApply.setHint("暂无数据");
                    tvFapiaoapplyFabaodanwei.setText("");
                    tvFapiaoapplyFabaodanwei.setHint("暂无数据");
                    tvFapiaoapplyHetongprice.setText("");
                    tvFapiaoapplyHetongprice.setHint("请输入合同金额");
                    tvFapiaoapplyFabaodanwei.setText("");
                    tvFapiaoapplyFabaodanwei.setHint("暂无数据");
                    // The text is parsed as a double and then truncated, so 12.0 becomes 12 before
                    // the request is built.
                    String json = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etFapiaoapplyProjectNo.getText().toString()), Common.cid));
                    getP().getProjectName(json);
                }
            }
        };

    }

    private void initView() {
        listData = new ArrayList<Map<String, String>>();
        proListData = new ArrayList<Map<String, String>>();
        // proView and its list are inflated once and reused by every showProgramPPW call, so
        // programAdapter stays bound to proListData.
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);
        // Emoji are filtered out and the length is capped. The caps of 100 and 200 match the
        // counters that the watchers below display.
        etFapiaoapplyRemark.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100)});
        etFapiaoapplyZhuanpiaodetails.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(200)});
        etFapiaoapplyAddress.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(200)});
        createProgressDialog();

        // photoAdapter gets photoGatherBean, so edits to those lists here appear after
        // notifyDataSetChanged. This activity is passed as the delete listener.
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "invoice", this);
        hlvKaipiaoPhoteshow.setAdapter(photoAdapter);


        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        // A header without a right button; edit mode sets up a second header below.
        topMenuHeader.init(true, "开票申请", null).setListener(this);

        Common.setPricePoint(etFapiaoapplyShenqingjine);
        Common.setPricePoint(etFapiaoapplyShenqingjine);
        intent = getIntent();
        // A missing extra comes back as -1 and is turned into null, which marks a new application.
        id = intent.getIntExtra("id", -1);
        if (id == -1) {
            id = null;
        }
        result = intent.getStringExtra("result");
        // A result text reopens an earlier application. A second header with a right button is set
        // up for viewing that text, and the earlier data is requested by id.
        if (EmptyUtils.isNotEmpty(result)) {
            TopMenuHeader topMenuHeader2 = new TopMenuHeader(this);
            topMenuHeader2.init(true, "开票申请", "3").setListener(this);
            isReturn = true;
            isEdit = 1;
            OlderApplyParam param = new OlderApplyParam(11, id, Common.uid, Common.cid);
            String json = JsonUtils.serialize(param);
            getP().getOlderApplyData(json);
        } else {
            // For a new application the project number history is requested instead.
            ProjectNumHistoryParam param = new ProjectNumHistoryParam(Common.uid, 5);
            String json = JsonUtils.serialize(param);
            getP().getProjectNumHistory(json);
        }
        etFapiaoapplyProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending lookup and schedules a new one, so only the last
                // change within 800 ms sends a request.
                if (delayRun != null) {
                    delayHandler.removeCallbacks(delayRun);
                }
                editString = s.toString();
                delayHandler.postDelayed(delayRun, 800);
            }
        });
        etFapiaoapplyRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Shows the length over the cap and hides the counter when the field is empty. For
                // example, 37 characters show as 37/100.
                if (EmptyUtils.isNotEmpty(s1)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(s1.length() + "/100");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
        etFapiaoapplyZhuanpiaodetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Same counter for the details field, capped at 200.
                if (EmptyUtils.isNotEmpty(s1)) {
                    lastInfoSizeTv.setVisibility(View.VISIBLE);
                    lastInfoSizeTv.setText(s1.length() + "/200");
                } else {
                    lastInfoSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
        etFapiaoapplyAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Same counter for the address field, capped at 200.
                if (EmptyUtils.isNotEmpty(s1)) {
                    lastAddressSizeTv.setVisibility(View.VISIBLE);
                    lastAddressSizeTv.setText(s1.length() + "/200");
                } else {
                    lastAddressSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 获取到项目名称
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean resultBean) {
        // Makes the project result the current source and clears the other two.
        programInfoBean = resultBean;
        historyBean = null;
        olderBean = null;
        programName = resultBean.getProgramName();
        // Each value is replaced only when the result carries one, so a value the result lacks
        // keeps whatever was there before.
        if (EmptyUtils.isNotEmpty(resultBean.getBelongCompanyNumber())) {
            belongCompany = resultBean.getBelongCompanyNumber();
            belongCompanyName = resultBean.getBelongCompanyName();
        }
        if (EmptyUtils.isNotEmpty(resultBean.getCustomerName())) {
            customerName = resultBean.getCustomerName();
            unit = resultBean.getCustomerNumber();
        }
        if (EmptyUtils.isNotEmpty(resultBean.getContractAmount())) {
            contractamount = resultBean.getContractAmount();
        }
        if (EmptyUtils.isNotEmpty(resultBean.getNowRecepitAccount())) {
            // The already-invoiced and received amounts arrive as strings and are parsed to
            // doubles for display and submit.
            applied = Double.parseDouble(resultBean.getNowRecepitAccount());
        }
        if (EmptyUtils.isNotEmpty(resultBean.getTotalReceiptAccount())) {
            receivedamount = Double.parseDouble(resultBean.getTotalReceiptAccount());
        }
        if (EmptyUtils.isEmpty(programName)) {
            programName = "";
        }
        tvFapiaoapplyProjectName.setText(programName);


        // programNumber is taken from the field, which holds the number that was just looked up,
        // so delayRun can match it later.
        programNumber = etFapiaoapplyProjectNo.getText().toString();
        if (EmptyUtils.isEmpty(belongCompanyName)) {
            belongCompanyName = "";
        }
        tvFapiaoapplyApply.setText(belongCompanyName);
        if (EmptyUtils.isEmpty(customerName)) {
            customerName = "";
        }
        tvFapiaoapplyFabaodanwei.setText(customerName);
        if (EmptyUtils.isEmpty(contractamount)) {
            tvFapiaoapplyHetongprice.setText("");
        } else {
            tvFapiaoapplyHetongprice.setText("" + contractamount);
        }
        if (EmptyUtils.isEmpty(applied)) {
            tvFapiaoapplyYikaifapiao.setText("");
        } else {
            tvFapiaoapplyYikaifapiao.setText("" + applied);
        }
        if (EmptyUtils.isEmpty(receivedamount)) {
            tvFapiaoapplyYishoujine.setText("");
        } else {
            tvFapiaoapplyYishoujine.setText("" + receivedamount);
        }
        // isPool 1 selects the anchored option and shows the rebate row. Any other value selects
        // the other option, hides the row and lets submit skip the rebate check.
        if (resultBean.getIsPool() == 1) {
            checkYesLl.setVisibility(View.VISIBLE);
            checkNopLl.setVisibility(View.GONE);
            ivGuakaoChecked.setImageResource(R.drawable.choosed);
            ivGuakaoUnchecked.setImageResource(R.drawable.inchoose);
            isanchored = "1";
            llFapiaoapplyGuakaofandian.setVisibility(View.VISIBLE);
        } else {
            checkYesLl.setVisibility(View.GONE);
            checkNopLl.setVisibility(View.VISIBLE);
            ivGuakaoChecked.setImageResource(R.drawable.inchoose);
            ivGuakaoUnchecked.setImageResource(R.drawable.choosed);
            isanchored = "2";
            llFapiaoapplyGuakaofandian.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 returns from the approver picker and code 2 from the copy-recipient picker; both
        // are started in onViewClicked. A null data leaves the choice unchanged.
        if (requestCode == 1 && null != data) {
            shenpirenName = data.getStringExtra("name");
            tvFapiaoapplyShenpiren.setText(shenpirenName);
            shenpirenNo = data.getStringExtra("no");
        }
        if (requestCode == 2 && null != data) {
            chaosongrenName = data.getStringExtra("name");
            tvFapiaoapplyChaosongren.setText(chaosongrenName);
            chaosongrenNo = data.getStringExtra("no");
        }
        // Code 5 sets the project number, and the field's watcher then runs the debounced lookup.
        // The local programName shadows the field, so only the views change here.
        if (requestCode == 5 && null != data) {
            String programName = data.getStringExtra("projectName");
            int programNumb = data.getIntExtra("projectNo", 0);
            etFapiaoapplyProjectNo.setText("" + programNumb);
            tvFapiaoapplyProjectName.setText(programName);
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            locaSelectList = new ArrayList<>();
            // 图片选择结果回调
            locaSelectList = PictureSelector.obtainMultipleResult(data);
            // When nothing was picked, all photo lists stay as they were.
            if (EmptyUtils.isEmpty(locaSelectList)) {
                return;
            }
            // Camera appends a single photo; the gallery branch replaces the whole selection.
            if (isCamera) {
                // The new photo is appended to every per-slot list with progress 0, so all the
                // lists stay the same length.
                photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                String compressPath = "";
                if (locaSelectList.get(0).isCompressed()) {
                    // 压缩后
                    compressPath = locaSelectList.get(0).getCompressPath();
                } else {
                    compressPath = locaSelectList.get(0).getPath();
                }
                Uri parse = Uri.parse(compressPath);
                photoAdapter.getPhotoGatherBean().getPhotoUri().add(parse);
                photoAdapter.getPhotoGatherBean().getNums().add(0);
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                photoAdapter.notifyDataSetChanged();
                // One adapters entry is added per photo, so adapters.size() is now this photo's
                // slot plus one.
                adapters.add(photoAdapter);
                adapters.get(adapters.size() - 1).notifyDataSetChanged();
                // Captured for the progress callbacks. The result messages carry media instead, as
                // the photo's slot moves up when an earlier photo goes.
                int pos = adapters.size() - 1;
                LocalMedia media = locaSelectList.get(0);
                // round is captured now, so a success that arrives after a later gallery
                // reselection is ignored by handler.
                int round = uploadRound;
                verityPhotoSize();
                // Both outcomes post to handler with the media object. A status other than 200 is
                // treated the same as a failure.
                OSSCompletedCallback callBack = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // 上传成功
                        if (200 == result.getStatusCode()) {
                            String json = request.getObjectKey();
                            Message msg = new Message();
                            msg.what = 2;
                            msg.getData().putString("photoJson", json);
                            msg.getData().putInt("round", round);
                            msg.obj = media;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = 3;
                            msg.obj = media;
                            handler.sendMessage(msg);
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
                        Message msg = new Message();
                        msg.what = 3;
                        msg.obj = media;
                        handler.sendMessage(msg);
                    }
                };
                ArrayList<String> filePaths = new ArrayList<>();
                filePaths.add(compressPath);
                // Uploads just this file. pos is passed with this activity as the progress
                // listener, so progress can be routed to the slot.
                OSSUtil.uploadFile(this, filePaths, OSSUploadFolderEnum.IMAGES.getType(), callBack, this, pos, 0);
            } else {
                // On the gallery branch the selector was given the current picks, so its result is
                // the full new selection. Every slot is rebuilt and every picked photo uploads
                // again, and the round increment makes handler ignore results from the previous
                // round.
                adapters.clear();
                uploadRound++;

                photoAdapter.getPhotoGatherBean().getBackselectList().clear();
                photoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                photoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                photoAdapter.getPhotoGatherBean().getNums().clear();
                photoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                photoAdapter.getPhotoGatherBean().getLoadingNum().clear();

                // Images of an earlier application come first and are already finished, so they
                // get progress 100 and their URLs are copied back into the cleared uploadUrl.
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())) {
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getReturnUrl().size(); i++) {
                        photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                        photoAdapter.getPhotoGatherBean().getNums().add(i);
                        photoAdapter.getPhotoGatherBean().getUploadUrl().add(photoAdapter.getPhotoGatherBean().getReturnUrl().get(i));
                        photoAdapter.notifyDataSetChanged();
                        adapters.add(photoAdapter);
                    }
                    verityPhotoSize();
                }


                // Each picked photo then gets a slot after them with progress 0. For example, two
                // earlier images and three picks give adapters a size of 5 and loadingNum of 100,
                // 100, 0, 0, 0.
                for (int i = 0; i < photoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {
                    photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                    photoAdapter.getPhotoGatherBean().getNums().add(i);
                    String compressPath = "";
                    if (photoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed()) {
                        // 压缩后
                        compressPath = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath();
                    } else {
                        compressPath = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                    }
                    Uri parse = Uri.parse(compressPath);
                    photoAdapter.getPhotoGatherBean().getPhotoUri().add(parse);
                    photoAdapter.notifyDataSetChanged();
                    adapters.add(photoAdapter);
                    // pos is this photo's index at the time it is added, which routes its
                    // progress. The result is sent with media, as the slot moves up when an
                    // earlier photo goes.
                    int pos = adapters.size() - 1;
                    // media identifies this photo in the result message, because its slot can move
                    // up if an earlier photo is deleted or fails.
                    LocalMedia media = photoAdapter.getPhotoGatherBean().getBackselectList().get(i);
                    int round = uploadRound;
                    verityPhotoSize();
                    OSSCompletedCallback callBack = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // 上传成功
                            if (200 == result.getStatusCode()) {
                                String json = request.getObjectKey();
                                Message msg = new Message();
                                msg.what = 2;
                                msg.getData().putString("photoJson", json);
                                msg.getData().putInt("round", round);
                                msg.obj = media;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 3;
                                msg.obj = media;
                                handler.sendMessage(msg);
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
                            Message msg = new Message();
                            msg.what = 3;
                            msg.obj = media;
                            handler.sendMessage(msg);
                        }
                    };
                    ArrayList<String> filePaths = new ArrayList<>();
                    filePaths.add(compressPath);
                    // Each file gets its own upload call and callback, so a failure drops only
                    // that photo.
                    OSSUtil.uploadFile(this, filePaths, OSSUploadFolderEnum.IMAGES.getType(), callBack, this, pos, 0);
                }
            }

        }
    }

    @OnClick({R.id.ll_fapiaoapply_searchproject, R.id.ll_fapiaoapply_pinming, R.id.ll_fapiaoapply_fapiaotype, R.id.iv_kaipiao_getphoto, R.id.ll_fapiaoapply_shenpiren, R.id.ll_fapiaoapply_chaosongren, R.id.bt_fapiaoapply_submit, R.id.ll_fapiaoapply_fabaodanwei, R.id.check_yes_ll, R.id.check_nop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fapiaoapply_searchproject:
                // Clicks within 700 ms of the last accepted click on the same row are ignored. The
                // other rows keep their own timestamps.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // The first click searches with empty text and shows the popup when the result
                    // arrives. Later clicks reuse the cached list.
                    if (proListBean == null) {
                        String json = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(json, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.iv_kaipiao_getphoto:
                // Counts earlier images plus new photos, and refuses once there are 5. For
                // example, 2 earlier images and 3 new photos give 5, so a toast is shown and no
                // picker opens.
                imgNum = 0;
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean())) {
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl()) || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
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
            case R.id.ll_fapiaoapply_fapiaotype:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastFaClickTime > MIN_CLICK_DELAY_TIME) {
                    lastFaClickTime = currentTime;
                    progressDialog.show();
                    // Invoice types are fetched once and then cached in fapiaoTypeData.
                    if (fapiaoTypeData == null) {
                        LingShouParam param = new LingShouParam(Common.cid, "");
                        String json = JsonUtils.serialize(param);
                        getP().getFapiaoType(json);
                    } else {
                        showPPW();
                    }
                }
                break;
            case R.id.ll_fapiaoapply_pinming:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastKaiClickTime > MIN_CLICK_DELAY_TIME) {
                    lastKaiClickTime = currentTime;
                    progressDialog.show();
                    // Invoice subjects are fetched once and then cached in projectTypeData.
                    if (projectTypeData == null) {
                        getFapiaoApplyParam param = new getFapiaoApplyParam(Common.uid, Common.cid, search);
                        String json = JsonUtils.serialize(param);
                        getP().getPrograTypeList(json);
                    } else {
                        showProjectTypePPW();
                    }
                }
                break;
            case R.id.ll_fapiaoapply_shenpiren:
                // The current approver number and the project number are passed to the picker only
                // when an approver was chosen before. The result comes back under request code 1.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etFapiaoapplyProjectNo.getText().toString())) {
                        programNumber = etFapiaoapplyProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_fapiaoapply_chaosongren:
                // Same as the approver row, but for the copy recipient, with request code 2.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etFapiaoapplyProjectNo.getText().toString())) {
                        programNumber = etFapiaoapplyProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 2);
                break;
            case R.id.bt_fapiaoapply_submit:
                // Checks run in form order and stop at the first failure with a toast. Nothing is
                // sent until all of them pass.
                if ("".equals(etFapiaoapplyProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if ("".equals(tvFapiaoapplyProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if (EmptyUtils.isEmpty(tvFapiaoapplyApply.getText().toString())) {
                    ToastUtils.showShort("请输入开票单位");
                    return;
                }
                // A row that still shows its placeholder text counts as not chosen.
                if ("请选择".equals(tvFapiaoapplyFabaodanwei.getText().toString())) {
                    ToastUtils.showShort("请输入发包单位");
                    return;
                }
                if ("".equals(tvFapiaoapplyHetongprice.getText().toString())) {
                    ToastUtils.showShort("请输入合同金额");
                    return;
                }
                if ("".equals(etFapiaoapplyShenqingjine.getText().toString())) {
                    ToastUtils.showShort("请输入申请金额");
                    return;
                }
                if ("请选择".equals(tvFapiaoapplyPinming.getText().toString())) {
                    ToastUtils.showShort("请选择开票科目");
                    return;
                }
                if ("请选择".equals(tvFapiaoapplyFapiaotype.getText().toString())) {
                    ToastUtils.showShort("请选择发票类型");
                    return;
                }
                remark = etFapiaoapplyRemark.getText().toString();


                String imgJson = "";
                // The rebate is required only when the anchored option is selected, because only
                // then is its row shown.
                if (isanchored.equals("1")) {
                    if (EmptyUtils.isEmpty(etFapiaoapplyGuakaofandian.getText().toString())) {
                        ToastUtils.showShort("请输入联营返点");
                        return;
                    }
                }
                // Photos must all be finished first: submit waits while the adapter reports more
                // items than there are keys. The keys then become a JSON map imag0, imag1 and so
                // on, in completion order.
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl()) || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                    if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); i++) {
                        map.put("imag" + i, photoAdapter.getPhotoGatherBean().getUploadUrl().get(i));
                    }
                    imgJson = JsonUtils.otherSerialize(map);
                }
                if (EmptyUtils.isEmpty(tvFapiaoapplyShenpiren.getText())) {
                    ToastUtils.showShort("请选择审批人");
                    return;
                }
                String reb = etFapiaoapplyGuakaofandian.getText().toString();
                // An empty rebate, as when the row is hidden, is sent as 0.
                if (reb.isEmpty()) {
                    rebate = 0.00;
                } else {
                    rebate = Double.valueOf(reb);
                }

                // The applied amount is parsed before the try block, so it relies on the price
                // input set up in initView.
                applyaccount = Double.parseDouble(etFapiaoapplyShenqingjine.getText().toString());
                receiveinfo = etFapiaoapplyAddress.getText().toString();
                applyreason = etFapiaoapplyZhuanpiaodetails.getText().toString();
                // An exception inside this block, such as a non-numeric contract amount or project
                // number, is logged and shown as a failed submission, and no request is sent.
                try {
                    progressDialog.show();
                    // The values go in the order the parameter constructor takes. id stays null
                    // for a new application, and isEdit tells the server which case applies.
                    String json = JsonUtils.serialize(new SubmitFaPiaoApplyParam(belongCompany,
                            remark,
                            shenpirenNo,
                            chaosongrenNo,
                            cid,
                            uid,
                            receiveinfo,
                            applyreason,
                            rebate,
                            isanchored,
                            contracttype,
                            programtype,
                            applyaccount,
                            receivedamount,
                            applied,
                            Double.parseDouble(contractamount),
                            unit,
                            programName,
                            Integer.valueOf(programNumber),
                            isEdit,
                            id,
                            imgJson));
                    getP().submitFapiaoApply(json);

                } catch (Exception e) {
                    LogUtils.e("===" + e.getMessage());
                    subFalse(null);
                }
                break;

        }
    }

    /**
     * Finishes the screen and sets result code 0.
     */
    public void success() {
        finish();
        setResult(0);
    }


    public void getFabaoDanweiBean(FabaoDanweiRsBean.ResultBean result) {
        // Stored here; nothing else in this class reads it.
        fabaoDanweiData = result;
    }

    public void getFapiaoTypeBean(FaPiaoTypeRsBean.ResultBean result) {
        // Cached, so later clicks on the type row open the popup without a request.
        fapiaoTypeData = result;

    }

    public void showProgramPPW() {
        // Hides the spinner that the project row click showed.
        stopReflesh();
        // A full-screen focusable popup over the reused proView, so one popup's listeners are
        // replaced by the next call's.
        proPPW = new PopupWindow(proView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);

        proRootView = LayoutInflater.from(context).inflate(R.layout.avtivity_fapiaoapply, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout search_ll = (LinearLayout) proView.findViewById(R.id.search_ll);
        search_ll.setVisibility(View.VISIBLE);
        EditText search_et = (EditText) proView.findViewById(R.id.search_et);

        ImageView close = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);

        TextView tv_title = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        tv_title.setText("项目编号");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                search_et.setText("");
            }
        });

        // Rows are rebuilt from proListBean, so item positions match its indexes.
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
                // A selection fills in the number and name, clears the search and requests the
                // full details. Writing the number field also schedules the debounced lookup.
                programName = proListBean.get(position).getName();
                programNumber = "" + proListBean.get(position).getNumber();
                etFapiaoapplyProjectNo.setText(programNumber);
                tvFapiaoapplyProjectName.setText(programName);
                search_et.setText("");
                proPPW.dismiss();
                String json = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etFapiaoapplyProjectNo.getText().toString()), Common.cid));
                getP().getProjectName(json);
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every search edit sends a new query with the trimmed text and the flag true.
                String json = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, search_et.getText().toString().trim()));
                getP().getHomeProjectSearchBean(json, true);
            }
        });
    }


    public void showPPW() {
        stopReflesh();
        // Unlike the project popup, a fresh view and popup are inflated on every call.
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(view,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);

        View ppwRootView2 = LayoutInflater.from(context).inflate(R.layout.avtivity_fapiaoapply, null);
        popupWindow.showAtLocation(ppwRootView2, Gravity.BOTTOM, 0, 0);

        ImageView close = (ImageView) view.findViewById(R.id.iv_ppw_common_close);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_ppw_commontype_title);
        tv_title.setText("发票类型");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ListView typeLv = (ListView) view.findViewById(R.id.lv_ppw_commontype);
        listData.clear();
        // One row per cached invoice type, keyed typeName to match the SimpleAdapter mapping
        // below.
        for (int i = 0; i < fapiaoTypeData.getData().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("typeName", fapiaoTypeData.getData().get(i).getType());
            listData.add(map);
        }
        typeLv.setAdapter(new SimpleAdapter(context, listData, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item}));

        typeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the type number for submit and shows its name in the row.
                contracttype = fapiaoTypeData.getData().get(position).getNumber();
                contracttypeName = fapiaoTypeData.getData().get(position).getType();
                tvFapiaoapplyFapiaotype.setText(contracttypeName);
                popupWindow.dismiss();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    public PFaPiaoApply newP() {
        // Creates the presenter that the getP() calls in this class use.
        return new PFaPiaoApply(context);
    }

    public void showProjectTypePPW() {
        stopReflesh();
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        // A local final popup, so the close and item listeners dismiss this particular one.
        final PopupWindow ppw = new PopupWindow(view,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        ppw.setContentView(view);

        View ppwRootView2 = LayoutInflater.from(context).inflate(R.layout.avtivity_fapiaoapply, null);
        ppw.showAtLocation(ppwRootView2, Gravity.BOTTOM, 0, 0);

        ImageView close = (ImageView) view.findViewById(R.id.iv_ppw_common_close);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_ppw_commontype_title);
        tv_title.setText("开票科目");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppw.dismiss();
            }
        });
        ListView typeLv = (ListView) view.findViewById(R.id.lv_ppw_commontype);
        listData.clear();
        // One row per cached subject, keyed typeName like the invoice type popup.
        for (int i = 0; i < projectTypeData.getData().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("typeName", projectTypeData.getData().get(i).getName());
            listData.add(map);
        }
        typeLv.setAdapter(new SimpleAdapter(context, listData, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item}));

        typeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the subject number for submit and shows its name in the row.
                programtype = projectTypeData.getData().get(position).getNumber();
                programtypeName = projectTypeData.getData().get(position).getName();
                tvFapiaoapplyPinming.setText(programtypeName);
                ppw.dismiss();
            }
        });
    }

    public void setProjectType(PrograTypeRsBean.ResultBean resultBean) {
        // Cached, so later clicks on the subject row open the popup without a request.
        projectTypeData = resultBean;
    }

    @Override
    public void onBackClick() {
        // The header back button closes the screen with result code 0.
        finish();
        setResult(0);
    }

    @Override
    public void onRightClick() {
        // Shows the result text from the starting intent in a dialog. The dialog's button only
        // dismisses it.
        new CommomDialog(context, R.style.dialog, result,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("拒绝原因").show();
    }

    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        // Stores the first search result and hides the spinner. The reference is kept, so
        // updataProList later edits this same list.
        stopReflesh();
        proListBean = list;
    }

    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        // Replaces the contents in place, so programAdapter, bound to proListData, refreshes the
        // open popup and its positions stay aligned with proListBean. It expects proListBean to be
        // set already.
        proListBean.clear();
        proListBean.addAll(list);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
    }

    public void updateProListFail() {
        // Empties both lists, so the open popup shows no rows.
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * 获取陈旧发票
     */
    public void getOlderInvoice(OlderInvoiceRsBean.ResultBean.DataBean resultBean) {
        // Makes the earlier application the current source and clears the other two, so delayRun
        // does not reapply them.
        olderBean = resultBean;
        historyBean = null;
        programInfoBean = null;
        programName = resultBean.getProgramName();
        programNumber = "" + resultBean.getProgramNumber();

        // Company and customer are each taken only when the result names them, and the number
        // comes with the name.
        if (EmptyUtils.isNotEmpty(resultBean.getBelongCompanyName())) {
            belongCompanyName = resultBean.getBelongCompanyName();
            belongCompany = resultBean.getBelongCompany();
        }

        if (EmptyUtils.isNotEmpty(resultBean.getUnitName())) {
            customerName = resultBean.getUnitName();
            unit = resultBean.getUnit();
        }

        if (EmptyUtils.isNotEmpty(resultBean.getRemark())) {
            remark = resultBean.getRemark();
            etFapiaoapplyRemark.setText(remark);
        }

        if (EmptyUtils.isNotEmpty(resultBean.getApplied())) {
            applied = Double.parseDouble(resultBean.getApplied());
        }
        if (EmptyUtils.isNotEmpty(resultBean.getReceiveAccount())) {
            receivedamount = Double.parseDouble(resultBean.getReceiveAccount());
        }
        // The applied amount is always parsed from the result's value, unlike the optional amounts
        // above.
        applyaccount = Double.parseDouble(resultBean.getApplyAccount().toString());
        programtypeName = resultBean.getProgramTypeName();
        programtype = resultBean.getProgramType();
        contracttypeName = resultBean.getContractTypeName();
        contracttype = resultBean.getContractType();
        // isanchored is taken as sent. Only "1" shows the rebate row and parses the rebate; any
        // other value hides the row.
        isanchored = resultBean.getIsAnchored();
        if ("1".equals(isanchored)) {
            checkYesLl.setVisibility(View.VISIBLE);
            checkNopLl.setVisibility(View.GONE);
            ivGuakaoChecked.setImageResource(R.drawable.choosed);
            ivGuakaoUnchecked.setImageResource(R.drawable.inchoose);
            llFapiaoapplyGuakaofandian.setVisibility(View.VISIBLE);
            rebate = Double.parseDouble(resultBean.getRebate());
            etFapiaoapplyGuakaofandian.setText("" + rebate);
        } else {
            checkYesLl.setVisibility(View.GONE);
            checkNopLl.setVisibility(View.VISIBLE);
            ivGuakaoChecked.setImageResource(R.drawable.inchoose);
            ivGuakaoUnchecked.setImageResource(R.drawable.choosed);
            llFapiaoapplyGuakaofandian.setVisibility(View.GONE);
        }

        if (EmptyUtils.isEmpty(resultBean.getApplyReason())) {
            applyreason = "";
        } else {
            applyreason = resultBean.getApplyReason();
        }
        if (EmptyUtils.isEmpty(resultBean.getReceiveInfo())) {
            receiveinfo = "";
        } else {
            receiveinfo = resultBean.getReceiveInfo();
        }

        // Only the first approver and the first copy recipient are used.
        if (EmptyUtils.isNotEmpty(resultBean.getAduitList())) {
            shenpirenName = resultBean.getAduitList().get(0).getName();
            shenpirenNo = "" + resultBean.getAduitList().get(0).getNumber();
        }
        if (EmptyUtils.isNotEmpty(resultBean.getCcInfoList())) {
            chaosongrenName = resultBean.getCcInfoList().get(0).getName();
            chaosongrenNo = "" + resultBean.getCcInfoList().get(0).getNumber();
        }

        // Earlier images go into returnUrl and uploadUrl with progress 100, so they count as
        // finished at submit and new photos take the slots after them.
        if (EmptyUtils.isNotEmpty(resultBean.getImgUrl())) {
            for (int i = 0; i < resultBean.getImgUrl().size(); i++) {
                photoAdapter.getPhotoGatherBean().getReturnUrl().add(resultBean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getUploadUrl().add(resultBean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                photoAdapter.getPhotoGatherBean().getNums().add(i);
                photoAdapter.notifyDataSetChanged();
                adapters.add(photoAdapter);
            }
            verityPhotoSize();
        }

        // The views are written last, after every field above is set.
        etFapiaoapplyProjectNo.setText(programNumber);
        tvFapiaoapplyProjectName.setText(programName);
        tvFapiaoapplyApply.setText(belongCompanyName);
        tvFapiaoapplyFabaodanwei.setText(customerName);
        tvFapiaoapplyHetongprice.setText("" + contractamount);
        tvFapiaoapplyYikaifapiao.setText("" + applied);
        tvFapiaoapplyYishoujine.setText("" + receivedamount);
        etFapiaoapplyShenqingjine.setText("" + applyaccount);
        tvFapiaoapplyPinming.setText(programtypeName);
        tvFapiaoapplyFapiaotype.setText(contracttypeName);
        etFapiaoapplyZhuanpiaodetails.setText(applyreason);
        etFapiaoapplyAddress.setText(receiveinfo);
        tvFapiaoapplyShenpiren.setText(shenpirenName);
        tvFapiaoapplyChaosongren.setText(chaosongrenName);
        etFapiaoapplyRemark.setText(remark);
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //点击屏幕与返回键均不能取消
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        // Every key is consumed while the spinner shows. Back cancels the dialog, so it never
        // reaches the activity.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //判断按下的键是否为返回键，按键事件一律消费
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();  //如果想用返回键取消进度条，句需要加这行代码
                }
                return true;
            }
        });

    }

    @Override
    public void deletePic(int position) {
        // Drops one adapters entry, so its size keeps matching the photo count, but only when
        // adapters holds at least as many entries as the adapter reports items. The add button is
        // then re-checked.
        if (EmptyUtils.isNotEmpty(adapters) && adapters.size() >= photoAdapter.getCount()) {
            adapters.remove(position);
            verityPhotoSize();
        }

    }

    //选取照片
    public void getPhoto() {
        // Dims the window while the chooser is open; the dismiss listener brightens it again.
        lightoff();//屏幕变暗

        popupView = getLayoutInflater().inflate(R.layout.popw_ios_choose_photo, null);

        // 创建PopupWindow实例
        int weith = getWindowManager().getDefaultDisplay().getWidth() / 10 * 7;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(popupView, weith, height);

        // 设置解散监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();//屏幕变亮
            }
        });

        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside dismiss the popup, which then runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //创建从底部往顶部移动的动画
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0);

        // The content slides up from one parent height below its place over 200 ms.
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        //相册选取
        popupWindow.getContentView().findViewById(R.id.textView_From_Album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gallery allows 5 minus the earlier images and is given the current picks, so
                // its result is the complete new selection.
                PictureSelector.create(FaPiaoApply.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - photoAdapter.getPhotoGatherBean().getReturnUrl().size())// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// 图片显示质量 参数0-1之间。
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                        .isGif(false)// 是否显示gif图片
                        .isCamera(false)// 是否显示拍照按钮
                        .selectionMedia(photoAdapter.getPhotoGatherBean().getBackselectList())// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .synOrAsy(false)//同步true或异步false 压缩 默认同步
                        .compress(true)// 是否压缩
                        .compressSavePath(Environment.getExternalStorageDirectory() + "")//压缩图片保存地址
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                // isCamera is set after the launch call; the result only arrives later in
                // onActivityResult.
                isCamera = false;
                popupWindow.dismiss();
                lighton();//屏幕变亮
            }
        });

        //拍照选取
        popupWindow.getContentView().findViewById(R.id.textView_From_Camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppPermission permission = new AppPermission();

                // The camera opens only with the storage permission. Otherwise a toast is shown
                // and the chooser stays open.
                boolean permissionGranted = permission.isGrantExternalRW(context);

                if (permissionGranted) {
                    PictureSelector.create(FaPiaoApply.this)
                            .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                            .forResult(PictureConfig.CHOOSE_REQUEST);

                    isCamera = true;
                    popupWindow.dismiss();
                    lighton();//屏幕变亮
                } else {
                    ToastUtils.showShort("请赋予相关权限");
                }
            }
        });

        //取消
        popupWindow.getContentView().findViewById(R.id.exit_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                lighton();//屏幕变亮
            }
        });

        // 判断弹窗是否显示
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();//屏幕变亮
        }

        View rootView = LayoutInflater.from(context).inflate(R.layout.avtivity_fapiaoapply, null);
        // Shown at the bottom centre, anchored by a freshly inflated copy of the layout.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.getContentView().startAnimation(animation);
    }

    //设置屏幕变亮
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full opacity restores the normal window after the chooser closes.
        lp.alpha = 1f;
        getWindow().setAttributes(lp);


    }

    //设置屏幕变暗
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.6 alpha dims the whole window behind the chooser.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    public void subSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        // In edit mode the two static screen references are finished too, so the flow goes back
        // past them.
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            finish();
        } else {
            finish();

        }
    }

    public void subFalse(String s) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // s is appended after a colon only when it is non-empty. The null that the submit catch
        // passes gives the bare message.
        ToastUtils.showShort("提交失败" + (EmptyUtils.isNotEmpty(s) ? ":" + s : ""));
    }

    private void verityPhotoSize() {
        // At 5 photos the add button hides and the grid uses 5 columns. Below 5 it uses 4 columns
        // and shows the button.
        if (adapters.size() >= 5) {
            ivKaipiaoGetphoto.setVisibility(View.GONE);
            hlvKaipiaoPhoteshow.setNumColumns(5);
        } else {
            ivKaipiaoGetphoto.setVisibility(View.VISIBLE);
            hlvKaipiaoPhoteshow.setNumColumns(4);
        }
    }

    public void stopReflesh() {
        // Hides the shared spinner if it is showing, and does nothing otherwise.
        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending upload messages and the debounced lookup, so none of them run against this
        // activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
