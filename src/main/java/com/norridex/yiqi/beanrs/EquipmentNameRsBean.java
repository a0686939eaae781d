/*
 * Holds a response whose result puts its fields directly beside the message and status code, with
 * no nested data object or list, unlike the other response beans here. Each accessor simply reads
 * or overwrites one String field.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class EquipmentNameRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult runs, so getResult must be checked before any field is read.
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
         * Because the payload fields live on ResultBean itself, a caller reads them as
         * getResult().getName() rather than through a getData() step. Code copied from the sibling
         * beans must be adjusted for that.
         */
        private String lendname;
        private String lendnumber;
        private String lendReasonName;
        private String lendReasonNumber;
        private String name;
        private String programName;
        private String programNumber;
        /**
         * message and statusCode sit in the same flat field set as the payload fields, so the
         * structure does not separate status from data.
         */
        private String message;
        private String statusCode;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
    }
}
