/*
 * Holds one response as a three-level tree of serializable beans. The outer object carries a
 * ResultBean, which pairs a status code and a message with a DataBean. The DataBean holds text
 * fields, a list of strings and two lists of name/number entries. The outer bean and ResultBean
 * have setters, but DataBean and its entry classes offer only getters, so the shown code never
 * assigns their fields and they stay null until filled by reflection. Readers step down through
 * result and then data, checking each level for null.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderHappyRsBean extends BaseModel implements Serializable {

    /**
     * Null until setResult runs or the field is filled by reflection; getResult hands that null
     * straight back.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every nested type implements Serializable because serializing the outer bean walks this
     * whole tree, and one class without it makes that fail with NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        private DataBean data;
        private String message;
        /**
         * Kept as a String, so callers compare it with equals rather than ==, and a missing value
         * reads as null rather than as a code.
         */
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

            private List<AduitListBean> aduitList;
            private List<CcInfoListBean> ccInfoList;
            /**
             * Held as text, so any arithmetic needs parsing by the caller, who must handle null
             * and non-numeric text.
             */
            private String amount;
            private String expensetype;
            private String expensetypeName;
            private String financeSubjectName;
            private String financeSubjectNumber;
            /**
             * List is not itself Serializable, so the concrete list stored here must be, or
             * serializing the tree fails.
             */
            private List<String> imgUrl;
            private String number;
            private String other;
            private String programName;
            private String programNumber;
            private String relevance;
            private String remark;

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public String getAmount() {
                return amount;
            }

            public String getExpensetype() {
                return expensetype;
            }

            public String getExpensetypeName() {
                return expensetypeName;
            }

            public String getFinanceSubjectName() {
                return financeSubjectName;
            }

            public String getFinanceSubjectNumber() {
                return financeSubjectNumber;
            }

            /**
             * Returns the stored list itself, not a copy, so changes a caller makes to it are seen
             * through this bean.
             */
            public List<String> getImgUrl() {
                return imgUrl;
            }

            public String getNumber() {
                return number;
            }

            public String getOther() {
                return other;
            }

            public String getProgramName() {
                return programName;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public String getRelevance() {
                return relevance;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Same two fields as CcInfoListBean but a separate type, so a list of one cannot be
             * assigned to a variable of the other.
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
