/*
 * Declares the app's server API as a Retrofit service interface, so there is no hand-written HTTP
 * code to maintain here. Each abstract method ties one path to a typed Flowable. Retrofit builds
 * the implementation, which sends the request and turns the response body into the declared bean.
 * The calls cover login and logout, staff and department lookups, attendance, meal and travel
 * registration, lending of devices, cars and documents, printing and archiving, invoices, approval
 * lists and actions, profile edits, company notices, tool menus and one file upload. The interface
 * itself holds no fields.
 */
package com.norridex.yiqi.net;

import com.norridex.yiqi.bean.CompanyNoticeBean;
import com.norridex.yiqi.beanrs.AllGoodsRsBean;
import com.norridex.yiqi.beanrs.AllLeaveedRsBean;
import com.norridex.yiqi.beanrs.AlreadyApporvalRsBean;
import com.norridex.yiqi.beanrs.ApporvalDetailRsBean;
import com.norridex.yiqi.beanrs.AuthorityRsBean;
import com.norridex.yiqi.beanrs.BalanceTypeRsBean;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.BuZhuTypeRsBean;
import com.norridex.yiqi.beanrs.CarInfoDefaultRsBean;
import com.norridex.yiqi.beanrs.CarInfoRsBean;
import com.norridex.yiqi.beanrs.CarLandProNumRsBean;
import com.norridex.yiqi.beanrs.CheckAddressRsBean;
import com.norridex.yiqi.beanrs.ChooseCopyRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.CompanyListRsBean;
import com.norridex.yiqi.beanrs.CompanyNoticeDetailRsBean;
import com.norridex.yiqi.beanrs.ContactsPersonalRsBean;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.CopyByMeRsBean;
import com.norridex.yiqi.beanrs.DeviceInfoRsBean;
import com.norridex.yiqi.beanrs.DeviceLendRecordRsBean;
import com.norridex.yiqi.beanrs.DinerCountRsBean;
import com.norridex.yiqi.beanrs.EquipmentNameRsBean;
import com.norridex.yiqi.beanrs.EquipmentstateQueryRsBean;
import com.norridex.yiqi.beanrs.EquipmentstateRsBean;
import com.norridex.yiqi.beanrs.FaPiaoTypeRsBean;
import com.norridex.yiqi.beanrs.FabaoDanweiRsBean;
import com.norridex.yiqi.beanrs.FoodRsBean;
import com.norridex.yiqi.beanrs.GuiShuCompanyRsBean;
import com.norridex.yiqi.beanrs.HomeNoticeRsBean;
import com.norridex.yiqi.beanrs.LeaveTypeRsBean;
import com.norridex.yiqi.beanrs.LingShouRsBean;
import com.norridex.yiqi.beanrs.MaterialRsBean;
import com.norridex.yiqi.beanrs.MenuListRsBean;
import com.norridex.yiqi.beanrs.MyCompanyInfoRsBean;
import com.norridex.yiqi.beanrs.MyInformationRsBean;
import com.norridex.yiqi.beanrs.NewUserInfoRsBean;
import com.norridex.yiqi.beanrs.OlderBanlanceRsBean;
import com.norridex.yiqi.beanrs.OlderBusinessTraRsBean;
import com.norridex.yiqi.beanrs.OlderBuyApplyRsBean;
import com.norridex.yiqi.beanrs.OlderEndRsBean;
import com.norridex.yiqi.beanrs.OlderHappyRsBean;
import com.norridex.yiqi.beanrs.OlderInvoiceRsBean;
import com.norridex.yiqi.beanrs.OlderLeaverRsBean;
import com.norridex.yiqi.beanrs.OlderMoveWriteRsBean;
import com.norridex.yiqi.beanrs.OlderNowTimeRsBean;
import com.norridex.yiqi.beanrs.OlderOverRsBean;
import com.norridex.yiqi.beanrs.OlderProjectRsBean;
import com.norridex.yiqi.beanrs.OlderRequestMoneyRsBean;
import com.norridex.yiqi.beanrs.OlderStartRsBean;
import com.norridex.yiqi.beanrs.OlderSubsidyRsBean;
import com.norridex.yiqi.beanrs.OlderTaskRsBean;
import com.norridex.yiqi.beanrs.PresonstateQueryRsBean;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.beanrs.PrintedReasonRsBean;
import com.norridex.yiqi.beanrs.PrograTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.QueryPrintedInfo;
import com.norridex.yiqi.beanrs.ShenPiRenRsBean;
import com.norridex.yiqi.beanrs.SignTypeRsBean;
import com.norridex.yiqi.beanrs.StaffDetailRsBean;
import com.norridex.yiqi.beanrs.StartByMeRsBean;
import com.norridex.yiqi.beanrs.SysTimeRsBean;
import com.norridex.yiqi.beanrs.TaskBookApprovalRsBean;
import com.norridex.yiqi.beanrs.UploadFileRsBean;
import com.norridex.yiqi.beanrs.WaitApporvalCountRsBean;
import com.norridex.yiqi.beanrs.WaitApporvalRsBean;
import com.norridex.yiqi.beanrs.WeatherRsBean;
import com.norridex.yiqi.beanrs.WhyUseCarRsBean;
import com.norridex.yiqi.beanrs.WriteTypeRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BorrowCarInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BorrowDeviceRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BuyApplyInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.EndAccountsInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.EvectionInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.EventsInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.HappyReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.InvoiceApplyInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.LeaveInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.NowTimeReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.OverTimeInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.PleaseMoneyRsBean;
import com.norridex.yiqi.beanrs.fourteenType.QueryAcountInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.ResignRsBean;
import com.norridex.yiqi.beanrs.fourteenType.StartAccountInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.SubsidyRsBean;
import com.norridex.yiqi.beanrs.fourteenType.WorkAssessInfoRsBean;
import com.norridex.yiqi.model.ResultBaseModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Every endpoint here but uploadFile (a multipart POST of one file part) is a form-encoded POST
 * whose only parameter is the field "data". Retrofit
 * URL-encodes that value itself, so callers pass the plain string; encoding it beforehand would
 * encode it twice. Paths have no leading slash, so they are appended to the base URL's path; a
 * leading "/" would replace that path. Each Flowable is cold: no request is sent until
 * subscription, and every new subscription sends a fresh request. For a body type, the Flowable
 * emits one item and completes, and a non-2xx response arrives as an error instead. Several paths
 * are shared on purpose: "examineApi/examineOne" (the general detail call and each per-process
 * detail call), "examineApi/queryOldApplyData" (every older-format record) and
 * "index/peopleDynamicByPeople". Those methods send the same kind of request and differ only in
 * the bean the response body is converted into. Picking the method therefore picks how the JSON is
 * read. Renaming a path means updating every method bound to it.
 */
