/*
 * Shows the signed-in user's profile and lets the user change the avatar, sex, birthday and phone.
 * The profile is fetched once in initView; the result is kept in mdata and copied into the views
 * by setData. Each edit goes through onActivityResult, which writes the returned value into mdata
 * and passes it to the presenter from getP() with the same request code. updateSucceed takes that
 * code and redraws the matching view from mdata. Avatar images come from a bottom popup that opens
 * the picture picker; the chosen image is decoded at half size, compressed and handed to the
 * presenter.
 */
package com.norridex.yiqi.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.MyInformationRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.present.PMyinformation;
import com.norridex.yiqi.utils.CircleTransform;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.ToolFor9Ge;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.loader.autohideime.HideIMEUtil;

/**
 * Implements OnCommonBottomClick so the TopMenuHeader built in initView can send header back and
 * right taps here. The presenter is the PMyinformation returned by newP.
 */
public class MyInformationActivity extends XActivity<PMyinformation> implements TopMenuHeader.OnCommonBottomClick {
    /**
     * Views below are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.iv_myinformation_img)
    ImageView ivMyinformationImg;
    @BindView(R.id.tv_myinformation_name)
    TextView tvMyinformationName;
    @BindView(R.id.tv_myinformation_tel)
    TextView tvMyinformationTel;
    @BindView(R.id.tv_myinformation_no)
    TextView tvMyinformationNo;
    @BindView(R.id.ll_mine_job)
    LinearLayout llMineJob;
    @BindView(R.id.ll_depart_job)
    LinearLayout llDepartJob;
    @BindView(R.id.tv_depart_job)
    TextView tvDepartJob;
    @BindView(R.id.tv_mine_job)
    TextView tvMineJob;
    @BindView(R.id.tv_myinformation_companyname)
    TextView tvMyinformationCompanyname;
    @BindView(R.id.iv_myinformation_companyimg)
    ImageView ivMyinformationCompanyimg;
    @BindView(R.id.tv_myinformation_sex)
    TextView tvMyinformationSex;
    @BindView(R.id.tv_myinformation_birthday)
    TextView tvMyinformationBirthday;
    @BindView(R.id.company_logo_iv)
    ImageView companyLogoIv;
    @BindView(R.id.main_tv)
    TextView mainTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.company_belong_ll)
    LinearLayout companyBelongLl;
    @BindView(R.id.company_logo_iv1)
    ImageView companyLogoIv1;
    @BindView(R.id.main_tv1)
    TextView mainTv1;
    @BindView(R.id.ll_myinformation_choosecompany)
    LinearLayout llMyinformationChoosecompany;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.ll_head_image)
    LinearLayout llHeadImage;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.ll_user_number)
    LinearLayout llUserNumber;
    @BindView(R.id.ll_user_phone)
    LinearLayout llUserPhone;
    @BindView(R.id.ll_user_sex)
    LinearLayout llUserSex;
    @BindView(R.id.ll_user_birthday)
    LinearLayout llUserBirthday;
    @BindView(R.id.ll_uesr_info)
    LinearLayout llUesrInfo;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    /**
     * Shown by headImageUp while the avatar uploads, and closed by hideProgressing.
     */
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;
    /**
     * Profile from the last response with status "0". It is null until then, so the sex and
     * birthday rows ignore clicks before the first load. onActivityResult writes edited values
     * into it before they are sent.
     */
    private MyInformationRsBean.ResultBean.DataBean mdata;
    //图片选择框
    private PopupWindow popupWindow;
    /**
     * popupView and animation are rebuilt on every getPhoto call.
     */
    private View popupView;
    private TranslateAnimation animation;
    //拍照或者图片的请求码
    public static final int PICTURE = 2;
    public static final int CAMERA = 3;
    /**
     * Compressed avatar last passed to the presenter. updateSucceed rounds this same bitmap for
     * display, so it must still hold the upload when that code arrives.
     */
    private Bitmap bitmap;
    private final int PICTURE_CUT = 5;
    /**
     * Set by the CAMERA and PICTURE handlers and read by the PICTURE_CUT handler.
     */
    private Uri cropPhotoUri;
    /**
     * The EDIT_* values are request codes for startActivityForResult and also the type that
     * updateSucceed switches on. The switch in onActivityResult needs them distinct from each
     * other and from the other codes.
     */
    private final int EDIT_SEX_CODE = 6;
    private static final int CAMERA_REQUEST_CODE = 1;
    private final int EDIT_HEADIMAGE_CODE = 7;
    private final int EDIT_BIRTHDAY_CODE = 8;
    private final int EDIT_TELEPHONE_CODE = 9;
    /**
     * Last picker result, passed back to the picker as the preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * -1 is RESULT_OK, so the caller sees OK on back even when nothing was edited.
     */
    @Override
    public void onBackClick() {
        setResult(-1);
        finish();//结束当前的activity的生命周期
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Creates the progress dialog before initView, which starts the profile request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        HideIMEUtil.wrap(this);
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initView();
    }

