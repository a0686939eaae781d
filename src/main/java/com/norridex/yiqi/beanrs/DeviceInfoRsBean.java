/*
 * Holds a response whose result carries a single data object, not a list, plus a message and a
 * status code. The data object pairs several values as a name field and a number field. No method
 * checks or converts anything: each setter overwrites its field and each getter returns it as
 * stored.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class DeviceInfoRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult runs. Java serialization can write this nested graph because ResultBean
     * and DataBean also implement Serializable; a member whose runtime type is not serializable
     * would make writing the outer object throw NotSerializableException.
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
         * A single object rather than a list, so there is no empty-collection case: when data was
         * never set, getData returns null and reading a field through it without a check throws
         * NullPointerException.
         */
        private DataBean data;
        private String message;
        private String statusCode;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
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
             * Each value is paired as a name field and a number field, both Strings, so the number
             * keeps any leading zeros or non-digit text exactly as it was set.
             */
            private String deviceName;
            private String deviceNumber;
            private String lendname;
            private String lendnumber;
            private String lendReasonName;
            private String lendReasonNumber;
            private String programName;
            private String programNumber;

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceNumber() {
                return deviceNumber;
            }

            public void setDeviceNumber(String deviceNumber) {
                this.deviceNumber = deviceNumber;
            }

            public String getLendname() {
                return lendname;
            }

            public void setLendname(String lendname) {
                this.lendname = lendname;
            }

            public String getLendnumber() {
                return lendnumber;
            }

            public void setLendnumber(String lendnumber) {
                this.lendnumber = lendnumber;
            }

            public String getLendReasonName() {
                return lendReasonName;
            }

            public void setLendReasonName(String lendReasonName) {
                this.lendReasonName = lendReasonName;
            }

            public String getLendReasonNumber() {
                return lendReasonNumber;
            }

            public void setLendReasonNumber(String lendReasonNumber) {
                this.lendReasonNumber = lendReasonNumber;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(String programNumber) {
                this.programNumber = programNumber;
            }
        }
    }
}
