/*
 * Holds a parsed response for one request record: the wrapper carries a ResultBean, which pairs a
 * status code and message with one DataBean of record fields, audit lists and a copy list. Data
 * only moves through getters and setters. No member here computes, checks or converts anything, so
 * any reading of codes such as aduitResult or aboutType happens in the callers. Fields that are
 * never set keep Java defaults: null for strings and lists, and 0 for ints.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the result holder to what BaseModel supplies. Callers reach the record as
 * getResult().getData(), and either step returns null if nothing was set.
 */
public class ResignRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * ResultBean implements Serializable. DataBean and the two list types declared inside
     * it do too, so DataBean can be serialized apart from this wrapper.
     */
    public static class ResultBean implements Serializable {

        /**
         * Null until setData is called. getData returns this same object, so changes made through
         * it show in this result.
         */
        private DataBean data;
        private String message;
        /**
         * statusCode is a String, so a caller comparing it to a code must use equals rather than
         * ==.
         */
        private String statusCode;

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
         * Flat record of times, people, type codes and three lists. Each time field is a String
         * stored as given, with no parsing or format check here.
         */
        public static class DataBean implements Serializable {

            private String startTime;
            private String staffName;
            private String insertTime;
            private String endTime;
            /**
             * The int fields eid, aboutId, aduitResult, aboutType and staffNumber read 0 when
             * never set, so a 0 cannot be told apart from a missing value.
             */
            private int eid;
            private int aboutId;
            private int aduitResult;
            private int aboutType;
            private String waitTime;
            private String address;
            private String typeName;
            private int staffNumber;
            private String remark;
            /**
             * eNumber has two accessor pairs, geteNumber/seteNumber and getENumber/setENumber, and
             * both read and write this one field. A value set through either pair is seen by both
             * getters.
             */
            private String eNumber;
            /**
             * The three lists are held by reference: each setter stores the list it is given and
             * each getter returns it. Callers that change a returned list change this bean's data,
             * and each list is null until set.
             */
            private List<WaitAduitListBean> waitAduitList;
            private List<AduitListBean> aduitList;
            private List<CcinfoListBean> ccinfoList;
            private String departName;//部门名称
            private String leaveDays;//请假天数
            private String leaveReason;//请假事由
            private String programName;//填报人名字
            private String programNum;//填报人工号
            /**
             * signNumber holds a count but is typed String, so a caller doing arithmetic with it
             * must parse it first and handle null.
             */
            private String signNumber;//本日累计签入次数
            private String qdtime;//签出时间

            public String getQdtime() {
                return qdtime;
            }

            public void setQdtime(String qdtime) {
                this.qdtime = qdtime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String geteNumber() {
                return eNumber;
            }

            public void seteNumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getProgramNum() {
                return programNum;
            }

            public void setProgramNum(String programNum) {
                this.programNum = programNum;
            }

            public String getSignNumber() {
                return signNumber;
            }

            public void setSignNumber(String signNumber) {
                this.signNumber = signNumber;
            }

            public List<WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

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
             * Reads the same eNumber field as geteNumber above. seteNumber and setENumber
             * overwrite each other.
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

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            /**
             * Holds only a single name per pending entry. Nothing here ties an entry to a position
             * or order in the list.
             */
            public static class WaitAduitListBean implements Serializable {

                private String aduitName;

                public String getAduitName() {
                    return aduitName;
                }

                public void setAduitName(String aduitName) {
                    this.aduitName = aduitName;
                }
            }

            /**
             * One entry of the audit history, with a state code, the auditor name, a refusal
             * reason and a time.
             */
            public static class AduitListBean implements Serializable {

                private int state;
                private String aduitName;
                private String noReason;
                private String auditTime;

                /**
                 * Declaring this constructor removes Java's default no-argument constructor, so
                 * code must pass all four values. The parameter order is noReason, auditTime,
                 * state, aduitName, which differs from the field order, and the two leading
                 * Strings are easy to swap.
                 */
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
            }


        }
    }
}
