/*
 * Declares the Retrofit endpoints for projects and performance review. These cover performance
 * summaries and task lists, project registration, detail, progress, stage and activity lists, and
 * lookup lists for project types, grades, subclasses, stages and money types. They also cover
 * submissions of applications, scores and audits, receivable plans, task books, technical
 * specifications, budgets, score adjustments, achievements and sub-division income and expense.
 * Every method is a form-encoded POST with one field named data, on a path relative to the
 * Retrofit base URL, and returns a Flowable of the declared bean. Most paths sit under programApi;
 * the three task book calls use taskBook and the budget list uses budgetApi.
 */
package com.norridex.yiqi.net;

import com.norridex.yiqi.beanrs.AchievementRsBean;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.CarryNormRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.FinanceLevelRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.JiXiaoIndexRsBean;
import com.norridex.yiqi.beanrs.JobTypeRsBean;
import com.norridex.yiqi.beanrs.NewProjectCountClassifyRsBean;
import com.norridex.yiqi.beanrs.PersonalProjectCountRsBean;
import com.norridex.yiqi.beanrs.PersonalProjectDetailRsBean;
import com.norridex.yiqi.beanrs.PlanReceivableRsBean;
import com.norridex.yiqi.beanrs.PriceTypeRsBean;
import com.norridex.yiqi.beanrs.ProgramStageRsBean;
import com.norridex.yiqi.beanrs.ProjInAndExpRsBean;
import com.norridex.yiqi.beanrs.ProjectBudgetRsBean;
import com.norridex.yiqi.beanrs.ProjectCountClassifyRsBean;
import com.norridex.yiqi.beanrs.ProjectCountDetailRsBean;
import com.norridex.yiqi.beanrs.ProjectCountRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectRegisterFgRsBean;
import com.norridex.yiqi.beanrs.ProjectScoreRsBean;
import com.norridex.yiqi.beanrs.ProjectStateFragmentRsBean;
import com.norridex.yiqi.beanrs.ProjectTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectZiLeiRsBean;
import com.norridex.yiqi.beanrs.QueryProgramDetailRsBean;
import com.norridex.yiqi.beanrs.RankingRsBean;
import com.norridex.yiqi.beanrs.TaskDetailRsBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * programApi/queryTaskRegisterList is declared twice: getProjectCountClassifyList reads it into
 * ProjectCountClassifyRsBean and getChampionList into NewProjectCountClassifyRsBean, so the same
 * request can be read into either shape. updateReceivablePlan and submitTaskBook return
 * BaseErModle, while the other submissions return CommonNoDataRsBean, so callers check results
 * through different beans. getDepInAndExpList shares its name with a FinanceService method but
 * targets a different path and bean. Requests go out only on subscription, and an HTTP error
 * status or an unparseable body arrives through onError.
 */
public interface ProgramService {
    //绩效考核首页项目分成，个人业绩，稿费
    @FormUrlEncoded
    @POST("programApi/queryEnterprisesList")
    Flowable<JiXiaoIndexRsBean> getJiXiaoIndexList(@Field("data") String data);
    //绩效考核首页项目区别细类
    @FormUrlEncoded
    @POST("programApi/queryTaskRegisterList")
    Flowable<ProjectCountClassifyRsBean> getProjectCountClassifyList(@Field("data") String data);
    //任务类型列表
    @FormUrlEncoded
    @POST("programApi/queryTaskTypeList")
    Flowable<JobTypeRsBean> getJobTypeList(@Field("data") String data);
    //绩效考核首页个人任务
    @FormUrlEncoded
    @POST("programApi/queryPersonalTask")
    Flowable<PersonalProjectCountRsBean> getPersonalProjectCountList(@Field("data") String data);
    //绩效考核首页个人任务详情
    @FormUrlEncoded
    @POST("programApi/queryPersonalTaskDetail")
    Flowable<PersonalProjectDetailRsBean> getPersonalProjectDetailBean(@Field("data") String data);
    //绩效考核首页个人任务区分类别
    @FormUrlEncoded
    @POST("programApi/queryPersonalTaskList")
    Flowable<ProjectCountClassifyRsBean> getPersonalTaskListBean(@Field("data") String data);
    //个人项目登记
    @FormUrlEncoded
    @POST("programApi/queryProgramPage")
    Flowable<HomeProjectSearchRsBean> getHomeProjectSearchBean(@Field("data") String data);


    //个人项目登记
    @FormUrlEncoded
    @POST("programApi/queryTaskRegisterList")
    Flowable<NewProjectCountClassifyRsBean> getChampionList(@Field("data") String data);


