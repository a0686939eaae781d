/*
 * Models a response whose result wraps a status code, a message and a list of task-count records.
 * Each record holds ten text fields covering amounts, a countdown, major, percentage, planned
 * time, program, task id, task name and unit. Wrapper fields can be set and read, while record
 * fields are read-only. Numeric-looking values all arrive as strings and must be parsed by
 * callers.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized form's identifier is computed from the class
 * shape and changes whenever fields change.
 */
public class ProjectCountRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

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
             * amount, countAmount and countDown are text; comparing two of them numerically needs
             * parsing, since "9".compareTo("10") is positive although 9 < 10.
             */
            private String amount;
            private String countAmount;
            private String countDown;
            private String majorName;
            /**
             * Parsing needs plain numeric text: Double.parseDouble("45.5") gives 45.5, but text
             * with any other character, such as a percent sign, throws NumberFormatException.
             */
            private String percentage;
            private String planTime;
            private String programName;
            /**
             * The task id is a String, so lookups by id must use equals on text rather than
             * numeric comparison.
             */
            private String taskId;
            private String taskName;
            private String unit;

            public String getAmount() {
                return amount;
            }

            public String getCountAmount() {
                return countAmount;
            }

            public String getCountDown() {
                return countDown;
            }

            public String getMajorName() {
                return majorName;
            }

            public String getPercentage() {
                return percentage;
            }

            public String getPlanTime() {
                return planTime;
            }

            public String getProgramName() {
                return programName;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