public interface CommonService {


    @FormUrlEncoded
    @POST("userApi/loginByToken")
    Flowable<NewUserInfoRsBean> getUserInfoByToken(
            @Field("data") String data
    );

    /**
     * Differs from the token login only in its path, so the two can be swapped by choosing the
     * method, without changing how the response is read. Both produce NewUserInfoRsBean. Changing
     * the bean type of only one of them would leave callers that handle both logins with two
     * shapes to deal with. As with every form call here, the data string goes out as the single
     * form field, and its content and format are set entirely by the caller.
     */
    @FormUrlEncoded
    @POST("userApi/loginByTelephone")
    Flowable<NewUserInfoRsBean> getUserInfo(
            @Field("data") String data
    );
    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("userApi/logout")
    Flowable<NewUserInfoRsBean> logout(
            @Field("data") String data
    );
    /**
     * 请假人员
     */
    @FormUrlEncoded
    @POST("leaveApi/queryLeavePeople")
    Flowable<AllLeaveedRsBean> allLeavered(
            @Field("data") String data
    );

    /**
     * 首页通知
     */
    @FormUrlEncoded
    @POST("publicApi/queryBirthdayBlessing")
    Flowable<HomeNoticeRsBean> getHomeNoticeBean(
            @Field("data") String data
    );
    /**
     * 部门
     */
    @FormUrlEncoded
    @POST("staffApi/searchDepartList")
    Flowable<ContactsRsBean> getBuMenList(
            @Field("data") String data
    );
    /**
     * 个人
     */
    @FormUrlEncoded
    @POST("staffApi/searchStaffList")
    Flowable<ContactsPersonalRsBean> getBuMenPersonalList(
            @Field("data") String data
    );
    /**
     * 作息记录登记
     */
    @FormUrlEncoded
    @POST("notebookApi/saveNote")
    Flowable<CommonNoDataRsBean> submitMoveWrite(
            @Field("data") String data
    );
    /**
     * 作息记录展示类型
     */
    @FormUrlEncoded
    @POST("notebookApi/queryNoteTypeList")
    Flowable<WriteTypeRsBean> getWriteType(
            @Field("data") String data
    );

