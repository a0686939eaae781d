/*
 * Holds a list of records, each carrying time, department, program, staff and type text, wrapped
 * with a status code and a message. The list and wrapper have setters; the record fields have only
 * getters.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class UnCheckedRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Null when never set; a missing list and an empty one are different cases for callers
         * that iterate.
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
             * Held as text, so any duration must be parsed by the caller; no unit is fixed here.
             */
            private String behindTime;
            private String departName;
            /**
             * The underscore is kept in the getter name getFormat_qdtime, so any name-based
             * mapping must match it exactly.
             */
            private String format_qdtime;
            private String programName;
            private String staffName;
            private String staffNumber;
            private String type;

            public String getBehindTime() {
                return behindTime;
            }

            public String getDepartName() {
                return departName;
            }

            public String getFormat_qdtime() {
                return format_qdtime;
            }

            public String getProgramName() {
                return programName;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getStaffNumber() {
                return staffNumber;
            }

            public String getType() {
                return type;
            }
        }
    }
}
