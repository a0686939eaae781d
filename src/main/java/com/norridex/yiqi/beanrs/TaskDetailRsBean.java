/*
 * Carries one detail record as a single nested object rather than a list, reached through result
 * and then data. Only the outer wrappers have setters; the twenty-one detail fields have getters
 * alone, so they are filled only by writing the private fields directly. Every value in the record
 * is a String, including values that look numeric.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class TaskDetailRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * A single object, so an absent record gives null here rather than an empty list; check it
         * before calling its getters.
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

        /**
         * Static nested, so a serialized instance carries no hidden reference to an enclosing
         * ResultBean.
         */
        public static class DataBean implements Serializable {

            /**
             * amount and unitPrice are text, so arithmetic needs parsing first: "3" and "2.5"
             * parse to 3.0 and 2.5 with Double.parseDouble, while null or non-numeric text throws.
             */
            private String amount;
            private String applyDepNumber;
            private String content;
            private String executeDepartName;
            private String executeDepartNumber;
            private String jieSuangType;
            private String managerName;
            private String managerNumber;
            private String planfinishtime;
            private String remark;
            /**
             * Shares its name with the outer wrapper: TaskDetailRsBean.getResult returns a
             * ResultBean, while DataBean.getResult returns this text.
             */
            private String result;
            private String specsName;
            private String specsNumber;
            private String startTime;
            private String taskAddress;
            private String unit;
            private String unitPrice;
            /**
             * Phone values stay strings, which keeps leading zeros and plus signs that a numeric
             * type would drop.
             */
            private String waiXiePsnNumber;
            private String waiXiePsnPhone;
            private String xianChangPsnNumber;
            private String xianChangPsnPhone;

            public String getAmount() {
                return amount;
            }

            public String getApplyDepNumber() {
                return applyDepNumber;
            }

            public String getContent() {
                return content;
            }

            public String getExecuteDepartName() {
                return executeDepartName;
            }

            public String getExecuteDepartNumber() {
                return executeDepartNumber;
            }

            public String getJieSuangType() {
                return jieSuangType;
            }

            public String getManagerName() {
                return managerName;
            }

            public String getManagerNumber() {
                return managerNumber;
            }

            public String getPlanfinishtime() {
                return planfinishtime;
            }

            public String getRemark() {
                return remark;
            }

            public String getResult() {
                return result;
            }

            public String getSpecsName() {
                return specsName;
            }

            public String getSpecsNumber() {
                return specsNumber;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTaskAddress() {
                return taskAddress;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getWaiXiePsnNumber() {
                return waiXiePsnNumber;
            }

            public String getWaiXiePsnPhone() {
                return waiXiePsnPhone;
            }

            public String getXianChangPsnNumber() {
                return xianChangPsnNumber;
            }

            public String getXianChangPsnPhone() {
                return xianChangPsnPhone;
            }
        }
    }
}