    /**
     * 就餐登记
     */
    @FormUrlEncoded
    @POST("notebookApi/saveMeals")
    Flowable<CommonNoDataRsBean> submitDinerRegister(
            @Field("data") String data
    );
    /**
     * 就餐登记  当天人数
     */
    @FormUrlEncoded
    @POST("notebookApi/queryMealsTotal")
    Flowable<DinerCountRsBean> getDinerCount(
            @Field("data") String data
    );
    /**
     * 设置就餐
     */
    @FormUrlEncoded
    @POST("notebookApi/updateMealsState")
    Flowable<FoodRsBean> updateMealsState(
            @Field("data") String data
    );

    /**
     * 签到类型
     */
    @FormUrlEncoded
    @POST("userApi/queryUserSignType")
    Flowable<SignTypeRsBean> getSignType(
            @Field("data") String data
    );

    /**
     * 获取当前时间
     */
    @FormUrlEncoded
    @POST("publicApi/getSystemTime")
    Flowable<SysTimeRsBean> getSysTime(
            @Field("data") String data
    );

    /**
     * 个人详情
     */
    @FormUrlEncoded
    @POST("staffApi/queryStaffDetail")
    Flowable<StaffDetailRsBean> getStaffDetailBean(
            @Field("data") String data
    );
    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("staffApi/addFollow")
    Flowable<BaseErModle> addFollow(
            @Field("data") String data
    );
    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("staffApi/removeFollow")
    Flowable<BaseErModle> removeFollow(
            @Field("data") String data
    );

    /**
     * 获取查询用车理由列表
     */
    @FormUrlEncoded
    @POST("deviceApi/queryCarReason")
    Flowable<WhyUseCarRsBean> getWhyUseCar(
            @Field("data") String data
    );
    /**
     * 提交用车申请
     */
    @FormUrlEncoded
    @POST("deviceApi/saveCarLend")
    Flowable<CommonNoDataRsBean> submitUseCar(
            @Field("data") String data
    );

    /**
     * 提交设备外借申请
     */
    @FormUrlEncoded
    @POST("deviceApi/saveDeviceLend")
    Flowable<CommonNoDataRsBean> submitEquipment(
            @Field("data") String data
    );

    /**
     * 提交购买申请
     */
    @FormUrlEncoded
    @POST("deviceApi/buyApply")
    Flowable<CommonNoDataRsBean> submitBuyApply(
            @Field("data") String data
    );

    /**
     * 查询借车项目
     */
    @FormUrlEncoded
    @POST("deviceApi/queryCarLendProgram")
    Flowable<CarLandProNumRsBean> getCarLandProNum(
            @Field("data") String data
    );

    /**
     * 获取借车信息
     */
    @FormUrlEncoded
    @POST("deviceApi/queryCarInfoDefault")
    Flowable<CarInfoDefaultRsBean> getCarInfoDefault(
            @Field("data") String data
    );

