/*
 * Runs a form that registers a project for approval. It fills the form from text inputs, list
 * popups, date pickers and picker activities, then sends all of it through the presenter as one
 * serialized parameter object. Each choice is kept twice: the visible name sits in a view and its
 * code sits in a field. Submit reads the codes from the fields and the free text from the views.
 * Lookup lists are requested on first use, stored through public setters, and later clicks open
 * the popup from that store. getOlderInfo switches the form to editing an earlier application, and
 * getOlderStart fills it in.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.FabaoActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.beanrs.BaoXiaoNoRsBean;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.FabaoDanweiRsBean;
import com.norridex.yiqi.beanrs.GuiShuCompanyRsBean;
import com.norridex.yiqi.beanrs.OlderStartRsBean;
import com.norridex.yiqi.beanrs.PriceTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectTypeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.BaoXiaoNoParam;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.ContactsBuMenParam;
import com.norridex.yiqi.param.GuiShuCompanyParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectRegisterApplyParam;
import com.norridex.yiqi.present.PProjectRegisterApply;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectRegisterApplyFragment extends XFragment<PProjectRegisterApply> {

    /**
     * A click counts only if more than this many milliseconds passed since the last accepted click
     * of the same kind. For example, an accepted click at 1000 followed by one at 1600 gives 600,
     * which is not above 700, so the second is ignored. A click at 1701 passes.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * These timestamps are static, so the 700 ms debounce is shared by every instance of this
     * fragment, not reset per screen.
     */
    private static long moneyLastClickTime = 0;
    /**
     * Each debounced picker has its own timestamp, so a quick tap on one list does not block the
     * first tap on another.
     */
    private static long chenLanLastClickTime = 0;
    private static long zhiXingLastClickTime = 0;
    private static long typeLastClickTime = 0;
    /**
     * The view fields below are filled by ButterKnife in onCreateView and released in
     * onDestroyView. They are valid only between those two calls.
     */
    @BindView(R.id.tv_fg_project_register_apply_applyno)
    TextView tvFgProjectRegisterApplyApplyno;
    @BindView(R.id.tv_fg_project_register_apply_guishugongsi)
    TextView tvFgProjectRegisterApplyGuishugongsi;
    @BindView(R.id.et_fg_project_register_apply_projectname)
    EditText etFgProjectRegisterApplyProjectname;
    @BindView(R.id.tv_fg_project_register_apply_projecttype)
    TextView tvFgProjectRegisterApplyProjecttype;
    @BindView(R.id.iv_fg_project_register_apply_ischeck)
    ImageView ivFgProjectRegisterApplyIscheck;
    @BindView(R.id.iv_fg_project_register_apply_nocheck)
    ImageView ivFgProjectRegisterApplyNocheck;
    @BindView(R.id.tv_fg_project_register_apply_chenglanbumen)
    TextView tvFgProjectRegisterApplyChenglanbumen;
    @BindView(R.id.tv_fg_project_register_apply_zhixingbumen)
    TextView tvFgProjectRegisterApplyZhixingbumen;
    @BindView(R.id.tv_fg_project_register_apply_leader)
    TextView tvFgProjectRegisterApplyLeader;
    @BindView(R.id.tv_fg_project_register_apply_shangwufuze)
    TextView tvFgProjectRegisterApplyShangwufuze;
    @BindView(R.id.ll_fg_project_register_apply_projecttype)
    LinearLayout llFgProjectRegisterApplyProjecttype;
    @BindView(R.id.tv_fg_project_register_apply_fabaokehu)
    TextView tvFgProjectRegisterApplyFabaokehu;
    @BindView(R.id.tv_fg_project_register_apply_starttime)
    TextView tvFgProjectRegisterApplyStarttime;
    @BindView(R.id.tv_fg_project_register_apply_endtime)
    TextView tvFgProjectRegisterApplyEndtime;
    @BindView(R.id.et_fg_project_register_apply_hetongprice)
    EditText etFgProjectRegisterApplyHetongprice;
    @BindView(R.id.tv_fg_project_register_apply_pricetype)
    TextView tvFgProjectRegisterApplyPricetype;
    @BindView(R.id.et_fg_project_register_apply_xiangmugaikuang)
    EditText etFgProjectRegisterApplyXiangmugaikuang;
    @BindView(R.id.tv_fg_project_register_apply_canyuren)
    TextView tvFgProjectRegisterApplyCanyuren;
    @BindView(R.id.ll_fg_project_register_apply_canyuren)
    LinearLayout llFgProjectRegisterApplyCanyuren;
    @BindView(R.id.tv_fg_project_register_apply_chaosongren)
    TextView tvFgProjectRegisterApplyChaosongren;
    @BindView(R.id.ll_fg_project_register_apply_chaosongren)
    LinearLayout llFgProjectRegisterApplyChaosongren;
    @BindView(R.id.tv_fg_project_register_apply_shenpiren)
    TextView tvFgProjectRegisterApplyShenpiren;
    @BindView(R.id.ll_fg_project_register_apply_shenpiren)
    LinearLayout llFgProjectRegisterApplyShenpiren;
    @BindView(R.id.bt_fg_project_register_apply_submit)
    Button btFgProjectRegisterApplySubmit;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.main_person_et)
    EditText  mainPersonEt;
    /**
     * One list backs the adapter of every popup. Each show method clears and refills it, so it
     * only ever holds the rows of the popup opened last.
     */
    private List<Map<String, String>> guiShuCompanyList;
    /**
     * The cached lookup results here and below stay null until first stored. While a field is
     * null, a click on its picker sends a request instead of opening the popup.
     */
    private GuiShuCompanyRsBean.ResultBean guiShuCompanyData;
    private ProjectTypeRsBean.ResultBean projectTypeData;
    private ContactsRsBean.ResultBean buMenData;
    private FabaoDanweiRsBean.ResultBean fabaoDanweiData;
    private PriceTypeRsBean.ResultBean priceTypebean;
    /**
     * Built in initView and shown or hidden by many click paths. Those paths assume initData has
     * already run.
     */
    private ProgressDialog progressDialog;
    /**
     * Set while the contracting-customer popup is open. showFaBaoPPW builds and shows a window
     * only when this is null, and each choice inside it resets this to null.
     */
    private PopupWindow unitPopWin;
    private Intent intent;
    /**
     * Staff numbers as comma-joined strings. They are handed to the picker activities and sent on
     * submit. An empty string means nobody is chosen.
     */
    private String canyurenNo = "", shenpirenNo = "", chaosongrenNo = "";
    private String canyurenName = "", shenpirenName = "", chaosonrenName = "";
    /**
     * Codes of the chosen company, project type, departments and price type. Submit sends these,
     * not the visible names.
     */
    private String guiShuCompanyNum = "";
    private String projectTypeNum = "";
    private String chenglanBuMenNum = "";
    private String zhixingBuMenNum = "";
    private String priceTypeNum = "";
    /**
     * 1 or 0, set by the two toggle images or by a loaded application, and sent as is.
     */
    private int isGuaKao = 0;
    /**
     * Numeric codes from picker results. They stay 0 until something sets them.
     */
    private int projectLeaderNum, shangwuFuzeNum, faBaoTypeNum;
    private TimePickerDialog tpDialog = null;
    /**
     * Full timestamp pattern used by the date picker callback. Only the leading date part of its
     * output is kept.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * True once an earlier application is loaded for editing. subSuccess then also closes the
     * screens that led here.
     */
    private Boolean isReturn = false;
    /**
     * For a new application these stay 0 and null. getOlderInfo sets them to 1 and the loaded id,
     * and both are sent with submit.
     */
    private int isEdit = 0;
    private Integer id = null;
    private Bundle mBundle;
    private String editString;
    private String mainperson;
    /**
     * Filled from the application-number view before opening the approver or copy picker, and only
     * when that view has text. It keeps its last non-empty value.
     */
    private String programNumber = "";
    /**
     * Shared scratch value for every debounced branch in onViewClicked.
     */
    private long currentTime = 0;
    private Handler handler = new Handler();
    private Runnable delayRun;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_register_apply;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be touched until the view is created and
        // bound again.
        unbinder.unbind();
    }

    /**
     * Sets up input limits, the progress dialog, the shared popup list and the default toggle
     * state for a new form.
     */
    private void initView() {
        // The project summary passes through two filters in order: the emoji filter from
        // NoEmojiUtils, then a cap of 100 characters.
        etFgProjectRegisterApplyXiangmugaikuang.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(),new InputFilter.LengthFilter(100) {
        }});
        createProgressDialog();
        guiShuCompanyList= new ArrayList<>();
        Common.setPricePoint(etFgProjectRegisterApplyHetongprice);
        BaoXiaoNoParam baoXiaoNoParam = new BaoXiaoNoParam(3, Common.uid);
        JsonUtils.serialize(baoXiaoNoParam);
        // The main-person input defaults to "1". Submit reads the input again, so this field value
        // is only a starting point.
        mainPersonEt.setText("1");
        mainperson="1";
        // isGuaKao is still 0 for a new form, so the else branch runs here. The 1 branch sets the
        // execute department text and its code "008" directly, without a lookup.
        if (1==isGuaKao){
            ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.choosed);
            ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.inchoose);
            tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
            tvFgProjectRegisterApplyZhixingbumen.setText("联营项目");
            zhixingBuMenNum="008";
        }else {
            ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.inchoose);
            ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.choosed);
            tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
            tvFgProjectRegisterApplyZhixingbumen.setText("");
        }

    }

    /**
     * Marks the form as editing, stores the id, and asks the presenter for that application. The
     * request carries the id together with the current uid and cid.
     */
    public void getOlderInfo(int id){
        isReturn = true;
        isEdit=1;
        this.id = id;
        String s = JsonUtils.serialize(new OlderApplyParam(12, id, Common.uid, Common.cid));
        getP().getOlderStart(s);
    }
    /**
     * Copies each field of a loaded application into the form. Names go to the views and codes go
     * to the matching fields, so submit sends the same codes back.
     */
    public void getOlderStart(OlderStartRsBean.ResultBean.DataBean bean){
        tvFgProjectRegisterApplyApplyno.setText(bean.getNumber()+"");
        tvFgProjectRegisterApplyGuishugongsi.setText(bean.getBelongCompanyName());
        guiShuCompanyNum=bean.getBelongCompany();
        etFgProjectRegisterApplyProjectname.setText(bean.getName());
        tvFgProjectRegisterApplyProjecttype.setText(bean.getProgramtypeName());
        projectTypeNum=bean.getProgramtype();
        // Drives the two toggle images the same way a click would. It does not load departments,
        // because the execute department comes from the bean just below.
        isGuaKao=bean.getIsAnchored();
        if ( 1 == isGuaKao) {
            ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.choosed);
            ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.inchoose);
            tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
        } else {
            ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.inchoose);
            ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.choosed);
            tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
        }
        tvFgProjectRegisterApplyChenglanbumen.setText(bean.getUndertakeDepartName());
        chenglanBuMenNum=bean.getUndertakeDepart();
        tvFgProjectRegisterApplyZhixingbumen.setText(bean.getExecuteDepartName());
        zhixingBuMenNum=bean.getExecuteDepart();
        tvFgProjectRegisterApplyLeader.setText(bean.getLeaderName());
        projectLeaderNum=bean.getLeader();
        tvFgProjectRegisterApplyShangwufuze.setText(bean.getBusinessMajorName());
        shangwuFuzeNum=bean.getBusinessMajor();
        // The customer is replaced only when a name is present. Otherwise faBaoTypeNum keeps its
        // current value.
        if (EmptyUtils.isNotEmpty(bean.getCustomerName())){
            tvFgProjectRegisterApplyFabaokehu.setText(bean.getCustomerName());
            faBaoTypeNum=bean.getCustomerId();
        }

        // Empty times leave the date views as they are, so the date-order check on submit is
        // skipped for them.
        if (EmptyUtils.isNotEmpty(bean.getBeginTime()))
            tvFgProjectRegisterApplyStarttime.setText(bean.getBeginTime());
        if (EmptyUtils.isNotEmpty(bean.getEndtime()))
            tvFgProjectRegisterApplyEndtime.setText(bean.getEndtime());

        etFgProjectRegisterApplyHetongprice.setText(bean.getAmout());
        tvFgProjectRegisterApplyPricetype.setText(bean.getAmoutTypeName());
        priceTypeNum=bean.getAmoutType();
        etFgProjectRegisterApplyXiangmugaikuang.setText(bean.getWorkDesc());
        if (EmptyUtils.isNotEmpty(bean.getParticipant())){
            // The participants come as the staff numbers the form sent, so they are shown as such.
            canyurenName=bean.getParticipant();
            canyurenNo=bean.getParticipant();
        }
        // Builds comma-joined lists of names and numbers. For example, approvers A (101) and B
        // (102) give "A,B" and "101,102", each appended to what the fields already hold.
        if (EmptyUtils.isNotEmpty(bean.getAduitList())){
            for (int i=0;i<bean.getAduitList().size();i++){
                shenpirenName+=bean.getAduitList().get(i).getName()+",";
                shenpirenNo+=bean.getAduitList().get(i).getNumber()+",";
            }
            // The list is non-empty, so at least one trailing comma exists. Dropping the last
            // character removes exactly that comma.
            shenpirenName=shenpirenName.substring(0,shenpirenName.length()-1);
            shenpirenNo=shenpirenNo.substring(0,shenpirenNo.length()-1);
        }
        if (EmptyUtils.isNotEmpty(bean.getCcInfoList())){
            for (int i=0; i< bean.getCcInfoList().size(); i++){
                chaosonrenName+=bean.getCcInfoList().get(i).getName()+",";
                chaosongrenNo+=bean.getCcInfoList().get(i).getNumber()+",";
            }
            chaosonrenName=chaosonrenName.substring(0,chaosonrenName.length()-1);
            chaosongrenNo=chaosongrenNo.substring(0,chaosongrenNo.length()-1);
        }
        tvFgProjectRegisterApplyCanyuren.setText(canyurenName);
        tvFgProjectRegisterApplyShenpiren.setText(shenpirenName);
        tvFgProjectRegisterApplyChaosongren.setText(chaosonrenName);
    }
    /**
     * Closes the host activity with result code 0.
     */
    public void clearData(){
        getActivity().setResult(0);
        getActivity().finish();
    }

    /**
     * The number shown here is parsed with Integer.parseInt on submit. Text that is not a number
     * ends in the format-error toast instead of a request.
     */
    public void setApplyNo(BaoXiaoNoRsBean.ResultBean data) {
        tvFgProjectRegisterApplyApplyno.setText(data.getData());
    }

    /**
     * Stores the company list. The next click on that view opens the popup from it instead of
     * asking again.
     */
    public void setGuiShuCompany(GuiShuCompanyRsBean.ResultBean data) {
        this.guiShuCompanyData = data;
    }

    /**
     * Stores the project types for showProjectTypePPW, which the next debounced click opens
     * directly.
     */
    public void setProjectType(ProjectTypeRsBean.ResultBean data) {
        this.projectTypeData = data;
    }

    /**
     * One department list serves both the undertaking and the execute department popups.
     */
    public void setBumenData(ContactsRsBean.ResultBean data) {
        this.buMenData = data;
    }


    /**
     * Handles a department list after the "yes" toggle. It dismisses the dialog that toggle
     * showed, then looks for the entry numbered "008" and takes its name. If no entry matches, the
     * execute department text and code stay unchanged.
     */
    public void isLianYin(ContactsRsBean.ResultBean bean) {
        progressDialog.dismiss();
        for (int i =0; i < bean.getData().size(); i++) {
            if ("008".equals(bean.getData().get(i).getNumber())) {
                tvFgProjectRegisterApplyZhixingbumen.setText(bean.getData().get(i).getName());
                zhixingBuMenNum="008";
            }
        }
    }

    /**
     * Stores the customer list that showFaBaoPPW reads.
     */
    public void getFabaoDanweiBean(FabaoDanweiRsBean.ResultBean bean) {
        this.fabaoDanweiData = bean;
    }

    /**
     * Stores the price types for showPriceTypePPW.
     */
    public void getPriceTypeBean(PriceTypeRsBean.ResultBean bean) {
        this.priceTypebean = bean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PProjectRegisterApply newP() {
        return new PProjectRegisterApply(context);
    }

    @OnClick({R.id.bt_fg_project_register_apply_submit,R.id.tv_fg_project_register_apply_guishugongsi, R.id.ll_fg_project_register_apply_projecttype, R.id.iv_fg_project_register_apply_ischeck, R.id.iv_fg_project_register_apply_nocheck, R.id.tv_fg_project_register_apply_chenglanbumen, R.id.tv_fg_project_register_apply_zhixingbumen, R.id.tv_fg_project_register_apply_leader, R.id.tv_fg_project_register_apply_shangwufuze, R.id.tv_fg_project_register_apply_fabaokehu, R.id.tv_fg_project_register_apply_starttime, R.id.tv_fg_project_register_apply_endtime, R.id.tv_fg_project_register_apply_pricetype, R.id.ll_fg_project_register_apply_canyuren, R.id.ll_fg_project_register_apply_chaosongren, R.id.ll_fg_project_register_apply_shenpiren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fg_project_register_apply_guishugongsi:
                // The owning company has no debounce or dialog. The first click only sends a
                // request, and a click after the list has been stored opens the popup.
                if(guiShuCompanyData==null){
                    String s = JsonUtils.serialize(new GuiShuCompanyParam(null,Common.cid,Common.uid));
                    getP().getGuiShuCompanyList(s);
                }

                else showGuiShuCompanyPPW();

                break;
            case R.id.ll_fg_project_register_apply_projecttype:


                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - typeLastClickTime > MIN_CLICK_DELAY_TIME) {
                    typeLastClickTime = currentTime;
                    // The dialog is shown before either branch. showProjectTypePPW calls
                    // hideProgressBar at once, so on the cached path it only flashes.
                    progressDialog.show();
                    if (projectTypeData == null) {
                        String s = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
                        getP().getProjectTypeList(s);
                    } else {
                        showProjectTypePPW();
                    }
                }
                break;
            // The "yes" toggle sets isGuaKao to 1 and requests departments in mode 3.
            case R.id.iv_fg_project_register_apply_ischeck:
                ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.choosed);
                ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.inchoose);
                isGuaKao=1;
                tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
                progressDialog.show();
                String s1 = JsonUtils.serialize(new ContactsBuMenParam(Common.cid));
                getP().getBuMenList(s1, 3);
                break;
            // The "no" toggle clears the execute department text but not zhixingBuMenNum. The
            // empty text then fails the submit check until a department is picked again.
            case R.id.iv_fg_project_register_apply_nocheck:
                ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.inchoose);
                ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.choosed);
                isGuaKao=0;
                tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
                tvFgProjectRegisterApplyZhixingbumen.setText("");
                break;
            // Undertaking department uses mode 1, so its popup writes chenglanBuMenNum.
            case R.id.tv_fg_project_register_apply_chenglanbumen:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - chenLanLastClickTime > MIN_CLICK_DELAY_TIME) {
                    chenLanLastClickTime = currentTime;
                    progressDialog.show();
                    if (buMenData == null) {
                        String s = JsonUtils.serialize(new ContactsBuMenParam(Common.cid));
                        getP().getBuMenList(s, 1);
                    } else {
                        showBuMenPPW(1);
                    }
                }
                break;
            // Execute department uses mode 2, so its popup writes zhixingBuMenNum. It has a
            // separate debounce from the undertaking one.
            case R.id.tv_fg_project_register_apply_zhixingbumen:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - zhiXingLastClickTime > MIN_CLICK_DELAY_TIME) {
                    zhiXingLastClickTime = currentTime;
                    progressDialog.show();
                    if (buMenData == null) {
                        String s = JsonUtils.serialize(new ContactsBuMenParam(Common.cid));
                        getP().getBuMenList(s, 2);
                    } else {
                        showBuMenPPW(2);
                    }
                }
                break;
            // Single-person picker. Its result comes back under request code 1 and is parsed into
            // projectLeaderNum.
            case R.id.tv_fg_project_register_apply_leader:
                intent = new Intent(context, ChooseCopyActivity.class);
                mBundle = new Bundle();
                mBundle.putString("oneOrMore", "onlyOne");
                intent.putExtras(mBundle);
                intent.putExtra("titleType","请选择项目经理");//项目经理
                startActivityForResult(intent, 1);
                break;
            // Same picker for the business lead, using request code 2.
            case R.id.tv_fg_project_register_apply_shangwufuze:
                intent = new Intent(context, ChooseCopyActivity.class);
                mBundle = new Bundle();
                mBundle.putString("oneOrMore", "onlyOne");
                intent.putExtras(mBundle);
                intent.putExtra("titleType","请选择商务负责人");//商务负责人
                startActivityForResult(intent, 2);
                break;
            // The customer is chosen in its own activity. The result comes back under request code
            // 99, with the code in the "number" extra.
            case R.id.tv_fg_project_register_apply_fabaokehu:
                intent = new Intent(getContext(), FabaoActivity.class);
                startActivityForResult(intent,99);
                break;
            // Both dates share one picker. The argument tells the callback which view to fill: 1
            // for start, 2 for end.
            case R.id.tv_fg_project_register_apply_starttime:
                showNoticeTime(1);
                break;
            case R.id.tv_fg_project_register_apply_endtime:
                showNoticeTime(2);
                break;
            // Price type follows the same debounce, dialog and cache pattern as project type.
            case R.id.tv_fg_project_register_apply_pricetype:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - moneyLastClickTime > MIN_CLICK_DELAY_TIME) {
                    moneyLastClickTime = currentTime;

                    progressDialog.show();
                    if (priceTypebean == null) {
                        String s = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
                        getP().getPriceTypeList(s);
                    } else {
                        showPriceTypePPW();
                    }
                }
                break;
            // Any participants already chosen are passed along as an extra when set.
            case R.id.ll_fg_project_register_apply_canyuren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(canyurenNo)) {
                    intent.putExtra("canyurenNo", canyurenNo);
                }
                intent.putExtra("titleType","请选择参与人");//参与人
                startActivityForResult(intent, 3);
                break;
            // The approver numbers and the application number are added only when approvers
            // already exist. A new form opens the picker with just the title.
            case R.id.ll_fg_project_register_apply_shenpiren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(tvFgProjectRegisterApplyApplyno.getText().toString())){
                        programNumber = tvFgProjectRegisterApplyApplyno.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType","请选择审批人");//审批人
                startActivityForResult(intent, 4);
                break;
            // The copy-recipient picker works like the approver picker, with its own extras and
            // request code 5.
            case R.id.ll_fg_project_register_apply_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(tvFgProjectRegisterApplyApplyno.getText().toString())){
                        programNumber = tvFgProjectRegisterApplyApplyno.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType","请选择抄送人");//抄送人
                startActivityForResult(intent, 5);
                break;
            // Checks run in order, and the first failing one shows a toast and leaves the switch.
            // Picker views are tested against their placeholder text, which stays there until a
            // choice replaces it.
            case R.id.bt_fg_project_register_apply_submit:
                if (tvFgProjectRegisterApplyGuishugongsi.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择归属公司");
                    break;
                }
                if (etFgProjectRegisterApplyProjectname.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入项目名称");
                    break;
                }
                if (tvFgProjectRegisterApplyProjecttype.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择项目类型");
                    break;
                }
                if (tvFgProjectRegisterApplyChenglanbumen.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择承揽部门");
                    break;
                }
                // Execute department and customer are tested for empty text, because the "no"
                // toggle and the customer popup's clear option set them to "".
                if (EmptyUtils.isEmpty(tvFgProjectRegisterApplyZhixingbumen.getText().toString())) {
                    ToastUtils.showShort("请选择执行部门");
                    break;
                }
                if (tvFgProjectRegisterApplyLeader.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择项目经理");
                    break;
                }
                if (tvFgProjectRegisterApplyShangwufuze.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择商务负责人");
                    break;
                }
                if (EmptyUtils.isEmpty(tvFgProjectRegisterApplyFabaokehu.getText().toString())) {
                    ToastUtils.showShort("发包单位不能为空");
                    break;
                }
                if (etFgProjectRegisterApplyHetongprice.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入合同金额");
                    break;
                }
                if (tvFgProjectRegisterApplyPricetype.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择金额方式");
                    break;
                }
                // Dates are compared only when both are set. Any result from compareDate other
                // than -1 blocks submit.
                if(EmptyUtils.isNotEmpty(tvFgProjectRegisterApplyStarttime.getText().toString())&&EmptyUtils.isNotEmpty(tvFgProjectRegisterApplyEndtime.getText().toString())) {
                    int i = Common.compareDate(tvFgProjectRegisterApplyStarttime.getText().toString(), tvFgProjectRegisterApplyEndtime.getText().toString());
                    if (i != -1) {
                        ToastUtils.showShort("开始时间要在结束时间之前");
                        break;
                    }
                }
                // An approver is required. Participants and copy recipients may be left empty.
                if (tvFgProjectRegisterApplyShenpiren.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择审批人");
                    break;
                }
                // Re-reads the main-person input, trimmed, so edits made after initView are sent.
                mainperson=mainPersonEt.getText().toString().trim();
                // The try covers Integer.parseInt of the application number. Empty or non-numeric
                // text throws and shows the format-error toast instead of calling the presenter.
                try {
                    progressDialog.show();
                    // The arguments are positional, so their order must match the
                    // ProjectRegisterApplyParam constructor. Codes come from fields and free text
                    // from views.
                    String s = JsonUtils.serialize(new ProjectRegisterApplyParam(chaosongrenNo, shenpirenNo, etFgProjectRegisterApplyXiangmugaikuang.getText().toString(), canyurenNo, priceTypeNum, etFgProjectRegisterApplyHetongprice.getText().toString(), tvFgProjectRegisterApplyEndtime.getText().toString(), tvFgProjectRegisterApplyStarttime.getText().toString(), faBaoTypeNum, shangwuFuzeNum, projectLeaderNum, zhixingBuMenNum, chenglanBuMenNum, isGuaKao, projectTypeNum, etFgProjectRegisterApplyProjectname.getText().toString(), guiShuCompanyNum, Integer.parseInt(tvFgProjectRegisterApplyApplyno.getText().toString()), Common.uid, Common.cid, isEdit, id,mainperson,"",""));
                    getP().submitProjectRegisterApply(s);
                } catch (Exception e) {
                    ToastUtils.showShort("数据格式错误");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 &&data!=null) {
            String stringExtra = data.getStringExtra("name");
            // The "no" extra must be a numeric string, because it is parsed into an int. The
            // business-lead branch below trims it first.
            projectLeaderNum=Integer.parseInt(data.getStringExtra("no"));
            tvFgProjectRegisterApplyLeader.setText(stringExtra);
        }
        if (requestCode == 2&&data!=null) {
            String stringExtra = data.getStringExtra("name");
            shangwuFuzeNum=Integer.parseInt(data.getStringExtra("no").trim());
            tvFgProjectRegisterApplyShangwufuze.setText(stringExtra);
        }
        if (requestCode == 3&&data!=null) {
            String stringExtra = data.getStringExtra("name");
            // Multi-person pickers return numbers already joined. They are stored as returned and
            // sent as is.
            canyurenNo=data.getStringExtra("no");
            tvFgProjectRegisterApplyCanyuren.setText(stringExtra);
        }
        if (requestCode == 4&&data!=null) {
            String stringExtra = data.getStringExtra("name");
            shenpirenNo=data.getStringExtra("no");
            tvFgProjectRegisterApplyShenpiren.setText(stringExtra);
        }
        if (requestCode == 5&&data!=null) {
            String stringExtra = data.getStringExtra("name");
            chaosongrenNo=data.getStringExtra("no");
            tvFgProjectRegisterApplyChaosongren.setText(stringExtra);
        }
        if (requestCode == 99&&data!=null) {
            String stringExtra = data.getStringExtra("name");
            // If the "number" extra is missing, faBaoTypeNum becomes -1.
            faBaoTypeNum=data.getIntExtra("number",-1);
            tvFgProjectRegisterApplyFabaokehu.setText(stringExtra);
        }



    }

    /**
     * Opens a full-screen, focusable popup of company names. Rows are built in the same order as
     * guiShuCompanyData, so a tapped position maps straight back to that entry.
     */
    public void showGuiShuCompanyPPW() {

        View contentViewRoot = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        final PopupWindow typePpw = new PopupWindow(contentViewRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        typePpw.setContentView(contentViewRoot);
        View contentView = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
        typePpw.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        ImageView iv = (ImageView) contentViewRoot.findViewById(R.id.iv_ppw_common_close);
        TextView tvMsg = (TextView) contentViewRoot.findViewById(R.id.tv_ppw_commontype_title);
        tvMsg.setText("归属公司");
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePpw.dismiss();
            }
        });
        ListView listView = (ListView) contentViewRoot.findViewById(R.id.lv_ppw_commontype);

        // The list is shared with the other popups, so it is cleared first. Without that, rows
        // from an earlier popup would stay above these.
        guiShuCompanyList.clear();
        Map<String, String> guiShuCompanyMap;
        for (int i = 0; i <guiShuCompanyData.getData().size(); i++) {
            guiShuCompanyMap = new HashMap<>();
            guiShuCompanyMap.put("typeName", guiShuCompanyData.getData().get(i).getName());
            guiShuCompanyList.add(guiShuCompanyMap);
        }
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        listView.setAdapter(simpleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes the bean list directly. This holds because the rows were
                // added in the same order.
                guiShuCompanyNum = guiShuCompanyData.getData().get(i).getNumber();
                tvFgProjectRegisterApplyGuishugongsi.setText(guiShuCompanyData.getData().get(i).getName());
                typePpw.dismiss();
            }
        });
    }

    /**
     * Same popup layout for project types. It first hides the dialog left by the click that led
     * here.
     */
    public void showProjectTypePPW() {
        hideProgressBar();
        View contentViewRoot = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        final PopupWindow typePpw = new PopupWindow(contentViewRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        typePpw.setContentView(contentViewRoot);
        View contentView = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
        typePpw.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        ImageView iv = (ImageView) contentViewRoot.findViewById(R.id.iv_ppw_common_close);
        TextView tvMsg = (TextView) contentViewRoot.findViewById(R.id.tv_ppw_commontype_title);
        tvMsg.setText("项目类型");
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePpw.dismiss();
            }
        });
        ListView listView = (ListView) contentViewRoot.findViewById(R.id.lv_ppw_commontype);

        guiShuCompanyList.clear();
        Map<String, String> guiShuCompanyMap;
        for (int i = 0; i < projectTypeData.getData().size(); i++) {
            guiShuCompanyMap = new HashMap<>();
            guiShuCompanyMap.put("typeName", projectTypeData.getData().get(i).getName());
            guiShuCompanyList.add(guiShuCompanyMap);
        }
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        listView.setAdapter(simpleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                projectTypeNum = projectTypeData.getData().get(i).getNumber();
                tvFgProjectRegisterApplyProjecttype.setText(projectTypeData.getData().get(i).getName());
                typePpw.dismiss();
            }
        });
    }

    /**
     * Same popup for price types. The chosen code goes to priceTypeNum, which submit sends.
     */
    public void showPriceTypePPW() {
        hideProgressBar();
        View contentViewRoot = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        final PopupWindow typePpw = new PopupWindow(contentViewRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        typePpw.setContentView(contentViewRoot);
        View contentView = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
        typePpw.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        ImageView iv = (ImageView) contentViewRoot.findViewById(R.id.iv_ppw_common_close);
        TextView tvMsg = (TextView) contentViewRoot.findViewById(R.id.tv_ppw_commontype_title);
        tvMsg.setText("金额方式");
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePpw.dismiss();
            }
        });
        ListView listView = (ListView) contentViewRoot.findViewById(R.id.lv_ppw_commontype);

        guiShuCompanyList.clear();
        Map<String, String> guiShuCompanyMap;
        for (int i = 0; i < priceTypebean.getData().size(); i++) {
            guiShuCompanyMap = new HashMap<>();
            guiShuCompanyMap.put("typeName", priceTypebean.getData().get(i).getName());
            guiShuCompanyList.add(guiShuCompanyMap);
        }
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        listView.setAdapter(simpleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                priceTypeNum = priceTypebean.getData().get(i).getNumber();
                tvFgProjectRegisterApplyPricetype.setText(priceTypebean.getData().get(i).getName());
                typePpw.dismiss();
            }
        });
    }

    /**
     * Shows the customer list and adds a visible option that clears the choice. A window is
     * created and shown only while unitPopWin is null.
     */
    public void showFaBaoPPW() {
        View contentViewRoot = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        if (unitPopWin == null) {
            unitPopWin = new PopupWindow(contentViewRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            unitPopWin.setContentView(contentViewRoot);
            View contentView = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
            unitPopWin.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
        ImageView iv = (ImageView) contentViewRoot.findViewById(R.id.iv_ppw_common_close);
        TextView tvMsg = (TextView) contentViewRoot.findViewById(R.id.tv_ppw_commontype_title);
        tvMsg.setText("发包客户");
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitPopWin.dismiss();
            }
        });
        ListView listView = (ListView) contentViewRoot.findViewById(R.id.lv_ppw_commontype);
        // The clear option is visible only in this popup. The other popups leave it as the layout
        // defines it.
        TextView pleaseChooseTv = (TextView) contentViewRoot.findViewById(R.id.please_choose_tv);
        LinearLayout searchLayout =  (LinearLayout) contentViewRoot.findViewById(R.id.search_ll);
        pleaseChooseTv.setVisibility(View.VISIBLE);
        guiShuCompanyList.clear();
        Map<String, String> guiShuCompanyMap;
        for (int i = 0; i < fabaoDanweiData.getData().size(); i++) {
            guiShuCompanyMap = new HashMap<>();
            guiShuCompanyMap.put("typeName", fabaoDanweiData.getData().get(i).getCustomerName());
            guiShuCompanyList.add(guiShuCompanyMap);
        }
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        listView.setAdapter(simpleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Stores the chosen customer code and name, then resets unitPopWin so the next
                // call builds a fresh window.
                faBaoTypeNum             = fabaoDanweiData.getData().get(i).getNumber();
                tvFgProjectRegisterApplyFabaokehu.setText(fabaoDanweiData.getData().get(i).getCustomerName());
                unitPopWin.dismiss();
                unitPopWin = null;

            }
        });

        // Clearing empties the customer text, so submit stops with the customer toast.
        // faBaoTypeNum keeps its previous value.
        pleaseChooseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvFgProjectRegisterApplyFabaokehu.setText("");
                unitPopWin.dismiss();
                unitPopWin = null;

            }
        });

    }

    /**
     * One department popup for two targets. A type of 1 writes the undertaking department and a
     * type of 2 writes the execute department.
     */
    public void showBuMenPPW(final int type) {
        hideProgressBar();
        View contentViewRoot = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        final PopupWindow typePpw = new PopupWindow(contentViewRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        typePpw.setContentView(contentViewRoot);
        View contentView = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
        typePpw.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        ImageView iv = (ImageView) contentViewRoot.findViewById(R.id.iv_ppw_common_close);
        TextView tvMsg = (TextView) contentViewRoot.findViewById(R.id.tv_ppw_commontype_title);
        tvMsg.setText("部门");
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePpw.dismiss();
            }
        });
        ListView listView = (ListView) contentViewRoot.findViewById(R.id.lv_ppw_commontype);

        guiShuCompanyList.clear();
        Map<String, String> guiShuCompanyMap;
        for (int i = 0; i < buMenData.getData().size(); i++) {
            guiShuCompanyMap = new HashMap<>();
            guiShuCompanyMap.put("typeName", buMenData.getData().get(i).getName());
            guiShuCompanyList.add(guiShuCompanyMap);
        }
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        listView.setAdapter(simpleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (type == 1) {
                    // The department number goes through String.valueOf because the code fields
                    // are strings.
                    chenglanBuMenNum = String.valueOf(buMenData.getData().get(i).getNumber());
                    tvFgProjectRegisterApplyChenglanbumen.setText(buMenData.getData().get(i).getName());
                    typePpw.dismiss();

                }
                if (type == 2) {
                    zhixingBuMenNum = String.valueOf(buMenData.getData().get(i).getNumber());
                    tvFgProjectRegisterApplyZhixingbumen.setText(buMenData.getData().get(i).getName());
                    typePpw.dismiss();

                }
            }
        });
    }

    /**
     * Opens a date-only picker whose earliest date is the 2010-01-01 bound and which starts at the
     * current time. A new dialog is built on every call.
     */
    public void showNoticeTime(final int type) {

        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String s = getDateToString(millseconds);
                        // sf yields 19 characters, "yyyy-MM-dd HH:mm:ss". Dropping 3 leaves 16,
                        // and substring(0,10) keeps only "yyyy-MM-dd", so the views hold just the
                        // date.
                        s = s.substring(0, s.length() - 3);
                        if (type == 1)
                            tvFgProjectRegisterApplyStarttime.setText(s.substring(0,10));
                        if (type == 2)
                            tvFgProjectRegisterApplyEndtime.setText(s.substring(0,10));
                    }

                    private String getDateToString(long time) {
                        Date d = new Date(time);
                        return sf.format(d);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(dateToStamp("2010-01-01"))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.heavyblue))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();
        tpDialog.show(getFragmentManager(), "all");

    }

    //String类型时间转毫秒数(Long)
    public long dateToStamp(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Makes a spinner dialog that the back key and outside taps cannot cancel on their own.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity()); //创建
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//定义风格为环形  STYLE_SPINNER环形  STYLE_HORIZONTAL进度条
        progressDialog.setCancelable(false);//是否可以按返回键取消
        progressDialog.setCanceledOnTouchOutside(false);//是否点击外面区域取消
        progressDialog.setMessage("正在加载.....");//提示值
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The key listener cancels on back itself and returns true for every key, so no
                // key reaches the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });

    }


    /**
     * Dismisses the dialog and shows a success toast. When editing, it also closes the detail and
     * started-by-me screens through their static references, then its own activity.
     */
    public void subSuccess() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        ToastUtils.showShort("提交成功");
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            getActivity().finish();
        } else {
            getActivity().finish();
        }

    }

    public void subFalse(String msg) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        // A non-empty message is appended after a colon. For example, msg "x" gives the failure
        // text followed by ":x", and null or empty gives the failure text alone.
        ToastUtils.showShort("提交失败"+(EmptyUtils.isNotEmpty(msg)?":"+msg:""));

    }

    /**
     * Uses cancel rather than dismiss and does nothing when the dialog is already hidden.
     */
    public void hideProgressBar() {
        if (progressDialog.isShowing())
            progressDialog.cancel();
    }

    /**
     * The view argument is not used. This returns the current customer popup, or null when none is
     * open.
     */
    public PopupWindow getUnitPopWin(View view) {
        return unitPopWin;
    }

    /**
     * Replacing this changes which window showFaBaoPPW reuses and which window its handlers
     * dismiss.
     */
    public void setUnitPopWin(PopupWindow unitPopWin) {
        this.unitPopWin = unitPopWin;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, so nothing
        // posted to it runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
