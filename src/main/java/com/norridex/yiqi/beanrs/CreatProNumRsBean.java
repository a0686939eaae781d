/*
 * Holds one record, not a list, in the usual envelope: the ResultBean carries a status code, a
 * message and a single DataBean of five strings. Those strings sit as pairs (financelevel beside
 * financelevelName, phaseNumber beside phaseName) plus programNumber, and each one is stored and
 * returned exactly as set.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class CreatProNumRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * getData() is null until setData is called, so reading programNumber needs a null check
         * on both result and data first.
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

            /**
             * financelevel and financelevelName are separate fields; setting one never fills in or
             * checks the other, so they can disagree.
             */
            private String financelevel;
            private String financelevelName;
            private String phaseName;
            /**
             * phaseNumber and programNumber are Strings, which keeps leading zeros or non-digit
             * characters exactly as given.
             */
            private String phaseNumber;
            private String programNumber;

            public String getFinancelevel() {
                return financelevel;
            }

            public void setFinancelevel(String financelevel) {
                this.financelevel = financelevel;
            }

            public String getFinancelevelName() {
                return financelevelName;
            }

            public void setFinancelevelName(String financelevelName) {
                this.financelevelName = financelevelName;
            }

            public String getPhaseName() {
                return phaseName;
            }

            public void setPhaseName(String phaseName) {
                this.phaseName = phaseName;
            }

            public String getPhaseNumber() {
                return phaseNumber;
            }

            public void setPhaseNumber(String phaseNumber) {
                this.phaseNumber = phaseNumber;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(String programNumber) {
                this.programNumber = programNumber;
            }
        }
    }
}
