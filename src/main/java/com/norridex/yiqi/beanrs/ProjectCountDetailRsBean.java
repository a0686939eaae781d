/*
 * Models a response whose result wraps a status code, a message and a single detail record rather
 * than a list. The record holds thirteen text fields describing a registration: place, grade,
 * major, participants, project, time, remark, staff, count, task, team and unit. The wrapper is
 * filled through setters, while the record exposes getters only. A reader calls getResult, then
 * getData, then the record's getters, checking for null at each step.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class ProjectCountDetailRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * A single DataBean, not a List, so the JSON-like payload this mirrors must carry one
         * object here; getData returns null when nothing was set.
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
         * All thirteen fields are String and read-only, so a record created with new returns null
         * from every getter.
         */
        public static class DataBean implements Serializable {

            private String address;
            private String grade;
            private String majorName;
            private String participant;
            private String projectName;
            private String projectNumber;
            /**
             * Time is held as text; sorting by it with String.compareTo orders character by
             * character, not by date.
             */
            private String registerTime;
            private String remark;
            private String staffName;
            /**
             * The count is text and needs Integer.parseInt or similar before arithmetic; null
             * makes Integer.parseInt throw NumberFormatException.
             */
            private String successCount;
            private String taskName;
            private String teamName;
            private String unit;

            public String getAddress() {
                return address;
            }

            public String getGrade() {
                return grade;
            }

            public String getMajorName() {
                return majorName;
            }

            public String getParticipant() {
                return participant;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectNumber() {
                return projectNumber;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getSuccessCount() {
                return successCount;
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