    /**
     *  查询车牌号信息
     */
    @FormUrlEncoded
    @POST("deviceApi/queryCarInfoByNumber")
    Flowable<CarInfoRsBean> getCarInfoData(
            @Field("data") String data
    );
    /**
     * 已审批list
     */
    @FormUrlEncoded
    @POST("examineApi/examineHasList")
    Flowable<AlreadyApporvalRsBean> getAlreadyApporvalList(
            @Field("data") String data
    );
    /**
     * 审批人变为已读
     */
    @FormUrlEncoded
    @POST("examineApi/updateReadState")
    Flowable<BaseErModle> justReadAll(
            @Field("data") String data
    );
    /**
     * 请假类型
     */
    @FormUrlEncoded
    @POST("leaveApi/queryLeaveTypeList")
    Flowable<LeaveTypeRsBean> getLeaveType(
            @Field("data") String data
    );
    /**
     * 提交请假申请
     */
    @FormUrlEncoded
    @POST("leaveApi/saveLeave")
    Flowable<CommonNoDataRsBean> submitLeaveApply(
            @Field("data") String data
    );

    /**
     * 待审批数量
     */
    @FormUrlEncoded
    @POST("workApi/countWait")
    Flowable<WaitApporvalCountRsBean> getWaitApporvalCount(
            @Field("data") String data
    );

    /**
     * 待审批全部
     */
    @FormUrlEncoded
    @POST("examineApi/examineWaitList")
    Flowable<WaitApporvalRsBean> getWaitApporvalList(
            @Field("data") String data
    );

    /**
     * 审批详情
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<ApporvalDetailRsBean> getApporvalLeaveDetail(
            @Field("data") String data
    );

    /**
     * 同意驳回申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineAuditing")
    Flowable<BaseErModle> getexamineAuditing(
            @Field("data") String data
    );

    /**
     * 补助类型
     */
    @FormUrlEncoded
    @POST("publicApi/subsidyType")
    Flowable<BuZhuTypeRsBean> getbBuZhuTypeList(
            @Field("data") String data
    );
    /**
     * 新项目类型
     */
    @FormUrlEncoded
    @POST("publicApi/invoiceAccount")
    Flowable<PrograTypeRsBean> getnewProjectTypeList(
            @Field("data") String data
    );
    /**
     * 提交出差申请
     */
    @FormUrlEncoded
    @POST("leaveApi/saveBusinessTrip")
    Flowable<CommonNoDataRsBean> submitBusTravelApply(
            @Field("data") String data
    );
    /**
     * 添加意见
     */
    @FormUrlEncoded
    @POST("examineApi/ccAddOpinion")
    Flowable<BaseErModle> addOpinoin(
            @Field("data") String data
    );
    /**
     * 查询审批人
     */
    @FormUrlEncoded
    @POST("leaveApi/getCheckPeople")
    Flowable<ShenPiRenRsBean> getShenPiRen(
            @Field("data") String data
    );
    /**
     * 我发起的
     */
    @FormUrlEncoded
    @POST("examineApi/myLaunchList")
    Flowable<StartByMeRsBean> getStartByMeList(
            @Field("data") String data
    );
    /**
     * 我抄送的
     */
    @FormUrlEncoded
    @POST("examineApi/ccApplyListByMy")
    Flowable<CopyByMeRsBean> getCopyByMeList(
            @Field("data") String data
    );
    /**
     * 更新审批人
     */
    @FormUrlEncoded
    @POST("examineApi/addAuditPerson")
    Flowable<BaseErModle> updateCheckMan(
            @Field("data") String data
    );
    /**
     * 更新抄送人
     */
    @FormUrlEncoded
    @POST("examineApi/addCopyPerson")
    Flowable<BaseErModle> updateCcMan(
            @Field("data") String data
    );

    /**
     * 提交新闻稿
     */
    @FormUrlEncoded
    @POST("publicApi/addAnnouncementForMobile")
    Flowable<BaseErModle> submitNews(
            @Field("data") String data
    );

    /**
     * 获取发票类型
     */
    @FormUrlEncoded
    @POST("invoiceApi/queryInvoiceTypeList")
    Flowable<FaPiaoTypeRsBean> getFapiaoType(
            @Field("data") String data
    );

