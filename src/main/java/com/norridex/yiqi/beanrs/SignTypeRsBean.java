/*
 * Holds one sign-type reply whose data carries a count string and a WorkTimeBean of morning,
 * afternoon and overtime start and end times. Values pass through setters and getters without
 * checks or conversion. Every nested type implements Serializable, so the tree can be written with
 * Java serialization.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class SignTypeRsBean extends BaseModel implements Serializable{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable{

        private DataBean data;
        private String message;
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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * count is text, so numeric use needs parsing first, and that parsing throws
         * NumberFormatException on non-digit input.
         */
        public static class DataBean implements Serializable{
            private String count;
            /**
             * The field is named timeMap while its accessors say WorkTime. A parser binding fields
             * by name reads the key timeMap, whereas one going through bean accessors sees a
             * workTime property. Renaming either side changes which key fills it.
             */
            private WorkTimeBean timeMap;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public WorkTimeBean getWorkTime() {
                return timeMap;
            }

            public void setWorkTime(WorkTimeBean timeMap) {
                this.timeMap = timeMap;
            }

            /**
             * All six times start as empty strings, not null, so a reply missing one yields "".
             * Callers must check isEmpty() before trying to parse a time from any of them.
             */
            public static class WorkTimeBean implements Serializable{

                private String afternoonWorkStart="";
                private String afternoonWorkEnd="";
                private String morningWorkEnd="";
                private String morningWorkStart="";
                //加班开始、结束时间
                private String overtimeEnd="";
                private String overtimeStart="";

                /**
                 * The overtime bounds are independent of the morning and afternoon bounds, and
                 * nothing here orders them or checks for overlap.
                 */
                public String getOvertimeEnd() {
                    return overtimeEnd;
                }

                public void setOvertimeEnd(String overtimeEnd) {
                    this.overtimeEnd = overtimeEnd;
                }

                public String getOvertimeStart() {
                    return overtimeStart;
                }

                public void setOvertimeStart(String overtimeStart) {
                    this.overtimeStart = overtimeStart;
                }

                public String getAfternoonWorkStart() {
                    return afternoonWorkStart;
                }

                public void setAfternoonWorkStart(String afternoonWorkStart) {
                    this.afternoonWorkStart = afternoonWorkStart;
                }

                public String getAfternoonWorkEnd() {
                    return afternoonWorkEnd;
                }

                public void setAfternoonWorkEnd(String afternoonWorkEnd) {
                    this.afternoonWorkEnd = afternoonWorkEnd;
                }

                public String getMorningWorkEnd() {
                    return morningWorkEnd;
                }

                public void setMorningWorkEnd(String morningWorkEnd) {
                    this.morningWorkEnd = morningWorkEnd;
                }

                public String getMorningWorkStart() {
                    return morningWorkStart;
                }

                public void setMorningWorkStart(String morningWorkStart) {
                    this.morningWorkStart = morningWorkStart;
                }
            }
        }
    }
}
