/*
 * A response bean for a list of entries, each with a position given as lat and lon strings, plus
 * licensePlateNumber, number, contractName, qdtime and remark. It nests as result, then data, with
 * message and statusCode beside the list and BaseModel underneath; every level is Serializable.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AllMapCarRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * One DataBean per entry; null until set.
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

            private String contractName;
            /**
             * lat and lon are strings, so they must be parsed before use as coordinates.
             * Double.parseDouble throws on null or non-numeric text.
             */
            private String lat;
            /**
             * A separate field from number; the two are not derived from each other here.
             */
            private String licensePlateNumber;
            private String lon;
            private String number;
            /**
             * qdtime is raw text with no parsing here.
             */
            private String qdtime;
            /**
             * Free text that may be null when unset.
             */
            private String remark;

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLicensePlateNumber() {
                return licensePlateNumber;
            }

            public void setLicensePlateNumber(String licensePlateNumber) {
                this.licensePlateNumber = licensePlateNumber;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getQdtime() {
                return qdtime;
            }

            public void setQdtime(String qdtime) {
                this.qdtime = qdtime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
