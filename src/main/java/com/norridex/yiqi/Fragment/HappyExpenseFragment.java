/*
 * A form for filing one expense claim. On start it fetches a claim number and the last used
 * project. The user then picks a project, pay type, finance subject, plan numbers and the
 * shenpiren and chaosongren people through popup lists or ChooseCopyActivity, attaches up to 15
 * photos that upload to OSS in the background, and submits everything as one JSON param through
 * getP(). Public methods that take result beans store them in fields and fill views, so most
 * pickers fetch on the first tap and open their popup on later taps. Photo state lives in
 * photoAdapter's PhotoGatherBean; upload callbacks reach the form only as Messages to handler.
 */
package com.norridex.yiqi.Fragment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.adapter.GuiShuCompanyAdapter;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.norridex.yiqi.beanrs.BaoXiaoNoRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HappyExpenseNowNumRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderHappyRsBean;
import com.norridex.yiqi.beanrs.PayTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.oss.OSSUploadFolderEnum;
import com.norridex.yiqi.oss.OSSUtil;
import com.norridex.yiqi.param.BaoXiaoNoParam;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.GetFinanceParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.LingShouParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.SubmitHappyExpenseParam;
import com.norridex.yiqi.present.PHappyExpense;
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

/**
 * 开心一下
 */
public class HappyExpenseFragment extends XFragment<PHappyExpense> implements UploadFileLisenter, PhotoAdapter.DeletePicListener {

    /**
     * Minimum gap in milliseconds between two accepted taps on the pay type, finance subject and
     * project pickers. For example, a second tap 500 ms after the first is ignored because 500 is
     * not greater than 700.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * These are static, so every instance of this fragment in the process shares them. Each picker
     * keeps its own timestamp, so a tap on one picker never blocks another.
     */
    private static long lastClickTime, lastFinaCliTime, lastProCliTime;
    @BindView(R.id.tv_happyexpense_baoxiaono)
    TextView tvHappyexpenseBaoxiaono;//报销编号
    @BindView(R.id.et_happyexpense_projectNo)
    EditText etHappyexpenseProjectNo;//项目编号
    @BindView(R.id.et_happyexpense_projectName)
    TextView etHappyexpenseProjectName;//项目名称
    @BindView(R.id.ll_happyexpense_paytype)
    LinearLayout llHappyexpensePaytype;//报销类型
    @BindView(R.id.tv_happyexpense_paytype)
    TextView tvHappyexpensePaytype;//报销类型

    @BindView(R.id.et_happyexpense_baoxiaoprice)
    EditText etHappyexpenseBaoxiaoprice;//报销金额
    @BindView(R.id.ll_happyexpense_shenpiren)
    LinearLayout llHappyexpenseShenpiren;
    @BindView(R.id.tv_happyexpense_shenpiren)
    TextView tvHappyexpenseShenpiren;
    @BindView(R.id.ll_happyexpense_chaosongren)
    LinearLayout llHappyexpenseChaosongren;
    @BindView(R.id.tv_happyexpense_chaosongren)
    TextView tvHappyexpenseChaosongren;
    @BindView(R.id.ll_fg_happyexpense_nowno)
    LinearLayout llFgHappyexpenseNowno;
    @BindView(R.id.tv_happyexpense_nowno)
    TextView tvHappyexpenseNowno;
    @BindView(R.id.et_happyexpense_remarks)
    EditText etHappyexpenseRemarks;//备注
    @BindView(R.id.iv_happyexpense_getphoto)
    ImageView ivHappyexpenseGetphoto;//图片
    @BindView(R.id.hlv_happyexpense_photeshow)
    MyGridView hlvHappyexpensePhoteshow;//图片list
    @BindView(R.id.bt_happyexpense_submit)
    Button btHappyexpenseSubmit;//提交

