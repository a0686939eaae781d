/*
 * Models a response whose result holds a single DataBean record, not a list, describing one staff
 * task entry with program, team, major, amount, score and registration time. The outer bean and
 * ResultBean have setters. DataBean has only getters, so callers read a record filled by
 * reflection or deserialization and cannot change it through this class.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class PersonalProjectDetailRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * A single object here, while PersonalProjectCountRsBean carries a list of rows, so code
         * that expects data to be a List cannot be shared between them.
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

        public static class DataBean implements Serializable {

            private String amount;
            private String majorName;
            /**
             * participant is one string, not a list like the name-number lists in
             * OlderStartRsBean.
             */
            private String participant;
            private String programName;
            private String programNumber;
            /**
             * registerTime stays raw text, so any date handling needs its own parsing.
             */
            private String registerTime;
            private String remark;
            /**
             * score is text like amount, so numeric use needs parsing, which fails on a null or
             * non-numeric value.
             */
            private String score;
            private String staffName;
            private String taskName;
            private String teamName;
            private String unit;

            public String getAmount() {
                return amount;
            }

            public String getMajorName() {
                return majorName;
            }

            public String getParticipant() {
                return participant;
            }

            public String getProgramName() {
                return programName;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getScore() {
                return score;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getTeamName() {
                return teamName;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
