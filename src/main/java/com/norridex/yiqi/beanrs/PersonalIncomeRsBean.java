/*
 * Holds one response of personal income records: the outer object wraps a ResultBean with a
 * message, a status code and a list of DataBean rows, one per staff entry. All members are plain
 * fields with pass-through accessors and no logic, so null reaches the caller at any level that
 * was never set.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

//个人收入
public class PersonalIncomeRsBean extends BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String message;
        private String statusCode;
        /**
         * Here data is a list rather than a single record. It is null rather than empty until set,
         * and the getter returns the stored list, so changes to that list alter this bean.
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

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Every amount in a row, including totalMoney, is held as a String, so sums or comparisons
         * require parsing each value and handling null or non-numeric text. Nothing here checks
         * that totalMoney matches the other amounts.
         */
        public static class DataBean {

            private String borrowMoney;
            private String insuranceMoney;
            private String otherRewardMoney;
            private String rewardMoney;
            private String staffName;
            /**
             * staffNumber is a String, so matching it against the int person numbers used in
             * OlderTaskRsBean needs a conversion.
             */
            private String staffNumber;
            private String stockMoney;
            private String totalMoney;
            private String wageMoney;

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

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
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

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(String staffNumber) {
                this.staffNumber = staffNumber;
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
