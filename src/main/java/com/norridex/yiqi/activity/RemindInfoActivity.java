/*
 * Shows a remark and a grid of images for one record, with the content chosen by the "type" extra.
 * "detail" reads the remark and a string list from extras. "baozhang" reads a serializable
 * DataBean and concatenates its imgUrl, rurl and purl lists, passing each group's size to the
 * adapter. Any other value leaves the text unset and the grid without an adapter. Tapping a cell
 * opens ShowYourPicActivity with the whole list and the tapped position.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ShowRemindPicAdapter;
import com.norridex.yiqi.beanrs.fourteenType.NowTimeReportRsBean;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.utils.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemindInfoActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick{

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.remind_word_tv)
    TextView remindWordTv;
    @BindView(R.id.photo_show_gv)
    MyGridView photoShowGv;
    private String type;
    private Intent intent;
    private String remark;
    private ShowRemindPicAdapter showRemindPicAdapter;
    /**
     * Holds all image URLs in grid order. In "baozhang" mode the imgUrl entries come first, then
     * rurl, then purl.
     */
    private List<String> imaUrl;
    /**
     * These are group sizes inside imaUrl. For example, 2 imgUrl, 1 rurl and 3 purl entries fill
     * indices 0–1, 2 and 3–5, giving sizes 2, 1 and 3.
     */
    private int isize = 0;
    private int rSize = 0;    //接车单
    private int pSize = 0;    //派工单
    private NowTimeReportRsBean.ResultBean.DataBean nowDataBeans;
    /**
     * No presenter is used by this screen.
     */
    @Override
    public Object newP() {
        return null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_remind_info;
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through RemindInfoActivity_ViewBinding after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }


    private void initView() {
        new  TopMenuHeader(this).init(true,"详情信息",null)
                .setListener(this);
        imaUrl = new ArrayList<>();
        intent = getIntent();
        type = intent.getStringExtra("type");
        // Comparing from the literal keeps a missing "type" extra from throwing; it simply matches
        // neither branch.
        if ("detail".equals(type)){
            remark = intent.getStringExtra("remark");
            remindWordTv.setText(remark);
            imaUrl.addAll(intent.getStringArrayListExtra("data"));
            LogUtils.e("图片数据==========="+new Gson().toJson(imaUrl));
            showRemindPicAdapter = new ShowRemindPicAdapter(context,imaUrl,0);
            photoShowGv.setAdapter(showRemindPicAdapter);
        }else if ("baozhang".equals(type)){
            nowDataBeans = (NowTimeReportRsBean.ResultBean.DataBean) intent.getSerializableExtra("data");
            remindWordTv.setText(nowDataBeans.getRemark());
            imaUrl.addAll(nowDataBeans.getImgUrl());
            isize = nowDataBeans.getImgUrl().size();
            // rurl and purl are optional. When either is empty, its size stays 0 and nothing is
            // appended.
            if (EmptyUtils.isNotEmpty(nowDataBeans.getRurl())){
                rSize = nowDataBeans.getRurl().size();
                imaUrl.addAll(nowDataBeans.getRurl());
            }
            if (EmptyUtils.isNotEmpty(nowDataBeans.getPurl())){
                pSize = nowDataBeans.getPurl().size();
                imaUrl.addAll(nowDataBeans.getPurl());
            }
            LogUtils.e("图片数据==========="+new Gson().toJson(imaUrl));
            showRemindPicAdapter = new ShowRemindPicAdapter(context,imaUrl,isize,rSize,pSize);
            photoShowGv.setAdapter(showRemindPicAdapter);
        }






        // Set in every mode, so a tap always forwards the current imaUrl, even when it is empty.
        photoShowGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Overwrites the field, so after a tap it no longer refers to the launching
                // intent.
                intent = new Intent(context,ShowYourPicActivity.class);
                intent.putExtra("data", (Serializable) imaUrl);
                intent.putExtra("position",i);
                startActivity(intent);
                // Passing 0 for both animations shows the picture screen without a transition.
                overridePendingTransition(0,0);
            }
        });


    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
