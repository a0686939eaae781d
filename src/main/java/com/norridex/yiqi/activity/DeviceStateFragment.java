/*
 * Shows vehicle and equipment counts and a two-page pager for one of two asset types, and opens
 * search or detail screens for the type that is currently selected. initView attaches the pager
 * and its page listener, then sends one JSON status request through the presenter. The request is
 * built once, with whatever isCar value is set at that moment. getEquipmentstateBean stores a
 * result and setData writes its six counts into the text views, so the two must be called in that
 * order. The page listener and the two tab clicks keep the tab highlight and isCar in step, and
 * the search and "more" screens receive that isCar value as an intent extra.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.AllEquipmentPagerAdapter;
import com.norridex.yiqi.adapter.EquipmentstateAdapter;
import com.norridex.yiqi.beanrs.EquipmentstateRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.EquipmentStateParam;
import com.norridex.yiqi.present.PDeviceState;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.List;

public class DeviceStateFragment extends XFragment<PDeviceState> {
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.ll_euipmentstate_search)
    LinearLayout llEuipmentstateSearch;
    @BindView(R.id.tv_euipmentstate_carcount)
    TextView tvEuipmentstateCarcount;
    @BindView(R.id.tv_euipmentstate_equipmentcount)
    TextView tvEuipmentstateEquipmentcount;
    @BindView(R.id.tv_euipmentstate_caruse)
    TextView tvEuipmentstateCaruse;
    @BindView(R.id.tv_euipmentstate_carfree)
    TextView tvEuipmentstateCarfree;
    @BindView(R.id.tv_euipmentstate_equipmentuse)
    TextView tvEuipmentstateEquipmentuse;
    @BindView(R.id.tv_euipmentstate_equipmentfree)
    TextView tvEuipmentstateEquipmentfree;
    @BindView(R.id.tv_allequipmentstate_equipment)
    TextView tvAllequipmentstateEquipment;
    @BindView(R.id.v_allequipmentstate_equipment)
    View vAllequipmentstateEquipment;
    @BindView(R.id.rl_allequipmentstate_equipment)
    RelativeLayout rlAllequipmentstateEquipment;
    @BindView(R.id.tv_allequipmentstate_car)
    TextView tvAllequipmentstateCar;
    @BindView(R.id.v_allequipmentstate_car)
    View vAllequipmentstateCar;
    @BindView(R.id.rl_allequipmentstate_car)
    RelativeLayout rlAllequipmentstateCar;
    @BindView(R.id.vp_allequipment)
    ViewPager vpAllequipment;
    @BindView(R.id.tv_equipmentstate_more)
    TextView tvEquipmentstateMore;
    private AllEquipmentPagerAdapter pagerAdapter;
    private EquipmentstateAdapter adapter;
    private int dataCount = 4;//list数量
    /**
     * 1 while page 0 is shown, 0 while page 1 is shown; it goes into the request and into the
     * "isCar" extra of both launched activities.
     */
    private int isCar = 1;
    /**
     * Passed unchanged as the last argument of the status request.
     */
    private String code = "001003";
    private List<EquipmentstateRsBean.ResultBean.DataBean.UseListBean> data;
    /**
     * Most recent result stored by getEquipmentstateBean; setData reads it.
     */
    private EquipmentstateRsBean.ResultBean mdata;

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Must run after views are bound, since it uses vpAllequipment. The pager adapter uses the
     * fragment's child manager, not the activity's fragment manager.
     */
    public void initView() {
        pagerAdapter = new AllEquipmentPagerAdapter(getChildFragmentManager());
        vpAllequipment.setAdapter(pagerAdapter);
        // Keeps the tab highlight and isCar in step when the user swipes instead of tapping a tab.
        vpAllequipment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 change nothing, so isCar keeps its previous value.
                switch (position) {
                    case 0:
                        switchApproval(0);
                        isCar = 1;
                        break;
                    case 1:
                        switchApproval(1);
                        isCar = 0;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        EquipmentStateParam param;
        String json;
        // On first load this is (1, 4, Common.cid, Common.uid, "001003"), because isCar still
        // holds its initial value; later tab switches do not send a new request.
        param = new EquipmentStateParam(isCar, dataCount, Common.cid, Common.uid, code);
        json = JsonUtils.serialize(param);
        // getP() returns the presenter built by newP.
        getP().getEquipmentstate(json);
    }

    /**
     * Only stores the result and updates no views; setData has to be called afterwards to show the
     * counts.
     */
    public void getEquipmentstateBean(EquipmentstateRsBean.ResultBean data) {
        // The list may never have been assigned, so the null check stops clear() from throwing.
        if (this.data != null) {
            this.data.clear();
        }
        this.mdata = data;
    }

    /**
     * Throws NullPointerException if mdata, or its getData(), is still null, for example when it
     * runs before any result has been stored.
     */
    public void setData() {
        // Appending "" turns the number into a String, so setText(CharSequence) is called and not
        // setText(int), which would treat the number as a resource id.
        tvEuipmentstateCarcount.setText(mdata.getData().getCarCount() + "");
        tvEuipmentstateCarfree.setText(mdata.getData().getCarSurplusCount() + "");
        tvEuipmentstateCaruse.setText(mdata.getData().getCarUseCount() + "");
        tvEuipmentstateEquipmentcount.setText(mdata.getData().getDeviceCount() + "");
        tvEuipmentstateEquipmentfree.setText(mdata.getData().getDeviceSurplusCount() + "");
        tvEuipmentstateEquipmentuse.setText(mdata.getData().getDeviceUseCount() + "");

    }

    /**
     * 0 colours the equipment label heavyblue and shows its underline, and blacks out and hides
     * the car tab; 1 does the reverse. Any other value leaves both tabs as they are.
     * getResources() needs the fragment to be attached.
     */
    private void switchApproval(int i) {
        switch (i) {
            case 0:
                tvAllequipmentstateEquipment.setTextColor(getResources().getColor(R.color.heavyblue));
                vAllequipmentstateEquipment.setVisibility(View.VISIBLE);
                tvAllequipmentstateCar.setTextColor(getResources().getColor(R.color.black));
                vAllequipmentstateCar.setVisibility(View.GONE);
                break;
            case 1:
                tvAllequipmentstateEquipment.setTextColor(getResources().getColor(R.color.black));
                vAllequipmentstateEquipment.setVisibility(View.GONE);
                tvAllequipmentstateCar.setTextColor(getResources().getColor(R.color.heavyblue));
                vAllequipmentstateCar.setVisibility(View.VISIBLE);
                break;


        }
    }

    @OnClick({R.id.ll_euipmentstate_search, R.id.tv_equipmentstate_more, R.id.rl_allequipmentstate_equipment, R.id.rl_allequipmentstate_car})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Sends the current isCar with type "Equipmentstate", so the search screen opens for
            // the tab that is selected.
            case R.id.ll_euipmentstate_search:
                intent = new Intent(context, ProjectQueryActivity.class);
                intent.putExtra("type", "Equipmentstate");
                intent.putExtra("isCar", isCar);
                startActivity(intent);
                break;
            case R.id.tv_equipmentstate_more:
                intent = new Intent(context, AllEquipmentstateActivity.class);
                intent.putExtra("isCar", isCar);
                startActivity(intent);
                break;
            // setCurrentItem can also fire onPageSelected, which repeats these same two updates,
            // so running both does no harm.
            case R.id.rl_allequipmentstate_equipment:
                switchApproval(0);
                vpAllequipment.setCurrentItem(0);
                isCar = 1;
                break;
            case R.id.rl_allequipmentstate_car:
                switchApproval(1);
                vpAllequipment.setCurrentItem(1);
                isCar = 0;
                break;


        }
    }

    @Override
    public PDeviceState newP() {
        return new PDeviceState(context);
    }

    @Override
    public int getLayoutId() {
        // Returns the layout resource; each @BindView id above must exist in it, or binding fails.
        return R.layout.fragment_deice_state;
    }
}
