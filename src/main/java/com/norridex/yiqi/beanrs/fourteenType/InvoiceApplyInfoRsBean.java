/*
 * Holds one invoice-application response as a three-level tree. The outer object carries a
 * ResultBean, which pairs a message and a status code with a single DataBean. The DataBean carries
 * the application's fields plus lists of audit entries, waiting entries, copied entries and
 * images. Every accessor reads or writes one field directly, with no checks, conversion or
 * copying. No constructor fills any field, so a reader walking getResult().getData() must handle
 * null at each step.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the Java runtime computes one
 * from each class's structure. Adding, removing or renaming members changes it, and data
 * serialized before such a change can't be read after it.
 */
public class InvoiceApplyInfoRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult is called, so chaining getResult().getData() on a fresh instance throws
     * NullPointerException unless it is checked first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance; the outer
     * class only holds a reference to it.
     */
    public static class ResultBean implements Serializable {

        private String message;
        /**
         * Kept as text, so a code is compared with equals on a String rather than with == on a
         * number.
         */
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
         * Payload of one application. Int fields start at 0 and every String and List field starts
         * at null, so a field that was never set reads as 0 or null, and a real 0 can't be told
         * apart from an absent one.
         */
        public static class DataBean implements Serializable {

            private String belongCompanyName;
            private String departName;
            private String remark;
            private String customerName;
            private String applyReason;
            private String staffName;
            private String insertTime;
            /**
             * aboutType, aduitResult, staffNumber, aboutId, programNumber and eid are the only int
             * fields. The rest are text even where they look numeric, such as rebate and
             * fundsNumber, so any arithmetic on those needs an explicit parse.
             */
            private int aboutType;
            private String belongCompany;
            private String rebate;
            private int aduitResult;
            private String programName;
            private int staffNumber;
            private int aboutId;
            private String isAnchored;
            private String eNumber;
            private String fundsNumber;
            private String contractType;
            private String applyAccount;
            private String contractAccount;
            /**
             * Wildcard element type, so the list may hold any objects and readers must check and
             * cast each element before use.
             */
            private List<?> imgUrl;
            private List<AduitListBean> aduitList;
            /**
             * The element type comes from HappyReportRsBean's nested class rather than one
             * declared here, so changes to that class change the shape of these entries.
             * LeaveInfoRsBean declares its own WaitAduitListBean, which is a different type that
             * can't go into this list.
             */
            private List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList;
            private List<CcinfoListBean> ccinfoList;
            private String applied;
            private String receiveInfo;
            private int programNumber;
            private String waitTime;
            private int eid;

            /**
             * Returns the stored list itself, not a copy, so adding to or clearing the result
             * changes this bean. Every List getter and setter in this class works the same way.
             */
            public List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * receiveAccount is declared below its accessors; Java resolves fields regardless of
             * declaration order, so the placement has no effect.
             */
            public String getReceiveAccount() {
                return receiveAccount;
            }

            public void setReceiveAccount(String receiveAccount) {
                this.receiveAccount = receiveAccount;
            }

            private String receiveAccount; //收款账户

            public String getContractAccount() {
                return contractAccount;
            }

            public void setContractAccount(String contractAccount) {
                this.contractAccount = contractAccount;
            }


            public String getBelongCompany() {
                return belongCompany;
            }

            public void setBelongCompany(String belongCompany) {
                this.belongCompany = belongCompany;
            }

            public String getBelongCompanyName() {
                return belongCompanyName;
            }

            public void setBelongCompanyName(String belongCompanyName) {
                this.belongCompanyName = belongCompanyName;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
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

            /**
             * Spelled with a capital E here, while NowTimeReportRsBean uses geteNumber and
             * seteNumber, so code moved between the classes must use the matching spelling.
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

            public String getFundsNumber() {
                return fundsNumber;
            }

            public void setFundsNumber(String fundsNumber) {
                this.fundsNumber = fundsNumber;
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

            public String getApplyAccount() {
                return applyAccount;
            }

            public void setApplyAccount(String applyAccount) {
                this.applyAccount = applyAccount;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getApplied() {
                return applied;
            }

            public void setApplied(String applied) {
                this.applied = applied;
            }

            public String getContractType() {
                return contractType;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public String getReceiveInfo() {
                return receiveInfo;
            }

            public void setReceiveInfo(String receiveInfo) {
                this.receiveInfo = receiveInfo;
            }

            public String getRebate() {
                return rebate;
            }

            public void setRebate(String rebate) {
                this.rebate = rebate;
            }

            public int getAboutId() {
                return aboutId;
            }

            public void setAboutId(int aboutId) {
                this.aboutId = aboutId;
            }

            /**
             * programType is declared just below, outside the main field list, so reading that
             * list alone misses it.
             */
            public String getProgramType() {
                return programType;
            }

            public void setProgramType(String programType) {
                this.programType = programType;
            }

            private String programType;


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

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getIsAnchored() {
                return isAnchored;
            }

            public void setIsAnchored(String isAnchored) {
                this.isAnchored = isAnchored;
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

            public void setImgUrl(List<?> imgUrl) {
                this.imgUrl = imgUrl;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            /**
             * One audit step. Because the only constructor takes four values, Java supplies no
             * no-arg constructor, and code creating an entry must pass noReason, auditTime, state
             * and aduitName in that order. This type is separate from the same-named classes in
             * LeaveInfoRsBean and NowTimeReportRsBean, so their lists can't be assigned to each
             * other.
             */
            public static class AduitListBean implements Serializable {
                private String noReason;
                private String auditTime;
                /**
                 * state is the only int here, so the third constructor argument is the only one
                 * that can't be null, and it reads 0 when 0 is passed.
                 */
                private int state;
                private String aduitName;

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
        }
    }
}