    @BindView(R.id.ll_fg_happyexpense_searchproject)
    LinearLayout llFgHappyexpenseSearchproject;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.pay_subject_tv)
    TextView paySubjectTv;
    @BindView(R.id.pay_subject_ll)
    LinearLayout paySubjectll;
    /**
     * Created in initVIew through createProgressDialog. It is shown before requests and dismissed
     * by stopShow, setBaoXiaoNo or setProjectName.
     */
    private ProgressDialog progressDialog;
    /**
     * Each of these adapters shows rows that are maps with the single key "name".
     */
    public ShowSimpleItemAdapter payAdapter;
    public ShowSimpleItemAdapter programAdapter;
    public ShowSimpleItemAdapter finaAdapter;
    /**
     * Rows of the pay type popup, rebuilt from data in showPPW and updatePayTypeSucc. Row i
     * therefore matches data.getData() index i, which the item click relies on.
     */
    private List<Map<String, String>> payListData;
    /**
     * Rows of the project popup, kept index-aligned with proListBean in the same way.
     */
    private List<Map<String, String>> proListData;
    /**
     * Rows of the finance subject popup, kept index-aligned with financeBean.
     */
    private List<Map<String, String>> finaListData;
    private ListView payLv;
    public ListView finaListView;
    private ListView proLv;
    private View payRootView;
    private View proRootView;
    private View finaRootView;
    private View proView;
    private View payPopView;
    private View finaPopView;
    /**
     * The search watchers are kept so the next open of the popup can remove the old watcher first.
     * Otherwise every open would add one more watcher and send one more search per keystroke.
     */
    private TextWatcher proSearchWatcher;
    private TextWatcher paySearchWatcher;
    private PopupWindow payPopWin;
    private PopupWindow proPPW;
    private PopupWindow finaPopWindow;
    /**
     * Stays null until the first pay type result arrives. onViewClicked uses null to choose
     * between fetching and showing the popup.
     */
    private PayTypeRsBean.ResultBean data;//报销类型

    /**
     * The four people strings are comma-joined lists, built in getOldHappy or replaced by the
     * ChooseCopyActivity result; the "No" strings go into the submit param.
     */
    private String shenpiren = "";//审批人名称
    private String chaosongren = "";//抄送人名称
    private String shenpirenNo = "";//审批人编号
    private String chaosongrenNo = "";//抄送人编号
    /**
     * Holds the number of the chosen pay type as text. While it is empty, the finance subject
     * picker refuses to open.
     */
    private String type = "";//报销类型
    /**
     * Carries only delayRun1, the delayed project name lookup.
     */
    Handler handler1 = new Handler();
    /**
     * Plan numbers collected when the numbering popup is confirmed; showGuiShuCompanyPPW clears it
     * on each open.
     */
    private List<String> programNum = new ArrayList<>();
    /**
     * Stays null until the first project list arrives; while it is null, a tap on the project
     * picker fetches instead of opening the popup.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;//项目列表
    private List<HappyExpenseNowNumRsBean.ResultBean.DataBean> listNowNumData;
    /**
     * The comma-joined plan numbers last written to tvHappyexpenseNowno.
     */
    private String proNum = "";

    /**
     * Set to true by getOlderHappy. setBaoXiaoNo then keeps the saved claim number, and the flag
     * is also passed to submitHappyExpense.
     */
    private Boolean isReturn = false;//是否是重新提交过来的
    /**
     * Null for a new claim; getOlderHappy sets it, and it is sent with the submit param.
     */
    private Integer id = null;//上次因报销单编号
    private int isEdit = 0;//是否是重编辑页面进来的,1重编辑进来的
    private Intent intent;
    /**
     * Records which picker was opened last. onActivityResult uses it to choose between appending
     * one camera photo and rebuilding the list from the gallery selection.
     */
    private Boolean isCamera = true;
    private TranslateAnimation animation;
    private String other = "";//附加信息
    private BaoXiaoNoRsBean.ResultBean baoxiao;
    /**
     * A non-null olderBean makes setProjectNumHistory leave the saved project in place, whichever
     * of the two results arrives first.
     */
    private ProjectNumHistoryRsBean.ResultBean.DataBean historyBean = null;
    private OlderHappyRsBean.ResultBean.DataBean olderBean = null;
    private GuiShuCompanyAdapter guiShuCompanyAdapter;
    /**
     * Stays null until finance subjects are loaded. It is reset to null when the pay type changes,
     * so subjects for the new type are fetched.
     */
    private List<FinanceSubjectRsBean.ResultBean.DataBean> financeBean;
    private Intent intentData = new Intent();
    private long currentTime;
    private PhotoAdapter photoAdapter;
    /**
     * Holds one entry per photo slot, and every entry is photoAdapter. The handler's slots index
     * into this list, so it must grow with every photo added and shrink in deletePic. Otherwise
     * handler lookups by slot go out of range.
     */
    private List<PhotoAdapter> adapters = new ArrayList<>();
    // The photo each upload was started for, by upload number. A deletion or a new pick moves or
    // drops slots while an upload runs, so its messages look the photo up again.
    private List<Uri> uploads = new ArrayList<>();
    /**
     * The latest result from PictureSelector, replaced on every CHOOSE_REQUEST result.
     */
    private List<LocalMedia> locaSelectList = new ArrayList<>();
    /**
     * These lists are handed to photoGatherBean when it is constructed. The rest of the code reads
     * photo state through photoAdapter.getPhotoGatherBean().
     */
    private List<LocalMedia> backSelectList = new ArrayList<>();
    private List<Integer> nums = new ArrayList<>();
    private List<Uri> photoUri = new ArrayList<>();
    private List<Integer> loadingNum = new ArrayList<>();
    private List<String> returnUrl = new ArrayList<>();
    private List<String> uploadUrl = new ArrayList<>();
    /**
     * Count of photos already on the form, computed on each tap of the add-photo button to enforce
     * the limit of 15.
     */
    private int imgNum = 0;
    private PhotoGatherBean photoGatherBean = new PhotoGatherBean(nums, photoUri, loadingNum, returnUrl, uploadUrl,
            backSelectList);

    /**
     * Builds the views, then creates delayRun1, which the project number watcher posts 800 ms
     * after the last edit.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initVIew();
        delayRun1 = new Runnable() {
            @Override
            public void run() {
                //在这里调用服务器的接口，获取数据
                if (TextUtils.isEmpty(etHappyexpenseProjectNo.getText().toString())) {
                    etHappyexpenseProjectName.setText("");
                    etHappyexpenseProjectName.setHint("暂无数据");
                    return;
                }
                // If the typed text equals programNumber, the number already matches the last
                // resolved project, so its cached name is shown without a request. Picking a
                // project from the popup sets programNumber before the text, so this branch
                // catches that case.
                if (editString.equals(programNumber)) {
                    etHappyexpenseProjectName.setText(programName);
                    handler1.removeCallbacks(delayRun1);
                    return;
                }
                progressDialog.show();
                etHappyexpenseProjectName.setText("");
                etHappyexpenseProjectName.setHint("暂无数据");
                progressDialog.show();
                // parseDouble accepts decimal text, and the cast truncates it, so "12.0" becomes
                // 12.
                int proNo = (int) Double.parseDouble(etHappyexpenseProjectNo.getText().toString());
                String str = JsonUtils.otherSerialize(new ProjectNoAndNameParam(proNo, Common.cid));
                getP().getProjectName(str);
            }
        };
    }

    /**
     * Sets input filters, inflates the three list popups and their adapters, attaches
     * photoAdapter, then sends the two startup requests and installs the text watchers.
     */
    private void initVIew() {
        // The filter rejects emoji. Remarks also get a limit of 100 characters, which matches the
        // "/100" counter below.
        etOther.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});//禁用输入表情
        etHappyexpenseRemarks.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(),
                new InputFilter.LengthFilter(100)});//最多输入100个文字

        payListData = new ArrayList<>();//初始化列表中数据的的List
        // All three popups inflate ppw_commontype separately, so each one has its own list, search
        // box and title.
        payPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        payLv = (ListView) payPopView.findViewById(R.id.lv_ppw_commontype);
        payAdapter = new ShowSimpleItemAdapter(context, payListData);//初始化适配器
        payLv.setAdapter(payAdapter);
        proListData = new ArrayList<>();
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);//初始化适配器
        proLv.setAdapter(programAdapter);
        // proPPW is built once, while the pay and finance popups are rebuilt on every open.
        // Because it is focusable, its search box can receive the keyboard.
        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        // This view is used only as the parent handed to showAtLocation.
        proRootView = LayoutInflater.from(context).inflate(R.layout.fragment_happyexpense, null);
        // Passing this as the DeletePicListener routes deletions to deletePic.
        photoAdapter = new PhotoAdapter(context, photoGatherBean, "happy", this);
        hlvHappyexpensePhoteshow.setAdapter(photoAdapter);
        finaListData = new ArrayList<>();
        finaPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        finaListView = (ListView) finaPopView.findViewById(R.id.lv_ppw_commontype);
        finaAdapter = new ShowSimpleItemAdapter(context, finaListData);//初始化适配器
        finaListView.setAdapter(finaAdapter);
        createProgressDialog();
        Common.setPricePoint(etHappyexpenseBaoxiaoprice);
        //展示开始信息
        progressDialog.show();
        String str = JsonUtils.serialize(new BaoXiaoNoParam(2, Common.uid));
        getP().getBaoXiaoNo(str);
        String jsonData = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
        getP().getProjectNumHistory(jsonData);

        etHappyexpenseProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A pending lookup is cancelled first, so only the last edit inside 800 ms
                // triggers one. Typing "1", "12", "123" quickly gives a single lookup for "123".
                if (delayRun1 != null) {
                    handler1.removeCallbacks(delayRun1);
                }
                // The text is saved for delayRun1 to compare against programNumber.
                editString = editable.toString();
                handler1.postDelayed(delayRun1, 800);
            }
        });

        etHappyexpenseRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the length out of 100, for example "37/100". INVISIBLE keeps the counter's
                // space in the layout when the remarks are empty.
                String str = editable.toString();
                if (EmptyUtils.isNotEmpty(str)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(str.length() + "/100");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Takes the first project list, dismisses the dialog and stores the list; nothing here opens
     * the popup.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> bean) {
        stopShow();
        this.proListBean = bean;
    }

    /**
     * Takes the results of a search typed in the popup. proListBean is replaced in place and the
     * rows are rebuilt, so indices stay aligned for item clicks. proListBean must already be set.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> bean) {
        proListBean.clear();
        proListBean.addAll(bean);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();

    }

    /**
     * After a failed search, both the beans and the rows are emptied, so the popup shows no items.
     */
    public void updateProListFail() {
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    public void getNowNumData(List<HappyExpenseNowNumRsBean.ResultBean.DataBean> listNowNumData) {
        this.listNowNumData = listNowNumData;
    }

    public void getPayTypeBean(PayTypeRsBean.ResultBean data) {
        this.data = data;
    }

    public void getFinaceSubjectSuccess(List<FinanceSubjectRsBean.ResultBean.DataBean> data) {
        this.financeBean = data;
    }

    //模糊搜索返回的新数据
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
     * Setting data to null makes the next tap on the pay type fetch the full list again.
     */
    public void updatePayTpeFail() {
        this.data = null;
        payListData.clear();
        payAdapter.notifyDataSetChanged();
    }

    /**
     * When a saved claim is being edited, the number that getOldHappy displayed is kept.
     */
    public void setBaoXiaoNo(BaoXiaoNoRsBean.ResultBean number) {
        progressDialog.dismiss();
        if (isReturn) return;
        this.baoxiao = number;
        tvHappyexpenseBaoxiaono.setText(baoxiao.getData());
    }

    /**
     * Drops the pending name lookup and every queued upload message.
     */
    public void removeHandler() {
        handler1.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stores the number text together with its name, so a later delayed run with the same text
     * reuses the name.
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean bean) {
        programNumber = etHappyexpenseProjectNo.getText().toString();
        programName = bean.getProgramName();
        progressDialog.dismiss();
        etHappyexpenseProjectName.setText(programName);
    }

    //获取上次因，重报销回显数据
    public void getOldHappy(OlderHappyRsBean.ResultBean.DataBean bean) {
        olderBean = bean;
        historyBean = null;
        programNumber = bean.getProgramNumber() + "";
        programName = bean.getProgramName();
        tvHappyexpenseBaoxiaono.setText(bean.getNumber());//报销编号
        etHappyexpenseProjectNo.setText(programNumber);//项目编号
        etHappyexpenseProjectName.setText(programName);//项目名称
        etHappyexpenseBaoxiaoprice.setText(bean.getAmount());//报销金额
        tvHappyexpensePaytype.setText(bean.getExpensetypeName());//报销类型
        type = bean.getExpensetype();
        tvHappyexpenseNowno.setText(bean.getRelevance());//计划单号
        etHappyexpenseRemarks.setText(bean.getRemark());//备注
        etOther.setText(bean.getOther());//附加信息
        paySubjectTv.setText(bean.getFinanceSubjectName());//支付科目
        financeSubjectNumber = bean.getFinanceSubjectNumber();
        // Saved images arrive as already uploaded keys. Each one gets a returnUrl and an uploadUrl
        // entry, progress 100 and one adapters entry, which keeps adapters at one entry per slot.
        if (EmptyUtils.isNotEmpty(bean.getImgUrl())) {
            for (int i = 0; i < bean.getImgUrl().size(); i++) {
                photoAdapter.getPhotoGatherBean().getReturnUrl().add(bean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getUploadUrl().add(bean.getImgUrl().get(i));
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(100);
                photoAdapter.getPhotoGatherBean().getNums().add(i);
                photoAdapter.notifyDataSetChanged();
                adapters.add(photoAdapter);
            }
        }
        if (EmptyUtils.isNotEmpty(bean.getAduitList())) {
            for (int i = 0; i < bean.getAduitList().size(); i++) {
                // Names and numbers are joined with a trailing comma, and the last comma is then
                // cut, so entries A and B give "A,B". The strings are appended to their current
                // values, which start empty.
                shenpiren = shenpiren + bean.getAduitList().get(i).getName() + ",";
                shenpirenNo = shenpirenNo + bean.getAduitList().get(i).getNumber() + ",";
            }
            shenpiren = shenpiren.substring(0, shenpiren.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }
        if (EmptyUtils.isNotEmpty(bean.getCcInfoList())) {
            for (int i = 0; i < bean.getCcInfoList().size(); i++) {
                chaosongren = chaosongren + bean.getCcInfoList().get(i).getName() + ",";
                chaosongrenNo = chaosongrenNo + bean.getCcInfoList().get(i).getNumber() + ",";
            }
            chaosongren = chaosongren.substring(0, chaosongren.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        tvHappyexpenseShenpiren.setText(shenpiren);
        tvHappyexpenseChaosongren.setText(chaosongren);

    }

    //模糊搜索弹出项目列表
    public void showProgramPPW() {
        // Dismisses the dialog left by onViewClicked and fills the rows from proListBean, which
        // holds the full list or the last search result. The popup search calls
        // getHomeProjectSearchBean with true, while the first load passes false.
        stopShow();
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout searchLl = (LinearLayout) proView.findViewById(R.id.search_ll);
        searchLl.setVisibility(View.VISIBLE);
        EditText seachEt = (EditText) proView.findViewById(R.id.search_et);
        ImageView closeImg = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        TextView title = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("项目编号");
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proPPW.dismiss();
                // Clearing the search box fires the search watcher once more with an empty
                // keyword.
                seachEt.setText("");
            }
        });
        proListData.clear();//清理未模糊搜索加载的数据
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();

        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i matches proListBean because the rows were built from it.
                programName = proListBean.get(i).getName();
                programNumber = proListBean.get(i).getNumber() + "";
                // Setting the number fires the project watcher. Since programNumber already equals
                // the text, delayRun1 shows programName without a request.
                etHappyexpenseProjectNo.setText(programNumber);
                etHappyexpenseProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
            }
        });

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
                //在这里调用服务器的接口，获取数据
                String str = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(str, true);
            }
        });

    }

    /**
     * Builds a new PopupWindow over the same payPopView on each call. data must already be set,
     * and onViewClicked only calls this when it is.
     */
    public void showPPW() {
        stopShow();
        payPopWin = new PopupWindow(payPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        payPopWin.setContentView(payPopView);
        payRootView = LayoutInflater.from(context).inflate(R.layout.fragment_happyexpense, null);
        payPopWin.showAtLocation(payRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout searchLl = (LinearLayout) payPopView.findViewById(R.id.search_ll);
        searchLl.setVisibility(View.VISIBLE);
        EditText seachEt = (EditText) payPopView.findViewById(R.id.search_et);
        ImageView closeImg = (ImageView) payPopView.findViewById(R.id.iv_ppw_common_close);
        TextView title = (TextView) payPopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("支付类型");
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seachEt.setText("");

                payPopWin.dismiss();
            }
        });
        payListData.clear();  //清理未模糊搜索加载的数据
        for (int i = 0; i < data.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", data.getData().get(i).getExpensetypeName());
            payListData.add(map);
        }
        payAdapter.notifyDataSetInvalidated();
        payLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a pay type replaces the finance subject with that type's own subject
                // and drops financeBean, so the subject picker reloads for the new type.
                type = data.getData().get(i).getNumber() + "";
                tvHappyexpensePaytype.setText(data.getData().get(i).getExpensetypeName());
                paySubjectTv.setText("");
                financeSubjectNumber = "";
                financeBean = null;
                financeSubjectNumber = data.getData().get(i).getFinanceSubjectNumber();
                paySubjectTv.setText(data.getData().get(i).getFinanceSubjectName());
                seachEt.setText("");
                payPopWin.dismiss();
            }
        });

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
                //在这里调用服务器的接口，获取数据
                String str = JsonUtils.serialize(new LingShouParam(Common.cid, seachEt.getText().toString().trim()));
                getP().updatePayType(str);

            }
        });

    }

    /**
     * Works like showPPW but has no search box. financeBean must be set, and onViewClicked only
     * calls this when it is not null.
     */
    public void showFinaPPW() {
        stopShow();
        finaPopWindow = new PopupWindow(finaPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        finaPopWindow.setContentView(finaPopView);
        finaRootView = LayoutInflater.from(context).inflate(R.layout.activity_kaoqin, null);
        finaPopWindow.showAtLocation(finaRootView, Gravity.BOTTOM, 0, 0);
        TextView title = (TextView) finaPopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("支付科目");
        ImageView closeImg = (ImageView) finaPopView.findViewById(R.id.iv_ppw_common_close);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finaPopWindow.dismiss();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finaPopWindow.dismiss();
            }
        });
        finaListData.clear();  //清理未模糊搜索加载的数据
        for (int i = 0; i < financeBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", financeBean.get(i).getName());
            finaListData.add(map);
        }
        finaAdapter.notifyDataSetChanged();
        finaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Submit requires this number to be non-empty.
                financeSubjectNumber = financeBean.get(i).getNumber();
                paySubjectTv.setText(financeBean.get(i).getName());
                finaPopWindow.dismiss();
            }
        });
    }

    @Override
    public PHappyExpense newP() {
        return new PHappyExpense(context);
    }

    //获取历史保存信息，根据id进行二次编辑
    public void getOlderHappy(int id) {
        this.id = id;
        isReturn = true;
        isEdit = 1;
        String str = JsonUtils.serialize(new OlderApplyParam(3, id, Common.uid, Common.cid));
        getP().getOlderHappy(str);
    }

    //删除图片
    @Override
    public void deletePic(int position) {
        if (EmptyUtils.isNotEmpty(adapters) && adapters.size() >= photoAdapter.getCount()) {
            adapters.remove(position);
        }
    }

    private PopupWindow popupWindow;
    private View popupView;

    //获取图片
    public void getPhoto() {
        lightoff();
        popupView = this.getActivity().getLayoutInflater().inflate(R.layout.popw_ios_choose_photo, null);
        final int popupWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 10 * 7;
        popupWindow = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background, together with focusable and outsideTouchable, lets a touch outside close
        // the popup; the dismiss listener then restores the brightness.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);


        // Slides the content up from one parent height below into place over 200 ms.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        //从相册选择
        popupWindow.getContentView().findViewById(R.id.textView_From_Album).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PictureSelector.create(HappyExpenseFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(15-photoAdapter.getPhotoGatherBean().getReturnUrl().size())//最大值
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .imageFormat(PictureMimeType.PNG)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .isCamera(false)
                        .hideBottomControls(true)
                        .isGif(false)
                        .selectionMedia(photoAdapter.getPhotoGatherBean().getBackselectList())
                        .previewEggs(true)
                        .synOrAsy(false)
                        .compress(true)
                        .compressSavePath(Environment.getExternalStorageDirectory() + "")
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                // Marks the result to come as a gallery selection, which rebuilds the photo list.
                isCamera = false;
                popupWindow.dismiss();
                lighton();
            }
        });
        //拍照
        popupWindow.getContentView().findViewById(R.id.textView_From_Camera).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppPermission appPermission = new AppPermission();
                // The camera opens only when isGrantExternalRW returns true; otherwise a toast
                // asks for the permissions.
                if (appPermission.isGrantExternalRW(context)) {
                    PictureSelector.create(HappyExpenseFragment.this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    isCamera = true;
                    popupWindow.dismiss();
                    lighton();

                } else {
                    ToastUtils.showShort("请赋予相关权限！");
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
        View rootview = LayoutInflater.from(context).inflate(R.layout.fragment_happyexpense, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.getContentView().startAnimation(animation);
    }

    /**
     * Restores the window to full opacity after the chooser closes.
     */
    private void lighton() {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 1f;
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * Dims the window to 60% opacity while the chooser is showing.
     */
    private void lightoff() {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.6f;
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * Results are told apart by requestCode alone. Codes 3 and 4 come from the ChooseCopyActivity
     * launches in onViewClicked, CHOOSE_REQUEST comes from the picker, and code 5 sets the
     * project.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && data != null) {
            shenpiren = data.getStringExtra("name");
            tvHappyexpenseShenpiren.setText(shenpiren);
            shenpirenNo = data.getStringExtra("no");
        }
        if (requestCode == 4 && data != null) {
            chaosongren = data.getStringExtra("name");
            tvHappyexpenseChaosongren.setText(chaosongren);
            chaosongrenNo = data.getStringExtra("no");
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            locaSelectList = new ArrayList<>();
            locaSelectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection leaves every photo list unchanged.
            if (EmptyUtils.isEmpty(locaSelectList)) return;
            // The camera branch appends one slot and prefers the compressed path when the image
            // was compressed.
            if (isCamera) {
                photoAdapter.getPhotoGatherBean().getBackselectList().add(locaSelectList.get(0));
                String str;
                if (locaSelectList.get(0).isCompressed()) {
                    str = locaSelectList.get(0).getCompressPath();
                } else {
                    str = locaSelectList.get(0).getPath();
                }
                Uri uri = Uri.parse(str);
                photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                // The new slot starts with progress 0 and no uploadUrl entry, so submit waits for
                // it.
                photoAdapter.getPhotoGatherBean().getNums().add(0);
                photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                photoAdapter.notifyDataSetChanged();
                adapters.add(photoAdapter);
                adapters.get(adapters.size() - 1).notifyDataSetChanged();

                // pos is this upload's number. It travels with the upload, so progress and
                // completion messages find this photo's slot.
                final int pos = uploads.size();
                uploads.add(uri);
                // On status 200, the object key and upload number are posted as message 2; every
                // failure is logged and posted as message 3.
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Only a 200 status records the key; onFailure takes the photo off the
                        // form through handler.
                        if (200 == result.getStatusCode()) {
                            String str = request.getObjectKey();
                            Message msg = new Message();
                            msg.what = 2;
                            msg.getData().putString("photoJson", str);
                            msg.getData().putInt("posi", pos);
                            handler.sendMessage(msg);  //向Handler发送消息,更新UI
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
                        msg.getData().putInt("posi", pos);
                        handler.sendMessage(msg);
                    }
                };

                //上传文件，异步
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(str);
                // this receives the progress reports. Handler case 1 treats the position it gets
                // as an upload number and maps it through slotOf.
                OSSUtil.uploadFile(getActivity(), arrayList, OSSUploadFolderEnum.IMAGES.getType(),
                        callback, this, pos, 0);



            } else {
                //清理数据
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
                        // Saved images keep their existing keys, so uploadUrl starts with them
                        // again.
                        photoAdapter.getPhotoGatherBean().getUploadUrl().add(photoAdapter.getPhotoGatherBean().getReturnUrl().get(j));
                        photoAdapter.notifyDataSetChanged();
                        adapters.add(photoAdapter);
                    }
                }
                for (int i = 0; i < photoAdapter.getPhotoGatherBean().getBackselectList().size(); i++) {
                    photoAdapter.getPhotoGatherBean().getLoadingNum().add(0);
                    photoAdapter.getPhotoGatherBean().getNums().add(i);
                    String str;
                    if (photoAdapter.getPhotoGatherBean().getBackselectList().get(i).isCompressed()) {
                        str = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getCompressPath();
                    } else {
                        str = photoAdapter.getPhotoGatherBean().getBackselectList().get(i).getPath();
                    }
                    Uri uri = Uri.parse(str);
                    photoAdapter.getPhotoGatherBean().getPhotoUri().add(uri);
                    photoAdapter.notifyDataSetChanged();
                    adapters.add(photoAdapter);

                    // With 2 earlier images and 3 picked, adapters ends with 5 entries and the
                    // picked images get slots 2, 3 and 4.
                    final int pos = uploads.size();
                    uploads.add(uri);
                    // These callbacks post the same messages as the camera branch, carrying this
                    // image's upload number.
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if (200 == result.getStatusCode()) {
                                String str = request.getObjectKey();
                                Message msg = new Message();
                                msg.what = 2;
                                msg.getData().putString("photoJson", str);
                                msg.getData().putInt("posi", pos);
                                handler.sendMessage(msg);  //向Handler发送消息,更新UI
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
                            msg.getData().putInt("posi", pos);
                            handler.sendMessage(msg);
                        }
                    };

                    //上传文件，异步
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(str);
                    OSSUtil.uploadFile(getActivity(), arrayList, OSSUploadFolderEnum.IMAGES.getType(),
                            callback, this, pos, 0);
                }
            }
        }
        // projectNo defaults to 0 when it is absent, giving "0". programNumber is set before the
        // text, so the watcher shows the name without a request.
        if (requestCode == 5 && data != null) {
            intentData = data;
            programName = data.getStringExtra("projectName");
            programNumber = data.getIntExtra("projectNo", 0) + "";
            etHappyexpenseProjectNo.setText(programNumber);
            etHappyexpenseProjectName.setText(programName);
        }
    }


    //更新图片
    Handler handler = new Handler(new Handler.Callback() {

        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The slot index picks both the adapters entry and the loadingNum position.
                    int number = msg.getData().getInt("number");
                    int position = slotOf(msg.getData().getInt("position"));
                    if (position < 0) break;
                    adapters.get(position).getPhotoGatherBean().getLoadingNum().set(position, number);
                    adapters.get(position).notifyDataSetChanged();
                    break;
                case 2:
                    String str = msg.getData().getString("photoJson");
                    int posi = slotOf(msg.getData().getInt("posi"));
                    if (EmptyUtils.isNotEmpty(str) && posi >= 0) {
                        // Keys are appended in the order uploads finish, not in slot order. If
                        // slot 2 finishes before slot 1, uploadUrl ends with key2 and then key1,
                        // and the submit keys follow that order.
                        adapters.get(posi).getPhotoGatherBean().getUploadUrl().add(str);
                        adapters.get(posi).getPhotoGatherBean().getLoadingNum().set(posi, 100);
                        adapters.get(posi).notifyDataSetChanged();
                    }
                    break;
                case 3:
                    // The failed photo is taken off the form as a delete would, so submit does not
                    // wait for its key and it can be picked again.
                    int failed = slotOf(msg.getData().getInt("posi"));
                    if (failed >= 0) {
                        photoAdapter.dropFailed(failed);
                        adapters.remove(failed);
                    }
                    ToastUtils.showShort("图片上传失败，请重新选择");
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this one.
            return false;
        }
    });

    /**
     * The slot of the photo that upload n was started for, or -1 once that photo is gone. A photo
     * picked again gets a new Uri object, so the old upload does not find it.
     */
    private int slotOf(int n) {
        return photoAdapter.positionOf(uploads.get(n));
    }

    /**
     * Dispatches every bound click; the three pickers that fetch from the server are throttled by
     * MIN_CLICK_DELAY_TIME.
     */
    @OnClick({R.id.bt_happyexpense_submit, R.id.iv_happyexpense_getphoto, R.id.ll_fg_happyexpense_nowno, R.id.pay_subject_ll, R.id.ll_happyexpense_paytype,
            R.id.ll_happyexpense_shenpiren, R.id.ll_happyexpense_chaosongren, R.id.ll_fg_happyexpense_searchproject})
    public void onViewClicked(View view) {
        Map<String, String> map;
        switch (view.getId()) {
            case R.id.pay_subject_ll:
                // Finance subjects are requested by type, so a pay type must be chosen first.
                if (EmptyUtils.isEmpty(type)) {
                    ToastUtils.showShort("请先选择补助类型");
                    return;
                }
                long time = Calendar.getInstance().getTimeInMillis();
                // With lastFinaCliTime at 10,000 ms, a tap at 10,600 is ignored and a tap at
                // 10,701 is accepted.
                if (time - lastFinaCliTime > MIN_CLICK_DELAY_TIME) {
                    lastFinaCliTime = time;
                    progressDialog.show();
                    if (financeBean == null) {
                        GetFinanceParam param = new GetFinanceParam("", type, "");
                        String str = JsonUtils.otherSerialize(param);
                        getP().getFinanceSubject(str);
                    } else {
                        showFinaPPW();
                    }
                }
                break;
            case R.id.ll_fg_happyexpense_nowno:
                // The plan number list is fetched on a tap while it is empty; a later tap opens
                // the popup with the stored list.
                if (listNowNumData == null || listNowNumData.size() == 0) {
                    String str = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
                    getP().getNowNumList(str);
                } else {
                    showGuiShuCompanyPPW();
                }
                break;
            case R.id.ll_fg_happyexpense_searchproject:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    //展示开始信息
                    progressDialog.show();
                    // The first tap fetches the full project list with an empty keyword; later
                    // taps open the popup.
                    if (proListBean == null) {
                        String strData = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(strData, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.iv_happyexpense_getphoto:
                // Counts saved and local photos. For example, 10 saved plus 5 local makes 15, so
                // the picker stays closed and a toast shows.
                imgNum = 0;
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean())) {
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getReturnUrl())) {
                        imgNum = photoAdapter.getPhotoGatherBean().getReturnUrl().size();
                    }
                    if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                        imgNum += photoAdapter.getPhotoGatherBean().getPhotoUri().size();
                    }
                    if (imgNum >= 15) {
                        ToastUtils.showShort("最多上传15张图片");
                        return;
                    }
                }
                getPhoto();
                break;
            case R.id.ll_happyexpense_paytype:
                time = Calendar.getInstance().getTimeInMillis();
                if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = time;
                    //展示开始信息
                    progressDialog.show();
                    // The first tap fetches every pay type with an empty keyword; later taps open
                    // the popup.
                    if (data == null) {//无数据
                        String str = JsonUtils.serialize(new LingShouParam(Common.cid, ""));
                        getP().getPayType(str);
                    } else {
                        showPPW();
                    }
                }
                break;
            case R.id.ll_happyexpense_chaosongren:
                // When chaosongren are already chosen, the current numbers and the project number
                // go along as extras. The result comes back under code 4.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etHappyexpenseProjectNo.getText().toString())) {
                        // programNumber takes the field's text whenever that text is not empty.
                        programNumber = etHappyexpenseProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 4);
                break;
            case R.id.ll_happyexpense_shenpiren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etHappyexpenseProjectNo.getText().toString())) {
                        programNumber = etHappyexpenseProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 3);
                break;
            case R.id.bt_happyexpense_submit:
                // The checks run in order, and the first one that fails shows its toast and stops:
                // claim number, project number, name, pay type label still on its placeholder,
                // finance subject, amount, shenpiren, then photos.
                if (EmptyUtils.isEmpty(tvHappyexpenseBaoxiaono.getText().toString())) {
                    ToastUtils.showShort("报销编号不能为空");

                    return;
                }
                if ("".equals(etHappyexpenseProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }


                if ("".equals(etHappyexpenseProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if ("请选择".equals(tvHappyexpensePaytype.getText().toString())) {
                    ToastUtils.showShort("请选择支付类型");
                    return;
                }
                if (EmptyUtils.isEmpty(financeSubjectNumber)) {
                    ToastUtils.showShort("请选择支付科目");
                    return;
                }
                if ("".equals(etHappyexpenseBaoxiaoprice.getText().toString())) {
                    ToastUtils.showShort("请输入报销金额");
                    return;
                }
                if ("".equals(tvHappyexpenseShenpiren.getText())) {
                    ToastUtils.showShort("请选择审批人");
                    return;
                }

                if (EmptyUtils.isNotEmpty(etOther.getText().toString())) {
                    other = etOther.getText().toString();//附加信息
                }
                String urlStr = "";
                if (EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl())
                        || EmptyUtils.isNotEmpty(photoAdapter.getPhotoGatherBean().getPhotoUri())) {
                    LogUtils.e("count=========" + photoAdapter.getCount() + "size==============" + photoAdapter.getPhotoGatherBean().getUploadUrl().size());
                    // Every shown photo must have its key first. With 3 rows and 2 keys, the toast
                    // asks the user to wait.
                    if (photoAdapter.getCount() > photoAdapter.getPhotoGatherBean().getUploadUrl().size()) {
                        ToastUtils.showShort("图片正在加载，请稍候片刻");
                        return;
                    }
                    map = new HashMap<>();
                    // Keys are named imag0, imag1 and so on, then serialized into one JSON string
                    // that becomes a single field of the param.
                    for (int i = 0; i < photoAdapter.getPhotoGatherBean().getUploadUrl().size(); i++) {
                        map.put("imag" + i, photoAdapter.getPhotoGatherBean().getUploadUrl().get(i));
                    }
                    urlStr = JsonUtils.otherSerialize(map);

                }

                // At least one uploaded image is required, so a claim with no photos stops here.
                if (EmptyUtils.isEmpty(photoAdapter.getPhotoGatherBean().getUploadUrl())) {
                    ToastUtils.showShort("请选择图片上传");
                    return;
                }


                progressDialog.show();
                String str = JsonUtils.serialize(new SubmitHappyExpenseParam(
                        shenpirenNo,//审批人
                        chaosongrenNo,//抄送人
                        tvHappyexpenseBaoxiaono.getText().toString(),
                        tvHappyexpenseNowno.getText().toString(),//计划单号
                        Common.cid,//企业id
                        Common.uid,//用户id
                        urlStr,//图片
                        etHappyexpenseProjectNo.getText().toString(),//项目编号
                        type,//报销类型
                        etHappyexpenseRemarks.getText().toString(),//备注
                        Double.valueOf(etHappyexpenseBaoxiaoprice.getText().toString()),//报销金额
                        isEdit,
                        id,
                        other,
                        financeSubjectNumber
                ));
                LogUtils.e("传过去的jsonData=======" + str);
                // isReturn is passed along with the serialized param.
                getP().submitHappyExpense(str, isReturn);

                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_happyexpense;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Builds a new popup on each call with an adapter over listNowNumData. Confirming joins the
     * chosen numbers into tvHappyexpenseNowno, which is sent as the plan number on submit.
     */
    public void showGuiShuCompanyPPW() {
        View popView = LayoutInflater.from(context).inflate(R.layout.ppw_choose_num, null);
        PopupWindow pwWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwWindow.setContentView(popView);
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
        pwWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        TextView title = (TextView) popView.findViewById(R.id.tv_ppw_commontype_title);
        ListView listView = (ListView) popView.findViewById(R.id.lv_ppw_commontype);
        RelativeLayout submitRl = (RelativeLayout) popView.findViewById(R.id.submit_rl);
        ImageView closeIv = (ImageView) popView.findViewById(R.id.iv_ppw_common_close);
        title.setText("编号");
        guiShuCompanyAdapter = new GuiShuCompanyAdapter(context, listNowNumData);
        listView.setAdapter(guiShuCompanyAdapter);
        // programNum is cleared when the popup opens, and confirm appends to it.
        programNum.clear();
        submitRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(guiShuCompanyAdapter.getProgramNum())) {
                    programNum.addAll(guiShuCompanyAdapter.getProgramNum());
                } else {
                    ToastUtils.showShort("您还没有选择好的编号呢");
                    // With nothing chosen, the popup stays open.
                    return;
                }
                proNum = "";
                for (int i = 0; i < programNum.size(); i++) {
                    proNum = proNum + programNum.get(i) + ",";
                }
                // The list is not empty here, so at least one trailing comma exists. Choosing "A"
                // and "B" gives "A,B".
                proNum = proNum.substring(0, proNum.length() - 1);
                tvHappyexpenseNowno.setText(proNum);
                pwWindow.dismiss();
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwWindow.dismiss();
            }
        });
    }

    /**
     * Prefills the last used project unless a saved claim has already loaded. programNumber is set
     * before the text, so the watcher reuses the name.
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean history) {
        historyBean = history;
        if (EmptyUtils.isNotEmpty(olderBean)) return;//二次编辑上次发起信息
        programName = history.getProgramName();
        programNumber = history.getProgramNumber() + "";
        etHappyexpenseProjectNo.setText(EmptyUtils.isNotEmpty(programNumber) ? programNumber : "");//项目编号
        etHappyexpenseProjectName.setText(EmptyUtils.isNotEmpty(programName) ? programName : "");//项目名称
    }

    /**
     * The dialog ignores touches outside it. Its key listener consumes every key and cancels the
     * dialog on back, so back closes only the dialog.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置样式
        progressDialog.setCancelable(false);//点击后退键或其他地方时不消失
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

    public void stopShow() {
        progressDialog.dismiss();
    }


    //监听图片上传进度
    @Override
    public void uploadfileReadNum(int num, int position, int nums) {
        Message msg = new Message();
        msg.what = 1;
        msg.getData().putInt("number", num);
        msg.getData().putInt("position", position);
        handler.sendMessage(msg);  //向Handler发送消息,更新UI
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages and lookups, so none of them touch views after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
    }

    /**
     * The last project number text, which delayRun1 compares with programNumber.
     */
    private String editString;
    /**
     * The last resolved project pair, set by the picker, the history, a lookup or a saved claim.
     */
    private String programName = "";
    private String programNumber = "";
    /**
     * The chosen finance subject, set from the pay type, the subject popup or a saved claim;
     * submit requires it.
     */
    private String financeSubjectNumber = "";
    private Runnable delayRun1;
}
