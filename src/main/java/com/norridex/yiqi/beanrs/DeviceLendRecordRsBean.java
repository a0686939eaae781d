/*
 * Holds a response whose result carries a list of record entries, plus a message and a status
 * code. Each entry has mostly String fields and one list of strings. All members are plain
 * accessors: nothing is validated, copied or derived, so the object holds exactly what its setters
 * were given.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class DeviceLendRecordRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult runs, so code that reads getResult().getData() must guard both levels.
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
         * The getter returns this same list, so adding or removing entries through it changes the
         * bean. Null and an empty list are distinct states that a caller must both handle.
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

            /**
             * Every field except imageurl is a String, including mileage and money, so any
             * arithmetic needs parsing first. For example, Double.parseDouble("12.5") gives 12.5,
             * while null input throws NullPointerException and text like "abc" throws
             * NumberFormatException.
             */
            private String address;
            private String auditState;
            private String carLendState;
            /**
             * A list of strings that may be null, empty or hold several entries. setImageurl keeps
             * the caller's list rather than copying it.
             */
            private List<String> imageurl;
            /**
             * The field and its accessors are spelled lendReson. Renaming the getter or setter
             * changes the JavaBean property name derived from them.
             */
            private String lendReson;
            private String lendtime;
            private String mileage;
            private String money;
            private String noReason;
            private String programName;
            private String receiveName;
            private String remark;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAuditState() {
                return auditState;
            }

            public void setAuditState(String auditState) {
                this.auditState = auditState;
            }

            public String getCarLendState() {
                return carLendState;
            }

            public void setCarLendState(String carLendState) {
                this.carLendState = carLendState;
            }

            public List<String> getImageurl() {
                return imageurl;
            }

            public void setImageurl(List<String> imageurl) {
                this.imageurl = imageurl;
            }

            public String getLendReson() {
                return lendReson;
            }

            public void setLendReson(String lendReson) {
                this.lendReson = lendReson;
            }

            public String getLendtime() {
                return lendtime;
            }

            public void setLendtime(String lendtime) {
                this.lendtime = lendtime;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getNoReason() {
                return noReason;
            }

            public void setNoReason(String noReason) {
                this.noReason = noReason;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getReceiveName() {
                return receiveName;
            }

            public void setReceiveName(String receiveName) {
                this.receiveName = receiveName;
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
