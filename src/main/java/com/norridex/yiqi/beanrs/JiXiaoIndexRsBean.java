/*
 * Holds a reply whose result carries one data object plus a status code and a message. That object
 * keeps three string values, indexLevel, indexWage and preBonus, and a list of EnterprisesListBean
 * rows, each with six string fields. Callers go getResult(), getData(), then read the three values
 * or iterate getEnterprisesList(). The bean stores and returns each value as given and derives
 * none of them from the rows.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class JiXiaoIndexRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * A single DataBean, so an empty reply appears as a null data rather than as an empty
         * collection.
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
             * The list getter returns the stored reference, so edits through it change this bean.
             * A null list must be checked before a for-each loop, which would throw
             * NullPointerException on it.
             */
            private List<EnterprisesListBean> enterprisesList;
            private String indexLevel;
            private String indexWage;
            /**
             * preBonus, indexWage and indexLevel are plain strings. None is recomputed when the
             * enterprise rows change, so they can fall out of step if a caller edits the list.
             */
            private String preBonus;

            public List<EnterprisesListBean> getEnterprisesList() {
                return enterprisesList;
            }

            public void setEnterprisesList(List<EnterprisesListBean> enterprisesList) {
                this.enterprisesList = enterprisesList;
            }

            public String getIndexLevel() {
                return indexLevel;
            }

            public void setIndexLevel(String indexLevel) {
                this.indexLevel = indexLevel;
            }

            public String getIndexWage() {
                return indexWage;
            }

            public void setIndexWage(String indexWage) {
                this.indexWage = indexWage;
            }

            public String getPreBonus() {
                return preBonus;
            }

            public void setPreBonus(String preBonus) {
                this.preBonus = preBonus;
            }

            /**
             * A static nested type, so rows can be created with new
             * JiXiaoIndexRsBean.ResultBean.DataBean.EnterprisesListBean() without any outer
             * instance.
             */
            public static class EnterprisesListBean implements Serializable {

                private String baseWage;
                private String exponent;
                /**
                 * registTime is a String, so ordering rows by it is text ordering unless the
                 * caller parses it; the bean applies no format.
                 */
                private String registTime;
                private String remark;
                private String type;
                private String typeName;

                public String getBaseWage() {
                    return baseWage;
                }

                public void setBaseWage(String baseWage) {
                    this.baseWage = baseWage;
                }

                public String getExponent() {
                    return exponent;
                }

                public void setExponent(String exponent) {
                    this.exponent = exponent;
                }

                public String getRegistTime() {
                    return registTime;
                }

                public void setRegistTime(String registTime) {
                    this.registTime = registTime;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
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
}
