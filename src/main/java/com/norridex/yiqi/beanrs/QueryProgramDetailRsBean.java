/*
 * Holds a nested result for a single record as plain Serializable fields. The outer object keeps
 * one ResultBean, which carries a message, a status code and one DataBean rather than a list. All
 * three classes implement Serializable, so the whole tree can be written out together with the
 * standard Java object streams. No field is initialised, so getResult and getData return null
 * until set and callers must check each level. Most fields have a getter and setter, but the six
 * number fields at the end have getters only.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding, removing
 * or retyping a field changes it, and instances serialized before such a change no longer read
 * back.
 */
public class QueryProgramDetailRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult is called, so chained reads on a fresh instance throw
     * NullPointerException.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Must stay Serializable: it is reached through the outer object's result field, and writing a
     * member that is not Serializable throws NotSerializableException for the whole tree.
     */
    public static class ResultBean implements Serializable {

        private String message;
        /**
         * A String, so compare it with equals rather than ==.
         */
        private String statusCode;
        /**
         * A single DataBean, unlike the lists in ProjectStateFragmentRsBean and
         * SettlementNumRsBean, so code written for those list results cannot be reused here as is.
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

        /**
         * Stores the reference given, so the same DataBean object is shared between the caller and
         * later getData calls.
         */
        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Serializable for the same reason as ResultBean; each of its fields is a String or an
         * int, both of which serialize with no extra code.
         */
        public static class DataBean implements Serializable {

            private String amout;
            private String programScore;
            /**
             * An int here, while SettlementNumRsBean.DataBean keeps a field of the same name as a
             * String, so copying between the two needs conversion.
             */
            private int number;
            private String executeDepart;
            private String businessMajor;
            /**
             * officeDecide and financeDecide are ints, so a never-set value reads 0 and cannot be
             * told apart from an explicit 0.
             */
            private int officeDecide;
            /**
             * beginTime, endTime and registerTime are Strings stored exactly as set; nothing here
             * parses them or checks their format.
             */
            private String beginTime;
            private String name;
            private String leader;
            private String workDesc;
            private String customerName;
            private String undertakeDepart;
            private String registrant;
            private String belongCompany;
            /**
             * The underscores carry into the accessors, as getExpense_total_count; the same
             * applies to invoice_total_count, income_total_count and total_days.
             */
            private String expense_total_count;
            private String invoice_total_count;
            private String income_total_count;
            private String endTime;
            private String remark;
            private String total_days;
            private String backDeposit;
            private String registerTime;
            private String payDeposit;
            private String payHonour;
            private String backHonour;
            private String financeLevel;
            private String amoutType;
            private int financeDecide;
            private String contractNumber;
            private String noImprest;
            private String noSignDays;
            /**
             * A capital T gives getProgramType, unlike getProgramtype in
             * ProjectStateFragmentRsBean, so the two cannot be swapped by name alone.
             */
            private String programType;
            /**
             * The numbers behind the names above (type, price type, departments, leader and
             * business staff), which a settlement sends.
             */
            private String programTypeNumber;
            /**
             * A String like the field above it, while leaderNumber and businessMajorNumber below
             * are ints that read 0 when never set.
             */
            private String amoutTypeNumber;
            private String undertakeDepartNumber;
            private String executeDepartNumber;
            private int leaderNumber;
            private int businessMajorNumber;

            /**
             * Held as a String, so any numeric use of noSignDays needs parsing, and a null must be
             * handled before that.
             */
            public String getNoSignDays() {
                return noSignDays;
            }

            public void setNoSignDays(String noSignDays) {
                this.noSignDays = noSignDays;
            }

            public String getProgramType() {
                return programType;
            }

            public void setProgramType(String programType) {
                this.programType = programType;
            }

            /**
             * Returns the stored int, 0 when never set.
             */
            public int getFinanceDecide() {
                return financeDecide;
            }

            public void setFinanceDecide(int financeDecide) {
                this.financeDecide = financeDecide;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUndertakeDepart() {
                return undertakeDepart;
            }

            public void setUndertakeDepart(String undertakeDepart) {
                this.undertakeDepart = undertakeDepart;
            }

            public String getIncome_total_count() {
                return income_total_count;
            }

            public void setIncome_total_count(String income_total_count) {
                this.income_total_count = income_total_count;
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

            public String getProgramScore() {
                return programScore;
            }

            public void setProgramScore(String programScore) {
                this.programScore = programScore;
            }

            public String getPayDeposit() {
                return payDeposit;
            }

            public void setPayDeposit(String payDeposit) {
                this.payDeposit = payDeposit;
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

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getBackHonour() {
                return backHonour;
            }

            public void setBackHonour(String backHonour) {
                this.backHonour = backHonour;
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

            public String getBelongCompany() {
                return belongCompany;
            }

            public void setBelongCompany(String belongCompany) {
                this.belongCompany = belongCompany;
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

            public String getBusinessMajor() {
                return businessMajor;
            }

            public void setBusinessMajor(String businessMajor) {
                this.businessMajor = businessMajor;
            }

            /**
             * Getter only: no method in this class writes programTypeNumber or the five number
             * fields after it, so without a direct field write they stay null, or 0 for the two
             * ints.
             */
            public String getProgramTypeNumber() {
                return programTypeNumber;
            }

            public String getAmoutTypeNumber() {
                return amoutTypeNumber;
            }

            public String getUndertakeDepartNumber() {
                return undertakeDepartNumber;
            }

            public String getExecuteDepartNumber() {
                return executeDepartNumber;
            }

            /**
             * An int with no setter, so it returns 0 unless the field is written directly.
             */
            public int getLeaderNumber() {
                return leaderNumber;
            }

            /**
             * Returns 0 unless the field is written directly, since no setter exists for it.
             */
            public int getBusinessMajorNumber() {
                return businessMajorNumber;
            }
        }
    }
}
