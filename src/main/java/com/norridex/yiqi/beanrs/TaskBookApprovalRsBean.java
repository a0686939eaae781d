/*
 * Holds one task-book approval reply. A result wrapper with message and statusCode carries data
 * describing a single task book: names, department and person numbers, phones, start, end and wait
 * times, amount and unit price, several status codes, image URLs and a CcinfoListBean list. The
 * audit trail comes as AduitListBean items, each with aduitName, auditTime, state and noReason.
 * WaitAduitListBean items carry only an aduitName. No method derives or validates anything, every
 * getter returns its stored field as is, and every nested type implements Serializable so the
 * object can pass through Java serialization.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * result stays null until set or parsed. Reaching getResult().getData() needs a null check at both
 * steps.
 */
public class TaskBookApprovalRsBean extends BaseModel implements Serializable{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * No field here has a default, so message, statusCode and data are all null on a fresh
     * instance.
     */
    public static class ResultBean implements Serializable{

        private DataBean data;
        private String message;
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
         * Primitive int and double fields read 0 and 0.0 when never set, while String and List
         * fields read null. A missing number therefore looks like a real zero, and a missing text
         * needs a null check.
         */
        public static class DataBean implements Serializable{

            private String specsName;
            private String applyPsnName;
            private String remark;
            private String taskResult;
            private String xianChangPsnName;
            private int managerNumber;//审核人ID
            private String managerName;
            /**
             * Because auditState is an int, an omitted value reads as 0, the same as the first
             * listed state. A missing field cannot be told apart from one explicitly set to 0.
             */
            private int auditState;//审核状态（0：待审核，1：审核中，2：未通过，3：通过，4：已作废）
            private String taskAddress;
            private String waiXiePsnName;
            /**
             * result uses its own code list, in which 4 means something different from
             * auditState's 4, so the two fields must not be compared or swapped. It is also
             * unrelated to the outer class's result field, which holds a ResultBean, even though
             * getResult here returns an int.
             */
            private int result;//（0：待审核，1：审核中，2：未通过，3：通过，4：待出结果，5：已出结果）
            private String executeDepartName;
            private String programName;
            private String waiXiePsnPhone;
            private int programNumber;
            private String startTime;
            private String taskRequirement;
            private int id;
            /**
             * engineeringAmount is text while unitPrice is a double, so any product of the two
             * needs parsing first. For example, "12.5" with unitPrice 4.0 gives 50.0, and
             * non-numeric text throws NumberFormatException.
             */
            private String engineeringAmount;//工程量
            /**
             * applyPsnNumber is an int while the other ...PsnNumber fields and applyDepNumber are
             * Strings. Comparing across them needs a conversion such as
             * String.valueOf(applyPsnNumber).
             */
            private int applyPsnNumber;
            private String specsNumber;
            /**
             * The accessors are getENumber and setENumber. JavaBeans introspection keeps two
             * leading capitals, so a property-based mapper sees ENumber, while a field-based one
             * such as Gson by default reads the key eNumber.
             */
            private String eNumber;
            private String jieSuangType;
            private String departName;
            private double unitPrice;
            private String executeDepartNumber;
            /**
             * aduitResult is a third int status alongside auditState and result, and no mapping
             * between the three exists here.
             */
            private int aduitResult;
            private String applyDepNumber;
            private String xianChangPsnNumber;
            private String xianChangPsnPhone;
            private String waiXiePsnNumber;
            private String insertTime;
            private String applyDepName;
            private String unit;
            private String taskContent;
            private String taskName;
            private String taskNumber;
            private int cid;
            private String endTime;
            private String waitTime;
            /**
             * The four list fields start null, so a reply that never sets aduitList leaves it null
             * rather than empty and loops need a guard.
             */
            private List<AduitListBean> aduitList;
            private List<WaitAduitListBean> waitAduitList;
            private List<String> imgUrl;
            /**
             * Elements are CcinfoListBean instances from com.norridex.yiqi.bean. Because this
             * DataBean is Serializable, serializing it fails if this list or its elements are not
             * serializable.
             */
            private List<CcinfoListBean> ccinfoList;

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

            public String getApplyPsnName() {
                return applyPsnName;
            }

            public void setApplyPsnName(String applyPsnName) {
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

            public String getXianChangPsnName() {
                return xianChangPsnName;
            }

            public void setXianChangPsnName(String xianChangPsnName) {
                this.xianChangPsnName = xianChangPsnName;
            }

            public String getManagerName() {
                return managerName;
            }

            public void setManagerName(String managerName) {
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

            public String getWaiXiePsnName() {
                return waiXiePsnName;
            }

            public void setWaiXiePsnName(String waiXiePsnName) {
                this.waiXiePsnName = waiXiePsnName;
            }

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public String getExecuteDepartName() {
                return executeDepartName;
            }

            public void setExecuteDepartName(String executeDepartName) {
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

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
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

            public int getAduitResult() {
                return aduitResult;
            }

            public void setAduitResult(int aduitResult) {
                this.aduitResult = aduitResult;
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

            public String getApplyDepName() {
                return applyDepName;
            }

            public void setApplyDepName(String applyDepName) {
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

            public String getWaitTime() {
                return waitTime;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            /**
             * Returns the stored list itself, so changes the caller makes to it also change this
             * object.
             */
            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            public List<WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            public List<String> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            /**
             * Declares only a four-argument constructor, so the class has no no-argument
             * constructor. Reflective creation must either pass all four values or allocate the
             * object without running a constructor, which is Gson's fallback.
             */
            public static class AduitListBean implements Serializable{

                private String noReason;
                private String auditTime;
                private int state;
                private String aduitName;

                /**
                 * Stores the arguments without checks, so null strings are kept as null and state
                 * may take any int value.
                 */
                public AduitListBean(String noReason, String auditTime, int state, String aduitName) {
                    this.noReason = noReason;
                    this.auditTime = auditTime;
                    this.state = state;
                    this.aduitName = aduitName;
                }

                public String getNoReason() {
                    return noReason;
                }

                public void setNoReason(String noReason) {
                    this.noReason = noReason;
                }

                public String getAuditTime() {
                    return auditTime;
                }

                public void setAuditTime(String auditTime) {
                    this.auditTime = auditTime;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getAduitName() {
                    return aduitName;
                }

                public void setAduitName(String aduitName) {
                    this.aduitName = aduitName;
                }
            }

            /**
             * Carries only aduitName, with no time, state or reason, unlike AduitListBean. It
             * keeps the implicit no-argument constructor, so it can be built empty and filled
             * later through setAduitName.
             */
            public static class WaitAduitListBean implements Serializable{

                private String aduitName;

                public String getAduitName() {
                    return aduitName;
                }

                public void setAduitName(String aduitName) {
                    this.aduitName = aduitName;
                }
            }
        }
    }
}
