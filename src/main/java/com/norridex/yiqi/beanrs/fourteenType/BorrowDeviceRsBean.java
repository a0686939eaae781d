/*
 * Holds one lending record's detail as a nested tree: the outer BaseModel subclass wraps a
 * ResultBean whose single DataBean carries device, staff, lending, check-state and audit values,
 * plus lists of images, pending auditors, audit steps and CcinfoListBean entries. Values are only
 * stored and returned through get and set pairs, with no checks or conversions. Integer fields
 * read as 0 and references as null until set.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 借备记录详情：包括设备借用
 */
public class BorrowDeviceRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * data is one DataBean, not a list, so the payload is a single record.
     */
    public static class ResultBean {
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
         * Closely parallels the car record in BorrowCarInfoRsBean but has device name and number
         * and a checkState in place of car, fuel and money fields, and it is a separate type, so
         * values cannot be assigned between the two.
         */
        public static class DataBean {
            private String deviceName;
            private String deviceNumber;
            private int eid;
            private String departName;
            private String programName;
            private int staffNumber;
            private String staffName;
            private String eNumber;
            private String mileage;
            private String lendReason;
            private String lendReasonNumber;
            private String lendTime;
            private String address;
            /**
             * checkState is an int, defaulting to 0 when never set, with no range check in
             * setCheckState.
             */
            private int checkState;
            private String remark;
            private int aboutId;
            private int aboutType;
            private int result;
            private int aduitResult;
            /**
             * Declared with a wildcard element type, so getImgUrl gives elements only as Object
             * and a caller must check or cast each one before use.
             */
            private List<?> imgUrl;
            private List<WaitAduitListBean> waitAduitList;
            private List<AduitListBean> aduitList;
            private List<CcinfoListBean> ccinfoList;

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            /**
             * getWaitAduitLis and setWaitAduitLis read and write the same waitAduitList field as
             * getWaitAduitList and setWaitAduitList further down, so a value set through either
             * pair is seen by both getters.
             */
            public List<WaitAduitListBean> getWaitAduitLis() {
                return waitAduitList;
            }

            public void setWaitAduitLis(List<WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            /**
             * Returns this record's int result, separate from aduitResult and from the outer
             * ResultBean.
             */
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
             * Accessed as getENumber and setENumber with a capital E.
             */
            public String getENumber() {
                return eNumber;
            }

            public void setENumber(String eNumber) {
                this.eNumber = eNumber;
            }

            /**
             * mileage is text, so a value such as "120.5" must be parsed by the caller before
             * arithmetic.
             */
            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getLendReasonNumber() {
                return lendReasonNumber;
            }

            public void setLendReasonNumber(String lendReasonNumber) {
                this.lendReasonNumber = lendReasonNumber;
            }

            /**
             * eid defaults to 0, so a record whose eid was never set looks like one with eid 0.
             */
            public int getEid() {
                return eid;
            }

            public void setEid(int eid) {
                this.eid = eid;
            }

            public String getLendReason() {
                return lendReason;
            }

            public void setLendReason(String lendReason) {
                this.lendReason = lendReason;
            }

            public int getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(int staffNumber) {
                this.staffNumber = staffNumber;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLendTime() {
                return lendTime;
            }

            public void setLendTime(String lendTime) {
                this.lendTime = lendTime;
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

            public String getDeviceNumber() {
                return deviceNumber;
            }

            public void setDeviceNumber(String deviceNumber) {
                this.deviceNumber = deviceNumber;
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

            public int getCheckState() {
                return checkState;
            }

            public void setCheckState(int checkState) {
                this.checkState = checkState;
            }

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            public List<?> getImgUrl() {
                return imgUrl;
            }

            /**
             * Accepts a list of any element type, so nothing here keeps the elements to one kind.
             */
            public void setImgUrl(List<?> imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * Second accessor pair over waitAduitList; it and the pair above replace each other's
             * value, the last call winning.
             */
            public List<WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            /**
             * Returns the stored list itself; edits through it change this record, and null means
             * none was set.
             */
            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            /**
             * Has only a four-argument constructor, so Java supplies no no-argument one and every
             * entry is built with all four values.
             */
            public static class AduitListBean {
                /**
                 * The two leading String parameters, noReason then auditTime, can be swapped
                 * without a compile error, which would store each in the other field.
                 */
                public AduitListBean(String noReason, String auditTime, int state, String aduitName) {
                    this.noReason = noReason;
                    this.auditTime = auditTime;
                    this.state = state;
                    this.aduitName = aduitName;
                }

                private String noReason;
                private String auditTime;
                private int state;
                private String aduitName;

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
                 * state is stored as given, with no range check.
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
             * Carries only the pending auditor's name and keeps Java's default no-argument
             * constructor, so entries start empty and are filled through setAduitName.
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
        }
    }
}
