/*
 * Holds a monthly summary reply whose payload is one DataBean of eight counts rather than a list.
 * Callers read getResult().getData() and then each count getter. Every count is a String, so
 * arithmetic or comparison needs parsing first. Each level may be null, and nothing here checks
 * the status code.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class SignMonthStaticsRsBean extends BaseModel implements Serializable {

    /**
     * Null until set or filled by a deserializer.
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
         * A single summary object, not a list; it is null when the reply carries no data.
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

        /**
         * All eight counts are text with getters only, so there is no default of zero: a missing
         * count reads as null, not 0.
         */
        public static class DataBean implements Serializable {

            private String deptSignCount;
            /**
             * To use a count as a number, parse it: Integer.parseInt("4") gives 4, but a null or
             * empty value throws NumberFormatException, so guard or fall back before adding counts
             * together.
             */
            private String lateCount;
            private String leaveCount;
            private String leaveEarlyCount;
            private String missingCardCount;
            private String outSignCount;
            private String overtimeCount;
            private String programCount;

            public String getDeptSignCount() {
                return deptSignCount;
            }

            public String getLateCount() {
                return lateCount;
            }

            public String getLeaveCount() {
                return leaveCount;
            }

            public String getLeaveEarlyCount() {
                return leaveEarlyCount;
            }

            public String getMissingCardCount() {
                return missingCardCount;
            }

            public String getOutSignCount() {
                return outSignCount;
            }

            public String getOvertimeCount() {
                return overtimeCount;
            }

            public String getProgramCount() {
                return programCount;
            }
        }
    }
}
