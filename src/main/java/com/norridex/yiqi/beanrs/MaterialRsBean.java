/*
 * Holds one reply whose payload describes a single record. That record includes lists of completed
 * audit entries, pending reviewers, image addresses and CcinfoListBean items. A caller reaches the
 * data through getResult().getData() and must allow for null at each level. Every type declared
 * here implements Serializable, so a ResultBean and its nested beans can be written with Java
 * serialization, as long as every list instance and element inside them can be serialized too. The
 * list getters and setters pass the same List object in and out without copying it.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class MaterialRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult is called. This field holds a ResultBean, unlike the int field of the
     * same name inside DataBean.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Carries the status, message and one DataBean. statusCode is text, so checks on it are string
     * comparisons.
     */
    public static class ResultBean implements Serializable {

        private String statusCode;
        private String message;
        private DataBean data;

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * A single record holding scalar fields plus four lists. The list fields stay null until
         * set, so iterating any of them without a null check would throw.
         */
        public static class DataBean implements Serializable {

            /**
             * An int that reads 0 when never set. This class gives no meaning to particular
             * values.
             */
            private int aboutType;
            private String programName;
            private String departName;
            private String staffName;
            private int programNumber;
            /**
             * Holds AduitListBean entries, each with its own state and time. The list's order is
             * whatever the caller or sender supplied, since nothing here sorts it.
             */
            private List<AduitListBean> aduitList;
            /**
             * A list of plain strings. No parsing or validation is done on them.
             */
            private List<String> imgUrl;
            private List<WaitAduitListBean> waitAduitList;
            private List<CcinfoListBean> ccinfoList;
            private String address;
            private String lendTime;
            private String printedNumber;
            private String lendReason;
            private String remark;
            /**
             * The accessors for this field are named getENumber and setENumber.
             */
            private String eNumber;
            private String waitTime;
            private String lend_companyName;
            private String lend_tel;
            private String lend_person;
            private String lendReasonNumber;
            private String printedName;
            /**
             * A String here, while JiJieFenPeiRsBean declares its own staffNumber as an int.
             * Moving values between them needs conversion.
             */
            private String staffNumber;
            /**
             * An int that is separate from aduitResult and from the outer bean's ResultBean field,
             * even though the accessor names look alike. Both int fields default to 0.
             */
            private int result;
            private String otherFlag;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getLend_companyName() {
                return lend_companyName;
            }

            public void setLend_companyName(String lend_companyName) {
                this.lend_companyName = lend_companyName;
            }

            public String getLend_tel() {
                return lend_tel;
            }

            public void setLend_tel(String lend_tel) {
                this.lend_tel = lend_tel;
            }

            public String getLend_person() {
                return lend_person;
            }

            public void setLend_person(String lend_person) {
                this.lend_person = lend_person;
            }

            /**
             * Returns the int in this record, not the ResultBean that MaterialRsBean.getResult
             * returns.
             */
            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public String getOtherFlag() {
                return otherFlag;
            }

            public void setOtherFlag(String otherFlag) {
                this.otherFlag = otherFlag;
            }

            public int getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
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

            public String getPrintedName() {
                return printedName;
            }

            public void setPrintedName(String printedName) {
                this.printedName = printedName;
            }

            public String getLendReason() {
                return lendReason;
            }

            public void setLendReason(String lendReason) {
                this.lendReason = lendReason;
            }

            public String getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(String staffNumber) {
                this.staffNumber = staffNumber;
            }

            public String getPrintedNumber() {
                return printedNumber;
            }

            public void setPrintedNumber(String printedNumber) {
                this.printedNumber = printedNumber;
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

            /**
             * This accessor uses aduitResult, whose field is declared just below; Java allows a
             * method to reference a field declared later in the class.
             */
            public int getAduitResult() {
                return aduitResult;
            }

            public void setAduitResult(int aduitResult) {
                this.aduitResult = aduitResult;
            }

            private int aduitResult;

            public int getAboutType() {
                return aboutType;
            }

            public void setAboutType(int aboutType) {
                this.aboutType = aboutType;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            /**
             * Returns the stored list itself, so adding or removing items through it changes this
             * bean directly.
             */
            public List<String> getImgUrl() {
                return imgUrl;
            }

            /**
             * Keeps the caller's list rather than a copy, so later changes the caller makes to
             * that list also show up here.
             */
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
             * One completed audit entry. state is an int while the other three fields are Strings,
             * and auditTime stays unparsed text.
             */
            public static class AduitListBean implements Serializable {
                /**
                 * noReason : 1
                 * auditTime : 2020-03-19 16:11:04
                 * state : 0
                 * aduitName :
                 */

                private String noReason;
                private String auditTime;
                private int state;
                private String aduitName;

                /**
                 * Being the only constructor, it takes the place of the default one, so this class
                 * has no no-argument constructor and code that creates an entry must supply all
                 * four values.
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
             * Holds only a reviewer name. With no constructor declared, the compiler provides a
             * no-argument one, and aduitName starts as null.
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
