/*
 * Holds one task record's detail as a three-level tree: this outer object carries a ResultBean,
 * which carries a message, a status code and a single DataBean, and that DataBean owns two lists
 * of small number-and-name entries. Every level is a plain mutable holder: each getter hands back
 * the stored reference and each setter replaces it, with no checks, copies or derived values.
 * Nothing is filled in at construction, so a caller reads result, then data, and must expect null
 * at each step until something has set it.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

//任务指令详情
public class OlderTaskRsBean extends BaseModel implements Serializable {

    /**
     * The only field declared at this level; it stays null until setResult is called.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Pairs the status code and message, both kept as strings, with the payload. Nothing here
     * links statusCode to whether data is set, so callers decide which status values mean data can
     * be read.
     */
    public static class ResultBean {

        private DataBean data;
        private String message;
        /**
         * Because statusCode is a String, compare it with equals rather than as a number; a null
         * here means it was never set.
         */
        private String statusCode;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        /**
         * Flat record of one task: people and departments appear as number/name pairs, times are
         * raw strings, and audit and copy recipients hang off as lists. Int fields default to 0
         * and reference fields to null, so for the int fields an unset value and a real 0 look the
         * same.
         */
        public static class DataBean {

            private List<AduitListBean> aduitList;
            /**
             * Several name fields (applyDepName, applyPsnName, executeDepartName, managerName,
             * waiXiePsnName, xianChangPsnName) are typed Object rather than String. Readers must
             * check the runtime type or call toString before showing them. Their matching number
             * fields are typed String or int.
             */
            private Object applyDepName;
            private String applyDepNumber;
            private Object applyPsnName;
            /**
             * applyPsnNumber is an int while applyDepNumber is a String, so the two identifiers
             * can't be compared or joined without converting one side.
             */
            private int applyPsnNumber;
            /**
             * auditState and result are plain ints with no constants in this class, so the meaning
             * of each value is up to the code that fills and reads them. An unset bean reports 0
             * for both.
             */
            private int auditState;
            private int cid;
            private String eNumber;
            /**
             * startTime, endTime and insertTime are stored as strings and never parsed here.
             * Ordering or comparing times requires the caller to parse them in whatever format the
             * source uses.
             */
            private String endTime;
            /**
             * engineeringAmount is a String while unitPrice is a double. Any arithmetic combining
             * them needs the string parsed first and must handle a null or non-numeric value.
             */
            private String engineeringAmount;
            private Object executeDepartName;
            private String executeDepartNumber;
            private int id;
            private String insertTime;
            private String jieSuangType;
            private Object managerName;
            private int managerNumber;
            private String programName;
            private int programNumber;
            private String remark;
            private int result;
            private String specsName;
            private String specsNumber;
            private String startTime;
            private String taskAddress;
            private String taskContent;
            private String taskName;
            private String taskNumber;
            private String taskRequirement;
            private String taskResult;
            private String unit;
            /**
             * Reads 0.0 when never set. Being a double, it carries binary rounding, so exact money
             * comparisons need care.
             */
            private double unitPrice;
            private Object waiXiePsnName;
            private String waiXiePsnNumber;
            private String waiXiePsnPhone;
            private Object xianChangPsnName;
            private String xianChangPsnNumber;
            private String xianChangPsnPhone;
            /**
             * ccInfoList is declared after the other fields but, like aduitList, it is a list of
             * number-and-name entries. Both lists stay null, not empty, until set, so loops over
             * them need a null check.
             */
            private List<CcInfoListBean> ccInfoList;

            public int getManagerNumber() {
                return managerNumber;
            }

            public void setManagerNumber(int managerNumber) {
                this.managerNumber = managerNumber;
            }

            public String getSpecsName() {
                return specsName;
            }

            public void setSpecsName(String specsName) {
                this.specsName = specsName;
            }

            public Object getApplyPsnName() {
                return applyPsnName;
            }

            public void setApplyPsnName(Object applyPsnName) {
                this.applyPsnName = applyPsnName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTaskResult() {
                return taskResult;
            }

            public void setTaskResult(String taskResult) {
                this.taskResult = taskResult;
            }

            public Object getXianChangPsnName() {
                return xianChangPsnName;
            }

            public void setXianChangPsnName(Object xianChangPsnName) {
                this.xianChangPsnName = xianChangPsnName;
            }

            public Object getManagerName() {
                return managerName;
            }

            public void setManagerName(Object managerName) {
                this.managerName = managerName;
            }

            public int getAuditState() {
                return auditState;
            }

            public void setAuditState(int auditState) {
                this.auditState = auditState;
            }

            public String getTaskAddress() {
                return taskAddress;
            }

            public void setTaskAddress(String taskAddress) {
                this.taskAddress = taskAddress;
            }

            public Object getWaiXiePsnName() {
                return waiXiePsnName;
            }

            public void setWaiXiePsnName(Object waiXiePsnName) {
                this.waiXiePsnName = waiXiePsnName;
            }

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public Object getExecuteDepartName() {
                return executeDepartName;
            }

            public void setExecuteDepartName(Object executeDepartName) {
                this.executeDepartName = executeDepartName;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getWaiXiePsnPhone() {
                return waiXiePsnPhone;
            }

            public void setWaiXiePsnPhone(String waiXiePsnPhone) {
                this.waiXiePsnPhone = waiXiePsnPhone;
            }

            public int getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTaskRequirement() {
                return taskRequirement;
            }

            public void setTaskRequirement(String taskRequirement) {
                this.taskRequirement = taskRequirement;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getEngineeringAmount() {
                return engineeringAmount;
            }

            public void setEngineeringAmount(String engineeringAmount) {
                this.engineeringAmount = engineeringAmount;
            }

            public int getApplyPsnNumber() {
                return applyPsnNumber;
            }

            public void setApplyPsnNumber(int applyPsnNumber) {
                this.applyPsnNumber = applyPsnNumber;
            }

            public String getSpecsNumber() {
                return specsNumber;
            }

            public void setSpecsNumber(String specsNumber) {
                this.specsNumber = specsNumber;
            }

            /**
             * The accessors are spelled getENumber and setENumber with a capital E. Java Beans
             * introspection keeps a leading pair of capitals as-is, so tools that derive property
             * names from accessors see ENumber, not eNumber.
             */
            public String getENumber() {
                return eNumber;
            }

            public void setENumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public String getJieSuangType() {
                return jieSuangType;
            }

            public void setJieSuangType(String jieSuangType) {
                this.jieSuangType = jieSuangType;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getExecuteDepartNumber() {
                return executeDepartNumber;
            }

            public void setExecuteDepartNumber(String executeDepartNumber) {
                this.executeDepartNumber = executeDepartNumber;
            }

            public String getApplyDepNumber() {
                return applyDepNumber;
            }

            public void setApplyDepNumber(String applyDepNumber) {
                this.applyDepNumber = applyDepNumber;
            }

            public String getXianChangPsnNumber() {
                return xianChangPsnNumber;
            }

            public void setXianChangPsnNumber(String xianChangPsnNumber) {
                this.xianChangPsnNumber = xianChangPsnNumber;
            }

            public String getXianChangPsnPhone() {
                return xianChangPsnPhone;
            }

            public void setXianChangPsnPhone(String xianChangPsnPhone) {
                this.xianChangPsnPhone = xianChangPsnPhone;
            }

            public String getWaiXiePsnNumber() {
                return waiXiePsnNumber;
            }

            public void setWaiXiePsnNumber(String waiXiePsnNumber) {
                this.waiXiePsnNumber = waiXiePsnNumber;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public Object getApplyDepName() {
                return applyDepName;
            }

            public void setApplyDepName(Object applyDepName) {
                this.applyDepName = applyDepName;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getTaskContent() {
                return taskContent;
            }

            public void setTaskContent(String taskContent) {
                this.taskContent = taskContent;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskNumber() {
                return taskNumber;
            }

            public void setTaskNumber(String taskNumber) {
                this.taskNumber = taskNumber;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            /**
             * Returns the stored list itself, so adding to or removing from the result changes
             * this bean's list too.
             */
            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            /**
             * Keeps the passed list by reference: later changes the caller makes to that list show
             * up here, and passing null clears it.
             */
            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public void setCcInfoList(List<CcInfoListBean> ccInfoList) {
                this.ccInfoList = ccInfoList;
            }

            /**
             * One copy recipient, held as a name and an int number; the number reads 0 when it was
             * never set.
             */
            public static class CcInfoListBean {
                private String name;
                private int number;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }
            }

            /**
             * Has the same two fields as CcInfoListBean in the opposite order, but the two types
             * are unrelated. A list of one can't be assigned to the other without copying each
             * entry.
             */
            public static class AduitListBean {

                private int number;
                private String name;

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
