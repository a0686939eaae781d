/*
 * Shows a grid of fourteen finance menu entries, each built from a title and an icon kept at the
 * same index in two parallel arrays. Tapping an entry starts the screen for that position, and
 * some entries add extras to the Intent. The entry at position 8 only shows a toast.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ProjectAdapter;
import com.norridex.yiqi.bean.GrideViewBean;
import com.norridex.yiqi.common.TopMenuHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * des 财务动态
 */

public class PricestateActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    /**
     * Returns no presenter; this screen makes no requests of its own.
     */
    public Object newP() {
        return null;
    }
    @BindView(R.id.gv_pricestate)
    GridView gvPricestate;
    private List<GrideViewBean> grideViewBeans;
    /**
     * Titles by grid position; this array, img, and the switch cases in initView must stay in the
     * same order and length.
     */
    private String[] data= {
            "资金盘存",
            "收入分类统计",
            "支出分类统计",
            "缴纳税统计表",
            "备用金统计",
            "个人收入",
            "应收统计",
            "应付支出",
            "财务分析",
            "入账查询",
            "出账查询",
            "发票查询",
            "部门收支.",
            "员工收支"

    };

    /**
     * Icons matched to data by index; getListData loops over this array's length, so a longer img
     * than data would overflow data.
     */
    private int[] img={
            R.drawable.zijinpancun,
            R.drawable.shourufenlei,
            R.drawable.zhichufenlei,
            R.drawable.jiaonashui,
            R.drawable.beiyongjin,
            R.drawable.gerenshouru,
            R.drawable.yingshoutongji,
            R.drawable.yingfuzhichu,
            R.drawable.beiyongjin,
            R.drawable.iaskruzhangchaxun,
            R.drawable.iaskbaoxiao,
            R.drawable.iaskyikaifapiao,
            R.drawable.depart_in_and_exp_logo,
            R.drawable.staff_in_and_exp_log
    };

    private Intent intent;
    @Override
    public int getLayoutId() {
        return R.layout.activity_pricestate;
    }

    private void initView() {
        new TopMenuHeader(this)
                .init(true, "财务动态", null)
                .setListener(this);
        // The adapter gets the lazily built list from getListData, so the beans are created once
        // per activity.
        gvPricestate.setAdapter(new ProjectAdapter(context,getListData()));

        gvPricestate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dispatches on grid position 0 to 13; a position outside that range falls through
                // and does nothing.
                switch (i){
                    case 0:
                        startActivity(new Intent(context, PriceSaveActivity.class));
                        break;
                    case 1://收入分类统计
                        intent = new Intent(context, IncomeClassifyCountActivity.class);
                        intent.putExtra("type","income");
                        startActivity(intent);
                        break;
                    case 2://支出分类统计
                        intent = new Intent(context, PayMnetInfoActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        startActivity(new Intent(context, TaxCountActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(context, SparePriceCountActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(context, PersonalIncomeActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(context, ShouldReceverActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(context, DueCountActivity.class));
                        break;
                    // Position 8 opens nothing; it only shows a short toast.
                    case 8:
                        ToastUtils.showShort("正在开发中，敬请期待");
                        break;
                    case 9:
                        intent = new Intent(context, QueryIncomeActivity.class);
                        // Positions 9, 10 and 11 each send the extra "from" as the int 1 to their
                        // query screen.
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        break;
                    case 10:
                        intent = new Intent(context, QueryPaymentActivity.class);
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        break;
                    case 11:
                        intent = new Intent(context, QueryInvoiceActivity.class);
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        break;
                    case 12:
                        intent = new Intent(context, DepInAndExpManagerActivity.class);
                        startActivity(intent);
                        break;
                    case 13:
                        intent = new Intent(context, StaffInAndExpActivity.class);
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Builds the list on the first call and returns the same instance afterwards. Example: the
     * loop pairs data[0] with img[0], up to index 13.
     */
    public List<GrideViewBean> getListData() {
        if (grideViewBeans == null) {
            grideViewBeans = new ArrayList<>();
            for (int i = 0; i < img.length; i++) {
                GrideViewBean grideViewBean = new GrideViewBean(data[i], img[i]);
                grideViewBeans.add(grideViewBean);

            }
        }
        return grideViewBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
