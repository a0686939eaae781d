/*
 * Holds one answer whose ResultBean carries a status code, a message and a list of DataBean rows,
 * each row describing a located entry with an amount, an expense type, an account number and free
 * text. Every value, including the amount and the coordinates, is a String, so no conversion or
 * validation happens when a row is filled. Getters return fields as last set and an unset field is
 * null. The nested ResultBean and DataBean are separate types from the same-named classes in the
 * other beanrs files, even where their fields match.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AllMapFinanceRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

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

            /**
             * The spelling adress is carried into getAdress and setAdress; under JavaBeans rules
             * the property name follows the accessor, so renaming one without the other splits the
             * property.
             */
            private String adress;
            private String contractName;
            /**
             * count is text; summing or comparing rows needs a parse first, and a missing value
             * stays null rather than zero.
             */
            private String count;
            private String expensetypeName;
            /**
             * lat and lon are strings and must be parsed before they are treated as numbers.
             */
            private String lat;
            private String lon;
            /**
             * Because its first two letters are capitals, the JavaBeans property name derived from
             * getNAME stays NAME rather than being lower-cased.
             */
            private String NAME;
            private String paymentAccountNumber;
            private String remarks;
            /**
             * uptime is kept as plain text; no date format is checked or applied here.
             */
            private String uptime;

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getExpensetypeName() {
                return expensetypeName;
            }

            public void setExpensetypeName(String expensetypeName) {
                this.expensetypeName = expensetypeName;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getPaymentAccountNumber() {
                return paymentAccountNumber;
            }

            public void setPaymentAccountNumber(String paymentAccountNumber) {
                this.paymentAccountNumber = paymentAccountNumber;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getUptime() {
                return uptime;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }
        }
    }
}