    /**
     * 获取发包单位
     */
    @FormUrlEncoded
    @POST("invoiceApi/queryCustomerList")
    Flowable<FabaoDanweiRsBean> getFabaoDanwei(
            @Field("data") String data
    );

    /**
     * 提交开发票申请
     */
    @FormUrlEncoded
    @POST("invoiceApi/applyInvoice")
    Flowable<CommonNoDataRsBean> submitFapiaoApply(
            @Field("data") String data
    );

    /**
     * 提交加班申请
     */
    @FormUrlEncoded
    @POST("leaveApi/saveExtraWork")
    Flowable<BaseErModle> submitOverTime(
            @Field("data") String data
    );

    /**
     * 查询借出记录
     */
    @FormUrlEncoded
    @POST("deviceApi/queryDeviceLendRecord")
    Flowable<DeviceLendRecordRsBean> getDeviceLendRecord(
            @Field("data") String data
    );

    /**
     * 打印时 获取文件name
     */
    @FormUrlEncoded
    @POST("printedAndArchivesApi/queryPrintedInfoByNumber")
    Flowable<QueryPrintedInfo> getPrintedName(
            @Field("data") String data
    );

    /**
     * 打印时 获取文件理由
     */
    @FormUrlEncoded
    @POST("printedAndArchivesApi/queryPrintedReason")
    Flowable<PrintedReasonRsBean> getpritedReason(
            @Field("data") String data
    );

    /**
     * 归档时 获取文件name
     */
    @FormUrlEncoded
    @POST("printedAndArchivesApi/queryArchivesInfoByNumber")
    Flowable<QueryPrintedInfo> getFileName(
            @Field("data") String data
    );

    /**
     * 归档时 获取文件reason
     */
    @FormUrlEncoded
    @POST("printedAndArchivesApi/queryArchivesReason")
    Flowable<PrintedReasonRsBean> getFileReason(
            @Field("data") String data
    );

    /**
     * 获取设备信息
     */
    @FormUrlEncoded
    @POST("deviceApi/queryDeviceInfoDefault")
    Flowable<DeviceInfoRsBean> getDeviceInfo(
            @Field("data") String data
    );
    /**
     * 获取设备借用理由
     */
    @FormUrlEncoded
    @POST("deviceApi/queryDeviceReason")
    Flowable<LingShouRsBean> getLingShou(
            @Field("data") String data
    );

    /**
     * 打印提交
     */
    @FormUrlEncoded
    @POST("printedAndArchivesApi/saveprinted")
    Flowable<BaseErModle> SubmitPrinted(
            @Field("data") String data
    );

    /**
     * 归档提交
     */
    @FormUrlEncoded
    @POST("printedAndArchivesApi/saveArchives")
    Flowable<BaseErModle> SubmitFile(
            @Field("data") String data
    );

    /**
     *  同意设备流转
     */
    @FormUrlEncoded
    @POST("deviceApi/updateDeviceIsFree")
    Flowable<BaseErModle> updateDeviceState(
            @Field("data") String data
    );

    /**
     * 所有设备和车辆
     */
    @FormUrlEncoded
    @POST("deviceApi/queryAllDeviceOrCar")
    Flowable<AllGoodsRsBean> getAllGoodsList(
            @Field("data") String data
    );

    /**
     * 设备动态
     */
    @FormUrlEncoded
    @POST("index/deviceDynamic")
    Flowable<EquipmentstateRsBean> getEquipmentstate(
            @Field("data") String data
    );
    /**
     * 设备动态查询
     */
    @FormUrlEncoded
    @POST("index/deviceDynamicSearch")
    Flowable<EquipmentstateQueryRsBean> getEquipmentstateQuery(
            @Field("data") String data
    );

    /**
     * 根据编号查找名称
     */
    @FormUrlEncoded
    @POST("deviceApi/queryDeviceName")
    Flowable<EquipmentNameRsBean> getEquipmentNameByNo(
            @Field("data") String data
    );