    /**
     * Builds the header titled "我的信息" and shows the company name held in Common. It then requests
     * the profile and loads the saved company logo.
     */
    private void initView() {
        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        topMenuHeader.init(true, "我的信息", null).setListener(this);
        tvMyinformationCompanyname.setText(Common.companyName);
        // Request body is the JSON of the uid and cid held in Common.
        CommonCidUidParam commonCidUidParam = new CommonCidUidParam(Common.uid, Common.cid);
        String s = JsonUtils.serialize(commonCidUidParam);
        getMyInformation(s);
        // The logo URL comes from the "common" preferences. When it is empty, no load runs and the
        // image view keeps whatever the layout gives it.
        SharedPreferences preferences = getSharedPreferences("common", Context.MODE_PRIVATE);
        String logoUrl = preferences.getString("logoUrl", "");
        if (EmptyUtils.isNotEmpty(logoUrl)) {
            Picasso.with(context)
                    .load(logoUrl)
                    .placeholder(R.drawable.emoji)
                    .error(R.drawable.emoji)
                    .resize(SizeUtils.dp2px(60),SizeUtils.dp2px(60))
                    .into(ivMyinformationCompanyimg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before any view field is used.
        ButterKnife.bind(this);
    }

    /**
     * The sex and birthday rows need mdata, because they pass its current value to their editors.
     * The phone row opens its editor with no value. The two duty texts open a dialog with the full
     * text only when the text is cut off.
     */
    @OnClick({R.id.ll_head_image, R.id.ll_user_name, R.id.ll_user_phone, R.id.ll_user_number, R.id.ll_user_sex, R.id.ll_user_birthday, R.id.company_belong_ll, R.id.tv_depart_job, R.id.tv_mine_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head_image:
                getPhoto();
                break;
            // The company row has no action here.
            case R.id.company_belong_ll:
                break;
            case R.id.ll_user_sex:
                if (mdata == null) {
                    break;
                }
                Intent intent = new Intent(this, EditSexActivity.class);
                intent.putExtra("sex", mdata.getSex());
                startActivityForResult(intent, EDIT_SEX_CODE);
                break;
            case R.id.ll_user_birthday:
                if (mdata == null) {
                    break;
                }
                Intent intent1 = new Intent(this, EditBirthdayActivity.class);
                intent1.putExtra("birthday", mdata.getBirthday());
                startActivityForResult(intent1, EDIT_BIRTHDAY_CODE);
                break;
            case R.id.ll_user_phone:
                Intent intent3 = new Intent(this, EditPhoneActivity.class);
                startActivityForResult(intent3, EDIT_TELEPHONE_CODE);
                break;
            case R.id.tv_depart_job:
                Layout layout = tvDepartJob.getLayout();
                // A positive ellipsis count on the last line means the text was truncated. If the
                // text fits, the count is 0 and no dialog opens.
                if (layout.getEllipsisCount(tvDepartJob.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, tvDepartJob.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("部门职责").show();
                }
                break;
            case R.id.tv_mine_job:
                Layout layout1 = tvMineJob.getLayout();
                if (layout1.getEllipsisCount(tvMineJob.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, tvMineJob.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("我的职责").show();
                }
                break;
        }
    }

    //压缩后上传头像
    public void headImageUp(Bitmap bitmap) {
        // A null bitmap is ignored. That happens when decoding a picked file fails, and then no
        // dialog is shown and nothing is uploaded.
        if (bitmap == null) {
            return;
        }
        progressDialog.setMessage("图片上传中");
        progressDialog.show();
        LogUtils.e("bitmap1==========" + bitmap);
        // Quality 20 shrinks the upload. The result is kept in the field for updateSucceed.
        this.bitmap = ImageUtils.compressByQuality(bitmap, 20, true);
        //请求图片上传
        getP().editHeadImage(this.bitmap, EDIT_HEADIMAGE_CODE);

    }

    /**
     * Fills every profile view from mdata, so mdata must be set first.
     */
    private void setData() {
        tvMyinformationName.setText(mdata.getName());
        tvMyinformationTel.setText(mdata.getTelephone());
        // Appending "" makes a String. setText with an int would be read as a resource id.
        tvMyinformationNo.setText(mdata.getNumber() + "");
        String department_res = mdata.getDepartment_res();
        String staff_res = mdata.getStaff_res();
        // Missing or empty duty texts show "暂无数据" instead of a blank.
        if (!EmptyUtils.isNotEmpty(department_res)) {
            department_res = "暂无数据";
        }
        if (!EmptyUtils.isNotEmpty(staff_res)) {
            staff_res = "暂无数据";
        }
        tvDepartJob.setText(department_res);
        tvMineJob.setText(staff_res);
        // Loading skips Picasso's memory cache in both directions. Reloading the same URL after an
        // avatar change fetches it again rather than reusing an old bitmap.
        if (mdata.getHeadImage() != null && !"".equals(mdata.getHeadImage())) {
            Picasso.with(context).load(mdata.getHeadImage())
                    .placeholder(R.drawable.emoji)
                    .resize(SizeUtils.dp2px(60), SizeUtils.dp2px(60))
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .transform(new CircleTransform())
                    .into(ivUserHead);
        }
        // Sex 0 means not set, 1 male and 2 female. Any other value leaves the previous text.
        if (mdata.getSex() == 0) {
            tvMyinformationSex.setText("未设置");
        }
        if (1 == mdata.getSex()) {
            tvMyinformationSex.setText("男");
        }
        if (2 == mdata.getSex()) {
            tvMyinformationSex.setText("女");

        }
        // An empty birthday shows "未设置".
        if (EmptyUtils.isEmpty(mdata.getBirthday())) {
            tvMyinformationBirthday.setText("未设置");
        } else {
            tvMyinformationBirthday.setText(mdata.getBirthday());
        }
    }

    /**
     * The request runs on the XApi schedulers and passes through the API transformer. It is bound
     * to the activity lifecycle, so results stop arriving once the activity is destroyed.
     */
    public void getMyInformation(String s) {
        Api.getCommonService().getMyInformationBean(s)
                .compose(XApi.<MyInformationRsBean>getScheduler())
                .compose(XApi.<MyInformationRsBean>getApiTransformer())
                .compose(this.<MyInformationRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyInformationRsBean>() {

                    @Override
                    protected void onFail(NetError error) {
                        // Failures are only logged, and the views keep what they showed before.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(MyInformationRsBean myInformationRsBean) {
                        if (myInformationRsBean != null) {
                            MyInformationRsBean.ResultBean result = myInformationRsBean.getResult();
                            // The status code is checked for re-login before the success test.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Only status "0" replaces mdata and redraws. Other codes leave the
                            // old data in place.
                            if ("0".equals(result.getStatusCode())) {
                                mdata = result.getData();
                                setData();
                            }
                        }
                    }
                });
    }

    //下方弹出选择拍照或者图库
    public void getPhoto() {
        // Dims the window to 0.6 alpha and shows a bottom popup at 70% of the screen width. The
        // width uses integer division first: on a 1080 px display, 1080 / 10 * 7 = 756. The
        // dismiss listener restores full brightness however the popup closes.
        lightoff();
        popupView = getLayoutInflater().inflate(R.layout.popw_ios_choose_photo, null);
        int popupWidth = getWindowManager().getDefaultDisplay().getWidth() / 10 * 7;
        popupWindow = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });

        // A background drawable, focusability and outside touch together let a tap outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置动画
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT,
                0, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, (float) 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.getContentView().findViewById(R.id.textView_From_Album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery for one still image, without GIFs or a camera tile, with the
                // previous pick preselected. The picker compresses files over 100 KB, and the
                // result comes back as CHOOSE_REQUEST.
                PictureSelector.create(MyInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .imageFormat(".png")
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .hideBottomControls(true)
                        .isGif(false)
                        .isCamera(false)
                        .selectionMedia(selectList)
                        .previewEggs(true)//预览图，下方绿色的点点，在开启裁剪的时候要在，预览图后面的下一次 使用,// 是否可预览图片 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .compress(true)
                        .minimumCompressSize(100)//小于多少kb鄙人不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                popupWindow.dismiss();
                lighton();
            }
        });
        popupWindow.getContentView().findViewById(R.id.textView_From_Camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera uses the same request code as the gallery, so both paths end in the
                // CHOOSE_REQUEST handler.
                PictureSelector.create(MyInformationActivity.this)
                        .openCamera(PictureMimeType.ofImage())//点击弹出相机或者选择弹窗
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                popupWindow.dismiss();
                lighton();
            }
        });
        // The cancel entry only closes the popup.
        popupWindow.getContentView().findViewById(R.id.exit_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                lighton();
            }
        });
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_myinformation, null);
        // Anchors the popup at the bottom centre with no offset, then starts the slide-in on its
        // content.
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.getContentView().startAnimation(animation);
    }

    /**
     * Paired with lighton; together they dim and restore the whole window behind the popup.
     */
    private void lightoff() {
        //添加透明度的改变
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    /**
     * Clicks call this and the dismiss listener calls it too. Repeated calls just set alpha 1
     * again.
     */
    private void lighton() {
        //添加透明度的改变
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Redraws the one field matching the code from mdata, which onActivityResult has already
     * updated.
     */
    public void updateSucceed(int type) {
        switch (type) {
            case EDIT_HEADIMAGE_CODE:
                // RESULT_OK tells the caller the avatar changed. The shown image is a round copy
                // of the uploaded bitmap, not a reload from the server.
                setResult(RESULT_OK);
                ivUserHead.setImageBitmap(ImageUtils.toRound(bitmap));
                break;
            case EDIT_SEX_CODE:
                // Only values 1 and 2 change the text. The previous label stays for anything else.
                if (1 == mdata.getSex()) {
                    tvMyinformationSex.setText("男");
                }
                if (2 == mdata.getSex()) {
                    tvMyinformationSex.setText("女");
                }
                break;
            case EDIT_BIRTHDAY_CODE:
                if (EmptyUtils.isEmpty(mdata.getBirthday())) {
                    tvMyinformationBirthday.setText("未设置");
                } else {
                    tvMyinformationBirthday.setText(mdata.getBirthday());
                }
                break;
            case EDIT_TELEPHONE_CODE:
                tvMyinformationTel.setText(mdata.getTelephone());
                break;
        }
    }

    @Override
    public PMyinformation newP() {
        return new PMyinformation(this);
    }

    /**
     * Checks isShowing first, so calling it with no dialog open does nothing.
     */
    public void hideProgressing() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches the profile again with the same uid and cid body as initView, and redraws through
     * setData.
     */
    public void uplodeInfomation() {
        CommonCidUidParam commonCidUidParam = new CommonCidUidParam(Common.uid, Common.cid);
        String s = JsonUtils.serialize(commonCidUidParam);
        getMyInformation(s);
    }

    public void setHeadImg(String fileName) {
        // Reads the named file from the app's internal files directory. It is drawn as a circle
        // without the memory cache, like the server avatar in setData.
        File file = new File(getFilesDir() + "/" + fileName);
        Picasso.with(context).load(file)
                .placeholder(R.drawable.emoji)
                .resize(SizeUtils.dp2px(60), SizeUtils.dp2px(60))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .transform(new CircleTransform())
                .into(ivUserHead);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myinformation;
    }


    /**
     * 上传图片时候的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sex, birthday and phone results are stored in mdata only when resultCode is RESULT_OK,
        // then sent through the presenter. The other branches turn a camera, gallery, crop or
        // picker result into a bitmap for headImageUp.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case EDIT_SEX_CODE://性别的编辑
                if (resultCode == RESULT_OK) {
                    // Keeps the current sex if the editor returns no "sex" extra.
                    int sex = data.getIntExtra("sex", mdata.getSex());
                    mdata.setSex(sex);
                    getP().editSex(sex, EDIT_SEX_CODE);
                }
                break;
            case CAMERA://拍照处理
                if (resultCode == RESULT_OK) {
                    // Starts a crop of the camera output; the crop result returns as PICTURE_CUT.
                    cropPhotoUri = ToolFor9Ge.cropPhoto(ToolFor9Ge.geturi(), this, PICTURE_CUT);
                }
                break;
            case PICTURE:
                // This branch ignores resultCode and only checks for data. The handler is chosen
                // by API level 19 (KITKAT).
                if (data != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //4.4及以上系统使用这个方法处理图片
                        cropPhotoUri = ToolFor9Ge.handleImageOnKitKat(data, this, PICTURE_CUT);
                    } else {
                        //4.4以下系统使用这个方法处理图片
                        cropPhotoUri = ToolFor9Ge.handleImageBeforeKitKat(data, this, PICTURE_CUT);
                    }
                }
                break;

            case PICTURE_CUT://裁剪图片之后的回调
                // A cancelled crop returns null data and leaves the avatar unchanged.
                if (data == null) {
                    return;
                }
                try {
                    // Decodes the crop saved at cropPhotoUri. The stream is closed in finally even
                    // when decoding fails.
                    InputStream cutStream = getContentResolver().openInputStream(cropPhotoUri);
                    Bitmap bitmapcut;
                    try {
                        bitmapcut = BitmapFactory.decodeStream(cutStream);
                    } finally {
                        if (cutStream != null) {
                            cutStream.close();
                        }
                    }
                    headImageUp(bitmapcut);

                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                //图库返回的图片路径
                String selectedImagePath = "";
                // Only the first selected item's path is used. If there is no path,
                // selectedImagePath stays empty.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (EmptyUtils.isNotEmpty(selectList) && EmptyUtils.isNotEmpty(selectList.get(0).getPath())) {
                    selectedImagePath = selectList.get(0).getPath();
                }

                // On API 23 and above, a missing storage write permission triggers a request with
                // code 101. The method then returns, so the image is not uploaded in this pass.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    for (String perm : mPermissionList) {
                        if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {//判断权限
                            requestPermissions(mPermissionList, 101);
                            return;
                        }
                    }
                }
                // inSampleSize 2 halves each side: a 4000x3000 photo decodes as 2000x1500, a
                // quarter of the pixels. If the file cannot be decoded, decodeFile returns null
                // and headImageUp stops.
                BitmapFactory.Options options = getBitmapOption(2);
                Bitmap image = BitmapFactory.decodeFile(selectedImagePath, options);
                headImageUp(image);
                break;
            case EDIT_BIRTHDAY_CODE:
                if (resultCode == RESULT_OK) {
                    // The new birthday is stored in mdata before it is sent; updateSucceed later
                    // shows it.
                    String birthday = data.getStringExtra("birthday");
                    mdata.setBirthday(birthday);
                    getP().editBirthday(birthday, EDIT_BIRTHDAY_CODE);
                }
                break;
            case EDIT_TELEPHONE_CODE:
                if (resultCode == RESULT_OK) {
                    // The new phone number goes into mdata and then to the presenter;
                    // updateSucceed shows it from mdata.
                    String phone = data.getStringExtra("phone");
                    mdata.setTelephone(phone);
                    getP().editTelephone(phone, EDIT_TELEPHONE_CODE);
                }
                break;
        }

    }

    /**
     * Asks for a collection, then builds decode options with the given sample size and inPurgeable
     * set.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * Click handler for the company chooser row; it does nothing.
     */
    @OnClick(R.id.ll_myinformation_choosecompany)
    public void onViewClicked() {
    }

}
