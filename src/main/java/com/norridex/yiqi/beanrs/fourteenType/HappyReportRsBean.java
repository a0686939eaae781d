/*
 * Defines a third nested response bean, plus the small waiting-entry class that
 * EndAccountsInfoRsBean and EvectionInfoRsBean reuse for their waitAduitList fields. The outer
 * bean holds a ResultBean with a message, a status code string and one DataBean. The DataBean
 * mixes Strings, ints and four lists, including imgUrl typed as List<String>. Several fields, such
 * as eid, insertTime, financeSubjectName and waitAduitList, are declared between accessors, which
 * Java allows without changing behaviour. There is no logic beyond getters and setters.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class HappyReportRsBean extends BaseModel implements Serializable{

    /**
     * Null until setResult is called; getResult().getData() needs the first link checked before
     * the second.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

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
         * amount, recordtime and insertTime are Strings stored unparsed, so amount needs an
         * explicit parse before any arithmetic and that parse throws on non-numeric text.
         */
        public static class DataBean implements Serializable{

            private String remark;
            private String programNumber;
            private String departName;
            private String eNumber;
            private String waitTime;
            private String recordtime;
            private String expensetypeName;
            private String amount;
            /**
             * The int fields aboutId, aboutType, aduitResult, staffNumber and eid read 0 until
             * set, the same as an explicit 0.
             */
            private int aboutId;
            private String staffName;

            /**
             * Uses financeSubjectName, declared just below this pair of accessors.
             */
            public String getFinanceSubjectName() {
                return financeSubjectName;
            }

            public void setFinanceSubjectName(String financeSubjectName) {
                this.financeSubjectName = financeSubjectName;
            }

            private String financeSubjectName;
            private int aboutType;
            private String programName;
            private int aduitResult;
            private int staffNumber;
            private String relevance;
            private List<AduitListBean> aduitList;
            /**
             * Typed as List<String>, unlike the wildcard list of the same name in
             * EndAccountsInfoRsBean, so items can be read as Strings without casts.
             */
            private List<String> imgUrl;
            private List<CcinfoListBean> ccinfoList;

            public List<WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            /**
             * Backing field for the accessors just above; its element type is the
             * WaitAduitListBean nested further down.
             */
            private List<WaitAduitListBean> waitAduitList;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(String programNumber) {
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

            /**
             * Backed by eid, which is declared after the staffName accessors.
             */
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

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getExpensetypeName() {
                return expensetypeName;
            }

            public void setExpensetypeName(String expensetypeName) {
                this.expensetypeName = expensetypeName;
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

            private int eid;
            private String insertTime;

            public String getRelevance() {
                return relevance;
            }

            public void setRelevance(String relevance) {
                this.relevance = relevance;
            }

            public int getAboutId() {
                return aboutId;
            }

            public void setAboutId(int aboutId) {
                this.aboutId = aboutId;
            }

            public String getRecordtime() {
                return recordtime;
            }

            public void setRecordtime(String recordtime) {
                this.recordtime = recordtime;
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

            /**
             * Returns the stored list, not a copy, so changes through it reach this bean; it is
             * null if never set.
             */
            public List<String> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            /**
             * Holds only an aduitName. EndAccountsInfoRsBean and EvectionInfoRsBean refer to it by
             * its full nested path, so moving or renaming it means updating them as well. With no
             * constructor declared, it has the implicit no-argument one.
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

            /**
             * Same four fields as the audit entries in the other two beans but a distinct type, so
             * their lists cannot be passed where a list of this one is expected.
             */
            public static class AduitListBean implements Serializable{

                private String noReason;
                private String aduitName;
                private String auditTime;
                private int state;

                /**
                 * The argument order is noReason, auditTime, state, aduitName; since three are
                 * Strings, a swapped pair still compiles, so callers must keep this order.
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

                /**
                 * No range check; the int is returned exactly as it was set.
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
