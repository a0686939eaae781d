/*
 * Holds a response whose result carries one data object of six counts, three for cars and three
 * for devices, plus a message and a status code. The counts are stored as Strings and set
 * independently, so nothing here keeps the used and surplus counts adding up to the total.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class EquipmentstateRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult runs.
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
         * A single object, so getData returns null until it is set; there is no empty-list case.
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
             * Because the counts are text, arithmetic needs parsing first. For example, carCount
             * "10", carUseCount "4" and carSurplusCount "6" parse to 10, 4 and 6, and 4 + 6 = 10
             * holds only if consistent values were set, because no setter checks it.
             */
            private String carCount;
            private String carSurplusCount;
            private String carUseCount;
            private String deviceCount;
            private String deviceSurplusCount;
            private String deviceUseCount;

            public String getCarCount() {
                return carCount;
            }

            public void setCarCount(String carCount) {
                this.carCount = carCount;
            }

            public String getCarSurplusCount() {
                return carSurplusCount;
            }

            public void setCarSurplusCount(String carSurplusCount) {
                this.carSurplusCount = carSurplusCount;
            }

            public String getCarUseCount() {
                return carUseCount;
            }

            public void setCarUseCount(String carUseCount) {
                this.carUseCount = carUseCount;
            }

            public String getDeviceCount() {
                return deviceCount;
            }

            public void setDeviceCount(String deviceCount) {
                this.deviceCount = deviceCount;
            }

            public String getDeviceSurplusCount() {
                return deviceSurplusCount;
            }

            public void setDeviceSurplusCount(String deviceSurplusCount) {
                this.deviceSurplusCount = deviceSurplusCount;
            }

            public String getDeviceUseCount() {
                return deviceUseCount;
            }

            public void setDeviceUseCount(String deviceUseCount) {
                this.deviceUseCount = deviceUseCount;
            }

            public static class UseListBean implements Serializable {
            }
        }
    }
}
