/*
 * Holds one response as nested serializable beans: an outer bean, a ResultBean with status code
 * and message, and a DataBean. The DataBean carries an apply account, an apply reason and its
 * name, finance subject and fund type code/name pairs, a noImprest value, program details, a
 * remark, an image list and two lists of name/number entries. DataBean fields have getters only,
 * so they are set by reflection or stay null.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderRequestMoneyRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Can be null when the response has no payload; guard before calling its getters.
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

            private List<AduitListBean> aduitList;
            private List<CcInfoListBean> ccInfoList;
            /**
             * Held as text; any arithmetic on it needs parsing that handles null and non-numeric
             * input.
             */
            private String applyAccount;
            private String applyReason;
            /**
             * applyReason and applyReasonName are separate fields, and this class does nothing to
             * keep them aligned.
             */
            private String applyReasonName;
            private String financeSubjectName;
            private String financeSubjectNumber;
            /**
             * fundTypeName and fundTypeNumber form another code/name pair with no consistency
             * check.
             */
            private String fundTypeName;
            private String fundTypeNumber;
            private List<String> imgUrl;
            /**
             * A String rather than a boolean, so callers decide how each text value is read and
             * must allow for null.
             */
            private String noImprest;
            private String programName;
            private String programNumber;
            private String remark;

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public String getApplyAccount() {
                return applyAccount;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public String getApplyReasonName() {
                return applyReasonName;
            }

            public String getFinanceSubjectName() {
                return financeSubjectName;
            }

            public String getFinanceSubjectNumber() {
                return financeSubjectNumber;
            }

            public String getFundTypeName() {
                return fundTypeName;
            }

            public String getFundTypeNumber() {
                return fundTypeNumber;
            }

            /**
             * Returns the stored list directly; the list object must be serializable for the tree
             * to serialize.
             */
            public List<String> getImgUrl() {
                return imgUrl;
            }

            public String getNoImprest() {
                return noImprest;
            }

            public String getProgramName() {
                return programName;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Distinct from CcInfoListBean despite identical fields, so the two lists cannot share
             * a variable type.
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
             * Serializable because the outer bean's serialization reaches it through ccInfoList.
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
