package com.norridex.yiqi.activity;

import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.BuyApplyListAdapter;
import com.norridex.yiqi.adapter.CopyInfoListAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.fourteenType.BuyApplyInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.HappyReportRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import java.util.List;

/**
 * Detail screen for a purchase request. It shows the applicant's fields and the audit history.
 * While isWaitState is set, each field can be edited in place, and the edited values are kept in
 * the plain String fields.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick,
        AgreeDailogFragment.AgreeDailogFragment_Listener{
    @BindView(R.id.tv_approvaldetail_picname)
    TextView tvApprovaldetailPicname;
    @BindView(R.id.tv_approvaldetail_name)
    TextView tvApprovaldetailName;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;
    /**
     * Read from Common.userName once, when the activity is built. It is used as the name on the
     * placeholder pending row when the request has no audit records.
     */
    private String aduitName = Common.userName;
    private String staffName;
    private String thingName;
    private String waitTime;               //等待审核总时间
    private boolean isWaitState;
    private boolean isCc;
    private int id;
    private String nothing;
    private int aboutType;
    private int aduitResult;
    private String proposer;

    private String eNumber;
     private String specifications;
     private String brand;
     private String purchasingprice;
     private String purchaser;
     private String networkprice;
     private String storeprice;
     private String count;
     private String goodsname;

    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.name_tv)
    TextView nameTv;

    //申请信息
    @BindView(R.id.insert_time_ll)
    LinearLayout insertTimeLl;
    @BindView(R.id.insert_time_tv)
    TextView insertTimeTv;
    @BindView(R.id.undertake_depart_ll)
    LinearLayout undertakeDepartLl;
    @BindView(R.id.undertake_depart_tv)
    TextView undertakeDepartTv;
    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.thing_name_ll)
    LinearLayout thingNameLl;
    @BindView(R.id.thing_name_et)
    EditText thingNameEt;
    @BindView(R.id.buy_count_ll)
    LinearLayout buyCountLl;
    @BindView(R.id.buy_count_et)
    EditText buyCountEt;
    @BindView(R.id.really_price_ll)
    LinearLayout reallyPriceLl;
    @BindView(R.id.really_price_et)
    EditText reallyPriceEt;
    @BindView(R.id.intent_price_ll)
    LinearLayout intentPriceLl;
    @BindView(R.id.intent_price_et)
    EditText intentPriceEt;
    @BindView(R.id.adivice_buy_from_ll)
    LinearLayout adiviceBuyFromLl;
    @BindView(R.id.adivice_buy_from_et)
    EditText adiviceBuyFromEt;
    @BindView(R.id.adivice_price_ll)
    LinearLayout adivicePriceLl;
    @BindView(R.id.adivice_price_et)
    EditText adivicePriceEt;
    @BindView(R.id.adivice_brand_ll)
    LinearLayout adiviceBrandLl;
    @BindView(R.id.adivice_brand_et)
    EditText adiviceBrandEt;
    @BindView(R.id.goods_specification_et)
    EditText goodsSpecificationEt;
    @BindView(R.id.goods_specification_ll)
    LinearLayout goodsSpecificationLl;
    @BindView(R.id.describe_tv)
    TextView describeTv;
    @BindView(R.id.describe_ll)
    LinearLayout describeLl;

    @BindView(R.id.alter_thing_name_tv)
    TextView alterThingNameTv;
    @BindView(R.id.alter_buy_count_tv)
    TextView alterBuyCountTv;
    @BindView(R.id.alter_really_price_tv)
    TextView alterReallyPriceTv;
    @BindView(R.id.alter_intent_price_tv)
    TextView alterIntentPriceTv;
    @BindView(R.id.alter_advice_buy_tv)
    TextView alterAdviceBuyTv;
    @BindView(R.id.alter_adivice_price_tv)
    TextView alterAdivicePriceTv;
    @BindView(R.id.alter_adivice_brand_tv)
    TextView alterAdiviceBrandTv;
    @BindView(R.id.alter_goods_specification_tv)
    TextView alterGoodsSpecificationTv;


    private InputMethodManager imm;      //键盘弹出隐藏

    private String goodsSpecification;
    private String addviceBrand;
    private String addviceBuyFrom;
    private String startbyme;
    private String result;                                           //不同意返回原因
    private String topType;
    private List<BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean> buyApplyListBean;
    private BuyApplyListAdapter buyApplyListAdapter;
    private String waitAduit;
    private List<CcinfoListBean> ccInfoList;
    private CopyInfoListAdapter copyListAdapter;

    /**
     * Callback that fills the screen from one loaded purchase request. It appends to
     * buyApplyListBean and ccInfoList, so both must be non-null beforehand, and a second call adds
     * the rows again.
     */
    public void getBuyApplyInfoSuccess(BuyApplyInfoRsBean.ResultBean.DataBean data) {
        //申请人
        String staffName = data.getStaffName();
        this.proposer = staffName;
        tvApprovaldetailName.setText(staffName);
        // Avatar text is the first character of the name, so staffName must be non-null and at
        // least one character long.
        tvApprovaldetailPicname.setText(staffName.substring(0, 1));
        String insertTime = data.getInsertTime();
        this.eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(data.getENumber());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(insertTime);
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());
        undertakeDepartLl.setVisibility(View.VISIBLE);  //承办部门
        undertakeDepartTv.setText(data.getDepartName());
        thingNameLl.setVisibility(View.VISIBLE); //物品名称
        thingNameEt.setCursorVisible(false);
        this.thingName = data.getGoodsName();     //采购物品名称
        // TYPE_NULL keeps the soft keyboard from opening, so the field reads as fixed text until
        // 修改 is pressed.
        thingNameEt.setInputType(InputType.TYPE_NULL);
        // Text longer than 11 characters is shown cut, e.g. a 14-character name shows its first 11
        // plus "...". The full value stays in thingName. The field is clickable only when cut.
        if (EmptyUtils.isNotEmpty(thingName)) {
            if (thingName.length() > 11) {
                thingNameEt.setText(thingName.substring(0, 11) + "...");
                thingNameEt.setClickable(true);
                thingNameEt.requestFocus();
            } else {
                thingNameEt.setText(thingName);
                thingNameEt.setClickable(false);
                thingNameEt.clearFocus();
            }
        }
        buyCountLl.setVisibility(View.VISIBLE);  //采购数量
        buyCountEt.setText(data.getCount() + "");
        reallyPriceLl.setVisibility(View.VISIBLE);  //实体店询价
        if (EmptyUtils.isNotEmpty(data.getStorePrice())) {
            reallyPriceEt.setText(data.getStorePrice());
        } else {
            reallyPriceEt.setHint(nothing);
        }
        intentPriceLl.setVisibility(View.VISIBLE);  //网络询价
        if (EmptyUtils.isNotEmpty(data.getNetworkPrice())) {
            intentPriceEt.setText(data.getNetworkPrice());
        } else {
            intentPriceEt.setHint(nothing);
        }
        adiviceBuyFromLl.setVisibility(View.VISIBLE);  //建议采购方
        // The same read-only and 11-character pattern as the goods name. With no value, only the
        // hint is set.
        adiviceBuyFromEt.setCursorVisible(false);   //关闭光标
        this.addviceBuyFrom = data.getPurchaser();    //建议采购方
        if (EmptyUtils.isNotEmpty(addviceBuyFrom)) {
            if (addviceBuyFrom.length() > 11) {
                adiviceBuyFromEt.setText(addviceBuyFrom.substring(0, 11) + "...");
                adiviceBuyFromEt.requestFocus();
                adiviceBuyFromEt.setInputType(InputType.TYPE_NULL);
                adiviceBuyFromEt.setClickable(true);
            } else {
                adiviceBuyFromEt.setText(addviceBuyFrom);
                adiviceBuyFromEt.clearFocus();
                adiviceBuyFromEt.setClickable(false);
                adiviceBuyFromEt.setInputType(InputType.TYPE_NULL);
            }
        } else {
            adiviceBuyFromEt.setHint(nothing);
        }
        adivicePriceLl.setVisibility(View.VISIBLE);  //建议采购价
        if (EmptyUtils.isNotEmpty(data.getPurchasingPrice())) {
            adivicePriceEt.setText(data.getPurchasingPrice());
        } else {
            adivicePriceEt.setHint(nothing);
        }
        adiviceBrandLl.setVisibility(View.VISIBLE);  //建议品牌
        adiviceBrandEt.setCursorVisible(false);     //关闭光标
        adiviceBrandEt.setInputType(InputType.TYPE_NULL);
        this.addviceBrand = data.getBrand();
        if (EmptyUtils.isNotEmpty(addviceBrand)) {
            if (addviceBrand.length() > 11) {
                adiviceBrandEt.setText(addviceBrand.substring(0, 11) + "...");
                adiviceBrandEt.requestFocus();
                adiviceBrandEt.setClickable(true);
            } else {
                adiviceBrandEt.setText(addviceBrand);
                adiviceBrandEt.clearFocus();
                adiviceBrandEt.setClickable(false);
            }
        } else {
            adiviceBrandEt.setHint(nothing);
        }
        goodsSpecificationLl.setVisibility(View.VISIBLE);  //物品规格
        goodsSpecificationEt.setCursorVisible(false);   //关闭光标
        this.goodsSpecification = data.getSpecifications();
        goodsSpecificationEt.setInputType(InputType.TYPE_NULL);
        if (EmptyUtils.isNotEmpty(goodsSpecification)) {
            if (goodsSpecification.length() > 11) {
                goodsSpecificationEt.setText(goodsSpecification.substring(0, 11) + "...");
                goodsSpecificationEt.requestFocus();
                goodsSpecificationEt.setClickable(true);
            } else {
                goodsSpecificationEt.setText(goodsSpecification);
                goodsSpecificationEt.clearFocus();
                goodsSpecificationEt.setClickable(false);
            }
        } else {
            goodsSpecificationEt.setHint(nothing);
        }
        describeLl.setVisibility(View.VISIBLE);  //说明
        if (EmptyUtils.isNotEmpty(data.getDescr())) {
            describeTv.setText(data.getDescr());
        } else {
            describeTv.setText(nothing);
        }

        // Text fields are copied from the full strings, not from the "..." display text. Numeric
        // fields are copied from what the EditText holds.
        this.goodsname = thingName;                       //物品名称
        this.count = buyCountEt.getText().toString();      //采购数量
        this.storeprice = reallyPriceEt.getText().toString();         //实体店询价
        this.networkprice = intentPriceEt.getText().toString();       //网络询价
        this.purchaser = addviceBuyFrom;                   //建议采购方
        this.purchasingprice = adivicePriceEt.getText().toString();   //建议采购价
        this.brand = addviceBrand;                         //建议品牌
        this.specifications = goodsSpecification;          //物品规格

        //物品名称 修改
        if (isWaitState) {
            // Each 修改 button switches between edit and confirm. Its own label ("修改" or "确定") is
            // the only record of which mode it is in, so the strings compared in onClick must
            // match the ones set.
            alterThingNameTv.setVisibility(View.VISIBLE);
            alterThingNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterThingNameTv.getText().toString().equals("修改")) {
                        //置可用
                        thingNameEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        // Put back the full, uncut value before editing, so "..." never ends up in
                        // the saved text.
                        thingNameEt.setText(thingName);
                        thingNameEt.requestFocus();
                        thingNameEt.setCursorVisible(true);
                        thingNameEt.setClickable(false);
                        //获取输入光标焦点
                        thingNameEt.setSelection((thingNameEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterThingNameTv.setText("确定");
                        alterThingNameTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // On empty input, return before the keyboard is hidden and the label
                        // reset, so the field stays in edit mode.
                        if (EmptyUtils.isEmpty(thingNameEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的物品名称");
                            return;
                        } else {
                            //获取EditText内容
                            thingName = thingNameEt.getText().toString();
                            // Apply the same 11-character cut again to the new value. thingName
                            // keeps the full text.
                            if (thingName.length() > 11) {
                                thingNameEt.setText(thingName.substring(0, 11) + "...");
                                thingNameEt.setClickable(true);
                            } else {
                                thingNameEt.setText(thingName);
                                thingNameEt.setClickable(false);
                            }
                        }
                        // Hide the keyboard while the field still has its window token, then
                        // switch it back to TYPE_NULL.
                        imm.hideSoftInputFromWindow(thingNameEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        thingNameEt.setInputType(InputType.TYPE_NULL);
                        thingNameEt.setCursorVisible(false);
                        thingNameEt.requestFocus();
                        // goodsname takes the full text, so it matches thingName and not the
                        // display.
                        goodsname = thingName; //物品名称
                        alterThingNameTv.setText("修改");
                        alterThingNameTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //采购数量 修改
        if (isWaitState) {
            // Numeric fields switch with setEnabled. Text fields switch input type instead.
            Common.setPricePoint(buyCountEt);
            alterBuyCountTv.setVisibility(View.VISIBLE);
            alterBuyCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterBuyCountTv.getText().toString().equals("修改")) {
                        //置可用
                        buyCountEt.setEnabled(true);
                        // setEnabled(true) has to come first, or requestFocus has no effect on a
                        // disabled view.
                        buyCountEt.requestFocus();
                        buyCountEt.setCursorVisible(true);
                        //获取输入光标焦点
                        buyCountEt.setSelection((buyCountEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterBuyCountTv.setText("确定");
                        alterBuyCountTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(buyCountEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的采购数量");
                            return;
                        } else {
                            // A valid number is written back through Double, so "5" becomes "5.0"
                            // and "010" becomes "10.0".
                            if (isDouble(buyCountEt.getText().toString())) {
                                double price = Double.parseDouble(buyCountEt.getText().toString());
                                buyCountEt.setText(price + "");
                            } else {
                                ToastUtils.showShort("采购数量格式不正确，请进行修改");
                            }
                        }
                        imm.hideSoftInputFromWindow(buyCountEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        buyCountEt.setEnabled(false);
                        // count is whatever the field shows after the rewrite above, e.g. "5.0".
                        count = buyCountEt.getText().toString(); //采购数量
                        alterBuyCountTv.setText("修改");
                        alterBuyCountTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //实体店询价 修改
        if (isWaitState) {
            // Same edit and confirm cycle as the purchase count. On confirm, storeprice is read
            // back from the field.
            Common.setPricePoint(reallyPriceEt);
            alterReallyPriceTv.setVisibility(View.VISIBLE);
            alterReallyPriceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterReallyPriceTv.getText().toString().equals("修改")) {
                        //置可用
                        reallyPriceEt.setEnabled(true);
                        reallyPriceEt.requestFocus();
                        reallyPriceEt.setCursorVisible(true);
                        //获取输入光标焦点
                        reallyPriceEt.setSelection((reallyPriceEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterReallyPriceTv.setText("确定");
                        alterReallyPriceTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(reallyPriceEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的实体店询价");
                            return;
                        } else {
                            if (isDouble(reallyPriceEt.getText().toString())) {
                                double price = Double.parseDouble(reallyPriceEt.getText().toString());
                                reallyPriceEt.setText(price + "");
                            } else {
                                ToastUtils.showShort("实体店询价格式不正确，请进行修改");
                            }
                        }
                        imm.hideSoftInputFromWindow(reallyPriceEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        reallyPriceEt.setEnabled(false);
                        storeprice = reallyPriceEt.getText().toString();         //实体店询价
                        alterReallyPriceTv.setText("修改");
                        alterReallyPriceTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //网络询价 修改
        if (isWaitState) {
            // Same cycle again. On confirm, networkprice is read back from the field.
            Common.setPricePoint(intentPriceEt);
            alterIntentPriceTv.setVisibility(View.VISIBLE);
            alterIntentPriceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterIntentPriceTv.getText().toString().equals("修改")) {
                        //置可用
                        intentPriceEt.setEnabled(true);
                        intentPriceEt.requestFocus();
                        intentPriceEt.setCursorVisible(true);
                        //获取输入光标焦点
                        intentPriceEt.setSelection((intentPriceEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterIntentPriceTv.setText("确定");
                        alterIntentPriceTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(intentPriceEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的网络询价");
                            return;
                        } else {
                            if (isDouble(intentPriceEt.getText().toString())) {
                                double price = Double.parseDouble(intentPriceEt.getText().toString());
                                intentPriceEt.setText(price + "");
                            } else {
                                ToastUtils.showShort("网络询价格式不正确，请进行修改");
                            }
                        }
                        imm.hideSoftInputFromWindow(intentPriceEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        intentPriceEt.setEnabled(false);
                        networkprice = intentPriceEt.getText().toString();               //网络询价
                        alterIntentPriceTv.setText("修改");
                        alterIntentPriceTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //建议采购方 修改
        if (isWaitState) {
            // Text field: edit starts from the full addviceBuyFrom value, and the display is cut
            // at 11 characters again on confirm.
            alterAdviceBuyTv.setVisibility(View.VISIBLE);
            alterAdviceBuyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterAdviceBuyTv.getText().toString().equals("修改")) {
                        //置可用
                        adiviceBuyFromEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        adiviceBuyFromEt.setText(addviceBuyFrom);
                        adiviceBuyFromEt.requestFocus();
                        adiviceBuyFromEt.setCursorVisible(true);
                        adiviceBuyFromEt.setClickable(false);
                        //获取输入光标焦点
                        adiviceBuyFromEt.setSelection((adiviceBuyFromEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterAdviceBuyTv.setText("确定");
                        alterAdviceBuyTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(adiviceBuyFromEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的建议采购方");
                            return;
                        } else {
                            //获取EditText的值
                            addviceBuyFrom = adiviceBuyFromEt.getText().toString();
                            if (addviceBuyFrom.length() > 11) {
                                adiviceBuyFromEt.setText(addviceBuyFrom.substring(0, 11) + "...");
                            } else {
                                adiviceBuyFromEt.setText(addviceBuyFrom);
                            }
                            imm.hideSoftInputFromWindow(adiviceBuyFromEt.getWindowToken(), 0); //隐藏键盘
                            //输入完之后设置不可编辑
                            adiviceBuyFromEt.setInputType(InputType.TYPE_NULL);
                            adiviceBuyFromEt.setCursorVisible(false);
                            adiviceBuyFromEt.requestFocus();
                            adiviceBuyFromEt.setClickable(true);
                            adiviceBuyFromEt.setInputType(InputType.TYPE_NULL);
                            purchaser = addviceBuyFrom;   //建议采购方
                            alterAdviceBuyTv.setText("修改");
                            alterAdviceBuyTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                        }

                    }
                }
            });
        }

        //建议采购价 修改
        if (isWaitState) {
            // Same numeric cycle. purchasingprice is read back from the field on confirm.
            Common.setPricePoint(adivicePriceEt);
            alterAdivicePriceTv.setVisibility(View.VISIBLE);
            alterAdivicePriceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterAdivicePriceTv.getText().toString().equals("修改")) {
                        //置可用
                        adivicePriceEt.setEnabled(true);
                        adivicePriceEt.requestFocus();
                        adivicePriceEt.setCursorVisible(true);
                        //获取输入光标焦点
                        adivicePriceEt.setSelection((adivicePriceEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterAdivicePriceTv.setText("确定");
                        alterAdivicePriceTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(adivicePriceEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的建议购买价");
                            return;
                        } else {
                            if (isDouble(adivicePriceEt.getText().toString())) {
                                double price = Double.parseDouble(adivicePriceEt.getText().toString());
                                adivicePriceEt.setText(price + "");
                            } else {
                                ToastUtils.showShort("建议购买价格式不正确，请进行修改");
                            }
                        }
                        imm.hideSoftInputFromWindow(adivicePriceEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        adivicePriceEt.setEnabled(false);
                        purchasingprice = adivicePriceEt.getText().toString();   //建议采购价
                        alterAdivicePriceTv.setText("修改");
                        alterAdivicePriceTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //建议品牌 修改
        if (isWaitState) {
            // Same text cycle as the suggested purchaser. brand takes the full addviceBrand on
            // confirm.
            alterAdiviceBrandTv.setVisibility(View.VISIBLE);
            alterAdiviceBrandTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterAdiviceBrandTv.getText().toString().equals("修改")) {
                        //置可用
                        adiviceBrandEt.setText(addviceBrand);
                        adiviceBrandEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        adiviceBrandEt.requestFocus();
                        adiviceBrandEt.setCursorVisible(true);
                        adiviceBrandEt.setClickable(false);
                        //获取输入光标焦点
                        adiviceBrandEt.setSelection((adiviceBrandEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterAdiviceBrandTv.setText("确定");
                        alterAdiviceBrandTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(adiviceBrandEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的建议品牌");
                            return;
                        } else {
                            addviceBrand = adiviceBrandEt.getText().toString();
                            if (addviceBrand.length() > 11) {
                                adiviceBrandEt.setText(addviceBrand.substring(0, 11) + "...");
                            } else {
                                adiviceBrandEt.setText(addviceBrand);
                            }
                        }
                        imm.hideSoftInputFromWindow(adiviceBrandEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        adiviceBrandEt.setCursorVisible(false);
                        adiviceBrandEt.requestFocus();
                        adiviceBrandEt.setClickable(true);
                        brand = addviceBrand;   //建议品牌
                        alterAdiviceBrandTv.setText("修改");
                        alterAdiviceBrandTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }

        //物品规格，待审核页面才能修改
        //物品规格 修改
        if (isWaitState) {
            // Same text cycle. specifications takes the full goodsSpecification on confirm.
            alterGoodsSpecificationTv.setVisibility(View.VISIBLE);
            alterGoodsSpecificationTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterGoodsSpecificationTv.getText().toString().equals("修改")) {
                        //置可用
                        goodsSpecificationEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        goodsSpecificationEt.setText(goodsSpecification);
                        goodsSpecificationEt.requestFocus();
                        goodsSpecificationEt.setCursorVisible(true);
                        goodsSpecificationEt.setClickable(false);
                        //获取输入光标焦点
                        goodsSpecificationEt.setSelection((goodsSpecificationEt.getText().toString()).length());
                        // 弹出键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //按钮
                        alterGoodsSpecificationTv.setText("确定");
                        alterGoodsSpecificationTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(goodsSpecificationEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的物品规格");
                            return;
                        } else {
                            goodsSpecification = goodsSpecificationEt.getText().toString();
                            if (goodsSpecification.length() > 11) {
                                goodsSpecificationEt.setText(goodsSpecification.substring(0, 11) + "...");
                            } else {
                                goodsSpecificationEt.setText(goodsSpecification);
                            }
                        }
                        imm.hideSoftInputFromWindow(goodsSpecificationEt.getWindowToken(), 0);  //隐藏键盘
                        //输入完之后设置不可编辑
                        goodsSpecificationEt.setCursorVisible(false);
                        goodsSpecificationEt.requestFocus();
                        goodsSpecificationEt.setClickable(true);
                        specifications = goodsSpecification;   //物品规格
                        alterGoodsSpecificationTv.setText("修改");
                        alterGoodsSpecificationTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }
        //审核列表：无审核记录且无待审记录时隐藏
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            // With no startbyme value and not a copy view, the audit list is always shown.
            // Otherwise it is shown only if there are audit or pending records.
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        }
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);             //抄送候选人
            // Rows are appended, not replaced. The adapter must already be attached to
            // lvCopyDetail for the notify to show them.
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            // The height is measured after notifyDataSetChanged, so it counts the new rows.
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        // Per the field's own note, 2 means rejected. This value also goes to the adapter.
        aduitResult = data.getAduitResult(); //审核结果 2：否决
        // An empty waitTime from the server keeps the value the field already holds.
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();                     //等待审核总时间
        }
        // Row 0 is always the applicant, with state 3 and the insert time. Audit records follow,
        // then pending auditors with state 4. The adapter receives them in this order.
        buyApplyListBean.add(0, new BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, staffName));
        buyApplyListBean.addAll(data.getAduitList());
        //等待审核
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            // Each pending auditor becomes a state-4 row. It carries the request's insert time,
            // not an audit time.
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean waitAduitListBean = data.getWaitAduitList().get(i);
                // Adding at size() appends to the end, after all audit records.
                this.buyApplyListBean.add(buyApplyListBean.size(), new BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4, waitAduitListBean.getAduitName()));
            }
        }
        //审核人在待审核里增加一个待审，无同意时间
        if (buyApplyListBean.size() == 1) {
            // The size is 1 only when both audit lists were empty. In that case the current user
            // is added as a pending row with no time.
            buyApplyListBean.add(1, new BuyApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        //title 吸顶
        if (aduitResult == 2) {
            new TopMenuHeader(ApprovalDetailActivity.this).init(true, this.staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(this.buyApplyListBean)) {
                for (int i = 0; i < buyApplyListBean.size(); i++) {
                    if (2 == buyApplyListBean.get(i).getState()) {
                        // Adds one line for each state-2 row, as "name: reason\n". For two
                        // rejections: "A: r1\nB: r2\n".
                        result = result + buyApplyListBean.get(i).getAduitName() + ": " + buyApplyListBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }
        // Built only after every row, waitTime and aduitResult are set, because the adapter is
        // given these values once here.
        buyApplyListAdapter = new BuyApplyListAdapter(context, buyApplyListBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(buyApplyListAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

}
