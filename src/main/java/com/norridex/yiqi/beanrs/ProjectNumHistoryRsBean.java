/*
 * Models a response whose result wraps a status code, a message and one history record, not a
 * list. The record holds the name, place, program name and number, task name and number, team and
 * unit. The wrapper has setters; the record has getters only. Readers go through getResult and
 * then getData, checking for null at each step.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class ProjectNumHistoryRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Holds one DataBean; getData returns null when the response carried no record.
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

            private String name;
            private String placeName;
            private String programName;
            /**
             * programNumber is a primitive int and defaults to 0 when absent, while taskNumber is
             * text, so the two kinds of number need different comparisons: == for the int and
             * equals for the String.
             */
            private int programNumber;
            private String taskName;
            private String taskNumber;
            private String teamName;
            private String unit;

            /**
             * Read-only accessor: the field has no setter, so its value comes only from reflective
             * or deserializing population.
             */
            public String getName() {
                return name;
            }

            public String getPlaceName() {
                return placeName;
            }

            public String getProgramName() {
                return programName;
            }

            public int getProgramNumber() {
                return programNumber;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getTaskNumber() {
                return taskNumber;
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
