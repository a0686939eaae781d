/*
 * Carries weather and temperature text directly on ResultBean, with no data field, beside a
 * message and a status code.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class WeatherRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String message;
        private String statusCode;
        /**
         * Unlike message and statusCode, these two have getters but no setters, so they are filled
         * only by writing the fields directly; temperature is text and needs parsing before
         * arithmetic.
         */
        private String temperature;
        private String weather;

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

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }
    }
}
