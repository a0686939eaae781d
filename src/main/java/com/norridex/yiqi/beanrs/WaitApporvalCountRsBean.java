/*
 * Carries three int counts as a single nested object under result, readable through getters only.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class WaitApporvalCountRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * One object, not a list; it is null if absent, so check it before reading the counts.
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
             * int fields default to 0, so a count that was never written and a real zero read the
             * same: an instance with ccCount unset returns 0 from getCcCount.
             */
            private int ccCount;
            private int examineCount;
            private int launchCount;

            public int getCcCount() {
                return ccCount;
            }

            public int getExamineCount() {
                return examineCount;
            }

            public int getLaunchCount() {
                return launchCount;
            }
        }
    }
}
