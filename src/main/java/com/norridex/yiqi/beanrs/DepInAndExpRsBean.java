/*
 * Holds one DataBean inside the usual envelope, and that DataBean carries two lists side by side,
 * dataList of DetailDataBean rows and isPartnerShipData of PartnerDetailDataBean rows, with a
 * string isPartnerShip next to them. Both row types start with depName but otherwise hold
 * different fields: DetailDataBean has a manager name, income and expense totals and an overflow
 * value, while PartnerDetailDataBean has assignable and distributable values, three kinds of
 * expense and a total spillover. Nothing in the class uses isPartnerShip to pick a list or keeps
 * the lists in step; which one to read is left to the caller.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class DepInAndExpRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * data is a single object holding both lists, so getData() must be non-null before either
         * list can be reached.
         */
        private DataBean data;
        private String message;
        private String statusCode;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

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

        public static class DataBean implements Serializable {

            /**
             * dataList and isPartnerShipData are independent; either may be null or empty while
             * the other has rows, and a department can appear in one list without the other.
             */
            private List<DetailDataBean> dataList;
            /**
             * isPartnerShip is a String rather than a boolean, so any test on it is a string
             * comparison and a null value has to be handled separately.
             */
            private String isPartnerShip;
            private List<PartnerDetailDataBean> isPartnerShipData;

            public List<DetailDataBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<DetailDataBean> dataList) {
                this.dataList = dataList;
            }

            public String getIsPartnerShip() {
                return isPartnerShip;
            }

            public void setIsPartnerShip(String isPartnerShip) {
                this.isPartnerShip = isPartnerShip;
            }

            public List<PartnerDetailDataBean> getIsPartnerShipData() {
                return isPartnerShipData;
            }

            public void setIsPartnerShipData(List<PartnerDetailDataBean> isPartnerShipData) {
                this.isPartnerShipData = isPartnerShipData;
            }

            /**
             * One row of dataList; all five fields are strings, so nothing here guarantees that
             * moneyOverflow relates to inComeTotol and expenseTotol in any numeric way.
             */
            public static class DetailDataBean implements Serializable {

                private String depName;
                private String depManagePsnName;
                /**
                 * The totals are text, so summing them across rows requires parsing each value and
                 * deciding what to do when one is null or not a number.
                 */
                private String inComeTotol;
                private String expenseTotol;
                private String moneyOverflow;

                public String getDepName() {
                    return depName;
                }

                public void setDepName(String depName) {
                    this.depName = depName;
                }

                public String getDepManagePsnName() {
                    return depManagePsnName;
                }

                public void setDepManagePsnName(String depManagePsnName) {
                    this.depManagePsnName = depManagePsnName;
                }

                public String getInComeTotol() {
                    return inComeTotol;
                }

                public void setInComeTotol(String inComeTotol) {
                    this.inComeTotol = inComeTotol;
                }

                public String getExpenseTotol() {
                    return expenseTotol;
                }

                public void setExpenseTotol(String expenseTotol) {
                    this.expenseTotol = expenseTotol;
                }

                public String getMoneyOverflow() {
                    return moneyOverflow;
                }

                public void setMoneyOverflow(String moneyOverflow) {
                    this.moneyOverflow = moneyOverflow;
                }
            }

            /**
             * Rows of isPartnerShipData share only depName with DetailDataBean, so matching a
             * department across the two lists has to go through that string.
             */
            public static class PartnerDetailDataBean implements Serializable {

                private String depName;
                /**
                 * The six fields after depName are strings, so they keep whatever digits and
                 * precision were set; conversion to numbers happens outside this class.
                 */
                private String executionAssignable;
                private String contractsDistributable;
                private String contractExpense;
                private String executeExpense;
                private String platformExpense;
                /**
                 * totalSpillover is stored on its own and never computed from the expense or
                 * assignable fields in this class, so it can differ from any sum of them.
                 */
                private String totalSpillover;

                public String getDepName() {
                    return depName;
                }

                public void setDepName(String depName) {
                    this.depName = depName;
                }

                public String getExecutionAssignable() {
                    return executionAssignable;
                }

                public void setExecutionAssignable(String executionAssignable) {
                    this.executionAssignable = executionAssignable;
                }

                public String getContractsDistributable() {
                    return contractsDistributable;
                }

                public void setContractsDistributable(String contractsDistributable) {
                    this.contractsDistributable = contractsDistributable;
                }

                public String getContractExpense() {
                    return contractExpense;
                }

                public void setContractExpense(String contractExpense) {
                    this.contractExpense = contractExpense;
                }

                public String getExecuteExpense() {
                    return executeExpense;
                }

                public void setExecuteExpense(String executeExpense) {
                    this.executeExpense = executeExpense;
                }

                public String getPlatformExpense() {
                    return platformExpense;
                }

                public void setPlatformExpense(String platformExpense) {
                    this.platformExpense = platformExpense;
                }

                public String getTotalSpillover() {
                    return totalSpillover;
                }

                public void setTotalSpillover(String totalSpillover) {
                    this.totalSpillover = totalSpillover;
                }
            }
        }
    }
}
