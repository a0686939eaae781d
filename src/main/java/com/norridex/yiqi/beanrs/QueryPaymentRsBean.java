/*
 * Holds the reply to a payment query: a ResultBean carries a status code, a message and a list of
 * DataBean payment rows. Callers go from getResult() to the list and then to each row's getters,
 * checking for null at each step. The nested types implement Serializable because writing the
 * outer object with Java serialization also writes its ResultBean and rows. Without that, writing
 * it would throw NotSerializableException.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class QueryPaymentRsBean extends BaseModel implements Serializable {

    /**
     * Null until it is set or filled by a deserializer.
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
         * May be null or empty; nothing here supplies a default.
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

        /**
         * All twelve fields are Strings with getters only, so any value the source leaves out
         * reads as null.
         */
        public static class DataBean implements Serializable {

            private String bankName;
            private String expenseAccount;
            private String expensetypeName;
            private String handlerName;
            private String number;
            private String others;
            private String payeeName;
            private String payproject;
            private String programName;
            /**
             * The record time is plain text; no format is enforced here, so any date handling must
             * parse it first.
             */
            private String recordTime;
            private String relateNumber;
            /**
             * Renaming any of these fields changes the field names that Java serialization and
             * field-based deserializers match on.
             */
            private String remark;

            public String getBankName() {
                return bankName;
            }

            public String getExpenseAccount() {
                return expenseAccount;
            }

            public String getExpensetypeName() {
                return expensetypeName;
            }

            public String getHandlerName() {
                return handlerName;
            }

            public String getNumber() {
                return number;
            }

            public String getOthers() {
                return others;
            }

            public String getPayeeName() {
                return payeeName;
            }

            public String getPayproject() {
                return payproject;
            }

            public String getProgramName() {
                return programName;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public String getRelateNumber() {
                return relateNumber;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