    /**
     * 公司列表
     */
    @FormUrlEncoded
    @POST("userApi/queryCompanyList")
    Flowable<CompanyListRsBean> getCompanyList(
            @Field("data") String data
    );
    /**
     * 人员动态
     */
    @FormUrlEncoded
    @POST("index/peopleDynamic")
    Flowable<PresonstateRsBean> getPresonstate(
            @Field("data") String data
    );

    /**
     * Posts to the same path as getPersonCheck and decodes into the same PresonstateRsBean, with
     * the same single form field. At runtime the two methods therefore send the same request and
     * yield the same type, and a caller may use either one. They are still separate bindings,
     * though. Editing the path or return type of one leaves the other unchanged, so any change
     * meant for this by-person request must be made to both.
     */
    @FormUrlEncoded
    @POST("index/peopleDynamicByPeople")
    Flowable<PresonstateRsBean> getPresonstatePreson(
            @Field("data") String data
    );
    /**
     * This is the second binding of the by-person dynamic path, matching getPresonstatePreson in
     * path, field and bean. Keeping them identical is what lets code that calls either one share
     * the same response handling. If this one were pointed at another path, or given another bean,
     * its callers would start receiving different data, while callers of the other method would
     * not.
     */
    @FormUrlEncoded
    @POST("index/peopleDynamicByPeople")
    Flowable<PresonstateRsBean> getPersonCheck(
            @Field("data") String data
    );
    /**
     * Uses a by-program path from the same dynamic group as the overall, by-person and
     * by-department calls, and all of them decode into PresonstateRsBean. Only the path decides
     * how the server groups the result, so switching a screen between program, department and
     * person views means switching methods, not parsing code. The dynamic search call is
     * different: it uses PresonstateQueryRsBean and so needs its own handling.
     */
    @FormUrlEncoded
    @POST("index/peopleDynamicByProgram")
    Flowable<PresonstateRsBean> getPresonstateProject(
            @Field("data") String data
    );
    /**
     * This is the by-department member of the person-dynamic group, and it shares
     * PresonstateRsBean with the other three. If the department response ever needs fields the
     * shared bean lacks, giving this method its own bean would separate it from the common
     * handling. Callers that now treat every grouping alike would then need to branch on which
     * method they called.
     */
    @FormUrlEncoded
    @POST("index/peopleDynamicByDepart")
    Flowable<PresonstateRsBean> getPresonstateBuMen(
            @Field("data") String data
    );

    /**
     * 人员动态查询
     */
    @FormUrlEncoded
    @POST("index/peopleDynamicSearch")
    Flowable<PresonstateQueryRsBean> getPresonstateQuery(
            @Field("data") String data
    );
    /**
     * 归属公司列表
     */
    @FormUrlEncoded
    @POST("publicApi/queryBelongingCompanyList")
    Flowable<GuiShuCompanyRsBean> getGuiShuCompanList(
            @Field("data") String data
    );

    /**
     *添加工具
     */
    @FormUrlEncoded
    @POST("authApi/addMenulist")
    Flowable<BaseErModle> addMenuList(
            @Field("data") String data
    );
    /**
     * 更新工具列表
     */
    @FormUrlEncoded
    @POST("authApi/queryMenulist")
    Flowable<MenuListRsBean> updateMenuList(
            @Field("data") String data
    );

    /**
     * 删除工具
     */
    @FormUrlEncoded
    @POST("authApi/delMenulist")
    Flowable<BaseErModle> delMenuList(
            @Field("data") String data
    );

    @Multipart
    @POST("uploadApi/uploadFile")
    Flowable<UploadFileRsBean> uploadFile(
            @Part MultipartBody.Part file
    );