    //项目登记
    @FormUrlEncoded
    @POST("programApi/queryProgramCalendarList")
    Flowable<ProjectRegisterFgRsBean> getProjectRegisterList(@Field("data") String data);

    //任务详情
    @FormUrlEncoded
    @POST("programApi/queryTaskRegisterDetail")
    Flowable<ProjectCountDetailRsBean> getProjectCountDetailBean(@Field("data") String data);

    //	项目概况
    @FormUrlEncoded
    @POST("programApi/queryProgramDetail")
    Flowable<QueryProgramDetailRsBean> getProgramDetail(@Field("data") String data);

    //项目进度
    @FormUrlEncoded
    @POST("programApi/queryProgramProgress")
    Flowable<ProjectCountRsBean> getProjectCountList(@Field("data") String data);

    //项目左边侧滑列表
    @FormUrlEncoded
    @POST("programApi/queryAllProjectPhase")
    Flowable<ProgramStageRsBean> getProgramStageList(@Field("data") String data);

    //项目动态
    @FormUrlEncoded
    @POST("programApi/queryProgramDynamic")
    Flowable<ProjectStateFragmentRsBean> getProjectStateList(@Field("data") String data);
    //获取项目名称以及项目编号
    @FormUrlEncoded
    @POST("programApi/queryProgramName")
    Flowable<ProjectNameAndNumRsBean> getProjectName(@Field("data") String data);
    //项目类型
    @FormUrlEncoded
    @POST("programApi/queryprogramTypeList")
    Flowable<ProjectTypeRsBean> getProjectTypeList(@Field("data") String data);
    //项目等级
    @FormUrlEncoded
    @POST("programApi/queryProgramGradeList")
    Flowable<ProjectScoreRsBean> getProjectScoreList(@Field("data") String data);
    //项目子类
    @FormUrlEncoded
    @POST("programApi/queryProgramTask")
    Flowable<ProjectZiLeiRsBean> getProjectZiLei(@Field("data") String data);
    //立项阶段
    @FormUrlEncoded
    @POST("programApi/queryAllNeedincomelevel")
    Flowable<FinanceLevelRsBean> getFinanceLevelList(@Field("data") String data);

    //查询金额类型
    @FormUrlEncoded
    @POST("programApi/queryMoneyTypeList")
    Flowable<PriceTypeRsBean> getPriceTypeList(@Field("data") String data);

    //    项目立项申请提交
    @FormUrlEncoded
    @POST("programApi/registerProgram")
    Flowable<CommonNoDataRsBean> submitProjectRegisterApply(@Field("data") String data);

    //    提交项目成绩
    @FormUrlEncoded
    @POST("programApi/programgradeSave")
    Flowable<CommonNoDataRsBean> submitProjectScore(@Field("data") String data);

    //    提交项目审查
    @FormUrlEncoded
    @POST("programApi/programAuditSave")
    Flowable<CommonNoDataRsBean> submitProjecCheckApply(@Field("data") String data);

    //查询预计收款计划列表
    @FormUrlEncoded
    @POST("programApi/queryReceivablePlanList")
    Flowable<PlanReceivableRsBean> getPlanReceivableList(@Field("data") String data);

    //编辑预计收款计划列表
    @FormUrlEncoded
    @POST("programApi/updateReceivablePlan")
    Flowable<BaseErModle> updateReceivablePlan(@Field("data") String data);

    //提交任务书
    @FormUrlEncoded
    @POST("taskBook/saveTaskBook")
    Flowable<BaseErModle> submitTaskBook(@Field("data") String data);

    //通过任务号查询详情
    @FormUrlEncoded
    @POST("taskBook/queryTaskBookDeatilForTaskNum")
    Flowable<TaskDetailRsBean> getTaskDetail(@Field("data") String data);

    //通过用户查询技术规范书
    @FormUrlEncoded
    @POST("taskBook/queryTechniqueSpecs")
    Flowable<CarryNormRsBean> getCarryNorm(@Field("data") String data);

    //查询预算列表
    @FormUrlEncoded
    @POST("budgetApi/findBudgetList")
    Flowable<ProjectBudgetRsBean> getBudgetList(@Field("data") String data);

    //查询加减分
    @FormUrlEncoded
    @POST("programApi/taskEvaluation")
    Flowable<RankingRsBean> getRanking(@Field("data") String data);

    //查询成果数量
    @FormUrlEncoded
    @POST("programApi/queryAchievementsValue")
    Flowable<AchievementRsBean> getAchievement(@Field("data") String data);

    //查询公司子事业部收支统计
    @FormUrlEncoded
    @POST("programApi/programIncomeAndExpenseInfo")
    Flowable<ProjInAndExpRsBean> getDepInAndExpList(@Field("data") String data);


}
