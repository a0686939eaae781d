package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CopyInfoListAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.param.ApporvalDetailParam;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import com.norridex.yiqi.utils.JsonUtils;
import java.util.List;

/**
 * Detail screen for a single approval entry. It listens to the header's bottom clicks and to the
 * agree dialog.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {
    public static ApprovalDetailActivity detailActivity;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    @BindView(R.id.ll_approval_detail_isagree)
    LinearLayout llApprovalDetailIsagree;
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    /**
     * waitState and cc are only ever null or 1; code reading them must handle null.
     */
    private Integer waitState;
    private Integer cc;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.describe_tv)
    TextView describeTv;
    @BindView(R.id.money_result_tv)
    TextView moneyResultTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.end_remarke_tv)
    TextView endRemarkeTv;
    @BindView(R.id.et_approvaldetail_whyleave)
    TextView etApprovaldetailWhyleave;
    @BindView(R.id.evection_reason_tv)
    TextView evectionReasonTv;
    @BindView(R.id.belong_company_tv)
    TextView belongCompanyTv;
    @BindView(R.id.end_workDesc_et)
    TextView endWorkDescEt;
    @BindView(R.id.invoice_remark_tv)
    TextView invoiceRemarkTv;
    @BindView(R.id.register_join_people_tv)
    TextView registerJoinPeopleTv;
    @BindView(R.id.register_prog_survey_tv)
    TextView registerProgSurveyTv;
    @BindView(R.id.reservice_info_tv)
    TextView reserviceInfoTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.money_remark_tv)
    TextView moneyRemarkTv;
    @BindView(R.id.alter_goods_specification_tv)
    TextView alterGoodsSpecificationTv;
    @BindView(R.id.team_name_et)
    EditText teamNameEt;
    @BindView(R.id.car_address_tv)
    TextView carAddressTv;
    @BindView(R.id.thing_name_et)
    EditText thingNameEt;
    @BindView(R.id.goods_specification_et)
    EditText goodsSpecificationEt;
    @BindView(R.id.alter_team_name_tv)
    TextView alterTeamNameTv;
    @BindView(R.id.alter_thing_name_tv)
    TextView alterThingNameTv;
    @BindView(R.id.alter_advice_buy_tv)
    TextView alterAdviceBuyTv;
    @BindView(R.id.alter_adivice_brand_tv)
    TextView alterAdiviceBrandTv;
    @BindView(R.id.movewrite_pro_address_tv)
    TextView movewriteProAddressTv;
    @BindView(R.id.alter_reason_tv)
    TextView alterReasonTv;
    @BindView(R.id.apply_reason_et)
    EditText applyReasonEt;
    @BindView(R.id.adivice_buy_from_et)
    EditText adiviceBuyFromEt;
    @BindView(R.id.adivice_brand_et)
    EditText adiviceBrandEt;
    @BindView(R.id.tv_approvaldetail_endtime)
    TextView tvApprovaldetailEndtime;
    @BindView(R.id.bor_remark_tv)
    TextView borRemarkTv;
    @BindView(R.id.bor_address_tv)
    TextView borAddressTv;
    /**
     * Both values are copied from Common once, when the activity is constructed; later changes to
     * Common are not seen by this instance.
     */
    private int uid = Common.uid;
    private int cid = Common.cid;
    private int id;
    private int aboutType;
    /**
     * Kept only so the extras can be read once in initView.
     */
    private Intent intent;
    private Bundle mBundle;
    private String isState;
    private List<CcinfoListBean> ccInfoList;
    private CopyInfoListAdapter copyListAdapter;
    private String staffName;
    private ApporvalDetailParam apporvalDetailParam;
    private InputMethodManager imm;
    private String teamname;
    private String startbyme;
    private String topType;
    private String addviceBuyFrom;
    private String addviceBrand;
    private boolean isWaitState;
    private String goodsSpecification;
    private String thingName;
    private boolean isCc;
    private String appReason;
    private String waitAduit;

    /**
     * Reads the launch extras and derives the query flags from them. It then sets section
     * visibility, requests the detail data and attaches the tap-to-expand listeners for truncated
     * fields.
     */
    private void initView() {
        // The static field points at whichever instance most recently ran initView, and it is
        // reassigned every time this runs.
        detailActivity=this;
        createProgressDialog();
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        intent = getIntent();
        // The activity must be started with extras. Every value below is read from this bundle,
        // and a missing bundle fails at the first read.
        mBundle = intent.getExtras();
        //待审批
        isWaitState = mBundle.getBoolean("isWaitState");
        //已审批
        String string = mBundle.getString("alreadyAppor");
        //我发起的
        startbyme = mBundle.getString("startbyme");
       //抄送我的
        isCc = mBundle.getBoolean("isCc");
        // The three checks run in this order on purpose. Only the first one can hide the approval
        // list; the later two can only make it visible again. The list therefore stays hidden only
        // when the entry is not waiting, has no alreadyAppor marker and is not a copy.
        if (isWaitState){
            waitState=1;
            // waitAduit is set only on this path; otherwise it keeps its default of null.
            waitAduit="yes";
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }else {
            // Null rather than 0, so the serialized request carries no wait filter.
            waitState=null;
            lvApporvaldetail.setVisibility(View.GONE);
        }
        // EmptyUtils.isNotEmpty treats both null and "" as empty, so a missing alreadyAppor extra
        // leaves visibility as set above.
        if (EmptyUtils.isNotEmpty(string)){
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }
        if (isCc){
            cc=1;
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }else {
            // Null rather than 0, so neither the adapter nor the request gets a copy flag.
            cc=null;
        }
        // Bundle.getInt returns 0 for a missing key, so an absent id or aboutType silently becomes
        // 0 in the request rather than failing.
        id = mBundle.getInt("id");
        aboutType = mBundle.getInt("aboutType");
        staffName = mBundle.getString("staffName");
        isState = mBundle.getString("state");
        // The adapter receives cc and isState as they are at this point, so both must be set
        // before this line. cc is null unless the screen was opened as a copy.
        copyListAdapter = new CopyInfoListAdapter(context, cc, ccInfoList, isState);
        lvCopyDetail.setAdapter(copyListAdapter);
        // The header title is the staffName extra, which may be null if it was not supplied.
        new TopMenuHeader(this).init(true, staffName, null).setListener(this);
        // waitState is an Integer, so the null test must come first; unboxing a null Integer in
        // the comparison would throw. The agree/disagree bar shows only when the screen was opened
        // with isWaitState true, since that is the only path that sets waitState to 1.
        if (null != waitState && 1 == waitState) {
            llApprovalDetailIsagree.setVisibility(View.VISIBLE);
        } else {
            llApprovalDetailIsagree.setVisibility(View.GONE);
        }
        // topType becomes "4" only for entries started by the current user, marked by a non-empty
        // startbyme extra; otherwise it stays null.
        if (EmptyUtils.isNotEmpty(startbyme)){
            topType="4";
        }else {
            topType=null;
        }

        // This must run after waitState and cc are resolved above, because their null-or-1 values
        // go into the request as they are. A null means that filter is not applied, not that it is
        // zero.
        apporvalDetailParam = new ApporvalDetailParam(waitState, cc, uid, id, aboutType, cid);
        String jsonData = JsonUtils.serialize(apporvalDetailParam);
        // aboutType is passed both inside the serialized parameters and as a separate argument to
        // the presenter.
        getP().getLeaveDetail(jsonData, aboutType);

        remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLineCount() - 1 is the last displayed line, which is where maxLines
                // truncation puts the ellipsis. The dialog opens only when that count is positive,
                // so a tap on text that fits does nothing. Each read-only field below repeats this
                // pattern with its own dialog title.
                int ellipsisCount = remarkTv.getLayout().getEllipsisCount(remarkTv.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    new CommomDialog(context, R.style.dialog,remarkTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        // The dialog is closed whichever button was pressed; confirm is ignored
                        // because the dialog only displays text.
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });

        endRemarkeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = endRemarkeTv.getLayout().getEllipsisCount(endRemarkeTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,endRemarkeTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        etApprovaldetailWhyleave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = etApprovaldetailWhyleave.getLayout().getEllipsisCount(etApprovaldetailWhyleave.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,etApprovaldetailWhyleave.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("请假事由").show();
                }
            }
        });
        evectionReasonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = evectionReasonTv.getLayout().getEllipsisCount(evectionReasonTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,evectionReasonTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("出差事由").show();
                }
            }
        });
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = nameTv.getLayout().getEllipsisCount(nameTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,nameTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目名称").show();
                }
            }
        });
        addressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = addressTv.getLayout().getEllipsisCount(addressTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,addressTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("地址详情").show();
                }
            }
        });
        moneyResultTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = moneyResultTv.getLayout().getEllipsisCount(moneyResultTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,moneyResultTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("支付类型").show();
                }
            }
        });
        describeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = describeTv.getLayout().getEllipsisCount(describeTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,describeTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("描述").show();
                }
            }
        });
        reserviceInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = reserviceInfoTv.getLayout().getEllipsisCount(reserviceInfoTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,reserviceInfoTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("接收人信息").show();
                }
            }
        });
        belongCompanyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = belongCompanyTv.getLayout().getEllipsisCount(belongCompanyTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,belongCompanyTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("归属公司").show();
                }
            }
        });
        endWorkDescEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = endWorkDescEt.getLayout().getEllipsisCount(endWorkDescEt.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,endWorkDescEt.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("简单概况").show();
                }
            }
        });
        invoiceRemarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = invoiceRemarkTv.getLayout().getEllipsisCount(invoiceRemarkTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,invoiceRemarkTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        registerJoinPeopleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = registerJoinPeopleTv.getLayout().getEllipsisCount(registerJoinPeopleTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,registerJoinPeopleTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目参与人").show();
                }
            }
        });
        registerProgSurveyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = registerProgSurveyTv.getLayout().getEllipsisCount(registerProgSurveyTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,registerProgSurveyTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目概况").show();
                }
            }
        });
        moneyRemarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = moneyRemarkTv.getLayout().getEllipsisCount(moneyRemarkTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,moneyRemarkTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        applyReasonEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text of the adjacent label is compared, so renaming that label breaks this
                // branch. When the label reads "修改", appReason must already hold a string, or
                // length() throws. Text of 12 or more characters opens the dialog; 11 or fewer
                // does nothing.
                if (alterReasonTv.getText().toString().equals("修改")){
                    if (appReason.length()>11){
                        new CommomDialog(context, R.style.dialog,appReason, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // After the full text is closed, the field keeps focus and stays
                                // clickable but shows no cursor. It reads as a tappable value
                                // rather than an input being typed into.
                                applyReasonEt.setCursorVisible(false);
                                applyReasonEt.setClickable(true);
                                applyReasonEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("专票信息").show();
                    }
                }

            }
        });
        adiviceBuyFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterAdviceBuyTv.getText().toString().equals("修改")){
                    // The soft keyboard is dismissed before the length check, so it closes on
                    // every tap while the label reads "修改", even for short text that opens no
                    // dialog.
                    imm.hideSoftInputFromWindow(adiviceBuyFromEt.getWindowToken(), 0);
                    // Same 11-character rule as the other editable fields. For example, a
                    // 12-character supplier name opens the dialog, while an 11-character one only
                    // hides the keyboard.
                    if (addviceBuyFrom.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,addviceBuyFrom, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                adiviceBuyFromEt.setCursorVisible(false);
                                adiviceBuyFromEt.setClickable(true);
                                adiviceBuyFromEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("建议采购方").show();
                    }
                }
            }
        });
        adiviceBrandEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterAdiviceBrandTv.getText().toString().equals("修改")){
                    // As with the supplier field, the keyboard is hidden first, and addviceBrand
                    // must be non-null whenever the label reads "修改".
                    imm.hideSoftInputFromWindow(adiviceBrandEt.getWindowToken(), 0);
                    if (addviceBrand.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,addviceBrand, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                adiviceBrandEt.setCursorVisible(false);
                                adiviceBrandEt.setClickable(true);
                                adiviceBrandEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("建议品牌").show();
                    }
                }
            }
        });
        teamNameEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterTeamNameTv.getText().toString().equals("修改")){
                    // teamname must be non-null once the label reads "修改". This handler opens the
                    // dialog without hiding the keyboard first.
                    if (teamname.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,teamname, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                teamNameEt.setCursorVisible(false);
                                teamNameEt.setClickable(true);
                                teamNameEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("小组名称").show();
                    }
                }
            }
        });
        carAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same truncation check as above; an address that fits on its lines opens nothing.
                int ellipsisCount = carAddressTv.getLayout().getEllipsisCount(carAddressTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,carAddressTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("地址详情").show();
                }

            }
        });
        thingNameEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterThingNameTv.getText().toString().equals("修改")){
                    imm.hideSoftInputFromWindow(thingNameEt.getWindowToken(), 0);
                    // thingName must be set whenever the label reads "修改"; only names longer than
                    // 11 characters are shown in full.
                    if (thingName.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,thingName, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                thingNameEt.setCursorVisible(false);
                                thingNameEt.setClickable(true);
                                thingNameEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("物品名称").show();
                    }
                }
            }
        });
        goodsSpecificationEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alterGoodsSpecificationTv.getText().toString().equals("修改")){
                    imm.hideSoftInputFromWindow(goodsSpecificationEt.getWindowToken(), 0);
                    // goodsSpecification follows the same rule: it must be non-null when the label
                    // reads "修改", and the dialog needs more than 11 characters.
                    if (goodsSpecification.length()>11){
                        //弹框展示
                        new CommomDialog(context, R.style.dialog,goodsSpecification, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                goodsSpecificationEt.setCursorVisible(false);
                                goodsSpecificationEt.setClickable(true);
                                goodsSpecificationEt.requestFocus();
                                dialog.dismiss();
                            }
                        }).setTitle("物品规格").show();
                    }
                }
            }
        });
        movewriteProAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same truncation check; the full project location is shown only when the last
                // line is ellipsized.
                int ellipsisCount = movewriteProAddressTv.getLayout().getEllipsisCount(movewriteProAddressTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,movewriteProAddressTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目地名").show();
                }
            }
        });
        tvApprovaldetailEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same truncation check, applied to this field's full text.
                int ellipsisCount = tvApprovaldetailEndtime.getLayout().getEllipsisCount(tvApprovaldetailEndtime.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,tvApprovaldetailEndtime.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("参与人").show();
                }
            }
        });
        borRemarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount = borRemarkTv.getLayout().getEllipsisCount(borRemarkTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,borRemarkTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        borAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same truncation check for the address field.
                int ellipsisCount = borAddressTv.getLayout().getEllipsisCount(borAddressTv.getLineCount() - 1);
                if (ellipsisCount>0){
                    new CommomDialog(context, R.style.dialog,borAddressTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
    }
}
