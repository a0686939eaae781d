/*
 * Holds a nested result as plain mutable fields with no logic of its own. The outer object keeps
 * one ResultBean, which carries a message, a status code and a list of DataBean records, each a
 * flat set of named values. Nothing is initialised, so on a fresh instance getResult returns null,
 * and a caller reading result, then data, then a record must check each level for null. Values go
 * in and out only through the getters and setters, which store and return references exactly as
 * given.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

public class ProjectStateFragmentRsBean extends BaseModel {

    /**
     * Stays null until setResult is called; no default ResultBean is built, so
     * getResult().getData() on a fresh instance throws NullPointerException.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so a ResultBean needs no enclosing ProjectStateFragmentRsBean and can be
     * created and passed around on its own.
     */
    public static class ResultBean {

        private String message;
        /**
         * Kept as a String, so compare it with equals rather than ==, which would only test
         * whether both sides are the same object.
         */
        private String statusCode;
        /**
         * Null until setData is called; nothing swaps null for an empty list, so null and an empty
         * list stay two different states a caller must handle.
         */
        private List<DataBean> data;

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

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list show through
         * getData, and changes made through getData reach the caller's list.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Only programNumber and isFollow are int; every other field here is a String kept
             * exactly as set and null when never set, so any arithmetic on them needs parsing by
             * the caller first.
             */
            private String checkTotal;
            private String programName;
            private String amout;
            private int programNumber;
            /**
             * An int rather than a boolean, so a never-set value reads 0 and cannot be told apart
             * from an explicit 0.
             */
            private int isFollow;
            private String materialKeep;
            private String payHonour;
            private String backDeposit;
            private String noImprest;
            private String payDeposit;
            private String backHonour;
            /**
             * The underscores carry into the accessors, as getIncome_total_count, and the same
             * holds for the three underscore fields after it.
             */
            private String income_total_count;
            private String invoice_total_count;
            private String expense_total_count;
            private String total_days;
            /**
             * Separate from checkTotal: the two names differ by a few letters and each has its own
             * getter and setter, so setting one leaves the other unchanged.
             */
            private String checkedTotal;
            /**
             * Lowercase t, so its accessors are getProgramtype and setProgramtype, unlike
             * getProgramType in QueryProgramDetailRsBean and SettlementNumRsBean.
             */
            private String programtype;
            private String financeLevelString;
            private String programScore;
            private String financeLevel;
            private String prjSchedule;

            public String getPrjSchedule() {
                return prjSchedule;
            }

            public void setPrjSchedule(String prjSchedule) {
                this.prjSchedule = prjSchedule;
            }

            public String getCheckedTotal() {
                return checkedTotal;
            }

            public void setCheckedTotal(String checkedTotal) {
                this.checkedTotal = checkedTotal;
            }

            public String getCheckTotal() {
                return checkTotal;
            }

            public void setCheckTotal(String checkTotal) {
                this.checkTotal = checkTotal;
            }

            /**
             * Returns 0 for a record whose programNumber was never set, since an int has no null.
             */
            public int getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
            }

            public String getProgramtype() {
                return programtype;
            }

            public void setProgramtype(String programtype) {
                this.programtype = programtype;
            }

            public String getFinanceLevelString() {
                return financeLevelString;
            }

            public void setFinanceLevelString(String financeLevelString) {
                this.financeLevelString = financeLevelString;
            }

            public String getBackHonour() {
                return backHonour;
            }

            public void setBackHonour(String backHonour) {
                this.backHonour = backHonour;
            }

            public String getIncome_total_count() {
                return income_total_count;
            }

            public void setIncome_total_count(String income_total_count) {
                this.income_total_count = income_total_count;
            }

            public String getFinanceLevel() {
                return financeLevel;
            }

            public void setFinanceLevel(String financeLevel) {
                this.financeLevel = financeLevel;
            }

            public String getProgramScore() {
                return programScore;
            }

            public void setProgramScore(String programScore) {
                this.programScore = programScore;
            }

            public String getExpense_total_count() {
                return expense_total_count;
            }

            public void setExpense_total_count(String expense_total_count) {
                this.expense_total_count = expense_total_count;
            }

            public String getPayDeposit() {
                return payDeposit;
            }

            public void setPayDeposit(String payDeposit) {
                this.payDeposit = payDeposit;
            }

            public String getNoImprest() {
                return noImprest;
            }

            public void setNoImprest(String noImprest) {
                this.noImprest = noImprest;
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

            public String getBackDeposit() {
                return backDeposit;
            }

            public void setBackDeposit(String backDeposit) {
                this.backDeposit = backDeposit;
            }

            public String getMaterialKeep() {
                return materialKeep;
            }

            public void setMaterialKeep(String materialKeep) {
                this.materialKeep = materialKeep;
            }

            public String getPayHonour() {
                return payHonour;
            }

            public void setPayHonour(String payHonour) {
                this.payHonour = payHonour;
            }

            public String getAmout() {
                return amout;
            }

            public void setAmout(String amout) {
                this.amout = amout;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public int getIsFollow() {
                return isFollow;
            }

            /**
             * Any int is accepted as is; like every setter in this file it does no range or value
             * check.
             */
            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }
        }
    }
}
