/*
 * Holds one answer whose ResultBean pairs a status code and message with a list of DataBean rows,
 * each a located entry with a leader, a number, a register time and a remark. All row fields are
 * strings, so coordinates and times reach the caller unparsed. Getters return what was last set
 * and an unset field is null. The nested types are distinct from the same-named ones in the other
 * beanrs files.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AllMapProgramRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * A null list and an empty list are not told apart here; callers that loop over data must
         * check for null first.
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
             * lat and lon are text, so a caller plotting the row must parse both and handle a
             * blank or malformed value at that point.
             */
            private String lat;
            private String leader;
            private String lon;
            /**
             * number is a String, so leading zeros or letters in it survive as given.
             */
            private String number;
            /**
             * registerTime is stored as text with no format check.
             */
            private String registerTime;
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

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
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

            public String getRegisterTime() {
                return registerTime;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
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
