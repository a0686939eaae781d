/*
 * Holds a three-level object graph. The outer object carries one ResultBean, which pairs a status
 * code and a message with a DataBean payload. That payload holds many text fields and two lists of
 * staff entries. No class here has logic: each setter stores the reference it is given and each
 * getter returns that same reference, so a list read from a getter and changed later is changed
 * inside the bean too. No constructor fills anything in, so every object and String field starts
 * as null and every int starts as 0 until a setter runs.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

public class AlreadyBalanceDetailRsBean extends BaseModel {

    /**
     * Null until setResult is called, and the data inside it may be null as well, so a chain such
     * as getResult().getData() needs a null check at both levels.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it holds no reference to an enclosing AlreadyBalanceDetailRsBean and can be
     * created with new ResultBean() on its own.
     */
    public static class ResultBean {

        private DataBean data;
        private String message;
        /**
         * Kept as a String, not a number, so checking for an expected code means comparing text
         * with equals, not comparing numbers.
         */
        private String statusCode;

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
         * Every scalar field here is a String, including those whose names suggest prices, ratios,
         * counts or times. Any arithmetic, ordering or date handling therefore needs the caller to
         * parse the text and to cope with null, empty or non-numeric values.
         */
        public static class DataBean {

            /**
             * begintime and endtime are independent Strings, and nothing here checks that one
             * comes before the other or that either parses as a time.
             */
            private String begintime;
            private String calBalance;
            private String calStaffName;
            private String calStatus;
            private String calType;
            /**
             * calprice and unitprice are separate fields, and neither is computed from the other
             * or from weight and contractCount. Any relation between them has to be worked out by
             * the caller.
             */
            private String calprice;
            private String contractCount;
            private String contractValue;
            private String endtime;
            /**
             * Stored as text exactly as set. Whether it holds a fraction such as 0.25 or a
             * percentage such as 25 is not fixed by this class, so parsing must agree with
             * whatever set the value.
             */
            private String incomePercent;
            private String inserttime;
            /**
             * Despite the is-prefix this is a String, not a boolean, so testing it means comparing
             * text, and null means it was never set.
             */
            private String isHandle;
            private String managerAuth;
            private String number;
            /**
             * officalAuth and the following officeAuth are two separate fields with their own
             * accessors, so setting one leaves the other untouched.
             */
            private String officalAuth;
            private String officeAuth;
            private String programName;
            private String programRatio;
            private String programScore;
            private String programTotalAuth;
            private String programType;
            private String remark;
            private String selfScore;
            private String shareExpense;
            private String taxCount;
            private String unit;
            private String unitprice;
            private String weight;
            private String workship;
            /**
             * Both lists may be null when never set. An empty list and a missing list are
             * different states that a caller has to tell apart before iterating.
             */
            private List<CcPeopleListBean> ccPeopleList;
            private List<CheckPeopleListBean> checkPeopleList;

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getProgramRatio() {
                return programRatio;
            }

            public void setProgramRatio(String programRatio) {
                this.programRatio = programRatio;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public String getInserttime() {
                return inserttime;
            }

            public void setInserttime(String inserttime) {
                this.inserttime = inserttime;
            }

            public String getManagerAuth() {
                return managerAuth;
            }

            public void setManagerAuth(String managerAuth) {
                this.managerAuth = managerAuth;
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

            public String getUnitprice() {
                return unitprice;
            }

            public void setUnitprice(String unitprice) {
                this.unitprice = unitprice;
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

            public String getCalStaffName() {
                return calStaffName;
            }

            public void setCalStaffName(String calStaffName) {
                this.calStaffName = calStaffName;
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

            public String getCalBalance() {
                return calBalance;
            }

            public void setCalBalance(String calBalance) {
                this.calBalance = calBalance;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getSelfScore() {
                return selfScore;
            }

            public void setSelfScore(String selfScore) {
                this.selfScore = selfScore;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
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

            public void setWorkship(String workship) {
                this.workship = workship;
            }

            /**
             * Returns the stored list itself, with no copy, so adding to or removing from the
             * result changes this bean's contents.
             */
            public List<CheckPeopleListBean> getCheckPeopleList() {
                return checkPeopleList;
            }

            /**
             * Keeps the caller's list instance, so later changes the caller makes to that list
             * also show up here.
             */
            public void setCheckPeopleList(List<CheckPeopleListBean> checkPeopleList) {
                this.checkPeopleList = checkPeopleList;
            }

            public List<CcPeopleListBean> getCcPeopleList() {
                return ccPeopleList;
            }

            public void setCcPeopleList(List<CcPeopleListBean> ccPeopleList) {
                this.ccPeopleList = ccPeopleList;
            }

            /**
             * Has the same two fields as CheckPeopleListBean but is a separate type. An entry of
             * one list cannot go into the other without copying its staffName and staffNumber
             * across.
             */
            public static class CcPeopleListBean {

                private String staffName;
                /**
                 * A primitive int, so an entry whose number was never set reads as 0. That value
                 * cannot be told apart from a real staff number of 0.
                 */
                private int staffNumber;

                public String getStaffName() {
                    return staffName;
                }

                public void setStaffName(String staffName) {
                    this.staffName = staffName;
                }

                public int getStaffNumber() {
                    return staffNumber;
                }

                public void setStaffNumber(int staffNumber) {
                    this.staffNumber = staffNumber;
                }
            }

            /**
             * Element type of checkPeopleList. Like the cc entry type it is static and carries no
             * reference back to the DataBean that lists it.
             */
            public static class CheckPeopleListBean {

                private String staffName;
                /**
                 * Also a primitive int, so the same rule holds: an unset number reads as 0.
                 */
                private int staffNumber;

                public String getStaffName() {
                    return staffName;
                }

                public void setStaffName(String staffName) {
                    this.staffName = staffName;
                }

                public int getStaffNumber() {
                    return staffNumber;
                }

                public void setStaffNumber(int staffNumber) {
                    this.staffNumber = staffNumber;
                }
            }
        }
    }
}
