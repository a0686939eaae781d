/*
 * Declares the Retrofit endpoints behind the finance screens: income and expense statistics for
 * staff and partner units, lists of receivables, payables, reserves and tax, registers of
 * payments, income and invoices, settlement queries and submission, and reimbursement, subsidy and
 * funding submissions. Every method has the same shape. It is a form-encoded POST whose body
 * carries one field named data, holding a string the caller has already built. The path is
 * relative to the base URL of the Retrofit instance that creates this interface. The reply is
 * converted into the declared bean and returned as a Flowable, so nothing is sent until a
 * subscriber arrives. Two paths, createNumber and getProgram, are each declared twice with
 * different beans.
 */
package com.norridex.yiqi.net;

import com.norridex.yiqi.beanrs.AlreadyBalanceDetailRsBean;
import com.norridex.yiqi.beanrs.AlreadyBalanceRsBean;
import com.norridex.yiqi.beanrs.BalanceInfoByProjectNumRsBean;
import com.norridex.yiqi.beanrs.BaoXiaoNoRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.CreatProNumRsBean;
import com.norridex.yiqi.beanrs.DepInAndExpRsBean;
import com.norridex.yiqi.beanrs.DueCountRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HappyExpenseNowNumRsBean;
import com.norridex.yiqi.beanrs.IAskDepartMoneyRsBean;
import com.norridex.yiqi.beanrs.IAskPersonalIncomeRsBean;
import com.norridex.yiqi.beanrs.IncomeClassifyCountRsBean;
import com.norridex.yiqi.beanrs.InfoAboutTaskRsBean;
import com.norridex.yiqi.beanrs.JiJieFenPeiRsBean;
import com.norridex.yiqi.beanrs.JobTypeMoreRsBean;
import com.norridex.yiqi.beanrs.MyMoneyRsBean;
import com.norridex.yiqi.beanrs.NoBackMoneyRsBean;
import com.norridex.yiqi.beanrs.PayInfomaRsBean;
import com.norridex.yiqi.beanrs.PaySubRsBean;
import com.norridex.yiqi.beanrs.PayTypeRsBean;
import com.norridex.yiqi.beanrs.PersonalIncomeRsBean;
import com.norridex.yiqi.beanrs.PriceSaveCountRsBean;
import com.norridex.yiqi.beanrs.PriceSaveRsBean;
import com.norridex.yiqi.beanrs.ProgramInfoLastRsBean;
import com.norridex.yiqi.beanrs.QueryFundTypeListRsBean;
import com.norridex.yiqi.beanrs.QueryIncomeRsBean;
import com.norridex.yiqi.beanrs.QueryInvoiceRsBean;
import com.norridex.yiqi.beanrs.QueryPaymentRsBean;
import com.norridex.yiqi.beanrs.ReceivableCountRsBean;
import com.norridex.yiqi.beanrs.RefundRsBean;
import com.norridex.yiqi.beanrs.SettlementNumRsBean;
import com.norridex.yiqi.beanrs.SparePriceCountRsBean;
import com.norridex.yiqi.beanrs.StaffInAndExpRsBean;
import com.norridex.yiqi.beanrs.TaxCountRsBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Fragment首页Financ相关
 */
public interface FinanceService {
    //获取财务首页财务职员收支统计
    @FormUrlEncoded
    @POST("financeApi/queryStaffIncomeAndExpense")
    Flowable<StaffInAndExpRsBean> getStaffInAndExpList(@Field("data") String data);

    //获取财务首页合作单位收支统计
    @FormUrlEncoded
    @POST("financeApi/queryDepartmentIncomeAndExpense")
    Flowable<DepInAndExpRsBean> getDepInAndExpList(@Field("data") String data);

    //1 员工收支列表
    @FormUrlEncoded
    @POST("financeApi/queryInconeAndExpenseForMe")
    Flowable<MyMoneyRsBean> getMyMoneyInfo(@Field("data") String data);

    //2 本人工资收支列表
    @FormUrlEncoded
    @POST("financeApi/queryWagePersonal")
    Flowable<IAskPersonalIncomeRsBean> getIAskPersonalIncomeBean(@Field("data") String data);

