/*
 * Holds a response whose result carries a list of entries, plus a message and a status code. Each
 * entry describes an item's name, number and type, a staff name and number, an address and a time.
 * Two entry fields, isFollow and state, are int while all the rest are String, which changes how
 * an unset value looks. No method validates or derives anything; the accessors only store and
 * return references.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class EquipmentstateQueryRsBean extends BaseModel implements Serializable {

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
         * The getter hands back the same list that was set, so changes through it affect the bean.
         * Null and empty must both be handled.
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

            private String address;
            private String deviceName;
            private String deviceNumber;
            /**
             * fuel and mileage are Strings, so sorting entries by them as text puts "100" before
             * "20". Parse them before any numeric comparison; Integer.parseInt("20") gives 20,
             * while text like "abc" throws NumberFormatException.
             */
            private String fuel;
            /**
             * As an int, isFollow reads 0 when never set. This class gives no meaning to any value
             * and sets no range, so any int, including a negative one, is accepted.
             */
            private int isFollow;
            private String lendReason;
            private String lendTime;
            private String mileage;
            private String programName;
            private String remark;
            /**
             * staffName and staffNumber are stored separately, and nothing ties one to the other
             * or checks that they match.
             */
            private String staffName;
            private String staffNumber;
            /**
             * Also an int that defaults to 0 with no range check. Unlike the String status fields
             * in sibling beans, it is compared with ==, for example getState() == 1, not with
             * equals.
             */
            private int state;
            private String typeName;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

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

            public String getFuel() {
                return fuel;
            }

            public void setFuel(String fuel) {
                this.fuel = fuel;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public String getLendReason() {
                return lendReason;
            }

            public void setLendReason(String lendReason) {
                this.lendReason = lendReason;
            }

            public String getLendTime() {
                return lendTime;
            }

            public void setLendTime(String lendTime) {
                this.lendTime = lendTime;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(String staffNumber) {
                this.staffNumber = staffNumber;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
