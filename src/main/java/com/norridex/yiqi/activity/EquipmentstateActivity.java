/*
 * Shows how many pieces of equipment and how many cars are in use and free, with a two-page pager
 * that switches between an equipment list and a car list. initView sets up the header, the pager
 * and a page listener, then sends one request through the presenter using the current isCar.
 * getEquipmentstateBean stores the result, and setData writes it to the six counters, so setData
 * must run after it. Tab taps and swipes both go through switchApproval and update isCar, so the
 * search and "more" screens open for whichever page is showing.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.AllEquipmentPagerAdapter;
import com.norridex.yiqi.adapter.EquipmentstateAdapter;
import com.norridex.yiqi.beanrs.EquipmentstateRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.EquipmentStateParam;
import com.norridex.yiqi.present.PEquipmentstate;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.List;

/**
 * 设备状态
 */
public class EquipmentstateActivity extends XActivity<PEquipmentstate> implements TopMenuHeader.OnCommonBottomClick{
    private EquipmentstateAdapter adapter;
    private List<EquipmentstateRsBean.ResultBean.DataBean.UseListBean> data;
    /**
     * Latest result from getEquipmentstateBean; it is null until then, and setData reads it.
     */
    private EquipmentstateRsBean.ResultBean mdata;
    /**
     * Sent as the second argument of the request parameter; nothing in this class changes it.
     */
    private int dataCount = 4;
    /**
     * 0 while page 0 (equipment) is shown and 1 while page 1 (car) is shown. The search and "more"
     * screens receive the current value.
     */
    private int isCar = 0;

    /**
     * Fixed code sent as the last argument of the request parameter.
     */
    private String code = "001003";

    @BindView(R.id.ll_euipmentstate_search)
    LinearLayout llEuipmentstateSearch;
    @BindView(R.id.tv_euipmentstate_equipmentcount)
    TextView tvEuipmentstateEquipmentcount;
    @BindView(R.id.tv_euipmentstate_carcount)
    TextView tvEuipmentstateCarcount;
    @BindView(R.id.tv_euipmentstate_equipmentuse)
    TextView tvEuipmentstateEquipmentuse;
    @BindView(R.id.tv_euipmentstate_equipmentfree)
    TextView tvEuipmentstateEquipmentfree;
    @BindView(R.id.tv_euipmentstate_caruse)
    TextView tvEuipmentstateCaruse;
    @BindView(R.id.tv_euipmentstate_carfree)
    TextView tvEuipmentstateCarfree;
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

    /**
     * Supplies the two pages of vpAllequipment: page 0 goes with the equipment tab and page 1 with
     * the car tab.
     */
    private AllEquipmentPagerAdapter pagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the four click targets: the
        // search row, the "more" text and the two tab rows.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    /**
     * 初始化view
     */
    public void initView(){
        // Passing this as the listener sends the header's back tap to onBackClick, which closes
        // the screen.
        new TopMenuHeader(this).init(true, "物品动态", null).setListener(this);
        pagerAdapter = new AllEquipmentPagerAdapter(getSupportFragmentManager());
        vpAllequipment.setAdapter(pagerAdapter);
        // Keeps the tab highlight and isCar in step when the user swipes instead of tapping a tab;
        // positions other than 0 and 1 change nothing.
        vpAllequipment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        switchApproval(0);
                        isCar = 0;
                        break;

                    case 1:
                        switchApproval(1);
                        isCar = 1;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Built once, with isCar still at its initial 0, so the first fetch is for page 0.
        // Switching tabs later does not send a new request.
        EquipmentStateParam param = new EquipmentStateParam(isCar, dataCount, Common.cid,Common.uid, code);
        // The parameter object is sent to the presenter as a single JSON string.
        String json = JsonUtils.serialize(param);
        getP().getEquipmentstate(json);
    }



    /**
     * 获取物品动态成功
     */
    public void getEquipmentstateBean(EquipmentstateRsBean.ResultBean bean){
        // Empties any earlier list in place before the new result replaces mdata; the counters are
        // not redrawn here, setData does that.
        if (data != null){
            data.clear();
        }
        mdata = bean;

    }


    /**
     * Writes the six totals from mdata. Calling it before getEquipmentstateBean has stored a
     * result throws NullPointerException, because mdata is still null.
     */
    public void setData() {
        // Concatenating with "" turns each value into its text form before it is displayed.
        tvEuipmentstateCarcount.setText(""+mdata.getData().getCarCount());
        tvEuipmentstateCarfree.setText(""+mdata.getData().getCarSurplusCount());
        tvEuipmentstateCaruse.setText(""+mdata.getData().getCarUseCount());

        tvEuipmentstateEquipmentcount.setText(""+mdata.getData().getDeviceCount());
        tvEuipmentstateEquipmentfree.setText(""+mdata.getData().getDeviceSurplusCount());
        tvEuipmentstateEquipmentuse.setText(""+mdata.getData().getDeviceUseCount());

    }


    /**
     * 切换类型
     *
     * @param tag 0-物品1-车辆
     */
    private void switchApproval(int tag) {
        // The selected tab gets heavyblue text and its underline view shown. The other tab gets
        // black text and its underline set to GONE, so it takes no space. Any tag other than 0 or
        // 1 leaves both tabs unchanged.
        switch (tag) {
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






    @Override
    public PEquipmentstate newP() {
        // Supplies the presenter that the request in initView goes through.
        return new PEquipmentstate(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_equipmentstate;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @OnClick({R.id.ll_euipmentstate_search, R.id.tv_equipmentstate_more,R.id.rl_allequipmentstate_equipment, R.id.rl_allequipmentstate_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_euipmentstate_search:  //搜索
                // The search screen is told which screen opened it ("Equipmentstate") and, through
                // isCar, which page was showing.
                Intent intent = new Intent(context, ProjectQueryActivity.class);
                intent.putExtra("type","Equipmentstate");
                intent.putExtra("isCar",isCar);
                startActivity(intent);
                break;
            case R.id.tv_equipmentstate_more: //查看更多
                // The full list opens on the same kind as the visible page: equipment (0) or car
                // (1).
                Intent intent1 = new Intent(context, AllEquipmentstateActivity.class);
                intent1.putExtra("isCar",isCar);
                startActivity(intent1);
                break;
            case R.id.rl_allequipmentstate_equipment:
                switchApproval(0);
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // repeats the same switchApproval call and isCar update with identical values.
                vpAllequipment.setCurrentItem(0);
                isCar = 0;
                break;
            case R.id.rl_allequipmentstate_car:
                switchApproval(1);
                vpAllequipment.setCurrentItem(1);
                isCar = 1;
                break;

        }
    }
}
