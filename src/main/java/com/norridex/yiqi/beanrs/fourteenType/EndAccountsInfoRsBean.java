/*
 * Holds a nested response model: the outer bean wraps a ResultBean, which carries a message, a
 * status code string and one DataBean record. The DataBean keeps a flat set of text and int fields
 * plus three typed lists: its own audit entries, waiting entries whose class is nested in
 * HappyReportRsBean, and CcinfoListBean items. There is no logic beyond getters and setters, so
 * every value is exactly what was last set. Fields never set stay null for objects and 0 for ints.
 * Callers reach the record by chaining getResult(), getData() and then a field getter, and each
 * link can be null.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the response tree; besides what it inherits from BaseModel it owns one ResultBean and
 * nothing else.
 */
public class EndAccountsInfoRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult is called, so getResult().getData() needs a null check on the first
     * call before the second.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Wrapper around the payload. statusCode is kept as a String, so any check against it is a
     * text comparison, not a numeric one.
     */
    public static class ResultBean {

        /**
         * message and statusCode are stored as given; nothing in this class reads or interprets
         * them.
         */
        private String message;
        private String statusCode;
        /**
         * Null until setData runs; the whole record sits behind this one reference.
         */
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
         * One record with mixed field types. Amounts, counts and times are all Strings stored with
         * no parsing, while values such as financeDecide, officeDecide, isApproval and aduitResult
         * are ints. The ints read as 0 when never set.
         */
        public static class DataBean {

            /**
             * aboutType is a primitive int, so a value that was never set and an explicit 0 look
             * the same to callers; the same holds for every int field in this class.
             */
            private int aboutType;
            private String remark;
            private String name;
            private String leader;
            /**
             * Kept as text, so any arithmetic on amout needs an explicit parse by the caller, and
             * a standard numeric parse throws on null or non-numeric text.
             */
            private String amout;
            private String amoutType;
            private String businessMajor;
            private String departName;
            /**
             * The accessors for this field are spelled getENumber and setENumber, with the letter
             * after the get/set prefix upper-cased.
             */
            private String eNumber;
            private String beginTime;
            private String endTime;
            private int number;
            private String executeDepart;
            private String workDesc;
            /**
             * The underscore spelling carries into the accessors, getExpense_total_count and
             * setExpense_total_count; income_total_count, total_days and invoice_total_count
             * follow the same pattern.
             */
            private String expense_total_count;
            private String income_total_count;
            private String total_days;
            private String registrant;
            private String noImprest;
            private String contractNumber;
            private String customerName;
            private String registerTime;
            private String programType;
            private String programScore;
            private int aduitResult;
            private int id;
            private String waitTime;
            private int financeDecide;
            private String financeLevel;
            private String invoice_total_count;
            private int officeDecide;
            private int isApproval;
            private String undertakeDepart;
            /**
             * Declared with a wildcard element type, so items read through getImgUrl come out as
             * Object and the caller must cast them. setImgUrl accepts a list of any element type.
             */
            private List<?> imgUrl;
            /**
             * Holds entries of the AduitListBean nested in this DataBean, not the class of the
             * same name in the other beans, so lists of those cannot be assigned here.
             */
            private List<AduitListBean> aduitList;
            /**
             * The element type is the waiting-entry class nested in HappyReportRsBean, so a change
             * to that class also changes what this list holds.
             */
            private List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList;
            private List<CcinfoListBean> ccinfoList;

            /**
             * Returns the stored list itself, not a copy, so edits made through the returned list
             * are seen by this bean; every list getter in this class works the same way.
             */
            public List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            public int getFinanceDecide() {
                return financeDecide;
            }

            public void setFinanceDecide(int financeDecide) {
                this.financeDecide = financeDecide;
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

            public String getIncome_total_count() {
                return income_total_count;
            }

            public void setIncome_total_count(String income_total_count) {
                this.income_total_count = income_total_count;
            }

            public int getIsApproval() {
                return isApproval;
            }

            public void setIsApproval(int isApproval) {
                this.isApproval = isApproval;
            }

            public String getUndertakeDepart() {
                return undertakeDepart;
            }

            public void setUndertakeDepart(String undertakeDepart) {
                this.undertakeDepart = undertakeDepart;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public String getFinanceLevel() {
                return financeLevel;
            }

            public void setFinanceLevel(String financeLevel) {
                this.financeLevel = financeLevel;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProgramScore() {
                return programScore;
            }

            public void setProgramScore(String programScore) {
                this.programScore = programScore;
            }

            public String getAmoutType() {
                return amoutType;
            }

            public void setAmoutType(String amoutType) {
                this.amoutType = amoutType;
            }

            public String getTotal_days() {
                return total_days;
            }

            public void setTotal_days(String total_days) {
                this.total_days = total_days;
            }

            public String getInvoice_total_count() {
                return invoice_total_count;
            }

            public void setInvoice_total_count(String invoice_total_count) {
                this.invoice_total_count = invoice_total_count;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public String getAmout() {
                return amout;
            }

            public void setAmout(String amout) {
                this.amout = amout;
            }

            public String getProgramType() {
                return programType;
            }

            public void setProgramType(String programType) {
                this.programType = programType;
            }

            public int getOfficeDecide() {
                return officeDecide;
            }

            public void setOfficeDecide(int officeDecide) {
                this.officeDecide = officeDecide;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            /**
             * Reads eNumber; note the capital E in the accessor name.
             */
            public String getENumber() {
                return eNumber;
            }

            public void setENumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getExecuteDepart() {
                return executeDepart;
            }

            public void setExecuteDepart(String executeDepart) {
                this.executeDepart = executeDepart;
            }

            public String getWorkDesc() {
                return workDesc;
            }

            public void setWorkDesc(String workDesc) {
                this.workDesc = workDesc;
            }

            public String getExpense_total_count() {
                return expense_total_count;
            }

            public void setExpense_total_count(String expense_total_count) {
                this.expense_total_count = expense_total_count;
            }

            public String getRegistrant() {
                return registrant;
            }

            public void setRegistrant(String registrant) {
                this.registrant = registrant;
            }

            public String getNoImprest() {
                return noImprest;
            }

            public void setNoImprest(String noImprest) {
                this.noImprest = noImprest;
            }

            /**
             * Reads bRequestName, which is declared near the end of DataBean, after the accessors.
             */
            public String getBRequestName() {
                return bRequestName;
            }

            public void setBRequestName(String bRequestName) {
                this.bRequestName = bRequestName;
            }

            /**
             * Returns 0 when bRequestNumber was never set, since it is a primitive int.
             */
            public int getBRequestNumber() {
                return bRequestNumber;
            }

            public void setBRequestNumber(int bRequestNumber) {
                this.bRequestNumber = bRequestNumber;
            }

            public String getBusinessMajor() {
                return businessMajor;
            }

            public void setBusinessMajor(String businessMajor) {
                this.businessMajor = businessMajor;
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

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            /**
             * Wildcard list; elements must be cast by whoever reads them.
             */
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
             * Declared after the accessors that use them; Java resolves fields regardless of
             * declaration order, so moving these two changes nothing.
             */
            private String bRequestName;
            private int bRequestNumber;

            /**
             * One audit entry made of a reason text, a time string, an int state and a name. It
             * has only the four-argument constructor, so new AduitListBean() with no arguments
             * does not compile.
             */
            public static class AduitListBean {

                private String noReason;
                private String auditTime;
                private int state;
                private String aduitName;

                /**
                 * Three of the four arguments are Strings, so swapping noReason, auditTime or
                 * aduitName still compiles; callers must keep the order noReason, auditTime,
                 * state, aduitName. Values, null included, are stored as given.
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
                 * state is a plain int with no range check, so any value set here is kept and
                 * returned unchanged.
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