    /**
     * 查询项目
     */
    @FormUrlEncoded
    @POST("publicApi/getProgramInfoLast")
    Flowable<ProjectNumHistoryRsBean> getProjectNumHistory(
            @Field("data") String data
    );
    /**
     * 查询天气信息
     */
    @FormUrlEncoded
    @POST("publicApi/getWeather")
    Flowable<WeatherRsBean> getWeatherInfo(
            @Field("data") String data
    );
    /**
     * 查询用户信息
     */
    @FormUrlEncoded
    @POST("userApi/queryUserDetail")
    Flowable<MyInformationRsBean> getMyInformationBean(
            @Field("data") String data
    );
    /**
     * 查询用户考勤地点
     */
    @FormUrlEncoded
    @POST("userApi/queryAttendanceLocation")
    Flowable<CheckAddressRsBean> getCheckAddress(
            @Field("data") String data
    );
    /**
     * 查询用户所属公司信息
     */
    @FormUrlEncoded
    @POST("publicApi/getCompanyInfo")
    Flowable<MyCompanyInfoRsBean> getMyCompanyInfo(
            @Field("data") String data
    );
    //**********************修改个人信息start********************************************************************************************************

    /**
     * 修改头像
     */
    @FormUrlEncoded
    @POST("userApi/editHeadImg")
    Flowable<ResultBaseModel> editHeadImg(
            @Field("data") String data
    );
    /**
     * 修改性别
     */
    @FormUrlEncoded
    @POST("userApi/editSex")
    Flowable<ResultBaseModel> editSex(
            @Field("data") String data
    );
    /**
     * 修改生日
     */
    @FormUrlEncoded
    @POST("userApi/editBirthday")
    Flowable<ResultBaseModel> editBirthday(
            @Field("data") String data
    );
    /**
     *  修改手机号
     */
    @FormUrlEncoded
    @POST("userApi/editTelephone")
    Flowable<ResultBaseModel> editTelephone(
            @Field("data") String data
    );
    //**********************修改个人信息end*************************************************************************************





    //**********************14个流程申请详情start********************************************************************************************************
    /**
     * 请假
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<LeaveInfoRsBean> getLeaveInfo(
            @Field("data") String data
    );
    /**
     * 加班
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<OverTimeInfoRsBean> getOverTimeInfo(
            @Field("data") String data
    );
    /**
     * 出差
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<EvectionInfoRsBean> getEvectionInfo(
            @Field("data") String data
    );
    /**
     * 费用补助申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<SubsidyRsBean> getSubsidyInfo(
            @Field("data") String data
    );

    /**
     * 事件登记
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<EventsInfoRsBean> getEventsInfo(
            @Field("data") String data
    );

    /**
     * 任务书审批
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<TaskBookApprovalRsBean> getTaskBookInfo(
            @Field("data") String data
    );

    /**
     * 离职申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<ResignRsBean> getResignInfo(
            @Field("data") String data
    );

    /**
     * 发票申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<InvoiceApplyInfoRsBean> getInvoiceApplyInfo(
            @Field("data") String data
    );

    /**
     * 资料外借
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<MaterialRsBean> getBorrowMaterialInfo(
            @Field("data") String data
    );

    /**
     * 文件外借
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<MaterialRsBean> getBorrowFileInfo(
            @Field("data") String data
    );

    /**
     * 设备外借
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<BorrowDeviceRsBean> getBorrowDeviceInfo(
            @Field("data") String data
    );

    /**
     * 用车申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<BorrowCarInfoRsBean> getBorrowCarInfo(
            @Field("data") String data
    );

    /**
     * 请款申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<PleaseMoneyRsBean> getPleaseMoneyInfo(
            @Field("data") String data
    );

    /**
     * 现场汇报
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<NowTimeReportRsBean> getNowTimeReportInfo(
            @Field("data") String data
    );

    /**
     * 喜报
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<HappyReportRsBean> getHappyReportInfo(
            @Field("data") String data
    );
    /**
     * 购买申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<BuyApplyInfoRsBean> getBuyApplyInfo(
            @Field("data") String data
    );

    /**
     * 考核申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<WorkAssessInfoRsBean> getWorkAssessInfo(
            @Field("data") String data
    );

    /**
     * 开账申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<StartAccountInfoRsBean> getStartAccountApplyInfo(
            @Field("data") String data
    );

    /**
     * 结账申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<EndAccountsInfoRsBean> getEndAccountsApplyInfo(
            @Field("data") String data
    );

    /**
     * 查账申请
     */
    @FormUrlEncoded
    @POST("examineApi/examineOne")
    Flowable<QueryAcountInfoRsBean> getQueryAcountInfo(
            @Field("data") String data
    );
    //**********************14个流程申请详情end*************************************************************************************


