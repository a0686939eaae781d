/*
 * Holds one result with a status code, a message and a DataBean describing a car record: names for
 * the car, admin, program and lend reason, their numbers, a mileage value, a mileage switch and
 * two state fields. The outer class and its two nested classes implement Serializable, so their
 * fields can take part in Java serialization. The fields carry no logic and nothing is validated.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java computes one from the
 * class structure. Adding or renaming a field changes that value and makes previously serialized
 * instances unreadable.
 */
public class CarInfoDefaultRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Must stay Serializable. A non-serializable field type anywhere in the chain makes
     * serializing the outer object fail with NotSerializableException.
     */
    public static class ResultBean implements Serializable {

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

            private String carNumber;
            private String adminName;
            private String carName;
            /**
             * An int, not a boolean, so callers compare it against specific numbers, and an unset
             * value reads as 0.
             */
            private int isOpenMileage;
            /**
             * Held as text while the neighbouring numbers are ints, so numeric use of the mileage
             * needs parsing.
             */
            private String mileageNum;
            private int adminNumber;
            private String programName;
            private String lendReasonName;
            /**
             * operationState is a String while state is an int. They are separate fields, and
             * setting one never updates the other.
             */
            private String operationState;
            /**
             * lendReasonNumber is a String, whereas adminNumber and programNumber are ints, so the
             * three identifiers need different handling when compared or converted.
             */
            private String lendReasonNumber;
            private int programNumber;
            private int state;

            public String getLendReasonName() {
                return lendReasonName;
            }

            public void setLendReasonName(String lendReasonName) {
                this.lendReasonName = lendReasonName;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getLendReasonNumber() {
                return lendReasonNumber;
            }

            public void setLendReasonNumber(String lendReasonNumber) {
                this.lendReasonNumber = lendReasonNumber;
            }

            public String getOperationState() {
                return operationState;
            }

            public void setOperationState(String operationState) {
                this.operationState = operationState;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public String getAdminName() {
                return adminName;
            }

            public void setAdminName(String adminName) {
                this.adminName = adminName;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getMileageNum() {
                return mileageNum;
            }

            public void setMileageNum(String mileageNum) {
                this.mileageNum = mileageNum;
            }

            public int getIsOpenMileage() {
                return isOpenMileage;
            }

            public void setIsOpenMileage(int isOpenMileage) {
                this.isOpenMileage = isOpenMileage;
            }

            public int getAdminNumber() {
                return adminNumber;
            }

            public void setAdminNumber(int adminNumber) {
                this.adminNumber = adminNumber;
            }

            public int getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
