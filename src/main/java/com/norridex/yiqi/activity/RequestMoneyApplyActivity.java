/*
 * Runs an Android form for filing a money request. The user enters a project number or picks one
 * from a searchable list, then chooses a request type, payment type, payment subject and
 * approvers, and may add an amount, remarks, copy recipients and up to five photos; submit sends
 * all of it as one JSON request through the presenter returned by getP(). Each list popup asks for
 * its list on the first click, caches it, and takes results back through public methods such as
 * getProListData or updateQueryBuyTypeSuccess. Each photo is uploaded to OSS as soon as it is
 * picked. Upload callbacks post progress, success and failure to a main-thread Handler, which
 * finds the photo's current slot through the uploads list and writes into the PhotoGatherBean
 * lists that the PhotoAdapter shares with this activity. When the launching intent carries a
 * non-empty "result", the earlier request is reloaded and resubmitted with isEdit 1; otherwise the
 * most recent project is prefilled from history.
 */
package com.norridex.yiqi.activity;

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
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderRequestMoneyRsBean;
import com.norridex.yiqi.beanrs.ProgramInfoLastRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.QueryFundTypeListRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.GetFinanceParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.QueryBuyTypeParam;
import com.norridex.yiqi.param.RequestMoneyApplyParam;
import com.norridex.yiqi.present.PRequestMoneyApply;
import com.norridex.yiqi.utils.AppPermission;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MyGridView;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.norridex.yiqi.utils.UploadFileLisenter;
import com.norridex.yiqi.utils.VerifyPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loader.autohideime.HideIMEUtil;

/**
 * The header calls onBackClick and onRightClick. OSSUtil reports upload progress through
 * uploadfileReadNum. PhotoAdapter calls deletePic when a thumbnail is removed. All three feed the
 * same form state held in the fields below.
 */
public class RequestMoneyApplyActivity extends XActivity<PRequestMoneyApply> implements TopMenuHeader.OnCommonBottomClick, UploadFileLisenter, PhotoAdapter.DeletePicListener {

    @Override
    public PRequestMoneyApply newP() {
        // Every getP() call in this class goes to the presenter built here, so all network
        // requests made from the form use this one instance and this context.
        return new PRequestMoneyApply(context);
    }

    /**
     * Tapping this row opens the project list popup; the list is fetched on the first tap and
     * cached for later taps.
     */
    @BindView(R.id.ll_requestmoneyapply_searchproject)
    LinearLayout llRequestmoneyapplySearchproject;
    /**
     * Amount field. Submit passes its text to Double.valueOf, so it must hold a number when the
     * form is sent.
     */
    @BindView(R.id.et_requestapply_applyprice)
    EditText etRequestapplyApplyprice;
    /**
     * Remarks field. initView limits it to 100 characters and drives the lastSizeTv counter from
     * it.
     */
    @BindView(R.id.et_requestapply_remarks)
    EditText etRequestapplyRemarks;
    /**
     * Shows the chosen approver names; submit refuses to send while this text is empty.
     */
    @BindView(R.id.tv_requestapply_shenpiren)
    TextView tvRequestapplyShenpiren;
    @BindView(R.id.ll_requestapply_shenpiren)
    LinearLayout llRequestapplyShenpiren;
    /**
     * Shows copy recipient names; unlike the approver, it may stay empty on submit.
     */
    @BindView(R.id.tv_requestapply_chaosongren)
    TextView tvRequestapplyChaosongren;
    @BindView(R.id.ll_requestapply_chaosongren)
    LinearLayout llRequestapplyChaosongren;
    @BindView(R.id.bt_requestapply_submit)
    Button btRequestapplySubmit;
    /**
     * Filled from the reloaded request in edit mode, or by setNoBackMoney, which shows "0" for an
     * empty value.
     */
    @BindView(R.id.personalNotReturn_money_tv)
    TextView personalNotReturnMoneyTv;
    @BindView(R.id.apply_money_reson_ll)
    LinearLayout applyMoneyResonLl;
    @BindView(R.id.apply_money_type_ll)
    LinearLayout applyMoneyTypeLl;
    /**
     * Shows the payment type name. Choosing request type "001" sets it to a fixed label, and any
     * other request type clears it.
     */
    @BindView(R.id.request_payout_tv)
    TextView requestPayoutTv;
    /**
     * Arrow next to the payment type. It is hidden while request type "001" locks the payment type
     * and shown again for other types.
     */
    @BindView(R.id.pay_out_iv)
    ImageView payOutIv;
    @BindView(R.id.pay_subject_ll)
    LinearLayout apaySubjectLl;
    @BindView(R.id.pay_subject_tv)
    TextView paySubjectTv;
    /**
     * Shows the selected project's outstanding amount. It shows "0.0" when the lookup returns
     * none, and an empty text with a hint when there is no project.
     */
    @BindView(R.id.program_not_returen_money_tv)
    TextView programNotReturenMoneyTv;
    /**
     * Project number input. Every edit restarts an 800 ms countdown after which delayRun looks the
     * number up.
     */
    @BindView(R.id.et_requestapply_projectNo)
    EditText etRequestapplyProjectNo;
    /**
     * Filled by the lookup or a list pick; submit refuses an empty text here.
     */
    @BindView(R.id.et_requestapply_projectName)
    TextView etRequestapplyProjectName;
    /**
     * Add-photo button. verityPhotoSize hides it once five photos are on the form.
     */
    @BindView(R.id.iv_request_getphoto)
    ImageView ivRequestGetphoto;
    /**
     * Comes from the "result" intent extra. When it is non-empty the screen is in edit mode, and
     * onRightClick shows it in a dialog.
     */
    private String result;                      //拒绝原因
    public ShowSimpleItemAdapter proAdapter;
    private View popupView;
    private PopupWindow popupWindow;
    private List<Map<String, String>> listData;

    /**
     * Number of the chosen payment type. The subject popup refuses to open while it is empty, and
     * the subject query is sent with it.
     */
    private String fundType = "";
    /**
     * Number of the chosen payment subject. It is set by a subject pick, by a payment type's
     * default subject, or by getFinaceSubject's first entry.
     */
    private String financeSubjectNumber = "";
    /**
     * Number of the chosen request type. The value "001" makes the payment type fixed and blocks
     * its popup.
     */
    private String applyType = "";


