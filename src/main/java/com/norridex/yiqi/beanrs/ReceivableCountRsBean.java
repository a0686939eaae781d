/*
 * Holds a receivables reply: a ResultBean carries a status code, a message and a list of DataBean
 * rows, each with nineteen text fields. Callers step from getResult() to the list and then to each
 * row's getters, and must check each level for null. Every field is a String, so amounts, totals
 * and schedule values need parsing before use. All nested types implement Serializable so the
 * outer object can be written with Java serialization as a whole.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ReceivableCountRsBean extends BaseModel implements Serializable {

    /**
     * Null until set or filled by a deserializer.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * May be null or empty; no default list is made.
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

        /**
         * Rows have getters only, so their values come only from direct field writes such as
         * deserialization.
         */
        public static class DataBean implements Serializable {

            /**
             * The field and its getter keep the spelling amout; renaming the field changes the
             * name that field-based deserializers and Java serialization match on.
             */
            private String amout;
            private String businessMajor;
            private String contractName;
            private String customerId;
            private String czys;
            private String executeDepart;
            private String financeLevel;
            private String fpys;
            /**
             * These snake_case names sit beside camelCase ones; both must stay as written, because
             * field-based mapping matches names exactly.
             */
            private String income_total_count;
            /**
             * Totals are text, so summing them needs parsing; for example, Integer.parseInt("12")
             * gives 12, while null or "" throws NumberFormatException.
             */
            private String invoice_total_count;
            private String jdys;
            private String latelyNode;
            private String leader;
            private String ljys;
            /**
             * Same naming rule as the snake_case totals above: change it and any source keyed on
             * that name stops filling this field.
             */
            private String phase_no;
            private String prj_schedule;
            private String programNumber;
            private String undertakeDepart;
            private String ysws;

            public String getAmout() {
                return amout;
            }

            public String getBusinessMajor() {
                return businessMajor;
            }

            public String getContractName() {
                return contractName;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getCzys() {
                return czys;
            }

            public String getExecuteDepart() {
                return executeDepart;
            }

            public String getFinanceLevel() {
                return financeLevel;
            }

            public String getFpys() {
                return fpys;
            }

            public String getIncome_total_count() {
                return income_total_count;
            }

            public String getInvoice_total_count() {
                return invoice_total_count;
            }

            public String getJdys() {
                return jdys;
            }

            public String getLatelyNode() {
                return latelyNode;
            }

            public String getLeader() {
                return leader;
            }

            public String getLjys() {
                return ljys;
            }

            public String getPhase_no() {
                return phase_no;
            }

            public String getPrj_schedule() {
                return prj_schedule;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public String getUndertakeDepart() {
                return undertakeDepart;
            }

            public String getYsws() {
                return ysws;
            }
        }
    }
}
