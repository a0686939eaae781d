/*
 * Shows the detail of one record, fetched either as a project record or as a personal record,
 * depending on the "type" intent extra. initView reads that extra and "registerId", serializes the
 * matching parameter object and hands it to the presenter. setProjectDetailData and
 * setPersonalProjectDetailData are public entry points: each stores the bean it receives and fills
 * the same set of text views. Tapping the address or remark view opens a dialog with the full
 * text, but only when that view has cut its text short with an ellipsis.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.PersonalProjectDetailRsBean;
import com.norridex.yiqi.beanrs.ProjectCountDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.param.PersonalProjectCountDetailParam;
import com.norridex.yiqi.param.ProjectCountDetailParam;
import com.norridex.yiqi.present.PProjectCountDetail;
import com.norridex.yiqi.utils.JsonUtils;

public class ProjectCountDetailActivity extends XActivity<PProjectCountDetail> implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.tv_projectcount_detail_title)
    TextView tvProjectcountDetailTitle;
    @BindView(R.id.tv_projectcount_detail_staffname)
    TextView tvProjectcountDetailStaffname;
    @BindView(R.id.tv_projectcount_detail_project)
    TextView tvProjectcountDetailProject;
    @BindView(R.id.tv_projectcount_detail_fuzeren)
    TextView tvProjectcountDetailFuzeren;
    @BindView(R.id.tv_projectcount_detail_address)
    TextView tvProjectcountDetailAddress;
    @BindView(R.id.tv_projectcount_detail_teamno)
    TextView tvProjectcountDetailTeamno;
    @BindView(R.id.tv_projectcount_detail_finishcount)
    TextView tvProjectcountDetailFinishcount;
    @BindView(R.id.tv_projectcount_detail_danwei)
    TextView tvProjectcountDetailDanwei;
    @BindView(R.id.tv_projectcount_detail_canyuren)
    TextView tvProjectcountDetailCanyuren;
    @BindView(R.id.tv_projectcount_detail_score)
    TextView tvProjectcountDetailScore;
    @BindView(R.id.tv_projectcount_detail_scorepeople)
    TextView tvProjectcountDetailScorepeople;
    @BindView(R.id.tv_projectcount_detail_scoreexp)
    TextView tvProjectcountDetailScoreexp;
    @BindView(R.id.ll_projectcount_detail_scoreexp)
    LinearLayout llProjectcountDetailScoreexp;
    @BindView(R.id.tv_projectcount_detail_remark)
    TextView tvProjectcountDetailRemark;
    @BindView(R.id.ll_projectcount_detail_remark)
    LinearLayout llProjectcountDetailRemark;
    @BindView(R.id.tv_projectcount_detail_registtime)
    TextView tvProjectcountDetailRegisttime;
    @BindView(R.id.ll_projectcount_detail_registtime)
    LinearLayout llProjectcountDetailRegisttime;
    @BindView(R.id.ll_projectcount_detail_canyuren)
    LinearLayout llProjectcountDetailCanyuren;
    @BindView(R.id.ll_projectcount_detail_address)
    LinearLayout llProjectcountDetailAddress;

    /**
     * Assigned to this activity in initView, then passed to the presenter in newP and to the
     * dialogs built in onViewClicked.
     */
    private Context context;
    /**
     * Which detail was requested: 0 for the project record and 1 for the personal record. It is -1
     * when the intent has no "type" extra, and then initView sends no request.
     */
    private int type;
    private int registerId;
    /**
     * A fixed value that is sent as the last field of both request parameters.
     */
    private String code ="001004";
    private String staffNumber;
    private String taskId;
    private ProjectCountDetailRsBean.ResultBean.DataBean projectData; // 项目详情数据
    private PersonalProjectDetailRsBean.ResultBean.DataBean personalData; // 本人详情数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_projectcount_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PProjectCountDetail newP() {
        return new PProjectCountDetail(context);
    }

    private void initView() {
        // Keeps a reference to this activity for the presenter and for the dialogs opened in
        // onViewClicked.
        context=this;

        TopMenuHeader menuHeader = new TopMenuHeader(this);
        menuHeader.init(true, "工程量汇总详情", null).setListener(this);
        // 0----代表点击项目详情跳转
        // 1----代表点击本人详情跳转
        type = getIntent().getIntExtra("type", -1);
        // Both branches read the same "registerId" extra, which defaults to -1. Each builds its
        // parameter from registerId, Common.cid, Common.uid and code, in that order; the branches
        // differ only in the parameter class and the presenter method they call. They are separate
        // if statements, but type holds one value, so at most one request goes out.
        if (0 == type) {
            // 去请求进入项目单个详情
            registerId = getIntent().getIntExtra("registerId", -1);
            String projectCountDetailParam = JsonUtils.serialize(new ProjectCountDetailParam(registerId, Common.cid, Common.uid, code));
            getP().getProjectCountDetailBean(projectCountDetailParam);
        }
        if (1 == type) {
            // 去请求进去本人某一个详情
            registerId = getIntent().getIntExtra("registerId", -1); // 每一项ID（能知道是进入哪个项目详情然后去请求该项目以及该人的详情）
            String personalParam = JsonUtils.serialize(new PersonalProjectCountDetailParam(registerId, Common.cid, Common.uid, code));
            getP().getPersonalProjectDetailBean(personalParam);
        }
    }

    /**
     * Stores the personal bean and copies its getters into the views. The title is "(" +
     * programNumber + ")" + programName, so number "A12" and name "Survey" give "(A12)Survey". The
     * score-people and score-explanation views are set to empty text rather than keeping earlier
     * content.
     */
    public void setPersonalProjectDetailData(PersonalProjectDetailRsBean.ResultBean.DataBean pdata) {
        personalData = pdata;
        tvProjectcountDetailTitle.setText("(" + pdata.getProgramNumber() + ")" + pdata.getProgramName());
        tvProjectcountDetailStaffname.setText(pdata.getStaffName());
        tvProjectcountDetailProject.setText(pdata.getTaskName());
        tvProjectcountDetailFuzeren.setText(pdata.getMajorName());
        tvProjectcountDetailAddress.setText(pdata.getRemark());
        tvProjectcountDetailTeamno.setText(pdata.getTeamName());
        tvProjectcountDetailFinishcount.setText(pdata.getAmount());
        tvProjectcountDetailDanwei.setText(pdata.getUnit());
        tvProjectcountDetailCanyuren.setText(pdata.getParticipant());
        tvProjectcountDetailScore.setText(pdata.getScore());
        tvProjectcountDetailScorepeople.setText("");
        tvProjectcountDetailScoreexp.setText("");
        tvProjectcountDetailRemark.setText(pdata.getRemark());
        tvProjectcountDetailRegisttime.setText(pdata.getRegisterTime());
    }

    /**
     * Fills the views the same way as setPersonalProjectDetailData, but from the project bean,
     * whose getters differ: projectNumber and projectName for the title, address for the address
     * row, successCount for the finished amount and grade for the score.
     */
    public void setProjectDetailData(ProjectCountDetailRsBean.ResultBean.DataBean pdata) {
        projectData = pdata;
        tvProjectcountDetailTitle.setText("(" + pdata.getProjectNumber() + ")" + pdata.getProjectName());
        tvProjectcountDetailStaffname.setText(pdata.getStaffName());
        tvProjectcountDetailProject.setText(pdata.getTaskName());
        tvProjectcountDetailFuzeren.setText(pdata.getMajorName());
        tvProjectcountDetailAddress.setText(pdata.getAddress());
        tvProjectcountDetailTeamno.setText(pdata.getTeamName());
        tvProjectcountDetailFinishcount.setText(pdata.getSuccessCount());
        tvProjectcountDetailDanwei.setText(pdata.getUnit());
        tvProjectcountDetailCanyuren.setText(pdata.getParticipant());
        tvProjectcountDetailScore.setText(pdata.getGrade());
        tvProjectcountDetailScorepeople.setText("");
        tvProjectcountDetailScoreexp.setText("");
        tvProjectcountDetailRemark.setText(pdata.getRemark());
        tvProjectcountDetailRegisttime.setText(pdata.getRegisterTime());
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // 文本被省略时弹窗显示全文
    @OnClick({R.id.tv_projectcount_detail_address, R.id.tv_projectcount_detail_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_projectcount_detail_address:
                // getEllipsisCount on the last line index (getLineCount() - 1) counts the
                // characters hidden behind the ellipsis. For a two-line view whose last line hides
                // 15 characters it returns 15 and the dialog opens; 0 means the text fits and the
                // tap does nothing. getLayout() is null until the view has been laid out, so this
                // relies on the tap arriving after layout.
                int ellipsisCount1 = tvProjectcountDetailAddress.getLayout().getEllipsisCount(tvProjectcountDetailAddress.getLineCount() - 1);
                if (ellipsisCount1 > 0) {
                    // The dialog receives the view's whole text, since getText keeps the full
                    // string even when the display is ellipsized. Its close listener dismisses the
                    // dialog on either outcome because the confirmed flag is not read.
                    CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, tvProjectcountDetailAddress.getText().toString(),
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirmed) {
                                    dialog.dismiss();
                                }

                            }).setTitle("项目实施地名");
                    commomDialog.show();
                }
                break;
            case R.id.tv_projectcount_detail_remark:
                // Runs the same last-line ellipsis check as the address case, for the remark view,
                // and gives the dialog its own title.
                int ellipsisCount2 = tvProjectcountDetailRemark.getLayout().getEllipsisCount(tvProjectcountDetailRemark.getLineCount() - 1);
                if (ellipsisCount2 > 0) {
                    CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, tvProjectcountDetailRemark.getText().toString(),
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirmed) {
                                    dialog.dismiss();
                                }

                            }).setTitle("备注");
                    commomDialog.show();
                }
                break;
        }
    }
}
