/*
 * Holds one detail record as a nested tree: the outer BaseModel subclass wraps a ResultBean, whose
 * single DataBean carries car, staff, lending, money and audit values plus lists of images,
 * pending auditors, finished audit steps and CcinfoListBean entries. The classes only store and
 * hand back values through get and set pairs, with no checks or conversions. Each nested class
 * here implements Serializable alongside the outer bean. Integer fields read as 0 and reference
 * fields as null until set.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 用车记录详情
 */
public class BorrowCarInfoRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult runs, so read the status through getResult() only after a null check.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Unlike the list in TaxCountRsBean, data here is a single DataBean object, so the payload is
     * one record, not rows.
     */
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
         * Mixes int and String fields: the int ones (eid, staffNumber, carLendState, aboutId,
         * aboutType, result, aduitResult) default to 0, so an unset value cannot be told apart
         * from a real 0, while the String and list fields default to null.
         */
        public static class DataBean implements Serializable {
            private String carNumber;
            private String carName;
            private int eid;
            private String departName;
            private String programName;
            private int staffNumber;
            private String staffName;
            /**
             * Exposed through getENumber and setENumber with a capital E, not geteNumber.
             */
            private String eNumber;
            private String fuel;
            private int carLendState;
            private String lendReason;
            private String lendReasonNumber;
            /**
             * mileage, like money below, is text, so a value such as "12.5" has to be parsed
             * before any sum, and a blank or malformed value surfaces only at that parse.
             */
            private String mileage;
            private String lendTime;
            private String waitTime;
            private String address;
            private String money;
            private int aboutId;
            private int aboutType;
            /**
             * This int result is separate from the outer ResultBean and from aduitResult; each has
             * its own getter and setter.
             */
            private int result;
            private int aduitResult;
            /**
             * Typed with String elements, unlike the wildcard imgUrl list in BorrowDeviceRsBean.
             */
            private List<String> imgUrl;
            /**
             * Pending entries carry only an auditor name, while aduitList entries also carry
             * reason, time and state; the two lists are set and read independently.
             */
            private List<WaitAduitListBean> waitAduitList;
            private List<AduitListBean> aduitList;
            private List<CcinfoListBean> ccinfoList;
            private String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getFuel() {
                return fuel;
            }

            public void setFuel(String fuel) {
                this.fuel = fuel;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            /**
             * Returns the int result field of this record, not a ResultBean, despite sharing its
             * name with the outer getResult.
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

            public String getLendReasonNumber() {
                return lendReasonNumber;
            }

            public void setLendReasonNumber(String lendReasonNumber) {
                this.lendReasonNumber = lendReasonNumber;
            }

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

            public int getCarLendState() {
                return carLendState;
            }

            /**
             * Accepts any int, with no range check against the states the data may use.
             */
            public void setCarLendState(int carLendState) {
                this.carLendState = carLendState;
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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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
             * Hands back the stored list itself, so a caller that changes it changes this record;
             * null means no list was set.
             */
            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            public List<String> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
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
             * Declares only a four-argument constructor, so Java generates no no-argument one and
             * code must supply every value when creating an entry.
             */
            public static class AduitListBean implements Serializable {
                /**
                 * noReason and auditTime are both String and come first, so swapping them still
                 * compiles and silently stores each in the other field.
                 */
                public AduitListBean(String noReason, String auditTime, int state, String aduitName) {
                    this.noReason = noReason;
                    this.auditTime = auditTime;
                    this.state = state;
                    this.aduitName = aduitName;
                }

                /**
                 * Fields are declared after the constructor, which Java allows; they start as null
                 * or 0 and the constructor then assigns them.
                 */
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
                 * state is an int, stored exactly as the constructor or setState receives it, with
                 * no range check.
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
             * Holds one name per pending auditor and keeps the default no-argument constructor, so
             * entries are built empty and filled through setAduitName.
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
