/*
 * Holds one reply in three nested levels: the outer bean keeps one ResultBean, which carries a
 * message, a status code and one DataBean of money figures. A caller reads a figure by chaining
 * getResult(), getData() and then a getter such as getTotalMoney(). Each link in that chain can be
 * null, because object fields start as null until a setter runs. Every money figure is kept as a
 * String, so the caller must parse it before doing arithmetic. Nothing here checks the text or
 * relates one amount to another.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

public class IAskPersonalIncomeRsBean extends BaseModel {

    /**
     * result : {"message":"","statusCode":"","data":{"deductionMoney":"","shifaMoney":"","sumMoney":"","wageMoney":"","borrowMoney":"","rewardMoney":"","insuranceMoney":"","otherRewardMoney":"","stockMoney":"","totalMoney":""}}
     */

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Pairs the reply's status with its payload. statusCode is kept as text, so any check against
     * it must compare strings, not numbers.
     */
    public static class ResultBean {
        /**
         * message :
         * statusCode :
         * data : {"deductionMoney":"","shifaMoney":"","sumMoney":"","wageMoney":"","borrowMoney":"","rewardMoney":"","insuranceMoney":"","otherRewardMoney":"","stockMoney":"","totalMoney":""}
         */

        private String message;
        private String statusCode;
        /**
         * Null when the reply carries no payload. In that case getData() returns null, and a
         * chained getter call on the result would throw a NullPointerException.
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
         * All ten amounts are plain Strings with no parsing or validation, so any of them may be
         * empty or non-numeric. totalMoney and sumMoney are stored as given and are not computed
         * from the other fields.
         */
        public static class DataBean {
            /**
             * deductionMoney :
             * shifaMoney :
             * sumMoney :
             * wageMoney :
             * borrowMoney :
             * rewardMoney :
             * insuranceMoney :
             * otherRewardMoney :
             * stockMoney :
             * totalMoney :
             */

            private String deductionMoney;
            private String shifaMoney;
            private String sumMoney;
            private String wageMoney;
            private String borrowMoney;
            private String rewardMoney;
            private String insuranceMoney;
            private String otherRewardMoney;
            private String stockMoney;
            private String totalMoney;

            public String getDeductionMoney() {
                return deductionMoney;
            }

            /**
             * Like every setter here, it stores the value exactly as passed, with no trimming,
             * null check or number format check.
             */
            public void setDeductionMoney(String deductionMoney) {
                this.deductionMoney = deductionMoney;
            }

            public String getShifaMoney() {
                return shifaMoney;
            }

            public void setShifaMoney(String shifaMoney) {
                this.shifaMoney = shifaMoney;
            }

            public String getSumMoney() {
                return sumMoney;
            }

            public void setSumMoney(String sumMoney) {
                this.sumMoney = sumMoney;
            }

            public String getWageMoney() {
                return wageMoney;
            }

            public void setWageMoney(String wageMoney) {
                this.wageMoney = wageMoney;
            }

            public String getBorrowMoney() {
                return borrowMoney;
            }

            public void setBorrowMoney(String borrowMoney) {
                this.borrowMoney = borrowMoney;
            }

            public String getRewardMoney() {
                return rewardMoney;
            }

            public void setRewardMoney(String rewardMoney) {
                this.rewardMoney = rewardMoney;
            }

            public String getInsuranceMoney() {
                return insuranceMoney;
            }

            public void setInsuranceMoney(String insuranceMoney) {
                this.insuranceMoney = insuranceMoney;
            }

            public String getOtherRewardMoney() {
                return otherRewardMoney;
            }

            public void setOtherRewardMoney(String otherRewardMoney) {
                this.otherRewardMoney = otherRewardMoney;
            }

            /**
             * Declaration order has no effect on behaviour, so moving this accessor pair next to
             * its field changes nothing.
             */
            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getStockMoney() {
                return stockMoney;
            }

            public void setStockMoney(String stockMoney) {
                this.stockMoney = stockMoney;
            }
        }
    }
}