    @Override
    public void initData(Bundle savedInstanceState) {
        // initView runs before delayRun exists; the project-number watcher it installs only clears
        // pending runs when delayRun is non-null.
        HideIMEUtil.wrap(this);
        initView();
        verifyPermissions = new VerifyPermissions();
        //项目编号输入停顿后，根据编号查询项目名称
        delayRun = new Runnable() {
            @Override
            public void run() {
                // An empty field clears the name and the outstanding amount and shows their hints,
                // with no request sent.
                if (TextUtils.isEmpty(editString)) {
                    etRequestapplyProjectName.setText("");
                    etRequestapplyProjectName.setHint("暂无数据");
                    programNotReturenMoneyTv.setText("");
                    programNotReturenMoneyTv.setHint("暂无数据");
                } else if (editString.equals(programNumber) && EmptyUtils.isNotEmpty(proInfoBean)) {
                    setProjectName(proInfoBean);
                    handler1.removeCallbacks(delayRun);
                } else {
                    etRequestapplyProjectName.setText("");
                    etRequestapplyProjectName.setHint("暂无数据");
                    programNotReturenMoneyTv.setText("");
                    programNotReturenMoneyTv.setHint("暂无数据");
                    // Records the number about to be queried, so a later run with the same text
                    // can reuse the cached result.
                    programNumber = editString;
                    // The text is parsed as a double and truncated to int, so "123.9" is sent as
                    // 123. The reply comes back through setProjectName.
                    String json = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etRequestapplyProjectNo.getText().toString()), Common.cid));
                    getP().getProjectName(json);
                }
            }
        };
    }

    @Override
    public void onBackClick() {
        // The header's back button closes the form without saving anything.
        this.finish();
    }

    @Override
    public void onRightClick() {
        // The header only gets a right button in edit mode, so this dialog always shows the reject
        // reason read from the intent.
        new CommomDialog(context, R.style.dialog, result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("拒绝原因").show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_requestapply;
    }

    /**
     * Builds the four list popups from the same ppw_commontype layout, each with its own data list
     * and ShowSimpleItemAdapter. It then reads the intent to choose between edit mode and a new
     * request, and installs the two text watchers.
     */
    public void initView() {
        listData = new ArrayList<>();
        applyListData = new ArrayList<>();
        fundListData = new ArrayList<>();
        proListData = new ArrayList<>();
        finaListData = new ArrayList<>();
        // Two input filters run on remarks: one from NoEmojiUtils and one limiting the text to 100
        // characters, which matches the n/100 counter.
        etRequestapplyRemarks.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100)});//设置输入框最多输入字数
        // The popup content views are inflated once and reused on every show, so the show methods
        // reset their titles, listeners and data each time.
        proPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = proPopView.findViewById(R.id.lv_ppw_commontype);
        proAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(proAdapter);

        applyPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        applyListView = applyPopView.findViewById(R.id.lv_ppw_commontype);
        applyAdapter = new ShowSimpleItemAdapter(context, applyListData);
        applyListView.setAdapter(applyAdapter);

        fundPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        fundListView = fundPopView.findViewById(R.id.lv_ppw_commontype);
        fundAdapter = new ShowSimpleItemAdapter(context, fundListData);
        fundListView.setAdapter(fundAdapter);

        finaPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        finaListView = finaPopView.findViewById(R.id.lv_ppw_commontype);
        finaAdapter = new ShowSimpleItemAdapter(context, finaListData);
        finaListView.setAdapter(finaAdapter);

        // The adapter is built over photoGatherBean, whose lists are this activity's own nums,
        // photoUri, loadingNum, returnUrl, uploadUrl and backSelectList fields. Changes made
        // through either side are seen by both.
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "money", this);
        hlvRequestPhoteshow.setAdapter(photoAdapter);
        hlvRequestPhoteshow.setFocusable(false);//解决拿到焦点，潜逃自适应
        // Header for a new request, with no right button; edit mode replaces it below.
        new TopMenuHeader(this).init(true, "我请款", null).setListener(this);
        Common.setPricePoint(etRequestapplyApplyprice);
        // The progress dialog has to exist before any click handler or stopReflesh touches it, so
        // it is created during setup.
        createProgressDialog();
        intent = getIntent();
        id = intent.getIntExtra("id", -1);
        // -1 stands for "no id given", so a new request carries a null id. For example, an extra
        // of 42 keeps id 42, and a missing extra gives null.
        id = id == -1 ? null : id;
        result = intent.getStringExtra("result");
        // A reject reason means an earlier request is being edited. The header gains a right
        // button, isReturn changes how subSuccess closes screens, isEdit 1 goes into the submit
        // JSON, and the old request is fetched into getOlderRequestMoney.
        if (EmptyUtils.isNotEmpty(result)) {
            new TopMenuHeader(this).init(true, "我请款", "3").setListener(this);
            isReturn = true;
            isEdit = 1;
            String json = JsonUtils.serialize(new OlderApplyParam(8, id, Common.uid, Common.cid));
            getP().getOlderRequestMoney(json);
        } else {
            // A new request asks for the project number history, which arrives through
            // setProjectNumHistory and prefills the project.
            String json = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
            getP().getProjectNumHistory(json);
        }
        etRequestapplyProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the pending run first means only the last edit within 800 ms triggers a
                // lookup.
                if (delayRun != null) {
                    handler1.removeCallbacks(delayRun);
                }
                editString = editable.toString();
                // editString is saved before posting so delayRun reads the latest text when it
                // fires.
                handler1.postDelayed(delayRun, 800);
            }
        });

        etRequestapplyRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows a character counter while remarks are non-empty. For example, "abc" shows
                // "3/100". INVISIBLE rather than GONE keeps the counter's space in the layout.
                String text = editable.toString();
                if (EmptyUtils.isNotEmpty(text)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(text.length() + "/100");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public void setProjectName(ProjectNameAndNumRsBean.ResultBean resultBean) {
        // The result is cached so that delayRun can redisplay it without a request when the same
        // number is typed again.
        proInfoBean = resultBean;
        // A missing outstanding amount is shown as "0.0" instead of an empty text.
        if (EmptyUtils.isEmpty(resultBean.getNoImprest())) {
            programNotReturenMoneyTv.setText("0.0");
        } else {
            programNotReturenMoneyTv.setText(resultBean.getNoImprest());
        }
        etRequestapplyProjectName.setText(resultBean.getProgramName());
    }

    /**
     * Last project name taken from history, the old request or a list pick.
     */
    private String programName = "";
    /**
     * Last project number that was set or queried. delayRun compares the typed text with it, and
     * the approver and copy choosers send it.
     */
    private String programNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views after the base
        // class has set up the activity.
        ButterKnife.bind(this);

    }

    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ");

    //项目编号输入的延时查询
    Handler handler1 = new Handler();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            tvRequestapplyShenpiren.setText(data.getStringExtra("name"));
            // The approver numbers are kept separately from the displayed names, because submit
            // sends the numbers.
            shenpirenNo = data.getStringExtra("no");
        }
        if (requestCode == 2 && data != null) {
            tvRequestapplyChaosongren.setText(data.getStringExtra("name"));
            chaosongrenNo = data.getStringExtra("no");
        }

        //设置项目名及编号
        if (requestCode == 3 && data != null) {
            intentData = data;
            String name = data.getStringExtra("projectName");
            // A missing "projectNo" extra gives 0, which puts "0" in the project number field.
            int number = data.getIntExtra("projectNo", 0);
            // Setting the text fires the project-number watcher, so this also starts the 800 ms
            // lookup.
            etRequestapplyProjectNo.setText(number + "");
            etRequestapplyProjectName.setText(name);
        }

        //拍照或从相册选择照片
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            locaSelectList = new ArrayList<>();
            locaSelectList = PictureSelector.obtainMultipleResult(data);
            // An empty result, as when the picker is closed without choosing, changes nothing on
            // the form.
            if (EmptyUtils.isEmpty(locaSelectList)) return;
            // isCamera was set when the picker was launched. A camera result adds one new slot at
            // the end, while a gallery result replaces the whole picked set.
            if (isCamera) {
                photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                String path = "";
                // A compressed copy is uploaded when the picker made one; otherwise the original
                // path is used.
                if (locaSelectList.get(0).isCompressed()) {
                    path = locaSelectList.get(0).getCompressPath();
                } else {
                    path = locaSelectList.get(0).getPath();
                }
                Uri uri = Uri.parse(path);
                photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                // Each slot has one entry in each of the parallel lists; loadingNum 0 means its
                // upload has not progressed yet.
                photoAdapter.getPhotoGatherBean().getNums().add(0);
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                photoAdapter.notifyDataSetChanged();
                // adapters holds the same photoAdapter once per photo, so its size is the photo
                // count. The upload's number travels with it and comes back in handler messages,
                // which find this photo's loadingNum entry by it.
                adapters.add(photoAdapter);
                adapters.get(adapters.size() - 1).notifyDataSetChanged();
                // Hides the add button once five slots exist.
                verityPhotoSize();
                //阿里云上传
                final int pos = uploads.size();
                uploads.add(uri);
                OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        // Only HTTP 200 counts as a finished upload; any other status is handled
                        // like a failure, with message 3.
                        if (200 == putObjectResult.getStatusCode()) {
                            // The object key, not a full URL, is what gets stored in uploadUrl and
                            // later submitted.
                            String url = putObjectRequest.getObjectKey();
                            Message msg = new Message();
                            msg.what = 2;
                            msg.getData().putString("photoJson", url);
                            msg.getData().putInt("posi", pos);
                            // The callback posts to handler instead of touching views, so list and
                            // adapter updates happen on the main thread where handler was created.
                            handler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = 3;
                            msg.getData().putInt("posi", pos);
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                        // Message 3 is sent for every failure, after the client stack trace or
                        // the service error details are logged.
                        if (e != null) {
                            e.printStackTrace();
                        }
                        if (e1 != null) {
                            Log.e("ErrorCode", e1.getErrorCode());
                            Log.e("RequestId", e1.getRequestId());
                            Log.e("HostId", e1.getHostId());
                            Log.e("RawMessage", e1.getRawMessage());
                        }
                        Message msg = new Message();
                        msg.what = 3;
                        msg.getData().putInt("posi", pos);
                        handler.sendMessage(msg);
                    }
                };
                ArrayList<String> imagPathArray = new ArrayList<>();
                imagPathArray.add(path);
                // The upload number pos is passed along with this activity as UploadFileLisenter,
                // so progress reports to uploadfileReadNum can be matched to this upload.
                OSSUtil.uploadFile(this, imagPathArray, OSSUploadFolderEnum.IMAGES.getType(), completedCallback, this, pos, 0);
            } else {
                //重新初始化adapter的各项参数
                adapters.clear();
                photoAdapter.getPhotoGatherBean().getBackselectList().clear();
                photoAdapter.getPhotoGatherBean().getBackselectList().addAll(locaSelectList);
                photoAdapter.getPhotoGatherBean().getPhotoUri().clear();
                photoAdapter.getPhotoGatherBean().getNums().clear();
                photoAdapter.getPhotoGatherBean().getUploadUrl().clear();
                photoAdapter.getPhotoGatherBean().getLoadingNum().clear();
                //如果进入该页面时，有后台返回的图片，则在刷新时，需要重新添加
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
                for (int i = 0; i < photoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {
                    photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                    // nums restarts at 0 for picked photos, so a picked photo's nums value is its
                    // index in backSelectList.
                    photoAdapter.getPhotoGatherBean().getNums().add(i);
                    String path = "";
                    if (photoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed()) {
                        path = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath();
                    } else {
                        path = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                    }
                    // The new Uri object means uploads started before this pick no longer match
                    // any slot, and their late messages are dropped.
                    Uri uri = Uri.parse(path);
                    photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                    photoAdapter.notifyDataSetChanged();
                    adapters.add(photoAdapter);
                    verityPhotoSize();
                    //阿里云上传
                    final int pos = uploads.size();
                    uploads.add(uri);
                    OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                            if (200 == putObjectResult.getStatusCode()) {
                                String url = putObjectRequest.getObjectKey();
                                Message msg = new Message();
                                msg.what = 2;
                                msg.getData().putString("photoJson", url);
                                msg.getData().putInt("posi", pos);
                                handler.sendMessage(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 3;
                                msg.getData().putInt("posi", pos);
                                handler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                            if (e != null) {
                                e.printStackTrace();
                            }
                            if (e1 != null) {
                                Log.e("ErrorCode", e1.getErrorCode());
                                Log.e("RequestId", e1.getRequestId());
                                Log.e("HostId", e1.getHostId());
                                Log.e("RawMessage", e1.getRawMessage());
                            }
                            Message msg = new Message();
                            msg.what = 3;
                            msg.getData().putInt("posi", pos);
                            handler.sendMessage(msg);
                        }
                    };
                    ArrayList<String> imagPathArray = new ArrayList<>();
                    imagPathArray.add(path);
                    OSSUtil.uploadFile(this, imagPathArray, OSSUploadFolderEnum.IMAGES.getType(), completedCallback, this, pos, 0);
                }
            }
        }
    }


    @OnClick({R.id.ll_requestmoneyapply_searchproject, R.id.apply_money_reson_ll, R.id.ll_requestapply_shenpiren, R.id.bt_requestapply_submit, R.id.ll_requestapply_chaosongren, R.id.iv_request_getphoto, R.id.apply_money_type_ll, R.id.pay_subject_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_requestmoneyapply_searchproject:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // For example, with the last taken click at 1000 ms, a click at 1500 is ignored,
                // since 500 is not over 700, while a click at 1800 opens the list. A gap of
                // exactly 700 ms is still ignored.
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // proListBean stays null until getProListData stores the first result, so only
                    // the first taken click requests the list.
                    if (proListBean == null) {
                        String json = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(json, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.apply_money_reson_ll:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastReqsClickTime > MIN_CLICK_DELAY_TIME) {
                    lastReqsClickTime = currentTime;
                    progressDialog.show();
                    if (fundBean == null) {
                        String queryBuyType = JsonUtils.otherSerialize(new QueryBuyTypeParam(Common.cid, ""));
                        getP().fundTypeList(queryBuyType);
                    } else {
                        showFundPPW();
                    }
                }
                break;
            case R.id.apply_money_type_ll:
                // Request type "001" fixes the payment type, as set in showFundPPW, so this popup
                // does not open for it.
                if ("001".equals(applyType)) {
                    ToastUtils.showShort("当请款类型为备用金时，支付类型默认为备用金借支");
                    return;
                }
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastPayClickTime > MIN_CLICK_DELAY_TIME) {
                    lastPayClickTime = currentTime;
                    progressDialog.show();
                    if (dataBean == null) {
                        String json = JsonUtils.otherSerialize(new QueryBuyTypeParam(Common.cid, ""));
                        getP().queryBuyType(json);
                    } else {
                        showPPW();
                    }
                }
                break;
            case R.id.pay_subject_ll:
                // The subject query is sent with fundType, so subjects cannot be listed before a
                // payment type exists.
                if (EmptyUtils.isEmpty(fundType)) {
                    ToastUtils.showShort("请先选择支付类型");
                    return;
                }
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastFinaCliTime > MIN_CLICK_DELAY_TIME) {
                    lastFinaCliTime = currentTime;
                    progressDialog.show();
                    // financeBean is reset to null whenever a new payment type is picked in
                    // showPPW, so the next click fetches subjects for that type.
                    if (financeBean == null) {
                        String json = JsonUtils.otherSerialize(new GetFinanceParam("", fundType, ""));
                        getP().getFinanceSubject(json, "");
                    } else {
                        showFinaPPW();
                    }
                }
                break;
            case R.id.ll_requestapply_shenpiren:
                intent = new Intent(context, ChooseCopyActivity.class);
                // When approvers were already chosen, the chooser is given their numbers and the
                // current project number. programNumber is refreshed from the field first if the
                // field is non-empty.
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etRequestapplyProjectNo.getText().toString())) {
                        programNumber = etRequestapplyProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 1);
                break;
            case R.id.bt_requestapply_submit:

                /************判断输入项是否有误************/
                if ("".equals(etRequestapplyProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if ("".equals(etRequestapplyProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if (EmptyUtils.isEmpty(applyType)) {
                    ToastUtils.showShort("请选择请款类型");
                    return;
                }
                if (EmptyUtils.isEmpty(fundType)) {
                    ToastUtils.showShort("请选择支付类型");
                    return;
                }
                if (EmptyUtils.isEmpty(financeSubjectNumber)) {
                    ToastUtils.showShort("请选择支付科目");
                    return;
                }
                if ("".equals(etRequestapplyApplyprice.getText().toString())) {
                    ToastUtils.showShort("请输入请款金额");
                    return;
                }


                String applyImages = "";
                // Images are only sent once every slot has a key. For example, 3 thumbnails with 2
                // finished keys stop submit with a "loading" toast. Otherwise the keys go into a
                // map as imag0, imag1 and so on, which is serialized to JSON.
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl()) || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                    if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }
                    Map<String, String> pictrue = new HashMap<>();
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); i++) {
                        pictrue.put("imag" + i, photoAdapter.getPhotoGatherBean().getUploadUrl().get(i));
                    }
                    applyImages = JsonUtils.otherSerialize(pictrue);
                }


                if ("".equals(tvRequestapplyShenpiren.getText().toString())) {
                    ToastUtils.showShort("请选择审批人");
                    return;
                }
                try {
                    progressDialog.show();
                    // isEdit and id tell the server whether this is a new request (0, null) or an
                    // edit of the reloaded one (1 and its id).
                    String json = JsonUtils.serialize(new RequestMoneyApplyParam(Common.cid, Common.uid, applyType, Double.valueOf(etRequestapplyApplyprice.getText().toString()), etRequestapplyRemarks.getText().toString(), etRequestapplyProjectNo.getText().toString(), etRequestapplyProjectName.getText().toString(), shenpirenNo, chaosongrenNo, isEdit, id, applyImages, fundType, financeSubjectNumber));
                    getP().submitRequestMoneyApply(json);
                } catch (Exception e) {
                }
                break;
            case R.id.ll_requestapply_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etRequestapplyProjectNo.getText().toString())) {
                        programNumber = etRequestapplyProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_request_getphoto:
                // The count is the returned photos plus the picked ones. For example, 2 returned
                // and 3 picked make 5, which blocks the chooser with a toast.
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
        }
    }

    public void getPhoto() {
        // Dims the window behind the chooser. Every path that closes the popup, including its
        // dismiss listener, calls lighton to restore it.
        lightoff();
        popupView = getLayoutInflater().inflate(R.layout.popw_ios_choose_photo, null);
        // The popup is 7/10 of the screen width, with integer division first. A 1080 px wide
        // screen gives 108 * 7 = 756 px.
        int width = getWindowManager().getDefaultDisplay().getWidth() / 10;
        width = width * 7;
        popupWindow = new PopupWindow(popupView, width, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Slides the chooser up from one parent height below its place to its final position over
        // 200 ms.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, (float) 1,
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        //从相册中选择
        popupWindow.getContentView().findViewById(R.id.textView_From_Album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery allows 5 minus the returned photos. With 2 returned photos, up to 3
                // can be picked, and the current picks are passed in pre-selected so the result
                // replaces them as a whole set.
                PictureSelector.create(RequestMoneyApplyActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - photoAdapter.getPhotoGatherBean().getReturnUrl().size())
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片
                        .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride去设置
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                        .isGif(false)// 是否显示gif图片
                        .isCamera(false)// 是否显示拍照按钮
                        .selectionMedia(photoAdapter.getPhotoGatherBean().getBackselectList())// 是否传入已选图片
                        .previewEggs(true)// 预览图片时，是否显示选择框
                        .synOrAsy(false)//开启同步/异步图片处理,默认异步
                        .compress(true)// 是否压缩
                        .compressSavePath(String.valueOf(Environment.getExternalStorageDirectory()))//压缩图片保存地址
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                // The flag is set as the picker opens, so onActivityResult later knows to treat
                // the result as the full gallery selection.
                isCamera = false;
                popupWindow.dismiss();
                lighton();
            }
        });

        //照片拍摄
        popupWindow.getContentView().findViewById(R.id.textView_From_Camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPermission permission = new AppPermission();
                // The camera path only opens when AppPermission reports read/write storage access;
                // otherwise the chooser stays open with a toast.
                if (permission.isGrantExternalRW(context)) {
                    PictureSelector.create(RequestMoneyApplyActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    // Marks the coming result as a single camera photo to append as a new slot.
                    isCamera = true;
                    popupWindow.dismiss();
                    lighton();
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
                lighton();
            }
        });
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.activity_baozhang, null);
        // The chooser is anchored at the bottom centre, horizontally centred, and its content
        // starts the slide-in animation right after it is shown.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.getContentView().startAnimation(animation);
    }

    private void lighton() {
        // Full opacity undoes lightoff; both methods change only the alpha of this activity's
        // window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    private TranslateAnimation animation;
    /**
     * True means the next picker result is one camera photo to append, and false means a full
     * gallery selection that replaces the picks.
     */
    private Boolean isCamera = true;  //判断是选择相册图片还是拍照

    /**
     * Holds photoAdapter once per slot, so its size is the slot count. verityPhotoSize, deletePic
     * and the handler keep this count in step with the slots.
     */
    private List<PhotoAdapter> adapters = new ArrayList<>();
    // The photo each upload was started for, by upload number. A deletion or a new pick moves or
    // drops slots while an upload runs, so its messages look the photo up again.
    private List<Uri> uploads = new ArrayList<>();
    private List<LocalMedia> locaSelectList = new ArrayList<>();
    /**
     * Together with the lists below, this list backs photoGatherBean. Its entries are indexed by
     * slot, except returnUrl, which holds only photos that came with an edited request.
     */
    private List<LocalMedia> backSelectList = new ArrayList<>();
    private List<Integer> nums = new ArrayList<>();
    private List<Uri> photoUri = new ArrayList<>();
    private List<Integer> loadingNum = new ArrayList<>();
    private List<String> returnUrl = new ArrayList<>();
    private List<String> uploadUrl = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private int imgNum = 0;
    /**
     * photoGatherBean is built from the field lists above, so the adapter and this activity work
     * on the same list objects.
     */
    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums, photoUri, loadingNum, returnUrl, uploadUrl, backSelectList);
    private ProgressDialog progressDialog;
    /**
     * Null for a new request. In edit mode it holds the reloaded request's id, which submit sends
     * back.
     */
    private Integer id = null;

    @Override
    public void uploadfileReadNum(int num, int posi, int adapterNum) {
        Message msg = new Message();
        msg.what = 1;
        msg.getData().putInt("number", num);
        msg.getData().putInt("position", posi);
        handler.sendMessage(msg);
    }

    //处理上传文件回调的handler
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int number = msg.getData().getInt("number");
                    int pos = slotOf(msg.getData().getInt("position"));
                    if (pos < 0) break;
                    // Every entry in adapters is the same photoAdapter, so this updates loadingNum
                    // at slot pos in the shared bean.
                    adapters.get(pos).getPhotoGatherBean().getLoadingNum().set(pos, number);
                    adapters.get(pos).notifyDataSetChanged();
                    break;
                case 2:
                    String photoJson = msg.getData().getString("photoJson");
                    int posi = slotOf(msg.getData().getInt("posi"));
                    if (EmptyUtils.isNotEmpty(photoJson) && posi >= 0) {
                        LogUtils.e("打印图片--------" + photoJson);
                        // Keys are appended as uploads finish, so the size of uploadUrl counts
                        // finished photos for the submit check.
                        adapters.get(posi).getPhotoGatherBean().getUploadUrl().add(photoJson);
                        adapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, 100);
                        adapters.get(posi).notifyDataSetChanged();
                    }
                    break;
                case 3:
                    ToastUtils.showShort("图片上传失败，请重新上传!");
                    // The failed photo is taken off the form as a delete would, so submit does not
                    // wait for its key and it can be picked again.
                    int posi2 = slotOf(msg.getData().getInt("posi"));
                    if (posi2 >= 0) {
                        photoAdapter.dropFailed(posi2);
                        // Removing one adapters entry keeps the slot count equal to the photos
                        // left on the form, and verityPhotoSize may show the add button again.
                        adapters.remove(posi2);
                        verityPhotoSize();
                    }
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler.
            return false;
        }
    });

    /**
     * The slot of the photo that upload n was started for, or -1 once that photo is gone. A photo
     * picked again gets a new Uri object, so the old upload does not find it.
     */
    private int slotOf(int n) {
        // n always comes from uploads.size() taken just before an add, and uploads is never
        // shrunk, so get(n) is in range.
        return photoAdapter.positionOf(uploads.get(n));
    }

    /**
     * Reused for the launching intent and then for each chooser intent started from the click
     * handler.
     */
    private Intent intent;
    /**
     * True only in edit mode; it makes subSuccess also close the screens behind this one.
     */
    private Boolean isReturn = false;
    /**
     * 0 for a new request and 1 in edit mode; it is sent in the submit JSON.
     */
    private int isEdit = 0;
    private OlderRequestMoneyRsBean.ResultBean.DataBean olderBean = new OlderRequestMoneyRsBean.ResultBean.DataBean();

    //从请款记录跳转，获得旧的请款详情
    public void getOlderRequestMoney(OlderRequestMoneyRsBean.ResultBean.DataBean dataBean) {
        olderBean = dataBean;
        // Only one of historyBean and olderBean stays non-null, showing which source filled the
        // form.
        historyBean = null;
        programNumber = olderBean.getProgramNumber() + "";
        programName = olderBean.getProgramName();
        etRequestapplyProjectNo.setText(programNumber);
        etRequestapplyProjectName.setText(programName);
        personalNotReturnMoneyTv.setText(olderBean.getNoImprest());
        if (EmptyUtils.isNotEmpty(olderBean.getNoImprest())) {
            programNotReturenMoneyTv.setText(olderBean.getNoImprest());
        } else {
            programNotReturenMoneyTv.setText("0.0");
        }

        requestPayoutReasonTv.setText(olderBean.getApplyReasonName());
        // The hidden numbers are restored alongside the visible names, so the request can be
        // resubmitted without reopening the popups.
        applyType = olderBean.getApplyReason();
        requestPayoutTv.setText(olderBean.getFundTypeName());
        fundType = olderBean.getFundTypeNumber();
        LogUtils.e("编号=======" + olderBean.getFinanceSubjectNumber() + "====科目=====" + olderBean.getFinanceSubjectName());
        paySubjectTv.setText(olderBean.getFinanceSubjectName());
        financeSubjectNumber = olderBean.getFinanceSubjectNumber();


        // Returned photos become finished slots. Each URL goes into returnUrl, to survive later
        // gallery picks, and into uploadUrl, so submit counts it as done. loadingNum is set to
        // 100.
        adapters = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(olderBean.getImgUrl())) {
            for (int i = 0; i < olderBean.getImgUrl().size(); i++) {
                photoAdapter.getPhotoGatherBean().getReturnUrl().add(olderBean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getUploadUrl().add(olderBean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                photoAdapter.getPhotoGatherBean().getNums().add(i);
                photoAdapter.notifyDataSetChanged();
                adapters.add(photoAdapter);
            }
        }
        verityPhotoSize();
        etRequestapplyApplyprice.setText(olderBean.getApplyAccount());
        if (EmptyUtils.isNotEmpty(olderBean.getRemark())) {
            etRequestapplyRemarks.setText(olderBean.getRemark());
        }
        if (EmptyUtils.isNotEmpty(olderBean.getAduitList())) {
            for (int i = 0; i < olderBean.getAduitList().size(); i++) {
                // Names and numbers are joined with commas, and the trailing comma is cut off. For
                // example, approvers A(1) and B(2) give "A,B" and "1,2". The cut only runs when
                // the list is non-empty, so the string is never empty there.
                shenpirenName += olderBean.getAduitList().get(i).getName() + ",";
                shenpirenNo += olderBean.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }
        if (EmptyUtils.isNotEmpty(olderBean.getCcInfoList())) {
            for (int i = 0; i < olderBean.getCcInfoList().size(); i++) {
                chaosonrenName += olderBean.getCcInfoList().get(i).getName() + ",";
                chaosongrenNo += olderBean.getCcInfoList().get(i).getNumber() + ",";
            }
            chaosonrenName = chaosonrenName.substring(0, chaosonrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        tvRequestapplyShenpiren.setText(shenpirenName);
        tvRequestapplyChaosongren.setText(chaosonrenName);
    }


    //最近使用的项目编号记录
    private ProjectNumHistoryRsBean.ResultBean.DataBean historyBean = new ProjectNumHistoryRsBean.ResultBean.DataBean();

    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean dataBean) {
        // Prefills the most recent project and asks for its name and outstanding amount straight
        // away. The text change also posts the debounced run.
        historyBean = dataBean;
        olderBean = null;
        programName = historyBean.getProgramName();
        programNumber = historyBean.getProgramNumber() + "";
        etRequestapplyProjectNo.setText(programNumber);
        etRequestapplyProjectName.setText(programName);
        //根据项目编号获取项目名称
        String json = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etRequestapplyProjectNo.getText().toString()), Common.cid));
        getP().getProjectName(json);
    }

    /**
     * 从项目详情返回需要用到的数据
     */
    private Intent intentData = new Intent();
    /**
     * The last lookup result. delayRun only reuses it when the typed number equals programNumber.
     */
    private ProjectNameAndNumRsBean.ResultBean proInfoBean = null;

    /**********************************************************PPW BEGIN***********************************/
    private String shenpirenNo = "";
    /**
     * Copy recipient numbers, comma-joined, sent on submit. An empty value means no copy
     * recipients.
     */
    private String chaosongrenNo = "";
    /**
     * Displayed approver names; filled only from a reloaded request here, while the chooser result
     * sets the text view directly.
     */
    private String shenpirenName = "";
    private String chaosonrenName = "";

    private long currentTime;
    /**
     * These timestamps are static, so they are shared by all instances of this activity and
     * persist when the screen is reopened.
     */
    private static long lastProCliTime = 0;     //上一次项目的点击
    private static long lastReqsClickTime = 0;  //上一次请款类型的点击
    private static long lastPayClickTime = 0;   //上一次支付类型的点击
    private static long lastFinaCliTime = 0;    //上一次支付科目的点击
    /**
     * Clicks on the same list row closer together than this many milliseconds are ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;         //点击的间隔时间

    //项目列表
    private View proRootView;
    private PopupWindow proPopWindow;
    private View proPopView;
    /**
     * The search watchers are kept in fields so each show can remove the previous one before
     * adding a new one to the reused search box. Without that, every show would add another
     * watcher and send repeated requests.
     */
    private TextWatcher proSearchWatcher;
    private TextWatcher fundSearchWatcher;
    private TextWatcher applySearchWatcher;
    private List<Map<String, String>> proListData;
    public ListView proLv;
    /**
     * Null until the first fetch. Search results replace its contents in place, and its indices
     * match proListData for item clicks.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;

    //申请类型
    private View applyRootView;
    private PopupWindow applyPopWindow;
    private View applyPopView;
    private List<Map<String, String>> applyListData;
    public ListView applyListView;
    public ShowSimpleItemAdapter applyAdapter;
    /**
     * Backs the request-type popup, which showFundPPW fills from getName and getNumber.
     */
    private List<QueryFundTypeListRsBean.ResultBean.DataBean> fundBean;


    //支付类型
    private View fundRootView;
    private PopupWindow fundPopWindow;
    private View fundPopView;
    private List<Map<String, String>> fundListData;
    public ListView fundListView;
    public ShowSimpleItemAdapter fundAdapter;
    /**
     * Backs the payment-type popup; each entry also carries a default subject number and name.
     */
    private List<ProgramInfoLastRsBean.ResultBean.DataBean> dataBean;

    //支付科目
    private View finaRootView;
    private PopupWindow finaPopWindow;
    private View finaPopView;
    private List<Map<String, String>> finaListData;
    public ListView finaListView;
    public ShowSimpleItemAdapter finaAdapter;
    /**
     * Backs the subject popup. It is reset to null when the payment type changes, so the next
     * click fetches subjects for the new type.
     */
    private List<FinanceSubjectRsBean.ResultBean.DataBean> financeBean;
    /**
     * The latest project-number text, saved by the watcher and read by delayRun when it fires.
     */
    private String editString;
    private Runnable delayRun;
    @BindView(R.id.hlv_request_photeshow)
    MyGridView hlvRequestPhoteshow;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.request_payout_reason_tv)
    TextView requestPayoutReasonTv;


    public void showProgramPPW() {
        // Each show dismisses the loading spinner and wraps the reused content view in a new
        // full-screen focusable popup.
        stopReflesh();
        proPopWindow = new PopupWindow(proPopView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        proPopWindow.setContentView(proPopView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_requestapply, null);
        proPopWindow.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout llVisible = proPopView.findViewById(R.id.search_ll);
        // This popup shows its search row, which the subject popup leaves alone.
        llVisible.setVisibility(View.VISIBLE);
        //搜索框
        EditText seachEt = proPopView.findViewById(R.id.search_et);
        TextView title = proPopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("项目编号");
        ImageView img = proPopView.findViewById(R.id.iv_ppw_common_close);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPopWindow.dismiss();
                // Clearing the search text fires the search watcher with an empty query, so the
                // full list is fetched again for the next open.
                seachEt.setText("");
            }
        });
        // Rebuilds the displayed names from proListBean so both lists stay index-aligned for the
        // click handler.
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        proAdapter.notifyDataSetChanged();
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Picking an item fills both fields, and the number change also starts the
                // debounced lookup. The explicit getProjectName call below asks for the name at
                // once.
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber() + "";
                etRequestapplyProjectNo.setText(programNumber);
                etRequestapplyProjectName.setText(programName);
                seachEt.setText("");
                proPopWindow.dismiss();
                //根据项目编号获取项目名称
                String json = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etRequestapplyProjectNo.getText().toString()), Common.cid));
                getP().getProjectName(json);
            }
        });

        //搜索框的值改变时，根据值去查询项目列表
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
                // Each keystroke sends a search with the trimmed text, with no delay. Results come
                // back through updataProList, or updateProListFail on failure.
                String json = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(json, true);

            }
        });
    }

    //从接口处获取数据，更新项目列表
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        // Stores the first full list. The popup is shown separately, by showProgramPPW.
        stopReflesh();
        proListBean = list;
    }

    //搜索项目名，更新列表
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        // Replaces the contents of the cached list in place and rebuilds the names, so the open
        // popup's click handler sees the new items.
        proListBean.clear();
        proListBean.addAll(list);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        proAdapter.notifyDataSetChanged();
    }

    //搜索项目名，更新列表失败
    public void updateProListFail() {
        // A failed search shows an empty list rather than the previous results.
        proListBean.clear();
        proListData.clear();
        proAdapter.notifyDataSetChanged();
    }

    /**
     * 支付类型
     **/
    public void showPPW() {
        // Payment-type popup, built the same way as the project popup: new window, reused view,
        // visible search row.
        stopReflesh();
        fundPopWindow = new PopupWindow(fundPopView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        fundPopWindow.setContentView(fundPopView);
        fundRootView = LayoutInflater.from(context).inflate(R.layout.activity_requestapply, null);
        fundPopWindow.showAtLocation(fundRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout llVisible = fundPopView.findViewById(R.id.search_ll);
        llVisible.setVisibility(View.VISIBLE);
        //搜索框
        EditText seachEt = fundPopView.findViewById(R.id.search_et);
        TextView title = fundPopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("支付类型");
        ImageView img = fundPopView.findViewById(R.id.iv_ppw_common_close);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fundPopWindow.dismiss();
                seachEt.setText("");
            }
        });
        // Rebuilds the displayed names from dataBean so list positions map straight to dataBean
        // entries.
        fundListData.clear();
        for (int i = 0; i < dataBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", dataBean.get(i).getExpensetypeName());
            fundListData.add(map);
        }
        fundAdapter.notifyDataSetChanged();
        fundListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // Picking a payment type clears the cached subject list and then takes the type's
                // own default subject. For example, a type whose item carries subject "X" leaves
                // financeSubjectNumber set to X's number, with no subject query.
                fundType = dataBean.get(position).getNumber();
                requestPayoutTv.setText(dataBean.get(position).getExpensetypeName());
                seachEt.setText("");
                financeBean = null;
                financeSubjectNumber = null;
                paySubjectTv.setText("");
                financeSubjectNumber = dataBean.get(position).getFinanceSubjectNumber();
                paySubjectTv.setText(dataBean.get(position).getFinanceSubjectName());
                fundPopWindow.dismiss();
            }
        });

        //搜索框的值改变时，根据值去查询支付类型
        seachEt.removeTextChangedListener(fundSearchWatcher);
        seachEt.addTextChangedListener(fundSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke re-queries payment types; results come back through
                // updateQueryBuyTypeSuccess, or updataFundFail on failure.
                String queryBuyType = JsonUtils.otherSerialize(new QueryBuyTypeParam(Common.cid, seachEt.getText().toString().trim()));
                getP().upDateQueryBuyType(queryBuyType);
            }
        });
    }

    //支付类型
    //1.从服务端获取支付类型列表更新到本地列表
    public void getQueryBuyTypeSuccess(List<ProgramInfoLastRsBean.ResultBean.DataBean> dataBeans) {
        // Stores the full payment-type list; a taken click then shows it through showPPW.
        dataBean = dataBeans;

    }


    //3.从服务端获取支付科目列表
    public void getFinaceSubjectSuccess(List<FinanceSubjectRsBean.ResultBean.DataBean> dataBeans) {
        // Stores the subject list without changing the current selection.
        financeBean = dataBeans;
    }

    //获取支付科目列表，并默认选中第一项
    public void getFinaceSubject(List<FinanceSubjectRsBean.ResultBean.DataBean> dataBeans) {
        // Stores the subject list and selects its first entry. An empty list leaves the selection
        // as it was.
        financeBean = dataBeans;
        if (EmptyUtils.isNotEmpty(financeBean)) {
            financeSubjectNumber = financeBean.get(0).getNumber();
            paySubjectTv.setText(financeBean.get(0).getName());
        }
    }


    //2.根据新的输入框的值，更新支付类型列表
    public void updateQueryBuyTypeSuccess(List<ProgramInfoLastRsBean.ResultBean.DataBean> dataBeans) {
        // Replaces the cached payment types in place and rebuilds the names for the open popup.
        dataBean.clear();
        dataBean.addAll(dataBeans);
        fundListData.clear();
        for (int i = 0; i < dataBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", dataBean.get(i).getExpensetypeName());
            fundListData.add(map);
        }
        fundAdapter.notifyDataSetChanged();
    }

    //4.更新支付类型列表失败
    public void updataFundFail() {
        // A failed search empties both the cached payment types and the shown list.
        dataBean.clear();
        fundListData.clear();
        fundAdapter.notifyDataSetChanged();
    }

    /**
     * 支付科目
     **/
    public void showFinaPPW() {
        // Subject popup. Unlike the other three, it does not make the search row visible, and it
        // installs no search watcher.
        stopReflesh();
        finaPopWindow = new PopupWindow(finaPopView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        finaPopWindow.setContentView(finaPopView);
        finaRootView = LayoutInflater.from(context).inflate(R.layout.activity_requestapply, null);
        finaPopWindow.showAtLocation(finaRootView, Gravity.BOTTOM, 0, 0);
        TextView title = finaPopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("支付科目");
        ImageView img = finaPopView.findViewById(R.id.iv_ppw_common_close);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finaPopWindow.dismiss();
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finaPopWindow.dismiss();
            }
        });

        // Rebuilds the names from financeBean so a clicked position maps to its subject number.
        finaListData.clear();
        for (int i = 0; i < financeBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", financeBean.get(i).getName());
            finaListData.add(map);
        }
        finaAdapter.notifyDataSetChanged();
        finaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only the subject changes here; the payment type and request type stay as chosen.
                financeSubjectNumber = financeBean.get(position).getNumber();
                paySubjectTv.setText(financeBean.get(position).getName());
                finaPopWindow.dismiss();
            }
        });

    }

    public void showFundPPW() {
        // Request-type popup, built on applyPopView but filled from fundBean.
        stopReflesh();
        applyPopWindow = new PopupWindow(applyPopView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        applyPopWindow.setContentView(applyPopView);
        applyRootView = LayoutInflater.from(context).inflate(R.layout.activity_requestapply, null);
        applyPopWindow.showAtLocation(applyRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout llVisible = applyPopView.findViewById(R.id.search_ll);
        llVisible.setVisibility(View.VISIBLE);
        //搜索框
        EditText seachEt = applyPopView.findViewById(R.id.search_et);
        TextView title = applyPopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("请款类型");
        ImageView img = applyPopView.findViewById(R.id.iv_ppw_common_close);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPopWindow.dismiss();
                seachEt.setText("");
            }
        });
        applyListData.clear();
        for (int i = 0; i < fundBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", fundBean.get(i).getName());
            LogUtils.e("打印里面的参数====" + fundBean.get(i).getName());
            applyListData.add(map);
        }
        applyAdapter.notifyDataSetChanged();
        applyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                applyType = fundBean.get(position).getNumber();
                requestPayoutReasonTv.setText(fundBean.get(position).getName());
                // Type "001" fixes the payment type to "002", shows its label, hides the arrow and
                // asks for the subjects of "002". Any other type clears the payment type, so it
                // has to be chosen again.
                if ("001".equals(applyType)) {
                    fundType = "002";
                    requestPayoutTv.setText("备用金借支");
                    payOutIv.setVisibility(View.INVISIBLE);
                    String json = JsonUtils.otherSerialize(new GetFinanceParam("", fundType, ""));
                    getP().getFinanceSubject(json, "straight");
                } else {
                    fundType = "";
                    requestPayoutTv.setText("");
                    payOutIv.setVisibility(View.VISIBLE);
                }
                //请款类型切换时，支付类型和科目也切换
                paySubjectTv.setText("");
                financeSubjectNumber = "";
                applyPopWindow.dismiss();
                // Clearing the search text fires the watcher, which queries the full request-type
                // list again for the next open.
                seachEt.setText("");
            }
        });

        //搜索框的值改变时，根据值去查询申请类型
        seachEt.removeTextChangedListener(applySearchWatcher);
        seachEt.addTextChangedListener(applySearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke re-queries request types; results come back through
                // updateApplyTypeList, or updataApplyFail on failure.
                String queryBuyType = JsonUtils.otherSerialize(new QueryBuyTypeParam(Common.cid, seachEt.getText().toString().trim()));
                getP().updateFundTypeList(queryBuyType);
            }
        });
    }

    /**
     * 请款类型
     **/
    //1.获取请款类型列表
    public void getQueryFundTypeListSuccess(List<QueryFundTypeListRsBean.ResultBean.DataBean> dataBeans) {
        // Stores the full request-type list; a taken click then shows it through showFundPPW.
        fundBean = dataBeans;
    }

    //2.根据新的输入框的值，更新请款类型列表
    public void updateApplyTypeList(List<QueryFundTypeListRsBean.ResultBean.DataBean> dataBeans) {
        // Replaces the cached request types in place and rebuilds the names for the open popup.
        fundBean.clear();
        fundBean.addAll(dataBeans);
        applyListData.clear();
        for (int i = 0; i < fundBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", fundBean.get(i).getName());
            applyListData.add(map);
        }
        applyAdapter.notifyDataSetChanged();
    }

    //3.更新请款类型列表失败
    public void updataApplyFail() {
        // A failed search empties both the cached request types and the shown list.
        fundBean.clear();
        applyListData.clear();
        applyAdapter.notifyDataSetChanged();
    }


    //显示未还备用金
    public void setNoBackMoney(String noBackMoney) {
        // An empty value is shown as "0".
        if (EmptyUtils.isEmpty(noBackMoney)) {
            noBackMoney = "0";
        }
        personalNotReturnMoneyTv.setText(noBackMoney);
    }

    public void getNoBackMoney() {
        // Asks the presenter for this user's outstanding amount.
        String json = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
        getP().getNoBackMoney(json);
    }

    /**********************************************************PPW END***********************************/


    //提交审批成功
    public void subSuccess() {
        // Hides the spinner that submit opened, then closes the form.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        // In edit mode, the screens held in those two static fields are also finished, so the user
        // does not return to the old request's details.
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            this.finish();
        } else {
            this.finish();
        }
    }

    public void stopReflesh() {
        // Only dismisses a showing dialog, so calling it when nothing is loading is harmless.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void subFalse(String info) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Adds the server's message after a colon when there is one. For example, "x" gives
        // "提交失败:x", while null or empty gives "提交失败".
        ToastUtils.showShort("提交失败" + ((EmptyUtils.isNotEmpty(info)) ? (":" + info) : ""));
    }

    //提交时的进度条
    public void createProgressDialog() {
        // Not cancelable by touch. Only the back key cancels it, through the key listener below.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);//点击屏幕不消失
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//当点击了返回键，则取消显示进度条
                    progressDialog.cancel();
                }
                return true;//消费所有按键事件
            }
        });
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    private VerifyPermissions verifyPermissions = null;

    @Override
    protected void onDestroy() {
        // Drops queued upload messages and any pending project lookup, so none of them touch views
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void deletePic(int pos) {
        if (EmptyUtils.isNotEmpty(adapters) && adapters.size() >= photoAdapter.getCount()) {
            adapters.remove(pos);
            verityPhotoSize();
        }
    }

    private void verityPhotoSize() {
        // Five or more slots hide the add button and use five columns; fewer show it with four
        // columns. For example, 4 photos give 4 columns and a visible button.
        if (adapters.size() >= 5) {
            ivRequestGetphoto.setVisibility(View.GONE);
            hlvRequestPhoteshow.setNumColumns(5);
        } else {
            ivRequestGetphoto.setVisibility(View.VISIBLE);
            hlvRequestPhoteshow.setNumColumns(4);
        }

    }
}
