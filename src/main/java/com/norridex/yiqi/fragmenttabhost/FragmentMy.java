/*
 * Profile tab: shows the user's name, company, department and avatar, opens the related screens,
 * adds a calendar reminder and logs out. Every onResume runs initView, which fills the texts from
 * the static Common fields and requests the profile from the server. setData writes the reply back
 * into Common and the views. Logout clears preferences, sends the token to the server, opens the
 * login screen, resets the API base URL, stops push, and empties the session and the stored
 * notices. Views are bound in onCreateView, and the Unbinder kept there is released in
 * onDestroyView.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AboutUsActivity;
import com.norridex.yiqi.activity.AutoPlayDetailActivity;
import com.norridex.yiqi.activity.CompanyInfoActivity;
import com.norridex.yiqi.activity.DinerCountActivity;
import com.norridex.yiqi.activity.LoginActivity;
import com.norridex.yiqi.activity.MyInformationActivity;
import com.norridex.yiqi.activity.NewNoticeActivity;
import com.norridex.yiqi.activity.SetUpActivity;
import com.norridex.yiqi.activity.SignInActivity;
import com.norridex.yiqi.activity.SuptInstallWayActivity;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.MyInformationRsBean;
import com.norridex.yiqi.beanrs.NewUserInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.greendao.ReceverInfoBeanDao;
import com.norridex.yiqi.initil.MyApplication;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.present.PMyFragment;
import com.norridex.yiqi.utils.CircleTransform;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Calendar;

public class FragmentMy extends XFragment<PMyFragment> {

    @BindView(R.id.iv_fragment_my_staffdetail)
    ImageView ivFragmentMyStaffdetail;
    @BindView(R.id.tv_fragment_my_name)
    TextView tvFragmentMyName;
    @BindView(R.id.tv_fragment_my_company)
    TextView tvFragmentMyCompany;
    @BindView(R.id.ll_fragment_my_shezhi)
    LinearLayout llFragmentMyShezhi;
    @BindView(R.id.my_bumen_tv)
    TextView myBumenTv;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Assigned in initView from getActivity(). Click handlers and callbacks that use it depend on
     * onResume having run first.
     */
    private Context context;
    @BindView(R.id.ll_my_company)
    LinearLayout llMyCompany;
    @BindView(R.id.support_install_way)
    LinearLayout supportInstallWay;
    @BindView(R.id.ll_remind_work)
    LinearLayout llRemindWork;
    @BindView(R.id.ll_count_food_order)
    LinearLayout llCountFoodOrder;
    @BindView(R.id.ll_setup_tongyong)
    LinearLayout llSetupTongyong;
    @BindView(R.id.ll_setup_secret)
    LinearLayout llSetupSecret;
    @BindView(R.id.ll_setup_taost)
    LinearLayout llSetupTaost;
    @BindView(R.id.ll_setup_aboutus)
    LinearLayout llSetupAboutus;
    @BindView(R.id.tv_setup_tuichu)
    TextView tvSetupTuichu;
    @BindView(R.id.ll_new_notice)
    LinearLayout llNewNotice;
    @BindView(R.id.rl_fg_my_myinformation)
    RelativeLayout rlFgMyMyinformation;
    /**
     * 修改头像
     */
    private final int HEAD_UPDATE_CODE = 1;

    /**
     * The same notice table that the messages tab shows; logout empties it.
     */
    private static ReceverInfoBeanDao mReceverInfoBeanDao = MyApplication.instances.getDaoSession().getReceverInfoBeanDao();

    public FragmentMy() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initView() {
        // Common.isNoticeNews decides whether the new-notice row is shown.
        if (Common.isNoticeNews) {
            llNewNotice.setVisibility(View.VISIBLE);
        } else {
            llNewNotice.setVisibility(View.GONE);
        }
        context = getActivity();
        tvFragmentMyName.setText("" + Common.userName);
        tvFragmentMyCompany.setText(Common.companyName);
        myBumenTv.setText(Common.depName);
        // The request body is the JSON of a CommonCidUidParam built from the current uid and cid.
        getMyInformation(JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid)));
    }

    /**
     * Lets other code refresh the new-notice row without sending the profile request again.
     */
    public void updateNewsNotifaction() {
        if (Common.isNoticeNews) {
            llNewNotice.setVisibility(View.VISIBLE);
        } else {
            llNewNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public PMyFragment newP() {
        return new PMyFragment(getActivity());
    }

    @OnClick({R.id.rl_fg_my_myinformation, R.id.ll_my_company, R.id.support_install_way, R.id.ll_remind_work, R.id.ll_count_food_order,
            R.id.tv_setup_tuichu, R.id.ll_fragment_my_shezhi, R.id.ll_setup_tongyong, R.id.ll_setup_aboutus, R.id.ll_setup_taost,
            R.id.ll_setup_secret, R.id.ll_new_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fg_my_myinformation:
                Intent intent1 = new Intent(context, MyInformationActivity.class);
                // Started for a result so that the profile, and with it the avatar, is fetched
                // again on return.
                startActivityForResult(intent1, HEAD_UPDATE_CODE);
                break;
            case R.id.ll_my_company:
                Intent intent = new Intent(context, CompanyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.support_install_way:
                startActivity(new Intent(getActivity(), SuptInstallWayActivity.class));
                break;
            case R.id.ll_remind_work:
                saveCalender();
                break;
            case R.id.ll_count_food_order:
                startActivity(new Intent(context, DinerCountActivity.class));
                break;
            case R.id.ll_setup_tongyong:
                startActivity(new Intent(getActivity(), AutoPlayDetailActivity.class));
                break;
            case R.id.ll_setup_taost:
                startActivity(new Intent(context, SignInActivity.class));
                break;
            case R.id.ll_setup_aboutus:
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case R.id.ll_fragment_my_shezhi:
                startActivity(new Intent(context, SetUpActivity.class));
                break;
            case R.id.ll_new_notice:
                startActivity(new Intent(getActivity(), NewNoticeActivity.class));
                break;
            case R.id.tv_setup_tuichu:
                // The token is read before clear() wipes the "common" file. Only firstLaunch is
                // written back, as false. commit() writes synchronously before the screens change.
                SharedPreferences preferences = getActivity().getSharedPreferences("common", Context.MODE_PRIVATE);
                String token = preferences.getString("token", "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.putBoolean("firstLaunch", false);
                editor.commit();
                //退出登录时将token传到后台
                String s = "{\"token\":\"" + token + "\"}";
                // The reply is ignored and a failure is only logged. The request is not tied to
                // the lifecycle, so it can finish after the fragment goes away.
                Api.getCommonService().logout(s)
                        .compose(XApi.<NewUserInfoRsBean>getScheduler())
                        .compose(XApi.<NewUserInfoRsBean>getApiTransformer())
                        .subscribe(new ApiSubscriber<NewUserInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(NewUserInfoRsBean bean) {

                            }
                        });
                //退出登录后跳转去Login页面
                Intent intent11 = new Intent(context, LoginActivity.class);
                startActivity(intent11);
                //销毁本Activity
                getActivity().finish();
                // Resets the base URL to the default path on API_BASE_IP; updateUrl applies the
                // change.
                Api.API_BASE_URL = Api.API_BASE_IP + "/web_yiqi/api/";
                Api.updateUrl();
                JPushInterface.stopPush(getContext().getApplicationContext());

                // The session statics and the local notices are cleared, so the next login starts
                // empty.
                Common.clearSession();
                mReceverInfoBeanDao.deleteAll();
                ToastUtils.showShort("退出登录成功");
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the layout; binding happens here because initData does none.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //绑定与解绑必须添加
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    /**
     * 更换头像回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile is fetched again for this request code whatever the resultCode, including
        // when the user cancels.
        if (requestCode == HEAD_UPDATE_CODE) {
            getMyInformation(JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid)));
        }
    }

    /**
     * 获取个人信息
     *
     * @param s
     */
    public void getMyInformation(String s) {
        // bindToLifecycle ties the request to the fragment's lifecycle, so a late reply does not
        // reach views that are gone.
        Api.getCommonService().getMyInformationBean(s)
                .compose(XApi.<MyInformationRsBean>getScheduler())
                .compose(XApi.<MyInformationRsBean>getApiTransformer())
                .compose(this.<MyInformationRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyInformationRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(MyInformationRsBean myInformationBean) {
                        if (myInformationBean != null) {
                            MyInformationRsBean.ResultBean result = myInformationBean.getResult();
                            // The status code goes to IsReLogin before it is checked; only "0"
                            // counts as success and leads to setData.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                MyInformationRsBean.ResultBean.DataBean data = result.getData();
                                setData(data);
                            }
                        }
                    }
                });
    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(MyInformationRsBean.ResultBean.DataBean data) {
        //设置姓名、部门、头像
        Common.userName = data.getName();
        LogUtils.i(Common.userName);
        Common.depName = data.getDepart();
        // Because the name and department are stored in Common, later initView calls show the new
        // values at once.
        tvFragmentMyName.setText(Common.userName);
        myBumenTv.setText(Common.depName);
        LogUtils.e("头像链接--------------" + data.getHeadImage());
        // The image is loaded only when the URL is not empty; otherwise the current avatar stays.
        // The image is shown as a circle, and emijo_light is used while it loads and if it fails.
        if (EmptyUtils.isNotEmpty(data.getHeadImage())) {
            Picasso.with(context)
                    .load(data.getHeadImage())
                    .placeholder(R.drawable.emijo_light)  //加载的时候显示的图片
                    .error(R.drawable.emijo_light)   //加载失败显示的图片
                    .transform(new CircleTransform())//对图片进行圆形处理
                    .into(ivFragmentMyStaffdetail);
        }
    }

    /**
     * Opens the calendar app's insert screen with an all-day event titled for the work check-in;
     * the user confirms it there. set() with five arguments replaces the date, hour and minute but
     * keeps the current seconds, so at 14:37:12 both begin and end become today 14:00:12.
     */
    public void saveCalender() {
        //创建一个Calendar的实例
        Calendar calendar = Calendar.getInstance();
        //获取年
        int year = calendar.get(Calendar.YEAR);
        //月份从0开始计算
        int month = calendar.get(Calendar.MONTH);
        //获取当月的第几天
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int i = calendar.get(Calendar.HOUR_OF_DAY);

        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        Calendar eventCalendar = Calendar.getInstance();//获取当前日历
        eventCalendar.set(year, month, day, i, 00);
        long beginTime = eventCalendar.getTimeInMillis();
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime);
        eventCalendar.set(year, month, day, i, 00);
        long endTime = eventCalendar.getTimeInMillis();
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
        intent.putExtra(CalendarContract.Events.TITLE, "上班打卡");
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, "");
        intent.putExtra(CalendarContract.Events.DESCRIPTION, "请在规定上班时间进行打卡");
        intent.putExtra(CalendarContract.Events.ALL_DAY, true);
        startActivity(intent);

    }

    /**
     * 点餐
     *
     * @param s
     */
    public void submitDinerRegister(String s) {
        // A "0" status shows a success message and any other status shows the server's message; a
        // network failure logs and shows a failure message.
        Api.getCommonService().submitDinerRegister(s)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(this.<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        ToastUtils.showShort("点餐失败");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean bean) {
                        if (bean != null) {
                            CommonNoDataRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                ToastUtils.showShort("点餐成功");
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 通过文件名，获取头像图片
     *
     * @param fileName
     */
    public void setHeadImg(String fileName) {
        // The avatar file is read from the app's internal files directory under the given name.
        File file = new File(getActivity().getFilesDir() + "/" + fileName);
        Picasso.with(context)
                .load(file)
                .placeholder(R.drawable.emijo_light)  //加载的时候显示的图片
                .error(R.drawable.emijo_light)   //加载失败显示的图片
                .transform(new CircleTransform())//对图片进行圆形处理
                .into(ivFragmentMyStaffdetail);
    }

}
