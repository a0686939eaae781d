/*
 * Holds one answer whose ResultBean pairs a status code and message with a list of DataBean rows,
 * each a record with an id, a state, an aboutType and many text details such as amount, days,
 * reason, start time and settlement fields. Three fields are int and the rest are String, which
 * changes what an unset value looks like: the ints read 0 while the strings read null. Nothing is
 * checked or converted on set; getters return values exactly as stored. The nested types are
 * distinct from the same-named ones in the other beanrs files.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AlreadyApporvalRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Null until setData is called; an empty list is a separate case a caller may also meet.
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
             * As an int this field can never be null, so an unset aboutType reads as 0 and cannot
             * be told apart from a real 0.
             */
            private int aboutType;
            private String address;
            /**
             * amount is text; any arithmetic on it needs a parse first, and a blank value fails at
             * that parse.
             */
            private String amount;
            private String applyAccount;
            /**
             * calBalance and calStatus are strings, so a status is matched by text comparison, not
             * by number.
             */
            private String calBalance;
            private String calStatus;
            /**
             * days is a String even though it may hold a count; it must be parsed before use as a
             * number.
             */
            private String days;
            private String goodsName;
            /**
             * id is an int, so an unset id reads as 0; a caller that treats 0 as a valid key would
             * pick the wrong record.
             */
            private int id;
            private String insertTime;
            private String programName;
            private String reason;
            private String staffName;
            private String startTime;
            /**
             * state is an int with no range check here; an unset state reads as 0 like the other
             * int fields.
             */
            private int state;
            private String typeName;

            public int getAboutType() {
                return aboutType;
            }

            public void setAboutType(int aboutType) {
                this.aboutType = aboutType;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getApplyAccount() {
                return applyAccount;
            }

            public void setApplyAccount(String applyAccount) {
                this.applyAccount = applyAccount;
            }

            public String getCalBalance() {
                return calBalance;
            }

            public void setCalBalance(String calBalance) {
                this.calBalance = calBalance;
            }

            public String getCalStatus() {
                return calStatus;
            }

            public void setCalStatus(String calStatus) {
                this.calStatus = calStatus;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
