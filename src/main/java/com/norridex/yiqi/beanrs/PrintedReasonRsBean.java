/*
 * Models a response whose result lists DataBean rows, each a number with its reason text. Unlike
 * the sibling beans, the outer accessors are getResultX and setResultX, so code written against a
 * getResult accessor does not fit this class.
 */
package com.norridex.yiqi.beanrs;

import com.google.gson.annotations.SerializedName;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PrintedReasonRsBean extends BaseModel implements Serializable {

    /** Read through getResultX(); the JSON key is still "result". */
    @SerializedName("result")
    private ResultBean resultX;

    /**
     * Without the annotation above, Gson under its default naming would look for a resultX key and
     * leave this field null.
     */
    public ResultBean getResultX() {
        return resultX;
    }

    public void setResultX(ResultBean resultX) {
        this.resultX = resultX;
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

            private String number;
            private String reason;

            public String getNumber() {
                return number;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
