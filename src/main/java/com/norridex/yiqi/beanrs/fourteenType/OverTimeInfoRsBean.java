/*
 * Models one record as a three-level tree of plain mutable objects. The outer object owns one
 * ResultBean, which holds a message, a status code and one DataBean. The DataBean holds the
 * record's scalar fields and three lists of per-person entries. Each accessor only reads or
 * replaces its one field, so nothing here computes, validates or creates inner objects. Callers
 * walking getResult().getData() must check each step for null.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The only state this level adds is result, which stays null until setResult runs. No
 * serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding or removing a field changes it.
 */
public class OverTimeInfoRsBean extends BaseModel implements Serializable{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * statusCode is stored as text beside message, so any check on it is a string comparison the
     * caller makes; nothing here parses it.
     */
    public static class ResultBean implements Serializable{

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
         * Implements Serializable on its own because a static nested class does not take that
         * interface from the class around it. Unset ints read 0 and unset Strings and Lists read
         * null, so a real 0 cannot be told apart from a missing value.
         */
        public static class DataBean implements Serializable{

            private int result;
            private String departName;
            private String eNumber;
            private String waitTime;
            private int aduitResult;
            private int aboutId;
            private int aboutType;
            private String startTime;
            private String endTime;
            private String insertTime;
            private String leaveReason;
            private String staffName;
            /**
             * waitAduitList and aduitList use the classes nested below, while ccinfoList uses the
             * shared CcinfoListBean type, so the three lists hold three different element types.
             */
            private List<WaitAduitListBean> waitAduitList;
            private List<CcinfoListBean> ccinfoList;
            private List<AduitListBean> aduitList;
            /**
             * Held as a String while the other numbers here are ints, so any arithmetic needs the
             * caller to parse it and to handle null or non-numeric text.
             */
            private String extraWorkTime_ms;
            private int eid;
            private int staffNumber;

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            /**
             * Under the JavaBeans naming rule, getENumber and setENumber describe a property named
             * ENumber, not eNumber, because the two letters after "get" are both upper case. Code
             * that maps by accessor and code that maps by field therefore see different names.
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

            public String getExtraWorkTime_ms() {
                return extraWorkTime_ms;
            }

            public void setExtraWorkTime_ms(String extraWorkTime_ms) {
                this.extraWorkTime_ms = extraWorkTime_ms;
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

            /**
             * Returns the stored list itself, not a copy, so adding to or clearing the result
             * changes this bean. The other list getters, and the setters that keep the caller's
             * reference, behave the same way.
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


            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }


            /**
             * Only the four-argument constructor is declared, so Java supplies no no-argument one,
             * and every instance needs all four values. This class is distinct from the same-named
             * classes in other beans and cannot be assigned to them, although the fields match.
             */
            public static class AduitListBean implements Serializable{

                private String noReason;
                private String auditTime;
                private int state;
                private String aduitName;

                /**
                 * Three of the four parameters are Strings, so passing noReason, auditTime and
                 * aduitName in the wrong order still compiles and stores text in the wrong fields.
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

                /**
                 * No constants or checks here limit the values state may hold.
                 */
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
             * Declares no constructor, so it gets Java's default no-argument one, unlike
             * AduitListBean above.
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
