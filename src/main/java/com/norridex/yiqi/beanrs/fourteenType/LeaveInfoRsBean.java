/*
 * Holds one leave-request response as a tree. The outer object carries a ResultBean with a
 * message, a text status code and a single DataBean. The DataBean holds the request's staff,
 * dates, day count, type name and audit state, plus lists of audit, waiting and copied entries.
 * Accessors only read or write their field, without checks or copies, so readers chaining
 * getResult().getData() must guard each step against null.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and any
 * change to the members makes older serialized data unreadable.
 */
public class LeaveInfoRsBean extends BaseModel implements Serializable {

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
         * Int fields read 0 until set, and every String and List reads null. The class does no
         * parsing, so date ordering or arithmetic on startTime, endTime and insertTime is done by
         * the caller on the raw text.
         */
        public static class DataBean implements Serializable {

            private String departName;
            private String endTime;
            private String staffName;
            private String insertTime;
            private int aboutType;
            private String leaveReason;
            private String startTime;
            private int aduitResult;
            private int staffNumber;
            private int aboutId;
            /**
             * Kept as text rather than a number, so a value such as "1.5" passes through unchanged
             * and arithmetic needs an explicit parse.
             */
            private String leaveDays;
            private String typeName; //假期类型名称
            private String eNumber;

            private String waitTime;
            private int eid;

            /**
             * Unlike the other two response classes, this list uses the WaitAduitListBean declared
             * in this class, so its elements can't be mixed with lists typed by
             * HappyReportRsBean's version.
             */
            public List<WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            /**
             * Declared after its accessors; field order inside a class does not affect access.
             */
            private List<WaitAduitListBean> waitAduitList;

            public String getWaitTime() {
                return waitTime;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            /**
             * Spelled getENumber here and geteNumber in NowTimeReportRsBean, so callers must match
             * the capitalization of the class they use.
             */
            public String getENumber() {
                return eNumber;
            }

            public void setENumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getEid() {
                return eid;
            }

            public void setEid(int eid) {
                this.eid = eid;
            }

            public int getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(int staffNumber) {
                this.staffNumber = staffNumber;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public String getLeaveReason() {
                return leaveReason;
            }

            public void setLeaveReason(String leaveReason) {
                this.leaveReason = leaveReason;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public int getAboutId() {
                return aboutId;
            }

            public void setAboutId(int aboutId) {
                this.aboutId = aboutId;
            }

            public int getAduitResult() {
                return aduitResult;
            }

            public void setAduitResult(int aduitResult) {
                this.aduitResult = aduitResult;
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
             * Returns and stores the list reference directly, so a change made through either the
             * caller's reference or this bean is visible through both.
             */
            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            private List<AduitListBean> aduitList;
            private List<CcinfoListBean> ccinfoList;

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }


            /**
             * Only a four-argument constructor exists, so there is no no-arg constructor. The
             * arguments go in the order noReason, auditTime, state, aduitName; the body assigns
             * aduitName second, but assignment order has no effect.
             */
            public static class AduitListBean implements Serializable {
                private String noReason;

                public AduitListBean(String noReason, String auditTime, int state, String aduitName) {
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

                /**
                 * These fields sit after the methods that use them; moving them changes nothing.
                 */
                private String auditTime;
                private String aduitName;
                private int state;

            }

            /**
             * Has only aduitName and the implicit no-arg constructor, so an entry is created empty
             * and then filled with setAduitName.
             */
            public static class WaitAduitListBean  implements Serializable{

                public String getAduitName() {
                    return aduitName;
                }

                public void setAduitName(String aduitName) {
                    this.aduitName = aduitName;
                }

                private String aduitName;


            }
        }
    }
}