    /**
     * 旧版 请假申请
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderLeaverRsBean> getOlderLeaver(
            @Field("data") String data
    );

    /**
     * 旧版 喜报
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderHappyRsBean> getOlderHappy(
            @Field("data") String data
    );

    /**
     * 旧版申请数据
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderEndRsBean> getOlderEnd(
            @Field("data") String data
    );

    /**
     * 旧版申请数据
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderStartRsBean> getOlderStart(
            @Field("data") String data
    );



    /**
     * 旧版待审批 出差申请
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderBusinessTraRsBean> getOlderBusiness(
            @Field("data") String data
    );

    /**
     * 旧版待审批 请款申请
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderRequestMoneyRsBean> getOlderRequestMoney(
            @Field("data") String data
    );

    /**
     * 旧版待审批 挪款申请
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderBanlanceRsBean> getOlderBan(
            @Field("data") String data
    );

    /**
     * 旧版待审批  补助申请
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderSubsidyRsBean> getOlderSubsidy(
            @Field("data") String data
    );

    /**
     * 旧版待审批  作息本登记
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderMoveWriteRsBean> getOlderMoveWrite(
            @Field("data") String data
    );

    /**
     * 旧版待审批 发票申请
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderInvoiceRsBean> getOlderInvoice(
            @Field("data") String data
    );

    /**
     * 旧版待审批 购买申请
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderBuyApplyRsBean> getOlderBuyApply(
            @Field("data") String data
    );

    /**
     * 旧版待审批 任务书报批
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderTaskRsBean> getOlderTask(
            @Field("data") String data
    );

    /**
     * 旧版待审批 项目审批
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderProjectRsBean> getOlderProjectCheck(
            @Field("data") String data
    );
    /**
     * 旧版待审批 加班申请
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderOverRsBean> getOlderOver(
            @Field("data") String data
    );

    /**
     * 旧版待审批 现场汇报
     */
    @FormUrlEncoded
    @POST("examineApi/queryOldApplyData")
    Flowable<OlderNowTimeRsBean> getOlderNowTime(
            @Field("data") String data
    );

    /**
     * 结算类型列表
     */
    @FormUrlEncoded
    @POST("publicApi/queryCalTypeList")
    Flowable<BalanceTypeRsBean> getBalanceTypeList(
            @Field("data") String data
    );

    /**
     * 选择抄送人列表
     */
    @FormUrlEncoded
    @POST("staffApi/getStaffMap")
    Flowable<ChooseCopyRsBean> getChooseCopyList(
            @Field("data") String data
    );

    /**
     * 公司公告列表
     */
    @FormUrlEncoded
    @POST("publicApi/queryNoticeList")
    Flowable<CompanyNoticeBean> getCompanyNoticList(
            @Field("data") String data
    );
    /**
     * 公司公告详情
     */
    @FormUrlEncoded
    @POST("publicApi/queryNoticeDetail")
    Flowable<CompanyNoticeDetailRsBean> getCompanyNoticDetail(
            @Field("data") String data
    );

    /**
     * 数据权限
     */
    @FormUrlEncoded
    @POST("authApi/queryButtonByMenu")
    Flowable<AuthorityRsBean> getAuthority(
            @Field("data") String data
    );


    /**
     * Posts the caller's data string to the revoke path and decodes the reply into BaseErModle.
     * This is the same result bean used by the audit, add-auditor, add-copy and add-opinion
     * actions, so approval actions can share one result handler. The request changes server state
     * and each subscription sends it anew. A retry operator or a second subscriber would therefore
     * send the revoke request again, so callers that retry should expect a repeat request.
     */
    @FormUrlEncoded
    @POST("examineApi/revokeApply")
    Flowable<BaseErModle> revokeApply(
            @Field("data") String data
    );


}
