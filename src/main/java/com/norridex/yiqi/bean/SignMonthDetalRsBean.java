/*
 * Nests the response as result, then a data list, with message and statusCode beside the list and
 * BaseModel underneath. Each DataBean gives one person's staffName and departName. Nothing here
 * records which category the list belongs to.
 */
package com.norridex.yiqi.bean;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * People of one attendance category (late, early leave, missing card, outside) in a month
 * (a response bean although it lives in bean/).
 */
public class SignMonthDetalRsBean extends BaseModel implements Serializable {

    /**
     * Stays null until set; callers must check it before reading data.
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
         * One DataBean per person; an empty list means no one is listed.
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

            private String staffName;
            /**
             * Plain text.
             */
            private String departName;

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }
        }
    }
}
