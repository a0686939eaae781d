/*
 * Models a response whose result holds one DataBean summary. The summary has count strings for
 * leave, no, sign and staff, plus a list of SignListBean entries, each with address, time,
 * department, program, staff and weather text. The outer bean and ResultBean have setters, while
 * DataBean and SignListBean have only getters. PersonCheckRsBean extends this class without adding
 * members, so any change to ResultBean or its nested types changes that type as well.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PresonstateRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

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

            /**
             * The counts are strings, so comparing or adding them needs parsing first. Compared as
             * strings, "10" sorts before "9" because '1' comes before '9'.
             */
            private String leaveCount;
            private String noCount;
            private String signCount;
            /**
             * Null when absent. Nothing here ties the list size to signCount, so code must not
             * assume they match.
             */
            private List<SignListBean> signList;
            private String staffCount;

            public String getLeaveCount() {
                return leaveCount;
            }

            public String getNoCount() {
                return noCount;
            }

            public String getSignCount() {
                return signCount;
            }

            public List<SignListBean> getSignList() {
                return signList;
            }

            public String getStaffCount() {
                return staffCount;
            }

            /**
             * Nested inside DataBean, so outside code names it
             * PresonstateRsBean.ResultBean.DataBean.SignListBean, or reaches it through
             * PersonCheckRsBean, which inherits it.
             */
            public static class SignListBean implements Serializable {

                private String address;
                private String behindTime;
                private String departName;
                /**
                 * format_qdtime keeps its underscore name, which a name-based mapper matches to
                 * the key exactly. Renaming the field without an annotation leaves it null.
                 */
                private String format_qdtime;
                private String programName;
                private String remark;
                private String signTime;
                private String staffName;
                private String staffNumber;
                private String type;
                private String weather;

                public String getAddress() {
                    return address;
                }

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

                public String getRemark() {
                    return remark;
                }

                public String getSignTime() {
                    return signTime;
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

                public String getWeather() {
                    return weather;
                }
            }
        }
    }
}
