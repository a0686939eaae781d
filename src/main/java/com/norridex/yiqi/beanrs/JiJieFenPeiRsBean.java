/*
 * Holds one reply shaped as a message, a status code and a single DataBean record. That record is
 * a long flat set of accessor pairs with no logic of their own. A caller reaches a value through
 * getResult().getData() and must allow for null at each step, since object fields stay null until
 * set. Four fields (id, programNumber, staffNumber, state) are ints and read 0 when never set.
 * Every other field is a String, so any numeric or date value must be parsed by the caller.
 * Nothing here computes, checks or links one field to another.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

public class JiJieFenPeiRsBean extends BaseModel {

    /**
     * Null until setResult runs. The getter returns the stored reference itself, not a copy.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Uses the same message, statusCode and data layout as the other reply beans. Here data is a
     * single object rather than a list, so each reply holds at most one record.
     */
    public static class ResultBean {

        private String message;
        private String statusCode;
        /**
         * Null when no record was set. Callers should test getData() before reading any field
         * through it.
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
         * A flat record in which every field has exactly one getter and one setter, with no
         * derived values. Because the int fields default to 0, a record whose id, programNumber,
         * staffNumber or state was never filled cannot be told apart from one that explicitly
         * holds 0.
         */
        public static class DataBean {

            private String begintime;
            private String calBalance;
            /**
             * An int, so a missing value reads as 0 rather than null. A check such as "id > 0" is
             * the only way to tell it was supplied, and only if real ids are positive.
             */
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * A method may use a field that is declared further down the class, so these early
             * accessors compile even though calprice and calStatus appear later.
             */
            public String getCalprice() {
                return calprice;
            }

            public void setCalprice(String calprice) {
                this.calprice = calprice;
            }

            public String getCalStatus() {
                return calStatus;
            }

            public void setCalStatus(String calStatus) {
                this.calStatus = calStatus;
            }

            /**
             * The fields from here on come after the first accessors. Their placement has no
             * effect on initialisation, since all of them start at null or 0.
             */
            private String calStatus;
            private String calType;
            private String calTypeName;
            private String calYear;
            /**
             * Note the lower-case p. The accessors are getCalprice and setCalprice, unlike the
             * camel case of calBalance and calStatus, so any code that looks properties up by name
             * must match this exact spelling.
             */
            private String calprice;
            private String contractCount;
            private String contractValue;
            private String endtime;
            private String handlerTime;
            /**
             * incomePercent and incomePoint are both text, like calBalance, unitprice and weight.
             * Nothing in this class multiplies or combines them, so any calculation must parse the
             * strings first and handle empty or malformed input.
             */
            private String incomePercent;
            private String incomePoint;
            private String inserttime;
            /**
             * A flag held as a String rather than a boolean, so tests against it must compare text
             * values.
             */
            private String isHandle;
            private String managerAuth;
            private String managerTime;
            /**
             * A String, while programNumber and staffNumber are ints. Code that mixes these
             * identifiers needs explicit conversion.
             */
            private String number;
            /**
             * officalAuth and officeAuth are two separate fields with near-identical names, each
             * with its own time field. Edits must keep them distinct.
             */
            private String officalAuth;
            private String officalTime;
            private String officeAuth;
            private String officeTime;
            private String programMajor;
            private String programName;
            /**
             * An int, so it reads as 0 when never set.
             */
            private int programNumber;
            private String programRatio;
            private String programScore;
            private String programTime;
            private String programTotalAuth;
            private String programType;
            private String programTypeName;
            private String remark;
            private String selfScore;
            private String shareExpense;
            private String staffDepart;
            /**
             * An int here, while MaterialRsBean declares its own staffNumber as a String. Passing
             * a value between the two beans needs a conversion, and Integer.parseInt would throw
             * on empty or non-numeric text.
             */
            private int staffNumber;
            /**
             * An int that defaults to 0, so an unset state looks the same as an explicit 0.
             * Nothing here limits the range of accepted values.
             */
            private int state;
            private String taxCount;
            private String totalAuthTime;
            private String unit;
            private String unitprice;
            private String weight;
            private String workship;

            public String getBegintime() {
                return begintime;
            }

            /**
             * Setters store the value as given, with no trimming, null check or format check. A
             * time string therefore keeps whatever layout the sender used, and comparing two times
             * means parsing them first.
             */
            public void setBegintime(String begintime) {
                this.begintime = begintime;
            }

            public String getCalBalance() {
                return calBalance;
            }

            public void setCalBalance(String calBalance) {
                this.calBalance = calBalance;
            }

            public String getCalType() {
                return calType;
            }

            public void setCalType(String calType) {
                this.calType = calType;
            }

            public String getCalTypeName() {
                return calTypeName;
            }

            public void setCalTypeName(String calTypeName) {
                this.calTypeName = calTypeName;
            }

            public String getCalYear() {
                return calYear;
            }

            public void setCalYear(String calYear) {
                this.calYear = calYear;
            }

            public String getContractCount() {
                return contractCount;
            }

            public void setContractCount(String contractCount) {
                this.contractCount = contractCount;
            }

            public String getContractValue() {
                return contractValue;
            }

            public void setContractValue(String contractValue) {
                this.contractValue = contractValue;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getHandlerTime() {
                return handlerTime;
            }

            public void setHandlerTime(String handlerTime) {
                this.handlerTime = handlerTime;
            }

            public String getIncomePercent() {
                return incomePercent;
            }

            public void setIncomePercent(String incomePercent) {
                this.incomePercent = incomePercent;
            }

            public String getIncomePoint() {
                return incomePoint;
            }

            public void setIncomePoint(String incomePoint) {
                this.incomePoint = incomePoint;
            }

            public String getInserttime() {
                return inserttime;
            }

            public void setInserttime(String inserttime) {
                this.inserttime = inserttime;
            }

            public String getIsHandle() {
                return isHandle;
            }

            public void setIsHandle(String isHandle) {
                this.isHandle = isHandle;
            }

            public String getManagerAuth() {
                return managerAuth;
            }

            public void setManagerAuth(String managerAuth) {
                this.managerAuth = managerAuth;
            }

            public String getManagerTime() {
                return managerTime;
            }

            public void setManagerTime(String managerTime) {
                this.managerTime = managerTime;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getOfficalAuth() {
                return officalAuth;
            }

            public void setOfficalAuth(String officalAuth) {
                this.officalAuth = officalAuth;
            }

            public String getOfficalTime() {
                return officalTime;
            }

            public void setOfficalTime(String officalTime) {
                this.officalTime = officalTime;
            }

            public String getOfficeAuth() {
                return officeAuth;
            }

            public void setOfficeAuth(String officeAuth) {
                this.officeAuth = officeAuth;
            }

            public String getOfficeTime() {
                return officeTime;
            }

            public void setOfficeTime(String officeTime) {
                this.officeTime = officeTime;
            }

            public String getProgramMajor() {
                return programMajor;
            }

            public void setProgramMajor(String programMajor) {
                this.programMajor = programMajor;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public int getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
            }

            public String getProgramRatio() {
                return programRatio;
            }

            public void setProgramRatio(String programRatio) {
                this.programRatio = programRatio;
            }

            public String getProgramScore() {
                return programScore;
            }

            public void setProgramScore(String programScore) {
                this.programScore = programScore;
            }

            public String getProgramTime() {
                return programTime;
            }

            public void setProgramTime(String programTime) {
                this.programTime = programTime;
            }

            public String getProgramTotalAuth() {
                return programTotalAuth;
            }

            public void setProgramTotalAuth(String programTotalAuth) {
                this.programTotalAuth = programTotalAuth;
            }

            public String getProgramType() {
                return programType;
            }

            public void setProgramType(String programType) {
                this.programType = programType;
            }

            public String getProgramTypeName() {
                return programTypeName;
            }

            public void setProgramTypeName(String programTypeName) {
                this.programTypeName = programTypeName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSelfScore() {
                return selfScore;
            }

            public void setSelfScore(String selfScore) {
                this.selfScore = selfScore;
            }

            public String getShareExpense() {
                return shareExpense;
            }

            public void setShareExpense(String shareExpense) {
                this.shareExpense = shareExpense;
            }

            public String getStaffDepart() {
                return staffDepart;
            }

            public void setStaffDepart(String staffDepart) {
                this.staffDepart = staffDepart;
            }

            public int getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(int staffNumber) {
                this.staffNumber = staffNumber;
            }

            /**
             * Returns 0 when setState was never called.
             */
            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getTaxCount() {
                return taxCount;
            }

            public void setTaxCount(String taxCount) {
                this.taxCount = taxCount;
            }

            public String getTotalAuthTime() {
                return totalAuthTime;
            }

            public void setTotalAuthTime(String totalAuthTime) {
                this.totalAuthTime = totalAuthTime;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUnitprice() {
                return unitprice;
            }

            public void setUnitprice(String unitprice) {
                this.unitprice = unitprice;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getWorkship() {
                return workship;
            }

            public void setWorkship(String workship) {
                this.workship = workship;
            }
        }
    }
}