    //3 合作单位收支列表
    @FormUrlEncoded
    @POST("financeApi/queryDepartmentMoneyCollect")
    Flowable<IAskDepartMoneyRsBean> getDepartMoneyInfo(@Field("data") String data);

    //保障员工群 3 预收价税列表
    @FormUrlEncoded
    @POST("financeApi/queryPreparePersonal")
    Flowable<PriceSaveCountRsBean> getPriceSaveCountBean(@Field("data") String data);

    ///1保障员工群 5  总累计价税列表
    @FormUrlEncoded
    @POST("financeApi/financeTotalList")
    Flowable<PriceSaveRsBean> getPriceSaveList(@Field("data") String data);

    ///3保障员工群    5  累计待收列表
    @FormUrlEncoded
    @POST("financeApi/needIncomeList")
    Flowable<ReceivableCountRsBean> getReceivableCountList(@Field("data") String data);

    ///5保障员工群 5 累计待付列表
    @FormUrlEncoded
    @POST("financeApi/queryNeedpayList")
    Flowable<DueCountRsBean> getDueCountList(@Field("data") String data);

    ///7保障员工群 5 累计预留列表
    @FormUrlEncoded
    @POST("financeApi/prepareFinanceList")
    Flowable<SparePriceCountRsBean> getSparePriceCountList(@Field("data") String data);

    ///1保障 员工群  6 \合作单位  员工收支列表
    @FormUrlEncoded
    @POST("financeApi/staffIncomeFormList")
    Flowable<PersonalIncomeRsBean> getPersonalIncomeList(@Field("data") String data);

    ///2保障 员工群  6 \合作单位  个人待收列表
    @FormUrlEncoded
    @POST("financeApi/dunIncomeList")
    Flowable<ReceivableCountRsBean> getMyReceivableCountList(@Field("data") String data);

    ///4保障 员工群  6 \合作单位  预收价税一览列表
    @FormUrlEncoded
    @POST("financeApi/taxCalList")
    Flowable<TaxCountRsBean> getTaxCountList(@Field("data") String data);

    ///5保障 员工群  6 \合作单位  收款登记列表
    @FormUrlEncoded
    @POST("financeApi/queryIncomeList")
    Flowable<QueryIncomeRsBean> QueryIncomList(@Field("data") String data);

    ///6保障 员工群  6 合作单位  付款登记列表
    @FormUrlEncoded
    @POST("financeApi/queryExpenseList")
    Flowable<QueryPaymentRsBean> getQueryPaymentList(@Field("data") String data);

    ///7保障 员工群  6 合作单位  报账单分类统计列表
    @FormUrlEncoded
    @POST("financeApi/expenseAssortList")
    Flowable<IncomeClassifyCountRsBean> getPayClassifyCountList(@Field("data") String data);

    ///8保障 员工群 6 合作单位  收款账号列表
    @FormUrlEncoded
    @POST("financeApi/queryAllMobileAccount")
    Flowable<RefundRsBean> getRefundList(@Field("data") String data);

    ///9保障 员工群 6  发票登记列表
    @FormUrlEncoded
    @POST("financeApi/queryInvoiceList")
    Flowable<QueryInvoiceRsBean> QueryInvoiceList(@Field("data") String data);

    ///10保障 员工群 6   收入分类统计列表
    @FormUrlEncoded
    @POST("financeApi/incomeAssortList")
    Flowable<IncomeClassifyCountRsBean> getIncomeClassifyCountList(@Field("data") String data);

    /**
     * Unlike the financeApi lists above, this call and the two number calls after it go to the
     * accountApi path. The reply is read into FinanceSubjectRsBean. This declaration does not fix
     * what the data string must contain; the caller and the server decide that.
     */
    @FormUrlEncoded
    @POST("accountApi/getFinanceSubject")
    Flowable<FinanceSubjectRsBean> getFinanceSubject(@Field("data") String data);

    /**
     * Uses the same path and the same single data field as getCreatProNum below, so the two send
     * identical requests when given the same string. They differ only in the bean the reply is
     * parsed into, here BaoXiaoNoRsBean. Any difference in the number produced must come from the
     * content of data.
     */
    @FormUrlEncoded
    @POST("accountApi/createNumber")
    Flowable<BaoXiaoNoRsBean> getBaoXiaoNo(@Field("data") String data);

