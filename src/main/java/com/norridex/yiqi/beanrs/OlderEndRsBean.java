/*
 * Holds the detail reply for one program record. The ResultBean wraps a single DataBean with an
 * amount and amount type, a business major, executing and undertaking departments, a leader, a
 * name and number, a program type, three total counts, a remark and a work description, plus two
 * lists of name-and-number pairs. Several values come as a code field beside a display-name field.
 * businessMajor and leader hold their codes as ints, while the other codes are Strings.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderEndRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Null when the reply carried no data; check it before reading any field.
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
             * Either list may be null or empty. Each element pairs a name with a number.
             */
            private List<AduitListBean> aduitList;
            private List<CcInfoListBean> ccInfoList;
            /**
             * amout, amoutType and amoutTypeName are exact field names with their spelling as it
             * stands. The amount is text and must be parsed before arithmetic.
             */
            private String amout;
            private String amoutType;
            private String amoutTypeName;
            /**
             * An int, so a missing value reads 0; businessMajorName carries the display text for
             * it and reads null when absent.
             */
            private int businessMajor;
            private String businessMajorName;
            /**
             * The department codes are Strings while businessMajor and leader are ints, so
             * comparing codes across them needs conversion.
             */
            private String executeDepart;
            private String executeDepartName;
            /**
             * The three total counts are Strings, and adding them as text concatenates: "3" and
             * "4" yield "34" unless parsed first.
             */
            private String expense_total_count;
            private String income_total_count;
            private String invoice_total_count;
            /**
             * An int code that reads 0 when absent. leaderName holds its display text and reads
             * null when absent, so each can be checked on its own.
             */
            private int leader;
            private String leaderName;
            private String name;
            private String number;
            /**
             * The lower-case "t" in programtype and programtypeName is part of the exact field
             * names. Since no serialVersionUID is declared, renaming either field changes the
             * computed one, and copies serialized earlier fail to load.
             */
            private String programtype;
            private String programtypeName;
            private String remark;
            private String undertakeDepart;
            private String undertakeDepartName;
            /**
             * Free text; like remark, it may be null or empty.
             */
            private String workDesc;

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public String getAmout() {
                return amout;
            }

            public String getAmoutType() {
                return amoutType;
            }

            public String getAmoutTypeName() {
                return amoutTypeName;
            }

            public int getBusinessMajor() {
                return businessMajor;
            }

            public String getBusinessMajorName() {
                return businessMajorName;
            }

            public String getExecuteDepart() {
                return executeDepart;
            }

            public String getExecuteDepartName() {
                return executeDepartName;
            }

            public String getExpense_total_count() {
                return expense_total_count;
            }

            public String getIncome_total_count() {
                return income_total_count;
            }

            public String getInvoice_total_count() {
                return invoice_total_count;
            }

            public int getLeader() {
                return leader;
            }

            public String getLeaderName() {
                return leaderName;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getProgramtype() {
                return programtype;
            }

            public String getProgramtypeName() {
                return programtypeName;
            }

            public String getRemark() {
                return remark;
            }

            public String getUndertakeDepart() {
                return undertakeDepart;
            }

            public String getUndertakeDepartName() {
                return undertakeDepartName;
            }

            public String getWorkDesc() {
                return workDesc;
            }

            /**
             * Has getters only, so name and number read null unless filled field by field.
             */
            public static class AduitListBean implements Serializable {

                private String name;
                private String number;

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }
            }

            /**
             * Has the same two fields as AduitListBean but is a distinct class, so a list of one
             * cannot be passed where the other is expected.
             */
            public static class CcInfoListBean implements Serializable {

                private String name;
                private String number;

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }
            }
        }
    }
}
