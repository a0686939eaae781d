/*
 * Carries one result: a ResultBean holding a status code, a message and a DataBean that describes
 * a single record with staff, department, times, a day count and audit entries. The classes only
 * store and return values. No field is derived from another and nothing is validated, so a caller
 * gets back exactly what was set. Int fields read as 0, and String, DataBean and list fields read
 * as null, until their setters run.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

public class ApporvalBussTravelDetailRsbean extends BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private DataBean data;
        private String message;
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

        public static class DataBean {

            private int aboutId;
            private int aboutType;
            /**
             * aduitResult, aboutType and aboutId are primitive ints, so an absent value reads as 0
             * and cannot be told apart from a real 0.
             */
            private int aduitResult;
            private String departName;
            /**
             * Getter-based bean introspection derives the property name ENumber from getENumber
             * and setENumber, because the first two letters are upper case, while the field is
             * named eNumber. Tools that read fields and tools that read accessors therefore see
             * different names.
             */
            private String eNumber;
            private int eid;
            private String endTime;
            private String insertTime;
            /**
             * leaveDays is a String, so a fractional or empty value passes through as text and any
             * arithmetic needs parsing by the caller.
             */
            private String leaveDays;
            private String leaveReason;
            private String staffName;
            private int staffNumber;
            private String startTime;
            private String waitTime;
            /**
             * The element type is unspecified. Callers can read entries only as Object and must
             * cast them, and the wildcard stops them from adding anything but null through this
             * reference.
             */
            private List<?> aduitList;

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

            public List<?> getAduitList() {
                return aduitList;
            }

            /**
             * Stores the given list itself, and the wildcard lets a list of any element type be
             * passed in.
             */
            public void setAduitList(List<?> aduitList) {
                this.aduitList = aduitList;
            }

        }
    }
}
