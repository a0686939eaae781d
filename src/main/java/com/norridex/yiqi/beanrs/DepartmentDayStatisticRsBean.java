/*
 * Carries six int counters in a DataBean, reached through getStatisticals on a ResultBean that
 * also holds a status code and a message. The counters are independent: no total is computed or
 * checked here. For example, signCount and noSignCount need not add up to workPeopleCount.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

public class DepartmentDayStatisticRsBean extends BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String message;
        /**
         * This payload field is named statisticals, not data as in the other result beans in this
         * package. Code that calls getData on those results calls getStatisticals here.
         */
        private DataBean statisticals;
        /**
         * Text, so it is compared as a string.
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

        public DataBean getStatisticals() {
            return statisticals;
        }

        public void setStatisticals(DataBean statisticals) {
            this.statisticals = statisticals;
        }

        /**
         * All six counters are primitive ints, so a count that was never set reads as 0 and cannot
         * be told apart from a real zero. A caller computing a ratio such as signCount /
         * workPeopleCount gets integer division, where 7 / 10 gives 0, and a divisor of 0 throws
         * ArithmeticException.
         */
        public static class DataBean {

            private int behindCount;
            private int leaveWorkCount;
            private int noSignCount;
            private int outSideWorkCount;
            private int signCount;
            private int workPeopleCount;

            public int getSignCount() {
                return signCount;
            }

            public void setSignCount(int signCount) {
                this.signCount = signCount;
            }

            public int getNoSignCount() {
                return noSignCount;
            }

            public void setNoSignCount(int noSignCount) {
                this.noSignCount = noSignCount;
            }

            public int getLeaveWorkCount() {
                return leaveWorkCount;
            }

            public void setLeaveWorkCount(int leaveWorkCount) {
                this.leaveWorkCount = leaveWorkCount;
            }

            public int getBehindCount() {
                return behindCount;
            }

            public void setBehindCount(int behindCount) {
                this.behindCount = behindCount;
            }

            public int getWorkPeopleCount() {
                return workPeopleCount;
            }

            public void setWorkPeopleCount(int workPeopleCount) {
                this.workPeopleCount = workPeopleCount;
            }

            public int getOutSideWorkCount() {
                return outSideWorkCount;
            }

            public void setOutSideWorkCount(int outSideWorkCount) {
                this.outSideWorkCount = outSideWorkCount;
            }
        }
    }
}
