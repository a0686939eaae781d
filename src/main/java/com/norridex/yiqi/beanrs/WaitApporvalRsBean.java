/*
 * Holds a list of records under result, each mixing two int fields with thirteen text fields. The
 * records expose getters only, while the list, the message and the status code can also be set.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class WaitApporvalRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Null until set; iterate only after a null check.
         */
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

            /**
             * An int, so it reads 0 when never written, which cannot be told apart from an
             * explicit 0.
             */
            private int aboutType;
            private String address;
            /**
             * amount, calBalance and days are strings, so sums or comparisons need parsing;
             * compared as text, "10" sorts before "9".
             */
            private String amount;
            private String applyAccount;
            private String calBalance;
            private String calStatus;
            private String days;
            private String goodsName;
            /**
             * An int here, while WhyUseCarRsBean.DataBean keeps its id as a String, so ids from
             * the two cannot be compared without conversion.
             */
            private int id;
            private String insertTime;
            private String programName;
            private String reason;
            private String staffName;
            private String startTime;
            private String typeName;

            public int getAboutType() {
                return aboutType;
            }

            public String getAddress() {
                return address;
            }

            public String getAmount() {
                return amount;
            }

            public String getApplyAccount() {
                return applyAccount;
            }

            public String getCalBalance() {
                return calBalance;
            }

            public String getCalStatus() {
                return calStatus;
            }

            public String getDays() {
                return days;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getId() {
                return id;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public String getProgramName() {
                return programName;
            }

            public String getReason() {
                return reason;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }
}
