/*
 * Holds a reply whose result carries a single data object, a status code and a message. The data
 * object keeps four snake_case string fields, and its accessors keep those names too, as in
 * getActual_unit_price(). Values pass through untouched: each getter returns what its setter
 * stored, null by default.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class InfoAboutTaskRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * data is one object, not a list, so an absent payload reads as null from getData().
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
             * actual_unit_price and system_unit_price are separate strings. Nothing here compares
             * or derives one from the other, so any difference must be computed by the caller
             * after parsing.
             */
            private String actual_unit_price;
            private String persion_program_score;
            /**
             * settlement_unit is free text as far as this bean goes; no set of allowed values is
             * checked.
             */
            private String settlement_unit;
            private String system_unit_price;

            public String getActual_unit_price() {
                return actual_unit_price;
            }

            public void setActual_unit_price(String actual_unit_price) {
                this.actual_unit_price = actual_unit_price;
            }

            public String getPersion_program_score() {
                return persion_program_score;
            }

            public void setPersion_program_score(String persion_program_score) {
                this.persion_program_score = persion_program_score;
            }

            public String getSettlement_unit() {
                return settlement_unit;
            }

            public void setSettlement_unit(String settlement_unit) {
                this.settlement_unit = settlement_unit;
            }

            public String getSystem_unit_price() {
                return system_unit_price;
            }

            public void setSystem_unit_price(String system_unit_price) {
                this.system_unit_price = system_unit_price;
            }
        }
    }
}
