/*
 * Holds a response whose result carries a list of entries with amounts, names, a time and a
 * status, plus a message and a status code. Every entry field is a String and no method converts
 * or checks one, so the object mirrors exactly what its setters received.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class DueCountRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult runs, so the chain getResult().getData() needs a check at each step.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * The same list object is shared between setter and getter. A caller must handle both null
         * and empty.
         */
        private List<DataBean> data;
        private String message;
        private String statusCode;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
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

            private String expensetypeName;
            /**
             * needpayAccount and nowpayAccount are both Strings, so comparing them as text
             * misorders values: "9" sorts after "10" with String.compareTo, because '9' comes
             * after '1'. Parse them first, for example with new BigDecimal, which throws
             * NumberFormatException on non-numeric text.
             */
            private String needpayAccount;
            private String nowpayAccount;
            /**
             * Here number is a String, whereas DinerCountRsBean.CountListBean and
             * FabaoDanweiRsBean.DataBean use an int number, so the field is not interchangeable
             * across these beans.
             */
            private String number;
            private String payName;
            private String programName;
            private String recordTime;
            private String remark;
            /**
             * Kept as raw text. This class defines no allowed values and checks none.
             */
            private String status;

            public String getExpensetypeName() {
                return expensetypeName;
            }

            public void setExpensetypeName(String expensetypeName) {
                this.expensetypeName = expensetypeName;
            }

            public String getNeedpayAccount() {
                return needpayAccount;
            }

            public void setNeedpayAccount(String needpayAccount) {
                this.needpayAccount = needpayAccount;
            }

            public String getNowpayAccount() {
                return nowpayAccount;
            }

            public void setNowpayAccount(String nowpayAccount) {
                this.nowpayAccount = nowpayAccount;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPayName() {
                return payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
