/*
 * Holds a nested result as plain mutable fields with no logic. The outer object keeps one
 * ResultBean, which carries a message, a status code and a list of DataBean records. Each record
 * is a flat set of forty-three fields, every one with its own getter and setter. Nothing is
 * initialised or validated, so a fresh instance returns null at each level, and setters accept any
 * value, null included.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

public class SettlementNumRsBean extends BaseModel {

    /**
     * Null until setResult; on a fresh instance, getResult().getData() throws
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
     * Same shape as the ResultBean in ProjectStateFragmentRsBean but a separate type, so a result
     * of one cannot be assigned to the other.
     */
    public static class ResultBean {

        private String message;
        /**
         * A String, so compare it with equals rather than ==.
         */
        private String statusCode;
        /**
         * Null until set; an empty list is kept as given, so callers must handle null and empty
         * separately.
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
         * Keeps the caller's list, not a copy, so changes on either side show on the other.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Static nested with no declared constructor, so the default no-argument one applies and a
         * record can be built alone, as new SettlementNumRsBean.ResultBean.DataBean().
         */
        public static class DataBean {

            /**
             * begintime and endtime are all lower case, so their accessors are getBegintime and
             * getEndtime, unlike getBeginTime and getEndTime in QueryProgramDetailRsBean.
             */
            private String begintime;
            private String calYear;
            /**
             * inserttime and the other time fields are Strings stored exactly as set, with no
             * parsing or format check.
             */
            private String inserttime;
            /**
             * id, programNumber, staffNumber and state are the only ints; each reads 0 when never
             * set, while the other thirty-nine fields are Strings that read null.
             */
            private int id;
            private String incomePoint;
            private String managerAuth;
            /**
             * unitprice, calprice, taxCount and the other amount-like fields are Strings, so any
             * sum or comparison needs parsing by the caller, after a null check.
             */
            private String unitprice;
            private String programScore;
            private String calprice;
            private String taxCount;
            /**
             * officalAuth and officeAuth are two distinct fields with their own accessor pairs;
             * setting one leaves the other unchanged, and the same holds for officalTime and
             * officeTime.
             */
            private String officalAuth;
            private String programTotalAuth;
            private String calBalance;
            private String programName;
            private String staffDepart;
            private String managerTime;
            private String officalTime;
            private String handlerTime;
            private String selfScore;
            private String totalAuthTime;
            private String calType;
            private String incomePercent;
            private String programMajor;
            private String officeTime;
            private String contractValue;
            /**
             * A String, not a boolean, so test it with equals against the text a caller expects.
             */
            private String isHandle;
            private String calStatus;
            private String officeAuth;
            private String endtime;
            private int programNumber;
            private int staffNumber;
            /**
             * programTypeName and programType are two separate Strings, each set on its own;
             * setting one does not fill in the other.
             */
            private String programTypeName;
            private String programType;
            private String weight;
            private String remark;
            private String shareExpense;
            private String contractCount;
            private String programRatio;
            /**
             * state is an int compared by value, while calStatus is a separate String field;
             * neither is derived from the other.
             */
            private int state;
            private String workship;
            /**
             * A String here but an int in QueryProgramDetailRsBean.DataBean, so copying between
             * them needs conversion, and Integer.parseInt throws NumberFormatException on text
             * that is not a whole number.
             */
            private String number;
            private String unit;
            private String programTime;

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public int getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
            }

            public String getProgramTime() {
                return programTime;
            }

            public void setProgramTime(String programTime) {
                this.programTime = programTime;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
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

            public int getState() {
                return state;
            }

            /**
             * Any int is accepted; no range check is made on state.
             */
            public void setState(int state) {
                this.state = state;
            }

            public String getShareExpense() {
                return shareExpense;
            }

            public void setShareExpense(String shareExpense) {
                this.shareExpense = shareExpense;
            }

            public String getProgramTypeName() {
                return programTypeName;
            }

            public void setProgramTypeName(String programTypeName) {
                this.programTypeName = programTypeName;
            }

            public String getCalYear() {
                return calYear;
            }

            public void setCalYear(String calYear) {
                this.calYear = calYear;
            }

            public int getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(int staffNumber) {
                this.staffNumber = staffNumber;
            }

            public String getInserttime() {
                return inserttime;
            }

            public void setInserttime(String inserttime) {
                this.inserttime = inserttime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                // Stores id as given; nothing here keeps ids unique across the records in the
                // list.
                this.id = id;
            }

            public String getIncomePoint() {
                return incomePoint;
            }

            public void setIncomePoint(String incomePoint) {
                this.incomePoint = incomePoint;
            }

            public String getManagerAuth() {
                return managerAuth;
            }

            public void setManagerAuth(String managerAuth) {
                this.managerAuth = managerAuth;
            }

            public String getUnitprice() {
                return unitprice;
            }

            public void setUnitprice(String unitprice) {
                this.unitprice = unitprice;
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

            public String getTaxCount() {
                return taxCount;
            }

            public void setTaxCount(String taxCount) {
                this.taxCount = taxCount;
            }

            public String getOfficalAuth() {
                return officalAuth;
            }

            public void setOfficalAuth(String officalAuth) {
                this.officalAuth = officalAuth;
            }

            public String getProgramTotalAuth() {
                return programTotalAuth;
            }

            public void setProgramTotalAuth(String programTotalAuth) {
                this.programTotalAuth = programTotalAuth;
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

            public String getStaffDepart() {
                return staffDepart;
            }

            public void setStaffDepart(String staffDepart) {
                this.staffDepart = staffDepart;
            }

            public String getManagerTime() {
                return managerTime;
            }

            public void setManagerTime(String managerTime) {
                this.managerTime = managerTime;
            }

            public String getOfficalTime() {
                return officalTime;
            }

            public void setOfficalTime(String officalTime) {
                this.officalTime = officalTime;
            }

            public String getHandlerTime() {
                return handlerTime;
            }

            public void setHandlerTime(String handlerTime) {
                this.handlerTime = handlerTime;
            }

            public String getSelfScore() {
                return selfScore;
            }

            public void setSelfScore(String selfScore) {
                this.selfScore = selfScore;
            }

            public String getTotalAuthTime() {
                return totalAuthTime;
            }

            public void setTotalAuthTime(String totalAuthTime) {
                this.totalAuthTime = totalAuthTime;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                // Accepts any String, null included, with no check that it holds a number.
                this.number = number;
            }

            public String getCalType() {
                return calType;
            }

            public void setCalType(String calType) {
                this.calType = calType;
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

            public String getOfficeTime() {
                return officeTime;
            }

            public void setOfficeTime(String officeTime) {
                this.officeTime = officeTime;
            }

            public String getContractValue() {
                return contractValue;
            }

            public void setContractValue(String contractValue) {
                this.contractValue = contractValue;
            }

            public String getIsHandle() {
                return isHandle;
            }

            public void setIsHandle(String isHandle) {
                this.isHandle = isHandle;
            }

            public String getCalStatus() {
                return calStatus;
            }

            public void setCalStatus(String calStatus) {
                this.calStatus = calStatus;
            }

            public String getOfficeAuth() {
                return officeAuth;
            }

            public void setOfficeAuth(String officeAuth) {
                this.officeAuth = officeAuth;
            }

            public String getWorkship() {
                return workship;
            }

            /**
             * Stores the value as given, null included; like every setter in this file it does no
             * validation.
             */
            public void setWorkship(String workship) {
                this.workship = workship;
            }
        }
    }
}
