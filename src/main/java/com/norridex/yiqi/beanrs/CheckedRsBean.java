/*
 * Models a result envelope whose data is a list of records, each made of eleven string fields
 * covering a staff member, department, program, address, several times, type, weather and a
 * remark. The outer bean holds a ResultBean, the ResultBean holds statusCode, message and the
 * list, and each DataBean is a flat holder with one getter and one setter per field. No method
 * converts or checks a value, so every field comes back exactly as it was set, or null if it never
 * was.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class CheckedRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * getData hands back the stored list itself, not a copy, so adding or removing entries
         * through it changes this bean.
         */
        private List<DataBean> data;
        private String message;
        /**
         * statusCode is a String, so any check against an expected code is a string comparison,
         * not a numeric one.
         */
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
            /**
             * behindTime, format_qdtime and signTime are all plain strings; no format is enforced
             * here, so ordering them or doing time arithmetic needs parsing by the caller.
             */
            private String behindTime;
            private String departName;
            private String format_qdtime;
            private String programName;
            private String remark;
            private String signTime;
            private String staffName;
            /**
             * staffNumber is a String, so values with leading zeros or letters are kept exactly as
             * given.
             */
            private String staffNumber;
            /**
             * type is free text here; nothing limits it to a fixed set of values.
             */
            private String type;
            private String weather;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBehindTime() {
                return behindTime;
            }

            public void setBehindTime(String behindTime) {
                this.behindTime = behindTime;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            public String getFormat_qdtime() {
                return format_qdtime;
            }

            public void setFormat_qdtime(String format_qdtime) {
                this.format_qdtime = format_qdtime;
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

            public String getSignTime() {
                return signTime;
            }

            public void setSignTime(String signTime) {
                this.signTime = signTime;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getWeather() {
                return weather;
            }

            public void setWeather(String weather) {
                this.weather = weather;
            }
        }
    }
}
