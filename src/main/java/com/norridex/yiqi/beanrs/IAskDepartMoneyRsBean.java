/*
 * Holds a reply whose result carries one data object rather than a list, together with a status
 * code and a message. That object groups department names and several totals as strings, plus a
 * nested PartnerDetailDataBean with six more string amounts. A caller goes getResult(), getData(),
 * then reads either the flat totals or getIsPartnerShipData() for the breakdown. Nothing is
 * computed here: each getter returns exactly what its setter stored, and every field is null until
 * set.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class IAskDepartMoneyRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * data is a single DataBean, so a missing payload shows up as null rather than as an empty
         * list.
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

            private String depManagePsnName;
            private String depName;
            /**
             * The totals are Strings, so arithmetic needs a parse first, e.g. new
             * BigDecimal(getExpenseTotol()); a null or non-numeric value makes that throw.
             */
            private String expenseTotol;
            private String inComeTotol;
            /**
             * isPartnerShip is a String, not a boolean, so checks must compare text with equals;
             * the bean attaches no meaning to any particular value.
             */
            private String isPartnerShip;
            /**
             * The bean does not tie this field to isPartnerShip. Either one can be set or null
             * independently, so a caller reading the breakdown must null-check it separately.
             */
            private PartnerDetailDataBean isPartnerShipData;
            /**
             * moneyOverflow is text like the other totals. Nothing here relates it to expenseTotol
             * or inComeTotol, so any sum or difference is left to the caller.
             */
            private String moneyOverflow;

            public String getDepManagePsnName() {
                return depManagePsnName;
            }

            public void setDepManagePsnName(String depManagePsnName) {
                this.depManagePsnName = depManagePsnName;
            }

            public String getDepName() {
                return depName;
            }

            public void setDepName(String depName) {
                this.depName = depName;
            }

            public String getExpenseTotol() {
                return expenseTotol;
            }

            public void setExpenseTotol(String expenseTotol) {
                this.expenseTotol = expenseTotol;
            }

            public String getInComeTotol() {
                return inComeTotol;
            }

            public void setInComeTotol(String inComeTotol) {
                this.inComeTotol = inComeTotol;
            }

            public String getIsPartnerShip() {
                return isPartnerShip;
            }

            public void setIsPartnerShip(String isPartnerShip) {
                this.isPartnerShip = isPartnerShip;
            }

            public PartnerDetailDataBean getIsPartnerShipData() {
                return isPartnerShipData;
            }

            public void setIsPartnerShipData(PartnerDetailDataBean isPartnerShipData) {
                this.isPartnerShipData = isPartnerShipData;
            }

            public String getMoneyOverflow() {
                return moneyOverflow;
            }

            public void setMoneyOverflow(String moneyOverflow) {
                this.moneyOverflow = moneyOverflow;
            }

            /**
             * Static and Serializable, so it can be built on its own and written out as part of
             * DataBean; without Serializable, serializing the outer bean would throw
             * NotSerializableException.
             */
            public static class PartnerDetailDataBean implements Serializable {

                private String contractExpense;
                private String contractsDistributable;
                private String executeExpense;
                private String executionAssignable;
                private String platformExpense;
                /**
                 * totalSpillover is stored as given. The bean does not compute it from the other
                 * five amounts, so it may disagree with any sum of them.
                 */
                private String totalSpillover;

                public String getContractExpense() {
                    return contractExpense;
                }

                public void setContractExpense(String contractExpense) {
                    this.contractExpense = contractExpense;
                }

                public String getContractsDistributable() {
                    return contractsDistributable;
                }

                public void setContractsDistributable(String contractsDistributable) {
                    this.contractsDistributable = contractsDistributable;
                }

                public String getExecuteExpense() {
                    return executeExpense;
                }

                public void setExecuteExpense(String executeExpense) {
                    this.executeExpense = executeExpense;
                }

                public String getExecutionAssignable() {
                    return executionAssignable;
                }

                public void setExecutionAssignable(String executionAssignable) {
                    this.executionAssignable = executionAssignable;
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
