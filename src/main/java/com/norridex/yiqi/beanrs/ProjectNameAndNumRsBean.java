/*
 * Models a response whose result holds a status code, a message and project details directly, with
 * no data list or nested record. Only message and statusCode have setters. The other eleven
 * fields, covering company, contract, customer, leader and receipt values, are read-only and are
 * filled by reflection or deserialization. Callers read them straight from getResult.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class ProjectNameAndNumRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * message and statusCode are the only fields here with setters.
         */
        private String message;
        private String statusCode;
        private String belongCompanyName;
        private String belongCompanyNumber;
        /**
         * Money values are kept as text, so totals such as contractAmount and totalReceiptAccount
         * need parsing before they can be subtracted or compared.
         */
        private String contractAmount;
        private String customerName;
        /**
         * customerNumber and isPool are primitive int and read as 0 when never filled.
         * belongCompanyNumber is text, so comparing an int with a text number needs a conversion
         * such as String.valueOf(getCustomerNumber()).
         */
        private int customerNumber;
        private int isPool;
        private String leaderName;
        private String noImprest;
        private String nowRecepitAccount;
        private String programName;
        private String totalReceiptAccount;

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

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public String getBelongCompanyNumber() {
            return belongCompanyNumber;
        }

        public String getContractAmount() {
            return contractAmount;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getCustomerNumber() {
            return customerNumber;
        }

        public int getIsPool() {
            return isPool;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getNoImprest() {
            return noImprest;
        }

        public String getNowRecepitAccount() {
            return nowRecepitAccount;
        }

        public String getProgramName() {
            return programName;
        }

        public String getTotalReceiptAccount() {
            return totalReceiptAccount;
        }
    }
}
