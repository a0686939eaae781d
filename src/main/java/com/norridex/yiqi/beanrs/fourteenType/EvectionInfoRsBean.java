/*
 * Models a nested response with the same shape as EndAccountsInfoRsBean: an outer bean holding a
 * ResultBean, which holds a message, a status code string and one DataBean. Here the ResultBean,
 * the DataBean and the audit entry class each implement Serializable alongside the outer class.
 * The DataBean carries staff, time and leave fields plus three lists, with waiting entries typed
 * by the class nested in HappyReportRsBean. All members are plain getters and setters with no
 * checks, so unset objects read null and unset ints read 0.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class EvectionInfoRsBean  extends BaseModel implements Serializable{

    /**
     * Null until setResult runs; callers go through getResult() and then getData() to reach the
     * record.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String message;
        private String statusCode;
        private DataBean data;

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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * startTime, insertTime, endTime and leaveDays are Strings kept as given, so any date or
         * number handling is left to the caller.
         */
        public static class DataBean implements Serializable {

            private int aboutType;
            private String staffName;
            private String eNumber;
            private String startTime;
            private String insertTime;
            private String leaveReason;
            private String endTime;
            /**
             * aboutId, eid, staffNumber and aduitResult are ints, so a missing value cannot be
             * told apart from 0.
             */
            private int aboutId;
            private String departName;
            private int aduitResult;
            private int eid;
            private String waitTime;
            private int staffNumber;
            private String leaveDays;
            /**
             * Same element type as the waiting list in EndAccountsInfoRsBean; both take it from
             * HappyReportRsBean.
             */
            private List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList;
            private List<AduitListBean> aduitList;
            private List<CcinfoListBean> ccinfoList;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            /**
             * The accessors for eNumber are spelled getENumber and setENumber.
             */
            public String getENumber() {
                return eNumber;
            }

            public void setENumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public String getWaitTime() {
                return waitTime;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getLeaveReason() {
                return leaveReason;
            }

            public void setLeaveReason(String leaveReason) {
                this.leaveReason = leaveReason;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getAboutId() {
                return aboutId;
            }

            public void setAboutId(int aboutId) {
                this.aboutId = aboutId;
            }

            public int getEid() {
                return eid;
            }

            public void setEid(int eid) {
                this.eid = eid;
            }

            public int getAduitResult() {
                return aduitResult;
            }

            public void setAduitResult(int aduitResult) {
                this.aduitResult = aduitResult;
            }

            public int getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(int staffNumber) {
                this.staffNumber = staffNumber;
            }

            public int getAboutType() {
                return aboutType;
            }

            public void setAboutType(int aboutType) {
                this.aboutType = aboutType;
            }

            public String getLeaveDays() {
                return leaveDays;
            }

            public void setLeaveDays(String leaveDays) {
                this.leaveDays = leaveDays;
            }

            /**
             * Returns the stored list, not a copy; changes made through it show in this bean, and
             * it is null if never set.
             */
            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            public List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            /**
             * A separate class from the audit entry in EndAccountsInfoRsBean even though the
             * fields match, so a list of one cannot be assigned to a field typed with the other.
             */
            public static class AduitListBean implements Serializable{

                private String noReason;
                private String aduitName;
                private String auditTime;
                private int state;

                /**
                 * Parameters come as noReason, auditTime, state, aduitName, while aduitName is the
                 * second field declared. The body assigns each field by name, so field order has
                 * no effect, but callers must follow the parameter order because three arguments
                 * are Strings and a swap still compiles.
                 */
                public AduitListBean(String noReason, String auditTime, int state, String aduitName){
                    this.noReason = noReason;
                    this.aduitName = aduitName;
                    this.auditTime = auditTime;
                    this.state = state;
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

        }
    }
}
