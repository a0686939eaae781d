/*
 * Holds the reply to an invoice query: the outer object wraps a ResultBean with a status code, a
 * message and a list of DataBean rows. Callers read getResult(), then the status and the list,
 * then each row's getters. Nothing here checks the status or guards against null at any level, so
 * callers must. Every nested type implements Serializable, so writing the outer object with Java
 * serialization carries the whole tree; the list instance must be serializable too.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class QueryInvoiceRsBean extends BaseModel implements Serializable {

    /**
     * Stays null until setResult runs or a deserializer fills it, so check it before reading the
     * status or the data.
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
         * May be null or empty; no default list is created, and the list passed to setData is
         * stored as given.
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
         * Rows have getters only and no constructor or setters, so Java code can fill their fields
         * only by writing private fields directly, as reflection-based or Java deserialization
         * does.
         */
        public static class DataBean implements Serializable {

            private String handlerName;
            private String invoiceUnit;
            /**
             * A primitive int, so an absent value reads as 0 and cannot be told apart from a real
             * 0.
             */
            private int isReceivables;
            /**
             * Money, tax and rate values are kept as text; parse them before any arithmetic and
             * handle null or non-numeric strings.
             */
            private String money;
            private String paymentUnit;
            private String programName;
            private String programNumber;
            private String remark;
            private String taxation;
            private String taxRate;
            private String time;

            public String getHandlerName() {
                return handlerName;
            }

            public String getInvoiceUnit() {
                return invoiceUnit;
            }

            public int getIsReceivables() {
                return isReceivables;
            }

            public String getMoney() {
                return money;
            }

            public String getPaymentUnit() {
                return paymentUnit;
            }

            public String getProgramName() {
                return programName;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public String getRemark() {
                return remark;
            }

            public String getTaxation() {
                return taxation;
            }

            public String getTaxRate() {
                return taxRate;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
