/*
 * Models one record as a tree of plain mutable objects. The outer object owns a ResultBean of
 * message, status code and a DataBean. The DataBean carries many scalar fields, most of them
 * Strings, plus four lists: waiting entries, copy entries, finished entries and images. Each
 * getter returns its stored field and each setter replaces it, with no parsing, checking or
 * copying, so the tree holds exactly what was last set. Nested classes implement Serializable
 * themselves, because a static nested class does not inherit that interface from its enclosing
 * class.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The only field added here is result, null until setResult is called. No serialVersionUID is
 * declared, so Java serialization derives one from the class structure, and adding or removing
 * fields changes it.
 */
public class QueryAcountInfoRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * message and statusCode are both kept as text, so any test of statusCode is a string
     * comparison left to the caller.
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
         * The only ints are aboutId, aboutType, aduitResult, programNumber, eid and staffNumber,
         * which read 0 when unset. Every other scalar is a String, including those whose names
         * suggest ratios, prices, counts, percentages or scores. Any arithmetic on them needs the
         * caller to parse the text and to handle null or non-numeric values.
         */
        public static class DataBean implements Serializable {

            private String programRatio;
            private String workship;
            private int aboutId;
            private int aboutType;
            private int aduitResult;
            private String staffName;
            /**
             * begintime and endtime are written in lower case after the first letter, so their
             * accessors are getBegintime and getEndtime. Code that maps by name must use these
             * exact spellings, unlike insertTime and waitTime.
             */
            private String begintime;
            private String endtime;
            private String insertTime;
            private String contractCount;
            private String shareExpense;
            private String calYear;
            private String calBalance;
            private String programType;
            private String programName;
            private String programScore;
            /**
             * calprice and unitprice keep lower-case second words, so their accessors are
             * getCalprice and getUnitprice, not camel-cased forms.
             */
            private String calprice;
            private int programNumber;
            private String departName;
            private String eNumber;
            private String waitTime;
            private String remark;
            private String unit;
            private String unitprice;
            private String taxCount;
            private String selfScore;
            private String incomePercent;
            private String programMajor;
            private String contractValue;
            private String calStatus;
            private int eid;
            private int staffNumber;
            /**
             * The element type comes from HappyReportRsBean's nested WaitAduitListBean, not from a
             * class declared here, so changes to that class alter what this list holds.
             */
            private List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList;
            /**
             * ccinfoList uses the shared CcinfoListBean type, and aduitList uses the AduitListBean
             * nested below. The three entry lists therefore have three distinct element types.
             */
            private List<CcinfoListBean> ccinfoList;
            private List<AduitListBean> aduitList;
            /**
             * With the wildcard element type, setImgUrl accepts a list of any element type, while
             * reads through getImgUrl give elements only as Object, so callers must cast each one.
             */
            private List<?> imgUrl;
            private String weight;

            public int getProgramNumber() {
                return programNumber;
            }

            /**
             * No range check is made: zero and negative values are stored unchanged, and 0 is also
             * what an unset programNumber reads.
             */
            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
            }

            public String getUnitprice() {
                return unitprice;
            }

            /**
             * Stored as given, so null, empty or non-numeric text comes back unchanged from
             * getUnitprice.
             */
            public void setUnitprice(String unitprice) {
                this.unitprice = unitprice;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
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

            public String getProgramRatio() {
                return programRatio;
            }

            public void setProgramRatio(String programRatio) {
                this.programRatio = programRatio;
            }

            public String getBegintime() {
                return begintime;
            }

            public void setBegintime(String begintime) {
                this.begintime = begintime;
            }

            public String getContractCount() {
                return contractCount;
            }

            public void setContractCount(String contractCount) {
                this.contractCount = contractCount;
            }

            public String getShareExpense() {
                return shareExpense;
            }

            public void setShareExpense(String shareExpense) {
                this.shareExpense = shareExpense;
            }

            public String getCalYear() {
                return calYear;
            }

            public void setCalYear(String calYear) {
                this.calYear = calYear;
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


            public String getProgramScore() {
                return programScore;
            }

            public void setProgramScore(String programScore) {
                this.programScore = programScore;
            }

            public String getCalprice() {
                return calprice;
            }

            public void setCalprice(String calprice) {
                this.calprice = calprice;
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

            public String getTaxCount() {
                return taxCount;
            }

            public void setTaxCount(String taxCount) {
                this.taxCount = taxCount;
            }

            public String getCalBalance() {
                return calBalance;
            }

            public void setCalBalance(String calBalance) {
                this.calBalance = calBalance;
            }

            public String getProgramType() {
                return programType;
            }

            public void setProgramType(String programType) {
                this.programType = programType;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            /**
             * Under the JavaBeans naming rule, getENumber and setENumber define a property named
             * ENumber rather than eNumber, because the two letters after "get" are upper case.
             * Accessor-based and field-based mapping therefore disagree on the name.
             */
            public String getENumber() {
                return eNumber;
            }

            public void setENumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public String getSelfScore() {
                return selfScore;
            }

            public void setSelfScore(String selfScore) {
                this.selfScore = selfScore;
            }

            public String getIncomePercent() {
                return incomePercent;
            }

            public void setIncomePercent(String incomePercent) {
                this.incomePercent = incomePercent;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getProgramMajor() {
                return programMajor;
            }

            public void setProgramMajor(String programMajor) {
                this.programMajor = programMajor;
            }

            public String getContractValue() {
                return contractValue;
            }

            public void setContractValue(String contractValue) {
                this.contractValue = contractValue;
            }

            public String getCalStatus() {
                return calStatus;
            }

            public void setCalStatus(String calStatus) {
                this.calStatus = calStatus;
            }

            public String getWorkship() {
                return workship;
            }

            public void setWorkship(String workship) {
                this.workship = workship;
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
             * Returns the stored list rather than a copy, so changes made through the result
             * affect this bean. The same holds for getCcinfoList, getAduitList and getImgUrl.
             */
            public List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            /**
             * Keeps the caller's list reference as is, so later edits by the caller show through
             * getWaitAduitList. Passing null clears the field.
             */
            public void setWaitAduitList(List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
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

            /**
             * Only the four-argument constructor is declared, so Java provides no no-argument one,
             * and every instance must be built with all four values. This type is separate from
             * the same-named classes in the other beans and is not assignable to them.
             */
            public static class AduitListBean implements Serializable{

                private String noReason;
                private String auditTime;
                private int state;
                private String aduitName;

                /**
                 * Three parameters are Strings, so passing noReason, auditTime and aduitName out
                 * of order still compiles and quietly fills the wrong fields; only state is fixed
                 * by its type.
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
                 * No constants or checks here limit which int values state may take, so any value
                 * set is returned as is.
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
