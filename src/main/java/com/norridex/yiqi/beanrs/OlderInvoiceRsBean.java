/*
 * Carries one response as nested serializable beans. The outer bean holds a ResultBean with a
 * status code, a message and a DataBean. The DataBean has text fields, one int field, a list of
 * image strings and two lists of name/number entries. Only the outer two levels have setters, so
 * the DataBean fields are filled by reflection or stay at their defaults. Callers read result,
 * then data, then individual getters, and must check each step for null.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderInvoiceRsBean extends BaseModel implements Serializable {

    /**
     * Left null when no result was set, and getResult returns that null unchanged.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private DataBean data;
        private String message;
        /**
         * A String, so callers test it with equals; null means the value was never supplied.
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

            /**
             * Both entry lists are null, not empty, when absent, so iterating them needs a null
             * check first.
             */
            private List<AduitListBean> aduitList;
            private List<CcInfoListBean> ccInfoList;
            private String applied;
            private String applyAccount;
            private String applyReason;
            private String belongCompany;
            private String belongCompanyName;
            private String contractType;
            private String contractTypeName;
            /**
             * List is not Serializable, so the list object placed here must be a serializable
             * implementation for the tree to serialize.
             */
            private List<String> imgUrl;
            private String isAnchored;
            /**
             * Several fields come in code/name pairs (programNumber with programName, programType
             * with programTypeName, contractType with contractTypeName); nothing here checks that
             * the two in a pair agree.
             */
            private String programName;
            private String programNumber;
            private String programType;
            private String programTypeName;
            private String rebate;
            private String receiveAccount;
            private String receiveInfo;
            private String remark;
            /**
             * A primitive int, so when no value is set it reads 0, which cannot be told apart from
             * a real 0; it is the only DataBean field here that is never null.
             */
            private int unit;
            private String unitName;

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public String getApplied() {
                return applied;
            }

            public String getApplyAccount() {
                return applyAccount;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public String getBelongCompany() {
                return belongCompany;
            }

            public String getBelongCompanyName() {
                return belongCompanyName;
            }

            public String getContractType() {
                return contractType;
            }

            public String getContractTypeName() {
                return contractTypeName;
            }

            public List<String> getImgUrl() {
                return imgUrl;
            }

            /**
             * Returned as a String, not a boolean, so callers decide which texts count as true and
             * must handle null.
             */
            public String getIsAnchored() {
                return isAnchored;
            }

            public String getProgramName() {
                return programName;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public String getProgramType() {
                return programType;
            }

            public String getProgramTypeName() {
                return programTypeName;
            }

            public String getRebate() {
                return rebate;
            }

            public String getReceiveAccount() {
                return receiveAccount;
            }

            public String getReceiveInfo() {
                return receiveInfo;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Never throws for a missing value, but 0 may mean "not set" as well as zero.
             */
            public int getUnit() {
                return unit;
            }

            public String getUnitName() {
                return unitName;
            }

            /**
             * Distinct from the identically named AduitListBean nested in the other beans of this
             * package; they share fields but not a type.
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
