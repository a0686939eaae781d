/*
 * Holds one answer whose ResultBean pairs a status code and message with a list of DataBean rows,
 * each a located entry with a name, a uid, a time, a remark and an istoday flag. Every row field
 * is a String, so flags, times and coordinates arrive unparsed and any test on them is done by the
 * caller. Getters return fields as last set; unset fields are null. The nested types are separate
 * from the same-named classes elsewhere in beanrs.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AllMapStaffRsBean extends BaseModel implements Serializable {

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

            private String contractName;
            /**
             * istoday is text rather than a boolean, so a caller must compare it as a string, and
             * null is a third case besides its two expected values.
             */
            private String istoday;
            /**
             * lat and lon are strings and need parsing before any numeric use.
             */
            private String lat;
            private String lon;
            /**
             * The JavaBeans property name from getNAME stays NAME because its first two letters
             * are capitals.
             */
            private String NAME;
            private String qdtime;
            private String remark;
            /**
             * uid is kept as a String, so it is compared as text, not as a number.
             */
            private String uid;

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            public String getIstoday() {
                return istoday;
            }

            public void setIstoday(String istoday) {
                this.istoday = istoday;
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

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
