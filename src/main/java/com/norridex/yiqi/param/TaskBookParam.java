/*
 * Bundles a production task book: jieSuangType, unitPrice, specsNumber, start and planned finish
 * times, task address, content, requirement and result text, project and task numbers, several
 * person and department numbers with two phone numbers, an engineering amount and unit, plus
 * checkPeople, ccPeople and the isEdit/id pair. Every value except isEdit and id is a String, so
 * numbers and dates pass through exactly as the caller wrote them. The single constructor sets all
 * twenty-six fields.
 */
package com.norridex.yiqi.param;

/**
 * 类： 生产任务书提交参数
 */
public class TaskBookParam {

    /**
     * Twenty-four String arguments come before isEdit and id, so the compiler cannot catch a
     * swapped pair. Each phone argument follows its matching number argument: waiXiePsnPhone after
     * waiXiePsnNumber, and xianChangPsnPhone after xianChangPsnNumber.
     */
    public TaskBookParam(String jieSuangType, String unitPrice, String specsNumber, String startTime,
                         String planfinishtime, String taskAddress, String taskContent, String taskRequirement,
                         String taskResult, String remark, String programNumber, String taskNumber,
                         String applyPsnNumber, String applyDepNumber, String waiXiePsnNumber,
                         String waiXiePsnPhone, String xianChangPsnNumber, String xianChangPsnPhone,
                         String managerNumber, String executeDepartNumber, String engineeringAmount,
                         String unit, String checkPeople, String ccPeople,int isEdit ,Integer  id) {
        this.jieSuangType = jieSuangType;
        this.unitPrice = unitPrice;
        this.specsNumber = specsNumber;
        this.startTime = startTime;
        this.planfinishtime = planfinishtime;
        this.taskAddress = taskAddress;
        this.taskContent = taskContent;
        this.taskRequirement = taskRequirement;
        this.taskResult = taskResult;
        this.remark = remark;
        this.programNumber = programNumber;
        this.taskNumber = taskNumber;
        this.applyPsnNumber = applyPsnNumber;
        this.applyDepNumber = applyDepNumber;
        this.waiXiePsnNumber = waiXiePsnNumber;
        this.waiXiePsnPhone = waiXiePsnPhone;
        this.xianChangPsnNumber = xianChangPsnNumber;
        this.xianChangPsnPhone = xianChangPsnPhone;
        this.managerNumber = managerNumber;
        this.executeDepartNumber = executeDepartNumber;
        this.engineeringAmount = engineeringAmount;
        this.unit = unit;
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
        this.isEdit = isEdit;
        this.id = id;
    }

    private String jieSuangType;
    private String unitPrice;
    private String specsNumber;
    private String startTime;
    private String planfinishtime;
    private String taskAddress;
    private String taskContent;
    private String taskRequirement;
    private String taskResult;
    private String remark;
    private String programNumber;
    private String taskNumber;
    private String applyPsnNumber;
    private String applyDepNumber;
    private String waiXiePsnNumber;
    private String waiXiePsnPhone;
    private String xianChangPsnNumber;
    private String xianChangPsnPhone;
    private String managerNumber;
    private String executeDepartNumber;
    /**
     * engineeringAmount and unitPrice are Strings, not numbers, so this class does no parsing or
     * rounding on them.
     */
    private String engineeringAmount;
    private String unit;
    private String checkPeople;
    private String ccPeople;
    private int isEdit ;
    /**
     * id is boxed and may be null; isEdit is a primitive int and always has a value.
     */
    private Integer id ;
}
