/*
 * Stores one ResultBean and exposes it through a getter and setter; nothing is created eagerly, so
 * getResult() is null until setResult is called.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

/**
 * Plain answer: result carries only statusCode and message.
 */
public class CommonNoDataRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String message;
        /**
         * statusCode and message have no default and stay null until set; comparing a code by
         * calling equals on a known constant avoids a NullPointerException.
         */
        private String statusCode;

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
    }
}
