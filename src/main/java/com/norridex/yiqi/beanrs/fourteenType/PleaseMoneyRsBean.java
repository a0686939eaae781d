/*
 * Models one record as nested plain objects. The outer object owns a ResultBean of message, status
 * code and a DataBean, and the DataBean holds scalar fields, an image list and three lists of
 * per-person entries. Each accessor only reads or replaces one field, so the tree holds exactly
 * what was set, with null in unset references and 0 in unset ints. Waiting entries reuse a nested
 * type from HappyReportRsBean, while finished entries use this file's own AduitListBean. Each
 * nested class declares Serializable itself, because static nested classes do not take that
 * interface from their enclosing class.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the result field, which stays null until setResult runs. With no serialVersionUID
 * declared, Java serialization computes one from the class structure, so any field change alters
 * it.
 */
public class PleaseMoneyRsBean extends BaseModel implements Serializable{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * statusCode is kept as a String, so any check against it is a string comparison done by the
     * caller.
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
         * The ints programNumber, eid, staffNumber, aboutId, aboutType and aduitResult read 0 when
         * never set, so a real 0 cannot be told apart from an absent value. Strings and Lists read
         * null.
         */
        public static class DataBean implements Serializable{

            private int aduitResult;
            private int aboutId;
            private int aboutType;
            private String staffName;
            private String insertTime;
            private String applyNumber;
            private String financeSubjectName;
            /**
             * programNumber is an int while programName and the other descriptive fields are
             * Strings. The setters apply no range or format check, so negative numbers and empty
             * text are stored unchanged.
             */
            private int programNumber;
            private String programName;
            private String applyAccount;
            private String adress;
            private String applyReason;
            private String remark;
            private String departName;
            private String eNumber;
            private String waitTime;
            private int eid;
            private int staffNumber;
            /**
             * The element type comes from HappyReportRsBean's nested WaitAduitListBean, so a
             * change to that class also reshapes this list's elements, and entries added here must
             * be of that type.
             */
            private List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList;
            private List<AduitListBean> aduitList;
            /**
             * The wildcard lets setImgUrl accept a list of any element type, but getImgUrl yields
             * elements only as Object, so callers must cast and check each one.
             */
            private List<?> imgUrl;
            private List<CcinfoListBean> ccinfoList;

            public String getFinanceSubjectName() {
                return financeSubjectName;
            }

            public void setFinanceSubjectName(String financeSubjectName) {
                this.financeSubjectName = financeSubjectName;
            }

            public String getApplyNumber() {
                return applyNumber;
            }

            public void setApplyNumber(String applyNumber) {
                this.applyNumber = applyNumber;
            }

            /**
             * Returns the stored list, not a copy, so edits through the result change this bean.
             * The setter likewise keeps the caller's reference, and the other list accessors
             * behave the same way.
             */
            public List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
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
             * By the JavaBeans naming rule, getENumber and setENumber describe a property named
             * ENumber rather than eNumber, since the two letters after "get" are upper case.
             * Field-based and accessor-based mapping therefore see different names.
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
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
             * Only the four-argument constructor exists, so there is no no-argument constructor
             * and all four values are needed at creation. This is a separate type from the
             * same-named classes in the other beans, so instances cannot be moved between them.
             */
            public static class AduitListBean implements Serializable{

                private String noReason;
                private String auditTime;
                private int state;
                private String aduitName;

                /**
                 * noReason, auditTime and aduitName are all Strings, so swapping any two still
                 * compiles and silently stores text in the wrong field.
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
                 * No constants or checks here restrict which int values state may hold.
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
        }
    }
}
