/*
 * Holds one answer whose ResultBean carries a status code, a message and a single DataBean, not a
 * list, with totals, a time range, counts and several program figures. Every figure is a String,
 * so money, ratios and scores reach the caller unparsed and any arithmetic needs a parse first.
 * Getters return fields as last set, and an unset field is null. The nested types are distinct
 * from the same-named classes in the other beanrs files.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class BalanceInfoByProjectNumRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Unlike the list-shaped beans, data is one object; a null here means no record rather
         * than an empty list.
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
             * actualMoney and allExpense are text, so subtracting one from the other means parsing
             * both, and a blank value fails at that parse.
             */
            private String actualMoney;
            private String allExpense;
            /**
             * begintime and endtime are strings with no format check, and nothing here ensures the
             * end comes after the beginning.
             */
            private String begintime;
            /**
             * contractcount is a String; a missing count reads as null, not zero.
             */
            private String contractcount;
            private String endtime;
            /**
             * programmajor and programMajorName differ by more than case in their spelling and
             * form two separate properties; keep both names as they stand.
             */
            private String programmajor;
            private String programMajorName;
            /**
             * programratio and programscore are text and must be parsed before use as numbers.
             */
            private String programratio;
            private String programscore;
            private String programYear;

            public String getActualMoney() {
                return actualMoney;
            }

            public void setActualMoney(String actualMoney) {
                this.actualMoney = actualMoney;
            }

            public String getAllExpense() {
                return allExpense;
            }

            public void setAllExpense(String allExpense) {
                this.allExpense = allExpense;
            }

            public String getBegintime() {
                return begintime;
            }

            public void setBegintime(String begintime) {
                this.begintime = begintime;
            }

            public String getContractcount() {
                return contractcount;
            }

            public void setContractcount(String contractcount) {
                this.contractcount = contractcount;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getProgrammajor() {
                return programmajor;
            }

            public void setProgrammajor(String programmajor) {
                this.programmajor = programmajor;
            }

            public String getProgramMajorName() {
                return programMajorName;
            }

            public void setProgramMajorName(String programMajorName) {
                this.programMajorName = programMajorName;
            }

            public String getProgramratio() {
                return programratio;
            }

            public void setProgramratio(String programratio) {
                this.programratio = programratio;
            }

            public String getProgramscore() {
                return programscore;
            }

            public void setProgramscore(String programscore) {
                this.programscore = programscore;
            }

            public String getProgramYear() {
                return programYear;
            }

            public void setProgramYear(String programYear) {
                this.programYear = programYear;
            }
        }
    }
}
