/*
 * Home tab fragment that shows a scrolling notice, a nine-item shortcut grid and several status
 * panels, and lets the user scan a meal QR code. The first initData call runs initView once, which
 * builds the grid from the two parallel arrays, wires grid clicks to activities and requests the
 * notice text. updateAuthorty takes a list of permission labels, marks matching grid items in the
 * shared bean list, refreshes the adapter and the notice, and sets the panel flags through
 * isShowAuthority. onViewClicked reads those flags, so panel behaviour depends on the latest
 * updateAuthorty call. A scanned QR result comes back through onActivityResult, is decrypted and
 * checked against Common.cid, and then triggers the meal-state request.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.acker.simplezxing.activity.CaptureActivity;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.BorrowDatumActivity;
import com.norridex.yiqi.activity.EquipmentActivity;
import com.norridex.yiqi.activity.EquipmentstateActivity;
import com.norridex.yiqi.activity.ExpenseActivity;
import com.norridex.yiqi.activity.HomeProjectSearchActivity;
import com.norridex.yiqi.activity.IAskActivity;
import com.norridex.yiqi.activity.KaoQinActivity;
import com.norridex.yiqi.activity.MoveWriteActivity;
import com.norridex.yiqi.activity.PricestateActivity;
import com.norridex.yiqi.activity.ProjectCheckActivity;
import com.norridex.yiqi.activity.ProjectStateActivity;
import com.norridex.yiqi.activity.RequestMoneyApplyActivity;
import com.norridex.yiqi.activity.ScheduleStateActivity;
import com.norridex.yiqi.activity.StuffStateActivity;
import com.norridex.yiqi.activity.UseCarApplyActivity;
import com.norridex.yiqi.adapter.ProjectAdapter;
import com.norridex.yiqi.bean.GrideViewBean;
import com.norridex.yiqi.bean.OrderFoodBean;
import com.norridex.yiqi.beanrs.FoodRsBean;
import com.norridex.yiqi.beanrs.HomeNoticeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.FoodParam;
import com.norridex.yiqi.present.PHomeFragment;
import com.norridex.yiqi.utils.AES256Encryption;
import com.norridex.yiqi.utils.FloatDragView;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.MTView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FragmentMessage extends XFragment<PHomeFragment> {
    @BindView(R.id.mtv_fg_home_notice)
    MTView mtvFgHomeNotice;
    @BindView(R.id.gv_home)
    GridView gvHome;
    @BindView(R.id.round_civ)
    CircleImageView roundCiv;
    @BindView(R.id.ll_fg_home_projectstate)
    LinearLayout llFgHomeProjectstate;
    @BindView(R.id.ll_message_projectquery)
    LinearLayout llMessageProjectquery;
    @BindView(R.id.message_page_rl)
    RelativeLayout messagePageRl;
    @BindView(R.id.order_food_iv)
    ImageView orderFoodIv;
    @BindView(R.id.is_staff_show_iv)
    ImageView isStaffShowIv;
    @BindView(R.id.staff_dynamic_rl)
    RelativeLayout staffDynamicRl;
    @BindView(R.id.is_device_show_iv)
    ImageView isDeviceShowIv;
    @BindView(R.id.device_dynamic_rl)
    RelativeLayout deviceDynamicRl;
    @BindView(R.id.is_program_show_iv)
    ImageView isProgramShowIv;
    @BindView(R.id.is_finnace_show_iv)
    ImageView isFinnaceShowIv;
    @BindView(R.id.is_progress_show_iv)
    ImageView isProgressShowIv;
    @BindView(R.id.finnace_dynamic_rl)
    RelativeLayout finnaceDynamicRl;
    @BindView(R.id.progress_dynamic_rl)
    RelativeLayout progressDynamicRl;
    /**
     * Created by createProgressDialog during initView; nothing in this class shows or dismisses
     * it.
     */
    private ProgressDialog progressDialog;
    private FloatDragView floatDragView;
    /**
     * Set from getActivity() in initView and used as the context for every Intent and for the
     * adapter, so it is null until initView has run.
     */
    private Context context;
    private View view;
    /**
     * 0 until initView has run, then 1, so repeated initData calls do not rebuild the adapter or
     * re-register listeners.
     */
    private int state = 0;
    private ProjectAdapter projectAdapter;
    /**
     * Grid labels, paired by index with img; entry i of both becomes grid position i, and the
     * labels are also matched against permission codes in updateListData.
     */
    private String[] data = new String[]{"我打卡", "我请款", "我沟通", "借印鉴","借设备","我用车","报进度","我爱问","财务报销"};
    private int[] img = new int[]{R.drawable.wodaka, R.drawable.woqingkuan, R.drawable.wohuibao, R.drawable.materia, R.drawable.jieshebei,R.drawable.woyongche,R.drawable.baojindu, R.drawable.woaiwen,R.drawable.wobaoxiao};
    private List<GrideViewBean> grideViewBeans;
    /**
     * Set to 1 by updateAuthorty when the finance label is present, then turned into showCaiwu and
     * reset to 0 by isShowAuthority.
     */
    private int  toCaiwu=0;
    /**
     * When true, tapping the finance panel shows a no-permission toast instead of opening
     * PricestateActivity.
     */
    private Boolean  showCaiwu=false;
    @Override
    public void initData(Bundle savedInstanceState) {
        if (state == 0) {
            initView();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }
    @Override
    public PHomeFragment newP() {
        return new PHomeFragment(context);
    }

    /**
     * Order matters: the dialog is built from getActivity() directly, and context is assigned
     * afterwards but before the adapter and listeners that use it.
     */
    private  void initView(){
        createProgressDialog();
        gvHome.setFocusable(false);
        state = 1;
        context=getActivity();
        projectAdapter=new ProjectAdapter(context,getListData());
        gvHome.setAdapter(projectAdapter);
        // Request body for the notice is the current Common.uid and Common.cid serialized to JSON.
        CommonCidUidParam param=new CommonCidUidParam(Common.uid,Common.cid);
        String data= JsonUtils.serialize(param);
        getHomeNotice(data);
        gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of the data and img arrays, so reordering those
                // arrays requires reordering these cases; positions outside 0–8 do nothing.
                switch (position){
                    case 0:
                        startActivity(new Intent(context, KaoQinActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(context,RequestMoneyApplyActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(context,MoveWriteActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(context,BorrowDatumActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(context,EquipmentActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(context,UseCarApplyActivity.class));
                         break;
                    case 6:
                        startActivity(new Intent(context,ProjectCheckActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(context,IAskActivity.class));
                        break;
                    case 8:
                        startActivity(new Intent(context,ExpenseActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_message_projectquery, R.id.order_food_iv, R.id.staff_dynamic_rl, R.id.device_dynamic_rl, R.id.round_civ, R.id.finnace_dynamic_rl,R.id.progress_dynamic_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_message_projectquery:
                startActivity(new Intent(context, HomeProjectSearchActivity.class));
                break;
            case R.id.order_food_iv:
                // Request code 2 is the value onActivityResult checks to recognise a returned
                // scan.
                startActivityForResult(new Intent(context, CaptureActivity.class), 2);
                break;
            case R.id.staff_dynamic_rl:
                // showRenyuan is true only when the last updateAuthorty call listed the staff
                // label, and in that case the click only shows the toast.
                if(showRenyuan){
                    ToastUtils.showShort("您没有权限使用此功能");
                }else{
                    startActivity(new Intent(context, StuffStateActivity.class));
                }
                break;
            case R.id.device_dynamic_rl:
                if(showDevice){
                    ToastUtils.showShort("您没有权限使用此功能");
                }else{
                    startActivity(new Intent(context, EquipmentstateActivity.class));
                }
                break;
            case R.id.round_civ:
                if(showProgram){
                    ToastUtils.showShort("您没有权限使用此功能");
                }else{
                    startActivity(new Intent(context, ProjectStateActivity.class));
                }
                break;
            case R.id.finnace_dynamic_rl:
                if(showCaiwu){
                    ToastUtils.showShort("您没有权限使用此功能");
                }else{
                    startActivity(new Intent(context, PricestateActivity.class));
                }
                break;
            case R.id.progress_dynamic_rl:
                if(showProgress){
                    ToastUtils.showShort("您没有权限使用此功能");
                }else{
                    startActivity(new Intent(context, ScheduleStateActivity.class));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            String tx = data.getStringExtra("SCAN_RESULT");
            // Any exception from decryption counts as an invalid code: a toast is shown and
            // processing stops.
            try {
                tx = AES256Encryption.decrypt(tx);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("该二维码无效");
                return;
            }
            // If decryption yields an empty string, nothing happens and no toast is shown.
            if (EmptyUtils.isNotEmpty(tx)) {
                OrderFoodBean orderFoodBean = JsonUtils.deserialize(tx, OrderFoodBean.class);
                if (EmptyUtils.isNotEmpty(orderFoodBean)) {
                    String cid = orderFoodBean.getCid();
                    // Compares as strings, so Common.cid is turned into text first; for example a
                    // cid of 12 matches only the QR value "12".
                    if (!cid.equals("" + Common.cid)) {
                        ToastUtils.showShort("该二维码无效");
                    } else {
                        // Only the current uid and cid are sent; nothing else from the decoded QR
                        // payload is passed to the server.
                        FoodParam foodParam = new FoodParam(Common.uid, Common.cid);
                        String Data = JsonUtils.serialize(foodParam);
                        updateMealsState(Data);
                    }
                } else {
                    ToastUtils.showShort("该二维码无效");
                }
            }
        }
    }

    public void updateMealsState(String d) {
        // Runs the call on XApi's schedulers and tied to the fragment lifecycle, so the callbacks
        // stop once the lifecycle ends; failures are only logged, with no message to the user.
        Api.getCommonService().updateMealsState(d).compose(XApi.getScheduler())
                .compose(XApi.<FoodRsBean>getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<FoodRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FoodRsBean foodRsBean) {
                        if (foodRsBean != null) {
                            FoodRsBean.ResultBean resultBean = foodRsBean.getResult();
                            if (EmptyUtils.isNotEmpty(resultBean)) {
                                // Status code "0" means success and shows a fixed message; any
                                // other code shows the server's own message text.
                                if ("0".equals(resultBean.getStatusCode())) {
                                    ToastUtils.showShort("用餐结束，祝您生活愉快");
                                } else {
                                    ToastUtils.showShort(resultBean.getMessage());
                                }

                            }
                        }
                    }
                });
    }

    public void getHomeNotice(String d) {
        // Same pipeline as updateMealsState: a failed request is logged and the notice view keeps
        // its previous text.
        Api.getCommonService().getHomeNoticeBean(d).compose(XApi.getScheduler())
                .compose(XApi.<HomeNoticeRsBean>getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeNoticeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(HomeNoticeRsBean homeNoticeRsBean) {
                        if (homeNoticeRsBean != null) {
                            HomeNoticeRsBean.ResultBean dataBean = homeNoticeRsBean.getResult();
                            // Only status "0" updates the notice; the text is padded with a run of
                            // trailing spaces before it is handed to the MTView.
                            if ("0".equals(dataBean.getStatusCode())) {
                                mtvFgHomeNotice.setText(dataBean.getData()+"                                                          ");
                            }
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields and click handlers on the inflated root so they are set
        // before code that uses them runs.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Entry point for permission labels: it updates the bean states, and the rest runs only after
     * initView has created the adapter.
     */
    public void updateAuthorty(List<String> code) {
        //是否有权限，有则显示
        updateListData(code);
        if(projectAdapter!=null){
            // The adapter holds the same list that updateListData just modified, so notifying it
            // redraws the new states.
            projectAdapter.notifyDataSetChanged();
            CommonCidUidParam param=new CommonCidUidParam(Common.uid,Common.cid);
            String data= JsonUtils.serialize(param);
            getHomeNotice(data);
            // Each recognised label sets its to* counter to 1; unknown labels and duplicates
            // change nothing further, and the two finance-related labels set different counters.
            for(int i=0;i<code.size();i++){
                switch (code.get(i)){
                    case "人员动态":
                        toRenyuan=1;
                        break;
                    case "财务动态":
                        toCaiwu=1;
                        break;
                    case "进度动态":
                        toProgress=1;
                        break;
                    case "项目动态":
                        toProgram=1;
                        break;
                    case "设备动态":
                        toDevice=1;
                        break;
                    case "财务报销":
                        toBaoXiao=1;
                        break;
                    default:
                        break;
                }
            }
            // Turns the counters into visibility and show flags; because it resets them to 0, a
            // label missing from a later call hides its marker again.
            isShowAuthority();
        }

    }
    /**
     * Counters and flags for the other panels, handled the same way as toCaiwu and showCaiwu.
     */
    private  int  toRenyuan=0;
    private  int  toDevice=0;
    private  int  toProgram=0;
    private  int  toProgress=0;
    private Boolean  showRenyuan=false;
    private Boolean  showDevice=false;
    private Boolean  showProgram=false;
    private Boolean  showProgress=false;
    private  int  toBaoXiao=0;
    private  int  toWoYaoZhang=0;
    /**
     * For each of the five panels, a counter of 1 makes its marker visible and sets its show flag
     * true; otherwise the marker is GONE and the flag false. toBaoXiao and toWoYaoZhang are not
     * read here.
     */
    private  void  isShowAuthority(){
        if(toRenyuan==1){
             toRenyuan=0;
             isStaffShowIv.setVisibility(View.VISIBLE);
             showRenyuan=true;
        }else {
            isStaffShowIv.setVisibility(View.GONE);
            showRenyuan=false;
        }
        if(toCaiwu==1){
            toCaiwu=0;
            isFinnaceShowIv.setVisibility(View.VISIBLE);
            showCaiwu=true;
        }else{
            isFinnaceShowIv.setVisibility(View.GONE);
            showCaiwu=false;
        }
        if(toProgress==1){
            toProgress=0;
            isProgressShowIv.setVisibility(View.VISIBLE);
            showProgress=true;
        }else{
            isProgressShowIv.setVisibility(View.GONE);
            showProgress=false;
        }
        if(toProgram==1){
            toProgram=0;
            isProgramShowIv.setVisibility(View.VISIBLE);
            showProgram=true;
        }else{
            isProgramShowIv.setVisibility(View.GONE);
            showProgram=false;
        }
        if(toDevice==1){
            toDevice=0;
            isDeviceShowIv.setVisibility(View.VISIBLE);
            showDevice=true;
        }else{
            isDeviceShowIv.setVisibility(View.GONE);
            showDevice=false;
        }
    }
    /**
     * Builds the list lazily on first call and returns the same instance afterwards, so the
     * adapter and updateListData share one list; the loop runs over img.length, so data must have
     * at least as many entries.
     */
    public List<GrideViewBean> getListData(){
        if (grideViewBeans==null){
            grideViewBeans=new  ArrayList<GrideViewBean>();
            for (int i=0;i<img.length;i++){
                GrideViewBean grideViewBean=new GrideViewBean(data[i],img[i]);
                grideViewBeans.add(grideViewBean);
            }
        }
            return  grideViewBeans;
    }
    /**
     * Sets state 1 on each item whose label is in code and 0 on the rest; for example code ["我打卡"]
     * marks only position 0. An empty list clears every item.
     */
    public List<GrideViewBean> updateListData(List<String> code){
        List<GrideViewBean>   g=getListData();
        for(GrideViewBean grideViewBean:g){
            if(code.contains(grideViewBean.getName())){
                 grideViewBean.setState(1);
            }else{
                grideViewBean.setState(0);
            }
        }
        return getListData();
    }
    public  void createProgressDialog(){
        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be dismissed by the back key's default handling or by touching outside
        // it; the key listener below handles back itself.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    progressDialog.cancel();
                }
                // Returning true consumes every key event while the dialog has focus; only BACK
                // has any effect, and it cancels the dialog.
                return true;
            }
        });
    }


}
