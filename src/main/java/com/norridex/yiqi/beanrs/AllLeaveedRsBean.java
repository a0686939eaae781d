/*
 * A response bean for a list of records. Each record names a staffName and staffNumber with a
 * leaveTypeName, a programName and an appTime. It nests as result, then data, with message and
 * statusCode beside the list and BaseModel underneath, and every level is Serializable.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AllLeaveedRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * One DataBean per record; null until set.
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

        /**
         * All five fields are strings, so no value here is parsed or validated.
         */
        public static class DataBean implements Serializable {

            /**
             * appTime is raw text; sorting or comparing it as text follows character order, not
             * time order.
             */
            private String appTime;
            /**
             * Carries a type name, not a code.
             */
            private String leaveTypeName;
            private String programName;
            private String staffName;
            /**
             * Kept as a String, so leading zeros survive.
             */
            private String staffNumber;

            public String getAppTime() {
                return appTime;
            }

            public void setAppTime(String appTime) {
                this.appTime = appTime;
            }

            public String getLeaveTypeName() {
                return leaveTypeName;
            }

            public void setLeaveTypeName(String leaveTypeName) {
                this.leaveTypeName = leaveTypeName;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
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
        }
    }
}
