/*
 * Declares the attendance endpoints as a Retrofit interface, resolved against the 22300 base URL
 * that Api.getAttendanceService() binds it to. Every method sends a form-encoded POST whose single
 * field "data" carries the caller's param string. It returns a Flowable that Retrofit's RxJava
 * adapter fills by deserializing the reply into the declared bean. No request is sent until that
 * Flowable is subscribed.
 */
package com.norridex.yiqi.net;

import com.norridex.yiqi.bean.SignMonthDetalRsBean;
import com.norridex.yiqi.beanrs.AllMapCarRsBean;
import com.norridex.yiqi.beanrs.AllMapDeviceRsBean;
import com.norridex.yiqi.beanrs.AllMapFinanceRsBean;
import com.norridex.yiqi.beanrs.AllMapProgramRsBean;
import com.norridex.yiqi.beanrs.AllMapStaffRsBean;
import com.norridex.yiqi.beanrs.CheckedRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.DayStatisticDepartmentProgramDetailRsBean;
import com.norridex.yiqi.beanrs.DayStatisticalNoAttendanceRsBean;
import com.norridex.yiqi.beanrs.DepartmentDayStatisticRsBean;
import com.norridex.yiqi.beanrs.DepartmentPeopleDayStatisticRsBean;
import com.norridex.yiqi.beanrs.LeaveAndOutsideRsBean;
import com.norridex.yiqi.beanrs.MenuGradeRsBean;
import com.norridex.yiqi.beanrs.ProjectDayStatisticRsBean;
import com.norridex.yiqi.beanrs.SignMonthLeaveCountRsBean;
import com.norridex.yiqi.beanrs.SignMonthOverTimeRsBean;
import com.norridex.yiqi.beanrs.SignMonthProgramDetailRsBean;
import com.norridex.yiqi.beanrs.SignMonthProgramPeopleDetailRsBean;
import com.norridex.yiqi.beanrs.SignMonthStaticsRsBean;
import com.norridex.yiqi.beanrs.SignMyMonthStaticsRsBean;
import com.norridex.yiqi.beanrs.SignStatusRsBean;
import com.norridex.yiqi.beanrs.StuffMapReBean;
import com.norridex.yiqi.beanrs.UnCheckedRsBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AttendanceService {

    //考勤
    @FormUrlEncoded
    @POST("attendance/querySignMonthStatistics")
    Flowable<SignMonthStaticsRsBean> getSignMonthStatistics(@Field("data") String param);

    /**
     * Retrofit URL-encodes the param string into the data field, so callers pass it raw, not
     * pre-encoded.
     */
    @FormUrlEncoded
    @POST("attendance/querySignStatus")
    Flowable<SignStatusRsBean> getSignStatus(@Field("data") String param);


    /**
     * Posts to attendance/sign, while the next method posts to attendance/signs. Both use the
     * no-data response bean.
     */
    @FormUrlEncoded
    @POST("attendance/sign")
    Flowable<CommonNoDataRsBean> submitKaoQin(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/signs")
    Flowable<CommonNoDataRsBean> submitSignin(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryLeaveAndOutSide")
    Flowable<LeaveAndOutsideRsBean> getQueryLeaveAndOutSide(@Field("data") String param);

    /**
     * This method and the next four call the same queryMapInfo endpoint but declare different
     * response beans. Retrofit parses the reply into whichever bean the called method declares, so
     * the caller must pick the method that matches the kind of map requested in param.
     */
    @FormUrlEncoded
    @POST("attendance/queryMapInfo")
    Flowable<AllMapProgramRsBean> getMapProgramMap(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryMapInfo")
    Flowable<AllMapFinanceRsBean> getMapFinanceMap(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryMapInfo")
    Flowable<AllMapCarRsBean> getMapCarMap(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryMapInfo")
    Flowable<AllMapStaffRsBean> getMapStaffMap(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryMapInfo")
    Flowable<AllMapDeviceRsBean> getMapDeviceStaffMap(@Field("data") String param);

    /**
     * Department and project day statistics use separate paths and separate beans:
     * dayStatisticalAttendance here and dayStatisticalProgramAttendance below.
     */
    @FormUrlEncoded
    @POST("attendance/dayStatisticalAttendance")
    Flowable<DepartmentDayStatisticRsBean> getDayStatisticFromDepartment(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryMenuPri")
    Flowable<MenuGradeRsBean> getMenuGrade(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/dayStatisticalProgramAttendance")
    Flowable<ProjectDayStatisticRsBean> getDayStatisticFromProject(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/signDetail")
    Flowable<DepartmentPeopleDayStatisticRsBean> getDayStatisticDepartmentPeople(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/signProgramDetail")
    Flowable<DayStatisticDepartmentProgramDetailRsBean> getDayStatisticDepartmentProgramDetails(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/dayStatisticalNoAttendance")
    Flowable<DayStatisticalNoAttendanceRsBean> getDayStatisticalNoAttendance(@Field("data") String param);


    /**
     * Shares SignMonthProgramPeopleDetailRsBean with getJoinProgramCountDetailsSignDetails, so a
     * change to that bean affects how both replies are parsed.
     */
    @FormUrlEncoded
    @POST("attendance/signProgramDetailByProgramId")
    Flowable<SignMonthProgramPeopleDetailRsBean> getDayStatisticDepartmentProgramDetailsPeople(@Field("data") String param);

    /**
     * This response bean comes from the bean package, unlike the others, which come from beanrs.
     */
    @FormUrlEncoded
    @POST("attendance/querySignLateCountDetails")
    Flowable<SignMonthDetalRsBean> getSignLateCountDetails(@Field("data") String param);

    /**
     * Personal monthly statistics use querySignMonthStatisticsMy and their own bean, separate from
     * the monthly statistics at the top.
     */
    @FormUrlEncoded
    @POST("attendance/querySignMonthStatisticsMy")
    Flowable<SignMyMonthStaticsRsBean> getMySignMonthStatics(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryOverTimeDetails")
    Flowable<SignMonthOverTimeRsBean> getOverTimeDetails(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryLeaveCountList")
    Flowable<SignMonthLeaveCountRsBean> getLeaveCountList(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryJoinProgramCountDetails")
    Flowable<SignMonthProgramDetailRsBean> getJoinProgramCountDetails(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryJoinProgramCountDetailsSignDetails")
    Flowable<SignMonthProgramPeopleDetailRsBean> getJoinProgramCountDetailsSignDetails(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/saveTaskRegister")
    Flowable<CommonNoDataRsBean> submitProjectCheck(@Field("data") String param);

    /**
     * queryNewHasSignPeople fills the staff map bean, while queryHasSignPeople below returns
     * CheckedRsBean; the two paths differ only by the New prefix.
     */
    @FormUrlEncoded
    @POST("attendance/queryNewHasSignPeople")
    Flowable<StuffMapReBean> getStuffMap(@Field("data") String param);

    @FormUrlEncoded
    @POST("attendance/queryHasSignPeople")
    Flowable<CheckedRsBean> checkedStaff(@Field("data") String param);

    /**
     * Paired with checkedStaff: this method calls queryNoSignPeople where that one calls
     * queryHasSignPeople, and each has its own bean.
     */
    @FormUrlEncoded
    @POST("attendance/queryNoSignPeople")
    Flowable<UnCheckedRsBean> unCheckedStaff(@Field("data") String param);

    /**
     * Posts to reapplySign and, like the other submit methods, returns CommonNoDataRsBean.
     */
    @FormUrlEncoded
    @POST("attendance/reapplySign")
    Flowable<CommonNoDataRsBean> submitResign(@Field("data") String param);

}
