/*
 * Holds one result with a status code, a message, a nullable isWaitAudit value and a DataBean with
 * the same twelve car fields as CarInfoDefaultRsBean. Unlike that class, none of these types
 * implements Serializable. The two are distinct types, so an instance of one cannot be used where
 * the other is expected, and values must be copied field by field. All members are plain storage,
 * with null as the default for objects and 0 for ints.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

public class CarInfoRsBean extends BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private DataBean data;
        /**
         * A boxed Integer, unlike the int fields below, so it stays null when never set. Assigning
         * it to an int, or comparing it with an int literal, unboxes it and throws
         * NullPointerException when it is null.
         */
        private Integer isWaitAudit;
        private String message;
        private String statusCode;

        /**
         * Returns null, not 0, when the value was never set, so callers that need a number must
         * check for null first.
         */
        public Integer getIsWaitAudit() {
            return isWaitAudit;
        }

        public void setIsWaitAudit(Integer isWaitAudit) {
            this.isWaitAudit = isWaitAudit;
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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Matches the DataBean of CarInfoDefaultRsBean field for field but is a separate class, so
         * a change to either one leaves the other as it is.
         */
        public static class DataBean {

            private String carNumber;
            private String adminName;
            private String carName;
            /**
             * Read as a number rather than a boolean, and an unset value reads as 0.
             */
            private int isOpenMileage;
            private String mileageNum;
            private int adminNumber;
            private String programName;
            private String lendReasonName;
            private String operationState;
            /**
             * A String, unlike the int adminNumber and programNumber beside it, so comparing these
             * identifiers needs a conversion on one side.
             */
            private String lendReasonNumber;
            private int programNumber;
            /**
             * An int kept apart from the String operationState, and nothing ties their values
             * together.
             */
            private int state;

            public String getLendReasonName() {
                return lendReasonName;
            }

            public void setLendReasonName(String lendReasonName) {
                this.lendReasonName = lendReasonName;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getLendReasonNumber() {
                return lendReasonNumber;
            }

            public void setLendReasonNumber(String lendReasonNumber) {
                this.lendReasonNumber = lendReasonNumber;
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

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getMileageNum() {
                return mileageNum;
            }

            public void setMileageNum(String mileageNum) {
                this.mileageNum = mileageNum;
            }

            public String getOperationState() {
                return operationState;
            }

            public void setOperationState(String operationState) {
                this.operationState = operationState;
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