    /**
     * Posts to accountApi/createNumber exactly as getBaoXiaoNo does, but converts the reply into
     * CreatProNumRsBean. An HTTP error status, or a body the converter cannot parse into this
     * bean, reaches the subscriber through onError rather than as a bean.
     */
    @FormUrlEncoded
    @POST("accountApi/createNumber")
    Flowable<CreatProNumRsBean> getCreatProNum(@Field("data") String data);

    //获取项目名称以及项目编号
    @FormUrlEncoded
    @POST("balanceApi/getProgram")
    Flowable<SettlementNumRsBean> getSettlementList(@Field("data") String data);

    //获取项目名称以及项目编号
    @FormUrlEncoded
    @POST("balanceApi/getProgram")
    Flowable<JiJieFenPeiRsBean> getJiJieFenPei(@Field("data") String data);

    //根据编号获取相关任务列表
    @FormUrlEncoded
    @POST("balanceApi/setJobTypeMoreDataBean")
    Flowable<JobTypeMoreRsBean> getJobTypeMoreData(@Field("data") String data);

    //根据任务获取信息
    @FormUrlEncoded
    @POST("balanceApi/queryBalanceAboutByTask")
    Flowable<InfoAboutTaskRsBean> getInfoAboutTask(@Field("data") String data);

    //根据项目编号获取信息
    @FormUrlEncoded
    @POST("balanceApi/queryBalanceAboutByProgram")
    Flowable<BalanceInfoByProjectNumRsBean> getBalanceInfoByProjectData(@Field("data") String data);

    //提交决算单
    @FormUrlEncoded
    @POST("balanceApi/saveBalance")
    Flowable<CommonNoDataRsBean> submitBalanceByMe(@Field("data") String data);

    //已决算列表
    @FormUrlEncoded
    @POST("balanceApi/queryBalancedList")
    Flowable<AlreadyBalanceRsBean> getAlreadyBalanceList(@Field("data") String data);

    //已决算明细
    @FormUrlEncoded
    @POST("balanceApi/queryBalancedDetail")
    Flowable<AlreadyBalanceDetailRsBean> getAlreadyBalanceDetail(@Field("data") String data);

    /**
     * 报账操作（员工执行报账，合作单位负责人报账，部门负责人审核）
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("accountApi/saveAccount")
    Flowable<CommonNoDataRsBean> submitBaozhang(@Field("data") String data);

    /**
     * 补助操作（部门负责人通知员工补助）
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("accountApi/subsidy")
    Flowable<CommonNoDataRsBean> submitBuzhu(@Field("data") String data);

    /**
     * 查询当前可用的开运费额
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("accountApi/queryResiumNumByUser")
    Flowable<HappyExpenseNowNumRsBean> getNowNumList(@Field("data") String data);

    /**
     * 提交开运费报销
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("accountApi/saveHappyAccount")
    Flowable<CommonNoDataRsBean> submitHappyExpense(@Field("data") String data);

    /**
     * 获取资金类别列表
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("accountApi/queryFundTypeList")
    Flowable<QueryFundTypeListRsBean> queryFundType(@Field("data") String data);

    /**
     * 提交项目立项申请
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("accountApi/saveApplyFunds")
    Flowable<CommonNoDataRsBean> submitRequestMoneyApply(@Field("data") String data);

    /**
     * 获取项目立项已立项的项目列表
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("accountApi/queryNotYetMoney")
    Flowable<NoBackMoneyRsBean> getNoBackMoney(@Field("data") String data);

    /**
     * 获取立项买商品立项，买软件，买图书资料
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("accountApi/queryBuyType")
    Flowable<ProgramInfoLastRsBean> queryBuyType(@Field("data") String data);

    /**
     * 获取支付方式
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("accountApi/queryPayTypeList")
    Flowable<PayTypeRsBean> getPayType(@Field("data") String data);

    /**
     * 查询保密费收入，扣款，合计
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("financeApi/financeDetail_total_list")
    Flowable<PayInfomaRsBean> getPayInfomaList(@Field("data") String data);

    /**
     * 查询收款分类统计列表
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("financeApi/financeSubject_total_list")
    Flowable<PaySubRsBean> getPaySubList(@Field("data") String data);





}
