/*
 * Models a response whose result wraps a status code, a message and a list of project score
 * records. Each record holds ten values: departments, leader, participants, program name, a
 * numeric program id, score, rating authority, type and major. Wrapper fields are set and read
 * through accessors, while record fields are read-only. Score and most other values are text and
 * must be parsed by callers.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ProjectScoreRsBean extends BaseModel implements Serializable {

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

        /**
         * Ten read-only fields; a record made with new reports null for the nine strings and 0 for
         * programNuber.
         */
        public static class DataBean implements Serializable {

            private String businessMajor;
            private String executeDepart;
            private String leader;
            private String participant;
            private String programName;
            /**
             * A primitive int, so a record lacking this value reads as 0, and 0 can't be told
             * apart from a real program number of 0.
             */
            private int programNuber;
            /**
             * The score is text; Double.parseDouble("87.5") gives 87.5, while null throws
             * NullPointerException and non-numeric text throws NumberFormatException.
             */
            private String programScore;
            private String ratingAuthority;
            private String type;
            private String undertakeDepart;

            public String getBusinessMajor() {
                return businessMajor;
            }

            public String getExecuteDepart() {
                return executeDepart;
            }

            public String getLeader() {
                return leader;
            }

            public String getParticipant() {
                return participant;
            }

            public String getProgramName() {
                return programName;
            }

            public int getProgramNuber() {
                return programNuber;
            }

            public String getProgramScore() {
                return programScore;
            }

            public String getRatingAuthority() {
                return ratingAuthority;
            }

            public String getType() {
                return type;
            }

            public String getUndertakeDepart() {
                return undertakeDepart;
            }
        }
    }
}
